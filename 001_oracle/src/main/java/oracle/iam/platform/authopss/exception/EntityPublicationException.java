/*
 * Runtime exception that carries the EntityPublication it was created with, so whoever catches it
 * can see which entry was involved. Its four constructors mirror the usual message and cause
 * forms, and each one stores the entity, which getFaultyPublishedEntity returns.
 */
package oracle.iam.platform.authopss.exception;

import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.utils.SuperRuntimeException;

public class EntityPublicationException extends SuperRuntimeException{

    /**
     * Final and set by every constructor; it holds whatever the caller passed, including null.
     */
    private final EntityPublication faultyPublishedEntity;

    public EntityPublicationException(EntityPublication faultyEntity) {
        faultyPublishedEntity = faultyEntity;
    }

    public EntityPublicationException(String message, EntityPublication faultyEntity) {
        super(message);
        faultyPublishedEntity = faultyEntity;
    }

    public EntityPublicationException(String message, Throwable cause, EntityPublication faultyEntity) {
        super(message, cause);
        faultyPublishedEntity = faultyEntity;
    }

    public EntityPublicationException(Throwable cause, EntityPublication faultyEntity) {
        super(cause);
        faultyPublishedEntity = faultyEntity;
    }

    public EntityPublication getFaultyPublishedEntity() {
        return faultyPublishedEntity;
    }
}

/*
 * Both constructors pass a null ID up, so getId on this result always gives null. A failure may
 * carry its cause.
 */
package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of setting an entity's password.
 */
public class DataProviderResetPasswordResult extends DataProviderResult {

    public DataProviderResetPasswordResult(Status status) {
        super(status);
    }

    public DataProviderResetPasswordResult(Status status, Throwable cause) {
        super(status, null, cause);
    }
}

package oracle.iam.configservice.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Failure of a config service operation; the parent of the config service's checked exceptions.
 */
public class ConfigManagerException extends SuperException {

    public ConfigManagerException() {
        super();
    }

    public ConfigManagerException(String message) {
        super(message);
    }

    /**
     * ConfigManagerImpl uses this type directly to wrap an SQLException from the column lookup,
     * with that exception as the cause.
     */
    public ConfigManagerException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public ConfigManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}

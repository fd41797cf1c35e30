package oracle.iam.reconciliation.exception;

import oracle.iam.reconciliation.config.vo.Profile;

/**
 * A ConfigException that always carries the profile passed in, which getInvalidProfile then
 * returns.
 */
public class ConfigNotFoundException extends ConfigException
{
    /**
     * @param config
     *            the message, may be <code>null</code>
     * @param cause
     *            the cause
     * @param profile
     *            the invalid profile
     */
    public ConfigNotFoundException(String config, Throwable cause,
            Profile profile)
    {
        super(config, cause, profile);
    }

}

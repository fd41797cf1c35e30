/*
 * Declares get and set access to a single Properties child element.
 */
package oracle.iam.platform.config;

public abstract interface MiscellaneousConfig {
    public abstract void setProperties(Properties properties);

    public abstract Properties getProperties();
}

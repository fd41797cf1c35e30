/*
 * Declares the getter and setter pair for one boolean flag, XEEnabled.
 */
package oracle.iam.platform.config;

public abstract interface OAMConfig {
    public abstract void setXEEnabled(boolean xeEnabled);

    public abstract boolean isXEEnabled();
}

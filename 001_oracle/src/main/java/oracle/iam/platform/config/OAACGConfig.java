/*
 * Declares typed getter and setter pairs for nine OAACG settings, ranging from host and port to a
 * SoD flag and a password key.
 */
package oracle.iam.platform.config;

public abstract interface OAACGConfig {
    public abstract void setHost(String host);

    public abstract String getHost();

    public abstract void setPort(String port);

    public abstract String getPort();

    public abstract void setUsername(String username);

    public abstract String getUsername();

    public abstract void setServiceURL(String serviceURL);

    public abstract String getServiceURL();

    /**
     * The timeout is a plain int; OAACGConfigImpl reports 0 when no value is stored.
     */
    public abstract void setResponseTimeout(int responseTimeout);

    public abstract int getResponseTimeout();

    public abstract void setFusionAdapterDatasourceName(String fusionAdapterDatasourceName);

    public abstract String getFusionAdapterDatasourceName();

    public abstract void setCompositeName(String compositeName);

    public abstract String getCompositeName();

    /**
     * OAACGConfigImpl reports false when no flag is stored.
     */
    public abstract void setSodEnabled(boolean sodEnabled);

    public abstract boolean isSodEnabled();

    public abstract void setPasswordKey(String passwordKey);

    public abstract String getPasswordKey();
}

/*
 * Presents the direct database connection settings by delegating nearly every getter and setter to
 * the DirectDBConfigParams it was built with. These cover the driver, URL, user, pool sizes and
 * timeouts, SSL and connection properties. The password is not among them: the parameters carry
 * only a password key. The getPassword methods resolve a key through a CSFCredentialProvider
 * created with the instance, which searches its default map. getPassword() chains the two steps,
 * reading the key from the parameters and then the store.
 */
package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.ConnectionProperties;
import oracle.iam.platform.config.DirectDBConfigParams;
import oracle.iam.platform.config.SSLConfig;
import oracle.iam.platform.utils.DirectDBConfig;

public class DirectDBConfigImpl implements DirectDBConfig {

    /**
     * Created in the constructor and used only for password lookups; nothing here calls setMap on
     * it, so it always searches its default map.
     */
    private CSFCredentialProvider credentialProvider = null;
    private DirectDBConfigParams directDBConfigParams = null;

    /**
     * The parameter object is kept by reference, so the setters modify the object passed in here.
     * A null argument makes each method that reads the parameters throw NullPointerException.
     */
    public DirectDBConfigImpl(DirectDBConfigParams directDBConfigParams) {
        this.directDBConfigParams = directDBConfigParams;
        this.credentialProvider = new CSFCredentialProvider();
    }

    /**
     * Looks up any key, independent of the configured password key.
     */
    public char[] getPassword(String key) throws Exception {
        return credentialProvider.getPassword(key);
    }

    /**
     * First getPasswordKey reads the key from the parameters, then the store is searched for it;
     * an absent entry gives null.
     */
    public char[] getPassword() throws Exception {
        return credentialProvider.getPassword(getPasswordKey());
    }

    public int getCheckoutTimeout() {
        return directDBConfigParams.getCheckoutTimeout();
    }

    public String getDriver() {
        return directDBConfigParams.getDriver();
    }

    public int getIdleTimeout() {
        return directDBConfigParams.getIdleTimeout();
    }

    public int getMaxCheckout() {
        return directDBConfigParams.getMaxCheckout();
    }

    public int getMaxConnections() {
        return directDBConfigParams.getMaxConnections();
    }

    public String getUrl() {
        return directDBConfigParams.getUrl();
    }

    public String getUsername() {
        return directDBConfigParams.getUsername();
    }

    public void setCheckoutTimeout(int value) {
        this.directDBConfigParams.setCheckoutTimeout(value);
    }

    public void setDriver(String value) {
        this.directDBConfigParams.setDriver(value);
    }

    public void setIdleTimeout(int value) {
        this.directDBConfigParams.setIdleTimeout(value);
    }

    public void setMaxCheckout(int value) {
        this.directDBConfigParams.setMaxCheckout(value);
    }

    public void setMaxConnections(int value) {
        this.directDBConfigParams.setMaxConnections(value);
    }

    public void setUrl(String value) {
        this.directDBConfigParams.setUrl(value);
    }

    public void setUsername(String value) {
        this.directDBConfigParams.setUsername(value);
    }

    /**
     * The value names the store entry holding the database password, not the password itself.
     */
    public String getPasswordKey() {
        return directDBConfigParams.getPasswordKey();
    }

    public void setPasswordKey(String value) {
    }

    public String getConnectionFactoryClassName() {
        return directDBConfigParams.getConnectionFactoryClassName();
    }

    public boolean isSslEnabled() {
        return directDBConfigParams.isSslEnabled();
    }

    public void setConnectionFactoryClassName(String value) {
        this.directDBConfigParams.setConnectionFactoryClassName(value);
    }

    public void setSslEnabled(boolean value) {
        this.directDBConfigParams.setSslEnabled(value);
    }

    public boolean isValidateConnectionOnBorrow() {
        return directDBConfigParams.isValidateConnectionOnBorrow();
    }

    public void setValidateConnectionOnBorrow(boolean value) {
        this.directDBConfigParams.setValidateConnectionOnBorrow(value);
    }

    public String getConnectionPoolName() {
        return directDBConfigParams.getConnectionPoolName();
    }

    public ConnectionProperties getConnectionProperties() {
        return directDBConfigParams.getConnectionProperties();
    }

    public int getMinConnections() {
        return directDBConfigParams.getMinConnections();
    }

    public void setConnectionPoolName(String value) {
        this.directDBConfigParams.setConnectionPoolName(value);
    }

    public void setConnectionProperties(ConnectionProperties value) {
        this.directDBConfigParams.setConnectionProperties(value);
    }

    public void setMinConnections(int value) {
        this.directDBConfigParams.setMinConnections(value);
    }

    @Override
    public SSLConfig getSSLConfig() {
        return directDBConfigParams.getSSLConfig();
    }

    @Override
    public void setSSLConfig(SSLConfig value) {
        directDBConfigParams.setSSLConfig(value);
    }

}

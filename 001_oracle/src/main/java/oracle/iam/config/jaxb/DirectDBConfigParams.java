/*
 * Binds the direct database settings to and from XML with JAXB. Only the SSL configuration and the
 * connection properties are child elements, written in propOrder; every other setting is an XML
 * attribute of the same element. Attributes are held in wrapper types so that null marks an absent
 * one. The primitive getters turn that null into false or 0, so a caller cannot tell an absent
 * attribute from one explicitly set to false or 0. The setters take primitives, so once a setter
 * has been called that attribute is always written on marshalling.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings of the direct database connection pool: driver, URL, user and password key, pool
 * sizes and timeouts, SSL and extra connection properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectDBConfigParams", propOrder = {
    "sslConfig",
    "connectionProperties"
})
public class DirectDBConfigParams {

    // The XML element is named "SSLConfig", not after the field, so documents must use that
    // spelling; the getter and setter below follow it too.
    @XmlElement(name = "SSLConfig")
    protected SSLConfig sslConfig;
    @XmlElement
    protected ConnectionProperties connectionProperties;
    // Wrapper fields: null means the attribute was absent on unmarshalling, and it is then left
    // out when marshalling.
    @XmlAttribute
    protected Boolean validateConnectionOnBorrow;
    @XmlAttribute
    protected Integer minConnections;
    @XmlAttribute
    protected Boolean sslEnabled;
    @XmlAttribute
    protected Integer maxConnections;
    // String attributes have no default; their getters return null when the attribute is absent.
    @XmlAttribute
    protected String username;
    @XmlAttribute
    protected String connectionPoolName;
    @XmlAttribute
    protected Integer maxCheckout;
    @XmlAttribute
    protected Integer idleTimeout;
    @XmlAttribute
    protected String driver;
    @XmlAttribute
    protected String connectionFactoryClassName;
    @XmlAttribute
    protected Integer checkoutTimeout;
    @XmlAttribute
    protected String url;
    @XmlAttribute
    protected String passwordKey;

    public SSLConfig getSSLConfig() {
        return sslConfig;
    }

    public void setSSLConfig(SSLConfig value) {
        this.sslConfig = value;
    }

    public ConnectionProperties getConnectionProperties() {
        return connectionProperties;
    }

    public void setConnectionProperties(ConnectionProperties value) {
        this.connectionProperties = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isValidateConnectionOnBorrow() {
        // For example, validateConnectionOnBorrow="true" gives true, and an absent attribute gives
        // the same result as "false".
        return validateConnectionOnBorrow == null ? false : validateConnectionOnBorrow.booleanValue();
    }

    public void setValidateConnectionOnBorrow(boolean value) {
        // Autoboxing stores a non-null Boolean, so after this call the attribute is present and
        // gets marshalled even when the value is false.
        this.validateConnectionOnBorrow = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getMinConnections() {
        // For example, an absent minConnections and minConnections="0" both read as 0 here.
        return minConnections == null ? 0 : minConnections.intValue();
    }

    public void setMinConnections(int value) {
        this.minConnections = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isSslEnabled() {
        return sslEnabled == null ? false : sslEnabled.booleanValue();
    }

    public void setSslEnabled(boolean value) {
        this.sslEnabled = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getMaxConnections() {
        return maxConnections == null ? 0 : maxConnections.intValue();
    }

    public void setMaxConnections(int value) {
        this.maxConnections = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getConnectionPoolName() {
        return connectionPoolName;
    }

    public void setConnectionPoolName(String value) {
        this.connectionPoolName = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getMaxCheckout() {
        return maxCheckout == null ? 0 : maxCheckout.intValue();
    }

    public void setMaxCheckout(int value) {
        this.maxCheckout = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getIdleTimeout() {
        return idleTimeout == null ? 0 : idleTimeout.intValue();
    }

    public void setIdleTimeout(int value) {
        this.idleTimeout = value;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String value) {
        this.driver = value;
    }

    public String getConnectionFactoryClassName() {
        return connectionFactoryClassName;
    }

    public void setConnectionFactoryClassName(String value) {
        this.connectionFactoryClassName = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getCheckoutTimeout() {
        return checkoutTimeout == null ? 0 : checkoutTimeout.intValue();
    }

    public void setCheckoutTimeout(int value) {
        this.checkoutTimeout = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getPasswordKey() {
        return passwordKey;
    }

    public void setPasswordKey(String value) {
        this.passwordKey = value;
    }
}

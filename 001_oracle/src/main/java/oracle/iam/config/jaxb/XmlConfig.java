package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "discoveryConfig",
    "cacheConfig",
    "pluginConfig",
    "schedulerConfig",
    "cryptoConfigParams",
    "adpClassLoaderConfig",
    "notificationConfig",
    "loginMapper",
    "runAsUser",
    "deploymentConfig",
    "miscellaneousConfig",
    "ssoConfig",
    "callbackOwsmSecurityPolicy",
    "soaConfig",
    "oaacgConfig",
    "remoteManagerConfig",
    "oamConfig"
})
@XmlRootElement(name = "xmlConfig")
public class XmlConfig {

    // The element order on output follows propOrder on this class, not the order of these fields.
    @XmlElement(required = true)
    protected DiscoveryConfig discoveryConfig;
    @XmlElement(required = true)
    protected CacheConfig cacheConfig;
    @XmlElement(required = true)
    protected PluginConfig pluginConfig;
    @XmlElement(required = true)
    protected SchedulerConfig schedulerConfig;
    @XmlElement(required = true)
    protected CryptoConfigParams cryptoConfigParams;
    // The XML element name is "ADPClassLoaderConfig"; the accessors likewise use the ADP
    // capitalisation, not the field name.
    @XmlElement(name = "ADPClassLoaderConfig", required = true)
    protected ADPClassLoaderConfig adpClassLoaderConfig;
    // Has no @XmlElement, yet field access still maps it, as an optional element; it is null when
    // the document omits it.
    protected NotificationConfig notificationConfig;
    // A required element holding plain text, stored as a String without further checks.
    @XmlElement(required = true)
    protected String loginMapper;
    @XmlElement(required = true)
    protected String runAsUser;
    @XmlElement(required = true)
    protected DeploymentConfig deploymentConfig;
    @XmlElement(required = true)
    protected MiscellaneousConfig miscellaneousConfig;
    @XmlElement(required = true)
    protected SSOConfig ssoConfig;
    // The default "NoPolicy" applies only when the element is present but empty. When the element
    // is absent, the field stays null.
    @XmlElement(required = true, defaultValue = "NoPolicy")
    protected String callbackOwsmSecurityPolicy;
    // The XML element name is "SOAConfig", matching the getSOAConfig/setSOAConfig accessor names
    // rather than the field name.
    @XmlElement(name = "SOAConfig", required = true)
    protected SOAConfig soaConfig;
    @XmlElement(required = true)
    protected OAACGConfig oaacgConfig;
    @XmlElement(required = true)
    protected RemoteManagerConfig remoteManagerConfig;
    // Optional, with the XML name "OAMConfig"; null when omitted, so callers must check before
    // use.
    @XmlElement(name = "OAMConfig")
    protected OAMConfig oamConfig;

    /**
     * Gets the value of the discoveryConfig property.
     * 
     * @return
     *     possible object is
     *     {@link DiscoveryConfig }
     *     
     */
    public DiscoveryConfig getDiscoveryConfig() {
        return discoveryConfig;
    }

    /**
     * Sets the value of the discoveryConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiscoveryConfig }
     *     
     */
    public void setDiscoveryConfig(DiscoveryConfig value) {
        this.discoveryConfig = value;
    }

    /**
     * Gets the value of the cacheConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CacheConfig }
     *     
     */
    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    /**
     * Sets the value of the cacheConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CacheConfig }
     *     
     */
    public void setCacheConfig(CacheConfig value) {
        this.cacheConfig = value;
    }

    /**
     * Gets the value of the pluginConfig property.
     * 
     * @return
     *     possible object is
     *     {@link PluginConfig }
     *     
     */
    public PluginConfig getPluginConfig() {
        return pluginConfig;
    }

    /**
     * Sets the value of the pluginConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link PluginConfig }
     *     
     */
    public void setPluginConfig(PluginConfig value) {
        this.pluginConfig = value;
    }

    /**
     * Gets the value of the schedulerConfig property.
     * 
     * @return
     *     possible object is
     *     {@link SchedulerConfig }
     *     
     */
    public SchedulerConfig getSchedulerConfig() {
        return schedulerConfig;
    }

    /**
     * Sets the value of the schedulerConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchedulerConfig }
     *     
     */
    public void setSchedulerConfig(SchedulerConfig value) {
        this.schedulerConfig = value;
    }

    /**
     * Gets the value of the cryptoConfigParams property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoConfigParams }
     *     
     */
    public CryptoConfigParams getCryptoConfigParams() {
        return cryptoConfigParams;
    }

    /**
     * Sets the value of the cryptoConfigParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoConfigParams }
     *     
     */
    public void setCryptoConfigParams(CryptoConfigParams value) {
        this.cryptoConfigParams = value;
    }

    /**
     * Gets the value of the adpClassLoaderConfig property.
     * 
     * @return
     *     possible object is
     *     {@link ADPClassLoaderConfig }
     *     
     */
    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        return adpClassLoaderConfig;
    }

    /**
     * Sets the value of the adpClassLoaderConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link ADPClassLoaderConfig }
     *     
     */
    public void setADPClassLoaderConfig(ADPClassLoaderConfig value) {
        this.adpClassLoaderConfig = value;
    }

    /**
     * Gets the value of the notificationConfig property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationConfig }
     *     
     */
    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * Sets the value of the notificationConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationConfig }
     *     
     */
    public void setNotificationConfig(NotificationConfig value) {
        this.notificationConfig = value;
    }

    /**
     * Gets the value of the loginMapper property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginMapper() {
        return loginMapper;
    }

    /**
     * Sets the value of the loginMapper property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginMapper(String value) {
        this.loginMapper = value;
    }

    /**
     * Gets the value of the runAsUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRunAsUser() {
        return runAsUser;
    }

    /**
     * Sets the value of the runAsUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRunAsUser(String value) {
        this.runAsUser = value;
    }

    /**
     * Gets the value of the deploymentConfig property.
     * 
     * @return
     *     possible object is
     *     {@link DeploymentConfig }
     *     
     */
    public DeploymentConfig getDeploymentConfig() {
        return deploymentConfig;
    }

    /**
     * Sets the value of the deploymentConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeploymentConfig }
     *     
     */
    public void setDeploymentConfig(DeploymentConfig value) {
        this.deploymentConfig = value;
    }

    /**
     * Gets the value of the miscellaneousConfig property.
     * 
     * @return
     *     possible object is
     *     {@link MiscellaneousConfig }
     *     
     */
    public MiscellaneousConfig getMiscellaneousConfig() {
        return miscellaneousConfig;
    }

    /**
     * Sets the value of the miscellaneousConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link MiscellaneousConfig }
     *     
     */
    public void setMiscellaneousConfig(MiscellaneousConfig value) {
        this.miscellaneousConfig = value;
    }

    /**
     * Gets the value of the ssoConfig property.
     * 
     * @return
     *     possible object is
     *     {@link SSOConfig }
     *     
     */
    public SSOConfig getSsoConfig() {
        return ssoConfig;
    }

    /**
     * Sets the value of the ssoConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link SSOConfig }
     *     
     */
    public void setSsoConfig(SSOConfig value) {
        this.ssoConfig = value;
    }

    /**
     * Gets the value of the callbackOwsmSecurityPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackOwsmSecurityPolicy() {
        return callbackOwsmSecurityPolicy;
    }

    /**
     * Sets the value of the callbackOwsmSecurityPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackOwsmSecurityPolicy(String value) {
        this.callbackOwsmSecurityPolicy = value;
    }

    /**
     * Gets the value of the soaConfig property.
     * 
     * @return
     *     possible object is
     *     {@link SOAConfig }
     *     
     */
    public SOAConfig getSOAConfig() {
        return soaConfig;
    }

    /**
     * Sets the value of the soaConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link SOAConfig }
     *     
     */
    public void setSOAConfig(SOAConfig value) {
        this.soaConfig = value;
    }

    /**
     * Gets the value of the oaacgConfig property.
     * 
     * @return
     *     possible object is
     *     {@link OAACGConfig }
     *     
     */
    public OAACGConfig getOaacgConfig() {
        return oaacgConfig;
    }

    /**
     * Sets the value of the oaacgConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link OAACGConfig }
     *     
     */
    public void setOaacgConfig(OAACGConfig value) {
        this.oaacgConfig = value;
    }

    /**
     * Gets the value of the remoteManagerConfig property.
     * 
     * @return
     *     possible object is
     *     {@link RemoteManagerConfig }
     *     
     */
    public RemoteManagerConfig getRemoteManagerConfig() {
        return remoteManagerConfig;
    }

    /**
     * Sets the value of the remoteManagerConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link RemoteManagerConfig }
     *     
     */
    public void setRemoteManagerConfig(RemoteManagerConfig value) {
        this.remoteManagerConfig = value;
    }

    /**
     * Gets the value of the oamConfig property.
     * 
     * @return
     *     possible object is
     *     {@link OAMConfig }
     *     
     */
    public OAMConfig getOAMConfig() {
        return oamConfig;
    }

    /**
     * Sets the value of the oamConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link OAMConfig }
     *     
     */
    public void setOAMConfig(OAMConfig value) {
        this.oamConfig = value;
    }

}

package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SchedulerConfig complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchedulerConfig", propOrder = {
    "pluggableParams",
    "properties"
})
public class SchedulerConfig {

    // Marshalled ahead of properties, as fixed by propOrder; reordering the fields does not change
    // the XML order, only propOrder does.
    @XmlElement(required = true)
    protected PluggableParams pluggableParams;
    @XmlElement(required = true)
    protected Properties properties;
    // The required flags on this class only shape the generated schema; unmarshalling without
    // schema validation still accepts a document that leaves them out.
    @XmlAttribute(required = true)
    protected String implementationClass;
    // A primitive int, so a missing attribute reads as 0 rather than null; callers cannot tell
    // "absent" from an explicit zero.
    @XmlAttribute(required = true)
    protected int threadPoolSize;
    // Static final, so this is a single compile-time constant shared by every instance. No setter
    // exists, and a document value can never be assigned to it.
    @XmlAttribute(name = "DSJndiURL", required = true)
    @XmlSchemaType(name = "anySimpleType")
    public static final String DS_JNDI_URL = "jdbc/operationsDB";
    // A constant like DS_JNDI_URL: fixed in code and never replaced by what a document carries.
    @XmlAttribute(name = "nonTxnDSJndiURL", required = true)
    @XmlSchemaType(name = "anySimpleType")
    public static final String NON_TXN_DS_JNDI_URL = "jdbc/oimJMSStoreDS";    
    // A primitive boolean, so an omitted attribute reads as false.
    @XmlAttribute(required = true)
    protected boolean clustered;
    @XmlAttribute(required = true)
    protected String instanceID;
    // A primitive boolean, so an omitted attribute reads as false, the same as an explicit
    // "false".
    @XmlAttribute(required = true)
    protected boolean startOnDeploy;
    @XmlAttribute(required = true)
    protected String quartzTablePrefix;
    @XmlAttribute(required = true)
    protected String databaseDelegate;
    // Held as a String rather than an int, so no numeric check happens while unmarshalling; any
    // parsing and range checking falls to the reader of this value.
    @XmlAttribute(required = true)
    protected String dataBasePoolSize;
    // Optional, so it stays null when the attribute is absent; callers must handle null.
    @XmlAttribute
    protected String multicastAddress;
    // Optional; null when the attribute is not given.
    @XmlAttribute
    protected String schedulerUser;

    /**
     * Gets the value of the pluggableParams property.
     * 
     * @return
     *     possible object is
     *     {@link PluggableParams }
     *     
     */
    public PluggableParams getPluggableParams() {
        return pluggableParams;
    }

    /**
     * Sets the value of the pluggableParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link PluggableParams }
     *     
     */
    public void setPluggableParams(PluggableParams value) {
        this.pluggableParams = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link Properties }
     *     
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties }
     *     
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the implementationClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImplementationClass() {
        return implementationClass;
    }

    /**
     * Sets the value of the implementationClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImplementationClass(String value) {
        this.implementationClass = value;
    }

    /**
     * Gets the value of the threadPoolSize property.
     * 
     */
    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    /**
     * Sets the value of the threadPoolSize property.
     * 
     */
    public void setThreadPoolSize(int value) {
        this.threadPoolSize = value;
    }

    /**
     * Gets the value of the clustered property.
     * 
     */
    public boolean isClustered() {
        return clustered;
    }

    /**
     * Sets the value of the clustered property.
     * 
     */
    public void setClustered(boolean value) {
        this.clustered = value;
    }

    /**
     * Gets the value of the instanceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceID() {
        return instanceID;
    }

    /**
     * Sets the value of the instanceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceID(String value) {
        this.instanceID = value;
    }

    /**
     * Gets the value of the startOnDeploy property.
     * 
     */
    public boolean isStartOnDeploy() {
        return startOnDeploy;
    }

    /**
     * Sets the value of the startOnDeploy property.
     * 
     */
    public void setStartOnDeploy(boolean value) {
        this.startOnDeploy = value;
    }

    /**
     * Gets the value of the quartzTablePrefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuartzTablePrefix() {
        return quartzTablePrefix;
    }

    /**
     * Sets the value of the quartzTablePrefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuartzTablePrefix(String value) {
        this.quartzTablePrefix = value;
    }

    /**
     * Gets the value of the databaseDelegate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseDelegate() {
        return databaseDelegate;
    }

    /**
     * Sets the value of the databaseDelegate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseDelegate(String value) {
        this.databaseDelegate = value;
    }

    /**
     * Gets the value of the dataBasePoolSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataBasePoolSize() {
        return dataBasePoolSize;
    }

    /**
     * Sets the value of the dataBasePoolSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataBasePoolSize(String value) {
        this.dataBasePoolSize = value;
    }

    /**
     * Gets the value of the multicastAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMulticastAddress() {
        return multicastAddress;
    }

    /**
     * Sets the value of the multicastAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMulticastAddress(String value) {
        this.multicastAddress = value;
    }

    /**
     * Gets the value of the schedulerUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchedulerUser() {
        return schedulerUser;
    }

    /**
     * Sets the value of the schedulerUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchedulerUser(String value) {
        this.schedulerUser = value;
    }

}

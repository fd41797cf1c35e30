package oracle.iam.callbacks.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CallbackType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CallbackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stepName" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="description" type="{http://www.oracle.com/schema/oim/callback_config}localeSpecificString"/>
 *         &lt;element name="serviceWSDLVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="handlesBulkRequest" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackType", propOrder = {
    "stepName",
    "description",
    "serviceWSDLVersion",
    "handlesBulkRequest"
})
public class CallbackType
	implements Serializable{

    // Field access: JAXB reads and writes these fields directly, not through the setters.
    protected String stepName;
    protected LocaleSpecificString description;
    protected String serviceWSDLVersion;
    // The XML default of true applies during unmarshalling; a Java object built in code keeps
    // null.
    @XmlElement(defaultValue = "true")
    protected Boolean handlesBulkRequest;

    /**
     * Gets the value of the stepName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepName() {
        return stepName;
    }

    /**
     * Sets the value of the stepName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepName(String value) {
        this.stepName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link LocaleSpecificString }
     *     
     */
    public LocaleSpecificString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocaleSpecificString }
     *     
     */
    public void setDescription(LocaleSpecificString value) {
        this.description = value;
    }

    /**
     * Gets the value of the serviceWSDLVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceWSDLVersion() {
        return serviceWSDLVersion;
    }

    /**
     * Sets the value of the serviceWSDLVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceWSDLVersion(String value) {
        this.serviceWSDLVersion = value;
    }

    /**
     * Gets the value of the handlesBulkRequest property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHandlesBulkRequest() {
        return handlesBulkRequest;
    }

    /**
     * Sets the value of the handlesBulkRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHandlesBulkRequest(Boolean value) {
        this.handlesBulkRequest = value;
    }

}

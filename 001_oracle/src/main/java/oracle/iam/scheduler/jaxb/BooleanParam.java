package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for boolean-param complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boolean-param", propOrder = {
    "value"
})
public class BooleanParam {

    // Element text content, kept as a raw string; nothing here parses it as a boolean.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected Boolean encrypted;
    // Kept as a nullable Boolean so that an absent attribute stays distinguishable from an
    // explicit false.
    @XmlAttribute
    protected Boolean required;
    @XmlAttribute
    protected String helpText;

    /**
     * Gets the value of the value property.
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the encrypted property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isEncrypted() {
        return encrypted;
    }

    /**
     * Sets the value of the encrypted property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEncrypted(Boolean value) {
        this.encrypted = value;
    }

    /**
     * Gets the value of the required property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRequired() {
        // An absent attribute counts as required, so only an explicit false makes the parameter
        // optional.
        if (required == null) {
            return true;
        } else {
            return required;
        }
    }

    /**
     * Sets the value of the required property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the helpText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * Sets the value of the helpText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHelpText(String value) {
        this.helpText = value;
    }

}

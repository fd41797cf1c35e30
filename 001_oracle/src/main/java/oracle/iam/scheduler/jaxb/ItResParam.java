package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for it-res-param complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "it-res-param", propOrder = {
    "value"
})
public class ItResParam {

    // Element text content; this type has no encrypted attribute, unlike the other parameter
    // types.
    @XmlValue
    protected String value;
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
     * Gets the value of the required property.
     *
     */
    public boolean isRequired() {
        // An absent attribute counts as required; only an explicit false makes the parameter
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
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the helpText property.
     *
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * Sets the value of the helpText property.
     *
     */
    public void setHelpText(String value) {
        this.helpText = value;
    }

}

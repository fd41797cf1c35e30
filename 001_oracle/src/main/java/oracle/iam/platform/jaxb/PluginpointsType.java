package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pluginpointsType complex type. <p> The following schema fragment specifies the
 * expected content contained within this class. <pre> &lt;complexType name="pluginpointsType">
 * &lt;complexContent> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence>
 * &lt;element ref="{}pluginpoint"/> &lt;/sequence> &lt;/restriction> &lt;/complexContent>
 * &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginpointsType", propOrder = {"pluginpoint"})
public class PluginpointsType {

    // Exactly one pluginpoint per wrapper. Required, but null if it is absent and no schema
    // validation runs.
    @XmlElement(required = true)
    protected PluginpointType pluginpoint;

    /** Gets the value of the pluginpoint property.
     * @return possible object is {@link PluginpointType } */
    public PluginpointType getPluginpoint() {
        return this.pluginpoint;
    }

    /** Sets the value of the pluginpoint property.
     * @param value allowed object is {@link PluginpointType } */
    public void setPluginpoint(PluginpointType value) {
        this.pluginpoint = value;
    }
}

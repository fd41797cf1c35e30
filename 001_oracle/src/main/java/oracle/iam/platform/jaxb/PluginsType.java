package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pluginsType complex type. <p> The following schema fragment specifies the
 * expected content contained within this class. <pre> &lt;complexType name="pluginsType">
 * &lt;complexContent> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence>
 * &lt;element ref="{}plugin" maxOccurs="unbounded" minOccurs="0"/> &lt;/sequence> &lt;attribute
 * name="pluginpoint" use="required" type= "{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;/restriction> &lt;/complexContent> &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginsType", propOrder = {"plugin"})
public class PluginsType {

    // No annotation, so this binds as element "plugin" from the field name; zero or more entries.
    protected List<PluginType> plugin;
    // Required by the schema; null if it is missing and no schema validation runs.
    @XmlAttribute(required = true)
    protected String pluginpoint;

    /** Gets the value of the plugin property. <p> This accessor method returns a reference to the live
     * list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the plugin
     * property. <p> For example, to add a new item, do as follows: <pre> getPlugin().add(newItem);
     * </pre> <p> Objects of the following type(s) are allowed in the list {@link PluginType } */
    public List<PluginType> getPlugin() {
        // The list is created on first access, so callers never get null and can add to it
        // directly.
        if (this.plugin == null) {
            this.plugin = new ArrayList<PluginType>();
        }
        return this.plugin;
    }

    /** Gets the value of the pluginpoint property.
     * @return possible object is {@link String } */
    public String getPluginpoint() {
        return this.pluginpoint;
    }

    /** Sets the value of the pluginpoint property.
     * @param value allowed object is {@link String } */
    public void setPluginpoint(String value) {
        this.pluginpoint = value;
    }
}

package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pluginType complex type: a plugin class for a plugin point, with its version,
 * its name and its metadata.
 *
 * <pre>
 * &lt;complexType name="pluginType"> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name="metadata"
 * type="{}metadataType" maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence> &lt;attribute
 * name="pluginclass" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute
 * name="name" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction>
 * &lt;/complexContent> &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginType", propOrder = {"metadata"})
public class PluginType {

    // Without an annotation this binds as the repeatable element "metadata", named after the field
    // and placed by propOrder.
    protected List<MetadataType> metadata;
    // pluginclass is the only required attribute; version and name may be null.
    @XmlAttribute(required = true)
    protected String pluginclass;
    @XmlAttribute
    protected String version;
    @XmlAttribute
    protected String name;

    /** Gets the live list of the metadata, created on first access. */
    public List<MetadataType> getMetadata() {
        // There is no setter: callers add through this list. A plugin without metadata elements
        // reads as an empty list, never null.
        if (this.metadata == null) {
            this.metadata = new ArrayList<MetadataType>();
        }
        return this.metadata;
    }

    public String getPluginclass() {
        return this.pluginclass;
    }

    public void setPluginclass(String value) {
        this.pluginclass = value;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }
}

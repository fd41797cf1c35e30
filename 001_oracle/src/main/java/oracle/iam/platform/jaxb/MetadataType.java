package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for metadataType complex type: a named value given to a plugin or a plugin
 * instance.
 *
 * <pre>
 * &lt;complexType name="metadataType"> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name="value"
 * type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/sequence> &lt;attribute name="name"
 * use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction>
 * &lt;/complexContent> &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadataType", propOrder = {"value"})
public class MetadataType {

    // FIELD access binds the fields, not the getters, so renaming a field changes the XML.
    // "required" only marks the schema; a document without the element unmarshals with null unless
    // a schema is set on the unmarshaller.
    @XmlElement(required = true)
    protected String value;
    @XmlAttribute(required = true)
    protected String name;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }
}

package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mappingType complex type. <p> The following schema fragment specifies the expected
 * content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mappingType"> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;attribute name="name" use="required" type=
 * "{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="attribute" type=
 * "{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="value" type=
 * "{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="entity-type" use="required"
 * type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction> &lt;/complexContent>
 * &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingType")
public class MappingType {

    /**
     * Required in the schema, but JAXB only reports a missing attribute when validating against a
     * schema; otherwise the field stays null after unmarshalling.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * Optional attribute; null when absent from the XML, since the field has no default.
     */
    @XmlAttribute
    protected String attribute;
    /**
     * Optional attribute, null when absent. The setter parameter named value shadows nothing here
     * because the field is always reached through this.
     */
    @XmlAttribute
    protected String value;
    /**
     * The XML name is hyphenated, so the explicit name is needed; the default would bind to
     * "entityType" and miss the attribute.
     */
    @XmlAttribute(name = "entity-type", required = true)
    protected String entityType;

    /** Gets the value of the name property.
     * @return possible object is {@link String } */
    public String getName() {
        return this.name;
    }

    /** Sets the value of the name property.
     * @param value allowed object is {@link String } */
    public void setName(String value) {
        this.name = value;
    }

    /** Gets the value of the attribute property.
     * @return possible object is {@link String } */
    public String getAttribute() {
        return this.attribute;
    }

    /** Sets the value of the attribute property.
     * @param value allowed object is {@link String } */
    public void setAttribute(String value) {
        this.attribute = value;
    }

    /** Gets the value of the value property.
     * @return possible object is {@link String } */
    public String getValue() {
        return this.value;
    }

    /** Sets the value of the value property.
     * @param value allowed object is {@link String } */
    public void setValue(String value) {
        this.value = value;
    }

    /** Gets the value of the entityType property.
     * @return possible object is {@link String } */
    public String getEntityType() {
        return this.entityType;
    }

    /** Sets the value of the entityType property.
     * @param value allowed object is {@link String } */
    public void setEntityType(String value) {
        this.entityType = value;
    }
}

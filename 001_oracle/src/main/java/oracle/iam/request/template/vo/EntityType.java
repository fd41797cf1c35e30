package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}attribute-restrictions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-type", propOrder = {
    "attributeRestrictions"
})
public class EntityType implements Serializable{

    // The schema makes this element optional, so the field stays null when the XML omits it.
    @XmlElement(name = "attribute-restrictions")
    protected AttributeRestrictions attributeRestrictions;
    // The schema marks name as required, but unmarshalling does not enforce that, so it may still
    // be null.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the attributeRestrictions property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeRestrictions }
     *     
     */
    public AttributeRestrictions getAttributeRestrictions() {
        return attributeRestrictions;
    }

    /**
     * Sets the value of the attributeRestrictions property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeRestrictions }
     *     
     */
    public void setAttributeRestrictions(AttributeRestrictions value) {
        this.attributeRestrictions = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}

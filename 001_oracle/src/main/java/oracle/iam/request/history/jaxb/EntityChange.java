package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entity-change complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entity-change">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}entity-modified"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ChangeType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="EntityName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-change", propOrder = {
    "entityModified"
})
public class EntityChange implements Serializable{

    // Marked required, but it may still be null after construction; the getter returns it as it
    // is.
    @XmlElement(name = "entity-modified", required = true)
    protected EntityModified entityModified;
    // Both attributes are optional and may be null.
    @XmlAttribute(name = "ChangeType")
    protected String changeType;
    @XmlAttribute(name = "EntityName")
    protected String entityName;

    /**
     * Gets the value of the entityModified property.
     * 
     * @return
     *     possible object is
     *     {@link EntityModified }
     *     
     */
    public EntityModified getEntityModified() {
        return entityModified;
    }

    /**
     * Sets the value of the entityModified property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityModified }
     *     
     */
    public void setEntityModified(EntityModified value) {
        this.entityModified = value;
    }

    /**
     * Gets the value of the changeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeType() {
        return changeType;
    }

    /**
     * Sets the value of the changeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeType(String value) {
        this.changeType = value;
    }

    /**
     * Gets the value of the entityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Sets the value of the entityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityName(String value) {
        this.entityName = value;
    }

}

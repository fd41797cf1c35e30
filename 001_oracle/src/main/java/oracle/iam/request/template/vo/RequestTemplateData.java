package oracle.iam.request.template.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{http://www.example.org}entity-types"/>
 *         &lt;element ref="{http://www.example.org}approval-process" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org}additional-attribute" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "", propOrder = {
    "entityTypes",
    "approvalProcess",
    "additionalAttribute"
})

@XmlRootElement(name = "request-template-data")

public class RequestTemplateData implements Serializable {

    // Required by the schema and emitted first, in the order fixed by propOrder; it is still null
    // until set or unmarshalled.
    @XmlElement(name = "entity-types", required = true)
    protected EntityTypes entityTypes;
    // Optional and at most one, so a null value means the XML had no approval-process element.
    @XmlElement(name = "approval-process")
    protected ApprovalProcess approvalProcess;
    // Repeats any number of times; the getter creates the list on demand, and there is no setter.
    @XmlElement(name = "additional-attribute")
    protected List<AdditionalAttribute> additionalAttribute;
    // Bound as an XML attribute named name; the schema marks it required with token content.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the entityTypes property.
     * 
     * @return
     *     possible object is
     *     {@link EntityTypes }
     *     
     */
    public EntityTypes getEntityTypes() {
        return entityTypes;
    }

    /**
     * Sets the value of the entityTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityTypes }
     *     
     */
    public void setEntityTypes(EntityTypes value) {
        this.entityTypes = value;
    }

    /**
     * Gets the value of the approvalProcess property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalProcess }
     *     
     */
    public ApprovalProcess getApprovalProcess() {
        return approvalProcess;
    }

    /**
     * Sets the value of the approvalProcess property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalProcess }
     *     
     */
    public void setApprovalProcess(ApprovalProcess value) {
        this.approvalProcess = value;
    }

    /**
     * Gets the value of the additionalAttribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalAttribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalAttribute }
     * 
     * 
     */
    public List<AdditionalAttribute> getAdditionalAttribute() {
        // Lazy creation means callers add items through the returned list and never get null back.
        if (additionalAttribute == null) {
            additionalAttribute = new ArrayList<AdditionalAttribute>();
        }
        return this.additionalAttribute;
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

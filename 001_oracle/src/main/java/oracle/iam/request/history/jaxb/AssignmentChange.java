package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for assignment-change complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="assignment-change">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="OldAssignee" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="NewAssignee" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="OldAssigneeType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="NewAssigneeType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignment-change")
public class AssignmentChange implements Serializable{

    /**
     * All four attributes are optional, so each getter may return null when its attribute is
     * absent.
     */
    @XmlAttribute(name = "OldAssignee")
    protected String oldAssignee;
    /**
     * The old and new values are separate fields; nothing here checks that they differ or that
     * both are set.
     */
    @XmlAttribute(name = "NewAssignee")
    protected String newAssignee;
    /**
     * The type fields are independent of the assignee fields; a type may be set without its
     * matching assignee.
     */
    @XmlAttribute(name = "OldAssigneeType")
    protected String oldAssigneeType;
    @XmlAttribute(name = "NewAssigneeType")
    protected String newAssigneeType;

    /**
     * Gets the value of the oldAssignee property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOldAssignee() {
        return oldAssignee;
    }

    /**
     * Sets the value of the oldAssignee property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOldAssignee(String value) {
        this.oldAssignee = value;
    }

    /**
     * Gets the value of the newAssignee property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewAssignee() {
        return newAssignee;
    }

    /**
     * Sets the value of the newAssignee property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewAssignee(String value) {
        this.newAssignee = value;
    }

    /**
     * Gets the value of the oldAssigneeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOldAssigneeType() {
        return oldAssigneeType;
    }

    /**
     * Sets the value of the oldAssigneeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOldAssigneeType(String value) {
        this.oldAssigneeType = value;
    }

    /**
     * Gets the value of the newAssigneeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewAssigneeType() {
        return newAssigneeType;
    }

    /**
     * Sets the value of the newAssigneeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewAssigneeType(String value) {
        this.newAssigneeType = value;
    }

}

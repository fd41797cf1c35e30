package oracle.iam.request.history.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for request-history-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="request-history-type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}status-change"/>
 *         &lt;element ref="{http://www.example.org}beneficiary-change" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org}entity-change" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org}approval-change"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-history-type", propOrder = {
    "statusChange",
    "beneficiaryChange",
    "entityChange",
    "approvalChange"
})
public class RequestHistoryType implements Serializable{

    // Required and single; it is written first, as propOrder sets.
    @XmlElement(name = "status-change", required = true)
    protected StatusChange statusChange;
    // Zero or more beneficiary changes; they are written after the status change and before the
    // entity changes.
    @XmlElement(name = "beneficiary-change")
    protected List<BeneficiaryChange> beneficiaryChange;
    // Zero or more entity changes; they stay null until the getter is first called.
    @XmlElement(name = "entity-change")
    protected List<EntityChange> entityChange;
    // Required and written last; nothing here checks that it has been set before marshalling.
    @XmlElement(name = "approval-change", required = true)
    protected ApprovalChange approvalChange;

    /**
     * Gets the value of the statusChange property.
     * 
     * @return
     *     possible object is
     *     {@link StatusChange }
     *     
     */
    public StatusChange getStatusChange() {
        return statusChange;
    }

    /**
     * Sets the value of the statusChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusChange }
     *     
     */
    public void setStatusChange(StatusChange value) {
        this.statusChange = value;
    }

    /**
     * Gets the value of the beneficiaryChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the beneficiaryChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBeneficiaryChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BeneficiaryChange }
     * 
     * 
     */
    public List<BeneficiaryChange> getBeneficiaryChange() {
        // Lazy creation; adding to the returned list updates this history.
        if (beneficiaryChange == null) {
            beneficiaryChange = new ArrayList<BeneficiaryChange>();
        }
        return this.beneficiaryChange;
    }

    /**
     * Gets the value of the entityChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityChange }
     * 
     * 
     */
    public List<EntityChange> getEntityChange() {
        // Same lazy pattern; a history with no entity changes reads back as an empty list.
        if (entityChange == null) {
            entityChange = new ArrayList<EntityChange>();
        }
        return this.entityChange;
    }

    /**
     * Gets the value of the approvalChange property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalChange }
     *     
     */
    public ApprovalChange getApprovalChange() {
        return approvalChange;
    }

    /**
     * Sets the value of the approvalChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalChange }
     *     
     */
    public void setApprovalChange(ApprovalChange value) {
        this.approvalChange = value;
    }

}

package oracle.iam.request.history.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for child-record complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="child-record">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}new-record" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org}modified-record" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org}deleted-record" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Action" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "child-record", propOrder = {
    "newRecord",
    "modifiedRecord",
    "deletedRecord"
})
public class ChildRecord implements Serializable {

    // The three record lists marshal in propOrder order: all new, then all modified, then all
    // deleted records, whatever order they were added in.
    @XmlElement(name = "new-record")
    protected List<NewRecord> newRecord;
    @XmlElement(name = "modified-record")
    protected List<ModifiedRecord> modifiedRecord;
    // Every list is optional in the schema, so each stays null until its getter is first called.
    @XmlElement(name = "deleted-record")
    protected List<DeletedRecord> deletedRecord;
    // Optional attribute; may be null.
    @XmlAttribute(name = "Action")
    protected String action;

    /**
     * Gets the value of the newRecord property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the newRecord property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNewRecord().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NewRecord }
     * 
     * 
     */
    public List<NewRecord> getNewRecord() {
        // Creates the list on first access; the returned list is the stored one, so changes to it
        // go into the XML output.
        if (newRecord == null) {
            newRecord = new ArrayList<NewRecord>();
        }
        return this.newRecord;
    }

    /**
     * Gets the value of the modifiedRecord property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modifiedRecord property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModifiedRecord().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ModifiedRecord }
     * 
     * 
     */
    public List<ModifiedRecord> getModifiedRecord() {
        // Same lazy pattern; an empty list writes no modified-record elements.
        if (modifiedRecord == null) {
            modifiedRecord = new ArrayList<ModifiedRecord>();
        }
        return this.modifiedRecord;
    }

    /**
     * Gets the value of the deletedRecord property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deletedRecord property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeletedRecord().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeletedRecord }
     * 
     * 
     */
    public List<DeletedRecord> getDeletedRecord() {
        // Same lazy pattern; reading this getter on an object made from XML with no deleted
        // records gives an empty list.
        if (deletedRecord == null) {
            deletedRecord = new ArrayList<DeletedRecord>();
        }
        return this.deletedRecord;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAction(String value) {
        this.action = value;
    }

}

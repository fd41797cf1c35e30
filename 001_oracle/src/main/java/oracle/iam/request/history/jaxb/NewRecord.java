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
 * <p>Java class for new-record complex type: a child record added by a request, with its
 * attributes, as ModifiedRecord and DeletedRecord hold the changed and removed ones.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "new-record", propOrder = {
    "attribute"
})
public class NewRecord implements Serializable {

    // required makes the generated schema ask for at least one attribute element per new record.
    @XmlElement(required = true)
    protected List<Attribute> attribute;
    // An XML attribute, named after the field; null when absent.
    @XmlAttribute
    protected String recordID;

    /**
     * Gets the value of the attribute property: the live list, created on first access.
     *
     */
    public List<Attribute> getAttribute() {
        // Null after unmarshalling a record with no attribute elements; there is no setter, so
        // callers add to the list returned here.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String value) {
        this.recordID = value;
    }

}

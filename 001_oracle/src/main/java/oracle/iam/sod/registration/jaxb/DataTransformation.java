package oracle.iam.sod.registration.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataTransformation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataTransformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xmlns.oracle.com/oim/sil/registration}AttrSoD" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransformation", propOrder = {
    "attrSoD"
})
public class DataTransformation {

    // The schema requires at least one AttrSoD, but the list itself is never validated here and
    // may be empty.
    @XmlElement(name = "AttrSoD", required = true)
    protected List<AttrSoD> attrSoD;

    /**
     * Gets the value of the attrSoD property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attrSoD property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttrSoD().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttrSoD }
     * 
     * 
     */
    public List<AttrSoD> getAttrSoD() {
        // Created lazily, so the getter never returns null. With no AttrSoD elements it returns an
        // empty list that then belongs to this object.
        if (attrSoD == null) {
            attrSoD = new ArrayList<AttrSoD>();
        }
        return this.attrSoD;
    }

}

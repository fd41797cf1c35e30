package oracle.iam.request.payload;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class for OtherDetails which holds group of data element for other details
 * 
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <p>
 * 
 * <pre>
 * 
 *      <complexType>
 * 
 *        <sequence>
 * 
 *          <group ref="{http://xmlns.oracle.com/request/RequestDetails}DataGroup" maxOccurs="unbounded"/>
 * 
 *        </sequence>
 * 
 *      </complexType>
 * 
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "dataElement"
})
@XmlRootElement(name = "OtherDetails")
public class OtherDetails {

    // Required in the schema, yet an empty list still marshals no DataElement entries, so at least
    // one must be added for valid output.
    @XmlElement(required = true)
    protected List<Detailtype> dataElement;

    /**
     * Gets the value of the dataElement property.
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Detailtype }
     * 
     * 
     */
    public List<Detailtype> getDataElement() {
        // Lazily creates the list so callers add items through the returned live reference; there
        // is no setter.
        if (dataElement == null) {
            dataElement = new ArrayList<Detailtype>();
        }
        return this.dataElement;
    }

}

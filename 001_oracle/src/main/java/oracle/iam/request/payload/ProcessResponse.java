package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class for ProcessResponse which holds the result of the process.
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
 *          <element name="result" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "result"
})
@XmlRootElement(name = "processResponse", namespace = "http://xmlns.oracle.com/ApprovalApp/ApprovalProject/ApprovalProcess")
public class ProcessResponse {

    // Unlike the root element's namespace, the result element is declared in the approval-process
    // namespace explicitly; omitting it would place it in the package default namespace instead.
    @XmlElement(namespace = "http://xmlns.oracle.com/ApprovalApp/ApprovalProject/ApprovalProcess", required = true)
    protected String result;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResult(String value) {
        // Stores the value without checks; a null result is left out of the marshalled response.
        this.result = value;
    }

}

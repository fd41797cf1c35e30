package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class for Details process which holds all data regarding the given request.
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
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}RequestID"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}RequestModel"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}RequestTarget"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}RequesterDetails"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}BeneficiaryDetails"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}ObjectDetails"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}url"/>
 * 
 *          <element ref="{http://xmlns.oracle.com/request/RequestDetails}OtherDetails"/>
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
        "requestID",
        "requestModel",
        "requestTarget",
        "requesterDetails",
        "beneficiaryDetails",
        "objectDetails",
        "url",
        "otherDetails"
})
@XmlRootElement(name = "process", namespace = "http://xmlns.oracle.com/ApprovalApp/ApprovalProject/ApprovalProcess")
public class Process {

    // Field access plus propOrder fixes output order as RequestID, RequestModel, RequestTarget,
    // RequesterDetails, BeneficiaryDetails, ObjectDetails, url, OtherDetails; reordering fields
    // does not change it.
    @XmlElement(name = "RequestID", required = true)
    protected String requestID;
    @XmlElement(name = "RequestModel", required = true)
    protected String requestModel;
    @XmlElement(name = "RequestTarget", required = true)
    protected String requestTarget;
    // Requester and beneficiary both use UserDetails; they are told apart only by element name.
    @XmlElement(name = "RequesterDetails", required = true)
    protected UserDetails requesterDetails;
    @XmlElement(name = "BeneficiaryDetails", required = true)
    protected UserDetails beneficiaryDetails;
    @XmlElement(name = "ObjectDetails", required = true)
    protected ObjectDetails objectDetails;
    // No name is given, so the element takes the field name "url" in the package's default
    // namespace.
    @XmlElement(required = true)
    protected String url;
    // Every element is marked required, but setters accept null; a null field is simply omitted
    // when marshalling, producing schema-invalid output.
    @XmlElement(name = "OtherDetails", required = true)
    protected OtherDetails otherDetails;

    /**
     * Gets the value of the requestID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * Sets the value of the requestID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRequestID(String value) {
        // Setters store the value as given with no validation or copying.
        this.requestID = value;
    }

    /**
     * Gets the value of the requestModel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestModel() {
        return requestModel;
    }

    /**
     * Sets the value of the requestModel property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRequestModel(String value) {
        this.requestModel = value;
    }

    /**
     * Gets the value of the requestTarget property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestTarget() {
        return requestTarget;
    }

    /**
     * Sets the value of the requestTarget property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRequestTarget(String value) {
        this.requestTarget = value;
    }

    /**
     * Gets the value of the requesterDetails property.
     * 
     * @return possible object is {@link UserDetails }
     * 
     */
    public UserDetails getRequesterDetails() {
        return requesterDetails;
    }

    /**
     * Sets the value of the requesterDetails property.
     * 
     * @param value allowed object is {@link UserDetails }
     * 
     */
    public void setRequesterDetails(UserDetails value) {
        this.requesterDetails = value;
    }

    /**
     * Gets the value of the beneficiaryDetails property.
     * 
     * @return possible object is {@link UserDetails }
     * 
     */
    public UserDetails getBeneficiaryDetails() {
        return beneficiaryDetails;
    }

    /**
     * Sets the value of the beneficiaryDetails property.
     * 
     * @param value allowed object is {@link UserDetails }
     * 
     */
    public void setBeneficiaryDetails(UserDetails value) {
        this.beneficiaryDetails = value;
    }

    /**
     * Gets the value of the objectDetails property.
     * 
     * @return possible object is {@link ObjectDetails }
     * 
     */
    public ObjectDetails getObjectDetails() {
        return objectDetails;
    }

    /**
     * Sets the value of the objectDetails property.
     * 
     * @param value allowed object is {@link ObjectDetails }
     * 
     */
    public void setObjectDetails(ObjectDetails value) {
        this.objectDetails = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the otherDetails property.
     * 
     * @return possible object is {@link OtherDetails }
     * 
     */
    public OtherDetails getOtherDetails() {
        return otherDetails;
    }

    /**
     * Sets the value of the otherDetails property.
     * 
     * @param value allowed object is {@link OtherDetails }
     * 
     */
    public void setOtherDetails(OtherDetails value) {
        this.otherDetails = value;
    }

}

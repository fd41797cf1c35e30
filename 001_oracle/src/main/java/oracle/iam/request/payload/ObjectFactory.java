package oracle.iam.request.payload;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the oracle.iam.request.payload package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names share the RequestDetails namespace, which matches the package-level schema
     * namespace.
     */
    private final static QName _RequesterDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequesterDetails");
    private final static QName _RequestModel_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestModel");
    private final static QName _BeneficiaryDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "BeneficiaryDetails");
    private final static QName _ObjectDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "ObjectDetails");
    private final static QName _Url_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "url");
    private final static QName _RequestTarget_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestTarget");
    private final static QName _RequestID_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestID");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: oracle.iam.request.payload
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ProcessResponse } 
     */
    public ProcessResponse createProcessResponse() {
        return new ProcessResponse();
    }

    /**
     * Create an instance of {@link OtherDetails } 
     */
    public OtherDetails createOtherDetails() {
        return new OtherDetails();
    }

    /**
     * Create an instance of {@link UserDetails } 
     * 
     */
    public UserDetails createUserDetails() {
        return new UserDetails();
    }

    /**
     * Create an instance of {@link Process } 
     */
    public Process createProcess() {
        return new Process();
    }

    /**
     * Create an instance of {@link Detailtype } 
     */
    public Detailtype createDetailtype() {
        return new Detailtype();
    }

    /**
     * Create an instance of {@link ObjectDetails } 
     * 
     */
    public ObjectDetails createObjectDetails() {
        return new ObjectDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UserDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "BeneficiaryDetails")
    public JAXBElement<UserDetails> createBeneficiaryDetails(UserDetails value) {
        // The null scope declares this a global element, so it is usable anywhere in the document
        // rather than only inside one type.
        return new JAXBElement<UserDetails>(_BeneficiaryDetails_QNAME, UserDetails.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UserDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequesterDetails")
    public JAXBElement<UserDetails> createRequesterDetails(UserDetails value) {
        // Requester and beneficiary share the UserDetails type; only the QName distinguishes them
        // on the wire.
        return new JAXBElement<UserDetails>(_RequesterDetails_QNAME, UserDetails.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestModel")
    public JAXBElement<String> createRequestModel(String value) {
        // Wraps a bare String so it marshals as a RequestModel element; without the wrapper JAXB
        // has no element name for a plain String.
        return new JAXBElement<String>(_RequestModel_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ObjectDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "ObjectDetails")
    public JAXBElement<ObjectDetails> createObjectDetails(ObjectDetails value) {
        // This overload takes a value and returns an element wrapper, while the no-argument
        // createObjectDetails returns the bean itself.
        return new JAXBElement<ObjectDetails>(_ObjectDetails_QNAME, ObjectDetails.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
     * >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "url")
    public JAXBElement<String> createUrl(String value) {
        // The lowercase "url" must match the schema element name exactly, since XML names are case
        // sensitive.
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
     * >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestTarget")
    public JAXBElement<String> createRequestTarget(String value) {
        return new JAXBElement<String>(_RequestTarget_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
     * >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestID")
    public JAXBElement<String> createRequestID(String value) {
        // Each create method must use the QName whose local name matches its @XmlElementDecl name,
        // or marshalled and unmarshalled names disagree.
        return new JAXBElement<String>(_RequestID_QNAME, String.class, null, value);
    }
}

package oracle.iam.notification.provider;

import static oracle.iam.notification.provider.ProviderLog.DEBUG;
import static oracle.iam.notification.provider.ProviderLog.LOGGER;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.UUID;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.NormalizedMessageImpl;
import oracle.iam.notification.provider.util.NotificationProviderUtils;
import oracle.soa.management.facade.Composite;
import oracle.soa.management.facade.Locator;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.facade.Service;
import oracle.soa.management.util.SOAUtil;

import org.w3c.dom.Document;

/**
 * SOAEmailServiceProvider is the global EMAIL Notification Service provided by
 * the Oracle Identity Manager Notification Library.
 * It sends email notifications through a deployed SOA composite.
 */
public class SOAEmailServiceProvider extends NotificationProviderBase {

    private final String ENCODING = "UTF-8";

    /**
     * replaceAll treats these as regular expressions; "<" and ">" have no special meaning there,
     * so they match literally.
     */
    private final String OPENING_BRACE = "<";

    private final String OPENING_BRACE_SYMBOL = "&lt;";

    private final String CLOSING_BRACE = ">";

    private final String CLOSING_BRACE_SYMBOL = "&gt;";

    private final String FILE_TYPE = "text/html";

    private final String JAXB_NOTIFICATION_MODEL_PACKAGE =
        "oracle.iam.notification.payload";

    private String compositeID;

    private String serviceName;

    private String operationName;

    private String payloadID;

    private String targetNamespace;

    /**
     * @return the gloal configuration name {@inheritDoc}
     */
    @Override
    public String getName() {
        return "SOAEmailServiceProvider";
    }

    /**
     * Composite ID - specific to the deployed SOA composite
     * @return
     */
    public String getCompositeID() {
        return compositeID;
    }

    /**
     * Composite ID - specific to the deployed SOA composite
     * @param compositeID
     */
    public void setCompositeID(String compositeID) {
        this.compositeID = compositeID;
    }
    
    /**
     * ServiceName - specific to the deployed SOA composite
     * @return
     */
    public String getServiceName() {
        return serviceName;
    }
    
    /**
     * ServiceName - specific to the deployed SOA composite
     * @param serviceName
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    
    /**
     * operationName - specific to the deployed SOA composite
     * @return
     */
    public String getOperationName() {
        return operationName;
    }
    
    /**
     * operationName - specific to the deployed SOA composite
     * @param operationName
     */
    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    /**
     * PayloadID - specific to the deployed SOA composite
     * @return
     */
    public String getPayloadID() {
        return payloadID;
    }
    
    /**
     * PayloadID - specific to the deployed SOA composite
     * @param payloadID
     */
    public void setPayloadID(String payloadID) {
        this.payloadID = payloadID;
    }
    
    /**
     * TargetNamespace - specific to the deployed SOA composite
     * @return
     */
    public String getTargetNamespace() {
        return targetNamespace;
    }
    
    /**
     * TargetNamespace - specific to the deployed SOA composite
     * @param targetNamespace
     */
    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    /**
     * Posts the given payload XML to the configured SOA composite service
     * @param inputXML
     * @return the conversation id of the posted message
     * @throws Exception
     */
    private String configureSOANotification(String inputXML) throws Exception {
        if (DEBUG)
            LOGGER.entering("SOAEmailServiceProvider","configureSOANotification");
        String convID = null;
        Locator locator = null;
        // The locator is configured from the BPEL JNDI settings returned by
        // NotificationProviderUtils.
        Hashtable<String, String> jndiProps =
            NotificationProviderUtils.getBPELConfig();
        locator = LocatorFactory.createLocator(jndiProps);
        try {
        Composite composite = locator.lookupComposite(compositeID);
        Service service = composite.getService(serviceName);
        NormalizedMessage req = new NormalizedMessageImpl();
        // The XML is encoded to UTF-8 bytes and reparsed into a DOM because the normalized message
        // payload takes a DOM element, not a string.
        Document doc =
            SOAUtil.getDocumentBuilder(true).parse(new ByteArrayInputStream(inputXML.getBytes(ENCODING)));
        req.getPayload().put(payloadID, doc.getDocumentElement());
        // A fresh random conversation id per post lets each notification be traced separately.
        convID = UUID.randomUUID().toString();
        req.getProperties().put("tracking.conversationId", convID);
        service.post(operationName, req);
        } finally {
        // The locator is closed whether or not the lookup, parse or post succeeds.
        locator.close();
        locator = null;
        }
        Object[] params = { compositeID };
        if (DEBUG) {
            LOGGER.exiting("SOAEmailServiceProvider","configureSOANotification");
        }
        return convID;
    }


    /**
     * This method returns the XML message based on the JAXB Marshaller utilities
     * @param payload
     * 
     * @return
     * @throws Exception
     */
    private String getPayloadXML(Payload payload) throws Exception {
        String body = ((EmailPayload)payload).getLongMessage();
        // Escapes angle brackets in the body before it is placed into the XML payload, so "<b>"
        // becomes "&lt;b&gt;". A null long message throws NullPointerException here.
        String formattedBody = body.replaceAll(OPENING_BRACE, OPENING_BRACE_SYMBOL);
        body = formattedBody.replaceAll(CLOSING_BRACE, CLOSING_BRACE_SYMBOL);
        
        String fileURI = "";
        String fileName = "";
        File[] attachments = ((EmailPayload)payload).getAttachments();
        if (attachments != null) {
        // Only the last attachment survives the loop: with three files, name and URI come from the
        // third. With no attachments both stay empty strings.
        for (File file : attachments) {
            fileName = file.getName();
            fileURI = file.getAbsolutePath();
        }
        }
        
        String payloadXML = null;
        oracle.iam.notification.payload.Process payloadProcess =
            new oracle.iam.notification.payload.Process();
        payloadProcess.setTo(((EmailPayload) payload).getEmailId());
        payloadProcess.setSubject(((EmailPayload) payload).getSubject());
        payloadProcess.setBody(body);
        // The MIME type is fixed to text/html whatever the attached file contains.
        payloadProcess.setAttachmentMimeType(FILE_TYPE);
        payloadProcess.setAttachmentName(fileName);
        payloadProcess.setAttachmentURI(fileURI);
        
        // marshalling the JAXB binding
        JAXBContext jaxbContext = null;
        try {
            jaxbContext =
            JAXBContext.newInstance(JAXB_NOTIFICATION_MODEL_PACKAGE);
            Marshaller marshaller = jaxbContext.createMarshaller();
            StringWriter writer = new StringWriter();
            // payload and QName details configured via the setters and marshalled
            marshaller.marshal(new JAXBElement(new QName(targetNamespace,operationName),oracle.iam.notification.payload.Process.class, payloadProcess),
                               writer);
            payloadXML = writer.toString();
            return payloadXML;
        } catch (JAXBException e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            // JAXB failures are wrapped unchecked; sendNotification then wraps this again.
            throw new RuntimeException(e);
        }
                
    }
    /** {@inheritDoc} */
    @Override
    public void sendNotification(Payload payload) {
        // Any failure, checked or not, reaches the caller as a RuntimeException after a SEVERE
        // log.
        if (DEBUG)
            LOGGER.entering("SOAEmailServiceProvider","sendNotification");
        String inputXML = null;
        try {
            inputXML = getPayloadXML(payload);
            configureSOANotification(inputXML);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        }
        if (DEBUG) {
            LOGGER.exiting("SOAEmailServiceProvider","sendNotification");
        }
    }
}

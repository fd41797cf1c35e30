/*
 * Records one modification of a request: who made it and when, a comment, a type label, and the
 * modification details. The details are held both as XML text in modifications and as a parsed
 * RequestHistoryType. getModificationsVo parses the text on first use and caches the result, while
 * setModificationsVo stores an object and regenerates the text from it. One marshaller and one
 * unmarshaller are shared by all instances; each is created lazily and used only while holding the
 * class lock.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Timestamp;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.history.jaxb.RequestHistoryType;

public class RequestHistory implements Serializable {
    
    private Long historyKey;
    private String updateComment;
    private String modifications;
    private Timestamp modifiedOn;
    private String modifiedBy;
    private long requestKey;
    private String modificationType;
    private RequestHistoryType modificationsVo;
    
    /**
     * Labels used as modificationType values.
     */
    public static String STATUS_MODIFICATION_TYPE =  "Status Change";
    public static String BENEFICIARY_ADDITION_TYPE = "Beneficiary Addition";
    public static String BENEFICIARY_REMOVAL_TYPE = "Beneficiary Removal";
    public static String ENTITY_ADDITION_TYPE = "Entity Addition";
    public static String ENTITY_REMOVAL_TYPE = "Entity Removal";
    public static String ENTITY_DATA_CHANGE_TYPE = "Entity Data Change";
    
    /**
     * Passed to JAXBContext.newInstance, which loads the JAXB-generated classes of this package.
     */
    private static final String HISTORY_JAXB_PACKAGE = "oracle.iam.request.history.jaxb";
    /**
     * Shared by every instance; created on first use inside a synchronized (RequestHistory.class)
     * block and only used inside such blocks.
     */
    private static Unmarshaller unmarshaller;
    private static Marshaller marshaller;
    
    /**
     * Default constructor
     */
    public RequestHistory() {
        
    }
    
    public String getUpdateComment() {
        return updateComment;
    }
    
    public Long getHistoryKey() {
        return historyKey;
    }
    
    public String getModifications() {
        return modifications;
    }
    
    
    public String getModifiedBy() {
        return modifiedBy;
    }
    
    public Timestamp getModifiedOn() {
        return modifiedOn;
    }
    
    public long getRequestKey() {
        return requestKey;
    }
    
    public void setUpdateComment(String updateComment) {
        this.updateComment = updateComment;
    }
    
    public void setHistoryKey(Long historyKey) {
        this.historyKey = historyKey;
    }
    
    public void setModifications(String modifications) {
        this.modifications = modifications;
    }
    
    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
    
    public void setModifiedOn(Timestamp modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
    
    public void setRequestKey(long requestKey) {
        this.requestKey = requestKey;
    }

    public String getModificationType() {
        return modificationType;
    }

    public void setModificationType(String modificationType) {
        this.modificationType = modificationType;
    }
    
    /**
     * Returns the cached object when present; otherwise it parses modifications and caches the
     * result. JAXB failures are wrapped in RequestServiceException, and stream failures are first
     * wrapped in a JAXBException.
     */
    public RequestHistoryType getModificationsVo() throws RequestServiceException {
        if(this.modificationsVo != null) {
            return this.modificationsVo;
        }
        try {
            // The unmarshaller is static and created lazily; it is not thread-safe, so its
            // creation and use are guarded by the class lock.
            JAXBElement jxbElement;
            synchronized (RequestHistory.class) {
                if(unmarshaller == null) {
                    JAXBContext jaxbContext = JAXBContext.newInstance(HISTORY_JAXB_PACKAGE);
                    unmarshaller = jaxbContext.createUnmarshaller();
                }
                // parse without DTDs or external entities
                XMLInputFactory inputFactory = XMLInputFactory.newFactory();
                inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                XMLStreamReader reader = inputFactory.createXMLStreamReader(new StringReader(modifications));
                // Unmarshalling with an explicit declared type binds the root element to
                // RequestHistoryType whatever its element name, and returns it wrapped in a
                // JAXBElement.
                jxbElement = unmarshaller.unmarshal(reader, RequestHistoryType.class);
            }
            
            // The parsed object is cached, so later calls skip parsing even if modifications
            // changes afterwards.
            this.modificationsVo = (RequestHistoryType)jxbElement.getValue(); 
            
        }catch(JAXBException e) {
            throw new RequestServiceException(e);
        }catch(XMLStreamException e) {
            throw new RequestServiceException(new JAXBException(e));
        }
        return modificationsVo;
    }

    /**
     * A null argument is ignored, leaving both the object and the XML text as they were. Otherwise
     * the object is stored and then marshalled under the class lock, and its XML replaces the
     * modifications text.
     */
    public void setModificationsVo(RequestHistoryType modificationsVo) throws RequestServiceException {
        if(modificationsVo == null) {
            return;
        }
        this.modificationsVo = modificationsVo;
        
        try {
            StringWriter writer = new StringWriter();
            synchronized (RequestHistory.class) {
                if(marshaller == null) {
                    JAXBContext jaxbContext = JAXBContext.newInstance(HISTORY_JAXB_PACKAGE);
                    marshaller = jaxbContext.createMarshaller();
                }
                marshaller.marshal(this.modificationsVo, writer);
            }
            this.modifications = writer.toString();
        }catch(JAXBException e) {
            throw new RequestServiceException(e);
        }
    }
    
}

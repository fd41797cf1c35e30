/*
 * Holds a request template's id, name, model, description, status and timestamp. Its structured
 * RequestTemplateData is kept in two forms: the object and its XML text, converted with JAXB over
 * the template vo package. setRequestTemplateData marshals the object into templateData.
 * getRequestTemplateData unmarshals templateData only when no object is held, then keeps the
 * result. setTemplateData replaces only the XML, so an object already held is still returned
 * afterwards.
 */
package oracle.iam.request.vo;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.template.vo.RequestTemplateData;

@Deprecated
public class RequestTemplate
    implements Serializable
{

    private static final String UTF_8 = "UTF-8";
    private Long id;
    private String templateName;
    private String modelName;
    private String description;
    private String status;
    private String templateData;
    private Timestamp lastUpdatedTimestamp;
    /**
     * Public field; assigning it directly skips marshalling and leaves templateData holding the
     * earlier XML.
     */
    public RequestTemplateData requestTemplateData;
    private static final String JAXB_REQ_TEMPLATE_PACKAGE = "oracle.iam.request.template.vo";

    public RequestTemplate()
    {
        // New instances start with status "enabled" rather than null.
        status = "enabled";
    }

    public void setTemplateName(String param)
    {
        templateName = param;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    public void setModelName(String param)
    {
        modelName = param;
    }

    public String getModelName()
    {
        return modelName;
    }

    public void setDescription(String param)
    {
        description = param;
    }

    public String getDescription()
    {
        return description;
    }

    public void setRequestTemplateData(RequestTemplateData requestTemplateData)
        throws RequestServiceException
    {
        // A null argument changes nothing: both the object and the XML keep their previous values.
        if(requestTemplateData == null)
            return;
        this.requestTemplateData = requestTemplateData;
        try
        {
            // A JAXB context is created on every call from the package name. JAXB requires that
            // package to supply an ObjectFactory or a jaxb.index listing its classes.
            JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.request.template.vo");
            Marshaller marshaller = jaxbContext.createMarshaller();
            StringWriter writer = new StringWriter();
            marshaller.marshal(requestTemplateData, writer);
            templateData = writer.toString();
        }
        catch(JAXBException e)
        {
            // The object field was assigned before marshalling. If marshalling fails,
            // requestTemplateData holds the new data while templateData keeps the old XML.
            throw new RequestServiceException(e);
        }
    }

    public RequestTemplateData getRequestTemplateData()
        throws RequestServiceException
    {
        try
        {
            if(requestTemplateData == null)
            {
                // The XML is decoded as UTF-8 bytes. If both templateData and requestTemplateData
                // are null, getBytes throws a NullPointerException that neither catch handles.
                ByteArrayInputStream inpStr = new ByteArrayInputStream(templateData.getBytes("UTF-8"));
                JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.request.template.vo");
                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
                requestTemplateData = (RequestTemplateData)unmarshaller.unmarshal(inpStr);
            }
        }
        catch(JAXBException e)
        {
            throw new RequestServiceException(e);
        }
        catch(UnsupportedEncodingException e)
        {
            throw new RequestServiceException(e);
        }
        return requestTemplateData;
    }

    public String getTemplateData()
    {
        return templateData;
    }

    public void setTemplateData(String templateData)
        throws RequestServiceException
    {
        // Does not reset requestTemplateData, so getRequestTemplateData keeps returning any object
        // already held instead of parsing this XML.
        this.templateData = templateData;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long key)
    {
        id = key;
    }

    public void setId(String key)
    {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, leaving id
        // unchanged.
        id = Long.parseLong(key);
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Timestamp getLastUpdatedTimestamp()
    {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp updatedTimestamp)
    {
        lastUpdatedTimestamp = updatedTimestamp;
    }
}

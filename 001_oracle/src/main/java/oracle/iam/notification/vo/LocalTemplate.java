package oracle.iam.notification.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * One locale's version of a notification template, owning its attachments. The parent
 * NotificationTemplate sits in a ValueHolder for indirection.
 */
public class LocalTemplate implements Serializable
{
    /**
     * Raw list; getAttachmentsCollection hands it out as List<Attachments> without a check, so
     * anything else put here fails only when read as an Attachments.
     */
    private List attachmentsCollection = new ArrayList();
    private Double datalevel;
    private Timestamp creationdate;
    private Timestamp lastupdated;
    private String lastuser;
    private String createuser;
    private Long id;
    private String locale;
    private String subject;
    private String shortmessage;
    private String longmessage;
    private String contenttype;
    private String encoding;
    private ValueHolderInterface notificationtemplate = new ValueHolder();
    
    /**
     * Constructor
     */
    public LocalTemplate()
    {
    }

    /**
     * @param index
     * @param anAttachments
     */
    public void addAttachments(int index, Attachments anAttachments)
    {
        // Shifts later entries up by one. An index below 0 or above the size throws
        // IndexOutOfBoundsException before the back link is set.
        attachmentsCollection.add(index, anAttachments);
        // Sets the back link so both sides of the relationship agree.
        anAttachments.setLocaltemplate(this);
    }

    /**
     * @param anAttachments
     */
    public void addAttachments(Attachments anAttachments)
    {
        attachmentsCollection.add(anAttachments);
        anAttachments.setLocaltemplate(this);
    }

    /**
     * @return the attachmentsCollection
     */
    public List<Attachments> getAttachmentsCollection()
    {
        return attachmentsCollection;
    }

    /**
     * @return the contenttype
     */
    public String getContenttype()
    {
        return contenttype;
    }

    /**
     * @return the id
     */
    public Long getId()
    {
        return id;
    }

    /**
     * @return the locale
     */
    public String getLocale()
    {
        return locale;
    }

    /**
     * @return the longmessage
     */
    public String getLongmessage()
    {
        return longmessage;
    }

    /**
     * @return the notificationtemplate
     */
    public NotificationTemplate getNotificationtemplate()
    {
        return (NotificationTemplate) this.notificationtemplate.getValue();
    }

    /**
     * @return the shortmessage
     */
    public String getShortmessage()
    {
        return shortmessage;
    }

    /**
     * @return the subject
     */
    public String getSubject()
    {
        return subject;
    }
    
    /**
     * @return the encoding
     */
    public String getEncoding()
    {
        return encoding;
    }
    
    /**
     * @param encoding the encoding to set
     */
    public void setEncoding(final String encoding)
    {
        this.encoding = encoding;
    }

    /**
     * @param anAttachments
     */
    public void removeAttachments(Attachments anAttachments)
    {
        // Attachments does not override equals, so only this exact instance is removed. The back
        // link is cleared even when nothing was removed.
        attachmentsCollection.remove(anAttachments);
        anAttachments.setLocaltemplate(null);
    }
    
    public void setAttachmentsCollection( List<Attachments> attachmentsCollection)
    {
        // Replaces the list as given, without touching each attachment's back link.
        this.attachmentsCollection = attachmentsCollection;    
    }

    /**
     * @param contenttype the contenttype to set
     */
    public void setContenttype(String contenttype)
    {
        this.contenttype = contenttype;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id)
    {
        this.id = id;
    }
    
    /**
     * @param sid the id to set as String
     */
    public void setId(String sid)
    {
        // Long.parseLong throws NumberFormatException on null or non-numeric text; "12" gives 12.
        this.id = Long.parseLong(sid);
    }

    /**
     * @param locale the locale to set
     */
    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    /**
     * @param longmessage the longmessage to set
     */
    public void setLongmessage(String longmessage)
    {
        this.longmessage = longmessage;
    }

    /**
     * @param notificationtemplate
     */
    public void setNotificationTemplate(NotificationTemplate notificationtemplate)
    {
        // Sets only the parent link; NotificationTemplate.addLocaltemplate calls this after
        // putting the template in its map.
        this.notificationtemplate.setValue(notificationtemplate);
    }

    /**
     * @param shortmessage the shortmessage to set
     */
    public void setShortmessage(String shortmessage)
    {
        this.shortmessage = shortmessage;
    }

    /**
     * @param subject the subject to set
     */
    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    /**
     * @return the datalevel
     */
    public Double getDatalevel()
    {
        return datalevel;
    }

    /**
     * @param datalevel the datalevel to set
     */
    public void setDatalevel(Double datalevel)
    {
        this.datalevel = datalevel;
    }

    /**
     * @return the creationdate
     */
    public Timestamp getCreationdate()
    {
        return creationdate;
    }

    /**
     * @param creationdate the creationdate to set
     */
    public void setCreationdate(Timestamp creationdate)
    {
        this.creationdate = creationdate;
    }

    /**
     * @return the lastupdated
     */
    public Timestamp getLastupdated()
    {
        return lastupdated;
    }

    /**
     * @param lastupdated the lastupdated to set
     */
    public void setLastupdated(Timestamp lastupdated)
    {
        this.lastupdated = lastupdated;
    }

    /**
     * @return the lastuser
     */
    public String getLastuser()
    {
        return lastuser;
    }

    /**
     * @param lastuser the lastuser to set
     */
    public void setLastuser(String lastuser)
    {
        this.lastuser = lastuser;
    }

    /**
     * @return the createuser
     */
    public String getCreateuser()
    {
        return createuser;
    }

    /**
     * @param createuser the createuser to set
     */
    public void setCreateuser(String createuser)
    {
        this.createuser = createuser;
    }
    
    /**
     * @param datalevel the datalevel to set as a String
     */
    public void setDatalevel(String datalevel)
    {
        // Throws NumberFormatException on text that is not a number and NullPointerException on
        // null.
        this.datalevel = Double.parseDouble(datalevel);
    }
}

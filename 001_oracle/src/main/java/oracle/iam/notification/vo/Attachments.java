package oracle.iam.notification.vo;

import java.io.Serializable;
import java.sql.Timestamp;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * A stored attachment for one LocalTemplate. The owner is kept in an EclipseLink ValueHolder so
 * the relationship can use indirection.
 */
public class Attachments implements Serializable
{
    private byte[] attachment;
    private Double datalevel;
    private Timestamp creationdate;
    private Timestamp lastupdated;
    private String lastuser;
    private String createuser;
    private Double id;
    /**
     * Starts as an empty holder, so getLocaltemplate returns null until a template is set.
     */
    private ValueHolderInterface localtemplate = new ValueHolder();
    
    /**
     * Constructor
     */
    public Attachments()
    {
    }

    /**
     * @return the attachment
     */
    public byte[] getAttachment()
    {
        return attachment;
    }

    /**
     * @return the id
     */
    public Double getId()
    {
        return id;
    }

    /**
     * @return the localtemplate
     */
    public LocalTemplate getLocaltemplate()
    {
        // The cast relies on setLocaltemplate being the only way a value gets into the holder.
        return (LocalTemplate) this.localtemplate.getValue();
    }

    /**
     * @param attachment the attachment to set
     */
    public void setAttachment(byte[] attachment)
    {
        this.attachment = attachment;
    }

    /**
     * @param id the id to set
     */
    public void setId(Double id)
    {
        this.id = id;
    }
    
    /**
     * @param localtemplate the localtemplate to set
     */
    public void setLocaltemplate(LocalTemplate localtemplate)
    {
        // Updates only this side of the link; LocalTemplate.addAttachments and removeAttachments
        // call this to keep both sides in step.
        this.localtemplate.setValue(localtemplate);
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
        // null; "2" gives 2.0.
        this.datalevel = Double.parseDouble(datalevel);
    }
}

package oracle.iam.notification.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import oracle.i18n.util.OraLocaleInfo;

/**
 * A notification template with at most one LocalTemplate per locale key. Each LocalTemplate points
 * back here through its ValueHolder.
 */
public class NotificationTemplate implements Serializable
{
    private Map<String, LocalTemplate> localTemplateCollection = new HashMap<>();
    private Double datalevel;
    private Timestamp creationdate;
    private Timestamp lastupdated;
    private String lastuser;
    private String createuser;
    private Long id;
    private String eventname;
    private String templatename;
    private Character snmpsupported;
    private String description;
    /**
     * Primitive, so a new template reports false until setOOTBTemplate is called.
     */
    private boolean ootbtemplate;

    /**
     * Constructor
     */
    public NotificationTemplate()
    {
    }
    /**
     * @param locale
     * @param aLocaltemplate
     */
    public void addLocaltemplate(String locale, LocalTemplate aLocaltemplate)
    {
        // The map key and the template's own locale both come from
        // OraLocaleInfo.getLocaleFromString(locale).toString(), so they always match. A second
        // template for the same key replaces the first in the map, but the replaced one keeps its
        // back link.
        this.localTemplateCollection.put(OraLocaleInfo.getLocaleFromString(locale).toString(), aLocaltemplate);
        aLocaltemplate.setLocale(OraLocaleInfo.getLocaleFromString(locale).toString());
        aLocaltemplate.setNotificationTemplate(this);
    }

    /**
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @return the id
     */
    public Long getId()
    {
        return id;
    }

    /**
     * @return the localTemplateCollection
     */
    public Map<String, LocalTemplate> getLocaltemplateCollection()
    {
        return localTemplateCollection;
    }

    /**
     * @return the snmpsupported
     */
    public Character getSnmpsupported()
    {
        return snmpsupported;
    }

    /**
     * @return the templatename
     */
    public String getTemplatename()
    {
        return templatename;
    }

    /**
     * @param aLocaltemplate
     */
    public void removeLocaltemplate(LocalTemplate aLocaltemplate)
    {
        // the collection is keyed by locale, so the template is removed by value
        localTemplateCollection.values().remove(aLocaltemplate);
        // The back link is cleared even if the template was not in the map.
        aLocaltemplate.setNotificationTemplate(null);
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id)
    {
        this.id = id;
    }
    
    /**
     * @param sid the id to set as a String
     */
    public void setId(String sid)
    {
        // Long.parseLong throws NumberFormatException on null or non-numeric text; "7" gives 7.
        this.id = Long.parseLong(sid);
    }
    
    /**
     * @return the eventname
     */
    public String getEventname()
    {
        return eventname;
    }

    /**
     * @param eventname the eventname to set
     */
    public void setEventname(String eventname)
    {
        this.eventname = eventname;
    }

    /**
     * @param localTemplateCollection the localTemplateCollection to set
     */
    public void setLocaltemplateCollection(Map<String, LocalTemplate> localTemplateCollection)
    {
        this.localTemplateCollection = localTemplateCollection;
    }

    /**
     * @param flag whether snmp is supported
     */
    public void setSnmpsupported(boolean flag)
    {
        // Stored as lowercase 'y' or 'n'.
        if (flag)
            this.snmpsupported = 'y';
        else
            this.snmpsupported = 'n';
    }
    
    /**
     * @param flag the snmpsupported flag to set as a String
     */
    public void setSnmpsupported(String flag)
    {
        // Keeps only the first character with its case unchanged, so "yes" becomes 'y' but "Y"
        // stays 'Y'. An empty string throws StringIndexOutOfBoundsException; null throws
        // NullPointerException.
        this.snmpsupported = new Character(flag.charAt(0));
    }

    /**
     * @param templatename the templatename to set
     */
    public void setTemplatename(String templatename)
    {
        this.templatename = templatename;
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
     * @param datalevel the datalevel to set as String
     */
    public void setDatalevel(String datalevel)
    {
        // Throws NumberFormatException on text that is not a number and NullPointerException on
        // null; "1" gives 1.0.
        this.datalevel = Double.parseDouble(datalevel);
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
     * @return whether this is an out-of-the-box template
     */
    public boolean isOOTBTemplate()
    {
        return this.ootbtemplate;
    }
    
    /**
     * @param ootb whether this is an out-of-the-box template
     */
    public void setOOTBTemplate(boolean ootb)
    {
        this.ootbtemplate = ootb;
    }

}

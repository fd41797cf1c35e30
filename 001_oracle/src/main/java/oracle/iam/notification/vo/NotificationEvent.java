package oracle.iam.notification.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Serializable description of one notification: recipients, template name, parameters and validity
 * window. The array, map and dates are kept as passed and returned as is, so later changes a
 * caller makes to them show up here.
 */
public class NotificationEvent implements Serializable
{
    private String[] userIds;
    private Date createdOn;
    private Date validTill;
    private String templateName;
    private String description;
    private String eventId;
    /**
     * Declared as HashMap rather than Map, so callers must supply a HashMap.
     */
    private HashMap<String, Object> params;
    private String sender;

    /**
     * @param eventId
     * @param userIds
     * @param contextId
     * @param templateName
     * @param description
     * @param sender
     * @param params
     * @param createdOn
     * @param validTill
     */
    public NotificationEvent(final String eventId, final String[] userIds, final String contextId, final String templateName,
            final String description, final String sender, final HashMap<String, Object> params, final Date createdOn,
            final Date validTill)
    {
        this.eventId = eventId;
        this.userIds = userIds;
        this.templateName = templateName;
        this.description = description;
        this.params = params;
        this.createdOn = createdOn;
        this.validTill = validTill;
        this.sender = sender;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public NotificationEvent()
    {
    }

    public String getDescription()
    {
        return description;
    }
    public String[] getUserIds()
    {
        return userIds;
    }
    public Date getCreatedOn()
    {
        return createdOn;
    }
    public String getTemplateName()
    {
        return templateName;
    }
    public Date getValidTill()
    {
        return validTill;
    }
    public String getEventId()
    {
        return eventId;
    }
    /**
     * @return the params
     */
    public HashMap<String, Object> getParams()
    {
        return params;
    }

    /**
     * @param params the params to set
     */
    public void setParams(HashMap<String, Object> params)
    {
        this.params = params;
    }

    /**
     * @param userIds the userIds to set
     */
    public void setUserIds(String[] userIds)
    {
        this.userIds = userIds;
    }

    /**
     * @param createdOn the createdOn to set
     */
    public void setCreatedOn(Date createdOn)
    {
        this.createdOn = createdOn;
    }

    /**
     * @param validTill the validTill to set
     */
    public void setValidTill(Date validTill)
    {
        this.validTill = validTill;
    }

    /**
     * @param templateName the templateName to set
     */
    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }


    /**
     * @param eventId the eventId to set
     */
    public void setEventId(String eventId)
    {
        this.eventId = eventId;
    }
    
    /**
     * @return the sender
     */
    public String getSender()
    {
        return sender;
    }
    
    /**
     * @param sender the sender to set
     */
    public void setSender(String sender)
    {
        this.sender = sender;
    }



}

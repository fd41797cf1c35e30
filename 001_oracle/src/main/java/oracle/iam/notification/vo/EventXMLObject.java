package oracle.iam.notification.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder of an event's static data, parameters, resolver name and event type. Lists
 * are kept and returned as passed, not copied, so callers share them. Every field is null until
 * set.
 */
public class EventXMLObject implements Serializable
{
    private List<NotificationAttribute> staticData;
    private List<NotificationAttribute> params;
    private String resolverName;
    
    private String eventType;
    
    /**
     * @return the staticData
     */
    public List<NotificationAttribute> getStaticData()
    {
        return staticData;
    }
    /**
     * @param staticData the staticData to set
     */
    public void setStaticData(List<NotificationAttribute> staticData)
    {
        this.staticData = staticData;
    }
    /**
     * @return the params
     */
    public List<NotificationAttribute> getParams()
    {
        return params;
    }
    /**
     * @param params the params to set
     */
    public void setParams(List<NotificationAttribute> params)
    {
        this.params = params;
    }
    /**
     * @return the resolverName
     */
    public String getResolverName()
    {
        return resolverName;
    }
    /**
     * @param resolverName the resolverName to set
     */
    public void setResolverName(String resolverName)
    {
        this.resolverName = resolverName;
    }
    /**
     * @return the eventType
     */
    public String getEventType()
    {
        return eventType;
    }
    /**
     * @param eventType the eventType to set
     */
    public void setEventType(String eventType)
    {
        this.eventType = eventType;
    }
}

/*
 * A serializable bean with only the default constructor, whose five string fields stay null until
 * their setters run; nothing is checked, so null or empty strings are kept as given.
 */
package oracle.iam.notification.vo;

import java.io.Serializable;

/**
 * One notification template found by a template search: its id, subject, name, event and locale.
 */
public class SearchResult implements Serializable
{
    private String id;
    private String subject;
    /**
     * Spelled as one word, so bean tools see the properties templatename and eventname, not
     * templateName and eventName.
     */
    private String templatename;
    private String eventname;
    /**
     * The locale is kept as plain text; nothing here parses or checks it.
     */
    private String locale;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getTemplatename()
    {
        return templatename;
    }

    public void setTemplatename(String templatename)
    {
        this.templatename = templatename;
    }

    public String getEventname()
    {
        return eventname;
    }

    public void setEventname(String eventname)
    {
        this.eventname = eventname;
    }

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }
}

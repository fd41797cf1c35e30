/*
 * Holds the parts of one message: subject, short and long text, an HTML flag and a character
 * encoding. All of them are set once in the constructor, and only the encoding can be replaced
 * afterwards.
 */
package oracle.iam.notification.vo;

public class MessageContent
{
    private String subject;
    private String longMessage;
    private String shortMessage;
    private boolean html;
    private String encoding;
    
    public MessageContent(final String subject, final String shortMessage, final String longMessage,
        final Boolean html, final String encoding)
    {
        this.subject = subject;
        this.shortMessage = shortMessage;
        this.longMessage = longMessage;
        // The Boolean argument is unboxed into the primitive field, so passing null throws a
        // NullPointerException here.
        this.html = html;
        this.encoding = encoding;
    }
    
    public String getLongMessage()
    {
        return longMessage;
    }
    public String getSubject()
    {
        return subject;
    }
    /**
     * @return the shortMessage
     */
    public String getShortMessage()
    {
        return shortMessage;
    }
    public boolean isHtml()
    {
        return html;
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
    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }
}

/* Stand-in for the messaging web-service client's message (outside code no registry serves):
 * subject, content, senders, recipients and reply-to addresses. */
package oracle.ucs.messaging.ws.types;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;

public class Message {

    private String subject;
    private DataHandler content;
    private final List<Address> senders = new ArrayList<Address>();
    private final List<Address> recipients = new ArrayList<Address>();
    private final List<Address> replyTos = new ArrayList<Address>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public DataHandler getContent() {
        return content;
    }

    public void setContent(DataHandler content) {
        this.content = content;
    }

    /** The live list; add to it. */
    public List<Address> getSenders() {
        return senders;
    }

    /** The live list; add to it. */
    public List<Address> getRecipients() {
        return recipients;
    }

    /** The live list; add to it. */
    public List<Address> getReplyTos() {
        return replyTos;
    }
}

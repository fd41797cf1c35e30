package oracle.iam.notification.provider;

import java.io.Serializable;

/** The content of one notification that a provider sends: sender, subject and message texts.
 * Providers of particular kinds extend it with their own attributes (see EmailPayload). */
public class Payload implements Serializable {
	/**
	 * The sender's address; when it is not set, the providers use the email of their sender user.
	 */
	private String senderEmailID;
	/**
	 * Subject and message are stored as given. Nothing here checks null, empty or length, so each
	 * provider decides what a missing value means.
	 */
	private String subject;
	private String longMessage;

	public String getSenderEmailID() {
		return senderEmailID;
	}

	public void setSenderEmailID(String senderEmailID) {
		this.senderEmailID = senderEmailID;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}
}

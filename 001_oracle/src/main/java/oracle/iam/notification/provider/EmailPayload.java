package oracle.iam.notification.provider;

import java.io.File;

/** This class is used to define attributes specific to Email notification */
public class EmailPayload extends Payload {
	/**
	 * Recipient address. sendNotification uses it both as the display name and as the address.
	 */
	private String toMailId;
	private String replyToMailId;
	/**
	 * Only read in this class. A null value means there are no attachments, and sendNotification
	 * skips that step.
	 */
	private File[] attachments;
	private boolean html;
	private String encoding;

	/** Constructs an instance of EmailPayload
	 *
	 * @param to
	 * @param replyTo
	 * @param html
	 * @param encoding */
	public EmailPayload(String to, String replyTo, Boolean html, String encoding) {
		// The html argument is unboxed when it is assigned, so passing null throws
		// NullPointerException.
		this.toMailId = to;
		this.replyToMailId = replyTo;
		this.html = html;
		// The charset used for the message body. It is passed directly to MimeMessageHelper.
		this.encoding = encoding;
	}

	/** Returns recipient's email id
	 *
	 * @return String */
	public String getEmailId() {
		return toMailId;
	}

	/** Returns user to be replied email id
	 *
	 * @return String */
	public String getReplyToMailId() {
		return replyToMailId;
	}

	/** Returns the list of attachments
	 *
	 * @return File[] */
	public File[] getAttachments() {
		return attachments;
	}

	/** Specifies whether the mail is in HTML format or not
	 *
	 * @return boolean */
	public boolean isHtml() {
		// If true, the long message is sent as HTML text instead of plain text.
		return html;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

}

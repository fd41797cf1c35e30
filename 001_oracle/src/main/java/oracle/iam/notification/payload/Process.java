package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Auto generated class - java representation of the Process element
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "to", "subject", "body", "attachmentName", "attachmentMimeType",
		"attachmentURI" })
@XmlRootElement(name = "process")
public class Process {

	// Every element is marked as required, so the schema expects all six elements in each message.
	// They are written in the order given by propOrder: to, subject, body, attachmentName,
	// attachmentMimeType, attachmentURI. Changing that order changes the XML that is produced.
	@XmlElement(required = true)
	protected String to;
	@XmlElement(required = true)
	protected String subject;
	@XmlElement(required = true)
	protected String body;
	@XmlElement(required = true)
	protected String attachmentName;
	@XmlElement(required = true)
	protected String attachmentMimeType;
	@XmlElement(required = true)
	protected String attachmentURI;

	/** getTo
	 *
	 * @return String {@link String} */
	public String getTo() {
		// Recipient of the message, held as given.
		return to;
	}

	/** setTo
	 * @param value {@link String} */
	public void setTo(String value) {
		this.to = value;
	}

	/** getSubject
	 *
	 * @return String {@link String} */
	public String getSubject() {
		return subject;
	}

	/** setSubject
	 * @param value {@link String} */
	public void setSubject(String value) {
		this.subject = value;
	}

	/** getBody
	 *
	 * @return String {@link String} */
	public String getBody() {
		// Message text, taken as is without escaping or formatting.
		return body;
	}

	/** setBody
	 * @param value {@link String} */
	public void setBody(String value) {
		this.body = value;
	}

	/** getAttachmentName
	 *
	 * @return String {@link String} */
	public String getAttachmentName() {
		return attachmentName;
	}

	/** setAttachmentName
	 * @param value {@link String} */
	public void setAttachmentName(String value) {
		this.attachmentName = value;
	}

	/** getAttachmentMimeType
	 *
	 * @return String {@link String} */
	public String getAttachmentMimeType() {
		return attachmentMimeType;
	}

	/** setAttachmentMimeType
	 * @param value {@link String} */
	public void setAttachmentMimeType(String value) {
		this.attachmentMimeType = value;
	}

	/** getAttachmentURI
	 *
	 * @return String {@link String} */
	public String getAttachmentURI() {
		// The attachment is referenced by URI and is not embedded in the message.
		return attachmentURI;
	}

	/** setAttachmentURI
	 * @param value {@link String} */
	public void setAttachmentURI(String value) {
		this.attachmentURI = value;
	}

}

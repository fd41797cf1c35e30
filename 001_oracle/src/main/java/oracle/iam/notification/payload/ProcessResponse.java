/*
 * Holds the one result string that the message-sending process returns for a Process payload; with
 * field access, JAXB binds the field directly, so the accessors play no part in marshalling.
 */
package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of the message-sending process to a Process payload: its result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result" })
@XmlRootElement(name = "processResponse")
public class ProcessResponse {
	// Marks the element as mandatory in the schema generated from this class.
	@XmlElement(required = true)
	protected String result;

	public String getResult() {
		return result;
	}

	public void setResult(String value) {
		this.result = value;
	}
}

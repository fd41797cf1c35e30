/*
 * Collects messages during certification creation, then reports emptiness or joins them.
 */
package oracle.iam.certification.vo;

public interface CertificationCreationContext {
	public String getMessagesAsString(String separator);

	public boolean isMessageListEmpty();

	public void addMessage(String message);
}

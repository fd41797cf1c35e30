package oracle.iam.notification.provider;

/** Any class defining NotificationProvider should implement this NotificationProvider interface */
public interface NotificationProvider {

	/** Checks if the provider is active returns boolean value
	 *
	 * @return Provider status - is it active or not */
	public boolean isEnabled();


	/** Sends the notification for the given payload. */
	public void sendNotification(Payload payload);


	/** Gets the provider's name. */
	public String getName();
}

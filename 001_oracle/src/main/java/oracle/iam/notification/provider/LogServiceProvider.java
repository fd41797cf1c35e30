package oracle.iam.notification.provider;

/** This is a representative implementation for CUSTOM notification provider */
public class LogServiceProvider extends NotificationProviderBase {

	@Override
	public boolean isEnabled() {
		// Always reports disabled, ignoring the enabled flag set in configuration.
		return false;
	}

	@Override
	public void sendNotification(Payload payload) {
	}

	@Override
	public String getName() {
		return "LogServiceProvider";
	}

}

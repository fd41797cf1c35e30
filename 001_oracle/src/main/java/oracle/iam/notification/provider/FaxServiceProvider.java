package oracle.iam.notification.provider;

/** This is a representative implementation for CUSTOM notification provider */
public class FaxServiceProvider extends NotificationProviderBase {

	@Override
	public boolean isEnabled() {
		// Always reports disabled, whatever the enabled flag inherited from the base class is set
		// to.
		return false;
	}

	@Override
	public void sendNotification(Payload payload) {
	}

	@Override
	public String getName() {
		return "FaxServiceProvider";
	}

}

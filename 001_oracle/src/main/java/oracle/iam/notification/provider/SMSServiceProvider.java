/*
 * SMS notification provider that reports itself disabled and whose send step does nothing, so any
 * payload given to it is dropped without error.
 */
package oracle.iam.notification.provider;

public class SMSServiceProvider extends NotificationProviderBase {

    /**
     * Default Constructor
     */
    public SMSServiceProvider() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    public void sendNotification(Payload paylod) {


    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "SMSServiceProvider";
    }
    
    
    @Override
    public boolean isEnabled() {
        Boolean isEnabled = false;
        return isEnabled;
    }
}

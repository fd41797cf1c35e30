/*
 * Pager notification provider that reports itself disabled and whose send step does nothing, so
 * any payload given to it is dropped without error.
 */
package oracle.iam.notification.provider;

public class PagerServiceProvider extends NotificationProviderBase {

    /**
     * Default Constructor
     */
    public PagerServiceProvider() {
        super();
        
    }

    /** {@inheritDoc} */
    @Override
    public void sendNotification(Payload paylod) {

       
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
      return "PagerServiceProvider";
    }

    @Override
    public boolean isEnabled() {
        Boolean isEnabled = false;
        return isEnabled;
    }
}

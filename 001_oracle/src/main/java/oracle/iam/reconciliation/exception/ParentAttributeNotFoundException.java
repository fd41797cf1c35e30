/*
 * Subtype of EventManagementException for a missing parent attribute, so its handlers catch it;
 * built empty or with a message.
 */
package oracle.iam.reconciliation.exception;

public class ParentAttributeNotFoundException extends
        EventManagementException
{

    private static final long serialVersionUID = 2654916941003780673L;

    public ParentAttributeNotFoundException()
    {
    }

    public ParentAttributeNotFoundException(String msg)
    {
        super(msg);
    }
}

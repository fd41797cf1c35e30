/*
 * Publishes NotificationServiceExtended's operations as an EJB remote interface, adding no methods
 * of its own.
 */
package oracle.iam.notification.api;

import javax.ejb.Remote;

@Remote
public abstract interface NotificationServiceRemote extends NotificationServiceExtended
{
}

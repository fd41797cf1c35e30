/*
 * EJB remote view of the extended platform-service contract; it adds no methods.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface PlatformServiceRemote extends PlatformServiceExtended
{
}

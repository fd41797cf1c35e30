/*
 * EJB remote view of PlatformUtilsServiceExtended. The delegate finds it through JNDI by this
 * interface's name.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface PlatformUtilsServiceRemote extends PlatformUtilsServiceExtended
{
}

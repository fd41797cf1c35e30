/*
 * Marks the context-carrying lookup query operations as an EJB remote interface.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface LookupQueryServiceRemote extends LookupQueryServiceExtended
{
}

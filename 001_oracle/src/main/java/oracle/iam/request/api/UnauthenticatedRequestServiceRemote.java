/*
 * Exposes the extended operations as an EJB remote business interface.
 */
package oracle.iam.request.api;

import javax.ejb.Remote;

@Remote
public abstract interface UnauthenticatedRequestServiceRemote extends UnauthenticatedRequestServiceExtended
{
}

/*
 * Exposes the extended workflow contract as a remote EJB interface.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface WorkflowRegistrationServiceRemote extends WorkflowRegistrationServiceExtended
{
}

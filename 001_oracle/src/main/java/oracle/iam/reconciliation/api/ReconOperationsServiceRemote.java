/*
 * Exposes the context-taking reconciliation operations as an EJB remote interface.
 */
package oracle.iam.reconciliation.api;

import javax.ejb.Remote;

@Remote
public abstract interface ReconOperationsServiceRemote extends ReconOperationsServiceExtended
{
}

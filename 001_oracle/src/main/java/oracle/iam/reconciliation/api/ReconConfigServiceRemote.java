/*
 * Exposes the context-taking configuration methods as a remote EJB business interface.
 */
package oracle.iam.reconciliation.api;

import javax.ejb.Remote;

@Remote
public interface ReconConfigServiceRemote extends
		ReconConfigServiceExtended {

}

/*
 * Marks the context-taking event management methods as a remote EJB business interface.
 */
package oracle.iam.reconciliation.api;

import javax.ejb.Remote;

@Remote
public interface EventMgmtServiceRemote extends
		EventMgmtServiceExtended {

}

/*
 * Exposes the context-taking operations as an EJB remote business interface.
 */
package oracle.iam.OIMMigration.api;

import javax.ejb.Remote;

@Remote
public abstract interface OIMMigrationServiceRemote extends
		OIMMigrationServiceExtended {
}

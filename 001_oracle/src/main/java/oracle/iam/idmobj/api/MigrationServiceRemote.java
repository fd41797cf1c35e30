/*
 * Marks the context-taking migration interface as an EJB remote interface.
 */
package oracle.iam.idmobj.api;

import javax.ejb.Remote;

@Remote
public interface MigrationServiceRemote extends MigrationServiceExtended {

}

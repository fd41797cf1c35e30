/*
 * Marks the extended SOD operations as an EJB remote business interface and adds no methods.
 */
package oracle.iam.rolesod.api;

import javax.ejb.Remote;

@Remote
public interface RoleSODServiceRemote extends RoleSODServiceExtended
{
}

/*
 * Exposes every role operation above as an EJB remote interface, adding nothing.
 */
package oracle.iam.identity.rolemgmt.api;

import javax.ejb.Remote;

@Remote
public interface RoleManagerRemote extends RoleManagerExtended {
}

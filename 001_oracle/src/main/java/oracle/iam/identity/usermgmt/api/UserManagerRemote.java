/*
 * Exposes the extended user manager contract as an EJB remote business interface, adding no
 * methods of its own.
 */
package oracle.iam.identity.usermgmt.api;

import javax.ejb.Remote;

@Remote
public interface UserManagerRemote extends UserManagerExtended {

}

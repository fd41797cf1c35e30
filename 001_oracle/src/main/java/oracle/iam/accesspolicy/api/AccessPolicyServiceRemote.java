package oracle.iam.accesspolicy.api;

import javax.ejb.Remote;

/**
 * the purpose of this interface is to expose the extended access policy service to remote clients
 */
@Remote
public interface AccessPolicyServiceRemote extends AccessPolicyServiceExtended {

}

package oracle.iam.platformservice.api;

import javax.ejb.Remote;

/**
 * This is the remote interface for the admin role service.
 * 
 *  
 */
@Remote
public interface AdminRoleServiceRemote extends AdminRoleServiceExtended {
}

package oracle.iam.platform.auth.api;

import java.util.List;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;

/**
 * Returns the roles for a login; prefer the char[] password overload, since the String form is
 * deprecated.
 */
public interface RoleCheckingService {
	
  /**
   * @param loginID - OIM Identity for e.g weblogic
   * @param password - OIM Identity password
   * @return List of Roles associated with the OIM identity
   */
  @Deprecated
  public List<Role> getRoleforUser(String loginID, String password) throws LoginException;
  
  /**
  *
  * @param loginID - OIM Identity for e.g weblogic
  * @param password - OIM Identity password 
  * @return List of Roles associated with the OIM identity
  */
 public List<Role> getRoleforUser(String loginID, char[] password) throws LoginException;
}

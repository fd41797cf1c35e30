/*
 * Contract to grant, revoke or check a role for a user login, and map role names to keys.
 */
package oracle.iam.platform.authopss.spi;

public interface RoleManagerProvider {
	
	public boolean grantRole(String userLogin,String roleName);
	
	public boolean revokeRole(String userLogin,String roleName);
	
	public boolean isRoleGrantedToUser(String userLogin,String roleName);
	
	public String resolveRoleNameToKey(String roleName);
}

/*
 * Contract returning a user login's management chain as a list of strings.
 */
package oracle.iam.platform.authopss.spi;

import java.util.List;

public interface UserManagerProvider {
	
	public List<String> getManagementChainForUser(String userLogin);
	
}

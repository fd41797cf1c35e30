/*
 * Contract for loading UserInfo by user name or numeric key; the LDAP history repository calls the
 * String-and-boolean overload with false.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.vo.UserInfo;

public interface UserRepository {
	public UserInfo getUserInfo(String userName);
	
	public UserInfo getUserInfo(Long userKey);

	public UserInfo getUserAndManagerInfo(String userName);
	
	public UserInfo getUserInfo(String userName, boolean enable);
}

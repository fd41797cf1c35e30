/*
 * Contract for loading a password policy by name, declaring NoSuchPasswordPolicyException as its
 * checked failure.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;

public interface PasswordPolicyRepository {
	public PasswordPolicy find(String passwordPolicyName) throws NoSuchPasswordPolicyException;
}

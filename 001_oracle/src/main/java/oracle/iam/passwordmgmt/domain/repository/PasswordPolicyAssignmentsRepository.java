/*
 * Contract for listing the password policy assignments attached to a resource;
 * PasswordPolicyAssignmentsDBRepository implements it.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyAssignment;
import oracle.iam.passwordmgmt.domain.determination.Resource;

public interface PasswordPolicyAssignmentsRepository {

	public List<PasswordPolicyAssignment> getPasswordPolicyAssigments(Resource resource);
}

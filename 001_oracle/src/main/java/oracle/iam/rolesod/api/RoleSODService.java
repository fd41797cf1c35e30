/*
 * Declares the client-facing calls that read, page through, store and annotate role SOD conflicts,
 * each addressed by an id string or a conflict array. Callers pass no context here; the delegate
 * adds the wrapped context before forwarding to the extended remote form.
 */
package oracle.iam.rolesod.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

@Service
public abstract interface RoleSODService {
	public abstract RoleSODConflict[] getSODConflicts(String id)
			throws RoleSODServiceException, AccessDeniedException;

	public abstract RoleSODConflict[] getSODConflicts(String id,
			long startValue, long endValue) throws RoleSODServiceException,
			AccessDeniedException;

	public abstract void storeSODConflicts(RoleSODConflict[] conflicts)
			throws RoleSODServiceException, AccessDeniedException;

	public abstract void updateApproverComment(String id,
			String comment) throws RoleSODServiceException,
			AccessDeniedException;
}

/*
 * Remote form of the SOD conflict operations. Each method matches a RoleSODService method but
 * takes an extra trailing context string, which RoleSODServiceDelegate fills with the output of
 * ContextManager.wrapContext().
 */
package oracle.iam.rolesod.api;

import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

public abstract interface RoleSODServiceExtended {
	public abstract RoleSODConflict[] getSODConflictsx(String id,
			String context) throws RoleSODServiceException,
			AccessDeniedException;
	public abstract RoleSODConflict[] getSODConflictsx(String id,
			long startValue, long endValue, String context)
			throws RoleSODServiceException, AccessDeniedException;
	public abstract void storeSODConflictsx(RoleSODConflict[] conflicts,
			String context)
			throws RoleSODServiceException, AccessDeniedException;
	public abstract void updateApproverCommentx(String id,
			String comment, String context)
			throws RoleSODServiceException, AccessDeniedException;
}

/*
 * Declares session-scoped operations on objects: finding them, managing the groups that administer
 * or authorize each one, their dependencies and audit objectives, and enabling, disabling or
 * revoking applications for sets of users or organizations. Every method's name ends in x, and
 * every method except getNamex takes the session string as its last argument. Queries mostly
 * return a tcResultSet, and changes return void, so a change can report failure only through its
 * declared exceptions. Only methods that take arrays declare tcBulkException, though not every
 * array-taking method does.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Declares no constants or default methods, so all behaviour and any per-session state live in the
 * implementing class.
 */
public abstract interface tcObjectOperationsIntfExtended
{

	/**
	 * The filter is a raw Map, so the compiler checks neither its key nor its value types; which
	 * keys are honoured is left to the implementation.
	 */
	public abstract tcResultSet findObjectsx(Map filter, String sessionId)
			throws tcAPIException, tcAPIException;

	/**
	 * Takes one array of organization keys and one of application object keys; the signature alone
	 * does not fix whether the arrays are paired by index or combined, nor that they have equal
	 * length.
	 */
	public abstract void revokeAppsForOrganizationsx(long lOrganizationObjects[],
			long lApplicationObjects[], String sessionId) throws tcObjectNotFoundException,
			tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

	/**
	 * Same argument shape and declared exceptions as the revoke form above.
	 */
	public abstract void enableAppsForOrganizationsx(long lOrganizationObjects[],
			long lApplicationObjects[], String sessionId) throws tcObjectNotFoundException,
			tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

	/**
	 * Same argument shape and declared exceptions as the enable and revoke forms.
	 */
	public abstract void disableAppsForOrganizationsx(long lOrganizationObjects[],
			long lApplicationObjects[], String sessionId) throws tcObjectNotFoundException,
			tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

	/**
	 * Looks administrators up by a single object key; the overload below takes a filter map
	 * instead.
	 */
	public abstract tcResultSet getAdministratorsx(long objectId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Map-based overload of the key lookup above, with the same declared exceptions.
	 */
	public abstract tcResultSet getAdministratorsx(Map filter, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet getProcessesForObjectx(long objectId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Leaves the ordering of the result to the implementation; the overload below passes a sortBy
	 * string.
	 */
	public abstract tcResultSet getUnassignedAdministratorsx(long lObjectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedAdministratorsx(long lObjectKey, String sortBy,
			String sessionId) throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * groupIds, canDelete and canModify are three separate arrays, and nothing in the types ties
	 * their lengths together. The flags run delete then modify, the reverse of the
	 * edit-then-delete order used by tcOrganizationOperationsIntf.
	 */
	public abstract void addAdministratorsx(long objectId, long groupIds[],
			boolean canDelete[], boolean canModify[], String sessionId)
			throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	/**
	 * Same parallel-array shape and flag order as addAdministratorsx.
	 */
	public abstract void updateAdministratorsx(long objectId, long groupIds[],
			boolean canDelete[], boolean canModify[], String sessionId)
			throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	/**
	 * Carries no permission flags, and although it takes an array it does not declare
	 * tcBulkException.
	 */
	public abstract void removeAdministratorsx(long objectId, long groupIds[],
			String sessionId) throws tcAPIException, tcAdminNotFoundException,
			tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

	/**
	 * The signature (long, long, boolean, boolean, String) matches addAdministratorx in
	 * tcOrganizationOperationsIntfExtended, whose flags run edit then delete. A class implementing
	 * both interfaces supplies one method for both and must settle which order the two booleans
	 * mean.
	 */
	public abstract void addAdministratorx(long objectId, long groupId, boolean canDelete,
			boolean canModify, String sessionId) throws tcAdminNotFoundException, tcAPIException,
			tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

	/**
	 * Has the same signature as removeAdministratorx in tcOrganizationOperationsIntfExtended, so
	 * one implementing method serves both.
	 */
	public abstract void removeAdministratorx(long objectId, long groupId,
			String sessionId) throws tcAPIException, tcAdminNotFoundException,
			tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

	/**
	 * Flag order is delete then modify, as in addAdministratorx, and the signature clashes with
	 * the organization form in the same way.
	 */
	public abstract void updateAdministratorx(long objectId, long groupId,
			boolean canDelete, boolean canModify, String sessionId)
			throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	public abstract tcResultSet getDependenciesx(long lObjectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet getAuditObjectivesx(long objectId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Key-based lookup; the overload below takes a filter map.
	 */
	public abstract tcResultSet getAuthorizersx(long objectId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet getAuthorizersx(Map filter, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Unlike administrators, authorizers are added without delete or modify flags.
	 */
	public abstract void addAuthorizerx(long objectId, long groupId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException,
			tcAPIException;

	public abstract void removeAuthorizerx(long objectId, long groupId, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException,
			tcAPIException;

	/**
	 * Of the two dependency changes, only this one declares tcCycleDetectedException;
	 * removeDependencyx cannot report a cycle through its signature.
	 */
	public abstract void addDependencyx(long objectKey, long dependencyKey, String sessionId)
			throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException,
			tcAPIException;

	public abstract void removeDependencyx(long objectKey, long dependencyKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Returns a plain String array rather than a tcResultSet.
	 */
	public abstract String[] getObjectTypesx(String sessionId) throws tcAPIException, tcAPIException;

	/**
	 * Declares only tcAPIException, so a caller cannot catch an unknown object or group separately
	 * through the signature; decreaseGroupPriorityx below is the same.
	 */
	public abstract void increaseGroupPriorityx(long objectId, long groupId, String sessionId)
			throws tcAPIException, tcAPIException;

	public abstract void decreaseGroupPriorityx(long objectId, long groupId, String sessionId)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssociatedUsersx(long objectId, Map filter,
			String sessionId) throws tcObjectNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Overload that adds a request key ahead of the object key.
	 */
	public abstract tcResultSet getAssociatedUsersx(String requestKey, long objectId,
			Map filter, String sessionId) throws tcObjectNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * Has exactly the same parameter list as the request-key overload of getAssociatedUsersx just
	 * above; only the method name tells the two apart.
	 */
	public abstract tcResultSet getAssociatedUsersForRequestx(String requestKey, long objectId,
			Map filter, String sessionId) throws tcObjectNotFoundException, tcAPIException,
			tcAPIException;

	public abstract tcResultSet getAssociatedOrganizationsx(long objectId, Map filter,
			String sessionId) throws tcObjectNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Declares no user-not-found exception, whereas the organization forms below declare
	 * tcOrganizationNotFoundException.
	 */
	public abstract tcResultSet findProvisionableObjectsForUserx(long userId, Map filter,
			String sessionId) throws tcAPIException, tcAPIException;

	/**
	 * Array form without a filter; the overload below adds a Map filter ahead of the session.
	 */
	public abstract tcResultSet findProvisionableObjectsForOrganizationsx(long organizationIds[],
			String sessionId) throws tcOrganizationNotFoundException, tcBulkException, tcAPIException,
			tcAPIException;

	public abstract tcResultSet findProvisionableObjectsForOrganizationsx(long organizationIds[],
			Map filter, String sessionId) throws tcOrganizationNotFoundException,
			tcBulkException, tcAPIException, tcAPIException;

	/**
	 * Array form of addAuthorizerx; it does not declare tcBulkException.
	 */
	public abstract void addAuthorizersx(long objectId, long groupIds[], String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException,
			tcAPIException;

	/**
	 * Object key first, then an array of lookup keys.
	 */
	public abstract void addAuditObjectivesx(long objectId, long lookupIds[], String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Going by the names, the single form takes the object key second, while the array form takes
	 * it first; both are long, so the compiler cannot catch a swap.
	 */
	public abstract void addAuditObjectivex(long key, long objectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Declares tcGroupNotFoundException, which the single-key removeAuditObjectivex does not.
	 */
	public abstract void removeAuditObjectivesx(long key, long objects[], String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException,
			tcAPIException;

	public abstract void removeAuditObjectivex(long key, long objectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract void removeAuthorizersx(long objectId, long groupIds[],
			String sessionId) throws tcAPIException, tcObjectNotFoundException,
			tcGroupNotFoundException, tcAPIException;

	/**
	 * Default ordering; the overload below passes a sortBy string.
	 */
	public abstract tcResultSet getUnassignedAuthorizersx(long objectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	public abstract tcResultSet getUnassignedAuthorizersx(long objectKey, String sortBy,
			String sessionId) throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * Unlike administrators and authorizers, unassigned audit objectives have no sortBy overload.
	 */
	public abstract tcResultSet getUnassignedAuditObjectivesx(long objectKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * User analogue of the organization forms above, with tcUserNotFoundException in place of
	 * tcOrganizationNotFoundException.
	 */
	public abstract void disableAppsForUsersx(long lObjectKeys[], long lAppObjects[],
			String sessionId) throws tcObjectNotFoundException, tcUserNotFoundException,
			tcAPIException, tcBulkException, tcAPIException;

	public abstract void enableAppsForUsersx(long lObjectKeys[], long lAppObjects[], String sessionId)
			throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract void revokeAppsForUsersx(long lObjectKey[], long lAppObjects[], String sessionId)
			throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract tcResultSet getServiceAccountListx(long objectKey, Map filterMap,
			String sessionId) throws tcObjectNotFoundException, tcAPIException, tcAPIException;

	public abstract tcResultSet findProvisionableObjectsx(Map filter, String sessionId)
			throws tcAPIException, tcAPIException;

	/**
	 * Returns a boolean for a name string rather than a result set.
	 */
	public abstract boolean getPwdPolicyx(String sName, String sessionId) throws tcAPIException,
			tcAPIException;

	public abstract tcResultSet getReconciliationFieldsx(long lKey, String sessionId)
			throws tcAPIException, tcObjectNotFoundException, tcAPIException;

	/**
	 * The map of updates is the parameter called name; of all methods here only this one declares
	 * tcInvalidAttributeException.
	 */
	public abstract void updateResourceObjectx(long lObjectKey, Map name, String sessionId)
			throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException,
			tcAPIException;

	/**
	 * The only method with no session argument; its one string is named serverName. The signature
	 * matches getNamex(String context) in tcOrganizationOperationsIntfExtended, so one
	 * implementing method serves both.
	 */
	public abstract String getNamex(String serverName) throws tcAPIException;

	/**
	 * Declares no checked exceptions, as do the three setters below.
	 */
	public abstract void closex(String sessionId);

	/**
	 * Each of the three setters takes its value first and the session last.
	 */
	public abstract void setCountryx(String country, String sessionId);

	public abstract void setLanguagex(String language, String sessionId);

	public abstract void setVariantx(String variant, String sessionId);
}

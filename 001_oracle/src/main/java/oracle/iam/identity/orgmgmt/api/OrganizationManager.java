package oracle.iam.identity.orgmgmt.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationAlreadyDeletedException;
import oracle.iam.identity.exception.OrganizationDeleteException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDeleteUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableUsersExistException;
import oracle.iam.identity.exception.OrganizationEnableException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.OrganizationOrphanedPublishedEntitiesException;
import oracle.iam.identity.exception.OrganizationStatusChangeException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

/**
 * Organization service contract. Each overload taking parentSearchKey and searchKey finds the
 * organization by that attribute's value and throws SearchKeyNotUniqueException when the value is
 * not unique. The IAM error codes listed in these Javadocs match the String constants in
 * OrganizationManagerConstants, so a changed code must be updated in both places. For example, a
 * delete of an organization already deleted reports DELETE_FAILED_ALREADY_DELETED, "IAM-3051028",
 * while an enable of a deleted organization reports ENABLE_FAILED_ORG_DELETED, "IAM-3051038".
 */
@Service
public interface OrganizationManager {

	// Organization CRUD
	/**
	 * Create an organization.
	 * 
	 * @param org
	 *          The organization to be created.
	 * @return Organization key of the created organization.
	 * @exception OrganizationManagerException
	 *              Organization could not be created.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 * @see OrganizationManagerConstants.Operations
	 */
	String create(Organization org) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Search organizations using the supplied search criteria.
	 * 
	 * @param searchCriteria
	 *          Search criteria.
	 * @param returnAttributes
	 *          Names of fields to be returned.
	 * @param options
	 *          A map of options for search.
	 * @return List of matching organizations.
	 * @throws OrganizationManagerException
	 *           Exception caused by system errors.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	List<Organization> search(SearchCriteria searchCriteria, Set<String> returnAttributes, Map<String, Object> options)
			throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Get details of an organization using organization key.
	 * 
	 * @param orgKey
	 *          Key of the organization being looked up
	 * @param returnAttributes
	 *          Names of fields to be returned.
	 * @param skipCache
	 *          Decides whether to skip the caching mechanism.
	 * @return The organization.
	 * @exception OrganizationManagerException
	 *              If the lookup fails.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	Organization getDetails(String orgKey, Set<String> returnAttributes, boolean skipCache) throws OrganizationManagerException,
			AccessDeniedException;

	/**
	 * Variant of getDetails(String, Set, boolean) that also takes an OperationContext. It declares
	 * the same exceptions.
	 */
	Organization getDetails(String orgKey, Set<String> returnAttributes, boolean skipCache, OperationContext operationContext)
			throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Get details of an organization using a unique search key of the organization.
	 * 
	 * @param parentSearchKey
	 *          Name of the attribute used as search key.
	 * @param searchKey
	 *          Value of the search key of the organization being looked up.
	 * @param returnAttributes
	 *          Names of fields to be returned.
	 * @return The organization.
	 * @throws OrganizationManagerException
	 *           If the lookup fails.
	 * @throws SearchKeyNotUniqueException
	 *           If the search key is not unique.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	Organization getDetails(String parentSearchKey, Object searchKey, Set<String> returnAttributes) throws OrganizationManagerException,
			AccessDeniedException, SearchKeyNotUniqueException;

	// Modify Organization
	/**
	 * Modify an organization.
	 * 
	 * @param org
	 *          The organization whose attributes are to be modified.
	 * @return Organization key of the modified organization.
	 * @throws OrganizationManagerException
	 *           If the modification fails.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	String modify(Organization org) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Modify an organization identified by a search key.
	 * 
	 * @param parentSearchKey
	 *          Name of the attribute used as search key.
	 * @param searchKey
	 *          Value of the search key of the organization.
	 * @param attrsToBeModified
	 *          The attributes and their new values.
	 * @return Organization key of the modified organization.
	 * @throws OrganizationManagerException
	 *           If the modification fails.
	 * @throws SearchKeyNotUniqueException
	 *           If the search key is not unique.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	String modify(String parentSearchKey, Object searchKey, HashMap<String, Object> attrsToBeModified)
			throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException;

	// Delete Organization
	/**
	 * Deletes an organization.
	 * 
	 * @param orgKey
	 *          Key of the organization to be deleted.
	 * @param cascade
	 *          Whether to cascade the delete.
	 * @throws OrganizationDeleteException
	 *           If the delete fails.
	 * @exception NoSuchOrganizationException
	 *              If the organization does not exist. ERRORCODE: IAM-3051008
	 * @exception OrganizationAlreadyDeletedException
	 *              If the organization is already deleted. ERRORCODE: IAM-3051028
	 * @exception OrganizationDeleteSubOrgsExistException
	 *              If the organization has sub organizations. ERRORCODE: IAM-3051029
	 * @exception OrganizationDeleteUsersExistException
	 *              If the organization has users. ERRORCODE: IAM-3051030
	 * @exception OrganizationDeleteSubOrgsUsersExistException
	 *              If the organization has both users and sub organizations. ERRORCODE: IAM-3051031
	 * @exception OrganizationOrphanedPublishedEntitiesException
	 *              If deleting would orphan published entities. ERRORCODE: IAM-3051324
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	void delete(String orgKey, boolean cascade) throws OrganizationDeleteException, NoSuchOrganizationException,
			OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException,
			OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
			OrganizationOrphanedPublishedEntitiesException, AccessDeniedException;

	/**
	 * Delete an organization identified by a search key.
	 * 
	 * @param parentSearchKey
	 *          Name of the attribute used as search key.
	 * @param searchKey
	 *          Value of the search key of the organization.
	 * @throws SearchKeyNotUniqueException
	 *           If the search key is not unique.
	 * @see #delete(String, boolean)
	 */
	void delete(String parentSearchKey, Object searchKey) throws OrganizationDeleteException, NoSuchOrganizationException,
			OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException,
			OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, AccessDeniedException,
			OrganizationOrphanedPublishedEntitiesException, SearchKeyNotUniqueException;

	/**
	 * Delete an organization with the given options.
	 * 
	 * @param orgKey
	 *          Key of the organization to be deleted.
	 * @param options
	 *          Options for the delete.
	 * @see #delete(String, boolean)
	 */
	void delete(String orgKey, Map<String, Object> options) throws OrganizationDeleteException, NoSuchOrganizationException,
			OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException,
			OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
			OrganizationOrphanedPublishedEntitiesException, AccessDeniedException;

	/**
	 * Enable an organization.
	 * 
	 * @param orgKey
	 *          The organization to be enabled.
	 * @param cascade
	 *          Whether to cascade the enable.
	 * @throws OrganizationEnableException
	 *           If the enable fails.
	 * @exception OrganizationAlreadyDeletedException
	 *              If the organization is deleted. ERRORCODE: IAM-3051038
	 * @exception NoSuchOrganizationException
	 *              If the organization does not exist. ERRORCODE: IAM-3051008
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	void enable(String orgKey, boolean cascade) throws OrganizationEnableException, OrganizationAlreadyDeletedException,
			NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Enable an organization identified by a search key.
	 * 
	 * @param parentSearchKey
	 *          Name of the attribute used as search key.
	 * @param searchKey
	 *          Value of the search key of the organization.
	 * @throws SearchKeyNotUniqueException
	 *           If the search key is not unique.
	 * @see #enable(String, boolean)
	 */
	void enable(String parentSearchKey, Object searchKey) throws OrganizationEnableException, OrganizationAlreadyDeletedException,
			NoSuchOrganizationException, AccessDeniedException, SearchKeyNotUniqueException;

	/**
	 * Disable an organization.
	 * 
	 * @param orgKey
	 *          The organization to be disabled.
	 * @param cascade
	 *          Whether to cascade the disable.
	 * @throws OrganizationDisableException
	 *           If the disable fails.
	 * @exception OrganizationAlreadyDeletedException
	 *              If the organization is deleted. ERRORCODE: IAM-3051032
	 * @exception NoSuchOrganizationException
	 *              If the organization does not exist. ERRORCODE: IAM-3051008
	 * @exception OrganizationDisableSubOrgsExistException
	 *              If the organization has sub organizations. ERRORCODE: IAM-3051033
	 * @exception OrganizationDisableUsersExistException
	 *              If the organization has users. ERRORCODE: IAM-3051034
	 * @exception OrganizationDisableSubOrgsUsersExistException
	 *              If the organization has both sub organizations and users. ERRORCODE: IAM-3051035
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 */
	void disable(String orgKey, boolean cascade) throws OrganizationDisableException, NoSuchOrganizationException,
			OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException,
			OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException, AccessDeniedException;

	/**
	 * Disable an organization identified by a search key.
	 * 
	 * @param parentSearchKey
	 *          Name of the attribute used as search key.
	 * @param searchKey
	 *          Value of the search key of the organization.
	 * @throws SearchKeyNotUniqueException
	 *           If the search key is not unique.
	 * @see #disable(String, boolean)
	 */
	void disable(String parentSearchKey, Object searchKey) throws OrganizationDisableException, NoSuchOrganizationException,
			OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException,
			OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException, AccessDeniedException,
			SearchKeyNotUniqueException;

	/**
	 * Enable several organizations.
	 * 
	 * @param orgKeys
	 *          Keys of the organizations to be enabled.
	 * @param cascade
	 *          Whether to cascade the enable.
	 * @return Result of the bulk operation.
	 */
	OrganizationManagerBulkResult enable(Set<String> orgKeys, boolean cascade) throws OrganizationStatusChangeException,
			NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Disable several organizations.
	 * 
	 * @param orgKeys
	 *          Keys of the organizations to be disabled.
	 * @param cascade
	 *          Whether to cascade the disable.
	 * @return Result of the bulk operation.
	 */
	OrganizationManagerBulkResult disable(Set<String> orgKeys, boolean cascade) throws OrganizationStatusChangeException,
			NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Delete several organizations.
	 * 
	 * @param orgKeys
	 *          Keys of the organizations to be deleted.
	 * @param cascade
	 *          Whether to cascade the delete.
	 * @return Result of the bulk operation.
	 */
	OrganizationManagerBulkResult delete(Set<String> orgKeys, boolean cascade) throws OrganizationStatusChangeException,
			NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Delete several organizations with the given options.
	 * 
	 * @param orgKeys
	 *          Keys of the organizations to be deleted.
	 * @param options
	 *          Options for the delete.
	 * @return Result of the bulk operation.
	 */
	OrganizationManagerBulkResult delete(Set<String> orgKeys, Map<String, Object> options) throws OrganizationStatusChangeException,
			NoSuchOrganizationException, AccessDeniedException;

	// Organization - User Membership Rule
	/**
	 * Set the rule used to determine user membership of an organization.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be set.
	 * @param searchRule
	 *          The rule to be used while determining the organization membership.
	 * @return Organization key of the modified organization
	 * @throws OrganizationManagerException
	 *           If the rule could not be set.
	 * @exception AccessDeniedException
	 *              Access denied, if privilege check fails.
	 * @throws oracle.iam.platform.entitymgr.UnsupportedOperationException
	 *           If the entity does not support this operation.
	 */
	String setUserMembershipRule(String orgKey, SearchRule searchRule) throws OrganizationManagerException, AccessDeniedException,
			oracle.iam.platform.entitymgr.UnsupportedOperationException;

	/**
	 * Gets the rule used to determine user membership of an organization.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be retrieved.
	 * @return The user membership rule.
	 */
	SearchRule getUserMembershipRule(String orgKey) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Finds out whether a user is a member of an organization.
	 * 
	 * @param userKey
	 *          Key of the user.
	 * @param orgKey
	 *          Key of the organization.
	 * @return Whether the user is a member of the organization.
	 */
	boolean isUserMemberOf(String userKey, String orgKey) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the users which belong to the organization.
	 * 
	 * @param orgKey
	 *          The organization for which the members are to be retrieved
	 * @param returnAttributes
	 *          Names of user attributes to be returned.
	 * @param searchCriteria
	 *          Search criteria.
	 * @param options
	 *          A map of options for search.
	 * @return Users who are members of the organization
	 */
	List<User> getOrganizationMembers(String orgKey, Set<String> returnAttributes, SearchCriteria searchCriteria,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the organizations to which the user belongs.
	 * 
	 * @param userKey
	 *          Key of the user.
	 * @param returnAttributes
	 *          Names of organization attributes to be returned.
	 * @param searchCriteria
	 *          Search criteria.
	 * @param options
	 *          A map of options for search.
	 * @return Organizations of which the user is a member.
	 */
	List<Organization> getUserMemberships(String userKey, Set<String> returnAttributes, SearchCriteria searchCriteria,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the users which would be members of the organization if the given rule were applied.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be applied.
	 * @param searchRule
	 *          The rule to be used while determining membership.
	 * @param returnAttributes
	 *          Names of user attributes to be returned.
	 * @param options
	 *          A map of options for search.
	 * @return Users who would be members of the organization
	 */
	List<User> previewDynamicUserMembership(String orgKey, SearchRule searchRule, Set<String> returnAttributes,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException,
			oracle.iam.platform.entitymgr.UnsupportedOperationException;

	/**
	 * Returns the child organizations of an organization.
	 * 
	 * @param orgKey
	 *          Key of the parent organization.
	 * @param returnAttributes
	 *          Names of organization attributes to be returned.
	 * @param options
	 *          A map of options for search.
	 * @return Child organizations of the organization.
	 */
	List<Organization> getChildOrganizations(String orgKey, Set<String> returnAttributes, Map<String, Object> options)
			throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Sets the user defined fields in MDS.
	 */
	void setUdfInMds();

	// Organization - Available Roles Rule
	/**
	 * Gets the rule used to determine the roles available to an organization.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be retrieved.
	 * @return The available roles rule.
	 */
	SearchRule getAvailableRolesRule(String orgKey) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Sets the rule used to determine the roles available to an organization.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be set.
	 * @param searchRule
	 *          The rule to be set.
	 * @return Organization key of the modified organization.
	 */
	String setAvailableRolesRule(String orgKey, SearchRule searchRule) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the roles available to an organization.
	 * 
	 * @param orgKey
	 *          Key of the organization.
	 * @param searchCriteria
	 *          Search criteria on role attributes.
	 * @param returnAttributes
	 *          Attributes to be returned
	 * @param options
	 *          A map of options for search.
	 * @return Roles available to the organization.
	 */
	List<Role> getRolesAvailableToOrganization(String orgKey, SearchCriteria searchCriteria, Set<String> returnAttributes,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the organizations a role is available to.
	 * 
	 * @param key
	 *          Key of the role.
	 * @param searchCriteria
	 *          Search criteria on organization attributes.
	 * @param returnAttributes
	 *          Attributes to be returned
	 * @param options
	 *          A map of options for search.
	 * @return Organizations the role is available to.
	 */
	List<Organization> getOrganizationsRoleIsAvailableTo(String key, SearchCriteria searchCriteria, Set<String> returnAttributes,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Returns the roles which would be available to the organization if the given rule were applied.
	 * 
	 * @param orgKey
	 *          The organization for which the rule is to be applied.
	 * @param searchRule
	 *          The rule to be applied.
	 * @param returnAttributes
	 *          Names of role attributes to be returned.
	 * @param options
	 *          A map of options for search.
	 * @return Roles which would be available to the organization.
	 */
	List<Role> previewDynamicAvailableRoles(String orgKey, SearchRule searchRule, Set<String> returnAttributes,
			Map<String, Object> options) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Checks whether a role is available to an organization.
	 * 
	 * @param roleKey
	 *          Key of the role.
	 * @param orgKey
	 *          Key of the organization.
	 * @return Whether the role is available to the organization.
	 */
	boolean isRoleAvailableTo(String roleKey, String orgKey) throws OrganizationManagerException, AccessDeniedException;

	/**
	 * Checks whether a role is available to an organization through its available roles rule.
	 * 
	 * @param roleKey
	 *          Key of the role.
	 * @param orgKey
	 *          Key of the organization.
	 * @return Whether the role is dynamically available to the organization.
	 */
	boolean isRoleDynamicallyAvailableTo(String roleKey, String orgKey) throws OrganizationManagerException, AccessDeniedException;

}

/*
 * Declares the organization operations, each taking the caller's wrapped context as a trailing
 * String: delete, disable and enable (by key, by parent and search key, and as bulk Set forms),
 * plus create, modify, search, detail lookup, membership lists and role-availability rules. The
 * single-organization forms report failure through checked exceptions. The Set-based forms return
 * an OrganizationManagerBulkResult and declare only three exception types. The user-membership and
 * available-role features each have a get, set and preview method that share SearchRule as the
 * rule type.
 */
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
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

/**
 * Organization operations that take the caller's wrapped context as a trailing string, alongside
 * key-based, alternate-key and bulk forms.
 */
public interface OrganizationManagerExtended {

    /**
     * Deletes one organization by key. The sub-organization, user and orphaned-entity exceptions
     * are declared as separate types, so a caller can catch each case on its own rather than only
     * OrganizationDeleteException.
     */
    void deletex(String orgKey, boolean cascade, String context)
            throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
            OrganizationOrphanedPublishedEntitiesException, AccessDeniedException;

    /**
     * The organization may be identified by parentSearchKey and searchKey in place of orgKey;
     * SearchKeyNotUniqueException means that value matched more than one organization.
     */
    void deletex(String parentSearchKey, Object searchKey, String context)
            throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
            AccessDeniedException, OrganizationOrphanedPublishedEntitiesException, SearchKeyNotUniqueException;

	/**
	 * Takes an options map instead of the cascade flag.
	 */
	void deletex(String orgKey, Map options, String context)
        	throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException,
                OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, OrganizationOrphanedPublishedEntitiesException,
                AccessDeniedException;

    /**
     * Bulk delete by key set with a cascade flag. Unlike the single-key forms, it declares only
     * OrganizationStatusChangeException, NoSuchOrganizationException and AccessDeniedException.
     */
    OrganizationManagerBulkResult deletex(Set orgKeys, boolean cascade, String context)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Bulk form of the options-map delete, with per-key results returned rather than thrown.
	 */
	OrganizationManagerBulkResult deletex(Set orgKeys, Map options, String context)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * Returns only the attributes named in returnAttributes. options is an untyped Map, so the
     * keys it accepts are fixed by the implementing class.
     */
    List searchx(SearchCriteria searchCriteria, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Takes the whole Organization value object and returns a String, the type this interface uses
     * for organization keys.
     */
    String createx(Organization org, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Disable counterpart of the key-based delete, with a parallel set of sub-organization and
     * user exceptions but no orphaned-entity exception.
     */
    void disablex(String orgKey, boolean cascade, String context)
            throws OrganizationDisableException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException,
            AccessDeniedException;

    /**
     * Search-key form of disablex. It adds SearchKeyNotUniqueException to the key form's
     * exceptions.
     */
    void disablex(String parentSearchKey, Object searchKey, String context)
            throws OrganizationDisableException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException,
            AccessDeniedException, SearchKeyNotUniqueException;

    /**
     * Bulk disable, declaring the same three exceptions as the bulk deletes.
     */
    OrganizationManagerBulkResult disablex(Set orgKeys, boolean cascade, String context)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * Declares fewer exceptions than disablex, with none for existing sub-organizations or users.
     */
    void enablex(String orgKey, boolean cascade, String context)
            throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * Search-key form of enablex, adding SearchKeyNotUniqueException.
     */
    void enablex(String parentSearchKey, Object searchKey, String context)
            throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException,
            SearchKeyNotUniqueException;

    /**
     * Bulk enable, declaring the same three exceptions as the other Set-based forms.
     */
    OrganizationManagerBulkResult enablex(Set orgKeys, boolean cascade, String context)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * readFromMDS is passed as a flag, and this overload supplies no OperationContext.
     */
    Organization getDetailsx(String orgKey, Set returnAttributes, boolean readFromMDS, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Same arguments as the previous overload plus an explicit OperationContext alongside the
     * String context.
     */
    Organization getDetailsx(String orgKey, Set returnAttributes, boolean readFromMDS, OperationContext operationContext, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Search-key lookup, which has no readFromMDS flag unlike the key-based overloads.
     */
    Organization getDetailsx(String parentSearchKey, Object searchKey, Set returnAttributes, String context)
            throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException;

    /**
     * Takes a user key rather than an organization key, narrowed by searchCriteria and options.
     */
    List getUserMembershipsx(String userKey, Set returnAttributes, SearchCriteria searchCriteria, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Takes the whole Organization object, whereas the search-key overload below takes a HashMap
     * of only the changed attributes.
     */
    String modifyx(Organization org, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Applies the attribute changes in attrsToBeModified to the organization found by
     * parentSearchKey and searchKey.
     */
    String modifyx(String parentSearchKey, Object searchKey, HashMap attrsToBeModified, String context)
            throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException;

    /**
     * The platform entity manager's UnsupportedOperationException is written by full name because
     * it shares its simple name with java.lang.UnsupportedOperationException.
     */
    String setUserMembershipRulex(String orgKey, SearchRule searchRule, String context)
            throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException;

    /**
     * Returns the SearchRule held for orgKey, the same type setUserMembershipRulex accepts.
     */
    SearchRule getUserMembershipRulex(String orgKey, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Answers for a single user and organization pair as a boolean instead of a list.
     */
    boolean isUserMemberOfx(String userKey, String orgKey, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Uses the same returnAttributes, searchCriteria and options order as getUserMembershipsx, but
     * keyed by organization.
     */
    List getOrganizationMembersx(String orgKey, Set returnAttributes, SearchCriteria searchCriteria, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Evaluates searchRule without storing it, so a rule can be checked before
     * setUserMembershipRulex.
     */
    List previewDynamicUserMembershipx(String orgKey, SearchRule searchRule, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException;

    /**
     * Takes no SearchCriteria, unlike the member and role list methods.
     */
    List getChildOrganizationsx(String orgKey, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Takes only the caller's wrapped context.
     */
    void setUdfInMdsx(String context);

    /**
     * Available-role counterpart of getUserMembershipRulex.
     */
    SearchRule getAvailableRolesRulex(String orgKey, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Unlike setUserMembershipRulex, it does not declare the entity manager's
     * UnsupportedOperationException.
     */
    String setAvailableRolesRulex(String orgKey, SearchRule searchRule, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Keyed by role. SearchCriteria comes before returnAttributes here, the opposite of
     * getUserMembershipsx and getOrganizationMembersx, so arguments of these types are easy to
     * swap by mistake.
     */
    List getOrganizationsRoleIsAvailableTox(String roleKey, SearchCriteria searchCriteria, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Uses the same argument order as getOrganizationsRoleIsAvailableTox, keyed by organization
     * instead of role.
     */
    List getRolesAvailableToOrganizationx(String orgKey, SearchCriteria searchCriteria, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Role counterpart of previewDynamicUserMembershipx, but without the
     * UnsupportedOperationException.
     */
    List previewDynamicAvailableRolesx(String orgKey, SearchRule searchRule, Set returnAttributes, Map options, String context)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * This method and isRoleDynamicallyAvailableTox take identical arguments, so only the method
     * name chosen decides which check runs.
     */
    boolean isRoleAvailableTox(String roleKey, String orgKey, String context)
            throws OrganizationManagerException, AccessDeniedException;

    boolean isRoleDynamicallyAvailableTox(String roleKey, String orgKey, String context)
            throws OrganizationManagerException, AccessDeniedException;
}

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
 * Organization operations that take an explicit authenticationKey or caller string, alongside
 * key-based, alternate-key and bulk forms.
 */
public interface OrganizationManagerExtended {

    void deletex(String key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
            OrganizationOrphanedPublishedEntitiesException, AccessDeniedException;

    /**
     * The organization may be identified by alternateKey in place of key;
     * SearchKeyNotUniqueException means that value matched more than one organization.
     */
    void deletex(String key, Object alternateKey, String authenticationKey)
            throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,
            AccessDeniedException, OrganizationOrphanedPublishedEntitiesException, SearchKeyNotUniqueException;

	/**
	 * Takes a context map and caller string instead of the skip flag and authentication key.
	 */
	void deletex(String key, Map context, String caller)
        	throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException,
                OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, OrganizationOrphanedPublishedEntitiesException,
                AccessDeniedException;

    /**
     * Bulk delete reports per-key outcomes in the returned OrganizationManagerBulkResult; only
     * status-change, lookup and access failures are thrown.
     */
    OrganizationManagerBulkResult deletex(Set key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

	/**
	 * Bulk form of the context-map delete, with per-key results returned rather than thrown.
	 */
	OrganizationManagerBulkResult deletex(Set keys, Map context, String caller)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    List searchx(SearchCriteria criteria, Set attributes, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    String createx(Organization organization, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Disable raises the same sub-organization and user checks as delete, through the Disable
     * exception types.
     */
    void disablex(String key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationDisableException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException,
            AccessDeniedException;

    /**
     * Alternate-key form of disable; a non-unique match throws SearchKeyNotUniqueException.
     */
    void disablex(String key, Object alternateKey, String authenticationKey)
            throws OrganizationDisableException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
            OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException,
            AccessDeniedException, SearchKeyNotUniqueException;

    OrganizationManagerBulkResult disablex(Set key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * Enable declares none of the sub-organization or user checks that delete and disable carry.
     */
    void enablex(String key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException;

    void enablex(String key, Object alternateKey, String authenticationKey)
            throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException,
            SearchKeyNotUniqueException;

    OrganizationManagerBulkResult enablex(Set key, boolean skipAddMemberCheck, String authenticationKey)
            throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * readFromMDS selects whether details are read from MDS.
     */
    Organization getDetailsx(String key, Set attributes, boolean readFromMDS, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Same lookup as the four-argument form, with an OperationContext passed through.
     */
    Organization getDetailsx(String key, Set attributes, boolean readFromMDS, OperationContext opCtx, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    Organization getDetailsx(String key, Object alternateKey, Set attributes, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException;

    List getUserMembershipsx(String key, Set attributes, SearchCriteria criteria, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    String modifyx(Organization organization, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Applies the attribute changes in mods to the organization found by key or alternateKey.
     */
    String modifyx(String key, Object alternateKey, HashMap mods, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException;

    /**
     * May throw the entity manager's UnsupportedOperationException, which is not
     * java.lang.UnsupportedOperationException.
     */
    String setUserMembershipRulex(String orgKey, SearchRule searchRule, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException;

    SearchRule getUserMembershipRulex(String orgKey, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    boolean isUserMemberOfx(String userKey, String orgKey, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    List getOrganizationMembersx(String orgKey, Set fetchAttrs, SearchCriteria userFilter, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Evaluates searchrule without storing it, so a rule can be checked before
     * setUserMembershipRulex.
     */
    List previewDynamicUserMembershipx(String orgKey, SearchRule searchrule, Set fetchAttrs, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException;

    List getChildOrganizationsx(String key, Set attributes, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Takes the UDF list as one comma-separated string.
     */
    void setUdfInMdsx(String csvUdfStr);

    SearchRule getAvailableRolesRulex(String orgKey, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    String setAvailableRolesRulex(String orgKey, SearchRule searchrule, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    List getOrganizationsRoleIsAvailableTox(String roleKey, SearchCriteria searchCriteria, Set fetchAttrs, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    List getRolesAvailableToOrganizationx(String orgKey, SearchCriteria filterCriteria, Set fetchAttrs, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Evaluates searchRule for available roles without storing it, so a rule can be checked before
     * setAvailableRolesRulex.
     */
    List previewDynamicAvailableRolesx(String inputOrgKey, SearchRule searchRule, Set fetchAttrs, Map context, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    boolean isRoleAvailableTox(String roleKey, String orgKey, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;

    /**
     * Separate from isRoleAvailableTox, so dynamic availability can be tested on its own.
     */
    boolean isRoleDynamicallyAvailableTox(String roleKey, String orgKey, String authenticationKey)
            throws OrganizationManagerException, AccessDeniedException;
}

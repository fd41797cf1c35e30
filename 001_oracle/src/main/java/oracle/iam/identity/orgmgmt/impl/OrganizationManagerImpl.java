/*
 * Organization calls come in three shapes: by numeric key, by name (getDetails with isOrgName), or
 * by any attribute through uniqueKey. Reads go through the entity manager and are then reshaped by
 * storedAttributes and toOrganization. Writes to the name, type, parent and status go through a
 * new legacy operations bean on each call, while the rules and the create-time Disabled status are
 * written straight through the entity manager. Each status change follows one order: read the
 * status (an unknown key fails here, before any permission check), check access, run the refusal
 * checks, then change each key of the subtree. The bulk variants loop over the single-key ones and
 * collect the failures. The class keeps no instance state, and every platform service is looked up
 * again on each call.
 */
package oracle.iam.identity.orgmgmt.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import com.selmedor.xl.ejb.beansimpl.tcOrganizationOperationsBean;

import Thor.API.Exceptions.tcDuplicateOrganizationException;

import oracle.iam.identity.exception.IdentityException;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationAlreadyDeletedException;
import oracle.iam.identity.exception.OrganizationCreateException;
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
import oracle.iam.identity.exception.OrganizationModificationException;
import oracle.iam.identity.exception.OrganizationOrphanedPublishedEntitiesException;
import oracle.iam.identity.exception.OrganizationStatusChangeException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeName;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeValue;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.ErrorCodes;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.utils.OrganizationLegacyPermisionsUtility;
import oracle.iam.identity.orgmgmt.utils.OrganizationLegacyPermisionsUtility.LegacyPermission;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.SearchRuleUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The organization service, public and internal. Organizations are the rows of ACT, read and
 * searched through the entity manager (entity "Organization"); creation, profile changes and
 * status changes go through the legacy organization operations, which keep the name unique, the
 * parent an existing organization and the row version current. A deleted organization keeps its
 * row with the status "Deleted".
 * <p>
 * The rules of the status changes: a deleted organization cannot be deleted, disabled or enabled
 * again. Without cascade, an organization with sub-organizations (not deleted; for a disable: not
 * disabled) cannot be deleted or disabled; with cascade its whole subtree changes with it. Users
 * are never changed here, so users in the organization (for a disable: active users), or in its
 * subtree when cascading, always refuse the delete or disable. A delete that would leave
 * entities published to no organization any more is refused unless the option
 * IGNORE_ORPHANED_PUBLISHED_ENTITIES is true, in which case those publications are removed.
 * <p>
 * User membership is the user's organization (the act_key of the user). The user membership
 * rule and the available roles rule are kept with the organization (encoded as the rule
 * utilities encode them); they can be previewed against the users and the roles. The roles
 * available to an organization are those published to it (or, with hierarchy, to an
 * organization above it) and those its available roles rule selects.
 * <p>
 * Creating, changing and deleting needs the system administrator role or the legacy
 * organization permissions of the caller; calls made inside the server without a user pass.
 */
public class OrganizationManagerImpl implements OrganizationManagerInternal {

    /**
     * The entity name used for every organization lookup, search and modification through the
     * entity manager.
     */
    private static final String ENTITY = OrganizationManagerConstants.ORGANIZATION_ENTITY;
    private static final String USER_ENTITY = "User";

    /**
     * Attribute ids resolved once from the constants' enums; the same strings name the attributes
     * in search criteria, in the entity manager's read sets and in the maps handed back to
     * callers.
     */
    private static final String KEY = AttributeName.ID_FIELD.getId();
    private static final String NAME = AttributeName.ORG_NAME.getId();
    private static final String STATUS = AttributeName.ORG_STATUS.getId();
    private static final String TYPE = AttributeName.ORG_TYPE.getId();
    private static final String PARENT_KEY = AttributeName.ORG_PARENT_KEY.getId();
    private static final String PARENT_NAME = AttributeName.ORG_PARENT_NAME.getId();
    private static final String USER_RULE = AttributeName.ORG_MEMBERSHIP_RULE.getId();
    private static final String ROLES_RULE = AttributeName.AVAILABLE_ROLES_RULE.getId();

    /**
     * Compared with equals against the stored status string; when statusOf returns null, the
     * organization matches none of these values, so it counts as neither active, disabled nor
     * deleted.
     */
    private static final String ACTIVE = AttributeValue.ORG_STATUS_ACTIVE.getId();
    private static final String DISABLED = AttributeValue.ORG_STATUS_DISABLED.getId();
    private static final String DELETED = AttributeValue.ORG_STATUS_DELETED.getId();

    /**
     * USER_ORG holds the user's organization key; membership, member listing and the users-exist
     * checks all compare it with an organization key.
     */
    private static final String USER_KEY = UserManagerConstants.AttributeName.USER_KEY.getId();
    private static final String USER_ORG = UserManagerConstants.AttributeName.USER_ORGANIZATION.getId();
    private static final String USER_STATUS = UserManagerConstants.AttributeName.STATUS.getId();

    /** Names of the legacy operations' attribute map for the attributes they change. */
    private static final Map<String, String> LEGACY_NAMES = new LinkedHashMap<String, String>();
    static {
        // The keys of this map also serve as the whitelist in checkKnown, so adding an entry both
        // lets callers give that attribute and forwards it, renamed, to the legacy create and
        // update.
        LEGACY_NAMES.put(NAME, "Organizations.Organization Name");
        LEGACY_NAMES.put(TYPE, "Organizations.Organization Customer Type");
        LEGACY_NAMES.put(PARENT_KEY, "Organizations.Parent Key");
    }

    /** The entity types that are published to organizations. */
    private static final PolicyConstants.Resources[] PUBLISHED_TYPES = {PolicyConstants.Resources.ROLE,
            PolicyConstants.Resources.APPLICATION_INSTANCE, PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT};

    /** Message keys of the failures that have no error code of their own. */
    private static final String INVALID_STATUS = "orgmgmt.invalidStatus";
    /**
     * Keys into the resource bundle read by message(); these failures carry a message but no error
     * code.
     */
    private static final String SEARCH_KEY_NOT_UNIQUE = "orgmgmt.searchKeyNotUnique";
    private static final String NO_SUCH_USER = "orgmgmt.noSuchUser";
    private static final String UNKNOWN_ATTRIBUTE = "orgmgmt.unknownAttribute";
    private static final String ACCESS_DENIED = "orgmgmt.accessDenied";

    /**
     * Overall status of a bulk result, chosen at the end of bulk from how many keys succeeded and
     * failed.
     */
    private static final String COMPLETED = "COMPLETED";
    private static final String PARTIAL_SUCCESS = "PARTIAL_SUCCESS";
    private static final String FAILED = "FAILED";

    // ------------------------------------------------------------------ create, read, modify

    public String create(Organization org) throws OrganizationManagerException, AccessDeniedException {
        // The permission is checked with no organization key, which checkAccess looks up under
        // "-1"; a call without a user in context passes.
        checkAccess(LegacyPermission.CREATE, null);
        // A null organization or attribute map fails as ORG_NOT_FOUND, after the access check.
        if (org == null || org.getAttributes() == null) {
            throw error(new OrganizationCreateException(message(ErrorCodes.ORG_NOT_FOUND.name())),
                        ErrorCodes.ORG_NOT_FOUND.name());
        }
        // Working on a copy keeps the removes below from changing the caller's organization.
        HashMap<String, Object> attrs = new HashMap<String, Object>(org.getAttributes());
        // The key is assigned by the legacy create, so a key given by the caller is dropped
        // without error.
        attrs.remove(KEY);
        // Rules can only be kept through setUserMembershipRule and setAvailableRolesRule; giving
        // one here fails with CANNOT_SET_RULE_ATTRIBUTES.
        checkNoRuleAttributes(attrs);
        // The status is taken out so checkKnown does not reject it; only Active, Disabled or no
        // status is accepted, and Disabled is applied after the row exists.
        Object status = attrs.remove(STATUS);
        if (status != null && !ACTIVE.equals(status) && !DISABLED.equals(status)) {
            throw new OrganizationCreateException(message(INVALID_STATUS, STATUS + "=" + status));
        }
        // Whatever is left must be the name, customer type or parent; the first other name fails
        // as OrganizationCreateException with that name as parameter.
        checkKnown(attrs.keySet(), true);
        // A blank or missing parent is skipped; an unknown parent fails inside statusOf with
        // NoSuchOrganizationException, and a deleted parent is reported under the same
        // NO_SUCH_ORGANIZATION code.
        Object parent = attrs.get(PARENT_KEY);
        if (parent != null && parent.toString().trim().length() > 0
            && DELETED.equals(statusOf(parent.toString().trim()))) {
            throw error(new OrganizationCreateException(message(OrganizationManagerConstants.NO_SUCH_ORGANIZATION, parent)),
                        OrganizationManagerConstants.NO_SUCH_ORGANIZATION, parent.toString());
        }
        long key;
        try {
            // legacyValues renames the keys to the legacy column names; the legacy create returns
            // the new numeric key.
            key = legacy().createOrganization(legacyValues(attrs));
        } catch (tcDuplicateOrganizationException e) {
            // A duplicate name becomes DUPLICATE_ORG_NAME with the name as parameter;
            // String.valueOf turns a missing name into "null".
            throw error(new OrganizationCreateException(message(OrganizationManagerConstants.DUPLICATE_ORG_NAME, attrs.get(NAME)), e),
                        OrganizationManagerConstants.DUPLICATE_ORG_NAME, String.valueOf(attrs.get(NAME)));
        } catch (Exception e) {
            // Any other legacy failure keeps only its message and cause, with no error code.
            throw new OrganizationCreateException(e.getMessage(), e);
        }
        String orgKey = Long.toString(key);
        if (DISABLED.equals(status)) {
            // Disabled is written directly by setStatus, which also bumps the row version; if this
            // write fails, the organization is already created as the legacy create left it and
            // the exception propagates.
            setStatus(orgKey, DISABLED);
        }
        // Logged at FINE with the new key and the name as message parameters.
        __.LOGGER.log(Level.FINE, "IAM-3051328", new Object[] {orgKey, attrs.get(NAME)});
        return orgKey;
    }

    public List<Organization> search(SearchCriteria searchCriteria, Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException, AccessDeniedException {
        // A null criteria stands for every organization (key greater than "0").
        SearchCriteria criteria = searchCriteria == null ? allOrganizations() : searchCriteria;
        // Entities are read with only the stored attributes, then toOrganization adds derived
        // values such as the parent's name.
        return toOrganizations(findOrganizations(criteria, returnAttributes, options), returnAttributes);
    }

    /**
     * The third argument tells whether orgKey is the organization's name rather than its key (the
     * callers inside the server pass true with a name). There is no cache to skip: every lookup
     * reads the organization as stored.
     */
    public Organization getDetails(String orgKey, Set<String> returnAttributes, boolean isOrgName)
        throws OrganizationManagerException, AccessDeniedException {
        // With isOrgName the name is turned into a key first; no match stays a
        // NoSuchOrganizationException.
        String key = orgKey;
        if (isOrgName) {
            try {
                key = uniqueKey(NAME, orgKey);
            } catch (SearchKeyNotUniqueException e) {
                // Two organizations with that name surface as a plain
                // OrganizationManagerException, keeping the original as cause.
                throw new OrganizationManagerException(e.getMessage(), e);
            }
        }
        // storedAttributes swaps a requested parent name for the parent key so that toOrganization
        // can look the name up.
        return toOrganization(findOrganization(key, storedAttributes(returnAttributes)), returnAttributes);
    }

    public Organization getDetails(String orgKey, Set<String> returnAttributes, boolean isOrgName,
                                   OperationContext operationContext) throws OrganizationManagerException,
                                                                             AccessDeniedException {
        // The operation context is ignored; the lookup is the same as without it.
        return getDetails(orgKey, returnAttributes, isOrgName);
    }

    public Organization getDetails(String parentSearchKey, Object searchKey, Set<String> returnAttributes)
        throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException {
        // parentSearchKey is the attribute name and searchKey its value, e.g. (NAME, "Sales")
        // finds the one organization named Sales; more than one match raises
        // SearchKeyNotUniqueException.
        return getDetails(uniqueKey(parentSearchKey, searchKey), returnAttributes, false);
    }

    /**
     * Changes the name, customer type and parent given in the organization's attributes; the
     * organization is the one of its entity id (or of its act_key attribute). The status changes
     * through enable, disable and delete, the rules through their own setters.
     */
    public String modify(Organization org) throws OrganizationManagerException, AccessDeniedException {
        if (org == null) {
            throw error(new OrganizationModificationException(message(ErrorCodes.ORG_NOT_FOUND.name())),
                        ErrorCodes.ORG_NOT_FOUND.name());
        }
        // The entity id wins; the act_key attribute is only used when there is no entity id; with
        // neither, the key stays null and modify fails as NoSuchOrganizationException.
        String key = org.getEntityId();
        if (key == null && org.getAttribute(KEY) != null) {
            key = org.getAttribute(KEY).toString();
        }
        HashMap<String, Object> attrs = new HashMap<String, Object>(org.getAttributes());
        // The key is dropped so checkKnown does not reject it as an attribute to change.
        attrs.remove(KEY);
        return modify(key, attrs);
    }

    public String modify(String parentSearchKey, Object searchKey, HashMap<String, Object> attrsToBeModified)
        throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException {
        // Copied so the remove and checks below never touch the caller's map.
        return modify(uniqueKey(parentSearchKey, searchKey), new HashMap<String, Object>(attrsToBeModified));
    }

    private String modify(String key, HashMap<String, Object> attrs) throws OrganizationManagerException,
                                                                           AccessDeniedException {
        // The status is read before the access check, so an unknown key fails as
        // NoSuchOrganizationException before any permission is looked at.
        String status = statusOf(key);
        checkAccess(LegacyPermission.UPDATE, key);
        if (DELETED.equals(status)) {
            throw error(new OrganizationAlreadyDeletedException(message(ErrorCodes.ORG_ALREADY_DELETED.name(), key)),
                        ErrorCodes.ORG_ALREADY_DELETED.name(), key);
        }
        // Rule attributes and the status cannot be changed here; both are refused before
        // checkKnown.
        checkNoRuleAttributes(attrs);
        if (attrs.containsKey(STATUS)) {
            throw new OrganizationModificationException(message(INVALID_STATUS, STATUS));
        }
        checkKnown(attrs.keySet(), false);
        // When nothing is left to change, the key is returned without calling the legacy update.
        if (attrs.isEmpty()) {
            return key;
        }
        try {
            // The key is all digits here, since statusOf found it through findOrganization, which
            // only looks up digit strings.
            legacy().updateOrganization(Long.parseLong(key), legacyValues(attrs));
        } catch (Exception e) {
            // The legacy update may wrap the duplicate-name failure, so the whole cause chain is
            // searched; the first match is reported as DUPLICATE_ORG_NAME with the new name.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof tcDuplicateOrganizationException) {
                    throw error(new OrganizationModificationException(message(OrganizationManagerConstants.DUPLICATE_ORG_NAME,
                                                                              attrs.get(NAME)), e),
                                OrganizationManagerConstants.DUPLICATE_ORG_NAME, String.valueOf(attrs.get(NAME)));
                }
            }
            // Any other failure keeps only its message and cause.
            throw new OrganizationModificationException(e.getMessage(), e);
        }
        return key;
    }

    // ------------------------------------------------------------------ delete

    public void delete(String orgKey, boolean cascade) throws OrganizationDeleteException, NoSuchOrganizationException,
                                                              OrganizationAlreadyDeletedException,
                                                              OrganizationDeleteSubOrgsExistException,
                                                              OrganizationDeleteSubOrgsUsersExistException,
                                                              OrganizationDeleteUsersExistException,
                                                              OrganizationOrphanedPublishedEntitiesException,
                                                              AccessDeniedException {
        // A single delete that never removes orphaned publications; it refuses instead.
        delete(orgKey, cascade, false);
    }

    public void delete(String parentSearchKey, Object searchKey) throws OrganizationDeleteException,
                                                                        NoSuchOrganizationException,
                                                                        OrganizationAlreadyDeletedException,
                                                                        OrganizationDeleteSubOrgsExistException,
                                                                        OrganizationDeleteSubOrgsUsersExistException,
                                                                        OrganizationDeleteUsersExistException,
                                                                        AccessDeniedException,
                                                                        OrganizationOrphanedPublishedEntitiesException,
                                                                        SearchKeyNotUniqueException {
        // Looked up by attribute value and never cascading; keyFor turns lookup failures other
        // than not-found and not-unique into OrganizationDeleteException.
        delete(keyFor(parentSearchKey, searchKey, OrganizationDeleteException.class), false, false);
    }

    /**
     * options may say IGNORE_ORPHANED_PUBLISHED_ENTITIES (Boolean or "true"); the delete does not
     * cascade.
     */
    public void delete(String orgKey, Map<String, Object> options) throws OrganizationDeleteException,
                                                                          NoSuchOrganizationException,
                                                                          OrganizationAlreadyDeletedException,
                                                                          OrganizationDeleteSubOrgsExistException,
                                                                          OrganizationDeleteSubOrgsUsersExistException,
                                                                          OrganizationDeleteUsersExistException,
                                                                          OrganizationOrphanedPublishedEntitiesException,
                                                                          AccessDeniedException {
        // The options only decide whether orphaned publications are removed; the delete never
        // cascades.
        delete(orgKey, false, ignoreOrphans(options));
    }

    public OrganizationManagerBulkResult delete(Set<String> orgKeys, boolean cascade)
        throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException {
        // Each key is deleted on its own, and every failure is collected in the result rather than
        // thrown.
        return bulk(orgKeys, Change.DELETE, cascade, false);
    }

    public OrganizationManagerBulkResult delete(Set<String> orgKeys, Map<String, Object> options)
        throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException {
        // Same as the cascading bulk delete, but without cascade and with orphan handling taken
        // from the options.
        return bulk(orgKeys, Change.DELETE, false, ignoreOrphans(options));
    }

    private void delete(String orgKey, boolean cascade, boolean ignoreOrphans)
        throws OrganizationDeleteException, NoSuchOrganizationException, OrganizationAlreadyDeletedException,
               OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException,
               OrganizationDeleteUsersExistException, OrganizationOrphanedPublishedEntitiesException,
               AccessDeniedException {
        try {
            // The status is read first so that an unknown key fails as NoSuchOrganizationException
            // before any permission check.
            String status = statusOf(orgKey);
            checkAccess(LegacyPermission.DELETE, orgKey);
            if (DELETED.equals(status)) {
                throw error(new OrganizationAlreadyDeletedException(message(OrganizationManagerConstants.DELETE_FAILED_ALREADY_DELETED,
                                                                            orgKey)),
                            OrganizationManagerConstants.DELETE_FAILED_ALREADY_DELETED, orgKey);
            }
            // Disabled children count as sub-organizations here; only deleted ones are left out.
            boolean subOrgs = hasSubOrganizations(orgKey, DELETED);
            // With cascade, the organization and its non-deleted subtree, parents first; without
            // it, the organization alone.
            List<String> subtree = cascade ? subtree(orgKey, DELETED) : new ArrayList<String>(Arrays.asList(orgKey));
            // Users of any status block a delete, across the whole subtree when cascading.
            boolean users = hasUsers(subtree, false);
            // The checks run in this order, e.g. without cascade, one child and no users give
            // DELETE_FAILED_SUB_ORGS_EXIST; with cascade and a user in a child, the result is
            // DELETE_FAILED_USERS_MEMBERS_EXIST.
            if (users && subOrgs && !cascade) {
                throw error(new OrganizationDeleteSubOrgsUsersExistException(message(OrganizationManagerConstants.DELETE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST,
                                                                                     orgKey)),
                            OrganizationManagerConstants.DELETE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST, orgKey);
            }
            if (users) {
                throw error(new OrganizationDeleteUsersExistException(message(OrganizationManagerConstants.DELETE_FAILED_USERS_MEMBERS_EXIST,
                                                                              orgKey)),
                            OrganizationManagerConstants.DELETE_FAILED_USERS_MEMBERS_EXIST, orgKey);
            }
            if (subOrgs && !cascade) {
                throw error(new OrganizationDeleteSubOrgsExistException(message(OrganizationManagerConstants.DELETE_FAILED_SUB_ORGS_EXIST,
                                                                                orgKey)),
                            OrganizationManagerConstants.DELETE_FAILED_SUB_ORGS_EXIST, orgKey);
            }
            // The orphan check runs only after the membership checks have passed, over every
            // organization about to be deleted.
            List<EntityPublication> orphaning = orphanedPublications(subtree);
            if (!orphaning.isEmpty()) {
                if (!ignoreOrphans) {
                    throw error(new OrganizationOrphanedPublishedEntitiesException(message(OrganizationManagerConstants.DELETE_FAILED_ORPHANED_ENTITIES_EXIST,
                                                                                           orgKey)),
                                OrganizationManagerConstants.DELETE_FAILED_ORPHANED_ENTITIES_EXIST, orgKey);
                }
                // The publications are removed before the first legacy delete runs.
                Platform.getService(EntityPublicationService.class).removeEntityPublications(orphaning);
            }
            // the lowest organizations first, so that each one is deleted without sub-organizations
            for (int i = subtree.size() - 1; i >= 0; i--) {
                legacy().deleteOrganization(Long.parseLong(subtree.get(i)));
            }
        } catch (NoSuchOrganizationException | OrganizationAlreadyDeletedException | OrganizationDeleteException
                 | OrganizationDeleteSubOrgsExistException | OrganizationDeleteUsersExistException
                 | OrganizationDeleteSubOrgsUsersExistException | OrganizationOrphanedPublishedEntitiesException e) {
            // Failures already of the declared kinds pass through unchanged.
            throw e;
        } catch (OrganizationManagerException e) {
            // Other lookup failures become OrganizationDeleteException through wrap, keeping their
            // error code and parameters.
            throw wrap(e, OrganizationDeleteException.class);
        } catch (AccessDeniedException e) {
            // An access failure passes through as it is.
            throw e;
        } catch (Exception e) {
            // Anything else, such as a legacy delete or publication service failure, is reported
            // as ORG_DELETE_FAILED for the key given by the caller.
            throw error(new OrganizationDeleteException(message(ErrorCodes.ORG_DELETE_FAILED.name(), orgKey), e),
                        ErrorCodes.ORG_DELETE_FAILED.name(), orgKey);
        }
    }

    // ------------------------------------------------------------------ enable, disable

    public void enable(String orgKey, boolean cascade) throws OrganizationEnableException,
                                                              OrganizationAlreadyDeletedException,
                                                              NoSuchOrganizationException, AccessDeniedException {
        try {
            // Same order as delete: existence first, then permission, then the deleted check.
            String status = statusOf(orgKey);
            checkAccess(LegacyPermission.ENABLE, orgKey);
            if (DELETED.equals(status)) {
                throw error(new OrganizationAlreadyDeletedException(message(OrganizationManagerConstants.ENABLE_FAILED_ORG_DELETED,
                                                                            orgKey)),
                            OrganizationManagerConstants.ENABLE_FAILED_ORG_DELETED, orgKey);
            }
            // Cascading covers the non-deleted subtree; without cascade, only the organization
            // itself is changed.
            List<String> keys = cascade ? subtree(orgKey, DELETED) : Arrays.asList(orgKey);
            for (String key : keys) {
                // Each status is read again here and only Disabled ones are enabled, so enabling
                // an active organization succeeds without doing anything.
                if (DISABLED.equals(statusOf(key))) {
                    legacy().enableOrganization(Long.parseLong(key));
                }
            }
        } catch (NoSuchOrganizationException | OrganizationAlreadyDeletedException | OrganizationEnableException e) {
            throw e;
        } catch (OrganizationManagerException e) {
            // Lookup failures become OrganizationEnableException with their code and parameters
            // kept.
            throw wrap(e, OrganizationEnableException.class);
        } catch (AccessDeniedException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure is reported as ORG_ENABLE_FAILED for the key given.
            throw error(new OrganizationEnableException(message(ErrorCodes.ORG_ENABLE_FAILED.name(), orgKey), e),
                        ErrorCodes.ORG_ENABLE_FAILED.name(), orgKey);
        }
    }

    public void enable(String parentSearchKey, Object searchKey) throws OrganizationEnableException,
                                                                        OrganizationAlreadyDeletedException,
                                                                        NoSuchOrganizationException, AccessDeniedException,
                                                                        SearchKeyNotUniqueException {
        // Looked up by attribute value and never cascading.
        enable(keyFor(parentSearchKey, searchKey, OrganizationEnableException.class), false);
    }

    public void disable(String orgKey, boolean cascade) throws OrganizationDisableException, NoSuchOrganizationException,
                                                               OrganizationAlreadyDeletedException,
                                                               OrganizationDisableSubOrgsExistException,
                                                               OrganizationDisableSubOrgsUsersExistException,
                                                               OrganizationDisableUsersExistException,
                                                               AccessDeniedException {
        try {
            String status = statusOf(orgKey);
            checkAccess(LegacyPermission.DISABLE, orgKey);
            if (DELETED.equals(status)) {
                throw error(new OrganizationAlreadyDeletedException(message(OrganizationManagerConstants.DISABLE_FAILED_ORG_DELETED,
                                                                            orgKey)),
                            OrganizationManagerConstants.DISABLE_FAILED_ORG_DELETED, orgKey);
            }
            // Children that are disabled or deleted do not block a disable; only active children,
            // or children with another status, do.
            boolean subOrgs = hasSubOrganizations(orgKey, DELETED, DISABLED);
            // The subtree still includes disabled organizations; the loop below skips them.
            List<String> subtree = cascade ? subtree(orgKey, DELETED) : Arrays.asList(orgKey);
            // Only users with the active status block a disable.
            boolean users = hasUsers(subtree, true);
            if (users && subOrgs && !cascade) {
                throw error(new OrganizationDisableSubOrgsUsersExistException(message(OrganizationManagerConstants.DISABLE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST,
                                                                                      orgKey)),
                            OrganizationManagerConstants.DISABLE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST, orgKey);
            }
            if (users) {
                throw error(new OrganizationDisableUsersExistException(message(OrganizationManagerConstants.DISABLE_FAILED_USERS_MEMBERS_EXIST,
                                                                               orgKey)),
                            OrganizationManagerConstants.DISABLE_FAILED_USERS_MEMBERS_EXIST, orgKey);
            }
            if (subOrgs && !cascade) {
                throw error(new OrganizationDisableSubOrgsExistException(message(OrganizationManagerConstants.DISABLE_FAILED_SUB_ORGS_EXIST,
                                                                                 orgKey)),
                            OrganizationManagerConstants.DISABLE_FAILED_SUB_ORGS_EXIST, orgKey);
            }
            // Bottom-up, and only Active ones are disabled, e.g. subtree [A, B disabled, C]
            // disables C, skips B, then disables A.
            for (int i = subtree.size() - 1; i >= 0; i--) {
                if (ACTIVE.equals(statusOf(subtree.get(i)))) {
                    legacy().disableOrganization(Long.parseLong(subtree.get(i)));
                }
            }
        } catch (NoSuchOrganizationException | OrganizationAlreadyDeletedException | OrganizationDisableException
                 | OrganizationDisableSubOrgsExistException | OrganizationDisableUsersExistException
                 | OrganizationDisableSubOrgsUsersExistException e) {
            throw e;
        } catch (OrganizationManagerException e) {
            // Lookup failures become OrganizationDisableException with their code and parameters
            // kept.
            throw wrap(e, OrganizationDisableException.class);
        } catch (AccessDeniedException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure is reported as ORG_DISABLE_FAILED for the key given.
            throw error(new OrganizationDisableException(message(ErrorCodes.ORG_DISABLE_FAILED.name(), orgKey), e),
                        ErrorCodes.ORG_DISABLE_FAILED.name(), orgKey);
        }
    }

    public void disable(String parentSearchKey, Object searchKey) throws OrganizationDisableException,
                                                                         NoSuchOrganizationException,
                                                                         OrganizationAlreadyDeletedException,
                                                                         OrganizationDisableSubOrgsExistException,
                                                                         OrganizationDisableSubOrgsUsersExistException,
                                                                         OrganizationDisableUsersExistException,
                                                                         AccessDeniedException, SearchKeyNotUniqueException {
        // Looked up by attribute value and never cascading.
        disable(keyFor(parentSearchKey, searchKey, OrganizationDisableException.class), false);
    }

    public OrganizationManagerBulkResult enable(Set<String> orgKeys, boolean cascade)
        throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException {
        return bulk(orgKeys, Change.ENABLE, cascade, false);
    }

    public OrganizationManagerBulkResult disable(Set<String> orgKeys, boolean cascade)
        throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException {
        return bulk(orgKeys, Change.DISABLE, cascade, false);
    }

    /**
     * Selects which single-key change bulk calls for each key.
     */
    private enum Change {
        ENABLE, DISABLE, DELETE
    }

    /**
     * Changes each organization on its own: the result lists the keys changed and, per key that
     * failed, the failure (its error code and parameters); its status is COMPLETED, PARTIAL_SUCCESS
     * or FAILED.
     */
    private OrganizationManagerBulkResult bulk(Set<String> orgKeys, Change change, boolean cascade, boolean ignoreOrphans)
        throws OrganizationStatusChangeException {
        // A null or empty set fails the whole call as ORGS_NOT_FOUND; after this point no failure
        // is thrown.
        if (orgKeys == null || orgKeys.isEmpty()) {
            throw new OrganizationStatusChangeException(message(ErrorCodes.ORGS_NOT_FOUND.name()));
        }
        List<String> succeeded = new ArrayList<String>();
        Map<String, ValidationFailedException> failed = new HashMap<String, ValidationFailedException>();
        // Keys are changed one after another; a failure does not stop the rest, and earlier
        // changes are not undone.
        for (String key : orgKeys) {
            try {
                if (change == Change.ENABLE) {
                    enable(key, cascade);
                } else if (change == Change.DISABLE) {
                    disable(key, cascade);
                } else {
                    delete(key, cascade, ignoreOrphans);
                }
                succeeded.add(key);
            } catch (Exception e) {
                // Only an IdentityException supplies an error code and parameters; any other
                // failure is recorded with a null code.
                String code = e instanceof IdentityException ? ((IdentityException) e).getErrorCode() : null;
                ValidationFailedException failure = new ValidationFailedException(e.getMessage(), e, code);
                if (e instanceof IdentityException) {
                    failure.setErrorData(((IdentityException) e).getParameters());
                }
                // Keyed by organization key; since the keys come from a set, each key appears at
                // most once.
                failed.put(key, failure);
            }
        }
        // For example, 3 keys with 2 changed give PARTIAL_SUCCESS, 3 failed give FAILED, and none
        // failed gives COMPLETED.
        OrganizationManagerBulkResult result =
            new OrganizationManagerBulkResult(failed.isEmpty() ? COMPLETED : succeeded.isEmpty() ? FAILED : PARTIAL_SUCCESS);
        result.setSucceededResults(succeeded);
        result.setFailedResults(failed);
        return result;
    }

    // ------------------------------------------------------------------ user membership

    /**
     * Keeps the rule (on User attributes) with the organization; null removes it.
     */
    public String setUserMembershipRule(String orgKey, SearchRule searchRule) throws OrganizationManagerException,
                                                                                    AccessDeniedException {
        // The User entity is passed so that every attribute the rule names is checked against the
        // User definition before it is kept.
        return setRule(orgKey, USER_RULE, USER_ENTITY, searchRule);
    }

    public SearchRule getUserMembershipRule(String orgKey) throws OrganizationManagerException, AccessDeniedException {
        // Decoded from the stored text; null when no rule is kept.
        return getRule(orgKey, USER_RULE);
    }

    public boolean isUserMemberOf(String userKey, String orgKey) throws OrganizationManagerException,
                                                                        AccessDeniedException {
        // Called only for existence: an unknown organization raises NoSuchOrganizationException,
        // while a deleted one is still accepted.
        statusOf(orgKey);
        // user() fails when the key is not all digits or no such user exists; the comparison is
        // made as strings, so "5" matches a stored 5.
        Object userOrg = user(userKey).getAttribute(USER_ORG);
        return userOrg != null && userOrg.toString().equals(orgKey);
    }

    public List<User> getOrganizationMembers(String orgKey, Set<String> returnAttributes, SearchCriteria searchCriteria,
                                             Map<String, Object> options) throws OrganizationManagerException,
                                                                                 AccessDeniedException {
        statusOf(orgKey);
        // Members are the users whose organization attribute equals the key; extra criteria are
        // ANDed in.
        SearchCriteria criteria = new SearchCriteria(USER_ORG, orgKey, SearchCriteria.Operator.EQUAL);
        if (searchCriteria != null) {
            criteria = new SearchCriteria(criteria, searchCriteria, SearchCriteria.Operator.AND);
        }
        return findUsers(criteria, returnAttributes, options);
    }

    public List<Organization> getUserMemberships(String userKey, Set<String> returnAttributes, SearchCriteria searchCriteria,
                                                 Map<String, Object> options) throws OrganizationManagerException,
                                                                                     AccessDeniedException {
        // A user with no organization has no memberships; otherwise the one organization is
        // searched, so the caller's criteria and options still apply.
        Object userOrg = user(userKey).getAttribute(USER_ORG);
        if (userOrg == null) {
            return new ArrayList<Organization>();
        }
        SearchCriteria criteria = new SearchCriteria(KEY, userOrg.toString(), SearchCriteria.Operator.EQUAL);
        if (searchCriteria != null) {
            criteria = new SearchCriteria(criteria, searchCriteria, SearchCriteria.Operator.AND);
        }
        return search(criteria, returnAttributes, options);
    }

    public List<User> previewDynamicUserMembership(String orgKey, SearchRule searchRule, Set<String> returnAttributes,
                                                   Map<String, Object> options) throws OrganizationManagerException,
                                                                                       AccessDeniedException {
        statusOf(orgKey);
        // A given rule is previewed in place of the stored one; with neither, the list is empty.
        SearchRule rule = searchRule != null ? searchRule : getRule(orgKey, USER_RULE);
        if (rule == null) {
            return new ArrayList<User>();
        }
        // The stored rule is checked too, so a rule naming an attribute no longer on User fails
        // with INVALID_RULE_SYNTAX.
        checkRule(rule, USER_ENTITY);
        return findUsers(rule, returnAttributes, options);
    }

    // ------------------------------------------------------------------ hierarchy

    /**
     * The organizations whose parent is the given one, deleted ones left out unless options say
     * "includeDeleted" true.
     */
    public List<Organization> getChildOrganizations(String orgKey, Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException, AccessDeniedException {
        // Fails as NoSuchOrganizationException for an unknown parent.
        statusOf(orgKey);
        SearchCriteria criteria = new SearchCriteria(PARENT_KEY, orgKey, SearchCriteria.Operator.EQUAL);
        // String.valueOf lets both Boolean.TRUE and "true" count; null options leave deleted
        // children out.
        if (options == null || !Boolean.parseBoolean(String.valueOf(options.get("includeDeleted")))) {
            criteria = new SearchCriteria(criteria, new SearchCriteria(STATUS, DELETED, SearchCriteria.Operator.NOT_EQUAL),
                                          SearchCriteria.Operator.AND);
        }
        // The options are passed on as well, so paging and sorting apply to the children.
        return search(criteria, returnAttributes, options);
    }

    /**
     * The organization itself, then its parent, its parent's parent and so on up to the top; an
     * unknown organization gives an empty chain.
     */
    public List<String> getOrganizationChainForOrg(String orgId) {
        // Stops at a missing parent or when a key comes round again, so a cycle ends the chain
        // instead of looping, e.g. 5 with parent 3 with parent 1 gives [5, 3, 1].
        List<String> chain = new ArrayList<String>();
        String key = orgId;
        Set<String> parentOnly = new HashSet<String>(Arrays.asList(PARENT_KEY));
        while (key != null && !chain.contains(key)) {
            Entity entity;
            try {
                // Only the parent key is read; a lookup failure ends the chain, so an unknown
                // start gives an empty list and an unknown parent cuts the chain there.
                entity = findOrganization(key, parentOnly);
            } catch (OrganizationManagerException e) {
                __.LOGGER.log(Level.FINE, e.getMessage(), e);
                break;
            }
            chain.add(key);
            Object parent = entity.getAttribute(PARENT_KEY);
            key = parent == null ? null : parent.toString();
        }
        return chain;
    }

    // ------------------------------------------------------------------ custom attributes

    /**
     * Puts the custom attributes of the Organization entity (its attributes besides the
     * organization's own ones) in the category of custom attributes in the entity's metadata: the
     * entity declares the category CUSTOM_ATTRIBUTE with the label SDC_LABEL_FOR_CUSTOM_ATTRIBUTE
     * and each custom attribute without a category gets it in its properties.
     */
    public void setUdfInMds() {
        // The row version column is listed with the organization's own attributes so that it is
        // not labelled as custom.
        Set<String> own = new HashSet<String>(Arrays.asList(KEY, NAME, STATUS, TYPE, PARENT_KEY, USER_RULE, ROLES_RULE,
                                                            "act_rowver"));
        try {
            EntityDefinition def = entityManager().getEntityDefinition(ENTITY);
            // An entity without metadata is given an empty map before the category is added.
            if (def.getAttachedMetadata() == null) {
                def.AttachMetadata(new HashMap<String, Map<String, String>>());
            }
            Map<String, String> categories = def.getAttachedMetadata().get("categories");
            if (categories == null) {
                categories = new LinkedHashMap<String, String>();
                def.getAttachedMetadata().put("categories", categories);
            }
            // The custom category is written even when it is already present, with the same label.
            categories.put(OrganizationManagerConstants.CUSTOM_ATTRIBUTE,
                           OrganizationManagerConstants.SDC_LABEL_FOR_CUSTOM_ATTRIBUTE);
            for (String name : def.getAttributeNames()) {
                Map<String, Map<String, String>> metadata = def.getAttributeDefinition(name).getAttachedMetadata();
                // Own attributes and attributes without any metadata are left untouched.
                if (own.contains(name) || metadata == null) {
                    continue;
                }
                Map<String, String> properties = metadata.get("properties");
                if (properties == null) {
                    properties = new HashMap<String, String>();
                    metadata.put("properties", properties);
                }
                // A category already set on an attribute is kept.
                if (properties.get("category") == null) {
                    properties.put("category", OrganizationManagerConstants.CUSTOM_ATTRIBUTE);
                }
            }
        } catch (NoSuchEntityException e) {
            // A missing Organization entity definition is only logged, and nothing is changed.
            __.LOGGER.log(Level.WARNING, e.getMessage(), e);
        }
    }

    // ------------------------------------------------------------------ available roles

    public SearchRule getAvailableRolesRule(String orgKey) throws OrganizationManagerException, AccessDeniedException {
        return getRule(orgKey, ROLES_RULE);
    }

    /**
     * Keeps the rule (on Role attributes) with the organization; null removes it.
     */
    public String setAvailableRolesRule(String orgKey, SearchRule searchRule) throws OrganizationManagerException,
                                                                                    AccessDeniedException {
        // No entity type is passed, so unlike the user membership rule, the attributes of this
        // rule are not checked before it is kept.
        return setRule(orgKey, ROLES_RULE, null, searchRule);
    }

    public List<Role> getRolesAvailableToOrganization(String orgKey, SearchCriteria searchCriteria,
                                                      Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException, AccessDeniedException {
        statusOf(orgKey);
        // Published roles as key = r1 OR key = r2 ..., or null when none are published.
        SearchCriteria available = anyOf(RoleManagerConstants.ROLE_KEY, publishedRoles(orgKey));
        SearchRule rule = getRule(orgKey, ROLES_RULE);
        if (rule != null) {
            // The rule is ORed with the published roles, or stands alone when none are published.
            available = available == null ? rule : new SearchCriteria(available, rule, SearchCriteria.Operator.OR);
        }
        // With no published roles and no rule, no role is searched at all.
        if (available == null) {
            return new ArrayList<Role>();
        }
        if (searchCriteria != null) {
            available = new SearchCriteria(available, searchCriteria, SearchCriteria.Operator.AND);
        }
        // The search runs through the RoleManager service with the caller's return attributes and
        // options.
        return findRoles(available, returnAttributes, options);
    }

    public List<Organization> getOrganizationsRoleIsAvailableTo(String key, SearchCriteria searchCriteria,
                                                                Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException, AccessDeniedException {
        Set<String> orgKeys = new LinkedHashSet<String>();
        List<EntityPublication> published;
        try {
            // If the publication store cannot be read, the failure is logged and treated as no
            // publications.
            published = publications().listEntityPublications(PolicyConstants.Resources.ROLE, key, new HashMap<String, Object>());
        } catch (RuntimeException e) {
            __.LOGGER.log(Level.WARNING, e.toString());
            published = new ArrayList<EntityPublication>();
        }
        for (EntityPublication publication : published) {
            // A hierarchical publication covers the organization and its whole non-deleted
            // subtree.
            if (publication.isHierarchicalScope()) {
                orgKeys.addAll(subtree(publication.getScopeId(), DELETED));
            } else {
                orgKeys.add(publication.getScopeId());
            }
        }
        // Every organization not already included is tested against its own roles rule, one rule
        // read and one role search each.
        for (Organization org : search(allOrganizations(), new HashSet<String>(Arrays.asList(KEY)), null)) {
            if (!orgKeys.contains(org.getEntityId()) && isRoleDynamicallyAvailableTo(key, org.getEntityId())) {
                orgKeys.add(org.getEntityId());
            }
        }
        // When no organization qualifies, an empty list is returned without searching.
        SearchCriteria criteria = anyOf(KEY, orgKeys);
        if (criteria == null) {
            return new ArrayList<Organization>();
        }
        if (searchCriteria != null) {
            criteria = new SearchCriteria(criteria, searchCriteria, SearchCriteria.Operator.AND);
        }
        return search(criteria, returnAttributes, options);
    }

    public List<Role> previewDynamicAvailableRoles(String orgKey, SearchRule searchRule, Set<String> returnAttributes,
                                                   Map<String, Object> options) throws OrganizationManagerException,
                                                                                       AccessDeniedException {
        statusOf(orgKey);
        SearchRule rule = searchRule != null ? searchRule : getRule(orgKey, ROLES_RULE);
        if (rule == null) {
            return new ArrayList<Role>();
        }
        // Unlike the user preview, the rule's attributes are not checked against Role before the
        // search.
        return findRoles(rule, returnAttributes, options);
    }

    public boolean isRoleAvailableTo(String roleKey, String orgKey) throws OrganizationManagerException,
                                                                           AccessDeniedException {
        statusOf(orgKey);
        // Available when published (directly, or hierarchically from an ancestor) or when the
        // organization's rule selects the role.
        return publishedRoles(orgKey).contains(roleKey) || isRoleDynamicallyAvailableTo(roleKey, orgKey);
    }

    public boolean isRoleDynamicallyAvailableTo(String roleKey, String orgKey) throws OrganizationManagerException,
                                                                                      AccessDeniedException {
        SearchRule rule = getRule(orgKey, ROLES_RULE);
        if (rule == null) {
            return false;
        }
        // The rule is ANDed with the role key, so a single match shows that the rule selects this
        // role.
        SearchCriteria criteria =
            new SearchCriteria(new SearchCriteria(RoleManagerConstants.ROLE_KEY, roleKey, SearchCriteria.Operator.EQUAL), rule,
                               SearchCriteria.Operator.AND);
        return !findRoles(criteria, new HashSet<String>(Arrays.asList(RoleManagerConstants.ROLE_KEY)), null).isEmpty();
    }

    // ------------------------------------------------------------------ helpers: data

    private static EntityManager entityManager() {
        // Looked up on every use; no reference is kept in the instance.
        return Platform.getService(EntityManager.class);
    }

    private static EntityPublicationService publications() {
        return Platform.getService(EntityPublicationService.class);
    }

    /**
     * A fresh legacy bean for each operation; nothing is shared between calls.
     */
    private static tcOrganizationOperationsBean legacy() {
        return new tcOrganizationOperationsBean();
    }

    /** A criteria every organization meets. */
    private static SearchCriteria allOrganizations() {
        // The value is the string "0", compared GREATER_THAN against the key.
        return new SearchCriteria(KEY, "0", SearchCriteria.Operator.GREATER_THAN);
    }

    /** attribute = v1 OR attribute = v2 ...; null for no values. */
    private static SearchCriteria anyOf(String attribute, Set<String> values) {
        // For example, values {7, 9} give (attribute = 7) OR (attribute = 9); an empty set gives
        // null, which callers treat as nothing to find.
        SearchCriteria criteria = null;
        for (String value : values) {
            SearchCriteria one = new SearchCriteria(attribute, value, SearchCriteria.Operator.EQUAL);
            criteria = criteria == null ? one : new SearchCriteria(criteria, one, SearchCriteria.Operator.OR);
        }
        return criteria;
    }

    /**
     * The organization of the key; NoSuchOrganizationException when there is none.
     */
    private Entity findOrganization(String orgKey, Set<String> attrs) throws OrganizationManagerException {
        Entity entity = null;
        // Only digit strings, after trimming, are looked up; null, names and anything else fail as
        // NoSuchOrganizationException without a query.
        if (orgKey != null && orgKey.trim().matches("[0-9]+")) {
            try {
                entity = entityManager().findEntity(ENTITY, orgKey.trim(), attrs);
            } catch (NoSuchEntityException e) {
                // Not-found is handled the same way as a key that was never looked up.
                entity = null;
            } catch (Exception e) {
                // Other entity manager failures keep their message and cause, with no error code.
                throw new OrganizationManagerException(e.getMessage(), e);
            }
        }
        if (entity == null) {
            throw noSuchOrganization(orgKey);
        }
        return entity;
    }

    /** The status of the organization; NoSuchOrganizationException when there is none. */
    private String statusOf(String orgKey) throws OrganizationManagerException {
        // Null when the organization has no stored status.
        Object status = findOrganization(orgKey, new HashSet<String>(Arrays.asList(STATUS))).getAttribute(STATUS);
        return status == null ? null : status.toString();
    }

    private List<Entity> findOrganizations(SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException {
        Set<String> attrs = storedAttributes(returnAttributes);
        // The key is not read as an attribute; toOrganization takes it from the entity id.
        attrs.remove(KEY);
        return find(ENTITY, criteria, attrs, options);
    }

    /**
     * The entities found; options may give STARTROW and ENDROW (first row 1, -1 for all) and
     * SORTEDBY, SORTORDER (ASCENDING or DESCENDING).
     */
    private static List<Entity> find(String entityType, SearchCriteria criteria, Set<String> attrs, Map<String, Object> options)
        throws OrganizationManagerException {
        // Defaults: from row 1 to the last row, in no particular order.
        long start = 1;
        long end = -1;
        String sortedBy = null;
        Searchable.SortOrder order = null;
        if (options != null) {
            if (options.get("STARTROW") != null) {
                // A value that is not a number fails with NumberFormatException here, outside the
                // try below.
                start = Long.parseLong(options.get("STARTROW").toString());
            }
            if (options.get("ENDROW") != null) {
                end = Long.parseLong(options.get("ENDROW").toString());
            }
            if (options.get("SORTEDBY") != null) {
                sortedBy = options.get("SORTEDBY").toString();
            }
            if (options.get("SORTORDER") != null) {
                // Must be the exact name of a SortOrder constant; anything else throws
                // IllegalArgumentException.
                order = Searchable.SortOrder.valueOf(options.get("SORTORDER").toString());
            }
        }
        try {
            // Any search failure keeps its message and cause.
            return entityManager().findEntities(entityType, criteria, attrs, start, end, sortedBy, order);
        } catch (Exception e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
    }

    /**
     * The stored attributes to read for the requested ones: all when none are named; a requested
     * attribute that is not stored for organizations is left out (the parent name is read
     * through the parent key).
     */
    private static Set<String> storedAttributes(Set<String> returnAttributes) throws OrganizationManagerException {
        Set<String> defined = definedAttributes();
        Set<String> attrs = new HashSet<String>();
        // With nothing named, all defined attributes except the two rules are read; the rules are
        // only read when asked for.
        if (returnAttributes == null || returnAttributes.isEmpty()) {
            attrs.addAll(defined);
            attrs.remove(USER_RULE);
            attrs.remove(ROLES_RULE);
            return attrs;
        }
        // Names not stored for organizations are dropped, except the parent name, which brings in
        // the parent key.
        for (String name : returnAttributes) {
            if (defined.contains(name)) {
                attrs.add(name);
            } else if (PARENT_NAME.equals(name)) {
                attrs.add(PARENT_KEY);
            }
        }
        return attrs;
    }

    private static Set<String> definedAttributes() throws OrganizationManagerException {
        try {
            // A copy, so callers can add and remove names without touching the definition's own
            // set.
            return new HashSet<String>(entityManager().getEntityDefinition(ENTITY).getAttributeNames());
        } catch (NoSuchEntityException e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
    }

    private List<Organization> toOrganizations(List<Entity> entities, Set<String> returnAttributes)
        throws OrganizationManagerException {
        List<Organization> orgs = new ArrayList<Organization>();
        for (Entity entity : entities) {
            orgs.add(toOrganization(entity, returnAttributes));
        }
        return orgs;
    }

    /**
     * The organization with the requested attributes (all but the rules when none are named): the
     * key as a Long, the parent key as a String, the parent's name looked up, the rules decoded.
     */
    private Organization toOrganization(Entity entity, Set<String> returnAttributes) throws OrganizationManagerException {
        Set<String> names = new HashSet<String>();
        // With nothing named, every stored attribute except the rules is returned, plus the
        // parent's name.
        if (returnAttributes == null || returnAttributes.isEmpty()) {
            names.addAll(storedAttributes(null));
            names.add(PARENT_NAME);
        } else {
            names.addAll(returnAttributes);
        }
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        Set<String> defined = definedAttributes();
        for (String name : names) {
            if (KEY.equals(name)) {
                // The key comes from the entity id as a Long, whether or not it was read.
                attrs.put(KEY, Long.valueOf(entity.getID()));
            } else if (PARENT_KEY.equals(name)) {
                Object parent = entity.getAttribute(PARENT_KEY);
                attrs.put(PARENT_KEY, parent == null ? null : parent.toString());
            } else if (PARENT_NAME.equals(name)) {
                // One extra lookup per organization; a parent that cannot be found fails the whole
                // call with NoSuchOrganizationException.
                Object parent = entity.getAttribute(PARENT_KEY);
                attrs.put(PARENT_NAME, parent == null ? null
                                      : findOrganization(parent.toString(), new HashSet<String>(Arrays.asList(NAME)))
                                      .getAttribute(NAME));
            } else if (USER_RULE.equals(name) || ROLES_RULE.equals(name)) {
                // A stored rule that cannot be decoded fails the whole read with
                // INVALID_RULE_SYNTAX.
                attrs.put(name, decode((String) entity.getAttribute(name)));
            } else if (defined.contains(name)) {
                // Any other name not defined for organizations is left out of the result without
                // error.
                attrs.put(name, entity.getAttribute(name));
            }
        }
        return new Organization(entity.getID(), attrs);
    }

    /**
     * The key of the one organization whose attribute has the value.
     */
    private String uniqueKey(String attribute, Object value) throws OrganizationManagerException,
                                                                   SearchKeyNotUniqueException {
        // A null attribute or value fails as no such organization, with "null" as the parameter
        // when the value is null.
        if (attribute == null || value == null) {
            throw noSuchOrganization(String.valueOf(value));
        }
        if (KEY.equals(attribute)) {
            // By key, a direct lookup is used instead of a search.
            return findOrganization(value.toString(), new HashSet<String>(Arrays.asList(STATUS))).getID();
        }
        // Any other attribute is searched by equality, reading only the name.
        List<Entity> found = find(ENTITY, new SearchCriteria(attribute, value, SearchCriteria.Operator.EQUAL),
                                  new HashSet<String>(Arrays.asList(NAME)), null);
        if (found.isEmpty()) {
            throw noSuchOrganization(value.toString());
        }
        // Several matches fail with the attribute and value as parameters; no error code is set.
        if (found.size() > 1) {
            SearchKeyNotUniqueException e =
                new SearchKeyNotUniqueException(message(SEARCH_KEY_NOT_UNIQUE, attribute + "=" + value));
            e.setParameters(new String[] {attribute, value.toString()});
            throw e;
        }
        return found.get(0).getID();
    }

    /**
     * uniqueKey for the status changes, whose failures other than a missing organization and a
     * key that is not unique are of the given kind.
     */
    private <E extends OrganizationManagerException> String keyFor(String attribute, Object value, Class<E> kind)
        throws NoSuchOrganizationException, SearchKeyNotUniqueException, E {
        // SearchKeyNotUniqueException is not an OrganizationManagerException, so it, like a
        // missing organization, passes through unwrapped.
        try {
            return uniqueKey(attribute, value);
        } catch (NoSuchOrganizationException e) {
            throw e;
        } catch (OrganizationManagerException e) {
            throw wrap(e, kind);
        }
    }

    /**
     * The organization and, below it, every organization not in one of the excluded statuses,
     * parents before their children.
     */
    private List<String> subtree(String orgKey, String... excluded) throws OrganizationManagerException {
        // Breadth-first: the list grows while it is walked, e.g. A with children B and C, and B
        // with child D, gives [A, B, C, D]; the contains check stops a cycle from adding a key
        // twice.
        List<String> keys = new ArrayList<String>();
        keys.add(orgKey);
        for (int i = 0; i < keys.size(); i++) {
            for (Entity child : children(keys.get(i), excluded)) {
                if (!keys.contains(child.getID())) {
                    keys.add(child.getID());
                }
            }
        }
        return keys;
    }

    private List<Entity> children(String orgKey, String... excluded) throws OrganizationManagerException {
        // parent = key, ANDed with status != each excluded status.
        SearchCriteria criteria = new SearchCriteria(PARENT_KEY, orgKey, SearchCriteria.Operator.EQUAL);
        for (String status : excluded) {
            criteria = new SearchCriteria(criteria, new SearchCriteria(STATUS, status, SearchCriteria.Operator.NOT_EQUAL),
                                          SearchCriteria.Operator.AND);
        }
        // Only the status is read, since callers use only the ids and the count.
        return find(ENTITY, criteria, new HashSet<String>(Arrays.asList(STATUS)), null);
    }

    private boolean hasSubOrganizations(String orgKey, String... excluded) throws OrganizationManagerException {
        return !children(orgKey, excluded).isEmpty();
    }

    /**
     * Whether users belong to one of the organizations: any user, or only active ones.
     */
    private boolean hasUsers(List<String> orgKeys, boolean activeOnly) throws OrganizationManagerException {
        // One user search per organization, stopping at the first organization that has a user.
        for (String orgKey : orgKeys) {
            SearchCriteria criteria = new SearchCriteria(USER_ORG, orgKey, SearchCriteria.Operator.EQUAL);
            if (activeOnly) {
                // Narrows the search to users whose status is the active user status.
                criteria = new SearchCriteria(criteria, new SearchCriteria(USER_STATUS,
                                                                           UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId(),
                                                                           SearchCriteria.Operator.EQUAL),
                                              SearchCriteria.Operator.AND);
            }
            if (!find(USER_ENTITY, criteria, new HashSet<String>(Arrays.asList(USER_KEY)), null).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static Entity user(String userKey) throws OrganizationManagerException {
        Entity user = null;
        try {
            // Only digit keys are looked up, and unlike findOrganization the key is not trimmed
            // first.
            if (userKey != null && userKey.matches("[0-9]+")) {
                user = entityManager().findEntity(USER_ENTITY, userKey, new HashSet<String>(Arrays.asList(USER_ORG)));
            }
        } catch (NoSuchEntityException e) {
            user = null;
        } catch (Exception e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
        if (user == null) {
            // An unknown user is a plain OrganizationManagerException with the NO_SUCH_USER
            // message.
            throw new OrganizationManagerException(message(NO_SUCH_USER, userKey));
        }
        return user;
    }

    private static List<User> findUsers(SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException {
        List<User> users = new ArrayList<User>();
        // The user key is not read as an attribute; with null attributes, every attribute is read.
        Set<String> attrs = returnAttributes == null ? null : new HashSet<String>(returnAttributes);
        if (attrs != null) {
            attrs.remove(USER_KEY);
        }
        for (Entity entity : find(USER_ENTITY, criteria, attrs, options)) {
            HashMap<String, Object> values = new HashMap<String, Object>();
            // With nothing named, every attribute of the User definition is copied, and the
            // definition is looked up again for each user.
            Set<String> names = returnAttributes == null ? entityAttributes(USER_ENTITY) : returnAttributes;
            for (String name : names) {
                // The user key is filled from the entity id as a Long.
                values.put(name, USER_KEY.equals(name) ? Long.valueOf(entity.getID()) : entity.getAttribute(name));
            }
            users.add(new User(entity.getID(), values));
        }
        return users;
    }

    private static Set<String> entityAttributes(String entityType) throws OrganizationManagerException {
        try {
            return entityManager().getEntityDefinition(entityType).getAttributeNames();
        } catch (NoSuchEntityException e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
    }

    private static List<Role> findRoles(SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> options)
        throws OrganizationManagerException {
        try {
            // The options are copied into a HashMap, so the caller's map is never handed on.
            return Platform.getService(RoleManager.class).search(criteria, returnAttributes,
                                                                 options == null ? new HashMap<String, Object>()
                                                                 : new HashMap<String, Object>(options));
        } catch (Exception e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
    }

    /**
     * The keys of the roles published to the organization, or with hierarchy to it or to an
     * organization above it.
     */
    private Set<String> publishedRoles(String orgKey) {
        // For the chain [5, 3, 1], every role published to 5 counts, while roles published to 3 or
        // 1 count only when the publication is hierarchical.
        Set<String> roles = new LinkedHashSet<String>();
        for (String scope : getOrganizationChainForOrg(orgKey)) {
            for (EntityPublication publication : inScope(PolicyConstants.Resources.ROLE, scope)) {
                if (scope.equals(orgKey) || publication.isHierarchicalScope()) {
                    roles.add(publication.getEntityId());
                }
            }
        }
        return roles;
    }

    /**
     * The publications of entities of the type to the organization. Where the publication store
     * cannot be read (no publication can have been made then) there are none.
     */
    private static List<EntityPublication> inScope(PolicyConstants.Resources type, String orgKey) {
        try {
            // A read failure is logged and treated as no publications.
            return publications().listEntityPublicationsInScope(type, orgKey, new HashMap<String, Object>());
        } catch (RuntimeException e) {
            __.LOGGER.log(Level.WARNING, e.toString());
            return new ArrayList<EntityPublication>();
        }
    }

    /**
     * The publications to the organizations whose entity is published to no other organization.
     */
    private List<EntityPublication> orphanedPublications(List<String> orgKeys) {
        // A publication is orphaning when every publication of its entity lies inside orgKeys;
        // e.g. a role published to 5 and 8 is kept when deleting [5], while one published only to
        // 5 and 6 is orphaning when deleting [5, 6].
        List<EntityPublication> orphaning = new ArrayList<EntityPublication>();
        for (String orgKey : orgKeys) {
            for (PolicyConstants.Resources type : PUBLISHED_TYPES) {
                for (EntityPublication publication : inScope(type, orgKey)) {
                    boolean elsewhere = false;
                    // This read is not guarded like inScope; its failure propagates and is
                    // reported by delete as ORG_DELETE_FAILED.
                    for (EntityPublication other : publications().listEntityPublications(type, publication.getEntityId(),
                                                                                          new HashMap<String, Object>())) {
                        elsewhere |= !orgKeys.contains(other.getScopeId());
                    }
                    if (!elsewhere) {
                        orphaning.add(publication);
                    }
                }
            }
        }
        return orphaning;
    }

    /** Sets the status (and the row version) directly, for an organization created disabled. */
    private void setStatus(String orgKey, String status) throws OrganizationManagerException {
        try {
            // The current row version is read first so that the write carries the next one.
            Object version = entityManager().findEntity(ENTITY, orgKey, new HashSet<String>(Arrays.asList("act_rowver")))
                .getAttribute("act_rowver");
            HashMap<String, Object> attrs = new HashMap<String, Object>();
            attrs.put(STATUS, status);
            // For example, a stored version 3 is written as 4; a missing version is written as 1.
            attrs.put("act_rowver", version == null ? 1L : ((Number) version).longValue() + 1);
            entityManager().modifyEntity(ENTITY, orgKey, attrs);
        } catch (Exception e) {
            throw new OrganizationManagerException(e.getMessage(), e);
        }
    }

    // ------------------------------------------------------------------ helpers: rules

    private String setRule(String orgKey, String attribute, String entityType, SearchRule rule)
        throws OrganizationManagerException, AccessDeniedException {
        // Same order as modify: existence, permission, then the deleted check.
        String status = statusOf(orgKey);
        checkAccess(LegacyPermission.UPDATE, orgKey);
        if (DELETED.equals(status)) {
            throw error(new OrganizationAlreadyDeletedException(message(ErrorCodes.ORG_ALREADY_DELETED.name(), orgKey)),
                        ErrorCodes.ORG_ALREADY_DELETED.name(), orgKey);
        }
        // Only the user membership rule passes an entity type, so only its attributes are checked
        // here.
        if (rule != null && entityType != null) {
            checkRule(rule, entityType);
        }
        // A null rule is stored as null, which removes the kept rule.
        String encoded = rule == null ? null : SearchRuleUtils.encodeSearchRule(rule);
        // An encoder that cannot encode the rule yields INVALID_RULE_SYNTAX with the rule's text
        // as parameter.
        if (rule != null && encoded == null) {
            throw error(new OrganizationManagerException(message(OrganizationManagerConstants.INVALID_RULE_SYNTAX, rule)),
                        OrganizationManagerConstants.INVALID_RULE_SYNTAX, String.valueOf(rule));
        }
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put(attribute, encoded);
        try {
            // Written straight through the entity manager, not the legacy operations, and without
            // touching the row version.
            entityManager().modifyEntity(ENTITY, orgKey, attrs);
        } catch (Exception e) {
            throw new OrganizationModificationException(e.getMessage(), e);
        }
        return orgKey;
    }

    private SearchRule getRule(String orgKey, String attribute) throws OrganizationManagerException {
        // An organization without this rule gives null through decode.
        return decode((String) findOrganization(orgKey, new HashSet<String>(Arrays.asList(attribute))).getAttribute(attribute));
    }

    /**
     * A rule names only attributes of the entity it selects; INVALID_RULE_SYNTAX otherwise.
     */
    private static void checkRule(SearchCriteria rule, String entityType) throws OrganizationManagerException {
        Set<String> known = entityAttributes(entityType);
        // The first attribute unknown to the entity fails with INVALID_RULE_SYNTAX and that name
        // as parameter.
        for (String name : SearchRuleUtils.getRuleAttributes(rule)) {
            if (!known.contains(name)) {
                throw error(new OrganizationManagerException(message(OrganizationManagerConstants.INVALID_RULE_SYNTAX, name)),
                            OrganizationManagerConstants.INVALID_RULE_SYNTAX, name);
            }
        }
    }

    /**
     * The rule kept encoded; only the classes of search criteria and the java.lang, java.util and
     * java.math values they hold are read.
     */
    private static SearchRule decode(String encoded) throws OrganizationManagerException {
        // A null or empty value means no rule.
        if (encoded == null || encoded.length() == 0) {
            return null;
        }
        // The package of SearchCriteria is allowed along with the listed java packages.
        final String criteriaPackage = SearchCriteria.class.getPackage().getName();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(oracle.iam.platform.utils.Base64.decode(encoded))) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // Array markers are stripped from the descriptor, e.g. "[Ljava.lang.String;"
                // becomes "java.lang.String"; a primitive array such as "[I" becomes "I", which
                // the length test lets through.
                String name = desc.getName().replaceFirst("^\\[+L?", "").replace(";", "");
                // For example, "java.util.ArrayList" gives "java.util"; a subpackage such as
                // java.util.concurrent does not match and is refused.
                String pkg = name.lastIndexOf('.') < 0 ? "" : name.substring(0, name.lastIndexOf('.'));
                if (name.length() > 1 && !pkg.equals("java.lang") && !pkg.equals("java.util") && !pkg.equals("java.math")
                    && !pkg.equals(criteriaPackage)) {
                    // A refused class stops the read before it is resolved; the catch below
                    // reports it.
                    throw new InvalidClassException(desc.getName());
                }
                return super.resolveClass(desc);
            }
        }) {
            // An object that is not a SearchRule fails the cast here and is reported like any
            // other read failure.
            return (SearchRule) in.readObject();
        } catch (Exception e) {
            // Every failure is reported as INVALID_RULE_SYNTAX, with the encoded text as
            // parameter.
            throw error(new OrganizationManagerException(message(OrganizationManagerConstants.INVALID_RULE_SYNTAX, encoded), e),
                        OrganizationManagerConstants.INVALID_RULE_SYNTAX, encoded);
        }
    }

    private static void checkNoRuleAttributes(Map<String, Object> attrs) throws OrganizationManagerException {
        // Either rule attribute refuses the whole call, whatever its value, even null.
        if (attrs.containsKey(USER_RULE) || attrs.containsKey(ROLES_RULE)) {
            throw error(new OrganizationManagerException(message(OrganizationManagerConstants.CANNOT_SET_RULE_ATTRIBUTES)),
                        OrganizationManagerConstants.CANNOT_SET_RULE_ATTRIBUTES);
        }
    }

    // ------------------------------------------------------------------ helpers: checks

    /**
     * Only the name, customer type and parent are given by the caller (the name is required on
     * create).
     */
    private static void checkKnown(Set<String> names, boolean create) throws OrganizationManagerException {
        // The first unknown name fails with that name as parameter; create and modify differ only
        // in the exception class.
        for (String name : names) {
            if (!LEGACY_NAMES.containsKey(name)) {
                OrganizationManagerException e = create
                    ? new OrganizationCreateException(message(UNKNOWN_ATTRIBUTE, name))
                    : new OrganizationModificationException(message(UNKNOWN_ATTRIBUTE, name));
                e.setParameters(new String[] {name});
                throw e;
            }
        }
    }

    /**
     * Keys are renamed to the legacy column names while the values are passed on as given.
     */
    private static Map<String, Object> legacyValues(Map<String, Object> attrs) {
        Map<String, Object> values = new HashMap<String, Object>();
        for (Map.Entry<String, Object> attr : attrs.entrySet()) {
            values.put(LEGACY_NAMES.get(attr.getKey()), attr.getValue());
        }
        return values;
    }

    private static boolean ignoreOrphans(Map<String, Object> options) {
        // Boolean.TRUE or the text "true" in any case turns orphan removal on; anything else,
        // including null options, leaves it off.
        return options != null
            && Boolean.parseBoolean(String.valueOf(options.get(OrganizationManagerConstants.IGNORE_ORPHANED_PUBLISHED_ENTITIES)));
    }

    /**
     * The caller needs the system administrator role or the legacy permission on the
     * organization (on none for CREATE); a call without a user (inside the server) passes.
     */
    private static void checkAccess(LegacyPermission permission, String orgKey) throws AccessDeniedException {
        // The user key comes from the call context; no user means the call is made inside the
        // server and passes.
        String userKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        if (userKey == null || AuthorizationServiceUtil.subjectHasSysAdminRole(userKey)) {
            return;
        }
        // For CREATE the permissions are asked for no organization and read back under "-1".
        long[] keys = orgKey == null ? new long[0] : new long[] {Long.parseLong(orgKey)};
        LegacyPermission[] granted =
            OrganizationLegacyPermisionsUtility.getPermissionsForOrganizations(keys).get(orgKey == null ? "-1" : orgKey);
        // A missing entry or a set of permissions without the one needed is refused.
        if (granted == null || !Arrays.asList(granted).contains(permission)) {
            throw new AccessDeniedException(message(ACCESS_DENIED, permission, orgKey));
        }
    }

    // ------------------------------------------------------------------ helpers: errors

    private static String message(String key, Object... args) {
        // Looks the key up in the default resource bundle, with the arguments filled in.
        return LRB.DEFAULT.getString(key, args);
    }

    private static <E extends IdentityException> E error(E e, String code, String... params) {
        // Sets the code and parameters, then returns the same exception so the caller can throw it
        // in one expression.
        e.setErrorCode(code);
        e.setParameters(params);
        return e;
    }

    private static NoSuchOrganizationException noSuchOrganization(String orgKey) {
        // The key is also the message argument and the only parameter, as "null" when it is null.
        return error(new NoSuchOrganizationException(message(OrganizationManagerConstants.NO_SUCH_ORGANIZATION, orgKey)),
                     OrganizationManagerConstants.NO_SUCH_ORGANIZATION, String.valueOf(orgKey));
    }

    /**
     * A failure of the lookups behind a status change as the failure of that change.
     */
    private static <E extends OrganizationManagerException> E wrap(OrganizationManagerException e, Class<E> kind) {
        try {
            // The kind needs a public (String, Throwable) constructor; without one, an
            // IllegalStateException is thrown instead.
            E wrapped = kind.getConstructor(String.class, Throwable.class).newInstance(e.getMessage(), e);
            // The error code and parameters of the lookup failure are carried over, so the caller
            // still sees which lookup failed.
            wrapped.setErrorCode(e.getErrorCode());
            wrapped.setParameters(e.getParameters());
            return wrapped;
        } catch (ReflectiveOperationException r) {
            throw new IllegalStateException(r);
        }
    }
}

/*
 * Serves user create, change, delete, status, lookup, search, password, proxy and user-name-policy
 * calls over the entity manager's User entity. A typical operation first resolves the user,
 * through resolveKey for an attribute value or existingUser for a key. It checks access only when
 * requester() yields a user, validates, then passes a map of typed attribute values to
 * orchestrate, which runs the orchestration engine and rethrows any failure the engine records.
 * Passwords are taken out of attribute maps by takePassword and set afterwards by setPassword in a
 * MODIFY orchestration of their own, so a create or modify may run two orchestrations. Bulk forms
 * call the single-user form for each key and fold the outcomes into bulkResult; proxies go through
 * the legacy tcUserOperationsBean and toProxies, and user name policies are found by policy().
 */
package oracle.iam.identity.usermgmt.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcUserOperationsBean;

import oracle.iam.exception.OIMError;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeValues;
import oracle.iam.identity.usermgmt.api.UserNameGenerationPolicy;
import oracle.iam.identity.usermgmt.api.UserNamePolicy;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.Proxy;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.identity.utils.AuthorizationUtils;
import oracle.iam.identity.utils.Utils;
import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.CommonActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Obligations;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.PolicyConstants.UserActions;
import oracle.iam.platform.authopss.api.ScopeObligation;
import oracle.iam.platform.authopss.impl.ScopeObligationImpl;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.authopss.vo.Obligation;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * The user manager: users are the entity "User" of the entity manager (the USR table), changed
 * through CREATE, MODIFY and DELETE orchestrations on that entity, so the event handlers of those
 * operations run. Enable, disable, lock and unlock are orchestrations of their own operations
 * (ENABLE, DISABLE, LOCK, UNLOCK) that change the status, disabled and lock attributes; a delete
 * marks the user Deleted and disabled, the row stays. Logins are kept in upper case, as logins are
 * looked up. Passwords are set through MODIFY orchestrations (the password handlers check them
 * against the users' password policy) and proxies are the PXD entries of the legacy user operations.
 * <p>
 * The lookups, searches, changes, deletes, status changes and passwords are allowed by the
 * authorization policies to the logged-in user (AuthorizationUtils), except for the internal user
 * manager (UserManagerInternalImpl) and calls inside the server without a logged-in user or as the
 * internal user.
 */
public class UserManagerImpl implements UserManagerInternal {

    /**
     * Source class name handed to the logger and to the authorization checks, which use it in
     * their refusal reports.
     */
    private static final String CLASS_NAME = UserManagerImpl.class.getName();

    /**
     * Context user name compared without case in requester(); a call running as this user skips
     * every access check here.
     */
    private static final String OIMINTERNAL = "oiminternal";

    /**
     * Entity name under which users are read, searched, orchestrated and deleted, and whose
     * definition userDefinition returns.
     */
    static final String USER_ENTITY = "User";

    /**
     * Result statuses: bulkResult picks SUCCESS when nothing failed, FAILED when nothing succeeded
     * and PARTIAL_SUCCESS otherwise; the single-user operations always report SUCCESS and signal
     * failure by exception.
     */
    static final String SUCCESS = "SUCCESS";
    static final String FAILED = "FAILED";
    static final String PARTIAL_SUCCESS = "PARTIAL_SUCCESS";

    /** Search settings: the rows (from 1, Integer values), the attribute to sort by, its order. */
    static final String STARTROW = "STARTROW";
    /**
     * Read as a Number and widened to long; when absent, search passes -1 as the end row, the same
     * value managedScope passes.
     */
    static final String ENDROW = "ENDROW";
    static final String SORTEDBY = "SORTEDBY";
    /**
     * The setting's text goes through Searchable.SortOrder.valueOf, so a value that is not a
     * constant name fails the whole search as UserSearchException.
     */
    static final String SORTORDER = "SORTORDER";

    /**
     * Operation names given to Utils.getOrchestration; DELETE, LOCK, UNLOCK, ENABLE and DISABLE
     * carry only a small map of the status or lock attributes they change.
     */
    private static final String CREATE = "CREATE";
    private static final String MODIFY = "MODIFY";
    private static final String DELETE = "DELETE";
    private static final String LOCK = "LOCK";
    private static final String UNLOCK = "UNLOCK";
    private static final String ENABLE = "ENABLE";
    private static final String DISABLE = "DISABLE";

    /** Result columns of the legacy proxy queries. */
    private static final String PROXY_KEY = "Proxy.Key";
    /**
     * Column names that toProxies reads from each row of a legacy proxy result set.
     */
    private static final String PROXY_ORIGINAL_USER = "Proxy.Original User Key";
    /**
     * This column and the start, end and status columns are also the names toLegacyProxyData gives
     * proxy attributes for the legacy update.
     */
    private static final String PROXY_USER = "Proxy.Proxy User Key";
    private static final String PROXY_LOGIN = "Users.User ID";
    private static final String PROXY_START = "Proxy.Start Date";
    private static final String PROXY_END = "Proxy.End Date";
    private static final String PROXY_STATUS = "Proxy.Status";

    /**
     * Length of a generated password: four characters fixed to one of each class, plus eight drawn
     * from the whole space, gives 12.
     */
    private static final int GENERATED_PASSWORD_LENGTH = 12;
    /**
     * How many generated passwords setGeneratedPassword tries before it reports the last policy
     * refusal.
     */
    private static final int GENERATION_ATTEMPTS = 10;

    // ------------------------------------------------------------------ create

    public UserManagerResult create(User user)
        throws ValidationFailedException, AccessDeniedException, UserAlreadyExistsException, UserCreateException {
        // No transaction parameters, so the CREATE orchestration gets no inter-event data.
        return create(user, null);
    }

    /**
     * The transaction parameters go to the orchestration's inter-event data, for its handlers.
     * The login is required (and so is every attribute the entity requires) and must be free; the
     * status defaults to Active, the display name to "first last", the account starts unlocked.
     */
    public UserManagerResult create(User user, Map<String, Object> txnParams)
        throws ValidationFailedException, AccessDeniedException, UserAlreadyExistsException, UserCreateException {
        // A null user is refused before anything is read or written.
        if (user == null) {
            throw validation("usermgmt.noUser");
        }
        // Each value is converted to the type the User entity defines for it, so an unknown
        // attribute or an unparsable number or date fails here as ValidationFailedException.
        HashMap<String, Object> attrs = toEntityValues(user.getAttributes());
        // A usr_key from the caller is dropped; the new user's key comes back as the
        // orchestration's result.
        attrs.remove(AttributeName.USER_KEY.getId());
        // The password leaves the map here, so it never travels in the CREATE orchestration; it is
        // set afterwards by its own MODIFY orchestration.
        char[] password = takePassword(attrs);
        String login = str(attrs.get(AttributeName.USER_LOGIN.getId()));
        // str treats blank text as missing, so a login made only of spaces is refused like a null
        // one.
        if (login == null) {
            throw validation("usermgmt.attributeMissing", AttributeName.USER_LOGIN.getId());
        }
        // Trimmed and upper-cased before the uniqueness check and storage, so ' jdoe' and 'JDOE'
        // are the same login.
        login = login.trim().toUpperCase();
        attrs.put(AttributeName.USER_LOGIN.getId(), login);
        // Runs after the login is normalized; a blank value of a required attribute counts as
        // missing, just as a null does.
        for (String required : userDefinition().getRequiredAttributeNames()) {
            if (str(attrs.get(required)) == null) {
                throw validation("usermgmt.attributeMissing", required);
            }
        }
        // No key is passed to exclude, since no user exists yet; any user holding this login makes
        // the create fail.
        if (!UserMgrUtil.checkUniqueAttrValue(null, AttributeName.USER_LOGIN.getId(), login)) {
            throw new UserAlreadyExistsException(LRB.DEFAULT.getString("usermgmt.userAlreadyExists", login));
        }
        // With a null key, any owner of the address counts as another user, so an address already
        // taken is refused.
        checkEmail(null, attrs);

        // Status defaults to Active; whatever status results also decides the disabled flag set
        // below.
        String status = str(attrs.get(AttributeName.STATUS.getId()));
        if (status == null) {
            status = AttributeValues.USER_STATUS_ACTIVE.getId();
            attrs.put(AttributeName.STATUS.getId(), status);
        }
        // Display name falls back to 'First Last', then to whichever name is present, then to the
        // login; for example first name 'Ann' with no last name gives 'Ann'.
        if (str(attrs.get(AttributeName.DISPLAYNAME.getId())) == null) {
            String first = str(attrs.get(AttributeName.FIRSTNAME.getId()));
            String last = str(attrs.get(AttributeName.LASTNAME.getId()));
            String display = first == null ? last : last == null ? first : first + " " + last;
            attrs.put(AttributeName.DISPLAYNAME.getId(), display != null ? display : login);
        }
        // The disabled flag is derived from the status and overrides any value the caller gave:
        // '1' only for Disabled, '0' for Active or any other status.
        attrs.put(AttributeName.IS_USER_DISABLED.getId(),
                  AttributeValues.USER_STATUS_DISABLED.getId().equals(status) ? "1" : "0");
        // Lock state, manual-lock flag and failed-login count start at zero unless set;
        // putIfAbsent also replaces a key present with a null value.
        putIfAbsent(attrs, AttributeName.ACCOUNT_STATUS.getId(), "0");
        putIfAbsent(attrs, AttributeName.MANUALLY_LOCKED.getId(), "0");
        putIfAbsent(attrs, AttributeName.LOGIN_ATTEMPTS_CTR.getId(), Long.valueOf(0));
        // Creation time is the server's current time unless the caller supplied one.
        putIfAbsent(attrs, AttributeName.USRCREATED.getId(), new Date());

        String userKey;
        try {
            // A null key makes orchestrate build an orchestration for a new user; the key returned
            // is the orchestration result as text.
            userKey = orchestrate(null, CREATE, attrs, txnParams);
        } catch (Exception e) {
            // Logged with the login, because a failed create has no key to name the user by.
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "create", login, e);
            throw new UserCreateException(LRB.DEFAULT.getString("usermgmt.createFailed", login, message(e)), e);
        }
        // The password is set only once the user exists, as a checked MODIFY orchestration on the
        // new key.
        if (password != null) {
            try {
                setPassword(userKey, password, false, true);
            } catch (Exception e) {
                // the user is not kept without the password that was asked for
                removeCreated(userKey);
                // A policy refusal reaches the caller as it is, so the broken rules are reported
                // rather than a generic create failure.
                if (e instanceof ValidationFailedException) {
                    throw (ValidationFailedException) e;
                }
                throw new UserCreateException(LRB.DEFAULT.getString("usermgmt.createFailed", login, message(e)), e);
            }
        }
        // The result carries the key from the CREATE orchestration, not the login.
        return new UserManagerResult(userKey, SUCCESS);
    }

    // ------------------------------------------------------------------ modify

    public UserManagerResult modify(String userKeyAttribute, Object userKeyAttributeValue, User user)
        throws ValidationFailedException, AccessDeniedException, UserModifyException, NoSuchUserException,
               SearchKeyNotUniqueException {
        // Resolving fails with NoSuchUserException or SearchKeyNotUniqueException unless exactly
        // one user matches the attribute value.
        String userKey = resolveKey(userKeyAttribute, userKeyAttributeValue);
        // A null user passes null attributes, which modifyUser refuses as nothing to modify after
        // confirming the user exists.
        return modifyUser(userKey, user == null ? null : user.getAttributes(), true);
    }

    /**
     * The user is named by its entity id (or, without one, its usr_key attribute).
     */
    public UserManagerResult modify(User user)
        throws ValidationFailedException, AccessDeniedException, UserModifyException, NoSuchUserException {
        if (user == null) {
            throw validation("usermgmt.noUser");
        }
        String userKey = user.getEntityId();
        if (userKey == null) {
            userKey = str(user.getAttribute(AttributeName.USER_KEY.getId()));
        }
        if (userKey == null) {
            throw validation("usermgmt.attributeMissing", AttributeName.USER_KEY.getId());
        }
        // The single-user form always validates.
        return modifyUser(userKey, user.getAttributes(), true);
    }

    /**
     * Each key is changed on its own; one user's failure is recorded and does not stop the rest.
     */
    public UserManagerResult modify(ArrayList<String> userKeys, HashMap<String, Object> attributes, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserModifyException, NoSuchUserException {
        // A null or empty key list is refused before any user is touched.
        checkKeys(userKeys);
        UserManagerResult result = new UserManagerResult(null, SUCCESS);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                modifyUser(userKey, attributes, validate);
                succeeded.add(userKey);
            } catch (Exception e) {
                // For a refused password the failure text lists the broken rules; for anything
                // else it is the innermost cause's message.
                failed.put(userKey, brokenRules(e));
            }
        }
        // Status comes from the two lists, for example three keys with one failure give
        // PARTIAL_SUCCESS.
        return bulkResult(succeeded, failed);
    }

    /**
     * Changes the given attributes of the user; a login must stay unique (it is kept in upper
     * case), as must an e-mail address when e-mail addresses are to be unique.
     */
    private UserManagerResult modifyUser(String userKey, Map<String, Object> attributes, boolean validate)
        throws ValidationFailedException, UserModifyException, NoSuchUserException {
        // Read first so a missing user fails before the attributes are examined; login and status
        // are loaded for the checks below.
        Entity existing = existingUser(userKey, AttributeName.USER_LOGIN.getId(), AttributeName.STATUS.getId());
        // Null or empty attributes are refused even though the user exists.
        if (attributes == null || attributes.isEmpty()) {
            throw validation("usermgmt.nothingToModify", userKey);
        }
        // Typed copy of the attributes; the key is removed so the MODIFY cannot change which row
        // it names.
        HashMap<String, Object> attrs = toEntityValues(attributes);
        attrs.remove(AttributeName.USER_KEY.getId());
        // A password in the request needs the change-password right in addition to the modify
        // check that follows.
        char[] password = takePassword(attrs);
        if (password != null) {
            checkAccess(userKey, UserActions.CHANGE_USER_ACCOUNT_PASSWORD, "usermgmt.passwordDenied", "modify");
        }
        // Null when access checks are skipped; otherwise the modify check receives the changed
        // attributes as well as the user key.
        String requester = requester();
        if (requester != null) {
            AuthorizationUtils.checkAuthorizationForModify(requester, Collections.singletonList(userKey), Resources.USER,
                                                           UserActions.MODIFY_USER_ACCOUNT, attrs);
        }
        // The key's presence, not its value, triggers the check, so a login sent as null or blank
        // is refused rather than ignored.
        if (attrs.containsKey(AttributeName.USER_LOGIN.getId())) {
            String login = str(attrs.get(AttributeName.USER_LOGIN.getId()));
            if (login == null) {
                throw validation("usermgmt.attributeMissing", AttributeName.USER_LOGIN.getId());
            }
            login = login.trim().toUpperCase();
            attrs.put(AttributeName.USER_LOGIN.getId(), login);
            // An unchanged login skips the uniqueness check, which would otherwise find the user
            // himself: 'jdoe' sent for user JDOE becomes 'JDOE', equals the stored login, and
            // passes.
            if (!login.equals(existing.getAttribute(AttributeName.USER_LOGIN.getId()))
                && !UserMgrUtil.checkUniqueAttrValue(null, AttributeName.USER_LOGIN.getId(), login)) {
                throw validation("usermgmt.userAlreadyExists", login);
            }
        }
        // Without validate, neither e-mail uniqueness nor the Deleted status is checked, so a
        // Deleted user can still be changed.
        if (validate) {
            checkEmail(userKey, attrs);
            if (AttributeValues.USER_STATUS_DELETED.getId().equals(existing.getAttribute(AttributeName.STATUS.getId()))) {
                throw validation("usermgmt.userDeleted", userKey);
            }
        }
        try {
            // A request that held only a password leaves attrs empty after takePassword, so only
            // the password orchestration runs.
            if (!attrs.isEmpty()) {
                orchestrate(userKey, MODIFY, attrs, null);
            }
            if (password != null) {
                // The password is checked when validate is on or when the caller is not an
                // administrator resetting another user's password.
                setPassword(userKey, password, false, validate || !isAdminReset(userKey));
            }
        } catch (ValidationFailedException e) {
            // A validation failure, such as a refused password, passes through unwrapped; other
            // failures are logged and wrapped below.
            throw e;
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "modify", userKey, e);
            throw new UserModifyException(LRB.DEFAULT.getString("usermgmt.modifyFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    // ------------------------------------------------------------------ delete

    /**
     * With validate, the caller cannot delete himself.
     */
    public UserManagerResult delete(String userKey, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserDeleteException, NoSuchUserException {
        // A missing or non-numeric key fails here, before the access check.
        existingUser(userKey);
        checkAccess(userKey, UserActions.DELETE_USER_ACCOUNTS, "usermgmt.deleteDenied", "delete");
        if (validate) {
            // The self check compares with the logged-in user's key even when access checks are
            // skipped.
            checkNotSelf(userKey);
        }
        // The DELETE orchestration gets just these two attributes as its parameters.
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put(AttributeName.STATUS.getId(), AttributeValues.USER_STATUS_DELETED.getId());
        change.put(AttributeName.IS_USER_DISABLED.getId(), "1");
        try {
            orchestrate(userKey, DELETE, change, null);
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "delete", userKey, e);
            throw new UserDeleteException(LRB.DEFAULT.getString("usermgmt.deleteFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    /**
     * The attribute form always validates, so the caller cannot delete himself through it.
     */
    public UserManagerResult delete(String userKeyAttribute, Object userKeyAttributeValue)
        throws ValidationFailedException, AccessDeniedException, UserDeleteException, NoSuchUserException,
               SearchKeyNotUniqueException {
        return delete(resolveKey(userKeyAttribute, userKeyAttributeValue), true);
    }

    /**
     * Each user is deleted on its own; failures are kept by key with their innermost message and
     * do not stop the loop.
     */
    public UserManagerResult delete(ArrayList<String> userKeys, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserDeleteException, NoSuchUserException {
        checkKeys(userKeys);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                delete(userKey, validate);
                succeeded.add(userKey);
            } catch (Exception e) {
                failed.put(userKey, message(e));
            }
        }
        return bulkResult(succeeded, failed);
    }

    // ------------------------------------------------------------------ lookups and search

    /**
     * As the callers use it, the flag tells that userKey is the user's login (looked up in upper
     * case) rather than the key; users are always read from the store, no copy is cached. A null
     * returnAttributes reads every attribute.
     */
    public User getDetails(String userKey, Set<String> returnAttributes, boolean isUserLogin)
        throws AccessDeniedException, NoSuchUserException, UserLookupException {
        // Without an operation context, the attributes returned depend only on the requester's own
        // access.
        return getDetails(userKey, returnAttributes, isUserLogin, null);
    }

    /**
     * The operation context (a request, a certification), when given, may give the logged-in user
     * access to the user.
     */
    public User getDetails(String userKey, Set<String> returnAttributes, boolean isUserLogin,
                           OperationContext context)
        throws AccessDeniedException, NoSuchUserException, UserLookupException {
        String key = userKey;
        // For a login, resolveKey upper-cases it and requires exactly one match; a missing user
        // passes through as NoSuchUserException, other lookup errors become UserLookupException.
        if (isUserLogin) {
            try {
                key = resolveKey(AttributeName.USER_LOGIN.getId(), userKey);
            } catch (SearchKeyNotUniqueException e) {
                throw new UserLookupException(e.getMessage(), e);
            } catch (ValidationFailedException e) {
                throw new UserLookupException(e.getMessage(), e);
            }
        }
        // viewable narrows the requested attributes to those the requester may see; with no
        // requester the request set is copied as is, and null stays null.
        return UserMgrUtil.findUser(key, viewable(key, returnAttributes, context));
    }

    /**
     * Unlike the login form, SearchKeyNotUniqueException reaches the caller here; only a
     * validation failure is wrapped.
     */
    public User getDetails(String userKeyAttribute, Object userKeyAttributeValue, Set<String> returnAttributes)
        throws AccessDeniedException, NoSuchUserException, UserLookupException, SearchKeyNotUniqueException {
        String key;
        try {
            key = resolveKey(userKeyAttribute, userKeyAttributeValue);
        } catch (ValidationFailedException e) {
            throw new UserLookupException(e.getMessage(), e);
        }
        return UserMgrUtil.findUser(key, viewable(key, returnAttributes, null));
    }

    /**
     * The users matching the criteria (all users for null criteria), with the requested
     * attributes (all for null). The settings STARTROW, ENDROW (Integer, rows from 1), SORTEDBY
     * and SORTORDER ("ASCENDING"/"DESCENDING") page and sort the result. A logged-in user whose
     * access is scoped searches within himself, the users he manages and his admin roles'
     * organizations; users he may not view are left out of the page.
     */
    public List<User> search(SearchCriteria criteria, Set<String> returnAttributes,
                             HashMap<String, Object> deploymentSettings)
        throws AccessDeniedException, UserSearchException {
        // Values used when a setting is absent: start row 1, end row -1, no sort attribute and no
        // sort order.
        long startRow = 1L;
        long endRow = -1L;
        String sortedBy = null;
        Searchable.SortOrder sortOrder = null;
        try {
            if (deploymentSettings != null) {
                if (deploymentSettings.get(STARTROW) != null) {
                    // Any Number works, for example Integer 21 gives start row 21; a value of
                    // another type fails the cast and the search.
                    startRow = ((Number) deploymentSettings.get(STARTROW)).longValue();
                }
                if (deploymentSettings.get(ENDROW) != null) {
                    endRow = ((Number) deploymentSettings.get(ENDROW)).longValue();
                }
                sortedBy = (String) deploymentSettings.get(SORTEDBY);
                if (deploymentSettings.get(SORTORDER) != null) {
                    sortOrder = Searchable.SortOrder.valueOf(deploymentSettings.get(SORTORDER).toString());
                }
            }
            // Null return attributes mean every attribute the User definition has.
            Set<String> attrs = returnAttributes != null ? returnAttributes : userDefinition().getAttributeNames();
            // Null criteria become usr_key greater than 0, which matches every user with a
            // positive key.
            SearchCriteria where = criteria != null ? criteria
                : new SearchCriteria(AttributeName.USER_KEY.getId(), Long.valueOf(0), SearchCriteria.Operator.GREATER_THAN);
            String requester = requester();
            // With no requester, or a system administrator, the search is unscoped and no per-user
            // view check runs.
            boolean all = requester == null || AuthorizationServiceUtil.subjectHasSysAdminRole(requester);
            AuthorizationService authz = Platform.getService(AuthorizationService.class);
            SearchCriteria scope = all ? null : searchScope(authz, requester);
            // searchScope also returns null for a requester whose access carries no organization
            // scope; the search is then unscoped but still filtered user by user below.
            if (scope != null) {
                // scoped before paging, so a page holds the users in scope
                where = new SearchCriteria(where, scope, SearchCriteria.Operator.AND);
            }
            // The entity manager receives a fresh set built from the attributes, not the caller's
            // set itself.
            List<Entity> entities = entityManager().findEntities(USER_ENTITY, where, new HashSet<String>(attrs),
                                                                 startRow, endRow, sortedBy, sortOrder);
            List<User> users = new ArrayList<User>();
            for (Entity entity : entities) {
                // For a requester who is not unrestricted, each row costs one authorization call
                // on that user's entity.
                if (all || authz.hasAccess(requester, Resources.USER, entity.getID(),
                                           CommonActions.VIEW_SEARCH_ENTITY).isAllowed()) {
                    // Each user is built from its entity with the attributes asked for.
                    users.add(Utils.getUser(entity.getID(), entity, attrs));
                }
            }
            return users;
        } catch (Exception e) {
            // Any failure, including a setting of the wrong type or an unknown sort order name, is
            // logged and wrapped as UserSearchException.
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "search", String.valueOf(criteria), e);
            throw new UserSearchException(LRB.DEFAULT.getString("usermgmt.searchFailed", message(e)), e);
        }
    }

    // ------------------------------------------------------------------ enable and disable

    /**
     * With validate, a user that is active already cannot be enabled again.
     */
    public UserManagerResult enable(String userKey, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserEnableException, NoSuchUserException {
        // Status and disabled flag are loaded for the validate check.
        Entity user = existingUser(userKey, AttributeName.STATUS.getId(), AttributeName.IS_USER_DISABLED.getId());
        checkAccess(userKey, UserActions.ENABLE_USER_ACCOUNT, "usermgmt.enableDenied", "enable");
        // Already enabled means the flag is not '1' and the status is not Disabled; a user with
        // either marker may be enabled, for example status Active with flag '1' passes.
        if (validate && !"1".equals(user.getAttribute(AttributeName.IS_USER_DISABLED.getId()))
            && !AttributeValues.USER_STATUS_DISABLED.getId().equals(user.getAttribute(AttributeName.STATUS.getId()))) {
            throw validation("usermgmt.userAlreadyEnabled", userKey);
        }
        // Both markers are set together, status Active and flag '0', so they agree after the
        // enable.
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put(AttributeName.STATUS.getId(), AttributeValues.USER_STATUS_ACTIVE.getId());
        change.put(AttributeName.IS_USER_DISABLED.getId(), "0");
        try {
            orchestrate(userKey, ENABLE, change, null);
        } catch (Exception e) {
            throw new UserEnableException(LRB.DEFAULT.getString("usermgmt.enableFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    public UserManagerResult enable(String userKeyAttribute, Object userKeyAttributeValue)
        throws ValidationFailedException, AccessDeniedException, UserEnableException, NoSuchUserException,
               SearchKeyNotUniqueException {
        // The attribute form always validates.
        return enable(resolveKey(userKeyAttribute, userKeyAttributeValue), true);
    }

    public UserManagerResult enable(ArrayList<String> userKeys, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserEnableException, NoSuchUserException {
        // Same loop as the other bulk forms: a failure is recorded with its innermost message and
        // the next key is tried.
        checkKeys(userKeys);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                enable(userKey, validate);
                succeeded.add(userKey);
            } catch (Exception e) {
                failed.put(userKey, message(e));
            }
        }
        return bulkResult(succeeded, failed);
    }

    /**
     * With validate, the caller cannot disable himself, nor a user that is disabled already.
     */
    public UserManagerResult disable(String userKey, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserDisableException, NoSuchUserException {
        Entity user = existingUser(userKey, AttributeName.STATUS.getId(), AttributeName.IS_USER_DISABLED.getId());
        checkAccess(userKey, UserActions.DISABLE_USER_ACCOUNT, "usermgmt.disableDenied", "disable");
        if (validate) {
            // The self check comes before the state check, so disabling oneself is refused even
            // when already disabled.
            checkNotSelf(userKey);
            // Only the flag is checked here, not the status, unlike enable which looks at both.
            if ("1".equals(user.getAttribute(AttributeName.IS_USER_DISABLED.getId()))) {
                throw validation("usermgmt.userAlreadyDisabled", userKey);
            }
        }
        HashMap<String, Object> change = new HashMap<String, Object>();
        // Status Disabled and flag '1' are set together.
        change.put(AttributeName.STATUS.getId(), AttributeValues.USER_STATUS_DISABLED.getId());
        change.put(AttributeName.IS_USER_DISABLED.getId(), "1");
        try {
            orchestrate(userKey, DISABLE, change, null);
        } catch (Exception e) {
            throw new UserDisableException(LRB.DEFAULT.getString("usermgmt.disableFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    public UserManagerResult disable(String userKeyAttribute, Object userKeyAttributeValue)
        throws ValidationFailedException, AccessDeniedException, UserDisableException, NoSuchUserException,
               SearchKeyNotUniqueException {
        return disable(resolveKey(userKeyAttribute, userKeyAttributeValue), true);
    }

    public UserManagerResult disable(ArrayList<String> userKeys, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserDisableException, NoSuchUserException {
        checkKeys(userKeys);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                disable(userKey, validate);
                succeeded.add(userKey);
            } catch (Exception e) {
                failed.put(userKey, message(e));
            }
        }
        return bulkResult(succeeded, failed);
    }

    // ------------------------------------------------------------------ lock and unlock

    /**
     * A lock for failed logins (failure) is not a manual lock; with validate, a user that is locked
     * already cannot be locked again, and the caller cannot lock himself by hand.
     */
    public UserManagerResult lock(String userKey, boolean validate, boolean failure)
        throws ValidationFailedException, AccessDeniedException, UserLockException, NoSuchUserException {
        // Only the lock state is loaded; it is compared with '1' below.
        Entity user = existingUser(userKey, AttributeName.ACCOUNT_STATUS.getId());
        // Locking requires the modify right on the user, not an action of its own.
        checkAccess(userKey, UserActions.MODIFY_USER_ACCOUNT, "usermgmt.lockDenied", "lock");
        if (validate) {
            // A lock for failed logins may fall on the caller's own account, so only a manual lock
            // is refused on oneself.
            if (!failure) {
                checkNotSelf(userKey);
            }
            if (AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(user.getAttribute(AttributeName.ACCOUNT_STATUS.getId()))) {
                throw validation("usermgmt.userAlreadyLocked", userKey);
            }
        }
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put(AttributeName.ACCOUNT_STATUS.getId(), AttributeValues.ACCOUNT_STATUS_LOCKED.getId());
        // Manual flag '1' only for a manual lock; a failure lock stores '0', so the stored flag
        // tells the two kinds apart.
        change.put(AttributeName.MANUALLY_LOCKED.getId(), failure ? "0" : AttributeValues.MANUALLY_LOCKED_YES.getId());
        // Lock time is the server's current time.
        change.put(AttributeName.ACCOUNT_LOCKED_ON.getId(), new Date());
        try {
            orchestrate(userKey, LOCK, change, null);
        } catch (Exception e) {
            throw new UserLockException(LRB.DEFAULT.getString("usermgmt.lockFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    public UserManagerResult lock(String userKeyAttribute, Object userKeyAttributeValue, boolean failure)
        throws ValidationFailedException, AccessDeniedException, UserLockException, NoSuchUserException,
               SearchKeyNotUniqueException {
        // The attribute form always validates; the failure flag is passed on as given.
        return lock(resolveKey(userKeyAttribute, userKeyAttributeValue), true, failure);
    }

    public UserManagerResult lock(ArrayList<String> userKeys, boolean validate, boolean failure)
        throws ValidationFailedException, AccessDeniedException, UserLockException, NoSuchUserException {
        // A failure is recorded with its innermost message and the next key is tried.
        checkKeys(userKeys);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                lock(userKey, validate, failure);
                succeeded.add(userKey);
            } catch (Exception e) {
                failed.put(userKey, message(e));
            }
        }
        return bulkResult(succeeded, failed);
    }

    /**
     * Clears the lock, its date and the failed login count; with validate, the user must be
     * locked.
     */
    public UserManagerResult unlock(String userKey, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserUnlockException, NoSuchUserException {
        Entity user = existingUser(userKey, AttributeName.ACCOUNT_STATUS.getId());
        // Unlike lock, the authorization result is also checked for its unlock obligation on this
        // one user.
        String requester = requester();
        if (requester != null) {
            AuthorizationUtils.checkUserUnlockObligation(
                AuthorizationUtils.checkAuthorization(requester, userKey, Resources.USER, UserActions.MODIFY_USER_ACCOUNT,
                                                      "usermgmt.unlockDenied", CLASS_NAME, "unlock"),
                new ArrayList<String>(Collections.singletonList(userKey)), "usermgmt.unlockDenied");
        }
        // With validate, a user whose lock state is not '1' is refused; without it, the clearing
        // runs regardless of state.
        if (validate
            && !AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(user.getAttribute(AttributeName.ACCOUNT_STATUS.getId()))) {
            throw validation("usermgmt.userNotLocked", userKey);
        }
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put(AttributeName.ACCOUNT_STATUS.getId(), "0");
        change.put(AttributeName.MANUALLY_LOCKED.getId(), "0");
        // A null value in the change map clears the locked-on date.
        change.put(AttributeName.ACCOUNT_LOCKED_ON.getId(), null);
        // The failed-login count goes back to zero so the user is not locked again by earlier
        // failures.
        change.put(AttributeName.LOGIN_ATTEMPTS_CTR.getId(), Long.valueOf(0));
        try {
            orchestrate(userKey, UNLOCK, change, null);
        } catch (Exception e) {
            throw new UserUnlockException(LRB.DEFAULT.getString("usermgmt.unlockFailed", userKey, message(e)), e);
        }
        return new UserManagerResult(userKey, SUCCESS);
    }

    public UserManagerResult unlock(String userKeyAttribute, Object userKeyAttributeValue)
        throws ValidationFailedException, AccessDeniedException, UserUnlockException, NoSuchUserException,
               SearchKeyNotUniqueException {
        return unlock(resolveKey(userKeyAttribute, userKeyAttributeValue), true);
    }

    public UserManagerResult unlock(ArrayList<String> userKeys, boolean validate)
        throws ValidationFailedException, AccessDeniedException, UserUnlockException, NoSuchUserException {
        checkKeys(userKeys);
        HashMap<String, String> failed = new HashMap<String, String>();
        List<String> succeeded = new ArrayList<String>();
        for (String userKey : userKeys) {
            try {
                unlock(userKey, validate);
                succeeded.add(userKey);
            } catch (Exception e) {
                failed.put(userKey, message(e));
            }
        }
        return bulkResult(succeeded, failed);
    }

    // ------------------------------------------------------------------ proxies

    /**
     * The proxies of the user that have not ended yet (started or still to start).
     */
    public List<Proxy> getCurrentProxies(String userKey, boolean skipCache)
        throws AccessDeniedException, NoSuchUserException, UserManagerException {
        List<Proxy> current = new ArrayList<Proxy>();
        // Statuses come from toProxies and are computed against the time of each call.
        for (Proxy proxy : getAllProxies(userKey, skipCache)) {
            if (!Proxy.PROXY_STATUS_FINISHED.equals(proxy.getAttribute(Proxy.PROXY_STATUS))) {
                current.add(proxy);
            }
        }
        return current;
    }

    /**
     * The proxies of the user whose end date has passed.
     */
    public List<Proxy> getPastProxies(String userKey, boolean skipCache)
        throws AccessDeniedException, NoSuchUserException, UserManagerException {
        List<Proxy> past = new ArrayList<Proxy>();
        for (Proxy proxy : getAllProxies(userKey, skipCache)) {
            // Finished is set when the end date lies before the current time.
            if (Proxy.PROXY_STATUS_FINISHED.equals(proxy.getAttribute(Proxy.PROXY_STATUS))) {
                past.add(proxy);
            }
        }
        return past;
    }

    /**
     * Every proxy of the user, by start date; the status of each is Not Started, In Progress or
     * Finished as of now.
     */
    public List<Proxy> getAllProxies(String userKey, boolean skipCache)
        throws AccessDeniedException, NoSuchUserException, UserManagerException {
        // Checked first so a missing user fails as NoSuchUserException rather than inside the
        // legacy call.
        existingUser(userKey);
        try {
            // The legacy rows become Proxy objects keyed by their proxy key.
            return toProxies(new tcUserOperationsBean().getProxyDetails(Long.parseLong(userKey)));
        } catch (tcUserNotFoundException e) {
            throw noSuchUser(userKey, e);
        } catch (tcAPIException e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", userKey, message(e)), e);
        }
    }

    @Deprecated
    public long addProxyForUser(String userKey, long userKeyOfUserWhoGetsTheProxy, Date startDate, Date endDate,
                                boolean skipCache)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // The long form converts the key and the result through the String form.
        return Long.parseLong(addProxyForUser(userKey, String.valueOf(userKeyOfUserWhoGetsTheProxy), startDate,
                                              endDate, skipCache));
    }

    /**
     * Makes the second user the proxy of the first from startDate (now when null) to endDate (open
     * when null); returns the proxy's key.
     */
    public String addProxyForUser(String userKey, String userKeyOfUserWhoGetsTheProxy, Date startDate, Date endDate,
                                  boolean skipCache)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // Both users must exist before the dates are examined.
        existingUser(userKey);
        existingUser(userKeyOfUserWhoGetsTheProxy);
        // A null start means now; a null end is passed on as null.
        Date start = startDate != null ? startDate : new Date();
        // An end before the start is refused while equal dates pass; for example a start at 10:00
        // with an end at 09:00 fails.
        if (endDate != null && endDate.before(start)) {
            throw validation("usermgmt.proxyDates", userKey);
        }
        try {
            return String.valueOf(new tcUserOperationsBean().setProxyForUser(Long.parseLong(userKey),
                                                                             Long.parseLong(userKeyOfUserWhoGetsTheProxy),
                                                                             start, endDate));
        } catch (tcRecursiveProxyException e) {
            // The legacy recursion refusal is reported naming both user keys.
            throw new RecursiveProxyException(LRB.DEFAULT.getString("usermgmt.recursiveProxy", userKey,
                                                                    userKeyOfUserWhoGetsTheProxy), e);
        } catch (tcUserNotFoundException e) {
            throw noSuchUser(userKey, e);
        } catch (tcAPIException e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", userKey, message(e)), e);
        }
    }

    /**
     * objectData may set pxd_proxy_key, pxd_start_date, pxd_end_date and pxd_status.
     */
    @Deprecated
    public void updateProxyForUser(long proxyKey, Map objectData)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        try {
            // Keys of the map are renamed for the legacy update; keys not among the four mapped
            // names pass through unchanged.
            new tcUserOperationsBean().updateProxyForUser(proxyKey, toLegacyProxyData(objectData));
        } catch (tcRecursiveProxyException e) {
            throw new RecursiveProxyException(LRB.DEFAULT.getString("usermgmt.recursiveProxy", String.valueOf(proxyKey),
                                                                    String.valueOf(objectData)), e);
        } catch (tcUserNotFoundException e) {
            // The user named in the error is the proxy user value from the data, which reads
            // 'null' when it was not given.
            throw noSuchUser(String.valueOf(objectData.get(Proxy.PROXY_PROXY_USR_ID)), e);
        } catch (tcAPIException e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", String.valueOf(proxyKey),
                                                                 message(e)), e);
        }
    }

    /**
     * Changes the proxy entries in which the user acts for others: the one of objectData's pxd_key
     * when given, else all of them.
     */
    public void updateProxyForUser(String userKeyOfUserWhoGetsTheProxy, Map objectData)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // The proxy user must exist, and the data may not be null or empty.
        existingUser(userKeyOfUserWhoGetsTheProxy);
        if (objectData == null || objectData.isEmpty()) {
            throw validation("usermgmt.nothingToModify", userKeyOfUserWhoGetsTheProxy);
        }
        // Copied so removing the proxy key leaves the caller's map unchanged.
        Map<String, Object> data = new HashMap<String, Object>(objectData);
        // The proxy key selects an entry and is not itself passed on as data to update.
        Object wanted = data.remove(Proxy.PROXY_ID);
        List<Proxy> entries;
        try {
            // getProxiedUser lists the entries by the proxy user's key.
            entries = toProxies(new tcUserOperationsBean().getProxiedUser(Long.parseLong(userKeyOfUserWhoGetsTheProxy)));
        } catch (tcUserNotFoundException e) {
            throw noSuchUser(userKeyOfUserWhoGetsTheProxy, e);
        } catch (tcAPIException e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", userKeyOfUserWhoGetsTheProxy,
                                                                 message(e)), e);
        }
        boolean found = false;
        for (Proxy proxy : entries) {
            // The wanted key is compared as text with each entry's key, so Long 7 matches entry
            // '7'; a null wanted key matches every entry.
            if (wanted == null || wanted.toString().equals(proxy.getEntityId())) {
                // Each match goes through the long form with the same shared data map.
                updateProxyForUser(Long.parseLong(proxy.getEntityId()), data);
                found = true;
            }
        }
        // A key that matched no entry, or a user without entries, is reported as no such proxy.
        if (!found) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.noSuchProxy", userKeyOfUserWhoGetsTheProxy,
                                                                 String.valueOf(wanted)));
        }
    }

    public void removeAllProxiesForUser(String userKey, boolean skipCache)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        existingUser(userKey);
        try {
            // Removes all of the user's proxies in one legacy call.
            new tcUserOperationsBean().deleteProxies(Long.parseLong(userKey));
        } catch (tcUserNotFoundException e) {
            throw noSuchUser(userKey, e);
        } catch (tcAPIException e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", userKey, message(e)), e);
        }
    }

    /**
     * Removes the proxy proxyKey of the user (the user it acts for).
     */
    public void removeProxy(String userKey, long proxyKey, Map<String, Object> proxyData, boolean skipCache)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        // Looks among the proxies of userKey; the first entry with that key is removed and the
        // search ends.
        for (Proxy proxy : getAllProxies(userKey, skipCache)) {
            if (String.valueOf(proxyKey).equals(proxy.getEntityId())) {
                deleteProxy(proxy);
                return;
            }
        }
        // A key not among the user's proxies raises an error instead of doing nothing.
        throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.noSuchProxy", userKey, String.valueOf(proxyKey)));
    }

    @Deprecated
    public void removeProxy(String userKey, long proxyKey, boolean skipCache)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        removeProxy(userKey, proxyKey, null, skipCache);
    }

    public void removeProxy(String userKeyOfUserWhoGetsTheProxy, String userKeyOfUserWhoOwnedTheProxy,
                            boolean skipCache)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        // Only the proxy user is checked here; the owner is checked inside getAllProxies.
        existingUser(userKeyOfUserWhoGetsTheProxy);
        boolean found = false;
        for (Proxy proxy : getAllProxies(userKeyOfUserWhoOwnedTheProxy, skipCache)) {
            // The proxy user key is compared as text, so every entry of the owner held by that
            // proxy user is removed.
            if (userKeyOfUserWhoGetsTheProxy.equals(String.valueOf(proxy.getAttribute(Proxy.PROXY_PROXY_USR_ID)))) {
                deleteProxy(proxy);
                found = true;
            }
        }
        if (!found) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.noSuchProxy", userKeyOfUserWhoOwnedTheProxy,
                                                                 userKeyOfUserWhoGetsTheProxy));
        }
    }

    // ------------------------------------------------------------------ passwords

    @Deprecated
    public void changePassword(String userKey, char[] password, boolean forceChange, Locale locale,
                               boolean isAdminReset)
        throws NoSuchUserException, AccessDeniedException, UserManagerException {
        // The deprecated form always validates.
        changePassword(userKey, password, forceChange, locale, isAdminReset, true);
    }

    @Deprecated
    public void changePassword(String userKey, char[] password, boolean forceChange)
        throws NoSuchUserException, AccessDeniedException, UserManagerException {
        // Validates; whether it is an administrator's reset is worked out from the requester.
        changePassword(userKey, password, forceChange, true);
    }

    @Deprecated
    public void changePassword(String userKeyAttribute, Object userKeyAttributeValue, char[] password)
        throws NoSuchUserException, AccessDeniedException, UserManagerException, SearchKeyNotUniqueException {
        // Resolved by attribute, set without forcing a change, and validated.
        changePassword(resolveKey(userKeyAttribute, userKeyAttributeValue), password, false, true);
    }

    /**
     * Without validate, an administrator's reset of another user's password is set unchecked; a
     * user's change of his own password is checked all the same.
     */
    public void changePassword(String userKey, char[] password, boolean forceChange, boolean validate)
        throws NoSuchUserException, AccessDeniedException, UserManagerException {
        // The admin-reset flag is computed here from the requester, not taken from the caller.
        changePassword(userKey, password, forceChange, null, isAdminReset(userKey), validate);
    }

    /** True for a password set by an administrator (or by the server itself) on another user. */
    private boolean isAdminReset(String userKey) {
        String requester = requester();
        // True when there is no requester or it is a system administrator, and the target is not
        // the requester himself; an administrator setting his own password gets false and is
        // always checked.
        return (requester == null || AuthorizationServiceUtil.subjectHasSysAdminRole(requester))
            && !userKey.equals(requester);
    }

    /**
     * Sets the user's password; forceChange makes the user change it at the next login. With
     * validate the users' password policy checks it; an administrator's reset may skip that.
     */
    public void changePassword(String userKey, char[] password, boolean forceChange, Locale locale,
                               boolean isAdminReset, boolean validate)
        throws NoSuchUserException, AccessDeniedException, UserManagerException {
        // Existence, then access, then the password itself: a null or empty array is refused as
        // missing.
        existingUser(userKey);
        checkAccess(userKey, UserActions.CHANGE_USER_ACCOUNT_PASSWORD, "usermgmt.passwordDenied", "changePassword");
        if (password == null || password.length == 0) {
            throw validation("usermgmt.attributeMissing", AttributeName.PASSWORD.getId());
        }
        // The password is checked unless validate is off and it is an administrator's reset.
        setPassword(userKey, password, forceChange, validate || !isAdminReset);
    }

    public void changePassword(String userKeyAttribute, Object userKeyAttributeValue, char[] password,
                               boolean forceChange)
        throws NoSuchUserException, AccessDeniedException, UserManagerException, SearchKeyNotUniqueException {
        changePassword(resolveKey(userKeyAttribute, userKeyAttributeValue), password, forceChange, true);
    }

    public void resetPassword(String userKey, boolean isAdminReset)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        // Validates by default.
        resetPassword(userKey, isAdminReset, true);
    }

    /**
     * Gives the user a new random password that the users' password policy accepts; the user must
     * change it at the next login.
     */
    public void resetPassword(String userKey, boolean isAdminReset, boolean validate)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        existingUser(userKey);
        checkAccess(userKey, UserActions.CHANGE_USER_ACCOUNT_PASSWORD, "usermgmt.passwordDenied", "resetPassword");
        // The user must change the generated password at the next login, and each generated
        // password is checked against the policy.
        setGeneratedPassword(userKey, true);
    }

    /**
     * As resetPassword, but forceChange tells whether the user must change the new password at the
     * next login; userDetails are details of the user the caller knows already (usr_key, when
     * given, must be the user's). The password manager names the user here by login: a value
     * that is not a key (keys are numbers) is taken as the login.
     */
    public void resetPassword(String userKeyOrLogin, boolean forceChange, Map<String, Object> userDetails)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        String userKey = userKeyOrLogin;
        // Only digit strings count as keys: '1042' is a key, while 'jdoe' or 'u1042' is a login
        // resolved in upper case.
        if (userKeyOrLogin != null && !userKeyOrLogin.trim().matches("\\d+")) {
            try {
                userKey = resolveKey(AttributeName.USER_LOGIN.getId(), userKeyOrLogin);
            } catch (SearchKeyNotUniqueException e) {
                throw new UserManagerException(e.getMessage(), e);
            }
        }
        existingUser(userKey);
        checkAccess(userKey, UserActions.CHANGE_USER_ACCOUNT_PASSWORD, "usermgmt.passwordDenied", "resetPassword");
        // A usr_key in userDetails must equal the resolved key as text, so Long 1042 matches
        // '1042'.
        Object detailsKey = userDetails == null ? null : userDetails.get(AttributeName.USER_KEY.getId());
        if (detailsKey != null && !detailsKey.toString().equals(userKey)) {
            throw validation("usermgmt.userDetailsMismatch", userKey, detailsKey);
        }
        // Here the caller decides whether a change is forced.
        setGeneratedPassword(userKey, forceChange);
    }

    // ------------------------------------------------------------------ user name policies

    public String generateUserName(Map<String, String> reqData)
        throws UserNameGenerationException, UserManagerException {
        return generateUserName(null, reqData);
    }

    /**
     * A null policy name takes the default policy.
     */
    public String generateUserName(String policyName, Map<String, String> reqData)
        throws UserNameGenerationException, UserManagerException {
        // Uses the string form of the policy.
        return policy(policyName).getUserNameFromPolicy(reqData);
    }

    public boolean isUserNameValid(String userName, Map<String, String> reqData) throws UserManagerException {
        return isUserNameValid(userName, null, reqData);
    }

    public boolean isUserNameValid(String userName, String policyName, Map<String, String> reqData)
        throws UserManagerException {
        return policy(policyName).isUserNameValid(userName, reqData);
    }

    /**
     * Each policy as a map of its "name" and its "description" in the locale.
     */
    public List<Map<String, String>> getAllUserNamePolicies(Locale locale) throws UserManagerException {
        List<Map<String, String>> all = new ArrayList<Map<String, String>>();
        for (String name : policyNames()) {
            Map<String, String> policy = new HashMap<String, String>();
            policy.put("name", name);
            // A null locale falls back to the JVM default.
            policy.put("description", policy(name).getDescription(locale != null ? locale : Locale.getDefault()));
            all.add(policy);
        }
        return all;
    }

    public String getPolicyDescription(String policyName, Locale locale) throws UserManagerException {
        return policy(policyName).getDescription(locale != null ? locale : Locale.getDefault());
    }

    public String generateUserNameFromDefaultPolicy(Map<String, Object> reqData)
        throws UserNameGenerationException, UserManagerException {
        return generateUserNameFromPolicy(null, reqData);
    }

    /**
     * A policy that takes only strings gets the values as text.
     */
    public String generateUserNameFromPolicy(String policyName, Map<String, Object> reqData)
        throws UserNameGenerationException, UserManagerException {
        UserNamePolicy policy = policy(policyName);
        // A policy that takes Object values gets the map as it is; others get it through
        // toStrings.
        if (policy instanceof UserNameGenerationPolicy) {
            return ((UserNameGenerationPolicy) policy).getUserName(reqData);
        }
        return policy.getUserNameFromPolicy(toStrings(reqData));
    }

    public boolean isUserNameValidForDefaultPolicy(String userName, Map<String, Object> reqData)
        throws UserManagerException {
        return isUserNameValidForPolicy(userName, null, reqData);
    }

    public boolean isUserNameValidForPolicy(String userName, String policyName, Map<String, Object> reqData)
        throws UserManagerException {
        UserNamePolicy policy = policy(policyName);
        // Same split as generation: Object values for a generation policy, text for the others.
        if (policy instanceof UserNameGenerationPolicy) {
            return ((UserNameGenerationPolicy) policy).isGivenUserNameValid(userName, reqData);
        }
        return policy.isUserNameValid(userName, toStrings(reqData));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Whether the operations check the logged-in user's access; the internal user manager, for the
     * server's own code, does not.
     */
    protected boolean isAuthorizationRequired() {
        // A subclass returning false makes requester() null, so every access check in this class
        // is skipped.
        return true;
    }

    /**
     * The user whose access is checked: the logged-in user, or null when none is (the internal
     * user manager, a call inside the server without a logged-in user or as the internal user).
     */
    private String requester() {
        // The internal user is recognised regardless of case.
        if (!isAuthorizationRequired() || OIMINTERNAL.equalsIgnoreCase(ContextManager.getOIMUser())) {
            return null;
        }
        // The logged-in user's key from Utils.
        return Utils.getLoggedUserKey();
    }

    /**
     * The users that the logged-in user may search as criteria: himself, the users he manages
     * (ManagerUsers) and the organizations of the scope that an admin role's access to the users
     * carries (ScopeObligation); null when an admin role's access to the users carries no
     * organization scope.
     */
    private static SearchCriteria searchScope(AuthorizationService authz, String requester) throws Exception {
        // One check without a user key decides whether the requester's admin roles give access to
        // users at all, and with what scope.
        AuthorizationResult access = authz.hasAccess(requester, Resources.USER, CommonActions.VIEW_SEARCH_ENTITY);
        Obligation scope = access.isAllowed() ? access.getObligation(Obligations.ORGANIZATION_SCOPE.getId()) : null;
        if (access.isAllowed() && !(scope instanceof ScopeObligation)) {
            return null;
        }
        // Without access, orgs is NULL_SCOPE, so only self and managed users remain: a requester
        // with no admin role searches himself and his reports.
        SearchCriteria orgs = scope == null ? ScopeObligationImpl.NULL_SCOPE : ((ScopeObligation) scope).getSearchCriteria();
        SearchCriteria self = new SearchCriteria(AttributeName.USER_KEY.getId(), requester, SearchCriteria.Operator.EQUAL);
        SearchCriteria own = new SearchCriteria(self, managedScope(requester), SearchCriteria.Operator.OR);
        // NULL_SCOPE is compared by identity and adds no organization clause; a real scope is ORed
        // with self and managed users.
        return orgs == ScopeObligationImpl.NULL_SCOPE ? own : new SearchCriteria(orgs, own, SearchCriteria.Operator.OR);
    }

    /**
     * The users the requester manages, directly or through their managers (as the ManagerUsers
     * policy lets him view them), as criteria on their managers.
     */
    private static SearchCriteria managedScope(String requester) throws Exception {
        // Keys already expanded; a manager cycle such as A manages B and B manages A ends instead
        // of looping.
        Set<String> managers = new HashSet<String>();
        SearchCriteria managed = null;
        // First level: users whose manager is the requester; never null, as the requester is not
        // yet in the set.
        SearchCriteria level = reportsOf(managers, Collections.singletonList(requester));
        while (level != null) {
            // Levels are ORed together: requester R with report S, and S with report T, gives
            // manager R OR manager S.
            managed = managed == null ? level : new SearchCriteria(managed, level, SearchCriteria.Operator.OR);
            List<String> reports = new ArrayList<String>();
            // Only keys are needed, so no attributes are read; one query runs per level.
            for (Entity report : entityManager().findEntities(USER_ENTITY, level, new HashSet<String>(), 1, -1, null, null)) {
                reports.add(report.getID());
            }
            // Ends when a level brings no new manager, that is no reports or only ones already
            // met.
            level = reportsOf(managers, reports);
        }
        return managed;
    }

    /** The users whose manager is one of the keys not met before, as criteria; null for none. */
    private static SearchCriteria reportsOf(Set<String> met, List<String> managerKeys) {
        SearchCriteria reports = null;
        for (String key : managerKeys) {
            // Set.add returns false for a key met before, so each manager adds one clause at most.
            if (met.add(key)) {
                // The manager key is compared as a Long parsed from the key text.
                SearchCriteria report = new SearchCriteria(AttributeName.MANAGER_KEY.getId(), Long.valueOf(key),
                                                           SearchCriteria.Operator.EQUAL);
                reports = reports == null ? report : new SearchCriteria(reports, report, SearchCriteria.Operator.OR);
            }
        }
        return reports;
    }

    /** The logged-in user may do the action on the user right away (errorKey names a refusal). */
    private void checkAccess(String userKey, Actions action, String errorKey, String method)
        throws AccessDeniedException {
        String requester = requester();
        if (requester != null) {
            // A refusal surfaces as AccessDeniedException carrying the given error key.
            AuthorizationUtils.checkAuthorizationForDirectOperation(requester, userKey, Resources.USER, action, errorKey,
                                                                    CLASS_NAME, method);
        }
    }

    /**
     * The attributes to read of the user (all for null) that the logged-in user may view, in the
     * operation context when one is given.
     */
    private Set<String> viewable(String userKey, Set<String> attrs, OperationContext context)
        throws AccessDeniedException, NoSuchUserException {
        String requester = requester();
        if (requester == null) {
            // No requester: the requested set is copied unfiltered; null stays null and reads
            // every attribute.
            return copy(attrs);
        }
        // On the requester path existence is checked before the authorization call.
        existingUser(userKey);
        // A null request is widened to every defined attribute before filtering.
        return AuthorizationUtils.getAuthorizedLookupableAttrs(requester, userKey, Resources.USER,
                                                               attrs != null ? attrs : userDefinition().getAttributeNames(),
                                                               context);
    }

    /**
     * Runs the orchestration of the operation on the user (a new one for a null key) with the
     * attributes as its parameters and returns the user's key.
     */
    private String orchestrate(String userKey, String operation, HashMap<String, Object> attrs,
                               Map<String, Object> txnParams) throws Exception {
        return orchestrate(userKey, operation, attrs, txnParams, null);
    }

    /** As above, the orchestration started at the stage given (from its start for null). */
    private String orchestrate(String userKey, String operation, HashMap<String, Object> attrs,
                               Map<String, Object> txnParams, Stage stage) throws Exception {
        // A new user gets an orchestration without a key; an existing user is named by key.
        Orchestration orchestration = userKey == null
            ? Utils.getOrchestration(USER_ENTITY, operation, attrs, true)
            : Utils.getOrchestration(userKey, USER_ENTITY, operation, attrs, true);
        // Transaction parameters are copied into inter-event data; each value must be
        // Serializable, or the cast throws ClassCastException and the operation fails.
        if (txnParams != null && !txnParams.isEmpty()) {
            HashMap<String, Serializable> data = new HashMap<String, Serializable>();
            for (Map.Entry<String, Object> param : txnParams.entrySet()) {
                data.put(param.getKey(), (Serializable) param.getValue());
            }
            orchestration.setInterEventData(data);
        }
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        // A null stage runs the orchestration from its start.
        OrchestrationResult result = stage == null ? engine.orchestrate(orchestration)
            : engine.orchestrate(orchestration, stage);
        // The failure is read from the engine by process id; a Throwable that is not an Exception
        // is wrapped so callers catch one type.
        Throwable failure = engine.getFailureReason(result.getProcessId());
        if (failure != null) {
            throw failure instanceof Exception ? (Exception) failure : new Exception(failure);
        }
        Object id = result.getResult();
        // The result id wins; with none, the key given is returned, which is null for a create
        // that yields no id.
        return id != null ? id.toString() : userKey;
    }

    /**
     * The key of the one user whose attribute has the value; a login is compared in upper case.
     */
    private String resolveKey(String attrName, Object value)
        throws ValidationFailedException, NoSuchUserException, SearchKeyNotUniqueException {
        // A missing name or value is a validation failure, not a lookup miss.
        if (attrName == null || value == null) {
            throw validation("usermgmt.attributeMissing", attrName);
        }
        // The key attribute needs no search: existence is checked and the value returned as text.
        if (AttributeName.USER_KEY.getId().equals(attrName)) {
            existingUser(value.toString());
            return value.toString();
        }
        // The value is typed as the entity defines the attribute, so an unknown attribute name
        // fails validation here.
        Object searched = toEntityValue(attrName, value);
        if (AttributeName.USER_LOGIN.getId().equals(attrName)) {
            searched = searched.toString().toUpperCase();
        }
        List<Entity> users;
        try {
            // Rows 1 to 2 are asked for, and a second row is what marks the value as not unique.
            users = entityManager().findEntities(USER_ENTITY, new SearchCriteria(attrName, searched,
                                                                                 SearchCriteria.Operator.EQUAL),
                                                 new HashSet<String>(), 1, 2, null, null);
        } catch (Exception e) {
            // A search error is reported as no such user.
            throw new NoSuchUserException(LRB.DEFAULT.getString("IAM-3050103", String.valueOf(value)), e,
                                          "IAM-3050103");
        }
        if (users.isEmpty()) {
            NoSuchUserException ex = new NoSuchUserException(LRB.DEFAULT.getString("IAM-3050103", String.valueOf(value)),
                                                             "IAM-3050103");
            ex.setParameters(new String[] { String.valueOf(value) });
            throw ex;
        }
        if (users.size() > 1) {
            throw new SearchKeyNotUniqueException(LRB.DEFAULT.getString("usermgmt.searchKeyNotUnique", attrName,
                                                                        String.valueOf(value)));
        }
        return users.get(0).getID();
    }

    /** The user's entity with the given attributes; NoSuchUserException when there is none. */
    private Entity existingUser(String userKey, String... attrs) throws NoSuchUserException {
        // Only digit strings are keys: ' 42 ' passes after trimming, '4a2' fails as
        // NoSuchUserException without a lookup.
        if (userKey == null || !userKey.trim().matches("\\d+")) {
            throw noSuchUser(userKey, null);
        }
        Set<String> names = new HashSet<String>();
        Collections.addAll(names, attrs);
        // The login is always loaded, which modifyUser compares against.
        names.add(AttributeName.USER_LOGIN.getId());
        try {
            // The trimmed key is looked up, so surrounding blanks do no harm.
            return UserMgrUtil.findEntity(userKey.trim(), names);
        } catch (UserLookupException e) {
            throw noSuchUser(userKey, e);
        }
    }

    /**
     * Builds the missing-user error with its code and the key as its parameter; the cause may be
     * null.
     */
    private static NoSuchUserException noSuchUser(String userKey, Throwable cause) {
        String errCode = "IAM-3050103";
        NoSuchUserException ex = new NoSuchUserException(LRB.DEFAULT.getString(errCode, userKey), cause, errCode);
        ex.setParameters(new String[] { String.valueOf(userKey) });
        return ex;
    }

    private static void checkKeys(List<String> userKeys) throws ValidationFailedException {
        if (userKeys == null || userKeys.isEmpty()) {
            throw validation("usermgmt.noUser");
        }
    }

    private static UserManagerResult bulkResult(List<String> succeeded, HashMap<String, String> failed) {
        // None failed gives SUCCESS, two of two failed gives FAILED, one of three gives
        // PARTIAL_SUCCESS; checkKeys keeps the lists from being both empty.
        String status = failed.isEmpty() ? SUCCESS : succeeded.isEmpty() ? FAILED : PARTIAL_SUCCESS;
        UserManagerResult result = new UserManagerResult(null, status);
        result.setSucceededResults(succeeded);
        result.setFailedResults(failed);
        return result;
    }

    /** The caller (the logged-in user) may not do this to himself. */
    private static void checkNotSelf(String userKey) throws ValidationFailedException {
        // Compares with the logged-in user's key even when access checks are off; with no
        // logged-in user nothing matches.
        if (userKey.equals(Utils.getLoggedUserKey())) {
            throw validation("usermgmt.notOnSelf", userKey);
        }
    }

    /**
     * When e-mail addresses are to be unique, no other user may have the new one.
     */
    private void checkEmail(String userKey, Map<String, Object> attrs) throws ValidationFailedException {
        String email = str(attrs.get(AttributeName.EMAIL.getId()));
        // Skipped when there is no address or when Utils.validateEmail() is false.
        if (email == null || !Utils.validateEmail()) {
            return;
        }
        try {
            // Finds the address's owner; the user himself owning it is fine, as when user 5
            // resubmits his own address.
            String owner = resolveKey(AttributeName.EMAIL.getId(), email);
            if (!owner.equals(userKey)) {
                throw validation("usermgmt.emailNotUnique", email);
            }
        } catch (NoSuchUserException e) {
            // No owner means the address is free.
            return;
        } catch (SearchKeyNotUniqueException e) {
            // Two or more owners already means the address is not unique.
            throw validation("usermgmt.emailNotUnique", email);
        }
    }

    /**
     * The attributes as values of the types of the User entity: numbers as Long, dates as Date,
     * the rest as text; an attribute the entity does not have is refused. The password is kept
     * as given.
     */
    private HashMap<String, Object> toEntityValues(Map<String, Object> attributes) throws ValidationFailedException {
        HashMap<String, Object> values = new HashMap<String, Object>();
        // Null attributes give an empty map, which callers then refuse or fill with defaults.
        if (attributes == null) {
            return values;
        }
        for (Map.Entry<String, Object> attr : attributes.entrySet()) {
            // The password skips conversion, so a char[] stays a char[] for takePassword.
            if (AttributeName.PASSWORD.getId().equals(attr.getKey())) {
                values.put(attr.getKey(), attr.getValue());
            } else {
                values.put(attr.getKey(), toEntityValue(attr.getKey(), attr.getValue()));
            }
        }
        return values;
    }

    private Object toEntityValue(String name, Object value) throws ValidationFailedException {
        // The entity definition decides the type; unknown names are refused before the value is
        // looked at.
        AttributeDefinition def = userDefinition().getAttributeDefinition(name);
        if (def == null) {
            throw validation("usermgmt.unknownAttribute", name);
        }
        // A null value stays null, which clears the attribute when stored.
        if (value == null) {
            return null;
        }
        String type = def.getType();
        try {
            if ("number".equals(type)) {
                if (value instanceof Number) {
                    // Numbers are converted with longValue, so 3.7 becomes 3.
                    return Long.valueOf(((Number) value).longValue());
                }
                String text = str(value);
                // Text is trimmed then parsed, ' 12 ' gives 12; 'abc' throws
                // NumberFormatException, an IllegalArgumentException reported as an invalid value.
                return text == null ? null : Long.valueOf(text.trim());
            }
            if ("date".equals(type)) {
                if (value instanceof Date) {
                    return value;
                }
                if (value instanceof Number) {
                    // A Number is read as milliseconds since the epoch.
                    return new Date(((Number) value).longValue());
                }
                String text = str(value);
                // Text must be in JDBC timestamp escape form, year-month-day
                // hours:minutes:seconds; anything else makes Timestamp.valueOf throw
                // IllegalArgumentException.
                return text == null ? null : new Date(java.sql.Timestamp.valueOf(text.trim()).getTime());
            }
            if ("string".equals(type)) {
                // A char[] becomes its text rather than the array's toString.
                return value instanceof char[] ? new String((char[]) value) : value.toString();
            }
            // Attributes of other types pass through as given.
            return value;
        } catch (IllegalArgumentException e) {
            // Conversion errors become a validation failure naming the attribute and the value.
            throw new ValidationFailedException(LRB.DEFAULT.getString("usermgmt.invalidValue", name, value), e,
                                                "usermgmt.invalidValue");
        }
    }

    /** Takes the password out of the attributes, as characters. */
    private static char[] takePassword(Map<String, Object> attrs) {
        // The entry is removed whatever its value, so even a blank password never reaches an
        // orchestration.
        Object password = attrs.remove(AttributeName.PASSWORD.getId());
        if (password == null) {
            return null;
        }
        char[] chars = password instanceof char[] ? (char[]) password : password.toString().toCharArray();
        // An empty password counts as none, so nothing is set.
        return chars.length == 0 ? null : chars;
    }

    /**
     * Sets the password through a MODIFY orchestration, whose password handlers check it against the
     * users' password policy (check) and keep it in the user's password history; unchecked, the
     * orchestration starts after its validation, so the password is stored as given and kept in the
     * history. A refused password is reported by the rules it broke.
     */
    private void setPassword(String userKey, char[] password, boolean forceChange, boolean check)
        throws ValidationFailedException, UserManagerException {
        HashMap<String, Object> change = new HashMap<String, Object>();
        try {
            // The password is encrypted before it enters the change map.
            change.put(AttributeName.PASSWORD.getId(), CryptoUtil.getEncryptedPassword(password, null));
            // The next-logon flag is written every time, so a later change without forceChange
            // clears an earlier forced one.
            change.put(AttributeName.CHANGE_PWD_AT_NEXT_LOGON.getId(), forceChange ? "1" : "0");
            // check chooses the start: a null stage for the full run, PREPROCESS when unchecked.
            orchestrate(userKey, MODIFY, change, null, check ? null : Stage.PREPROCESS);
        } catch (oracle.iam.platform.kernel.ValidationFailedException e) {
            // The kernel's validation failure becomes this package's ValidationFailedException
            // carrying the broken rules.
            throw new ValidationFailedException(LRB.DEFAULT.getString("usermgmt.passwordPolicy", brokenRules(e)), e,
                                                "usermgmt.passwordPolicy");
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "setPassword", userKey, e);
            // Other failures are logged and wrapped with the innermost message.
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.passwordFailed", userKey, message(e)), e);
        }
    }

    /**
     * Sets a new random password of every kind of character; one the policy refuses is replaced by
     * another, a few times at most.
     */
    private void setGeneratedPassword(String userKey, boolean forceChange) throws UserManagerException {
        ValidationFailedException refused = null;
        // Each attempt generates a fresh password; only a policy refusal causes another try, while
        // a UserManagerException ends the loop at once.
        for (int i = 0; i < GENERATION_ATTEMPTS; i++) {
            try {
                setPassword(userKey, generatePassword(), forceChange, true);
                return;
            } catch (ValidationFailedException e) {
                refused = e;
            }
        }
        // After the last attempt the final refusal is reported as the cause.
        throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.passwordFailed", userKey, message(refused)),
                                       refused);
    }

    private static char[] generatePassword() {
        PasswordSpace space = new PasswordSpace();
        List<Character> chars = new ArrayList<Character>();
        // One character each from upper case, lower case, digits and specials ensures every class
        // appears.
        chars.add(space.getRandomCharacter(java.util.Arrays.asList(PasswordCharSet.UPPER_CASE_CHARACTERS)));
        chars.add(space.getRandomCharacter(java.util.Arrays.asList(PasswordCharSet.LOWER_CASE_CHARACTERS)));
        chars.add(space.getRandomCharacter(java.util.Arrays.asList(PasswordCharSet.NUMERALS)));
        chars.add(space.getRandomCharacter(java.util.Arrays.asList(PasswordCharSet.SPECIAL_CHARACTERS)));
        // The rest come from the whole space: four fixed plus eight random gives twelve.
        while (chars.size() < GENERATED_PASSWORD_LENGTH) {
            chars.add(space.getRandomCharacter());
        }
        // Shuffled with SecureRandom so the four class characters do not always lead.
        Collections.shuffle(chars, new java.security.SecureRandom());
        char[] password = new char[chars.size()];
        for (int i = 0; i < password.length; i++) {
            password[i] = chars.get(i).charValue();
        }
        return password;
    }

    /** Removes a user whose creation could not be finished. */
    private void removeCreated(String userKey) {
        try {
            // The entity is deleted directly, without an orchestration; a failure is only logged
            // so the original error is the one reported.
            entityManager().deleteEntity(USER_ENTITY, userKey, true);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASS_NAME, "removeCreated", userKey, e);
        }
    }

    /** The legacy proxy rows as proxies, with their status as of now. */
    private static List<Proxy> toProxies(tcResultSet rows) throws tcAPIException {
        List<Proxy> proxies = new ArrayList<Proxy>();
        Date now = new Date();
        try {
            // goToRow moves the cursor before each read, with rows numbered from 0.
            for (int i = 0; i < rows.getRowCount(); i++) {
                rows.goToRow(i);
                HashMap<String, Object> attrs = new HashMap<String, Object>();
                String key = rows.getStringValue(PROXY_KEY);
                attrs.put(Proxy.PROXY_ID, key);
                attrs.put(Proxy.PROXY_ORIG_USR_ID, rows.getStringValue(PROXY_ORIGINAL_USER));
                attrs.put(Proxy.PROXY_PROXY_USR_ID, rows.getStringValue(PROXY_USER));
                attrs.put(Proxy.PROXY_PROXY_USR_LOGIN, rows.getStringValue(PROXY_LOGIN));
                // Null or empty date text is read as no date.
                Date start = date(rows.getStringValue(PROXY_START));
                Date end = date(rows.getStringValue(PROXY_END));
                attrs.put(Proxy.PROXY_START_DATE, start);
                attrs.put(Proxy.PROXY_END_DATE, end);
                // Not started when the start is after now, else finished when the end is before
                // now, else in progress; a start yesterday with no end is in progress.
                String status = start != null && start.after(now) ? Proxy.PROXY_STATUS_NOT_STARTED
                    : end != null && end.before(now) ? Proxy.PROXY_STATUS_FINISHED : Proxy.PROXY_STATUS_IN_PROGRESS;
                attrs.put(Proxy.PROXY_STATUS, status);
                proxies.add(new Proxy(key, attrs));
            }
        } catch (Thor.API.Exceptions.tcColumnNotFoundException e) {
            // A missing column becomes tcAPIException so callers handle a single legacy type.
            throw new tcAPIException(e.getMessage(), e);
        }
        return proxies;
    }

    private static Date date(String text) {
        // Other text than JDBC timestamp form throws IllegalArgumentException.
        return text == null || text.length() == 0 ? null : new Date(java.sql.Timestamp.valueOf(text).getTime());
    }

    private static void deleteProxy(Proxy proxy) throws UserManagerException {
        try {
            // The legacy delete takes the proxy key and the proxy user's key, both parsed from
            // text.
            new tcUserOperationsBean().deleteProxy(Long.parseLong(proxy.getEntityId()),
                                                   Long.parseLong(String.valueOf(proxy.getAttribute(Proxy.PROXY_PROXY_USR_ID))));
        } catch (Exception e) {
            // Any failure, including a key that does not parse, is reported as a proxy failure.
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.proxyFailed", proxy.getEntityId(),
                                                                 message(e)), e);
        }
    }

    /** Proxy attributes by their names here as the names the legacy proxy update takes. */
    private static Map<String, Object> toLegacyProxyData(Map<?, ?> objectData) {
        Map<String, Object> data = new HashMap<String, Object>();
        if (objectData == null) {
            return data;
        }
        for (Map.Entry<?, ?> entry : objectData.entrySet()) {
            // Keys are read as text; names other than the four mapped ones pass through unchanged.
            String name = String.valueOf(entry.getKey());
            if (Proxy.PROXY_PROXY_USR_ID.equals(name)) {
                name = PROXY_USER;
            } else if (Proxy.PROXY_START_DATE.equals(name)) {
                name = PROXY_START;
            } else if (Proxy.PROXY_END_DATE.equals(name)) {
                name = PROXY_END;
            } else if (Proxy.PROXY_STATUS.equals(name)) {
                name = PROXY_STATUS;
            }
            data.put(name, entry.getValue());
        }
        return data;
    }

    /**
     * The policy of that name: the built-in default policy (also for a null name) or a plug-in of
     * the user name policy plug-in point, by its id.
     */
    private UserNamePolicy policy(String policyName) throws UserManagerException {
        // The default policy is built fresh on each call and also answers to its own class name,
        // the name policyNames lists for it.
        if (policyName == null || DefaultUserNamePolicy.class.getName().equals(policyName)) {
            return new DefaultUserNamePolicy();
        }
        try {
            for (Plugin plugin : PluginFramework.getPluginRegistry().getPlugins(UserNamePolicy.class.getName())) {
                // A plug-in matches by id or by name, and the first match wins.
                if (policyName.equals(plugin.getPluginID()) || policyName.equals(plugin.getName())) {
                    return (UserNamePolicy) PluginFramework.getPluginRegistry().getPluginInstance(plugin);
                }
            }
        } catch (Exception e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.userNamePolicyFailed", policyName, message(e)), e);
        }
        // No plug-in matched, so the name is unknown.
        throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.noSuchUserNamePolicy", policyName));
    }

    private static List<String> policyNames() throws UserManagerException {
        List<String> names = new ArrayList<String>();
        // The default comes first, then each plug-in by its id, a name policy() accepts.
        names.add(DefaultUserNamePolicy.class.getName());
        try {
            for (Plugin plugin : PluginFramework.getPluginRegistry().getPlugins(UserNamePolicy.class.getName())) {
                names.add(plugin.getPluginID());
            }
        } catch (Exception e) {
            throw new UserManagerException(LRB.DEFAULT.getString("usermgmt.userNamePolicyFailed", "", message(e)), e);
        }
        return names;
    }

    private static Map<String, String> toStrings(Map<String, Object> values) {
        // Null in gives null out, and null values stay null.
        if (values == null) {
            return null;
        }
        Map<String, String> strings = new HashMap<String, String>();
        for (Map.Entry<String, Object> value : values.entrySet()) {
            strings.put(value.getKey(), value.getValue() == null ? null : value.getValue().toString());
        }
        return strings;
    }

    private static EntityManager entityManager() {
        // Looked up on every call.
        return Platform.getService(EntityManager.class);
    }

    private static EntityDefinition userDefinition() {
        try {
            // A missing User definition is raised as a runtime exception, since nothing here can
            // proceed without it.
            return entityManager().getEntityDefinition(USER_ENTITY);
        } catch (oracle.iam.platform.entitymgr.NoSuchEntityException e) {
            throw new oracle.iam.platform.utils.SuperRuntimeException(e);
        }
    }

    private static Set<String> copy(Set<String> attrs) {
        // A new set so the caller's set is not passed on; null stays null.
        return attrs == null ? null : new HashSet<String>(attrs);
    }

    private static void putIfAbsent(Map<String, Object> attrs, String name, Object value) {
        // A key present with a null value counts as absent.
        if (attrs.get(name) == null) {
            attrs.put(name, value);
        }
    }

    private static String str(Object value) {
        if (value == null) {
            return null;
        }
        String text = value instanceof char[] ? new String((char[]) value) : value.toString();
        // Blank text counts as null: '  ' gives null, while ' a ' is returned untrimmed.
        return text.trim().length() == 0 ? null : text;
    }

    private static ValidationFailedException validation(String key, Object... args) {
        // The message comes from the resource key, which is also the error code.
        return new ValidationFailedException(LRB.DEFAULT.getString(key, args), key);
    }

    /**
     * The rules a refused password broke: the keys and arguments of the password policy's exception
     * in the causes (its first names the refusal, the others a rule each), else the message.
     */
    private static String brokenRules(Throwable e) {
        // Walks the cause chain, stopping at a cause that is its own cause.
        for (Throwable cause = e; cause != null && cause.getCause() != cause; cause = cause.getCause()) {
            if (cause instanceof InvalidPasswordException) {
                StringBuilder rules = new StringBuilder();
                // Each error's code and data become text, joined with commas.
                for (OIMError error : ((InvalidPasswordException) cause).getErrors()) {
                    rules.append(rules.length() > 0 ? ", " : "")
                        .append(LRB.DEFAULT.getString(error.getErrorCode(), (Object[]) error.getErrorData()));
                }
                return rules.toString();
            }
        }
        // Without a password policy exception, the innermost cause's message.
        return message(e);
    }

    /** The message of the innermost cause, which tells what went wrong. */
    private static String message(Throwable e) {
        Throwable cause = e;
        // Goes to the innermost cause, stopping at null or a cause that is its own cause.
        while (cause != null && cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        String text = cause == null ? null : cause.getMessage();
        // A cause without a message falls back to its toString, and a null throwable gives 'null'.
        return text != null ? text : String.valueOf(cause);
    }
}

/*
 * Runs policy checks for identity operations through the platform AuthorizationService and turns
 * any denial into an AccessDeniedException whose message names the target entities. Single-key
 * checks use hasAccess and list checks use bulkHasAccess. Both fall back to the logged-in user's
 * key when the requester key is null. Obligations on a granted result add further limits: an
 * approval obligation blocks direct operations, an unlock obligation blocks manually locked users,
 * and an attribute obligation narrows the attribute set handed back. Denial messages resolve
 * entity keys to display names through resolvers chosen by resource type.
 */
package oracle.iam.identity.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.entityresolver.org.OrgEntityResolver;
import oracle.iam.identity.entityresolver.role.RoleEntityResolver;
import oracle.iam.identity.entityresolver.user.UserEntityResolver;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.utils.UserManagerUtils;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AllowUnlockUserIfFailedLoginObligation;
import oracle.iam.platform.authopss.api.ApprovalObligation;
import oracle.iam.platform.authopss.api.AttributeObligation;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

/**
 * The class has only static methods and no fields, so calls share no state. The
 * AuthorizationService is looked up from Platform again on every call rather than cached.
 */
public class AuthorizationUtils {
    
    /**
     * Checks one action for the requester against every key in entityKeys with a single bulk call.
     * It returns the result, obligations included, so the caller can inspect it. A null result
     * counts as a denial, just like isAllowed() returning false. Either way, the exception message
     * is the localized text for messageKey filled with the resolved names of all the keys.
     */
    public static AuthorizationResult checkAuthorization(String requesterKey,
                                                         List<String> entityKeys,
                                                         PolicyConstants.Resources resourceType,
                                                         PolicyConstants.Actions action,
                                                         String messageKey,
                                                         String className,
                                                         String methodName) throws AccessDeniedException {
        // A null requester means the call acts for the logged-in user, whose key is read from the
        // context's user details.
        if (requesterKey == null) {
            requesterKey =
                    (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        }
        AuthorizationService authzService =
            Platform.getService(AuthorizationService.class);
        AuthorizationResult authzResult = null;

        // Any failure of the service call is rewrapped as AccessDeniedException. The new exception
        // keeps the original message and the original's cause, not the original exception itself,
        // so callers only ever see one exception type.
        try {

            authzResult =
                    authzService.bulkHasAccess(requesterKey, resourceType,
                                               entityKeys, action);
        } catch (Exception e) {
            // TODO should i log the exception stack trace?
            throw new AccessDeniedException(e.getMessage(), e.getCause());
        }
        if (!(authzResult != null && authzResult.isAllowed())) {
            AccessDeniedException exception =
                constructAccessDeniedException(resourceType, entityKeys,
                                               messageKey, className,
                                               methodName);

            throw exception;
        } else {
            return authzResult;
        }
    }

    /**
     * Works like the bulk checkAuthorization, but also rejects a granted result that carries a
     * true approval obligation. A grant that still needs approval is not enough to perform the
     * operation directly. Nothing is returned, so obligations other than approval are not passed
     * back to the caller.
     */
    public static void checkAuthorizationForDirectOperation(String requesterKey,
                                                            List<String> entityKeys,
                                                            PolicyConstants.Resources resourceType,
                                                            PolicyConstants.Actions action,
                                                            String messageKey,
                                                            String className,
                                                            String methodName) throws AccessDeniedException {
        AuthorizationResult authzResult =
            checkAuthorization(requesterKey, entityKeys, resourceType, action,
                               messageKey, className, methodName);
        if (isApprovalRequired(authzResult)) {
            AccessDeniedException exception =
                constructAccessDeniedException(resourceType, entityKeys,
                                               messageKey, className,
                                               methodName);
            throw exception;
        }
    }

    /**
     * Single-entity form of checkAuthorization. It calls hasAccess on one key instead of
     * bulkHasAccess, and the denial message is filled with that one entity's resolved name rather
     * than a list of names.
     */
    public static AuthorizationResult checkAuthorization(String requesterKey,
                                                         String entityKey,
                                                         PolicyConstants.Resources resourceType,
                                                         PolicyConstants.Actions action,
                                                         String messageKey,
                                                         String className,
                                                         String methodName) throws AccessDeniedException {
        if (requesterKey == null) {
            requesterKey =
                    (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        }
        AuthorizationService authzService =
            Platform.getService(AuthorizationService.class);
        AuthorizationResult authzResult = null;

        try {

            authzResult =
                    authzService.hasAccess(requesterKey, resourceType, entityKey,
                                           action);
        } catch (Exception e) {
            // TODO should i log the exception stack trace?
            throw new AccessDeniedException(e.getMessage(), e.getCause());
        }

        if (!(authzResult != null && authzResult.isAllowed())) {
            AccessDeniedException exception =
                constructAccessDeniedException(resourceType, entityKey,
                                               messageKey, className,
                                               methodName);
            throw exception;
        } else {
            return authzResult;
        }
    }

    /**
     * Single-entity counterpart of the direct-operation check. The same messageKey is used both
     * for a plain denial and for the approval-required case, so the two causes produce exceptions
     * with identical codes and messages.
     */
    public static void checkAuthorizationForDirectOperation(String requesterKey,
                                                            String entityKey,
                                                            PolicyConstants.Resources resourceType,
                                                            PolicyConstants.Actions action,
                                                            String messageKey,
                                                            String className,
                                                            String methodName) throws AccessDeniedException {
        AuthorizationResult authzResult =
            checkAuthorization(requesterKey, entityKey, resourceType, action,
                               messageKey, className, methodName);

        if (isApprovalRequired(authzResult)) {
            AccessDeniedException exception =
                constructAccessDeniedException(resourceType, entityKey,
                                               messageKey, className,
                                               methodName);
            throw exception;
        }
    }


    /**
     * Returns true only when the result has obligations, the APPROVAL_REQUIRED obligation is among
     * them, and that obligation reports approvalRequired(). A null result, a result without
     * obligations, or a missing approval obligation all give false.
     */
    private static boolean isApprovalRequired(AuthorizationResult authzResult) {
        if (authzResult != null && authzResult.hasObligations()) {
            ApprovalObligation approvalObligation =
                (ApprovalObligation)authzResult.getObligation(PolicyConstants.Obligations.APPROVAL_REQUIRED.getId());
            return approvalObligation == null ? false :
                   approvalObligation.approvalRequired();

        }
        return false;

    }

    /**
     * Meant to run after an authorization check that produced authzResult. Users are loaded only
     * when the allow-unlock obligation is present and switched on. In that case the whole batch is
     * rejected at the first user who is both locked and manually locked, while users locked by
     * failed logins alone pass. Without the obligation, or with it off, nothing is fetched and
     * nothing is thrown.
     */
    public static void checkUserUnlockObligation(AuthorizationResult authzResult,
                                                 ArrayList<String> userIds,
                                                 String errorCode) throws AccessDeniedException {
        // If the unlock obligation is enabled, deny access when any of the users is manually locked
        if (authzResult != null && authzResult.hasObligations()) {
            AllowUnlockUserIfFailedLoginObligation unlockObligation =
                (AllowUnlockUserIfFailedLoginObligation)authzResult.getObligation(PolicyConstants.Obligations.ALLOW_IFLOCKEDBY_FAILLOGINATTEMPS.getId());
            if (unlockObligation != null) {
                if (unlockObligation.allowUnlockUserIfFailedLoginAttempts()) {
                    // Only the two attributes that the lock test reads are requested from the user
                    // lookup.
                    Set<String> attrs = new HashSet<String>();
                    attrs.add(UserManagerConstants.AttributeName.MANUALLY_LOCKED.getId());
                    attrs.add(UserManagerConstants.AttributeName.ACCOUNT_STATUS.getId());
                        for (String id : userIds) {
                            User user = null;
                            // A failed lookup, for example an unknown id, becomes an
                            // AccessDeniedException, so one bad id aborts the check for every id.
                            try {
                                user =
                                        UserMgrUtil.findUser(id, attrs);
                            } catch (Exception e) {
                                throw new AccessDeniedException(e.getMessage(),
                                                                e.getCause());
                            }
                            // Both conditions must hold. Status locked with manually-locked yes is
                            // denied, while status locked with manually-locked no passes. The
                            // constants are the receivers of equals, so a null status or flag
                            // compares false instead of throwing.
                            if (UserManagerConstants.AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(user.getAccountStatus()) &&
                                UserManagerConstants.AttributeValues.MANUALLY_LOCKED_YES.getId().equals(user.getManuallyLocked())) {
                                // The denial names every user in userIds, not just the locked one.
                                AccessDeniedException exception =
                                    constructAccessDeniedException(PolicyConstants.Resources.USER,
                                                                   userIds,
                                                                   errorCode,
                                                                   "AuthorizationUtils",
                                                                   "checkUserUnlockObligation");

                                throw exception;
                            }
                        }
                }
            }
        }
    }


    /**
     * Checks the requester's access to one resource under opContext and returns the attributes it
     * may look up. If the result carries an attribute obligation, the returned set is whatever
     * getAllowedAttributes gives for the passed attributes. Otherwise every passed attribute is
     * returned. A denied result throws with code IAM-3054125.
     */
    public static Set<String> getAuthorizedLookupableAttrs(String requesterKey,
                                                           String resourceId,
                                                           PolicyConstants.Resources resourceType,
                                                           Set<String> attributes,
                                                           OperationContext opContext) throws AccessDeniedException {
        // Collecting into a set drops duplicates, so the result never holds more entries than
        // attributes.
        Set<String> authorizedLookupableAttrs = new HashSet();
        AuthorizationService authzService = null;
        AuthorizationResult authzResult = null;

        authzService = Platform.getService(AuthorizationService.class);
        if (requesterKey == null) {
            requesterKey =
                    (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        }
        try {
            authzResult =
                    authzService.hasAccess(requesterKey, resourceType, resourceId,
                                           opContext);
            // This throw is the authz AccessDeniedException, a different type from the authopss
            // one caught below. It therefore leaves the method directly instead of going through
            // that catch.
            if (!authzResult.isAllowed()) {
                AccessDeniedException exception =
                    constructAccessDeniedException(resourceType, resourceId,
                                                   "IAM-3054125",
                                                   "AuthorizationUtils",
                                                   "getAuthorizedLookupableAttrs");
                throw exception;
            }

            AttributeObligation attributeObligation =
                (AttributeObligation)authzResult.getObligation(PolicyConstants.Obligations.ATTRIBUTES_OBLIGATION.getId());
            // The obligation receives a list copy of the caller's set rather than the set itself.
            List<String> passedAttributes =
                new ArrayList<String>(attributes);
            if (attributeObligation != null) {
                List<String> allowedAttrs =
                    attributeObligation.getAllowedAttributes(new ArrayList(),
                                                             passedAttributes);
                authorizedLookupableAttrs.addAll(allowedAttrs);
            } else {
                authorizedLookupableAttrs.addAll(passedAttributes);
            }
        } catch (oracle.iam.platform.authopss.exception.AccessDeniedException e) {
            __.LOGGER.logp(Level.FINE,
                           UserManagerUtils.class.getName(),
                           "getAuthorizedLookupableAttrs", e.getMessage());
            throw new AccessDeniedException(e.getMessage());
        }
        return authorizedLookupableAttrs;

    }


    /**
     * Modify-side counterpart of the lookup check. One bulkHasAccess call with a null environment
     * covers all target keys. Only a non-null, allowed result goes on to attribute filtering. For
     * example, if attributes is {Email, Phone} and getAllowedAttributes returns [Email], the
     * result is {Email}; with no obligation, both come back. A denial throws IAM-3054113 naming
     * all targets.
     */
    public static Set<String> getAuthorizedModifiableAttrs(String loggedUserKey,
                                                           List<String> targetUserKeys,
                                                           PolicyConstants.Resources resourceType,
                                                           PolicyConstants.Actions resourceAction,
                                                           Set<String> attributes) throws AccessDeniedException {
        Set<String> authorizedModifiableAttrs = new HashSet();
        AuthorizationService authzService = null;
        AuthorizationResult authzResult = null;

        authzService = Platform.getService(AuthorizationService.class);

        if (loggedUserKey == null) {
            loggedUserKey =
                    (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        }

        try {
            authzResult =
                    authzService.bulkHasAccess(loggedUserKey, resourceType, targetUserKeys,
                                               resourceAction, null);
            if (authzResult != null && authzResult.isAllowed()) {
                List<String> passedAttributes =
                    new ArrayList<String>(attributes);
                AttributeObligation attributeObligation =
                    (AttributeObligation)authzResult.getObligation(PolicyConstants.Obligations.ATTRIBUTES_OBLIGATION.getId());
                if (attributeObligation != null) {
                    List<String> allowedAttrs =
                        attributeObligation.getAllowedAttributes(new ArrayList(),
                                                                 passedAttributes);
                    authorizedModifiableAttrs.addAll(allowedAttrs);
                } else {
                    authorizedModifiableAttrs.addAll(passedAttributes);
                }
            } else {
                AccessDeniedException exception =
                    constructAccessDeniedException(resourceType, targetUserKeys,
                                                   "IAM-3054113",
                                                   "AuthorizationUtils",
                                                   "getAutorizedModifiableAttrs");

                throw exception;
            }
        } catch (oracle.iam.platform.authopss.exception.AccessDeniedException e) {
            __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                           "getAutorizedModifiableAttrs", e.getMessage());
            throw new AccessDeniedException(e.getMessage(), e.getCause());
        }
        return authorizedModifiableAttrs;

    }

    /**
     * Authorizes a modify of targetUserKeys with the attribute map args and returns the attributes
     * the requester may change. Two keys in args get extra checks. A new manager must exist, must
     * be visible to the requester, and the modify must still be allowed with that manager in the
     * management chain. A new organization must exist, and the modify must be allowed with the
     * users placed in it. Every failed step throws, so a returned set means all applicable checks
     * passed.
     */
    public static Set<String> checkAuthorizationForModify(String loggedUserKey,
                                                          List<String> targetUserKeys,
                                                          PolicyConstants.Resources resourceType,
                                                          PolicyConstants.Actions resourceAction,
                                                          HashMap<String, Object> args) throws AccessDeniedException,
                                                                                               ValidationFailedException {
        Set<String> authorizedModifiableAttrs = new HashSet();
        AuthorizationService authzService = null;
        AuthorizationResult authzResult = null;
        String message;
        authzService = Platform.getService(AuthorizationService.class);

        if (loggedUserKey == null) {
            loggedUserKey =
                    (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        }
        // check if the logedInuser is authorized on the target user on the attributes for which modify is needed
        authorizedModifiableAttrs =
                getAuthorizedModifiableAttrs(loggedUserKey, targetUserKeys,
                                             resourceType, resourceAction,
                                             args.keySet());
        // before allowing common modifies, now is the time for critical objects specific
// checks
        HashMap<String, Object> authEnvMap = new HashMap<String, Object>();

        // check for reporting structure
        Object managerKey =
            args.get(UserManagerConstants.AttributeName.MANAGER_KEY.getId());
        // Worked case: args holding manager key 42 leads to three checks. First, confirm that user
        // 42 exists. Second, check that the requester may view and search user 42. Third, repeat
        // the bulk modify check with 42 as the management chain. A failure at any step throws.
        if (managerKey != null) {
            String managerKeyStr = managerKey.toString();
            // Existence is checked before any access call, so a bad key surfaces as a validation
            // error rather than an access denial. A missing user and any other lookup failure get
            // different error codes.
            try {
                /* validate the manager key for its service */
                Utils.getEntityId("User", managerKeyStr, false);
            } catch (NoSuchUserException e) {
                message =
                        LRB.DEFAULT.getString("IAM-3050103", managerKeyStr);
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                ValidationFailedException exception =
                    new ValidationFailedException(message, e, "IAM-3050103");
                throw exception;
            } catch (Exception e) {
                message =
                        LRB.DEFAULT.getString("IAM-3051213", managerKeyStr);
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                ValidationFailedException exception =
                    new ValidationFailedException(message, e, "IAM-3051213");
                throw exception;
            }
            // Added to the environment up front, although only the bulk call after the visibility
            // check passes the map.
            authEnvMap.put(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId(),
                           managerKeyStr);
            try {
                /*authorization check for managerKey */
                authzResult =
                        authzService.hasAccess(loggedUserKey, resourceType,
                                               managerKeyStr,
                                               PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY);
                // Being able to see the manager is required, and a null result counts as a denial.
                // The message names both the targets and the manager by resolved name.
                if (authzResult == null || !authzResult.isAllowed()) {
                    message =
                            LRB.DEFAULT.getString("IAM-3054144", getResolvedName(resourceType,
                                                                                 targetUserKeys),
                                                  getResolvedName(resourceType,
                                                                  managerKeyStr));
                    __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                                   "checkAuthorizationForModify", message);
                    throw new AccessDeniedException(message);
                } else {
                    // authorization check passed with managerKey change
                    // lets see if we can modify the attributes
                    authzResult =
                            authzService.bulkHasAccess(loggedUserKey, resourceType,
                                                       targetUserKeys,
                                                       resourceAction,
                                                       authEnvMap);

                }
            } catch (oracle.iam.platform.authopss.exception.AccessDeniedException e) {
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", e.getMessage());
                throw new AccessDeniedException(e.getMessage(), e.getCause());
            }
            // Judges the bulk call made with the manager in the environment, which the try block
            // above assigns but does not inspect.
            if (authzResult == null || !authzResult.isAllowed()) {
                message =
                        LRB.DEFAULT.getString("IAM-3054144", getResolvedName(resourceType,
                                                                             targetUserKeys),
                                              getResolvedName(resourceType,
                                                              managerKeyStr));
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                throw new AccessDeniedException(message);
            }
        }
        // The map and result are reset so the organization check runs with only the organization
        // in its environment and cannot reuse the manager-check result.
        authEnvMap.clear();
        authzResult = null;
        // check if the change of organization is authorized to be moved to this organization.
        Object organizationKey =
            args.get(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId());
        // Same pattern for an organization change. The key is validated first, with different
        // codes for a missing organization and for any other failure. Then the bulk modify check
        // runs again with the organization in the environment.
        if (organizationKey != null) {
            // perform the authorization check for organization key
            try {
                /* validate the organization key for its service */
                Utils.getEntityId("Organization", organizationKey.toString(),
                                  false);
            } catch (NoSuchOrganizationException e) {
                message =
                        LRB.DEFAULT.getString("IAM-3051008", organizationKey);
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                ValidationFailedException exception =
                    new ValidationFailedException(message, e, "IAM-3051008");
                throw exception;
            } catch (Exception e) {
                message =
                        LRB.DEFAULT.getString("IAM-3051027", organizationKey);
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                ValidationFailedException exception =
                    new ValidationFailedException(message, e, "IAM-3051027");
                throw exception;
            }
            // The environment entry is a list of organization keys; here it holds exactly the
            // requested organization, as a string.
            List orgList = new ArrayList<String>();
            /* add the organization key to the autorization environment map*/
            Object parentOrgKey = organizationKey;
            orgList.add(parentOrgKey.toString());
            authEnvMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS.getId(),
                           orgList);
            // Invoke the authorization service with the organization environment
            try {
                authzResult =
                        authzService.bulkHasAccess(loggedUserKey, resourceType,
                                                   targetUserKeys,
                                                   resourceAction,
                                                   authEnvMap);
            } catch (oracle.iam.platform.authopss.exception.AccessDeniedException e) {
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", e.getMessage());
                throw new AccessDeniedException(e.getMessage(), e.getCause());
            }
            // The denial names the targets and the organization. The organization is resolved with
            // the ORGANIZATION resolver whatever resourceType is.
            if (authzResult == null || !authzResult.isAllowed()) {
                message =
                        LRB.DEFAULT.getString("IAM-3054145", getResolvedName(resourceType,
                                                                             targetUserKeys),
                                              getResolvedName(PolicyConstants.Resources.ORGANIZATION,
                                                              organizationKey.toString()));
                __.LOGGER.logp(Level.FINE, "AuthorizationUtils",
                               "checkAuthorizationForModify", message);
                throw new AccessDeniedException(message);
            }
        }
        // Only the attribute set from the first check is returned; the manager and organization
        // checks contribute nothing but possible exceptions.
        return authorizedModifiableAttrs;

    }
    
    /**
     * Resolves one key to a display name: it picks the resolver and the name attribute for the
     * resource type, loads the entity and reads that attribute from it.
     */
    private static String getResolvedName(PolicyConstants.Resources resourceType, String entityKey) {
       IExternalEntityResolver resolver = getEntityResolver(resourceType);
       IExternalEntity entity = resolver.getExternalEntity(entityKey);
       String userName = entity.resolve(getEntityName(resourceType));
       return userName;
   }
    
    /**
     * List form: it resolves all keys in one getExternalEntities call and collects one name per
     * entry of the returned map. The names follow the map's iteration order, which need not match
     * the order of entityKeys.
     */
    private static List<String> getResolvedName(PolicyConstants.Resources resourceType, List<String> entityKeys) {
        IExternalEntityResolver resolver = getEntityResolver(resourceType);
        IExternalEntity.Attribute entityName = getEntityName(resourceType);
        Map<String, IExternalEntity> entities = resolver.getExternalEntities(entityKeys);
        List<String> resolvedEntities = new ArrayList<String>();
        for (String entityKey : entities.keySet()) {
            resolvedEntities.add(entities.get(entityKey).resolve(entityName));
        }
        return resolvedEntities;
    }
    
    /**
     * Creates a new resolver instance on each call. Only USER, ORGANIZATION and ROLE have a
     * resolver; null or any other type yields null.
     */
    private static IExternalEntityResolver getEntityResolver(PolicyConstants.Resources resourceType) {
        if (resourceType == null) {
            return null;
        }
        
        switch (resourceType) {
        case USER:
            return new UserEntityResolver();
        case ORGANIZATION:
            return new OrgEntityResolver();
        case ROLE:
            return new RoleEntityResolver();
        default:
            return null;
        }
    }
    
    /**
     * Mirrors getEntityResolver, mapping each of the same three types to its name attribute and
     * returning null otherwise.
     */
    private static IExternalEntity.Attribute getEntityName(PolicyConstants.Resources resourceType) {
        if (resourceType == null) {
            return null;
        }
        
        switch (resourceType) {
        case USER:
            return IExternalEntity.Attribute.USER_NAME;
        case ORGANIZATION:
            return IExternalEntity.Attribute.ORG_NAME;
        case ROLE:
            return IExternalEntity.Attribute.ROLE_NAME;
        default:
            return null;
        }
    }
    
    /**
     * Builds and returns the denial for one entity but does not throw it. The resolved name is the
     * single message argument, and the localized text for errorCode becomes the message. The error
     * code and the argument array are attached so callers can read them without parsing the
     * message.
     */
    private static AccessDeniedException constructAccessDeniedException(PolicyConstants.Resources resourceType, String entityKey, String errorCode, String className, String methodName) {
        Object[] errorData = new Object[] { getResolvedName(resourceType, entityKey) };
        String message = LRB.DEFAULT.getString(errorCode, errorData);
        __.LOGGER.logp(Level.FINE, className, methodName, message);
        AccessDeniedException exception = new AccessDeniedException(message);
        exception.setErrorData(errorData);
        exception.setErrorCode(errorCode);
        return exception;
    }
    
    /**
     * List form: the whole list of resolved names is passed as one message argument, so the
     * message shows the names as a single value.
     */
    private static AccessDeniedException constructAccessDeniedException(PolicyConstants.Resources resourceType, List<String> entityKeys, String errorCode, String className, String methodName) {
        Object[] errorData = new Object[] { getResolvedName(resourceType, entityKeys) };
        String message = LRB.DEFAULT.getString(errorCode, errorData);
        __.LOGGER.logp(Level.FINE, className, methodName, message);
        AccessDeniedException exception = new AccessDeniedException(message);
        exception.setErrorData(errorData);
        exception.setErrorCode(errorCode);
        return exception;
    }
}

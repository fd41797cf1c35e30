/*
 * Builds authorization subjects and attribute maps that policy checks read. A user's admin-role
 * memberships become group principals on a Subject, and some variants also add a context app role
 * that a certification or request resolver plugin returns. Attribute maps are merged from every
 * registered AttributeResolver plugin, then widened with organization parents and management
 * chains from provider plugins, each fetched from the plugin registry by interface name and
 * default implementation class name. getSubject and getAdminRoleMemberships fill the platform
 * Cache under "User.subject.<id>" style keys, and clearSubjectCacheForUser flushes them. Two
 * static lookup maps are built lazily on first use, and small helpers join actions or keys into
 * delimited strings.
 */
package oracle.iam.platform.authopss.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.security.auth.Subject;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AdminRoleService;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.exception.InitializationErrorException;
import oracle.iam.platform.authopss.impl.__;
import oracle.iam.platform.authopss.plugin.AttributeResolver;
import oracle.iam.platform.authopss.spi.CertificationContextResolver;
import oracle.iam.platform.authopss.spi.OrganizationManagerProvider;
import oracle.iam.platform.authopss.spi.ProvisioningManagerProvider;
import oracle.iam.platform.authopss.spi.RequestContextResolver;
import oracle.iam.platform.authopss.spi.RoleManagerProvider;
import oracle.iam.platform.authopss.spi.UserManagerProvider;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.principals.JpsAuthenticatedRoleImpl;
import oracle.security.jps.service.policystore.PolicyStoreException;

import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * Authorisation service util class.
 */
public class AuthorizationServiceUtil {

    /**
     * Separator used by convertListToString to join keys, so a list ["a","b"] becomes "a:b";
     * public so callers can split on the same value.
     */
    public static final String DELIM = ":";
    /**
     * Pairs of plugin-point interface name and default implementation class name; each pair is
     * passed together to PluginRegistry.getPluginInstance to obtain one provider or resolver.
     */
    private static final String USER_MANAGER_PROVIDER =
        "oracle.iam.platform.authopss.spi.UserManagerProvider";
    private static final String USER_MANAGER_PROVIDER_IMPL =
        "oracle.iam.identity.usermgmt.impl.UserManagerProviderImpl";
    private static final String ORGANIZATION_MANAGER_PROVIDER =
        "oracle.iam.platform.authopss.spi.OrganizationManagerProvider";
    private static final String ORGANIZATION_MANAGER_PROVIDER_IMPL =
        "oracle.iam.identity.orgmgmt.impl.OrganizationManagerProviderImpl";
    private static final String REQUEST_CONTEXT_RESOLVER =
        "oracle.iam.platform.authopss.spi.RequestContextResolver";
    private static final String REQUEST_CONTEXT_RESOLVER_IMPL =
        "oracle.iam.request.plugins.RequestContextResolverImpl";
    private static final String CERTIFICATION_CONTEXT_RESOLVER =
        "oracle.iam.platform.authopss.spi.CertificationContextResolver";
    private static final String CERTIFICATION_CONTEXT_RESOLVER_IMPL =
        "oracle.iam.certification.plugins.CertificationContextResolverImpl";
    private static final String ROLE_MANAGER_PROVIDER =
        "oracle.iam.platform.authopss.spi.RoleManagerProvider";
    private static final String ROLE_MANAGER_PROVIDER_IMPL =
        "oracle.iam.identity.rolemgmt.impl.RoleManagerProviderImpl";
    private static final String PROVISIONING_MANAGER_PROVIDER =
        "oracle.iam.platform.authopss.spi.ProvisioningManagerProvider";
    private static final String PROVISIONING_MANAGER_PROVIDER_IMPL =
        "oracle.iam.provisioning.impl.ProvisioningManagerProviderImpl";
    /**
     * Cache key fragments: user 42 maps to "User.subject.42", and the same user with admin role R
     * maps to "User.subject.42.arm.R"; clearSubjectCacheForUser builds the same strings to flush
     * them.
     */
    private static final String SUBJECT_KEY = ".subject.";
    private static final String ADMIN_ROLE_NAME = ".arm.";
    
    /**
     * One shared ArrayList instance handed out wherever an empty list constant is wanted.
     */
    public static final List<String> STATIC_EMPTY_LIST = new ArrayList<String>();
    /**
     * Filled on the first getBeneficiaryAction call; maps an action on a target entity to the
     * matching action on the user who benefits from it.
     */
    private static Map<PolicyConstants.Actions, PolicyConstants.Actions> actionTargetBeneficiaryMap;

    /**
     * Filled on the first getOrscopingAttributeName call; maps each organization-scoping admin
     * role name to its security attribute id.
     */
    private static Map<String, String> ORGSCOPINGATTRIBUTERLEMAP;

    /**
     * Gets the subject object for the login ID.
     * @param subjectId the id of the subject
     * @return the subject object
     */
    public static Subject getSubject(String subjectId) {
        // The logged-in user's key is read from the request context because the cache entry is
        // tagged with it, even when subjectId names a different user.
        Cache cache = Cache.getInstance();
        String loggedUserKey =
            (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        // Both keys are required; a null here fails fast rather than building a subject or a cache
        // tag from "null".
        if (loggedUserKey == null ||  subjectId == null){
            throw new RuntimeException("LoggedIn userKey '" + loggedUserKey +
            "' OR the passed user key '" + subjectId + "' is coming as NULL.");
        }
        // For subjectId "42" the lookup key is "User.subject.42", the same key
        // clearSubjectCacheForUser flushes.
        String cacheByLoginID  = "User" + SUBJECT_KEY + subjectId;
        Subject subject = (Subject)cache.getFromCache(cacheByLoginID);
        // On a cache miss the subject is rebuilt from the admin-role service; on a hit the cached
        // Subject is returned unchanged.
        if (subject == null) {
            __.LOGGER.log(Level.FINER, "IAM-1011004", "getSubject");
            subject = new Subject();
            AdminRoleService adminRoleService = Platform.getService(AdminRoleService.class);
            // No admin-role name is given here, unlike subjectHasSysAdminRole, which passes one to
            // narrow the result; the subject is built from the memberships this call returns.
            List<AdminRoleMembership> adminRoleMembershipList = 
                adminRoleService.listUsersMembershipInternal(subjectId,null,null,false);
                if (adminRoleMembershipList != null && !adminRoleMembershipList.isEmpty()) {
                for (AdminRoleMembership adminRolemembership : adminRoleMembershipList) {
                    String secRoleName = adminRolemembership.getAdminRoleName();
                    // Each admin role name becomes a WLSGroupImpl principal, so policies granted
                    // to that role name match this subject.
                    subject.getPrincipals().add(new WLSGroupImpl(secRoleName));
                    __.LOGGER.log(Level.INFO, "IAM-1011006", secRoleName);
                }
            } else {
                // A user with no admin-role memberships still gets one role principal,
                // "anonymousrole", so the subject is never left without one.
                subject.getPrincipals().add(new JpsAuthenticatedRoleImpl("anonymousrole"));
            }
            // The user principal is named "user:" plus the id, e.g. "user:42"; it is added in both
            // branches.
            subject.getPrincipals().add(new WLSUserImpl("user:" + subjectId));
        }
        __.LOGGER.log(Level.FINER, "IAM-1011005", "getSubject");
        // The put runs on every call, hits included, so a found entry is written back under the
        // same key and tags.
        cache.putInCache(cacheByLoginID, subject, "User",
                         "User." + loggedUserKey);
        return subject;
    }

    /**
     * Gets the subject object for the login ID having resource/operation context roles.
     * @param subjectId the id of the subject
     * @param resourceType resource type
     * @param resourceId request ID
     * @return the subject object
     * @throws PluginStoreException plugin store exception
     * @throws PluginException plugin exception
     */
    public static Subject getSubjectInCertificationContext(String subjectId,
                                              PolicyConstants.Resources resourceType,
                                              String resourceId)
                                              throws
    PluginStoreException, PluginException{
        __.LOGGER.log(Level.FINER, "IAM-1011004", "getSubject");
        // A new Subject is built on each call and never cached, because the context role depends
        // on the resource being certified.
        Subject subject = new Subject();
        AdminRoleService adminRoleService = Platform.getService(AdminRoleService.class);

        PolicyConstants.OperationContextAppRoles operationContextAppRole =
                PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        // The certification resolver comes from the plugin registry; failures there surface as
        // PluginStoreException or PluginException.
        CertificationContextResolver certResolver =
            (CertificationContextResolver)PluginFramework.getPluginRegistry().getPluginInstance(CERTIFICATION_CONTEXT_RESOLVER,
                                                                                                CERTIFICATION_CONTEXT_RESOLVER_IMPL);
        // The NO_ACCESS starting value is replaced by whatever the resolver returns for this
        // subject and resource.
        operationContextAppRole =
                certResolver.getCertificationContextAppRole(subjectId,
                                                            resourceType,
                                                            resourceId);
        // Admin-role memberships are added as group principals exactly as in the cached
        // getSubject.
        List<AdminRoleMembership> adminRoleMembershipList = 
            adminRoleService.listUsersMembershipInternal(subjectId,null,null,false);
        if (adminRoleMembershipList != null && !adminRoleMembershipList.isEmpty()) {
            for (AdminRoleMembership adminRolemembership : adminRoleMembershipList) {
                String secRoleName = adminRolemembership.getAdminRoleName();
                subject.getPrincipals().add(new WLSGroupImpl(secRoleName));
                __.LOGGER.log(Level.INFO, "IAM-1011006", secRoleName);
            }
        }

        // If the resolver gave a real role, its id is added as a group. Anonymous is added only
        // when there is no context role and no admin role. So a user with one admin role and
        // NO_ACCESS ends up with that group plus the user principal.
        if (operationContextAppRole != PolicyConstants.OperationContextAppRoles.NO_ACCESS) {
            subject.getPrincipals().add(new WLSGroupImpl(operationContextAppRole.getId()));
        } else if (adminRoleMembershipList == null || adminRoleMembershipList.isEmpty()){
            subject.getPrincipals().add(new JpsAuthenticatedRoleImpl("anonymousrole"));
        }

        // The "user:<id>" principal is always added last, whatever roles were found.
        subject.getPrincipals().add(new WLSUserImpl("user:" + subjectId));
        __.LOGGER.log(Level.FINER, "IAM-1011005", "getSubject");
        return subject;
    }

    /**
     * Gets the subject object for the login ID having resource/operation context roles.
     * @param subjectId the id of the subject
     * @param resourceType resource type
     * @param resourceId request ID
     * @param opContext operation context
     * @return the subject object
     * @throws PluginStoreException plugin store exception
     * @throws PluginException plugin exception
     */
    public static Subject getSubject(String subjectId,
                                     PolicyConstants.Resources resourceType,
                                     String resourceId,
                                     OperationContext opContext) throws PluginStoreException,
                                                                   PluginException {
        __.LOGGER.log(Level.FINER, "IAM-1011004", "getSubject");
        // A new Subject is built on each call and never cached, since the context role varies by
        // resource and operation context.
        Subject subject = new Subject();
        AdminRoleService adminRoleService = Platform.getService(AdminRoleService.class);

        PolicyConstants.OperationContextAppRoles operationContextAppRole =
                PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        // The request resolver is looked up the same way as the certification resolver. It
        // receives the resource and operation context but not subjectId.
        RequestContextResolver reqResolver =
            (RequestContextResolver)PluginFramework.getPluginRegistry().getPluginInstance(REQUEST_CONTEXT_RESOLVER,
                                                                                          REQUEST_CONTEXT_RESOLVER_IMPL);
        operationContextAppRole = reqResolver.getRequestContextAppRole(resourceType,
                                                                       resourceId,
                                                                       opContext);
        // The subject's admin roles are fetched independently of the request context and added as
        // group principals first.
        List<AdminRoleMembership> adminRoleMembershipList = 
            adminRoleService.listUsersMembershipInternal(subjectId,null,null,false);
        if (adminRoleMembershipList != null && !adminRoleMembershipList.isEmpty()) {
            for (AdminRoleMembership adminRolemembership : adminRoleMembershipList) {
                String secRoleName = adminRolemembership.getAdminRoleName();
                subject.getPrincipals().add(new WLSGroupImpl(secRoleName));
                __.LOGGER.log(Level.INFO, "IAM-1011006", secRoleName);
            }
        }

        // Same decision as the certification variant: a non-NO_ACCESS context role becomes a
        // group, otherwise anonymousrole only when the user holds no admin role.
        if (operationContextAppRole != PolicyConstants.OperationContextAppRoles.NO_ACCESS) {
            subject.getPrincipals().add(new WLSGroupImpl(operationContextAppRole.getId()));
        } else if (adminRoleMembershipList == null || adminRoleMembershipList.isEmpty()){
            subject.getPrincipals().add(new JpsAuthenticatedRoleImpl("anonymousrole"));
        }

        // The user principal "user:<id>" is added after the role principals and the subject is
        // returned.
        subject.getPrincipals().add(new WLSUserImpl("user:" + subjectId));
        __.LOGGER.log(Level.FINER, "IAM-1011005", "getSubject");
        return subject;
    }

    /**
     * Asks the admin-role service only for memberships in the system administrator role. Any
     * non-empty result means true, and null or empty means false. Nothing is cached.
     */
    public static boolean subjectHasSysAdminRole(String subjectId){
        __.LOGGER.log(Level.FINER, "IAM-1011004", "subjectHasSysAdminRole");
        AdminRoleService adminRoleService = Platform.getService(AdminRoleService.class);
        List<AdminRoleMembership> adminRoleMembershipList = 
            adminRoleService.listUsersMembershipInternal(subjectId,PolicyConstants.AdminRole.SYSTEM_ADMINISTRATOR.getAdminRoleName(),null,false);
        if (adminRoleMembershipList != null && !adminRoleMembershipList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on entityType to the provider that owns that kind of grant. Types other than
     * ROLE, APPLICATION_INSTANCE and IT_RESOURCE_ENTITLEMENT fall through and return false.
     */
    public static boolean isEntityAssignedToUser(String userKey, String entityId, PolicyConstants.Resources entityType) throws PluginStoreException, PluginException {
        __.LOGGER.log(Level.FINER, "IAM-1011004", "isEntityAssignedToUser");
        boolean isEntityGranted = false;
        if (entityType == PolicyConstants.Resources.ROLE) {
            RoleManagerProvider roleManager =
                (RoleManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ROLE_MANAGER_PROVIDER,
                                                                                            ROLE_MANAGER_PROVIDER_IMPL);
            isEntityGranted = roleManager.isRoleGrantedToUser(userKey, entityId);
        } else if (entityType ==
            PolicyConstants.Resources.APPLICATION_INSTANCE) {
            // Application instances and IT resource entitlements are both checked through the
            // provisioning provider, using different methods.
            ProvisioningManagerProvider roleManager =
                (ProvisioningManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(PROVISIONING_MANAGER_PROVIDER,
                                                                                            PROVISIONING_MANAGER_PROVIDER_IMPL);
            isEntityGranted = roleManager.isAppInstanceGrantedToUser(userKey, entityId);
        } else if (entityType ==
                   PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT) {
            ProvisioningManagerProvider roleManager =
                (ProvisioningManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(PROVISIONING_MANAGER_PROVIDER,
                                                                                            PROVISIONING_MANAGER_PROVIDER_IMPL);
            isEntityGranted = roleManager.isEntitlementGrantedToUser(userKey, entityId);
        }
        return isEntityGranted;

    }
    /**
     * returns the logged in subject attribute map, collected from all registered attribute resolver plugins.
     * @param subjectId The logged in subject ID
     * @param resourceType the target resource type
     * @return map of the attributes
     * @throws InitializationErrorException 
     * @throws PolicyStoreException 
     * @throws JpsException 
     * @throws PluginException
     */
    public static Map<String, Object> getSecurityAdminScopeMap(String subjectId,
                                                               PolicyConstants.Resources resourceType) throws InitializationErrorException,PluginException, PolicyStoreException, JpsException {
            // Merges the subject attributes from every registered AttributeResolver plugin into
            // one map. A later plugin's value replaces an earlier one's under the same key, and an
            // empty plugin list yields an empty map.
            __.LOGGER.log(Level.FINER, "IAM-1011004", "getSecurityAdminScopeMap");
            Map<String, Object> env = new HashMap<String, Object>();
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            List<Plugin> plugins = pluginRegistry.getPlugins(AttributeResolver.class.getName());
            if (!plugins.isEmpty()) {
                for (Plugin plugin : plugins) {
                    // getPluginInstance sits outside the try, so its failures propagate as thrown
                    // rather than as AccessDeniedException.
                    AttributeResolver attributeResolver =
                        (AttributeResolver)pluginRegistry.getPluginInstance(plugin);
                    try {
                        Map<String, Object> attributeMap =
                            attributeResolver.resolveSubjectAttributes(subjectId,
                                                                       resourceType);
                        if (attributeMap != null && !attributeMap.isEmpty()) {
                            env.putAll(attributeMap);
                        }
                    } catch (Exception e) {
                        __.LOGGER.log(Level.SEVERE, "IAM-1011000", e);
                        // Any resolver failure aborts the whole merge and is rethrown as
                        // AccessDeniedException, so a partial map is never returned.
                        throw new AccessDeniedException(e);
                    }
                }
            }
            __.LOGGER.log(Level.INFO, "IAM-1011010", env);
            __.LOGGER.log(Level.FINER, "IAM-1011005", "getSecurityAdminScopeMap");
            return env;
        }


    /**
     * Returns the memberships the subject holds in one admin role. A cache hit returns the cached
     * list directly. On a miss, every membership is fetched once and grouped by role name, and a
     * list for each organization-scoping role is cached so that later lookups of those roles skip
     * the service.
     */
    public static List<AdminRoleMembership> getAdminRoleMemberships(String subjectId, String adminRoleName) {
        List<AdminRoleMembership> adminRoleMemeberShips = null;
        Cache cache = Cache.getInstance();
        String loggedUserKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        // Both arguments are required to build the cache key; the logged-in key read above is used
        // only as a cache tag.
        if (adminRoleName == null || subjectId == null){
            throw new RuntimeException("Admin Role name '" + adminRoleName +
            "' OR the passed user key '" + subjectId + "' is coming as NULL.");
        }
        String cacheByLoginIdAndAdminRoleName  = "User" + SUBJECT_KEY + subjectId + ADMIN_ROLE_NAME +
                        adminRoleName;
            
        adminRoleMemeberShips = (List<AdminRoleMembership>)cache.getFromCache(cacheByLoginIdAndAdminRoleName );
        if (adminRoleMemeberShips == null){
            AdminRoleService adminRoleService = Platform.getService(AdminRoleService.class);
            List<AdminRoleMembership> adminRoleMemeberShipsAll = 
                adminRoleService.listUsersMembershipInternal(subjectId,null,null,false);
            Map<String,List<AdminRoleMembership>> adminRoleMembershipMap = new HashMap<String,List<AdminRoleMembership>>();
            // Grouping step: memberships A and B in role "R1" and C in role "R2" give the map
            // {R1:[A,B], R2:[C]}.
            for (AdminRoleMembership adminRoleMember : adminRoleMemeberShipsAll){
                List<AdminRoleMembership> cachedAdminRoleMembership;
                if (adminRoleMembershipMap.containsKey(adminRoleMember.getAdminRoleName())){
                    cachedAdminRoleMembership = adminRoleMembershipMap.get(adminRoleMember.getAdminRoleName());
                } else {
                    cachedAdminRoleMembership = new ArrayList<AdminRoleMembership>();
                }
                cachedAdminRoleMembership.add(adminRoleMember);
                adminRoleMembershipMap.put(adminRoleMember.getAdminRoleName(),cachedAdminRoleMembership);
            }
            // Only role names from OrganizationScopingSecurityAttributes are written to the cache.
            // A role the user lacks is stored as an empty list, so a later hit returns an empty
            // list where this first call returns null.
            for (PolicyConstants.OrganizationScopingSecurityAttributes secAtt : PolicyConstants.OrganizationScopingSecurityAttributes.values()){
                String secAdminRoleName = secAtt.getSecAdminRoleName();
                List<AdminRoleMembership> cachedAdminRoleMembership;
                if (adminRoleMembershipMap.containsKey(secAdminRoleName)){
                    cachedAdminRoleMembership = adminRoleMembershipMap.get(secAdminRoleName);
                } else {
                    cachedAdminRoleMembership = new ArrayList<AdminRoleMembership>();
                }
                cacheByLoginIdAndAdminRoleName  = "User" + SUBJECT_KEY + subjectId + ADMIN_ROLE_NAME +
                                secAdminRoleName;
                cache.putInCache(cacheByLoginIdAndAdminRoleName,cachedAdminRoleMembership,"User",
                                "User." + loggedUserKey);
            }
            // The result comes from the grouping map, so a role name with no memberships yields
            // null on this path.
            adminRoleMemeberShips = adminRoleMembershipMap.get(adminRoleName);
        }
        return adminRoleMemeberShips;

    }

    /**
     * Asks the organization provider for the organization chain of the user identified by
     * resourceId.
     */
    public static List<String> getTargetUserOrgHierarchy(String resourceId) throws PluginException {
        OrganizationManagerProvider orgManager =
            (OrganizationManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ORGANIZATION_MANAGER_PROVIDER,
                                                                                               ORGANIZATION_MANAGER_PROVIDER_IMPL);
        return orgManager.getOrganizationChainForUser(resourceId);
    }

    /**
     * Returns null for null or empty input. Otherwise it returns the parent chain from the
     * provider with the input organizations appended. For orgs [5] and a chain [1,2], the result
     * is [1,2,5].
     */
    public static List<String> getTCompleteOrgHierarchyUP(List<String> orgList) throws PluginException {
        if (orgList == null || orgList.isEmpty()) return null;
        OrganizationManagerProvider orgManager =
            (OrganizationManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ORGANIZATION_MANAGER_PROVIDER,
                                                                                               ORGANIZATION_MANAGER_PROVIDER_IMPL);
        List<String> orgListChain = orgManager.getOrganizationChainForOrgs(orgList);
        if (orgListChain != null && !orgListChain.isEmpty()){
            // The inputs are appended to the list the provider returned, so that list object is
            // the one handed back.
            orgListChain.addAll(orgList);
            return orgListChain;
        } else {
            // When the provider finds no parents, the result is a new list holding just the input
            // organizations, and the empty chain is logged.
            __.LOGGER.log(Level.SEVERE,
                          "The parent-organization-chain is empty for the organization list: " +
                          orgList);
            List<String> result = new ArrayList<String>();
            result.addAll(orgList);
            return result;
        }
    }


    /**
     * Asks the organization provider for the chain of a single organization key; no null or empty
     * handling is done here.
     */
    public static List<String> getCompleteOrgHierarchyUP(String orgKey) throws PluginException {
        OrganizationManagerProvider orgManager =
            (OrganizationManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ORGANIZATION_MANAGER_PROVIDER,
                                                                                               ORGANIZATION_MANAGER_PROVIDER_IMPL);
        return orgManager.getOrganizationChainForOrg(orgKey);
    }

    /**
     * Returns the organizations the subject belongs to, as reported by the organization provider.
     */
    public static List<String> getUserOrgMemberShip(String subjectId) throws PluginException {
        OrganizationManagerProvider orgManager =
            (OrganizationManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(ORGANIZATION_MANAGER_PROVIDER,
                                                                                               ORGANIZATION_MANAGER_PROVIDER_IMPL);
        return orgManager.getOrganizationMembershipForUser(subjectId);
    }

    /**
     * Returns the management chain of the user identified by resourceId, as reported by the user
     * manager provider.
     */
    public static List<String> getTargetUserManagementChain(String resourceId) throws PluginException {
        UserManagerProvider userManager =
            (UserManagerProvider)PluginFramework.getPluginRegistry().getPluginInstance(USER_MANAGER_PROVIDER,
                                                                                       USER_MANAGER_PROVIDER_IMPL);
        return userManager.getManagementChainForUser(resourceId);
    }

    /**
     * Adds to envMap the organizations a resource is published to. With no publications, envMap is
     * left untouched.
     */
    public static void updateTargetResourcePublishedOrgHierarchy(PolicyConstants.Resources resourceType, String resourceId, Map<String,Object> envMap) throws PluginException {
        EntityPublicationService publicationSercive = Platform.getService(EntityPublicationService.class);
        List<EntityPublication> resourceScopedOrgs= publicationSercive.listEntityPublicationsInternal(resourceType,
                                                                                                                          resourceId);
        
        List<String> allOrgsList = new ArrayList<String>();
        List<String> publishedOrgs = new ArrayList<String>();
        List<String> publishedOrgsWithHierarchy = new ArrayList<String>();

        if (resourceScopedOrgs != null && !resourceScopedOrgs.isEmpty()) {
            // Example: publication to 7 with hierarchical scope and to 9 without it gives direct
            // [7,9] and hierarchical [7].
            for (EntityPublication entPubl : resourceScopedOrgs){
                publishedOrgs.add(entPubl.getScopeId());
                if (entPubl.isHierarchicalScope()) publishedOrgsWithHierarchy.add(entPubl.getScopeId());
            }
            envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_PUBLISHED_TO_ALL_DIRECT_ORGANIZATIONS.getId(),
                                                publishedOrgs);

            // The hierarchical key is set only when at least one publication has hierarchical
            // scope, so policies must treat its absence as none.
            if (publishedOrgsWithHierarchy != null && !publishedOrgsWithHierarchy.isEmpty()){            
                envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_PUBLISHED_ORGANIZATIONS_WITH_HIERARCHY.getId(),
                                                publishedOrgsWithHierarchy);
            }

            // publishedOrgs is non-empty here, so the helper returns a list: the parents of 7 and
            // 9 followed by 7 and 9.
            allOrgsList  = getTCompleteOrgHierarchyUP(publishedOrgs);
            if (allOrgsList !=null && !allOrgsList.isEmpty()) {
                envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_PUBLISHED_ORGANIZATIONS_WITH_PARENTS.getId(),
                                                allOrgsList);
            }
        }
        return;
    }

    public static Map<String, Object> getSecurityTargetEntityMap(String subjectId, String resourceId, PolicyConstants.Resources resourceType) throws InitializationErrorException,PluginException {
        // Same merging as getSecurityAdminScopeMap, but each plugin resolves attributes of the
        // target resource instead of the subject, and later plugins override earlier keys.
        __.LOGGER.log(Level.FINER, "IAM-1011004", "getSecurityTargetEntityMap");
        Map<String, Object> env = new HashMap<String, Object>();
        String pluginPointClassName = AttributeResolver.class.getName();
        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
        List<Plugin> plugins = pluginRegistry.getPlugins(pluginPointClassName);
        if (!plugins.isEmpty()) {
            for (Plugin plugin : plugins) {
                AttributeResolver attributeResolver =
                    (AttributeResolver)pluginRegistry.getPluginInstance(plugin);
                Map<String, Object> attributeMap;
                try {
                    attributeMap =
                            attributeResolver.resolveResourceAttributes(subjectId,
                                                                                                                           resourceType,
                                                                                                                           resourceId);
                } catch (Exception e) {
                    __.LOGGER.log(Level.SEVERE, "IAM-1011000", e);
                    // A failing resolver turns the whole lookup into AccessDeniedException, so no
                    // partial target map is returned.
                    throw new AccessDeniedException(e);
                }
                if (attributeMap != null && !attributeMap.isEmpty()) {
                    env.putAll(attributeMap);
                }
            }
        }
        __.LOGGER.log(Level.INFO, "IAM-1011010", env);
        __.LOGGER.log(Level.FINER, "IAM-1011005", "getSecurityTargetEntityMap");
        return env;
    }

    public static String getOrscopingAttributeName(String adminRoleName){
        // The map is built on the first call from OrganizationScopingSecurityAttributes and reused
        // after that.
        if (ORGSCOPINGATTRIBUTERLEMAP == null || ORGSCOPINGATTRIBUTERLEMAP.isEmpty()){
                ORGSCOPINGATTRIBUTERLEMAP = new HashMap<String, String>();
                for (PolicyConstants.OrganizationScopingSecurityAttributes stattr : PolicyConstants.OrganizationScopingSecurityAttributes.values()){
                    ORGSCOPINGATTRIBUTERLEMAP.put(stattr.getSecAdminRoleName(), stattr.getId());
                }
        }
        if (ORGSCOPINGATTRIBUTERLEMAP.containsKey(adminRoleName)){
            return ORGSCOPINGATTRIBUTERLEMAP.get(adminRoleName);
        } else {
            // Role names outside the enum get a derived name, e.g. "Foo" becomes "FooOrgs".
            return adminRoleName+"Orgs";
        }

    }

    public static PolicyConstants.Actions getBeneficiaryAction(PolicyConstants.Actions targetAction) throws AccessDeniedException{
        // Actions absent from the map fall back to the common VIEW_SEARCH_ENTITY action.
        PolicyConstants.Actions beneficiaryAction = PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY;
        // Built once on first use. For example, RoleActions.ADD_MEMBERS on a role maps to
        // UserActions.ADD_ROLES on the member.
        if (actionTargetBeneficiaryMap == null || actionTargetBeneficiaryMap.isEmpty()){
            actionTargetBeneficiaryMap = new HashMap<PolicyConstants.Actions, PolicyConstants.Actions>();
            actionTargetBeneficiaryMap.put(PolicyConstants.RoleActions.ADD_MEMBERS,PolicyConstants.UserActions.ADD_ROLES);
            actionTargetBeneficiaryMap.put(PolicyConstants.RoleActions.DELETE_MEMBERS,PolicyConstants.UserActions.DELETE_ROLES);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.PROVISION,PolicyConstants.UserActions.ADD_USER_ACCOUNTS);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.REVOKE_ACCOUNT,PolicyConstants.UserActions.DELETE_USER_ACCOUNTS);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.DISABLE_ACCOUNT,PolicyConstants.UserActions.DISABLE_USER_ACCOUNT);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.ENABLE_ACCOUNT,PolicyConstants.UserActions.ENABLE_USER_ACCOUNT);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.MODIFY_ACCOUNT,PolicyConstants.UserActions.MODIFY_USER_ACCOUNT);
            actionTargetBeneficiaryMap.put(PolicyConstants.EntitlementActions.GRANT_ENTITLEMENT,PolicyConstants.UserActions.ADD_ENTITLEMENTS);
            actionTargetBeneficiaryMap.put(PolicyConstants.EntitlementActions.REVOKE_ENTITLEMENT,PolicyConstants.UserActions.DELETE_ENTITLEMENTS);
            
            actionTargetBeneficiaryMap.put(PolicyConstants.OrganizationActions.ADD_ADMIN,PolicyConstants.UserActions.ADD_ADMIN_USER);
            actionTargetBeneficiaryMap.put(PolicyConstants.OrganizationActions.VIEW_ADMIN,PolicyConstants.UserActions.VIEW_ADMIN_USER);
            actionTargetBeneficiaryMap.put(PolicyConstants.OrganizationActions.DELETE_ADMIN,PolicyConstants.UserActions.DELETE_ADMIN_USER);
            actionTargetBeneficiaryMap.put(PolicyConstants.OrganizationActions.MODIFY_ADMIN,PolicyConstants.UserActions.MODIFY_ADMIN_USER);
            actionTargetBeneficiaryMap.put(PolicyConstants.ApplicationInstanceActions.MODIFY_ACCOUNT_PASSWORD,PolicyConstants.UserActions.CHANGE_USER_ACCOUNT_PASSWORD);

        }
        if (actionTargetBeneficiaryMap.containsKey(targetAction)){
            beneficiaryAction = actionTargetBeneficiaryMap.get(targetAction);
        } 
        return beneficiaryAction;
    }

    public static String convertActionListCSV(PolicyConstants.Actions[] actions){
        StringBuffer sb = new StringBuffer();
        // Null or empty input returns null rather than an empty string, unlike
        // convertListToString.
        if (actions == null || actions.length == 0) return null;
        for (PolicyConstants.Actions action : actions){
            sb.append(action.getId());
            sb.append(",");
        }
        // Each id is followed by a comma and the last comma is cut, so ids "a","b" give "a,b," and
        // then "a,b".
        return sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * updates the environment with the hierarchy of parents for every attribute that has a top in any hierarchy.
     * @param envMap the map to be update with new values for parents in hierarchy
     * @throws PluginException
     */
    public static void
    updateEnvMapWithTopHierarchy(String subjectId,
                                String resourceId,
                                PolicyConstants.Resources resourceType,
                                Map<String, Object> envMap) throws PluginException, InitializationErrorException {
        // Target resource attributes are fetched only when a resourceId is given; otherwise only
        // the envMap entries present are expanded.
        Map<String, Object> targetResourceMap = null;
        if (resourceId != null){
            targetResourceMap = getSecurityTargetEntityMap(subjectId, resourceId, resourceType);
        }
        // Each of the three blocks expands one entry already in envMap. Each also strips the
        // matching keys from targetResourceMap, because the final putAll would otherwise overwrite
        // the expanded values with raw ones.
        if (envMap.containsKey(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId())){
            // On entry this key must hold a single manager key String, and it leaves holding a
            // List. Manager "M" with chain [A,B] becomes [A,B,M].
            String managerKey = (String)envMap.get(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId());
            List<String> managementChain = AuthorizationServiceUtil.getTargetUserManagementChain(managerKey);
            managementChain.add(managerKey); // the manager itself is part of the management chain
            envMap.remove(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId());
            envMap.put(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId(),managementChain);
            if (targetResourceMap != null && !targetResourceMap.isEmpty()){
                // The resource's own management chain value is dropped so it cannot replace the
                // list built above.
                targetResourceMap.remove(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId());
            }
        }

        if (envMap.containsKey(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS.getId())){
            // The user's organizations stay as they are; their parents plus the organizations
            // themselves are added under the WITH_PARENTS key.
            List<String> orgList = (List<String>)envMap.get(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS.getId());
            List<String> completeOrgList = getTCompleteOrgHierarchyUP(orgList);
            if (completeOrgList != null && !completeOrgList.isEmpty()){
                envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS_WITH_PARENTS.getId(), completeOrgList);
            }
            if (targetResourceMap != null && !targetResourceMap.isEmpty()){
                targetResourceMap.remove(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS.getId());
                targetResourceMap.remove(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS_WITH_PARENTS.getId());
            }
        }
        if (envMap.containsKey(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_DIRECT.getId())){
            // The direct organization key is removed from envMap and replaced by the WITH_PARENTS
            // key, which holds the hierarchy helper's result with orgList appended again.
            List<String> orgList = (List<String>)envMap.get(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_DIRECT.getId());        
            envMap.remove(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_DIRECT.getId());
            List<String> completeOrgList = getTCompleteOrgHierarchyUP(orgList);
            // The helper returns null only for a null or empty orgList, and in that case no
            // WITH_PARENTS entry is written.
            if (completeOrgList != null){
                completeOrgList.addAll(orgList);
            }
            if (completeOrgList != null && !completeOrgList.isEmpty()){
                envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_WITH_PARENTS.getId(), completeOrgList);            
            }
            
            if (targetResourceMap != null && !targetResourceMap.isEmpty()){
                targetResourceMap.remove(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_DIRECT.getId());
                targetResourceMap.remove(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_WITH_PARENTS.getId());            
            }
        }
        // The remaining target attributes are merged last, so they override envMap for any key not
        // stripped above.
        if (targetResourceMap != null && !targetResourceMap.isEmpty()){
            envMap.putAll(targetResourceMap);
        }
    }


    public static void addOESLogHandler(){
        // The log path is the OIM_ORACLE_HOME environment value, then the file separator, then
        // "oimserver-microsm.log".
        StringBuffer filePattern = new StringBuffer(System.getenv("OIM_ORACLE_HOME"));
        filePattern.append(File.separator);
        filePattern.append("oimserver").append("-");
        filePattern.append("microsm.log");
        try {
        Logger logger = Logger.getLogger("oracle.jps");
        // Parent handlers are turned off and the level is set to FINEST, so "oracle.jps" records
        // go only to handlers on this logger, at every level.
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.FINEST);
        // FileHandler with a 10,000,000-byte limit and a count of 1 keeps a single file that
        // starts over once full. Each call adds another handler to the same logger.
        FileHandler fh =
            new FileHandler(filePattern.toString(), 10000000, 1);
        fh.setFormatter(new SimpleFormatter());
        logger.addHandler(fh);
        }catch(Exception e){
            // Setup failures, such as an unwritable path, are printed and swallowed, so callers
            // never see an exception.
            e.printStackTrace();
        } 
    }
    
    
    public static String convertListToString(List<String> keyList){
        StringBuilder sb = new StringBuilder();
        // Null or empty input gives an empty string, unlike convertActionListCSV, which returns
        // null.
        if (keyList == null || keyList.isEmpty() ) return "";
        
        for (String key : keyList){
            sb.append(key);
            sb.append(DELIM);            
        }
        // The trailing delimiter is cut by its length, so ["a","b"] goes from "a:b:" to "a:b".
        return sb.toString().substring(0, sb.length() - DELIM.length());
    }

    /**
     * Flushes the whole-subject entry for the membership's user and the per-role entry for its
     * role. Both keys must match the formats used by getSubject and getAdminRoleMemberships, and a
     * null membership does nothing.
     */
    public static void clearSubjectCacheForUser(AdminRoleMembership membership){
        if (membership != null) {
            String cacheByLoginID  = "User" + SUBJECT_KEY + membership.getUserId();
            String cacheByLoginIdAndAdminRoleName  = "User" + SUBJECT_KEY + membership.getUserId() + ADMIN_ROLE_NAME +
                            membership.getAdminRoleName();
            Cache cache = Cache.getInstance();
            cache.flushEntry(cacheByLoginID);
            cache.flushEntry(cacheByLoginIdAndAdminRoleName);
        }
        
    }
    
}

/*
 * Builds the attribute maps that authorization policies are evaluated against.
 * resolveResourceAttributes describes a target entity by its organizations, their parents, its
 * management chain and whether it is assigned to the user. resolveSubjectAttributes describes the
 * user by the organization scopes held in each admin role, plus home organizations and their
 * parents. Both gather data through AuthorizationServiceUtil and return a new HashMap; resource
 * keys are left out when their lists are null or empty, while per-role subject keys fall back to
 * an empty list.
 */
package oracle.iam.platform.authopss.plugin.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AdminRoleService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.plugin.AttributeResolver;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.authopss.util.PDPServiceUtil;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;

public class AttributeResolverImpl implements AttributeResolver {

    public Map<String, Object> resolveResourceAttributes(String userName,
                                                         PolicyConstants.Resources resourceType,
                                                         String resourceID) throws Exception {

        Map<String, Object> env = new HashMap<String, Object>();

        // For users three lists are fetched: direct organizations, organizations with parents, and
        // the management chain; each key is set only when its list is non-empty, so a missing key
        // stands for an empty list.
        if (resourceType == PolicyConstants.Resources.USER) {

            List<String> userOrgMembershipWithParents =
                AuthorizationServiceUtil.getTargetUserOrgHierarchy(resourceID);

            List<String> userOrgMembership =
                AuthorizationServiceUtil.getUserOrgMemberShip(resourceID);

            if (userOrgMembership != null && !userOrgMembership.isEmpty()) {
                env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS.getId(),
                        userOrgMembership);
            }
            
            if (userOrgMembershipWithParents != null &&
                !userOrgMembershipWithParents.isEmpty()) {
                env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_USER_ORGANIZATIONS_WITH_PARENTS.getId(),
                        userOrgMembershipWithParents);
            }
            
            List<String> managementChain =
                AuthorizationServiceUtil.getTargetUserManagementChain(resourceID);

            if (managementChain != null && !managementChain.isEmpty()) {
                env.put(PolicyConstants.ResourceSecurityAttributes.USER_MANAGEMENT_CHAIN.getId(),
                        managementChain);
            }
        } else if (resourceType == PolicyConstants.Resources.ORGANIZATION)  {
            // For organizations the direct key always holds a one-element list of the resource ID,
            // while the parents key is added only when the lookup returns entries; for ID 42 with
            // no parents this branch adds only the direct list [42].
            List<String> resourceOrgHierarchyUP =
                AuthorizationServiceUtil.getCompleteOrgHierarchyUP(resourceID);

            List<String> orgList = new ArrayList<String>();
            orgList.add(resourceID);
            if (resourceOrgHierarchyUP != null &&
                !resourceOrgHierarchyUP.isEmpty()) {
                env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_WITH_PARENTS.getId(),
                        resourceOrgHierarchyUP);
            }
            env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ORGANIZATION_DIRECT.getId(), orgList);

        } else {
            // Other resource types let the utility write their organization attributes straight
            // into env.
            AuthorizationServiceUtil.updateTargetResourcePublishedOrgHierarchy(resourceType, resourceID, env);
        }
        // The flag is stored only when true, so its absence means not assigned.
        boolean ifEntityIsAssignedToUser =
            AuthorizationServiceUtil.isEntityAssignedToUser(userName, resourceID, resourceType);

        if (ifEntityIsAssignedToUser) {
            env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_ENTITY_ASSIGNED_TO_USER.getId(),
                    ifEntityIsAssignedToUser);
        }
        // The target ID is set for every resource type.
        env.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_TARGET_OBJ.getId(), resourceID);
        return env;
    }

    public Map<String, Object> resolveSubjectAttributes(String userName,
                                                        PolicyConstants.Resources resourceType)
        throws Exception {

        Map<String, Object> env = new HashMap<String, Object>();

        // get all the Admin Roles
        AdminRoleService adminRoleService =
            Platform.getService(AdminRoleService.class);

        List<AdminRole> adminRoles = adminRoleService.getAdminRoles();

        // Each admin role adds its own keys under a prefix obtained from the role name.
        for (AdminRole adminrole : adminRoles) {

            List<AdminRoleMembership> adminRoleMemeberShips =
                AuthorizationServiceUtil.getAdminRoleMemberships(userName,
                                                                 adminrole.getRoleName());
            
            // Application roles mapped to this admin role; the user's memberships in them are
            // counted as memberships of the admin role.
            List<String> mappedAppRoles = PDPServiceUtil.getMappedApplicationRoles(adminrole.getRoleName());
                 
            List<String> securityScopedOrgKeys = new ArrayList<String>();
            
            // Scope with Hierarchy
            List<String> securityScopedIncludeHierarchyOrgKeys = new ArrayList<String>();
            
            // Every membership's scope ID is recorded as a direct scope; it also counts as
            // hierarchical when the membership is hierarchical or the role is not scoped at all.
            if (adminRoleMemeberShips != null &&
                !adminRoleMemeberShips.isEmpty()) {
                for (AdminRoleMembership adminRoleMem :
                     adminRoleMemeberShips) {
                    securityScopedOrgKeys.add(adminRoleMem.getScopeId());
                    if ((adminRoleMem.isHierarchicalScope() || !adminRoleMem.getAdminRole().isScoped()))
                    {
                        securityScopedIncludeHierarchyOrgKeys.add(adminRoleMem.getScopeId());
                    }
                }
            }
            if (mappedAppRoles != null)
            {
                for (String mappedAppRole : mappedAppRoles) {
                    adminRoleMemeberShips =
                        AuthorizationServiceUtil.getAdminRoleMemberships(userName,mappedAppRole);
                    if (adminRoleMemeberShips != null &&
                        !adminRoleMemeberShips.isEmpty()) 
                    {
                        for (AdminRoleMembership adminRoleMem :
                         adminRoleMemeberShips) 
                        {
                        
                            // Scopes from mapped roles are added only if not already present, so a
                            // scope held through both the admin role and a mapped role appears
                            // once.
                            if (!securityScopedOrgKeys.contains(adminRoleMem.getScopeId()))
                                securityScopedOrgKeys.add(adminRoleMem.getScopeId());
                            
                            if ((adminRoleMem.isHierarchicalScope() || !adminRoleMem.getAdminRole().isScoped()) &&
                                !securityScopedIncludeHierarchyOrgKeys.contains(adminRoleMem.getScopeId()))
                            {
                                securityScopedIncludeHierarchyOrgKeys.add(adminRoleMem.getScopeId());
                            }
                        }            
                    
                    }
                }
            }
            
            // Example: with prefix P, a hierarchical membership in scope A and a plain one in
            // scope B give PDirect = [A, B] and PWithHierarchy = [A].
            String attributePrefix = AuthorizationServiceUtil.getOrscopingAttributeName(adminrole.getRoleName());

            // Both keys are written for every admin role, using the shared empty list when nothing
            // was found, so policies can look them up without a missing-key case.
            if (securityScopedOrgKeys != null && !securityScopedOrgKeys.isEmpty()) {
                env.put(attributePrefix + "Direct", securityScopedOrgKeys);
            } else {
                env.put(attributePrefix + "Direct", AuthorizationServiceUtil.STATIC_EMPTY_LIST);
            }
            
            if (securityScopedIncludeHierarchyOrgKeys != null &&
                !securityScopedIncludeHierarchyOrgKeys.isEmpty()) {
                env.put(attributePrefix + "WithHierarchy",
                        securityScopedIncludeHierarchyOrgKeys);
            } else {
                env.put(attributePrefix + "WithHierarchy", AuthorizationServiceUtil.STATIC_EMPTY_LIST);
            }

            // For user and organization resources the role's keys stop here; the all-parents key
            // is computed only for other resource types.
            if (resourceType == PolicyConstants.Resources.USER ||
                resourceType == PolicyConstants.Resources.ORGANIZATION) {
                continue;
            }
            
            // Collects the parent organizations of every direct scope; with no direct scopes the
            // call gets an empty list.
            List<String> securityScopedWithALLParentOrgKeys =
                AuthorizationServiceUtil.getTCompleteOrgHierarchyUP(securityScopedOrgKeys);
            if (securityScopedWithALLParentOrgKeys != null &&
                !securityScopedWithALLParentOrgKeys.isEmpty()) {
                env.put(attributePrefix + "AllWithParents",
                        securityScopedWithALLParentOrgKeys);
            } else {
                env.put(attributePrefix + "AllWithParents", AuthorizationServiceUtil.STATIC_EMPTY_LIST);
            }
        }

        //add user key specific attributes
        env.put(PolicyConstants.SubjectSecurityAttributes.ENV_SUBJECT_USERKEY.getId(),
                userName);

        // Home-organization keys are set only when the user has some, and the with-parents key
        // only when that lookup is also non-empty.
        List<String> userHomeOrg = AuthorizationServiceUtil.getUserOrgMemberShip(userName);

        if (userHomeOrg != null && !userHomeOrg.isEmpty()) {
            env.put(PolicyConstants.SubjectSecurityAttributes.ENV_SUBJECT_HOME_ORGS.getId(),
                    userHomeOrg);

            List<String> homeOrgsWithParents =
                AuthorizationServiceUtil.getTCompleteOrgHierarchyUP(userHomeOrg);

            if (homeOrgsWithParents != null && !homeOrgsWithParents.isEmpty()) {
                env.put(PolicyConstants.SubjectSecurityAttributes.ENV_SUBJECT_HOME_ORGS_WITH_PARENTS.getId(),
                         homeOrgsWithParents);
            }
        }
        return env;
    }
}

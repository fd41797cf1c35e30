package oracle.iam.platform.authopss.api;

/**
 * Names of the authorization policies: the resources that policies protect, the actions on them,
 * the obligations that a decision can carry, the attributes handed to the policy decision point
 * and the administrative roles.
 */
public final class PolicyConstants {

    /**
     * Holds only nested types; never instantiated.
     */
    private PolicyConstants() {
    }

    /**
     * An action on a resource; its id is the action name in the policies.
     */
    public interface Actions {
        /**
         * A common type so that Resources can hold actions of different enums in one array.
         */
        String getId();
    }

    /** Actions on every kind of resource. */
    public enum CommonActions implements Actions {
        /**
         * Common actions are in no resource's action array; they apply to every resource.
         */
        VIEW_SEARCH_ENTITY("ViewSearchEntity");

        private final String id;

        CommonActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Actions on users. For the actions that hand an entity to the user, the user must himself
     * be allowed to see that entity.
     */
    public enum UserActions implements Actions {
        /**
         * The second argument is whether the beneficiary check applies; only the three adding
         * actions (roles, accounts, entitlements) set it.
         */
        VIEW_REQUESTS("ViewRequests", false),
        ADD_ROLES("AddRoles", true),
        DELETE_ROLES("DeleteRoles", false),
        ADD_USER_ACCOUNTS("AddUserAccounts", true),
        DELETE_USER_ACCOUNTS("DeleteUserAccounts", false),
        ENABLE_USER_ACCOUNT("EnableUserAccount", false),
        DISABLE_USER_ACCOUNT("DisableUserAccount", false),
        MODIFY_USER_ACCOUNT("ModifyUserAccount", false),
        CHANGE_USER_ACCOUNT_PASSWORD("ChangeUserAccountPassword", false),
        ADD_ENTITLEMENTS("AddEntitlements", true),
        DELETE_ENTITLEMENTS("DeleteEntitlements", false),
        ADD_ADMIN_USER("AddAdminUser", false),
        VIEW_ADMIN_USER("ViewAdminUser", false),
        MODIFY_ADMIN_USER("ModifyAdminUser", false),
        DELETE_ADMIN_USER("DeleteAdminUser", false);

        private final String id;
        private final boolean beneficiaryCheckReqd;

        UserActions(String id, boolean beneficiaryCheckReqd) {
            this.id = id;
            this.beneficiaryCheckReqd = beneficiaryCheckReqd;
        }

        public String getId() {
            return id;
        }

        /**
         * Whether the user who benefits from the action must be allowed to see its target.
         */
        public boolean isBeneficiaryCheckdReqd() {
            return beneficiaryCheckReqd;
        }
    }

    /** Actions on roles. */
    public enum RoleActions implements Actions {
        ADD_MEMBERS("AddMembers"),
        DELETE_MEMBERS("DeleteMembers");

        private final String id;

        RoleActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Actions on organizations. */
    public enum OrganizationActions implements Actions {
        ADD_ADMIN("AddAdmin"),
        VIEW_ADMIN("ViewAdmin"),
        MODIFY_ADMIN("ModifyAdmin"),
        DELETE_ADMIN("DeleteAdmin");

        private final String id;

        OrganizationActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Actions on application instances. */
    public enum ApplicationInstanceActions implements Actions {
        /**
         * Ids repeat across enums, e.g. VIEW_SEARCH is "ViewSearch" here and in
         * EntitlementActions, so an action id is unique only together with its resource.
         */
        VIEW_SEARCH("ViewSearch"),
        PROVISION("Provision"),
        REVOKE_ACCOUNT("RevokeAccount"),
        ENABLE_ACCOUNT("EnableAccount"),
        DISABLE_ACCOUNT("DisableAccount"),
        MODIFY_ACCOUNT("ModifyAccount"),
        MODIFY_ACCOUNT_PASSWORD("ModifyAccountPassword");

        private final String id;

        ApplicationInstanceActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Actions on entitlements. */
    public enum EntitlementActions implements Actions {
        VIEW_SEARCH("ViewSearch"),
        GRANT_ENTITLEMENT("GrantEntitlement"),
        REVOKE_ENTITLEMENT("RevokeEntitlement");

        private final String id;

        EntitlementActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Actions on catalog items. */
    public enum CatalogActions implements Actions {
        ADMIN_SEARCH_CATALOG_ITEM("AdminSearchCatalogItem");

        private final String id;

        CatalogActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Actions on certifications. */
    public enum CertificationActions implements Actions {
        VIEW_CERTIFICATION("ViewCertification");

        private final String id;

        CertificationActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The protected resources. The id names the entity type (as stored with publications), the
     * internal id names the resource in the policies.
     */
    public enum Resources {
        /**
         * Each internal id equals the constant's name, while the id may differ, e.g.
         * IT_RESOURCE_ENTITLEMENT has the id "Entitlement".
         */
        USER("User", "USER", UserActions.values()),
        ROLE("Role", "ROLE", RoleActions.values()),
        ORGANIZATION("Organization", "ORGANIZATION", OrganizationActions.values()),
        APPLICATION_INSTANCE("ApplicationInstance", "APPLICATION_INSTANCE", ApplicationInstanceActions.values()),
        IT_RESOURCE_ENTITLEMENT("Entitlement", "IT_RESOURCE_ENTITLEMENT", EntitlementActions.values()),
        CATALOG_ITEM("CatalogItem", "CATALOG_ITEM", CatalogActions.values()),
        CERTIFICATION("Certification", "CERTIFICATION", CertificationActions.values()),
        /**
         * A resource with an empty array has only the common actions.
         */
        IDENTITY_CONFIG("IdentityConfig", "IDENTITY_CONFIG", new Actions[0]),
        PASSWORD_POLICY("PasswordPolicy", "PASSWORD_POLICY", new Actions[0]),
        RECON("Reconciliation", "RECON", new Actions[0]),
        REQUEST_PROFILE("RequestProfile", "REQUEST_PROFILE", new Actions[0]);

        private final String id;
        private final String internalId;
        private final Actions[] actions;

        Resources(String id, String internalId, Actions[] actions) {
            this.id = id;
            this.internalId = internalId;
            // values() yields a new array for each constant, so no other code holds this one.
            this.actions = actions;
        }

        public String getId() {
            return id;
        }

        public String getInternalId() {
            return internalId;
        }

        /**
         * The actions of the resource, besides the common actions.
         */
        public Actions[] getActions() {
            // A copy, so callers cannot change the actions of the resource; the elements are enum
            // constants and are shared.
            return actions.clone();
        }
    }

    /** Obligations that an allowing decision can carry. */
    public enum Obligations {
        APPROVAL_REQUIRED("ApprovalRequired"),
        ATTRIBUTES_OBLIGATION("AttributesObligation"),
        ORGANIZATION_SCOPE("OrganizationScope"),
        MANAGEMENT_SCOPE("ManagementScope"),
        /**
         * The id, not the constant's name, is what the policies use.
         */
        ALLOW_IFLOCKEDBY_FAILLOGINATTEMPS("AllowIfLockedByFailedLoginAttempts");

        private final String id;

        Obligations(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Obligations of the policies that are turned into the public {@link Obligations}. */
    public enum InternalObligations {
        DENIED_ATTRIBUTES_WITH_APPROVAL("DeniedAttributesWithApproval"),
        DENIED_ATTRIBUTES_WITHOUT_APPROVAL("DeniedAttributesWithoutApproval"),
        DENIED_ATTRIBUTES_DIRECT("DeniedAttributesDirect"),
        ORGANIZATION_SCOPE_INCLUDE_HIERARCHY("OrganizationScopeIncludeHierarchy"),
        ORGANIZATION_SCOPE_DIRECT("OrganizationScopeDirect");

        private final String id;

        InternalObligations(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Attributes of the target resource handed to the policy decision point. */
    public enum ResourceSecurityAttributes {
        RESOURCE_TARGET_OBJ("ResourceTargetObj"),
        RESOURCE_USER_ORGANIZATIONS("ResourceUserOrganizations"),
        RESOURCE_USER_ORGANIZATIONS_WITH_PARENTS("ResourceUserOrganizationsWithParents"),
        RESOURCE_ORGANIZATION_DIRECT("ResourceOrganizationDirect"),
        RESOURCE_ORGANIZATION_WITH_PARENTS("ResourceOrganizationWithParents"),
        RESOURCE_ENTITY_ASSIGNED_TO_USER("ResourceEntityAssignedToUser"),
        RESOURCE_PUBLISHED_TO_ALL_DIRECT_ORGANIZATIONS("ResourcePublishedToAllDirectOrganizations"),
        RESOURCE_PUBLISHED_ORGANIZATIONS_WITH_HIERARCHY("ResourcePublishedOrganizationsWithHierarchy"),
        RESOURCE_PUBLISHED_ORGANIZATIONS_WITH_PARENTS("ResourcePublishedOrganizationsWithParents"),
        USER_MANAGEMENT_CHAIN("UserManagementChain");

        private final String id;

        ResourceSecurityAttributes(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Attributes of the acting user handed to the policy decision point. */
    public enum SubjectSecurityAttributes {
        /**
         * Ids are the attribute names handed to the decision point; renaming one detaches the
         * policies that read it.
         */
        ENV_SUBJECT_USERKEY("EnvSubjectUserKey"),
        ENV_SUBJECT_HOME_ORGS("EnvSubjectHomeOrgs"),
        ENV_SUBJECT_HOME_ORGS_WITH_PARENTS("EnvSubjectHomeOrgsWithParents");

        private final String id;

        SubjectSecurityAttributes(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The administrative roles that are scoped by organizations, with the attribute that carries
     * the organizations of the acting user in that role.
     */
    public enum OrganizationScopingSecurityAttributes {
        /**
         * Each id is the role name followed by "Orgs", e.g. "UserAdministrator" gives
         * "UserAdministratorOrgs".
         */
        USER_ADMINISTRATOR_ORGS("UserAdministratorOrgs", "UserAdministrator"),
        ROLE_ADMINISTRATOR_ORGS("RoleAdministratorOrgs", "RoleAdministrator"),
        ORGANIZATION_ADMINISTRATOR_ORGS("OrganizationAdministratorOrgs", "OrganizationAdministrator"),
        APPLICATION_INSTANCE_ADMINISTRATOR_ORGS("ApplicationInstanceAdministratorOrgs", "ApplicationInstanceAdministrator");

        private final String id;
        private final String secAdminRoleName;

        OrganizationScopingSecurityAttributes(String id, String secAdminRoleName) {
            this.id = id;
            this.secAdminRoleName = secAdminRoleName;
        }

        public String getId() {
            return id;
        }

        public String getSecAdminRoleName() {
            return secAdminRoleName;
        }
    }

    /** The administrative roles that the code names. */
    public enum AdminRole {
        /**
         * The role names are what the policies use, apart from the constant names.
         */
        SYSTEM_ADMINISTRATOR("SystemAdministrator"),
        SYSTEM_CONFIGURATOR("SystemConfigurator"),
        CERTIFICATION_ADMINISTRATOR("CertificationAdministrator");

        private final String adminRoleName;

        AdminRole(String adminRoleName) {
            this.adminRoleName = adminRoleName;
        }

        public String getAdminRoleName() {
            return adminRoleName;
        }
    }

    /**
     * Roles that the acting user takes in the context of an operation (a request, a
     * certification); the id is the name of the application role in the policies.
     */
    public enum OperationContextAppRoles {
        /**
         * Ids are the names of the application roles in the policies; renaming one detaches the
         * policies that use it.
         */
        NO_ACCESS("NoAccess"),
        REQUESTER("Requester"),
        BENEFICIARY("Beneficiary"),
        APPROVER("Approver"),
        CERTIFIER("Certifier");

        private final String id;

        OperationContextAppRoles(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Who was denied, when access to a relationship is denied. */
    public enum DenialReason {
        /** The beneficiary may not see the target entity. */
        BENEFICIARY_ON_TARGET_ENTITY,
        /** The requester may not act on the beneficiary. */
        REQUESTOR_ON_BENEFICIARY,
        /** The requester may not act on the target entity. */
        REQUESTOR_ON_TARGET_ENTITY
    }
}

/*
 * Holds the shared string and flag values for role, role-category, role-hierarchy and
 * role-membership handling, so callers compare against one definition instead of repeating
 * literals. Most attribute-name constants are not literals but are copied from the id of a nested
 * enum constant when the class is initialized, so the enum and the constant always agree. The
 * nested enums each pair a constant name with a fixed id string returned by getId. Privilege adds
 * a flag for the two search privileges, and ErrorCodes maps symbolic failures to message codes.
 */
package oracle.iam.identity.rolemgmt.api;

/**
 * This class provides a set of constants that are needed by the RoleManagerImpl,
 * RoleCategoryManagerImpl, and other classes.
 * 
 */
public class RoleManagerConstants {

    // role attribute names
    public final static String ROLE_ENTITY_NAME = "Role";
    /**
     * Reading RoleAttributeName.KEY initializes that enum first, so ROLE_KEY already holds "Role
     * Key" when this class finishes initializing.
     */
    public final static String ROLE_KEY = RoleAttributeName.KEY.getId();
    public final static String ROLE_UNIQUE_NAME = RoleAttributeName.UNIQUE_NAME.getId();
    public final static String ROLE_NAME = RoleAttributeName.NAME.getId();
    public final static String ROLE_NAMESPACE = RoleAttributeName.NAMESPACE.getId();
    public final static String ROLE_DISPLAY_NAME = RoleAttributeName.DISPLAY_NAME.getId();
    public final static String ROLE_EMAIL = RoleAttributeName.EMAIL.getId();
    public final static String ROLE_DESCRIPTION = RoleAttributeName.DESCRIPTION.getId();
    public final static String ROLE_OWNER_KEY = RoleAttributeName.OWNER_KEY.getId();
    public final static String ROLE_LDAP_GUID = RoleAttributeName.LDAP_GUID.getId();
    public final static String ROLE_LDAP_DN = RoleAttributeName.LDAP_DN.getId();
    /**
     * The date and updater ids are lower-case column-style strings such as "ugp_create", unlike
     * the spaced display-style ids above; both styles sit in the same enum.
     */
    public final static String ROLE_CREATE_DATE = RoleAttributeName.CREATE_DATE.getId();
    public final static String ROLE_UPDATE_DATE = RoleAttributeName.UPDATE_DATE.getId();
    public final static String ROLE_UPDATED_BY = RoleAttributeName.UPDATED_BY.getId();
    public final static String ROLE_DATA_LEVEL = RoleAttributeName.DATA_LEVEL.getId(); 
    public final static String ROLE_TID = RoleAttributeName.TID.getId();
    public final static String ROLE_TNAME = RoleAttributeName.TNAME.getId();
    public final static String ROLE_MTID = RoleAttributeName.MTID.getId();
    public final static String ROLE_USER_MEMBERSHIP_RULE =
        RoleAttributeName.USER_MEMBERSHIP_RULE.getId();

    /**
     * A plain literal, since RoleGrantAttributeName has no updated-by member to copy it from.
     */
    public final static String USG_UPDATEBY = "usg_updateby";
    // other constants
    public final static String RELATION_KEY_CONCAT = ",";
    public final static String GROUP_NAME = "ugp_name";
    public final static String ROLE_CREATEBY = "ugp_createby";
    
    /**
     * ROLE_PARENT_KEY and ROLE_PARENT_KEY_PARAM both hold "roleParentKey", so a map entry stored
     * under one is found under the other.
     */
    public final static String ROLE_PARENT_KEY = "roleParentKey";
    public final static String ROLE_PARENT_KEY_OPERATION = "roleParentKeyOperation";
    public final static String ROLE_PARENT_KEY_PARAM = "roleParentKey";
    /**
     * Singular and plural forms differ only by the trailing "s", as in "roleParentKey" and
     * "roleParentKeys", so a one-letter slip selects the other parameter.
     */
    public final static String ROLE_PARENT_KEYS_PARAM = "roleParentKeys";
    public final static String ROLE_CHILD_KEY_PARAM = "roleChildKey";
    public final static String ROLE_CHILD_KEYS_PARAM = "roleChildKeys";
    public final static String ROLE_KEY_PARAM = "roleKey";
    public final static String ROLE_KEYS_PARAM = "roleKeys";
    public final static String USER_KEY_PARAM = "userKey";
    public final static String USER_KEYS_PARAM = "userKeys";
    /**
     * Both flags are the string "1", not a boolean or number, so a check must compare strings, for
     * example "1".equals(value).
     */
    public final static String DATA_LEVEL_PROTECTED = "1";
    public final static String ROLE_GRANT_IS_RULE_BASED = "1";
    // sorting
    public static final String MEMBERSHIP_TYPE = "Membership Type";
    
    /**
     * Sort direction words are upper case; a case-sensitive equals against "descending" would not
     * match.
     */
    public static final String DESCENDING = "DESCENDING";
    public static final String ASCENDING = "ASCENDING";
    public static final String RDN = "RDN";
    // role category attribute names
    public final static String ROLE_CATEGORY_KEY =
        RoleCategoryAttributeName.KEY.getId();
    public final static String ROLE_CATEGORY_NAME =
        RoleCategoryAttributeName.NAME.getId();
    public final static String ROLE_CATEGORY_DESCRIPTION =
        RoleCategoryAttributeName.DESCRIPTION.getId();
    public final static String ROLE_CATEGORY_CREATE_DATE =
        RoleCategoryAttributeName.CREATE_DATE.getId();
    public final static String ROLE_CATEGORY_UPDATE_DATE =
        RoleCategoryAttributeName.UPDATE_DATE.getId();
    // role operation
    public final static String ROLE_OPER_CREATE = "CREATE";
    public final static String ROLE_OPER_MODIFY = "MODIFY";
    public final static String ROLE_OPER_MODIFY_RULE = "MODIFY_RULE";
    public final static String ROLE_OPER_DELETE = "DELETE";
    public final static String ROLE_OPER_SEARCH = "SEARCH";
    public final static String ROLE_OPER_LOOKUP = "LOOKUP";
    
    public final static String MODEL_CREATE_ROLE = "Create Role";
    public final static String MODEL_MODIFY_ROLE = "Modify Role";
    public final static String MODEL_DELETE_ROLE = "Delete Role";
    // operation result
    public final static String SUCCESS = "SUCCESS";
    public final static String FAILURE = "FAILURE";
    
    // operation type
    public static final boolean SYNC = true;
    /**
     * SYNC is true and ASYNC is false, so a boolean mode argument reads as one of these names.
     */
    public static final boolean ASYNC = false;
    // role-role relationship direction
    public final static String ROLEROLE_RELATIONSHIP_PARENT = "parent";
    public final static String ROLEROLE_RELATIONSHIP_CHILDREN = "children";
    /**
     * "children" and "child" are separate values; one cannot stand in for the other in an equality
     * test.
     */
    public final static String ROLEROLE_RELATIONSHIP_CHILD = "child";
    // role-role relationship attribute names
    public final static String ROLE_RELATIONSHIP_CREATE_DATE =
        RoleRelationshipAttributeName.CREATE_DATE.getId();
    public final static String ROLE_RELATIONSHIP_UPDATE_DATE =
        RoleRelationshipAttributeName.UPDATE_DATE.getId();
    // role-user membership side
    public final static String ROLEUSER_MEMBERSHIP_ROLE = "role";
    public final static String ROLEUSER_MEMBERSHIP_MEMBERS = "members";
    public final static String ROLEUSER_MEMBERSHIP_USER = "user";
    public final static String ROLEUSER_MEMBERSHIP_GRANTS = "grants";
    // role-user grant attribute names
    public final static String ROLE_GRANT_CREATE_DATE =
        RoleGrantAttributeName.CREATE_DATE.getId();
    public final static String ROLE_GRANT_UPDATE_DATE =
        RoleGrantAttributeName.UPDATE_DATE.getId();
    public final static String ROLE_GRANT_RULE_BASED =
        RoleGrantAttributeName.RULE_BASED.getId();
    public final static String ROLE_GRANT_RULE_KEY =
        RoleGrantAttributeName.RUL_KEY.getId();
    public final static String ROLE_GRANT_REQUEST_KEY =
        RoleGrantAttributeName.REQUEST_KEY.getId();
    public final static String ROLE_GRANT_REQUEST_ID =
        RoleGrantAttributeName.REQUEST_ID.getId();
    /**
     * A literal with no counterpart in RoleGrantAttributeName, so it is not reachable through that
     * enum's getId.
     */
    public final static String ROLE_GRANT_EVALUATE_POLICIES = "evaluate_policies";
    
    /**
     * Ids are not unique across enums: CATEGORY_KEY here has the id "Role Category Key", the same
     * string as RoleCategoryAttributeName.KEY.
     */
    public enum RoleAttributeName {
        KEY("Role Key"), UNIQUE_NAME("Role Unique Name"), NAME("Role Name"),
        NAMESPACE("Role Namespace"), DISPLAY_NAME("Role Display Name"), EMAIL("Role Email"),
        DESCRIPTION("Role Description"), CATEGORY_KEY("Role Category Key"), OWNER_KEY("Role Owner Key"),
        LDAP_GUID("LDAP GUID"), LDAP_DN("LDAP DN"), CREATE_DATE("ugp_create"),
        UPDATE_DATE("ugp_update"), UPDATED_BY("ugp_updateby") , 
        DATA_LEVEL("ugp_data_level"), USER_MEMBERSHIP_RULE("User Membership Rule"), 
        TID("Tenant GUID"), TNAME("Tenant Name"),MTID ("MT Role Name");
        /**
         * Set only in the constructor and never changed afterwards, so getId returns the same
         * string for the life of the constant.
         */
        private String id;

        RoleAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }
    
    public final static String DEFAULT_ROLE_NAMESPACE = "Default";
    
    /**
     * Holds the same "Default" string as DEFAULT_ROLE_NAMESPACE, so the two cannot be told apart
     * by value alone.
     */
    public final static String DEFAULT_ROLE_CATEGORY_NAME = "Default";
    
    public final static String DEFAULT_OIM_ROLE_CATEGORY_NAME = "OIM Roles";
    
    public final static String LDAP_ATTRIBUTE = "LDAP Attributes";

    public enum RoleCategoryAttributeName {
        KEY("Role Category Key"), NAME("Role Category Name"),
        DESCRIPTION("Role Category Description"), CREATE_DATE("rc_create"),
        UPDATE_DATE("rc_update");
        private String id;

        RoleCategoryAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }

    public enum RoleRelationshipAttributeName {
        /**
         * Ids use a "gpg_" prefix, distinct from the "ugp_" role ids and the "usg_" grant ids.
         */
        CREATE_DATE("gpg_create"), UPDATE_DATE("gpg_update");
        private String id;

        RoleRelationshipAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }

    public enum RoleGrantAttributeName {
        CREATE_DATE("usg_create"), UPDATE_DATE("usg_update"),
        RUL_KEY("rul_key"), REQUEST_KEY("request_key"),
        /**
         * RUL_KEY has the id "rul_key", which is copied into ROLE_GRANT_RULE_KEY; DATA_LEVEL has
         * no such copy in the outer class.
         */
        REQUEST_ID("request_id"), RULE_BASED("usg_rule_based"), DATA_LEVEL("usg_data_level");
        private String id;

        RoleGrantAttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }
    
    /**
     * Several constants share one id, so an id does not identify a single constant:
     * "Modify_Role_Membership" backs three constants, "View_Role_Detail" backs four, and
     * "Search_for_Role" backs SEARCH_ROLE and SEARCH_USER_ROLE_MEMBERSHIP.
     */
    public enum Privilege {
        // Role
        CREATE_ROLE("Create_Role"),
        MODIFY_ROLE("Update_Role"),
        DELETE_ROLE("Delete_Role"),
        VIEW_ROLE("View_Role_Detail"),
        SEARCH_ROLE("Search_for_Role", true), // Special care needs to be taken here
        // RoleCategory
        CREATE_ROLE_CATEGORY("Create_Role_Category"),
        MODIFY_ROLE_CATEGORY("Update_Role_Category"),
        DELETE_ROLE_CATEGORY("Delete_Role_Category"),
        VIEW_ROLE_CATEGORY("View_Role_Category_Detail"),
        SEARCH_ROLE_CATEGORY("Search_for_Role_Categories"),
        // RoleUserMembership
        CREATE_ROLE_USER_MEMBERSHIP("Modify_Role_Membership"),
        MODIFY_ROLE_USER_MEMBERSHIP("Modify_Role_Membership"),
        DELETE_ROLE_USER_MEMBERSHIP("Modify_Role_Membership"),
        VIEW_ROLE_USER_MEMBERSHIP("View_Role_Detail"),
        SEARCH_ROLE_USER_MEMBERSHIP("View_Role_Membership"),
        SEARCH_USER_ROLE_MEMBERSHIP("Search_for_Role", true), // Special care needs to be taken here
        // RoleRoleRelationship
        CREATE_ROLE_ROLE_RELATIONSHIP("Modify_Role_Hierarchy"),
        MODIFY_ROLE_ROLE_RELATIONSHIP("Modify_Role_Hierarchy"),
        DELETE_ROLE_ROLE_RELATIONSHIP("Modify_Role_Hierarchy"),
        VIEW_ROLE_ROLE_RELATIONSHIP("View_Role_Detail"),
        SEARCH_ROLE_ROLE_RELATIONSHIP("View_Role_Detail");

        private String id;
        /**
         * False for every constant except SEARCH_ROLE and SEARCH_USER_ROLE_MEMBERSHIP, the only
         * two built through the two-argument constructor with true.
         */
        private boolean convertDCtoObligation; // Specifies whether Data Controls need to be added to enforce some extra runtime checks

        /**
         * The one-argument form fixes the flag to false, so only constants that pass true
         * explicitly report it from getConvertDCtoObligation.
         */
        Privilege(String id) {
            this.id = id;
            this.convertDCtoObligation = false;
        }

        Privilege(String id, boolean convertDCtoObligation) {
            this.id = id;
            this.convertDCtoObligation = convertDCtoObligation;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Read-only accessor; no method changes the flag after construction.
         */
        public boolean getConvertDCtoObligation() {
            return this.convertDCtoObligation;
        }
    }
    
    public enum ObligationType {
        // Data Controls
        // Query should only fetch Roles
        ROLES("RDC"),
        // Query should only fetch Roles across the hierarchy
        ROLES_HIERARCHY_AWARE("RDCHA"),
        // Query should fetch only the referenced Role
        ALL_ROLES("RDCAR"),
        // Role for which either parent or child data controls are specified should fetch only its managed role
        ROLE_OWNER("RDCROA");

        private String id;

        /**
         * Each id is a short code fixed at construction and returned unchanged by getId.
         */
        ObligationType(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }

    // operations
    public enum Operations {
        /**
         * Names match the ROLE_OPER_* strings for these five operations, so
         * Operations.valueOf(ROLE_OPER_CREATE) yields CREATE; ROLE_OPER_MODIFY_RULE has no
         * counterpart, so valueOf on it throws IllegalArgumentException.
         */
        CREATE, LOOKUP, MODIFY, SEARCH, DELETE;
    }
    
    /**
     * Each constant carries an "IAM-" message code; the codes are not in numeric order and are not
     * derived from the constant names.
     */
    public enum ErrorCodes {
        // AuthorizationChecker
        OPERATION_NOT_SUPPORTED("IAM-3050043"),
        // Orchestration
        CREATE_PARAMS("IAM-3056000"),
        SUBMITTED_ORCH_REQUEST("IAM-3056001"),
        MODIFY_PARAMS("IAM-3056003"),
        // RoleManagerImpl & RoleCategoryManagerImpl
        FAILED_DUE_TO_VALIDATION("IAM-3056029"),
        EXCEPTION_WHILE_EXECUTING_OPERATION("IAM-3056030"),
        EXCEPTION_WHILE_UPDATING_MDS("IAM-3056059"),
        RESULT_OF_OPERATION_IS("IAM-3056031"),
        ROLE_WITH_NAME_EXISTS("IAM-3056132"),
        ROLE_WITH_NAME_EXISTS_HIERARCHY("IAM-3056117"),
        ROLE_WITH_NAME_EXISTS_NAMESPACE("IAM-3056127"),
        ROLE_HAS_RELATIONSHIPS("IAM-3056126"),
        ROLE_CATEGORY_CANNOT_BE_DELETED("IAM-3056131"),
        ROLE_CATEGORY_WITH_NAME_EXISTS("IAM-3056138"),
        FETCHING_ROLEXML_FROMMDS("IAM-3056040"),
        CLEANING_OLD_UDF_FROMXML("IAM-3056041"),
        ROLE_CATEGORY_HAS_ASSOCIATED_ROLES("IAM-3056147"),
        ROLEDISPLAYNAME_IS_NULL("IAM-3056149"),
        NO_SUCH_ROLE_EXISTS("IAM-3056153"),
        CANNOT_FIND_ROLES("IAM-3056118"),
        CANNOT_FIND_ROLE_CATEGORY("IAM-3056125");
        
        private String id;

        ErrorCodes(String id) {
            this.id = id;
        }

        /**
         * Returns the message code string, for example "IAM-3056153" for NO_SUCH_ROLE_EXISTS.
         */
        public String getId() {
            return this.id;
        }
    }
    
}

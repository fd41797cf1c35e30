package oracle.iam.identity.usermgmt.api;

/**
 * Constants of the user manager: the ids under which user attributes are stored, the values some
 * of those attributes take, and the names of the user operations.
 */
public final class UserManagerConstants {

    /**
     * Each constant carries the attribute id that getId returns. Some ids are display labels and
     * others are column-style names, the same ids the user entity and its callers use as map keys.
     */
    public enum AttributeName {
        /**
         * The numeric key. The user manager removes it from the attributes written on create and
         * modify, so it cannot be set or changed that way.
         */
        USER_KEY("usr_key"),
        USER_LOGIN("User Login"),
        /**
         * The login without the tenant part, kept apart from USER_LOGIN.
         */
        NON_MT_USER_LOGIN("Non MT User Login"),
        TENANT_NAME("Tenant Name"),
        /**
         * This attribute skips the type conversion that other attributes go through. It is set
         * through an orchestration of its own, after the other changes.
         */
        PASSWORD("usr_password"),
        FIRSTNAME("First Name"),
        LASTNAME("Last Name"),
        MIDDLENAME("Middle Name"),
        DISPLAYNAME("Display Name"),
        COMMONNAME("Common Name"),
        EMAIL("Email"),
        DESCRIPTION("Description"),
        MANAGER_KEY("usr_manager_key"),
        USER_ORGANIZATION("act_key"),
        /**
         * The user type is stored under "Role", and the employee type under "Xellerate Type".
         */
        USERTYPE("Role"),
        EMPTYPE("Xellerate Type"),
        EMPLOYEE_NUMBER("Employee Number"),
        GENERATION_QUALIFIER("Generation Qualifier"),
        USER_COUNTRY("Country"),
        LOCALE("usr_locale"),
        TIMEZONE("usr_timezone"),
        STATUS("Status"),
        /**
         * Lock state of the account, compared with AttributeValues.ACCOUNT_STATUS_LOCKED.
         */
        ACCOUNT_STATUS("usr_locked"),
        /**
         * Set to "1" only by a lock by hand; a lock for failed logins writes "0".
         */
        MANUALLY_LOCKED("Manually Locked"),
        ACCOUNT_LOCKED_ON("Locked On"),
        IS_USER_DISABLED("usr_disabled"),
        ACCOUNT_START_DATE("Start Date"),
        ACCOUNT_END_DATE("End Date"),
        AUTOMATICALLY_DELETED_ON("Automatically Delete On"),
        PROVISIONINGDATE("usr_provisioning_date"),
        PROVISIONEDDATE("usr_provisioned_date"),
        DEPROVISIONINGDATE("usr_deprovisioning_date"),
        DEPROVISIONEDDATE("usr_deprovisioned_date"),
        USR_POLICY_UPDATE("usr_policy_update"),
        USRCREATED("usr_created"),
        USR_DATA_LEVEL("usr_data_level"),
        /**
         * Reset to 0 whenever the user is unlocked.
         */
        LOGIN_ATTEMPTS_CTR("usr_login_attempts_ctr"),
        PASSWORD_GENERATED("Password Generated"),
        CHANGE_PWD_AT_NEXT_LOGON("usr_change_pwd_at_next_logon"),
        USER_PWD_CANT_CHANGE("usr_pwd_cant_change"),
        USER_PWD_MUST_CHANGE("usr_pwd_must_change"),
        USR_PWD_NEVER_EXPIRES("usr_pwd_never_expires"),
        PWD_EXPIRE_DATE("usr_pwd_expire_date"),
        PWD_WARN_DATE("usr_pwd_warn_date"),
        PWD_WARNED("usr_pwd_warned"),
        PWD_EXPIRED("usr_pwd_expired"),
        PWD_MIN_AGE_DATE("usr_pwd_min_age_date"),
        PWD_RESET_ATTEMPTS_CTR("usr_pwd_reset_attempts_ctr");

        private String id;

        AttributeName(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }

    public enum AttributeValues {
        // User status
        USER_STATUS_ACTIVE("Active"),
        /**
         * Enable and disable change this status together with usr_disabled, which is "1" while the
         * user is disabled.
         */
        USER_STATUS_DISABLED("Disabled"),
        USER_STATUS_DELETED("Deleted"),

        // Account lock state and manual lock flag
        ACCOUNT_STATUS_LOCKED("1"),
        /**
         * Both flags use "1". The value "0", meaning unlocked or not locked by hand, has no
         * constant.
         */
        MANUALLY_LOCKED_YES("1"),

        /**
         * Row data levels: the repository modifies only rows of level 0 or 1 and deletes only rows
         * of level 0 or 2, so level 2 rows may be deleted but not changed and level 3 rows may be
         * neither.
         */
        DATA_LEVEL_ALLOW_ROW_DELETE("2"),
        DATA_LEVEL_DISALLOW_ROW_MODIFICATION("3"),

        // User type
        USER_TYPE_END_USER_ADMIN("End-User Administrator");

        private String id;

        AttributeValues(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }

    /**
     * The constant names are the orchestration operation names, compared through toString.
     */
    public enum Operations {
        CREATE,
        MODIFY
    }
}

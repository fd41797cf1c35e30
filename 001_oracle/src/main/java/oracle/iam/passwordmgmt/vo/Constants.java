package oracle.iam.passwordmgmt.vo;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;

/**
 * Names shared by the password management orchestrations and notifications.
 */
public abstract class Constants {

    /**
     * Key of the tenant name in notification data: the user attribute's name.
     */
    public static final String TENANT_NAME = UserManagerConstants.AttributeName.TENANT_NAME.getId();

    /**
     * Orchestration operations on users started by password management.
     */
    public enum Operations {
        RESET_PASSWORD
    }
}

/*
 * Holds one user's key, status code and name as fixed values and answers attribute queries through
 * resolve, turning the stored status code into one of three generic entity statuses.
 */
package oracle.iam.identity.entityresolver.user;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;

public class ExternalUserEntity implements IExternalEntity {

    private final String userKey;
    private final String userStatus;
    private final String userName;

    public ExternalUserEntity(String userKey, String userStatus, String userName) {
        this.userKey = userKey;
        this.userStatus = userStatus;
        this.userName = userName;
    }

    @Override
    public String resolve(IExternalEntity.Attribute entityAttribute) {

        switch (entityAttribute) {
            case USER_KEY: {
                return this.userKey;
            }
            case USER_NAME: {
                return this.userName;
            }
            case USER_STATUS: {
                // Only the exact active and deleted codes get their own status, and any other
                // value, null included, reports DISABLED. The constant is the receiver of equals,
                // so a null userStatus does not throw.
                if (UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId().equals(userStatus)) {
                    return IExternalEntity.Status.ACTIVE.toString();
                } else if (UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId().equals(userStatus)) {
                    return IExternalEntity.Status.DELETED.toString();
                } else {
                    return IExternalEntity.Status.DISABLED.toString();
                }
            }
            // Attributes this entity holds no value for resolve to null rather than throwing.
            default: {
                return null;
            }
        }

    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Returns the raw status code as given, not the mapped Status string that resolve yields.
     */
    public String getUserStatus() {
        return userStatus;
    }

    public String getUserName() {
        return userName;
    }

}

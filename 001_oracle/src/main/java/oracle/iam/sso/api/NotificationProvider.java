package oracle.iam.sso.api;

/**
 * Tells the single sign-on server about changes to users, so it can refresh or end their
 * sessions. Users are named by their login.
 */
public interface NotificationProvider {

    /**
     * The argument is the user's login, whatever the parameter name suggests.
     */
    public void sendUserUpdatedNotification(String userId);

    public void sendUserDeletedNotification(String userId);

    /**
     * The user was enabled or disabled.
     */
    public void sendUserStatusNotification(String userId);

    /**
     * The user was locked or unlocked.
     */
    public void sendUserLockedNotification(String userId);
}

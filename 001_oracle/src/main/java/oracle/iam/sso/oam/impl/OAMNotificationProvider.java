package oracle.iam.sso.oam.impl;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.sso.api.NotificationProvider;
import oracle.iam.sso.logging.SSOIntgLogger;
import oracle.iam.sso.resources.LRB;

/**
 * Tells the access server of the server's SSO configuration (its TAP endpoint, or its host and
 * port) about a changed user: posts the user's login and the kind of notification. The
 * configuration is read at each notification, as the server holds it.
 */
public class OAMNotificationProvider implements NotificationProvider {

    public void sendUserUpdatedNotification(String userId) {
        // The kind of notification is sent as this literal name.
        send("USER_UPDATED", userId);
    }

    public void sendUserDeletedNotification(String userId) {
        send("USER_DELETED", userId);
    }

    public void sendUserStatusNotification(String userId) {
        send("USER_STATUS", userId);
    }

    public void sendUserLockedNotification(String userId) {
        send("USER_LOCKED", userId);
    }

    /**
     * A failure to reach the access server, or an error it answers with, is thrown to the handler.
     */
    private void send(String notification, String userId) {
        // The configuration is read anew for every notification.
        String endpoint = OAMAutoLoginProvider.endpoint(Platform.getConfiguration().getSSOConfig());
        if (endpoint == null)
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130015"));
        HttpResponse<Void> response;
        try {
            // Example: sendUserDeletedNotification("u1") posts
            // "notification=USER_DELETED&user=u1".
            response = OAMAutoLoginProvider.post(endpoint, "notification=" + OAMAutoLoginProvider.encode(notification)
                                                           + "&user=" + OAMAutoLoginProvider.encode(userId));
        } catch (IOException e) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130023", notification, userId, endpoint), e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before throwing; both failures share one message.
            Thread.currentThread().interrupt();
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130023", notification, userId, endpoint), e);
        }
        // A 3xx answer is not followed and counts as delivered.
        if (response.statusCode() >= 400) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130024", notification, userId,
                                                                  response.statusCode()));
        }
        SSOIntgLogger.LOGGER.log(Level.FINE, "IAM-3130025", new Object[] { notification, userId, endpoint });
    }
}

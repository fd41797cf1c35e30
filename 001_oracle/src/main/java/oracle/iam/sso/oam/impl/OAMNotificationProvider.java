package oracle.iam.sso.oam.impl;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.SSOConfig;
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
        String endpoint = getNotificationEndpoint(Platform.getConfiguration().getSSOConfig());
        String form = "notification=" + encode(notification) + "&user=" + encode(userId);
        HttpRequest request = HttpRequest.newBuilder(URI.create(endpoint))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        HttpResponse<Void> response;
        try {
            response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
        } catch (IOException e) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130023", notification, userId, endpoint), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130023", notification, userId, endpoint), e);
        }
        if (response.statusCode() >= 400) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130024", notification, userId,
                                                                  response.statusCode()));
        }
        SSOIntgLogger.LOGGER.log(Level.FINE, "IAM-3130025", new Object[] { notification, userId, endpoint });
    }

    private static String getNotificationEndpoint(SSOConfig ssoConfig) {
        String endpoint = ssoConfig.getTapEndpointUrl();
        if (endpoint != null && endpoint.length() > 0)
            return endpoint;
        if (ssoConfig.getAccessServerHost() == null || ssoConfig.getAccessServerPort() == null)
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3130015"));
        return "http://" + ssoConfig.getAccessServerHost() + ":" + ssoConfig.getAccessServerPort() + "/";
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}

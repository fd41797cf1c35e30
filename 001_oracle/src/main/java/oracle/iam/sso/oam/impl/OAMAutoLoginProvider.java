package oracle.iam.sso.oam.impl;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.servlet.http.Cookie;

import oracle.iam.platform.config.SSOConfig;
import oracle.iam.sso.api.AutoLoginProvider;
import oracle.iam.sso.exception.AutoLoginException;
import oracle.iam.sso.logging.SSOIntgLogger;
import oracle.iam.sso.resources.LRB;

/**
 * Signs users in at the access server's authentication endpoint (the TAP endpoint of the SSO
 * configuration, or the access server's host and port): posts the credentials with the requested
 * resource and keeps the session cookies and the redirection the server answers with.
 */
public class OAMAutoLoginProvider implements AutoLoginProvider {

    private final SSOConfig ssoConfig;

    /**
     * State of one login only, which is why the factory hands out a new provider each time.
     */
    private final List<HttpCookie> sessionCookies = new ArrayList<HttpCookie>();

    private String redirectionURL;

    public OAMAutoLoginProvider(SSOConfig ssoConfig) {
        this.ssoConfig = ssoConfig;
    }

    @Override
    public void login(String protectedUrl, String userLogin, String password, String clientIP)
        throws AutoLoginException {
        String endpoint = getAuthenticationEndpoint();
        // Each value is URL-encoded, and a null becomes an empty value.
        String form = "username=" + encode(userLogin) + "&password=" + encode(password)
            + "&request_id=" + encode(protectedUrl) + "&client_ip=" + encode(clientIP);
        HttpResponse<Void> response;
        try {
            response = post(endpoint, form);
        } catch (IOException e) {
            throw new AutoLoginException(LRB.DEFAULT.getString("IAM-3130010", endpoint), e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before throwing, so callers still see the interrupt.
            Thread.currentThread().interrupt();
            throw new AutoLoginException(LRB.DEFAULT.getString("IAM-3130011", endpoint), e);
        }
        int status = response.statusCode();
        // Only 4xx and 5xx are rejected; since redirects are never followed, a 3xx answer is a
        // success.
        if (status >= 400) {
            throw new AutoLoginException(LRB.DEFAULT.getString("IAM-3130012", userLogin, status));
        }
        // Cleared here so the kept cookies are only those of this response.
        sessionCookies.clear();
        for (String header : response.headers().allValues("Set-Cookie")) {
            // One header can yield more than one cookie.
            sessionCookies.addAll(HttpCookie.parse(header));
        }
        // An answer without any cookie is treated as a failed login, whatever its status.
        if (sessionCookies.isEmpty()) {
            throw new AutoLoginException(LRB.DEFAULT.getString("IAM-3130013", userLogin));
        }
        // With no Location header, the user is sent back to the protected URL.
        redirectionURL = response.headers().firstValue("Location").orElse(protectedUrl);
        SSOIntgLogger.LOGGER.log(Level.FINE, "IAM-3130014", new Object[] { userLogin, endpoint });
    }

    /**
     * The cookies carry the configured cookie domain, or the resource host when none is set.
     */
    @Override
    public Set<Cookie> getAuthenticationCookies(String resourceHost, int resourcePort) {
        String domain = ssoConfig.getCookieDomain();
        // An empty domain counts the same as no domain.
        if (domain == null || domain.length() == 0)
            domain = resourceHost;
        Set<Cookie> cookies = new LinkedHashSet<Cookie>();
        for (HttpCookie sessionCookie : sessionCookies) {
            Cookie cookie = new Cookie(sessionCookie.getName(), sessionCookie.getValue());
            cookie.setDomain(domain);
            // Cookies without a path get "/".
            cookie.setPath(sessionCookie.getPath() == null ? "/" : sessionCookie.getPath());
            // An interval of 0 or below sets no max age, so the servlet default keeps it a session
            // cookie.
            if (ssoConfig.getCookieExpiryInterval() > 0)
                cookie.setMaxAge(ssoConfig.getCookieExpiryInterval());
            cookies.add(cookie);
        }
        return cookies;
    }

    @Override
    public String getRedirectionURL() {
        return redirectionURL;
    }

    private String getAuthenticationEndpoint() throws AutoLoginException {
        String endpoint = endpoint(ssoConfig);
        if (endpoint == null)
            throw new AutoLoginException(LRB.DEFAULT.getString("IAM-3130015"));
        return endpoint;
    }

    /**
     * The access server's endpoint of the SSO configuration: its TAP endpoint, or its host and port;
     * null when it names neither. The notification provider reaches the access server through it too.
     */
    static String endpoint(SSOConfig ssoConfig) {
        String endpoint = ssoConfig.getTapEndpointUrl();
        // An empty TAP URL counts as unset.
        if (endpoint != null && endpoint.length() > 0)
            return endpoint;
        // Host and port are both required.
        if (ssoConfig.getAccessServerHost() == null || ssoConfig.getAccessServerPort() == null)
            return null;
        return "http://" + ssoConfig.getAccessServerHost() + ":" + ssoConfig.getAccessServerPort() + "/";
    }

    /** Posts the form (its values encoded with encode) to the endpoint, following no redirection. */
    static HttpResponse<Void> post(String endpoint, String form) throws IOException, InterruptedException {
        // URI.create throws IllegalArgumentException, not IOException, for a malformed endpoint.
        HttpRequest request = HttpRequest.newBuilder(URI.create(endpoint))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // NEVER keeps a 3xx answer and its Location header for the caller. A new client is built
        // on each call, and the body is discarded.
        return HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
            .send(request, HttpResponse.BodyHandlers.discarding());
    }

    static String encode(String value) {
        // UTF-8 form encoding: "a b&c" gives "a+b%26c".
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}

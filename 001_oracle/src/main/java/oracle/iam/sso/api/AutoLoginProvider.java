package oracle.iam.sso.api;

import java.util.Set;

import javax.servlet.http.Cookie;

import oracle.iam.sso.exception.AutoLoginException;

/**
 * Signs a user in to the single sign-on server without asking for the credentials again, for
 * example right after a password change.
 */
public interface AutoLoginProvider {

    /**
     * Signs the user in for the protected URL.
     */
    public void login(String protectedUrl, String userLogin, String password, String clientIP)
        throws AutoLoginException;

    /**
     * The cookies of the session opened by login, to be set for the given resource server.
     */
    public Set<Cookie> getAuthenticationCookies(String resourceHost, int resourcePort);

    /**
     * Where the browser goes after the login.
     */
    public String getRedirectionURL();
}

package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.Set;

import javax.servlet.http.Cookie;

/**
 * Result of an automatic login: the cookies of the single sign-on session, if any, and the URL
 * to go on to.
 */
public class AutoLoginResponse implements Serializable {

    private Set<Cookie> higherAuthCookies;

    /**
     * Where to go on to after the login.
     */
    private String redirectionUrl;

    public Set<Cookie> getHigherAuthCookies() {
        return higherAuthCookies;
    }

    /**
     * Keeps the caller's set itself, not a copy, so later changes to that set show through.
     */
    public void setHigherAuthCookies(Set<Cookie> higherAuthCookies) {
        this.higherAuthCookies = higherAuthCookies;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }
}

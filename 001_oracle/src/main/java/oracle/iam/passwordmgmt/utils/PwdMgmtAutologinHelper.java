/*
 * Logs a user in automatically and returns a response that says where to redirect them. A shared
 * instance, created on first use, reads the SSO configuration once. doAutologin then takes one of
 * two paths. The SSO path logs in through a provider and also returns its authentication cookies.
 * The other path does an application-server signature login and redirects to the requested URL.
 * Any failure on either path is logged and thrown again as a LoginException.
 */
package oracle.iam.passwordmgmt.utils;

import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.vo.AutoLoginResponse;
import oracle.iam.platform.Platform;
import oracle.iam.platform.auth.api.AppServerAutologinHandler;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.URLUtil;
import oracle.iam.sso.api.AutoLoginProvider;
import oracle.iam.sso.oam.impl.OAMAutoLoginProviderFactory;

public class PwdMgmtAutologinHelper {

    private static PwdMgmtAutologinHelper INSTANCE;

    /**
     * Read once when the instance is built; its isSsoEnabled flag decides which login path
     * doAutologin takes.
     */
    private SSOConfig ssoConfig;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static PwdMgmtAutologinHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PwdMgmtAutologinHelper();
        }
        return INSTANCE;
    }

    private PwdMgmtAutologinHelper() {
        Configuration config = Platform.getConfiguration();
        ssoConfig = config.getSSOConfig();
    }

    public AutoLoginResponse doAutologin(HttpServletRequest request, String protectedUrl, String userLogin,
            String userPasswd) throws LoginException {
        AutoLoginResponse response = new AutoLoginResponse();
        String resourceHost = request.getServerName();
        int resourcePort = request.getServerPort();

        String clientIP = request.getRemoteAddr();
        // Keeps the URL exactly as passed in, because the non-SSO path redirects to it. The SSO
        // path uses the absolute form built below.
        String requestedUrl = protectedUrl;
        PasswordMgmtLogger.LOGGER.log(Level.FINE, "Requested URL/backUrl is: " + requestedUrl);
        // A relative URL is made absolute from the request's server name and port before the SSO
        // login. A null URL is passed on unchanged.
        if ((protectedUrl != null) && (!(URLUtil.isFullURL(protectedUrl)))) {
            protectedUrl = URLUtil.getAbsoluteURL(resourceHost, resourcePort, protectedUrl);
        }

        PasswordMgmtLogger.LOGGER.log(Level.FINE, new StringBuilder().append("Initialized resource connection details\n")
                .append("Resource Host- ").append(resourceHost).append(" Resource Port- ").append(resourcePort)
                .append("URL- ").append(protectedUrl).append(" ip-").append(clientIP).toString());
        Set<Cookie> higherAuthCookies = null;
        try {

            if (ssoConfig.isSsoEnabled()) {
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Doing sso sutologin for " + userLogin);
                AutoLoginProvider oamAutoLoginProvider = OAMAutoLoginProviderFactory.getAutoLoginProvider();
                oamAutoLoginProvider.login(protectedUrl, userLogin, userPasswd, clientIP);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Autologin success " + userLogin);
                // The cookies are fetched only after login returns, for the same host and port the
                // request arrived on.
                higherAuthCookies = oamAutoLoginProvider.getAuthenticationCookies(resourceHost, resourcePort);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "SSO Autologin done. Cookies - " + higherAuthCookies);
                response.setHigherAuthCookies(higherAuthCookies);
                response.setRedirectionUrl(oamAutoLoginProvider.getRedirectionURL());
            } else {
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Doing non-sso autologin for " + userLogin);
                //This will login user into non SSO environment
                AppServerAutologinHandler loginHandler = Platform.getBean(AppServerAutologinHandler.class);
                // Only the login name is used here; the password is not passed to the signature
                // login.
                loginHandler.doSignatureAutologin(userLogin, request);
                PasswordMgmtLogger.LOGGER.log(Level.FINE, "Autologin successful");
                response.setRedirectionUrl(requestedUrl);
            }

        } catch (Exception e) {
            // Any exception from either path becomes a LoginException whose message holds the
            // cause's toString text.
            PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "INTERNAL ERROR: Autologin failed " + e.toString());
            throw new LoginException("Error while autologin " + e);
        }
        return response;
    }

}

package oracle.iam.platform.auth.api;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

/**
 * Logs a user in to the application server for the session of a web request, without the
 * user's password: the server accepts a login signed by the application.
 */
public interface AppServerAutologinHandler {

    /**
     * @param userLogin login of the user to log in.
     * @param request the request whose session the login is for.
     * @throws LoginException if the server refuses the login.
     */
    void doSignatureAutologin(String userLogin, HttpServletRequest request) throws LoginException;
}

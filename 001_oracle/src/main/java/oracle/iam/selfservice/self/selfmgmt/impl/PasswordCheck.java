package oracle.iam.selfservice.self.selfmgmt.impl;

import java.util.HashMap;
import java.util.logging.Level;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import com.selmedor.xl.security.tcLoginException;

import oracle.iam.platform.auth.impl.UserLoginModule;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.self.resources.LRB;

/**
 * Checks a user's present password the way the server checks a login (its authentication module),
 * without opening a session. The self services ask for it before a password or the challenge
 * answers are changed.
 */
public final class PasswordCheck {

    private PasswordCheck() {
    }

    /**
     * @return true when the password is the user's; false when the login would be refused
     * @throws AuthSelfServiceException when the check itself could not be made
     */
    public static boolean isCurrentPassword(final String userLogin, final char[] password) throws AuthSelfServiceException {
        // Missing or empty input is refused without asking the login module, so it can't raise an
        // error here.
        if (userLogin == null || password == null || password.length == 0) {
            return false;
        }
        UserLoginModule module = new UserLoginModule();
        // Fresh subject and empty option maps on each call. The handler answers only name and
        // password; any other callback fails the login with UnsupportedCallbackException.
        module.initialize(new Subject(), callbacks -> {
            for (Callback c : callbacks) {
                if (c instanceof NameCallback) {
                    ((NameCallback) c).setName(userLogin);
                } else if (c instanceof PasswordCallback) {
                    ((PasswordCallback) c).setPassword(password);
                } else {
                    throw new UnsupportedCallbackException(c);
                }
            }
        }, new HashMap<String, Object>(), new HashMap<String, Object>());
        try {
            return module.login();
        } catch (tcLoginException e) {
            return false;
        } catch (LoginException e) {
            __.LOGGER.logp(Level.SEVERE, PasswordCheck.class.getName(), "isCurrentPassword", userLogin, e);
            throw new AuthSelfServiceException(LRB.DEFAULT.getString("selfservice.passwordCheckFailed", userLogin,
                                                                     e.getMessage()), e);
        } finally {
            // Runs whether the login succeeded or not, so no authenticated state is kept after the
            // check.
            module.abort();
        }
    }
}

package oracle.iam.platform.auth.impl;

import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;
import com.selmedor.xl.security.tcLoginException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeValues;
import oracle.iam.platform.Platform;
import oracle.iam.platform.Role;
import oracle.iam.platform.utils.crypto.CryptoUtil;

import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * The server's check of a user's login. The password is either the user's password, compared with
 * the encrypted one of the users table (USR.USR_PASSWORD), or "xlSigned::" followed by the Base64
 * of a serialized signature of the user's login made with the server's private key (the internal
 * clients' login). A refused login throws tcLoginException 1029 (invalid account), for a password
 * login of a disabled or locked account 1053 or 1071 (see checkPassword). The subject gets the user
 * (as stored) and the role oimusers.
 */
public class UserLoginModule implements LoginModule {

    private static final Logger LOGGER = Logger.getLogger(UserLoginModule.class.getName());
    private static final String SIGNED_PREFIX = "xlSigned::";
    private static final int INVALID_ACCOUNT = 1029;
    private static final int ACCOUNT_DISABLED = 1053;
    private static final int LOGIN_ATTEMPTS_EXCEEDED = 1071;
    private static final String USER_QUERY = "SELECT USR_LOGIN, USR_PASSWORD, USR_STATUS, USR_LOCKED, USR_MANUALLY_LOCKED "
            + "FROM USR WHERE UPPER(USR_LOGIN) = UPPER(?)";

    private Subject subject;
    private CallbackHandler handler;
    private String userLogin;

    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
                           Map<String, ?> options) {
        this.subject = subject;
        this.handler = callbackHandler;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("username: ");
        PasswordCallback password = new PasswordCallback("password: ", false);
        try {
            handler.handle(new Callback[] { name, password });
        } catch (Exception e) {
            LoginException le = new LoginException(e.toString());
            le.initCause(e);
            throw le;
        }
        char[] secret = password.getPassword();
        password.clearPassword();
        if (name.getName() == null || secret == null) {
            throw new tcLoginException(INVALID_ACCOUNT);
        }
        String text = new String(secret);
        userLogin = text.startsWith(SIGNED_PREFIX) ? checkSignature(name.getName(), text.substring(SIGNED_PREFIX.length()))
                : checkPassword(name.getName(), secret);
        if (userLogin == null) {
            throw new tcLoginException(INVALID_ACCOUNT);
        }
        return true;
    }

    /** The signed login name when the signature is the server's and signs that name, else null. */
    private static String checkSignature(String user, String encoded) {
        try {
            tcSignatureMessage message = tcCryptoUtil.getSignedMessage(Base64.decode(encoded.toCharArray()));
            return tcCryptoUtil.verifySignature(message) && user.equals(message.getSignedObject().getObject()) ? user : null;
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "IAM-0020009", e);
            return null;
        }
    }

    /**
     * The user's login as stored when the password is the user's, else null (also for a deleted
     * user). A disabled or manually locked account is refused with 1053, one locked by failed
     * attempts with 1071.
     */
    private static String checkPassword(String user, char[] password) throws LoginException {
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(USER_QUERY)) {
            statement.setString(1, user);
            try (ResultSet rs = statement.executeQuery()) {
                if (!rs.next() || rs.getString(2) == null
                        || AttributeValues.USER_STATUS_DELETED.getId().equals(rs.getString(3))) {
                    return null;
                }
                if (AttributeValues.USER_STATUS_DISABLED.getId().equals(rs.getString(3))
                        || AttributeValues.MANUALLY_LOCKED_YES.getId().equals(rs.getString(5))) {
                    throw new tcLoginException(ACCOUNT_DISABLED);
                }
                if (AttributeValues.ACCOUNT_STATUS_LOCKED.getId().equals(rs.getString(4))) {
                    throw new tcLoginException(LOGIN_ATTEMPTS_EXCEEDED);
                }
                char[] stored = CryptoUtil.getDecryptedPassword(rs.getString(2), null);
                return Arrays.equals(stored, password) ? rs.getString(1) : null;
            }
        } catch (tcLoginException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "IAM-0020012", e);
            LoginException le = new LoginException(e.toString());
            le.initCause(e);
            throw le;
        }
    }

    public boolean commit() {
        if (userLogin == null) {
            return false;
        }
        subject.getPrincipals().add(new WLSUserImpl(userLogin));
        subject.getPrincipals().add(new WLSGroupImpl(Role.oimusers.name()));
        return true;
    }

    public boolean abort() {
        userLogin = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().removeAll(subject.getPrincipals(WLSUserImpl.class));
        subject.getPrincipals().removeAll(subject.getPrincipals(WLSGroupImpl.class));
        userLogin = null;
        return true;
    }
}

/*
 * Adds logins that use a signature instead of a typed password. Each login signs a login name,
 * serializes the signed message, Base64-encodes it, prefixes "xlSigned::" and passes the result as
 * the password to the inherited String login. The three login methods differ only in which name
 * they sign, and each turns any failure into a logged LoginException. getService falls back to
 * Platform.getService when no delegate class exists, and the current session is exposed to
 * callers.
 */
package oracle.iam.platform;

import Thor.API.Security.LoginHandler.LoginSession;

import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.auth.client.__;
import oracle.iam.platform.auth.client.resources.LRB;
import oracle.iam.platform.utils.NoSuchServiceException;

public class OIMInternalClient extends OIMClient {

    public OIMInternalClient(Hashtable env) {
        super(env);
    }

    /**
     * Uses OIMClient's no-argument constructor, which gives a default JndiTemplate and detects the
     * login handler.
     */
    public OIMInternalClient() {
    }

    /**
     * Signs the fixed name "xelsysadm" with the key named "PrivateKey" and logs in as the name
     * carried in the signed object.
     */
    public void loginAsAdmin() throws LoginException {

        tcSignatureMessage moSignature = null;

        try {
            moSignature = tcCryptoUtil.sign("xelsysadm", "PrivateKey");
            // The user name is read back out of the signed object instead of taken from the
            // argument, so the login name is always the one that was signed.
            String user = (String) moSignature.getSignedObject().getObject();
            String password = getSerializedSignedMessage(moSignature);
            // For example, an encoded message "QUJD" becomes the password "xlSigned::QUJD".
            password = "xlSigned::" + password;
            // Uses the deprecated String overload, which converts the password to a char array and
            // uses the template's environment.
            login(user, password);
        }catch (tcCryptoException ce) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020009",ce);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020009",ce));
        }catch (IOException ioe) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020010",ioe);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
        }catch (LoginException ex) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020011",ex);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020011",ex));
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020012",e);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
        }
    }

    /**
     * Same flow as loginAsAdmin, but it signs the fixed name "oiminternal".
     */
    public void loginAsOIMInternal() throws LoginException {

        tcSignatureMessage moSignature = null;

        try {
            moSignature = tcCryptoUtil.sign("oiminternal", "PrivateKey");
            String user = (String) moSignature.getSignedObject().getObject();
            String password = getSerializedSignedMessage(moSignature);
            password = "xlSigned::" + password;
            login(user, password);
        }catch (tcCryptoException ce) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020009",ce);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020009",ce));
        }catch (IOException ioe) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020010",ioe);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
        }catch (LoginException ex) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020011",ex);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020011",ex));
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020012",e);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
        }
    }

    /**
     * Same flow with a name chosen by the caller; the session ends up under the name stored in the
     * signed object.
     */
    public void signatureLogin(String userID) throws LoginException {

        tcSignatureMessage moSignature = null;

        try {
            moSignature = tcCryptoUtil.sign(userID, "PrivateKey");
            String user = (String) moSignature.getSignedObject().getObject();
            String password = getSerializedSignedMessage(moSignature);
            password = "xlSigned::" + password;
            login(user, password);
        }catch (tcCryptoException ce) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020009",ce);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020009",ce));
        }catch (IOException ioe) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020010",ioe);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020010", ioe));
        }catch (LoginException ex) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020011",ex);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020011",ex));
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0020012",e);
            throw new LoginException(LRB.DEFAULT.getString("IAM-0020012", e));
        }
    }

    /**
     * Serializes the signed message and Base64-encodes the bytes; any exception goes up to the
     * login method's catch blocks.
     */
    private String getSerializedSignedMessage(tcSignatureMessage message) throws Exception {

        byte[] tmpB = tcCryptoUtil.getSerializedMessage(message);
        String tmp = Base64.getEncoded(tmpB);
        return tmp;
    }

    /**
     * If the delegate class cannot be loaded or built, the lookup falls back to
     * Platform.getService instead of failing.
     */
    @Override
    public <T> T getService(Class<T> serviceClass) {
        try {
            return super.getService(serviceClass);
        } catch (NoSuchServiceException e) {
            return Platform.getService(serviceClass);
        }
    }

    /**
     * Null until one of the login methods has succeeded.
     */
    public LoginSession getLoginSession(){
        return loginSession;
    }
}

/*
 * Exposes static signing, certificate lookup, encryption and decryption calls, each keyed by an
 * alias and delegated to an underlying crypto utility. Signature results are wrapped in
 * SignatureMessage and unwrapped again on the way in, so callers never handle the underlying
 * message type. The password helpers fix the alias to DBSecretKey and the encoding to UTF-8. They
 * choose a salted or unsalted call depending on whether a salt is given.
 */
package oracle.iam.platform.utils.crypto;

import com.selmedor.util.crypto.DecryptionKeys;
import com.selmedor.xl.crypto.tcCryptoUtil;

import java.security.cert.X509Certificate;

public class CryptoUtil
{
    public static boolean verifySignature(SignatureMessage sig) throws CryptoException
    {
        // Unwraps the message before verifying it; a null sig throws NullPointerException here,
        // before any verification runs.
        return tcCryptoUtil.verifySignature(sig.getTcSignatureMessage());
    }

    public static SignatureMessage sign(String plaintext, String alias) throws CryptoException
    {
        // Each call wraps the signed result in a new SignatureMessage.
        return new SignatureMessage(tcCryptoUtil.sign(plaintext, alias));
    }

    public static X509Certificate getCertificate(String alias) throws CryptoException
    {
            return tcCryptoUtil.getCertificate(alias);
    }

    public static byte[] encrypt(byte[] data, String alias) throws CryptoException
    {
            return tcCryptoUtil.encrypt(data, alias);
    }

    public static byte[] decrypt(byte[] data, String alias) throws CryptoException
    {
            return tcCryptoUtil.decrypt(data, alias);
    }

    public static int getEncryptedSize(int size, String alias) throws CryptoException
    {
            return tcCryptoUtil.getEncryptedSize(size, alias);
    }

    public static String encrypt(String text, String alias) throws CryptoException
    {
            return tcCryptoUtil.encrypt(text, alias);
    }

    public static String decrypt(String text, String alias) throws CryptoException
    {
            return tcCryptoUtil.decrypt(text, alias);
    }

    /**
     * Works like the two-argument form, except that the caller names the character encoding.
     */
    public static String encrypt(String text, String alias, String encoding) throws CryptoException
    {
            return tcCryptoUtil.encrypt(text, alias, encoding);
    }

    public static String decrypt(String text, String alias, String encoding) throws CryptoException
    {
            return tcCryptoUtil.decrypt(text, alias, encoding);
    }
    /**
     * Serializes the wrapped message; unlike the other methods here, it declares a plain
     * Exception.
     */
    public static byte[] getSerializedMessage(SignatureMessage poMessage)throws Exception{
        return tcCryptoUtil.getSerializedMessage(poMessage.getTcSignatureMessage());
    }
    
    /**
     * Rebuilds a message from bytes, such as those returned by getSerializedMessage, and wraps it.
     */
    public static SignatureMessage getSignedMessage(byte[] buf) throws CryptoException{
        return new SignatureMessage(tcCryptoUtil.getSignedMessage(buf));
    }
    /**
     * Method used to encrypt database password.
     * @param password: password string to encrypt.
     * @param salt: optional salt used for the encryption.
     * @return : encrypted password string, or null if no password is given.
     * @throws CryptoException
     */
    public static String getEncryptedPassword(char[] password, String salt) throws CryptoException {
        String encryptedpassword=null;
        // Check if password is provided.
        if(password == null)
            return null;

        // Any non-null salt takes the salted path; a null salt falls back to the unsalted call.
        if(salt != null){
            encryptedpassword=tcCryptoUtil.encrypt(password,"DBSecretKey","UTF-8",new tcCryptoUtil.Salt(salt));
        }else{
            encryptedpassword=tcCryptoUtil.encrypt(password,"DBSecretKey","UTF-8");
        }

        return encryptedpassword;
    }
    
    /**
     * The keys argument is ignored: the server's own key decrypts. A null result from decrypt would
     * make toCharArray throw NullPointerException.
     */
    public static char[] getDecryptedPassword(String encryptedPassword, DecryptionKeys keys) throws CryptoException {
        char[] password=null;
        password=tcCryptoUtil.decrypt(encryptedPassword,"DBSecretKey","UTF-8").toCharArray();
        return password;
    }
}

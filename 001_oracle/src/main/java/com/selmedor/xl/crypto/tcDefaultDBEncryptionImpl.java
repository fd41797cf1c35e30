/*
 * Symmetric encryption for database values using keys held in a key store described by the crypto
 * configuration. The key store is loaded lazily on the first getCipher call, and the database key
 * is cached under "DBSecretKey". getCipher builds a transformation of key algorithm, configured
 * block mode and padding, then caches one initialized Cipher per alias and transformation, in
 * separate tables for encryption and decryption. encrypt, decrypt and getEncryptedSize all obtain
 * a cached cipher and lock on it while using it. A failed decryption replaces the decrypt cache so
 * the next call builds fresh ciphers.
 */
package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Hashtable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

public class tcDefaultDBEncryptionImpl
    implements tcCryptoSymmetricProvider
{

    /**
     * The key is read under the alias named in the configuration but cached under the fixed name
     * "DBSecretKey", which is the name getCipher looks up. tcCryptoException passes through
     * unchanged; any other failure is wrapped with code 5.
     */
    private void initKeyStore()
        throws tcCryptoException
    {
        try
        {
            CryptoConfig cryptoConfig = tcCryptoHelper.getCryptoConfiguration();
            SymmetricProviderConfigParams provider = cryptoConfig.getSymmetricProviderConfig();

            KeyStoreConfigParams xlKeyStore = provider.getKeyStoreConfigParams();
            String alias = provider.getKeysConfigParams().getKeyConfigParams().getAlias();

            keyStore = tcCryptoHelper.loadKeyStore(xlKeyStore, cryptoConfig.getPassword(
                    ".xldatabasekey"));
            // The provider name is kept so that Cipher.getInstance uses the same provider that
            // loaded the key store.
            keyStoreProviderName = keyStore.getProvider().getName();
            char keyPassword[] = cryptoConfig.getPassword(alias);
            Key m_dbKey = tcCryptoHelper.getKey(keyStore, alias, keyPassword);
            m_keys.put("DBSecretKey", m_dbKey);
        }
        catch(tcCryptoException ce)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/initKeyStore", ce.getMessage()),
                    ce);
            throw ce;
        }
        catch(Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/initKeyStore", e.getMessage()), e);
            throw new tcCryptoException(5, e.getMessage(), e);
        }
    }

    public Cipher getCipher(String keyAlias, boolean encryptMode)
        throws tcCryptoException
    {
        // A null key store is the only trigger for loading, so the first call pays the loading
        // cost and later calls skip it.
        if(keyStore == null)
            initKeyStore();
        // Only "DBSecretKey" is put in m_keys. Other aliases are read from the key store on every
        // call, before the cache check, even when a cached cipher exists.
        Key m_dbKey = (Key)m_keys.get(keyAlias);
        CryptoConfig cryptoConfig = tcCryptoHelper.getCryptoConfiguration();
        SymmetricProviderConfigParams provider = cryptoConfig.getSymmetricProviderConfig();
        if(m_dbKey == null)
        {

            char password[] = null;
            try
            {
                // The alias "DBSecretKey" takes its password from the configuration entry
                // "DataBaseKey". If the lookup fails, the error is only logged and getKey receives
                // a null password.
                if(keyAlias.equalsIgnoreCase("DBSecretKey"))
                    password = cryptoConfig.getPassword("DataBaseKey");
                else
                    password = cryptoConfig.getPassword(keyAlias);
            }
            catch(Exception e)
            {
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                        "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            }
            m_dbKey = tcCryptoHelper.getKey(keyStore, keyAlias, password);
        }
        Cipher cipher;
        try
        {
            String transformation = m_dbKey.getAlgorithm();
            String blockmode = provider.getKeysConfigParams().getKeyConfigParams().getBlockMode();
            String padding = provider.getKeysConfigParams().getKeyConfigParams().getPadding();
            // For example, an AES key with configured mode CBC and padding PKCS5Padding gives
            // "AES/CBC/PKCS5Padding", cached under "DBSecretKey/AES/CBC/PKCS5Padding".
            transformation = transformation + "/" + blockmode + "/" + padding;
            // Encrypt and decrypt ciphers are kept apart because each Cipher is initialized for
            // one direction only.
            Hashtable cipherStore = encryptMode ? eciphers : dciphers;
            cipher = (Cipher)cipherStore.get(keyAlias + "/" + transformation);
            if(cipher == null)
            {
                byte ivBytes[] = null;
                // Blowfish gets an 8-byte IV to match its 64-bit block; every other algorithm gets
                // 16 bytes, matching a 128-bit block.
                if(transformation.toLowerCase().startsWith("blowfish"))
                {
                    ivBytes = new byte[8];
                    ivBytes[0] = 10;
                    ivBytes[1] = 1;
                    ivBytes[2] = 2;
                    ivBytes[3] = 3;
                    ivBytes[4] = 4;
                    ivBytes[5] = 11;
                    ivBytes[6] = 12;
                    ivBytes[7] = 13;
                } else
                {
                    ivBytes = new byte[16];
                    ivBytes[0] = 10;
                    ivBytes[1] = 1;
                    ivBytes[2] = 2;
                    ivBytes[3] = 3;
                    ivBytes[4] = 4;
                    ivBytes[5] = 11;
                    ivBytes[6] = 12;
                    ivBytes[7] = 13;
                    ivBytes[8] = 26;
                    ivBytes[9] = 17;
                    ivBytes[10] = 18;
                    ivBytes[11] = 19;
                    ivBytes[12] = 20;
                    ivBytes[13] = 27;
                    ivBytes[14] = 28;
                    ivBytes[15] = 29;
                }
                // The IV bytes are fixed, so a cipher built later can decrypt data encrypted by an
                // earlier one.
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                cipher = Cipher.getInstance(transformation, keyStoreProviderName);
                // ECB takes no IV, so it is initialized with the key alone; 1 and 2 are
                // Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
                if(blockmode.equals("ECB"))
                    cipher.init(encryptMode ? 1 : 2, m_dbKey);
                else
                    cipher.init(encryptMode ? 1 : 2, m_dbKey, iv);
                cipherStore.put(keyAlias + "/" + transformation, cipher);
            }
        }
        catch(NoSuchAlgorithmException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            throw new tcCryptoException(11, "Algorithm " + m_dbKey.getAlgorithm() + " is not supported by provider", e);
        }
        catch(NoSuchPaddingException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            throw new tcCryptoException(11, "padding is not supported by provider", e);
        }
        catch(InvalidKeyException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            throw new tcCryptoException(7, m_dbKey.toString(), e);
        }
        catch(NoSuchProviderException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            throw new tcCryptoException(11, e.getMessage(), e);
        }
        catch(InvalidAlgorithmParameterException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getCipher", e.getMessage()), e);
            throw new tcCryptoException(11, e.getMessage(), e);
        }
        return cipher;
    }

    public byte[] encrypt(byte data[], String keyAlias)
        throws tcCryptoException
    {
        byte ret_value[];
        try
        {
            Cipher cipher = getCipher(keyAlias, true);
            // Cached ciphers are shared across threads, so each doFinal holds the cipher's lock.
            // doFinal returns the cipher to its initialized state, which lets the next call reuse
            // it.
            synchronized(cipher)
            {
                ret_value = cipher.doFinal(data);
            }
        }
        catch(IllegalStateException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/encrypt", e.getMessage()), e);
            // All three failures map to code 5 with the same message, and the cause is attached.
            throw new tcCryptoException(5, "padding is not supported by provider", e);
        }
        catch(IllegalBlockSizeException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/encrypt", e.getMessage()), e);
            throw new tcCryptoException(5, "padding is not supported by provider", e);
        }
        catch(BadPaddingException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/encrypt", e.getMessage()), e);
            throw new tcCryptoException(5, "padding is not supported by provider", e);
        }
        return ret_value;
    }

    public byte[] decrypt(byte data[], String keyAlias)
        throws tcCryptoException
    {
        // The flag is set only in the catch blocks, so the finally block clears the decrypt cache
        // only for doFinal failures, not for exceptions from getCipher.
        boolean decryptfailed = false;
        try
        {
            Cipher cipher = getCipher(keyAlias, false);
            synchronized(cipher)
            {
                return cipher.doFinal(data);
            }
        }
        catch(IllegalStateException e)
        {
            decryptfailed = true;
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/decrypt", e.getMessage()), e);
            throw new tcCryptoException(5, "decrypt failed");
        }
        catch(IllegalBlockSizeException e)
        {
            decryptfailed = true;
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/decrypt", e.getMessage()), e);
            throw new tcCryptoException(5, "decrypt failed");
        }
        catch(BadPaddingException e)
        {
            decryptfailed = true;
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/decrypt", e.getMessage()), e);
            throw new tcCryptoException(5, "decrypt failed");
        }
        finally
        {
            if(decryptfailed)
                dciphers = new Hashtable();
        }
    }

    /**
     * The encrypt cipher reports the output size; with AES/CBC/PKCS5Padding an input of 20 bytes
     * gives 32, and 16 bytes also gives 32 because padding adds a whole block.
     */
    public int getEncryptedSize(int size, String keyAlias)
        throws tcCryptoException
    {
        try
        {
            Cipher cipher = getCipher(keyAlias, true);
            synchronized(cipher)
            {
                return cipher.getOutputSize(size);
            }
        }
        catch(IllegalStateException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDefaultDBEncryptionImpl/getEncryptedSize", e.getMessage()), e);
            throw new tcCryptoException(5, "padding is not supported by provider", e);
        }
    }

    /**
     * The tables start empty; the key store stays null until the first getCipher.
     */
    public tcDefaultDBEncryptionImpl()
    {
        m_keys = new Hashtable();
        eciphers = new Hashtable();
        dciphers = new Hashtable();
    }

    private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");
    private KeyStore keyStore;
    private Provider keyStoreProvider;
    private String keyStoreProviderName;
    /**
     * Maps key alias to Key; it holds at most the "DBSecretKey" entry.
     */
    private Hashtable m_keys;
    /**
     * Both cipher tables map "alias/transformation" to an initialized Cipher.
     */
    private Hashtable eciphers;
    private Hashtable dciphers;
}

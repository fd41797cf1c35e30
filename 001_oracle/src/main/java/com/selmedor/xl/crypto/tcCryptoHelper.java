/*
 * Holds the steps the providers share: reading the platform's crypto configuration, opening a key
 * store file with the type and provider the configuration names, finding an installed security
 * provider, and taking a key out of a store. Each step turns its failures into a tcCryptoException
 * whose code tells which step failed, and logs the cause where one is caught. loadKeyStore relies
 * on newKeyStore, which relies on findProvider, so key stores and signatures look up providers the
 * same way.
 */
package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.Security;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.utils.CryptoConfig;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

/**
 * Shared steps of the crypto providers: the crypto configuration, the key stores in the key
 * store folder of the domain (DOMAIN_HOME/config/fmwconfig) and the keys in them.
 */
public class tcCryptoHelper
{
    private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");

    /**
     * Fails with tcMissingConfiguration instead of returning null, so callers can chain getters on
     * the result without null checks.
     */
    public static CryptoConfig getCryptoConfiguration() throws tcCryptoException
    {
        CryptoConfig moConfig = Platform.getConfiguration().getCryptoConfig();
        if (moConfig == null)
        {
            throw new tcCryptoException(tcCryptoException.tcMissingConfiguration, "");
        }
        return moConfig;
    }

    /**
     * Loads the key store named by the configuration from the key store folder. The store type
     * is taken from the configured provider when that provider offers it, else from any
     * installed provider.
     */
    public static KeyStore loadKeyStore(KeyStoreConfigParams poConfig, char[] pacPassword)
            throws tcCryptoException
    {
        File moFile;
        try
        {
            // Any failure to locate the key store folder is reported as tcUnSupportedPlatform,
            // carrying the cause's message.
            moFile = new File(OIMPlatformFactory.getInstance().getKeyStoreFileLocation(), poConfig.getName());
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcUnSupportedPlatform, e.getMessage(), e);
        }
        // A missing path or a directory fails here with tcKeyStoreNotFound, before any store
        // object is built.
        if (!moFile.isFile())
        {
            throw new tcCryptoException(tcCryptoException.tcKeyStoreNotFound, moFile.getPath());
        }
        KeyStore moKeyStore = newKeyStore(poConfig.getType(), poConfig.getProvider());
        try
        {
            InputStream moIn = new FileInputStream(moFile);
            try
            {
                moKeyStore.load(moIn, pacPassword);
            }
            finally
            {
                // Closing in finally frees the file even when load rejects the password or the
                // format; the outer catch then wraps that failure as tcKeyStoreError with the file
                // path.
                moIn.close();
            }
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/loadKeyStore", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcKeyStoreError, moFile.getPath(), e);
        }
        return moKeyStore;
    }

    private static KeyStore newKeyStore(String psType, String psProvider) throws tcCryptoException
    {
        Provider moProvider = findProvider(psProvider);
        try
        {
            // getService checks that the configured provider really offers this store type; when
            // it does not, or none is configured, the type is looked up among all installed
            // providers, and an unknown type becomes tcInvalidKeyStoreType.
            if (moProvider != null && moProvider.getService("KeyStore", psType) != null)
            {
                return KeyStore.getInstance(psType, moProvider);
            }
            return KeyStore.getInstance(psType);
        }
        catch (KeyStoreException e)
        {
            throw new tcCryptoException(tcCryptoException.tcInvalidKeyStoreType, psType, e);
        }
    }

    /**
     * The installed provider with the given name or class name, or null.
     */
    public static Provider findProvider(String psProvider)
    {
        if (psProvider == null || psProvider.trim().length() == 0)
        {
            return null;
        }
        // The registered provider name is tried first; only when nothing is registered under it
        // are installed providers compared by class name, so both a provider name and a fully
        // qualified class name work.
        Provider moProvider = Security.getProvider(psProvider.trim());
        if (moProvider != null)
        {
            return moProvider;
        }
        for (Provider moInstalled : Security.getProviders())
        {
            if (moInstalled.getClass().getName().equals(psProvider.trim()))
            {
                return moInstalled;
            }
        }
        return null;
    }

    /**
     * The key under the alias, opened with the password.
     */
    public static Key getKey(KeyStore poKeyStore, String psAlias, char[] pacPassword) throws tcCryptoException
    {
        Key moKey;
        try
        {
            // A wrong password or unreadable entry throws and becomes tcInvalidKey; an alias the
            // store does not hold makes getKey return null, reported below as tcKeyNotFound.
            moKey = poKeyStore.getKey(psAlias, pacPassword);
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoHelper/getKey", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcInvalidKey, psAlias, e);
        }
        if (moKey == null)
        {
            throw new tcCryptoException(tcCryptoException.tcKeyNotFound, psAlias);
        }
        return moKey;
    }
}

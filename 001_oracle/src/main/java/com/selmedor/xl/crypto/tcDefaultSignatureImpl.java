/*
 * The key store is loaded once per instance on first use and cached together with its password.
 * sign resolves the alias, opens the private key and wraps the text in a SignedObject along with
 * the certificate of the same alias. verifySignature checks trust first and then the signature.
 * Both build their Signature engine through newSignature, so signer and verifier use the same
 * configured algorithm and provider.
 */
package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Signature;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * Signs and verifies with the PKI key store of the configuration (default-keystore.jks). The
 * logical alias "PrivateKey", like the configured key name, stands for the configured key alias;
 * the key is opened with the password stored under its alias, or with the store's password when
 * none is stored. A signer is trusted when its certificate is in the key store.
 */
public class tcDefaultSignatureImpl implements tcCryptoPKIProvider
{
    private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");

    private KeyStore keyStore;
    private char[] keyStorePassword;

    /**
     * Synchronized so that concurrent first calls load the store once. keyStorePassword is set
     * only after loading succeeds, so a failed load leaves both fields null and the next call
     * retries.
     */
    private synchronized KeyStore getKeyStore() throws tcCryptoException
    {
        if (keyStore == null)
        {
            PKIProviderConfigParams moConfig = tcCryptoHelper.getCryptoConfiguration().getPKIProviderConfigParams();
            char[] macPassword = getPassword(moConfig.getKeyStoreConfigParams().getName());
            keyStore = tcCryptoHelper.loadKeyStore(moConfig.getKeyStoreConfigParams(), macPassword);
            keyStorePassword = macPassword;
        }
        return keyStore;
    }

    /**
     * A tcCryptoException, such as missing configuration, is passed on with its own code. Any
     * other failure is logged and wrapped as tcKeyStoreError with the name.
     */
    private static char[] getPassword(String psName) throws tcCryptoException
    {
        try
        {
            return tcCryptoHelper.getCryptoConfiguration().getPassword(psName);
        }
        catch (tcCryptoException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDefaultSignatureImpl/getPassword", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcKeyStoreError, psName, e);
        }
    }

    private static String resolveAlias(String psAlias) throws tcCryptoException
    {
        KeyConfigParams moKey = tcCryptoHelper.getCryptoConfiguration().getPKIProviderConfigParams()
                .getKeysConfigParams().getKeyConfigParams();
        // For example, with a configured key named xyz whose alias is abc, the arguments null,
        // "PrivateKey" and "xyz" all resolve to "abc", while "other" stays "other".
        if (psAlias == null || psAlias.equals("PrivateKey") || psAlias.equals(moKey.getName()))
        {
            return moKey.getAlias();
        }
        return psAlias;
    }

    private static Signature newSignature() throws tcCryptoException
    {
        PKIProviderConfigParams moConfig = tcCryptoHelper.getCryptoConfiguration().getPKIProviderConfigParams();
        String msAlgorithm = moConfig.getSignatureAlgorithm();
        try
        {
            Provider moProvider = tcCryptoHelper.findProvider(moConfig.getSignatureProvider());
            if (moProvider != null && moProvider.getService("Signature", msAlgorithm) != null)
            {
                return Signature.getInstance(msAlgorithm, moProvider);
            }
            return Signature.getInstance(msAlgorithm);
        }
        catch (Exception e)
        {
            throw new tcCryptoException(tcCryptoException.tcNoSuchAlgorithm, msAlgorithm, e);
        }
    }

    public tcSignatureMessage sign(String toSign, String privateKeyAlias) throws tcCryptoException
    {
        if (toSign == null)
        {
            throw new tcCryptoException(tcCryptoException.tcInvalidObjectToSign, "");
        }
        KeyStore moKeyStore = getKeyStore();
        String msAlias = resolveAlias(privateKeyAlias);
        char[] macPassword = getPassword(msAlias);
        // A null password from the configuration means none is stored for this alias, so the store
        // password is used. getKeyStore runs first, which is what sets keyStorePassword.
        Key moKey = tcCryptoHelper.getKey(moKeyStore, msAlias, macPassword != null ? macPassword : keyStorePassword);
        // An alias holding a secret key instead of a private key is refused with tcInvalidKey.
        if (!(moKey instanceof PrivateKey))
        {
            throw new tcCryptoException(tcCryptoException.tcInvalidKey, msAlias);
        }
        try
        {
            // SignedObject serializes the string and signs those bytes immediately. The
            // certificate of the same alias goes along so a receiver can check both trust and the
            // signature.
            SignedObject moSigned = new SignedObject(toSign, (PrivateKey) moKey, newSignature());
            return new tcSignatureMessage(moSigned, (X509Certificate) moKeyStore.getCertificate(msAlias));
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDefaultSignatureImpl/sign", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcSigningFailed, msAlias, e);
        }
    }

    public boolean verifySignature(tcSignatureMessage signature) throws tcCryptoException
    {
        if (signature == null || signature.getSignedObject() == null || signature.getCertificate() == null)
        {
            throw new tcCryptoException(tcCryptoException.tcMessageIsNotSignature, "");
        }
        try
        {
            // getCertificateAlias looks for a store entry whose certificate equals the given one;
            // null means the store does not hold it, so the signer is refused even when the
            // signature itself is valid.
            if (getKeyStore().getCertificateAlias(signature.getCertificate()) == null)
            {
                throw new tcCryptoException(tcCryptoException.tcSignerNotTrusted,
                        signature.getCertificate().getSubjectX500Principal().getName());
            }
            // A signature that does not match returns false; only an untrusted signer or a failure
            // raises an exception.
            return signature.getSignedObject().verify(signature.getCertificate().getPublicKey(), newSignature());
        }
        catch (tcCryptoException e)
        {
            // Rethrown unchanged so the tcSignerNotTrusted above keeps its code instead of being
            // wrapped by the general catch below.
            throw e;
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDefaultSignatureImpl/verifySignature", e.getMessage()), e);
            throw new tcCryptoException(tcCryptoException.tcInvalidSigningCertificateUsed, e.getMessage(), e);
        }
    }

    public X509Certificate getCertificate(String alias) throws tcCryptoException
    {
        String msAlias = resolveAlias(alias);
        try
        {
            Certificate moCertificate = getKeyStore().getCertificate(msAlias);
            // A missing alias makes the store return null, reported as tcKeyNotFound. A
            // certificate that is not X.509 fails the cast and lands in the catch below as
            // tcKeyStoreError.
            if (moCertificate == null)
            {
                throw new tcCryptoException(tcCryptoException.tcKeyNotFound, msAlias);
            }
            return (X509Certificate) moCertificate;
        }
        catch (tcCryptoException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new tcCryptoException(tcCryptoException.tcKeyStoreError, msAlias, e);
        }
    }
}

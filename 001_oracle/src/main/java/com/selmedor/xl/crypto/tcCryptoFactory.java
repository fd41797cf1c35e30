/*
 * Creates the crypto providers on first request and keeps each in a static field, so every later
 * caller gets the same instance. The symmetric and PKI providers are built by reflection from
 * class names in the crypto configuration; the hashing provider is always tcDefaultMDImpl with the
 * configured algorithm. The getters are synchronized, so concurrent first calls cannot build two
 * instances.
 */
package com.selmedor.xl.crypto;

/**
 * Hands out the crypto providers: the symmetric and the PKI provider are the classes the crypto
 * configuration names, each made once.
 */
public class tcCryptoFactory
{
    private static tcCryptoSymmetricProvider symmetricImpl;
    private static tcCryptoPKIProvider pkiImpl;
    private static tcCryptoMDProvider mdImpl;

    public static synchronized tcCryptoSymmetricProvider getSymmetricImpl() throws tcCryptoException
    {
        if (symmetricImpl == null)
        {
            String msClass = tcCryptoHelper.getCryptoConfiguration().getSymmetricProviderConfig().getSymmetricProviderName();
            symmetricImpl = (tcCryptoSymmetricProvider) newProvider(msClass);
        }
        return symmetricImpl;
    }

    public static synchronized tcCryptoPKIProvider getCryptoPKIImpl() throws tcCryptoException
    {
        if (pkiImpl == null)
        {
            String msClass = tcCryptoHelper.getCryptoConfiguration().getPKIProviderConfigParams().getPKIProviderName();
            pkiImpl = (tcCryptoPKIProvider) newProvider(msClass);
        }
        return pkiImpl;
    }

    public static synchronized tcCryptoMDProvider getMDProvider() throws tcCryptoException
    {
        if (mdImpl == null)
        {
            mdImpl = new tcDefaultMDImpl(tcCryptoHelper.getCryptoConfiguration().getHashingAlgorithm());
        }
        return mdImpl;
    }

    /**
     * Needs a no-argument constructor. A null or blank name fails with tcMissingConfiguration, and
     * any reflection failure, such as an unknown class or a throwing constructor, becomes
     * tcProviderNotFound. On failure the cached field stays null, so the next call tries again.
     */
    private static Object newProvider(String psClass) throws tcCryptoException
    {
        if (psClass == null || psClass.trim().length() == 0)
        {
            throw new tcCryptoException(tcCryptoException.tcMissingConfiguration, String.valueOf(psClass));
        }
        try
        {
            return Class.forName(psClass.trim()).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new tcCryptoException(tcCryptoException.tcProviderNotFound, psClass, e);
        }
    }
}

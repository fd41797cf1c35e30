package com.selmedor.xl.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes the UTF-8 bytes of a text with the configured digest (SHA-256 when none is
 * configured) and gives the digest in Base64.
 */
public class tcDefaultMDImpl implements tcCryptoMDProvider
{
    private final String isAlgorithm;

    public tcDefaultMDImpl(String psAlgorithm)
    {
        // A null or blank name means SHA-256. The name is trimmed before MessageDigest sees it.
        isAlgorithm = psAlgorithm == null || psAlgorithm.trim().length() == 0 ? "SHA-256" : psAlgorithm.trim();
    }

    public String hash(String toHash) throws tcCryptoException
    {
        try
        {
            // A new MessageDigest on every call, because a digest keeps state and one provider
            // instance is shared by all callers.
            MessageDigest moDigest = MessageDigest.getInstance(isAlgorithm);
            // A 32-byte SHA-256 digest gives 44 Base64 characters, ending in one '='. A null text
            // throws NullPointerException.
            return Base64.getEncoded(moDigest.digest(toHash.getBytes(StandardCharsets.UTF_8)));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new tcCryptoException(tcCryptoException.tcNoSuchAlgorithm, isAlgorithm, e);
        }
    }
}

package com.selmedor.xl.crypto;

/**
 * One-way hashing of text.
 */
public interface tcCryptoMDProvider
{
    /**
     * The result can only be compared with another hash; the text cannot be recovered from it.
     */
    public String hash(String toHash) throws tcCryptoException;
}

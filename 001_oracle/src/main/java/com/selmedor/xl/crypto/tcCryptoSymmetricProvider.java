package com.selmedor.xl.crypto;

/**
 * Encrypts and decrypts with the secret key named by a key alias (for example "DBSecretKey").
 */
public interface tcCryptoSymmetricProvider
{
    public byte[] encrypt(byte[] data, String keyAlias) throws tcCryptoException;

    /**
     * Needs the same key alias the data was encrypted with.
     */
    public byte[] decrypt(byte[] data, String keyAlias) throws tcCryptoException;

    /**
     * The size of the encrypted form of size bytes.
     */
    public int getEncryptedSize(int size, String keyAlias) throws tcCryptoException;
}

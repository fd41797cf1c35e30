package oracle.iam.grc.sod.infrastructure;

import oracle.iam.grc.sod.exception.SILSecurityException;

/**
 * This interface provides some cryptographic operations pertinent for Source Datastore Interface
 * This enables implementing encryption decryption in a pluggable way without being dependent on
 * Java Encryption Services.
 *
 */

public interface CryptoOperations
{
    /**
     * Encrypts cleartext and returns a cipher text string
     *
     * @param clearText the text to be encrypted
     */
    public String encrypt(String clearText) throws SILSecurityException;

    /**
     * Decrypts cleartext from a cipher text
     *
     * @param cipherText the encrypted text to be decrypted
     */
    public String decrypt(String cipherText) throws SILSecurityException;
}

package oracle.iam.platform.utils;

import oracle.iam.platform.config.CryptoConfigParams;

/**
 * Provides the setting used for encryption/Decryption 
 * of data such as from the database.
 * 
 */
public interface CryptoConfig extends CryptoConfigParams {

    /**
     * Returns the password for the given key as a char array.
     */
    public char[] getPassword(String key) throws Exception;
}

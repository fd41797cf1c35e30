package oracle.iam.platform.utils;

import oracle.iam.platform.config.DirectDBConfigParams;

/**
 * Provides the property used for connecting directly to the OIM database for fetching data 
 * for use by the server
 * 
 */
public interface DirectDBConfig extends DirectDBConfigParams {

    /**
     * Password used for the direct database connection.
     */
    public char[] getPassword() throws Exception;

    public char[] getPassword(String key) throws Exception;
}

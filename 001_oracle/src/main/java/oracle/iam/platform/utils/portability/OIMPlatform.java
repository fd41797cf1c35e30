/*
 * Declares the two lookups each server platform must supply: a key store directory and a database
 * trust store location.
 */
package oracle.iam.platform.utils.portability;

public interface OIMPlatform {

	public abstract String getKeyStoreFileLocation() throws Exception ;
        
        public abstract String getDBTrustStoreLocation() throws Exception;
}

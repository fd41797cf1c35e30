/*
 * Builds WebLogic file locations from the domain home directory. getKeyStoreFileLocation finds the
 * domain home and appends config/fmwconfig. getDBTrustStoreLocation reads the trust store name
 * from the platform's direct database SSL configuration and resolves it under that key store
 * directory.
 */
package oracle.iam.platform.utils.portability;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.SSLConfig;
import oracle.iam.platform.utils.DirectDBConfig;

public class OIMWebLogicPlatform implements OIMPlatform {

	private static final String WLS_DOMAIN_HOME_ENV_VARIABLE = "DOMAIN_HOME" ;
	private static final String fileSeparator = System.getProperty("file.separator");

	private static Logger logr = Logger.getLogger("Xellerate.Portability") ;
	private static String classname = "oracle.iam.platform.utils.portability.OIMWebLogicPlatform" ;


	public String getKeyStoreFileLocation() throws Exception {

		// The environment variable wins over the system property of the same name.
		String domainHomeDir = System.getenv(WLS_DOMAIN_HOME_ENV_VARIABLE) ;
		if(domainHomeDir == null) domainHomeDir = System.getProperty(WLS_DOMAIN_HOME_ENV_VARIABLE) ;
		if(domainHomeDir == null) {
			logr.logp(Level.WARNING, classname, "getKeyStoreFileLocation()", "Neither DOMAIN_HOME env variable nor DOMAIN_HOME System Property is set") ;
			// An empty domain home makes the result start with the separator, for example
			// "/config/fmwconfig" on Unix.
			domainHomeDir = "";
		}

		// Establish Key Store Directory	

		String keyStoreDir = domainHomeDir + fileSeparator + "config" + fileSeparator + "fmwconfig";	

		// Example: DOMAIN_HOME=/u01/dom gives "/u01/dom/config/fmwconfig", with no trailing
		// separator.
		return keyStoreDir;
	}

    public String getDBTrustStoreLocation() throws Exception {
        // Establish DBTrustStore Directory
        DirectDBConfig dbConfig = Platform.getConfiguration().getDirectDBConfig() ;
        StringBuffer wallet = new StringBuffer();
        SSLConfig sslConfig = dbConfig.getSSLConfig() ;
        String trustStore = sslConfig.getDBTrustStore();
        // For a trust store named "a.p12", the path becomes
        // domain/config/fmwconfig/a.p12; any other name is treated as a directory.
        wallet.append(this.getKeyStoreFileLocation()).append(File.separator).append(trustStore);
        // Only the exact endings "p12" and "P12" count as a file name, and no dot is needed:
        // "dbp12" is kept as a file. A name such as "wallet" becomes
        // ".../fmwconfig/wallet/ewallet.p12".
        if (!(trustStore.endsWith("p12") || trustStore.endsWith("P12")) ) {
            wallet.append(File.separator).append("ewallet.p12");
        }
        return wallet.toString() ;
    }
}

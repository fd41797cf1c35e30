/*
 * Supplies WebSphere locations. The key store directory comes from the JRF domain config
 * directory. When the JRF helper is unavailable, it comes from CELL_CONFIG_DIR, read from the
 * environment first and then from the system properties. If CELL_CONFIG_DIR cannot be found in
 * either place, a RuntimeException is thrown. No database trust store location is derived on this
 * platform.
 */
package oracle.iam.platform.utils.portability;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

public class OIMWebspherePlatform implements OIMPlatform {

	private static final String WAS_DOMAIN_HOME_ENV_VARIABLE = "DOMAIN_HOME" ;
	private static final String WAS_SERVER_TYPE_WAS_ND = "was-nd";
	private static final String fileSeparator = System.getProperty("file.separator");

	private static Logger logr = Logger.getLogger("Xellerate.Portability") ;
	private static String classname = "oracle.iam.platform.utils.portability.OIMWebspherePlatform" ;

	public String getKeyStoreFileLocation() {

		// Starts as an empty string, so the value the helper returns is passed on unchanged, even
		// if it is null.
		String keyStoreDir = "";
		try {
			ServerPlatformSupport platformSupport = ServerPlatformSupportFactory.getInstance();
			keyStoreDir = platformSupport.getDomainConfigDirectory();
			logr.logp(Level.FINE, classname, "getKeyStoreFileLocation()", "Key Store Domain Config Directory is :" + keyStoreDir) ;
		}
		catch (PortabilityLayerException e) {
			logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", "ServerPlatformSupportFactory.getInstance().getDomainConfigDirectory() is not available") ;
			logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", ">>>> Looking for CELL_CONFIG_DIR in System.getEnv map") ;
			
			// Only a PortabilityLayerException leads to this fallback; other runtime failures from
			// the helper propagate.
			String cellConfigDir = System.getenv("CELL_CONFIG_DIR") ;
			if(cellConfigDir == null) {
				logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", ">>>> CELL_CONFIG_DIR not FOUND as a System Env Entry. Now, looking for it as System Property") ;
				cellConfigDir = System.getProperty("CELL_CONFIG_DIR") ;
			}
			
			logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", "CELL_CONFIG_DIR = [" + cellConfigDir + "]") ;	
			
			if(cellConfigDir == null) {
				logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", ">>>> CELL_CONFIG_DIR NOT FOUND ANYWHERE!!!") ;
				// Unchecked, so callers may get it even though the method declares no exceptions.
				throw new RuntimeException("No CELL_CONFIG_DIR defined") ;
			}
			else {

				keyStoreDir = cellConfigDir ;
				logr.logp(Level.SEVERE, classname, "getKeyStoreFileLocation()", "keyStoreDir = [" + keyStoreDir + "]") ;
			}
		}

		return keyStoreDir;
	}

    public String getDBTrustStoreLocation() {
        // Always null on this platform, so callers must expect null rather than a path.
        return null ;
    }
}

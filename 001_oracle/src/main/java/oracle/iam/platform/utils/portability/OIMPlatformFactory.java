/*
 * Works out whether the server is WebSphere when the class loads, and creates the matching
 * OIMPlatform on first request. The static block asks the JRF platform helper first. If that
 * helper fails, it falls back to an APPSERVER_TYPE setting. getInstance does not read the stored
 * flag. It asks the helper again, builds the WebLogic or WebSphere implementation by reflection,
 * and caches it for later calls.
 */
package oracle.iam.platform.utils.portability;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

public class OIMPlatformFactory {

	/**
	 * Cached platform; stays null until getInstance finds a supported server.
	 */
	private static OIMPlatform instance = null ;
	/**
	 * Result of the static detection; it stays false when detection fails with a non-portability
	 * exception.
	 */
	private static boolean isWebSphereServer = false ;
	private static Logger logr = Logger.getLogger("Xellerate.Portability") ;
	private static String classname = "oracle.iam.platform.utils.portability.OIMPlatformFactory" ;

	static {

		try {
			ServerPlatformSupport jrfHelper = ServerPlatformSupportFactory.getInstance();
			if(jrfHelper.isWebSphere()) {
				isWebSphereServer = true ;
			}
			else {
				isWebSphereServer = false ;	
			}
		}
		catch(PortabilityLayerException ple) {
			// If the system property or the environment variable has been set, then use 
			// that value

			String appServer = System.getProperty("APPSERVER_TYPE") ;
			logr.log(Level.FINEST, "APPSERVER_TYPE defined is " + appServer);
			// A missing or empty system property falls through to the environment variable of the
			// same name.
			if(appServer == null || appServer.equals("")) {
				appServer = System.getenv("APPSERVER_TYPE") ;
			}
			// "was" means WebSphere; null (both sources unset) or "wls" means not WebSphere.
			if(appServer != null && appServer.equals("was")) {
				isWebSphereServer = true ;
			}
			else if(appServer == null || appServer.equals("wls")) {
				isWebSphereServer = false ;
			}
			else {
				// This is thrown inside a catch clause, so the later catch does not handle it; it
				// escapes the static block and class initialization fails.
				throw new RuntimeException("No information availabe for APPSERVER_TYPE") ;
			}
			
		}
		catch(Exception e) {
			logr.log(Level.SEVERE, "IAM-0076005", e) ;
		}
	}
	
	public static OIMPlatform getInstance() throws Exception {
		
		// When neither check matches, nothing is cached, so every later call checks again and
		// throws again.
		if(instance == null) {
			ServerPlatformSupport jrfHelper = ServerPlatformSupportFactory.getInstance();
			if(jrfHelper.isWebLogic()) {
				instance = (OIMPlatform)Class.forName("oracle.iam.platform.utils.portability.OIMWebLogicPlatform").newInstance() ;
				logr.logp(Level.INFO, classname, "getInstance()", "Found Weblogic Application Server Platform. returning OIMWebLogicPlatform") ;
			}
			else if(jrfHelper.isWebSphere()) {
				instance = (OIMPlatform)Class.forName("oracle.iam.platform.utils.portability.OIMWebspherePlatform").newInstance() ;
				logr.logp(Level.INFO, classname, "getInstance()", "Found Websphere Application Server Platform. returning OIMWebspherecPlatform") ;
			}
			else {

				logr.logp(Level.WARNING, classname, "getInstance()","UnKnown Platform. Underlying Platform not supported.") ;
				throw new Exception("Underlying Platform not supported.") ;
			}
		}

		return instance ;
	}
	public static boolean isWebSphere() {
		return isWebSphereServer ;
	}
}

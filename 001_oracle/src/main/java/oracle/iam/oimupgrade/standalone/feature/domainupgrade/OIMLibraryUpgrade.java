/*
 * Retargets the OIM libraries in the WebLogic domain by running an Ant build file under the OIM
 * home's server/upgrade folder. The map constructor builds the admin server's t3 URL and takes the
 * admin user, password and OIM server name, and doUpgrade passes them to Ant. All fields are
 * static, so the values of the last constructed instance are what every instance uses. The
 * no-argument constructor sets none of them.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.AntUtil;
import oracle.iam.oimupgrade.standalone.utils.OSValidator;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class OIMLibraryUpgrade implements OIMUpgradable{
    public OIMLibraryUpgrade() {
        super();
    }

    private static String mw_home = null;
    private static Logger m_logger;

    private static String domainLocation = "";
    private static String oimHomeDir = "";
    private static String outputReportFolder;

    private static HashMap<String, String> upgProperties = null;
    private static String WEBLOGIC_URL;
    private static String WEBLOGIC_USER = "";
    private static String WEBLOGIC_PASSWORD = "";
    private static String OIM_SERVER_NAME;

     /**
      * The server name comes from the caller, which takes it from the EAR deployer.
      */
     public OIMLibraryUpgrade(HashMap<String, String> map, Logger logger, String OIM_SERVER_NAME){
        upgProperties = map;
        outputReportFolder = upgProperties.get("loggingDirectory");
        oimHomeDir = upgProperties.get("OIMHomeDirectory");
        this.m_logger = logger;
        this.domainLocation =
                upgProperties.get("domainHome");
        this.mw_home = upgProperties.get("middlewareHome");
        this.WEBLOGIC_URL = "t3://"+upgProperties.get("adminHostMachine")+":"+upgProperties.get("adminport");
        this.WEBLOGIC_USER = upgProperties.get("adminUsername");
        this.WEBLOGIC_PASSWORD = upgProperties.get("adminPassword");
        this.OIM_SERVER_NAME = OIM_SERVER_NAME;
    }
    
    
    private void updateLibraryTargets() throws OIMUpgradeException{
      // Normalizes the domain path to forward slashes, though the Ant call below does not receive
      // it; a null domainHome throws NullPointerException here.
      domainLocation = domainLocation.replace('\\', '/');
         AntUtil antUtil = new AntUtil("oim-upgrade-plugin.xml", oimHomeDir + File.separator + "server" + File.separator +
                                       "upgrade", upgProperties, "LIBRARY_UPGRADE");
            // Ant receives the admin URL, user, password and OIM server name as properties.
            antUtil.setProperty("WEBLOGIC_URL", WEBLOGIC_URL);
            antUtil.setProperty("WEBLOGIC_USER", WEBLOGIC_USER);
            antUtil.setProperty("WEBLOGIC_PASSWORD", WEBLOGIC_PASSWORD);
            antUtil.setProperty("OIM_SERVER_NAME", OIM_SERVER_NAME);
            // Picks the Windows or the Unix library target according to the host operating system.
            if (oracle.iam.oimupgrade.standalone.utils.OSValidator.isWindows()) {

                 AntUtil.runTarget("upgradeLibraries-win");
            }else {
            AntUtil.runTarget("upgradeLibraries-unix");
            }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " END: OIMLibraryUpgrade.updateLibraryTargets()");

    }
     
    

    
        /**
         * Ignores its arguments and uses only the values stored by the map constructor.
         */
        @Override
        public void doUpgrade(Connection connection, Map<String, String> map, Logger logger)
                        throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " START: OIMLibraryUpgrade.doUpgrade()");
            updateLibraryTargets();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " END: OIMLibraryUpgrade.doUpgrade()");


        }
}

/*
 * Runs the JRF domain upgrade by calling an Ant build file under the OIM home's server/upgrade
 * folder with the domain location set. Every field is static, so the map constructor's values are
 * shared by all instances, and doUpgrade uses them rather than its own arguments. The no-argument
 * constructor sets nothing, so doUpgrade needs an earlier map constructor call to have a domain
 * location and properties.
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

public class JRFUpgrade implements OIMUpgradable {
    public JRFUpgrade() {
        super();
    }

    private static String systemJaznLoc = null;
    private static String jpsCOnfigLoc = null;
   
    private static String mw_home = null;
    private static Logger m_logger;

    private static String domainLocation = "";
    private static String oimHomeDir = "";
    private static String outputReportFolder;

    private static String lineSeparator = null;

    private static HashMap<String, String> upgProperties = null;

     /**
      * Reads the loggingDirectory, OIMHomeDirectory, domainHome and middlewareHome keys from the
      * map and keeps the map itself for the Ant call.
      */
     public JRFUpgrade(HashMap<String, String> map, Logger logger){
        upgProperties = map;
        outputReportFolder = upgProperties.get("loggingDirectory");
        oimHomeDir = upgProperties.get("OIMHomeDirectory");
        this.m_logger = logger;
        this.domainLocation =
                upgProperties.get("domainHome");
        this.mw_home = upgProperties.get("middlewareHome");
    }
    
    private void upgradeJRF() throws OIMUpgradeException{
      // Backslashes become forward slashes, so a Windows path such as C:\d\base reaches Ant as
      // C:/d/base; a null domainHome throws NullPointerException here.
      domainLocation = domainLocation.replace('\\', '/');
         AntUtil antUtil = new AntUtil("oim-upgrade-plugin.xml", oimHomeDir + File.separator + "server" + File.separator +
                                       "upgrade", upgProperties, "JRF");
            antUtil.setProperty("DOMAINLOC", domainLocation);
            // Picks the Windows or the Unix Ant target for the JRF upgrade according to the host
            // operating system.
            if (oracle.iam.oimupgrade.standalone.utils.OSValidator.isWindows()) {

                 AntUtil.runTarget("upgradeJRF-win");
            }else {
            AntUtil.runTarget("upgradeJRF-unix");
            }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " END: JRFUpgrade.upgradeJRF()");

    }
     
    

    
        /**
         * The connection, map and logger arguments are not read; callers pass nulls.
         */
        @Override
        public void doUpgrade(Connection connection, Map<String, String> map, Logger logger)
                        throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " START: JRFUpgrade.doUpgrade()");
            upgradeJRF();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " END: JRFUpgrade.doUpgrade()");


        }
}

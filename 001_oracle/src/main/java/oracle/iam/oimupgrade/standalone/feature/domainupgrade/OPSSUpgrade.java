/*
 * Runs the OPSS security-store upgrade for the domain by building a single WLST upgradeOpss
 * command and handing it to an Ant target. The constructor derives both file paths: jps-config.xml
 * under <domain>/config/fmwconfig, and system-jazn-data.xml under the middleware home's
 * oracle_common/modules/oracle.jps_11.1.1/domain_config. doUpgrade ignores its arguments and uses
 * only this state, which is static and shared by every instance.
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

public class OPSSUpgrade implements OIMUpgradable{
    
    private static String systemJaznLoc = null;
    private static String jpsCOnfigLoc = null;
    private static String mw_home = null;
    private static Logger m_logger;
    public OPSSUpgrade(){
    
    }
    
    private static String domainLocation = "";
    private static String oimHomeDir = "";
    private static String outputReportFolder;
    private static String lineSeparator = null;
    private static HashMap<String, String> upgProperties = null;
    
    public OPSSUpgrade(HashMap<String, String> map, Logger logger) {
        upgProperties = map;
        outputReportFolder = upgProperties.get("loggingDirectory");
        oimHomeDir = upgProperties.get("OIMHomeDirectory");
        m_logger = logger;
        domainLocation = upgProperties.get("domainHome");
        mw_home = upgProperties.get("middlewareHome");
        jpsCOnfigLoc = domainLocation+File.separator+"config"+File.separator+"fmwconfig"+File.separator+"jps-config.xml";
        systemJaznLoc = mw_home+File.separator+"oracle_common"+File.separator+"modules"+File.separator+"oracle.jps_11.1.1"+File.separator+"domain_config"+File.separator+"system-jazn-data.xml";
    }
    
    /**
     * The command is upgradeOpss(jpsConfig="<path>", jaznData="<path>"). Backslashes are replaced
     * because the paths sit inside double-quoted Python strings, and the result is stored back
     * into the static fields, so later calls see the slash form.
     */
    private void upgradeOPSS() throws OIMUpgradeException{
        jpsCOnfigLoc = jpsCOnfigLoc.replace('\\','/');
        systemJaznLoc = systemJaznLoc.replace('\\','/');
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OPSSUpgrade.upgradeOPSS()"); 
        StringBuffer buf = new StringBuffer();
            buf.append("upgradeOpss(jpsConfig=\"");//adding the jps config file path
            buf.append(jpsCOnfigLoc);
            buf.append("\", jaznData=\"");//adding jazn data file
            buf.append(systemJaznLoc);
            buf.append("\")");
            WriteLog.writeMessage(m_logger, ODLLevel.INFO, "buffer : " +buf.toString());
        // The same paths are passed both inside the script text and as the JPSCONF and SYSJAZN Ant
        // properties. The target is chosen by operating system, as in the classpath patch.
        AntUtil antUtil =
            new AntUtil("oim-upgrade-plugin.xml",(oimHomeDir + File.separator +
                                       "server" + File.separator + "upgrade"), upgProperties, "OPSS",buf.toString()); //calling the ant util API
        antUtil.setProperty("JPSCONF",
                            jpsCOnfigLoc); //name, value
        
        antUtil.setProperty("SYSJAZN",
                                    systemJaznLoc); //name, value
        if (OSValidator.isWindows())
            AntUtil.runTarget("upgradeOPSS-win");
        else
            AntUtil.runTarget("upgradeOPSS-unix");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " END: OPSSUpgrade.upgradeOPSS()");
    }
    
    /**
     * Requires the two-argument constructor to have run, since upgradeOPSS builds its paths from
     * the fields that constructor sets.
     */
    @Override
    public void doUpgrade(Connection connection, Map<String, String> map, Logger logger) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OPSSUpgrade.doUpgrade()");
        upgradeOPSS();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                         " END: OPSSUpgrade.doUpgrade()");
    }
}

/*
 * Extends an existing WebLogic domain with an OIM template during upgrade by generating a WLST
 * script and handing it to an Ant target. The two-argument constructor loads the settings from the
 * properties map into static fields. doUpgrade then reads them, picks the template jar for the
 * source version, and calls patchDomain only when the domain does not already show the patch. For
 * a 11.1.1.5.0 source, prepareTemplatePatchedJar first backs up the template jar and rebuilds it
 * from a temp folder under the logging directory. Because all state is static, the last
 * constructed instance sets the values every instance uses.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.AntUtil;
import oracle.iam.oimupgrade.standalone.utils.OSValidator;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

import org.python.util.InteractiveInterpreter;

public class OIMPatchClasspath implements OIMUpgradable {

    static InteractiveInterpreter interpreter = null;
    private static String oimSchemaUsername;
    private static String oimSchemaPassword;
    private static String jdbcURL;
    private static String sourceVersion;
    /**
     * Target release that the version branches in doUpgrade compare against; this class never
     * reassigns it.
     */
    private static String targetVersion = "11.1.1.5.0";
    private static Logger m_logger;
    private static final String JRFWSASYNCJMSMODULE_JMS_PATH =
        "/config/jms/jrfwsasyncjmsmodule-jms.xml";
    private static final String OIMAPPLICATIONDBDS_JDBC_PATH =
        "/config/jdbc/oimApplicationDBDS-jdbc.xml";

    public OIMPatchClasspath() {
    }

    private static String templateLocation = "";
    private static String domainLocation = "";
    private static String oimHomeDir = "";
    private static String outputReportFolder;
    private static String lineSeparator = null;
    /**
     * The same map is passed on to AntUtil, so the Ant build sees every upgrade property, not only
     * the ones copied into fields here.
     */
    private static HashMap<String, String> upgProperties = null;
    private static String mw_home = "";

    /**
     * Must run before doUpgrade, since doUpgrade reads only the static fields filled here; the
     * no-argument constructor leaves them at their defaults.
     */
    public OIMPatchClasspath(HashMap<String, String> map, Logger logger) {
        upgProperties = map;
        outputReportFolder = upgProperties.get("loggingDirectory");
        oimHomeDir = upgProperties.get("OIMHomeDirectory");
        m_logger = logger;
        jdbcURL = upgProperties.get("jdbcURL");
        oimSchemaUsername = upgProperties.get("OIMSchemaOwner");
        domainLocation = upgProperties.get("domainHome");
        lineSeparator = System.getProperty("line.separator");
        mw_home = upgProperties.get("middlewareHome");
    }

    private void patchDWDomain(String dwDomain,
                               String dwtops1ExtendTemplate) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OIMPatchClassPath.patchDWDomain()");
        // Backslashes become forward slashes because the paths are placed inside single-quoted
        // Python strings in the WLST script, where a backslash would start an escape; C:\oim\dom
        // becomes C:/oim/dom.
        dwDomain = dwDomain.replace('\\', '/');
        dwtops1ExtendTemplate =
                dwtops1ExtendTemplate.replace('\\', '/');
        StringBuffer buf =
            new StringBuffer(); //creating a new stringbuffer to host the wlst contents
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "dwDomain : " +
                              dwDomain);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "dwtops1ExtendTemplate : " +
                              dwtops1ExtendTemplate);

        // The resulting script has five lines: readDomain('<domain>'), addTemplate('<jar>'),
        // updateDomain(), closeDomain(), exit(); the domain must be read before the template is
        // added, and updated before it is closed.
        buf.append("readDomain('");  // adding the readDomain parameters
        buf.append(dwDomain);
        buf.append("')");
        buf.append(lineSeparator);  //adding a newline character
        buf.append("addTemplate('");  //adding the jar path
        buf.append(dwtops1ExtendTemplate);
        buf.append("')");
        buf.append(lineSeparator);  //adding a newline character
        buf.append("updateDomain()");  //adding update domain statement
        buf.append(lineSeparator);
        buf.append("closeDomain()");  //adding close domain statement
        buf.append(lineSeparator);
        buf.append("exit()");  //adding exit
        buf.append(lineSeparator);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "buffer : " +
                              buf.toString());
        // The Ant build file is looked up under <OIM home>/server/upgrade, and the script text is
        // passed in under the name PatchClasspath; the properties are set on this instance before
        // the target runs.
        AntUtil antUtil =
            new AntUtil("oim-upgrade-plugin.xml", (oimHomeDir + File.separator +
                                                   "server" +
                                                   File.separator + "upgrade"),
                        upgProperties,
                        "PatchClasspath", buf.toString()); //calling the antutil API
        antUtil.setProperty("DOMAINLOC", dwDomain); //name, value
        antUtil.setProperty("TEMPLATEJARLOC",
                            dwtops1ExtendTemplate); //name, value
        // The target is chosen by operating system, so the Windows and Unix variants in the build
        // file must both exist.
        if (OSValidator.isWindows())
            AntUtil.runTarget("upgradeClassPath-win");
        else
            AntUtil.runTarget("upgradeClassPath-unix");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " END: OIMPatchClassPath.patchDWDomain()");
    }

    /**
     * Public entry point that runs the WLST patch and then logs completion; any
     * OIMUpgradeException from the Ant run propagates to the caller.
     */
    public void patchDomain(String dwDomain,
                            String dwtops1ExtendTemplate) throws OIMUpgradeException {
        patchDWDomain(dwDomain, dwtops1ExtendTemplate);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Domain patching completed"); //Logging for trace
    }


    @Override
    public void doUpgrade(Connection connection, Map<String, String> map,
                          Logger logger) throws OIMUpgradeException {
        // Logs through the logger given to the constructor, not the logger argument; the
        // connection is not used, and the work happens only when map is null.
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OIMPatchClassPath.doUpgrade()");
        if (map == null) {
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "oimHome directory: " + oimHomeDir);
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "domainlocation:" + domainLocation);
            sourceVersion = upgProperties.get("sourceVersion");
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "sourceVersion: " + sourceVersion);
            // The template depends on the source version: both 11.1.1.3.0 cases use the
            // template_patch jar, while 11.1.1.5.0 uses the ps1_upgrade_r2 jar, which is rebuilt
            // first. Any other source version leaves templateLocation null.
            templateLocation = null;
            if ("11.1.1.3.0".equals(sourceVersion) &&
                "11.1.2.0.0".equals(targetVersion)) {
                templateLocation =
                        oimHomeDir + File.separator + "common" + File.separator +
                        "templates" + File.separator + "applications" +
                        File.separator +
                        "oracle.oim_11.1.1.3.0_template_patch.jar";
            }
            if ("11.1.1.3.0".equals(sourceVersion) &&
                "11.1.1.5.0".equals(targetVersion)) {
                templateLocation =
                        oimHomeDir + File.separator + "common" + File.separator +
                        "templates" + File.separator + "applications" +
                        File.separator +
                        "oracle.oim_11.1.1.3.0_template_patch.jar";
            }
            if ("11.1.1.5.0".equals(sourceVersion) &&
                "11.1.1.5.0".equals(targetVersion)) {
                templateLocation =
                        oimHomeDir + File.separator + "common" + File.separator +
                        "templates" + File.separator + "applications" +
                        File.separator +
                        "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar";
                // The jar is rebuilt before patching because patchDomain later reads the same path
                // in templateLocation.
                prepareTemplatePatchedJar(templateLocation);
            }

            // templateLocation is null when no version branch matched, so patching is skipped.
            if (templateLocation != null) {
                // Built with "/" rather than File.separator; for an 11.1.1.3.0 source, the
                // presence of "esapi" in this script marks the domain as already patched.
                String fileName = domainLocation + "/bin/setDomainEnv.sh";
                if ("11.1.1.3.0".equals(sourceVersion)) {
                    if (!UpgradeUtil.checkContainsString(fileName, "esapi")) {
                        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                              "Patching domain for OIM " +
                                              sourceVersion +
                                              " based deployment");
                        patchDomain(domainLocation,
                                    templateLocation); //call to function for patching the domain
                    }
                } else {
                    // Other source versions use a different check, which is given the domain
                    // directory rather than the setDomainEnv script.
                    if (!UpgradeUtil.templateAlreadyApplied(domainLocation)) {
                        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                              "Patching domain for OIM " +
                                              sourceVersion +
                                              " based deployment");
                        patchDomain(domainLocation,
                                    templateLocation); //call to function for patching the domain
                    }

                }
            }
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " END: OIMPatchClassPath.doUpgrade()");
    }


    /**
     * Replaces the ps1_upgrade_r2 template jar with one packed from <loggingDirectory>/temp,
     * keeping the old jar as a _orig.jar backup. The steps run in order: copy the jar to the
     * backup, delete the original, remove temp/META-INF if present, then archive the temp folder
     * under the original name.
     */
    private void prepareTemplatePatchedJar(String templateLocation) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OIMPatchClassPat.prepareTemplatePatchedJar()");
        String templateJarDirectoryPath =
            oimHomeDir + File.separator + "common" + File.separator +
            "templates" + File.separator + "applications" + File.separator;
        try {
            File orignalTemplateJar = new File(templateLocation);
            File orignalTemplateJarRenamed =
                new File(templateJarDirectoryPath +
                         "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar");
            // The backup is made before the delete, so the original contents survive even if the
            // rebuild later fails.
            UpgradeUtil.copyFile(orignalTemplateJar,
                                 orignalTemplateJarRenamed);
            File temp = new File(outputReportFolder + File.separator + "temp");
            String templateExractDir = temp.getAbsolutePath();
            // The delete result is kept rather than thrown: if it returns false, no new jar is
            // written and only an error is logged, so the old jar stays in place.
            boolean success = orignalTemplateJar.delete();
            // Clears META-INF from the temp folder so that it is not packed along with the other
            // entries listed below.
            if (UpgradeUtil.ifFileExists(outputReportFolder + File.separator +
                                         "temp" + File.separator + "META-INF")) {
                try {
                    UpgradeUtil.delete(new File(outputReportFolder +
                                                File.separator + "temp" +
                                                File.separator + "META-INF"));
                } catch (IOException e) { //logging the error
                    WriteLog.write(m_logger, e);
                    throw new OIMUpgradeException("An error occured while deleting the meta-inf directory");
                }
            }
            if (success) {
                File folder = new File(templateExractDir);
                // Packs whatever the temp folder holds when this runs; the code shown here does
                // not fill it.
                File[] files = folder.listFiles();
                UpgradeUtil.createJarArchive(new File(templateJarDirectoryPath +
                                                      "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar"),
                                             folder, files); //creating the jar
            } else { //logging error if the original template jar could not be removed
                WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
                                      "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar could not be renamed.");
            }
        } catch (IOException e) { //abort
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException("An error occured while updating details for data source ApplicationDBDS");
        } catch (SecurityException e) { //abort
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException("An error occured while accessing temp directory");
        } catch (Exception e) { //abort
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException("An error occured while copying oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar");
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " END: OIMPatchClassPat.prepareTemplatePatchedJar()");
    }

    private void getParamsFromMap(Map<String, String> map) {
        oimHomeDir = map.get("OIMHomeDirectory");
        domainLocation = map.get("domainHome");
        oimSchemaUsername = map.get("OIMSchemaOwner");
        oimSchemaPassword = map.get("OIMSchemaPassword");
        jdbcURL = map.get("jdbcURL");
    }
}

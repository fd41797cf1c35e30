package oracle.iam.oimupgrade.standalone;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

/**
 * OIMUpgradeCleanUp is an sweep operation run at the end of upgrade process. Supported clean operations are:
 * <ul>
 *   <li>Removal of log handles</li>
 *   <li>Delete extra upgrade directory</li>
 *   <li>Delete zero byte files</li>
 *   <li>Delete lck files</li>
 *   <li>Template patching clean up</li>
 * </ul>
 *
 *
 */
public class OIMUpgradeCleanUp {

    private static String templateLocation = "";
    private static String domainLocation = "";
    private static String oimHomeDir = "";

    private static String outputReportFolder;

    static OIMUpgradeCleanUp oimUpgradeCleanUp = null;
    private static Logger m_logger;

    private static String migrationDir = "";

    /**
     * Constructor for OIMUpgradeCleanUp() that initializes the directory and logging parameters required for clean up operations
     * @param upgProperties HashMap containing the upgrade properties.
     * @param logger logger object
     */
    public OIMUpgradeCleanUp(HashMap<String, String> upgProperties,
                             Logger logger) {
        this.m_logger = logger;
        outputReportFolder = upgProperties.get("loggingDirectory");
        oimHomeDir = upgProperties.get("OIMHomeDirectory");
        domainLocation = upgProperties.get("domainHome");
        migrationDir = upgProperties.get("migrationDir");

    }

    /**
     * Entrypoint method containing invocation of different
     * cleanup operations.
     * @throws OIMUpgradeException
     */
    public void clean() throws OIMUpgradeException{
        templatePatchingCleanup();

        for (Handler h : m_logger.getHandlers()) {
            h.close();
        }

        String logDir = outputReportFolder;

        cleanUpLckLogfiles(logDir);
        deleteExtraUpgradeDir(outputReportFolder + "/oimUpgradeReportDir");
        deleteZeroByteFile(outputReportFolder);

        try {
            // Any failure deleting the migration directory is wrapped, so it is the only step of
            // clean that fails after the handlers are closed.
            UpgradeUtil.delete(new File(migrationDir));
        } catch (Exception e) {
            throw new OIMUpgradeException(e);
        }

    }


    /**
     * Cleanup of all the .lck files left behind
     * in the log folder.
     * @param directory Directory containing the log files.
     * @throws OIMUpgradeException
     */
    public void cleanUpLckLogfiles(String directory) throws OIMUpgradeException {
        File dir = new File(directory);
        File[] files = dir.listFiles();
        if (null == files) {
            return;
        }
        // Deletion stops at the first exception. A false return from delete is not treated as a
        // failure.
        for (final File file : files) {
            if (file.getName().endsWith(".lck"))
                try {
                    file.delete();
                    // Pauses 100 ms after each .lck deletion.
                    Thread.sleep(100);
                }
                catch (Exception ie) {
                    WriteLog.write(m_logger, ie);
                    throw new OIMUpgradeException("Error while deleting .lck file");
                }
        }
    }

    /**
     * Deletion of the extra upgrade directory if
     * present inside the given directory.
     * @param dir Directory to look in.
     */
    public void deleteExtraUpgradeDir(String dir) {
        File fl = new File(dir);
        File[] files = fl.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (null != files) {
            for (File file : files) {
                if (file.getName().equals("oimUpgradeReportDir"))
                    file.delete();
            }

        }
    }

    /**
     * Deletion of the zero byte XMLErrorHandler log files inside
     * log directory.
     * @param logDir Directory containing the log files.
     */
    public void deleteZeroByteFile(String logDir) {
        File fl = new File(logDir);
        File[] files = fl.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.isFile();
            }
        });
        if (null == files) {
            return;
        }
        // Only empty XMLErrorHandler*.log files are removed. Non-empty ones are kept as evidence
        // of errors.
        for (File file : files) {
            if (file.getName().startsWith("XMLErrorHandler") &&
                file.getName().endsWith(".log")) {
                long logFileSize = file.length();
                if (logFileSize == 0)
                    file.delete();
            }
        }
    }

    /**
     * Restores the original template jar over the patched one
     * when both are present.
     * @throws OIMUpgradeException
     */
    public void templatePatchingCleanup() throws OIMUpgradeException {
        String templateJarLocationPath =
            oimHomeDir + File.separator + "common" + File.separator +
            "templates" + File.separator + "applications" + File.separator;
        String origTemplateFilePath =
            templateJarLocationPath + "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar";
        String origTemplateFileRenamedPath =
            templateJarLocationPath + "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar";
        // Runs only when both the patched jar and the saved _orig copy exist. Otherwise the
        // template is left as it is.
        if (UpgradeUtil.ifFileExists(origTemplateFilePath) &&
            UpgradeUtil.ifFileExists(origTemplateFileRenamedPath)) {
            // The temp folder under the report directory is removed before the jar is swapped
            // back. If that deletion fails, the jars are left untouched.
            File temp = new File(outputReportFolder + File.separator + "temp");
            try {
                if (temp.exists()) {
                    UpgradeUtil.delete(temp);
                }
            } catch (IOException e) {
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException("An error occured while deleting the temp directory at the outputReportFolder location please delete it manually.");
            }
            File patchedTemplateJar = new File(origTemplateFilePath);
            patchedTemplateJar.delete();
            File orignalTemplateJarRenamed =
                new File(templateJarLocationPath + "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar");
            File orignalTemplateJar =
                new File(templateJarLocationPath + "oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar");
            // The original is restored by copying and then deleting the _orig file. If that delete
            // fails, the restored jar is already in place, so only an error is logged with manual
            // steps.
            try {
                UpgradeUtil.copyFile(orignalTemplateJarRenamed,
                                     orignalTemplateJar);
                boolean success = orignalTemplateJarRenamed.delete();
                if (success) {
                    WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
                                          "Oim upgrade clean up sucessful");
                } else {
                    WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
                                          "An error occured while renaming oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar to oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar.");
                    WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
                                          "Please delete the existing oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar and rename oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar to oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2.jar.");
                }
            } catch (Exception e) {
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException("An error occured while copying oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar to oracle.oim_11.1.1.3.0_template_ps1_upgrade_r2_orig.jar");
            }
        }
    }

}

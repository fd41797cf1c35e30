/*
 * Produces the upgrade summary page: feature states for one source version are read from the
 * database, matched against entries in the report directory, and rendered through a Velocity
 * template into reportDir/index.html. generateSummaryReport first fills featureUpgradeList with
 * ReportVO objects, then passes that list and the version to the template, so the database step
 * must finish before rendering. A null connection skips the query and still renders a page with an
 * empty list.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class UpgradeReport {

    private String msg = "";
    private Connection conn = null;
    private Logger m_logger = null;
    private String reportDir = "";
    private String upgradeVersion;
    /**
     * Raw list of ReportVO entries, rebuilt at the start of each generateSummaryReport call and
     * read by the template as listUpgradeFeatures.
     */
    private List featureUpgradeList;
    private String UPGRADE_MAIN_REPORT_TEMPLATE = "schema/UpgradeReportTemplate.vm";

    public UpgradeReport(Connection conn, Logger logger, String reportDir, String upgradeVersion) {
        this.conn = conn;
        this.m_logger = logger;
        this.reportDir = reportDir;
        this.upgradeVersion = upgradeVersion;
    }

    public void generateSummaryReport() throws OIMUpgradeException {
        msg = "Generating Upgrade Summary Report";
        m_logger.log(ODLLevel.INFO, msg);
        boolean canStartOIMServer = true;
        featureUpgradeList = new ArrayList();
        // Joins each feature state to its name; the only bound parameter is the source version
        // passed to the constructor.
        String selectQuery = "select  ufs.FEATURE_ID as FEATURE_ID ,"
                + "ufs.IS_FEATURE_UPGRADED  as IS_FEATURE_UPGRADED , " + "ufl.feature_name as FEATURE_NAME "
                + "from UPGRADE_FEATURE_STATE ufs , " + "UPGRADE_FEATURE_LIST  ufl " + "where ufl.feature_id=ufs.feature_id "
                + "and ufs.OIM_SOURCE_VERSION=?";

        System.out.println(selectQuery);
        System.out.println(upgradeVersion);
        PreparedStatement ps = null;
        ResultSet result = null;
        try {
            String featureID = null;
            String featureStatus = null;

            String reportName = null;
            String reportDescription = null;
            if (null != conn) {
                ps = conn.prepareStatement(selectQuery);
                ps.setString(1, upgradeVersion);
                result = ps.executeQuery();
                File fl = new File(reportDir);
                // Directory contents, files and subdirectories alike, are listed once before the
                // rows are read, and every row is matched against this same snapshot.
                File[] files = fl.listFiles(new FileFilter() {
                    public boolean accept(File file) {
                        return file.isFile() || file.isDirectory();
                    }
                });
                while (result.next()) {

                    featureID = result.getString("FEATURE_ID");
                    featureStatus = result.getString("IS_FEATURE_UPGRADED");

                    reportDescription = result.getString("FEATURE_NAME");

                    // The default report name is the feature ID plus .html, e.g. ABC becomes
                    // ABC.html.
                    reportName = featureID + ".html";
                    ReportVO featureReport = new ReportVO();
                    featureReport.setFeatureName(featureID);
                    featureReport.setFeatureState(featureStatus);
                    featureReport.setReportName(reportName);
                    featureReport.setReportDescription(reportDescription);
                    boolean reportExist = false;

                    for (File file : files) {

                        // if any one of the extracted file name matches to
                        // feature id then take that file name
                        if (file.getName().equals(featureReport.getReportName()) || file.getName().equals(featureID)) {
                            if (file.getName().equals(featureID) && file.isDirectory()) {
                                featureReport.setReportName(featureID);
                            }
                            reportExist = true;
                            featureReport.setIsReportGenerated("Y");
                            featureUpgradeList.add(featureReport);

                        }
                    }
                    // Without any matching entry the report name is replaced by a notice text and
                    // the flag is set to N, so the feature still appears in the list.
                    if (!reportExist) {
                        // if reports are not generated same will be notified to
                        // end user.
                        featureReport.setReportName("Fetaure was successfully Upgraded  , No Feature Upgrade Report generated.");
                        featureReport.setIsReportGenerated("N");
                        featureUpgradeList.add(featureReport);
                    }

                }
            }

        } catch (SQLException e) {
            msg = "SQL Exception in querying feature upgrade state";
            m_logger.log(ODLLevel.ERROR, msg);
            throw new OIMUpgradeException(msg, e);
        } finally {
            // The statement is closed before its result set, and close failures are ignored.
            try {
                if (null != ps) {
                    ps.close();
                }

                if (null != result) {
                    result.close();
                }

            } catch (SQLException e) {

            }
        }
        /*
         * Generating HTML for upgrade Main Summary Report.
         */
        try {

            Properties velocityProperties = new Properties();
            // Templates are loaded from the classpath, which is why the template name is a
            // resource path rather than a file path.
            velocityProperties.put("resource.loader", "class");
            velocityProperties.put("class.resource.loader.description", "Velocity Classpath Resource Loader");
            velocityProperties.put("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
            Velocity.init(velocityProperties);

            VelocityContext context = new VelocityContext();
            context.put("listUpgradeFeatures", featureUpgradeList);
            context.put("version", upgradeVersion);
            StringWriter reportString = new StringWriter();
            // Merging into a StringWriter keeps the whole page in memory before it is written; the
            // file is then created or overwritten as index.html directly in reportDir.
            Velocity.mergeTemplate(UPGRADE_MAIN_REPORT_TEMPLATE, "UTF-8", context, reportString);

            String upgradeReportGeneratedCreatedString = reportString.getBuffer().toString();
            File upgradeReport = new File(reportDir + "/index.html");
            BufferedWriter reportWriter = new BufferedWriter(new FileWriter(upgradeReport));
            reportWriter.append(upgradeReportGeneratedCreatedString);
            reportWriter.close();

        } catch (Exception e) {
            String[] arg = { "Main Report" };
            m_logger.log(ODLLevel.ERROR, msg);
            throw new OIMUpgradeException(msg, e);
        }

    }

}

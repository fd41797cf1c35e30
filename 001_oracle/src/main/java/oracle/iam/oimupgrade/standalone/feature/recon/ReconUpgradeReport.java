/*
 * Renders the reconciliation upgrade report. A list of ReconReportVO objects is merged into a
 * Velocity template loaded from the classpath, and the text is written to a file in the report
 * directory. The two-argument constructor takes the temporary and report directories from the
 * upgrade properties map, and compileReport renders and writes the report in one pass.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.standalone.exception.UpgradeException;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class ReconUpgradeReport {
    /**
     * Leaves tempDir empty and reportDir null; only the two-argument constructor supplies
     * directories.
     */
    public ReconUpgradeReport() {
    }

    private String tempDir = "";
    private String RECON_REPORT_TEMPLATE = "schema/ReconReportTemplate.vm";
    private String msg = "";
    private Logger m_logger = null;
    private String upgradeVersion = null;
    private String reportDir = null;
    public ReconUpgradeReport(Logger m_logger, Map<String, String> upgProperties) {
        this.m_logger = m_logger;
        this.tempDir = upgProperties.get("tempDir");
        // The version passed to UpgradeUtil.getReportName is fixed here rather than read from the
        // properties.
        upgradeVersion = "11.1.1.6.0";
        this.reportDir = upgProperties.get("reportDir");
    }


    /**
     * Velocity is initialised on every call with a classpath resource loader, so the template path
     * is resolved against the classpath. The template sees the list under the name reconObjects.
     * Any failure, including a missing template or an unwritable file, is wrapped in
     * UpgradeException. The writer is closed in finally, and errors from closing are ignored.
     */
    public void compileReport(List reconObjects) throws UpgradeException {
        BufferedWriter reportWriter = null;
        try {
            Properties velocityProperties = new Properties();
            velocityProperties.put("resource.loader", "class");

            velocityProperties.put("class.resource.loader.description",
                                   "Velocity Classpath Resource Loader");
            velocityProperties.put("class.resource.loader.class",
                                   "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
            Velocity.init(velocityProperties);


            // Builds the velocity context ready for merging
            VelocityContext context = new VelocityContext();

            // Puts the recon objects into the context
            context.put("reconObjects", reconObjects);

            StringWriter reportString = new StringWriter();
            // Merges the runtime context with the template
            Velocity.mergeTemplate(RECON_REPORT_TEMPLATE, "UTF-8", context,
                                   reportString);

            // Stores the reconObjects report generated into a string variable
            String upgradeReportGeneratedCreatedString =
                reportString.getBuffer().toString();
            
            //If temporary directory for holding upgrade report artifact doesnt exist, create it
            File userCustomizationReportDir =
                new File(tempDir + "/oimUpgradeReportDir");
            // Only created when absent; the report file itself is written under reportDir.
            if (!userCustomizationReportDir.exists()) {
                userCustomizationReportDir.mkdirs();
            }

            // Writes the generated report into the report directory
            String reportName =
                UpgradeUtil.getReportName("ReconUpgrade", upgradeVersion);
            // The file name comes from getReportName for "ReconUpgrade" and the fixed version;
            // FileWriter overwrites any existing file of that name.
            File reconReport =
                new File(reportDir + File.separator +
                         reportName);
            reportWriter = new BufferedWriter(new FileWriter(reconReport));
            reportWriter.append(upgradeReportGeneratedCreatedString);
        } catch (Exception e) {
            msg = "";
            throw new UpgradeException(msg, e);
        } finally {
            if (null != reportWriter) {
                try {
                    reportWriter.close();
                } catch (IOException e) {
                }
            }
        }
    }
}

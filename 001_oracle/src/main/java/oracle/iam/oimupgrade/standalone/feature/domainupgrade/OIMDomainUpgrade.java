/*
 * Drives the domain part of the OIM upgrade, choosing its steps by the sourceVersion map entry and
 * then writing an HTML report. For 11.1.1.5.0 each step runs only when its boolean flag in the map
 * is "true", in the order EAR deployment, foreign JNDI provider, classpath, OPSS, JRF. For
 * 11.1.2.0.0 the EAR deployer always runs and the OIM server name it reports is passed to the
 * library upgrade. Any other version runs no step but still writes the report. Every failure ends
 * as an OIMUpgradeException.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class OIMDomainUpgrade implements OIMUpgradable {

    private static Logger m_logger;

    /**
     * Passed to the report template; no step in this class fills it.
     */
    private PatchDomainReportVO patchDomainReportVO =
        new PatchDomainReportVO();

    String reportFileName;
    String reportDir;

    private static String ERROR_GENERATING_REPORT =
        "Error occurred while generating report : ";
    private static String DOMAIN_UPGRADE_REPORT_TEMPLATE_NAME =
        "schema/DomainUpgradeReportTemplate.vm";
    /**
     * Static, so the server name from the last 11.1.2.0.0 run is shared by all instances.
     */
    private static String OIM_SERVER_NAME = "";

    @Override
    public void doUpgrade(Connection connection, Map<String, String> map,
                          Logger logger) throws OIMUpgradeException {
        m_logger = logger;
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              " START: OIMDomainUpgrade.doUpgrade()");

        try {
            // Boolean.parseBoolean gives false for a missing or non-"true" flag, so absent keys
            // skip that step.
            if ("11.1.1.5.0".equals(map.get("sourceVersion"))) {
                try {
                    if (Boolean.parseBoolean(map.get("oim.domainextension.ear.patch"))) {
                        //Deployment/Upgrade EARS : Starts
                        OIMUpgradeEarDeployer earDeployer =
                            new OIMUpgradeEarDeployer();
                        earDeployer.doUpgrade(connection, map, m_logger);
                    }
                } catch (Throwable t) {
                    // Logs and wraps the cause of the thrown error rather than the error itself,
                    // so a Throwable with no cause is wrapped with a null cause.
                    WriteLog.write(m_logger, t.getCause());
                    throw new OIMUpgradeException(t.getMessage(), t.getCause());
                }

                try {
                    if (Boolean.parseBoolean(map.get("oim.domainextension.jndiprovider.patch"))) {
                        ConfigureForeignJNDIProvider jndiProvider =
                            new ConfigureForeignJNDIProvider();
                        jndiProvider.doUpgrade(connection, map, m_logger);

                    }
                } catch (Throwable t) {
                    WriteLog.write(m_logger, t.getCause());
                    throw new OIMUpgradeException(t.getMessage(), t.getCause());
                }


                if (Boolean.parseBoolean(map.get("oim.domainextension.classpath.patch"))) {
                    OIMPatchClasspath oimClassPathUpgHandler =
                        new OIMPatchClasspath((HashMap)map, logger);
                    oimClassPathUpgHandler.doUpgrade(null, null, null);
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                          " END: OIMDomainUpgrade.doUpgrade()");
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                          " IS THREAD INTERRUPTED" +
                                          Thread.currentThread().isInterrupted());
                }
                if (Boolean.parseBoolean(map.get("oim.domainextension.opss.patch"))) {
                    //OPSS Upgrade
                    OPSSUpgrade oppsUpgHandler =
                        new OPSSUpgrade((HashMap)map, logger);
                    oppsUpgHandler.doUpgrade(null, null, null);
                }
                if (Boolean.parseBoolean(map.get("oim.domainextension.jrf.patch"))) {
                    //JRF Upgrade
                    JRFUpgrade jrfUpgHandler =
                        new JRFUpgrade((HashMap)map, logger);
                    jrfUpgHandler.doUpgrade(null, null, null);
                }
            }
            if ("11.1.2.0.0".equals(map.get("sourceVersion"))) {
                //Deployment/Upgrade EARS : Starts

                try {
                    OIMUpgradeEarDeployer earDeployer =
                        new OIMUpgradeEarDeployer();
                    earDeployer.doUpgrade(connection, map, m_logger);
                    // Must follow the deployer's doUpgrade, since the name is read from the
                    // deployer after deployment.
                    OIM_SERVER_NAME = earDeployer.getOIM_SERVERName();
                } catch (Throwable t) {
                    WriteLog.write(m_logger, t.getCause());
                    throw new OIMUpgradeException(t.getMessage(), t.getCause());
                }


                // Runs outside the try above, so its OIMUpgradeException reaches the outer catch
                // and is rethrown unchanged.
                OIMLibraryUpgrade oimLibraryUpgHandler =
                    new OIMLibraryUpgrade((HashMap)map, logger, OIM_SERVER_NAME);
                oimLibraryUpgHandler.doUpgrade(null, null, null);
            }

            String upgradeVersion = map.get("sourceVersion");
            reportFileName =
                    UpgradeUtil.getReportName("PatchDomain", upgradeVersion);
            reportDir = map.get("reportDir");
            // The report name is built from the "PatchDomain" prefix and the source version.
            generateReport(patchDomainReportVO, reportFileName, reportDir);

        } catch (Exception e) {
            // Tries to write the report even after a failure, using whatever name and directory
            // were set; a failure here is ignored so the first exception is the one thrown.
            try {
                generateReport(patchDomainReportVO, reportFileName, reportDir);
            } catch (Exception f) {
            }
            // OIMUpgradeException passes through as is; any other exception is wrapped with its
            // message.
            if (e instanceof OIMUpgradeException) {
                throw (OIMUpgradeException)e;
            }
            throw new OIMUpgradeException(e.getMessage(), e);
        }
    }

    /**
     * Sets Velocity to load templates from the classpath and returns an empty context;
     * Velocity.init runs on every report.
     */
    private static VelocityContext getVelocityContext() throws Exception {
        Properties velocityProperties = new Properties();
        velocityProperties.put("resource.loader", "class");
        velocityProperties.put("class.resource.loader.description",
                               "Velocity Classpath Resource Loader");
        velocityProperties.put("class.resource.loader.class",
                               "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        org.apache.velocity.app.Velocity.init(velocityProperties);
        org.apache.velocity.VelocityContext context =
            new org.apache.velocity.VelocityContext();
        return context;
    }

    /**
     * Private method : This method will generate the upgrade report(.html format)
     * and save it to specified location.
     */

    private static void generateReport(PatchDomainReportVO patchDomainReportVO,
                                       String reportFileName,
                                       String reportDir) throws Exception {
        try {
            VelocityContext context = getVelocityContext();
            // The template reads the report data under the key PatchDomainReportVO.
            context.put("PatchDomainReportVO", patchDomainReportVO);
            StringWriter reportDetails = new StringWriter();
            Velocity.mergeTemplate(DOMAIN_UPGRADE_REPORT_TEMPLATE_NAME,
                                   "UTF-8", context, reportDetails);
            String reportString =
                reportDetails.getBuffer().toString();
            File outputDir = new File(reportDir);
            // Creates the report folder and any missing parents; the mkdirs result is not checked,
            // so a failure shows up when the file is opened.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File report = new File(reportDir + "/" + reportFileName);
            BufferedWriter reportWriter =
                new BufferedWriter(new FileWriter(report));
            // The merged template is wrapped in html and body tags before writing.
            reportWriter.append("<html><body>");
            reportWriter.append(reportString);
            reportWriter.append("</body></html>");
            reportWriter.close();
        } catch (FileNotFoundException fnfe) {
            m_logger.log(Level.SEVERE, ERROR_GENERATING_REPORT, fnfe);
        } catch (IOException ioe) {
            m_logger.log(Level.SEVERE, ERROR_GENERATING_REPORT, ioe);
        }

    }
}

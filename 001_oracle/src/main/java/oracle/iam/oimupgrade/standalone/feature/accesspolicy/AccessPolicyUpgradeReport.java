/*
 * Renders the access policy upgrade report from the value objects that AccessPolicyUpgrade
 * collects. The constructor reads reportDir and sourceVersion from the upgrade parameters;
 * compileReport then loads a Velocity template from the classpath, merges it with the list, and
 * writes the text to a file in reportDir. Any failure is wrapped in UpgradeException with the
 * original cause.
 */
package oracle.iam.oimupgrade.standalone.feature.accesspolicy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.standalone.exception.UpgradeException;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

/**
 * To generate Access Policy Upgrade Report
 */

public class AccessPolicyUpgradeReport
{

  public AccessPolicyUpgradeReport()
  {
  }

  private String tempDir = "";
  /**
   * Resolved on the classpath by the ClasspathResourceLoader that compileReport configures.
   */
  private String ACCESSPOLICY_REPORT_TEMPLATE = "schema/AccessPolicyUpgReportTemplate.vm";
  private String msg = "";
  private Logger m_logger = null;
  private String upgradeVersion = null;
  private String reportDir = null;
 
  public AccessPolicyUpgradeReport(Logger m_logger, Map<String, String> upgProperties)
  {
    this.m_logger = m_logger;
    // tempDir and reportDir both take the reportDir parameter, while sourceVersion goes into the
    // report file name.
    tempDir = upgProperties.get("reportDir");
    upgradeVersion = upgProperties.get("sourceVersion");
    reportDir = upgProperties.get("reportDir");
  }

  public void compileReport(List accesspolicyObjects) throws UpgradeException
  {
    try
    {
      Properties velocityProperties = new Properties();
      velocityProperties.put("resource.loader", "class");
      velocityProperties.put("class.resource.loader.description", "Velocity Classpath Resource Loader");
      velocityProperties.put("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
      // Velocity.init sets up the static Velocity engine shared by the whole process, not one
      // owned by this report.
      Velocity.init(velocityProperties);

      VelocityContext context = new VelocityContext();

      // The template reads the list under the name accesspolicyObjects.
      context.put("accesspolicyObjects", accesspolicyObjects);
      // Merging template with template file
      StringWriter reportString = new StringWriter();
      Velocity.mergeTemplate(ACCESSPOLICY_REPORT_TEMPLATE, "UTF-8", context, reportString);
      String upgradeReportGeneratedCreatedString = reportString.getBuffer().toString();
      
      File userCustomizationReportDir = new File(tempDir+"/oimUpgradeReportDir");
      if(!userCustomizationReportDir.exists()){
        userCustomizationReportDir.mkdirs();
      }
      
      String reportName = UpgradeUtil.getReportName("ACCESSPOLICY", upgradeVersion);
      //Writing the string buffer to file
      File accessPolicyReport = new File(reportDir + File.separator + reportName);
      // FileWriter replaces any existing file of the same name.
      BufferedWriter reportWriter = new BufferedWriter(new FileWriter(accessPolicyReport));
      reportWriter.append(upgradeReportGeneratedCreatedString);
      reportWriter.close();
     

    }
    catch (Exception e)
    {
      e.printStackTrace();
      String[] arg =
      { "AccessPolicy" };

      msg = "";
      m_logger.log(ODLLevel.ERROR, msg);
      // The original exception stays as the cause; doUpgrade turns this into an
      // OIMUpgradeException carrying only the message.
      throw new UpgradeException(msg, e);

    }

  }

}

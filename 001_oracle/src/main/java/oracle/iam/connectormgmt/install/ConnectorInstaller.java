/*
 * Installs a connector package found in ConnectorDefaultDirectory under the XL.HomeDir system
 * property. install resolves the package folder, picks the connector install XML, parses it into a
 * ConnectorPackageInfo, and stops if installation history already has a successful row for that
 * connector name. It then uploads jars and resource bundles, imports the DM XML files, and records
 * a history row. The row is successful and Active after a clean import, and incomplete and
 * Inactive when the import throws. The three collaborators are created once per installer and
 * reused across install calls, and history is read and written through the platform
 * ConnectorInstallationOperationsIntf service.
 */
package oracle.iam.connectormgmt.install;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.ddm.exception.DDMException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;
import oracle.iam.platform.Platform;

public class ConnectorInstaller
{
  private Logger logger = ConnectorMgmtLogger.getLOGGER();
  private JarUploader jarUploader;
  private ResourceBundleUploader resourceBundleUploader;
  private DMXmlImporter dmXmlImporter;

  public ConnectorInstaller()
  {
    this.jarUploader = new JarUploader();
    this.resourceBundleUploader = new ResourceBundleUploader();
    this.dmXmlImporter = new DMXmlImporter();
  }

  public void install(String connectorPkgName, String connectorInstallXML) throws ConnectorInstallException
  {
    String methodName = "install";
    this.logger.entering(getClass().getName(), methodName);

    File ciXmlFile = null;
    String connectorPkgPath = getConnectorPackagePath(connectorPkgName);
    // A null or empty XML name selects the default CI XML from the configuration folder. Any other
    // value is taken as a file name relative to that folder and must resolve inside it.
    if ((connectorInstallXML == null) || (connectorInstallXML.equals(""))) {
      ciXmlFile = getCIXmlFile(connectorPkgPath);
    } else {
      String configFolderPath = connectorPkgPath + File.separator + "configuration";
      String CIXML = configFolderPath + File.separator + connectorInstallXML;
      ciXmlFile = new File(CIXML);
      // Containment is checked on canonical paths, so a name such as ../other.xml that leaves the
      // configuration folder is rejected before it is parsed.
      assertInsideFolder(configFolderPath, ciXmlFile, connectorInstallXML);
    }
    ConnectorPackageInfo connectorPackageInfo = new ConnectorPackageInfo(ciXmlFile, connectorPkgPath);
    // This check comes before any upload, so a connector already recorded as successful leaves the
    // server untouched.
    boolean connectorAlreadyInstalled = isConnectorInstalled(connectorPackageInfo.getConnectorName());

    if (connectorAlreadyInstalled)
    {
      throw new ConnectorInstallException("Connector " + connectorPackageInfo.getConnectorName() + " is Already Installed");
    }
    this.logger.info("Installing Connector: " + connectorPackageInfo.getConnectorName() + connectorPackageInfo.getConnectorVersion());

    // Jars and resource bundles are uploaded before the DM import, and a failure in either of
    // these steps propagates without writing a history row.
    this.jarUploader.upload(connectorPackageInfo.getJarArtifacts());
    this.resourceBundleUploader.upload(connectorPackageInfo.getResouceBundleArtifacts());
    try
    {
      this.dmXmlImporter.importDMXmls(connectorPackageInfo.getDmXmlArtifacts());
    }
    catch (DDMException ddme) {
      updateConnectorInstallationHistory(connectorPackageInfo, "incomplete", "Inactive");

      this.logger.log(Level.SEVERE, "Error importing DM xml", ddme);
      throw new ConnectorInstallException("Error while importing DM xml", ddme);
    }
    catch (Exception e) {
      updateConnectorInstallationHistory(connectorPackageInfo, "incomplete", "Inactive");

      this.logger.log(Level.SEVERE, "Error importing DM xml", e);
      throw new ConnectorInstallException("Error while importing DM xml", e);
    }
    // Reached only when the DM import returned normally.
    updateConnectorInstallationHistory(connectorPackageInfo, "successful", "Active");

    this.logger.info("Finishted installing " + connectorPackageInfo.getConnectorName());
    this.logger.exiting(getClass().getName(), methodName);
  }

  /**
   * Adding the separator to the folder prefix stops a sibling such as configurationX from passing
   * as inside configuration. A path that cannot be made canonical is rejected as well.
   */
  private void assertInsideFolder(String folderPath, File file, String fileName) throws ConnectorInstallException {
    try {
      String canonicalFolder = new File(folderPath).getCanonicalPath();
      String canonicalFile = file.getCanonicalPath();
      if (!canonicalFile.startsWith(canonicalFolder + File.separator)) {
        throw new ConnectorInstallException("Invalid connector install xml : " + fileName);
      }
    } catch (IOException ioe) {
      throw new ConnectorInstallException("Invalid connector install xml : " + fileName, ioe);
    }
  }

  private File getCIXmlFile(String connectorPkgPath) throws ConnectorInstallException {
    String methodName = "getCIXmlFile";
    this.logger.entering(getClass().getName(), methodName);

    File ciXmlFile = null;
    String configFolderPath = connectorPkgPath + File.separator + "configuration";
    File connectorConfigFolder = new File(configFolderPath);
    Utils.assertDirectoryExists(connectorConfigFolder, "Invalid Connector Package. No config directory found in : " + connectorPkgPath);

    // Takes the first entry returned by listFiles whose name ends in xml; the suffix test has no
    // dot. File gives no ordering guarantee, so when there are several XML files the choice
    // depends on the file system.
    File[] configFiles = connectorConfigFolder.listFiles();
    for (File configFile : configFiles) {
      if (configFile.getName().endsWith("xml")) {
        ciXmlFile = configFile;
        break;
      }
    }
    this.logger.finest("Using CI xml : " + ciXmlFile.getName());
    this.logger.exiting(getClass().getName(), methodName);
    return ciXmlFile;
  }

  private String getConnectorPackagePath(String connectorPkgName) throws ConnectorInstallException {
    String methodName = "getConnectorPackagePath";
    this.logger.entering(getClass().getName(), methodName);

    this.logger.finest("Connector Package Name: " + connectorPkgName);
    // The package name is resolved against XL.HomeDir/ConnectorDefaultDirectory, and the resulting
    // folder must exist as a directory.
    String connectorDefaultDirLocation = System.getProperty("XL.HomeDir") + File.separator + "ConnectorDefaultDirectory";

    String connectorPkgPath = Utils.getAbsolutePath(connectorDefaultDirLocation, connectorPkgName);

    Utils.assertDirectoryExists(new File(connectorPkgPath), "Connector Package : " + connectorPkgName + " doesn't exist in ConnectorDefaultDirectory:" + connectorDefaultDirLocation);

    this.logger.exiting(getClass().getName(), methodName);
    return connectorPkgPath;
  }

  private boolean isConnectorInstalled(String connectorName) throws ConnectorInstallException {
    String methodName = "isConnectorInstalled";
    this.logger.entering(getClass().getName(), methodName);

    this.logger.finest("Connector Name: " + connectorName);
    boolean isConnectorInstalled = false;

    ConnectorInstallationOperationsIntf connectorInstallationOperationsIntf = Platform.getService(ConnectorInstallationOperationsIntf.class);

    // The query matches on connector name and the status successful only. Earlier incomplete
    // attempts therefore don't count, so a retry after a failed import is allowed, while any
    // matching row means installed.
    Map conInstallHisMap = new HashMap();
    conInstallHisMap.put("Connector History.Connector Name", connectorName);
    conInstallHisMap.put("Connector History.Connector Installation Status", "successful");
    try {
      tcResultSet connectorInstalled = connectorInstallationOperationsIntf.getConnectorInstallationHistory(conInstallHisMap);
      if (connectorInstalled.getRowCount() > 0)
        isConnectorInstalled = true;
    }
    catch (tcAPIException apie) {
      this.logger.log(Level.SEVERE, "Error while getting the connector installation history", apie);
      throw new ConnectorInstallException("Error while getting the connector installation history", apie);
    }
    catch (Exception e) {
      this.logger.log(Level.SEVERE, "Error while getting the connector installation history", e);
      throw new ConnectorInstallException("Error while getting the connector installation history", e);
    }
    this.logger.exiting(getClass().getName(), methodName);
    return isConnectorInstalled;
  }

  /**
   * Calls createConnectorInstallationHistory once per call. install passes status and active as
   * successful/Active or as incomplete/Inactive.
   */
  private void updateConnectorInstallationHistory(ConnectorPackageInfo connectorPackageInfo, String status, String active) throws ConnectorInstallException {
    String methodName = "updateConnectorInstallationHistory";
    this.logger.entering(getClass().getName(), methodName);
    try {
      ConnectorInstallationOperationsIntf connectorInstallationOperationsIntf = Platform.getService(ConnectorInstallationOperationsIntf.class);

      Map<String, String> conInstallHisMap = new HashMap<String, String>();
      conInstallHisMap.put("Connector History.Connector Name", connectorPackageInfo.getConnectorName());

      conInstallHisMap.put("Connector History.Connector Installation Status", status);
      conInstallHisMap.put("Connector History.Connector Version", connectorPackageInfo.getConnectorVersion());

      // Stores the text of the first DM XML file, or an empty string when there is none.
      conInstallHisMap.put("Connector History.Connector xml", getConnectorXML(connectorPackageInfo.getDmXmlArtifacts()));

      conInstallHisMap.put("Connector History.Inactive", active);
      // Both dates are taken when the row is written, so they don't span the actual install.
      conInstallHisMap.put("Connector History.Connector Installation Start Date", Utils.getDate());
      conInstallHisMap.put("Connector History.Connector Installation End Date", Utils.getDate());

      connectorInstallationOperationsIntf.createConnectorInstallationHistory(conInstallHisMap);
    } catch (tcAPIException apie) {
      this.logger.log(Level.SEVERE, "Error while getting the connector installation history", apie);
      throw new ConnectorInstallException("Error while getting the connector installation history", apie);
    }
    catch (Exception e) {
      this.logger.log(Level.SEVERE, "Error while getting the connector installation history", e);
      throw new ConnectorInstallException("Error while getting the connector installation history", e);
    }
    this.logger.exiting(getClass().getName(), methodName);
  }

  private String getConnectorXML(ConnectorArtifact dmXmlArtifacts) throws FileNotFoundException, IOException {
    String connectorXML = "";
    String sourceFolder = dmXmlArtifacts.getSourceFolder();
    List<String> dmFiles = dmXmlArtifacts.getArtifactElements();
    String fileName = null;
    // Only the first listed DM file is read. An empty list or a missing file gives an empty
    // string, not an exception.
    if (dmFiles.size() > 0) {
      fileName = dmFiles.get(0);
    }
    if ((fileName == null) || !new File(sourceFolder + File.separator + fileName).exists()) {
      return connectorXML;
    }
    connectorXML = Utils.getFileContents(sourceFolder + File.separator + fileName);
    return connectorXML;
  }
}

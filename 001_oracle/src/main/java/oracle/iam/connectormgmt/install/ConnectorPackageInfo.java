/*
 * Parses a connector install XML with JAXB and turns it into the artifact groups that the
 * installer consumes. The constructor stores the package path first, because every source folder
 * is built from it. It then reads name and version, sorts the file-copy destinations into jar and
 * resource bundle artifacts, and records the configuration source files as the DM XML artifact.
 * Every folder is the package path plus a fixed or XML-given subfolder. All state is filled in the
 * constructor and exposed only through getters.
 */
package oracle.iam.connectormgmt.install;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.jaxb.TConnector;
import oracle.iam.connectormgmt.jaxb.TDestination;
import oracle.iam.connectormgmt.jaxb.TSource;
import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;

public class ConnectorPackageInfo
{
  private static final String CONNECTORMGMT_JAXB_PACKAGE = "oracle.iam.connectormgmt.jaxb";
  private Logger logger = ConnectorMgmtLogger.getLOGGER();
  private String connectorName;
  private String connectorVersion;
  private String connnectorPkgPath;
  /**
   * Holds an artifact for each JavaTasks or ScheduleTask destination, each with lib as its source
   * folder.
   */
  private Set<ConnectorArtifact> jarArtifacts = new HashSet();
  /**
   * Holds an artifact for each connectorResources or customResources destination, each with
   * resources as its source folder.
   */
  private Set<ConnectorArtifact> resouceBundleArtifacts = new HashSet();
  private ConnectorArtifact dmXmlArtifacts;

  public ConnectorPackageInfo(File ciXmlFile, String connectorPkgPath) throws ConnectorInstallException {
    String methodName = "ConnectorPackageInfo";
    this.logger.entering(getClass().getName(), methodName);
    this.connnectorPkgPath = connectorPkgPath;

    TConnector tconnector = unmarshallCIXml(ciXmlFile);
    setConnectorNameAndVersion(tconnector);

    setJarsAndResouceBundleInfo(tconnector);
    setDMXmlInfo(tconnector);
    this.logger.exiting(getClass().getName(), methodName);
  }

  private void setDMXmlInfo(TConnector tconnector) {
    String methodName = "setDMXmlInfo";
    this.logger.entering(getClass().getName(), methodName);

    // The configuration source element lists the DM XML file names and gives their folder relative
    // to the package path.
    TSource tsource = tconnector.getConfiguration().getSource();
    List<String> dmXmlFiles = tsource.getFile();
    this.dmXmlArtifacts = new ConnectorArtifact();
    this.dmXmlArtifacts.setArtifactType("configuration");
    this.dmXmlArtifacts.setArtifactElements(dmXmlFiles);
    this.dmXmlArtifacts.setSourceFolder(getFullPath(tsource.getFolder()));

    this.logger.exiting(getClass().getName(), methodName);
  }

  private void setJarsAndResouceBundleInfo(TConnector tconnector)
  {
    String methodName = "setJarsAndResouceBundleInfo";
    this.logger.entering(getClass().getName(), methodName);

    List<TDestination> tdestinations = tconnector.getFilecopy().getDestination();

    for (TDestination tdestination : tdestinations) {
      ConnectorArtifact connectorArtifact = new ConnectorArtifact();
      String destinationFolder = tdestination.getFolder();
      // The artifact type records the destination folder name itself.
      connectorArtifact.setArtifactType(destinationFolder);
      connectorArtifact.setArtifactElements(tdestination.getFile());
      // Destinations are matched by exact, case-sensitive folder name. Any other destination is
      // skipped and yields no artifact.
      if ((destinationFolder.equals("JavaTasks")) || (destinationFolder.equals("ScheduleTask"))) {
        // Jars are read from the package lib folder; a package path Pkg becomes Pkg/lib with a
        // Unix separator.
        connectorArtifact.setSourceFolder(getFullPath("lib"));
        this.jarArtifacts.add(connectorArtifact);
      }
      else if ((destinationFolder.equals("connectorResources")) || (destinationFolder.equals("customResources")))
      {
        connectorArtifact.setSourceFolder(getFullPath("resources"));
        this.resouceBundleArtifacts.add(connectorArtifact);
      }

    }

    this.logger.exiting(getClass().getName(), methodName);
  }

  private void setConnectorNameAndVersion(TConnector tconnector) {
    this.connectorName = tconnector.getConnectorName();
    this.connectorVersion = tconnector.getConnectorVersion();
  }

  private TConnector unmarshallCIXml(File ciXmlFile) throws ConnectorInstallException {
    String methodName = "unmarshallCIXml";
    this.logger.entering(getClass().getName(), methodName);

    JAXBElement<TConnector> root = null;
    try
    {
      // The context is built from the jaxb package, so the CI XML must match the types in that
      // package.
      JAXBContext jc = JAXBContext.newInstance("oracle.iam.connectormgmt.jaxb");
      Unmarshaller unmarshaller = jc.createUnmarshaller();

      // The root is expected as a JAXBElement wrapping TConnector, and its value is returned as
      // the parsed connector.
      root = (JAXBElement)unmarshaller.unmarshal(ciXmlFile);
    } catch (JAXBException e) {
      throw new ConnectorInstallException("Error occured while unmarshalling CI xml:" + ciXmlFile.getAbsolutePath(), e);
    }

    TConnector tconnector = root.getValue();

    this.logger.exiting(getClass().getName(), methodName);
    return tconnector;
  }

  public String getConnectorName() {
    return this.connectorName;
  }

  public String getConnectorVersion() {
    return this.connectorVersion;
  }

  public Set<ConnectorArtifact> getJarArtifacts() {
    return this.jarArtifacts;
  }

  public Set<ConnectorArtifact> getResouceBundleArtifacts() {
    return this.resouceBundleArtifacts;
  }

  public ConnectorArtifact getDmXmlArtifacts() {
    return this.dmXmlArtifacts;
  }

  private String getConnnectorPkgPath() {
    return this.connnectorPkgPath;
  }

  /**
   * Joins the package path and a subfolder with the platform separator.
   */
  private String getFullPath(String folder) {
    return getConnnectorPkgPath() + File.separator + folder;
  }
}

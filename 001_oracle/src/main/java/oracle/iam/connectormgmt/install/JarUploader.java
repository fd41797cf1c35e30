/*
 * Turns connector artifacts that list jar files into platform JarElement records and sends them to
 * the platform utilities service in one batch. upload returns early on an empty set, expands the
 * artifacts through getAsJarElements, looks up PlatformUtilsService and calls uploadJars. A
 * PlatformServiceException from that call is logged and rethrown as ConnectorInstallException.
 */
package oracle.iam.connectormgmt.install;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;
import oracle.iam.platform.Platform;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.PlatformServiceException;
import oracle.iam.platformservice.vo.JarElement;

public class JarUploader
{
  private Logger logger;
  
  public JarUploader() {
    logger = ConnectorMgmtLogger.getLOGGER();
  }
  
  public void upload(Set<ConnectorArtifact> jarArtifacts) throws ConnectorInstallException
  {
    String methodName = "upload";
    logger.entering(getClass().getName(), methodName);
    // An empty set returns before the service lookup, so no upload call is made; a null set throws
    // NullPointerException here.
    if (jarArtifacts.isEmpty()) {
      return;
    }
    
    Set<JarElement> jarElements = getAsJarElements(jarArtifacts);
    
    PlatformUtilsService utilsService = Platform.getService(PlatformUtilsService.class);
    try {
      utilsService.uploadJars(jarElements);
    }
    catch (PlatformServiceException e) {
      logger.log(Level.SEVERE, "Error while uploading jars", e);
      // The platform exception is kept as the cause, so callers only need to handle the connector
      // install exception type.
      throw new ConnectorInstallException("Error while uploading jars", e);
    }
    
    logger.exiting(getClass().getName(), methodName);
  }
  
  private Set<JarElement> getAsJarElements(Set<ConnectorArtifact> jarArtifacts)
  {
    String methodName = "getAsJarElements";
    logger.entering(getClass().getName(), methodName);
    
    Set<JarElement> jarElements = new HashSet();
    
    // Each artifact adds one element per name in its element list, and all of them share that
    // artifact's type and source folder; an artifact listing two file names yields two
    // JarElements.
    for (ConnectorArtifact jarArtifact : jarArtifacts) {
      String sourceFolder = jarArtifact.getSourceFolder();
      String artifactType = jarArtifact.getArtifactType();
      List<String> jarFileNames = jarArtifact.getArtifactElements();
      for (String jarFileName : jarFileNames) {
        logger.finest(new StringBuilder().append("Adding ").append(jarFileName).append(" to ").append(artifactType).toString());
        JarElement jarElement = new JarElement();
        jarElement.setName(jarFileName);
        jarElement.setType(artifactType);
        // The path comes from Utils.getAbsolutePath applied to the artifact's source folder and
        // this file name.
        jarElement.setPath(Utils.getAbsolutePath(sourceFolder, jarFileName));
        jarElements.add(jarElement);
      }
    }
    logger.exiting(getClass().getName(), methodName);
    return jarElements;
  }
}

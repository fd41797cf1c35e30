/*
 * Follows the same upload path as jars, but for resource bundles. Each ConnectorArtifact is
 * expanded into one ResourceElement per listed bundle name, carrying the artifact's type and a
 * path built from its source folder. The whole set goes to
 * PlatformUtilsService.uploadResourceBundles in a single call. A PlatformServiceException from
 * that call is logged at SEVERE and rethrown as ConnectorInstallException, with the original
 * exception as its cause.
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
import oracle.iam.platformservice.vo.ResourceElement;

public class ResourceBundleUploader
{
  private Logger logger;
  
  public ResourceBundleUploader() {
    logger = ConnectorMgmtLogger.getLOGGER();
  }
  
  public void upload(Set<ConnectorArtifact> resouceBundleArtifacts) throws ConnectorInstallException
  {
    String methodName = "upload";
    logger.entering(getClass().getName(), methodName);
    // With nothing to upload, the method returns before looking up the platform service; a null
    // set throws NullPointerException here.
    if (resouceBundleArtifacts.isEmpty()) {
      return;
    }
    Set<ResourceElement> resourceElements = getAsResourceElements(resouceBundleArtifacts);
    
    // The service is fetched through the Platform lookup on each call rather than held in a field.
    PlatformUtilsService platformUtilsService = Platform.getService(PlatformUtilsService.class);
    try {
      platformUtilsService.uploadResourceBundles(resourceElements);
    }
    catch (PlatformServiceException e) {
      logger.log(Level.SEVERE, "Error while uploading resource bundles", e);
      throw new ConnectorInstallException("Error while uploading resource bundles", e);
    }
    
    logger.exiting(getClass().getName(), methodName);
  }
  
  private Set<ResourceElement> getAsResourceElements(Set<ConnectorArtifact> resourceBundleArtifacts)
  {
    String methodName = "getAsResourceElements";
    logger.entering(getClass().getName(), methodName);
    
    Set<ResourceElement> resourceElements = new HashSet();
    
    for (ConnectorArtifact resourceBundleArtifact : resourceBundleArtifacts)
    {
      String sourceFolder = resourceBundleArtifact.getSourceFolder();
      String artifactType = resourceBundleArtifact.getArtifactType();
      List<String> resourceBundleNames = resourceBundleArtifact.getArtifactElements();
      // An artifact with an empty element list adds nothing, while one listing three bundle names
      // adds three elements that share its type and source folder.
      for (String resourceBundleName : resourceBundleNames) {
        logger.finest(new StringBuilder().append("Adding ").append(resourceBundleName).append(" to ").append(artifactType).toString());
        ResourceElement resourceElement = new ResourceElement();
        resourceElement.setName(resourceBundleName);
        resourceElement.setPath(Utils.getAbsolutePath(sourceFolder, resourceBundleName));
        resourceElement.setType(artifactType);
        resourceElements.add(resourceElement);
      }
    }
    logger.exiting(getClass().getName(), methodName);
    return resourceElements;
  }
}

/*
 * Server-facing counterpart of PlatformUtilsService, in which each operation carries an extra
 * String context. The delegate passes that context as the string produced by
 * ContextManager.wrapContext. The Sets are raw, so element types are not enforced at this
 * boundary.
 */
package oracle.iam.platformservice.api;

import java.util.Set;

import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;

public abstract interface PlatformUtilsServiceExtended
{
  /**
   * Declares no checked exception, like updateJars. Failures arrive as unchecked exceptions, which
   * the delegate unwraps from EJBException.
   */
  public abstract void updateJarsx(Set jars, String context);

  public abstract void deleteResourceBundlesx(Set bundles, String context)
    throws PlatformServiceException;

  public abstract void downloadResourceBundlesx(Set bundles, String context)
    throws PlatformServiceException;

  public abstract void uploadResourceBundlesx(Set bundles, String context)
    throws PlatformServiceException;

  public abstract void downloadJarsx(Set jars, String context)
    throws PlatformServiceException;

  public abstract void purgeCachex(String category, String context)
    throws InvalidCacheCategoryException;

  public abstract boolean hasCachex(String category, String context);

  public abstract void uploadJarsx(Set jars, String context)
    throws PlatformServiceException;

  public abstract void deleteJarsx(Set jars, String context)
    throws PlatformServiceException;
}

/*
 * Defines the caller-facing utility contract for cache categories, jar sets and resource bundle
 * sets, with no context argument. PlatformUtilsServiceDelegate implements it by forwarding each
 * call to the matching x-suffixed method of PlatformUtilsServiceExtended, together with a wrapped
 * context string.
 */
package oracle.iam.platformservice.api;

import java.util.Set;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;
import oracle.iam.platformservice.vo.JarElement;
import oracle.iam.platformservice.vo.ResourceElement;

@Service
public abstract interface PlatformUtilsService
{
  public abstract void purgeCache(String category)
    throws InvalidCacheCategoryException;

  /**
   * Declares no checked exception, unlike purgeCache, which can throw
   * InvalidCacheCategoryException.
   */
  public abstract boolean hasCache(String category);

  public abstract void uploadJars(Set<JarElement> jars)
    throws PlatformServiceException;

  public abstract void downloadJars(Set<JarElement> jars)
    throws PlatformServiceException;

  public abstract void deleteJars(Set<JarElement> jars)
    throws PlatformServiceException;

  /**
   * updateJars is the only jar operation that declares no checked exception.
   */
  public abstract void updateJars(Set<JarElement> jars);

  public abstract void uploadResourceBundles(Set<ResourceElement> bundles)
    throws PlatformServiceException;

  public abstract void downloadResourceBundles(Set<ResourceElement> bundles)
    throws PlatformServiceException;

  public abstract void deleteResourceBundles(Set<ResourceElement> bundles)
    throws PlatformServiceException;
}

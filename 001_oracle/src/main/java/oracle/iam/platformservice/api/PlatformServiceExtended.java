/*
 * Declares a platform-service contract in which every operation takes a trailing String context
 * argument in addition to its own parameters. The operations cover localized messages, plugin
 * registration and removal, resource bundles exchanged as Properties, batched orchestration data
 * cleanup, event results for a process, and an SSO flag. Two plugin operations return a raw
 * Hashtable as status instead of void. PlatformServiceRemote exposes this same contract as an EJB
 * remote interface.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

public interface PlatformServiceExtended
{
  public String getLocalizedMessagex(String errorResourceId, Exception exception, Object[] args, String context);

  /**
   * Overload that takes a raw List of resource ids instead of a single id, so the element type is
   * not checked by the compiler.
   */
  public String getLocalizedMessagex(List errorResourceIds, Exception exception, Object[] args, String context);

  public void registerPluginx(byte[] pluginData, String context)
    throws PlatformServiceAccessDeniedException, PluginException, IOException;

  /**
   * Same inputs as registerPluginx, but returns a raw Hashtable, so the status keys and values are
   * not fixed by the signature.
   */
  public Hashtable registerPluginAndReturnStatusx(byte[] pluginData, String context)
    throws PlatformServiceAccessDeniedException, PluginException, IOException;

  public void unRegisterPluginx(String classname, String context)
    throws PlatformServiceAccessDeniedException, PluginException;

  /**
   * Overload that identifies the plugin by a name plus a version string instead of a single class
   * name.
   */
  public void unRegisterPluginx(String name, String version, String context)
    throws PlatformServiceAccessDeniedException, PluginException;

  public Hashtable unRegisterPluginAndReturnStatusx(String name, String context)
    throws PlatformServiceAccessDeniedException, PluginException;

  /**
   * Declared to throw Exception, so callers must handle any checked exception.
   */
  public Properties LoadResourceBundleFromDBx(String bundleName, String pattern, String context)
    throws Exception;

  public void LoadResourceBundleToDBx(Properties bundle, String bundleName, String pattern, String context)
    throws Exception;

  /**
   * The boolean decides whether only the first batch is removed or batch after batch until none is left.
   */
  public void CleanupOrchestrationDatax(long batchSize, boolean deleteJustOneBatch, String context)
    throws OrchDataCleanupException;

  public void setEventResultx(long processId, long eventId, EventResult result, String context)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  public void setEventResultx(long processId, String stage, EventResult result, String context)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  /**
   * Same process and stage arguments as the previous overload, but it passes an
   * EventFailedException in place of an EventResult.
   */
  public void setEventResultx(long processId, String stage, EventFailedException failure, String context)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  public boolean isSSOEnabledx(String context);
}

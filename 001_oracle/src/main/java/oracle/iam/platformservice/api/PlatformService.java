package oracle.iam.platformservice.api;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

/**
 * Client API of the platform: localized messages, plugin registration, resource bundles kept in
 * the database, orchestration clean-up and results of asynchronous events. Each method maps to an
 * "x" method of {@link PlatformServiceExtended} that also carries the caller's context.
 */
@Service
public abstract interface PlatformService
{
  /**
   * Looks the message up in a single bundle.
   */
  public abstract String getLocalizedMessage(String errorResourceId, Exception e, Object[] replaceableParms);

  /**
   * Looks the message up in the bundles of the list, in order.
   */
  public abstract String getLocalizedMessage(List errorResourceIds, Exception e, Object[] replaceableParms);

  /**
   * Registers the plugins of a plugin zip, given as its bytes.
   */
  public abstract void registerPlugin(byte[] plugin)
    throws PlatformServiceAccessDeniedException, PluginException, IOException;

  /**
   * Registers the same way as registerPlugin, but also returns a status table to the caller.
   */
  public abstract Hashtable registerPluginAndReturnStatus(byte[] plugin)
    throws PlatformServiceAccessDeniedException, PluginException, IOException;

  /**
   * Unregisters by plugin class name. The overload below goes by plugin name and version instead.
   */
  public abstract void unRegisterPlugin(String classname)
    throws PlatformServiceAccessDeniedException, PluginException;

  public abstract void unRegisterPlugin(String name, String version)
    throws PlatformServiceAccessDeniedException, PluginException;

  public abstract Hashtable unRegisterPluginAndReturnStatus(String name)
    throws PlatformServiceAccessDeniedException, PluginException;

  /**
   * The capitalized names belong to the published interface. Renaming them breaks every
   * implementation and caller.
   */
  public abstract Properties LoadResourceBundleFromDB(String baseName, String pattern)
    throws Exception;

  public abstract void LoadResourceBundleToDB(Properties prop, String baseName, String pattern)
    throws Exception;

  /**
   * Removes the data of completed orchestrations, batchSize orchestrations a batch: the first
   * batch only when deleteJustOneBatch is set, else batch after batch until none is left.
   */
  public abstract void CleanupOrchestrationData(long batchSize, boolean deleteJustOneBatch)
    throws OrchDataCleanupException;

  /**
   * The three setEventResult overloads select the event by its key or by the stage of the process.
   * The last one reports a failure instead of a result.
   */
  public abstract void setEventResult(long processKey, long eventKey, EventResult result)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  public abstract void setEventResult(long processKey, String stage, EventResult result)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  public abstract void setEventResult(long processKey, String stage, EventFailedException failure)
    throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException;

  public abstract boolean isSSOEnabled();
}

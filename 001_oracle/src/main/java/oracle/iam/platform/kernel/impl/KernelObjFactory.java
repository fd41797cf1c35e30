/*
 * Provides one shared, eagerly created factory that hands out kernel collaborators: the
 * orchestration configuration, ORM and MDS managers, an orchestration DAO, and default action and
 * validation handlers for each orchestration target. Handlers are built on first use from the
 * class that the target declares, cached per target in maps guarded by their own monitors, and
 * replaced by shared fallback instances when building fails. The factory registers itself for MDS
 * change notifications under "eventhandlers"; any change drops the cached OrchConfig, and
 * getOrchConfig rebuilds it lazily. Registration failures are only logged, so construction still
 * completes.
 */
package oracle.iam.platform.kernel.impl;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.EntityPreviewer;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.MOChangeListener;
import oracle.mds.notifications.NotificationManager;

/*
 * Factory for creating and caching action handlers, ORM manager, and orchestration configuration.
 *
 */
public class KernelObjFactory implements MOChangeListener {

    /**
     * Shared fallbacks returned for every target whose own handler cannot be built.
     */
    private EntityPreviewer defaultPreviewer = new DefaultEntityPreviewer();
    private EntityDefaultActionHandler defaultActionHandler = new EntityDefaultActionHandler();

    /**
     * Keyed by the orchestration target plugin ID; reads and writes lock on the map itself.
     */
    private HashMap<String, ActionHandler> actionHandlerMap = new HashMap<String, ActionHandler>();
    
    private HashMap<String, EntityPreviewer> previewHandlerMap = new HashMap<String, EntityPreviewer>();
    /**
     * Volatile so the double-checked read in getOrchConfig sees a fully built config after another
     * thread sets it, or sees the null written by an MDS change.
     */
    private volatile OrchConfig orchConfig;
    private OrmManager ormManager;
    private MDSManager mdsManager;
    private OrchestrationDao orchDao;
    private DefaultActionValidationHandler defaultValidationHandler;
    private HashMap<String, ValidationHandler> validateHandlerMap = new HashMap<String, ValidationHandler>();

    /**
     * Built during class initialization, so the listener registrations in the constructor happen
     * the first time the class is used.
     */
    private static KernelObjFactory objectFactory = new KernelObjFactory();

    private KernelObjFactory() {
        orchConfig = new OrchConfig();
				ormManager = new ToplinkManagerImpl();
        mdsManager = new MDSManagerImpl();
				defaultValidationHandler = new DefaultActionValidationHandler();
        NotificationManager mgr = NotificationManager.get(Platform.getMDSInstance());
        try {
            mgr.registerListener("/", null, "eventhandlers", this);
        } catch (MDSConfigurationException e) {
           __.LOGGER.log(Level.WARNING,
                    "IAM-0080061", e);
        }
        
        //register the plug-in listener for event handlers
        try {
            PluginListenerForEventHandlers listener = new PluginListenerForEventHandlers();
            PluginFramework.getPluginManager().registerNotificationListenerForPluginAddDelete(
                            "oracle.iam.platform.kernel.spi.EventHandler", 
                            listener);
        } catch (Exception e) {
           __.LOGGER.log(Level.WARNING,
                    "IAM-0080078", e);
        }
    }
 
    public static KernelObjFactory getInstance() {
        return objectFactory;
    }

    public ActionHandler getDefaultActionHandler(String orchTarget) {
    	ActionHandler actionHandler;
    	synchronized (actionHandlerMap) {
    		actionHandler = actionHandlerMap.get(orchTarget);
    	}
    	if(null == actionHandler) {
    		try{
		    	// The target is fetched from the plugin registry under the OrchestrationTarget
		    	// plugin point, and its declared default handler class is created with its
		    	// no-argument constructor.
		    	OrchestrationTarget target = (OrchestrationTarget)KernelObjFactory.loadObject(OrchestrationTarget.class.getName(), orchTarget);
		    	actionHandler = (ActionHandler)target.getDefaultActionHandler().newInstance();
		    	synchronized (actionHandlerMap) {
		    		actionHandlerMap.put(orchTarget, actionHandler);
		    	}
    		} catch(Exception e) {
               __.LOGGER.log(Level.INFO,
                        "IAM-0080060", new String[] {Stage.ACTION.getName(), orchTarget });
               __.LOGGER.log(Level.INFO,"", e);
    			actionHandler = defaultActionHandler;
    		}
    	}
        return actionHandler;
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the locked re-read
     * keeps two threads from both building a new config after invalidation.
     */
    public OrchConfig getOrchConfig() {
        OrchConfig config = orchConfig;
        if (config == null) {
            synchronized (this) {
                config = orchConfig;
                if (config == null) {
                    config = new OrchConfig();
                    orchConfig = config;
                }
            }
        }

        return config;
    }

    public OrmManager getOrmManager() {
        return ormManager;
    }
    
    public MDSManager getMDSManager() {
      return mdsManager;
    }

    public OrchestrationDao getOrchestrationDao() {
        // Created on first call and then reused.
        if(null == orchDao) {
            orchDao = new OrchestrationDao();
        }
    	return orchDao;
    }

    public ValidationHandler getDefaultValidationHandler(Class<? extends OrchestrationTarget> orchestrationTarget) {
    	// Unlike action handlers, the cache key is the target's class name, and the target is
    	// created directly from its class rather than through the plugin registry.
    	String orchTarget = orchestrationTarget.getName();
    	ValidationHandler validationHandler;
    	synchronized (validateHandlerMap) {
    		validationHandler = validateHandlerMap.get(orchTarget);
    	}
    	if(null == validationHandler) {
    		try{
		    	OrchestrationTarget target = (OrchestrationTarget)orchestrationTarget.newInstance();
		    	validationHandler = (ValidationHandler)target.getDefaultValidator().newInstance();
		    	synchronized (validateHandlerMap) {
		    		validateHandlerMap.put(orchTarget, validationHandler);
		    	}
    		} catch(Exception e) {
               __.LOGGER.log(Level.INFO,
                        "IAM-0080060", new String[] {Stage.VALIDATE.getName(), orchTarget });
               __.LOGGER.log(Level.INFO,"", e);
    			validationHandler = defaultValidationHandler;
    		}
    	}
    	return validationHandler;
    }

     public static Object loadObject(String pluginPointId, String pluginId) {
         try {
        	 
            PluginRegistry pluginReg = PluginFramework.getPluginRegistry();
            // A missing registry, plugin store errors and plugin errors all surface as the
            // unchecked SuperRuntimeException, and the last two are logged first.
            if (null == pluginReg) {
                throw new SuperRuntimeException("Plugin Registry is Null");
            }
            Object obj = pluginReg.getPluginInstance(pluginPointId,
                                                                pluginId);
            return obj;
        } catch (PluginStoreException e) {
           __.LOGGER.log(Level.INFO,
                    "IAM-0080059", new String[] {pluginPointId, e.getMessage() });
            throw new SuperRuntimeException(e);
        } catch (PluginException e) {
           __.LOGGER.log(Level.INFO,
                    "IAM-0080059", new String[] {pluginPointId, e.getMessage() });
            throw new SuperRuntimeException(e);
        }
     }


    /**
     * The event content is ignored; any change notification just forces the next getOrchConfig
     * call to build a fresh config.
     */
    public void metadataObjectChanged(MOChangeEvent event,       MDSInstance mdsInst) throws MDSException {
        orchConfig = null;
    }
    /**
     * Package-level way to trigger the same invalidation without an MDS event.
     */
    void setOrchConfigToNull() {
    	orchConfig = null;
    }
}

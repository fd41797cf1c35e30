/*
 * Fronts a pluggable cache provider with per-category enable flags and expiration times read from
 * the platform configuration. A single instance is built while the class initializes. Its
 * constructor gets the provider from CacheFactory, copies the global settings into
 * defaultCacheInfo, fills the static category map and registers a shutdown hook that destroys the
 * provider. Every putInCache overload looks up the category's CacheInfo, skips the write without
 * notice when caching is off for that category, and passes the category as the first group so
 * entries can later be flushed by that name. Reads and flushes go straight to the provider without
 * consulting the category settings.
 */
package oracle.iam.platform.utils.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.CacheCategoriesConfig;
import oracle.iam.platform.config.CacheCategoryConfig;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.utils.Configuration;

/**
 * Platform support Caching. Which cache provider to use is set in config file.
 *
 */

public class Cache {

    /**
     * constant for CACHE EXPIRATION TIME
     */
    private static final int EXPIRATION_TIME = 4 * 60 * 60;

    /**
     * Provider returned by CacheFactory; that factory returns null when it cannot load or
     * initialize the configured class, and the methods that reach this field would then throw
     * NullPointerException.
     */
    private XLCacheProvider xlCache;

    /**
     * Per-category settings keyed by the configured name, written by the constructor during class
     * initialization and read afterwards by getCacheInfo. Because it is static and declared above
     * the cache field, it already exists when that field's initializer runs the constructor;
     * declared below it, it would still be null there.
     */
    private static Map<String,CacheInfo> cacheCategories = new HashMap<String,CacheInfo>();

    /**
     * Constant for Object Adapter
     */
    public static final String OBJECT_ADAPTERS = "DataObjectEventHandlers";

    /**
     * Constant for PROCESS_DEFINITION category
     */
    public static final String PROCESS_DEFINITION = "ProcessDefinition";

    /**
     * Constant for EMAIL_DEFINITION category
     */
    public static final String EMAIL_DEFINITION = "EmailDefinition";

    /**
     * Constant for LINGUISTIC_SORT  meta data cache category
     */
    public static final String LINGUISTIC_SORT = "LinguisticSort";

    /**
     * Constant for RULE_DEFINITION category
     */
    public static final String RULE_DEFINITION = "RuleDefinition";
    
    /**
     * Constant for LOOKUP_DEFINITION category
     */
    public static final String LOOKUP_DEFINITION = "LookupDefinition";
    
    /**
     * Constant for FORM_DEFINITION category
     */
    public static final String FORM_DEFINITION = "FormDefinition";

    /**
     * Constant for COLUMN_MAP category
     */
    public static final String COLUMN_MAP = "ColumnMap";

    public static final String SDC_COLUMN_NAMES = "UserDefinedColumns";

    public static final String OBJECT_DEFINITION = "ObjectDefinition";

    public static final String NO_NEED_TO_FLUSH = "NoNeedToFlush";

    public static final String USER_GROUPS = "UserGroups";

    public static final String META_DATA = "MetaData";

    public static final String LOOKUP_VALUES = "LookupValues";

    /**
     * Constants for ADAPTER INFORMATION
     */
    public static final String ADAPTER_INFORMATION = "AdapterInformation";

    public static final String IT_RESOURCE_KEY = "ITResourceKey";

    /**
     * Constan for ORG_NAMES
     */
    public static final String ORG_NAMES = "OrgnizationName";

    public static final String RECORD_EXISTS = "RecordExists";

    public static final String RECONCILIATION = "Reconciliation";
    
    public static final String SERVER_PROPERTIES = "ServerProperties";
    
    public static final String SYSTEM_PROPERTIES = "SystemProperties";
    
    public static final String STORED_PROC_API = "StoredProcAPI";
    
    public static final String COLUMN_META_DATA = "ColumnMetaData";
    
    public static final String API = "API";

    public static final String CUSTOM_RES_BUNDLE = "CustomResourceBundle";

    public static final String XL_CUSTOM_DEFAULT_BUNDLE = "CustomDefaultBundle";
    
    public static final String XL_CONNECTOR_RESOURCE_BUNDLE = "ConnectorResourceBundle";
    
    public static final String GENERIC_CONNECTOR = "GenericConnector";
    
    public static final String GC_PROVIDERS = "GCProviders";
       
    public static final String PLUGIN_FRAMEWORK       = "PluginFramework";

    public static final String USER_DETAILS = "User";

    public static final String USER_CONFIG = "UserConfig";

    public static final String CALLBACK_CONFIGURATION  = "CallbackConfiguration";
    public static final String PROVISIONING_CONFIG_APPINSTANCE = "AppInstanceDetails";

    public static final String CATALOG = "Catalog";
    public static final String OES_POLICY_DEFINITION = "OESDefinition";

    public static final String SCHEDULER_TASK_DEFINITION = "SchedulerTaskDefinition";
    public static final String USER_STATUS="UserStatus";
    public static final String LOCALE_CODE_LANG_MAPPING = "LocaleCodeLanguageMapping";
    public static final String TENANT_REGISTRY       =        "TenantRegistry";

    /**
     * Category names the constructor recognises: a configured category in this list gets its own
     * enabled flag and expiration time, while any other configured name just gets a copy of the
     * defaults.
     */
    public static final String[] categories = {
          OBJECT_ADAPTERS
        , PROCESS_DEFINITION
        , EMAIL_DEFINITION
        , LINGUISTIC_SORT
        , RULE_DEFINITION
        , LOOKUP_DEFINITION
        , FORM_DEFINITION
        , COLUMN_MAP
        , SDC_COLUMN_NAMES
        , OBJECT_DEFINITION
        , NO_NEED_TO_FLUSH
        , USER_GROUPS
        , META_DATA
        , LOOKUP_VALUES
        , IT_RESOURCE_KEY
        , ADAPTER_INFORMATION
        , ORG_NAMES
        , RECORD_EXISTS
        , RECONCILIATION
        , SERVER_PROPERTIES
        , SYSTEM_PROPERTIES
        , STORED_PROC_API
        , COLUMN_META_DATA
        , API
        , CUSTOM_RES_BUNDLE
        , XL_CUSTOM_DEFAULT_BUNDLE
        , XL_CONNECTOR_RESOURCE_BUNDLE
        , GENERIC_CONNECTOR
        , GC_PROVIDERS
        ,PLUGIN_FRAMEWORK
        ,USER_DETAILS
        ,USER_CONFIG
        ,CALLBACK_CONFIGURATION
        ,OES_POLICY_DEFINITION
        ,SCHEDULER_TASK_DEFINITION
        ,USER_STATUS
        ,LOCALE_CODE_LANG_MAPPING
        ,TENANT_REGISTRY
        ,CATALOG
        ,PROVISIONING_CONFIG_APPINSTANCE
    };

    /**
     * Fixed-size list view backed by categories, used for the membership test in the constructor;
     * like cacheCategories it must be initialized before the cache field below.
     */
    public static final List<String> categoriesList = Arrays.asList (categories);

    /**
     * Runs once, from the cache field's initializer; an exception here, such as a
     * NullPointerException from a missing cache configuration, fails class initialization so Cache
     * cannot be used at all.
     */
    private Cache() {

        xlCache = CacheFactory.getCacheProvider();

        Configuration config = Platform.getConfiguration();

        CacheConfig cacheConfig = config.getCacheConfig();

        // Global settings become the defaults, and every category entry below starts as a copy of
        // them.
        defaultCacheInfo.cacheEnabled = cacheConfig.isEnabled();
        defaultCacheInfo.cacheExpirationTime =  cacheConfig.getExpirationTime();

        CacheCategoriesConfig cacheCategoriesConfig = cacheConfig.getCacheCategoriesConfig();

        List<CacheCategoryConfig> cacheCategoryConfigList = null;

        // Without a categories section the map stays empty and every category uses
        // defaultCacheInfo.
        if (cacheCategoriesConfig != null) {
            cacheCategoryConfigList = cacheCategoriesConfig.getCacheCategoryConfig();

            for (CacheCategoryConfig cacheCategoryConfig : cacheCategoryConfigList) {
                String name = cacheCategoryConfig.getName();

                // A fresh copy per name keeps each category's entry independent of the defaults
                // and of the other categories. Example: Catalog configured as disabled with 600
                // seconds gives Catalog -> {false, 600}, while an unlisted name Foo gets the
                // global values. If a name appears twice, the later entry replaces the earlier
                // one.
                CacheInfo categoryInfo = defaultCacheInfo.copy();
                if (categoriesList.contains(name)) {

                    categoryInfo.cacheEnabled = cacheCategoryConfig.isEnabled();
                    categoryInfo.cacheExpirationTime = cacheCategoryConfig.getExpirationTime();

                    cacheCategories.put (name, categoryInfo);
                }
                else {
                    cacheCategories.put (name, categoryInfo);
                }
            }
        }

        // Add a shutdown hook to properly destroy the cache
        Runtime.getRuntime().addShutdownHook(new Thread() {
            // Destroys the provider when the JVM shuts down normally so its resources are
            // released; by then getInstance returns the already assigned singleton.
            public void run() {
                getInstance().destroy();
            }
        });
    }

    /**
     * Eager singleton created while the class initializes, so the constructor runs once, before
     * any getInstance call can return.
     */
    private static Cache cache = new Cache();

    /**
     * Returns the instance built at class initialization; it never creates one.
     */
    public static synchronized Cache getInstance() {
        return cache;
    }

    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category) {
        // Falls back to defaultCacheInfo for categories absent from configuration. When the
        // category is disabled the value is dropped, so a later getFromCache for this key simply
        // misses.
        CacheInfo  categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            xlCache.putIntoCache (key, value, category, categoryCacheInfo.cacheExpirationTime);
        }
    }

    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category, int expirationTime) {
        // The explicit expirationTime replaces the category's configured time, but the category's
        // enabled flag still decides whether anything is stored.
        CacheInfo  categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            xlCache.putIntoCache (key, value, category, expirationTime);
        }
    } 
    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category, String group) {
        CacheInfo  categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            // Tags the entry with both category and group, so either flushCategory(category) or
            // flushGroup(group) removes it; the category's own expiration time is used.
            xlCache.putIntoCache (key, value, new String [] {category, group}, categoryCacheInfo.cacheExpirationTime);
        }
    }
    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category, String group, int expirationTime) {
        CacheInfo  categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            xlCache.putIntoCache (key, value, new String [] {category, group}, expirationTime);
        }
    }

    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category, String[] groups) {
        CacheInfo categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            // Builds the group list with the category first and the caller's groups after it; for
            // category C and groups {A, B} this gives {C, A, B}. An empty groups array tags only
            // the category, and a null one throws NullPointerException when caching is enabled for
            // the category.
            String[] cacheGroups = new String[groups.length +1];
            cacheGroups[0] = category;
            System.arraycopy (groups, 0, cacheGroups, 1, groups.length);
            xlCache.putIntoCache (key, value, cacheGroups, categoryCacheInfo.cacheExpirationTime);
        }
    }
    /**
    *  Puts an object into cache.
    */
    public void  putInCache (String key, Object value, String category, String[] groups, int expirationTime) {
        CacheInfo categoryCacheInfo = getCacheInfo (category);
        if (categoryCacheInfo.cacheEnabled) {
            // Same layout as above, but the caller's expiration time is passed instead of the
            // category's.
            String[] cacheGroups = new String[groups.length +1];
            cacheGroups[0] = category;
            System.arraycopy (groups, 0, cacheGroups, 1, groups.length);
            xlCache.putIntoCache (key, value, cacheGroups, expirationTime);
        }
    }

    /**
      *  Checks if an entry exists in the cache and returns a value, if any.
      */
     public Object getFromCache (String key) {
         // Looks up by key alone, with no category check, so keys must be unique across
         // categories; the enabled flags are not consulted here.
         return xlCache.getFromCache(key);
     }

    /**
     * Removes an entry from the cache.
     */
    public void flushEntry(String key) {
         // Removes one key whatever category or groups it was stored under.
         xlCache.removeFromCache (key);
    }

    /**
      * Flushes the cache for the supplied set of categories.
      *
      */
     public void flushGroups(String[] groups) {
         // Flushes each name in order through flushGroup; a null array throws
         // NullPointerException.
         for (String group : groups) {
             flushGroup (group);
         }
     }

   /**
    * Flushes the cache for the supplied group.
    *
    */
   public void flushGroup(String group) {
        // Category and group names share one namespace in the provider, since each put tags the
        // entry with its category as the first group; this method and flushCategory therefore make
        // the same call.
        xlCache.purgeCacheCategory (group);
   }

  /**
   * Flushes the cache for the supplied category.
   *
   */
  public void flushCategory(String category) {
       xlCache.purgeCacheCategory (category);
  }

  /**
   *  Flush all the cache entries
   */
  public void flushAll(){
      xlCache.purgeCache();
  }

  /**
   * Destroy this cache. Should be called to release all resources held.
   *
   */
  public void destroy() {
      // Also run by the shutdown hook registered in the constructor; calls made on this instance
      // afterwards go to a destroyed provider.
      xlCache.destroy();
  }

    /**
     * Inner class represents the information (expirationTime and cacheEnabled flag)
     * for each cache category
     */
    public class CacheInfo {
        public boolean cacheEnabled = true;
        /**
         * Starts at EXPIRATION_TIME, 4 * 60 * 60 = 14400 seconds, the unit the provider interface
         * uses; the constructor then overwrites it in defaultCacheInfo with the configured value.
         */
        public int cacheExpirationTime = EXPIRATION_TIME;

        /**
         * Field-by-field copy giving an independent object, so a category entry can be changed
         * without altering defaultCacheInfo.
         */
        public CacheInfo copy( ) {
            CacheInfo ret_value = new CacheInfo();
            ret_value.cacheEnabled = cacheEnabled;
            ret_value.cacheExpirationTime = cacheExpirationTime;
            return ret_value;
        }
    } // end of inner class CacheInfo

    /**
     * Shared fallback returned by getCacheInfo for every category not in the map, so changing its
     * fields affects all unconfigured categories at once. As an instance field it is set before
     * the constructor body runs, and that body then fills it from configuration.
     */
    public CacheInfo defaultCacheInfo = new CacheInfo ();

    public CacheInfo getCacheInfo (String category) {
        // A null category is a valid HashMap key that finds nothing here, so it yields the
        // defaults.
        CacheInfo ret = cacheCategories.get (category);
        if (ret != null) {
            return ret;
        }
        else {
            return defaultCacheInfo;
        }
    }

}

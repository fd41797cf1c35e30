/*
 * Maintains two string maps in the platform cache: one from data set name to validator plugin
 * class, and one from data set name plus attribute to pre-population adapter class. Entries come
 * from plugin metadata: addUpdatePluginsCache splits a plugin's metadata value on "|" and maps
 * each token to the plugin ID, and purgePluginsCache undoes that token by token. A key claimed by
 * several plugins holds their class names joined by spaces, and the two lookup methods throw when
 * they meet such a value. Each map is created on first access, which triggers init() to load every
 * registered plugin; the singleton itself holds no other state.
 */
package oracle.iam.request.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;

public class PluginsCache {
	 
	/**
	 * Metadata key read from pre-population adapter plugins; its value lists the data set and
	 * attribute keys the plugin serves.
	 */
	private static final String PRE_POPULATION_XML_ATTR_NAME = "PrePopulationAdapater";
	private static final String DATA_VALIDATOR_XML_ATTR_NAME = "DataValidator";
	private static final String PLATFORM_CACHE_KEY_PREPOP_ADAPTER = "REQUEST_PLUGINS_PREPOP_ADAPTER_MAP";
	private static final String PLATFORM_CACHE_KEY_DATA_VALIDATOR = "REQUEST_PLUGINS_DATA_VALIDATOR_MAP";
	/**
	 * Separates keys in a metadata value; StringTokenizer treats it as a set of delimiter
	 * characters and skips empty tokens, so "A||B" yields A and B.
	 */
	private static final String DELIMETER_MAIN = "|";
	/**
	 * Joins data set and attribute into a pre-population key, as in "Req1::email"; metadata tokens
	 * must use the same form to be found by the lookup.
	 */
	private static final String DELIMETER_ATTRIBUTES = "::";
	private static final String className = PluginsCache.class.getName();
	
	private static final String DATA_VALIDATOR_PLUGIN_POINT = "oracle.iam.request.plugins.RequestDataValidator";
	private static final String PRE_POPULATION_ADAPTER_PLUGIN_POINT = "oracle.iam.request.plugins.PrePopulationAdapter";

    // Private constructor prevents instantiation from outside.
	private PluginsCache() {}
 
    private static PluginsCache instance = null;
 
    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static PluginsCache getInstance() {
       if(instance == null) {
          synchronized(PluginsCache.class) {
            if(instance == null) {
               instance = new PluginsCache();
            }
          }
       }
       
       return instance;
    }
	
    
    /**
     * Loads all validator plugins, then all adapter plugins, from the plugin registry into the
     * cached maps.
     */
    public void init() {
	   initCache(DATA_VALIDATOR_PLUGIN_POINT);
	   initCache(PRE_POPULATION_ADAPTER_PLUGIN_POINT);
	}
    
    private void initCache(String pluginPoint) {
	       
		try {
			 List<Plugin> pluginsList = PluginFramework.getPluginRegistry().getPlugins(pluginPoint);
			    for (Plugin plugin : pluginsList) {
			    	addUpdatePluginsCache(plugin);
			    }
		}catch (Exception ex) {
			// Any failure, including one from a single plugin, is logged and swallowed, so the
			// plugins handled before it stay cached and the rest are skipped.
			RequestLogger.LOGGER.logp(Level.SEVERE, className, "initCache","Exception occurred: ", ex);
        }

    }
    
    
    /**
     * Dispatches on the plugin point ID: validators are registered under their DataValidator
     * metadata, adapters under their pre-population metadata; a plugin of another point, or one
     * without that metadata, changes nothing.
     */
    public void addUpdatePluginsCache(Plugin plugin) {
    	
    	  String pluginPoint = plugin.getPluginPointID(); 
    	  String pluginClassName = plugin.getPluginID();
    	
          if(DATA_VALIDATOR_PLUGIN_POINT.equals(pluginPoint)) {
             String value = getMetadataValue(plugin, DATA_VALIDATOR_XML_ATTR_NAME);
              if(value != null) {
            	  parseAndMapDataSetValidators(pluginClassName, value);
              }
          }
          if(PRE_POPULATION_ADAPTER_PLUGIN_POINT.equals(pluginPoint)) {
        	  String value = getMetadataValue(plugin, PRE_POPULATION_XML_ATTR_NAME);
              if(value != null) {
                  parseAndMapPrePoulationAdapters(pluginClassName, value);
              }
          }
 
    }
    
    private Map<String, String> getMapFromPlatformCache(String platformCacheKey) {
    	Cache cache = Cache.getInstance();
        Map<String, String> pCacheMap = (Map<String, String>) cache.getFromCache(platformCacheKey);
        // A missing map is created empty and stored before init() runs, so the lookups init()
        // makes through putMapEntry for this key find it rather than re-entering this branch;
        // init() then fills both maps from the registry.
        if(pCacheMap == null) {
        	pCacheMap = new HashMap<String, String>();
        	// Give plugin framework as the owner of the cache. 
        	cache.putInCache(platformCacheKey, pCacheMap, "PluginFramework", "Request.PluginsCache");
        	init();
        } 
        return pCacheMap;
     }
    
    /**
     * Maps every "|"-separated token to the plugin class; for example plugin p.A with value
     * "Req1::email|Req1::phone" adds Req1::email and Req1::phone, both pointing to p.A.
     */
    private void parseAndMapPrePoulationAdapters(String pluginClassName, String value) {
           final String method = "parseAndMapDataSetValidators";
 
           StringTokenizer tokens = new StringTokenizer(value, DELIMETER_MAIN);
           while(tokens.hasMoreTokens()) {
                  String token = tokens.nextToken();
                  RequestLogger.LOGGER.logp(Level.FINEST, className, method,"Mapped token {0} and value {1} in the pre population adapter cache", new String[]{token, pluginClassName});
                  putMapEntry(PLATFORM_CACHE_KEY_PREPOP_ADAPTER, token, pluginClassName);
           }
    }
    
    private void purgePrePopulationCache(String pluginClassName, String value) {
        final String method = "purgePrePopulationCache";
 
        StringTokenizer tokens = new StringTokenizer(value, DELIMETER_MAIN);
        while(tokens.hasMoreTokens()) {
               String token = tokens.nextToken();
               RequestLogger.LOGGER.logp(Level.FINEST, className, method,"Removing cache entry {0} from the pre population adapter cache", new String[]{token});
               removeMapEntry(PLATFORM_CACHE_KEY_PREPOP_ADAPTER, token, pluginClassName);
        }
 }
    
    private String getMetadataValue(Plugin plugin, String xmlAttrName) {
           Map pluginMetaData = plugin.getMetadata();
           String value = null;
           Set keys = pluginMetaData.keySet();
           for(Object key : keys) {
                  if(xmlAttrName.equals(key)) {
                         // Converts the matched value to its string form; the method returns null
                         // only when the metadata has no such key.
                         value = "" + pluginMetaData.get(key);
                         break;
                  }
           }
           return value;
    }
    
    /**
     * Each key holds one value, a space-separated list of the class names that claim it.
     */
    private void putMapEntry(String platFormCacheKey, String key, String value) {
        final String method = "putMapEntry";
 
        Map<String, String> map = getMapFromPlatformCache(platFormCacheKey);
        String existingValue = map.get(key);
        // An absent or empty value is replaced outright, so a key emptied by removeMapEntry can be
        // claimed again.
        if(existingValue == null || existingValue.length() == 0) {
               map.put(key, value);
        } else if(!existingValue.contains(value)){
               RequestLogger.LOGGER.logp(Level.WARNING, className, method,"Conflicting entry found for dataset/attribute {0} with value {1} ", new String[]{key, existingValue});
               existingValue = existingValue.concat(" " + value);
               map.put(key, existingValue);
               // show the warning that the cache has duplicate entry 
               // append the plugin name to the value so that more than 1 plugin can be stored in the cache.
        }
 }
    
    /**
     * Removes one class name from a key's space-separated value; a key not present or a name not
     * found leaves the map unchanged.
     */
    private void removeMapEntry(String platformCacheKey, String key, String value) {
        Map<String, String> map = getMapFromPlatformCache(platformCacheKey);
        String currVal = map.get(key);
        
        if(currVal != null && currVal.length() > 0) {
               int index = currVal.indexOf(value);
               if(index >= 0) {
                      // A name after the first is removed with its leading space: removing p.V2
                      // from "p.V1 p.V2" leaves "p.V1". The first name is removed alone and trim
                      // drops the space that followed, so removing p.V1 leaves "p.V2". Removing
                      // the only name stores an empty string.
                      if(index > 0) {
                             currVal = currVal.replace(" " + value, "").trim();
                      } else if (index == 0) {
                             currVal = currVal.replace(value, "").trim();
                      }
                      map.put(key, currVal);
               }
        }
 }
    
    private void parseAndMapDataSetValidators(String pluginClassName, String value) {
        final String method = "parseAndMapDataSetValidators";
 
        StringTokenizer tokens = new StringTokenizer(value, DELIMETER_MAIN);
        while(tokens.hasMoreTokens()) {
               String token = tokens.nextToken();
               RequestLogger.LOGGER.logp(Level.FINEST, className, method,"Mapped token {0} and value {1} in the data set validator cache", new String[]{token, pluginClassName});
               putMapEntry(PLATFORM_CACHE_KEY_DATA_VALIDATOR, token, pluginClassName);
        }
 }

    /**
     * Removes this plugin class from each data set listed in its validator metadata.
     */
    private void purgeDataSetValidatorCache (String pluginClassName, String value) {
        final String method = "parseAndMapDataSetValidators";
 
        StringTokenizer tokens = new StringTokenizer(value, DELIMETER_MAIN);
        while(tokens.hasMoreTokens()) {
               String token = tokens.nextToken();
               RequestLogger.LOGGER.logp(Level.FINEST, className, method,"removed the data set validator {0} from the data set validator cache", new String[]{token});
               removeMapEntry(PLATFORM_CACHE_KEY_DATA_VALIDATOR, token, pluginClassName);
        }
 }
    
    /**
     * Reverses addUpdatePluginsCache for one plugin, using the same plugin point dispatch and
     * metadata tokens.
     */
    public void purgePluginsCache(Plugin plugin) {
        String pluginPoint = plugin.getPluginPointID();
        String pluginClassName = plugin.getPluginID();
        if(DATA_VALIDATOR_PLUGIN_POINT.equals(pluginPoint)) {
               String value = getMetadataValue(plugin, DATA_VALIDATOR_XML_ATTR_NAME);
               if(value != null) {
                      purgeDataSetValidatorCache(pluginClassName, value);
               }
        }
        if(PRE_POPULATION_ADAPTER_PLUGIN_POINT.equals(pluginPoint)) {
               String value = getMetadataValue(plugin, PRE_POPULATION_XML_ATTR_NAME);
               if(value != null) {
                      purgePrePopulationCache(pluginClassName, value);
               }
        }
 }
    
    /**
     * Duplicate for Pre Population entry in the cache
     * @param key
     * @param sKey
     * @throws RequestServiceException
     */
    private void hasDuplicateEntries(String key, String sKey) throws RequestServiceException {
           // Checks the key in the same data set::attribute form the lookup used; the error
           // parameters show it with a dot instead.
           String message = getDuplicateEntries(PLATFORM_CACHE_KEY_PREPOP_ADAPTER, key + DELIMETER_ATTRIBUTES + sKey);
           if(message != null) {  // Duplicate. throw exception.
                  String[] params = { key + "." + sKey, message };
                  RequestServiceException req = new RequestServiceException("IAM-2050151", LRB.DEFAULT.getString("IAM-2050151", params), null);
                  throw req;
           }
    }

    /**
     * Duplicate for Data set validator map in the cache
     * @param key
     * @throws RequestServiceException
     */
    private void hasDuplicateEntries(String key) throws RequestServiceException {
           String message = getDuplicateEntries(PLATFORM_CACHE_KEY_DATA_VALIDATOR, key);
           if(message != null) {
                  String[] params =  {key, message};
                  RequestServiceException req = new RequestServiceException("IAM-2050151", LRB.DEFAULT.getString("IAM-2050151", params), null);
                  throw req;
           }
    }
    
    /**
     * This method helps in identifying whether more than 1 entry is present in the cache
     * @param cacheKey
     * @param key
     * @return the cached value if it holds more than one entry, otherwise null
     */
    private String getDuplicateEntries(String cacheKey, String key) {
           Map<String, String> map = getMapFromPlatformCache(cacheKey);
           String value = map.get(key);
           if(value != null) { 
        	   // Values are joined by single spaces and trimmed on removal, so a space past the
        	   // first character means at least two class names under this key.
        	   if(value.indexOf(" ") > 0){
        		   return value; // Has duplicate entries
        	   }
           } 
           return null;
    }
 

    /**
     * This method is used to fetch the data set validator class name for a particular data set name from platform cache.
     *
     * @param dataSetName - Data set name
     *
     * @return dataValidatorClassName - Class name of the plugin to validate the data set
     *
     * @throws RequestServiceException
     */
    public String getDataValidatorClassName(String dataSetName) throws RequestServiceException {
           final String method = "getDataValidator";
           String dataValidatorClassName  = null;
           RequestLogger.LOGGER.logp(Level.FINE, className, method,"Checking cache for registered plugins for data set {0}", new String[]{dataSetName});
           
           // The value is read before the duplicate check, but hasDuplicateEntries throws when it
           // lists several classes, so a returned name is a single class, or null when no plugin
           // claims the data set.
           Map<String, String> dataValidatorMap = getMapFromPlatformCache(PLATFORM_CACHE_KEY_DATA_VALIDATOR);
           if(dataValidatorMap != null) {
               dataValidatorClassName = dataValidatorMap.get(dataSetName);
           }
           hasDuplicateEntries(dataSetName);
           return dataValidatorClassName;
    }

    /**
     * This method is used to fetch the pre population adapter class name for a particular attribute within data set from platform cache.
     *
     * @param dataSetName - Data set name
     * @param attribute - Attribute name in the data set.
     *
     * @return adapterClassName - Class name of the plugin to pre populate the attribute data
     *
     * @throws RequestServiceException
     */
    
    public String getPrepolutionAdapterClassName(String dataSetName, String attribute) throws RequestServiceException {
           String adapterClassName = null;
           // Builds the same key the adapter metadata tokens use; for example "Req1" and "email"
           // give "Req1::email".
           String key = dataSetName + DELIMETER_ATTRIBUTES + attribute;
           Map<String, String>  map = getMapFromPlatformCache(PLATFORM_CACHE_KEY_PREPOP_ADAPTER);
           if(map != null) {
        	   adapterClassName = map.get(key);
           }
           // Throws IAM-2050151 instead of returning when several adapters claim this attribute.
           hasDuplicateEntries(dataSetName, attribute);
           return adapterClassName;
    }

    
}

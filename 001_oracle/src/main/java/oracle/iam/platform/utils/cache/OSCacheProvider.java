package oracle.iam.platform.utils.cache;

import com.opensymphony.oscache.base.CacheEntry;
import com.opensymphony.oscache.base.EntryRefreshPolicy;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.sql.Date;
import java.util.List;
import java.util.Properties;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.config.Property;
import oracle.iam.platform.config.XLCacheProviderProps;
import oracle.iam.platform.utils.Configuration;

/**
 * Caching implementation with Open Symphony OSCache. Remove cache entries immediately or after an
 * expiry time.
 * <br>Defines the {@link OSCacheProvider.TimedRefreshPolicy} Class   to specify the Refresh policy
 * of a cache entry
 *
 *
 */
public class OSCacheProvider implements XLCacheProvider {

    /**
     * constant for CACHE EXPIRATION TIME
     */
    private static final String EXPIRATION_TIME_STR = "14400";

    /**
     * constant for CACHE EXPIRATION TIME
     */
    private static final int EXPIRATION_TIME = 4 * 60 * 60;

    /**
     * OSCache
     */
    GeneralCacheAdministrator cache;

    /**
     * User defined refresh policy. Used in <code>putIntoCache(...)</code> method to
     * supply a custom refresh policy for cache entries
     */
    public class TimedRefreshPolicy implements EntryRefreshPolicy {
        /**
         * Milliseconds. A negative value means the entry never goes stale.
         */
        long expireTime = 0;

        /**
         * Constructs a timed refresh policy with the given timeout.
         * @param seconds - number of seconds until a cache entry should be considered 'stale'. -1
         * to never refresh a cache entry.
         */
        public TimedRefreshPolicy(int seconds) {
            if (seconds != -1) {
                // The 1000L factor forces long arithmetic, so large second counts cannot overflow
                // int. For example, 14400 s becomes 14,400,000 ms.
                expireTime = seconds * 1000L;
            } else {
                // -1 stays negative, so needsRefresh never reports the entry as stale. Any other
                // negative value also becomes negative after scaling.
                expireTime = seconds;
            }
        }

        /**
         * This method is called by the <code>AbstractCache</code> before it provides the
         * contents of the requested cache entry.
         *
         * It returns a boolean value indicating whether the cache entry should be
         * considered 'stale' and should instead be refreshed.
         */
        public boolean needsRefresh(CacheEntry entry) {
            if (expireTime < 0) {
                return false;
            }
            // Age since the last update. The entry is stale only when the age strictly exceeds the
            // limit. With 0 seconds, it is stale after any elapsed millisecond.
            long time = System.currentTimeMillis() - entry.getLastUpdate();
            if (time > expireTime) {
                return true;
            }
            return false;
        }
    }


    /**
    *  Puts an object into cache. The object will expire at configured timeout or evicted (if cache
	*  size exceeds)
    */
    public void  putIntoCache (String key, Object value, String category) {
        // Uses this provider's default expiration from initialize, not the per-category value held
        // by Cache.
        putIntoCache (key, value, category, expirationTime);
    }

    public void  putIntoCache (String key, Object value, String category, int expireTime) {
        cache.putInCache (key, value, new String[] {category,},
                          new TimedRefreshPolicy(expireTime));
    }

    
    public void  putIntoCache (String key, Object value, String[] categories, int expireTime) {
        cache.putInCache (key, value, categories, new TimedRefreshPolicy(expireTime));
    }

    public Object getFromCache (String key) {
        Object ret = null;
        try {
            // OSCache throws NeedsRefreshException when the key is missing or stale. In that case
            // this method returns null.
            ret = cache.getFromCache (key, expirationTime);
        }
        catch (NeedsRefreshException e) {
            // OSCache holds an update lock on the key after throwing. Releasing it here keeps
            // other readers of the key from blocking.
            cache.cancelUpdate (key);
        }
        return ret;
    }



   /**
    * A method that cancels a current 'update' of the supplied cache key. It allows the cache to
    * update any other information it may hold on
    *
    *
    * @param key
    *            The cache key being updated
    * @param category
    *            Cache category of the entry.
    * @param expiryTime
    *            Expiration time of the entry.
    *
    */
   public void cancelUpdate(String key, String category, int expiryTime) {
	   // Overwrites the entry with null, so reads return null until it expires or is replaced.
	   putIntoCache(key,null,category,expiryTime);
   }


    /**
     * Default expiration time (in seconds).
     */
    int expirationTime = EXPIRATION_TIME;

    public void initialize() {
        Configuration config = Platform.getConfiguration();

        CacheConfig cacheConfig = config.getCacheConfig();

        XLCacheProviderProps xlCacheProps = cacheConfig.getXLCacheProviderProps();

        // The configured value replaces the 14400-second default for entries put without an
        // expiration.
        expirationTime = cacheConfig.getExpirationTime();

        Properties p = new Properties();
        // Written as a String because Properties values are read as strings.
        p.put("cache.capacity", "" + xlCacheProps.getSize());

        boolean clustering = cacheConfig.isClustered();

        if (clustering){
            p.put("cache.event.listeners", "com.opensymphony.oscache.plugins.clustersupport.JavaGroupsBroadcastingListener");
            String jgroupconf = xlCacheProps.getMulticastConfig();
            // A JGroups multicast configuration takes precedence. Otherwise only the multicast
            // address is set.
            if (jgroupconf!=null)
                p.put("cache.cluster.properties",jgroupconf); //Using JGroups multicast configuration
            else
                p.put("cache.cluster.multicast.ip",xlCacheProps.getMulticastAddress()); //Using OSCache wrapper
        }

        //Give a chance to override cache capacity by explicit properties config..
        oracle.iam.platform.config.Properties props = xlCacheProps.getProperties();

        // Applied last, so explicit properties override the capacity and cluster settings set
        // above.
        List<Property> list = props.getProperty();
        for (Property property : list) {
            p.put(property.getName(), property.getValue());
        }

        // The cache is null until this runs, so initialize must be called before any other method.
        cache = new com.opensymphony.oscache.general.GeneralCacheAdministrator(p);
    }


  /**
   * Removes an entry from the cache.
   */
  public void removeFromCache(String key) {
      cache.flushEntry (key);
  }


  /**
   * Removes allentries from the cache.
   */
  public void purgeCache() {
      // Marks every entry as flushed as of the current time.
      cache.flushAll (new java.sql.Date (System.currentTimeMillis()));
  }

  /**
   * Removes all entries of the given category from the cache.
   */
  public void purgeCacheCategory(String category) {
      // Removes every entry tagged with this group, including entries stored under several tags.
      cache.flushGroup (category);
  }

  /**
  * Destroy this cache. Should be called to release all resources held.
  *
  */
  public void destroy() {
      cache.destroy();
  }

}

package oracle.iam.platform.utils.cache;

/**
 *
 *  Interface for classes that implement a cache provider. The default implementation, which uses
 *  Open Symphony OSCache, is available at {@link OSCacheProvider}.
 *  <br/>
 *  Data can be <code>add</code>ed (<code>putIntoCache</code> method) and <code>read</code> (<code>getFromCache</code>)
 *  Data can be removed with the <code>purgeCache(...)</code> method or expires after <code>expireTime</code>.
 *
 * @see CacheFactory
 * @see OSCacheProvider
 *
 */
public interface XLCacheProvider {

    /**
    *  Puts an object into cache. The object will expire at the given expiration
	*  time (in seconds) or evicted (if cache  size exceeds)
    */
    void  putIntoCache (String key, Object value, String category, int expireTime);

    /**
     * Tags the entry with every listed category, so purging any one of them removes it. expireTime
     * is in seconds, as for the single-category form.
     */
    void  putIntoCache (String key, Object value, String[] categories, int expireTime);

    /**
      * Gets a value from the cache using a key.
      * <br/>
      * If the key is found and the
      * expiry time has not been reached, then the object is returned.
      * <br/>
      * If the key is found and the
      * expiry time has been reached, or the key is not found, then
      * null is returned.
      *
      * @param key
      *            The key used to identify the entry
      */
    Object getFromCache (String key);

    /**
     * A method that cancels a current 'update' of the supplied cache key. It allows the cache to
     * update any other information it may hold on
     *
     * @param key The cache key being updated
     * @param category Cache category of the entry
     * @param expiryTime Expiration time of the entry
     *
     */
    void cancelUpdate(String key, String category, int expiryTime);

    /**
    * initializes the underlying object(s) that manage the cache.
    */
    void initialize();

    /**
    * Removes an entry from the cache.
    */
    void removeFromCache(String key);

    /**
     * Removes all entries from the cache.
     */
     void purgeCache();

     /**
      * Removes every entry tagged with the category. Cache calls this for both category and group
      * flushes, so both kinds of name are purged the same way.
      */
     void purgeCacheCategory(String category);

    /**
     * Destroy this cache. Should be called to release underlying resources (e.g. non-dameon threads).
     *
     */
    void destroy();

}

package com.selmedor.xl.cache;

import oracle.iam.platform.utils.cache.Cache;

/**
 * The legacy layer's door to the server cache. Entries are put under a category, whose
 * configuration decides whether they are kept and for how long; keys are one namespace across
 * all categories.
 */
public class CacheUtil
{
    public static Object getCachedObject(String psKey, String psCategory)
    {
        return Cache.getInstance().getFromCache(psKey);
    }

    public static void putObjectIntoCache(String psKey, Object poValue, String psCategory)
    {
        Cache.getInstance().putInCache(psKey, poValue, psCategory);
    }
}

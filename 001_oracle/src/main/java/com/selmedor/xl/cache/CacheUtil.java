package com.selmedor.xl.cache;

import oracle.iam.platform.utils.cache.Cache;

/**
 * The legacy layer's door to the server cache. Entries are put under a category, whose
 * configuration decides whether they are kept and for how long; keys are one namespace across
 * all categories. A JVM without the server's configuration (a client: no DOMAIN_HOME in its
 * environment or system properties) has no server cache; there nothing is kept and every lookup
 * misses.
 */
public class CacheUtil
{
    private static final String DOMAIN_HOME = "DOMAIN_HOME";

    public static Object getCachedObject(String psKey, String psCategory)
    {
        // psCategory is not part of the lookup. The same key put under two categories is one
        // entry.
        return hasServerCache() ? Cache.getInstance().getFromCache(psKey) : null;
    }

    public static void putObjectIntoCache(String psKey, Object poValue, String psCategory)
    {
        if (hasServerCache())
        {
            Cache.getInstance().putInCache(psKey, poValue, psCategory);
        }
    }

    private static boolean hasServerCache()
    {
        // Either the variable or the property counts, whatever its value. This is checked on every
        // call.
        return System.getenv(DOMAIN_HOME) != null || System.getProperty(DOMAIN_HOME) != null;
    }
}

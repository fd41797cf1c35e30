package oracle.iam.platform.utils.cache;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.utils.Configuration;

/**
 * Factory class for creating Cache objects. Returns the configured cache provider.
 * Also calls {@link XLCacheProvider#initialize()}
 *
 * @see XLCacheProvider
 * @see oracle.iam.platform.utils.Configuration
 *
 */

public class CacheFactory {

    private static XLCacheProvider  instance = null;

    private static boolean initialized = false;

    /**
     * Returns the configured cache provider instance.
     * @return An instance of the chached provider
     */
    public static XLCacheProvider getCacheProvider() {
       
        // no need for synchronized if already initialized
        if (initialized) {
            // Fast path that skips the lock once a first call has completed.
            return instance;
        }

        Configuration config = Platform.getConfiguration();

        CacheConfig cacheConfig = config.getCacheConfig();
        // Class lock plus the null check ensure the provider is created and initialized at most
        // once.
        synchronized (CacheFactory.class) {
            if (instance == null) {
                String cacheProvider = cacheConfig.getProvider();
                try {
                    // The configured name must be a class with a public no-argument constructor
                    // that implements XLCacheProvider.
                    Class providerClass = Class.forName (cacheProvider);
                    instance = (XLCacheProvider)providerClass.newInstance();
                    instance.initialize();
                } catch (Exception ex) {
                    Object[] params = {ex.getMessage()};
                    __.LOGGER.log(Level.SEVERE,
                             "IAM-0073000",
                             params);
                }
            }
        }

        initialized = true;
        return instance;
    }

}

package oracle.iam.platform.utils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.platform.utils.resources.LRB;

/**
 * Provides a {@link Logger} instance and the locale settings of the platform utilities.
 */
public class __ {

    public static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = false;

    /**
     * Gets a setting of the utilities' bundle for a locale, e.g. the DATE_FORMAT style.
     */
    static String getProperty(Locale locale, String key) {
        // Builds a new bundle on every call, with the JVM's default time zone, so callers that
        // repeat a lookup pay that cost each time.
        return new SuperResourceBundle(LRB.class.getName(), locale, TimeZone.getDefault()).getString(key);
    }
}

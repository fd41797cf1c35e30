package oracle.iam.platform.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Reads localized messages from the message bundles of the application.
 */
public final class OIMMessageResourcesUtil {

    /** Bundle name that stands for all the message bundles of the application. */
    public static final String ALL_BUNDLES = "*";

    /** The message bundles of the application, searched in this order for {@link #ALL_BUNDLES}. */
    private static final String[] BUNDLES = { "xlWebAdmin" };

    private OIMMessageResourcesUtil() {
    }

    /**
     * Gets the message of a key from a bundle.
     *
     * @return the message, or null if the bundle has no such key.
     * @throws MissingResourceException if there is no bundle of that name.
     */
    public static String getMessage(Locale locale, String bundleName, String key) {
        // The context class loader finds the bundles of the deployed application. getBundle throws
        // MissingResourceException when no bundle of that name exists.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, getClassLoader());
        // containsKey is checked first so that a missing key gives null rather than a
        // MissingResourceException from getString.
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }

    /**
     * Finds the message of a key in a bundle, or in the first of the application's bundles and of
     * the custom bundle that holds it when the bundle name is {@link #ALL_BUNDLES}.
     *
     * @return the key with its message, or an empty map if no bundle holds the key.
     */
    public static HashMap<String, String> getResult(Locale locale, String key, String bundleName) {
        HashMap<String, String> result = new HashMap<String, String>();
        // Any other name is looked up on its own, with no custom bundle after it.
        String[] names = ALL_BUNDLES.equals(bundleName) ? BUNDLES : new String[] { bundleName };
        for (String name : names) {
            try {
                String message = getMessage(locale, name, key);
                if (message != null) {
                    result.put(key, message);
                    // The first bundle that holds the key wins, and later bundles and the custom
                    // bundle are not read.
                    return result;
                }
            } catch (MissingResourceException e) {
                // A missing bundle is skipped so that the next one can still be tried.
                __.LOGGER.log(Level.FINEST, name, e);
            }
        }
        // The custom bundle is read only for ALL_BUNDLES, and only when no application bundle held
        // the key.
        if (ALL_BUNDLES.equals(bundleName)) {
            try {
                ResourceBundle custom = OIMCustomResourceBundle.getBundle(locale);
                if (custom.containsKey(key)) {
                    result.put(key, custom.getString(key));
                }
            } catch (RuntimeException e) {
                // No custom bundle is installed.
                __.LOGGER.log(Level.FINEST, key, e);
            }
        }
        return result;
    }

    /**
     * Falls back to the loader of this class when the thread has no context loader.
     */
    private static ClassLoader getClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return (loader != null) ? loader : OIMMessageResourcesUtil.class.getClassLoader();
    }
}

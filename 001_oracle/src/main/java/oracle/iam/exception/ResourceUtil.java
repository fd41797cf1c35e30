/*
 * Package-private helpers that read strings from the base resource bundle for a given locale and
 * pick a class loader. getProperty turns a missing bundle or key into null and logs a warning
 * instead of throwing. getClassLoader prefers the thread's context loader and falls back to the
 * system loader.
 */
package oracle.iam.exception;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ResourceUtil {
  final static Logger LOGGER;
  final static boolean DEBUG = false;

  static {
    LOGGER = SuperLogger.getLogger();
  }

  @SuppressWarnings("all")
  static ClassLoader getClassLoader() {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    if (classLoader == null) {
      classLoader = ClassLoader.getSystemClassLoader();
    }
    return classLoader;
  }

  static ResourceBundle getBundle(Locale locale) {
    return ResourceBundle.getBundle("oracle.iam.platform.utils.resources.Base", locale);
  }

  static String getProperty(final Locale locale, final String key) {
    try {
      return getBundle(locale).getString(key);
    } catch (MissingResourceException mre) {
      LOGGER.log(Level.WARNING, "while getting property " + key, mre);
      return null;
    }
  }
}

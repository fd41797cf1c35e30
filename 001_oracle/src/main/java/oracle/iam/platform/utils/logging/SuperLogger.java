package oracle.iam.platform.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.utils.resources.LRB;

/**
 * The {@code SuperLogger} wraps the {@code Logger} and enables the automatic
 * discovery and creation of log/class/resource bundle registration.
 *
 */
public final class SuperLogger extends Logger {

    /**
     * Get the Resource Bundle name.
     *
     * @return The Java Resource Bundle name.
     */
    private static String getLRB(String name) {
        if (null == name) { return null; }
        // Example: com.x yields com.x.resources.LRB.
        return name + "." + "resources" + "." + "LRB";
    }

    /**
     * Check that the Resource Bundle class of a package exists.
     *
     * @param name the package name.
     * @return true if Resource Bundle class exists.
     */
    private static boolean hasLRB(String name) {
        if (null == name) { return false; }
        try {
            // Passing false loads the class without running its static initializer.
            Class.forName(getLRB(name), false, __.getClassLoader());
        }
        catch (ClassNotFoundException x0) {
            try {
                Class.forName(getLRB(name), false,
                              SuperLogger.class.getClassLoader());
            }
            catch (ClassNotFoundException x1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Find the longest package prefix of {@code name}, including
     * {@code name} itself, that has a Resource Bundle class.
     *
     * @param name the name to start with.
     * @return The prefix found, or null if there is none.
     */
    private static String getTopName(String name) {
        // Example: for a.b.c with only a.resources.LRB present, checks a.b.c, then a.b, and
        // returns a.
        if (null == name) { return null; }
        if (hasLRB(name)) { return name; }
        else {
            int index = name.lastIndexOf('.');
            if (index == -1) { return null; }
            else {
                return getTopName(name.substring(0, index));
            }
        }
    }

    private static final String THIS_CLASS_NAME =
            SuperLogger.class.getName();

    /**
     * Get a {@code Logger} based on the name of the current package. <p>
     * The log level will be inherited from the parent {@code Logger}. <p> This
     * method interrogates the call-stack to determine the name of the
     * calling package.
     *
     * @return The {@code Logger} for the package.
     */
    public static Logger getLogger() {
        String name = null;
        try {
            boolean foundThisClass = false;
            /** Find the first caller below this class in the stack-trace. */
            StackTraceElement[] elements =
                    Thread.currentThread().getStackTrace();
            for (StackTraceElement element : elements) {
                String className = element.getClassName();
                // The first non-SuperLogger frame after SuperLogger frames is the caller; frames
                // before them, such as Thread.getStackTrace, are skipped.
                if (THIS_CLASS_NAME.equals(className)) {
                    foundThisClass = true;
                }
                else if (foundThisClass) {
                    /**
                     * Get package ('.fully.qualified.Class'): remove '.Class'
                     * suffix.
                     */
                    name = className.substring(0, className.lastIndexOf('.'));
                    break;
                }
            }
        }
        catch (Throwable t) {
            if (null != __.LOGGER) {
                __.LOGGER.log
                        (Level.WARNING, "IAM-0070002");
            }
        }
        if (null == name) {
            throw new NullPointerException
                    (LRB.DEFAULT.getString
                     ("IAM-0070002"));
        }
        else {
            return getLogger(name);
        }
    }

    /**
     * Find or create a {@code Logger} for a named subsystem, after
     * registering the loggers of the enclosing packages that have a
     * Resource Bundle class.
     *
     * @param name A name for the logger.
     * @return The found or created logger.
     */
    public static Logger getLogger(String name) {
        // Parent loggers are registered with their bundles first so the child can use their
        // resource bundles when logging message keys.
        getTopLogger(name);
        return Logger.getLogger(name);
    }

    /**
     * Find or create a {@code Logger} for a named subsystem, after
     * registering the loggers of the enclosing packages that have a
     * Resource Bundle class.
     *
     * @param name A name for the logger.
     * @param lrb Name of a {@code Resource Bundle}.
     * @return The found or created logger.
     * @throws MissingResourceException if {@code lrb} is non-null and the
     * {@code Resource Bundle} cannot be found.
     */
    public static Logger getLogger(String name, String lrb) {
        getTopLogger(name);
        return Logger.getLogger(name, lrb);
    }

    /**
     * Register the loggers up to the top-level package with their
     * Resource Bundles.
     *
     * @param name Name of a logger.
     * @return The logger of the longest prefix that has a Resource Bundle
     * class, or null if there is none.
     */
    private static Logger getTopLogger(String name) {
        String loggerName = null;
        try {
            loggerName = getTopName(name);
            /** Register the enclosing packages' loggers first. */
            if (null == loggerName) { return null; }
            else {
                int last = loggerName.lastIndexOf('.');
                if (last != -1) {
                    // Recursion registers the outermost packages first; each level again searches
                    // for its own longest prefix with an LRB class.
                    getTopLogger(loggerName.substring(0, last));
                }
                return Logger.getLogger(loggerName, getLRB(loggerName));
            }
        } catch (Throwable ouch) {
            __.LOGGER.log(Level.INFO, "IAM-0070023", loggerName);
            return Logger.getLogger(loggerName);
        }
    }

    /**
     * Construct a {@code SuperLogger}.
     *
     * @param name logger name.
     * @param resourceBundleName associated Resource Bundle name.
     */
    private SuperLogger(String name, String resourceBundleName) {
        // Private and never called here, so instances are only ever plain Logger objects from the
        // static methods.
        super(name, resourceBundleName);
    }

}

package oracle.iam.platform.utils.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;
import java.util.logging.Level;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.resources.LRB;

/**
 * Base class for the {@code LRB} message bundles, which must live in a
 * package named {@code resources}. The {@code Logging} bundle of that
 * package is attached as parent bundle.
 *
 */
public abstract class LoggingResourceBundle extends SuperResourceBundle {

    /** Locale used for loading the parent bundle. */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    /** Time zone used for the default bundle. */
    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

    /** Local class name, which is skipped when looking for the caller in
     * the stack trace. */
    private static final String THIS_CLASS_NAME =
            LoggingResourceBundle.class.getName();

    /** {@code LoggingResourceBundle} message list key. */
    private static final String KEY =
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /** {@code LoggingResourceBundle} message list. */
    private static final List<String>KEYS =
            new ArrayList<String>(1);

    static {

        /** Add key to list. */
        KEYS.add(KEY);
    }

    /**
     * Create an unmodifiable {@code SuperResourceBundle} named after the
     * class that called into this class.
     */
    protected static final SuperResourceBundle getDefault() {
        // Bundle name is the class found directly after the last run of LoggingResourceBundle
        // frames in the stack, so this must be called from the subclass's static initializer or
        // another direct caller.
        String name = null;
        try {
            boolean foundThisClass = false;
            /** Find the first caller below this class in the stack-trace. */
            StackTraceElement[] elements =
                    Thread.currentThread().getStackTrace();
            for (StackTraceElement element : elements) {
                String className = element.getClassName();
                if (THIS_CLASS_NAME.equals(className)) {
                    foundThisClass = true;
                }
                else if (foundThisClass) {
                    name = className;
                    break;
                }
            }
        }
        catch (Throwable t) {
            // __.LOGGER may still be null while classes initialize, hence the guard.
            if (null != __.LOGGER) {
                __.LOGGER.log
                (Level.WARNING, "IAM-0070001");
            }
        }
        // No caller frame found, for example when the stack trace is empty; reported as
        // NullPointerException with a localized message.
        if (null == name) {
            throw new NullPointerException
            (LRB.DEFAULT.getString
             ("IAM-0070001"));
        }
        else {
            SuperResourceBundle bundle = new SuperResourceBundle
                    (name,
                     DEFAULT_LOCALE,
                     DEFAULT_TIME_ZONE);
            // Made unmodifiable so callers sharing this default bundle cannot change its entries.
            bundle.unmodifiable();
            return bundle;
        }
    }

    /**
     * Ensure the concrete class is named {@code LRB}.
     */
    private void checkClassName() {
        // Example: com.x.resources.LRB gives LRB; a class in the default package is compared
        // whole.
        String name = this.getClass().getName();
        int index = name.lastIndexOf('.');
        if (index != -1) {
            name = name.substring(index + 1, name.length());
        }
        if (!name.equals("LRB")) {
            if (null != __.LOGGER) {
                __.LOGGER.log
                (Level.SEVERE, "IAM-0070003");
            }
            throw new ClassFormatError
            (LRB.DEFAULT.getString
             ("IAM-0070003"));
        }
    }

    /**
     * Ensure the concrete class is in a package named {@code resources}.
     */
    private void checkPackageName() {
        // getPackage() can return null for a class in the default package, which would throw here.
        String name = this.getClass().getPackage().getName();
        int index = name.lastIndexOf('.');
        if (index != -1) {
            name = name.substring(index + 1, name.length());
        }
        if (!name.equals("resources")) {
            if (null != __.LOGGER) {
                __.LOGGER.log
                (Level.SEVERE, "IAM-0070004");
            }
            throw new ClassFormatError
            (LRB.DEFAULT.getString
             ("IAM-0070004"));
        }
    }

    /**
     * Construct a {@code LoggingResourceBundle}. <p> Checks the naming
     * convention and attaches the package's {@code Logging} bundle as parent.
     */
    protected LoggingResourceBundle() {
        // The naming checks run before the parent lookup so a misnamed subclass fails with
        // ClassFormatError rather than a missing bundle.
        this.checkClassName();
        this.checkPackageName();

        /** Derive bundle name from package name. */
        String name = this.getClass().getPackage().getName() + ".Logging";
        /** Try the {@code __} class loader first, then the loader of this
         * class. */
        try {
            // Example: for com.x.resources.LRB the parent bundle is com.x.resources.Logging.
            this.setParent
                    (getBundle
                     (name,
                      DEFAULT_LOCALE,
                      __.getClassLoader()));
        }
        catch (MissingResourceException x0) {
            try {
                this.setParent
                        (getBundle
                         (name,
                          DEFAULT_LOCALE,
                          this.getClass().getClassLoader()));
            }
            catch (MissingResourceException x1) {
                if (null != __.LOGGER) {
                    __.LOGGER.log(Level.SEVERE, "IAM-0070000", name);
                }
                // Rethrown so construction fails when neither loader can supply the Logging
                // bundle.
                throw x1;
            }
        }
    }
}

package oracle.iam.platform.utils.logging;

import java.util.logging.Logger;

/**
 * Provides a {@link Logger} instance for the logging classes. It is a plain logger, since
 * {@link SuperLogger} itself logs through it.
 */
public class __ {

    /**
     * Named after this package, so its level can be set by the package name.
     */
    public static final Logger LOGGER = Logger.getLogger(__.class.getPackage().getName());

    static final boolean DEBUG = false;

    /**
     * The class loader to look bundles up with first: the loader of the current thread, which
     * sees the application's resources, or else the loader of this class.
     */
    static ClassLoader getClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // A thread may have no context loader; this class's loader is used then.
        return (loader != null) ? loader : __.class.getClassLoader();
    }
}

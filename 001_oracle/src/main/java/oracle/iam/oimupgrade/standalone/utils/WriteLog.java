package oracle.iam.oimupgrade.standalone.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * Writes messages and exceptions of the upgrade steps to the upgrade log (the logger of
 * UpgradeLogger that each step is handed). A step that has no logger yet writes to this class's
 * own logger instead.
 */
public class WriteLog {

    /**
     * Named after this class, so fallback messages go to whatever handlers that logger name has.
     */
    private static final Logger DEFAULT_LOGGER = Logger.getLogger(WriteLog.class.getName());

    /**
     * Logs the exception with its stack trace at ERROR level.
     */
    public static void write(Logger logger, Throwable t) {
        // A null throwable is logged as the text "null" with no stack trace and does not fail.
        String msg = (t == null) ? "null" : t.toString();
        loggerOrDefault(logger).log(ODLLevel.ERROR, msg, t);
    }

    public static void writeMessage(Logger logger, Level level, String message) {
        loggerOrDefault(logger).log(level, message);
    }

    private static Logger loggerOrDefault(Logger logger) {
        return (logger != null) ? logger : DEFAULT_LOGGER;
    }
}

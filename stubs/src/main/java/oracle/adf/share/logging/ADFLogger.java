/* Stand-in for the application framework's logger (outside code no registry serves): a
 * java.util.logging logger named after a class. */
package oracle.adf.share.logging;

import java.util.logging.LogManager;
import java.util.logging.Logger;

public class ADFLogger extends Logger {

    protected ADFLogger(String name) {
        super(name, null);
    }

    /** The logger of the class's name, registered with the log manager so it logs through its parents. */
    public static synchronized ADFLogger createADFLogger(Class<?> forClass) {
        String name = forClass.getName();
        Logger existing = LogManager.getLogManager().getLogger(name);
        if (existing instanceof ADFLogger) {
            return (ADFLogger) existing;
        }
        ADFLogger logger = new ADFLogger(name);
        if (!LogManager.getLogManager().addLogger(logger)) {
            logger.setParent(Logger.getLogger(name));
        }
        return logger;
    }
}

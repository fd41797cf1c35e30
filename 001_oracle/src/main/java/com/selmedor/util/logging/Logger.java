package com.selmedor.util.logging;

/**
 * Named logger of the legacy layer ("Xellerate.JavaClient", "Xellerate.Server" ...). Each
 * instance writes through the log4j category of the same name, so the levels and appenders of
 * the log4j configuration apply to it.
 */
public class Logger
{
    private final org.apache.log4j.Logger category;

    /**
     * Private, so instances come only through getLogger.
     */
    private Logger(org.apache.log4j.Logger category)
    {
        this.category = category;
    }

    public static Logger getLogger(String name)
    {
        // A new wrapper per call, but log4j returns the same category for the same name. All
        // wrappers of one name therefore share its level and appenders.
        return new Logger(org.apache.log4j.Logger.getLogger(name));
    }

    public void debug(Object message)
    {
        category.debug(message);
    }

    public void debug(Object message, Throwable t)
    {
        category.debug(message, t);
    }

    public void info(Object message)
    {
        category.info(message);
    }

    public void info(Object message, Throwable t)
    {
        category.info(message, t);
    }

    public void warn(Object message)
    {
        category.warn(message);
    }

    public void warn(Object message, Throwable t)
    {
        category.warn(message, t);
    }

    public void error(Object message)
    {
        category.error(message);
    }

    public void error(Object message, Throwable t)
    {
        category.error(message, t);
    }
}

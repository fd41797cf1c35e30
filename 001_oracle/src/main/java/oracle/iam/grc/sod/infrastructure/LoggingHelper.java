package oracle.iam.grc.sod.infrastructure;

import oracle.iam.grc.sod.exception.SILInfrastructureException;

/**
 * This interface defines the logging utilities we will want from
 * any utility. Ideally those should be the lowest level APIs available
 * from any logging utility or the operating system/platform.
 * 
 *
 */

public interface LoggingHelper
{
    /**
     * This method must initialize the Logger using properties provided.
     *
     * @param propsFileRef A properties/config file path that this Logger will use to help guide the initialization process.
     */
    public void initialize(String propsFileRef) throws SILInfrastructureException;

    /**
     * This method logs a DEBUG type log entry. Depending on the underlying implementation
     * this may result in no activity returning back after doing basic checks like if
     * the debug flag is turned on or not.
     *
     * @param childMethodName The method of the child object that is reporting this log
     */
    public void debug(String childMethodName) throws SILInfrastructureException;

    /**
     * This indicates if the debug flag is set to be true or false.
     *
     * @return A boolean value indicating if the debug flag is set to true or false,
     */
    public boolean isDebugEnabled() throws SILInfrastructureException;

    /**
     * This method logs an INFO type log entry.
     *
     * @param childMethodName The method of the child object that is reporting this log
     */
    public void info(String childMethodName) throws SILInfrastructureException;

    /**
     * This method logs an FATAL type log entry.
     *
     * @param childMethodName The method of the child object that is reporting this log
     */
    public void fatal(String childMethodName) throws SILInfrastructureException;

    /**
     * This indicates if a FATAL flag is set.
     *
     * @return A boolean value indicating if the FATAL flag is set to true or false,
     */
    public boolean isFatalEnabled() throws SILInfrastructureException;

    /**
     * This method logs an ERROR type log entry.
     *
     * @param childMethodName The method of the child object that is reporting this log
     */
    public void error(String childMethodName) throws SILInfrastructureException;

    /**
     * This indicates if an ERROR flag is set.
     *
     * @return A boolean value indicating if the ERROR flag is set to true or false,
     */
    public boolean isErrorEnabled() throws SILInfrastructureException;

    /**
     * This indicates if a WARN flag is set.
     *
     * @return A boolean value indicating if the WARN flag is set to true or false,
     */
    public boolean isWarnEnabled() throws SILInfrastructureException;
    
    /**
     * This method logs an Warn type log entry.
     *
     * @param childMethodName The method of the child object that is reporting this log
     */
    public void warn(String childMethodName) throws SILInfrastructureException;
}

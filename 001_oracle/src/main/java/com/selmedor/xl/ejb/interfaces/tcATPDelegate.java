/*
 * Exposes the tcATP interface by forwarding each data call to a tcATPExtended reference, calling
 * the method of the same name with an x suffix and a wrapped context string appended as the last
 * argument. The reference comes from a JNDI lookup in the JndiTemplate constructor, from settcATP,
 * or from the Spring bean tcATPEJB after deserialization; the no-argument constructor leaves it
 * null. Each forwarding method ensures a ContextManager context exists, wraps it, times the call,
 * unwraps an EJBException carrying a RuntimeException, and in finally logs the call at FINE on
 * oracle.iam.clientperf.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements Serializable, but the only field is transient, so nothing of the bean reference is
 * written and readObject restores it on the reading side. The class declares no other field, so
 * whatever the forwarding calls read or change is held behind that reference, not in the delegate.
 */
public class tcATPDelegate implements tcATP, Serializable {

    /**
     * Used by every forwarding method and null until a lookup constructor, settcATP or readObject
     * assigns it; a forwarding call made while it is null throws NullPointerException at the
     * delegated call, which is not an EJBException and so reaches the caller unchanged after the
     * finally block logs. The field and the implemented interface share the name tcATP; in
     * expressions such as tcATP.getStringx the field wins, because in Java a variable name
     * obscures a type name in that position.
     */
    private transient tcATPExtended tcATP = null;

    /**
     * Leaves the bean reference null, so settcATP or deserialization has to supply it before the
     * first forwarding call. The declared NoSuchServiceException is not thrown by this empty body.
     */
    public tcATPDelegate() throws NoSuchServiceException {
    }
    
    /**
     * Resolves the bean reference through the given template; the lookup name and the conversion
     * step depend on the platform check below, and either branch stores its result in the shared
     * field.
     */
    public tcATPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

        try {
            // When OIMPlatformFactory.isWebSphere() is true, the object bound under the plain
            // interface name is converted with PortableRemoteObject.narrow, the RMI-IIOP way to
            // cast a remote reference; narrow reports a failed conversion with ClassCastException,
            // not NamingException, so that case is not caught by this constructor.
            if (OIMPlatformFactory.isWebSphere()) {
                tcATP = (tcATPExtended) PortableRemoteObject.narrow(
                        jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcATPRemote"),
                        tcATPExtended.class);
            } else {

                // Otherwise the name has the form ejb.stateful.tcATP#<interface>, and the typed
                // lookup of Spring's JndiTemplate returns the object as tcATPExtended, raising a
                // NamingException subclass when the bound object is of another type.
                tcATP = jndiTemplate.lookup("ejb.stateful.tcATP#com.selmedor.xl.ejb.interfaces.tcATPRemote", tcATPExtended.class);
            }
        } catch (NamingException ex) {
            // A NamingException from either branch is handed to NoSuchServiceException, so a
            // failed lookup ends construction with that exception and no delegate is returned.
            throw new NoSuchServiceException(ex);
        }
    }

    
    
    /**
     * Forwards name and key to initializex. The steps here recur in each forwarding method below:
     * context check, context wrap, start time, delegated call, EJBException unwrapping and FINE
     * logging in finally; each method holds its own copy, so a change made here is not picked up
     * by the others.
     */
    public void initialize(String name, byte[] key) {
    	// setClientContext is invoked only when getContext returns null, so a context that is
    	// already present is left as it is and is the one wrapped next.
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // Starts as null and stays null when wrapping fails; the delegated call then still runs
        // and receives null as its context argument.
        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // Any Exception, checked or unchecked, is printed to standard error and otherwise
            // dropped; it does not reach the caller of initialize.
            e.printStackTrace();
        }

        // The start time is taken after the context work, so TIME excludes it; the end is read
        // while the log arguments are built, after the stack scan, so TIME includes the delegated
        // call, the logger lookup and the scan. A 40 ms call followed by a 2 ms scan logs
        // TIME:[42]. currentTimeMillis is wall-clock time, so a clock adjustment during the call
        // shifts the figure.
        long time = System.currentTimeMillis();

        try {
            // name and key are passed on with no null or length check in this method, and the
            // wrapped context goes last.
            tcATP.initializex(name, key,wrapContext);
        } catch (EJBException ejbe) {
            // When the EJBException carries a RuntimeException as its cause, that cause is
            // rethrown, so the caller catches, for example, an IllegalArgumentException instead of
            // EJBException. A null cause or a checked cause fails the instanceof test, and the
            // EJBException itself is rethrown.
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            // Runs on success and on failure alike. Logger.getLogger returns the logger already
            // registered under this name when one exists, so fetching it on every call does a
            // lookup but does not build a new logger each time.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Below FINE nothing more happens: no stack trace is captured and no argument strings
            // are built, so disabled logging costs one level check per call.
            if (logger.isLoggable(Level.FINE)) {
                // The exception is created only for its stack trace and is never thrown. Frame 0
                // is this method, whose class lives in com.selmedor.xl.ejb.interfaces and so never
                // matches the test below.
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                // The loop condition stops at the first match, so the frame nearest this method
                // wins: with frames from p.ui.Form.onSave and, deeper, p.ui.Shell.run, the log
                // shows p.ui.Form and onSave. A virtual machine may return an empty trace, in
                // which case the loop does not run and the NON-UI labels are logged.
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    // contains is a plain substring test: any class whose qualified name holds a
                    // ui segment between dots matches, while a class in a top-level package named
                    // ui, such as ui.Form, does not, because there is no leading dot.
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // MessageFormat fills {0} to {6}: API name, interface name, caller class, caller
                // method, elapsed Long, then the two arguments. The Long goes through number
                // formatting, so 1234 ms prints as 1,234 in an English locale, while the arguments
                // arrive as ready strings. The concatenation with key prints the array's type tag
                // and identity hash, not its bytes, and a null argument becomes the text null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"initialize", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + name, "" + key});
            }
        }
    }

    /**
     * Forwards a column name and Timestamp to setTimestampx with the wrapped context; it returns
     * nothing, so here the only failure signal is an exception, unwrapped from EJBException when
     * its cause is a RuntimeException.
     */
    public void setTimestamp(String columnName, Timestamp value) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // value may be null; this method passes it on unchanged, and the log below renders it
            // as the text null.
            tcATP.setTimestampx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // Here {5} is columnName and {6} the Timestamp's toString, the yyyy-mm-dd
                // hh:mm:ss.fffffffff form, so its fractional seconds, up to nine digits, appear in
                // the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTimestamp", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Returns whatever getStringx returns for the column, null included, with no conversion or
     * trimming in this method.
     */
    public String getString(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // The return expression is evaluated before finally runs, so the string has already
            // been fetched when the end time is read; the finally block completes normally and
            // leaves the returned value untouched.
            return tcATP.getStringx(columnName,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // One-argument form: only {5}, the column name, follows TIME, so the returned
                // string is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getString", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Reads a java.sql.Date through getDatex; like the other object getters, the result reaches
     * the caller unchanged and stays out of the log.
     */
    public Date getDate(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // If getDatex fails with an EJBException whose cause is an IllegalStateException, that
            // IllegalStateException is what the caller receives, so callers should catch the
            // runtime type, not EJBException.
            return tcATP.getDatex(columnName,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDate", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Reads a java.sql.Time through getTimex, passing the column name and then the wrapped
     * context.
     */
    public Time getTime(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getTimex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            // The level is checked on each call, so raising oracle.iam.clientperf to FINE at run
            // time affects the next call without building a new delegate.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTime", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Sends a java.sql.Time for the column through setTimex. The parameter is named theTime;
     * naming it time would clash with the local start-time variable below and not compile.
     */
    public void setTime(String columnName, Time theTime) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setTimex(columnName, theTime,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {6} is the Time's toString, the hh:mm:ss form, so any milliseconds the value
                // carries do not appear in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTime", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + theTime});
            }
        }
    }

    /**
     * Reads a Timestamp through getTimestampx; this method does no rounding, so the nanosecond
     * part is whatever the call returns.
     */
    public Timestamp getTimestamp(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // Only EJBException is unwrapped; a RuntimeException thrown directly from
            // getTimestampx reaches the caller as it is.
            return tcATP.getTimestampx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTimestamp", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Sends a java.sql.Date for the column through setDatex and returns nothing.
     */
    public void setDate(String columnName, Date value) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setDatex(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {6} uses java.sql.Date.toString, the yyyy-mm-dd form, so a time-of-day part held
                // in the value does not show in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDate", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Calls savex with only the wrapped context and returns its boolean unchanged; this method
     * adds no retry and no check of the result.
     */
    public boolean save() {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.savex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // No-argument form: the pattern ends with an empty ARGS list, and the array has
                // five entries, {0} to {4}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"save", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx as it arrives; a null or empty array passes
     * through, and the array is not logged.
     */
    public tcError[] getErrors() {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // The wrapped context is the only argument, so when wrapping failed above the call
            // receives null as its sole parameter.
            return tcATP.getErrorsx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getErrors", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Sends a String value for the column through setStringx; this method accepts null for either
     * argument and checks neither.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setStringx(columnName, value, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // The value is logged as given, so at FINE the whole string appears in the
                // clientperf log and a long value makes a long log line.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setString", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Returns the int from getDataTypex for the column; this method does not interpret or map the
     * code.
     */
    public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // Both catch branches throw, which is why no return statement is needed after the try;
            // an int result cannot be null, so a failure shows only as an exception.
            return tcATP.getDataTypex(columnName,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDataType", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx unchanged and, like getErrors, leaves the
     * returned array out of the log.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getRejectionsx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getRejections", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx; only the column name is logged, so the bytes
     * returned are not written to the log.
     */
    public byte[] getByteArray(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getByteArrayx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByteArray", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Reads a java.sql.Date through getCurrentDatex, a separate bean method from getDatex, with
     * the same context and error handling.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentDatex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDate", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isNullx for the column; a failure cannot be told apart from a
     * result except by the exception it throws.
     */
    public boolean isNull(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.isNullx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isNull", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Passes the column name and boolean flag to setNullx; the flag shows as {6}, as the text true
     * or false.
     */
    public void setNull(String columnName, boolean value) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setNullx(columnName, value, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setNull", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * The single parameter tableName fills {5} as arg0. A null tableName logs as null and is still passed on.
     */
    public void setTableName(String tableName) {
        // Same context handling as the other forwarding methods: a missing context is set before
        // wrapping, so the table name reaches setTableNamex together with a context string
        // whenever wrapping succeeds.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setTableNamex(tableName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setTableName", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + tableName});
            }
        }
    }

    /**
     * Returns the table name from getTableNamex; with no arguments the log carries only the API
     * name, caller and TIME.
     */
    public String getTableName() {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getTableNamex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getTableName", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Forwards keyName to setKeyNamex. It is logged as arg0 like any other argument.
     */
    public void setKeyName(String keyName) {
        // A context is created here only if none exists; keyName itself is passed on unchanged,
        // null included.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setKeyNamex(keyName,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyName", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + keyName});
            }
        }
    }

    /**
     * Returns the result of getKeyNamex unchanged; the returned name is not logged.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getKeyNamex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getKeyName", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for the column; a primitive cannot carry null,
     * unlike the object getters such as getCurrentString.
     */
    public boolean getCurrentBoolean(String columnName) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentBooleanx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentBoolean", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex as received, within Java's byte range of -128 to 127.
     */
    public byte getCurrentByte(String columnName) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentBytex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByte", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Calls deletex with only the wrapped context and returns its boolean; the delegate keeps no
     * record of the delete.
     */
    public boolean delete() {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.deletex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"delete", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx; only the column name goes to the log.
     */
    public byte[] getCurrentByteArray(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentByteArrayx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByteArray", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Sends a byte array for the column through setByteArrayx.
     */
    public void setByteArray(String columnName, byte[] value) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setByteArrayx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {6} shows the array's type tag and identity hash, not its contents, so two calls
                // holding equal bytes in different arrays log different text, and the same array
                // changed between calls logs the same text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByteArray", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for the column as received.
     */
    public double getCurrentDouble(String columnName) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentDoublex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDouble", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx for the column; this method does no widening or
     * rounding.
     */
    public float getCurrentFloat(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentFloatx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentFloat", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for the column.
     */
    public int getCurrentInt(String columnName) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // As in every forwarding method, the wrapped context is appended after the column
            // name.
            return tcATP.getCurrentIntx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentInt", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for the column; all 64 bits pass through unchanged.
     */
    public long getCurrentLong(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentLongx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentLong", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for the column, within -32768 to 32767.
     */
    public short getCurrentShort(String columnName) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentShortx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentShort", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the string from getCurrentStringx, null included, without logging it.
     */
    public String getCurrentString(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentStringx(columnName,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentString", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the string from getSqlTextx for the column; this method does not parse or check the
     * text.
     */
    public String getSqlText(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getSqlTextx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getSqlText", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the string from getCurrentSqlTextx for the column, passed back as it arrives.
     */
    public String getCurrentSqlText(String columnName) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentSqlTextx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentSqlText", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the column.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentTimex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTime", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx for the column, nanoseconds included as
     * received.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getCurrentTimestampx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTimestamp", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from getBooleanx for the column.
     */
    public boolean getBoolean(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // If getBooleanx throws an EJBException with a checked cause, the EJBException itself
            // reaches the caller, since only RuntimeException causes are unwrapped.
            return tcATP.getBooleanx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getBoolean", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the byte from getBytex for the column.
     */
    public byte getByte(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getBytex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByte", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the short from getShortx for the column.
     */
    public short getShort(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getShortx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getShort", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the int from getIntx for the column; no bounds check is made here.
     */
    public int getInt(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getIntx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getInt", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the long from getLongx for the column.
     */
    public long getLong(String columnName) {
     	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getLongx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getLong", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the float from getFloatx for the column.
     */
    public float getFloat(String columnName) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getFloatx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getFloat", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the double from getDoublex for the column.
     */
    public double getDouble(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getDoublex(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDouble", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Sends a boolean for the column through setBooleanx.
     */
    public void setBoolean(String columnName, boolean value) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setBooleanx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // The value is joined to an empty string before formatting, so it logs as true or
                // false rather than through MessageFormat's choice handling.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setBoolean", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends a byte for the column through setBytex.
     */
    public void setByte(String columnName, byte value) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setBytex(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // A byte holding the bit pattern 0xFF logs as -1, because string concatenation
                // prints the signed byte value.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByte", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends a short for the column through setShortx.
     */
    public void setShort(String columnName, short value) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setShortx(columnName, value, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {6} is the signed decimal text of the short, so -1 logs as -1.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setShort", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends an int for the column through setIntx.
     */
    public void setInt(String columnName, int value) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setIntx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // Because the value is concatenated into a String before MessageFormat sees it,
                // 1234567 logs as 1234567 with no grouping, while TIME, passed as a Long, is
                // grouped.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setInt", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends a float for the column through setFloatx.
     */
    public void setFloat(String columnName, float value) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setFloatx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // Float.toString decides the text: 0.1f logs as 0.1, and 1e7f logs as 1.0E7
                // because that method switches to exponent form at ten million.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setFloat", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends a double for the column through setDoublex.
     */
    public void setDouble(String columnName, double value) {
 		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setDoublex(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // Double.toString decides the text: 0.1 logs as 0.1, and 10000000.0 logs as 1.0E7.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDouble", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Sends a long for the column through setLongx.
     */
    public void setLong(String columnName, long value) {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setLongx(columnName, value,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // A value such as 10000000000 is logged digit for digit, with no grouping, since
                // it is already a String when formatted.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setLong", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName, "" + value});
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx, called with only the wrapped context; this method
     * does not act on the answer.
     */
    public boolean okayToInsert() {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.okayToInsertx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToInsert", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, called with only the wrapped context.
     */
    public boolean okayToUpdate() {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.okayToUpdatex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToUpdate", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, called with only the wrapped context.
     */
    public boolean okayToDelete() {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.okayToDeletex(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToDelete", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx without mapping it to any named constant.
     */
    public int getSqlOperation() {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getSqlOperationx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSqlOperation", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Sends a tcDataSetData object to loadDataSetDatax.
     */
    public void loadDataSetData(tcDataSetData dataSet) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.loadDataSetDatax(dataSet, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {5} is whatever tcDataSetData's toString returns, or the text null when dataSet
                // is null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"loadDataSetData", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + dataSet});
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as it arrives; the result is not logged.
     */
    public tcDataSetData extractDataSetData() {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.extractDataSetDatax(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"extractDataSetData", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Forwards sourceSystem to setSourceSystemx. It is logged as arg0.
     */
    public void setSourceSystem(String sourceSystem) {
    	// A context is created here only if none exists; sourceSystem passes through unchanged.
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            tcATP.setSourceSystemx(sourceSystem, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setSourceSystem", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + sourceSystem});
            }
        }
    }

    /**
     * Returns the string from getSourceSystemx; with no arguments the ARGS list in the log is
     * empty.
     */
    public String getSourceSystem() {
  		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.getSourceSystemx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSourceSystem", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx for the column name.
     */
    public boolean hasColumn(String columnName) {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.hasColumnx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"hasColumn", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the column, a separate bean method from
     * isNullx.
     */
    public boolean isCurrentlyNull(String columnName) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.isCurrentlyNullx(columnName, wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isCurrentlyNull", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + columnName});
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx, called with only the wrapped context.
     */
    public boolean isInserting() {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.isInsertingx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isInserting", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, called with only the wrapped context.
     */
    public boolean isUpdating() {
   		if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.isUpdatingx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isUpdating", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, called with only the wrapped context.
     */
    public boolean isDeleting() {
	 if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.isDeletingx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isDeleting", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx, called with only the wrapped context.
     */
    public boolean hasError() {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            return tcATP.hasErrorx(wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"hasError", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time)});
            }
        }
    }

    /**
     * Forwards three values to ATP_initializex, the only forwarding method here with three
     * arguments, so its log pattern runs to {7}.
     */
    public void ATP_initialize(String className, String tpDataSource, byte[] dataSet) {
    	if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String wrapContext = null;
        try {
            wrapContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis();

        try {
            // className, tpDataSource and dataSet go on in that order, followed by the wrapped
            // context.
            tcATP.ATP_initializex(className, tpDataSource, dataSet,wrapContext);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();
            } else {
                throw ejbe;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTraceElements.length && stackTraceElement == null; i++) {
                    if (stackTraceElements[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTraceElements[i];
                    }
                }
                // {5} and {6} are the two strings; {7}, the dataSet array, logs as its type tag
                // and identity hash, not its bytes.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"ATP_initialize", "tcATP", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + className, "" + tpDataSource, "" + dataSet});
            }
        }
    }
    
    
    /**
     * Replaces the bean reference used by later forwarding calls; null is accepted here and makes
     * the next forwarding call fail with NullPointerException.
     */
    public void settcATP(tcATPExtended atp) {    	
    	tcATP=atp;
    }
    
    
    /**
     * Java serialization calls this private method by reflection when a delegate is read from a
     * stream; no writeObject is declared, so the default mechanism writes the object, skipping the
     * transient field.
     */
    private void readObject(ObjectInputStream stream)  throws IOException,ClassNotFoundException {
        // defaultReadObject has to run first to consume the stream's default field data; the class
        // has no non-transient field, so the bean reference is still null after it.
        stream.defaultReadObject();
        // the transient bean reference is looked up again after deserialization
        tcATP = SpringBeanFactory.getBean("tcATPEJB", tcATPExtended.class);
    }    

}

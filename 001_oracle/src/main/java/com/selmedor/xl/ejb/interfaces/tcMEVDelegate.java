/*
 * Implements tcMEV by forwarding each call to a remote tcMEVExtended bean, calling the same-named
 * method with an x suffix plus a trailing context string. Every forwarding method takes one path:
 * make sure a context exists, wrap it into a string, note the start time, make the remote call,
 * rethrow a RuntimeException found inside an EJBException as itself, and finally log the elapsed
 * time at FINE with the first stack frame whose class name contains ".ui.". The only state is the
 * transient tcMEV reference, set by the JNDI constructor, settcMEV or readObject; after the
 * no-argument constructor it stays null until settcMEV runs.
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
 * Its only field is transient, so a serialized instance carries no field data at all, just its
 * class; the remote reference has to be rebuilt on the reading side, which readObject below does.
 */
public class tcMEVDelegate implements tcMEV, Serializable
{
    /**
     * Target of every forwarding method, each of which dereferences it with no null check, so it
     * must be set before the first call. It is typed as tcMEVExtended because the x-suffixed
     * methods that take the extra context string are reached through that type, not through tcMEV.
     */
    private transient tcMEVExtended tcMEV;
    
    /**
     * Leaves tcMEV null. An instance built this way needs settcMEV before any forwarding method;
     * otherwise the call throws NullPointerException inside the try, which is not an EJBException,
     * so it passes through unchanged after the finally block has logged the attempt.
     */
    public tcMEVDelegate() throws NoSuchServiceException {
    }
    
    /**
     * Looks the remote bean up once, at construction; the JNDI name and the lookup style depend on
     * the platform check below. A NamingException from either branch, including a type mismatch
     * reported by Spring's typed lookup, is rethrown as NoSuchServiceException with the original
     * kept as its cause, so callers handle one checked type.
     */
    public tcMEVDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the object found under the interface name is narrowed with
            // PortableRemoteObject rather than cast, the step RMI-IIOP uses to turn a looked-up
            // reference into the requested interface. narrow signals failure with
            // ClassCastException, not NamingException, so that case is not caught below and leaves
            // the constructor unchanged.
            if (OIMPlatformFactory.isWebSphere()) {
                this.tcMEV = (tcMEVExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcMEVRemote"), tcMEVExtended.class);
            }
            else {
                // On other platforms one name joins a bean name and the remote interface name with
                // '#', and the typed lookup checks the result against tcMEVExtended itself, so no
                // separate cast or narrow is needed here.
                this.tcMEV = jndiTemplate.lookup("ejb.stateful.tcMEV#com.selmedor.xl.ejb.interfaces.tcMEVRemote", tcMEVExtended.class);
            }
        }
        catch (NamingException ex) {
            // The NamingException becomes the cause of the NoSuchServiceException. Since the
            // constructor then ends by throwing, no instance with a null tcMEV is handed back from
            // this path.
            throw new NoSuchServiceException(ex);
        }
    }
    
    /**
     * Returns whatever getBooleanx on the remote bean returns for columnName. Its body is the
     * template every forwarding method below repeats step for step, differing only in the remote
     * method called, its arguments and the name and arguments written to the log, so a change to
     * one step normally has to be made in all of them.
     */
    @Override
    public boolean getBoolean(final String columnName) {
        // Stays null if wrapContext fails below; the remote method is then still called and
        // receives null as its last argument.
        String wrapContext = null;
        // wrapContext works on a context that ContextManager already holds, so when getContext
        // reports none, setClientContext is called first to supply one. A context that already
        // exists is reused as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Produces the String handed to the remote method as its final argument. It is computed
        // afresh on every call, so each call carries the context present at that moment rather
        // than one captured at construction.
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            // Any Exception from wrapping is printed to standard error and swallowed, so a
            // wrapping failure never stops the call; the only trace left in the flow is the null
            // context string.
            ex.printStackTrace();
        }
        // Taken after the context steps, so the logged TIME leaves out context setup and wrapping
        // and starts at the remote call.
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The boolean result is captured before the finally block runs, and since that block
            // has no return statement, the logging cannot alter the value the caller receives.
            return this.tcMEV.getBooleanx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            // Removes one level of wrapping: when the EJBException's cause is a RuntimeException,
            // that cause is thrown instead, so an EJBException around an IllegalArgumentException
            // reaches the caller as the IllegalArgumentException itself. A cause nested deeper
            // than one level is not searched for.
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            // An EJBException with no cause, or whose cause is a checked exception or an Error, is
            // rethrown unchanged. Exceptions of any other type, such as the NullPointerException
            // raised when tcMEV is null, never enter this catch and leave the method as thrown.
            throw cause;
        }
        finally {
            // Runs after success and after every exception alike, so failed calls are logged with
            // their elapsed time too. The logger is looked up by name on each call rather than
            // kept in a field.
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Everything below, including the stack capture, happens only when FINE is loggable
            // for this logger; otherwise the finally block costs one level check and nothing more.
            if (logger.isLoggable(Level.FINE)) {
                // The Exception is created only to read the current stack and is never thrown. The
                // remote call has returned by this point, so element 0 is this method and the
                // following elements are its callers, nearest first.
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                // The loop visits every element, but the null test below lets only the first match
                // be stored, so the UI frame logged is the one closest to this delegate in the
                // call chain.
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        // The test needs dots on both sides of ui: com.example.ui.Screen matches,
                        // while com.example.guide.Screen does not. This class's own name has no
                        // ".ui." in it, so its own frame at element 0 is never chosen.
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // TIME is computed while this argument array is built, after the stack scan, so it
                // includes the scan as well as the remote call. For example, a start of 1000 ms
                // and this line reached at 1042 ms logs 42. With no UI frame the text "NON-UI
                // Class" and "NON-UI Method" fills slots {2} and {3}. Writing "" + columnName logs a null
                // key as the text "null" rather than throwing.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getBytex with the column name and wrapped context and returns the byte as
     * received. Context handling, EJBException unwrapping and the FINE timing log follow exactly
     * the steps described for getBoolean.
     */
    @Override
    public byte getByte(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // No conversion happens here: getBytex already returns a byte, so the value keeps its
            // sign and bits on the way to the caller.
            return this.tcMEV.getBytex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The log records the literal "getByte" and the column name but never the returned
                // byte; a 3 ms call for COL_A with no UI caller logs API:[getByte,tcMEV]
                // UI:[NON-UI Class,NON-UI Method] TIME:[3] ARGS: [arg0:COL_A  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getShortx and returns its short as received, with no widening or range check in
     * this class.
     */
    @Override
    public short getShort(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // If getShortx throws an EJBException whose cause is, say, an IllegalStateException,
            // the catch below throws the IllegalStateException instead, and the finally block
            // still writes the log entry before it leaves the method.
            return this.tcMEV.getShortx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The method name in slot {0} is a string literal, not taken from the running
                // method, so renaming this method without editing "getShort" here would leave the
                // old name in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getIntx and returns its int. Any RuntimeException wrapped one level deep in an
     * EJBException surfaces to the caller in its own type.
     */
    @Override
    public int getInt(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // columnName is passed through with no check here; a null or unknown column name goes
            // to the remote getIntx, and whatever it does with it decides the outcome.
            return this.tcMEV.getIntx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The "tcMEV" in slot {1} is a fixed label, not the field, so it reads the same
                // whichever bean the field currently points to, including one installed later
                // through settcMEV.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getLongx and returns its long as received.
     */
    @Override
    public long getLong(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The call blocks until getLongx returns or throws; the log entry is written only
            // after that, so a call that never completes leaves no entry.
            return this.tcMEV.getLongx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Elapsed time comes from two System.currentTimeMillis readings in whole
                // milliseconds, so a call that finishes within one clock tick logs TIME:[0].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getFloatx and returns its float as received.
     */
    @Override
    public float getFloat(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Exceptions not of type EJBException, for instance a RuntimeException thrown directly
            // by the reference in tcMEV, skip the catch and reach the caller unchanged, after the
            // finally block logs the call.
            return this.tcMEV.getFloatx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Slots {2} and {3} both test the same stackTraceElement, so they hold a matched
                // class and method together or both fall back together, never one of each.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getDoublex and returns its double as received.
     */
    @Override
    public double getDouble(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Like every getter here, the remote result is returned from inside the try; the
            // finally block runs after the value is computed and before it reaches the caller.
            return this.tcMEV.getDoublex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Elapsed time is passed as a boxed long, so a formatter that fills placeholders
                // through MessageFormat may show 1234 with locale grouping, such as 1,234, unlike
                // the argument slots, which are already Strings.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to savex with only the context string and returns its boolean; save takes no
     * parameters, so the log's ARGS list is empty.
     */
    @Override
    public boolean save() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The meaning of a false result is decided by the remote savex; this delegate passes
            // the boolean back as received and raises nothing of its own for it.
            return this.tcMEV.savex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Pattern and array must stay in step: this pattern has placeholders {0} to {4}
                // and the array holds five elements, one per slot.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards columnName and value to setBooleanx. Nothing is returned, so the caller learns of a
     * failure only through an exception from the remote call.
     */
    @Override
    public void setBoolean(final String columnName, final boolean value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The remote call happens before the log entry is built, so the logged value is the
            // one passed, whether or not the remote side accepted it.
            this.tcMEV.setBooleanx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Setter logs use two argument slots: setBoolean("COL_A", true) logs ARGS:
                // [arg0:COL_A  arg1:true  ]. A placeholder added to the pattern without a matching
                // array element would be printed literally by MessageFormat, for example {7}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setBytex with the byte as received; any narrowing from a wider type has already
     * happened in the caller.
     */
    @Override
    public void setByte(final String columnName, final byte value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Like every setter, this call's own result is nothing; the try exists only so the
            // catch can unwrap an EJBException and the finally block can log.
            this.tcMEV.setBytex(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // A byte is signed, so "" + value gives negative text for high bit patterns:
                // (byte) 200 is logged as -56, since 200 minus 256 is -56.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setDoublex with the value as received.
     */
    @Override
    public void setDouble(final String columnName, final double value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // NaN and the infinities are forwarded like any other double; no check for them
            // happens here.
            this.tcMEV.setDoublex(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The double is logged through Double.toString, so 0.1 appears as 0.1, 12345678.0
                // appears as 1.2345678E7 because values from ten million up switch to exponent
                // form, and NaN appears as NaN.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setFloatx with the value as received.
     */
    @Override
    public void setFloat(final String columnName, final float value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The float is not widened to double here; setFloatx receives the float the caller
            // passed.
            this.tcMEV.setFloatx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Float.toString gives the shortest text that identifies the float, so 0.1f is
                // logged as 0.1 even though the stored binary value is not exactly one tenth.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setIntx with the value as received.
     */
    @Override
    public void setInt(final String columnName, final int value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // If setIntx fails with an EJBException caused by an IllegalArgumentException, the
            // catch rethrows the IllegalArgumentException, the finally block logs the call with
            // its elapsed time, and setInt ends with that exception.
            this.tcMEV.setIntx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // When a UI frame is found, slots {2} and {3} hold its class and method: a call
                // reaching here from com.example.ui.Form.onSave logs
                // UI:[com.example.ui.Form,onSave].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setLongx with the value as received.
     */
    @Override
    public void setLong(final String columnName, final long value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The full 64-bit value is forwarded; nothing here truncates it.
            this.tcMEV.setLongx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The long is logged as its plain decimal text, so Long.MAX_VALUE appears as
                // 9223372036854775807 with no grouping, because "" + value has made it a String
                // before any formatting.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to setShortx with the value as received.
     */
    @Override
    public void setShort(final String columnName, final short value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A short argument already lies between -32768 and 32767, so no range test is made
            // before forwarding.
            this.tcMEV.setShortx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The short is logged as signed decimal text, so -1 appears as -1, not as 65535.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to deletex with only the context string and returns its boolean; what a false
     * result means is decided by the remote bean, not here.
     */
    @Override
    public boolean delete() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Shares the failure path of save: an EJBException with a runtime cause is unwrapped,
            // any other EJBException passes through, and the call is logged either way.
            return this.tcMEV.deletex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // delete takes no parameters, so log entries for separate delete calls differ only
                // in their UI frame and elapsed time.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to initializex. Because of "" + rowVersion, the byte array appears in the log as its
     * type and identity hash, never its contents, and a null array appears as "null".
     */
    @Override
    public void initialize(final String key, final byte[] rowVersion) {
        // The context steps run here before initializex exactly as in the other methods, so an
        // initialize call also gets a client context set when none exists.
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Passes key, then rowVersion, then the wrapped context; the array goes over as the
            // reference the caller gave, with no copy made in this method.
            this.tcMEV.initializex(key, rowVersion, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Seven elements fill placeholders {0} to {6}: the five common ones, then key in
                // slot {5} and rowVersion in slot {6}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + key, "" + rowVersion });
            }
        }
    }
    
    /**
     * Forwards to setTimestampx with the Timestamp reference as received.
     */
    @Override
    public void setTimestamp(final String columnName, final Timestamp value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The Timestamp is not copied or normalised here; its nanosecond part goes to the
            // remote side as the caller set it.
            this.tcMEV.setTimestampx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Timestamp.toString logs the value as yyyy-mm-dd hh:mm:ss followed by fractional
                // seconds with trailing zeros trimmed but at least one digit kept, so a value on a
                // whole second ends in .0.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to getStringx and returns its String, which may be null; this method does not
     * examine the returned text.
     */
    @Override
    public String getString(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // An empty string and null are returned just as the remote side produced them; no
            // conversion between them happens here.
            return this.tcMEV.getStringx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Getter log entries carry arguments only; the returned String is not written, so
                // entry size does not grow with the length of the value read.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getDatex and returns the java.sql.Date it gives.
     */
    @Override
    public Date getDate(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The type here is java.sql.Date, imported above, which extends java.util.Date, so
            // callers expecting a java.util.Date can take this result directly.
            return this.tcMEV.getDatex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Only the column name reaches slot {5}; the returned Date is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getTimex and returns the java.sql.Time it gives.
     */
    @Override
    public Time getTime(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Remote failures follow the shared path: an EJBException carrying a runtime cause is
            // replaced by that cause before leaving this method.
            return this.tcMEV.getTimex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The Time result is not logged; a 5 ms call for COL_T logs TIME:[5] ARGS:
                // [arg0:COL_T  ] together with the UI frame, if any.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to setTimex with the Time reference as received.
     */
    @Override
    public void setTime(final String columnName, final Time value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The Time value is forwarded even when null; nothing here tests for it.
            this.tcMEV.setTimex(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // java.sql.Time.toString formats as hh:mm:ss with zero padding, so a value at
                // 9:05:30 logs as 09:05:30 and any milliseconds it holds do not appear.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to getTimestampx and returns the Timestamp it gives.
     */
    @Override
    public Timestamp getTimestamp(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The returned Timestamp is handed to the caller as received, with no copy made in
            // this method.
            return this.tcMEV.getTimestampx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Built the same way as every getter taking one column name: six array elements
                // for placeholders {0} to {5}, with the result left out.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to setDatex with the java.sql.Date reference as received.
     */
    @Override
    public void setDate(final String columnName, final Date value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A Date carrying a time of day is forwarded as is; no truncation to midnight happens
            // here.
            this.tcMEV.setDatex(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // java.sql.Date.toString logs only yyyy-mm-dd, so any time-of-day part held in the
                // value does not appear in the entry.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to getErrorsx and returns the tcError array as received, whether it is empty, null
     * or filled.
     */
    @Override
    public tcError[] getErrors() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The array is returned as the reference the remote call produced; this method neither
            // copies nor filters it.
            return this.tcMEV.getErrorsx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Neither the number nor the content of the errors is logged; the entry records
                // only that getErrors ran and how long it took.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards columnName and the String value to setStringx.
     */
    @Override
    public void setString(final String columnName, final String value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Both strings are forwarded as given, with no trimming, length check or null test in
            // this method.
            this.tcMEV.setStringx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The string value is logged whole in slot {6}, whatever its length, so long or
                // multi-line text appears in full in the FINE output.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to getDataTypex and returns its int code unchanged; this class does not interpret
     * the code.
     */
    @Override
    public int getDataType(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The int is returned as produced by the remote side; no mapping to a Java type or to
            // a constant takes place here.
            return this.tcMEV.getDataTypex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Only the column name is logged; the type code the caller receives is not part of
                // the entry.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getRejectionsx and returns its tcError array as received; it is a separate
     * remote method from the one getErrors uses.
     */
    @Override
    public tcError[] getRejections() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // As with getErrors, the array reference passes straight to the caller with no copy or
            // filtering.
            return this.tcMEV.getRejectionsx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry has no ARGS, and the rejections themselves are not written.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to getByteArrayx and returns the array reference it gives; no copy is made here, so
     * a caller changing it changes that same array.
     */
    @Override
    public byte[] getByteArray(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null or empty array is returned just as produced; no substitution happens in this
            // method.
            return this.tcMEV.getByteArrayx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The returned bytes are never logged, only the column name.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentDatex and returns its java.sql.Date; it differs from getDate only in
     * the remote method called and the logged name.
     */
    @Override
    public Date getCurrentDate(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The result passes to the caller unchanged, after the shared EJBException handling.
            return this.tcMEV.getCurrentDatex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The logged name "getCurrentDate" is a literal, kept separate from the "getDate"
                // literal, so entries for the two methods can be told apart.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to isNullx and returns its boolean for columnName.
     */
    @Override
    public boolean isNull(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The answer comes entirely from the remote bean; this delegate holds no column values
            // from which to answer locally.
            return this.tcMEV.isNullx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The boolean result is not logged, only the column name.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards columnName and the isNull flag to setNullx; false is forwarded too, not skipped.
     */
    @Override
    public void setNull(final String columnName, final boolean isNull) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The order of arguments matches the other setters: column name, then value, then
            // context string.
            this.tcMEV.setNullx(columnName, isNull, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The flag appears as true or false in slot {6}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + isNull });
            }
        }
    }
    
    /**
     * Forwards tableName to setTableNamex; no copy is kept here, so getTableName asks the remote
     * bean every time.
     */
    @Override
    public void setTableName(final String tableName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The name goes over as given; an empty or null name is not rejected here.
            this.tcMEV.setTableNamex(tableName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The table name occupies slot {5}, labelled arg0, like the column name in other
                // one-argument methods.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + tableName });
            }
        }
    }
    
    /**
     * Forwards to getTableNamex and returns its String; nothing is cached in this delegate.
     */
    @Override
    public String getTableName() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Each call is a fresh remote call, so two calls in a row cost two round trips and
            // produce two log entries.
            return this.tcMEV.getTableNamex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // No arguments are logged and the returned name is not logged either.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards keyName to setKeyNamex; like setTableName it keeps nothing locally.
     */
    @Override
    public void setKeyName(final String keyName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The key name goes over as given, with no check for null or empty.
            this.tcMEV.setKeyNamex(keyName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The key name occupies slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + keyName });
            }
        }
    }
    
    /**
     * Forwards to getKeyNamex and returns its String; each call is a separate remote call.
     */
    @Override
    public String getKeyName() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Null is returned as null, passed from the remote result.
            return this.tcMEV.getKeyNamex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry has an empty ARGS list and does not include the returned key name.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to getCurrentBooleanx and returns its boolean; it follows the getBoolean steps with
     * only the remote method and the logged name changed.
     */
    @Override
    public boolean getCurrentBoolean(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The result is fixed before the finally block runs, as in getBoolean.
            return this.tcMEV.getCurrentBooleanx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The literal "getCurrentBoolean" in slot {0} is what separates these entries from
                // getBoolean entries for the same column.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentBytex and returns the byte as received.
     */
    @Override
    public byte getCurrentByte(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Failures follow the shared unwrapping: one level of EJBException is removed when its
            // cause is a RuntimeException.
            return this.tcMEV.getCurrentBytex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // As for getByte, only the column name is logged, never the byte returned.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentByteArrayx and returns the array reference it gives, as getByteArray
     * does with its own remote method.
     */
    @Override
    public byte[] getCurrentByteArray(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // No copy is made, so the caller and this method see the same array object.
            return this.tcMEV.getCurrentByteArrayx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The array returned is not logged, so its contents never reach the FINE output.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards columnName and the byte array to setByteArrayx without copying the array here.
     */
    @Override
    public void setByteArray(final String columnName, final byte[] value) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null array is forwarded as null; nothing in this method checks it.
            this.tcMEV.setByteArrayx(columnName, value, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // As with initialize, "" + value prints the array's type code and hash, such as
                // [B@ followed by hex digits, so two calls with equal bytes in different arrays
                // log different text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName, "" + value });
            }
        }
    }
    
    /**
     * Forwards to getCurrentDoublex and returns the double as received.
     */
    @Override
    public double getCurrentDouble(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The value passes through unchanged, so NaN or an infinity from the remote side
            // reaches the caller as such.
            return this.tcMEV.getCurrentDoublex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The double result is not logged; only the column name is.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentFloatx and returns the float as received.
     */
    @Override
    public float getCurrentFloat(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // No widening takes place; the caller receives the float produced remotely.
            return this.tcMEV.getCurrentFloatx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Only the column name goes into slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentIntx and returns the int as received.
     */
    @Override
    public int getCurrentInt(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A RuntimeException wrapped once in an EJBException surfaces here in its own type.
            return this.tcMEV.getCurrentIntx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The int result is not part of the entry.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentLongx and returns the long as received.
     */
    @Override
    public long getCurrentLong(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The full 64-bit value is returned with no narrowing.
            return this.tcMEV.getCurrentLongx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // As with getLong, entries show the column name and time but not the value.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentShortx and returns the short as received.
     */
    @Override
    public short getCurrentShort(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The short is returned as produced; no widening or range check happens in between.
            return this.tcMEV.getCurrentShortx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Only the column name is logged for this getter.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentStringx and returns its String, which may be null.
     */
    @Override
    public String getCurrentString(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Null and empty results are returned as produced, without substitution.
            return this.tcMEV.getCurrentStringx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The returned text is not logged, so entry length stays independent of the value.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getSqlTextx and returns its String; this delegate neither builds nor checks that
     * text.
     */
    @Override
    public String getSqlText(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The text comes back exactly as the remote side produced it; nothing is trimmed or
            // escaped here.
            return this.tcMEV.getSqlTextx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The column name is logged but not the returned text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentSqlTextx and returns its String; it differs from getSqlText only in
     * the remote method called and the logged name.
     */
    @Override
    public String getCurrentSqlText(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // As with getSqlText, the text is passed straight back without processing.
            return this.tcMEV.getCurrentSqlTextx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The literal "getCurrentSqlText" in slot {0} keeps these entries apart from
                // getSqlText entries.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time it gives.
     */
    @Override
    public Time getCurrentTime(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The Time reference is returned as received, with no copy made here.
            return this.tcMEV.getCurrentTimex(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Only the column name is logged, not the Time returned.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to getCurrentTimestampx and returns the Timestamp it gives.
     */
    @Override
    public Timestamp getCurrentTimestamp(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The Timestamp reference is returned as received, nanoseconds included.
            return this.tcMEV.getCurrentTimestampx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The Timestamp result is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to isCurrentlyNullx and returns its boolean for columnName; it differs from isNull
     * only in the remote method called and the logged name.
     */
    @Override
    public boolean isCurrentlyNull(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The answer comes entirely from the remote bean; no value is held locally.
            return this.tcMEV.isCurrentlyNullx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The boolean result is not logged, only the column name.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to hasColumnx and returns its boolean; a missing column is reported through this
     * return value, and this class adds no exception of its own for it.
     */
    @Override
    public boolean hasColumn(final String columnName) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The column name is forwarded with no check, even when null.
            return this.tcMEV.hasColumnx(columnName, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry shows the name asked about, not whether the column exists.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + columnName });
            }
        }
    }
    
    /**
     * Forwards to isInsertingx with only the context string and returns its boolean.
     */
    @Override
    public boolean isInserting() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The state is read from the remote bean on every call; nothing is cached here between
            // calls.
            return this.tcMEV.isInsertingx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // No arguments exist to log, so ARGS is empty.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to isUpdatingx with only the context string and returns its boolean.
     */
    @Override
    public boolean isUpdating() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Like isInserting, each call is a fresh remote query.
            return this.tcMEV.isUpdatingx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The boolean result is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to isDeletingx with only the context string and returns its boolean.
     */
    @Override
    public boolean isDeleting() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The state is read remotely on every call.
            return this.tcMEV.isDeletingx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry records the name "isDeleting" and the time, with an empty ARGS list.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to hasErrorx with only the context string and returns its boolean; the errors
     * themselves come from getErrors.
     */
    @Override
    public boolean hasError() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The boolean is returned from the remote side as is.
            return this.tcMEV.hasErrorx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry does not show whether an error was reported.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards the tcDataSetData reference to loadDataSetDatax; no copy is made here.
     */
    @Override
    public void loadDataSetData(final tcDataSetData dataSetData) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null data set is forwarded as null; nothing in this method checks it.
            this.tcMEV.loadDataSetDatax(dataSetData, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Slot {5} holds whatever the tcDataSetData's toString returns, or the text null
                // for a null argument, so the detail of this entry depends on that class.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + dataSetData });
            }
        }
    }
    
    /**
     * Forwards to extractDataSetDatax with only the context string and returns the tcDataSetData
     * it gives.
     */
    @Override
    public tcDataSetData extractDataSetData() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The returned object is passed to the caller as received, with no copy made here.
            return this.tcMEV.extractDataSetDatax(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The extracted data is not logged; ARGS is empty.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards sourceSystem to setSourceSystemx; no copy is kept here.
     */
    @Override
    public void setSourceSystem(final String sourceSystem) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The value is forwarded as given, null included.
            this.tcMEV.setSourceSystemx(sourceSystem, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The source system text occupies slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + sourceSystem });
            }
        }
    }
    
    /**
     * Forwards to getSourceSystemx and returns its String; each call goes to the remote bean.
     */
    @Override
    public String getSourceSystem() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The String is returned as produced, null included.
            return this.tcMEV.getSourceSystemx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The returned value is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to okayToInsertx with only the context string and returns its boolean; the decision
     * is made remotely.
     */
    @Override
    public boolean okayToInsert() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The boolean comes back unchanged; this delegate adds no rule of its own.
            return this.tcMEV.okayToInsertx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry does not include the answer, only that the question was asked and its
                // time.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to okayToUpdatex with only the context string and returns its boolean.
     */
    @Override
    public boolean okayToUpdate() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // Same shape as okayToInsert, differing only in the remote method and the logged name.
            return this.tcMEV.okayToUpdatex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The boolean result is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to okayToDeletex with only the context string and returns its boolean.
     */
    @Override
    public boolean okayToDelete() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The decision is taken by the remote bean and returned unchanged.
            return this.tcMEV.okayToDeletex(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The entry has an empty ARGS list.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards to getSqlOperationx and returns its int code unchanged; this class does not
     * interpret the code.
     */
    @Override
    public int getSqlOperation() {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The int goes straight back to the caller, with no mapping applied.
            return this.tcMEV.getSqlOperationx(wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // The returned code is not logged.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis });
            }
        }
    }
    
    /**
     * Forwards three key strings and a row version array to MEV_initializex, in that order,
     * followed by the context string.
     */
    @Override
    public void MEV_initialize(final String firstKey, final String secondKey, final String thirdKey, final byte[] rowVersion) {
        String wrapContext = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        try {
            wrapContext = ContextManager.wrapContext();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The strings and the array are forwarded as given; none is checked for null, and the
            // array is not copied here.
            this.tcMEV.MEV_initializex(firstKey, secondKey, thirdKey, rowVersion, wrapContext);
        }
        catch (final EJBException cause) {
            if (cause.getCause() instanceof RuntimeException) {
                throw (RuntimeException)cause.getCause();
            }
            throw cause;
        }
        finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int i = 0; i < stackTrace.length; ++i) {
                    if (stackTraceElement == null) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                        }
                    }
                }
                // Nine elements fill placeholders {0} to {8}: the five common ones, then the three
                // keys as arg0 to arg2 and rowVersion as arg3, the array appearing as its type and
                // hash like in initialize.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "MEV_initialize", "tcMEV", (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class", (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method", System.currentTimeMillis() - currentTimeMillis, "" + firstKey, "" + secondKey, "" + thirdKey, "" + rowVersion });
            }
        }
    }
    
    /**
     * Replaces the remote reference every forwarding method uses; calls made after it go to the
     * new bean. It is the only way to give an instance from the no-argument constructor a target.
     */
    public void settcMEV(final tcMEVExtended tcMEV) {
        // Accepts null as well, after which forwarding methods fail with NullPointerException
        // until another reference is set.
        this.tcMEV = tcMEV;
    }
    
    // The remote reference is transient, so it is looked up again after deserialization.
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // Must run before the field is assigned, as Java serialization requires the default read
        // to come first in a custom readObject.
        objectInputStream.defaultReadObject();
        // The reference comes from the Spring bean registered as tcMEVEJB rather than from the
        // JNDI names the constructor uses, so a deserialized instance targets whatever that bean
        // provides.
        this.tcMEV = SpringBeanFactory.getBean("tcMEVEJB", tcMEVExtended.class);
    }
}

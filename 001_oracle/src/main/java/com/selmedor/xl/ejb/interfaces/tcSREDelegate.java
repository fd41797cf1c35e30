/*
 * Forwards every tcSRE operation from a client to a remote session bean reference held in one
 * transient field. Callers keep plain getter and setter signatures, while the bean also receives a
 * wrapped context string. Each public forwarding method runs the same sequence. It makes sure the
 * thread has a client context, wraps that context into a string and notes the start time. It then
 * calls the matching method whose name ends in x, passing the caller's arguments followed by that
 * string, rethrows the cause of an EJBException when that cause is a RuntimeException, and in a
 * finally block logs the elapsed time at FINE. The bean reference comes from a JNDI lookup in the
 * one-argument constructor, from settcSRE, or, after deserialization, from the Spring bean named
 * tcSREEJB, and it must be present before any forwarding method runs.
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
 * Client delegate for the tcSRE stateful session bean.
 * <p/>
 * This component contains SRE APIs
 */
public class tcSREDelegate
    implements tcSRE, Serializable {
    /**
     * Remote bean reference that every forwarding method dereferences. It is transient, so
     * serialization never writes it, and readObject refills it from the Spring bean factory
     * instead. The no-argument constructor leaves it null. Until settcSRE assigns it, each
     * forwarding method ends in a NullPointerException, which the EJBException handlers do not
     * intercept; the finally block still logs the attempt.
     */
    private transient tcSREExtended tcSRE;

    /**
     * Creates new tcSREDelegate
     */
    public tcSREDelegate()
        throws NoSuchServiceException {
    }

    /**
     * Resolves the bean through the given JNDI template. On WebSphere the raw lookup result is an
     * RMI-IIOP stub, and it must pass through PortableRemoteObject.narrow before it can be treated
     * as tcSREExtended. Elsewhere the typed lookup lets Spring check the type against
     * tcSREExtended. Any NamingException, including the type-mismatch subclass that the typed
     * lookup throws, is rethrown as NoSuchServiceException, so callers handle a single exception
     * type.
     */
    public tcSREDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException {
        try {
            // The platform check picks between two lookup names. WebSphere uses the bare remote
            // interface name; every other platform uses the ejb.stateful-prefixed name, with a #
            // before the interface name.
            if (OIMPlatformFactory.isWebSphere()) {
                Object ref = jndiTemplate
                    .lookup("com.selmedor.xl.ejb.interfaces.tcSRERemote");
                // narrow signals a stub that does not implement tcSREExtended with a
                // ClassCastException, not a NamingException, so that case is not turned into
                // NoSuchServiceException by the catch below.
                tcSRE = ((tcSREExtended)PortableRemoteObject.narrow(ref, tcSREExtended.class));
            } else {
                // The two-argument lookup returns an object already of the requested type, so no
                // cast or narrow is needed on this path.
                tcSRE = jndiTemplate
                    .lookup("ejb.stateful.tcSRE#com.selmedor.xl.ejb.interfaces.tcSRERemote",
                        tcSREExtended.class);
            }
        } catch (NamingException ne) {
            // The naming failure is kept as the cause, so the lookup's own message and stack stay
            // reachable through getCause.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Reads a boolean column value through the bean. It is the model for every forwarding method
     * below, which differ only in the remote method called, the arguments passed and the argument
     * list written to the perf log. The value returned by getBooleanx passes through unchanged.
     * The finally block runs after that value has been computed and does not alter it.
     */
    public boolean getBoolean(String columnname) {
        // A thread that already carries a context reuses it. Only when ContextManager reports none
        // is ClientContextSetter asked to set one, so that the wrap below has a context to work
        // from.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // ctx starts as null and stays null if wrapping fails. In that case the remote call still
        // goes ahead, with a null context string as its last argument.
        String ctx = null;
        try {
            // wrapContext turns the current thread's context into a string. The bean receives the
            // caller's context only as this explicit extra argument on each call.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is printed to standard error and swallowed, so it never stops the
            // call. The caller gets no exception for it.
            e.printStackTrace();
        }
        // The clock starts after context setup and wrapping, so the logged time covers the remote
        // call plus the finally block's own work up to the subtraction, not the context handling.
        long startTime = System.currentTimeMillis();
        try {
            // Arguments go to the bean in the caller's order with the wrapped context appended
            // last. Every method pairs its public name with the same name ending in x, here
            // getBoolean with getBooleanx.
            return tcSRE.getBooleanx(columnname, ctx);
        } catch (EJBException xEx) {
            // A RuntimeException raised inside the bean arrives wrapped by the container in an
            // EJBException. Rethrowing the cause lets callers catch, for example, an
            // IllegalArgumentException directly instead of digging through getCause.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                // When the cause is a checked exception or null, instanceof yields false and the
                // EJBException itself propagates unchanged.
                throw xEx;
            }
        } finally {
            // Runs on success and on failure alike, so a failed call is still timed and logged.
            // getLogger returns the same named logger on each call, so fetching it here every time
            // does not create new loggers.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The guard keeps the stack capture and the parameter array off the normal path. They
            // are built only when FINE is enabled, either on oracle.iam.clientperf itself or
            // inherited from a parent logger.
            if (perfLogger.isLoggable(Level.FINE)) {
                // A throwaway Exception supplies the current stack. It is never thrown, only read.
                Exception x = new Exception();
                // Index 0 is this delegate method itself, followed by its callers from nearest to
                // farthest.
                StackTraceElement[] stackTrace = x.getStackTrace();
                // Stays null when no frame qualifies. That selects the NON-UI Class and NON-UI
                // Method placeholders in the log line.
                StackTraceElement elem = null;
                // The loop condition also checks elem, so the scan stops at the first match and
                // the nearest UI caller wins over any farther out. This delegate's own package has
                // no .ui. segment, so its frame at index 0 never matches.
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    // Matching is a plain substring test on the fully qualified class name.
                    // a.b.ui.LoginPage matches, while a.b.uikit.Page does not, because the text
                    // requires a dot on both sides of ui.
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {0} and {1} take the API and bean names, {2} and {3} the UI caller's class and
                // method, {4} the elapsed milliseconds and {5} the column name. For a call from
                // a.ui.Form.load on column X taking 12 ms, the line reads API:[getBoolean,tcSRE]
                // UI:[a.ui.Form,load] TIME:[12] ARGS: [arg0:X  ]. The "" + columnname
                // concatenation turns a null name into the text null instead of failing.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getBoolean", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getByte.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get
     * @return byte - byte extracted from the tcRequstSRE
     */
    public byte getByte(String columnname) {
        // Same context step as getBoolean: an existing thread context is kept, and a new one is
        // set only when ContextManager returns null.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // Produces the wrapped context string that getBytex receives as its last argument. It
            // is left null if wrapping throws.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            // Printing and continuing means getByte runs the remote call even without a wrapped
            // context. Callers see no sign of the wrapping failure other than the standard error
            // output.
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Returns whatever byte getBytex yields for the column. No range check or conversion
            // happens in the delegate.
            return tcSRE.getBytex(columnname, ctx);
        } catch (EJBException xEx) {
            // Only EJBException is intercepted. Any other exception from the remote call,
            // including a NullPointerException when no bean reference has been set, passes out
            // unchanged.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            // The log entry is written even when getBytex throws, with the time measured up to the
            // failure.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                // Same nearest-UI-frame search as in getBoolean. It is repeated inline in every
                // method rather than shared, so a change to the matching rule must be made in each
                // copy.
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getByte with the column name as its single argument, {5}.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getByte", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getShort.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get
     * @return short - the short gotten from the tcRequestSRE
     */
    public short getShort(String columnname) {
        // Context setup is identical in every forwarding method. A change to how client context is
        // obtained must be repeated in each of them.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // Wrapped context for getShortx. It is null only when wrapContext threw.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The short comes straight from getShortx, given the column name and the wrapped
            // context. The delegate does not inspect or cache it.
            return tcSRE.getShortx(columnname, ctx);
        } catch (EJBException xEx) {
            // Rethrowing the cause means a caller sees the bean's own unchecked exception type.
            // Failures with no such cause still surface as the container's EJBException.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            // Timing and logging happen here rather than after the return statement, because a
            // finally block is the only place that runs on both the returning and the throwing
            // path.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // The elapsed time {4} is computed while the parameter array is built, so it also
                // counts the stack scan done just above.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getShort", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getInt.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get
     * @return int - the int gotten from the tcRequestSRE
     */
    public int getInt(String columnname) {
        // A thread-bound context set here by ClientContextSetter stays on the thread after the
        // call. Later calls on the same thread therefore skip this branch.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // Declared outside the try so that the remote call below can use it whether or not
        // wrapping succeeded.
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getIntx. The int result passes through unchanged.
            return tcSRE.getIntx(columnname, ctx);
        } catch (EJBException xEx) {
            // The cast is sound because the instanceof test just before has confirmed the type.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            // The perf logger name oracle.iam.clientperf is shared by all methods, so enabling
            // FINE on it turns on timing for every call through the delegate at once.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                // Frame search identical to getBoolean's.
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getInt and the column name. For column COL_A the tail reads ARGS:
                // [arg0:COL_A  ].
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getInt", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getLong.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get the value from
     * @return long - the long extracted from the tcRequestSRE
     */
    public long getLong(String columnname) {
        // No lock guards the calls in this class, so concurrent use of one delegate sends
        // interleaved calls to the same bean reference.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // Context wrapping is redone on every call instead of being cached, so each call
            // carries whatever context the calling thread holds at that moment.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // getLongx receives the column name and context. Its 64-bit value is returned without
            // narrowing.
            return tcSRE.getLongx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            // Each call fetches the logger anew rather than keeping it in a field. The delegate
            // therefore has no static members at all.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Reports getLong with one argument, the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getLong", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getFloat.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get the value from
     * @return float - the float extracted from the tcRequestSRE
     */
    public float getFloat(String columnname) {
        // Context preparation is identical to getBoolean's. It runs before the timer starts, so
        // its cost never shows in the perf log.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getFloatx. A NaN or infinite value from the bean is returned as is.
            return tcSRE.getFloatx(columnname, ctx);
        } catch (EJBException xEx) {
            // Unchecked exceptions from the bean side reach the caller in their own type, the same
            // as for every other getter.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getFloat with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getFloat", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getDouble.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   get the value from
     * @return double - the double extracted from the tcRequestSRE
     */
    public double getDouble(String columnname) {
        // Same thread-context precondition as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Returns the double from getDoublex unchanged.
            return tcSRE.getDoublex(columnname, ctx);
        } catch (EJBException xEx) {
            // A cause that is an Error rather than a RuntimeException fails the instanceof test,
            // so the EJBException wrapper is rethrown in that case.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getDouble with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getDouble", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method save.
     *
     * @return boolean - indicates whether the save succeeded
     */
    public boolean save() {
        // save takes no arguments, but it still needs the wrapped context, which is the only
        // argument savex receives.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The boolean from savex is returned as the save outcome. The delegate does not
            // consult getErrors or hasError itself, so callers who want details call those
            // separately.
            return tcSRE.savex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument methods use a pattern ending ARGS: [] with only five parameters, {0}
                // through {4}.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "save", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method setBoolean.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param b          - the boolean value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setBoolean(String columnname, boolean b) {
        // Setter path: the same context handling precedes a void remote call.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // setBooleanx gets the column name, the value and the context, in that order. Nothing
            // is returned.
            tcSRE.setBooleanx(columnname, b, ctx);
        } catch (EJBException xEx) {
            // For a void setter this rethrow is the only way the caller learns that the bean
            // rejected the value.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Two-argument pattern: {5} is the column name and {6} the value, rendered by
                // string concatenation, so true logs as true.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setBoolean", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + b });
            }
        }
    }

    /**
     * Method setByte.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param b          - the byte value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setByte(String columnname, byte b) {
        // Same context precondition as every other forwarding method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes the byte value b to setBytex unchanged.
            tcSRE.setBytex(columnname, b, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // "" + b prints the signed decimal value, so (byte) 0xFF logs as -1.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setByte", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + b });
            }
        }
    }

    /**
     * Method setDouble.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param foo        - the double value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setDouble(String columnname, double foo) {
        // Context set and wrapped exactly as in the getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // foo is the double value from the caller, passed on to setDoublex between the column
            // name and the context.
            tcSRE.setDoublex(columnname, foo, ctx);
        } catch (EJBException xEx) {
            // An unchecked exception thrown in the bean for this value reaches the caller
            // directly.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Concatenation uses Double.toString, so 1e10 logs as 1.0E10 and 0.5 as 0.5.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setDouble", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + foo });
            }
        }
    }

    /**
     * Method setFloat.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param foo        - the float value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setFloat(String columnname, float foo) {
        // Same context handling as setDouble.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Forwards the float foo to setFloatx with the column name and context.
            tcSRE.setFloatx(columnname, foo, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Float.toString renders 0.1f as 0.1, the shortest decimal that reads back as the
                // same float.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setFloat", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + foo });
            }
        }
    }

    /**
     * Method setInt.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param i          - the int value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setInt(String columnname, int i) {
        // Context preparation as in the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Passes the int i to setIntx.
            tcSRE.setIntx(columnname, i, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                // The counter is j here because the parameter is already named i. A second local i
                // in the same scope would not compile.
                for (int j = 0; j < stackTrace.length && elem == null; j++) {
                    if (stackTrace[j].getClassName().contains(".ui.")) {
                        elem = stackTrace[j];
                    }
                }
                // {6} is the int parameter i, so 42 logs as arg1:42.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setInt", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + i });
            }
        }
    }

    /**
     * Method setLong.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param l          - the long value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setLong(String columnname, long l) {
        // Same context precondition as the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Forwards the long l to setLongx with the column name and context.
            tcSRE.setLongx(columnname, l, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {6} renders l in plain decimal, with no grouping, because concatenation runs
                // before formatting.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setLong", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + l });
            }
        }
    }

    /**
     * Method setShort.
     *
     * @param columnname - the name of the field in tcRequestSRE you want to
     *                   set
     * @param s          - the short value to be insert into tcRequestSRE
     *                   datasets
     */
    public void setShort(String columnname, short s) {
        // Context setup matches every other method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The timer starts just before the try, as elsewhere. The blank line after it does not
        // change the sequence.
        long startTime = System.currentTimeMillis();

        try {
            // Passes the short s to setShortx.
            tcSRE.setShortx(columnname, s, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs setShort with the column name and the short value.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setShort", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + s });
            }
        }
    }

    /**
     * Method delete.
     *
     * @return boolean - indicates whether the delete succeeded
     */
    public boolean delete() {
        // Context handling as in save, which has the same no-argument shape.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result of deletex is returned as the delete outcome. The delegate holds no state
            // of its own besides the bean reference, so it has nothing to clear afterwards.
            return tcSRE.deletex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument pattern, so only {0} through {4} are filled.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "delete", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method initialize.
     *
     * @param columnname - name of the field in tcRequestSRE dataset
     * @param key        - the value to be used against tcRequestSRE dataset. It
     *                   will be used in WHERE clause.
     */
    public void initialize(String columnname, byte[] key) {
        // Same context precondition as every forwarding method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The column name and key bytes go to initializex as they are. The delegate does not
            // check the array, so a null key is passed on as null.
            tcSRE.initializex(columnname, key, ctx);
        } catch (EJBException xEx) {
            // Unchecked exceptions from the bean's initializex are rethrown in their own type.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // "" + key uses the array's default toString, so the log shows [B@ followed by a
                // hex hash, not the key bytes.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "initialize", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + key });
            }
        }
    }

    /**
     * Method setTimestamp.
     *
     * @param columnname - name of the field in tcRequestSRE dataset
     * @param t          - value to be insert into tcRequestSRE dataset
     */
    public void setTimestamp(String columnname, Timestamp t) {
        // Context set and wrapped as in the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes the Timestamp t to setTimestampx. A null timestamp reaches the bean as null.
            tcSRE.setTimestampx(columnname, t, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Timestamp.toString renders the JDBC escape format with fractional seconds, and a
                // null t logs as null.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "setTimestamp", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + t });
            }
        }
    }

    /**
     * Method getString.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return String - String extracted from tcRequestSRE dataset
     */
    public String getString(String columnname) {
        // Context preparation as in getBoolean.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // A null String from getStringx is returned as null. The delegate supplies no default.
            return tcSRE.getStringx(columnname, ctx);
        } catch (EJBException xEx) {
            // Unchecked exceptions from the bean side surface directly.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getString with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getString", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getDate.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Date - date extracted from tcRequestSRE dataset
     */
    public Date getDate(String columnname) {
        // Same context precondition as the other getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Date produced by getDatex, which may be null, without
            // conversion.
            return tcSRE.getDatex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getDate with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getDate", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getTime.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Time - time extracted from tcRequestSRE dataset
     */
    public Time getTime(String columnname) {
        // Context handling identical to getDate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Time from getTimex unchanged.
            return tcSRE.getTimex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getTime with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getTime", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method setTime.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @param value      - value to be inserted into tcRequestSRE dataset
     */
    public void setTime(String columnname, Time value) {
        // Same context step as the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes the Time value to setTimex with the column name and context.
            tcSRE.setTimex(columnname, value, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Time.toString renders hh:mm:ss, and a null value logs as null.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "setTime", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + value });
            }
        }
    }

    /**
     * Method getTimestamp.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Timestamp - the timestamp extracted from tcRequestSRE dataset
     */
    public Timestamp getTimestamp(String columnname) {
        // Context preparation as in getTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the Timestamp from getTimestampx unchanged.
            return tcSRE.getTimestampx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getTimestamp with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getTimestamp", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method setDate.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @param value      - date to be inserted into tcRequestSRE dataset
     */
    public void setDate(String columnname, Date value) {
        // Same context handling as setTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the Date value to setDatex.
            tcSRE.setDatex(columnname, value, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Date.toString renders the JDBC yyyy-mm-dd form, and a null value logs as null.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "setDate", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + value });
            }
        }
    }

    /**
     * Method getErrors.
     *
     * @return tcError[] - array of tcErrors object
     */
    public tcError[] getErrors() {
        // Context step as in save. The method takes no arguments of its own.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The tcError array is returned as received from getErrorsx. The delegate does no
            // null-to-empty conversion, so any null from the bean reaches the caller.
            return tcSRE.getErrorsx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getErrors", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method setString.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @param value      - value to be inserted into tcRequestSRE dataset
     */
    public void setString(String columnname, String value) {
        // Context preparation matching the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes the String value to setStringx. Empty and null strings go through as given.
            tcSRE.setStringx(columnname, value, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {6} is the value itself, so a long string is written to the log in full.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "setString", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + value });
            }
        }
    }

    /**
     * Method getDataType.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return int - data type of the value in the tcRequestSRE dataset
     */
    public int getDataType(String columnname) {
        // Same context precondition as the other getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The int type code from getDataTypex is returned unmapped.
            return tcSRE.getDataTypex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getDataType with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getDataType", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getRejections.
     *
     * @return tcError[] - array of tcErrors object
     */
    public tcError[] getRejections() {
        // Context handling identical to getErrors.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the array from getRejectionsx unchanged, with the same null behaviour as
            // getErrors.
            return tcSRE.getRejectionsx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getRejections", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method getByteArray.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return byte[] - byte array extracted from tcRequestSRE dataset
     */
    public byte[] getByteArray(String columnname) {
        // Same context step as the other column getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the byte array from getByteArrayx. The delegate does no copying or length
            // checking of its own.
            return tcSRE.getByteArrayx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Only the column name is logged, not the returned bytes.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getByteArray", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentDate.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Date - current date extracted from tcRequestSRE dataset
     */
    public Date getCurrentDate(String columnname) {
        // Context preparation as in getDate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getCurrentDatex, a separate remote method from getDatex, and returns its
            // Date unchanged.
            return tcSRE.getCurrentDatex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentDate with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentDate", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method isNull.
     *
     * @param columnname - name of field in tcRequestSRE dataset whose value is null
     * @return boolean - boolean value indicates whether the field is null
     */
    public boolean isNull(String columnname) {
        // Same context precondition as the other getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the null test reported by isNullx for the column.
            return tcSRE.isNullx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs isNull with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "isNull", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method setNull.
     *
     * @param columnname - name of field in tcRequestSRE dataset that you want to
     *                   set null
     * @param value      - boolean value indicates whether the field will be updated
     *                   to null
     */
    public void setNull(String columnname, boolean value) {
        // Context handling as in the other two-argument setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The column name and the boolean flag go to setNullx in that order.
            tcSRE.setNullx(columnname, value, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {6} is the boolean flag, logged as true or false.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] { "setNull", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname,
                        "" + value });
            }
        }
    }

    /**
     * Method setTableName.
     *
     * @param tableName - name of the table that you want to work on
     */
    public void setTableName(String tableName) {
        // Same context step as every forwarding method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // tableName is the only caller argument, followed by the context.
            tcSRE.setTableNamex(tableName, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {5} is the table name, the single argument of this call.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "setTableName", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + tableName });
            }
        }
    }

    /**
     * Method getTableName.
     *
     * @return String - name of table that you are working on
     */
    public String getTableName() {
        // Context preparation for a no-argument getter.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from getTableNamex unchanged.
            return tcSRE.getTableNamex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getTableName", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method setKeyName.
     *
     * @param keyName - name of primary column in the working table
     */
    public void setKeyName(String keyName) {
        // Same context precondition as setTableName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // keyName is the only caller argument passed to setKeyNamex.
            tcSRE.setKeyNamex(keyName, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {5} is the key name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "setKeyName", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + keyName });
            }
        }
    }

    /**
     * Method getKeyName.
     *
     * @return String - name of primary column in working table
     */
    public String getKeyName() {
        // Context handling as in getTableName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from getKeyNamex unchanged.
            return tcSRE.getKeyNamex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getKeyName", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method getCurrentBoolean.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return boolean - boolean value extracted from tcRequestSRE dataset
     */
    public boolean getCurrentBoolean(String columnname) {
        // Same context step as the other column getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getCurrentBooleanx, distinct from getBooleanx, and returns its value.
            return tcSRE.getCurrentBooleanx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentBoolean with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentBoolean", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentByte.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return byte - byte extracted from tcRequestSRE dataset
     */
    public byte getCurrentByte(String columnname) {
        // Context preparation as in getCurrentBoolean.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the byte from getCurrentBytex unchanged.
            return tcSRE.getCurrentBytex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentByte with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentByte", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentByteArray.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return byte[] - byte array extracted from tcRequestSRE dataset
     */
    public byte[] getCurrentByteArray(String columnname) {
        // Same context precondition as getByteArray.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the array from getCurrentByteArrayx as it arrives, with no copying in the
            // delegate.
            return tcSRE.getCurrentByteArrayx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs only the column name, never the bytes.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentByteArray", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method setByteArray.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @param value      - byte array that will be updated to tcRequestSRE dataset
     */
    public void setByteArray(String columnname, byte[] value) {
        // Context handling as in the other setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes the byte array value to setByteArrayx.
            tcSRE.setByteArrayx(columnname, value, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // As with initialize, "" + value logs the array's identity text, not its contents,
                // and a null array logs as null.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setByteArray", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + columnname, "" + value });
            }
        }
    }

    /**
     * Method getCurrentDouble.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return double - double extracted from tcRequestSRE dataset
     */
    public double getCurrentDouble(String columnname) {
        // Same context step as the other current-value getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the double from getCurrentDoublex unchanged.
            return tcSRE.getCurrentDoublex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentDouble with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentDouble", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentFloat.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return float - float extracted from tcRequestSRE dataset
     */
    public float getCurrentFloat(String columnname) {
        // Context preparation as in getCurrentDouble.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the float from getCurrentFloatx unchanged.
            return tcSRE.getCurrentFloatx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentFloat with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentFloat", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentInt.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return int - integer value extracted from tcRequestSRE dataset
     */
    public int getCurrentInt(String columnname) {
        // Same context precondition as the other getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the int from getCurrentIntx unchanged.
            return tcSRE.getCurrentIntx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentInt with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentInt", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentLong.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return long - long extracted from tcRequestSRE dataset
     */
    public long getCurrentLong(String columnname) {
        // Context handling identical to getCurrentInt.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the long from getCurrentLongx unchanged.
            return tcSRE.getCurrentLongx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentLong with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentLong", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentShort.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return short - short value extracted from tcRequestSRE dataset
     */
    public short getCurrentShort(String columnname) {
        // Same context step as every getter.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the short from getCurrentShortx unchanged.
            return tcSRE.getCurrentShortx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentShort with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentShort", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentString.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return String - String extracted from tcRequestSRE dataset
     */
    public String getCurrentString(String columnname) {
        // Context preparation as in getString.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from getCurrentStringx, including null, unchanged.
            return tcSRE.getCurrentStringx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentString with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentString", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getSqlText.
     *
     * @param columnname - name of field in tcRequestSRE dataset Get Original Sql
     *                   text from column in table.
     * @return String - sql statement
     */
    public String getSqlText(String columnname) {
        // Same context precondition as the other getters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the text from getSqlTextx as is. The delegate neither parses nor checks it.
            return tcSRE.getSqlTextx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getSqlText with the column name, not the returned text.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getSqlText", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentSqlText.
     *
     * @param columnname - name of field in tcRequestSRE dataset Get Current Sql text
     *                   from column in table
     * @return String - sql statement
     */
    public String getCurrentSqlText(String columnname) {
        // Context handling as in getSqlText.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getCurrentSqlTextx and returns its String unchanged.
            return tcSRE.getCurrentSqlTextx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentSqlText with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentSqlText", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentTime.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Time - time extracted from tcRequestSRE dataset
     */
    public Time getCurrentTime(String columnname) {
        // Same context step as getTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the Time from getCurrentTimex unchanged.
            return tcSRE.getCurrentTimex(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentTime with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentTime", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method getCurrentTimestamp.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return Timestamp - timestamp extracted from tcRequestSRE dataset
     */
    public Timestamp getCurrentTimestamp(String columnname) {
        // Context preparation as in getTimestamp.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the Timestamp from getCurrentTimestampx unchanged.
            return tcSRE.getCurrentTimestampx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs getCurrentTimestamp with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCurrentTimestamp", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method isCurrentlyNull.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return boolean - boolean value indicates whether field has value null
     */
    public boolean isCurrentlyNull(String columnname) {
        // Same context precondition as isNull.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from isCurrentlyNullx, a different remote method from isNullx.
            return tcSRE.isCurrentlyNullx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs isCurrentlyNull with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "isCurrentlyNull", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method hasColumn.
     *
     * @param columnname - name of field in tcRequestSRE dataset
     * @return boolean - boolean value indicates the field exists in the dataset
     */
    public boolean hasColumn(String columnname) {
        // Context handling as in the other column queries.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from hasColumnx. The delegate keeps no column list of its own.
            return tcSRE.hasColumnx(columnname, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // Logs hasColumn with the column name.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "hasColumn", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + columnname });
            }
        }
    }

    /**
     * Method isInserting.
     *
     * @return boolean - boolean value indicates whether you are doing insert
     *         records into datset
     */
    public boolean isInserting() {
        // Context step for a no-argument query.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from isInsertingx as the bean reports it.
            return tcSRE.isInsertingx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "isInserting", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method isUpdating.
     *
     * @return boolean - boolean value indicates whether you are doing update
     *         records into datset
     */
    public boolean isUpdating() {
        // Same context precondition as isInserting.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from isUpdatingx unchanged.
            return tcSRE.isUpdatingx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "isUpdating", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method isDeleting.
     *
     * @return boolean - boolean value indicates whether you are doing delete
     *         records into datset
     */
    public boolean isDeleting() {
        // Context preparation as in isUpdating.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from isDeletingx unchanged.
            return tcSRE.isDeletingx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "isDeleting", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method hasError.
     *
     * @return boolean - boolean value indicates whether there are errors
     *         catched against the datset
     */
    public boolean hasError() {
        // Same context step as the other no-argument queries.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from hasErrorx. Fetching the actual errors takes a separate call
            // to getErrors.
            return tcSRE.hasErrorx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "hasError", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method loadDataSetData.
     *
     * Load data into dataset
     *
     * @param dataSetData
     *            - the dataset that contains data you want to load. Notice: the
     *            format of dataset must be same to the dataset in tcRequestSRE
     *            dataset
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        // Context handling as in the other single-argument setters.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The tcDataSetData object is handed to loadDataSetDatax as is, followed by the
            // context.
            tcSRE.loadDataSetDatax(dataSetData, ctx);
        } catch (EJBException xEx) {
            // Unchecked exceptions from loading reach the caller directly.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // "" + dataSetData logs whatever that type's toString returns, or null.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "loadDataSetData", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + dataSetData });
            }
        }
    }

    /**
     * Method extractDataSetData.
     *
     * Extract data from tcRequestSRE dataset. NOTICE: if extract out data
     * dataset, it will only extract the fields that you loaded before.
     *
     * @return tcDataSetData - the dataset that contain data you extracted from
     *         tcRequestSRE dataset
     */
    public tcDataSetData extractDataSetData() {
        // Same context precondition as every no-argument method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the tcDataSetData from extractDataSetDatax unchanged.
            return tcSRE.extractDataSetDatax(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern. The extracted data is not logged.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "extractDataSetData", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method setSourceSystem.
     *
     * @param sourceSystem - the unique op id you'd like to assign to the datasets.
     */
    public void setSourceSystem(String sourceSystem) {
        // Context preparation as in setTableName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // sourceSystem is passed to setSourceSystemx with the context.
            tcSRE.setSourceSystemx(sourceSystem, ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // {5} is the sourceSystem string.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "setSourceSystem", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime, "" + sourceSystem });
            }
        }
    }

    /**
     * Method getSourceSystem.
     *
     * @return String - op id of current datasets
     */
    public String getSourceSystem() {
        // Context handling for a no-argument getter.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from getSourceSystemx unchanged.
            return tcSRE.getSourceSystemx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getSourceSystem", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method okayToInsert.
     *
     * @return boolean - boolean value indicates okay to insert datasets
     */
    public boolean okayToInsert() {
        // Same context step as the other okay checks.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from okayToInsertx unchanged.
            return tcSRE.okayToInsertx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "okayToInsert", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method okayToUpdate.
     *
     * @return boolean - boolean value indicates okay to update datasets
     */
    public boolean okayToUpdate() {
        // Context preparation as in okayToInsert.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from okayToUpdatex unchanged.
            return tcSRE.okayToUpdatex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "okayToUpdate", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method okayToDelete.
     *
     * @return boolean - boolean value indicates okay to delete datasets
     */
    public boolean okayToDelete() {
        // Same context precondition as okayToUpdate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from okayToDeletex unchanged.
            return tcSRE.okayToDeletex(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "okayToDelete", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method getSqlOperation.
     *
     * @return int - current sql operation
     */
    public int getSqlOperation() {
        // Context handling as in the other no-argument queries.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returns the int code from getSqlOperationx unmapped.
            return tcSRE.getSqlOperationx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "getSqlOperation", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method SRE_initialize.
     *
     * @param keyName  - key column name
     * @param uniqueId - unique string
     * @param requests - byte array that contains bunch of requests
     */
    public void SRE_initialize(String keyName, String uniqueId, byte[] requests) {
        // Same context step as every forwarding method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The three caller arguments go to SRE_initializex in the order key name, unique id,
            // request bytes, followed by the context.
            tcSRE.SRE_initializex(keyName, uniqueId, requests, ctx);
        } catch (EJBException xEx) {
            // Unchecked exceptions from the bean's SRE_initializex reach the caller in their own
            // type.
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // This is the only three-argument pattern, so it adds {7}. requests is a byte
                // array and logs as its identity text, not its contents.
                perfLogger
                    .log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "SRE_initialize", "tcSRE",
                            (elem != null ? elem.getClassName()
                                : "NON-UI Class"),
                            (elem != null ? elem.getMethodName()
                                : "NON-UI Method"),
                            System.currentTimeMillis() - startTime,
                            "" + keyName, "" + uniqueId, "" + requests });
            }
        }
    }

    /**
     * Method increaseOrder.
     *
     */
    public void increaseOrder() {
        // Context preparation for a no-argument void call.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Calls increaseOrderx with only the context. There is no return value to pass back.
            tcSRE.increaseOrderx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "increaseOrder", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Method decreaseOrder.
     *
     */
    public void decreaseOrder() {
        // Same context precondition as increaseOrder.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Calls decreaseOrderx with only the context.
            tcSRE.decreaseOrderx(ctx);
        } catch (EJBException xEx) {
            if (xEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException)xEx.getCause();
            } else {
                throw xEx;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception x = new Exception();
                StackTraceElement[] stackTrace = x.getStackTrace();
                StackTraceElement elem = null;
                for (int i = 0; i < stackTrace.length && elem == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        elem = stackTrace[i];
                    }
                }
                // No-argument log pattern.
                perfLogger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "decreaseOrder", "tcSRE",
                        (elem != null ? elem.getClassName() : "NON-UI Class"),
                        (elem != null ? elem.getMethodName() : "NON-UI Method"),
                        System.currentTimeMillis() - startTime });
            }
        }
    }

    /**
     * Injects the bean reference, for instance after the no-argument constructor. It replaces any
     * previous reference without checking it. Passing null returns the delegate to the state in
     * which every forwarding call fails with a NullPointerException.
     */
    public void settcSRE(tcSREExtended tcSRE) {
        this.tcSRE = tcSRE;
    }

    /**
     * Read object from streams
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {

        // read the input stream
        in.defaultReadObject();

        // reassign the transient delegate from the Spring bean factory
        tcSRE = SpringBeanFactory
            .getBean("tcSREEJB",
                tcSREExtended.class);
    }

}

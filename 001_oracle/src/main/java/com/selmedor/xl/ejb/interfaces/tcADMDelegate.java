/*
 * Client-side proxy that implements tcADM by forwarding each of its operations to a tcADMExtended
 * bean. Each forwarding method calls the bean method with the same name plus an x suffix, passing
 * the original arguments followed by the wrapped caller context. The bean comes from one of three
 * places: a JNDI lookup in the one-argument constructor, settcADM, or the Spring bean factory in
 * readObject after deserialization. The no-argument constructor leaves it unset, so settcADM must
 * run before any forwarding call. Each forwarding method ensures and wraps a context, starts a
 * timer, calls the bean, unwraps runtime causes from EJBException, and logs timing to the
 * clientperf logger at FINE in a finally block.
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
 * Serializable, but its only instance field is transient, so a serialized delegate carries no bean
 * reference and relies on readObject to get one back after it is read from a stream.
 */
public class tcADMDelegate
        implements tcADM, Serializable {

    /**
     * Target of every forwarding call. It is null after the no-argument constructor until settcADM
     * assigns it. A forwarding method called in that state fails with a NullPointerException at
     * the bean call; because that happens inside the try, the finally block still times and logs
     * the attempt.
     */
    private transient tcADMExtended tcADM;

    /**
     * Creates a delegate with no bean, for callers that supply one later through settcADM. The
     * body is empty, so the declared NoSuchServiceException is never actually raised here.
     */
    public tcADMDelegate() throws NoSuchServiceException {

    }

    /**
     * Resolves the bean through the given JndiTemplate, choosing both the JNDI name and the lookup
     * style from the platform check in OIMPlatformFactory.
     */
    public tcADMDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        // Only NamingException is caught here; any other failure from the lookup or the narrowing
        // leaves the constructor unchanged in type and reaches the caller directly.
        try {
            // When isWebSphere() is true, the plain interface name is looked up and the result is
            // converted with PortableRemoteObject.narrow; a ClassCastException from narrow is not
            // a NamingException and is not wrapped. Otherwise the stateful mapped name is looked
            // up with the typed JndiTemplate.lookup. A type mismatch there arrives as a
            // NamingException subclass and is wrapped below.
            tcADM = OIMPlatformFactory.isWebSphere() ? (tcADMExtended) PortableRemoteObject.narrow(
                    jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADMRemote"), tcADMExtended.class)
                    : jndiTemplate.lookup("ejb.stateful.tcADM#com.selmedor.xl.ejb.interfaces.tcADMRemote",
                    tcADMExtended.class);
        } catch (NamingException e) {
            // Turns any naming failure into the NoSuchServiceException declared by the
            // constructor, keeping the original exception as the cause, so callers deal with one
            // exception type whatever went wrong in JNDI.
            throw new NoSuchServiceException(e);
        }
    }


    /**
     * Returns the boolean the bean reports for the named column. This body is the template that
     * every forwarding method below repeats: only the bean method, return type and logged
     * arguments change. A change to context, exception or timing handling therefore has to be
     * copied into each method.
     */
    public boolean getBoolean(String columnName) {
        // A context must exist on the thread before it can be wrapped. When getContext returns
        // null, setClientContext establishes one so that the wrapContext call below has something
        // to wrap.
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        // Starts as null, so if wrapping fails the bean call below still runs and receives null as
        // its context argument.
        String wrappedContext = null;
        try {
            // Produces the String form of the current context, which every bean method takes as
            // its last parameter.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            // A failure while wrapping is printed to standard error and not rethrown, so the
            // caller is never told about it and the call goes ahead.
            ex.printStackTrace();
        }
        // The timer starts after the context work, so the logged duration covers the bean call,
        // any exception unwrapping and the stack capture below, but not context setup.
        long ts = System.currentTimeMillis();
        try {
            // Passes the column name unchanged to getBooleanx. Nothing here checks it, so a null
            // or unknown name is left for the bean to handle.
            return tcADM.getBooleanx(columnName, wrappedContext);
        } catch (EJBException ex) {
            // A RuntimeException wrapped by the container in an EJBException is rethrown on its
            // own, so callers see the bean's own exception type. Example: a cause of
            // IllegalStateException surfaces as that IllegalStateException. A checked cause, an
            // Error or a null cause fails the instanceof test, and the EJBException itself
            // propagates.
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            // This finally block runs after a normal return and after an exception alike, so
            // failed calls are timed and logged too. getLogger returns the shared Logger
            // registered under this name.
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            // Everything below, including the costly stack capture, runs only when FINE is
            // loggable for this logger, either set directly or inherited from a parent logger.
            if (client_perf.isLoggable(Level.FINE)) {
                // A new Exception records the current stack. Frame 0 is this method in
                // tcADMDelegate, whose package has no ".ui." segment, so in practice the match
                // comes from a caller's frame.
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                // Stays null when no frame matches or when the JVM returns an empty stack trace;
                // either way the log shows the NON-UI fallback texts.
                StackTraceElement trace = null;
                // The loop stops at the first match, so the nearest UI frame wins. Example: for
                // the stack tcADMDelegate.getBoolean, a.b.ui.FormHelper.read, a.b.ui.Screen.load,
                // the entry names FormHelper.read. The match is a plain substring test, so
                // a.b.uikit.Form does not match but a.b.ui.Form does.
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                // End time is taken after the stack capture, so building the trace is counted in
                // the duration. Example: ts 1000 and te 1042 log TIME:[42], in wall-clock
                // milliseconds from currentTimeMillis.
                long te = System.currentTimeMillis();
                // {0} to {4} are the method label, the interface label, the UI class, the UI
                // method and the elapsed time; {5} is the column name. The "" + concatenation
                // turns a null name into the text null instead of failing.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getBoolean", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the byte the bean reports for the column through getBytex, following the same
     * context, exception and logging path as getBoolean. The result is a primitive, so there is no
     * null result; if the bean throws, nothing is returned and the exception rules from getBoolean
     * apply.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The byte comes from the bean as it is; this class does no range checking or
            // conversion.
            return tcADM.getBytex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is logged as {5}; the returned byte never appears in the
                // entry, so the log shows which column was read but not its value.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByte", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the short value for the column from getShortx. It shares the template described at
     * getBoolean, so any change to context or timing must be repeated here.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The short passes straight through from the bean with no widening or clamping.
            return tcADM.getShortx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The label getShort in the array is a string literal. If the method is renamed,
                // the log keeps the old label until this literal is changed to match.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getShort", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the int value for the column from getIntx, using the same forwarding, unwrapping and
     * timing steps as the other getters.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The int result is returned inside the try, so the finally block logs after the value
            // is computed but before the caller receives it.
            return tcADM.getIntx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The elapsed time is passed as a Long object, not a string. When the handler
                // formats through MessageFormat, as the standard java.util.logging formatters do,
                // large values get locale grouping; for example 1234 ms appears as 1,234 in an
                // English locale.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getInt", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the long value for the column from getLongx; otherwise identical in flow to
     * getBoolean.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The long result is returned unchanged, and the finally block still runs after the
            // return value has been computed.
            return tcADM.getLongx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The column name is the only argument, so the template ends with a single arg0
                // slot; the template and the Object array must grow together if a parameter is
                // ever added.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getLong", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the float value for the column from getFloatx, with the shared context, exception
     * and timing handling.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The float comes back as a primitive, so a NaN or an infinity from the bean reaches
            // the caller unchanged.
            return tcADM.getFloatx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Placeholders {0} to {4} always come from fixed positions in the array, so
                // reordering the first five elements would mislabel every field in the entry.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getFloat", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the double value for the column from getDoublex, following the same pattern as the
     * other numeric getters.
     */
    public double getDouble(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // No precision change happens here; the bean's double is returned directly.
            return tcADM.getDoublex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The interface label "tcADM" is the same literal in every method, so all entries
                // from this class can be filtered on it regardless of the method label.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDouble", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Forwards a save request with no arguments other than the wrapped context and returns the
     * bean's boolean outcome. The delegate does not interpret that boolean.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // savex takes only the context string; any data to be saved must already be on the
            // bean through earlier setter calls on this same delegate, since every call goes to
            // the one stored bean reference.
            return tcADM.savex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // With no method parameters, the template's ARGS section is empty and the array
                // stops after the elapsed time at index 4.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"save", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Sends a boolean for the named column to setBooleanx. Being void, it has nothing to return,
     * but it keeps the same context, exception and timing steps.
     */
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The column name and value are passed in that order, followed by the context string,
            // as with every two-argument setter here.
            tcADM.setBooleanx(columnName, value, wrappedContext);
            // The explicit return inside the try does not skip the finally block; the timing entry
            // is still written after the bean call completes.
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // {6} holds the value written. The boolean becomes the text true or false, so the
                // entry records both the column and what was sent to it.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setBoolean", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends a byte value for the column to setBytex through the standard forwarding template.
     */
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // No range or sign conversion; a byte of -1 reaches the bean as -1.
            tcADM.setBytex(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // "" + value prints a byte in decimal, so -1 is logged as -1 and not as a
                // hexadecimal or unsigned form.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByte", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends a double for the column to setDoublex, with the same surrounding steps as the other
     * setters.
     */
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The double goes to the bean without rounding.
            tcADM.setDoublex(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Doubles are logged through string concatenation, so large or small magnitudes
                // use Java's scientific form; for example 1.0E10 for ten billion.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDouble", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends a float for the column to setFloatx, with the shared context, exception and timing
     * handling.
     */
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The float is passed as a primitive, so the bean receives exactly the value given.
            tcADM.setFloatx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Float concatenation uses Float.toString, so 0.1f logs as 0.1 rather than as its
                // widened double expansion.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setFloat", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends an int value for the column to setIntx, following the two-argument setter layout.
     */
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Arguments go in the order column name, value, context. Swapping the first two would
            // still compile for no other setter and only make sense for setString, which takes two
            // Strings.
            tcADM.setIntx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The value is logged in decimal through concatenation, so 42 appears as 42 in
                // arg1.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setInt", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends a long value for the column to setLongx through the same forwarding template.
     */
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The long is passed without narrowing, so the full 64-bit value reaches the bean.
            tcADM.setLongx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Unlike the elapsed time, the long value is concatenated into a String first, so
                // it never receives locale grouping; 1234567 logs as 1234567.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setLong", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Sends a short value for the column to setShortx using the setter template.
     */
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The short is passed as is; no widening to int happens before the bean call.
            tcADM.setShortx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // A short is logged in decimal through concatenation, so -32768 appears in full
                // with its sign.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setShort", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Forwards a delete request and returns the bean's boolean result. Like save, it passes only
     * the context, so it acts on whatever the bean already holds.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The bean's boolean is returned as received; this class does not check it against
            // hasError or getErrors.
            return tcADM.deletex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No parameters means no ARGS values; only the five fixed fields appear.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"delete", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Forwards a String and a byte array to initializex, in that order, followed by the context.
     * Neither argument is checked or copied here before it is passed on.
     */
    public void initialize(String value, byte bytes[]) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The byte array reference is handed to the bean call; whether it is copied depends on
            // whether that call is local or remote.
            tcADM.initializex(value, bytes, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // "" + bytes logs the array's identity text, such as [B@ followed by a hash, and
                // not its contents, so the entry shows that an array was passed but not what it
                // held.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"initialize", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + value,"" + bytes});
            }
        }
    }


    /**
     * Sends a Timestamp for the column to setTimestampx, following the setter template.
     */
    public void setTimestamp(String columnName, Timestamp timestamp) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // A null timestamp is passed on unchanged; nothing here checks for it.
            tcADM.setTimestampx(columnName, timestamp, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // A non-null Timestamp is logged through Timestamp.toString, in the form
                // yyyy-mm-dd hh:mm:ss.fffffffff, so fractional seconds appear in the entry.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTimestamp", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + timestamp});
            }
        }
    }


    /**
     * Returns the String the bean reports for the column from getStringx, with the shared context,
     * exception and timing handling.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Whatever the bean returns, null included, is passed back without change.
            return tcADM.getStringx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the requested column name is logged, never the returned string, so large
                // text results do not end up in the perf log.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getString", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the java.sql.Date for the column from getDatex, through the getter template.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The Date is returned as the object received from the bean, without any time-zone
            // adjustment here.
            return tcADM.getDatex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // One argument is logged, so the template has a single arg0 slot for the column
                // name.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDate", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the java.sql.Time for the column from getTimex, following the same pattern.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The returned Time is passed straight back to the caller.
            return tcADM.getTimex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Elapsed time for this call includes the stack capture that runs only at FINE, so
                // timings read at FINE are slightly larger than the bean call itself.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTime", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Sends a java.sql.Time for the column to setTimex, following the setter template.
     */
    public void setTime(String columnName, Time time) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // A null Time goes to the bean unchanged.
            tcADM.setTimex(columnName, time, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // A non-null Time is logged through Time.toString as hh:mm:ss, so any milliseconds
                // it carries do not appear in the entry.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTime", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + time});
            }
        }
    }


    /**
     * Returns the Timestamp for the column from getTimestampx, through the getter template.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The Timestamp is returned exactly as the bean produced it.
            return tcADM.getTimestampx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The entry records only the column name, keeping it the same size whatever the
                // timestamp's precision.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTimestamp", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Sends a java.sql.Date for the column to setDatex, following the two-argument setter layout.
     */
    public void setDate(String columnName, Date date) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The date is passed without conversion; a null date reaches the bean as null.
            tcADM.setDatex(columnName, date, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // A non-null Date is logged through Date.toString in yyyy-mm-dd form, so any
                // time-of-day part is not shown.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDate", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + date});
            }
        }
    }


    /**
     * Returns the tcError array from getErrorsx. It takes no column, so it reports on the bean as
     * a whole rather than on one field.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The array comes back as the bean provides it. Whether it is empty or null when there
            // are no errors is decided by the bean, not here.
            return tcADM.getErrorsx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No arguments are logged, and the returned errors are not logged either; only the
                // call and its duration appear.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getErrors", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Sends a String value for the column to setStringx. Both parameters are Strings, so their
     * order is easy to swap by mistake: the column name comes first.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Empty and null strings pass through without any normalisation.
            tcADM.setStringx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // "" + value logs the full string sent, with no truncation, so long values make
                // long log entries at FINE.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setString", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Returns the int data-type code the bean gives for the column from getDataTypex. The code's
     * meaning is defined by the bean, not by this class.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The int code is returned unchanged.
            return tcADM.getDataTypex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is recorded, in the {5} slot.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDataType", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the tcError array from getRejectionsx. Like getErrors, it takes only the context and
     * involves no column.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The array is returned as received, with no merging with getErrors.
            return tcADM.getRejectionsx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The template has an empty ARGS section because the method has no parameters.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getRejections", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the byte array for the column from getByteArrayx, through the getter template.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The array reference is returned directly; this class does not copy it before handing
            // it to the caller.
            return tcADM.getByteArrayx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The byte content is not logged; only the column name appears, so binary data
                // stays out of the perf log.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByteArray", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a java.sql.Date for the column from getCurrentDatex. It is a separate bean method
     * from getDatex, and this delegate does not relate the two values.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with the column name and context in the same positions as getDatex.
            return tcADM.getCurrentDatex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The label getCurrentDate distinguishes these entries from plain getDate calls in
                // the log.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDate", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the bean's boolean answer from isNullx for the named column.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwards only the column name and context; the test itself happens in the bean.
            return tcADM.isNullx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is recorded, not the result.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isNull", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Forwards a column name and a boolean flag to setNullx in that order. The flag's effect is
     * decided by the bean.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The boolean goes second, before the context, matching the parameter order of the
            // other two-argument setters.
            tcADM.setNullx(columnName, value, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The flag is logged as true or false in arg1, so entries show whether the call
                // set or cleared it.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setNull", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + value});
            }
        }
    }


    /**
     * Passes a table name to setTableNamex. The name is stored on the bean, which the other column
     * calls on this same delegate then share.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The name is passed as is, with no case change or trimming.
            tcADM.setTableNamex(tableName, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The table name fills {5}; a null name logs as null.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setTableName", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + tableName});
            }
        }
    }


    /**
     * Returns the table name held by the bean from getTableNamex.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The string is returned as received, so it reflects the bean's current value, not one
            // cached here.
            return tcADM.getTableNamex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No parameters, so only the fixed five fields are logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getTableName", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Passes a key name to setKeyNamex; like the table name, it is held by the bean rather than in
     * this delegate.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The key name is forwarded unchanged with the context appended.
            tcADM.setKeyNamex(keyName, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The key name is logged in {5} through concatenation.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyName", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + keyName});
            }
        }
    }


    /**
     * Returns the key name from getKeyNamex, read from the bean on each call with nothing cached
     * in the delegate.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with only the context string.
            return tcADM.getKeyNamex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The empty ARGS section matches the missing parameters; adding a value to the
                // array would need a matching {5} placeholder in the template.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getKeyName", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns a boolean for the column from getCurrentBooleanx. It is a separate bean method from
     * getBooleanx, and this class does not relate the two values.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Same argument order as getBoolean: column name, then context.
            return tcADM.getCurrentBooleanx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The label keeps getCurrentBoolean calls apart from getBoolean calls in the
                // timing log.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentBoolean", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a byte for the column from getCurrentBytex, with the shared context and timing
     * handling.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The primitive byte is returned as is.
            return tcADM.getCurrentBytex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is recorded in {5}.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByte", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a byte array for the column from getCurrentByteArrayx, a bean method separate from
     * getByteArrayx.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The array reference from the bean is passed back without a copy.
            return tcADM.getCurrentByteArrayx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The Object array is split over two source lines, but its element order is the
                // same as elsewhere: label, interface, class, method, time, column.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByteArray", "tcADM",
                                (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Sends a byte array for the column to setByteArrayx through the setter template.
     */
    public void setByteArray(String columnName, byte bytes[]) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The array is passed by reference to the bean call; this delegate neither copies nor
            // checks its length.
            tcADM.setByteArrayx(columnName, bytes, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // As in initialize, the array logs as its identity text such as [B@ and a hash,
                // not its bytes.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByteArray", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName,"" + bytes});
            }
        }
    }


    /**
     * Returns a double for the column from getCurrentDoublex, following the getter template.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The double is returned unchanged.
            return tcADM.getCurrentDoublex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name appears in the entry.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDouble", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a float for the column from getCurrentFloatx, through the same steps.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The float passes straight through.
            return tcADM.getCurrentFloatx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The label getCurrentFloat is a literal and must match the method name for log
                // searches to work.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentFloat", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns an int for the column from getCurrentIntx, using the shared template.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The int result is returned directly.
            return tcADM.getCurrentIntx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The column name is concatenated into {5}.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentInt", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a long for the column from getCurrentLongx, with the same handling.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The full long from the bean is returned without narrowing.
            return tcADM.getCurrentLongx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentLong", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a short for the column from getCurrentShortx, through the getter template.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The short is returned as the bean gives it.
            return tcADM.getCurrentShortx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The column name fills {5}.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentShort", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a String for the column from getCurrentStringx, a bean method separate from
     * getStringx.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // A null from the bean reaches the caller as null.
            return tcADM.getCurrentStringx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The returned text is not logged, only the requested column.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentString", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a String from getSqlTextx for the named column; the text is produced entirely by the
     * bean.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with the column name and context like the other single-column getters.
            return tcADM.getSqlTextx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The resulting text is not logged; only the column name is.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getSqlText", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a String from getCurrentSqlTextx for the column, the counterpart call to getSqlTextx
     * on the bean.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The text is passed back unchanged.
            return tcADM.getCurrentSqlTextx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Entries carry the label getCurrentSqlText, keeping them apart from getSqlText.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentSqlText", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a java.sql.Time for the column from getCurrentTimex, through the getter template.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The Time object is returned as received.
            return tcADM.getCurrentTimex(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the column name is recorded.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTime", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns a Timestamp for the column from getCurrentTimestampx, with the shared handling.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The Timestamp passes through without change.
            return tcADM.getCurrentTimestampx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The column name fills {5}; the returned value is not logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTimestamp", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the boolean from isCurrentlyNullx for the column, a bean method separate from
     * isNullx.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with the column name and context.
            return tcADM.isCurrentlyNullx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The label isCurrentlyNull separates these entries from isNull ones.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isCurrentlyNull", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the boolean from hasColumnx for the given name, letting callers test a column
     * through the bean before reading it.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // A null name is passed through, and the bean decides the answer.
            return tcADM.hasColumnx(columnName, wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The queried name is logged in {5}.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"hasColumn", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + columnName});
            }
        }
    }


    /**
     * Returns the bean's boolean from isInsertingx; the call takes only the context.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The answer comes from the bean on each call and is never cached here.
            return tcADM.isInsertingx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No parameters, so the entry has an empty ARGS section.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isInserting", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the bean's boolean from isUpdatingx, with the same no-argument forwarding as
     * isInserting.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Only the context string is passed.
            return tcADM.isUpdatingx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Logged with the fixed five fields only.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isUpdating", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the bean's boolean from isDeletingx, following the no-argument getter pattern.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with the context alone.
            return tcADM.isDeletingx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The entry has no ARGS values.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isDeleting", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the boolean from hasErrorx. This delegate does not compare it with the array from
     * getErrors; both answers come from the bean.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The bean's answer is returned unchanged.
            return tcADM.hasErrorx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No arguments are logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"hasError", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Passes a tcDataSetData object to loadDataSetDatax for the bean to load. The object is handed
     * over as is, without a copy or any check.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Null is forwarded unchanged if given.
            tcADM.loadDataSetDatax(dataSetData, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // "" + dataSetData logs whatever that object's toString returns, or null for a
                // null argument.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"loadDataSetData", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + dataSetData});
            }
        }
    }


    /**
     * Returns the tcDataSetData produced by extractDataSetDatax, taking only the context.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The returned object is handed straight back to the caller.
            return tcADM.extractDataSetDatax(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The result is not logged, only the call and its duration.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"extractDataSetData", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Passes a source-system string to setSourceSystemx, where it is held on the bean.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The string is forwarded unchanged with the context appended.
            tcADM.setSourceSystemx(sourceSystem, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The value is logged in {5}; a null logs as null.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setSourceSystem", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + sourceSystem});
            }
        }
    }


    /**
     * Returns the source-system string from getSourceSystemx.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The bean is read on each call; this delegate keeps no copy of the value.
            return tcADM.getSourceSystemx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No arguments are logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSourceSystem", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the boolean from okayToInsertx, a context-only call with the result decided by the
     * bean.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The boolean is returned without any further check here.
            return tcADM.okayToInsertx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Only the five fixed fields are logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToInsert", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the boolean from okayToUpdatex, following the same pattern as okayToInsert.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Forwarded with the context alone.
            return tcADM.okayToUpdatex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The entry has an empty ARGS section.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToUpdate", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the boolean from okayToDeletex, the third of the context-only permission checks.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The bean's answer is returned as is.
            return tcADM.okayToDeletex(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // No parameters are logged.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToDelete", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Returns the int from getSqlOperationx. The meaning of the code is defined by the bean and
     * not interpreted here.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The int is passed straight back.
            return tcADM.getSqlOperationx(wrappedContext);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // Logged with no ARGS values.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSqlOperation", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts)});
            }
        }
    }


    /**
     * Forwards two Strings and a byte array to ADM_initializex in the order given, followed by the
     * context. It is the only three-argument call in the class.
     */
    public void ADM_initialize(String firstValue, String secondValue, byte bytes[]) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // Argument order must match the bean signature; the two String parameters have the
            // same type, so a swap would compile without warning.
            tcADM.ADM_initializex(firstValue, secondValue, bytes, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // This is the only template with three ARGS slots, {5} to {7}. If one were dropped
                // from the array, MessageFormat would print the bare placeholder text such as {7}
                // instead of failing.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"ADM_initialize", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + firstValue,"" + secondValue,"" + bytes});
            }
        }
    }


    /**
     * Forwards a boolean flag to allowAdpStatusUpdatex, where its effect is decided by the bean.
     */
    public void allowAdpStatusUpdate(boolean allow) {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long ts = System.currentTimeMillis();
        try {
            // The flag is passed first, then the context.
            tcADM.allowAdpStatusUpdatex(allow, wrappedContext);
            return;
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            else throw ex;
        } finally {
            Logger client_perf = Logger.getLogger("oracle.iam.clientperf");
            if (client_perf.isLoggable(Level.FINE)) {
                StackTraceElement field_trace[] = (new Exception()).getStackTrace();
                StackTraceElement trace = null;
                for (int y = 0; y < field_trace.length && trace == null; y++)
                    if (field_trace[y].getClassName().contains(".ui.")) trace = field_trace[y];

                long te = System.currentTimeMillis();
                // The flag is logged as true or false in {5}.
                client_perf.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"allowAdpStatusUpdate", "tcADM", (trace != null ? trace.getClassName() : "NON-UI Class"),
                                (trace != null ? trace.getMethodName() : "NON-UI Method"),
                                new Long(te - ts),"" + allow});
            }
        }
    }


    /**
     * Replaces the bean reference used by every forwarding method. It is the only way to make a
     * delegate built with the no-argument constructor usable.
     */
    public void settcADM(tcADMExtended tcADM) {
        // Takes the reference as given with no null check; assigning null puts the delegate back
        // in its unusable state.
        this.tcADM = tcADM;
    }

    // The bean reference is transient, so fetch it again after deserialization.
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Reads the default serialized fields first, as the serialization protocol expects; since
        // the only field is transient, this restores no state of its own.
        in.defaultReadObject();
        // The bean comes from the Spring bean factory under the name tcADMEJB, not from the JNDI
        // lookup used by the constructor. The restored delegate therefore points at whatever
        // instance the factory returns for that name.
        tcADM = SpringBeanFactory.getBean("tcADMEJB", tcADMExtended.class);
    }
}

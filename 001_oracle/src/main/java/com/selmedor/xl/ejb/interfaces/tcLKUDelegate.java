/*
 * Forwards every tcLKU call to a remote tcLKUExtended bean. It invokes the bean's method of the
 * same name with an x suffix and appends a context string as the final argument. Each forwarding
 * method runs one sequence: make sure ContextManager holds a context, wrap it into that string,
 * time the remote call, rethrow an EJBException's RuntimeException cause in its place, and in a
 * finally block log the name, elapsed milliseconds, nearest ".ui." caller frame and arguments at
 * FINE. The only state is the bean reference. It comes from JNDI in one constructor, from
 * settcLKU, or from SpringBeanFactory after deserialization, and it must be present before any
 * forwarding call.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.IOException;
import java.io.Serializable;
import java.sql.Time;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcLKU and Serializable. When an instance is written, only the delegate itself goes
 * into the stream: the bean reference is transient and readObject supplies a new one on read. No
 * method stores anything on the instance except what settcLKU and readObject assign, so the
 * forwarding methods can be called in any order.
 */
public class tcLKUDelegate implements tcLKU, Serializable {

    /**
     * Holds the bean that receives every forwarded call. Serialization skips it because it is
     * transient, and readObject fetches a replacement. After the no-argument constructor it is
     * null until settcLKU assigns a value.
     */
    private transient tcLKUExtended tcLKU;

    /**
     * Creates a delegate with no remote bean attached; use settcLKU to supply one.
     * 
     * @throws NoSuchServiceException
     */
    public tcLKUDelegate() throws NoSuchServiceException {

    }

    /**
     * Looks up the remote LKU bean through the given JNDI template.
     */
    public tcLKUDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

        // Only NamingException is caught. Spring's typed lookup reports a type mismatch as
        // TypeMismatchNamingException, which is a NamingException subclass, so that case is
        // converted as well. A ClassCastException from narrow passes through unwrapped.
        try {
            // The platform check chooses both the JNDI name and how the looked-up object becomes a
            // tcLKUExtended. On WebSphere the object is converted with
            // PortableRemoteObject.narrow. Elsewhere JndiTemplate's typed lookup checks the type
            // itself under a different name.
            if (OIMPlatformFactory.isWebSphere()) {
                // narrow is the RMI-IIOP way to turn a looked-up stub into the requested
                // interface, where a plain cast may not work on such a stub. That is why this
                // branch uses a plain lookup followed by narrow rather than the typed lookup.
                tcLKU = (tcLKUExtended) PortableRemoteObject.narrow(
                        jndiTemplate
                                .lookup("com.selmedor.xl.ejb.interfaces.tcLKURemote"),
                        tcLKUExtended.class);

            } else

                tcLKU = jndiTemplate
                        .lookup("ejb.stateful.tcLKU#com.selmedor.xl.ejb.interfaces.tcLKURemote",
                                tcLKUExtended.class);
        } catch (NamingException ne) {

            // The NamingException becomes the cause of NoSuchServiceException, so callers handle
            // one exception type on either platform. Because the constructor throws, the caller
            // never receives a half-built delegate.
            throw new NoSuchServiceException(ne);

        }
    }

    /**
     * This method gets the contents of the specified column as a boolean value.
     * 
     * @param name Name of the column
     * 
     * @return Boolean columnvalue
     */
    public boolean getBoolean(String name) {

        // Every forwarding method opens with this guard, and wrapContext runs right after it, so
        // the guard has to stay first. When ContextManager already holds a context, that context
        // is kept and ClientContextSetter is not called.
        if (ContextManager.getContext() == null) {
            // Runs only on the null branch, so calls made while a context is already present skip
            // this step entirely.
            ClientContextSetter.setClientContext();
        }

        // Starts as null and stays null if wrapping fails. In that case the remote call still goes
        // ahead, with null as its context argument.
        String tempContext = null;
        try {
            // Produces the string handed to the bean as the last argument of every x-suffixed
            // call. If it fails, the catch below prints the error and swallows it, and the
            // argument stays null.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            // printStackTrace writes to standard error, not to the clientperf logger, so a
            // wrapping failure does not appear in the perf trace and does not stop the call.
            ex.printStackTrace();
        }

        // Taken after the context work, so the logged TIME covers the remote call, exception
        // unwrapping and the stack search, but not context setup. Example: startTime 1000 and the
        // finally block reading 1042 logs 42.
        long startTime = System.currentTimeMillis();
        // Only EJBException is handled. Any other unchecked exception from the bean propagates as
        // it is, and the finally block logs in every case, whether the call returned or threw.
        try {
            // Returns the bean's boolean directly. The finally block runs after the return value
            // has been computed and cannot change it.
            return this.tcLKU.getBooleanx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // When the container wrapped an unchecked exception, the cause is thrown instead. A
            // caller catching IllegalStateException therefore sees it even though it arrived
            // inside an EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            // A checked cause, an Error cause or a missing cause fails the instanceof test, so the
            // EJBException itself is rethrown unchanged.
            throw ejbe;
        } finally {
            // Logger.getLogger returns the logger registered under this name, so fetching it on
            // every call yields the same object as long as that logger remains referenced.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Guards all of the tracing work. The stack capture and message building happen only
            // when FINE is enabled for this logger, either directly or through a parent's level,
            // so with tracing off the finally block costs one level check.
            if (logger.isLoggable(Level.FINE)) {
                // Created only to read its stack trace and never thrown. Because it is built here,
                // frame 0 of its trace is this method.
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                // Stays null when no frame matches, which makes the log call below use the NON-UI
                // Class and NON-UI Method placeholders.
                StackTraceElement uiElement = null;
                // Walks from the innermost frame outward and stops at the first class whose name
                // contains ".ui.". Frame 0 is this method in com.selmedor.xl.ejb.interfaces, which
                // has no ".ui." segment, so it never matches itself. Example: "a.b.ui.UserForm"
                // matches, while "a.b.uikit.Form" and "a.b.ui" do not, because a dot is required
                // on both sides. A stack trace can come back empty, and then the "NON-UI" labels
                // are logged.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // The placeholders {0} to {5} match the six array elements in order. When a
                // java.util.logging Formatter renders the record through MessageFormat, the Long
                // elapsed time gets locale grouping, so 1234 may appear as 1,234. name is already
                // a String, so it appears verbatim, and a null name shows as null.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getBoolean",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as a byte.
     * 
     * @param name
     * @return Byte columnValue
     */
    public byte getByte(String name) {
        // The same context guard as in every forwarding method. It must stay ahead of wrapContext
        // so that wrapping sees whatever context setClientContext provides.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapping happens on every call rather than once per delegate, so a context that
            // changes between calls is picked up each time getByte runs.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Marks the start of the timed section. Like every forwarding method, it is read again in
        // the finally block to compute the elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        try {
            // The byte comes back as the bean produced it. No range check or conversion happens
            // here, so the full -128..127 range passes through.
            return this.tcLKU.getBytex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Example: a NullPointerException raised inside the bean call and wrapped by the
            // container reaches the caller of getByte as a plain NullPointerException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            // Rethrowing the original EJBException keeps its cause chain intact for callers that
            // inspect it.
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // With FINE disabled, the method returns or throws without building a stack trace at
            // all.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Runs the same ".ui." frame search as getBoolean. Frame 0 is getByte itself, so a
                // caller in a .ui. package is found at frame 1 or further out.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters for a one-argument call: the API name, the fixed label tcLKU, the
                // UI class, the UI method, elapsed milliseconds and the column name as a String.
                // The returned byte is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getByte",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as a short (16 -bit
     * integer -32,768 to 32,767).
     * 
     * @param name
     * @return Short columnValue
     */
    public short getShort(String name) {

        // The guard comes before everything else in getShort. Moving it below wrapContext would
        // let wrapping run while ContextManager reports no context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // Declared outside the try so the remote call below can read it even after wrapping has
        // failed.
        String tempContext = null;
        try {
            // The wrapped string is computed fresh for this call and is not kept on the delegate.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Recorded after wrapping, so slow context setup does not inflate the logged TIME for
        // getShort.
        long startTime = System.currentTimeMillis();
        try {
            // The short is returned unchanged, covering -32768..32767 as delivered by the bean.
            return this.tcLKU.getShortx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // instanceof is false for a null cause, so an EJBException without a cause is rethrown
            // whole by the next statement.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                // The throwaway Exception is built inside the finally block, so its trace starts
                // at getShort whether the call returned normally or threw.
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    // contains is a case-sensitive substring test, so a class named a.b.UI.Form
                    // does not match and the NON-UI labels are used.
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // {5} receives name + "", which yields the text null for a null column name. The
                // short that was read is not part of the message.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getShort",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as an int.
     * 
     * @param name Name of column
     * @return Integer columnValue
     */
    public int getInt(String name) {
        // Context guard for getInt. Both branches continue to the same wrapContext call below.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // wrapContext runs on every call, so the string passed to the bean reflects the
            // context as it stands at this moment.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time for getInt's trace entry. It uses wall-clock milliseconds, so a system clock
        // adjustment during the call can distort the logged value.
        long startTime = System.currentTimeMillis();
        try {
            // The int is returned exactly as the bean produced it. No default value is substituted
            // on any path, because every failure leaves by an exception.
            return this.tcLKU.getIntx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unwrapping is limited to RuntimeException causes. Checked causes stay inside the
            // EJBException, which is unchecked itself and so needs no throws clause.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The level check repeats in each method because each one fetches the logger on its
            // own.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // The loop condition stops at the first hit, so an outer .ui. frame never replaces
                // an inner one. Example: frames getInt, x.ui.Panel.load, y.ui.Main.run log
                // x.ui.Panel and load.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // The elapsed time is computed while this array is built, so it also includes the
                // stack capture and the search done just above.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getInt",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as a long.
     * 
     * @param name
     * @return Long columnValue
     */
    public long getLong(String name) {
        // Context guard for getLong. It has to precede wrapContext, like in each sibling method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // An exception here does not reach the caller. The catch prints it, and the remote
            // call proceeds with a null context string.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getLong starts here, after context handling.
        long startTime = System.currentTimeMillis();
        try {
            // A long travels back without truncation. Only the log side turns values into text.
            return this.tcLKU.getLongx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Example: an IllegalArgumentException wrapped in an EJBException reaches getLong's
            // caller as the IllegalArgumentException itself.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // With FINE off, no Exception object is created and no frames are scanned for getLong.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // The search starts at frame 0, which is getLong itself. It has no ".ui." segment,
                // so the first possible match is the calling code.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Only the column name is logged, since getLong takes no value. The long result
                // never appears in the trace.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getLong",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as a float.
     * 
     * @param name
     * @return Float columnValue
     */
    public float getFloat(String name) {
        // Context guard for getFloat, identical to the other forwarding methods so every remote
        // call receives a context string built the same way.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Any exception from wrapping, checked or runtime, is caught by the broad Exception
            // handler below.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Starting the clock here leaves context setup out of the TIME reported for getFloat.
        long startTime = System.currentTimeMillis();
        try {
            // The float passes through unchanged, including NaN and infinities if the bean returns
            // them.
            return this.tcLKU.getFloatx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Replacing the EJBException with its RuntimeException cause lets callers catch the
            // same unchecked type the bean threw.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Stack capture is skipped unless the clientperf logger accepts FINE.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // First-match search over the captured frames, innermost first. An empty trace
                // leaves uiElement null.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // The returned float is not among the parameters, so the trace shows what was
                // asked for, not what came back.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getFloat",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method gets the contents of the specified column as a double.
     * 
     * @param name
     * @return Double columnValue
     */
    public double getDouble(String name) {
        // Context guard for getDouble. The order guard, wrap, time, call is the same in every
        // method of the delegate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // The wrapped context string is the trailing argument of getDoublex below.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Elapsed time for getDouble is measured from this point to the moment the log parameters
        // are built.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's double unchanged. Precision is preserved because no conversion or
            // formatting happens on this path.
            return this.tcLKU.getDoublex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // An Error cause, such as an OutOfMemoryError wrapped by the container, is not a
            // RuntimeException, so the EJBException is rethrown instead.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The trace is built only when FINE is enabled, so it costs nothing beyond this level
            // check otherwise.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Scans outward until the first frame whose class name contains ".ui.", with the
                // same rule as getBoolean.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters: name, label, UI class and method, elapsed milliseconds and the
                // column name. The pattern has exactly one ARGS slot, {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getDouble",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of save
     * 
     * @return boolean
     */
    public boolean save() {
        // Context guard for save. The bean call below has no arguments of its own, so the wrapped
        // context is all that save sends.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // If wrapping fails, savex still runs, but it receives null as its only argument.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time for save's trace entry. It covers the savex round trip and the exception
        // handling.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's boolean from savex unchanged, so the boolean result and any
            // exception both come from the bean side.
            return this.tcLKU.savex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // When save fails inside the bean with an unchecked exception, the caller receives
            // that exception rather than the container's EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for save's trace. When it is off, the method ends as soon as savex
            // returns or throws.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // UI frame search as in the other methods. The frame found is the innermost .ui.
                // caller that led to save.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // The pattern ends with ARGS: [] and the array has five elements, {0} to {4},
                // because save has no parameters to log.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "save",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * This method sets the value of the specified column.
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setBoolean(String name, boolean value) {
        // Context guard for setBoolean. Setters go through the same sequence as getters before
        // reaching the bean.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // The wrapped context becomes the third argument of setBooleanx, after name and value.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setBoolean starts after context handling, matching the getters.
        long startTime = System.currentTimeMillis();
        try {
            // This is a void call, so a normal return is the only sign of success. Any failure
            // arrives as an exception.
            this.tcLKU.setBooleanx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException raised while setting the value, for example on an unknown column
            // name, is rethrown to the caller as itself.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Tracing for setBoolean depends on the clientperf logger's level, like every other
            // method here.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Loop bound and early stop work as in getBoolean. Only one frame, the first
                // match, is ever used.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Seven parameters. {5} is the column name and {6} is value + "", which renders as
                // true or false.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setBoolean",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The value passed to
     * this method should be a byte.
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setByte(String name, byte value) {
        // Context guard for setByte, ahead of wrapping as in every sibling method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapping failures are reported only on standard error, and the byte is still sent.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start of the timed section for setByte.
        long startTime = System.currentTimeMillis();
        try {
            // The byte is forwarded unchanged along with the column name and the wrapped context.
            this.tcLKU.setBytex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped. Anything else leaves as the EJBException that was
            // caught.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // With FINE disabled, setByte returns right after the bean call without touching the
            // stack.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Searches the captured frames for the first ".ui." class, and that frame's class
                // and method are logged.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // value + "" renders the byte in signed decimal, so (byte)0xFF appears as -1 in
                // the ARGS section.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setByte",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The double passed to
     * this method should be a double
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setDouble(String name, double value) {
        // Context guard for setDouble. Without it, wrapContext would run with whatever
        // ContextManager holds, possibly nothing.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Produces the context string that follows name and value in setDoublex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setDouble begins here.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the double unchanged. There is no validation on this side, so NaN or
            // infinities reach the bean as given.
            this.tcLKU.setDoublex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Same unwrapping rule as the other setters: only RuntimeException causes replace the
            // EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Tracing branch for setDouble, entered only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // The innermost matching frame wins, so nested UI code logs the class closest to
                // this call.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Double.toString rules apply to {6}: 10000000.0 logs as 1.0E7 and 0.5 as 0.5.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setDouble",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The float passed to
     * this method should be a float
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setFloat(String name, float value) {
        // Context guard for setFloat, the same first step as every forwarding method.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // The wrapping result goes to setFloatx as its last argument, or null if wrapping
            // threw.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time for setFloat. The difference is taken when the log array is built.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the float unchanged. It is not widened to double on this side.
            this.tcLKU.setFloatx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A bean-side unchecked exception reaches setFloat's caller in its original type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Only a FINE-enabled clientperf logger causes the stack to be captured for setFloat.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // The ".ui." substring must have a dot on both sides, so only a package segment
                // named exactly ui matches.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // 0.1f logs as 0.1, because Float.toString prints the shortest decimal that maps
                // back to the float, not the widened double 0.10000000149011612.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setFloat",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The int passed to
     * this method should be a int
     * 
     * @param name Name of column
     * @param value Value to set in coulm
     */
    public void setInt(String name, int value) {
        // Context guard for setInt, required before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Computed per call, so a delegate kept across context changes always sends the
            // current one.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Elapsed time for setInt is measured from here.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the int with the column name and the wrapped context. Nothing comes back.
            this.tcLKU.setIntx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Example: an IllegalArgumentException from the bean, wrapped by the container, is
            // thrown to setInt's caller unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // No trace work happens for setInt unless FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // First-match scan of the frames, as in the other methods.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // An int such as 1234567 logs as 1234567 because it is turned into a String before
                // formatting, unlike the elapsed Long, which MessageFormat may group.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setInt",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The long passed to
     * this method should be a long
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setLong(String name, long value) {
        // Context guard for setLong, identical in placement and effect to the one in setInt.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // The context string for setLongx. A failure here leaves it null but does not stop the
            // call.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setLong starts after context handling.
        long startTime = System.currentTimeMillis();
        try {
            // The long is forwarded without narrowing, with the wrapped context last.
            this.tcLKU.setLongx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // The RuntimeException cause is rethrown unchanged, and its stack trace still points
            // at where it was created.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Level check for setLong's trace.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Scans outward from setLong for the first frame whose class name contains ".ui.".
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Concatenation never truncates, so Long.MIN_VALUE logs in full as
                // -9223372036854775808.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setLong",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The short passed to
     * this method should be a short
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setShort(String name, short value) {
        // Context guard for setShort, first in line like everywhere else in the delegate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wraps the context again for this call rather than reusing an earlier string.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time for setShort.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the short as given. No conversion happens on this side.
            this.tcLKU.setShortx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Only a RuntimeException cause is rethrown in place of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // With FINE off, setShort skips stack capture and message building.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // The same innermost-first ".ui." search, so the logged UI frame is the nearest
                // matching caller.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // The short value logs in signed decimal, for example -5 as -5, after the column
                // name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setShort",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method causes the database access object to do a DELETE.
     * 
     * @return boolean succ/fail
     */
    public boolean delete() {

        // Context guard for delete. The call below has no parameters besides the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // If this throws, deletex receives null as its only argument.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for delete covers the deletex round trip.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the boolean from deletex as is. The delegate does not interpret it.
            return this.tcLKU.deletex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException raised during the delete reaches the caller in its own type
            // rather than as EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Tracing for delete is conditional on FINE, like every other method.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same frame search. With no .ui. caller, the NON-UI labels are logged.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters and an empty ARGS section, since delete takes no arguments to
                // report.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "delete",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Forwards a name and a byte array to initializex with the wrapped context, using the same
     * guard, timing, unwrapping and tracing as the other methods. The array is passed on without
     * any copy made here. In the log, value + "" for a byte[] gives its type and identity hash,
     * "[B@" followed by hex digits, not its contents, and null for a null array.
     */
    public void initialize(String name, byte[] value) {
        // Context guard for initialize, before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for initializex, or null after a failure.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time for initialize.
        long startTime = System.currentTimeMillis();
        try {
            // Passes name, the byte array and the context string. No return value.
            this.tcLKU.initializex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A bean-side unchecked exception surfaces to the caller in its original type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for initialize's trace.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Locates the nearest ".ui." caller frame, as in the other methods.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Seven parameters. {6} carries the array's identity string, not its bytes, so two
                // calls with equal contents can log different values.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "initialize",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The timestamp passed
     * to this method should be a timestamp
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setTimestamp(String name, java.sql.Timestamp value) {
        // Context guard for setTimestamp.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setTimestampx, built afresh for this call.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setTimestamp.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the Timestamp reference together with name and context.
            this.tcLKU.setTimestampx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unwraps only RuntimeException causes, leaving others inside the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // setTimestamp's trace is built only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search, as in the other methods.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // value + "" uses Timestamp.toString, which gives the JDBC escape form yyyy-mm-dd
                // hh:mm:ss.fffffffff. A null value logs as null.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setTimestamp",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method returns the value of the specified column as a String.
     * 
     * @param name
     * @return String
     */
    public java.lang.String getString(String name) {
        // Context guard for getString.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Produces the context string for getStringx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getString.
        long startTime = System.currentTimeMillis();
        try {
            // A null from the bean is returned as null. Nothing here substitutes an empty string.
            return this.tcLKU.getStringx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Example: a ClassCastException wrapped by the container reaches getString's caller as
            // a ClassCastException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Level check before any trace work for getString.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same first-match ".ui." scan as the other methods.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the column name in {5}. The returned String is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getString",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method returns the value of the specified column as a java.sql.date.
     * 
     * @param name Name of column
     * @return Date value of the column
     */
    public java.sql.Date getDate(String name) {
        // Context guard for getDate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getDatex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getDate.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Date from the bean without changing it here.
            return this.tcLKU.getDatex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Only unchecked causes are unwrapped. Other EJBExceptions propagate as is.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getDate's trace entry.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Scans outward for the first ".ui." frame.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name only. The returned date is not part of the message.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getDate",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method returns the value of the specified column as a java.sql.time.
     * 
     * @param name Name of column
     * @return Time value of the column
     */
    public java.sql.Time getTime(String name) {
        // Context guard for getTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getTimex, computed for this call.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start of getTime's timed section.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Time from the bean unchanged.
            return this.tcLKU.getTimex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown in place of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace work for getTime happens only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same innermost-first ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, the last being the column name as a String.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getTime",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The time passed to
     * this method should be a time
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setTime(String name, java.sql.Time value) {
        // Context guard for setTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setTimex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setTime.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the Time reference with name and context. No value comes back.
            this.tcLKU.setTimex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // The unchecked cause reaches setTime's caller directly.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Tracing for setTime only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // value + "" uses Time.toString, which gives hh:mm:ss, or null for a null value.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setTime",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * This method returns the value of the specified column as a
     * java.sql.timestamp.
     * 
     * @param name Name of column
     * @return Timestamp value of the column
     */
    public java.sql.Timestamp getTimestamp(String name) {
        // Context guard for getTimestamp.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getTimestampx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getTimestamp.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the Timestamp from the bean as is, including any null it returns.
            return this.tcLKU.getTimestampx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Same unwrapping rule: a RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getTimestamp.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name in {5}. The timestamp itself is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getTimestamp",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The Date passed to
     * this method should be a java.sql.date
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setDate(String name, java.sql.Date value) {
        // Context guard for setDate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setDatex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setDate.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the java.sql.Date reference with name and context.
            this.tcLKU.setDatex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped for setDate's caller.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // First ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // value + "" uses Date.toString, which gives yyyy-mm-dd, or null for a null value.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setDate",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * Value of getErrors
     * 
     * @return error[]
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
        // Context guard for getErrors, which sends only the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // If wrapping fails, getErrorsx receives null as its only argument.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getErrors.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the array from the bean directly. The delegate neither copies nor caches it,
            // so each call is a new remote request.
            return this.tcLKU.getErrorsx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is rethrown to getErrors' caller in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getErrors' trace.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters with an empty ARGS section. The returned errors are not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getErrors",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * This method sets the value of the specified column. The string passed to
     * this method should be a String
     * 
     * @param name Name of column
     * @param value Value to set in column
     */
    public void setString(String name, String value) {
        // Context guard for setString.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setStringx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setString.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards name and value unchanged. No trimming or null handling happens on this
            // side.
            this.tcLKU.setStringx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Example: a bean-side IllegalArgumentException for an unacceptable value reaches the
            // caller without the EJBException wrapper.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace for setString only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // A null value and the four-letter string null both log as null, so the trace
                // cannot tell them apart.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setString",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * Value of getDataType
     * 
     * @param name
     * @return int
     */
    public int getDataType(String name) {

        // Context guard for getDataType.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getDataTypex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getDataType.
        long startTime = System.currentTimeMillis();
        try {
            // The int type code is passed through as the bean returns it. Nothing here interprets
            // it.
            return this.tcLKU.getDataTypex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown instead of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getDataType.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, the column name in {5}. The type code is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getDataType",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getRejections
     * 
     * @return error[]
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        // Context guard for getRejections, which sends only the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getRejectionsx, or null after a failure.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getRejections.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's array unchanged, like getErrors, with a fresh remote request on
            // each call.
            return this.tcLKU.getRejectionsx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped for getRejections' caller.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section and five parameters, since getRejections has no arguments.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getRejections",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of getByteArray
     * 
     * @param name
     * @return byte[]
     */
    public byte[] getByteArray(String name) {
        // Context guard for getByteArray.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getByteArrayx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getByteArray.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the array reference delivered by the bean, with no copy made on this side.
            return this.tcLKU.getByteArrayx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getByteArray.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs only the column name. The returned bytes do not appear.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getByteArray",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentDate
     * 
     * @param name
     * @return Date
     */
    public java.sql.Date getCurrentDate(String name) {
        // Context guard for getCurrentDate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentDatex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentDate.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Date from getCurrentDatex unchanged.
            return this.tcLKU.getCurrentDatex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller directly.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentDate",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of isNull
     * 
     * @param name
     * @return boolean
     */
    public boolean isNull(String name) {
        // Context guard for isNull.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for isNullx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for isNull.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's answer. The delegate does no null check of its own.
            return this.tcLKU.isNullx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is rethrown in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for isNull.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name only. The boolean answer is not part of the message.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "isNull",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of setNull
     * 
     * @param name
     * @param value
     */
    public void setNull(String name, boolean value) {
        // Context guard for setNull.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setNullx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setNull.
        long startTime = System.currentTimeMillis();
        try {
            // The boolean flag goes to setNullx unchanged, between name and context.
            this.tcLKU.setNullx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped for setNull's caller.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Seven parameters. {6} is the flag as true or false.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setNull",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * Value of setTableName
     * 
     * @param name
     */
    public void setTableName(String name) {
        // Context guard for setTableName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setTableNamex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setTableName.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the name and context. Nothing is stored on the delegate, so the bean alone
            // keeps the table name.
            this.tcLKU.setTableNamex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause reaches the caller unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for setTableName.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the passed name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "setTableName",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getTableName
     * 
     * @return String
     */
    public java.lang.String getTableName() {
        // Context guard for getTableName, which has no parameters besides the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getTableNamex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getTableName.
        long startTime = System.currentTimeMillis();
        try {
            // Reads the value from the bean on every call. The delegate has no local copy to
            // return.
            return this.tcLKU.getTableNamex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters and an empty ARGS section.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getTableName",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of setKeyName
     * 
     * @param name
     */
    public void setKeyName(String name) {
        // Context guard for setKeyName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setKeyNamex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setKeyName.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the name to the bean. No copy is kept here.
            this.tcLKU.setKeyNamex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for setKeyName.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the passed name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "setKeyName",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getKeyName
     * 
     * @return String
     */
    public java.lang.String getKeyName() {
        // Context guard for getKeyName.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getKeyNamex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getKeyName.
        long startTime = System.currentTimeMillis();
        try {
            // Returns whatever the bean reports, fetched remotely on each call.
            return this.tcLKU.getKeyNamex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section, five parameters.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getKeyName",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of getCurrentBoolean
     * 
     * @param name
     * @return boolean
     */
    public boolean getCurrentBoolean(String name) {
        // Context guard for getCurrentBoolean.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentBooleanx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentBoolean.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards to getCurrentBooleanx, a bean method separate from getBooleanx, and returns
            // its result unchanged.
            return this.tcLKU.getCurrentBooleanx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown in place of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentBoolean.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name in {5} under the API name getCurrentBoolean, so its trace
                // entries are separate from getBoolean's.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentBoolean",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentByte
     * 
     * @param name
     * @return byte
     */
    public byte getCurrentByte(String name) {
        // Context guard for getCurrentByte.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentBytex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentByte.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the byte from getCurrentBytex unchanged.
            return this.tcLKU.getCurrentBytex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller directly.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentByte",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentByteArray
     * 
     * @param name
     * @return byte[]
     */
    public byte[] getCurrentByteArray(String name) {
        // Context guard for getCurrentByteArray.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentByteArrayx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentByteArray.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the array reference from the bean, with no copy made on this side.
            return this.tcLKU.getCurrentByteArrayx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is rethrown in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentByteArray.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name only. The bytes are not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentByteArray",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of setByteArray
     * 
     * @param name
     * @param value
     */
    public void setByteArray(String name, byte[] value) {
        // Context guard for setByteArray.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setByteArrayx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setByteArray.
        long startTime = System.currentTimeMillis();
        try {
            // Passes the array as given, without copying or checking length on this side.
            this.tcLKU.setByteArrayx(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped for setByteArray's caller.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // {6} holds the array's identity string, "[B@" with hex digits, or null. The byte
                // contents never reach the log.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "setByteArray",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "", value + "" });
            }
        }
    }

    /**
     * Value of getCurrentDouble
     * 
     * @param name
     * @return double
     */
    public double getCurrentDouble(String name) {
        // Context guard for getCurrentDouble.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentDoublex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentDouble.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the double from getCurrentDoublex unchanged.
            return this.tcLKU.getCurrentDoublex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentDouble.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, the column name last.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentDouble",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentFloat
     * 
     * @param name
     * @return float
     */
    public float getCurrentFloat(String name) {
        // Context guard for getCurrentFloat.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentFloatx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentFloat.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the float from getCurrentFloatx unchanged.
            return this.tcLKU.getCurrentFloatx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentFloat",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentInt
     * 
     * @param name
     * @return int
     */
    public int getCurrentInt(String name) {
        // Context guard for getCurrentInt.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentIntx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentInt.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the int from getCurrentIntx unchanged.
            return this.tcLKU.getCurrentIntx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown instead of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentInt.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentInt",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentLong
     * 
     * @param name
     * @return long
     */
    public long getCurrentLong(String name) {
        // Context guard for getCurrentLong.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentLongx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentLong.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the long from getCurrentLongx unchanged.
            return this.tcLKU.getCurrentLongx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name only.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentLong",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentShort
     * 
     * @param name
     * @return short
     */
    public short getCurrentShort(String name) {
        // Context guard for getCurrentShort.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentShortx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentShort.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the short from getCurrentShortx unchanged.
            return this.tcLKU.getCurrentShortx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentShort.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentShort",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentString
     * 
     * @param name
     * @return String
     */
    public java.lang.String getCurrentString(String name) {
        // Context guard for getCurrentString.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentStringx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentString.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from the bean, null included.
            return this.tcLKU.getCurrentStringx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name. The returned text is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentString",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getSqlText
     * 
     * @param name
     * @return String
     */
    public String getSqlText(String name) {
        // Context guard for getSqlText.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getSqlTextx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getSqlText.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String produced by getSqlTextx for the given name.
            return this.tcLKU.getSqlTextx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown in place of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getSqlText.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the passed name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getSqlText",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentSqlText
     * 
     * @param name
     * @return String
     */
    public String getCurrentSqlText(String name) {
        // Context guard for getCurrentSqlText.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentSqlTextx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentSqlText.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the String from getCurrentSqlTextx unchanged.
            return this.tcLKU.getCurrentSqlTextx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller directly.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the passed name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentSqlText",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentTime
     * 
     * @param name
     * @return Time
     */
    public Time getCurrentTime(String name) {
        // Context guard for getCurrentTime.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentTimex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentTime.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the java.sql.Time from getCurrentTimex, using the Time type imported at the
            // top of the file.
            return this.tcLKU.getCurrentTimex(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is rethrown in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for getCurrentTime.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, the column name last.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentTime",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of getCurrentTimestamp
     * 
     * @param name
     * @return Timestamp
     */
    public java.sql.Timestamp getCurrentTimestamp(String name) {
        // Context guard for getCurrentTimestamp.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for getCurrentTimestampx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getCurrentTimestamp.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the Timestamp from getCurrentTimestampx unchanged.
            return this.tcLKU.getCurrentTimestampx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "getCurrentTimestamp",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of isCurrentlyNull
     * 
     * @param name
     * @return boolean
     */
    public boolean isCurrentlyNull(String name) {
        // Context guard for isCurrentlyNull.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for isCurrentlyNullx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for isCurrentlyNull.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's answer from isCurrentlyNullx, a call separate from isNullx.
            return this.tcLKU.isCurrentlyNullx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for isCurrentlyNull.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the column name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "isCurrentlyNull",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of hasColumn
     * 
     * @param name
     * @return boolean
     */
    public boolean hasColumn(String name) {
        // Context guard for hasColumn.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for hasColumnx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for hasColumn.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's boolean. Checking a column this way costs one remote call each
            // time.
            return this.tcLKU.hasColumnx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Logs the column name that was checked.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "hasColumn",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime),
                                        name + "" });
            }
        }
    }

    /**
     * Value of isInserting
     * 
     * @return boolean
     */
    public boolean isInserting() {
        // Context guard for isInserting, which passes only the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for isInsertingx, or null after a failure.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for isInserting.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's flag unchanged.
            return this.tcLKU.isInsertingx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown instead of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for isInserting.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters and an empty ARGS section.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "isInserting",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of isUpdating
     * 
     * @return boolean
     */
    public boolean isUpdating() {
        // Context guard for isUpdating.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for isUpdatingx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for isUpdating.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's flag unchanged.
            return this.tcLKU.isUpdatingx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section, five parameters.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "isUpdating",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of isDeleting
     * 
     * @return boolean
     */
    public boolean isDeleting() {
        // Context guard for isDeleting.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for isDeletingx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for isDeleting.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's flag unchanged.
            return this.tcLKU.isDeletingx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for isDeleting.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters, nothing in ARGS.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "isDeleting",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of hasError
     * 
     * @return boolean
     */
    public boolean hasError() {
        // Context guard for hasError.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for hasErrorx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for hasError.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's flag. It is computed remotely, independently of any array an
            // earlier getErrors call returned.
            return this.tcLKU.hasErrorx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section, five parameters.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "hasError",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of loadDataSetData
     * 
     * @param data
     */
    public void loadDataSetData(tcDataSetData data) {
        // Context guard for loadDataSetData.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for loadDataSetDatax.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for loadDataSetData.
        long startTime = System.currentTimeMillis();
        try {
            // Passes the tcDataSetData object and the context to the bean. Nothing is returned.
            this.tcLKU.loadDataSetDatax(data,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause reaches the caller in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for loadDataSetData.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // data + "" calls the object's toString, or yields null for a null argument. That
                // text fills {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "loadDataSetData",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime), data + "" });
            }
        }
    }

    /**
     * Value of extractDataSetData
     * 
     * @return tcDataSetData
     */
    public tcDataSetData extractDataSetData() {
        // Context guard for extractDataSetData, which sends only the wrapped context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for extractDataSetDatax.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for extractDataSetData.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the tcDataSetData object from the bean unchanged.
            return this.tcLKU.extractDataSetDatax(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters. The extracted data is not logged.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "extractDataSetData",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of setSourceSystem
     * 
     * @param name
     */
    public void setSourceSystem(String name) {
        // Context guard for setSourceSystem.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for setSourceSystemx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for setSourceSystem.
        long startTime = System.currentTimeMillis();
        try {
            // Forwards the name to the bean. The delegate keeps no copy.
            this.tcLKU.setSourceSystemx(name,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is thrown in place of the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for setSourceSystem.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Six parameters, with the passed name in {5}.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                new Object[] {
                                        "setSourceSystem",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime), name + "" });
            }
        }
    }

    /**
     * Value of getSourceSystem
     * 
     * @return String
     */
    public String getSourceSystem() {
        // Context guard for getSourceSystem.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getSourceSystemx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getSourceSystem.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's value. There is no local copy to fall back on.
            return this.tcLKU.getSourceSystemx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes reach the caller directly.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section, five parameters.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getSourceSystem",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of okayToInsert
     */
    public boolean okayToInsert() {
        // Context guard for okayToInsert.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for okayToInsertx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for okayToInsert.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's boolean unchanged.
            return this.tcLKU.okayToInsertx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause is rethrown in its own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for okayToInsert.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters, nothing in ARGS.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "okayToInsert",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of okayToUpdate
     */
    public boolean okayToUpdate() {
        // Context guard for okayToUpdate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for okayToUpdatex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for okayToUpdate.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's boolean unchanged.
            return this.tcLKU.okayToUpdatex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only with FINE enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Empty ARGS section, five parameters.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "okayToUpdate",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of okayToDelete
     */
    public boolean okayToDelete() {
        // Context guard for okayToDelete.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for okayToDeletex.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for okayToDelete.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the bean's boolean unchanged.
            return this.tcLKU.okayToDeletex(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause replaces the EJBException.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for okayToDelete.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Innermost ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters, nothing in ARGS.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "okayToDelete",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Value of getSqlOperation
     * 
     * @return int
     */
    public int getSqlOperation() {
        // Context guard for getSqlOperation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Context string for getSqlOperationx.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for getSqlOperation.
        long startTime = System.currentTimeMillis();
        try {
            // Returns the int code from the bean. Nothing here interprets it.
            return this.tcLKU.getSqlOperationx(tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // Unchecked causes are rethrown in their own type.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Trace only when FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Same ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // Five parameters and an empty ARGS section.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                new Object[] {
                                        "getSqlOperation",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime) });
            }
        }
    }

    /**
     * Follows the same pattern as initialize but forwards to LKU_initializex. It reaches the bean
     * through the field without the this qualifier. Its parameters are name and value, so that
     * still refers to the same field. The log records the API name LKU_initialize, which keeps its
     * trace entries separate from initialize's.
     */
    public void LKU_initialize(String name, byte[] value) {
        // Context guard for LKU_initialize, before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String tempContext = null;
        try {
            // Wrapped context for LKU_initializex, or null after a failure.
            tempContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Timing for LKU_initialize.
        long startTime = System.currentTimeMillis();
        try {
            // Passes name, the byte array and the context string. Nothing is returned.
            tcLKU.LKU_initializex(name, value,tempContext);
        } catch (javax.ejb.EJBException ejbe) {
            // A RuntimeException cause reaches the caller unwrapped.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // FINE check for LKU_initialize.
            if (logger.isLoggable(Level.FINE)) {
                Exception except = new Exception();
                StackTraceElement[] stackTrace = except.getStackTrace();
                StackTraceElement uiElement = null;
                // Nearest ".ui." frame search.
                for (int i = 0; i < stackTrace.length && uiElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiElement = stackTrace[i];
                }
                // {6} shows the byte array's identity string, not its contents, or null for a null
                // array.
                logger
                        .log(
                                Level.FINE,
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                new Object[] {
                                        "LKU_initialize",
                                        "tcLKU",
                                        uiElement != null ? uiElement
                                                .getClassName()
                                                : "NON-UI Class",
                                        uiElement != null ? uiElement
                                                .getMethodName()
                                                : "NON-UI Method",
                                        new Long(System.currentTimeMillis()
                                                - startTime), name + "", value + "" });
            }
        }

    }

    /**
     * Replaces the bean reference used by every later forwarding call on this instance. It accepts
     * any value, including null, and whatever is stored here is what those calls dereference.
     */
    public void settcLKU(tcLKUExtended tcLKU) {
        // Plain assignment with no synchronization. Calls already in progress keep the reference
        // they read.
        this.tcLKU = tcLKU;
    }

    /**
     * Java serialization calls this private hook while reading a tcLKUDelegate. defaultReadObject
     * restores the non-transient fields, and this class declares none. The bean reference is then
     * taken from SpringBeanFactory under the name tcLKUEJB, so a deserialized delegate uses a bean
     * from the reading side's factory rather than the one it had when written.
     */
    private void readObject(java.io.ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        // Kept first so the stream is consumed in the standard layout before the transient field
        // is filled in.
        ois.defaultReadObject();
        // Any unchecked exception from getBean escapes readObject and aborts deserialization of
        // this object.
        tcLKU = SpringBeanFactory.getBean("tcLKUEJB",
                tcLKUExtended.class);
    }
}

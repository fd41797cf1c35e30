/*
 * Forwards each operation of the tcPUG interface to a tcPUGExtended bean held in one transient
 * field, calling the matching method whose name ends in "x" with a wrapped context string as its
 * last argument. That field is filled by the JndiTemplate constructor, by settcPUG, or by
 * readObject after deserialization, and it must be set before any forwarding method runs. Each
 * forwarding method makes sure a context exists, wraps it, times the remote call, and unwraps
 * runtime causes from EJBException. When FINE logging is on, it also logs the elapsed time and the
 * nearest ".ui." caller.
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
 * The class is Serializable even though the bean reference is transient. Only the delegate shell
 * is written to a stream, and readObject rebuilds the reference on the receiving side, so a
 * serialized delegate never carries the looked-up bean object.
 */
public class tcPUGDelegate implements tcPUG, Serializable {
    /**
     * Read by every forwarding method and written only by the JndiTemplate constructor, settcPUG
     * and readObject. After the no-argument constructor it stays null until settcPUG is called. A
     * forwarding call made while it is null throws a NullPointerException inside the try block;
     * that is not an EJBException, so it propagates unchanged, and the finally block still logs
     * the attempt.
     */
    private transient tcPUGExtended tcPUG;

    /**
     * Leaves the bean reference unset. Code that uses this constructor must hand the bean over
     * through settcPUG before calling any forwarding method.
     */
    public tcPUGDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the bean eagerly, so a missing or mistyped JNDI entry is reported when the delegate
     * is built rather than on its first forwarded call. The JndiTemplate supplies the naming
     * environment and is not kept after construction.
     */
    public tcPUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The lookup depends on the platform check. On WebSphere a plain interface name is
            // looked up and the result is narrowed. Elsewhere a composite "bean#interface" name is
            // looked up together with a required type.
            if (OIMPlatformFactory.isWebSphere()) {
                Object objRef = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcPUGRemote");
                // PortableRemoteObject.narrow is the RMI-IIOP way to turn a looked-up stub into
                // the wanted interface, because a direct cast of such a stub can fail. narrow
                // throws ClassCastException if the object cannot be converted, and that exception
                // is not caught here.
                tcPUG = (tcPUGExtended) PortableRemoteObject.narrow(objRef, tcPUGExtended.class);
            } else {
                // Spring's JndiTemplate.lookup with a required type checks the bound object
                // against tcPUGExtended and throws a NamingException subtype on a mismatch. The
                // catch below therefore covers both a missing name and a wrong type.
                tcPUG =
                        jndiTemplate.lookup("ejb.stateful.tcPUG#com.selmedor.xl.ejb.interfaces.tcPUGRemote",
                                                           tcPUGExtended.class);
            }
        } catch (NamingException aE) {
            // The NamingException is kept as the cause, so the JNDI detail survives in the
            // NoSuchServiceException the caller receives. Because the constructor throws, no
            // half-built delegate is handed back.
            throw new NoSuchServiceException(aE);
        }
    }

    /**
     * Returns the boolean that getBooleanx yields for arg0, which is passed through unchanged.
     * This body shows the sequence every forwarding method in the class repeats: context check,
     * context wrapping, timed remote call, EJBException unwrapping, and optional performance
     * logging in finally.
     */
    public boolean getBoolean(String arg0) {
        // ContextManager.getContext() is consulted first, so ClientContextSetter runs only when no
        // context is current. A context that already exists is neither replaced nor checked.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Declared before the try so the remote call can read it. It stays null if wrapping
        // throws.
        String wrappedContextContainer = null;
        try {
            // wrapContext returns a String form of the current context. Each "x" method on the
            // bean takes that String as its last parameter.
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is written to standard error and swallowed. The remote call still
            // happens, with a null context string, instead of failing at this point.
            e.printStackTrace();
        }
        
        // Start time in milliseconds. The finally block subtracts it from the current time, so a
        // call that starts at 5000 and finishes at 5037 logs TIME:[37].
        long t1 = System.currentTimeMillis();
        try {
            // This return sits in a try with a finally, so the value is computed first, the
            // finally block logs next, and only then does the value reach the caller.
            return tcPUG.getBooleanx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            // When the cause is a RuntimeException it is rethrown on its own. Callers then see the
            // original type, for example an IllegalArgumentException raised behind the bean,
            // instead of the container wrapper. A null or checked cause fails the instanceof test.
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                // Reached for a null or checked cause. The EJBException is rethrown as is, with
                // its own stack trace and its cause intact.
                throw ejbException;
            }
        } finally {

            // The logger is fetched by this fixed name on each call. Logger.getLogger returns the
            // logger registered under that name and creates it on first use, so per-call cost is a
            // lookup, not a new logger.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // This guard keeps the stack capture and message building off the normal path. When
            // the level is above FINE, the finally block does nothing beyond this check.
            if (logger.isLoggable(Level.FINE)) {
                // The exception is never thrown. It only captures the current call stack: the
                // first frame is this method, and later frames are its callers, outward.
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                // Scans outward from the innermost frame and stops at the first match, because the
                // loop condition also requires uiStack to still be null. For a stack of this
                // delegate, then a service class, then a ".ui." page class, the page frame is
                // picked.
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    // Matching is a plain substring test on the fully qualified class name, so any
                    // package segment named ui qualifies. This class's own package name contains
                    // no ".ui.", so its frames are skipped.
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // Parameters fill the pattern by index: {0} is the method name, {1} the fixed
                // "tcPUG", {2} and {3} the caller's class and method or the NON-UI placeholders,
                // {4} the elapsed milliseconds, and {5} arg0 converted with + "". A null name is
                // therefore logged as the text null.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getBoolean",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards arg0 and the wrapped context to getBytex and returns its byte. A failure anywhere,
     * including an unset bean, produces no value: the caller gets an exception, never a default of
     * zero.
     */
    public byte getByte(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            // Wrapping errors go only to standard error, not to the "oracle.iam.clientperf"
            // logger. A FINE log of this call will therefore not show that the context was
            // missing.
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getBytex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // With no UI caller on the stack, arg0 "status" and 7 ms elapsed, the message
                // reads [PerfDebug]  API:[getByte,tcPUG]  UI:[NON-UI Class,NON-UI Method]
                // TIME:[7]  ARGS: [arg0:status  ].
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getByte",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getShortx and returns its short. The timing start is taken after context
     * wrapping, so the logged time leaves out the context check and wrapping and covers the remote
     * call plus the exception handling.
     */
    public short getShort(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getShortx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            // The cast after this test cannot fail, because instanceof has just confirmed the
            // cause is a RuntimeException.
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getShort",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getIntx and returns its int. arg0 is sent exactly as given: no trimming, null
     * check or case change happens in this delegate.
     */
    public int getInt(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getIntx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // {4} receives a Long, and java.util.logging formats such parameters through
                // MessageFormat, which applies locale number grouping. An elapsed 1234 ms may
                // therefore appear as 1,234 under the default locale.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getInt",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getLongx and returns its long. The perf log records only arg0 and the timing,
     * never the returned value, so results do not show up in the log.
     */
    public long getLong(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getLongx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getLong",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getFloatx and returns its float without inspecting it. NaN or infinite values
     * pass through exactly as the bean returns them.
     */
    public float getFloat(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getFloatx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                // Throwable.getStackTrace may return an empty array on a virtual machine that
                // omits stack traces. The loop then runs zero times, and the NON-UI placeholders
                // are logged.
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getFloat",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getDoublex and returns its double. The context string is rebuilt on every call,
     * so a context change between two calls on the same delegate shows up in the second call.
     */
    public double getDouble(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getDoublex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getDouble",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to savex with only the wrapped context and returns its boolean. This delegate keeps
     * nothing from earlier setter calls except the bean reference, so whatever save acts on lives
     * behind tcPUG.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            // The only argument is the context string. If wrapping failed above, savex receives
            // null as its sole argument.
            return tcPUG.savex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // The pattern has no {5}, and the array holds exactly five entries for {0} to {4}.
                // Adding an argument to this message needs both a new placeholder and a new array
                // entry, or the value is silently left out.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "save",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Sends arg0 and arg1 to setBooleanx with the wrapped context. Nothing is returned, so success
     * is signalled only by the absence of an exception.
     */
    public void setBoolean(String arg0, boolean arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            // As a void call there is no return inside the try. The finally block runs once the
            // remote call completes or throws, and control then leaves the method.
            tcPUG.setBooleanx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // Two-argument methods use {5} for arg0 and {6} for arg1. For arg0 "active" and
                // arg1 true, the message ends ARGS: [arg0:active  arg1:true  ].
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setBoolean",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards arg0 and the byte arg1 to setBytex. Bytes are signed, so a byte built from 0xFF is
     * logged as -1 by the + "" conversion.
     */
    public void setByte(String arg0, byte arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setBytex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setByte",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setDoublex. The logged arg1 comes from Double.toString, so 0.1 logs as 0.1 and
     * 1e10 logs as 1.0E10.
     */
    public void setDouble(String arg0, double arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setDoublex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setDouble",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setFloatx. The logged arg1 comes from Float.toString, so 2.5f appears as 2.5 and
     * 1.0f as 1.0.
     */
    public void setFloat(String arg0, float arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            // The same swallow-and-continue rule applies: setFloatx can be invoked with a null
            // context string, and this method gives the caller no sign of it.
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setFloatx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setFloat",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setIntx. arg1 is turned into text only for the log, after the call, so its
     * formatting cannot change what is sent.
     */
    public void setInt(String arg0, int arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setIntx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // arg1 becomes a String before logging, so MessageFormat does not group it: 12345
                // logs as 12345, while the Long in {4} may be grouped.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setInt",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setLongx. Extremes such as Long.MIN_VALUE are passed as they are, with no range
     * check in this delegate.
     */
    public void setLong(String arg0, long arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setLongx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setLong",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setShortx. Because the parameter is a short, a caller holding an int must cast
     * it first; Java does not narrow implicitly in a method call.
     */
    public void setShort(String arg0, short arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setShortx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // The short is widened only inside the string conversion, so a negative value such
                // as -2 logs as -2.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setShort",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to deletex with only the context string and returns its boolean. Like save, it
     * takes no arguments and logs ARGS: [].
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.deletex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "delete",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards arg0 and the byte array arg1 to initializex. In the log, byte[] + "" yields the
     * array's type-and-identity text, [B@ followed by a hash, so the array's contents never reach
     * the log.
     */
    public void initialize(String arg0, byte[] arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            // The array reference is handed to initializex as received. This delegate neither
            // checks it for null nor measures its length.
            tcPUG.initializex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "initialize",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to setTimestampx. In the log, java.sql.Timestamp.toString prints in the pattern
     * yyyy-mm-dd hh:mm:ss.fffffffff, and a null arg1 prints as null.
     */
    public void setTimestamp(String arg0, Timestamp arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setTimestampx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setTimestamp",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to getStringx and returns the String unchanged. A null result comes back as null,
     * with no substitution here.
     */
    public String getString(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getStringx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getString",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getDatex and returns a java.sql.Date. That type extends java.util.Date, so
     * callers that need a java.util.Date can use the result directly.
     */
    public Date getDate(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getDatex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getDate",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getTimex and returns a java.sql.Time. The start time is read before the call and
     * again in finally, so a slow failure still logs its full elapsed time.
     */
    public Time getTime(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getTimex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getTime",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to setTimex. java.sql.Time.toString logs arg1 in the pattern hh:mm:ss, so
     * milliseconds do not appear in the log.
     */
    public void setTime(String arg0, Time arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setTimex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setTime",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to getTimestampx. If the bean's call ends in an EJBException wrapping a
     * NullPointerException, the caller receives that NullPointerException directly.
     */
    public Timestamp getTimestamp(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getTimestampx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                // Rethrown when unwrapping does not apply. Callers that catch specific runtime
                // types should also be ready for EJBException itself.
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getTimestamp",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to setDatex. java.sql.Date.toString logs arg1 in the pattern yyyy-mm-dd.
     */
    public void setDate(String arg0, Date arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setDatex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setDate",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to getErrorsx and returns the tcError array reference it receives. No filtering or
     * null replacement happens here, and the log records no arguments.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getErrorsx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getErrors",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards arg0 and arg1 to setStringx. Both values are logged verbatim, so long or multi-line
     * strings appear in full in the FINE log.
     */
    public void setString(String arg0, String arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setStringx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // For non-null Strings, + "" yields the same text; for null it yields the text
                // null, so {5} and {6} are never left blank.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setString",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to getDataTypex and returns its int unchanged. This delegate does no mapping or
     * range check on the returned code.
     */
    public int getDataType(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getDataTypex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getDataType",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getRejectionsx and returns its tcError array. It has the same zero-argument
     * shape as getErrors and differs only in the remote method called.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getRejectionsx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // A zero-argument message: the array carries five entries, and the pattern ends
                // with the literal ARGS: [].
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getRejections",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to getByteArrayx and returns the array. Only arg0 is logged, so the size of the
     * returned array adds nothing to the log.
     */
    public byte[] getByteArray(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getByteArrayx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getByteArray",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentDatex, a separate remote method from getDatex. This delegate does not
     * relate the two, and each call is its own round trip.
     */
    public Date getCurrentDate(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentDatex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentDate",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to isNullx and returns its boolean. No local null test is applied to arg0 or to any
     * value.
     */
    public boolean isNull(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.isNullx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                // Guarded by the instanceof test above, so this cast is always to the cause's own
                // type or a supertype of it.
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "isNull",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards arg0 and the boolean arg1 to setNullx. arg1 appears in the {6} slot of the log as
     * true or false.
     */
    public void setNull(String arg0, boolean arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setNullx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setNull",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards arg0 to setTableNamex. The name is not kept in this delegate, so getTableName makes
     * its own remote call rather than reading a local copy.
     */
    public void setTableName(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setTableNamex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            // Code added to these finally blocks must not throw: an exception raised from finally
            // replaces both the return value and any exception already in flight.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "setTableName",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Returns whatever getTableNamex yields for the current context. There is no local caching, so
     * two calls cost two remote round trips.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getTableNamex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getTableName",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards a single key name to setKeyNamex. setKeyNames is the separate entry point that
     * takes an array of names.
     */
    public void setKeyName(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setKeyNamex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "setKeyName",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getKeyNamex and returns its String. With no arguments, the log message ends with
     * ARGS: [].
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getKeyNamex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getKeyName",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to getCurrentBooleanx. If the context cannot be wrapped, the stack trace is printed
     * and the bean receives null as the context argument.
     */
    public boolean getCurrentBoolean(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentBooleanx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentBoolean",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentBytex and returns its byte. The logged UI frame is the first ".ui."
     * frame above this method, so a UI class calling through helper classes is still found,
     * because the scan moves past non-matching frames.
     */
    public byte getCurrentByte(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentBytex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentByte",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentByteArrayx and returns the array it receives. A null result is passed
     * through without substitution.
     */
    public byte[] getCurrentByteArray(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentByteArrayx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentByteArray",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards arg0 and arg1 to setByteArrayx. A null array is passed on and logged as null; a
     * non-null one is logged by its identity text.
     */
    public void setByteArray(String arg0, byte[] arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setByteArrayx(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "setByteArray",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentDoublex and returns its double. Like every getter here, it takes the
     * field name as arg0 and adds nothing beyond the context string.
     */
    public double getCurrentDouble(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentDoublex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                // A checked cause stays wrapped: the caller sees the EJBException and must call
                // getCause to reach it.
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentDouble",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentFloatx and returns its float. The value is returned directly from
     * inside the try, so logging still runs first.
     */
    public float getCurrentFloat(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentFloatx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentFloat",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentIntx and returns its int. A caller that needs to tell "no value" from
     * zero cannot do so from this return alone; isCurrentlyNull is the separate remote query with
     * a null-related name.
     */
    public int getCurrentInt(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentIntx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            // Lookup and level check happen after the call, so turning on FINE while a call is in
            // progress still logs that call.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentInt",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentLongx and returns its long, with the same context, unwrapping and
     * logging steps as getLong.
     */
    public long getCurrentLong(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentLongx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentLong",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentShortx and returns its short. arg0 is logged through + "", so an empty
     * name logs as arg0: followed directly by the two spaces.
     */
    public short getCurrentShort(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentShortx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentShort",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentStringx and returns the String. The method name logged in {0} is the
     * literal "getCurrentString", not read from the stack, so renaming the method requires editing
     * that literal too.
     */
    public String getCurrentString(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentStringx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentString",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getSqlTextx and returns the String it yields. The text is not logged; only arg0
     * and the timing are.
     */
    public String getSqlText(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getSqlTextx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getSqlText",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentSqlTextx and returns its String. It is independent of getSqlText, and
     * this delegate compares nothing between them.
     */
    public String getCurrentSqlText(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentSqlTextx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentSqlText",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentTimex and returns a java.sql.Time, unchanged from the remote result.
     */
    public Time getCurrentTime(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentTimex(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentTime",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getCurrentTimestampx and returns a java.sql.Timestamp. The sub-second part is
     * whatever the bean supplies; nothing is rounded here.
     */
    public Timestamp getCurrentTimestamp(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getCurrentTimestampx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "getCurrentTimestamp",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to isCurrentlyNullx and returns its boolean. It is a separate round trip from
     * isNull, so asking both costs two remote calls.
     */
    public boolean isCurrentlyNull(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.isCurrentlyNullx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "isCurrentlyNull",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to hasColumnx and returns its boolean. The column name in arg0 is sent as given,
     * with no local list of columns to check against.
     */
    public boolean hasColumn(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.hasColumnx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "hasColumn",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to isInsertingx with only the context string and returns its boolean. The flag is
     * not cached, so each call asks the bean again.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.isInsertingx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "isInserting",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to isUpdatingx and returns its boolean. Like isInserting, it takes no argument and
     * logs ARGS: [].
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.isUpdatingx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "isUpdating",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to isDeletingx and returns its boolean. The three mode queries are independent
     * calls, and this delegate does not check that at most one is true.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.isDeletingx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "isDeleting",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to hasErrorx and returns its boolean. Fetching the errors themselves is a further
     * round trip through getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.hasErrorx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "hasError",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards the tcDataSetData in arg0 to loadDataSetDatax. In the log, arg0 appears through its
     * toString, or as null.
     */
    public void loadDataSetData(tcDataSetData arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.loadDataSetDatax(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // The {5} slot here holds the data set's string form, which may be long if its
                // toString prints contents.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "loadDataSetData",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to extractDataSetDatax and returns the tcDataSetData it yields. The result is not
     * logged; the message ends with ARGS: [].
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.extractDataSetDatax(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "extractDataSetData",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards the source system name in arg0 to setSourceSystemx. This delegate does not store
     * it, so getSourceSystem asks the bean again.
     */
    public void setSourceSystem(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setSourceSystemx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "setSourceSystem",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards to getSourceSystemx and returns its String, reading nothing locally.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getSourceSystemx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getSourceSystem",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to okayToInsertx and returns its boolean. The answer is not cached, so calling it
     * before save and again after gives two separate remote answers.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.okayToInsertx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "okayToInsert",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to okayToUpdatex and returns its boolean, with the same zero-argument shape as
     * okayToInsert.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.okayToUpdatex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "okayToUpdate",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to okayToDeletex and returns its boolean. Nothing here links it to delete, which is
     * a separate call the caller must make.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.okayToDeletex(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "okayToDelete",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards to getSqlOperationx and returns its int unchanged. The meaning of the code is not
     * interpreted in this delegate.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            return tcPUG.getSqlOperationx(wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",                      new Object[] { "getSqlOperation",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1 });
            }

        }
    }

    /**
     * Forwards the String array arg0 to setKeyNamesx. The log shows the array's identity text,
     * [Ljava.lang.String;@ followed by a hash, not the names.
     */
    public void setKeyNames(String[] arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.setKeyNamesx(arg0, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",                      new Object[] { "setKeyNames",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "" });
            }

        }
    }

    /**
     * Forwards the String array and the byte array to LinkDataObj_initializex. The underscore name
     * is mirrored with an x suffix on the bean side.
     */
    public void LinkDataObj_initialize(String[] arg0, byte[] arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContextContainer = null;
        try {
            wrappedContextContainer = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long t1 = System.currentTimeMillis();
        try {
            tcPUG.LinkDataObj_initializex(arg0, arg1, wrappedContextContainer);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] elements = e.getStackTrace();
                StackTraceElement uiStack = null;
                for (int i = 0; i < elements.length && uiStack == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                        uiStack = elements[i];
                    }
                }
                // Both arguments are arrays, so {5} and {6} hold identity texts only. To see names
                // or bytes in the log, they would have to be converted explicitly before this
                // call.
                logger.log(                      Level.FINE,                      "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",                      new Object[] { "LinkDataObj_initialize",                                                 "tcPUG", uiStack != null ? uiStack.getClassName() : "NON-UI Class",                                                 uiStack != null ? uiStack.getMethodName() : "NON-UI Method", System.currentTimeMillis() - t1, arg0 + "", arg1 + "" });
            }

        }
    }

    /**
     * Replaces the bean reference that every forwarding method uses. This is the only way to
     * supply it after the no-argument constructor; passing null makes later forwarding calls throw
     * NullPointerException.
     */
    public void settcPUG(tcPUGExtended pug) {
        tcPUG = pug;
    }

    /**
     * Called by Java serialization in place of default restoration for this class. It runs while
     * the object is being read, before the caller gets the delegate back.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Restores the non-transient state first. This class declares none, but the call keeps the
        // stream format consistent if such fields are added.
        ois.defaultReadObject();
        // Rebuilds the transient reference from the Spring bean named "tcPUGEJB". A deserialized
        // delegate therefore talks to that bean rather than to whatever reference the original
        // held.
        tcPUG = SpringBeanFactory.getBean("tcPUGEJB", tcPUGExtended.class);
    }
}

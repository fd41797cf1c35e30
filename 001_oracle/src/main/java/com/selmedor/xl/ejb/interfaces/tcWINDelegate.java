/*
 * Client-side proxy that forwards each method shown here to a tcWINExtended remote bean, calling
 * the matching method whose name ends in x and adding a serialized platform context string as the
 * last argument. Each delegating method runs the same sequence: make sure the thread has a client
 * context, wrap it into a string, start a timer, and make the remote call. It then unwraps an
 * EJBException whose cause is a RuntimeException. In a finally block it writes a FINE record to
 * the oracle.iam.clientperf logger, naming the first caller frame from a .ui. package and the
 * elapsed milliseconds. The remote reference sits in one transient field, filled by the JNDI
 * constructor, by settcWIN, or from a Spring bean during deserialization.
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
 * Serializable only in a limited sense: the remote reference is transient, so a deserialized copy
 * gets its target from readObject rather than from the stream.
 */
public class tcWINDelegate implements tcWIN, Serializable {
    /**
     * Shared by every delegating method and dereferenced on each call. It is null after the
     * no-argument constructor until settcWIN runs. It is skipped by default serialization and
     * rebuilt in readObject.
     */
    private transient tcWINExtended tcWIN;

    /**
     * Leaves tcWIN null, so settcWIN must be called before any delegating method. Otherwise the
     * remote call throws NullPointerException inside the try block. That exception is not an
     * EJBException, so it reaches the caller unchanged, after the finally block has still logged
     * the timing.
     */
    public tcWINDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate, using a different JNDI name and
     * lookup style depending on the platform reported by OIMPlatformFactory.
     */
    public tcWINDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            if (OIMPlatformFactory.isWebSphere()) {
                // The PortableRemoteObject.narrow call converts the RMI-IIOP stub returned by the
                // lookup into a tcWINExtended. A plain cast on such a stub can fail, which is why
                // this branch narrows instead of casting. If narrow cannot convert the object it
                // throws ClassCastException, which is not caught here and leaves the constructor
                // unwrapped.
                tcWIN = (tcWINExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcWINRemote"), tcWINExtended.class);
            } else {
                // The typed JndiTemplate.lookup checks the bound object against tcWINExtended and
                // reports a mismatch as a NamingException, so type errors on this path end up in
                // the catch below.
                tcWIN = jndiTemplate.lookup("ejb.stateful.tcWIN#com.selmedor.xl.ejb.interfaces.tcWINRemote", tcWINExtended.class);
            }
        } catch (NamingException e) {
            // Lookup failures leave the constructor as NoSuchServiceException with the
            // NamingException as its cause, so callers handle one exception type whichever branch
            // ran.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean field through getBooleanx. The steps below are the template that every other
     * delegating method in this class repeats. Only the remote method name, the arguments and the
     * ARGS part of the log line differ.
     */
    @Override
    public boolean getBoolean(String field) {
        // The platform context is held per thread. A thread that has not yet set one, for example
        // a fresh client thread, would otherwise have nothing to pass to the server.
        if (ContextManager.getContext() == null) {
            // Creates a client context on the current thread so that the wrapContext call below
            // has a context to serialize.
            ClientContextSetter.setClientContext();
        }
        // Starts as null so that a failed wrap leaves a defined value. In that case the remote
        // call is still made, with a null context argument.
        String context = null;
        try {
            // Serializes the current thread's context into a String, the form the x-suffixed
            // remote methods accept as their last parameter.
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is only printed to standard error and does not stop the call.
            // Whatever the server does with a null context then decides the outcome.
            e.printStackTrace();
        }
        // Taken after the context work, so the logged TIME covers the remote call and its
        // exception handling, not the context setup.
        long startTime = System.currentTimeMillis();
        try {
            // The remote result is returned unchanged. The finally block still runs after the
            // return value has been computed.
            return tcWIN.getBooleanx(field, context);
        } catch (EJBException e) {
            // The EJB container reports a runtime failure of the bean wrapped in an EJBException.
            // Rethrowing the cause lets callers catch the bean's own exception type, for example
            // IllegalArgumentException, instead of EJBException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // When the cause is null, a checked exception or an Error, the EJBException itself
            // propagates. RuntimeExceptions that are not EJBException never reach this catch and
            // pass through untouched.
            throw e;
        } finally {
            // Runs on success and on every thrown exception, so failed calls are timed as well.
            // The logger is fetched by name on each call rather than held in a field.
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            // The guard keeps the stack capture and argument formatting off the normal path. They
            // run only when FINE is enabled for this logger or one of its parents.
            if (perfLog.isLoggable(Level.FINE)) {
                // Created only to snapshot the current call stack and never thrown.
                Exception ex = new Exception();
                // Element 0 is this method in this delegate class, whose package name has no .ui.
                // segment, so the search always moves on into the callers.
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                // Scans outward from the innermost frame and stops at the first class name
                // containing .ui., because the ste == null condition ends the loop. For the stack
                // tcWINDelegate.getBoolean, then a.b.ui.Form.load, then a.b.ui.App.main, it picks
                // Form.load.
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // With java.util.logging's MessageFormat-style parameters, a 12 ms call from
                // a.b.ui.Form.load with field "X" gives API:[getBoolean,tcWIN]
                // UI:[a.b.ui.Form,load] TIME:[12] ARGS: [arg0:X ]. Without a UI frame, the UI part
                // reads NON-UI Class,NON-UI Method.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getBoolean", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Byte counterpart of getBoolean, forwarding the field name and context to getBytex. The
     * context creation, timing, unwrapping and logging steps are identical.
     */
    @Override
    public byte getByte(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // If the remote side throws, no byte is returned. The finally block still logs the
            // elapsed time before the exception leaves this method.
            return tcWIN.getBytex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // The field name is turned into text with "" + field, so a null field name appears
                // in the log as the word null rather than failing the log call.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByte", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a short through getShortx. A RuntimeException wrapped by the container reaches the
     * caller as its original type, as in getBoolean.
     */
    @Override
    public short getShort(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The short value from the remote side is returned as it arrives, with no conversion
            // or range check in this class.
            return tcWIN.getShortx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // TIME is the difference of two System.currentTimeMillis readings. For example, a
                // start at 1000 and an end at 1037 log TIME:[37], and the value is bounded by the
                // millisecond clock's resolution.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getShort", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads an int through getIntx, passing the field name and the wrapped context string.
     */
    @Override
    public int getInt(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The int returned by the remote call comes back unchanged. This class keeps no copy
            // or cache of field values; each read is a new remote call.
            return tcWIN.getIntx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // TIME is passed as a Long, so a MessageFormat-based formatter groups large values
                // by locale. For example, 1234 ms can appear as 1,234 under an English locale.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getInt", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a long through getLongx. It has the same precondition as the other methods: tcWIN must
     * already be set by a constructor, settcWIN or readObject.
     */
    @Override
    public long getLong(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Any exception that is not an EJBException, including one raised while calling
            // through a null tcWIN, bypasses the catch block and keeps its original type.
            return tcWIN.getLongx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getLong", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a float through getFloatx, following the getBoolean sequence of context check, wrap,
     * timed call, unwrap and FINE log.
     */
    @Override
    public float getFloat(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The float comes straight from the remote method, with no rounding or NaN handling in
            // this class.
            return tcWIN.getFloatx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getFloat", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a double through getDoublex, again sending the field name followed by the context
     * string.
     */
    @Override
    public double getDouble(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // A failed context wrap earlier in this method still reaches this call, with null as
            // the context argument.
            return tcWIN.getDoublex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDouble", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Takes no field argument and passes only the context string to savex, then hands back its
     * boolean result.
     */
    @Override
    public boolean save() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The boolean comes straight from savex. Its meaning is decided by the remote
            // implementation, not by this class.
            return tcWIN.savex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Calls with no parameters use a five-element parameter array and an empty ARGS:[]
                // section, matching placeholders {0} to {4} only.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"save", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * First of the setters: a void call that forwards the field name, the new value and the
     * context to setBooleanx. Nothing is returned, so only an exception signals failure.
     */
    @Override
    public void setBoolean(String field, boolean data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // No result is held. Any change to the field's value is held by the remote object, not
            // by this delegate.
            tcWIN.setBooleanx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Setters log two arguments as {5} and {6}. The boolean is rendered by string
                // concatenation, so setBoolean("X", true) shows ARGS: [arg0:X arg1:true ].
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setBoolean", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards a byte value to setBytex together with the field name and the wrapped context.
     */
    @Override
    public void setByte(String field, byte data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The byte is passed as a primitive, so this class performs no widening or range
            // checking.
            tcWIN.setBytex(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // "" + data prints a byte in signed decimal, so the value 0xFF sent to setByte is
                // logged as arg1:-1.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByte", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards a double value to setDoublex, following the same context and error handling as the
     * other setters.
     */
    @Override
    public void setDouble(String field, double data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The call is inside the try block, so a container-wrapped RuntimeException from
            // setDoublex is rethrown as its cause.
            tcWIN.setDoublex(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Double text comes from Double.toString through concatenation: 0.1 logs as 0.1,
                // but 10000000.0 logs as 1.0E7 because of Java's scientific form for large
                // magnitudes.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDouble", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards a float value to setFloatx with the field name and the context string.
     */
    @Override
    public void setFloat(String field, float data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setFloatx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Floats render through Float.toString, so 1.5f appears as 1.5 and 1.0E-4f keeps
                // its exponent form in the ARGS section.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setFloat", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards an int value to setIntx, wrapped in the same client-context and timing steps as
     * every other delegate method.
     */
    @Override
    public void setInt(String field, int data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // This is the only statement inside the try block, so the catch and the finally block
            // relate to this single remote call.
            tcWIN.setIntx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Converting data to a String first keeps MessageFormat from grouping it.
                // setInt("X", 1234) logs arg1:1234, while a TIME of 1234 ms may appear with a
                // separator.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setInt", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards a long value to setLongx along with the field name and the wrapped context.
     */
    @Override
    public void setLong(String field, long data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // As with every setter here, the remote method's outcome is known only through
            // exceptions, because the call returns nothing.
            tcWIN.setLongx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setLong", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Forwards a short value to setShortx, completing the set of primitive setters that share this
     * exact structure.
     */
    @Override
    public void setShort(String field, short data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The short argument is passed through without conversion. Narrowing, if any, happened
            // at the caller's call site.
            tcWIN.setShortx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setShort", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Like save, this takes no field argument and returns the boolean reported by deletex for the
     * current context.
     */
    @Override
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Unwrapping applies here too, so a failing remote delete surfaces as the bean's own
            // RuntimeException when one is present.
            return tcWIN.deletex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"delete", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards a table name and a byte-array key to initializex. This is the only delegate shown
     * that sends an array argument other than setByteArray.
     */
    @Override
    public void initialize(String table, byte[] key) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The key array is handed over as the same reference the caller supplied, with no
            // length check in this class.
            tcWIN.initializex(table, key, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // "" + key prints the array's type and identity hash, such as [B@ followed by hex
                // digits, not the key bytes. A null key logs as null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"initialize", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + table, "" + key});
            }
        }
    }

    /**
     * Forwards a java.sql.Timestamp value to setTimestampx with the field name and context.
     */
    @Override
    public void setTimestamp(String field, Timestamp data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setTimestampx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, so the logged arg1
                // includes fractional seconds. A null value is logged as null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTimestamp", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Reads a String field through getStringx. The result may be whatever the remote method
     * returns, including null, and is passed back without checks.
     */
    @Override
    public String getString(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // If the wrapped context is null because of an earlier failure, the server still
            // receives this call and decides how to treat it.
            return tcWIN.getStringx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getString", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a java.sql.Date field through getDatex, following the same context and logging path as
     * getBoolean.
     */
    @Override
    public Date getDate(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The Date object from the remote call is returned directly. This class neither
            // converts time zones nor checks for null.
            return tcWIN.getDatex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDate", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a java.sql.Time field through getTimex.
     */
    @Override
    public Time getTime(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The returned Time object passes through unchanged. Exceptions follow the rule used
            // throughout: a RuntimeException cause is unwrapped and other failures are left as
            // they are.
            return tcWIN.getTimex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTime", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Forwards a java.sql.Time value to setTimex.
     */
    @Override
    public void setTime(String field, Time data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setTimex(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Time.toString renders hh:mm:ss, so the logged arg1 for a Time carries no date
                // part and no milliseconds.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTime", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Reads a java.sql.Timestamp field through getTimestampx, passing the field name and context.
     */
    @Override
    public Timestamp getTimestamp(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The Timestamp returned by the remote call is given back as is.
            return tcWIN.getTimestampx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTimestamp", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Forwards a java.sql.Date value to setDatex.
     */
    @Override
    public void setDate(String field, Date data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setDatex(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Date.toString renders yyyy-mm-dd, so the logged arg1 shows only the calendar day
                // of the value passed in.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDate", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Takes no field name and returns the tcError array produced by getErrorsx for the current
     * context.
     */
    @Override
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The array reference is returned without copying or null checks. Whether it can be
            // empty or null depends on the remote side.
            return tcWIN.getErrorsx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getErrors", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards a String value to setStringx together with the field name and context.
     */
    @Override
    public void setString(String field, String data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setStringx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // The full string value goes into the FINE record as arg1. Long values therefore
                // produce long log lines whenever this logger is enabled.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setString", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Returns the int produced by getDataTypex for the named field. Its encoding is defined by the
     * remote side, not here.
     */
    @Override
    public int getDataType(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // No mapping is applied to the returned code. Callers receive exactly the integer the
            // remote method reports.
            return tcWIN.getDataTypex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDataType", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx and, like getErrors, takes only the context
     * string.
     */
    @Override
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passed back as received. Wrapped runtime failures are unwrapped before reaching the
            // caller.
            return tcWIN.getRejectionsx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getRejections", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Reads a byte-array field through getByteArrayx and returns the array reference received from
     * the remote call.
     */
    @Override
    public byte[] getByteArray(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // No copy is made in this class, so callers that modify the returned array are
            // modifying the object this call handed back.
            return tcWIN.getByteArrayx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByteArray", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Reads a java.sql.Date through getCurrentDatex. It differs from getDate only in the remote
     * method it calls.
     */
    @Override
    public Date getCurrentDate(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result is returned without conversion, and the log entry below names
            // getCurrentDate as the API.
            return tcWIN.getCurrentDatex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDate", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Returns the boolean from isNullx for the named field, using the shared context, timing and
     * exception steps.
     */
    @Override
    public boolean isNull(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The answer comes entirely from the remote side; this delegate holds no field values
            // to consult.
            return tcWIN.isNullx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isNull", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Forwards the field name and a boolean flag to setNullx. The flag is passed as data exactly
     * as the caller supplied it.
     */
    @Override
    public void setNull(String field, boolean data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setNullx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // The boolean flag is logged as true or false in arg1, after the field name in
                // arg0.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setNull", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Sends a table name to setTableNamex. Reads that follow go through getTableName, which asks
     * the remote side again rather than any local copy.
     */
    @Override
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The name is sent as given. Null or empty names are not checked in this class.
            tcWIN.setTableNamex(tableName, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // The parameter is logged as arg0 with the same "" + value conversion used for
                // field names.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setTableName", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + tableName});
            }
        }
    }

    /**
     * Returns the table name reported by getTableNamex for the current context, with no arguments
     * besides that context.
     */
    @Override
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Read from the remote object on each call, so it reflects that object's current state
            // rather than a value cached here.
            return tcWIN.getTableNamex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getTableName", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Sends a key name to setKeyNamex, structured exactly like setTableName.
     */
    @Override
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwarded without validation, inside the same try block that unwraps EJBException
            // causes.
            tcWIN.setKeyNamex(keyName, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setKeyName", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + keyName});
            }
        }
    }

    /**
     * Returns the key name from getKeyNamex. This is a remote read each time, like getTableName.
     */
    @Override
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The String result, possibly null, is handed back unchanged.
            return tcWIN.getKeyNamex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getKeyName", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Boolean reader that calls getCurrentBooleanx instead of getBooleanx. The code paths in this
     * class are otherwise the same.
     */
    @Override
    public boolean getCurrentBoolean(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Only the remote method name differs from getBoolean, so how the two values relate is
            // decided entirely by the remote implementation.
            return tcWIN.getCurrentBooleanx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentBoolean", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Byte reader that calls getCurrentBytex, mirroring getByte.
     */
    @Override
    public byte getCurrentByte(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returned as received. The finally block logs getCurrentByte as the API name.
            return tcWIN.getCurrentBytex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByte", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Byte-array reader that calls getCurrentByteArrayx and returns the array reference it gets
     * back.
     */
    @Override
    public byte[] getCurrentByteArray(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // As in getByteArray, no defensive copy is made of the returned array.
            return tcWIN.getCurrentByteArrayx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByteArray", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Forwards a byte array to setByteArrayx with the field name and context.
     */
    @Override
    public void setByteArray(String field, byte[] data) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcWIN.setByteArrayx(field, data, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // As in initialize, "" + data logs the array's type and identity hash, not its
                // contents. Large arrays therefore do not enlarge the log line.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByteArray", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field, "" + data});
            }
        }
    }

    /**
     * Double reader that calls getCurrentDoublex, mirroring getDouble.
     */
    @Override
    public double getCurrentDouble(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The double passes through unchanged. Timing covers only this call plus its exception
            // handling.
            return tcWIN.getCurrentDoublex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDouble", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Float reader that calls getCurrentFloatx, mirroring getFloat.
     */
    @Override
    public float getCurrentFloat(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Result returned directly. A container-wrapped runtime failure surfaces as its cause.
            return tcWIN.getCurrentFloatx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentFloat", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Int reader that calls getCurrentIntx, mirroring getInt.
     */
    @Override
    public int getCurrentInt(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The int comes back exactly as the remote method returns it.
            return tcWIN.getCurrentIntx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentInt", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Long reader that calls getCurrentLongx, mirroring getLong.
     */
    @Override
    public long getCurrentLong(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returned unchanged. The log entry carries the field name as its single argument.
            return tcWIN.getCurrentLongx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentLong", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Short reader that calls getCurrentShortx, mirroring getShort.
     */
    @Override
    public short getCurrentShort(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passed straight through, with the same EJBException unwrapping as the other readers.
            return tcWIN.getCurrentShortx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentShort", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * String reader that calls getCurrentStringx, mirroring getString.
     */
    @Override
    public String getCurrentString(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The String result, which may be null, is handed back without checks.
            return tcWIN.getCurrentStringx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentString", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Returns the String produced by getSqlTextx for the named field. How that text is built is up
     * to the remote side.
     */
    @Override
    public String getSqlText(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // No escaping or trimming is applied here; the caller receives the remote text
            // verbatim.
            return tcWIN.getSqlTextx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getSqlText", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Counterpart of getSqlText that calls getCurrentSqlTextx.
     */
    @Override
    public String getCurrentSqlText(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returned as received. Failures follow the shared unwrapping rule.
            return tcWIN.getCurrentSqlTextx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentSqlText", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Time reader that calls getCurrentTimex, mirroring getTime.
     */
    @Override
    public Time getCurrentTime(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The java.sql.Time result passes through unchanged.
            return tcWIN.getCurrentTimex(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTime", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Timestamp reader that calls getCurrentTimestampx, mirroring getTimestamp.
     */
    @Override
    public Timestamp getCurrentTimestamp(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returned directly, with no precision or time-zone adjustment.
            return tcWIN.getCurrentTimestampx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTimestamp", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Boolean test that calls isCurrentlyNullx, the counterpart of isNull.
     */
    @Override
    public boolean isCurrentlyNull(String field) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The answer comes solely from the remote object.
            return tcWIN.isCurrentlyNullx(field, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isCurrentlyNull", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + field});
            }
        }
    }

    /**
     * Asks hasColumnx whether the named column exists. The parameter is called column here, but it
     * flows through exactly like the field names elsewhere.
     */
    @Override
    public boolean hasColumn(String column) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The remote method decides the answer. This class keeps no column list of its own.
            return tcWIN.hasColumnx(column, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // Logged as arg0 using the column name, so a null name shows as null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"hasColumn", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + column});
            }
        }
    }

    /**
     * Returns the flag from isInsertingx, using only the context argument.
     */
    @Override
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Evaluated remotely on every call; nothing is stored here between calls.
            return tcWIN.isInsertingx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isInserting", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the flag from isUpdatingx, with the same no-argument pattern as isInserting.
     */
    @Override
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passed back unchanged from the remote call.
            return tcWIN.isUpdatingx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isUpdating", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the flag from isDeletingx, completing the group of no-argument state queries.
     */
    @Override
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result is the remote answer as it stands at the moment of the call.
            return tcWIN.isDeletingx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isDeleting", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the flag from hasErrorx. The related error details come from getErrors, each through
     * its own remote call.
     */
    @Override
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // A separate round trip from getErrors, so the two answers come from two calls made at
            // different times.
            return tcWIN.hasErrorx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"hasError", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Sends a tcDataSetData object to loadDataSetDatax. This is the only delegate whose argument
     * is a data-access object rather than a scalar, array or name.
     */
    @Override
    public void loadDataSetData(tcDataSetData dataSet) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The object is passed as the caller's reference. What the remote side loads from it
            // is not visible in this class.
            tcWIN.loadDataSetDatax(dataSet, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                // "" + dataSet uses whatever toString tcDataSetData provides, and a null dataSet
                // logs as null.
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"loadDataSetData", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + dataSet});
            }
        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax. It is the reverse direction of
     * loadDataSetData.
     */
    @Override
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The returned object is handed back without inspection. Failures follow the shared
            // EJBException unwrapping.
            return tcWIN.extractDataSetDatax(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"extractDataSetData", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Sends a source-system string to setSourceSystemx.
     */
    @Override
    public void setSourceSystem(String source) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwarded without validation. A null source reaches the remote method as null.
            tcWIN.setSourceSystemx(source, context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setSourceSystem", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + source});
            }
        }
    }

    /**
     * Returns the source-system string from getSourceSystemx, read remotely on each call.
     */
    @Override
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Returned as received, with null passed through if the remote side returns it.
            return tcWIN.getSourceSystemx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getSourceSystem", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. It is a separate remote query from isInserting,
     * which calls isInsertingx.
     */
    @Override
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The remote implementation alone determines this answer.
            return tcWIN.okayToInsertx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToInsert", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, following the same pattern as okayToInsert.
     */
    @Override
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passed back unchanged. The log entry has no ARGS entries.
            return tcWIN.okayToUpdatex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToUpdate", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, following the same pattern as okayToInsert and
     * okayToUpdate.
     */
    @Override
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Result returned straight from the remote call.
            return tcWIN.okayToDeletex(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToDelete", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the int code from getSqlOperationx. Its values are defined by the remote side and
     * not interpreted here.
     */
    @Override
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The integer passes through unchanged; this class adds no mapping of operation codes.
            return tcWIN.getSqlOperationx(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (perfLog.isLoggable(Level.FINE)) {
                Exception ex = new Exception();
                StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stack.length && ste == null; i++)
                    if (stack[i].getClassName().contains(".ui.")) {
                        ste = stack[i];
                    }
                perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getSqlOperation", "tcWIN", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Replaces the remote reference used by every later call, and is the way to complete an object
     * built with the no-argument constructor. Because the field is transient, a value set here is
     * not carried through serialization.
     */
    public void settcWIN(tcWINExtended tcWIN) {
        this.tcWIN = tcWIN;
    }

    /**
     * Custom deserialization hook. It restores the transient remote reference, which default
     * serialization leaves null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must come first so the stream's non-transient state is consumed in the order it was
        // written, before the transient field is filled in.
        in.defaultReadObject();
        // Takes the reference from the Spring bean named tcWINEJB rather than repeating the JNDI
        // lookup, so the deserialized copy uses whichever bean the receiving process has
        // registered under that name.
        this.tcWIN = SpringBeanFactory.getBean("tcWINEJB", tcWINExtended.class);
    }
}

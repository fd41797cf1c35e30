/*
 * Client-side proxy that forwards each call on the tcRPW interface to a tcRPWExtended remote
 * reference, adding a wrapped context string as the last argument of the matching x-suffixed
 * method. The reference comes from one of three places: a JNDI lookup in the JndiTemplate
 * constructor, settcRPW, or, after deserialization, the Spring bean tcRPWEJB. It is transient, so
 * it is never part of the serialized form. Each delegating method runs the same sequence: ensure a
 * client context exists, wrap it, time the remote call, and unwrap EJBException causes that are
 * runtime exceptions. In a finally block it then writes a FINE-level timing record to the
 * oracle.iam.clientperf logger.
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
 * Being Serializable lets a delegate be held in serialized state, but only its non-transient
 * fields travel; the remote reference is rebuilt on the receiving side by readObject.
 */
public class tcRPWDelegate implements tcRPW, Serializable {

    /**
     * Remote reference that every delegating method calls through. It is transient, so default
     * serialization skips it and readObject must refill it. It stays null after the no-arg
     * constructor until settcRPW runs.
     */
    private transient tcRPWExtended tcRPW;


    /**
     * Builds a delegate with no remote reference at all. Before any delegating method is used, the
     * caller must inject one through settcRPW, or the instance must come from deserialization,
     * which fills the field from the Spring bean factory. This empty body never throws the
     * declared NoSuchServiceException.
     */
    public tcRPWDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote reference once, at construction, through the supplied JndiTemplate; the
     * lookup is not repeated later. If it fails, the exception leaves the constructor and no
     * delegate is returned. The JNDI name used depends on the platform, and both paths require the
     * object found to be usable as tcRPWExtended.
     */
    public tcRPWDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the bound object is looked up untyped and then converted with
            // PortableRemoteObject.narrow, the standard way to turn an RMI-IIOP reference into an
            // object of the expected interface where a plain Java cast may not be accepted.
            if (OIMPlatformFactory.isWebSphere()) {
                        Object ref = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRPWRemote");
                        // narrow returns an object castable to tcRPWExtended or throws
                        // ClassCastException. That exception is unchecked and not caught here, so
                        // it leaves the constructor as ClassCastException rather than wrapped in
                        // NoSuchServiceException.
                        this.tcRPW = ((tcRPWExtended) PortableRemoteObject.narrow(ref, tcRPWExtended.class));
            } else {
                        // On other platforms the typed lookup resolves the name and checks the
                        // type in one step. A bound object of the wrong type is reported as a
                        // NamingException subtype, so it takes the same path as an unbound name
                        // and is wrapped below.
                        this.tcRPW = jndiTemplate.lookup("ejb.stateful.tcRPW#com.selmedor.xl.ejb.interfaces.tcRPWRemote",
                            tcRPWExtended.class);
            }
        } catch (NamingException ex) {
            // Any naming failure from either branch, such as an unbound name, is rethrown as
            // NoSuchServiceException with the original as its cause. Callers therefore see one
            // exception type for a service that cannot be resolved, whichever platform is in use.
            throw new NoSuchServiceException(ex);
        }
    }


    /**
     * Forwards the column name and wrapped context to getBooleanx and returns its result. The
     * steps inside are repeated verbatim in each delegating method below, so they are explained
     * once here. A change to the context handling, exception unwrapping or perf log format has to
     * be made in every copy, or log records and error behaviour will differ between methods.
     */
    public boolean getBoolean(String arg0) {

        // A missing context is created before wrapping, so wrapContext always works from an
        // established client context. When one is already present, it is left alone and reused as
        // is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null so that, if wrapping fails, the remote call still goes ahead with a null
        // context argument instead of aborting. How a null context is treated is then up to the
        // remote side.
        String __context = null;
        try {
            // wrapContext turns the current context into a String, so it can travel as an ordinary
            // argument of the remote call. Any exception is printed to standard error and
            // swallowed, which is why the variable keeps its null default in that case.
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taken after context wrapping, so the logged time covers the remote call, exception
        // handling and the stack walk in the finally block, but not the context setup above.
        long __start = System.currentTimeMillis();
        try {
            // The boolean comes back as a value or the call throws; as a primitive return there is
            // no null case to handle.
            return tcRPW.getBooleanx(arg0, __context);
        } catch (EJBException e) {
            // Remote failures can arrive wrapped in EJBException. When its cause is a
            // RuntimeException, the cause is thrown instead, so callers can catch the original
            // type. For example, a remote IllegalStateException reaches the caller as
            // IllegalStateException, not as EJBException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                // A checked cause cannot be rethrown without declaring it, and a null cause fails
                // the instanceof test, so in both cases the EJBException itself propagates.
                // Exceptions other than EJBException are not caught here and pass out unchanged.
                throw e;
            }
            
        } finally {
            // The finally block runs on normal return and on exception alike, so failed calls are
            // timed and logged too. Asking for the logger by name each time returns the same named
            // logger instance.
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            // This level check guards all the costly work below. With FINE disabled, the only
            // overhead per call is the logger lookup and this test.
            if (__perfLog.isLoggable(Level.FINE)) {
                // A new exception is created only to capture the current call stack. Element zero
                // is this delegate method, whose package name does not contain .ui., so in
                // practice the search starts with the caller.
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                // The loop stops at the first frame whose class name contains .ui., which is the
                // innermost caller from such a package. Example: frames [tcRPWDelegate.getBoolean,
                // com.x.svc.Helper.check, com.x.ui.Panel.refresh] pick com.x.ui.Panel and refresh.
                // If no frame matches, __firstUIItem stays null and the NON-UI fallbacks are
                // logged.
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    // contains matches anywhere in the fully qualified name, so com.a.ui.Form and
                    // com.a.web.ui.b.Form both qualify. com.a.uikit.Form does not, because the dot
                    // after ui is required.
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // Parameters fill {0} to {5} in order: method name, the fixed label tcRPW, UI
                // class and method or their NON-UI fallbacks, elapsed milliseconds, and the
                // argument as a string. Example: a 15 ms call with no UI frame and arg0 set to
                // active logs API:[getBoolean,tcRPW] UI:[NON-UI Class,NON-UI Method] TIME:[15]
                // ARGS: [arg0:active ].
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getBytex's byte, a signed value in -128..127. Compared with getBoolean, only the
     * remote method called and the literal getByte placed in {0} of the perf record differ.
     * Context setup, the null-context fallback and the exception unwrapping behave the same way.
     */
    public byte getByte(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getBytex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getShortx's short unchanged. No widening, range check or conversion happens in this
     * layer, so the caller sees exactly what the remote side produced, within -32768..32767. A
     * remote EJBException with an unchecked cause reaches the caller as that cause.
     */
    public short getShort(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getShortx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards to getIntx with the wrapped context and returns its int. Example: getInt("cnt")
     * taking 8 ms, with com.x.ui.Grid.load on the stack, logs API:[getInt,tcRPW]
     * UI:[com.x.ui.Grid,load] TIME:[8] ARGS: [arg0:cnt ]. If getIntx throws, the record is still
     * written, with the time up to the failure.
     */
    public int getInt(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getIntx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getLongx's value unchanged. TIME is the difference of two System.currentTimeMillis
     * readings, so it has that clock's resolution, and a call shorter than one clock tick logs 0.
     */
    public long getLong(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getLongx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the float from getFloatx. Only the column name is logged, not the value read, so the
     * perf record cannot show what came back. NaN or infinite results pass to the caller without
     * any check.
     */
    public float getFloat(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getFloatx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards to getDoublex and returns its double. The set methods log both name and value, but
     * the get methods log only arg0, so the ARGS section has one entry, as in ARGS: [arg0:price ].
     */
    public double getDouble(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getDoublex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Sends the int straight to setPriorityx with no range check, so any int, including negative
     * values, reaches the remote side. With FINE enabled the value is logged as decimal text:
     * setPriority(3) shows ARGS: [arg0:3 ].
     */
    public void setPriority(int arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setPriorityx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setPriority", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Calls savex with only the context and returns its boolean. With no arguments, its template
     * ends with an empty ARGS: [] and the parameter array stops at {4}. The standard
     * java.util.logging formatters apply MessageFormat, so the Long elapsed time may be printed
     * with a locale grouping separator, for example 1,234 for 1234 ms.
     */
    public boolean save() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.savex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Passes name and value to setBooleanx. Its log template adds {6} for the value, built by
     * concatenation, so setBoolean("flag", true) logs ARGS: [arg0:flag arg1:true ]. Nothing is
     * returned, so success shows only as the absence of an exception.
     */
    public void setBoolean(String arg0, boolean arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setBooleanx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Forwards the byte unchanged to setBytex. Concatenation logs it as a signed decimal, so
     * (byte) 0xFF appears as arg1:-1, not 255.
     */
    public void setByte(String arg0, byte arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setBytex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Forwards the double to setDoublex. The logged text uses Java's default double formatting,
     * which switches to scientific notation outside the range 0.001 to ten million: 1.0E7 for ten
     * million, 1.0E-4 for 0.0001. NaN is logged as NaN and still sent to the remote side.
     */
    public void setDouble(String arg0, double arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setDoublex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Works like setDouble, for a float. Float.toString keeps only the digits needed to identify
     * the float, so 0.1f is logged as 0.1, even though the value sent is the nearest float rather
     * than exactly one tenth.
     */
    public void setFloat(String arg0, float arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setFloatx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Passes the int through to setIntx with no conversion. Example: setInt("qty", -5) logs ARGS:
     * [arg0:qty arg1:-5 ]. If setIntx fails with an EJBException whose cause is an
     * IllegalArgumentException, the caller receives that IllegalArgumentException.
     */
    public void setInt(String arg0, int arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setIntx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Forwards the long without narrowing, so the full 64-bit range is kept. It is logged as plain
     * decimal, 9223372036854775807 for Long.MAX_VALUE, with no grouping separator, because it is
     * turned into a String before formatting, unlike the Long passed for TIME.
     */
    public void setLong(String arg0, long arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setLongx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Forwards the short to setShortx. As with setByte, the log shows the signed value; a caller's
     * (short) 40000 is already -25536 by the time it reaches this method, and is logged and sent
     * that way.
     */
    public void setShort(String arg0, short arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setShortx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Calls deletex with only the context and returns its boolean as received. A false result is
     * returned, not turned into an exception. Later calls on this delegate, such as getErrors, go
     * to the same remote reference held in the field.
     */
    public boolean delete() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.deletex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards a name and a byte array to initializex. The array reference is passed as the
     * argument; this method neither inspects nor alters it, and a null array is forwarded as null.
     */
    public void initialize(String arg0, byte[] arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.initializex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // Concatenating a byte[] gives its type code and identity hash, text starting [B@
                // followed by hex digits, so this record never shows the bytes themselves. A null
                // array logs as null.
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Sends the Timestamp to setTimestampx. The log uses Timestamp.toString, which renders
     * yyyy-mm-dd hh:mm:ss.fffffffff including the fractional part. A null value is logged as null
     * and still forwarded.
     */
    public void setTimestamp(String arg0, Timestamp arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setTimestampx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Returns getStringx's String, which is null if the remote side returns null; nothing here
     * substitutes a default. Only the requested name appears in the log.
     */
    public String getString(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getStringx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the java.sql.Date from getDatex to the caller as received, with no conversion
     * between date types in this layer. The timing record is written before the value reaches the
     * caller.
     */
    public Date getDate(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getDatex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns java.sql.Time from getTimex unchanged. As with the other object-returning getters, a
     * null from the remote side reaches the caller as null, so callers handle that case
     * themselves.
     */
    public Time getTime(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getTimex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards a java.sql.Time to setTimex. Time.toString renders hh:mm:ss, so setTime("start",
     * Time.valueOf("08:30:00")) logs arg1:08:30:00. A null Time logs as null and is forwarded
     * unchanged.
     */
    public void setTime(String arg0, Time arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setTimex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Returns the Timestamp from getTimestampx. The logged TIME is in milliseconds and measures
     * the call. It has no connection to the returned Timestamp, which is data and can carry finer
     * fractional seconds.
     */
    public Timestamp getTimestamp(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getTimestampx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Sends the java.sql.Date to setDatex. Date.toString renders yyyy-mm-dd with no time part, so
     * that is all the log shows for arg1. A null date is logged as null and still sent.
     */
    public void setDate(String arg0, Date arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setDatex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Returns the tcError array from getErrorsx as received. This method neither copies nor
     * filters it, so an empty or null array goes back to the caller as is. With no arguments, its
     * record has an empty ARGS list.
     */
    public tcError[] getErrors() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getErrorsx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards both strings to setStringx. Both are logged verbatim through concatenation, so the
     * full value text, whatever its length, appears in the perf record whenever FINE is on. A null
     * value is sent to the remote side and logged as null.
     */
    public void setString(String arg0, String arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setStringx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Returns the int code from getDataTypex without mapping it; the meaning of each code is
     * defined on the remote side. The log shows the column that was asked about, not the code
     * returned.
     */
    public int getDataType(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getDataTypex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getRejectionsx's tcError array. The flow matches getErrors; only the remote method
     * reached and the API name logged differ, and that name is the only way to tell the two apart
     * in the perf log.
     */
    public tcError[] getRejections() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getRejectionsx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns the byte array from getByteArrayx. The reference received goes to the caller
     * directly; this method makes no copy, so changes the caller makes to the array are not
     * isolated by this layer.
     */
    public byte[] getByteArray(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getByteArrayx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards to getCurrentDatex, a separate remote method from getDatex. The delegate does
     * nothing to relate the two results, so any difference between them comes from the remote
     * side.
     */
    public Date getCurrentDate(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentDatex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns isNullx's boolean for the named column. A null column name is forwarded as null, not
     * rejected here, and appears as arg0:null in the log; how a null name is handled is up to the
     * remote side.
     */
    public boolean isNull(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.isNullx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards the name and flag to setNullx. The flag is logged as true or false in arg1, and
     * nothing is returned, so a failure shows only as an exception.
     */
    public void setNull(String arg0, boolean arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setNullx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Sends the table name to setTableNamex. The delegate keeps no copy; getTableName below asks
     * the remote side again instead of returning a locally stored value, so the value read back is
     * whatever the remote reference holds.
     */
    public void setTableName(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setTableNamex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Fetches the table name through getTableNamex, with only the context as argument. A null
     * return passes through, and the record has an empty ARGS list.
     */
    public String getTableName() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getTableNamex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards a single key name to setKeyNamex. setKeyNames further down takes an array and
     * reaches a different remote method, so the two do not share a code path in this class.
     */
    public void setKeyName(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setKeyNamex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getKeyNamex's String, which may be null. Like getTableName, it reads remote state on
     * every call and never from a value kept in the delegate.
     */
    public String getKeyName() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getKeyNamex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards to getCurrentBooleanx. The method name in the log is a string literal, not derived
     * from the code, so renaming this method without editing the literal leaves records under the
     * old name. The same holds for each copy of the pattern.
     */
    public boolean getCurrentBoolean(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentBooleanx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getCurrentBytex's byte. Here, as everywhere in this class, context-wrapping failures
     * go to standard error through printStackTrace, not to the oracle.iam.clientperf logger, so
     * they do not appear among the PerfDebug records.
     */
    public byte getCurrentByte(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentBytex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the byte array from getCurrentByteArrayx as received, possibly null. The log shows
     * only the column name, so the size of the returned array adds nothing to the logging work.
     */
    public byte[] getCurrentByteArray(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentByteArrayx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards the name and byte array to setByteArrayx. A null array is passed on as null. The
     * delegate checks neither length nor content, so a zero-length array is forwarded like any
     * other.
     */
    public void setByteArray(String arg0, byte[] arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setByteArrayx(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // arg1 is a byte[], so concatenation logs its type code and identity hash,
                // beginning [B@, never the bytes. Two calls with equal contents in different
                // arrays therefore log different text.
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Returns the double from getCurrentDoublex. An Error thrown during the remote call is not
     * caught by the EJBException handler; the finally block still runs and logs the attempt before
     * the Error continues upward.
     */
    public double getCurrentDouble(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentDoublex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getCurrentFloatx's float. When the RuntimeException cause of an EJBException is
     * rethrown, it keeps the stack trace it was created with, so the trace shows where it was
     * first thrown, not this delegate line.
     */
    public float getCurrentFloat(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentFloatx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getCurrentIntx's int. The context check runs on each call rather than once at
     * construction, so a delegate used where no context has been set yet still gets one before
     * wrapping.
     */
    public int getCurrentInt(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentIntx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getCurrentLongx's long. The wrapped context is a local variable and is never stored
     * in the object, so calls made under different contexts each send their own.
     */
    public long getCurrentLong(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentLongx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns getCurrentShortx's short. Capturing the stack for the UI search costs time
     * proportional to the call depth. It happens only after the remote call has returned or
     * thrown, inside the finally block, and only when FINE is enabled.
     */
    public short getCurrentShort(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentShortx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the String from getCurrentStringx, null included. The finally block runs before
     * control leaves the method, so logging happens before the caller gets the value, and a caller
     * timing this method sees the logging cost included.
     */
    public String getCurrentString(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentStringx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the text from getSqlTextx for the given name. The delegate does not parse, trim or
     * validate it; the String is handed back exactly as received, or null if that is what arrives.
     */
    public String getSqlText(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getSqlTextx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards to getCurrentSqlTextx, a different remote method from getSqlTextx. Both take one
     * name and log it the same way, so only the API name in the record tells them apart.
     */
    public String getCurrentSqlText(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentSqlTextx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns java.sql.Time from getCurrentTimex. If the context had to be created at the top of
     * this method, that setup cost is outside the logged TIME, because the start time is read only
     * after wrapping.
     */
    public Time getCurrentTime(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentTimex(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the Timestamp from getCurrentTimestampx. An EJBException with a RuntimeException
     * cause surfaces as that cause. One with a checked or missing cause surfaces as itself, and
     * any other RuntimeException from the stub is not caught and surfaces directly.
     */
    public Timestamp getCurrentTimestamp(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getCurrentTimestampx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns isCurrentlyNullx's boolean for the named column. No result is cached, so two
     * consecutive calls with the same name make two remote calls and write two perf records.
     */
    public boolean isCurrentlyNull(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.isCurrentlyNullx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Asks hasColumnx about the named column and returns the answer. Nothing in this class calls
     * hasColumn itself; the get and set methods forward any name without checking it first.
     */
    public boolean hasColumn(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.hasColumnx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the flag from isInsertingx. With only the context as argument, it logs an empty ARGS
     * list, and only the API name field tells its record apart from those of isUpdating and
     * isDeleting.
     */
    public boolean isInserting() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.isInsertingx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns isUpdatingx's boolean. The delegate holds no state besides the remote reference, so
     * this flag reflects only what the remote object reports when the call is made.
     */
    public boolean isUpdating() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.isUpdatingx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns isDeletingx's boolean. If the remote reference is null, the call throws
     * NullPointerException inside the try. That is not an EJBException, so it passes straight out,
     * after the finally block has logged it when FINE is on.
     */
    public boolean isDeleting() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.isDeletingx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns hasErrorx's boolean. This is a separate remote call from getErrors; reading the flag
     * and then the array takes two round trips, each with its own perf record.
     */
    public boolean hasError() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.hasErrorx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Passes a tcDataSetData to loadDataSetDatax. The object is sent as the argument, and nothing
     * in this method inspects or alters it first.
     */
    public void loadDataSetData(tcDataSetData arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.loadDataSetDatax(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // arg0 is logged through tcDataSetData's own string conversion, so the ARGS text
                // is whatever its toString produces, or null for a null argument. That conversion
                // runs only when FINE is enabled.
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received. It pairs with
     * loadDataSetData on the same remote reference, and each direction is a separate timed call
     * with its own record.
     */
    public tcDataSetData extractDataSetData() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.extractDataSetDatax(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards the source system string to setSourceSystemx without validation. A null value is
     * sent as null and logged as arg0:null.
     */
    public void setSourceSystem(String arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setSourceSystemx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Reads the value back from getSourceSystemx. The delegate keeps no copy of what
     * setSourceSystem sent, so the two agree only as far as the remote side keeps them consistent.
     */
    public String getSourceSystem() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getSourceSystemx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns okayToInsertx's boolean. The delegate acts on none of the okayTo results; save and
     * delete do not consult them before calling the remote side.
     */
    public boolean okayToInsert() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.okayToInsertx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns okayToUpdatex's boolean. Like the other no-argument methods, its record uses the
     * template ending ARGS: [] and a five-element parameter array covering {0} to {4}.
     */
    public boolean okayToUpdate() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.okayToUpdatex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns okayToDeletex's boolean unchanged. An EJBException from it with an unchecked cause,
     * such as a NullPointerException raised remotely, reaches the caller as that
     * NullPointerException.
     */
    public boolean okayToDelete() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.okayToDeletex(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Returns the int from getSqlOperationx with no mapping; what each value means is defined by
     * the remote side, not in this class.
     */
    public int getSqlOperation() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            return tcRPW.getSqlOperationx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Forwards the whole String array to setKeyNamesx in one call. setKeyName, by contrast, sends
     * a single name to a different remote method.
     */
    public void setKeyNames(String[] arg0) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.setKeyNamesx(arg0, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // The array is concatenated, not joined, so the log shows its type and identity
                // hash, text beginning [Ljava.lang.String;@, rather than the key names it holds.
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 });
            }
        }


    }

    /**
     * Forwards a String array and a byte array, together with the context, to
     * LinkDataObj_initializex. Both arrays are passed as references, and neither is checked here
     * for null or length.
     */
    public void LinkDataObj_initialize(String[] arg0, byte[] arg1) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.LinkDataObj_initializex(arg0, arg1, __context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                // Both arguments are arrays, so both ARGS entries are type-and-hash text: arg0
                // beginning [Ljava.lang.String;@ and arg1 beginning [B@.
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start), "" + arg0 , ""+arg1});
            }
        }


    }

    /**
     * Calls increasePriorityx with only the context. The delegate tracks no priority value, so how
     * repeated calls combine with setPriority is decided remotely; each call is a separate round
     * trip with its own record.
     */
    public void increasePriority() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.increasePriorityx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "increasePriority", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Calls decreasePriorityx, also without arguments. Failures follow the same unwrap rule, so a
     * remote RuntimeException cause arrives as itself, and success returns nothing.
     */
    public void decreasePriority() {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String __context = null;
        try {
            __context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __start = System.currentTimeMillis();
        try {
            tcRPW.decreasePriorityx(__context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
            
        } finally {
            Logger __perfLog = Logger.getLogger("oracle.iam.clientperf");
            if (__perfLog.isLoggable(Level.FINE)) {
                java.lang.StackTraceElement __elements[] = (new java.lang.Exception()).getStackTrace();
                StackTraceElement __firstUIItem = null;
                for (int __j = 0; __j < __elements.length && __firstUIItem == null; __j++) {
                    if (__elements[__j].getClassName().contains(".ui.")) {
                        __firstUIItem = __elements[__j];
                    }
                }
                __perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "decreasePriority", "tcRPW", (__firstUIItem != null) ? __firstUIItem.getClassName() : "NON-UI Class", (__firstUIItem != null) ? __firstUIItem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __start) });
            }
        }


    }

    /**
     * Replaces the remote reference used by later calls; after the no-arg constructor this is the
     * way to make the delegate usable. The previous reference is dropped without any further call
     * on it. The new one is not serialized, so after deserialization readObject replaces it with
     * the Spring bean.
     */
    public void settcRPW(tcRPWExtended ext) {
        this.tcRPW = ext;
    }

    /**
     * Custom deserialization hook, called by ObjectInputStream in place of plain default restoring
     * for this class. Whether the original delegate was built from JNDI or given a reference
     * through settcRPW, the restored one always talks to the Spring bean named tcRPWEJB.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the default field data written for this class first, keeping the stream in step
        // before the transient field is set by hand.
        in.defaultReadObject();
        // The reference was not written to the stream, so it is fetched by bean name and required
        // type from the Spring bean factory. Any failure there propagates out of deserialization
        // and no delegate is produced.
        this.tcRPW = SpringBeanFactory.getBean("tcRPWEJB", tcRPWExtended.class);
    }
}

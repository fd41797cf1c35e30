/*
 * Exposes every operation of the tcSEL interface as a local call and forwards it to a remote
 * tcSELExtended bean, invoking that bean's matching method whose name ends in x and appending a
 * serialized context string as the last argument. Each forwarding method follows one fixed
 * sequence: make sure the thread has a platform context, wrap it into a string, time the remote
 * call, unwrap EJBException so that a runtime cause reaches the caller directly, and in a finally
 * block write one FINE performance line to the oracle.iam.clientperf logger. That line names the
 * first calling frame whose class name contains ".ui.". The remote reference is the only state and
 * all methods share it; it comes from a JNDI lookup in the one-argument constructor, from
 * settcSEL, or from the Spring bean factory after deserialization, and it must be set before any
 * forwarding method runs. Nothing else is kept between calls.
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
 * Serializable, but its only field is transient, so a serialized delegate carries no remote
 * reference and readObject has to supply a new one. The forwarding methods read the field without
 * any synchronization, and the class adds none around settcSEL, so swapping the reference while
 * other threads are forwarding calls gives no ordering guarantee between them.
 */
public class tcSELDelegate
    implements tcSEL, Serializable {

    /**
     * The remote bean that every forwarding method calls through. After the no-argument
     * constructor it stays null until settcSEL assigns it. A forwarding call made while it is null
     * throws NullPointerException inside the try block; the EJBException catch does not intercept
     * it, so it reaches the caller unchanged, and the finally block still writes its log line.
     * Being transient, it is skipped by serialization and refilled in readObject.
     */
    private transient tcSELExtended tcSEL;


    /**
     * Leaves the remote reference null. The caller must supply one through settcSEL, or obtain the
     * delegate by deserialization, before invoking any tcSEL method.
     */
    public tcSELDelegate()
            throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate. On WebSphere the lookup returns an
     * RMI-IIOP stub, which has to pass through PortableRemoteObject.narrow before it can be
     * treated as tcSELExtended. On other platforms Spring's typed lookup checks the type itself
     * and throws a NamingException subclass on a mismatch. Either way the constructor ends with a
     * reference or throws. A null template fails with NullPointerException, which is not
     * converted.
     */
    public tcSELDelegate(JndiTemplate catalinaJndiTemplate)
        throws NoSuchServiceException {
        try {
             // The platform check chooses both the JNDI name and the casting route. The two
             // branches use different names, so changing one name leaves the other platform
             // unaffected.
             if (OIMPlatformFactory.isWebSphere()){
                 Object objRef = catalinaJndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSELRemote");
                 // narrow either returns an object assignable to tcSELExtended or throws
                 // ClassCastException. That is not a NamingException, so it escapes the catch
                 // below without being wrapped.
                 tcSEL = (tcSELExtended) PortableRemoteObject.narrow(objRef, tcSELExtended.class);
             } else {
            // JndiTemplate.lookup with a required type does the lookup and the instanceof check in
            // one step, so no narrow or explicit cast is needed on this path.
            tcSEL = catalinaJndiTemplate.lookup("ejb.stateful.tcSEL#com.selmedor.xl.ejb.interfaces.tcSELRemote",
                                                                tcSELExtended.class);
             }
        } catch (NamingException e) {
            // Any NamingException from either branch, including a name that is not bound, becomes
            // NoSuchServiceException with the original as its cause. Lookup problems therefore
            // surface at construction time instead of as a NullPointerException on the first
            // forwarded call.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that the remote getBooleanx reports for name, with the wrapped caller
     * context as the extra argument. The result is primitive, so there is no null case, and this
     * method never substitutes a default false: any failure reaches the caller as an exception.
     * The steps here (context setup, timed call, exception unwrapping, FINE logging) are repeated
     * without change in every forwarding method below.
     */
    public boolean getBoolean(String name) {
        // A client context is created only when the thread has none. An existing context is reused
        // untouched, so a caller that already established one keeps it for this call.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null and stays null if wrapContext throws. The remote call below then runs
        // with a null context string instead of aborting.
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            // The wrapping failure goes to standard error and is not rethrown, so the caller gets
            // no signal from this step.
            ex.printStackTrace();
        }

        // Read only after the context has been prepared, so the logged TIME covers the remote call
        // and not the context setup.
        long startTime = System.currentTimeMillis();
        try {
            // The value is computed inside try. The finally block still runs before the caller
            // receives it.
            return tcSEL.getBooleanx(name, strCtx);
        } catch (EJBException e) {
            // Only runtime causes are unwrapped. If the EJBException's cause is, for example, an
            // IllegalArgumentException, the caller receives that IllegalArgumentException itself.
            // A checked cause or a null cause falls through, and the EJBException is rethrown
            // unchanged.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            // The finally block runs on success and on every exception, so each call produces at
            // most one performance line, even when it fails.
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            // Everything below, including the stack-trace capture, is skipped unless FINE is
            // enabled for this logger. The usual path therefore costs only one level check.
            if (debugLogger.isLoggable(Level.FINE)) {
                 // This exception is never thrown. It exists only so that its stack trace
                 // describes the current call chain.
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 // Frame zero is this method in tcSELDelegate, whose name contains no ".ui."
                 // segment, so the scan moves on to the callers, and the loop condition ends it at
                 // the first match. Example: for the chain tcSELDelegate.getBoolean,
                 // a.b.ui.UserForm.load, a.b.Main.run, the frame a.b.ui.UserForm.load is selected.
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Array order must match the placeholders: {0} method name, {1} the fixed label "tcSEL", {2}
     // and {3} the caller's class and method or the NON-UI fallbacks, {4} elapsed milliseconds,
     // {5} the name. With startTime 1000 and the clock at 1042 when the array is built, TIME shows
     // 42. That clock reading comes after the stack scan, so the scan's own cost is included.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getBoolean",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the byte that getBytex yields for name. The value crosses the call as a primitive,
     * so the full signed range from -128 to 127 comes back as sent. The delegate treats no value,
     * not even -1, as a failure; errors arrive only as exceptions.
     */
    public byte getByte(String name) {
        // This check runs before wrapContext, so a thread that had no context gets one before
        // anything is wrapped.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Any exception other than EJBException passes straight to the caller without
            // unwrapping. That includes the NullPointerException raised when no remote reference
            // has been set.
            return tcSEL.getBytex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            // Logger.getLogger returns the same named logger each time, so looking it up on every
            // call does not create new loggers. Its level is read afresh each time, which lets
            // FINE output be switched on while the program runs.
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Only one argument is logged, so the pattern stops at {5}. The name becomes text through
     // ""+name, which yields "null" for a null name instead of throwing.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getByte",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns getShortx's short for name unchanged. The delegate adds no conversion, so a caller
     * that widens the result to int gets ordinary sign extension: -2 stays -2.
     */
    public short getShort(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // When the remote call throws, the elapsed time is still computed in the finally block, so
        // slow failures appear in the log just as slow successes do.
        long startTime = System.currentTimeMillis();
        try {
            return tcSEL.getShortx(name, strCtx);
        } catch (EJBException e) {
            // This cast cannot fail, because the instanceof test just above lets through only
            // RuntimeException causes.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 // The loop condition tests calledOfLocation == null, so once a frame is chosen no
                 // later frame can replace it, even another ".ui." frame further up the chain.
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // When no frame matches, both UI slots get the literal fallbacks. A call with no UI class on
     // the stack therefore logs UI:[NON-UI Class,NON-UI Method].
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getShort",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the int that getIntx reports for name. Zero is an ordinary result here, because the
     * delegate never turns an exception into a default value.
     */
    public int getInt(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            // wrapContext runs on every invocation and its result is not cached, so each remote
            // call carries the context as it is at that moment, including changes made between
            // calls.
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Because the call sits inside try, the finally block's logging also covers the case
            // where tcSEL is null.
            return tcSEL.getIntx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            // Logging happens only after the call completes. A remote call that hangs produces no
            // line until it returns or fails.
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // {4} receives a Long. With the standard java.util.logging formatters, substitution goes
     // through MessageFormat, which prints numbers with locale grouping, so 12345 ms can appear as
     // 12,345.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getInt",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns getLongx's long for name. The full 64-bit range passes through untouched, so a value
     * such as 9007199254740993 keeps every digit; it would lose precision only if the caller
     * converted it to double.
     */
    public long getLong(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            // Because the catch is for Exception, a runtime failure while wrapping is absorbed as
            // well. Whether this method throws depends only on the remote call and the steps after
            // it.
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return tcSEL.getLongx(name, strCtx);
        } catch (EJBException e) {
            // An EJBException that wraps a runtime cause is discarded along with its message. The
            // caller sees only the cause's own type, message and stack.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The name is the only argument recorded; the returned long is not logged, so the log shows
     // timing and inputs but never results.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getLong",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns getFloatx's float for name. Special values such as NaN or Infinity come back as they
     * are; the delegate neither checks nor replaces them.
     */
    public float getFloat(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Nothing is done between receiving the value and returning it. The caller gets
            // exactly the float the bean returned, with no rounding.
            return tcSEL.getFloatx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            // The logger name ties these lines to client-side performance output. Enabling FINE on
            // oracle.iam.clientperf turns on the lines from every forwarding method in this class
            // at once.
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The method name is written as a literal. If the method is renamed, this string must be
     // changed by hand, or log lines will show the old name.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getFloat",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns getDoublex's double for name, unchanged. Like every getter here, it has no local
     * cache, so two calls in a row each make their own remote round trip.
     */
    public double getDouble(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // A null tcSEL throws here before any remote work. The time logged for such a call is
            // then only the local overhead, usually 0 or 1 ms.
            return tcSEL.getDoublex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            // The finally block can itself throw if logging fails. An exception thrown there would
            // replace whatever the try block returned or threw.
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The fallback strings are chosen separately for {2} and {3}, but both test the same
     // variable, so they are always both real values or both fallbacks.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getDouble",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Forwards to savex with only the context string and returns its boolean. No field name is
     * involved, so nothing but the fixed parts appears in the log.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            // The wrapped string is produced fresh for this call. Any context set up by the
            // bootstrap check above is included in it.
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The remote result is returned as received. The delegate does not check it or follow
            // it up with calls such as getErrors; any such check is left to the caller.
            return tcSEL.savex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Methods without arguments use a pattern ending in "ARGS: []" and an array of five entries.
     // Adding an argument here would need both a {5} placeholder and a sixth array entry.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"save",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Passes name and the boolean value to setBooleanx. Nothing is returned, so success is silent
     * and only an exception reports a failure.
     */
    public void setBoolean(String name, boolean arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The value travels as a primitive, so there is no null case for it. Only name can be
            // null, and the delegate forwards a null name without checking.
            tcSEL.setBooleanx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Two arguments fill {5} and {6}. ""+arg1 writes "true" or "false".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setBoolean",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Sends the byte to setBytex together with name and the context string. The delegate does no
     * range checking, because a byte parameter cannot hold anything outside -128 to 127.
     */
    public void setByte(String name, byte arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Setting and reading happen in separate remote calls. A value set here is visible
            // through getByte only as far as the remote bean keeps it between calls.
            tcSEL.setBytex(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 prints the signed decimal form, so the byte with all bits set is logged as -1, not
     // as 255.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setByte",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards a double value for name to setDoublex. The value is passed as it is, so NaN and
     * infinities reach the bean unfiltered.
     */
    public void setDouble(String name, double arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Any EJBException raised while setting is unwrapped exactly as for the getters, so
            // setters and getters report errors the same way.
            tcSEL.setDoublex(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 uses Double.toString: 0.1 logs as "0.1", 1e10 as "1.0E10", and NaN as "NaN".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setDouble",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards a float value for name to setFloatx. The parameter is float, so a double the caller
     * passes must be narrowed by the caller first; this method never widens or rounds.
     */
    public void setFloat(String name, float arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The context string comes last, after name and the value. This order is kept for
            // every two-argument setter in the class.
            tcSEL.setFloatx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 uses Float.toString, so 2.5f logs as "2.5" and 0.1f as "0.1", not as its widened
     // double expansion.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setFloat",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards an int value for name to setIntx and returns nothing. Integer.MIN_VALUE and other
     * extremes pass through unchecked.
     */
    public void setInt(String name, int arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The timer starts after context preparation, so for setters as well TIME measures the
        // remote call plus the log-side stack scan only.
        long startTime = System.currentTimeMillis();
        try {
            tcSEL.setIntx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The int is logged in plain decimal; negative values keep their minus sign, so -7 logs as
     // "-7".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setInt",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards a long value for name to setLongx. The remote parameter is long as well, so no
     * digits are lost on the way.
     */
    public void setLong(String name, long arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // When the bean rejects the value by throwing an EJBException with a checked cause,
            // the caller receives that EJBException, because only runtime causes are unwrapped.
            tcSEL.setLongx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 writes the long in decimal without grouping. MessageFormat grouping applies only to
     // the Long in {4}, since {6} is already a String.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setLong",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards a short value for name to setShortx. The caller must narrow wider integers; a cast
     * such as (short) 40000 arrives here already wrapped to -25536.
     */
    public void setShort(String name, short arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The call is the only statement in the try block, so the catch cannot be triggered by
            // any local step of this method.
            tcSEL.setShortx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The short is logged in signed decimal, so the wrapped value from the example above appears
     // as -25536.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setShort",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards to deletex with only the context string and returns its boolean. The delegate does
     * not check the result; acting on it is left to the caller.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The remote method receives nothing but the context string, so anything it works on
            // has to come from state the bean already holds from earlier calls.
            return tcSEL.deletex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Like save, this writes a five-entry array with no ARGS values. The line records only who
     // called and how long the call took.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"delete",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Passes name and a byte array to initializex. The array reference is forwarded as given; null
     * is passed through, and the delegate reads neither its length nor its contents.
     */
    public void initialize(String name, byte[] arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Because initializex takes the context string as well, the context is attached even
            // to the call that initializes the remote bean.
            tcSEL.initializex(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 on a byte array produces its type tag and identity hash, such as "[B@1b6d3586", not
     // its bytes. The log therefore never shows the array's content or length; a null array logs
     // as "null".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"initialize",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards a java.sql.Timestamp for name to setTimestampx. The object reference is handed over
     * unchanged, and null is allowed through.
     */
    public void setTimestamp(String name, Timestamp arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The Timestamp is sent after name and before the context string, in the same order as
            // the other object setters.
            tcSEL.setTimestampx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 uses Timestamp.toString, which writes year-month-day hour:minute:second followed by
     // the fractional seconds, so sub-millisecond precision is visible in the log.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setTimestamp",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the String that getStringx gives for name, possibly null. The delegate neither trims
     * it nor substitutes an empty string for null.
     */
    public String getString(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // An empty result and a null result reach the caller as different values; the delegate
            // does not merge the two cases.
            return tcSEL.getStringx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Only the requested name is logged. The returned string never appears, so the log does not
     // grow with the size of the value.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getString",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the java.sql.Date from getDatex for name as received, including null. Because Date
     * is mutable, a caller that changes the returned object changes only what it received.
     */
    public Date getDate(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // No time-zone or format conversion happens here; the date comes back exactly as the
            // remote method produced it.
            return tcSEL.getDatex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The logged ARGS entry is the name only. The date value itself is not written.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getDate",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the java.sql.Time from getTimex for name, possibly null, with no local adjustment.
     */
    public Time getTime(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // If the remote value cannot be produced and the bean throws a runtime exception
            // wrapped in EJBException, the caller sees that runtime exception directly.
            return tcSEL.getTimex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The API slot is always "tcSEL", whatever interface the caller used, so filtering the log by
     // that label selects this delegate's lines.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getTime",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Forwards a java.sql.Time for name to setTimex. A null Time is passed through unchanged.
     */
    public void setTime(String name, Time arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The delegate does no validation here, so rejecting an unusable value is up to the
            // remote bean.
            tcSEL.setTimex(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 uses Time.toString, which writes hour:minute:second with no date and no fraction.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setTime",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the java.sql.Timestamp from getTimestampx for name as received. The nanosecond field
     * survives because the delegate does no conversion.
     */
    public Timestamp getTimestamp(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The object that comes back is returned directly, so null stays null for the caller.
            return tcSEL.getTimestampx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The pattern takes one argument. The array has six entries, {0} to {5}; any extra entry
     // would be ignored by MessageFormat.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getTimestamp",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Forwards a java.sql.Date for name to setDatex. Only the Date type is accepted, so a
     * Timestamp must go through setTimestamp instead.
     */
    public void setDate(String name, Date arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The Date reference is passed on without a defensive copy inside this method.
            tcSEL.setDatex(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 uses Date.toString, which writes year-month-day, so any time-of-day part held by
     // the object does not appear in the log.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setDate",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx. Null, empty and filled arrays are all passed
     * through exactly as received; this method neither builds nor filters the array.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Only the context string is sent. The list returned depends entirely on what the
            // remote bean has collected from earlier calls.
            return tcSEL.getErrorsx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The returned array is not logged, so its length and elements cannot be seen in the
     // performance line.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getErrors",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards a String value for name to setStringx. Empty strings and null are sent as they are.
     */
    public void setString(String name, String arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // No length limit is applied on this side, so a long string is passed to the remote
            // method unchanged.
            tcSEL.setStringx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 writes the full string value into the FINE log. A very long value produces a long
     // log line, and a null value is logged as "null".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setString",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the int that getDataTypex reports for name. The delegate does not interpret the
     * number; callers compare it against whatever codes the interface defines.
     */
    public int getDataType(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Like every other int getter, a failure arrives as an exception and never as a
            // sentinel value chosen by this method.
            return tcSEL.getDataTypex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Only name is logged. The type code that comes back is not recorded.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getDataType",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx, as received, including null or empty. Its
     * relation to getErrors is decided by the remote bean, not here.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Takes no argument besides the context string, so the answer reflects state built up
            // by earlier calls on the same remote bean.
            return tcSEL.getRejectionsx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // With no arguments, the pattern and array are identical to getErrors except for the method
     // name literal in {0}.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getRejections",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx for name, possibly null. The reference is handed
     * back without a length check.
     */
    public byte[] getByteArray(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // A zero-length array is returned like any other, so callers that need to tell empty
            // from null must test both.
            return tcSEL.getByteArrayx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Only name is logged. A large array returned here does not enlarge the log line.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getByteArray",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex for name. It is a separate remote method from
     * getDatex; the delegate sends both the same two arguments and leaves the difference to the
     * bean.
     */
    public Date getCurrentDate(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The result is returned unchanged, null included.
            return tcSEL.getCurrentDatex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Each "Current" getter logs under its own method name, so lines for getDate and
     // getCurrentDate can be told apart in the log.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentDate",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the boolean isNullx gives for name. Asking before calling a getter lets a caller
     * tell a stored null from a primitive getter's value, since primitive getters cannot return
     * null.
     */
    public boolean isNull(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The boolean is passed back as it is. The delegate keeps no local record of which
            // names were found null.
            return tcSEL.isNullx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // One argument is logged. The boolean answer is not part of the line.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"isNull",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Forwards name and a boolean flag to setNullx. The delegate adds no meaning to the flag; true
     * and false are sent as given.
     */
    public void setNull(String name, boolean arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Like every setter here, it returns nothing. Any confirmation must come from a later
            // getter or isNull call.
            tcSEL.setNullx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The flag is logged as "true" or "false" in {6}, after the name in {5}.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setNull",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Forwards name to setTableNamex together with the context. The value is not checked or stored
     * locally, so getTableName must make a remote call to read it back.
     */
    public void setTableName(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // A null name is passed through. What happens with it is decided by the remote method.
            tcSEL.setTableNamex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The name is logged verbatim in {5}, so it can be read straight from the performance line.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"setTableName",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getTableNamex, possibly null. Nothing is cached, so every call makes
     * a remote round trip.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Only the context string is sent. The value returned depends on what earlier remote
            // calls stored in the bean.
            return tcSEL.getTableNamex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The pattern has no ARGS placeholders, matching the method's empty parameter list.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getTableName",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards name to setKeyNamex. The delegate keeps no copy, so the remote bean is the only
     * holder of the value.
     */
    public void setKeyName(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Set and get reach the remote bean through separate calls with separate wrapped
            // contexts. The delegate does nothing to keep them consistent between calls.
            tcSEL.setKeyNamex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The key name is logged in {5}. The label "arg0" in the pattern refers to this method's
     // single parameter.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"setKeyName",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getKeyNamex, null included, without any local fallback.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // As with getTableName, only the context string travels with the call.
            return tcSEL.getKeyNamex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The line shows caller location and elapsed time only.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getKeyName",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for name. The delegate does not combine it with
     * getBoolean; the two are separate remote calls.
     */
    public boolean getCurrentBoolean(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The primitive result cannot be null. Failures reach the caller only as exceptions,
            // after the unwrapping below.
            return tcSEL.getCurrentBooleanx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The caller-frame search runs again for this call. Nothing from an earlier call's search is
     // reused.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentBoolean",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex for name as a signed value, with no conversion.
     */
    public byte getCurrentByte(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The method's only link to getByte is the shared remote reference. Each call is
            // independent on this side.
            return tcSEL.getCurrentBytex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // One argument is logged, so the six-entry array ends with the name.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentByte",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for name, possibly null, exactly as
     * received.
     */
    public byte[] getCurrentByteArray(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The returned reference is not copied, so any change the caller makes to the array
            // affects only the array it holds.
            return tcSEL.getCurrentByteArrayx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The name is the only value logged; the array's size is not recorded.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentByteArray",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Forwards a byte array for name to setByteArrayx. The reference is passed as given, and null
     * is allowed through.
     */
    public void setByteArray(String name, byte[] arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // No size check happens here, so the whole array goes into the remote call.
            tcSEL.setByteArrayx(name, arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // As with initialize, ""+arg1 logs the array's type tag and identity hash, for example
     // "[B@7a81197d", not its contents.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                 new Object[]{"setByteArray",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name,
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for name. NaN and infinities are passed back
     * without checks.
     */
    public double getCurrentDouble(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The value is returned directly from inside try, after which the finally block writes
            // its line.
            return tcSEL.getCurrentDoublex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The returned double is not logged, only the name and the call's timing.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentDouble",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx for name. No widening or rounding takes place in
     * between.
     */
    public float getCurrentFloat(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // An EJBException with no cause at all is rethrown as it is, because the instanceof
            // test is false for null.
            return tcSEL.getCurrentFloatx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // FINE must be enabled on the exact logger oracle.iam.clientperf or on an ancestor whose
     // level it inherits. Otherwise isLoggable is false and none of this runs.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentFloat",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for name, with no sentinel handling on this side.
     */
    public int getCurrentInt(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Any Error thrown by the call, such as OutOfMemoryError, is neither an EJBException
            // nor caught, and passes straight through; the finally block still tries to log.
            return tcSEL.getCurrentIntx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The elapsed value is boxed with new Long. The logged figure is whole milliseconds, so calls
     // under one millisecond can show 0.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentInt",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for name, keeping all 64 bits.
     */
    public long getCurrentLong(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Like every other getter, the method makes exactly one remote call and has no retry
            // path.
            return tcSEL.getCurrentLongx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // System.currentTimeMillis follows the wall clock. A clock adjustment during the call can
     // make TIME wrong or even negative, for example -5 if the clock is set back by 47 ms during a
     // 42 ms call.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentLong",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for name, signed and unconverted.
     */
    public short getCurrentShort(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The name is forwarded without trimming or case changes, so " x" and "x" reach the
            // bean as different names.
            return tcSEL.getCurrentShortx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The logged name is taken as it is, so leading or trailing spaces in it appear inside the
     // brackets.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentShort",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getCurrentStringx for name, possibly null, without substitution.
     */
    public String getCurrentString(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Null and empty results stay distinct when they are passed back.
            return tcSEL.getCurrentStringx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // Only name is logged. The string returned is never written to the log.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentString",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getSqlTextx for name. The delegate neither parses nor escapes the
     * text; it is returned exactly as received.
     */
    public String getSqlText(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Any text the bean produces is handed back unchanged, null included.
            return tcSEL.getSqlTextx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The logged argument is the name asked about, not the text returned.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getSqlText",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for name, unchanged, null allowed.
     */
    public String getCurrentSqlText(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // This and getSqlText are separate remote calls. The delegate applies no rule linking
            // their results.
            return tcSEL.getCurrentSqlTextx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The logged method name {0} is "getCurrentSqlText", which separates these lines from
     // getSqlText's.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentSqlText",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for name, as received.
     */
    public Time getCurrentTime(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // No time-zone handling happens on this side; the object reference is returned
            // directly.
            return tcSEL.getCurrentTimex(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // As with every getter, the returned object is left out of the log.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentTime",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for name, with its fractional
     * seconds intact.
     */
    public Timestamp getCurrentTimestamp(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // A null result is returned as null. The delegate never supplies the current time in
            // its place.
            return tcSEL.getCurrentTimestampx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The six-entry array pairs {5} with the name. The pattern and array must change together if
     // arguments are added.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"getCurrentTimestamp",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for name. It is queried separately from isNull;
     * the delegate does not derive one from the other.
     */
    public boolean isCurrentlyNull(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The primitive answer cannot be null, and failures surface only as exceptions.
            return tcSEL.isCurrentlyNullx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The name is logged; the boolean answer is not.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"isCurrentlyNull",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx for name. A false answer is a normal result here, not an
     * error, and nothing is thrown for it by this method.
     */
    public boolean hasColumn(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The delegate keeps no list of known names, so every check makes its own remote call.
            return tcSEL.hasColumnx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // A null name is logged as "null" in {5}, which tells such calls apart from a name holding
     // the literal text.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"hasColumn",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx, which takes only the context string. The answer
     * reflects the state the bean holds at the time of the call.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The delegate does not reconcile this result with isUpdating or isDeleting; each is a
            // separate remote query.
            return tcSEL.isInsertingx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // No arguments are logged, so the pattern ends with an empty ARGS pair.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"isInserting",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, using only the context string.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // This query's result is independent on this side of any earlier call's result, since
            // nothing is cached.
            return tcSEL.isUpdatingx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // A call from a class outside any ".ui." package logs both NON-UI fallbacks here, as in every
     // method.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"isUpdating",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx, using only the context string.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // If the remote reference is null, this line throws NullPointerException, which is not
            // caught and reaches the caller directly.
            return tcSEL.isDeletingx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The line records timing only; the answer returned is not included.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"isDeleting",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. Getting the details takes a separate getErrors call.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The two-step pattern of hasError followed by getErrors makes two remote round trips,
            // each with its own freshly wrapped context.
            return tcSEL.hasErrorx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // With FINE off, this whole block reduces to the isLoggable check.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"hasError",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Passes a tcDataSetData object to loadDataSetDatax. The reference is forwarded as given; the
     * delegate does not inspect it, and null is passed through.
     */
    public void loadDataSetData(tcDataSetData arg1) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Unlike most setters, this method takes no name. The data object and the context
            // string are the only arguments.
            tcSEL.loadDataSetDatax(arg1, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // ""+arg1 calls String.valueOf on the object, which gives "null" for null and otherwise
     // whatever its toString returns, so the line's length depends on that class.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"loadDataSetData",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+arg1});
            }
        }
    }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax, possibly null, as received.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The returned object is not copied here, so the caller holds the same reference the
            // call produced.
            return tcSEL.extractDataSetDatax(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The result object is not logged, so its size and content do not affect the log line.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"extractDataSetData",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards name to setSourceSystemx with the context string. The value is not kept locally.
     */
    public void setSourceSystem(String name) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // A null name is passed through, and the remote method decides what it means.
            tcSEL.setSourceSystemx(name, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The name appears verbatim in {5}.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                 new Object[]{"setSourceSystem",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+name});
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx, null included, with no local default.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // Only the context string is sent, so the result depends on earlier calls to the same
            // remote bean.
            return tcSEL.getSourceSystemx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The pattern has no ARGS placeholders, in line with the empty parameter list.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getSourceSystem",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. The delegate does not act on the answer; deciding
     * whether to go ahead is up to the caller.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The remote call takes only the context string. Its answer depends on state the bean
            // already holds.
            return tcSEL.okayToInsertx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The line records the caller and the elapsed time, not the yes or no answer.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"okayToInsert",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, again with only the context string.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The result is passed through unchanged. No local check is combined with it.
            return tcSEL.okayToUpdatex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The literal in {0} names this method; the rest of the line's layout is the same as for the
     // other methods without arguments.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"okayToUpdate",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex. Calling it before delete is left to the caller;
     * delete itself does not call it.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The answer is returned as received. The delegate keeps no record of it for later
            // calls.
            return tcSEL.okayToDeletex(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The pattern and the five-entry array must stay in step if an argument is ever added here.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"okayToDelete",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. The delegate does not interpret the number; it is
     * passed on as received.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The result is a primitive, so failures appear only as exceptions, unwrapped as in
            // every other method.
            return tcSEL.getSqlOperationx(strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The int result is not logged, only the call's caller and timing.
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                 new Object[]{"getSqlOperation",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime)});
            }
        }
    }

    /**
     * Forwards three strings and a byte array, in order, to SEL_initializex with the context
     * string appended. Each value is passed as given; none is checked for null, and the array is
     * neither read nor copied.
     */
    public void SEL_initialize(String arg1, String arg2, String arg3, byte[] arg4) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String strCtx = null;
        try {
            strCtx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            // The parameter order is kept exactly: arg1, arg2, arg3, then arg4, and the context
            // string last. Reordering here would silently swap values on the remote side.
            tcSEL.SEL_initializex(arg1, arg2, arg3, arg4, strCtx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        } finally {
            Logger debugLogger = Logger.getLogger("oracle.iam.clientperf");
            if (debugLogger.isLoggable(Level.FINE)) {
                 Exception ee = new Exception();
                 StackTraceElement[] calledOfLocationTree = ee.getStackTrace();
                 StackTraceElement calledOfLocation = null;
                 for (int i = 0; i < calledOfLocationTree.length && calledOfLocation == null; i++) {
                     String traceElements = calledOfLocationTree[i].getClassName();
                     if (traceElements.contains(".ui.")) {
                         calledOfLocation = calledOfLocationTree[i];
                         continue;
                     }
                 }
     // The pattern labels run from arg0 to arg3, while the parameters are named arg1 to arg4, so
     // the value shown as arg0 is the parameter arg1. The byte array arg4 is logged as its type
     // tag and identity hash, not its bytes, and nulls appear as "null".
     debugLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                 new Object[]{"SEL_initialize",
                                 "tcSEL",
                                 calledOfLocation != null? calledOfLocation.getClassName() : "NON-UI Class",
                                 calledOfLocation != null? calledOfLocation.getMethodName() : "NON-UI Method",
                                 new Long(System.currentTimeMillis() - startTime),
                                 ""+arg1,
                                 ""+arg2,
                                 ""+arg3,
                                 ""+arg4});
            }
        }
    }


    /**
     * Replaces the remote reference used by every later forwarding call. Null is accepted, after
     * which forwarding calls throw NullPointerException. The parameter has the same name as the
     * field, which is why the assignment needs this.
     */
    public void settcSEL(tcSELExtended tcSEL) {
        this.tcSEL = tcSEL;
    }

    /**
     * The serialization hook that Java calls when this object is read from a stream. It restores
     * default state and then obtains a new remote reference, because the transient field is not in
     * the stream. Any exception getBean throws propagates out and aborts deserialization.
     */
    private void readObject(ObjectInputStream in)
        throws IOException,
               ClassNotFoundException {
        // Called first, as the serialization protocol requires, so the stream is consumed in the
        // order writeObject produced it before any other work.
        in.defaultReadObject();
             // The reference is taken from the Spring bean named "tcSELEJB", not from either JNDI
             // name the constructor uses. A deserialized delegate is therefore bound to whatever
             // that bean provides, which need not be the instance used before serialization.
             tcSEL = SpringBeanFactory.getBean("tcSELEJB", tcSELExtended.class);
    }

}

/*
 * Implements tcDOB by forwarding each call to a tcDOBExtended bean held in one transient field,
 * after pairing the call with a client context string. The JndiTemplate constructor looks the bean
 * up under one of two JNDI names, chosen by OIMPlatformFactory.isWebSphere(); settcDOB and
 * readObject are the other ways the field gets set. Each forwarding method runs the same steps in
 * order. It makes sure a context exists, wraps it to a string, and times the call to the matching
 * x-suffixed bean method. It rethrows an EJBException's unchecked cause as itself. In a finally
 * block it logs the timing and the first calling frame whose class name contains ".ui.".
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
import java.io.ObjectInputStream;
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

/*
 *
 * This is delegate class for EJB Bean for tcDOB.
 *
 */

public class tcDOBDelegate implements tcDOB, java.io.Serializable
{
    /**
     * Bean that receives every forwarded call. It is transient, so serialization does not write
     * it, and readObject restores it from the Spring bean factory. The no-argument constructor
     * leaves it null. On such an instance, settcDOB must run before any forwarding method, or that
     * method fails with a NullPointerException at its forwarding line.
     */
    private transient tcDOBExtended tcDOB;

    /**
     * Creates a default instance of Delegate.
     */
    public tcDOBDelegate() throws NoSuchServiceException {

    }

    /**
     * Create an instance of delegate using the specified JNDI template.
     *
     * @param jndiTemplate the JNDI template used for lookup of the EJB.
     */
    public tcDOBDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

        // A NamingException from either lookup becomes a NoSuchServiceException, so callers of
        // this constructor handle one exception type whichever branch ran.
        try {
            // The branch picks both the JNDI name and how the result becomes a tcDOBExtended. One
            // path narrows a raw reference by hand; the other lets JndiTemplate check the type.
            if (OIMPlatformFactory.isWebSphere()) {

                // The name looked up here is the fully qualified name of the remote interface
                // alone, with no bean-name prefix.
                Object ejbRef = jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcDOBRemote");
                // PortableRemoteObject.narrow checks the reference against tcDOBExtended and
                // returns an object castable to it. A reference that cannot be narrowed raises
                // ClassCastException, which the NamingException catch below does not intercept, so
                // it leaves the constructor unwrapped.
                tcDOB = (tcDOBExtended) PortableRemoteObject.narrow(ejbRef, tcDOBExtended.class);
            } else {
                // Spring's typed JndiTemplate.lookup checks the found object against
                // tcDOBExtended.class and reports a mismatch as a NamingException subtype, so a
                // wrong type lands in the catch below. Here the name joins a bean name and the
                // interface name with a '#'.
                tcDOB = jndiTemplate.lookup("ejb.stateful.tcDOB#com.selmedor.xl.ejb.interfaces.tcDOBRemote", tcDOBExtended.class);
            }
        } catch (NamingException nme) {
            // Both branches share this wrapping, so the exception type does not say which JNDI
            // name failed; the NamingException passed in is the only carrier of that detail.
            NoSuchServiceException nsse = new NoSuchServiceException(nme);
            throw nsse;
        }
    }

    /**
     * Returns the boolean that getBooleanx reports for arg0. Every forwarding method after this
     * one repeats the same template, whose steps are annotated here. Nothing is cached, so two
     * calls with the same arg0 reach the bean twice.
     */
    public boolean getBoolean(java.lang.String arg0) {
        // The initial false is overwritten on every normal return, because each failure path below
        // ends in a throw; it is not a fallback result.
        boolean ret_value = false;

        // A context must exist before wrapContext runs. When none is present, ClientContextSetter
        // supplies one; an existing context is left untouched.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        // Starts as null so that, if wrapping fails, the bean call still runs and receives null as
        // its context argument.
        String clientContext = null;
        try {
            // Any exception here, checked or not, is printed to standard error and not rethrown,
            // so the method continues with clientContext still null instead of aborting.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The clock starts after the context steps, so context setup is not included in the logged
        // TIME. The stack walk in the finally block is included, because the end time is read
        // inside the log call after that walk.
        long start = System.currentTimeMillis();
        // The outer try exists only for its finally. The performance line is written whether
        // getBooleanx returns, throws an EJBException, or throws anything else.
        try {
            try {
                // Passes the caller's argument unchanged and appends the wrapped context as the
                // last parameter; each bean call in this class has that shape.
                ret_value = tcDOB.getBooleanx(arg0, clientContext);
            } catch (EJBException ee) {
                // The cause is inspected so that an unchecked failure inside the bean reaches the
                // caller as its own type instead of as the EJBException wrapper.
                Throwable e = ee.getCause();
                // Example: a cause of IllegalArgumentException is rethrown as itself. A null cause
                // fails the instanceof test, and so does a checked cause such as an SQLException,
                // so both fall through to the next line.
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                // The wrapper is rethrown unchanged when its cause is absent or checked, because
                // getBoolean declares no checked exceptions and cannot throw such a cause
                // directly.
                throw ee;
            }
        } finally {
            // The logger is fetched on each call; java.util.logging hands back the same registered
            // logger for a given name, so the repeated lookup creates nothing new after the first
            // time.
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and message building are skipped unless FINE is enabled. With the
            // default INFO level, the finally block costs one lookup and one level check.
            if (perfLogger.isLoggable(Level.FINE)) {
                // A new Exception is created only to read the current call stack and is never
                // thrown. Index 0 is this delegate method, followed by its callers in outward
                // order.
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                // The loop stops at the first match, because its condition also requires traceElt
                // to be null. With frames [tcDOBDelegate.getBoolean, a.ui.Panel.load,
                // b.ui.Main.run] it records a.ui.Panel.load at index 1. Frame 0 never matches,
                // since this class's package has no ui segment.
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    // This is a substring test on the fully qualified class name, so a package
                    // segment named ui anywhere in the name counts. A class whose simple name
                    // merely ends in Ui does not match.
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                // Placeholders {0} to {5} take the method name, the interface label, the UI class
                // and method (or the NON-UI texts when no frame matched), the elapsed
                // milliseconds, and arg0 concatenated to text. Example: 12 ms with arg0 ACTIVE
                // logs TIME:[12] and ARGS: [arg0:ACTIVE  ]. MessageFormat prints a Long of 1234
                // with grouping, as 1,234.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getBoolean", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the byte from getBytex for arg0. The primitive result has no null case, so the only
     * outcomes are a value from -128 to 127 or an exception. An exception leaves the method before
     * the return, with the performance line already written.
     */
    public byte getByte(java.lang.String arg0) {
        byte ret_value = 0;

        // This check sits outside both try blocks. If setClientContext throws an unchecked
        // exception, getByte ends before the clock starts, and no performance line is logged for
        // the call.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getBytex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                // For getByte the API slot reads getByte and the interface slot reads tcDOB. Lines
                // from different delegate methods can therefore be told apart and grouped by those
                // two leading fields.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByte", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 and the wrapped context to getShortx and returns the short unchanged. Nothing
     * is converted or clamped, so a result of -32768 comes back exactly as produced.
     */
    public short getShort(java.lang.String arg0) {
        short ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only this clock read happens on every call. The matching end read sits inside the log
        // arguments and runs only when FINE is enabled, so with FINE off the elapsed time is never
        // computed.
        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getShortx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getShort", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns getIntx's int for arg0. A null arg0 is still forwarded as null, and the log shows
     * arg0:null, because concatenating null to a String yields the text null; nothing in this
     * class rejects a null argument.
     */
    public int getInt(java.lang.String arg0) {
        int ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                // The int result is stored only after getIntx returns. A thrown exception skips
                // this assignment and the return, but the finally block below still runs.
                ret_value = tcDOB.getIntx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getInt", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to getLongx and returns the long. TIME is the difference of two wall-clock
     * readings in milliseconds, so a call shorter than one clock tick can log TIME:[0].
     */
    public long getLong(java.lang.String arg0) {
        long ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getLongx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getLong", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * The int literal 0 is widened to 0.0f on assignment and, like the other defaults, is replaced
     * before any normal return. The float from getFloatx is returned as is; NaN or an infinity
     * passes through, since no check is made here.
     */
    public float getFloat(java.lang.String arg0) {
        float ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getFloatx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                // The cost of filling the stack trace grows with call depth. That cost is included
                // in the logged TIME, so deep UI call chains make this call look slower than the
                // bean work alone.
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getFloat", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getDoublex; as in getFloat, the literal 0 becomes 0.0. A failure while wrapping
     * the context is printed, not thrown, so getDouble can fail only through getDoublex itself or
     * through the context check before it.
     */
    public double getDouble(java.lang.String arg0) {
        double ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getDoublex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDouble", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Takes no argument, so savex receives only the wrapped context. Its boolean is returned as
     * is. A bean exception is not turned into false here; it propagates through the EJBException
     * unwrapping after the log line is written.
     */
    public boolean save() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.savex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                // The Object[] has five entries, matching placeholders {0} to {4} and an empty
                // ARGS section. Giving save a parameter would need both a {5} in the pattern and a
                // sixth array entry, as the one-argument methods show.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"save", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * First of the two-argument setters. arg0 and arg1 reach setBooleanx in the same order,
     * followed by the context. Nothing is returned, so a successful call has no visible effect
     * here; failures come back only as exceptions.
     */
    public void setBoolean(java.lang.String arg0, boolean arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setBooleanx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                // With two arguments the pattern gains {6}. Example: arg0 FLAG and arg1 true log
                // as ARGS: [arg0:FLAG  arg1:true  ], with the boolean turned into text by
                // concatenation.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setBoolean", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Passes the byte to setBytex without widening. In the log, concatenation prints the signed
     * decimal value, so a byte holding -1 appears as arg1:-1.
     */
    public void setByte(java.lang.String arg0, byte arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setBytex(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByte", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards to setDoublex. Concatenation uses Double.toString, which switches to scientific
     * notation at ten million or above and below one thousandth. So 12345678.9 logs as
     * 1.23456789E7, while 1234.5 logs as 1234.5.
     */
    public void setDouble(java.lang.String arg0, double arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setDoublex(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDouble", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards to setFloatx. In the log, arg1 goes through Float.toString, which prints the
     * shortest decimal that identifies the float. So 0.1f shows as 0.1, even though the stored
     * binary value is not exactly one tenth.
     */
    public void setFloat(java.lang.String arg0, float arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setFloatx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setFloat", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards to setIntx. arg1 reaches MessageFormat already converted to a String, so it prints
     * without grouping (arg1:1234567). TIME is passed as a Long, so it is grouped.
     */
    public void setInt(java.lang.String arg0, int arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setIntx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setInt", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards to setLongx. Because arg1 is concatenated before formatting, the full value prints,
     * for example arg1:9223372036854775807, with no locale grouping or rounding.
     */
    public void setLong(java.lang.String arg0, long arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setLongx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setLong", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards the short to setShortx in the order arg0, arg1, context. The timing line is written
     * in finally even when the bean rejects the value, so a FINE line alone does not show that a
     * setter succeeded.
     */
    public void setShort(java.lang.String arg0, short arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setShortx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setShort", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Takes no argument. deletex receives only the context, and its boolean is passed back
     * unchanged. Like save, the log line has an empty ARGS section; a thrown exception skips the
     * return but still produces that line.
     */
    public boolean delete() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.deletex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"delete", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Sends both the String and the byte array to initializex. In the log, concatenating a byte[]
     * gives its type code and identity hash, [B@ followed by hex digits, not its contents or
     * length; a null array logs as null.
     */
    public void initialize(java.lang.String arg0, byte[] arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.initializex(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"initialize", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards the Timestamp to setTimestampx. The log shows it through Timestamp.toString in
     * yyyy-mm-dd hh:mm:ss.fffffffff form with trailing fraction zeros dropped, so a value with
     * zero nanoseconds ends in .0.
     */
    public void setTimestamp(java.lang.String arg0, java.sql.Timestamp arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setTimestampx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTimestamp", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards to getStringx. The null default is overwritten on every normal return, so a null
     * result can only come from the bean.
     */
    public java.lang.String getString(java.lang.String arg0) {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getStringx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getString", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the java.sql.Date from getDatex. The delegate neither checks nor converts it, so the
     * caller gets the value exactly as received, null included.
     */
    public java.sql.Date getDate(java.lang.String arg0) {
        java.sql.Date ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getDatex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDate", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getTimex and returns its java.sql.Time. Only arg0 is logged. No method in this
     * class writes its result to the performance log, so returned values never appear there.
     */
    public java.sql.Time getTime(java.lang.String arg0) {
        java.sql.Time ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getTimex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTime", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards the Time to setTimex. The log shows it through Time.toString as hh:mm:ss, so any
     * milliseconds it carries are not visible there.
     */
    public void setTime(java.lang.String arg0, java.sql.Time arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setTimex(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTime", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Returns getTimestampx's value for arg0. This delegate holds no value between a setTimestamp
     * and a later getTimestamp; any round trip depends on the bean alone.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String arg0) {
        java.sql.Timestamp ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getTimestampx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTimestamp", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to setDatex. Date.toString logs the value as yyyy-mm-dd in the JVM's default time
     * zone, so the same instant can log as different days on machines set to different zones.
     */
    public void setDate(java.lang.String arg0, java.sql.Date arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setDatex(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDate", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Takes no argument. getErrorsx receives only the context, and its tcError array is handed
     * back as received, null included. The log line lists no arguments, so the number of errors
     * never appears in the performance log.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
        com.selmedor.xl.orb.dataaccess.tcError[] ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getErrorsx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getErrors", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards both Strings to setStringx. Both are logged in full through concatenation; a long
     * or multi-line arg1 goes into the log line verbatim, since nothing here truncates it.
     */
    public void setString(java.lang.String arg0, java.lang.String arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setStringx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setString", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Returns the int from getDataTypex for arg0. The bean decides what the number means; this
     * class passes it through without mapping it to any constant.
     */
    public int getDataType(java.lang.String arg0) {
        int ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getDataTypex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDataType", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Same shape as getErrors, but forwards to getRejectionsx. The two are separate bean calls, so
     * reading both costs two context wraps, two bean calls and two log lines.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        com.selmedor.xl.orb.dataaccess.tcError[] ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getRejectionsx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getRejections", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getByteArrayx and returns the array reference it gets back. Only arg0 is logged,
     * so the timing line does not show the size of the returned array.
     */
    public byte[] getByteArray(java.lang.String arg0) {
        byte[] ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getByteArrayx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getByteArray", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to getCurrentDatex, a different bean method from getDatex. The bean decides
     * which value each one reports; the delegate keeps no state linking them.
     */
    public java.sql.Date getCurrentDate(java.lang.String arg0) {
        java.sql.Date ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentDatex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDate", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns isNullx's answer for arg0. Because the result is a primitive boolean, a failure
     * cannot appear as a third value; it arrives as an exception after the log line is written.
     */
    public boolean isNull(java.lang.String arg0) {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.isNullx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isNull", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 and the boolean arg1 to setNullx; the log shows arg1 as true or false. The
     * delegate records nothing, so a later isNull reports only what the bean then holds.
     */
    public void setNull(java.lang.String arg0, boolean arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setNullx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setNull", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Forwards the single String to setTableNamex. The name is not kept in this object;
     * getTableName asks the bean again each time.
     */
    public void setTableName(java.lang.String arg0) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setTableNamex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setTableName", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
    }

    /**
     * Calls getTableNamex with only the context and returns its String. The log line carries no
     * arguments, so this line cannot tell which name was returned.
     */
    public java.lang.String getTableName() {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getTableNamex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getTableName", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to setKeyNamex. The value is logged through concatenation, so a null key name
     * logs as arg0:null and is still forwarded as null.
     */
    public void setKeyName(java.lang.String arg0) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setKeyNamex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setKeyName", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
    }

    /**
     * Calls getKeyNamex with the context alone and returns its String. As with getTableName, the
     * value comes from the bean on each call, not from a field here.
     */
    public java.lang.String getKeyName() {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getKeyNamex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getKeyName", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to getCurrentBooleanx, a different bean method from getBooleanx. Both
     * delegates follow the same template, so they differ only in which bean method receives the
     * call.
     */
    public boolean getCurrentBoolean(java.lang.String arg0) {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentBooleanx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentBoolean", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the byte from getCurrentBytex for arg0. An unchecked cause inside an EJBException
     * reaches the caller as its own type, so callers can catch it directly.
     */
    public byte getCurrentByte(java.lang.String arg0) {
        byte ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentBytex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByte", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getCurrentByteArrayx and returns the array reference it receives, or null if
     * that is what came back.
     */
    public byte[] getCurrentByteArray(java.lang.String arg0) {
        byte[] ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentByteArrayx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentByteArray", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Sends arg0 and the array to setByteArrayx. As with initialize, arg1 logs as an identity
     * string, so two log lines for arrays with equal contents can show different texts.
     */
    public void setByteArray(java.lang.String arg0, byte[] arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setByteArrayx(arg0, arg1, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                // This frame search is identical in every method. A caller reached through several
                // ui-package classes is credited to the innermost one, the first found from index
                // 0 outward.
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setByteArray", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0, "" + arg1});
            }
        }
    }

    /**
     * Returns getCurrentDoublex's double for arg0. The initial 0.0 never reaches the caller, since
     * every path out of the try either assigns the result or throws.
     */
    public double getCurrentDouble(java.lang.String arg0) {
        double ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentDoublex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentDouble", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getCurrentFloatx; the int literal 0 becomes 0.0f. A NaN result is returned as
     * NaN, since no comparison or check runs on the value.
     */
    public float getCurrentFloat(java.lang.String arg0) {
        float ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentFloatx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentFloat", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the int from getCurrentIntx for arg0. The log records only arg0 and the timing,
     * never the returned number.
     */
    public int getCurrentInt(java.lang.String arg0) {
        int ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentIntx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentInt", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getCurrentLongx. If the context check found no context, setClientContext runs
     * first on this call too; the check is repeated in every method, not done once per object.
     */
    public long getCurrentLong(java.lang.String arg0) {
        long ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentLongx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentLong", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns getCurrentShortx's short for arg0. The narrow return type means the value comes back
     * from the bean already as a short; no cast happens here.
     */
    public short getCurrentShort(java.lang.String arg0) {
        short ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentShortx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentShort", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getCurrentStringx; the null default is replaced on every normal return, so a
     * null result comes from the bean.
     */
    public java.lang.String getCurrentString(java.lang.String arg0) {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentStringx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentString", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the String from getSqlTextx for arg0. The returned text is not logged, so the
     * performance log never contains it, whatever its length.
     */
    public java.lang.String getSqlText(java.lang.String arg0) {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getSqlTextx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getSqlText", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to getCurrentSqlTextx, a separate bean method from getSqlTextx; both calls run
     * the full template independently.
     */
    public java.lang.String getCurrentSqlText(java.lang.String arg0) {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentSqlTextx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentSqlText", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for arg0, unchanged and unchecked.
     */
    public java.sql.Time getCurrentTime(java.lang.String arg0) {
        java.sql.Time ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentTimex(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTime", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to getCurrentTimestampx and returns its java.sql.Timestamp, nanoseconds included,
     * since nothing here converts it.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String arg0) {
        java.sql.Timestamp ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getCurrentTimestampx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getCurrentTimestamp", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns isCurrentlyNullx's boolean for arg0. It is a different bean method from isNullx, and
     * this delegate does not compare or combine the two.
     */
    public boolean isCurrentlyNull(java.lang.String arg0) {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.isCurrentlyNullx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isCurrentlyNull", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Returns hasColumnx's answer for arg0. A null arg0 is forwarded and logged as arg0:null; the
     * delegate does not answer false on its own for any input.
     */
    public boolean hasColumn(java.lang.String arg0) {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.hasColumnx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"hasColumn", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
        return ret_value;
    }

    /**
     * Takes no argument; isInsertingx receives only the context. Its boolean is returned as is,
     * and the log line has an empty ARGS section.
     */
    public boolean isInserting() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.isInsertingx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isInserting", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to isUpdatingx with the context alone. isInserting, isUpdating and isDeleting are
     * three independent bean calls, so checking all three makes three round trips and writes three
     * log lines.
     */
    public boolean isUpdating() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.isUpdatingx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isUpdating", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Returns isDeletingx's boolean. A RuntimeException inside an EJBException surfaces as itself,
     * so an unchecked bean failure can escape a method that otherwise returns a plain boolean.
     */
    public boolean isDeleting() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.isDeletingx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"isDeleting", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to hasErrorx with only the context. The boolean is not derived from getErrors here;
     * the bean answers each call separately.
     */
    public boolean hasError() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.hasErrorx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"hasError", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Hands the tcDataSetData to loadDataSetDatax along with the context. Nothing is returned, so
     * load failures are seen only as exceptions.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData arg0) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.loadDataSetDatax(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                // arg0 is logged through concatenation, which calls tcDataSetData.toString, or
                // yields null for a null argument. That toString runs only when FINE is enabled,
                // and its time is not counted in TIME, because the elapsed value is read earlier
                // in the same array.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"loadDataSetData", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
    }

    /**
     * Calls extractDataSetDatax with only the context and returns the tcDataSetData it produces.
     * The log line has no arguments and does not describe the returned object.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
        com.selmedor.xl.orb.dataaccess.tcDataSetData ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.extractDataSetDatax(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"extractDataSetData", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards arg0 to setSourceSystemx. The value is not stored in this object, so
     * getSourceSystem must ask the bean.
     */
    public void setSourceSystem(java.lang.String arg0) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                tcDOB.setSourceSystemx(arg0, clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setSourceSystem", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start), "" + arg0});
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx, called with the context alone.
     */
    public java.lang.String getSourceSystem() {
        String ret_value = null;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getSourceSystemx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getSourceSystem", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Returns okayToInsertx's boolean, called with the context alone. The delegate adds no rule of
     * its own, so the answer is wholly the bean's.
     */
    public boolean okayToInsert() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.okayToInsertx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToInsert", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Forwards to okayToUpdatex. An exception from the bean is not read as false here; it
     * propagates after the timing line is logged.
     */
    public boolean okayToUpdate() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.okayToUpdatex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToUpdate", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Returns okayToDeletex's boolean. Like the other no-argument getters, its log line carries an
     * empty ARGS section.
     */
    public boolean okayToDelete() {
        boolean ret_value = false;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.okayToDeletex(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"okayToDelete", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Returns the int from getSqlOperationx, called with the context alone. The delegate passes
     * the number through without interpreting it.
     */
    public int getSqlOperation() {
        int ret_value = 0;

        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();

        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }


        long start = System.currentTimeMillis();
        try {
            try {
                ret_value = tcDOB.getSqlOperationx(clientContext);
            } catch (EJBException ee) {
                Throwable e = ee.getCause();
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw ee;
            }
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement traceElt = null;
                for (int i = 0; i < stackTrace.length && traceElt == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        traceElt = stackTrace[i];
                    }
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getSqlOperation", "tcDOB", ((traceElt != null) ? traceElt.getClassName() : "NON-UI Class"), ((traceElt != null) ? traceElt.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - start)});
            }
        }
        return ret_value;
    }

    /**
     * Replaces the bean used by every later forwarding call. There is no null check, so passing
     * null makes later calls fail at their forwarding line with NullPointerException. Apart from
     * deserialization, this is the only way an instance made with the no-argument constructor gets
     * a bean.
     */
    public void settcDOB(tcDOBExtended value) {
        tcDOB = value;
    }

    /**
     * This method initializes the EJB after the object has been deserialized.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject restores the non-transient state. The transient tcDOB field comes back
        // null, so it is filled right after from the Spring bean factory under the name tcDOBEJB.
        // A failure in getBean propagates out of deserialization, because nothing here catches it.
        // The restored object uses whatever bean the factory returns for that name, which need not
        // be the one the serialized instance was using.
        in.defaultReadObject();

        // Retrieve the reference to the tcDOB bean from the spring context.
        tcDOB = SpringBeanFactory.getBean("tcDOBEJB", tcDOBExtended.class);
    }

}

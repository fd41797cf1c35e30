/*
 * Forwards each data-access call of the tcSDL interface to a tcSDLExtended reference. Each call
 * goes to the method of the same name with an x suffix, with a wrapped context string added as the
 * last argument. The reference is set by the JNDI constructor or by settcSDL, and is set again by
 * readObject after deserialization; every interface method reads it and none changes it. Each
 * interface method runs the same steps in the same order: make sure a context exists, wrap it,
 * start a millisecond timer, make the remote call, translate an EJBException, and in a finally
 * block optionally write one performance line. With the no-argument constructor nothing is looked
 * up, so settcSDL must run before any interface method is used.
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
 * Client-side delegate for the tcSDL bean. Every call passes the wrapped client
 * context to the remote bean, unwraps runtime causes of EJB exceptions and, at
 * FINE level, logs the first UI caller frame and the elapsed time.
 */
public class tcSDLDelegate implements tcSDL, Serializable {

    /**
     * The single remote reference used by every interface method, so all calls on one delegate go
     * to the same target. Because it is transient, Java serialization does not write it, and
     * readObject has to fill it again. It stays null after the no-argument constructor until
     * settcSDL runs. A call made while it is null throws NullPointerException inside the try
     * block; the EJBException handler does not catch that, but the finally logging still runs.
     */
    private transient tcSDLExtended tcSDL;

    /**
     * Does no lookup and leaves the remote reference null, so this constructor only works when
     * settcSDL is called before the first interface method.
     */
    public tcSDLDelegate() throws NoSuchServiceException {

    }

    /**
     * Looks up the remote bean once through the given JndiTemplate and stores it in the field. The
     * JNDI name and the way the result is converted depend on whether OIMPlatformFactory reports
     * WebSphere. A failed lookup never leaves a half-built delegate: the constructor throws and no
     * instance is returned.
     */
    public tcSDLDelegate(JndiTemplate jndi) throws NoSuchServiceException {
        try {
            // PortableRemoteObject.narrow is the portable way to convert an object obtained over
            // RMI-IIOP to the wanted interface before the cast. If narrowing fails it throws
            // ClassCastException, not NamingException, so that failure is not turned into
            // NoSuchServiceException by the catch below.
            if (OIMPlatformFactory.isWebSphere()) {
                tcSDL = (tcSDLExtended) PortableRemoteObject.narrow(jndi.lookup("com.selmedor.xl.ejb.interfaces.tcSDLRemote"),
                        tcSDLExtended.class);
            } else {
                // Spring's typed lookup(String, Class) checks the result against tcSDLExtended
                // itself. It reports a mismatch as a NamingException subclass, so no cast is
                // written here and a wrong object type ends in the same catch as a missing name.
                tcSDL = jndi.lookup("ejb.stateful.tcSDL#com.selmedor.xl.ejb.interfaces.tcSDLRemote",
                        tcSDLExtended.class);
            }
        } catch (NamingException e) {
            // Wraps the NamingException as the cause, so callers handle one exception type for a
            // missing name and for a wrong type, and the original failure stays in the cause
            // chain.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx yields for columnName. A value is returned only when
     * the remote call completes normally; on any exception nothing is returned, and the finally
     * block still times and logs the attempt. columnName is passed through unchanged, including
     * null. The steps below are the template every other interface method in this class repeats;
     * only the remote method, the argument list and the logged arguments change.
     */
    @Override
    public boolean getBoolean(String columnName) {
        boolean result;
        // Calls setClientContext only when getContext returns null, so a context that already
        // exists is kept and never replaced. This has to come before wrapContext so that the
        // wrapped string is taken after any default context has been put in place.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Starts as null so that, if wrapping fails, the variable is still definitely assigned and
        // the remote call below can still be made.
        String ctxData = null;
        try {
            // Any exception from wrapping is printed to standard error and swallowed. The method
            // does not stop: the remote call is made with ctxData still null.
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer starts after the context is prepared, so context setup is not counted. The
        // elapsed value is computed inside the log statement, after the stack scan, so it covers
        // the remote call plus the scan. For example, a 40 ms call and a 2 ms scan log as about
        // 42.
        long t1 = System.currentTimeMillis();
        try {
            // The return inside try does not skip the finally block: the result is computed first,
            // the finally block logs, and then the value goes back to the caller.
            result = tcSDL.getBooleanx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            // Runs after success and after failure alike, so failed calls are timed and logged
            // too. The logger is looked up by name on every call, and the log level is checked on
            // every call, so changing the level of oracle.iam.clientperf at runtime takes effect
            // on the next call.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The level check protects the costly part: the stack trace is only captured and
            // scanned when FINE is enabled, so with the level above FINE the finally block costs
            // little more than the lookup and the check.
            if (logger.isLoggable(Level.FINE)) {
                // A new Exception is created only to capture the current stack. Frame 0 is this
                // delegate method, whose package has no ".ui." segment, so in practice the scan
                // starts at the callers. A VM may return an empty array; then the loop does
                // nothing and the NON-UI labels are logged.
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                // The uiFrame == null condition stops the loop at the first match, which is the
                // nearest UI caller. For example, given the frames tcSDLDelegate.getBoolean,
                // com.a.model.Helper.load, com.a.ui.Form.refresh and com.a.ui.Main.run, it picks
                // Form.refresh and never reaches Main.run.
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    // A match needs a dot on both sides of ui. com.a.ui.Form and
                    // com.a.ui.sub.Panel match; com.a.uikit.Form does not, and neither does a
                    // top-level class named ui in package com.a, because its name com.a.ui has no
                    // trailing dot.
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // java.util.logging fills this MessageFormat pattern from the array: {0} method
                // name, {1} interface label, {2} and {3} UI class and method, {4} elapsed
                // milliseconds, {5} the column. The Long is formatted as a number, so 1234 ms
                // prints as 1,234 in an English locale. The String arguments print as given and
                // are never read as patterns, so a column name containing braces is safe.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getBoolean", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the byte that getBytex yields for columnName. A primitive byte cannot be null, so
     * whatever the remote side does for an absent value reaches the caller as some byte, or as an
     * exception. The whole range from -128 to 127 passes through unchanged, since no conversion is
     * applied on this side.
     */
    @Override
    public byte getByte(String columnName) {
        byte result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getBytex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // The "" + prefix turns columnName into a String before formatting, so a null name
                // is logged as the text null and never as an empty slot.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getByte", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the short that getShortx yields for columnName. The result is given back without
     * widening or narrowing; a remote value of -32768 arrives as -32768. The EJBException
     * translation means that a runtime failure raised for this column reaches the caller as its
     * original exception type.
     */
    @Override
    public short getShort(String columnName) {
        short result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getShortx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getShort", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the int that getIntx yields for columnName. Logging reports only the column, not the
     * value returned, so the performance line cannot be used to see what was read; only the
     * method, the caller and the duration are recorded.
     */
    @Override
    public int getInt(String columnName) {
        int result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer uses System.currentTimeMillis, a wall-clock reading whose granularity depends
        // on the platform, so very fast calls often log 0.
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getIntx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getInt", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the long that getLongx yields for columnName. The elapsed time is kept in a long as
     * well and boxed into a Long only for the log array, so even a very slow call cannot overflow
     * the measurement.
     */
    @Override
    public long getLong(String columnName) {
        long result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getLongx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getLong", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the float that getFloatx yields for columnName. Special values such as NaN or
     * infinity, if the remote side produces them, are returned as they are, because nothing here
     * checks or converts the result.
     */
    @Override
    public float getFloat(String columnName) {
        float result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getFloatx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getFloat", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the double that getDoublex yields for columnName. As in the other getters, the
     * result variable is assigned only inside try, and the return sits right after the assignment,
     * so no default value can leak out when the remote call throws.
     */
    @Override
    public double getDouble(String columnName) {
        double result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getDoublex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getDouble", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Calls savex with only the wrapped context and returns its boolean. This delegate does
     * nothing with that result: it neither checks errors before or after the call nor logs the
     * returned flag. Whatever the boolean means is decided entirely by the remote side.
     */
    @Override
    public boolean save() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            // The remote call is the only work in the try block, so an exception here skips the
            // return, and the finally block logs the attempt with its elapsed time.
            result = tcSDL.savex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // With no arguments the pattern ends in ARGS: [] and the array holds just five
                // entries for placeholders {0} through {4}; adding a placeholder without adding an
                // array entry would print the literal placeholder text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "save", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Passes columnName and value to setBooleanx. The method is void, so the only outcome the
     * caller can observe is normal completion or an exception, translated as in the getters.
     */
    @Override
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setBooleanx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // The boolean is logged through "" + value, so true prints as true; arg1 in the
                // pattern maps to array index 6, right after the column at index 5.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setBoolean", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes a byte value for columnName to setBytex. Callers holding an int must cast it first,
     * and a cast like (byte) 200 yields -56 before this method is even reached, so the logged and
     * sent value is -56.
     */
    @Override
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setBytex(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setByte", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes a double for columnName to setDoublex. The value is sent unchanged; only the log
     * converts it to text.
     */
    @Override
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setDoublex(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // "" + value uses Double.toString, so 1.0E7 appears for ten million and 0.1
                // appears as 0.1. Pre-converting also keeps MessageFormat from applying locale
                // grouping or rounding to the value.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setDouble", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes a float for columnName to setFloatx. A double argument needs an explicit cast and may
     * lose precision before the call: (float) 0.1 logs as 0.1 because Float.toString prints the
     * shortest text that identifies the float.
     */
    @Override
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setFloatx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setFloat", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes an int for columnName to setIntx. The call goes through the shared template: context
     * check, wrap, timed remote call, exception translation, and conditional FINE logging.
     */
    @Override
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setIntx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // Because value is turned into a String here, setInt(col, 1234567) logs 1234567.
                // The elapsed {4}, which is still a Long, is the only argument that gets locale
                // grouping such as 1,234.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setInt", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes a long for columnName to setLongx. The full 64-bit range is forwarded as it is;
     * Long.MIN_VALUE logs as -9223372036854775808, since string concatenation does no grouping.
     */
    @Override
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setLongx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setLong", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Passes a short for columnName to setShortx. Arithmetic on shorts gives an int in Java, so
     * callers need an explicit cast, and any wrap-around happens before this method is called.
     */
    @Override
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setShortx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setShort", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName, "" + value
                        });
            }
        }
    }

    /**
     * Calls deletex with only the wrapped context and returns its boolean without inspecting it.
     * Like save, it takes no column or value, so its log line has an empty ARGS list and records
     * only who called and how long it took.
     */
    @Override
    public boolean delete() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.deletex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "delete", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards name and data to initializex. The byte array is handed to the remote call as the
     * same reference the caller passed; nothing here checks it for null or length.
     */
    @Override
    public void initialize(String name, byte data[]) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.initializex(name, data, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // The array is logged through "" + data, which gives the array's type and identity
                // hash (text starting with [B@), not its contents or length, so two calls with
                // equal bytes log different text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "initialize", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + name,
                            "" + data
                        });
            }
        }
    }

    /**
     * Forwards a Timestamp for columnName to setTimestampx. A null Timestamp is passed as it is
     * and logged as null.
     */
    @Override
    public void setTimestamp(String columnName, Timestamp value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setTimestampx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // Timestamp.toString prints the pattern yyyy-mm-dd hh:mm:ss.fffffffff in the JVM's
                // default time zone, so the same instant logs differently on hosts in different
                // zones.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setTimestamp", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Returns the String that getStringx yields for columnName. The reference is returned as
     * received, so a null from the remote call reaches the caller as null; no empty-string
     * substitution happens here.
     */
    @Override
    public String getString(String columnName) {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getStringx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getString", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the java.sql.Date that getDatex yields for columnName. The type is java.sql.Date and
     * not java.util.Date because of the import at the top; callers that need the java.util type
     * can use it directly, since java.sql.Date extends java.util.Date.
     */
    @Override
    public Date getDate(String columnName) {
        Date result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getDatex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getDate", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the java.sql.Time that getTimex yields for columnName. Nothing on this side converts
     * or adjusts it.
     */
    @Override
    public Time getTime(String columnName) {
        Time result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getTimex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getTime", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Forwards a java.sql.Time for columnName to setTimex. In the log, Time.toString prints
     * hh:mm:ss in the default time zone, so fractional seconds never appear there even when the
     * value carries milliseconds.
     */
    @Override
    public void setTime(String columnName, Time value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setTimex(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setTime", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Returns the Timestamp that getTimestampx yields for columnName. Timestamp keeps nanoseconds
     * separately from the millisecond time; whether they survive the remote call depends on the
     * remote side, since this method just returns what it receives.
     */
    @Override
    public Timestamp getTimestamp(String columnName) {
        Timestamp result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getTimestampx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getTimestamp", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Forwards a java.sql.Date for columnName to setDatex. java.sql.Date.toString prints
     * yyyy-mm-dd in the log and leaves out any time of day the underlying milliseconds may
     * contain.
     */
    @Override
    public void setDate(String columnName, Date value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setDatex(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setDate", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx, which takes only the context. The array reference
     * is returned unchanged, so null and empty arrays reach the caller as they are, and callers
     * iterating it should allow for both.
     */
    @Override
    public tcError[] getErrors() {
        tcError result[];
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getErrorsx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getErrors", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards columnName and a String value to setStringx. An empty string and null are distinct
     * here: "" + "" logs as an empty slot, while "" + null logs the text null.
     */
    @Override
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setStringx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setString", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Returns the int type code that getDataTypex yields for columnName. This class defines no
     * constants for the codes and does not interpret them; they only pass through.
     */
    @Override
    public int getDataType(String columnName) {
        int result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getDataTypex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getDataType", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx. It has the same shape as getErrors but calls
     * a different remote method, so the two can report different contents; this class does not
     * combine or compare them.
     */
    @Override
    public tcError[] getRejections() {
        tcError result[];
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getRejectionsx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getRejections", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the byte array that getByteArrayx yields for columnName. The returned reference goes
     * straight to the caller; the log records only the column, so array sizes do not show up in
     * the performance line.
     */
    @Override
    public byte[] getByteArray(String columnName) {
        byte result[];
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getByteArrayx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getByteArray", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the java.sql.Date that getCurrentDatex yields for columnName. This method and
     * getDate call different remote methods, so their results may differ; the delegate itself
     * keeps no values to compare them.
     */
    @Override
    public Date getCurrentDate(String columnName) {
        Date result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentDatex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentDate", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the boolean from isNullx for columnName. This is the way to tell an absent value
     * from a real zero when a primitive getter such as getInt is used, because the primitive
     * cannot carry null.
     */
    @Override
    public boolean isNull(String columnName) {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.isNullx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "isNull", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Forwards columnName and a boolean flag to setNullx. The flag is logged as arg1, so a trace
     * shows setNull(col, true) and setNull(col, false) as separate entries.
     */
    @Override
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setNullx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setNull", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Forwards a table name to setTableNamex. It has one argument, so only {5} is used in the log,
     * filled with the table name rather than a column.
     */
    @Override
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setTableNamex(tableName, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "setTableName", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + tableName
                        });
            }
        }
    }

    /**
     * Returns the String from getTableNamex. The delegate stores no table name locally, so every
     * read costs a remote call, even right after setTableName.
     */
    @Override
    public String getTableName() {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getTableNamex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getTableName", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards a key name to setKeyNamex. Like setTableName, it keeps no local copy; the value
     * exists only wherever the remote side keeps it.
     */
    @Override
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setKeyNamex(keyName, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "setKeyName", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + keyName
                        });
            }
        }
    }

    /**
     * Returns the String from getKeyNamex, going through the full context and timing template even
     * though there are no arguments.
     */
    @Override
    public String getKeyName() {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getKeyNamex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getKeyName", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for columnName. It is separate from getBoolean
     * and calls a different remote method; the delegate does not derive one from the other.
     */
    @Override
    public boolean getCurrentBoolean(String columnName) {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentBooleanx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentBoolean", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the byte from getCurrentBytex for columnName. The result is returned unchanged, with
     * the same primitive limits as getByte.
     */
    @Override
    public byte getCurrentByte(String columnName) {
        byte result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentBytex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentByte", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for columnName. As with getByteArray, the
     * returned reference is the one that came back from the remote call.
     */
    @Override
    public byte[] getCurrentByteArray(String columnName) {
        byte result[];
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentByteArrayx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentByteArray", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Forwards columnName and a byte array to setByteArrayx. A null array is sent as null; in the
     * log both null and non-null arrays print as text, either null or [B@ followed by a hash.
     */
    @Override
    public void setByteArray(String columnName, byte value[]) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setByteArrayx(columnName, value, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // Logging the array by identity keeps log lines short whatever the array size;
                // logging the contents would need Arrays.toString, which this code does not use.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
                            "setByteArray", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName,
                            "" + value
                        });
            }
        }
    }

    /**
     * Returns the double from getCurrentDoublex for columnName. NaN or infinity from the remote
     * side is returned as it is.
     */
    @Override
    public double getCurrentDouble(String columnName) {
        double result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentDoublex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentDouble", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the float from getCurrentFloatx for columnName. No conversion to double happens
     * before the value is returned.
     */
    @Override
    public float getCurrentFloat(String columnName) {
        float result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentFloatx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentFloat", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the int from getCurrentIntx for columnName. Primitive rules apply: there is no null,
     * so use isCurrentlyNull to test for an absent value.
     */
    @Override
    public int getCurrentInt(String columnName) {
        int result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentIntx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentInt", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the long from getCurrentLongx for columnName, following the shared template.
     */
    @Override
    public long getCurrentLong(String columnName) {
        long result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentLongx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentLong", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the short from getCurrentShortx for columnName. Assigning it to an int widens it
     * with sign kept, so -1 stays -1.
     */
    @Override
    public short getCurrentShort(String columnName) {
        short result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentShortx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentShort", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the String from getCurrentStringx for columnName. Null passes through to the caller.
     */
    @Override
    public String getCurrentString(String columnName) {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentStringx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentString", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the String from getSqlTextx for columnName. The delegate does not parse or check the
     * text it returns.
     */
    @Override
    public String getSqlText(String columnName) {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getSqlTextx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getSqlText", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for columnName, separate from getSqlText; which
     * of the two to call is the caller's choice, as nothing here links them.
     */
    @Override
    public String getCurrentSqlText(String columnName) {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentSqlTextx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentSqlText", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for columnName.
     */
    @Override
    public Time getCurrentTime(String columnName) {
        Time result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentTimex(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentTime", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx for columnName.
     */
    @Override
    public Timestamp getCurrentTimestamp(String columnName) {
        Timestamp result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getCurrentTimestampx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "getCurrentTimestamp", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for columnName. It is the null test that goes with
     * the getCurrent getters, in the same way isNull goes with the plain getters.
     */
    @Override
    public boolean isCurrentlyNull(String columnName) {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.isCurrentlyNullx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "isCurrentlyNull", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx for columnName. Callers can use it before a typed getter
     * so they do not have to rely on whatever the remote side throws for an unknown column; any
     * such runtime exception would reach them after EJBException unwrapping.
     */
    @Override
    public boolean hasColumn(String columnName) {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.hasColumnx(columnName, ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "hasColumn", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + columnName
                        });
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx, which takes only the context.
     */
    @Override
    public boolean isInserting() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.isInsertingx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "isInserting", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, which takes only the context. It is independent of
     * isInserting and isDeleting; the delegate does not check that at most one of them is true.
     */
    @Override
    public boolean isUpdating() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.isUpdatingx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "isUpdating", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx. Each of these state checks costs a separate remote
     * round trip.
     */
    @Override
    public boolean isDeleting() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.isDeletingx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "isDeleting", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. The delegate does not read getErrors to work this out;
     * it asks the remote side directly.
     */
    @Override
    public boolean hasError() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.hasErrorx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "hasError", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards a tcDataSetData to loadDataSetDatax. The log prints it through its own toString, or
     * null, so how useful that part of the line is depends on that class.
     */
    @Override
    public void loadDataSetData(tcDataSetData data) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.loadDataSetDatax(data, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "loadDataSetData", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + data
                        });
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, taking only the context. Together with
     * loadDataSetData it lets a caller take data out of one delegate and load it into another
     * through the remote calls.
     */
    @Override
    public tcDataSetData extractDataSetData() {
        tcDataSetData result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.extractDataSetDatax(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "extractDataSetData", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards a source-system string to setSourceSystemx. No local copy is kept.
     */
    @Override
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.setSourceSystemx(sourceSystem, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
                            "setSourceSystem", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + sourceSystem
                        });
            }
        }
    }

    /**
     * Returns the String from getSourceSystemx, which takes only the context.
     */
    @Override
    public String getSourceSystem() {
        String result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getSourceSystemx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getSourceSystem", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. The delegate does not act on it; it is up to the
     * caller whether to proceed with save.
     */
    @Override
    public boolean okayToInsert() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.okayToInsertx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "okayToInsert", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, which takes only the context.
     */
    @Override
    public boolean okayToUpdate() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.okayToUpdatex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "okayToUpdate", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex. Calling delete does not call this first on this
     * side.
     */
    @Override
    public boolean okayToDelete() {
        boolean result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.okayToDeletex(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "okayToDelete", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. As with getDataType, the code is passed through
     * without interpretation.
     */
    @Override
    public int getSqlOperation() {
        int result;
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            result = tcSDL.getSqlOperationx(ctxData);
            return result;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
                            "getSqlOperation", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1)
                        });
            }
        }
    }

    /**
     * Forwards name, key and data to SDL_initializex. It is the only method with three arguments,
     * so the log pattern goes up to {7}, and the array has eight entries in the order method,
     * label, UI class, UI method, time, name, key, data.
     */
    @Override
    public void SDL_initialize(String name, String key, byte data[]) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctxData = null;
        try {
            ctxData = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        try {
            tcSDL.SDL_initializex(name, key, data, ctxData);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else throw e;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement stackTrace[] = (new Exception()).getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; i < stackTrace.length && uiFrame == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        uiFrame = stackTrace[i];
                }
                // key is logged as plain text, and data is logged as array identity only, never as
                // its bytes.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{
                            "SDL_initialize", "tcSDL", uiFrame != null ? uiFrame.getClassName() : "NON-UI Class",
                            uiFrame != null ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), "" + name,
                            "" + key, "" + data
                        });
            }
        }
    }

    /**
     * Replaces the remote reference with no context handling, timing or logging. Every later
     * interface call uses the new reference, and this is the only way a delegate made with the
     * no-argument constructor gets one.
     */
    public void settcSDL(tcSDLExtended tcSDL) {
        this.tcSDL = tcSDL;
    }

    // The remote reference is transient; after deserialization it is obtained again from Spring.
    private void readObject(ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        // defaultReadObject must be called before anything else reads the stream. The class
        // declares only the transient field, so it restores no state here, but it keeps the
        // serialized form consistent.
        stream.defaultReadObject();
        // The restored reference comes from SpringBeanFactory under the bean name tcSDLEJB, not
        // from the JNDI lookup the constructor performs, so after deserialization the delegate
        // talks to a newly obtained reference, never to the one it held before.
        tcSDL = SpringBeanFactory.getBean("tcSDLEJB",
                tcSDLExtended.class);
    }

}

/*
 * Forwards every tcRUG interface call to a remote tcRUGExtended bean. Each call passes the
 * caller's wrapped context string as the extra last argument of the bean's matching x-suffixed
 * method. The handle is the only instance state and every method reads it. It is found by JNDI in
 * the constructor (narrowed through RMI-IIOP on WebSphere), taken from SpringBeanFactory when an
 * instance is deserialized, or set through settcRUG. Each delegate method runs the same sequence:
 * make sure a client context exists, wrap it, time the bean call, and unwrap an EJBException whose
 * cause is a runtime exception. A finally block then sends a FINE record to the
 * oracle.iam.clientperf logger with the API name, the first UI caller on the stack, the elapsed
 * milliseconds and the arguments.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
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
 * Client-side delegate that forwards each tcRUG call to the tcRUG bean together with the wrapped
 * context, and logs the call time and the first UI caller on the stack at FINE level.
 */
public class tcRUGDelegate implements tcRUG, Serializable {

    // The handle to the tcRUG bean
    private transient tcRUGExtended tcRUG;

    /**
     * Looks up the tcRUG bean through the given JNDI template, narrowing the reference on WebSphere.
     */
    public tcRUGDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException {
        // Runs Object's constructor. The only state set afterwards is the bean handle. A failed
        // lookup leaves no instance at all, because the exception escapes the constructor.
        super();

        // Both lookup branches share this catch. Any NamingException from either JNDI name
        // surfaces as NoSuchServiceException, with the naming failure kept as its cause.
        try {
            // The platform check chooses both the JNDI name that is read and the way the result is
            // converted. The two branches use different names, so on each platform only one
            // binding is ever consulted.
            if (OIMPlatformFactory.isWebSphere()) {
                // The untyped lookup result goes through PortableRemoteObject.narrow, which
                // returns a reference that can be cast to tcRUGExtended. A reference that cannot
                // be narrowed raises ClassCastException, which the catch below does not handle.
                tcRUG = (tcRUGExtended) PortableRemoteObject.narrow((jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRUGRemote")), tcRUGExtended.class);
            } else {
                // Spring's typed lookup checks the bound object against tcRUGExtended itself, so
                // no cast or narrow is needed here. A mismatched type is reported as a
                // NamingException subclass and therefore reaches the catch below.
                tcRUG = jndiTemplate.lookup("ejb.stateful.tcRUG#com.selmedor.xl.ejb.interfaces.tcRUGRemote", tcRUGExtended.class);
            }
        } catch (NamingException e) {
            // Converts the checked naming failure into the exception type the constructor
            // declares. Callers therefore handle one failure type whichever platform branch ran.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the bean's getBooleanx answer for rs unchanged. The steps below are the template
     * that every delegate method in this class repeats; only the bean method called, the logged
     * name and the argument slots differ. Nothing is cached on the client, so each call is a
     * separate remote round trip.
     */
    public boolean getBoolean(String rs) {
        // The context check must come before wrapContext. An existing context is reused untouched;
        // only a missing one is created by ClientContextSetter.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Starts as null, so a failed wrap still leaves a defined value to pass to the bean.
        String svalue = null;
        // Any exception from wrapContext is caught and only its stack trace is printed. Execution
        // continues, and the bean call then receives svalue as null.
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The start time is taken after context handling, so the logged TIME covers the bean call
        // and the exception unwrapping but not the context setup. Example: tx is 1000 and the
        // finally block reads 1042, so TIME is 42 milliseconds.
        long tx = System.currentTimeMillis();
        try {
            // The returned boolean is computed before the finally block runs, and the finally
            // block never changes it. Logging happens after the remote call, whether the call
            // returned or threw.
            return tcRUG.getBooleanx(rs, svalue);
        } catch (EJBException ex) {
            // If the container wrapped a runtime exception, the caller gets that original
            // exception instead of the EJBException. A null cause, a checked cause or an Error
            // cause fails this test.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            // Reached for EJBExceptions without a runtime cause, which then propagate unchanged.
            // Exceptions other than EJBException are not caught and pass straight through, still
            // after the finally block has logged.
            throw ex;
        } finally {
            // The logger is looked up by name on every call instead of being held in a field. The
            // lookup returns the same named logger each time.
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            // The level check guards all of the stack capture and formatting below. With FINE
            // disabled, this check is the only logging cost.
            if (l.isLoggable(Level.FINE)) {
                // Six slots: name, interface, UI class, UI method, elapsed time and the single
                // argument. The array length must be one more than the highest placeholder number
                // in the message.
                Object[] args = new Object[6];
                // The exception is never thrown. It exists only to capture the current stack for
                // the scan below.
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                // The scan keeps the first frame from the top of the stack whose class name
                // contains ".ui.". The null test skips any later match, but the loop still walks
                // the whole stack. Frame zero is this delegate method in
                // com.selmedor.xl.ejb.interfaces, which never matches.
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getBoolean";
                args[1] = "tcRUG";
                // When no frame matched, fixed placeholder texts fill both UI slots, so the
                // message always receives all six values.
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                // Elapsed milliseconds since tx. The value is boxed as a Long, so MessageFormat
                // formats it as a number with the locale's grouping; 1234 appears as 1,234 in an
                // English locale.
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Concatenating with an empty string turns a null rs into the text null instead of
                // throwing, so the log step does not fail on a null argument.
                args[5] = "" + rs;
                // java.util.logging formats this pattern with MessageFormat, so placeholders {0}
                // to {5} take args[0] to args[5]. Example: getBoolean on x, called from
                // a.ui.Panel.apply and taking 42 ms, logs API:[getBoolean,tcRUG]
                // UI:[a.ui.Panel,apply]  TIME:[42]  ARGS: [arg0:x  ].
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and the wrapped context to getBytex and returns the byte as received. It follows
     * the same context, timing, unwrapping and logging sequence as getBoolean; only the bean
     * method and the logged name differ.
     */
    public byte getByte(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The byte comes back as a primitive, so this method cannot return null. A failure
            // reaches the caller only as an exception.
            return tcRUG.getBytex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    // Worked scan: for frames getByte in this class, then a.service.Job.run, then
                    // a.ui.Form.click, then a.ui.App.main, the chosen frame is a.ui.Form.click.
                    // a.ui.App.main also matches but is further from the top.
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                // The API name is a string literal, not derived from the method, so it has to be
                // kept in step with the method name by hand.
                args[0] = "getByte";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getShortx's result for rs. The short comes back as a primitive, so there is no null
     * case to handle here.
     */
    public short getShort(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // tx is a local variable, so concurrent calls on the same delegate each time their own
        // call. The bean handle is the only shared field they read, and nothing here synchronizes
        // on it.
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getShortx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    // The match needs a dot on both sides of ui. a.b.ui.c.Form and a.ui.Form$1
                    // match, while a.gui.Form and a.ui (a class literally named ui) do not.
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getShort";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Only the key argument is logged. The short result never appears in the record.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Delegates to getIntx with rs and the wrapped context, and returns the int unchanged. No
     * conversion or default value is applied on this side.
     */
    public int getInt(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getIntx(rs, svalue);
        } catch (EJBException ex) {
            // Rethrowing the cause unwraps exactly one level. If that runtime cause itself wraps
            // another exception, the inner one stays nested inside it.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    // A constructor frame reports the method name <init>. If the first UI frame on
                    // the stack is a constructor, that text is what slot 3 receives.
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getInt";
                args[1] = "tcRUG";
                // getClassName gives the fully qualified name of the matched frame, so the record
                // shows the package as well as the simple class name.
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getLongx's value for rs. Like the other getters, it issues one remote call per
     * invocation, so reading several values costs one round trip each.
     */
    public long getLong(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The duration is the difference of two System.currentTimeMillis readings, so it has only
        // the granularity of the platform's millisecond clock. Very fast calls can log 0.
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getLongx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getLong";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                // The subtraction runs inside the finally block. On a failed call it therefore
                // includes the unwrapping and the rethrow preparation as well.
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getFloatx's float for rs, with no rounding or conversion in the delegate.
     */
    public float getFloat(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // If the call throws, nothing is returned, but the finally block still logs the
            // elapsed time. Failed calls therefore appear in the performance log in the same
            // format as successful ones.
            return tcRUG.getFloatx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getFloat";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The float result is not logged, only rs. Every single-argument getter's record
                // has this same shape.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards to getDoublex and returns the double as received from the bean.
     */
    public double getDouble(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Recomputed on every call and never stored on the delegate, so each bean call carries
        // whatever wrapContext returns at that moment.
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getDoublex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            // When the logger's effective level is coarser than FINE, the whole block is skipped.
            // The method's result and exceptions are the same either way.
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getDouble";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards to savex with only the wrapped context and returns its boolean. It takes no
     * arguments, so its log record has five values and an empty ARGS section.
     */
    public boolean save() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The delegate keeps no copy of values passed to earlier setter calls; it holds only
            // the handle. This call therefore sends nothing but the wrapped context.
            return tcRUG.savex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                // Five slots, because save has no arguments; the placeholders stop at {4}.
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "save";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The pattern keeps an empty ARGS: [] section, so zero-argument records still
                // contain the same labelled fields as the others.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Sends rs and rb to setBooleanx with the wrapped context. The method returns nothing, so
     * success is signalled only by the absence of an exception.
     */
    public void setBoolean(String rs, boolean rb) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The wrapped context goes last, after the caller's own arguments, as in every bean
            // call in this class.
            tcRUG.setBooleanx(rs, rb, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                // Seven slots: the five common values, then rs in slot 5 and rb in slot 6.
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setBoolean";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Boolean concatenation yields true or false, so the record shows the flag exactly
                // as passed.
                args[6] = "" + rb;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Passes rs and the byte rb to setBytex along with the wrapped context.
     */
    public void setByte(String rs, byte rb) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // A setter failure wrapped by the container in an EJBException with a runtime cause
            // reaches the caller as that cause. This is the same unwrapping the getters use.
            tcRUG.setBytex(rs, rb, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setByte";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // A byte is concatenated as its signed decimal value, so the byte obtained by
                // casting 200 logs as -56.
                args[6] = "" + rb;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rd to setDoublex with the wrapped context. The value is neither checked nor
     * rounded here.
     */
    public void setDouble(String rs, double rd) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setDoublex(rs, rd, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setDouble";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Double concatenation uses Double.toString. 0.1 logs as 0.1, 1e10 logs as 1.0E10,
                // and NaN logs as NaN.
                args[6] = "" + rd;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rf to setFloatx with the wrapped context, and returns once the bean call
     * completes.
     */
    public void setFloat(String rs, float rf) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setFloatx(rs, rf, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setFloat";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Float concatenation uses Float.toString: 1.5f logs as 1.5 and 1e10f logs as
                // 1.0E10.
                args[6] = "" + rf;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Sends rs and ri to setIntx together with the wrapped context.
     */
    public void setInt(String rs, int ri) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setIntx(rs, ri, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setInt";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // The int becomes a String before formatting, so MessageFormat inserts it without
                // grouping: 12345 logs as 12345, while the Long in slot 4 would show as 12,345.
                // Example record: API:[setInt,tcRUG]  UI:[NON-UI Class,NON-UI Method]  TIME:[7]
                // ARGS: [arg0:x  arg1:5  ].
                args[6] = "" + ri;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rl to setLongx with the wrapped context.
     */
    public void setLong(String rs, long rl) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setLongx(rs, rl, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setLong";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // The long is logged as plain signed decimal text. Long.MIN_VALUE appears as
                // -9223372036854775808, without separators, because it is already a String.
                args[6] = "" + rl;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and the short rs2 to setShortx. rs2 is the value here, rs the first argument.
     */
    public void setShort(String rs, short rs2) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The parameter type limits the value to -32768 through 32767 before it reaches the
            // bean. A caller holding an int must cast it down first.
            tcRUG.setShortx(rs, rs2, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setShort";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                args[6] = "" + rs2;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Calls deletex with only the wrapped context and returns its boolean. Like save, it takes no
     * arguments, so its record has an empty ARGS section.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The delegate does not inspect the returned flag. A false result is handed to the
            // caller without any extra call or exception.
            return tcRUG.deletex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "delete";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Forwards rs and the byte array rbuffer to initializex with the wrapped context.
     */
    public void initialize(String rs, byte[] rbuffer) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // Neither argument is checked here. A null rbuffer or a null rs is sent to the bean as
            // given.
            tcRUG.initializex(rs, rbuffer, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "initialize";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Concatenating a byte array uses Object.toString, so the record shows [B@
                // followed by a hexadecimal hash, never the bytes or the length. A null array logs
                // as null.
                args[6] = "" + rbuffer;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and the Timestamp rts to setTimestampx with the wrapped context.
     */
    public void setTimestamp(String rs, java.sql.Timestamp rts) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setTimestampx(rs, rts, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setTimestamp";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Timestamp concatenation uses Timestamp.toString, giving yyyy-mm-dd hh:mm:ss
                // followed by the fractional seconds. A null rts logs as null.
                args[6] = "" + rts;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Returns getStringx's String for rs. Unlike the primitive getters, this result is an object,
     * so a null from the bean reaches the caller as null.
     */
    public String getString(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getStringx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getString";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Only rs is logged, not the returned String. Values read through this method do
                // not appear in the performance log.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns the Date from getDatex for rs. Date here is the java.sql class imported at the top,
     * not java.util.Date.
     */
    public Date getDate(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The returned Date goes to the caller directly; the delegate keeps no reference to
            // it.
            return tcRUG.getDatex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getDate";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }


    /**
     * Returns getTimex's java.sql.Time for rs. The signature spells out the package because only
     * java.sql.Date is imported.
     */
    public java.sql.Time getTime(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // As with the other getters that return objects, a null from the bean reaches the
            // caller as null.
            return tcRUG.getTimex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getTime";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rtime to setTimex with the wrapped context.
     */
    public void setTime(String rs, java.sql.Time rtime) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setTimex(rs, rtime, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setTime";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // Time concatenation uses Time.toString, giving hh:mm:ss text. A null rtime logs
                // as null and does not break the log step.
                args[6] = "" + rtime;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Returns getTimestampx's Timestamp for rs.
     */
    public java.sql.Timestamp getTimestamp(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer starts after the context step here too. Time spent creating a missing client
        // context is never part of TIME.
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getTimestampx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getTimestamp";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rdate to setDatex. The parameter is spelled java.sql.Date in full, but it is
     * the same class as the imported Date.
     */
    public void setDate(String rs, java.sql.Date rdate) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setDatex(rs, rdate, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setDate";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // java.sql.Date.toString gives yyyy-mm-dd text, so any time-of-day part in the
                // underlying millisecond value is not visible in the log.
                args[6] = "" + rdate;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx as received. The delegate adds no filtering.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // Whatever the bean returns, array or null, is handed back unchanged. The delegate
            // does not replace null with an empty array.
            return tcRUG.getErrorsx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getErrors";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The error array is not logged; the record holds only timing and the caller.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Forwards rs and the value rs2 to setStringx with the wrapped context. rs is the first
     * argument, rs2 the second.
     */
    public void setString(String rs, String rs2) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setStringx(rs, rs2, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setString";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // The full rs2 text goes into the FINE record without truncation, so long values
                // produce long records.
                args[6] = "" + rs2;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Returns getDataTypex's int for rs. The delegate does not interpret the code; its meaning is
     * defined entirely on the bean side.
     */
    public int getDataType(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // A failure arrives only as an exception. There is no special return value that this
            // method checks for.
            return tcRUG.getDataTypex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getDataType";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getRejectionsx's tcError array. It has the same shape as getErrors but calls a
     * different bean method.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // Only the wrapped context is passed, so the context is the only input this call
            // supplies.
            return tcRUG.getRejectionsx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getRejections";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns getByteArrayx's byte array for rs as received.
     */
    public byte[] getByteArray(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getByteArrayx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getByteArray";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Only rs is logged, not the returned bytes, so a large array adds nothing to the
                // record size.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentDatex's java.sql.Date for rs. It is a separate bean method from getDatex,
     * yet the delegate handles both identically.
     */
    public java.sql.Date getCurrentDate(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // A runtime cause inside an EJBException from this call is rethrown as itself, exactly
            // as for getDate.
            return tcRUG.getCurrentDatex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentDate";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns isNullx's answer for column. The parameter is named column, but it is forwarded the
     * same way rs is elsewhere.
     */
    public boolean isNull(String column) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.isNullx(column, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "isNull";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The column argument fills slot 5, the position rs takes in the other
                // one-argument methods.
                args[5] = "" + column;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards column and the flag nullable to setNullx with the wrapped context.
     */
    public void setNull(String column, boolean nullable) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setNullx(column, nullable, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setNull";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + column;
                // The flag is logged as true or false in slot 6, after the column in slot 5.
                args[6] = "" + nullable;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Forwards tableName to setTableNamex. Apart from the context there is one argument, so the
     * record has six values.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // tableName is not validated here. A null or any string is sent as given.
            tcRUG.setTableNamex(tableName, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setTableName";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + tableName;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getTableNamex's String. The delegate keeps no client-side copy of the name, so each
     * call is a remote read, even right after setTableName.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getTableNamex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getTableName";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Forwards keyName to setKeyNamex with the wrapped context.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setKeyNamex(keyName, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setKeyName";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Because of the string concatenation, a null keyName logs as null.
                args[5] = "" + keyName;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getKeyNamex's String, with no caching, like getTableName.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The result is not logged; the record for this call has an empty ARGS section.
            return tcRUG.getKeyNamex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getKeyName";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns getCurrentBooleanx's boolean for rs. It is a different remote method from
     * getBooleanx, and the delegate adds nothing to tell them apart.
     */
    public boolean getCurrentBoolean(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // If this call fails with an Error wrapped in an EJBException, the EJBException itself
            // propagates, because only RuntimeException causes are unwrapped.
            return tcRUG.getCurrentBooleanx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentBoolean";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentBytex's byte for rs.
     */
    public byte getCurrentByte(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentBytex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                // Each method logs its own literal name, so records from getCurrentByte and
                // getByte can be told apart even though the arguments look the same.
                args[0] = "getCurrentByte";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentByteArrayx's array for rs unchanged. A null from the bean reaches the
     * caller as null.
     */
    public byte[] getCurrentByteArray(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentByteArrayx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentByteArray";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards rs and rba to setByteArrayx with the wrapped context.
     */
    public void setByteArray(String rs, byte[] rba) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setByteArrayx(rs, rba, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setByteArray";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                // As in initialize, the array is logged as [B@ and a hexadecimal hash. Two
                // different arrays with equal contents therefore log different text.
                args[6] = "" + rba;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentDoublex's double for rs as a primitive.
     */
    public double getCurrentDouble(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentDoublex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentDouble";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentFloatx's float for rs.
     */
    public float getCurrentFloat(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentFloatx(rs, svalue);
        } catch (EJBException ex) {
            // A runtime cause is thrown as is, so a caller's catch clause for that exception type
            // works as if the call were local.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentFloat";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentIntx's int for rs.
     */
    public int getCurrentInt(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentIntx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                // Six slots again: the five common values plus rs.
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentInt";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentLongx's long for rs.
     */
    public long getCurrentLong(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentLongx(rs, svalue);
        } catch (EJBException ex) {
            // The unwrapping runs before the finally block. By the time the log line is built, the
            // exception that will leave the method is already chosen.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentLong";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentShortx's short for rs.
     */
    public short getCurrentShort(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentShortx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentShort";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentStringx's String for rs. A null from the bean passes through as null.
     */
    public String getCurrentString(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentStringx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentString";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getSqlTextx's String for rs. The delegate does not parse or alter the returned text.
     */
    public String getSqlText(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getSqlTextx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getSqlText";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The returned text is not logged, only rs.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentSqlTextx's String for rs. It is the current-value counterpart of
     * getSqlText and is handled the same way here.
     */
    public String getCurrentSqlText(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentSqlTextx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentSqlText";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentTimex's java.sql.Time for rs.
     */
    public java.sql.Time getCurrentTime(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentTimex(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentTime";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getCurrentTimestampx's Timestamp for rs.
     */
    public java.sql.Timestamp getCurrentTimestamp(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getCurrentTimestampx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getCurrentTimestamp";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns isCurrentlyNullx's answer for column.
     */
    public boolean isCurrentlyNull(String column) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.isCurrentlyNullx(column, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "isCurrentlyNull";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + column;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns hasColumnx's answer for column. The delegate has no column list of its own, so the
     * answer always comes from a remote call.
     */
    public boolean hasColumn(String column) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.hasColumnx(column, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "hasColumn";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + column;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns isInsertingx's flag, taking only the wrapped context.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.isInsertingx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "isInserting";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns isUpdatingx's flag, taking only the wrapped context.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.isUpdatingx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "isUpdating";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns isDeletingx's flag, taking only the wrapped context.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.isDeletingx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "isDeleting";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns hasErrorx's flag. It is a separate remote call from getErrors, so calling both costs
     * two round trips.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.hasErrorx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "hasError";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Passes the tcDataSetData object to loadDataSetDatax with the wrapped context.
     */
    public void loadDataSetData(tcDataSetData dsData) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // The object is handed over as given. A null dsData is not intercepted here.
            tcRUG.loadDataSetDatax(dsData, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "loadDataSetData";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // The object is logged through its own toString, which is not shown here. A null
                // dsData logs as null.
                args[5] = "" + dsData;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received. No argument besides the
     * context is sent.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.extractDataSetDatax(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "extractDataSetData";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Forwards rs to setSourceSystemx with the wrapped context.
     */
    public void setSourceSystem(String rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setSourceSystemx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setSourceSystem";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Returns getSourceSystemx's String. Nothing set through setSourceSystem is kept on the
     * client, so this is always a remote read.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getSourceSystemx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getSourceSystem";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns okayToInsertx's flag, taking only the wrapped context.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.okayToInsertx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "okayToInsert";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns okayToUpdatex's flag, taking only the wrapped context.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.okayToUpdatex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "okayToUpdate";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns okayToDeletex's flag, taking only the wrapped context.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.okayToDeletex(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "okayToDelete";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Returns getSqlOperationx's int without interpreting it.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            return tcRUG.getSqlOperationx(svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[5];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "getSqlOperation";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", args);
            }
        }
    }

    /**
     * Forwards the String array rs to setKeyNamesx with the wrapped context.
     */
    public void setKeyNames(String[] rs) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            tcRUG.setKeyNamesx(rs, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[6];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "setKeyNames";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Concatenating a String array uses Object.toString, so the record shows
                // [Ljava.lang.String; followed by @ and a hash, not the names. A null array logs
                // as null.
                args[5] = "" + rs;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", args);
            }
        }
    }

    /**
     * Forwards the String array rs and the byte array rb to LinkDataObj_initializex with the
     * wrapped context.
     */
    public void LinkDataObj_initialize(String[] rs, byte[] rb) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String svalue = null;
        try {
            svalue = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tx = System.currentTimeMillis();
        try {
            // Neither array is checked; both go to the bean as given, followed by the context.
            tcRUG.LinkDataObj_initializex(rs, rb, svalue);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Object[] args = new Object[7];
                Exception e = new Exception();
                StackTraceElement[] st = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < st.length; i++) {
                    if (ste == null && st[i].getClassName().contains(".ui.")) {
                        ste = st[i];
                    }
                }
                args[0] = "LinkDataObj_initialize";
                args[1] = "tcRUG";
                args[2] = (ste != null) ? ste.getClassName() : "NON-UI Class";
                args[3] = (ste != null) ? ste.getMethodName() : "NON-UI Method";
                args[4] = Long.valueOf(System.currentTimeMillis() - tx);
                // Both array slots log type-and-hash text, not contents, as explained for
                // setKeyNames and initialize.
                args[5] = "" + rs;
                args[6] = "" + rb;
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", args);
            }
        }
    }

    // Sets the tcRUG handle

    public void settcRUG(tcRUGExtended tcRUG) {
        // Replaces the handle that every method reads. There is no null check, and every delegate
        // method dereferences the handle without one. Deserialization sets it through readObject
        // from the tcRUGEJB bean. After the no-argument constructor the handle stays null until
        // this method or deserialization sets it, and a call made before then throws
        // NullPointerException at the bean call.
        this.tcRUG = tcRUG;
    }

    // Restores the bean handle after deserialization
    private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
        //always perform the default de-serialization first
        aInputStream.defaultReadObject();
        //re-initialize transient fields here
        tcRUG = SpringBeanFactory.getBean("tcRUGEJB", tcRUGExtended.class);
    }

    // the Default Constructor
    public tcRUGDelegate() throws NoSuchServiceException {
    }


}

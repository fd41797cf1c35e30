/*
 * Client-side delegate that implements tcRAV by forwarding each call to a tcRAVExtended reference.
 * Each forwarded call carries the caller's wrapped platform context as an extra trailing string
 * argument. The reference comes from one of three places: a JNDI lookup in the template
 * constructor, settcRAV, or the Spring bean factory when an instance is deserialized. The
 * no-argument constructor leaves it null until settcRAV runs. Every public operation runs the same
 * sequence: ensure a context exists, wrap it, time the forwarded call, unwrap RuntimeException
 * causes from EJBException, and in a finally block emit a FINE timing record on the
 * oracle.iam.clientperf logger that names the nearest caller whose class name contains .ui. The
 * only state kept between calls is the forwarding reference itself.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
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
 * The class is Serializable, but its only field is transient, so default serialization writes no
 * delegate state and readObject rebuilds the reference on the receiving side. Every operation
 * needs tcRAV to be non-null. If an instance is built with the no-argument constructor and
 * settcRAV is never called, the first forwarded call fails with a NullPointerException, and the
 * finally block still writes its timing record before that exception leaves.
 */
public class tcRAVDelegate implements tcRAV, Serializable {

    /**
     * This is the target of every forwarded call. Default serialization skips it because it is
     * transient, readObject refills it after deserialization, and settcRAV can replace it at any
     * time. All operations read it afresh on each call, so a replacement takes effect on the next
     * call made through this delegate.
     */
    private transient tcRAVExtended tcRAV = null;

    /**
     * Leaves tcRAV null. The caller must inject a reference through settcRAV before using any
     * operation, or each call fails at its forwarding statement.
     */
    public tcRAVDelegate() throws NoSuchServiceException {
    }

    /**
     * Obtains the remote reference through the given JndiTemplate, using a lookup name and style
     * chosen by platform. A NamingException from either branch is rethrown as
     * NoSuchServiceException with the original as its cause, so callers deal with a single checked
     * type.
     */
    public tcRAVDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // On WebSphere the raw lookup result goes through PortableRemoteObject.narrow, the
            // RMI-IIOP step that turns a generic remote stub into an object that can be cast to
            // tcRAVExtended. Over IIOP a plain cast of an un-narrowed stub can fail.
            if (OIMPlatformFactory.isWebSphere()) {
                this.tcRAV = (tcRAVExtended) PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcRAVRemote"), tcRAVExtended.class);
            } else {
                // On other platforms the typed lookup form is used. Spring checks the found object
                // against tcRAVExtended and reports a mismatch as a NamingException subtype, which
                // the catch below also converts. The name joins the prefix ejb.stateful.tcRAV and
                // the remote interface's fully qualified name with a '#'.
                this.tcRAV = template.lookup("ejb.stateful.tcRAV#com.selmedor.xl.ejb.interfaces.tcRAVRemote", tcRAVExtended.class);
            }
        } catch (NamingException e) {
            // Converts the naming failure so that NoSuchServiceException is the constructor's only
            // checked exception. Because the constructor throws, the caller never receives a
            // half-built delegate with a null reference.
            throw new NoSuchServiceException(e);
        }
    }


    /**
     * Returns the boolean that the remote getBooleanx gives for the String argument, unchanged.
     * Its body is the template that every operation below repeats, differing only in the forwarded
     * method, its arguments, and the logged name and argument list. A change to the context, error
     * or timing handling therefore has to be made in each method separately.
     */
    public boolean getBoolean(java.lang.String string) {
        // Makes sure a context exists before it is wrapped. When the current thread has none,
        // ClientContextSetter installs one so that wrapContext below has something to wrap.
        // Swapping these two steps would attempt to wrap an absent context.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Stays null if wrapping fails. In that case the forwarded call still goes ahead with a
        // null context argument instead of being abandoned.
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is printed to standard error and otherwise swallowed. Nothing
            // goes through java.util.logging and no exception reaches the caller, so the only sign
            // of the failure is the null context passed on.
            e.printStackTrace();
        }
        // The start time is read after the context handling, so the logged TIME covers only the
        // forwarded call and the exception unwrapping, not the context set-up.
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The wrapped context string is passed as the final argument of the x-suffixed method.
            // The finally block neither returns a value nor throws on its normal path, so the
            // primitive result reaches the caller exactly as the remote side produced it.
            return this.tcRAV.getBooleanx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            // Unwraps container-wrapped runtime failures. For example, if the EJBException's cause
            // is an IllegalArgumentException, that IllegalArgumentException itself is rethrown, so
            // callers see the unchecked type the remote code raised rather than the EJB wrapper.
            // Runtime exceptions that are not EJBExceptions never enter this catch and propagate
            // untouched.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                // When the cause is a checked exception, an Error or null, it cannot be rethrown
                // through this signature as a RuntimeException, so the EJBException itself
                // propagates.
                throw e;
            }
        } finally {
            // This block runs on success and on every exception path, so failed calls are timed
            // and logged too. The logger is looked up by name on each call; java.util.logging
            // hands back the registered logger for that name instead of configuring a new one.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The isLoggable guard keeps the stack capture and argument formatting off the normal
            // path. When the logger is above FINE, the whole finally block costs only this check.
            if (logger.isLoggable(Level.FINE)) {
                // Created only so its stack trace can be read; it is never thrown. Index 0 of the
                // trace is this method's own frame, and higher indexes are progressively earlier
                // callers.
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                // Walks outward from this delegate and stops at the first frame whose class name
                // contains .ui. with dots on both sides. Take a stack of this delegate, then
                // a.b.ui.Form.submit, then a.b.ui.Page.load: the result is a.b.ui.Form and submit.
                // A class in a package named uix does not match, and neither does one in a
                // top-level package ui, which has no leading dot. This delegate's own package
                // contains no .ui., so its frame never matches.
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Placeholders {0} to {5} take the array entries in order: operation name, the
                // fixed label tcRAV, the UI class and method (or the NON-UI fallbacks), elapsed
                // milliseconds, and the argument turned into text by string concatenation, which
                // renders a null argument as null. For a start reading of 1000 and an end reading
                // of 1250, TIME shows 250.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getBoolean", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Forwards its String argument to getBytex with the wrapped context and returns the remote
     * byte as given. Values run from -128 to 127 and reach the caller without any widening or
     * range check in this delegate.
     */
    public byte getByte(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // If wrapping failed above, tmp_wrapped_contest is still null here, and getBytex
            // receives that null as its last argument.
            return this.tcRAV.getBytex(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The returned byte is not part of the record. Only the operation name, caller
                // frame, elapsed time and the String argument are logged, so a call with a null
                // argument shows ARGS: [arg0:null  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByte", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the signed 16-bit result of getShortx for the String argument. A
     * NullPointerException caused by an unset tcRAV is not an EJBException, so it skips the
     * unwrapping branch and propagates unchanged once the finally block has logged.
     */
    public short getShort(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            return this.tcRAV.getShortx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The operation name in the record is a literal string, so renaming this method
                // leaves the logged name as getShort until this entry is edited as well.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getShort", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the int that getIntx yields for the String argument, with the context, unwrapping
     * and FINE timing steps repeated from the methods above.
     */
    public int getInt(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Only this statement and the exception handling fall inside the timed span. A
            // forwarded call taking 40 ms after a start reading of 5000 ends near 5040 and is
            // logged as TIME:[40].
            return this.tcRAV.getIntx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // With the standard java.util.logging formatters the parameters go through
                // MessageFormat, which formats the Long with the default number format. An elapsed
                // time of 1250 ms therefore appears as 1,250 in an English locale.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getInt", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Forwards the String argument to getLongx and returns the full 64-bit value. Nothing in this
     * delegate narrows or converts it.
     */
    public long getLong(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The value from getLongx is returned straight from inside the try, and the finally
            // block then runs before control reaches the caller.
            return this.tcRAV.getLongx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Only arg0 appears in the record. Concatenating an empty literal with a String
                // argument yields that String's own text, so the logged value matches what the
                // caller passed.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getLong", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the float produced by getFloatx for the String argument. This delegate does no
     * arithmetic on the result, so NaN and infinities pass through untouched.
     */
    public float getFloat(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // An EJBException raised by getFloatx leaves through the catch below. Any other
            // exception type passes straight through to the caller, after the finally block runs.
            return this.tcRAV.getFloatx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The float result is not logged; a record for this operation shows only arg0, for
                // example ARGS: [arg0:null  ] when the argument was null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getFloat", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the double from getDoublex for the String argument, exactly as the remote side
     * produced it, with the same surrounding context and timing steps.
     */
    public double getDouble(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Each call wraps the context afresh, so a context changed between two calls on the
            // same thread is what the second call carries.
            return this.tcRAV.getDoublex(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The caller search runs inside this finally block, so the frame found is a caller
                // of getDouble, never a frame from the remote side.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDouble", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Forwards to savex with only the wrapped context and returns its boolean unchanged. The
     * delegate does not interpret a false result; that is left to the caller.
     */
    public boolean save() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // No caller-supplied arguments travel with this call, only the wrapped context, which
            // is null if wrapping failed above.
            return this.tcRAV.savex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Records for argument-less operations use a format ending in ARGS: [], and the
                // parameter array has five entries, {0} to {4}, with no slot for arguments.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"save", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Sends the String argument and the boolean to setBooleanx together with the wrapped context;
     * returns nothing. Remote failures surface the same way as for the getters: an unwrapped
     * RuntimeException cause, or the EJBException itself.
     */
    public void setBoolean(java.lang.String string, boolean argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The return after the call ends the try normally. The finally block still runs before
            // the method exits, so successful setter calls are timed as well.
            this.tcRAV.setBooleanx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Two-argument records add arg1 in slot {6}. For example, setBoolean called with X
                // and true from a non-UI caller logs UI:[NON-UI Class,NON-UI Method] and ARGS:
                // [arg0:X  arg1:true  ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setBoolean", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Forwards the String argument and the byte value to setBytex along with the wrapped context,
     * and returns once that call completes.
     */
    public void setByte(java.lang.String string, byte argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The byte is passed by value, so nothing the remote side does can change the caller's
            // variable.
            this.tcRAV.setBytex(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Concatenation renders the byte in decimal with its sign, so a value of -1 is
                // logged as arg1:-1 rather than as an unsigned or hexadecimal form.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByte", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Sends the String argument and the double to setDoublex with the wrapped context. Exceptions
     * other than EJBException pass through without translation.
     */
    public void setDouble(java.lang.String string, double argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The delegate forwards the double untouched, with no rounding or validation before it
            // leaves.
            this.tcRAV.setDoublex(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The double is logged with Java's default decimal conversion: 0.1 appears as
                // arg1:0.1, and 1.0E10 appears in that scientific form.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDouble", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Hands the String argument and the float to setFloatx with the wrapped context, following the
     * same guard, wrap, time, unwrap and log sequence.
     */
    public void setFloat(java.lang.String string, float argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Because the timed span starts after context wrapping, this forwarded call is the
            // main part of the TIME the record reports.
            this.tcRAV.setFloatx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The float is converted with Java's float-to-text rules, so 1.5f is logged as
                // arg1:1.5 and NaN as arg1:NaN.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setFloat", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Sends the String argument and the int to setIntx with the wrapped context and returns when
     * that call returns.
     */
    public void setInt(java.lang.String string, int argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A RuntimeException cause thrown inside setIntx reaches the caller unwrapped; a
            // checked cause keeps its EJBException wrapper.
            this.tcRAV.setIntx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // A call with X and 42 logs ARGS: [arg0:X  arg1:42  ]. The int goes in as a
                // String, so it is not given the grouping that MessageFormat applies to the TIME
                // value.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setInt", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Forwards the String argument and the long to setLongx with the wrapped context; no value
     * comes back.
     */
    public void setLong(java.lang.String string, long argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The full 64-bit value is passed on, with no narrowing in this delegate.
            this.tcRAV.setLongx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The long is concatenated into a String before logging, so 10000000000 appears as
                // arg1:10000000000 without separators, unlike TIME, which stays a Long and is
                // formatted by MessageFormat.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setLong", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Forwards the String argument and the short to setShortx with the wrapped context, using the
     * same guard, wrap, time, unwrap and log steps as every other operation here.
     */
    public void setShort(java.lang.String string, short argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The short is passed through as given, within -32768 to 32767, with no check in this
            // delegate.
            this.tcRAV.setShortx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // A negative short such as -5 is logged as arg1:-5.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setShort", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Forwards to deletex with only the wrapped context and returns its boolean as given. This
     * delegate attaches no meaning to true or false.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // If deletex throws an EJBException whose cause is an IllegalStateException, the
            // caller receives that IllegalStateException itself.
            return this.tcRAV.deletex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // This record has no argument slot, so a log for this operation cannot show which
                // row or key was involved.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"delete", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Forwards the String argument and a byte array to initializex with the wrapped context. The
     * array reference is passed on as is; this delegate makes no copy of its own.
     */
    public void initialize(java.lang.String string, byte[] arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null array is forwarded as null, and whatever initializex does with it decides the
            // outcome.
            this.tcRAV.initializex(string, arg1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Concatenating a byte array uses its identity string, so arg1 shows something
                // like [B@ followed by a hash code instead of the bytes. A null array shows as
                // null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"initialize", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + arg1});
            }

        }
    }

    /**
     * Sends the String argument and a java.sql.Timestamp to setTimestampx with the wrapped
     * context, without adjusting the timestamp.
     */
    public void setTimestamp(java.lang.String string, java.sql.Timestamp rawstamp) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The Timestamp object is handed to the remote call unchanged; a null is forwarded as
            // null.
            this.tcRAV.setTimestampx(string, rawstamp, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // A Timestamp is rendered through its own toString, which includes fractional
                // seconds, while a null timestamp is logged as arg1:null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTimestamp", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + rawstamp});
            }

        }
    }

    /**
     * Returns the String that getStringx yields for the String argument. A null result from the
     * remote side reaches the caller as null.
     */
    public java.lang.String getString(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null return is passed back the same way as any other value; the finally block does
            // not look at the result.
            return this.tcRAV.getStringx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Only the argument is logged, never the returned text, so the record does not
                // reveal the value that was read.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getString", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the java.sql.Date from getDatex for the String argument, unchanged, including a
     * possible null.
     */
    public java.sql.Date getDate(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The returned Date object comes straight from the forwarded call; this delegate makes
            // no defensive copy before handing it back.
            return this.tcRAV.getDatex(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getDate with one argument slot; the elapsed time counts only the
                // forwarded call, since context wrapping came before the start reading.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDate", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Returns the java.sql.Time that getTimex gives for the String argument, passing a null result
     * through.
     */
    public java.sql.Time getTime(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // An unwrapped RuntimeException from getTimex carries its original stack trace,
            // because the cause object is rethrown rather than a new exception created.
            return this.tcRAV.getTimex(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The caller search begins with this method's own frame, which never matches
                // because this class's package has no .ui. segment.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTime", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Forwards the String argument and a java.sql.Time to setTimex with the wrapped context, and
     * returns when that call returns.
     */
    public void setTime(java.lang.String string, java.sql.Time arg1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null Time value is forwarded as null; this delegate does not check it.
            this.tcRAV.setTimex(string, arg1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The Time argument is logged through its toString, in the hh:mm:ss form, or as
                // null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setTime", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + arg1});
            }

        }
    }

    /**
     * Returns the java.sql.Timestamp that getTimestampx yields for the String argument, exactly as
     * received.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String string) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The timestamp is returned from inside the try, and the finally block runs afterwards
            // to write the FINE record if that level is enabled.
            return this.tcRAV.getTimestampx(string, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // No part of the returned timestamp is logged; arg0 shows only the argument that
                // was passed in.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getTimestamp", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string});
            }

        }
    }

    /**
     * Forwards the String argument and a java.sql.Date to setDatex with the wrapped context.
     */
    public void setDate(java.lang.String string, java.sql.Date argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The Date is passed as received, with no time-zone or truncation handling in this
            // delegate.
            this.tcRAV.setDatex(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The Date argument is rendered with java.sql.Date's own toString, the yyyy-mm-dd
                // form, or as null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setDate", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Returns the tcError array from getErrorsx for the current context. The array reference from
     * the forwarded call is handed back directly, including a null or empty array if the remote
     * side returns one.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Only the wrapped context is sent; whatever getErrorsx bases its answer on is not
            // chosen by anything in this delegate.
            return this.tcRAV.getErrorsx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The errors themselves are not logged, only the call's timing and its caller
                // frame.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getErrors", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Sends the String argument and a second String value to setStringx along with the wrapped
     * context.
     */
    public void setString(java.lang.String string, java.lang.String argValue1) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Both Strings are forwarded as given; a null value stays null and is not turned into
            // the text null at this point.
            this.tcRAV.setStringx(string, argValue1, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // In the record, concatenation turns a null second argument into the text null, so
                // arg1:null cannot be told apart from a caller that passed the four-letter string
                // null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setString", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + string, "" + argValue1});
            }

        }
    }

    /**
     * Returns the int from getDataTypex for the name argument. What the number stands for is
     * defined on the remote side, and this delegate passes it on without mapping it.
     */
    public int getDataType(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The int result comes back as is. A remote failure surfaces as an exception, not as a
            // special return value produced here.
            return this.tcRAV.getDataTypex(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The name is logged in slot {5}; the returned type code is not part of the
                // record.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getDataType", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the tcError array from getRejectionsx for the current context. The return type is
     * written with the fully qualified name, but it is the same tcError type imported above.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Like getErrors, this forwards only the wrapped context and returns the array
            // reference unchanged.
            return this.tcRAV.getRejectionsx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // An argument-less record again: five parameters and ARGS: [].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getRejections", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the byte array from getByteArrayx for the name argument. The reference comes
     * straight from the forwarded call without a copy made here, so changes the caller makes to it
     * apply to that same object.
     */
    public byte[] getByteArray(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null array from the remote side is returned to the caller as null.
            return this.tcRAV.getByteArrayx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Only the name is logged; the content and length of the returned array do not
                // appear.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getByteArray", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex for the name argument, alongside getDate,
     * which forwards to getDatex; the two differ only in the remote method they call.
     */
    public java.sql.Date getCurrentDate(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The result is returned exactly as getCurrentDatex produced it, including null.
            return this.tcRAV.getCurrentDatex(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getCurrentDate, which keeps its records apart from getDate records
                // on the same logger.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDate", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the boolean from isNullx for the name argument, unchanged.
     */
    public boolean isNull(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The boolean comes back as the remote side gave it; a remote failure surfaces as an
            // exception rather than as a default false.
            return this.tcRAV.isNullx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The record shows the name argument in slot {5}, not the boolean answer.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isNull", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Forwards the name and a boolean flag to setNullx with the wrapped context, returning
     * nothing.
     */
    public void setNull(java.lang.String name, boolean value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The flag is passed through as given; this delegate does not read it or combine it
            // with anything else.
            this.tcRAV.setNullx(name, value, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The flag is logged as arg1:true or arg1:false next to the name in arg0.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setNull", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name, "" + value});
            }

        }
    }

    /**
     * Forwards the name argument to setTableNamex with the wrapped context.
     */
    public void setTableName(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The name is passed as received, with no trimming, case change or null check.
            this.tcRAV.setTableNamex(name, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The record carries the passed name in slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setTableName", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getTableNamex for the current context, with a null result passed
     * back as null.
     */
    public java.lang.String getTableName() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // No local copy of a name set earlier through setTableName is kept, so the answer
            // always comes from this forwarded call.
            return this.tcRAV.getTableNamex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged with the argument-less format, so the returned name is not visible in the
                // record.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getTableName", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Forwards the name argument to setKeyNamex with the wrapped context; nothing comes back.
     */
    public void setKeyName(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The name goes out unchanged; a null is forwarded as null.
            this.tcRAV.setKeyNamex(name, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The record shows the name exactly as concatenation renders it, with null printed
                // as the text null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyName", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getKeyNamex for the current context. This delegate keeps nothing
     * locally, so the value always comes from the forwarded call.
     */
    public java.lang.String getKeyName() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The String result is returned directly from inside the try; the finally block cannot
            // alter it.
            return this.tcRAV.getKeyNamex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Five parameters and ARGS: [], as in the other operations that take no arguments.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getKeyName", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for the name argument; it is the getCurrent
     * counterpart of getBoolean and differs only in the remote method it calls.
     */
    public boolean getCurrentBoolean(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The wrapped context passed here is built independently of any earlier getBoolean
            // call, since each operation wraps its own.
            return this.tcRAV.getCurrentBooleanx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getCurrentBoolean with the name in slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentBoolean", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the byte from getCurrentBytex for the name argument, a signed value in the -128 to
     * 127 range.
     */
    public byte getCurrentByte(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // No conversion is applied to the byte on its way back.
            return this.tcRAV.getCurrentBytex(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The name, not the returned byte, fills the argument slot.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByte", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for the name argument, passing back the
     * reference received without a copy made here.
     */
    public byte[] getCurrentByteArray(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null array from the forwarded call reaches the caller as null.
            return this.tcRAV.getCurrentByteArrayx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The array's bytes are not logged, only the name that selected them.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentByteArray", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Forwards the name and a byte array to setByteArrayx with the wrapped context. The array
     * reference is passed on, not copied first.
     */
    public void setByteArray(java.lang.String name, byte[] value) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Whether changes the caller later makes to the array have any effect depends on how
            // the remote call handles it; this delegate keeps no reference of its own.
            this.tcRAV.setByteArrayx(name, value, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The array is logged by its identity string, such as [B@ followed by a hash code,
                // not by content, so the record's size does not grow with large arrays.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"setByteArray", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name, "" + value});
            }

        }
    }

    /**
     * Returns the double from getCurrentDoublex for the name argument, exactly as received.
     */
    public double getCurrentDouble(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Special double values such as NaN pass back unchanged, because nothing here computes
            // with the result.
            return this.tcRAV.getCurrentDoublex(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getCurrentDouble with the name in slot {5}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentDouble", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the float from getCurrentFloatx for the name argument, unchanged.
     */
    public float getCurrentFloat(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The float is returned directly; there is no widening or rounding on this side.
            return this.tcRAV.getCurrentFloatx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // TIME is the only numeric entry in this record; the float result itself is not
                // shown.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentFloat", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the int from getCurrentIntx for the name argument, as the counterpart of getInt.
     */
    public int getCurrentInt(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A RuntimeException cause inside the EJBException reaches the caller directly; any
            // other cause leaves with its EJBException wrapper.
            return this.tcRAV.getCurrentIntx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The name is concatenated into a String before logging, so it appears exactly as
                // its own text.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentInt", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the 64-bit value from getCurrentLongx for the name argument with no narrowing.
     */
    public long getCurrentLong(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The long result reaches the caller unchanged once the finally block has finished.
            return this.tcRAV.getCurrentLongx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getCurrentLong; a non-UI caller shows UI:[NON-UI Class,NON-UI
                // Method].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentLong", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the short from getCurrentShortx for the name argument, within -32768 to 32767.
     */
    public short getCurrentShort(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The short is returned as received, with no conversion here.
            return this.tcRAV.getCurrentShortx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The record names getCurrentShort and the argument only.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentShort", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getCurrentStringx for the name argument, including a null result.
     */
    public java.lang.String getCurrentString(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // No caching: each call repeats the context handling and makes the forwarded call
            // again.
            return this.tcRAV.getCurrentStringx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Only the requested name is logged; the returned text never appears in the
                // record.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentString", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getSqlTextx for the name argument, as the remote side produced it.
     */
    public java.lang.String getSqlText(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The result is passed back without any escaping or trimming.
            return this.tcRAV.getSqlTextx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getSqlText; the returned text stays out of the record, which keeps
                // FINE output the same size whatever is returned.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getSqlText", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for the name argument, as the getCurrent
     * counterpart of getSqlText.
     */
    public java.lang.String getCurrentSqlText(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A null return from getCurrentSqlTextx reaches the caller as null.
            return this.tcRAV.getCurrentSqlTextx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Records for getSqlText and getCurrentSqlText can be told apart by slot {0}
                // alone, since the format strings are the same.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentSqlText", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the name argument, unchanged.
     */
    public java.sql.Time getCurrentTime(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The Time object is returned as received, without a copy.
            return this.tcRAV.getCurrentTimex(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged with the name in slot {5} and the elapsed milliseconds in slot {4}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTime", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for the name argument, passing a
     * null result through.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The Timestamp object is returned as received, without a copy, so its nanosecond part
            // is whatever the remote side set.
            return this.tcRAV.getCurrentTimestampx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under getCurrentTimestamp; the timestamp value is not included.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"getCurrentTimestamp", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the name argument, as the counterpart of
     * isNull.
     */
    public boolean isCurrentlyNull(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The boolean comes straight from the forwarded call; a failure becomes an exception,
            // never a fallback value.
            return this.tcRAV.isCurrentlyNullx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The name is logged, the boolean answer is not.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"isCurrentlyNull", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the boolean from hasColumnx for the name argument; the check is made entirely by the
     * forwarded call, not against any local list.
     */
    public boolean hasColumn(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // This is a full forwarded call even though it only returns a flag, so it is timed and
            // logged like the data reads.
            return this.tcRAV.hasColumnx(name, tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // A null name shows as arg0:null.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"hasColumn", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the boolean from isInsertingx for the current context, with no caller arguments.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Only the wrapped context is sent; the answer depends on state held by the forwarding
            // target, not by this delegate.
            return this.tcRAV.isInsertingx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The format ends in ARGS: [] because there is nothing to record beyond the
                // timing.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isInserting", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from isUpdatingx for the current context, unchanged.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Like isInserting, this relies on the forwarding target's state; the delegate caches
            // none of these flags.
            return this.tcRAV.isUpdatingx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under isUpdating with five parameters.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isUpdating", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from isDeletingx for the current context.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The flag comes back as given; this delegate does not check it against isInserting or
            // isUpdating.
            return this.tcRAV.isDeletingx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Records for the three isX flag checks differ only in slot {0}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"isDeleting", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from hasErrorx for the current context, and leaves fetching the details
     * to getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Because the delegate keeps nothing, hasError and a following getErrors are two
            // separate forwarded calls, each with its own freshly wrapped context.
            return this.tcRAV.hasErrorx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under hasError with no argument slot.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"hasError", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Forwards a tcDataSetData object to loadDataSetDatax with the wrapped context, without
     * inspecting or copying it first.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData objTclDataSetData) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The object reference is passed as received, and a null is forwarded as null.
            this.tcRAV.loadDataSetDatax(objTclDataSetData, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The object is logged through its toString, or as arg0:null. If its class does
                // not override toString, the text is a class name and hash code.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"loadDataSetData", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + objTclDataSetData});
            }

        }
    }

    /**
     * Returns the tcDataSetData object produced by extractDataSetDatax for the current context,
     * unchanged.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The object comes back as received; this delegate does not inspect it, and a null is
            // returned as null.
            return this.tcRAV.extractDataSetDatax(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The extracted object is not logged, only the timing and the caller frame.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"extractDataSetData", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Forwards the name argument to setSourceSystemx with the wrapped context; returns nothing.
     */
    public void setSourceSystem(java.lang.String name) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The name is sent as received, with no validation or normalisation here.
            this.tcRAV.setSourceSystemx(name, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The record shows the passed name as arg0.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setSourceSystem", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + name});
            }

        }
    }

    /**
     * Returns the String from getSourceSystemx for the current context.
     */
    public java.lang.String getSourceSystem() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The value always comes from the forwarded call; nothing set earlier through
            // setSourceSystem is kept in this delegate.
            return this.tcRAV.getSourceSystemx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged with the argument-less format.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSourceSystem", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from okayToInsertx for the current context, unchanged.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The decision is made by the forwarded call; this delegate adds no condition of its
            // own.
            return this.tcRAV.okayToInsertx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under okayToInsert with no argument slot.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToInsert", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from okayToUpdatex for the current context.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // As with okayToInsert, the answer is passed through with no local logic applied.
            return this.tcRAV.okayToUpdatex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Records for okayToInsert, okayToUpdate and okayToDelete differ only in slot {0}.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToUpdate", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the boolean from okayToDeletex for the current context, as given.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // A remote failure surfaces as an exception rather than as a false result.
            return this.tcRAV.okayToDeletex(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Logged under okayToDelete with five parameters and ARGS: [].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"okayToDelete", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Returns the int from getSqlOperationx for the current context. Its meaning is defined on the
     * remote side, and this delegate passes it on without mapping it.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The int is returned as received; no range is enforced here.
            return this.tcRAV.getSqlOperationx(tmp_wrapped_contest);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // The returned operation code is not part of the record.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[]{"getSqlOperation", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime)});
            }

        }
    }

    /**
     * Forwards a String array to setKeyNamesx with the wrapped context. The array reference itself
     * is passed on, not a copy, and a null array is forwarded as null.
     */
    public void setKeyNames(java.lang.String[] names) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // The delegate does not look at the entries, so null or repeated names inside the
            // array reach the remote side unchanged.
            this.tcRAV.setKeyNamesx(names, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // A String array is logged by its identity string, such as [Ljava.lang.String;
                // followed by @ and a hash code, not by its entries.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[]{"setKeyNames", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + names});
            }

        }
    }

    /**
     * Forwards a String array and a byte array to LinkDataObj_initializex with the wrapped
     * context. Both references are passed as received, and the delegate does not check that their
     * lengths correspond.
     */
    public void LinkDataObj_initialize(java.lang.String[] names, byte[] values) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String tmp_wrapped_contest = null;
        try {
            tmp_wrapped_contest = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long debugStartTime = System.currentTimeMillis();
        try {
            // Either array may be null here; whether that is accepted is left to the forwarded
            // call.
            this.tcRAV.LinkDataObj_initializex(names, values, tmp_wrapped_contest);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception exception = new Exception();
                StackTraceElement[] stackTraces = exception.getStackTrace();
                StackTraceElement viewcallerTrace = null;
                for (int i = 0; i < stackTraces.length && viewcallerTrace == null; i++) {
                    if ((stackTraces[i].getClassName()).contains(".ui.")) {
                        viewcallerTrace = stackTraces[i];
                    }
                }
                // Both arrays are logged by identity string, so the record shows neither the names
                // nor the bytes, only type markers and hash codes.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"LinkDataObj_initialize", "tcRAV", viewcallerTrace != null ? viewcallerTrace.getClassName() : "NON-UI Class", viewcallerTrace != null ? viewcallerTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - debugStartTime), "" + names, "" + values});
            }

        }
    }


    /**
     * Injects or replaces the forwarding target and is required after the no-argument constructor.
     * Passing null puts the delegate back into the state where each operation fails at its
     * forwarding call.
     */
    public void settcRAV(tcRAVExtended tcRAV) {
        this.tcRAV = tcRAV;
    }

    /**
     * Serialization hook that Java's object streams call while deserializing this class. It is
     * private because the stream finds it by reflection rather than through overriding.
     */
    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {

        // Reads the default serialized fields first, as the serialization protocol expects before
        // any custom work. Since tcRAV is transient, this step restores no reference.
        ois.defaultReadObject();
        // Fills the missing reference with the tcRAVExtended bean registered as tcRAVEJB in the
        // Spring factory. A deserialized delegate therefore forwards to whatever that bean
        // resolves to on the receiving side, which need not be the reference it held before it was
        // serialized.
        tcRAV = SpringBeanFactory.getBean("tcRAVEJB", tcRAVExtended.class);
    }
}

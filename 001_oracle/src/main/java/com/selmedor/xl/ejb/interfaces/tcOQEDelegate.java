/*
 * Forwards each method of the tcOQE interface to a tcOQEExtended reference held in the transient
 * field tcOQE, calling the matching method whose name ends in x and passing a wrapped context
 * string as its last argument. That reference is set in one of three ways: by a JNDI lookup in the
 * one-argument constructor, by settcOQE, or, after deserialization, by fetching the
 * SpringBeanFactory bean tcOQEEJB in readObject. The no-argument constructor sets none, so a
 * target must be supplied before any forwarding call. Every forwarding method runs the same steps:
 * it makes sure ContextManager has a context and wraps it into a string, records the start time,
 * and makes the call. It then unwraps an EJBException whose cause is a RuntimeException, and in
 * finally writes a FINE timing entry that names the first stack frame whose class name contains
 * .ui. No method here checks or changes its arguments; values, nulls and arrays reach the target
 * as given.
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

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable while its only field is transient, so a serialized delegate records no link to its
 * target and readObject has to supply a fresh one on the receiving side.
 */
public class tcOQEDelegate implements tcOQE, Serializable {
	/**
	 * Target of every forwarding call. It is null after the no-argument constructor until settcOQE
	 * runs. A forwarding call made in that state fails with a NullPointerException on its
	 * remote-call line. That exception is not an EJBException, so it passes straight out, but the
	 * finally block still logs the attempt when FINE is on.
	 */
	private transient tcOQEExtended tcOQE;

	/**
	 * Leaves tcOQE null and looks nothing up. A delegate built this way needs settcOQE before its
	 * first forwarding call, and deserializing it later replaces the target through readObject
	 * anyway.
	 */
	public tcOQEDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the target through the given JndiTemplate, choosing the JNDI name and lookup style
	 * by OIMPlatformFactory.isWebSphere(). On either branch a NamingException is turned into a
	 * NoSuchServiceException, so callers deal with a single declared exception type for lookup
	 * failures.
	 */
	public tcOQEDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// When isWebSphere() is true, the raw object from the lookup goes through
			// PortableRemoteObject.narrow before the cast to tcOQEExtended. If narrow cannot
			// convert it, it throws ClassCastException, which is not caught here and leaves the
			// constructor. On the other branch, the two-argument JndiTemplate.lookup checks the
			// required type itself and reports a mismatch as a NamingException, which the catch
			// below converts like any other lookup failure.
			if (OIMPlatformFactory.isWebSphere())
				tcOQE = (tcOQEExtended) PortableRemoteObject
						.narrow(
								jndiTemplate
										.lookup("com.selmedor.xl.ejb.interfaces.tcOQERemote"),
								com.selmedor.xl.ejb.interfaces.tcOQEExtended.class);
			else
				tcOQE = jndiTemplate
						.lookup(
								"ejb.stateful.tcOQE#com.selmedor.xl.ejb.interfaces.tcOQERemote",
								tcOQEExtended.class);
		} catch (NamingException namingexception) {
			// The NamingException becomes the cause of the new exception, so the lookup error
			// stays reachable through getCause(). Exceptions other than NamingException are not
			// caught here.
			throw new NoSuchServiceException(namingexception);
		}
	}

	/**
	 * Reads a boolean column by forwarding the column name to getBooleanx. The steps in this
	 * method are the template that every forwarding method below repeats line for line. A change
	 * to context setup, exception unwrapping or timing therefore has to be made in each of them,
	 * or the methods will start to behave differently from one another.
	 */
	public boolean getBoolean(String columnName) {
		// ClientContextSetter.setClientContext() runs only when ContextManager reports no context,
		// so a context the caller already set is kept and wrapped as it is.
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		// Starts as null. If wrapContext throws, the remote call below still runs and receives
		// null as its context argument.
		String context = null;
		try {
			// Turns the current context into the string that travels as the last argument of the
			// remote call; the target gets the context from this string, not from any field of
			// this class.
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			// Any exception from wrapContext is printed to standard error and then dropped. The
			// method carries on, and the call to the target is made with whatever value context
			// still holds, which is null.
			exception.printStackTrace();
		}
		// The start time is taken after the context is prepared, so setClientContext and
		// wrapContext do not count toward the TIME value in the log entry.
		long l = System.currentTimeMillis();
		try {
			// The value from getBooleanx is fixed before the finally block runs. The log entry can
			// therefore report the call's duration and arguments but never the value returned.
			return tcOQE.getBooleanx(columnName, context);
		} catch (EJBException ejbexception) {
			// An EJBException whose cause is a RuntimeException is replaced by that cause, so a
			// caller sees, for example, an IllegalArgumentException raised by the target rather
			// than the container's wrapper. A cause that is a checked exception, an Error, or null
			// fails the instanceof test, and the EJBException itself is rethrown.
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                // The logger is looked up by name on every call. Each method in this class uses
                // the same name, so setting that one logger to FINE turns on timing entries for
                // the whole class at once.
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                // The stack capture and caller search below cost far more than the check, so they
                // run only when FINE is enabled. With FINE off, the finally block adds just the
                // logger lookup and this test.
                if (wl.isLoggable(Level.FINE))
                {
                    // A fresh Exception is created only to read the current stack and is never
                    // thrown. Its first frame is this method in tcOQEDelegate, whose package name
                    // has no .ui. segment, so the search always moves past it without matching.
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    // Keeps the first frame, nearest the top of the stack, whose class name
                    // contains .ui.; the caller check at the start of each pass ends the loop once
                    // one is found. For frames tcOQEDelegate, a.b.Helper, a.ui.Form, c.ui.Main,
                    // the entry names a.ui.Form. A class in a top-level package such as ui.Form
                    // has no leading dot and does not match, while a nested class a.ui.Form$Row
                    // does.
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // With the standard formatters this pattern is filled by MessageFormat. {0} is
                    // the method name, {1} the fixed label tcOQE, {2} and {3} the UI caller or the
                    // NON-UI placeholders, {4} the elapsed milliseconds and {5} the argument. {4}
                    // is passed as a Long, so it gets locale number formatting: 1234 ms prints as
                    // TIME:[1,234] under an English locale. The argument is turned into a String
                    // before formatting, so it is never grouped, and ""+columnName turns a null name into
                    // the text null instead of throwing.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getBoolean", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding the column name to getBytex and returning its byte. Only
	 * the column name is written to the log, never the byte that was read.
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			// wrapContext runs on every call, even when nothing about the context changed since
			// the last one, so each call to the target carries a freshly wrapped string.
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getBytex(columnName, context);
		} catch (EJBException ejbexception) {
			// Only EJBException is intercepted here. Any other runtime exception from getBytex
			// leaves the method unchanged, and on every path the finally block logs the call
			// before the method returns or throws.
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    // Created inside finally, so on a failing call this Exception is separate from
                    // the one already on its way out; it only supplies stack frames and does not
                    // replace or hide the pending exception.
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // System.currentTimeMillis()-l is evaluated here, after the stack capture and
                    // the search, so TIME includes that work as well as the remote call. With a
                    // start at 1000 ms, getBytex returning at 1040 ms and the search ending at
                    // 1043 ms, the entry logs 43.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getByte", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding to getShortx. With FINE on, a call from a.ui.Form.load
	 * for column X gives an entry of the form [PerfDebug]  API:[getShort,tcOQE]
	 * UI:[a.ui.Form,load]  TIME:[7]  ARGS: [arg0:X  ], with the time being whatever the call took.
	 */
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getShortx(columnName, context);
		} catch (EJBException ejbexception) {
			// Two cases show the rule. An EJBException whose cause is an IllegalStateException
			// results in that IllegalStateException being thrown. One whose cause is an
			// IOException is thrown unchanged as the EJBException.
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    // getStackTrace returns the frames recorded when the Exception was created,
                    // top frame first. A JVM may leave frames out, and then a UI caller deeper
                    // down can be missed and the NON-UI placeholders are logged instead.
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    // If no frame matches, caller stays null and both UI fields take their
                    // placeholders together, because each field uses the same caller!=null test. A
                    // real class name is never paired with a placeholder method name, or the other
                    // way round.
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getShort", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding to getIntx and returning its int.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// TIME is the difference of two wall-clock readings in milliseconds. A call that finishes
		// within the clock's resolution logs 0.
		long l = System.currentTimeMillis();
		try {
			// The int comes straight from getIntx with no conversion or range check here, so a
			// value such as -1 reaches the caller as is.
			return tcOQE.getIntx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The literal getInt in this array does not come from the stack. If the method
                    // is renamed, the log keeps showing the old name until this string is changed
                    // too.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getInt", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding to getLongx and returning its long.
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// The start time is named l here and in every method of the class, which is why setLong
		// gives its own parameter the name l1.
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getLongx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                // The check below looks only at this logger's effective level. A handler set above
                // FINE still drops the record, but only after the stack capture and message array
                // have already been built.
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getLong", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding to getFloatx and returning its float without rounding or
	 * widening.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			// If wrapContext keeps failing, each call prints a new stack trace to standard error
			// and then still reaches the target without a wrapped context.
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getFloatx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    // An empty stack array skips the loop entirely, leaving caller null and giving
                    // the NON-UI placeholders.
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getFloat", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, forwarding to getDoublex and returning its double.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			// The stack trace printed here goes to standard error, not to the logger used in
			// finally. A FINE log on its own does not show that a call ran without a wrapped
			// context.
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getDoublex(columnName, context);
		} catch (EJBException ejbexception) {
			// The finally block has no return statement. After logging, the double from
			// getDoublex, or the exception chosen here, leaves the method as it was.
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getDouble", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to savex with only the context and returns its boolean. Values given to the set
	 * methods earlier were already sent to the target one call at a time. This method therefore
	 * adds no data of its own; it is a single call carrying just the wrapped context.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// A false result comes back from savex as a plain value. A failure comes back as an
			// exception, and this method does not turn one into the other.
			return tcOQE.savex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The Object array has five entries, matching placeholders {0} to {4} in this
                    // pattern with no ARGS values. MessageFormat ignores surplus entries, but a
                    // placeholder without an entry prints as its literal {n} text. Adding an
                    // argument to the entry means extending both the pattern and the array.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "save", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the column name and value to setBooleanx along with the wrapped context. Nothing is
	 * returned, so the only sign of failure a caller can see is an exception.
	 */
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setBooleanx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    // The stack is captured inside finally, after setBooleanx has returned or
                    // thrown. At that point the frames below this method are the same ones that
                    // called it, so the UI caller found is still the one that made the call.
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value logs the literal text true or false.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setBoolean", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setBytex. In the log, the byte is printed as a signed decimal, so a byte with
	 * all bits set logs as -1.
	 */
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The byte reaches setBytex as a primitive with no widening, so the sign shown in the
			// log entry is the same one the target receives.
			tcOQE.setBytex(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setByte", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setDoublex. NaN and the infinities are passed on without any range check here,
	 * and they appear in the log entry as NaN or Infinity.
	 */
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// A value from setDoublex is not awaited, but the call is still synchronous: the
			// timing in finally covers the whole time setDoublex took to return or throw.
			tcOQE.setDoublex(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value uses Double.toString, so 0.1 logs as 0.1 and 10000000.0 logs as 1.0E7.
                    // No locale grouping applies, unlike TIME.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setDouble", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setFloatx. The float is passed as is and is neither widened to double nor
	 * rounded by this method.
	 */
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setFloatx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                // Even with FINE off, the finally block still looks up the logger by name, so a
                // setter called in a tight loop pays that lookup on every call.
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value uses Float.toString, so 10000000f logs as 1.0E7.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setFloat", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setIntx. The value parameter is named i, which is why the loop in the logging
	 * block below uses a different index name.
	 */
	public void setInt(String columnName, int i) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setIntx(columnName, i, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    // The loop index is i1 because the parameter i is still in scope, and a second
                    // local named i would not compile.
                    for(int i1=0;i1<cs.length;i1++) { if (caller!=null) break; if (cs[i1].getClassName().contains(".ui.")) caller=cs[i1]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setInt", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+i });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setLongx. The value parameter is named l1 because l is the start-time local used
	 * in every method of this class.
	 */
	public void setLong(String columnName, long l1) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setLongx(columnName, l1, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // Here l1 is the value and l the start time. Swapping them in this array would
                    // put the column value in TIME and a clock reading in ARGS.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setLong", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+l1 });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setShortx with no conversion. In the log, the short appears in signed decimal,
	 * so -1 logs as -1.
	 */
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setShortx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    // Stack capture, search and message building all happen after setShortx has
                    // finished, so they add to the caller's wait but not to the work the target
                    // does.
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setShort", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to deletex with only the context and returns its boolean. Like save, its log entry
	 * carries no ARGS values.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// deletex receives no key or column, so what it acts on depends on the target and the
			// wrapped context; this method supplies nothing else.
			return tcOQE.deletex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "delete", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the key string and the rowVersion array to initializex. The array reference is
	 * handed to the remote call as it stands. This method does not copy or inspect it, so null or
	 * an empty array reaches the target as given.
	 */
	public void initialize(String key, byte rowVersion[]) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The key and rowVersion go to initializex in the same order as this method's
			// parameters, followed by the wrapped context.
			tcOQE.initializex(key, rowVersion, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+rowVersion logs the array's type and identity-hash text, not its length or
                    // contents. Two calls with equal rowVersion therefore log different values, and a
                    // null array logs as null.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "initialize", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+key,""+rowVersion });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to setTimestampx. The Timestamp reference is passed unchanged, and a null value is
	 * not rejected here.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// No conversion to another date type happens here, so any nanosecond part the
			// Timestamp holds is part of what setTimestampx receives.
			tcOQE.setTimestampx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value uses Timestamp.toString in the JVM's default time zone,
                    // including the nanosecond part. A null value logs as null.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setTimestamp", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns whatever getStringx returns, including null or an empty string, with nothing
	 * substituted.
	 */
	public String getString(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getStringx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // Only the column name goes into the ARGS part, so a FINE log of getString
                    // calls never contains the strings that were read.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getString", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to getDatex and returns the java.sql.Date it gives back.
	 */
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The Date is returned without a copy. The caller gets the object the call produced,
			// and since a Date is mutable, changes the caller makes to it stay with that object.
			return tcOQE.getDatex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getDate", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to getTimex and returns the java.sql.Time it gives back, null included.
	 */
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Like every getter here, this makes one call to the target and keeps no cached value.
			// Two getTime calls in a row for the same column reach the target twice and produce
			// two log entries.
			return tcOQE.getTimex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getTime", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the column name and the Time value to setTimex. A null Time is passed through as
	 * is.
	 */
	public void setTime(String columnName, Time value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The Time object itself is handed on, with no rounding or truncation by this method.
			// Whatever part the target keeps is decided on that side.
			tcOQE.setTimex(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value uses Time.toString, which shows hours, minutes and seconds only, so
                    // any milliseconds are not logged.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setTime", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards to getTimestampx and returns its result unchanged, null included.
	 */
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The returned Timestamp is the one produced by getTimestampx. No time-zone handling
			// or copying is done in this method.
			return tcOQE.getTimestampx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getTimestamp", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the column name and the java.sql.Date value to setDatex. A null value is not
	 * rejected here.
	 */
	public void setDate(String columnName, Date value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// setDatex receives the Date object itself, in the order column name, value, context,
			// matching the other setters.
			tcOQE.setDatex(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+value uses Date.toString, which gives year-month-day in the JVM's default
                    // time zone.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setDate", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the tcError array from getErrorsx as it comes back. It may be null or empty, and
	 * nothing here substitutes a default, so callers must be ready for both.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The array reference is returned directly; callers receive no defensive copy from
			// this method.
			return tcOQE.getErrorsx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getErrors", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * The wrapped context goes in context, as in the other methods. The remote call takes the
	 * column name, value and context in that order.
	 */
	public void setString(String columnName, String value) {
		// Uses the same context setup as every other setter. Any string, including null or empty,
		// is sent to setStringx without trimming or length checks.
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Nothing is escaped or converted here; the string reaches setStringx exactly as the
			// caller passed it.
			tcOQE.setStringx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The value is logged in full, whatever its length.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setString", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the int from getDataTypex for the named column. This class gives the number no
	 * meaning of its own and does not map it to any Java type.
	 */
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The code comes straight from the target on each call; two calls for the same column
			// make two calls to the target and two log entries.
			return tcOQE.getDataTypex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getDataType", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the tcError array from getRejectionsx, which takes only the context. The array may
	 * be null or empty, and it is passed back without a copy.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// getRejections and getErrors are separate calls to the target, each timed and logged
			// separately; neither result is derived here from the other.
			return tcOQE.getRejectionsx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getRejections", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the byte array from getByteArrayx for the named column, null included, without
	 * copying it.
	 */
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getByteArrayx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The ARGS text shows only the column name, so neither the length nor the
                    // contents of the returned array appear in the log.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getByteArray", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getDate, but calls getCurrentDatex. The result is returned unchanged and
	 * uncopied.
	 */
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentDatex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentDate", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the boolean from isNullx for the named column. A false result is the target's
	 * answer; a failure arrives as an exception, never as false.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Checking isNull before a primitive getter costs two calls to the target, each with
			// its own context wrap and log entry.
			return tcOQE.isNullx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "isNull", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Passes the column name and the boolean flag to setNullx. The flag is forwarded as given and
	 * also appears in the log entry as true or false.
	 */
	public void setNull(String columnName, boolean value) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The flag is not checked against the column's current state here, so repeated calls
			// with the same flag each reach the target.
			tcOQE.setNullx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setNull", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the table name to setTableNamex at once. This class keeps no copy, so the name can
	 * only be read back through getTableName.
	 */
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Null or empty names are not checked; they reach setTableNamex as given.
			tcOQE.setTableNamex(tableName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setTableName", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+tableName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Asks the target for the table name through getTableNamex instead of reading a local copy,
	 * since this class stores nothing but the target reference.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The String returned may be null. It is passed back unchanged, and its value is not
			// logged because this entry has no ARGS values.
			return tcOQE.getTableNamex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getTableName", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames sends an array to a different method
	 * on the target, and this class does not relate the two.
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The name is passed as given, with no null or blank check here.
			tcOQE.setKeyNamex(keyName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setKeyName", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+keyName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the key name from getKeyNamex, null included. Like the other no-argument calls, it
	 * sends only the wrapped context.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getKeyNamex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getKeyName", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getBoolean, but calls getCurrentBooleanx. The two differ only in the target
	 * method they reach.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The boolean comes back as the target returned it; this method adds no default for a
			// missing column.
			return tcOQE.getCurrentBooleanx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentBoolean", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getByte, but calls getCurrentBytex, and returns its byte unchanged.
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentBytex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentByte", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getByteArray, but calls getCurrentByteArrayx. The array reference is returned
	 * without copying.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentByteArrayx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentByteArray", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the column name and byte array to setByteArrayx without copying or checking the
	 * array.
	 */
	public void setByteArray(String columnName, byte value[]) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.setByteArrayx(columnName, value, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The ARGS text gives no array length, so a one-byte write and a very large
                    // one produce the same kind of entry and differ only in TIME.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "setByteArray", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName,""+value });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getDouble, but calls getCurrentDoublex.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentDoublex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentDouble", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getFloat, but calls getCurrentFloatx.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentFloatx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentFloat", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getInt, but calls getCurrentIntx and returns its int unchanged.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The log entry records the method name getCurrentInt, so entries for getInt and
			// getCurrentInt can be told apart even for the same column.
			return tcOQE.getCurrentIntx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentInt", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getLong, but calls getCurrentLongx.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentLongx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentLong", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getShort, but calls getCurrentShortx.
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentShortx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentShort", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getString, but calls getCurrentStringx. A null result is passed back as null.
	 */
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentStringx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentString", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the String from getSqlTextx for the named column. This class neither builds nor
	 * alters that text; it only passes the column name and context along.
	 */
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The text returned is not written to the log; only the column name appears in the
			// entry.
			return tcOQE.getSqlTextx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getSqlText", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getSqlText, but calls getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentSqlTextx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentSqlText", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getTime, but calls getCurrentTimex.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentTimex(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentTime", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as getTimestamp, but calls getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getCurrentTimestampx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "getCurrentTimestamp", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same path as isNull, but calls isCurrentlyNullx.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.isCurrentlyNullx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "isCurrentlyNull", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the boolean from hasColumnx for the given name. Calling it before a getter adds one
	 * more call to the target and one more log entry.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// A failure inside hasColumnx comes back as an exception, not as false; callers cannot
			// treat every non-true outcome as a missing column.
			return tcOQE.hasColumnx(columnName, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "hasColumn", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+columnName });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Takes no argument and forwards only the wrapped context to isInsertingx, returning its
	 * boolean.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// With no argument to pass, this method's whole input to the target is the wrapped
			// context, so a null context from a failed wrap leaves the target with nothing from
			// this side.
			return tcOQE.isInsertingx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "isInserting", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same shape as isInserting, forwarding to isUpdatingx with only the context.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.isUpdatingx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "isUpdating", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same shape as isInserting, forwarding to isDeletingx with only the context.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.isDeletingx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "isDeleting", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the boolean from hasErrorx. Checking hasError and then fetching getErrors makes two
	 * separate calls to the target, each timed and logged separately.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.hasErrorx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "hasError", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the tcDataSetData object to loadDataSetDatax. It is handed over as the caller gave
	 * it, null included.
	 */
	public void loadDataSetData(tcDataSetData dataSetData) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			tcOQE.loadDataSetDatax(dataSetData, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // The argument is logged through its toString, so the ARGS text is whatever
                    // tcDataSetData supplies, or null for a null argument.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "loadDataSetData", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+dataSetData });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax, which takes only the context. The result
	 * is passed back without a copy and may be null.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The returned object is not logged; the entry has no ARGS values, so the log shows
			// only that the call happened and how long it took.
			return tcOQE.extractDataSetDatax(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "extractDataSetData", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the source-system string to setSourceSystemx at once. It is not stored here and can
	 * be read back only through getSourceSystem.
	 */
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Null or empty values are not checked here and reach the target as given.
			tcOQE.setSourceSystemx(sourceSystem, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setSourceSystem", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+sourceSystem });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Asks the target through getSourceSystemx each time, returning its String unchanged.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.getSourceSystemx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getSourceSystem", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the boolean from okayToInsertx, which receives only the context. The decision is
	 * made by the target; this method adds no rule of its own.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// A false answer and a failure reach the caller differently: false as a returned
			// value, failure as an exception from the catch below.
			return tcOQE.okayToInsertx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "okayToInsert", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same shape as okayToInsert, forwarding to okayToUpdatex and returning its boolean.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.okayToUpdatex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "okayToUpdate", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Same shape as okayToInsert, forwarding to okayToDeletex and returning its boolean.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			return tcOQE.okayToDeletex(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "okayToDelete", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Returns the int from getSqlOperationx unchanged; this class gives the number no meaning and
	 * does not check its range.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// With only the context sent, the answer depends entirely on the target and that
			// context string.
			return tcOQE.getSqlOperationx(context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getSqlOperation", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards the whole array of key names to setKeyNamesx in one call. The array is not copied
	 * or checked, so a null array, an empty one or null entries all reach the target as given.
	 */
	public void setKeyNames(String keyNames[]) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// The array goes to the target with its element order unchanged, followed by the
			// wrapped context.
			tcOQE.setKeyNamesx(keyNames, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // ""+keyNames on a String[] logs the array's identity text, not the key names it
                    // holds.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] { "setKeyNames", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+keyNames });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Forwards an array of keys and a rowVersion array to LinkDataObj_initializex, in that order,
	 * followed by the context. Neither array is copied or checked here, and null or empty arrays
	 * are passed on as given.
	 */
	public void LinkDataObj_initialize(String keys[], byte rowVersion[]) {
		if (ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long l = System.currentTimeMillis();
		try {
			// Where initialize takes a single key string, this method takes an array of keys, and
			// the two reach different methods on the target.
			tcOQE.LinkDataObj_initializex(keys, rowVersion, context);
		} catch (EJBException ejbexception) {
			if (ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbexception.getCause();
			else
				throw ejbexception;
		} finally {

                // This section is instrumented to trace API call flow for
                // debugging purposes.
                //
                final String CLSS = "oracle.iam.clientperf";
                java.util.logging.Logger wl = java.util.logging.Logger.getLogger(CLSS);
                if (wl.isLoggable(Level.FINE))
                {
                    StackTraceElement[] cs = new Exception().getStackTrace();
                    StackTraceElement caller = null;
                    for(int i=0;i<cs.length;i++) { if (caller!=null) break; if (cs[i].getClassName().contains(".ui.")) caller=cs[i]; }
                    // Both arguments are arrays, so both log as identity text. Neither the names
                    // nor the rowVersion appear in the entry.
                    wl.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "LinkDataObj_initialize", "tcOQE", (caller!=null?caller.getClassName():"NON-UI Class"), (caller!=null?caller.getMethodName():"NON-UI Method"), System.currentTimeMillis()-l, ""+keys,""+rowVersion });
                }
                //
                // End of performance debug instrumentation

		}
	}

	/**
	 * Replaces the target used by all forwarding methods. It sets no context, does no logging and
	 * does not check for null. It is how a delegate built with the no-argument constructor gets a
	 * target, and a value set here is not kept across serialization because the field is
	 * transient.
	 */
	public void settcOQE(tcOQEExtended extended) {
		tcOQE = extended;
	}

	/**
	 * Java serialization calls this private hook when a tcOQEDelegate is read back. It restores
	 * the default state first and then gives the new object a target, since the transient field
	 * arrives as null.
	 */
	private void readObject(ObjectInputStream objectinputstream)
			throws IOException, ClassNotFoundException {

		// defaultReadObject has to run first to keep the stream in step with how the object was
		// written. With tcOQE transient, there is no field state for it to restore.
		objectinputstream.defaultReadObject();
		// After deserialization, the target is the bean named tcOQEEJB from SpringBeanFactory,
		// whatever the delegate was using before. That includes a reference set through settcOQE
		// or one looked up through a JndiTemplate.
		tcOQE = SpringBeanFactory.getBean("tcOQEEJB",
				com.selmedor.xl.ejb.interfaces.tcOQEExtended.class);
	}



}

/*
 * Client-side wrapper that satisfies the tcMIL interface by passing each call on to a
 * tcMILExtended bean. It calls the bean method named after the interface method plus "x", and adds
 * a wrapped context string as the last argument. Every forwarding method runs the same steps in
 * order: make sure a thread context exists, wrap it, record a start time, call the bean, and
 * unwrap an EJBException whose cause is unchecked. A finally block then logs the elapsed time
 * together with the nearest calling frame whose class name contains ".ui.". The only state is the
 * transient bean reference, which must be set before any forwarding method runs.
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
 * Client-side delegate implementing the <code>tcMIL</code> interface. Each call is forwarded to the remote bean together
 * with the wrapped client context, and its duration is logged at FINE level.
 */
public class tcMILDelegate implements tcMIL, Serializable {

	/**
	 * The bean calls are forwarded to. It is looked up from JNDI by the constructor and fetched from Spring again after
	 * deserialization.
	 */
	private transient tcMILExtended tcMIL;

	/**
	 * Creates a delegate without a bean; one can be set with {@link #settcMIL(tcMILExtended)}.
	 */
	public tcMILDelegate() throws NoSuchServiceException {

	}

	/**
	 * Constructs the current object by looking up the bean with the given JNDI template.
	 * @param jndiData the jndi data
	 */
	public tcMILDelegate(JndiTemplate jndiData) throws NoSuchServiceException {
		// The JNDI name and the way the result gets its type both depend on
		// OIMPlatformFactory.isWebSphere(). On either branch, a NamingException from the lookup
		// reaches the caller as NoSuchServiceException, and the field stays unset.
		try {
			if (OIMPlatformFactory.isWebSphere()) {
				// On this branch the entry is looked up under the fully qualified remote interface
				// name and may be an RMI-IIOP stub. That is why it goes through
				// PortableRemoteObject.narrow instead of a plain cast. If the object cannot become
				// a tcMILExtended, narrow throws ClassCastException, which is not a
				// NamingException and so is not caught below.
				Object jndiEntry = jndiData.lookup("com.selmedor.xl.ejb.interfaces.tcMILRemote");
				tcMIL = (tcMILExtended) PortableRemoteObject.narrow(jndiEntry, tcMILExtended.class);
			} else {
				// Here the name is "ejb.stateful.tcMIL#" followed by the remote interface name,
				// and Spring's typed lookup checks the type itself. A type mismatch is reported as
				// a NamingException subclass, so it is converted by the catch below just like a
				// missing entry.
				tcMIL = jndiData.lookup("ejb.stateful.tcMIL" + "#com.selmedor.xl.ejb.interfaces.tcMILRemote", tcMILExtended.class);
			}
		} catch (NamingException e) {
			// Callers see only NoSuchServiceException, with the original NamingException kept as
			// its cause for diagnosis.
			throw new NoSuchServiceException(e);
		}
	}

	//*************************************************************************************************************
	// Implementation of tcMIL
	//*************************************************************************************************************

	public boolean getBoolean(String name) {
		// The context check comes first so that a context already on this thread is reused as it
		// is. Only when ContextManager reports none does ClientContextSetter install a client
		// context, and this method does not remove it afterwards.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Stays null if wrapping fails; the bean is then still called, with null as its context
		// argument.
		String ctx = null;
		try {
			// Turns the current context into the String that each bean method takes as its last
			// parameter. It runs after the check above, so the context installed there is the one
			// that gets wrapped.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			// A failure while wrapping is only printed to standard error; it does not stop the
			// remote call below.
			e.printStackTrace();
		}
		// Taken after context setup, so the logged time covers only the bean call and the
		// exception handling. Both readings are wall-clock times, so a clock change during the
		// call shows up in the difference.
		long time = System.currentTimeMillis();
		try {
			// The bean's result is returned as received. The finally block runs before the caller
			// gets the value but cannot change it, because it contains no return statement.
			return tcMIL.getBooleanx(name, ctx);
		} catch (EJBException e) {
			// Unwraps an EJBException whose cause is unchecked, so the caller sees the cause's own
			// type. For example, an IllegalStateException wrapped in an EJBException is rethrown
			// as that IllegalStateException. Exceptions that are not EJBException skip this step
			// entirely.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				// When the cause is null, a checked exception or an Error, the EJBException itself
				// is rethrown unchanged.
				throw e;
			}
		} finally {
			// Runs after success and failure alike, so failed calls are logged with their duration
			// too. The logger is looked up by name on each call rather than held in a field.
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack trace is built and the message formatted only when FINE is enabled for
			// this logger. At coarser levels the whole block costs just this check.
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				// Holds the first frame whose class name contains ".ui.". It stays null when no
				// frame matches, and the log then shows the "NON-UI" texts instead.
				StackTraceElement uilastcall = null;
				int i = 0;
				// Scans from index 0, which is this method itself, towards the thread's entry
				// point and stops at the first match. Example: frames [tcMILDelegate.getBoolean,
				// app.ui.UserForm.load, app.ui.Main.run] give app.ui.UserForm.load, the nearest
				// caller in a ".ui." package.
				while (i < trace.length && uilastcall == null) {
					// A plain substring test on the fully qualified class name. "com.a.ui.Form"
					// and "x.ui.y.Z" match, while "com.a.uiForm" does not, because the dots on
					// both sides are required.
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// {0} and {1} are the literal method and interface names, and {2} and {3} are the
				// class and method of the matched frame or the NON-UI text. {4} is the elapsed
				// milliseconds and {5} is the argument. With a start of 5000 and an end of 5037,
				// TIME shows 37. A null name is logged as "null" because of the "" +
				// concatenation.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getBoolean", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getBytex using the same steps as getBoolean and returns the byte
	 * exactly as received. Only the argument and the duration are written to the log; the byte
	 * that comes back is not.
	 */
	public byte getByte(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getBytex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// All methods here log to this one category, so setting FINE on
			// "oracle.iam.clientperf" turns on the timing lines for the whole delegate at once.
			// They cannot be switched on per method.
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getByte", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getShortx and returns the short unchanged. As with the other
	 * single-argument getters, the looked-up name is the value logged as {5}.
	 */
	public short getShort(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			// After the no-argument constructor, the field stays null until settcMIL is called,
			// and this dereference then throws NullPointerException. That is not an EJBException,
			// so it propagates as is, and the finally block still logs the attempt.
			return tcMIL.getShortx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getShort", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getIntx and returns the int as received, with the usual context setup
	 * and timing around the call.
	 */
	public int getInt(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getIntx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// With the standard log formatters, MessageFormat renders the Long in {4} as a
				// number. A duration of 1234 ms can therefore appear as "1,234" under an English
				// locale, while the String in {5} is inserted verbatim.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getInt",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getLongx and returns the 64-bit result untouched.
	 */
	public long getLong(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getLongx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					// The loop also ends when the array runs out. An empty stack trace, which a
					// JVM may return when it omits frames, just leaves uilastcall null and
					// produces the NON-UI texts.
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getLong",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getFloatx and returns the float as received.
	 */
	public float getFloat(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getFloatx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				// The cast cannot fail because the instanceof test just above succeeded. The cause
				// is thrown without its EJBException wrapper, so the wrapper's own stack trace
				// does not reach the caller.
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getFloat", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getDoublex and returns the double as received.
	 */
	public double getDouble(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The start time is declared outside the try so the finally block can read it. Moving it
		// inside the try would put it out of scope for the log statement.
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getDoublex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getDouble", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards to savex with only the context, since save has no arguments, and returns the bean's
	 * boolean as received. What true or false means is decided by the bean, not here.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.savex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Methods without arguments use a template ending in "ARGS: []" and pass only five
				// parameters, {0} to {4}. An extra array element would not appear unless the
				// template gained a matching placeholder.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"save",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards name and value to setBooleanx and returns nothing. Both arguments are logged.
	 */
	public void setBoolean(String name, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setBooleanx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Two-argument methods log the name as {5} and the value as {6}. A boolean prints
				// as "true" or "false", so setBoolean("active", true) logs "arg0:active
				// arg1:true".
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setBoolean", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setBytex. The byte goes to the bean as a primitive, so no null
	 * value is possible on this path.
	 */
	public void setByte(String name, byte value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setBytex(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// A byte is concatenated as its signed decimal value, so a byte whose bits are all
				// ones is logged as "-1" rather than "255".
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setByte", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setDoublex.
	 */
	public void setDouble(String name, double value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setDoublex(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// The "" + concatenation uses Double.toString, so 0.1 is logged as "0.1" and 1e7
				// as "1.0E7". NaN and infinities appear as "NaN" and "Infinity".
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setDouble", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setFloatx.
	 */
	public void setFloat(String name, float value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setFloatx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Float.toString formats the value with float precision, so 1.5f is logged as
				// "1.5" and 0.1f as "0.1", with no extra digits from widening to double.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setFloat", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setIntx.
	 */
	public void setInt(String name, int value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure still lets setIntx run, with null as its context argument. How a
			// missing context is treated is then up to the bean.
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setIntx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setInt",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setLongx.
	 */
	public void setLong(String name, long value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// System.currentTimeMillis has a resolution of a few milliseconds on some systems. Calls
		// shorter than one tick can therefore log TIME:[0].
		long time = System.currentTimeMillis();
		try {
			tcMIL.setLongx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setLong",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and value to setShortx.
	 */
	public void setShort(String name, short value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			// The arguments keep the interface order, name then value, with the context appended
			// last, as in every bean call in this class.
			tcMIL.setShortx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setShort", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards to deletex with only the context and returns its boolean as received. It is logged
	 * with an empty ARGS list.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// As in the other methods, this start time comes after context setup and wrapping. Delays
		// there are not part of the logged duration.
		long time = System.currentTimeMillis();
		try {
			return tcMIL.deletex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"delete",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards name and byte array to initializex. The array reference is passed on as given, with
	 * no copy and no null check in this method.
	 */
	public void initialize(String name, byte[] value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.initializex(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Concatenating a byte[] gives its type code and identity hash, such as "[B@"
				// followed by hex digits, not its contents. The log never shows the bytes, and a
				// null array logs as "null".
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"initialize", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards name and Timestamp to setTimestampx.
	 */
	public void setTimestamp(String name, Timestamp value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setTimestampx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Timestamp.toString gives the "yyyy-mm-dd hh:mm:ss.fffffffff" form, including
				// nanoseconds, so {6} shows the full precision of the value passed in.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setTimestamp", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards the name to getStringx and returns the String as received. No null check or
	 * trimming is done here.
	 */
	public String getString(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getStringx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				// Only unchecked causes are unwrapped. A checked cause would not satisfy the
				// instanceof test, and the EJBException is rethrown unchanged on the next branch.
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getString", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getDatex and returns the result as a java.sql.Date, the type imported
	 * here, which is a subclass of java.util.Date.
	 */
	public Date getDate(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			// The value travels from the bean to the caller without conversion. Any time-of-day
			// part the object carries is left as the bean set it.
			return tcMIL.getDatex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getDate", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getTimex and returns a java.sql.Time as received.
	 */
	public Time getTime(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getTimex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getTime", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards name and Time to setTimex.
	 */
	public void setTime(String name, Time value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setTimex(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Time.toString prints "hh:mm:ss", so the logged {6} shows no fractional seconds
				// even if the object carries milliseconds.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setTime",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards the name to getTimestampx and returns the Timestamp as received.
	 */
	public Timestamp getTimestamp(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getTimestampx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getTimestamp", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards name and java.sql.Date to setDatex.
	 */
	public void setDate(String name, Date value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setDatex(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// Date.toString prints "yyyy-mm-dd" in the JVM's default time zone. The logged
				// value can therefore differ from the one seen by a system in another zone.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setDate",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards to getErrorsx with only the context and returns the tcError array as received. The
	 * array is not logged, so errors show up only through the return value.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getErrorsx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getErrors", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards name and value to setStringx.
	 */
	public void setString(String name, String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setStringx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// The value is concatenated verbatim into {6}. With FINE enabled, the full text of
				// each string set through this method appears in the log.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setString", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards the name to getDataTypex and returns the int as received. No mapping to a type is
	 * done in this class.
	 */
	public int getDataType(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getDataTypex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getDataType", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards to getRejectionsx with only the context and returns its tcError array as received.
	 * Like getErrors, it logs no arguments.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getRejectionsx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getRejections", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the name to getByteArrayx and returns the array as received. The returned bytes are
	 * neither copied nor logged.
	 */
	public byte[] getByteArray(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getByteArrayx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getByteArray", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentDatex, a bean method separate from getDatex. This class calls
	 * them independently and does not relate their results.
	 */
	public Date getCurrentDate(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentDatex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentDate", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to isNullx and returns its boolean.
	 */
	public boolean isNull(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isNullx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"isNull",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name and boolean to setNullx. The boolean is logged as {6} in the same
	 * "true"/"false" form as setBoolean.
	 */
	public void setNull(String name, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setNullx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"setNull",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards the value to setTableNamex. Because this method has no name parameter, {5} holds
	 * the table name itself.
	 */
	public void setTableName(String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setTableNamex(value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// The template has only {5}, matching the single value passed after the elapsed
				// time.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setTableName",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + value });
			}
		}
	}

	/**
	 * Forwards to getTableNamex with only the context and returns the String as received.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getTableNamex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getTableName", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the value to setKeyNamex, and the key name is the single logged argument.
	 */
	public void setKeyName(String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setKeyNamex(value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setKeyName",
					"tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + value });
			}
		}
	}

	/**
	 * Forwards to getKeyNamex with only the context and returns its String.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getKeyNamex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getKeyName", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentBooleanx, separate from getBooleanx, and returns its boolean.
	 */
	public boolean getCurrentBoolean(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentBooleanx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentBoolean", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentBytex and returns the byte as received.
	 */
	public byte getCurrentByte(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentBytex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentByte", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentByteArrayx and returns the array reference as received.
	 */
	public byte[] getCurrentByteArray(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentByteArrayx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentByteArray", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards name and array to setByteArrayx.
	 */
	public void setByteArray(String name, byte[] value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setByteArrayx(name, value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// As in initialize, {6} shows only the array's identity string, never the bytes.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{
					"setByteArray", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + value });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentDoublex and returns the double as received.
	 */
	public double getCurrentDouble(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentDoublex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentDouble", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentFloatx and returns the float as received.
	 */
	public float getCurrentFloat(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentFloatx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentFloat", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentIntx and returns the int as received.
	 */
	public int getCurrentInt(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentIntx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentInt", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentLongx and returns the long as received.
	 */
	public long getCurrentLong(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentLongx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentLong", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentShortx and returns the short as received.
	 */
	public short getCurrentShort(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentShortx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentShort", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentStringx and returns the String as received.
	 */
	public String getCurrentString(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentStringx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentString", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getSqlTextx and returns its String. The returned text is not logged,
	 * only the name passed in.
	 */
	public String getSqlText(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getSqlTextx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getSqlText", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentSqlTextx and returns its String without logging it.
	 */
	public String getCurrentSqlText(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentSqlTextx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentSqlText", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentTimex and returns the java.sql.Time as received.
	 */
	public Time getCurrentTime(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentTimex(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentTime", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to getCurrentTimestampx and returns the Timestamp as received.
	 */
	public Timestamp getCurrentTimestamp(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getCurrentTimestampx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"getCurrentTimestamp", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to isCurrentlyNullx and returns its boolean.
	 */
	public boolean isCurrentlyNull(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isCurrentlyNullx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"isCurrentlyNull", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards the name to hasColumnx and returns its boolean. No local cache is kept, so each
	 * call is a separate remote round trip.
	 */
	public boolean hasColumn(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.hasColumnx(name, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"hasColumn", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name });
			}
		}
	}

	/**
	 * Forwards to isInsertingx with only the context and returns its boolean.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isInsertingx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"isInserting", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to isUpdatingx with only the context and returns its boolean.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isUpdatingx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"isUpdating", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to isDeletingx with only the context and returns its boolean.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isDeletingx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"isDeleting", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to hasErrorx with only the context and returns its boolean.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.hasErrorx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"hasError", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the tcDataSetData to loadDataSetDatax.
	 */
	public void loadDataSetData(tcDataSetData value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.loadDataSetDatax(value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// The "" + value concatenation calls the object's toString for {5}, or gives
				// "null" for a null argument. What appears therefore depends on how tcDataSetData
				// prints itself.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"loadDataSetData", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + value });
			}
		}
	}

	/**
	 * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData as
	 * received. The result is not logged.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.extractDataSetDatax(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"extractDataSetData", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the value to setSourceSystemx, which is logged as the single argument.
	 */
	public void setSourceSystem(String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setSourceSystemx(value, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"setSourceSystem", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + value });
			}
		}
	}

	/**
	 * Forwards to getSourceSystemx with only the context and returns its String.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getSourceSystemx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getSourceSystem", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to okayToInsertx with only the context and returns its boolean. The decision itself
	 * is made by the bean.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.okayToInsertx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"okayToInsert", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to okayToUpdatex with only the context and returns its boolean.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.okayToUpdatex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"okayToUpdate", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to okayToDeletex with only the context and returns its boolean.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.okayToDeletex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"okayToDelete", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards to getSqlOperationx with only the context and returns the int as received, without
	 * mapping it here.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.getSqlOperationx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"getSqlOperation", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards three arguments (name, table name and byte array) to MIL_initializex, with the
	 * context after them.
	 */
	public void MIL_initialize(String name, String tableName, byte[] inValue) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.MIL_initializex(name, tableName, inValue, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// This is the one template with three argument slots, {5} to {7}. The byte array
				// in {7} is again shown only by its identity string.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{
					"MIL_initialize", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + name, "" + tableName, "" + inValue });
			}
		}
	}

	/**
	 * Forwards to isCreateDefaultStatusesx with only the context and returns its boolean.
	 */
	public boolean isCreateDefaultStatuses() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			return tcMIL.isCreateDefaultStatusesx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{
					"isCreateDefaultStatuses", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time) });
			}
		}
	}

	/**
	 * Forwards the flag to setCreateDefaultStatusesx.
	 */
	public void setCreateDefaultStatuses(boolean statuses) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long time = System.currentTimeMillis();
		try {
			tcMIL.setCreateDefaultStatusesx(statuses, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perf_logger = Logger.getLogger("oracle.iam.clientperf");
			if (perf_logger.isLoggable(Level.FINE)) {
				// find the first stack trace entry from the UI
				StackTraceElement[] trace = new Exception().getStackTrace();
				StackTraceElement uilastcall = null;
				int i = 0;
				while (i < trace.length && uilastcall == null) {
					if (trace[i].getClassName().contains(".ui.")) {
						uilastcall = trace[i];
					}
					i++;
				}

				// The single boolean is logged as {5} in "true"/"false" form.
				perf_logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{
					"setCreateDefaultStatuses", "tcMIL", ((uilastcall != null) ? uilastcall.getClassName() : "NON-UI Class"),
					((uilastcall != null) ? uilastcall.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - time),
					"" + statuses });
			}
		}
	}

	/**
	 * Replaces the bean calls are forwarded to.
	 * @param tcMIL the bean to delegate to
	 */
	public void settcMIL(tcMILExtended tcMIL) {
		// Plain assignment with no null check or synchronization; the next forwarding call on this
		// instance uses the new bean. The field is transient, so the bean is not written out on
		// serialization.
		this.tcMIL = tcMIL;
	}

	/**
	 * ObjectInputStream finds this hook by its private signature and calls it while deserializing.
	 * Whatever bean the instance held before it was serialized, from JNDI or settcMIL, is replaced
	 * by the Spring bean "tcMILEJB".
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the default serialized fields first, keeping the stream in the expected order.
		// This class declares no non-transient fields of its own.
		in.defaultReadObject();
		// the bean is transient, so fetch it again from Spring
		tcMIL = SpringBeanFactory.getBean("tcMILEJB", tcMILExtended.class);
	}
}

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
 * Implements Serializable while its only field is transient, so serialization writes no remote
 * stub and readObject rebuilds the reference on the receiving side.
 */
public class tcADLDelegate implements tcADL, Serializable {

	/**
	 * Target of every forwarding call. It is null after the no-argument constructor until settcADL
	 * runs, and readObject fetches it again rather than reading it from the stream.
	 */
	private transient tcADLExtended tcADL;

	/**
	 * Leaves tcADL null. A caller using this constructor must call settcADL before any forwarding
	 * method, because each one dereferences the field to make its remote call.
	 */
	public tcADLDelegate() throws NoSuchServiceException {
	}

	/**
	 * Finds the remote object through the given JndiTemplate, choosing the JNDI name and the way
	 * of casting by platform. A NamingException from either branch becomes a
	 * NoSuchServiceException with the original exception as its cause.
	 */
	public tcADLDelegate(JndiTemplate lookupTemplate)
			throws NoSuchServiceException {
		super();
		try {
			// On WebSphere the plain remote interface name is looked up and the result is passed
			// through PortableRemoteObject.narrow, which converts an RMI-IIOP stub to
			// tcADLExtended where a plain Java cast may not work. If narrowing is impossible,
			// narrow throws ClassCastException, which this catch does not handle, so it reaches
			// the caller.
			if (OIMPlatformFactory.isWebSphere()) {
			    tcADL = (tcADLExtended) PortableRemoteObject.narrow(lookupTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcADLRemote"), tcADLExtended.class);
			} else {
				// On other platforms the name carries the ejb.stateful.tcADL# prefix. Spring's
				// typed lookup checks the bound object against tcADLExtended and reports a
				// mismatch as a NamingException subclass, so that failure also lands in the catch
				// below.
				tcADL = lookupTemplate
						.lookup(
								"ejb.stateful.tcADL#com.selmedor.xl.ejb.interfaces.tcADLRemote",
								tcADLExtended.class);
			}
		} catch (NamingException exception) {
			// Callers see one checked exception type whichever lookup step failed; the cause keeps
			// the JNDI detail.
			throw new NoSuchServiceException(exception);
		}
	}

	/**
	 * Serves as the pattern for the forwarding methods that follow: set up the context, call
	 * getBooleanx with the name and the wrapped context, translate EJBException, log timing. The
	 * later methods differ in the remote method called, the arguments passed and logged, and the
	 * literal API name written to the log.
	 */
	public boolean getBoolean(java.lang.String arg0) {
		// A thread with no platform context is given the client one first, so that wrapContext
		// below has something to serialize. A context that already exists is left unchanged.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null so that a failure in wrapContext still leaves a defined value. In that
		// case the remote call goes ahead with null as its context argument.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// The failure is only printed to standard error and not rethrown, so a context problem
			// does not stop the call.
			e.printStackTrace();
		}
		// Timing starts after the context setup. TIME therefore covers the remote call, the
		// exception translation and the stack scan in the finally block, but not the wrapping
		// above.
		long startClock = System.currentTimeMillis();
		try {
			// The finally block runs before the value reaches the caller, so the log line is
			// written first. The result itself is never included in the log.
			return tcADL.getBooleanx(arg0, wrappedContext);
		} catch (EJBException e) {
			// A runtime failure wrapped by the container is rethrown as its cause, so callers see,
			// for example, an IllegalArgumentException rather than an EJBException. A cause that
			// is null, a checked exception or an Error fails the instanceof test, and the
			// EJBException itself is rethrown. Runtime exceptions other than EJBException are not
			// caught and pass through untouched.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// Because this runs in finally, a line is logged for normal returns and for thrown
			// exceptions alike, with nothing in the line telling the two apart.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Guards the stack capture and scan, which cost time on every call, so they happen
			// only when FINE is enabled for this logger or inherited from a parent.
			if (logger.isLoggable(Level.FINE)) {
				// A new Exception is created only to read the current call stack and is never
				// thrown. Frame 0 is this method, whose package has no .ui. segment, so in effect
				// matching starts with the caller.
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				// Stops at the innermost frame whose class name contains .ui. For example, the
				// frames tcADLDelegate.getBoolean, a.b.ui.FormBean.load, a.b.ui.Page.render give
				// uiStack = FormBean.load. A package such as a.b.uix.Form does not match because
				// the dot after ui is required.
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// The standard java.util.logging formatters fill the placeholders through
				// MessageFormat, so the Long elapsed value is formatted for the locale: 1234 ms
				// shows as TIME:[1,234] in an English locale. Argument {5} is built by string
				// concatenation, so a null name is logged as null. Example line:
				// API:[getBoolean,tcADL] UI:[a.b.ui.FormBean,load] TIME:[12] ARGS: [arg0:NAME  ].
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getBoolean",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Sends the name to getBytex and returns the signed byte exactly as received. Only arg0
	 * appears in the log, so the line cannot show which value came back.
	 */
	public byte getByte(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			// A RuntimeException raised on the remote side reaches the caller of getByte directly,
			// through the unwrapping in the catch below.
			return tcADL.getBytex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getByte",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getShortx. Any failure still produces a log line, because the timing and logging
	 * sit in the finally block rather than after the return.
	 */
	public short getShort(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getShortx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getShort",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getIntx. Since elapsed time is computed in finally, a failing call also reports
	 * its duration: a call that throws after 30 ms logs TIME:[30], and the exception reaches the
	 * caller afterwards.
	 */
	public int getInt(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getIntx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getInt",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getLongx and returns the 64-bit value without conversion. The elapsed time is a
	 * separate long, boxed with new Long to fit the Object[] of log parameters.
	 */
	public long getLong(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getLongx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getLong",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the float from getFloatx with no conversion or range check at this layer. If the
	 * context could not be wrapped, the call still goes out, with a null context.
	 */
	public float getFloat(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getFloatx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getFloat",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getDoublex. Like the other primitive getters, it has no null result to handle
	 * here: either a double comes back or an exception is thrown.
	 */
	public double getDouble(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getDoublex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getDouble",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Takes no arguments, so savex receives only the wrapped context. Its log format ends in ARGS:
	 * [] and the parameter array has five entries, {0} to {4}. The boolean result goes to the
	 * caller unlogged, so a false result leaves no separate trace here.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// The log call omits the argument placeholders; adding an argument to this method
				// would need both a new {5} in the pattern and a new array entry.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"save",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Passes the name and the boolean to setBooleanx. The log line adds arg1 as {6}, which
	 * concatenation renders as true or false.
	 */
	public void setBoolean(java.lang.String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setBooleanx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setBoolean",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards to setBytex. In the log, arg1 prints as a signed decimal, so the byte 0xFF appears
	 * as -1.
	 */
	public void setByte(java.lang.String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setBytex(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setByte",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Sends the name and double to setDoublex. The log uses Double's string form, so 0.1 prints as
	 * 0.1 and 1e20 as 1.0E20.
	 */
	public void setDouble(java.lang.String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setDoublex(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setDouble",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards to setFloatx. The log shows arg1 in Float's string form: 2.5f appears as 2.5, and
	 * NaN as NaN.
	 */
	public void setFloat(java.lang.String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setFloatx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setFloat",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Sets through setIntx. The method returns nothing, so apart from an exception the only trace
	 * of the call is the FINE log line.
	 */
	public void setInt(java.lang.String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setIntx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setInt",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards to setLongx. The full 64-bit value is logged in decimal by concatenation, so a
	 * value such as 9007199254740993 appears in full, with no locale grouping because it is
	 * already a String when MessageFormat sees it.
	 */
	public void setLong(java.lang.String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setLongx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setLong",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards the name and short to setShortx; negative values are logged with their minus sign,
	 * as for setByte.
	 */
	public void setShort(java.lang.String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setShortx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setShort",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Calls deletex with only the context and returns its boolean unlogged. A failure on the
	 * remote side reaches the caller either as the unwrapped RuntimeException or as the
	 * EJBException itself, by the rule in getBoolean.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"delete",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Passes a name and a byte array to initializex, followed by the wrapped context.
	 */
	public void initialize(java.lang.String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.initializex(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// Concatenating a byte array gives its type and identity hash code, for example
				// [B@1b6d3586, not its contents or length, so the log cannot show what was sent. A
				// null array prints as null.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"initialize",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards the name and a java.sql.Timestamp to setTimestampx. The log shows arg1 through
	 * Timestamp.toString, which includes the fractional seconds; null prints as null.
	 */
	public void setTimestamp(java.lang.String arg0, java.sql.Timestamp arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setTimestampx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setTimestamp",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Returns the String from getStringx as received. There is no null check here, so a null
	 * result reaches the caller unchanged.
	 */
	public java.lang.String getString(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getStringx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getString",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getDatex and returns the java.sql.Date it yields, null included, without
	 * conversion at this layer.
	 */
	public java.sql.Date getDate(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getDatex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getDate",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getTimex; the java.sql.Time comes back without any timezone handling in this
	 * class.
	 */
	public java.sql.Time getTime(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getTimex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getTime",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Sends a java.sql.Time to setTimex. Its toString form is written to the log as arg1.
	 */
	public void setTime(java.lang.String arg0, java.sql.Time arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setTimex(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setTime",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Returns the Timestamp from getTimestampx. As with the other getters, the value is not
	 * logged, only the requested name and the elapsed time.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getTimestampx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getTimestamp",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards the name and a java.sql.Date to setDatex. The log shows the date in its toString
	 * form.
	 */
	public void setDate(java.lang.String arg0, java.sql.Date arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setDatex(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setDate",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Returns the tcError array from getErrorsx. The array is not logged, and this code does not
	 * turn a null result into an empty array, so callers must handle both.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getErrors",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards two strings to setStringx. Both are logged by concatenation, so a value containing
	 * a line break splits the log entry across lines.
	 */
	public void setString(java.lang.String arg0, java.lang.String arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setStringx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setString",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Returns the int from getDataTypex as is. This class does not map the number to any constant.
	 */
	public int getDataType(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getDataTypex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getDataType",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getRejectionsx with only the context. Like getErrors, it returns a tcError array
	 * untouched, and its log line has no arguments.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getRejections",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Hands the caller the array returned by getByteArrayx. The log records the requested name but
	 * never the array or its length.
	 */
	public byte[] getByteArray(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getByteArrayx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getByteArray",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentDatex and returns the java.sql.Date received. The name is logged as
	 * {5}, like the other single-argument getters.
	 */
	public java.sql.Date getCurrentDate(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentDatex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentDate",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the boolean from isNullx. Because the result is primitive, a missing value on the
	 * remote side can only surface as an exception, not as null.
	 */
	public boolean isNull(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.isNullx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"isNull",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Passes the name and the boolean flag to setNullx. The flag is logged as true or false in
	 * arg1.
	 */
	public void setNull(java.lang.String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setNullx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setNull",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards the table name to setTableNamex. A null name is not rejected here; it is passed on
	 * and logged as null.
	 */
	public void setTableName(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setTableNamex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"setTableName",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the String from getTableNamex. With no arguments, its log line is limited to the API
	 * name, caller frame and time.
	 */
	public java.lang.String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getTableName",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Sends the key name to setKeyNamex; as with setTableName, validation, if any, happens beyond
	 * this class.
	 */
	public void setKeyName(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setKeyNamex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"setKeyName",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns getKeyNamex's String unchanged, with ARGS: [] in the log.
	 */
	public java.lang.String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getKeyName",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards to getCurrentBooleanx. It is a distinct remote method from getBooleanx, and the log
	 * line carries the literal name getCurrentBoolean so the two can be told apart.
	 */
	public boolean getCurrentBoolean(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentBooleanx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentBoolean",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentBytex and returns the signed byte as received.
	 */
	public byte getCurrentByte(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentBytex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentByte",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the array from getCurrentByteArrayx. Only the name is logged, so two calls with the
	 * same name look identical in the log whatever data came back.
	 */
	public byte[] getCurrentByteArray(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentByteArrayx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentByteArray",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Sends a name and a byte array to setByteArrayx.
	 */
	public void setByteArray(java.lang.String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setByteArrayx(arg0, arg1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// As in initialize, arg1 is logged as type plus identity hash, so a 10-byte and a
				// 10 MB array look alike in this line.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] {
								"setByteArray",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1 });
			}
		}

	}

	/**
	 * Forwards to getCurrentDoublex, passing the result through without rounding.
	 */
	public double getCurrentDouble(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentDoublex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentDouble",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentFloatx. The float is returned exactly as the remote call gives it.
	 */
	public float getCurrentFloat(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentFloatx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentFloat",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the int from getCurrentIntx. If the remote call throws, no value is returned, but
	 * the FINE line is still written from finally.
	 */
	public int getCurrentInt(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentIntx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentInt",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentLongx and returns the long without change.
	 */
	public long getCurrentLong(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentLongx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentLong",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the short from getCurrentShortx. Like the other getCurrent methods, it takes only
	 * the name besides the wrapped context.
	 */
	public short getCurrentShort(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentShortx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentShort",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the String from getCurrentStringx with no null check, so null passes straight to the
	 * caller.
	 */
	public java.lang.String getCurrentString(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentStringx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentString",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the String produced by getSqlTextx for the given name. Neither the name's text nor
	 * the returned text is checked here; only the name is logged.
	 */
	public java.lang.String getSqlText(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getSqlTextx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getSqlText",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentSqlTextx. Its log line is distinguished from getSqlText only by the
	 * literal API name.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentSqlTextx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentSqlText",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex, null included.
	 */
	public java.sql.Time getCurrentTime(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentTimex(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentTime",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Forwards to getCurrentTimestampx and returns the Timestamp unchanged.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getCurrentTimestampx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"getCurrentTimestamp",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the boolean from isCurrentlyNullx. The result is a primitive, so there is no null
	 * result to handle.
	 */
	public boolean isCurrentlyNull(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.isCurrentlyNullx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"isCurrentlyNull",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the boolean from hasColumnx for the given name. A false result and an unknown name
	 * cannot be told apart in the log, because results are not logged.
	 */
	public boolean hasColumn(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.hasColumnx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"hasColumn",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Takes no argument and forwards to isInsertingx with only the context.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"isInserting",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards to isUpdatingx. Its log line, like those of the other no-argument checks, ends with
	 * ARGS: [].
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"isUpdating",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Returns the boolean from isDeletingx, with the standard context, timing and exception
	 * handling.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"isDeleting",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards to hasErrorx. Callers that need the details can follow up with getErrors, which
	 * makes a separate remote call with its own log line.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"hasError",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Hands a tcDataSetData to loadDataSetDatax.
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.loadDataSetDatax(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// The argument is rendered through its own toString, whose output this class does
				// not control; a null argument logs as null.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"loadDataSetData",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. The object is not logged, and a null
	 * result reaches the caller as is.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"extractDataSetData",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards the source system string to setSourceSystemx, and logs it as arg0.
	 */
	public void setSourceSystem(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.setSourceSystemx(arg0, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"setSourceSystem",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0 });
			}
		}

	}

	/**
	 * Returns the String from getSourceSystemx without checks.
	 */
	public java.lang.String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getSourceSystem",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards to okayToInsertx with only the context and returns its boolean.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"okayToInsert",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Returns the boolean from okayToUpdatex. A RuntimeException wrapped on the remote side is
	 * unwrapped before it reaches the caller.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"okayToUpdate",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Forwards to okayToDeletex. Its structure matches okayToInsert and okayToUpdate; only the
	 * remote method and log name differ.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"okayToDelete",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * Returns the int from getSqlOperationx as is, with no mapping to named values in this class.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			return tcADL.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getSqlOperation",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock) });
			}
		}

	}

	/**
	 * The only forwarder with three arguments: two strings and a byte array are passed to
	 * ADL_initializex ahead of the context.
	 */
	public void ADL_initialize(java.lang.String arg0, java.lang.String arg1,
			byte[] arg2) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startClock = System.currentTimeMillis();
		try {
			tcADL.ADL_initializex(arg0, arg1, arg2, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement stack[] = e.getStackTrace();
				StackTraceElement uiStack = null;
				for (int i = 0; i < stack.length && uiStack == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						uiStack = stack[i];
					}
				}
				// The log pattern grows to {7} to hold the third argument. As with initialize,
				// arg2 is concatenated, so the byte array appears as type plus identity hash
				// rather than its contents.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] {
								"ADL_initialize",
								"tcADL",
								((uiStack != null) ? uiStack.getClassName()
										: "NON-UI Class"),
								((uiStack != null) ? uiStack.getMethodName()
										: "NON-UI Method"),
								new Long(System.currentTimeMillis() - startClock),
								"" + arg0, "" + arg1, "" + arg2 });
			}
		}

	}

	/**
	 * Replaces the remote reference used by every later call on this instance. There is no null
	 * check, so passing null returns the instance to the state left by the no-argument
	 * constructor.
	 */
	public void settcADL(tcADLExtended tcADL) {
		this.tcADL = tcADL;
	}

	/**
	 * Java serialization hook. defaultReadObject must run first to consume the stream's field data
	 * even though the only field is transient. The reference then comes from the Spring bean named
	 * tcADLEJB, not from the JNDI path used by the constructor, so a deserialized copy may point
	 * at a different object than the original.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		this.tcADL = SpringBeanFactory.getBean("tcADLEJB",
				tcADLExtended.class);
	}
}

/*
 * Adapts the tcOBJ interface onto a remote tcOBJExtended bean by sending each call to the matching
 * x-suffixed method, with one extra String argument appended. Every public method apart from the
 * constructors and settcOBJ takes the same path. It makes sure a platform context exists, turns it
 * into a string with ContextManager.wrapContext(), and makes the remote call. It then unwraps any
 * EJBException whose cause is a RuntimeException, and in a finally block logs the elapsed time,
 * the nearest caller whose class name contains ".ui.", and the arguments. The remote reference
 * lives in one transient field set by the JNDI constructor, by settcOBJ, or by readObject from the
 * Spring bean "tcOBJEJB", so a delegate built with the no-arg constructor needs settcOBJ before
 * its first call.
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
 * Client-side delegate that forwards each tcOBJ call to the remote bean,
 * passing along the wrapped client context and logging the call time at FINE
 * level to the "oracle.iam.clientperf" logger.
 */
public class tcOBJDelegate implements tcOBJ, Serializable {
	/**
	 * Remote bean reference that every forwarding method calls through. It is transient, so
	 * serialization writes nothing for it, and it stays null after the no-arg constructor until
	 * settcOBJ runs. Any forwarding call made while it is null fails with a NullPointerException
	 * on the remote-call line; that exception is not an EJBException, so it passes the catch
	 * untouched while the finally block still logs.
	 */
	private transient tcOBJExtended tcOBJ;

	/**
	 * Builds a delegate with no remote reference; the caller must supply one through settcOBJ
	 * before calling any forwarding method, or each call ends in a NullPointerException.
	 */
	public tcOBJDelegate() throws NoSuchServiceException {
		super();
	}

	/**
	 * Looks up the remote bean through the given JndiTemplate, with
	 * OIMPlatformFactory.isWebSphere() choosing both the JNDI name and how the result is
	 * converted. Any NamingException from either lookup, including the type mismatch that Spring's
	 * typed lookup reports as a NamingException subclass, is wrapped in NoSuchServiceException. A
	 * ClassCastException from PortableRemoteObject.narrow is not a NamingException and escapes
	 * unwrapped.
	 */
	public tcOBJDelegate(JndiTemplate jt) throws NoSuchServiceException {
		try {
			// On WebSphere the lookup uses the bare interface name, and the returned stub goes
			// through PortableRemoteObject.narrow, the RMI-IIOP way to turn a looked-up object
			// into the requested remote interface; a plain cast is not enough for such stubs.
			if (OIMPlatformFactory.isWebSphere()) {
				tcOBJ = (tcOBJExtended) PortableRemoteObject.narrow(jt
						.lookup("com.selmedor.xl.ejb.interfaces.tcOBJRemote"),
						tcOBJExtended.class);
			} else {
				// Elsewhere the name carries a prefix before the '#', and the typed
				// JndiTemplate.lookup checks the result against tcOBJExtended before returning it,
				// so the cast on the next line succeeds for whatever this lookup returns.
				Object obj = jt
						.lookup(
								"ejb.stateful.tcOBJ#com.selmedor.xl.ejb.interfaces.tcOBJRemote",
								tcOBJExtended.class);
				tcOBJ = (tcOBJExtended) obj;
			}

		} catch (NamingException e) {
			// The NamingException is kept as the cause, so the name and reason of the naming
			// failure stay available to whoever handles NoSuchServiceException.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean that the remote getBooleanx reports for the name in arg0, sending that
	 * name and the wrapped context string. The return value is fixed before the finally block
	 * runs, so the logging there cannot change what the caller receives. A failed remote call
	 * still produces a log line whose time covers the failed attempt.
	 */
	public boolean getBoolean(String arg0) {
		// A null from ContextManager.getContext() means this thread has no platform context yet.
		// ClientContextSetter.setClientContext() runs first so that wrapContext() below runs with
		// a context present; an existing context is left as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			// wrapContext() turns the current context into the String passed as the last argument
			// of every remote x-method; despite the variable's name, nothing in this class treats
			// it as a URL.
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			// A wrapping failure is only printed to standard error. referrerURL stays null and the
			// remote call still goes ahead with a null context argument, so the caller sees no
			// exception from this step.
			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		// The start time is taken after the context work, so the logged TIME covers the remote
		// call plus the stack walk in finally, but not the context setup. A start of 1000 and a
		// clock reading of 1042 at log time is logged as 42 ms.
		long temp = System.currentTimeMillis();
		try {
			// The x-suffixed remote method receives the same arguments as this method, plus the
			// wrapped context string as its last parameter.
			return tcOBJ.getBooleanx(arg0, referrerURL);
		} catch (EJBException e) {
			// EJB containers wrap runtime exceptions from a bean in EJBException. When the cause
			// is a RuntimeException it is thrown directly, so an IllegalArgumentException from the
			// bean reaches the caller as IllegalArgumentException. A null cause or a checked cause
			// fails the instanceof test.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				// EJBException is itself unchecked, so rethrowing it needs no throws clause on
				// this method.
				throw e;
			}

		} finally {
			// The logger is looked up by name on each call, so a level change made at runtime
			// takes effect on the next call without rebuilding the delegate.
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			// All stack inspection and message building sits behind isLoggable, so when FINE is
			// off for oracle.iam.clientperf the finally block costs one logger lookup and one
			// level check.
			if (logger.isLoggable(loglevel)) {
				// find the first calling frame from a UI class, if any
				Exception e = new Exception();
				// The Exception is created only to capture the current call stack and is never
				// thrown. Index 0 is this method itself, and higher indexes are successively older
				// callers.
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				// The loop stops at the first match, so the frame reported is the UI caller
				// nearest to this delegate. For frames [tcOBJDelegate.getBoolean, a.b.Helper.read,
				// a.ui.Form.load, a.ui.Shell.run] it stops at i=2 with a.ui.Form and load. The
				// delegate's own package contains no ".ui.", so its own frame never matches.
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				// The placeholders map as follows: {0} is the method name, {1} the constant tcOBJ,
				// {2} and {3} the UI frame or the NON-UI fallbacks, {4} the elapsed milliseconds,
				// and {5} arg0 turned into text by string concatenation, so a null name prints as
				// null.
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getBoolean",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the byte that the remote getBytex produces for the name in arg0, with the wrapped
	 * context as the second argument. The log records the input name and the elapsed time but
	 * never the returned value, so a line ending ARGS: [arg0:STATUS  ] shows which field was read
	 * but not what came back.
	 */
	public byte getByte(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getBytex(arg0, referrerURL);
		} catch (EJBException e) {
			// Thanks to this unwrapping, a caller of getByte can catch, for example, a
			// NumberFormatException from the bean directly, instead of digging it out of
			// EJBException.getCause().
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getByte",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the short from the remote getShortx for the name in arg0. Control passes through the
	 * same four stages as getBoolean: context setup, context wrapping, the timed remote call, and
	 * the FINE-level log in finally, which runs whether the call returns or throws.
	 */
	public short getShort(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			// The catch covers Exception, so a runtime failure inside wrapContext() is swallowed
			// here too, not only checked ones.
			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getShortx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getShort",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the int the remote getIntx reports for arg0. The elapsed time is a difference of
	 * System.currentTimeMillis() readings, so it follows any wall-clock adjustment made during the
	 * call; a start of 5000 and an end of 5015 logs 15.
	 */
	public int getInt(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getIntx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				// getStackTrace() may return an empty array on virtual machines that omit stack
				// information; the loop then runs zero times and NON-UI Class and NON-UI Method
				// are logged.
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getInt",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the long the remote getLongx holds for arg0. The return type is primitive, so the
	 * remote method cannot hand back null; any failure reaches the caller as an exception from the
	 * catch below.
	 */
	public long getLong(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getLongx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getLong",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the float the remote getFloatx gives for arg0. The name is sent unchanged, with no
	 * trimming, case folding or null check on the client, so a null arg0 reaches the bean as null
	 * and is logged as arg0:null.
	 */
	public float getFloat(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getFloatx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getFloat",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the double from the remote getDoublex for arg0. Across this class, methods differ
	 * only in the remote method called, the label logged as {0}, and how many arguments are
	 * appended to the log parameters.
	 */
	public double getDouble(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getDoublex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDouble",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Asks the remote bean to save through savex, which takes only the wrapped context, and
	 * returns its boolean result unchanged. With no arguments, the log pattern ends in ARGS: []
	 * and the parameter array stops at the elapsed time in {4}.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			// Each set call made before save is its own remote round trip with its own PerfDebug
			// line; the time logged for save covers only the savex call.
			return tcOBJ.savex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"save",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Sends a boolean for the name in arg0 to the remote setBooleanx. Being void, it has no return
	 * inside the try: on success control falls out of the try, runs the finally log and returns.
	 * The log pattern uses {5} for the name and {6} for the value, so an arg1 of true logs as
	 * arg1:true.
	 */
	public void setBoolean(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setBooleanx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setBoolean",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a byte to the remote setBytex under the name in arg0. String concatenation prints a
	 * byte in signed decimal, so (byte) 0xFF appears in the log as arg1:-1.
	 */
	public void setByte(String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setBytex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setByte",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a double to the remote setDoublex for arg0. The logged value comes from
	 * Double.toString through concatenation, so 0.1 logs as 0.1 and 1e21 as 1.0E21.
	 */
	public void setDouble(String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setDoublex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setDouble",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a float to the remote setFloatx for arg0. The logged value comes from Float.toString
	 * through concatenation: 2.5f logs as 2.5, and values of 1.0E7f or more switch to exponent
	 * form.
	 */
	public void setFloat(String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setFloatx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setFloat",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends an int to the remote setIntx under the name arg0. The value is concatenated to a
	 * String before reaching the logger, so 1234567 appears without grouping separators. The
	 * elapsed time in {4} is passed as a Long, and the message formatting may group its digits by
	 * locale, for example 1,234.
	 */
	public void setInt(String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setIntx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setInt",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a long to the remote setLongx for arg0. Converting arg1 to a String before logging
	 * keeps every digit, so 9007199254740993 appears in the log exactly as written.
	 */
	public void setLong(String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setLongx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setLong",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a short to the remote setShortx for arg0. It returns nothing, so failures reach the
	 * caller only as exceptions, after the unwrapping in the catch below.
	 */
	public void setShort(String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setShortx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setShort",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Forwards to the remote deletex with only the wrapped context and returns its boolean. The
	 * log line carries no arguments, so consecutive delete calls from the same UI method differ
	 * only in their log timestamp and elapsed time.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.deletex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"delete",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Forwards arg0 and the byte array arg1 to the remote initializex. String concatenation calls
	 * the array's default toString, which prints a type code and identity hash such as [B@1b6d3586
	 * rather than the bytes; a null array prints as null.
	 */
	public void initialize(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.initializex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"initialize",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends a java.sql.Timestamp for arg0 to the remote setTimestampx. The logged value is
	 * Timestamp.toString, a year-month-day hours:minutes:seconds string with fractional seconds,
	 * rendered in the client JVM's default time zone.
	 */
	public void setTimestamp(String arg0, Timestamp arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setTimestampx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setTimestamp",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Returns the String from the remote getStringx for arg0. Unlike the primitive getters, this
	 * one can pass a null result straight to the caller; nothing on the client replaces null with
	 * a default.
	 */
	public String getString(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getStringx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			// The stack is walked only after the remote call has returned or failed, so its cost
			// is counted in the logged TIME while the remote bean never waits on it.
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getString",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the java.sql.Date that the remote getDatex yields for arg0, passing a null result
	 * through unchanged. The value itself is not logged, only the name and the time taken.
	 */
	public Date getDate(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getDatex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDate",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the java.sql.Time from the remote getTimex for arg0. getDate, getTime and
	 * getTimestamp differ only in the remote method and the {0} label, so a change to their shared
	 * steps needs to be made in each of them.
	 */
	public Time getTime(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getTimex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getTime",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Sends a java.sql.Time for arg0 to the remote setTimex. The logged value is Time.toString, an
	 * hours:minutes:seconds string in the client's default time zone: a time built as 13:05:00
	 * logs as arg1:13:05:00, and a null time as arg1:null.
	 */
	public void setTime(String arg0, Time arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setTimex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setTime",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Returns the Timestamp from the remote getTimestampx for arg0. Elapsed time is measured in
	 * whole milliseconds on the system clock, so a call finishing within one clock tick logs
	 * TIME:[0].
	 */
	public Timestamp getTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getTimestampx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getTimestamp",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Sends a java.sql.Date for arg0 to the remote setDatex. The logged value is Date.toString, a
	 * year-month-day string, so any time of day carried in the underlying millisecond value does
	 * not show in the log.
	 */
	public void setDate(String arg0, Date arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setDatex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setDate",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Fetches the tcError array from the remote getErrorsx, sending only the wrapped context. The
	 * array is returned as the remote call gave it and is not logged, so ARGS stays empty.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getErrorsx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getErrors",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Sends a String value for arg0 to the remote setStringx. Both strings are logged in full, so
	 * long values make long log lines. A null value logs as arg1:null, which looks the same as the
	 * four-letter string null.
	 */
	public void setString(String arg0, String arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setStringx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setString",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Returns the int type code that the remote getDataTypex reports for the name in arg0; the
	 * code is passed through without any interpretation on this side.
	 */
	public int getDataType(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getDataTypex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDataType",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Fetches the tcError array from the remote getRejectionsx with only the wrapped context. It
	 * mirrors getErrors step for step, differing only in the remote method called and the {0}
	 * label.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getRejectionsx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getRejections",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the byte array that the remote getByteArrayx yields for arg0. Only the name is
	 * logged, so the array's size and content never reach the log.
	 */
	public byte[] getByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getByteArrayx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getByteArray",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the Date from the remote getCurrentDatex for arg0. Each getCurrent method pairs with
	 * a plain getter, such as getCurrentDate with getDate; the client handles both kinds the same
	 * way and leaves any difference between them to the remote bean.
	 */
	public Date getCurrentDate(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentDatex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentDate",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote isNullx answer for the name in arg0. It is a separate round trip from the
	 * getters, so checking isNull before getString costs two remote calls and produces two
	 * PerfDebug lines.
	 */
	public boolean isNull(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.isNullx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"isNull",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Passes arg0 and the boolean arg1 to the remote setNullx. With arg0 EMAIL and arg1 true, the
	 * ARGS section reads [arg0:EMAIL  arg1:true  ].
	 */
	public void setNull(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setNullx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setNull",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Sends the table name in arg0 to the remote setTableNamex. This method and setKeyName take a
	 * single argument, so their log pattern stops at {5}.
	 */
	public void setTableName(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setTableNamex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setTableName",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote getTableNamex result, sending only the wrapped context. Nothing is cached
	 * on the client, so each call is a remote round trip, even right after setTableName.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getTableNamex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getTableName",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Sends the key name in arg0 to the remote setKeyNamex. As with setTableName, a null name is
	 * passed on unchanged and logged as arg0:null.
	 */
	public void setKeyName(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setKeyNamex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setKeyName",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote getKeyNamex result, sending only the wrapped context; a null from the
	 * remote side reaches the caller as null.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getKeyNamex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getKeyName",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the boolean from the remote getCurrentBooleanx for arg0. With a primitive return, a
	 * failed call cannot fall back to false; the caller gets either the remote answer or an
	 * exception.
	 */
	public boolean getCurrentBoolean(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentBooleanx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentBoolean",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the byte from the remote getCurrentBytex for arg0, following the same context,
	 * timing and exception path as getByte.
	 */
	public byte getCurrentByte(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentBytex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentByte",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the byte array from the remote getCurrentByteArrayx for arg0. The returned array is
	 * not logged, unlike the byte array passed to setByteArray, which is logged as its type code
	 * and identity hash.
	 */
	public byte[] getCurrentByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentByteArrayx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentByteArray",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Sends the byte array arg1 under arg0 to the remote setByteArrayx. The log shows the array's
	 * reference text, such as [B@6d06d69c. Two different arrays with equal content log different
	 * text, and one array reused after its bytes change logs the same text both times.
	 */
	public void setByteArray(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setByteArrayx(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setByteArray",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Returns the double from the remote getCurrentDoublex for arg0. An EJBException whose cause
	 * is a RuntimeException is replaced by that cause, so an IllegalStateException from the bean
	 * arrives as IllegalStateException.
	 */
	public double getCurrentDouble(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentDoublex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentDouble",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the float from the remote getCurrentFloatx for arg0. Exceptions that are not
	 * EJBException, such as a NullPointerException while tcOBJ is unset, skip the catch and
	 * propagate unchanged, but the finally log still runs.
	 */
	public float getCurrentFloat(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentFloatx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentFloat",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the int from the remote getCurrentIntx for arg0. The level check happens on each
	 * call, so setting oracle.iam.clientperf to FINE at runtime starts these log lines with the
	 * next call.
	 */
	public int getCurrentInt(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentIntx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentInt",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the long from the remote getCurrentLongx for arg0. The UI-frame search logs only
	 * class and method names, not the line numbers that StackTraceElement also carries.
	 */
	public long getCurrentLong(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentLongx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentLong",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the short from the remote getCurrentShortx for arg0. The search looks for the dotted
	 * segment .ui. exactly, so a class such as a.b.uiutil.Helper does not match, while a.b.ui.Form
	 * does.
	 */
	public short getCurrentShort(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentShortx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentShort",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from the remote getCurrentStringx for arg0, passing a null result through
	 * unchanged.
	 */
	public String getCurrentString(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentStringx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentString",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from the remote getSqlTextx for the name in arg0. The returned text is
	 * not logged; only the name and the elapsed time appear.
	 */
	public String getSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getSqlTextx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getSqlText",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the String from the remote getCurrentSqlTextx for arg0; it is the getCurrent
	 * counterpart of getSqlText, with the same client-side handling.
	 */
	public String getCurrentSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentSqlTextx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentSqlText",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the java.sql.Time from the remote getCurrentTimex for arg0; this method neither
	 * converts the value nor adjusts its time zone.
	 */
	public Time getCurrentTime(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentTimex(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentTime",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the Timestamp from the remote getCurrentTimestampx for arg0. If the remote call
	 * fails with an EJBException wrapping a checked exception, the caller receives the
	 * EJBException itself, since only runtime causes are unwrapped.
	 */
	public Timestamp getCurrentTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getCurrentTimestampx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentTimestamp",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote isCurrentlyNullx answer for arg0; it is the getCurrent-style counterpart
	 * of isNull, with the same handling.
	 */
	public boolean isCurrentlyNull(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.isCurrentlyNullx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"isCurrentlyNull",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote hasColumnx answer for the name in arg0. Checking hasColumn before a
	 * getter takes two remote calls, which the log shows as two lines with their own times.
	 */
	public boolean hasColumn(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.hasColumnx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"hasColumn",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote isInsertingx flag, sending only the wrapped context. Like isUpdating and
	 * isDeleting, it takes no arguments, so its log lines carry empty ARGS.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.isInsertingx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isInserting",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote isUpdatingx flag. The client keeps no copy of the answer, so each call
	 * asks the remote bean afresh.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.isUpdatingx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isUpdating",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote isDeletingx flag, with the same empty-argument logging as isInserting.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.isDeletingx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isDeleting",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote hasErrorx flag. It yields only a boolean; getErrors is the method here
	 * that returns tcError objects.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.hasErrorx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"hasError",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Sends the tcDataSetData in arg0 to the remote loadDataSetDatax. The object is logged through
	 * its toString; if tcDataSetData keeps the Object default, the log shows its class name and
	 * identity hash.
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.loadDataSetDatax(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"loadDataSetData",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the tcDataSetData produced by the remote extractDataSetDatax, sending only the
	 * wrapped context. It matches loadDataSetData in shape, one sending such an object and the
	 * other receiving one.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.extractDataSetDatax(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"extractDataSetData",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Sends arg0 to the remote setSourceSystemx and returns nothing. The value is logged at {5},
	 * like the other single-argument setters.
	 */
	public void setSourceSystem(String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.setSourceSystemx(arg0, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setSourceSystem",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0 });
			}
		}
	}

	/**
	 * Returns the remote getSourceSystemx result, sending only the wrapped context; a null from
	 * the bean passes through as null.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getSourceSystemx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getSourceSystem",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote okayToInsertx answer. okayToInsert, okayToUpdate and okayToDelete each
	 * make one remote call with only the wrapped context and log with empty ARGS.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.okayToInsertx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToInsert",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote okayToUpdatex answer unchanged; no client-side check is combined with it.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.okayToUpdatex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToUpdate",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the remote okayToDeletex answer. A true result does not run delete, which stays a
	 * separate remote call.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.okayToDeletex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToDelete",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Returns the int code from the remote getSqlOperationx; the code's meaning is defined on the
	 * remote side and is passed through without mapping.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			return tcOBJ.getSqlOperationx(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getSqlOperation",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Forwards arg0 and arg1 to the remote OBJ_initializex. Its shape and logging match
	 * initialize, including the byte array showing in the log as a type code and identity hash
	 * rather than its contents.
	 */
	public void OBJ_initialize(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			tcOBJ.OBJ_initializex(arg0, arg1, referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"OBJ_initialize",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp), "" + arg0, "" + arg1 });
			}
		}
	}

	/**
	 * Forwards to the remote configureReconProfilex with only the wrapped context. It is the one
	 * method here that declares throws Exception, so checked exceptions from the remote call reach
	 * the caller untouched, while an EJBException still gets the runtime-cause unwrapping.
	 */
	public void configureReconProfile() throws Exception {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String referrerURL = null;
		try {
			referrerURL = ContextManager.wrapContext();
		} catch (Exception exception) {

			exception.printStackTrace();
		}
		Logger logger = null;
		Level loglevel = null;
		long temp = System.currentTimeMillis();
		try {
			// A checked exception thrown here leaves through the finally block without passing
			// through the EJBException catch, and is still timed and logged.
			tcOBJ.configureReconProfilex(referrerURL);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		} finally {
			logger = Logger.getLogger("oracle.iam.clientperf");
			loglevel = Level.FINE;
			if (logger.isLoggable(loglevel)) {
				Exception e = new Exception();
				StackTraceElement[] stackFrames = e.getStackTrace();
				StackTraceElement uiFrame = null;
				for (int i = 0; i < stackFrames.length && uiFrame == null; i++) {
					if (stackFrames[i].getClassName().contains(".ui.")) {
						uiFrame = stackFrames[i];
					}
				}
				logger
						.log(
								loglevel,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"configureReconProfile",
										"tcOBJ",
										(uiFrame != null) ? uiFrame
												.getClassName()
												: "NON-UI Class",
										(uiFrame != null) ? uiFrame
												.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- temp) });
			}
		}
	}

	/**
	 * Replaces the remote reference used by every forwarding method, and is the only way to give a
	 * delegate built with the no-arg constructor a target. Passing null makes later forwarding
	 * calls fail with NullPointerException.
	 */
	public void settcOBJ(tcOBJExtended pTcOBJ) {
		this.tcOBJ = pTcOBJ;
	}

	/**
	 * Custom deserialization hook. After the default fields are restored, the remote reference
	 * comes from the Spring bean "tcOBJEJB" rather than from the stream, so a deserialized
	 * delegate talks to whatever that bean resolves to in the receiving JVM, not to the reference
	 * held before serialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// defaultReadObject runs first so that the stream is read in the default serialized form.
		// The class's only field is transient, so this call restores no state of its own.
		in.defaultReadObject();
		// the remote reference is transient, so fetch it again after deserialization
		this.tcOBJ = SpringBeanFactory.getBean("tcOBJEJB",
				tcOBJExtended.class);
	}
}

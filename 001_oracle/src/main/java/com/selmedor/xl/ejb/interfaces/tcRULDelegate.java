/*
 * Adapts a remote bean to the local tcRUL interface, turning each interface call into a call on a
 * tcRULExtended reference. Every forwarding method follows the same steps. It makes sure the
 * calling thread has a platform context, wraps that context into a string with
 * ContextManager.wrapContext, and calls the matching remote method whose name ends in x, passing
 * the string as the last argument. Around that one call it unwraps EJBExceptions whose cause is a
 * RuntimeException and, when the oracle.iam.clientperf logger allows FINE, logs the elapsed time,
 * the arguments and the nearest calling frame from a .ui. package. The reference lives in one
 * transient field, which the JNDI constructor, settcRUL or deserialization must fill before any
 * forwarding method runs.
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

public class tcRULDelegate implements tcRUL, Serializable {

	/**
	 * Holds the single remote reference that every forwarding method dereferences. It is
	 * transient, so Java serialization writes nothing for it, and readObject has to restore it.
	 * After the no-argument constructor it stays null until settcRUL is called. Calling any
	 * forwarding method before then fails with a NullPointerException at the remote call. The
	 * delegate stores nothing else from the calls it forwards, so a later getter returns whatever
	 * the remote bean reports.
	 */
	private transient tcRULExtended tcRUL; 

	/**
	 * Builds a delegate with no remote reference. settcRUL, or deserialization through readObject,
	 * has to supply the reference before the forwarding methods can be used.
	 */
	public  tcRULDelegate () throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote bean once through the given JNDI template and keeps it for the
	 * delegate's lifetime. Which JNDI name is used depends on the platform check below. A
	 * NamingException from either branch is wrapped in NoSuchServiceException, so callers see one
	 * exception type when the service cannot be found.
	 */
	public tcRULDelegate (JndiTemplate jndiOIMTemplate)
			throws NoSuchServiceException {

		try {

			// On WebSphere the looked-up object is narrowed with PortableRemoteObject.narrow, the
			// RMI-IIOP way to turn a remote stub into the requested interface. narrow reports a
			// failed narrowing with ClassCastException, which is not caught here and reaches the
			// caller as is.
			if (OIMPlatformFactory.isWebSphere()) {
				this.tcRUL = (tcRULExtended) PortableRemoteObject.narrow(
						jndiOIMTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRULRemote"),
						tcRULExtended.class);

			} else {

				// Other platforms use the name that starts with ejb.stateful.tcRUL. The template's
				// typed lookup returns the object already as tcRULExtended, so no narrow call or
				// cast is written in this branch.
				this.tcRUL = jndiOIMTemplate.lookup(
					        "ejb.stateful.tcRUL#com.selmedor.xl.ejb.interfaces.tcRULRemote", tcRULExtended.class);
			}
		} catch (NamingException ne) {
			// The NamingException is kept as the cause, so the JNDI detail stays reachable through
			// getCause on the thrown exception.
			throw new NoSuchServiceException(ne);
		} 

	}

	/**
	 * Returns the boolean that the remote getBooleanx gives for arg0. The steps here repeat in
	 * every forwarding method below: set up and wrap the context, take a start time, make the
	 * single remote call, translate an EJBException, and log in the finally block. Because the log
	 * runs in finally, it is written after the remote result is computed but before the caller
	 * receives it, and it is also written when the call throws.
	 */
	@Override
	public boolean getBoolean (String arg0) {

		// A thread with no platform context gets one from ClientContextSetter, so wrapContext
		// below works on a context that exists. A thread that already has a context keeps it
		// unchanged.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// context starts as null. If wrapping fails, the remote call still happens, with a null
		// context string, instead of the method stopping.
		String context = null;
		// Any exception from wrapping is printed to standard error and then swallowed. The method
		// carries on with context still null, and the caller is not told that wrapping failed.
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		// Start of the measured interval, in wall-clock milliseconds. It is read after the context
		// setup, so the time spent wrapping is not counted. The end time is read inside the
		// finally block.
		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// This is the only call that reaches the bean. The wrapped context string is passed as
			// the last argument to every x method, so the caller's context goes with each request.
			return tcRUL.getBooleanx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			// The logger is fetched by name on every call. java.util.logging hands back the same
			// registered logger for a given name, so this is a lookup, not the creation of a new
			// logger each time.
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			// Everything below runs only when FINE is enabled for this logger. The stack capture
			// and the argument strings therefore cost nothing in normal operation.
			if (debug.isLoggable(Level.FINE)) {
				// This exception is created only to read the current thread's call stack and is
				// never thrown.
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				// Walks the stack from the innermost frame outward and stops at the first frame
				// whose class name contains .ui. with a dot on each side. For example,
				// a.b.ui.Panel matches, while a.b.uikit.Panel and a.b.ui, which has no trailing
				// dot, do not. Frame 0 is this method, and this class's package has no .ui.
				// segment, so it never matches itself.
				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				// The array fills placeholders {0} to {5} in order. They are the method name, the
				// fixed label tcRUL, the class and method of the UI frame found above (or NON-UI
				// Class and NON-UI Method when none matched), the elapsed milliseconds, and arg0
				// as text. Elapsed time is computed here, after the stack walk, so it includes the
				// walk. For example, a start of 1000 and this line reached at 1043 logs 43. A null
				// arg0 is logged as the text null.
				debug.log(Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getBoolean",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}

	}
	/**
	 * Returns the byte that getBytex yields for arg0, using the same five steps as getBoolean.
	 * None of the forwarding methods share a helper, so a change to the context, exception or
	 * logging pattern has to be copied into each method separately.
	 */
	@Override
	public byte getByte (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Returning from inside try still runs the finally block, so the FINE log line is
			// written before the byte reaches the caller.
			return tcRUL.getBytex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getByte",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the short from getShortx for arg0. arg0 goes into the log as {5} through string
	 * concatenation, so a null name shows up as the text null instead of failing the log call.
	 */
	@Override
	public short getShort (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		// If wrapping throws, the stack trace goes to standard error, not to the
		// oracle.iam.clientperf logger, so it appears even when FINE is off.
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			return tcRUL.getShortx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getShort",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the int from getIntx for arg0. The remote result is passed through unchanged: this
	 * delegate adds no conversion, caching or default value.
	 */
	@Override
	public int getInt (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			return tcRUL.getIntx(arg0, context);
		} catch (EJBException eje) {
			// Because the cause is unwrapped, a RuntimeException thrown by the bean keeps its own
			// class at this caller. When the cause is a checked exception, an Error or absent, the
			// EJBException itself propagates.
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getInt",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the long from getLongx for arg0, following the getBoolean pattern. The long result
	 * and the long timing value have no connection; only the latter is computed here.
	 */
	@Override
	public long getLong (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		// Elapsed time is the difference of two currentTimeMillis readings. It is based on the
		// wall clock and can jump if the system clock is adjusted between the readings. A call
		// that finishes within the clock's resolution logs 0.
		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			return tcRUL.getLongx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getLong",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the float from getFloatx for arg0. The float is returned exactly as the remote call
	 * produced it, with no rounding or conversion on this side.
	 */
	@Override
	public float getFloat (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			return tcRUL.getFloatx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				// The captured stack starts at this method, so this frame is always checked first.
				// Its class name has no .ui. segment and never matches, so the search always moves
				// on to the callers.
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getFloat",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the double from getDoublex for arg0, using the same context, timing, exception and
	 * logging steps as the other getters.
	 */
	@Override
	public double getDouble (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			return tcRUL.getDoublex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				// The condition stacklevel == null stops the loop at the first match. When several
				// UI frames are on the stack, the one nearest to this call is logged, not the
				// outermost.
				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getDouble",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Calls savex with only the wrapped context and returns its boolean as is. There is no
	 * argument to record, so the log template has an empty ARGS list and the array holds just five
	 * values, for {0} to {4}.
	 */
	@Override
	public boolean save () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Whatever boolean savex returns is passed straight back. This delegate does not read
			// or interpret the outcome and does not retry.
			return tcRUL.savex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "save",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Passes arg0 and arg1 together with the context to setBooleanx and returns nothing. The log
	 * line has placeholders {5} and {6} for the two arguments, and each is turned into text by
	 * concatenation, so a boolean appears as true or false.
	 */
	@Override
	public void setBoolean (String arg0, boolean arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// A void remote call needs no return inside try. The finally block still runs after
			// the call, whether it completes or throws.
			tcRUL.setBooleanx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setBoolean",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and the byte arg1 to setBytex. The byte is logged as its signed decimal value,
	 * so a byte holding the bits 0xFF appears as -1.
	 */
	@Override
	public void setByte (String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The byte is sent as a primitive parameter. The string built for logging is only for
			// the log and is never sent to the bean.
			tcRUL.setBytex(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setByte",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and arg1 to setDoublex. arg1 is logged in Double's own string form, so
	 * 10000000.0 appears as 1.0E7. Because the array holds a String here and not a number,
	 * MessageFormat applies no locale number format to it.
	 */
	@Override
	public void setDouble (String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// No range or NaN check is made on the double before it is sent. Whatever the caller
			// passes reaches setDoublex unchanged.
			tcRUL.setDoublex(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setDouble",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and arg1 to setFloatx. Float's string form gives the shortest text that
	 * identifies the value, so 0.1f is logged as 0.1 and not as its longer double expansion.
	 */
	@Override
	public void setFloat (String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		// The start time is taken after the context setup, as in every forwarding method, so the
		// logged duration covers the remote call, the logger lookup and the stack walk, but not
		// the wrapping.
		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			tcRUL.setFloatx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setFloat",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and the int arg1 to setIntx, following the same steps as the other setters.
	 */
	@Override
	public void setInt (String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			tcRUL.setIntx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				// The elapsed time at {4} is passed as a Long object, while the arguments are
				// passed as Strings. MessageFormat formats the Long with the locale's grouping, so
				// 1234 ms appears as 1,234 in an English locale, while arg1 is printed without
				// grouping.
				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setInt",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and the long arg1 to setLongx. Because arg1 is concatenated into a String
	 * before logging, 1234567 is logged as 1234567 with no grouping separators.
	 */
	@Override
	public void setLong (String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The long travels as a primitive parameter of the remote call. Only a failure wrapped
			// in EJBException gets the special unwrapping below.
			tcRUL.setLongx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setLong",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and the short arg1 to setShortx. The short is logged as its signed decimal
	 * value.
	 */
	@Override
	public void setShort (String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// If context is null because wrapping failed earlier, it is still passed here. What
			// the remote side does with a null context is outside this class.
			tcRUL.setShortx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setShort",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Calls deletex with only the context and returns its boolean unchanged. Like save, its log
	 * line has an empty ARGS list and a five-value array.
	 */
	@Override
	public boolean delete () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The boolean comes back from the remote call and is returned without any check, so
			// this delegate treats a false result the same as a true one.
			return tcRUL.deletex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "delete",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Sends arg0 and the byte array arg1 to initializex. The logged text for arg1 is the array's
	 * default string form, [B@ followed by a hash code, so the array contents never appear in the
	 * log. A null array is logged as null.
	 */
	@Override
	public void initialize (String arg0, byte[] arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// This call receives both arguments plus the context. Unlike most setters, its second
			// argument is a byte array, not a single value.
			tcRUL.initializex(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "initialize",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 and the Timestamp arg1 to setTimestampx. arg1 is logged through
	 * Timestamp.toString, which prints the date, the time and fractional seconds down to
	 * nanosecond precision, so the full value is visible in the log.
	 */
	@Override
	public void setTimestamp (String arg0, Timestamp arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The Timestamp object is handed to the remote call as is. The delegate makes no time
			// zone adjustment or truncation of its own.
			tcRUL.setTimestampx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setTimestamp",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Returns the String from getStringx for arg0. A null from the bean is returned as null, since
	 * nothing here checks or replaces it.
	 */
	@Override
	public String getString (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The String is returned inside try, so the finally logging finishes first. The
			// returned value itself is not part of the log line; only arg0 is.
			return tcRUL.getStringx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getString",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the java.sql.Date from getDatex for arg0. The imported Date is java.sql.Date, not
	 * java.util.Date, and the same type appears in setDate and getCurrentDate.
	 */
	@Override
	public Date getDate (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Only the argument and timing are logged, never the returned Date, so the log cannot
			// show which value the bean produced.
			return tcRUL.getDatex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getDate",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the java.sql.Time from getTimex for arg0, with the same context, timing, unwrapping
	 * and logging steps as the other getters.
	 */
	@Override
	public Time getTime (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// A failure from getTimex that arrives as an EJBException with a RuntimeException
			// cause is rethrown as that cause, before the finally logging has completed.
			return tcRUL.getTimex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getTime",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Forwards arg0 and the Time arg1 to setTimex. Time.toString prints hours, minutes and seconds
	 * only, so any milliseconds held in arg1 do not show up in the log line.
	 */
	@Override
	public void setTime (String arg0, Time arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The Time object itself, not its string form, is what setTimex receives.
			tcRUL.setTimex(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setTime",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Returns the Timestamp from getTimestampx for arg0. As with the other getters, the result is
	 * not logged; only the method name, caller frame, duration and arg0 are.
	 */
	@Override
	public Timestamp getTimestamp (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The remote result is returned directly, with no defensive handling of null or of the
			// nanosecond field.
			return tcRUL.getTimestampx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getTimestamp",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Forwards arg0 and the java.sql.Date arg1 to setDatex. Date.toString prints only year, month
	 * and day, so any time-of-day part of the underlying millisecond value is not visible in the
	 * log.
	 */
	@Override
	public void setDate (String arg0, Date arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// setDatex gets the Date object together with the wrapped context, following the same
			// order as every setter: name, value, context.
			tcRUL.setDatex(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setDate",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Returns the tcError array from getErrorsx, which takes only the context. An empty or null
	 * array from the bean is returned as it came.
	 */
	@Override
	public tcError[] getErrors () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Nothing here inspects the array, so callers must handle a null or empty result
			// themselves.
			return tcRUL.getErrorsx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getErrors",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Forwards the two strings arg0 and arg1 to setStringx. Braces or quotes inside arg1 are
	 * printed literally in the log, because MessageFormat parses only the pattern, not the
	 * parameter values.
	 */
	@Override
	public void setString (String arg0, String arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// No trimming, length check or null check is applied to arg1 before it is sent.
			tcRUL.setStringx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setString",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Returns the int from getDataTypex for arg0. The delegate passes the code through without
	 * mapping it to any constant, so its meaning is defined on the remote side.
	 */
	@Override
	public int getDataType (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The int is returned as received, so whatever code the bean uses reaches the caller
			// unchanged.
			return tcRUL.getDataTypex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getDataType",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the tcError array from getRejectionsx, which takes only the context. Its log line
	 * has an empty ARGS list, like getErrors.
	 */
	@Override
	public tcError[] getRejections () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Errors and rejections come from two separate remote calls, each with its own context
			// wrapping, timing and log line.
			return tcRUL.getRejectionsx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getRejections",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the byte array from getByteArrayx for arg0. The array is handed back without being
	 * copied or checked here.
	 */
	@Override
	public byte[] getByteArray (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The returned array's contents are not logged, only the method name, the caller
			// frame, the time and arg0.
			return tcRUL.getByteArrayx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getByteArray",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the java.sql.Date from getCurrentDatex for arg0, using the same steps as getDate but
	 * calling a different remote method.
	 */
	@Override
	public Date getCurrentDate (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// This call and getDatex are separate remote methods. Which value each reports is
			// decided by the bean, not by this delegate.
			return tcRUL.getCurrentDatex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentDate",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the boolean from isNullx for arg0, following the getBoolean pattern of context,
	 * timing, unwrapping and FINE logging.
	 */
	@Override
	public boolean isNull (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The boolean goes back unchanged, and no local record of null columns is kept, so
			// each call asks the bean again.
			return tcRUL.isNullx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "isNull",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Forwards arg0 and the boolean arg1 to setNullx. arg1 is logged as true or false at {6}.
	 */
	@Override
	public void setNull (String arg0, boolean arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// setNullx receives the name, the flag and the context in that order, the same order
			// used for the other two-argument setters.
			tcRUL.setNullx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setNull",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Forwards arg0 to setTableNamex. The delegate keeps no copy of the name, so getTableName has
	 * to ask the remote bean.
	 */
	@Override
	public void setTableName (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Only a single-argument remote call is made here. The log line therefore has only {5}
			// for arg0.
			tcRUL.setTableNamex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "setTableName",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getTableNamex, which takes only the context. Because the delegate
	 * keeps no local copy, the result reflects whatever the bean currently holds.
	 */
	@Override
	public String getTableName () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The name is returned without any null check, so a table name never set on the bean
			// comes back as whatever the bean returns for it.
			return tcRUL.getTableNamex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getTableName",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Forwards arg0 to setKeyNamex, following the same single-argument pattern as setTableName.
	 */
	@Override
	public void setKeyName (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The key name is not validated or stored here; the next getKeyName asks the remote
			// bean for it.
			tcRUL.setKeyNamex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "setKeyName",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getKeyNamex, which takes only the context, with an empty ARGS list
	 * in the log line.
	 */
	@Override
	public String getKeyName () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Exceptions from getKeyNamex get the same EJBException unwrapping as every other
			// forwarding call.
			return tcRUL.getKeyNamex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getKeyName",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from getCurrentBooleanx for arg0. This is a separate remote call from
	 * getBoolean, each with its own log entry under its own method name.
	 */
	@Override
	public boolean getCurrentBoolean (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The log labels this call getCurrentBoolean at {0}, so timings for the two boolean
			// getters can be told apart in the perf log.
			return tcRUL.getCurrentBooleanx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentBoolean",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the byte from getCurrentBytex for arg0, using the same steps as getByte but reaching
	 * a different remote method.
	 */
	@Override
	public byte getCurrentByte (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// A RuntimeException cause inside an EJBException from this call reaches the caller
			// directly, as in getByte.
			return tcRUL.getCurrentBytex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentByte",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the byte array from getCurrentByteArrayx for arg0. The array is passed back as
	 * received, and its contents are not logged.
	 */
	@Override
	public byte[] getCurrentByteArray (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Only arg0 is logged for this getter. The returned array's length or contents never
			// appear in the log.
			return tcRUL.getCurrentByteArrayx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentByteArray",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Forwards arg0 and the byte array arg1 to setByteArrayx. As in initialize, arg1 is logged
	 * only as [B@ followed by a hash code, or null, and never as its contents.
	 */
	@Override
	public void setByteArray (String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The same array reference the caller passed is given to the remote call; this method
			// does not copy or check it first.
			tcRUL.setByteArrayx(arg0, arg1, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
					new Object[] {
							             "setByteArray",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0, "" + arg1 });

			}

		}
	}
	/**
	 * Returns the double from getCurrentDoublex for arg0, using the same context, timing,
	 * unwrapping and logging steps as getDouble.
	 */
	@Override
	public double getCurrentDouble (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The double is returned without any NaN or range check on this side.
			return tcRUL.getCurrentDoublex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentDouble",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the float from getCurrentFloatx for arg0, using the same steps as getFloat.
	 */
	@Override
	public float getCurrentFloat (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Returning inside try still lets the finally block write its FINE log line before the
			// float reaches the caller.
			return tcRUL.getCurrentFloatx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentFloat",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the int from getCurrentIntx for arg0, using the same steps as getInt.
	 */
	@Override
	public int getCurrentInt (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The int is returned unchanged. Any failure wrapped in EJBException is unwrapped by
			// the catch below.
			return tcRUL.getCurrentIntx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentInt",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the long from getCurrentLongx for arg0, using the same steps as getLong.
	 */
	@Override
	public long getCurrentLong (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The long passes straight through; the only arithmetic in this method is the elapsed
			// time computed for the log.
			return tcRUL.getCurrentLongx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentLong",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the short from getCurrentShortx for arg0, using the same steps as getShort.
	 */
	@Override
	public short getCurrentShort (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The short is returned directly, and a failure from getCurrentShortx is translated
			// the same way as for every other remote call.
			return tcRUL.getCurrentShortx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentShort",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getCurrentStringx for arg0. A null from the bean reaches the caller
	 * as null.
	 */
	@Override
	public String getCurrentString (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Only arg0 is logged, so the log shows which name was asked for but not the value
			// returned.
			return tcRUL.getCurrentStringx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentString",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getSqlTextx for arg0. The text is returned exactly as produced
	 * remotely; this class neither builds nor inspects it.
	 */
	@Override
	public String getSqlText (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Because the result is not part of the log line, text returned here never appears in
			// the perf log, only arg0 does.
			return tcRUL.getSqlTextx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getSqlText",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getCurrentSqlTextx for arg0, a separate remote call from getSqlText
	 * with its own log entry.
	 */
	@Override
	public String getCurrentSqlText (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// This call uses the same context handling as getSqlText. Each call wraps the context
			// again instead of reusing an earlier string.
			return tcRUL.getCurrentSqlTextx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentSqlText",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the java.sql.Time from getCurrentTimex for arg0, using the same steps as getTime.
	 */
	@Override
	public Time getCurrentTime (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The Time value is returned without any adjustment here; only arg0 and the duration
			// are logged.
			return tcRUL.getCurrentTimex(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentTime",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the Timestamp from getCurrentTimestampx for arg0, using the same steps as
	 * getTimestamp.
	 */
	@Override
	public Timestamp getCurrentTimestamp (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// A RuntimeException cause inside an EJBException from this call is rethrown directly,
			// and the finally block still logs the call's duration.
			return tcRUL.getCurrentTimestampx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "getCurrentTimestamp",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the boolean from isCurrentlyNullx for arg0. This is a separate remote call from
	 * isNull, logged under its own name.
	 */
	@Override
	public boolean isCurrentlyNull (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The boolean is handed back untouched; nothing in the delegate combines it with the
			// result of isNull.
			return tcRUL.isCurrentlyNullx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "isCurrentlyNull",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the boolean from hasColumnx for arg0. The delegate holds no column list, so every
	 * call asks the remote bean.
	 */
	@Override
	public boolean hasColumn (String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Each hasColumn call pays for a full remote round trip plus context wrapping, which
			// the FINE timing line shows per call.
			return tcRUL.hasColumnx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "hasColumn",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the boolean from isInsertingx, which takes only the context. Its log line has an
	 * empty ARGS list.
	 */
	@Override
	public boolean isInserting () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The answer comes from the remote bean on every call; the delegate keeps no local
			// flag for it.
			return tcRUL.isInsertingx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "isInserting",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from isUpdatingx, which takes only the context, using the same steps as
	 * isInserting.
	 */
	@Override
	public boolean isUpdating () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// As with the other no-argument checks, the log for this call records only the name,
			// the caller frame and the duration.
			return tcRUL.isUpdatingx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "isUpdating",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from isDeletingx, which takes only the context, using the same steps as
	 * isInserting and isUpdating.
	 */
	@Override
	public boolean isDeleting () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// isInserting, isUpdating and isDeleting are three independent remote calls. This
			// class does not check that at most one of them is true.
			return tcRUL.isDeletingx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "isDeleting",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from hasErrorx, which takes only the context. The delegate does not
	 * compute it from getErrors; it asks the bean directly.
	 */
	@Override
	public boolean hasError () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Since hasError and getErrors are separate remote calls, the bean's state can in
			// principle change between them. This delegate takes no step to make the two
			// consistent.
			return tcRUL.hasErrorx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "hasError",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Forwards the tcDataSetData arg0 to loadDataSetDatax. arg0 is logged through its own
	 * toString, or as null, so what the log shows for it depends on that class.
	 */
	@Override
	public void loadDataSetData (tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The data set object is passed to the remote call as the caller gave it; this method
			// adds nothing to it.
			tcRUL.loadDataSetDatax(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "loadDataSetData",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the tcDataSetData from extractDataSetDatax, which takes only the context, with an
	 * empty ARGS list in the log.
	 */
	@Override
	public tcDataSetData extractDataSetData () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The extracted object is returned as received. Its toString is never called here,
			// because only arguments are logged, not results.
			return tcRUL.extractDataSetDatax(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "extractDataSetData",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Forwards arg0 to setSourceSystemx. As with the other setters, no copy is kept, so
	 * getSourceSystem asks the bean again.
	 */
	@Override
	public void setSourceSystem (String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The source system value is sent together with the wrapped context, in the same
			// single-argument form as setTableName and setKeyName.
			tcRUL.setSourceSystemx(arg0, context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
					new Object[] {
							             "setSourceSystem",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)),
							             "" + arg0 });

			}

		}
	}
	/**
	 * Returns the String from getSourceSystemx, which takes only the context.
	 */
	@Override
	public String getSourceSystem () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// A null from the bean is returned as null; there is no local default.
			return tcRUL.getSourceSystemx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getSourceSystem",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from okayToInsertx, which takes only the context. The delegate applies
	 * no rule of its own before or after the call.
	 */
	@Override
	public boolean okayToInsert () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The decision comes entirely from the remote bean and is passed back without change.
			return tcRUL.okayToInsertx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "okayToInsert",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from okayToUpdatex, which takes only the context, using the same steps
	 * as okayToInsert.
	 */
	@Override
	public boolean okayToUpdate () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// Like the other okayTo checks, this makes one remote call and logs it with an empty
			// ARGS list.
			return tcRUL.okayToUpdatex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "okayToUpdate",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the boolean from okayToDeletex, which takes only the context, using the same steps
	 * as okayToInsert and okayToUpdate.
	 */
	@Override
	public boolean okayToDelete () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The three okayTo checks are independent remote calls; nothing here links their
			// answers to isInserting, isUpdating or isDeleting.
			return tcRUL.okayToDeletex(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "okayToDelete",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}
	/**
	 * Returns the int from getSqlOperationx, which takes only the context. The code is passed
	 * through without being mapped to any local constant.
	 */
	@Override
	public int getSqlOperation () {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception wce) {
			wce.printStackTrace();
		}

		long timeBeforeInvocation = System.currentTimeMillis();

		try {
			// The int goes back exactly as the bean reports it. As with getDataType, its meaning
			// is defined on the remote side.
			return tcRUL.getSqlOperationx(context);
		} catch (EJBException eje) {
			if (eje.getCause() instanceof RuntimeException)
				throw (RuntimeException) eje.getCause();
			else
				throw eje;
		} finally {
			Logger debug = Logger.getLogger("oracle.iam.clientperf");
			if (debug.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement ste[] = ex.getStackTrace();

				StackTraceElement stacklevel = null;

				for (int i = 0; i < ste.length && stacklevel == null; i++) {
					String currClassName = ste[i].getClassName();
					if (currClassName.contains(".ui.")) {
						stacklevel = ste[i];
					}

				}

				debug.log(
					Level.FINE,
					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
					new Object[] {
							             "getSqlOperation",
							             "tcRUL",
							             stacklevel != null ? stacklevel
									             .getClassName() : "NON-UI Class",
							             stacklevel != null ? stacklevel
									             .getMethodName() : "NON-UI Method",
							             (new Long(
									             System.currentTimeMillis() - timeBeforeInvocation)) });

			}

		}
	}

	
    /**
     * Injects the remote reference for a delegate built with the no-argument constructor, or
     * replaces the one it already has. There is no null check, so passing null leaves the delegate
     * without a reference, and the next forwarding call fails.
     */
    public void settcRUL( tcRULExtended tcRUL )
    {
        this.tcRUL = tcRUL;
    }
    
    // The remote reference is transient; look it up again after deserialization.
    private void readObject( ObjectInputStream in )
        throws IOException, 
               ClassNotFoundException
    {
        // Restores the non-transient state from the stream first, as a custom readObject is
        // expected to do before anything else. The class declares no other instance fields, so
        // this step mostly consumes the default field data.
        in.defaultReadObject();
        
       
        // Fetches the reference by bean name and type from the Spring factory, not through the
        // JNDI names the constructor uses. A deserialized delegate therefore gets whatever
        // reference tcRULEJB resolves to in the receiving JVM, not the reference the original
        // delegate held.
        this.tcRUL = SpringBeanFactory
                                                 .getBean( "tcRULEJB", tcRULExtended.class);
            
    }

}

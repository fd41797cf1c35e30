/*
 * Forwards every tcDVT operation to a remote tcDVTExtended reference. The reference comes from one
 * of three places: the JndiTemplate constructor looks it up, settcDVT injects it, or readObject
 * fetches it again from the Spring bean factory, because the field is transient. Each forwarding
 * method makes sure a client context exists and wraps it into a string id. It passes that id as
 * the last argument of the matching remote method whose name ends in "x". It unwraps an
 * EJBException that carries a RuntimeException. In a finally block it logs the elapsed time and
 * the nearest ".ui." caller at FINE. The delegate holds no other state, so any value written by
 * one call and read by another, such as the table name, lives behind the remote reference.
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
 * Client-side implementation of tcDVT whose only field is the remote reference. Because the class
 * is Serializable, an instance can be stored or sent along with whatever owns it, and readObject
 * restores the reference that serialization skips.
 */
public class tcDVTDelegate implements tcDVT, Serializable{
	/**
	 * Target of every forwarding call. It is transient, so default deserialization leaves it null
	 * until readObject fills it in. It is also null after the no-argument constructor until
	 * settcDVT is called. Any forwarding call made while it is null fails with a
	 * NullPointerException, which passes through the EJBException handler untouched, though the
	 * finally block still logs.
	 */
	private transient tcDVTExtended tcDVT;

	/**
	 * Leaves the remote reference unset, so the caller must supply one through settcDVT before
	 * using any forwarding method. The declared NoSuchServiceException is never thrown by this
	 * empty body.
	 */
	public tcDVTDelegate() throws NoSuchServiceException {
	}


	/**
	 * Resolves the remote bean through the supplied JndiTemplate. The JNDI name and the lookup
	 * style depend on what OIMPlatformFactory reports about the server. A null template fails with
	 * a NullPointerException at the lookup, and that exception is not converted below.
	 */
	public tcDVTDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			if (OIMPlatformFactory.isWebSphere()) {
				// When isWebSphere() is true, the lookup uses the plain remote interface name. The
				// result goes through PortableRemoteObject.narrow, which turns an RMI-IIOP stub
				// into the requested interface where a plain cast might fail. narrow throws
				// ClassCastException if the conversion is impossible, and only NamingException is
				// caught here.
				tcDVT = (tcDVTExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcDVTRemote"), tcDVTExtended.class);
			} else {
				// On any other server, the lookup uses a name made of a stateful-bean prefix, a
				// '#', and the interface name, and passes a required type. Spring's typed lookup
				// raises a NamingException subtype when the bound object is not a tcDVTExtended,
				// so that mismatch is also handled by the catch below.
				tcDVT = jndiTemplate.lookup("ejb.stateful.tcDVT#com.selmedor.xl.ejb.interfaces.tcDVTRemote", tcDVTExtended.class);
			}
		} catch (NamingException e) {
			// Any naming failure reaches the caller as NoSuchServiceException with the
			// NamingException as its cause. This covers both a missing binding and a type
			// mismatch.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean that getBooleanx reports for in_name. All later forwarding methods
	 * follow this same sequence step for step, so the shared steps are explained here once and the
	 * later comments cover only what differs.
	 */
	public boolean getBoolean(String in_name) {
		// When ContextManager reports no current context, ClientContextSetter installs a client
		// one first, so that wrapContext below has a context to work from.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Initialised to null so that a failure inside wrapContext still leaves a defined value to
		// pass on.
		String contextId = null;

		try {
			// Turns the current platform context into a string id. The id travels as the last
			// argument of the remote call instead of as a separate setup call.
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is only printed to standard error. Execution continues, and the
			// remote call goes ahead with a null context id rather than being aborted.
			e.printStackTrace();
		}

		// The clock starts after the context work, so the logged duration covers the remote call
		// and the exception handling but not the context setup.
		long startTime = System.currentTimeMillis();

		// Left unassigned here. Definite assignment still holds because the return at the end is
		// reached only when the remote call completed normally.
		boolean result;
		try {
			// Forwards the name and the context id. Nothing is cached in the delegate, so calling
			// getBoolean twice for the same name reaches the remote reference twice.
			result = this.tcDVT.getBooleanx(in_name, contextId);
		} catch (EJBException e) {
			// When the EJBException's cause is a RuntimeException, the cause is rethrown in its
			// place. A caller that catches, say, IllegalArgumentException therefore sees it
			// directly and does not have to dig through the wrapper.
			if (e.getCause() instanceof RuntimeException) {
				// The cast is guaranteed by the instanceof test just above. Errors and checked
				// causes never take this path.
				throw (RuntimeException) e.getCause();
			}

			// Any other EJBException is rethrown unchanged, including one whose cause is null or a
			// checked exception. Exceptions of other types never enter this catch and propagate as
			// thrown.
			throw e;
		} finally {
			// The finally block runs on success and on failure, so a slow call that fails is still
			// timed. Logger.getLogger is asked for the named logger on every call rather than the
			// logger being held in a field.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// Everything inside is skipped unless FINE is loggable for this logger. This keeps the
			// stack walk and the string building off the normal path.
			if (perfLogger.isLoggable(Level.FINE)) {
				// A throwaway Exception is created only to capture the current stack. Its
				// innermost frame is this delegate method, and the frames that follow are its
				// callers.
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				// Walks the frames from innermost outward and stops at the first class name
				// containing ".ui.". The delegate's own frame never matches, because its package
				// has no such segment. Example: for a call from com.example.ui.UserForm.onSave
				// through one helper class, the scan skips the delegate frame and the helper frame
				// and stops at UserForm.
				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					// contains matches the segment anywhere in the fully qualified name, so nested
					// packages such as a.b.ui.c.Panel also count as UI callers.
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Parameter layout for the pattern: {0} is the method label, {1} the interface
				// label, {2} and {3} the UI caller or the NON-UI placeholders, {4} the elapsed
				// milliseconds, and {5} the argument text. If startTime was 1000 and the clock now
				// reads 1045, {4} is 45. Concatenating with "" turns a null name into the text
				// null instead of throwing.
				Object[] logParams = new Object[]{"getBoolean", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				// When a handler's formatter renders the record, java.util.logging fills the {n}
				// placeholders with MessageFormat. An elapsed value of 1234 may therefore appear
				// grouped, as 1,234, depending on the default locale.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		// Reached only after the finally block has run, so the log entry is written before the
		// caller receives the value.
		return result;
	}

	/**
	 * Forwards to getBytex with the name and the context id, and returns the byte as received. The
	 * label "getByte" written to the log is the only other difference from getBoolean.
	 */
	public byte getByte(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		byte result;
		try {
			result = this.tcDVT.getBytex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// The method label is a string literal, not taken from the stack. If this method
				// is renamed, the literal must be edited too, or performance logs will keep
				// showing the old name.
				Object[] logParams = new Object[]{"getByte", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the short that getShortx yields for in_name. Context setup, timing and exception
	 * handling are the same as for the other single-name getters.
	 */
	public short getShort(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		short result;
		try {
			// The short comes back as a primitive, and the delegate applies no conversion or range
			// check before returning it.
			result = this.tcDVT.getShortx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getShort", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Reads an int for the named item through getIntx, creating a missing client context first.
	 */
	public int getInt(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		int result;
		try {
			// If the remote side raises an EJBException whose cause is, for example, a
			// NullPointerException, that NullPointerException is what getInt throws.
			result = this.tcDVT.getIntx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getInt", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the long from getLongx for in_name, unchanged.
	 */
	public long getLong(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		long result;
		try {
			result = this.tcDVT.getLongx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// new Long boxes the elapsed milliseconds so they can sit in the Object array that
				// the formatter reads. The argument slot holds text built by concatenation, not
				// the boxed value.
				Object[] logParams = new Object[]{"getLong", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards to getFloatx for in_name and returns the float as received.
	 */
	public float getFloat(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		float result;
		try {
			// Special values such as NaN or infinity pass through unchanged, because the delegate
			// performs no arithmetic on the result.
			result = this.tcDVT.getFloatx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getFloat", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the double that getDoublex reports for the named item.
	 */
	public double getDouble(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		double result;
		try {
			result = this.tcDVT.getDoublex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getDouble", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Asks the remote reference, through savex, to save, and returns its boolean outcome. Only the
	 * context id is sent. The setters and save all go through the single tcDVT field, so calling
	 * settcDVT between them would send save to a different target than the earlier setters.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			// This is the one remote round trip in save. A false result is returned as is and is
			// not turned into an exception.
			result = this.tcDVT.savex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// With no method arguments to report, the parameter array ends at the elapsed
				// time, and the pattern closes with an empty ARGS list.
				Object[] logParams = new Object[]{"save", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Sends the name and the boolean value to setBooleanx. Nothing is returned, so the only local
	 * effect is the optional FINE log entry.
	 */
	public void setBoolean(String in_name, boolean in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setBooleanx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Two-argument setters add the value as {6}. For example, setBoolean("ACTIVE",
				// true) logs "arg0:ACTIVE  arg1:true".
				Object[] logParams = new Object[]{"setBoolean", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Passes a byte value to setBytex along with the name and the context id.
	 */
	public void setByte(String in_name, byte in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setBytex(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// The byte is logged as signed decimal text, so a value of -1 appears as -1, not
				// as 255.
				Object[] logParams = new Object[]{"setByte", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Hands the name and the double to setDoublex with the context id.
	 */
	public void setDouble(String in_name, double in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setDoublex(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Concatenation uses Double.toString, so 0.1 logs as 0.1 and 1e20 logs as 1.0E20.
				Object[] logParams = new Object[]{"setDouble", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Sends the name and a float value through setFloatx.
	 */
	public void setFloat(String in_name, float in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setFloatx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Float.toString gives the shortest text that identifies the float, so 0.1f logs
				// as 0.1 and not as its longer double expansion.
				Object[] logParams = new Object[]{"setFloat", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Forwards the name and an int value to setIntx.
	 */
	public void setInt(String in_name, int in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Because the remote call returns nothing, there is no result local, and the method
			// ends once the finally block has logged.
			this.tcDVT.setIntx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setInt", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Forwards the name and a long value to setLongx.
	 */
	public void setLong(String in_name, long in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setLongx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// A long such as 9007199254740993 is logged exactly, because concatenation goes
				// through Long.toString and involves no floating point.
				Object[] logParams = new Object[]{"setLong", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Forwards the name and a short value to setShortx, with the same unwrapping and logging as
	 * the other setters.
	 */
	public void setShort(String in_name, short in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setShortx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setShort", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Calls deletex with only the context id and returns its boolean result. No item name or value
	 * is passed.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			// As with save, a false result is handed back to the caller without being turned into
			// an exception.
			result = this.tcDVT.deletex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Like save, this logs five parameters and an empty ARGS list.
				Object[] logParams = new Object[]{"delete", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Passes a table name and a byte array to initializex. The delegate does not read or check the
	 * array, and a null array is forwarded as null.
	 */
	public void initialize(String in_tableName, byte[] in_dsData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The array is handed over in the same call as the table name, so no intermediate
			// state is kept in the delegate between the two.
			this.tcDVT.initializex(in_tableName, in_dsData, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Concatenating with "" prints the array's type and identity hash, in the form [B@
				// followed by hex digits, not its bytes. The data itself therefore never appears
				// in this log entry.
				Object[] logParams = new Object[]{"initialize", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_tableName, "" + in_dsData};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Forwards the name and a java.sql.Timestamp to setTimestampx.
	 */
	public void setTimestamp(String in_name, Timestamp in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setTimestampx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// A null timestamp is logged as the text null. A non-null one uses
				// Timestamp.toString, which has the yyyy-mm-dd hh:mm:ss.fffffffff form.
				Object[] logParams = new Object[]{"setTimestamp", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the String from getStringx as received; a null result is not replaced by a default.
	 */
	public String getString(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getStringx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getString", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the java.sql.Date imported above, not java.util.Date, exactly as getDatex produces
	 * it.
	 */
	public Date getDate(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Date result;
		try {
			result = this.tcDVT.getDatex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getDate", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the java.sql.Time that getTimex reports for in_name.
	 */
	public Time getTime(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Time result;
		try {
			result = this.tcDVT.getTimex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getTime", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards the name and a java.sql.Time to setTimex.
	 */
	public void setTime(String in_name, Time in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setTimex(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Time.toString renders only hh:mm:ss, so milliseconds carried by the value do not
				// show in the log.
				Object[] logParams = new Object[]{"setTime", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the java.sql.Timestamp from getTimestampx without any conversion.
	 */
	public Timestamp getTimestamp(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Timestamp result;
		try {
			result = this.tcDVT.getTimestampx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getTimestamp", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards the name and a java.sql.Date to setDatex.
	 */
	public void setDate(String in_name, Date in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setDatex(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// java.sql.Date.toString gives the yyyy-mm-dd form with no time part, and a null
				// value logs as null.
				Object[] logParams = new Object[]{"setDate", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the tcError array from getErrorsx exactly as received, so a null or empty array
	 * reaches the caller unchanged.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		tcError[] result;
		try {
			// Only the context id is sent. The errors reported therefore come entirely from the
			// remote reference, not from anything gathered in this delegate.
			result = this.tcDVT.getErrorsx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getErrors", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards the name and the string value to setStringx. When FINE is enabled, the value is
	 * written to the log in full, however long it is.
	 */
	public void setString(String in_name, String in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setStringx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setString", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the int type code that getDataTypex gives for in_name. The delegate does not
	 * interpret or map the code.
	 */
	public int getDataType(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		int result;
		try {
			result = this.tcDVT.getDataTypex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getDataType", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns a tcError array from getRejectionsx. This is a separate remote call from getErrors,
	 * even though both return the same type.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		tcError[] result;
		try {
			result = this.tcDVT.getRejectionsx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getRejections", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the byte array from getByteArrayx; a null result passes straight through.
	 */
	public byte[] getByteArray(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		byte[] result;
		try {
			result = this.tcDVT.getByteArrayx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getByteArray", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards to getCurrentDatex, a separate remote method from getDatex. The delegate handles
	 * both identically and returns the Date as received.
	 */
	public Date getCurrentDate(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Date result;
		try {
			result = this.tcDVT.getCurrentDatex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentDate", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from isNullx for the named item.
	 */
	public boolean isNull(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.isNullx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"isNull", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Passes the name and a boolean flag to setNullx. The flag is forwarded verbatim, so how true
	 * and false are acted on is decided behind the remote reference.
	 */
	public void setNull(String in_name, boolean in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setNullx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setNull", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Sends a table name to setTableNamex. getTableName reads it back through getTableNamex, and
	 * both go through the one remote field.
	 */
	public void setTableName(String in_tableName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setTableNamex(in_tableName, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setTableName", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_tableName};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the table name from getTableNamex, sending only the context id.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getTableNamex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getTableName", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames further down sends an array through a
	 * different remote method.
	 */
	public void setKeyName(String in_keyName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setKeyNamex(in_keyName, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setKeyName", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_keyName};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

	}

	/**
	 * Reads the key name back from getKeyNamex; it is the counterpart of setKeyName.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getKeyNamex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getKeyName", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from getCurrentBooleanx, a separate remote method from getBooleanx.
	 */
	public boolean getCurrentBoolean(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.getCurrentBooleanx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentBoolean", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the byte from getCurrentBytex for in_name.
	 */
	public byte getCurrentByte(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		byte result;
		try {
			result = this.tcDVT.getCurrentBytex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentByte", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx; the array reference is returned as
	 * received.
	 */
	public byte[] getCurrentByteArray(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		byte[] result;
		try {
			result = this.tcDVT.getCurrentByteArrayx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentByteArray", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Sends the name and a byte array to setByteArrayx; a null array is forwarded as null.
	 */
	public void setByteArray(String in_name, byte[] in_value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setByteArrayx(in_name, in_value, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// As in initialize, the array appears in the log only as its type and identity
				// hash, never as its contents.
				Object[] logParams = new Object[]{"setByteArray", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name, "" + in_value};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the double from getCurrentDoublex for the named item.
	 */
	public double getCurrentDouble(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		double result;
		try {
			result = this.tcDVT.getCurrentDoublex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentDouble", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the float from getCurrentFloatx for the named item.
	 */
	public float getCurrentFloat(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		float result;
		try {
			result = this.tcDVT.getCurrentFloatx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentFloat", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the int from getCurrentIntx for the named item.
	 */
	public int getCurrentInt(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		int result;
		try {
			result = this.tcDVT.getCurrentIntx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentInt", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the long from getCurrentLongx for the named item.
	 */
	public long getCurrentLong(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		long result;
		try {
			result = this.tcDVT.getCurrentLongx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentLong", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the short from getCurrentShortx for the named item.
	 */
	public short getCurrentShort(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		short result;
		try {
			result = this.tcDVT.getCurrentShortx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentShort", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the String from getCurrentStringx; a null result passes through unchanged.
	 */
	public String getCurrentString(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getCurrentStringx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentString", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the text that getSqlTextx yields for in_name. The delegate neither builds nor checks
	 * this string.
	 */
	public String getSqlText(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getSqlTextx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getSqlText", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the text from getCurrentSqlTextx, a separate remote method from getSqlTextx.
	 */
	public String getCurrentSqlText(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getCurrentSqlTextx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentSqlText", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for in_name.
	 */
	public Time getCurrentTime(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Time result;
		try {
			result = this.tcDVT.getCurrentTimex(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentTime", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx for in_name.
	 */
	public Timestamp getCurrentTimestamp(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		Timestamp result;
		try {
			result = this.tcDVT.getCurrentTimestampx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getCurrentTimestamp", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from isCurrentlyNullx, which is a separate remote call from isNullx.
	 */
	public boolean isCurrentlyNull(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.isCurrentlyNullx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"isCurrentlyNull", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns whether hasColumnx reports the named column. An exception raised for the lookup is
	 * unwrapped like any other, not turned into false.
	 */
	public boolean hasColumn(String in_name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.hasColumnx(in_name, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"hasColumn", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_name};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from isInsertingx. Only the context id is sent, so the answer depends
	 * entirely on the remote side.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.isInsertingx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"isInserting", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from isUpdatingx, sending only the context id.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.isUpdatingx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"isUpdating", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from isDeletingx, sending only the context id.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.isDeletingx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"isDeleting", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from hasErrorx. getErrors and getRejections fetch the detail arrays
	 * through their own remote calls.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.hasErrorx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"hasError", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Passes a tcDataSetData object to loadDataSetDatax. extractDataSetData retrieves one through
	 * its own remote call.
	 */
	public void loadDataSetData(tcDataSetData in_tcData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.loadDataSetDatax(in_tcData, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// "" + in_tcData uses the object's toString, or the text null, so what appears in
				// the log depends on that class.
				Object[] logParams = new Object[]{"loadDataSetData", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_tcData};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax as received.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		tcDataSetData result;
		try {
			result = this.tcDVT.extractDataSetDatax(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"extractDataSetData", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Forwards a source-system string to setSourceSystemx, and getSourceSystem reads it back.
	 */
	public void setSourceSystem(String in_system) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setSourceSystemx(in_system, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"setSourceSystem", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_system};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

	}

	/**
	 * Returns the string from getSourceSystemx, sending only the context id.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		String result;
		try {
			result = this.tcDVT.getSourceSystemx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getSourceSystem", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from okayToInsertx. The delegate does not act on the answer itself; the
	 * caller decides what to do with it.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.okayToInsertx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"okayToInsert", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from okayToUpdatex, sending only the context id.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.okayToUpdatex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"okayToUpdate", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the boolean from okayToDeletex, sending only the context id.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		boolean result;
		try {
			result = this.tcDVT.okayToDeletex(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"okayToDelete", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Returns the int code from getSqlOperationx, which the delegate does not interpret.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		int result;
		try {
			result = this.tcDVT.getSqlOperationx(contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				Object[] logParams = new Object[]{"getSqlOperation", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime)};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", logParams);
			}

		}

		return result;
	}

	/**
	 * Sends an array of key names to setKeyNamesx; a null or empty array is forwarded without a
	 * check.
	 */
	public void setKeyNames(String[] in_keyNames) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.setKeyNamesx(in_keyNames, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// A String array concatenated with "" logs as [Ljava.lang.String; followed by an
				// identity hash, so the individual key names are not visible here.
				Object[] logParams = new Object[]{"setKeyNames", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_keyNames};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", logParams);
			}

		}

	}

	/**
	 * Takes several table names plus one byte array and forwards them, with the context id, to
	 * LinkDataObj_initializex. It differs from initialize, which takes a single table name.
	 */
	public void LinkDataObj_initialize(String[] in_tableNames, byte[] in_dsData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String contextId = null;

		try {
			contextId = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.tcDVT.LinkDataObj_initializex(in_tableNames, in_dsData, contextId);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
				StackTraceElement ste = null;

				for (int log = 0; log < stackTrace.length && ste == null; ++log) {
					if (stackTrace[log].getClassName().contains(".ui.")) {
						ste = stackTrace[log];
					}
				}

				// Both arguments are arrays, so both {5} and {6} show type and identity hash
				// rather than contents.
				Object[] logParams = new Object[]{"LinkDataObj_initialize", "tcDVT", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + in_tableNames, "" + in_dsData};
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", logParams);
			}

		}

	}

	/**
	 * Installs the remote reference directly, replacing whatever the constructor or readObject
	 * set. Later forwarding calls go to the new target, while calls already running keep the
	 * reference they read.
	 */
	public void settcDVT(tcDVTExtended tcDVTExtended){
		tcDVT=tcDVTExtended;
	}

	// The remote reference is transient; re-resolve it from the Spring context after deserialization.
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Reads any default serialized fields first. The only field is transient, but calling this
		// keeps the stream in the layout Java serialization expects before the reference is
		// replaced.
		stream.defaultReadObject();
		// Looks up the bean named "tcDVTEJB" as a tcDVTExtended. The reference therefore comes
		// from the Spring context of the receiving side rather than from the JNDI lookup used by
		// the constructor.
		tcDVT = SpringBeanFactory.getBean("tcDVTEJB", tcDVTExtended.class);
	}

}

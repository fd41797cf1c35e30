/*
 * Forwards record-access calls from a client to a remote object held in one transient field, and
 * adds the caller's context to each call. The calls cover typed column getters and setters,
 * current-value getters, null flags, save, delete, initialize, table and key names, error lists,
 * data-set transfer and operation checks. Each forwarding method runs the same steps: make sure a
 * platform context exists, wrap it into a string, call the x-suffixed remote method with that
 * string as the last argument, and unwrap a runtime cause from an EJBException. In a finally block
 * each method then logs, at FINE on the "oracle.iam.clientperf" logger, the elapsed milliseconds,
 * the nearest caller frame whose class name contains ".ui." and the call's arguments. The remote
 * reference comes from a JNDI lookup in the one-argument constructor, from settcSVR, or from a
 * Spring bean lookup when an instance is deserialized, and it must be present before any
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

/**
 * Implements the tcSVR interface by delegation and is Serializable. Its only field is transient,
 * so default serialization writes no remote state and readObject rebuilds the reference instead.
 */
public class tcSVRDelegate implements tcSVR, Serializable {

	/**
	 * The remote reference that each forwarding method calls through. It is typed as
	 * tcSVRExtended, which offers x-suffixed variants that take a trailing context string. Being
	 * transient, default serialization skips it. It stays null after the no-argument constructor
	 * until settcSVR or readObject assigns it.
	 */
	private transient com.selmedor.xl.ejb.interfaces.tcSVRExtended tcSVR;

	/**
	 * Leaves the remote reference null, so settcSVR must be called before any forwarding method;
	 * otherwise the first remote call throws NullPointerException. The body is empty, so the
	 * declared NoSuchServiceException is not thrown from here.
	 */
	public tcSVRDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the remote object once through the given Spring JndiTemplate and keeps it for the
	 * life of this instance. The platform check below decides which JNDI name and which conversion
	 * are used. A lookup failure surfaces as a NoSuchServiceException that wraps the
	 * NamingException, so the caller gets a checked failure and no instance.
	 */
	public tcSVRDelegate(JndiTemplate template) throws NoSuchServiceException {

		try {
			// On WebSphere the object found under the plain interface name goes through
			// PortableRemoteObject.narrow. RMI-IIOP needs this to turn a looked-up stub into the
			// requested interface type. A stub that cannot be narrowed raises ClassCastException,
			// which this catch does not handle.
			if (OIMPlatformFactory.isWebSphere()) {
				this.tcSVR = (tcSVRExtended) (PortableRemoteObject.narrow(
						template.lookup("com.selmedor.xl.ejb.interfaces.tcSVRRemote"),
						com.selmedor.xl.ejb.interfaces.tcSVRExtended.class));
			} else {
				// On other servers the name joins a bean name and the remote interface name with
				// '#'. Spring's typed lookup checks the result against tcSVRExtended itself. It
				// reports a mismatch as TypeMismatchNamingException, a NamingException subtype, so
				// the catch below converts that case too.
				this.tcSVR = template.lookup(
						"ejb.stateful.tcSVR#com.selmedor.xl.ejb.interfaces.tcSVRRemote",
						com.selmedor.xl.ejb.interfaces.tcSVRExtended.class);
			}
		} catch (NamingException ne) {
			// Any naming failure, a missing binding included, ends construction here, with the
			// original exception kept as the cause for diagnosis.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Reads a boolean column through getBooleanx. The steps below repeat in each forwarding method
	 * of this class, so they are explained once here. Example: getBoolean("X") called from class
	 * a.ui.Form, method load, taking 12 ms, logs "[PerfDebug]  API:[getBoolean,tcSVR]
	 * UI:[a.ui.Form,load]  TIME:[12]  ARGS: [arg0:X  ]".
	 */
	public boolean getBoolean(String columnName) {
		// A context must exist before it can be wrapped. When ContextManager reports none,
		// ClientContextSetter is asked to set one; an existing context is left as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Starts as null so that a failed wrap below still leaves a defined value. In that case
		// the remote call goes ahead with a null context string.
		String context = null;
		try {
			// Turns the current context into a string that travels as the last argument of the
			// remote call.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any exception from wrapping is printed to standard error and not rethrown, so a
			// context problem does not stop the call itself.
			e.printStackTrace();
		}
		// Timing starts after the context work. The logged TIME therefore covers the remote call
		// and the stack scan in the finally block, but not the context setup.
		long start = System.currentTimeMillis();
		try {
			// The return value is computed before the finally block runs, so the log entry is
			// written after the remote call has finished, whether it returned or threw.
			return tcSVR.getBooleanx(columnName, context);
		} catch (EJBException e) {
			// When the EJBException's cause is a RuntimeException, that cause is rethrown so
			// callers can catch the original type. For example, an IllegalStateException cause
			// reaches the caller as IllegalStateException. A null cause or a checked cause fails
			// the instanceof test, and the EJBException itself, which is also unchecked, is
			// rethrown. Runtime exceptions that are not wrapped in EJBException pass through
			// untouched.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// Runs on every call, on success or failure. Logger.getLogger returns the already
			// registered logger for a name it has seen, so repeated calls do not create new
			// loggers.
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			// Guards the stack capture and message building, the costly parts, so they run only
			// when FINE is enabled for this logger. Otherwise the finally block does nothing more.
			if (clientperflogger.isLoggable(Level.FINE)) {
				// Creating an Exception without throwing it captures the current call stack. Entry
				// 0 is this method itself, and later entries are its callers, outward.
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				// Walks from the innermost frame outward and stops at the first class name
				// containing ".ui.", so the nearest UI caller wins. This class's package name has
				// no ".ui." segment, so entry 0 does not match. Example: frames
				// [tcSVRDelegate.getBoolean, p.Helper.run, q.ui.Page.show, q.ui.App.main] pick
				// q.ui.Page.show.
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				// When no frame matched, the UI fields read "NON-UI Class" and "NON-UI Method".
				// Arguments become text through "" + value, so a null column name logs as "null"
				// and does not fail. Placeholders {0} to {5} match the six array entries in order.
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getBoolean", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Same forwarding steps as getBoolean, for a byte column read through getBytex. The byte comes
	 * back as a primitive, so the caller never sees a null result. Example: getByte("B") with no
	 * UI frame on the stack and 3 ms elapsed logs "UI:[NON-UI Class,NON-UI Method]  TIME:[3]
	 * ARGS: [arg0:B  ]".
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getBytex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getByte", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a short column through getShortx. Only the column name is logged, never the returned
	 * value, because the log call in the finally block has no reference to the result. Example
	 * entry: "API:[getShort,tcSVR] … ARGS: [arg0:AGE  ]".
	 */
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getShortx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getShort", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads an int column through getIntx. If the remote call throws an EJBException whose cause
	 * is a NullPointerException, the caller receives that NullPointerException. The FINE entry is
	 * still written, because logging sits in finally.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getIntx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getInt", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a long column through getLongx. The elapsed time is boxed with new Long before
	 * logging; for example, a start of 5000 and an end of 5040 give "TIME:[40]".
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getLongx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getLong", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a float column through getFloatx and returns the remote value unchanged. No rounding
	 * or conversion happens on this side.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getFloatx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getFloat", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a double column through getDoublex. Like the other numeric getters, it returns the
	 * remote value as it arrives and logs only the column name.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getDoublex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getDouble", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Forwards to savex and returns its boolean result without inspecting it. With no parameters,
	 * the log uses the shorter pattern that ends in "ARGS: []" and a five-entry argument array
	 * filling {0} to {4}. Example: a 250 ms save from q.ui.Editor.onSave logs "API:[save,tcSVR]
	 * UI:[q.ui.Editor,onSave]  TIME:[250]  ARGS: []".
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "save", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Writes a boolean column through setBooleanx. Nothing is returned, so the try block exists
	 * only for the EJBException unwrapping and the finally logging. Both arguments are logged:
	 * setBoolean("ACTIVE", true) logs "ARGS: [arg0:ACTIVE  arg1:true  ]", filling placeholders {5}
	 * and {6}.
	 */
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setBooleanx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setBoolean", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Writes a byte column through setBytex. The value is logged through string concatenation, so
	 * a byte of -1 appears as "arg1:-1", its signed decimal form, and not as an unsigned 255.
	 */
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setBytex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setByte", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Writes a double column through setDoublex. The logged value uses Double's string form: 2.5
	 * logs as "2.5", while 1e10 logs as "1.0E10", because values from ten million upward switch to
	 * exponent notation.
	 */
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setDoublex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setDouble", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Writes a float column through setFloatx. The logged value uses Float's shortest decimal
	 * form, so 0.1f appears as "0.1" and not as its longer double expansion.
	 */
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setFloatx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setFloat", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Writes an int column through setIntx, passing the value unchanged. Example: setInt("COUNT",
	 * 42) logs "ARGS: [arg0:COUNT  arg1:42  ]".
	 */
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setIntx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setInt", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName, "" + value });
			}
		}
	}

	/**
	 * Writes a long column through setLongx. Any long, the extremes included, is forwarded and
	 * logged in full decimal; Long.MIN_VALUE appears as "-9223372036854775808".
	 */
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setLongx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setLong", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName, "" + value });
			}
		}
	}

	/**
	 * Writes a short column through setShortx. Java does not narrow an int constant in a method
	 * argument, so callers must cast, as in setShort("N", (short) 5); the value then logs as
	 * "arg1:5".
	 */
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setShortx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setShort", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to deletex and returns its boolean as received. Like save it takes no arguments and
	 * logs "ARGS: []". A failing remote delete reaches the caller either as the EJBException's
	 * runtime cause or as the EJBException itself.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "delete", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Passes a table name and a key byte array to initializex. The key is joined to the log
	 * message as an array object, so the entry shows the array's type-and-hash form, such as
	 * "[B@1b6d3586", and the key bytes themselves are not written to the log.
	 */
	public void initialize(String tableName, byte[] key) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.initializex(tableName, key, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
						+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "initialize", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), "" + tableName, "" + key });
			}
		}
	}

	/**
	 * Writes a timestamp column through setTimestampx. A non-null value logs through
	 * Timestamp.toString in yyyy-mm-dd hh:mm:ss.fffffffff form. A null value logs as "null" and is
	 * passed to the remote call as it is, with no check here.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setTimestampx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setTimestamp", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Reads a string column through getStringx. No null check or default is applied on this side;
	 * whatever the remote method returns, null included, reaches the caller.
	 */
	public String getString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getStringx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getString", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a date column through getDatex. The import binds Date to java.sql.Date, so the result
	 * is the SQL date type, not java.util.Date.
	 */
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getDatex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getDate", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads a time column through getTimex and returns the java.sql.Time value unchanged. Only the
	 * column name is logged.
	 */
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getTimex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getTime", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Writes a time column through setTimex. A java.sql.Time value logs in hh:mm:ss form, so nine
	 * past five in the morning appears as "arg1:09:05:00".
	 */
	public void setTime(String columnName, Time value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setTimex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setTime", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Reads a timestamp column through getTimestampx. Any fractional nanoseconds in the returned
	 * value are kept, because this method passes the object through without conversion.
	 */
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getTimestampx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getTimestamp", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Writes a date column through setDatex. A java.sql.Date value logs in yyyy-mm-dd form.
	 */
	public void setDate(String columnName, Date value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setDatex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setDate", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx as this method receives it. This method adds no
	 * copy, filtering or null handling, and it logs "ARGS: []" because it takes no arguments.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "getErrors", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Writes a string column through setStringx. The value text is logged verbatim at FINE, so any
	 * stored text also appears in the clientperf log whenever that level is enabled.
	 */
	public void setString(String columnName, String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setStringx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setString", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Returns the int from getDataTypex for the named column, without mapping or checking it on
	 * this side.
	 */
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getDataTypex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getDataType", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Same shape as getErrors: it takes no arguments and passes the tcError array from
	 * getRejectionsx straight back to the caller.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "getRejections", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Reads a byte-array column through getByteArrayx and returns the array the remote call
	 * produced. Only the column name is logged, never the bytes or their length.
	 */
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getByteArrayx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getByteArray", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentDatex, a remote method separate from getDatex. This class only
	 * routes the two names to different remote methods and keeps no column values of its own.
	 */
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentDatex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentDate", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns the null flag for a column as reported by isNullx. The boolean passes through
	 * without interpretation.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.isNullx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "isNull", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Forwards a column name and a boolean flag to setNullx. For example, setNull("C", false)
	 * forwards false unchanged and logs "ARGS: [arg0:C  arg1:false  ]".
	 */
	public void setNull(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setNullx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setNull", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Forwards a table name to setTableNamex. With a single argument the log pattern stops at
	 * placeholder {5}, so only "arg0" appears.
	 */
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setTableNamex(tableName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "setTableName", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + tableName });
			}
		}
	}

	/**
	 * Returns the table name reported by getTableNamex. It takes no arguments, so the log carries
	 * "ARGS: []".
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "getTableName", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards a key name to setKeyNamex. A null key name is passed on and logs as "arg0:null".
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setKeyNamex(keyName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "setKeyName", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + keyName });
			}
		}
	}

	/**
	 * Returns the key name reported by getKeyNamex, unchanged, with a no-argument log entry.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "getKeyName", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Reads through getCurrentBooleanx, the current-value counterpart of getBoolean, and returns
	 * the primitive result.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentBooleanx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentBoolean", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentBytex, the current-value counterpart of getByte. It follows the same
	 * context, unwrapping and timing steps, and its log entry carries API:[getCurrentByte,tcSVR].
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentBytex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentByte", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentByteArrayx and returns the array as received. As with getByteArray,
	 * the log records only the column name.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentByteArrayx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentByteArray", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Writes a byte array through setByteArrayx. The array is logged through string concatenation,
	 * so the entry shows its type-and-hash form, such as "[B@…", and not its contents; a null
	 * array logs as "null".
	 */
	public void setByteArray(String columnName, byte[] value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setByteArrayx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] { "setByteArray", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName,
										"" + value });
			}
		}
	}

	/**
	 * Reads through getCurrentDoublex and returns the double unchanged; the log entry names
	 * getCurrentDouble and the column.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentDoublex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentDouble", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentFloatx. The float is returned as a primitive, so no null can reach
	 * the caller from this method.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentFloatx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentFloat", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentIntx. A remote failure wrapped in EJBException with an unchecked
	 * cause reaches the caller as that cause, as in the other forwarding methods.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentIntx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentInt", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentLongx. The logged TIME is measured in whole milliseconds from
	 * currentTimeMillis, so calls shorter than the clock's resolution can log as 0.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentLongx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentLong", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentShortx and returns the primitive short, logging the column name
	 * under API:[getCurrentShort,tcSVR].
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentShortx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentShort", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentStringx. Whatever the remote method returns, null included, is
	 * handed back without a default.
	 */
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentStringx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentString", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns the String from getSqlTextx for the named column. This side neither builds nor
	 * checks that text.
	 */
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getSqlTextx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getSqlText", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns the String from getCurrentSqlTextx, the current-value counterpart of getSqlText,
	 * unchanged.
	 */
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentSqlTextx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentSqlText", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentTimex and returns the java.sql.Time value received.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentTimex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentTime", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Reads through getCurrentTimestampx and returns the java.sql.Timestamp value received, with
	 * no conversion on this side.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getCurrentTimestampx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "getCurrentTimestamp", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns the current-value null flag from isCurrentlyNullx; it is the counterpart of isNull.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.isCurrentlyNullx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "isCurrentlyNull", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns whether the remote object reports the named column, via hasColumnx. The column name
	 * is forwarded even when null, and the answer is then entirely the remote method's.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.hasColumnx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "hasColumn", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + columnName });
			}
		}
	}

	/**
	 * Returns the boolean from isInsertingx. The method takes no arguments, so the log entry ends
	 * in "ARGS: []".
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "isInserting", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from isUpdatingx without combining it with any other state on this side.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "isUpdating", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from isDeletingx. Like isInserting and isUpdating, each check is a
	 * separate remote call.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "isDeleting", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from hasErrorx. getErrors is a separate remote call, so the two results
	 * come from two round trips.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "hasError", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Passes a tcDataSetData object to loadDataSetDatax. The object goes out as the argument; this
	 * method keeps no reference to it after the call.
	 */
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.loadDataSetDatax(data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				// The "" + data conversion calls the data object's toString only when FINE is
				// enabled, and a null argument logs as "null".
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "loadDataSetData", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + data });
			}
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. It is the reverse direction of
	 * loadDataSetData, and the no-argument log ends in "ARGS: []".
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
						new Object[] { "extractDataSetData", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards a system name to setSourceSystemx and logs it as "arg0".
	 */
	public void setSourceSystem(String systemName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.setSourceSystemx(systemName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
								+ "  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] { "setSourceSystem", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start), "" + systemName });
			}
		}
	}

	/**
	 * Returns the String from getSourceSystemx unchanged.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "getSourceSystem", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. No decision is made here; the answer is the remote
	 * method's.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "okayToInsert", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex, passed through with the same context and timing
	 * steps as the other checks.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "okayToUpdate", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToDeletex, unchanged. Each okayTo check is its own remote round
	 * trip.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "okayToDelete", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx, without mapping it on this side.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return tcSVR.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger
						.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]" + "  TIME:[{4}]  ARGS: []",
								new Object[] { "getSqlOperation", "tcSVR",
										(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
										(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Has the same signature as initialize but forwards to the separate remote method
	 * SVR_initializex. The key array is logged in its type-and-hash form, not its bytes.
	 */
	public void SVR_initialize(String tableName, byte[] key) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			tcSVR.SVR_initializex(tableName, key, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
			if (clientperflogger.isLoggable(Level.FINE)) {
				StackTraceElement[] set = (new Exception()).getStackTrace();
				StackTraceElement calledFromUI = null;
				for (int i = 0; i < set.length && calledFromUI == null; i++) {
					if (set[i].getClassName().contains(".ui.")) {
						calledFromUI = set[i];
					}
				}
				clientperflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]"
						+ "  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "SVR_initialize", "tcSVR",
								(calledFromUI != null) ? calledFromUI.getClassName() : "NON-UI Class",
								(calledFromUI != null) ? calledFromUI.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), "" + tableName, "" + key });
			}
		}
	}

	/**
	 * Replaces the remote reference used by each forwarding method. It is the way to supply one
	 * when the no-argument constructor was used. A null argument leaves later calls failing at the
	 * first remote call.
	 */
	public void settcSVR(tcSVRExtended tcSVR) {
		this.tcSVR = tcSVR;
	}

	/**
	 * Deserialization hook that ObjectInputStream calls, found through this private signature. The
	 * transient remote reference arrives null and is replaced here.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the non-transient state first, as custom readObject methods must before other
		// work. This class has no such fields, but the call keeps the stream in step.
		in.defaultReadObject();
		// Fetches the bean named "tcSVREJB" from SpringBeanFactory, typed as tcSVRExtended. The
		// restored reference is whatever that factory returns under this name, not anything read
		// from the stream.
		tcSVR = SpringBeanFactory.getBean("tcSVREJB", tcSVRExtended.class);

	}

}

/*
 * Acts as a client-side proxy that implements tcSDH by forwarding each call to a tcSDHExtended
 * bean. Each call passes the same arguments, plus a wrapped caller-context string as the last
 * argument, to the bean method of the same name with an x suffix. The bean reference comes from a
 * JNDI lookup in the constructor, from settcSDH, or, because the field is transient, from the
 * Spring bean factory when an instance is deserialized. Each forwarding method runs the same steps
 * in order: make sure a client context exists, wrap it, time the bean call, unwrap an EJBException
 * whose cause is a RuntimeException, then log a FINE performance record in a finally block. Apart
 * from the bean reference the delegate keeps no state, so every read, write, save and delete acts
 * on whatever the bean holds.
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
 * Implements tcSDH and Serializable. Its only field is transient, so serialization carries no bean
 * reference. A deserialized copy is reconnected by readObject to whatever the Spring factory
 * returns for the name tcSDHEJB.
 */
public class tcSDHDelegate implements
		com.selmedor.xl.ejb.interfaces.tcSDH, Serializable {
	/**
	 * Target of every forwarded call. It is null after the no-argument constructor until settcSDH
	 * or readObject assigns it. A forwarding method called before then throws a
	 * NullPointerException at the bean call; that exception is not an EJBException, so it passes
	 * the catch untouched, and the finally-block logging still runs first.
	 */
	private transient tcSDHExtended tcSDH;

	/**
	 * Leaves the bean reference null, so the caller must call settcSDH before any forwarding
	 * method. The throws clause comes only from the signature, since the body does nothing.
	 */
	public tcSDHDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the remote bean once, at construction, and later calls reuse that reference. A
	 * NamingException from either lookup branch is rethrown as NoSuchServiceException, so no
	 * delegate is created with an unresolved bean.
	 */
	public tcSDHDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// The two branches differ in both the lookup name and how the result is typed. On
			// WebSphere the raw object is narrowed through RMI-IIOP; elsewhere Spring's typed
			// lookup does the cast.
			if (OIMPlatformFactory.isWebSphere()) {
				Object objRef = jndiTemplate
						.lookup("com.selmedor.xl.ejb.interfaces.tcSDHRemote");
				// PortableRemoteObject.narrow converts the IIOP stub to tcSDHExtended. If the
				// object cannot be narrowed it throws ClassCastException, which is not a
				// NamingException and so escapes this constructor unwrapped.
				this.tcSDH = ((tcSDHExtended) PortableRemoteObject.narrow(objRef,
						com.selmedor.xl.ejb.interfaces.tcSDHExtended.class));
			} else {
				// JndiTemplate.lookup with a required type throws a NamingException subclass when
				// the bound object is not a tcSDHExtended. A type mismatch on this branch
				// therefore also ends in NoSuchServiceException.
				this.tcSDH = jndiTemplate
						.lookup(
								"ejb.stateful.tcSDH#com.selmedor.xl.ejb.interfaces.tcSDHRemote",
								com.selmedor.xl.ejb.interfaces.tcSDHExtended.class);
			}
		} catch (NamingException e) {
			// Converts the naming failure into the service-level exception declared by the
			// constructor, keeping the original exception as its cause for diagnosis.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads a boolean column through getBooleanx. Every other forwarding method repeats this
	 * method's sequence, so the step comments below apply to all of them. The column name is
	 * passed as given, with no null or blank check on this side.
	 */
	public boolean getBoolean(String columnName) {
		// Ensures a context exists on this thread before it is wrapped. A thread that already has
		// one keeps it untouched.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null so that, if wrapping fails below, the bean call still goes ahead, with
		// null as its context argument.
		String context = null;
		try {
			// Turns the current context into the string passed as the last argument of the bean
			// call. The string is rebuilt on every call, so a context change between two calls on
			// the same thread is seen by the second.
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A wrapping failure is only printed to standard error. Execution continues with
			// context still null instead of aborting the call.
			ex.printStackTrace();
		}
		// Taken after the context work, so the logged time covers the bean call alone and not
		// context setup. Example: start is 1000 and the finally block reads 1042, so TIME is 42.
		long start = System.currentTimeMillis();
		try {
			// Returns from inside the try. The finally block still runs after the value is
			// computed and before it reaches the caller, so the log line follows the call it
			// measures.
			return this.tcSDH.getBooleanx(columnName, context);
		} catch (EJBException e) {
			// Unwraps bean-side runtime failures, so callers see the bean's own exception, for
			// example an IllegalStateException, instead of the container's EJBException. A null
			// cause, a checked cause or an Error cause fails this test.
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			// Rethrows the container exception unchanged when its cause is absent or is not a
			// RuntimeException.
			throw e;
		} finally {
			// Runs on success and on every exception, so failed calls are timed and logged too.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack capture and search below are skipped unless FINE is enabled for this
			// logger, which keeps their cost off normal calls. The logger is fetched by name on
			// each call, so a level change made at run time takes effect on the next call.
			if (logger.isLoggable(Level.FINE)) {
				// A fresh Exception is used only to read the current call stack. Frame 0 is this
				// method itself.
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				// Stops at the first frame whose class name contains ".ui.". Example: with frames
				// tcSDHDelegate.getBoolean and then x.ui.Form.load, frame 0's class name has no
				// ".ui.", so uiLoc becomes the Form.load frame. If no frame matches, uiLoc stays
				// null and the record shows NON-UI Class and NON-UI Method.
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				// MessageFormat fills the placeholders when the record is formatted: {0} is the
				// method name, {1} is tcSDH, {2} and {3} are the caller frame, {4} is the elapsed
				// Long and {5} is the column name. {4} gets locale grouping, so 1234 prints as
				// 1,234 in an English locale. {5} is concatenated into a String first, so a null
				// name prints as null.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getBoolean", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Reads a byte column through getBytex with the same context, timing and unwrapping steps as
	 * getBoolean. The byte returned is not recorded; the log holds only the column name as arg0.
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getBytex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByte", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getShortx. A RuntimeException raised by the bean arrives here wrapped in an
	 * EJBException and leaves unwrapped, so callers can catch the bean's own exception types
	 * directly.
	 */
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getShortx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getShort", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getIntx and returns its int unchanged. Nothing is cached here, so two calls for
	 * the same column make two bean round trips, and two log records when FINE is on.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getIntx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getInt", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getLongx. The finally block reads only start, the column name and the stack, and
	 * the conditional expressions handle a null uiLoc, so the logging adds no null-pointer path
	 * that could replace the returned long with an exception.
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getLongx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLong", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getFloatx. The float is handed back with no rounding or conversion on this side.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getFloatx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getFloat", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getDoublex. Its log record uses the one-argument pattern, so the column name
	 * appears and the double read does not.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getDoublex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDouble", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Writes a boolean column through setBooleanx. As a void method it has no result, so a bean
	 * failure shows only as an exception. The two-argument pattern records the column as {5} and
	 * the value as {6}, so true logs as "true".
	 */
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setBooleanx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setBoolean", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setBytex. The byte is turned into text by string concatenation before logging,
	 * so -1 appears as "-1" rather than being handed to MessageFormat as a number.
	 */
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setBytex(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByte", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setDoublex. The value is logged as a pre-built String, so 1234.5 shows as
	 * "1234.5" with no locale grouping, unlike the elapsed time in {4}.
	 */
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setDoublex(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDouble", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setFloatx. The concatenation uses Float.toString, so 0.1f logs as "0.1" and
	 * 1e10f logs in exponent form as "1.0E10".
	 */
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setFloatx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setFloat", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setIntx, keeping the argument order: column name first, value second, context
	 * last. The same order is used for arg0 and arg1 in the log record.
	 */
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setIntx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setInt", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setLongx. A value of 1234567 logs as "1234567" because it is concatenated to a
	 * String first. An elapsed time of 1234567 in {4} would log as "1,234,567" in an English
	 * locale.
	 */
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setLongx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setLong", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setShortx. No range check is made here; the short is already held to
	 * -32768..32767 by its type and is passed through as is.
	 */
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setShortx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setShort", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards a name and a byte array to initializex. The log's arg1 is "" + data, which gives
	 * the array's type tag and identity hash, such as "[B@1b6d3586", not its bytes. A null array
	 * logs as "null".
	 */
	public void initialize(String name, byte[] data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.initializex(name, data, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				// Both arguments are stringified only when FINE is on. A large array adds no cost
				// here, because only its identity string is built.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "initialize", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ name,
								"" + data });
			}
		}
	}

	/**
	 * Forwards to setTimestampx. A null Timestamp is passed on unchanged and logs as "null". A
	 * non-null one logs through Timestamp.toString, as date, time and fractional seconds.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setTimestampx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTimestamp", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to getStringx and returns its String as is. No trimming or defaulting happens here,
	 * so a null from the bean reaches the caller as null.
	 */
	public String getString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getStringx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getString", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getDatex and returns the java.sql.Date the bean gives, without converting it to
	 * another date type.
	 */
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getDatex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDate", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getTimex and returns the java.sql.Time the bean gives. Only the column name, not
	 * the time read, reaches the log record.
	 */
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getTimex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTime", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to setTimex. A Time value logs through Time.toString in hh:mm:ss form, so nine past
	 * five logs as "09:05:00" in arg1. A null value logs as "null".
	 */
	public void setTime(String columnName, Time value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setTimex(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTime", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to getTimestampx. If the bean call throws, the finally block still logs the time
	 * elapsed up to the failure, so slow failures show up in the performance log too.
	 */
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getTimestampx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTimestamp", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to setDatex. A java.sql.Date logs through its toString in year-month-day form; a
	 * null one logs as "null".
	 */
	public void setDate(String columnName, Date value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setDatex(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDate", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Passes only the context to getErrorsx and returns the bean's tcError array. There is no
	 * column argument, so the log uses the pattern ending in "ARGS: []".
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getErrorsx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				// Only five parameters are supplied, matching the highest placeholder {4} in this
				// pattern. Adding an argument would need both a new placeholder and a new array
				// entry.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getErrors", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to setStringx. The value is logged in full through "" + value, so a long string is
	 * written at its whole length when FINE is on. A null value logs as "null".
	 */
	public void setString(String columnName, String value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setStringx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setString", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to getDataTypex and returns its int code unchanged. This class attaches no meaning
	 * to the number.
	 */
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getDataTypex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDataType", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Same shape as getErrors but forwards to getRejectionsx. It returns the bean's tcError array
	 * from that separate method and logs an empty argument list.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getRejectionsx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getRejections", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to getByteArrayx. Only the column name is logged and the array's size is not
	 * measured, so the logged time is the only sign of a large transfer.
	 */
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getByteArrayx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByteArray", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentDatex, a different bean method from getDatex. The caller chooses
	 * between them by which method it calls; the delegate does not.
	 */
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentDatex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDate", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to isNullx. Unlike the typed getters it reads no value, only the bean's boolean
	 * answer for the column.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.isNullx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isNull", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards the column and a boolean flag to setNullx. The flag is passed through as given, so
	 * setNull with false still makes a bean call.
	 */
	public void setNull(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setNullx(columnName, value, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setNull", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName, "" + value });
			}
		}
	}

	/**
	 * Forwards to setTableNamex. No local copy is kept, so getTableName reads the name back from
	 * the bean rather than from a remembered field.
	 */
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setTableNamex(tableName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setTableName", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ tableName });
			}
		}
	}

	/**
	 * Reads the table name back from getTableNamex. There are no arguments, so its log record
	 * carries only the method, the caller frame and the time.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getTableNamex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getTableName", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards a single key name to setKeyNamex. The multi-key form, setKeyNames, goes to the
	 * separate bean method setKeyNamesx.
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setKeyNamex(keyName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyName", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ keyName });
			}
		}
	}

	/**
	 * Forwards to getKeyNamex and returns whatever the bean reports. The delegate keeps no record
	 * of key names set earlier.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getKeyNamex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getKeyName", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to getCurrentBooleanx. Each typed reader has a getX and a getCurrentX form, and the
	 * two go to separate bean methods.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentBooleanx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentBoolean", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentBytex. An EJBException whose cause is an Error, not a
	 * RuntimeException, fails the unwrap test and leaves as the EJBException itself.
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentBytex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByte", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentByteArrayx. As with getByteArray, only the column name goes into the
	 * log, not the array or its length.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentByteArrayx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByteArray", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards the column and array to setByteArrayx. As in initialize, arg1 in the log is the
	 * array's identity string, so two calls with equal contents in different arrays log different
	 * values.
	 */
	public void setByteArray(String columnName, byte[] data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setByteArrayx(columnName, data, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				// Concatenating the array with an empty string calls Object.toString on it, which
				// yields a type tag and hash code, never the bytes.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByteArray", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName,
								"" + data });
			}
		}
	}

	/**
	 * Forwards to getCurrentDoublex and returns the double as given, with no conversion or
	 * defaulting on this side.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentDoublex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDouble", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentFloatx. The context is wrapped before the try, so a wrapping failure
	 * is not timed; only the bean call is measured.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentFloatx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentFloat", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentIntx. ClientContextSetter.setClientContext runs before start is set
	 * and before the try, so if it throws, no performance record is logged for that call.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentIntx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentInt", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentLongx. The elapsed time comes from System.currentTimeMillis, so it has
	 * millisecond resolution at best, and a wall-clock adjustment during the call can skew it or
	 * make it negative.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentLongx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentLong", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentShortx and returns the short as given.
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentShortx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentShort", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentStringx. getString, in contrast, goes to getStringx for the same
	 * column name.
	 */
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentStringx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentString", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards a column name to getSqlTextx and returns the String the bean produces, without
	 * reading or altering it.
	 */
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getSqlTextx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getSqlText", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Counterpart of getSqlText that forwards to getCurrentSqlTextx instead. Its logging and
	 * exception handling are the same.
	 */
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentSqlTextx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentSqlText", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimex and returns the java.sql.Time as received.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentTimex(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTime", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimestampx. As with every getter here, the result is returned inside
	 * the try, so it is logged only after the value is in hand.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getCurrentTimestampx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTimestamp", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to isCurrentlyNullx. It is the current-value counterpart of isNull and, like it,
	 * logs only the column name.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.isCurrentlyNullx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isCurrentlyNull", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Forwards to hasColumnx and returns the bean's answer without checking anything locally, so
	 * it costs a full round trip like any getter.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.hasColumnx(columnName, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "hasColumn", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ columnName });
			}
		}
	}

	/**
	 * Returns isInsertingx. isInserting, isUpdating and isDeleting are three separate round trips,
	 * so reading all three costs three bean calls and up to three log records.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.isInsertingx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isInserting", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to isUpdatingx, passing nothing besides the context.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.isUpdatingx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isUpdating", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to isDeletingx, passing nothing besides the context.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.isDeletingx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isDeleting", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards to hasErrorx. The error list itself comes from getErrors, which is a separate call.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.hasErrorx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "hasError", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Hands a tcDataSetData object to loadDataSetDatax. Its log arg0 is the object's toString, or
	 * "null" when data is null.
	 */
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.loadDataSetDatax(data, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "loadDataSetData", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ data });
			}
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. It is the read-side counterpart of
	 * loadDataSetData and takes no arguments besides the context.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.extractDataSetDatax(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "extractDataSetData", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards the source system name to setSourceSystemx. Like the other setters it keeps no
	 * local copy.
	 */
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setSourceSystemx(sourceSystem, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setSourceSystem", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ sourceSystem });
			}
		}
	}

	/**
	 * Reads the source system name back from getSourceSystemx. Its log record has an empty
	 * argument list.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getSourceSystemx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSourceSystem", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. No local rule is applied, so the answer is the
	 * bean's alone.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.okayToInsertx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToInsert", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex, with the same context, timing and unwrapping steps
	 * as okayToInsert.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.okayToUpdatex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToUpdate", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToDeletex, with the same context, timing and unwrapping steps
	 * as okayToInsert.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.okayToDeletex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToDelete", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the int code from getSqlOperationx unchanged. This class gives the number no
	 * meaning.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.getSqlOperationx(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSqlOperation", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards a String array to setKeyNamesx. The log's arg0 is the array's identity string, of
	 * the form "[Ljava.lang.String;@" plus a hash, so the key names themselves are not logged.
	 */
	public void setKeyNames(String[] keyNames) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.setKeyNamesx(keyNames, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyNames", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ keyNames });
			}
		}
	}

	/**
	 * Forwards a name array and a byte array to LinkDataObj_initializex, in that order, followed
	 * by the context. Both are logged only as identity strings, so the log shows that the call
	 * happened but not what was passed.
	 */
	public void LinkDataObj_initialize(String[] names,
			byte[] data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			this.tcSDH.LinkDataObj_initializex(names,
					data, context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "LinkDataObj_initialize", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start), ""
										+ names,
								"" + data });
			}
		}
	}

	/**
	 * Returns the boolean from savex. No retry is made here, so a failed save reaches the caller
	 * either as false or as an exception, whichever the bean produces.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The result is returned inside the try, so the timing logged in finally covers the
			// whole savex round trip.
			return this.tcSDH.savex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "save", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Returns the boolean from deletex, with the same unwrapping of runtime causes as save.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			return this.tcSDH.deletex(context);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] ste = new Exception().getStackTrace();
				StackTraceElement uiLoc = null;
				for (int i = 0; (i < ste.length) && (uiLoc == null); i++) {
					String cls = ste[i].getClassName();
					if (cls.contains(".ui.")) {
						uiLoc = ste[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "delete", "tcSDH",
								uiLoc != null ? uiLoc.getClassName()
										: "NON-UI Class",
								uiLoc != null ? uiLoc.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Replaces the bean reference with no null check. Passing null puts the delegate back into the
	 * state left by the no-argument constructor.
	 */
	public void settcSDH(tcSDHExtended value) {
		this.tcSDH = value;
	}

	/**
	 * Custom deserialization hook, needed because the transient bean reference is not restored by
	 * default. Any exception SpringBeanFactory.getBean throws propagates out of deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Must come first, since Java serialization requires the default fields to be read before
		// the stream is used further; this class has no non-transient fields to restore.
		in.defaultReadObject();
		// Uses the Spring bean name tcSDHEJB rather than the JNDI names from the constructor. A
		// deserialized delegate may therefore be bound to a bean obtained differently from the one
		// it had before serialization.
		this.tcSDH = SpringBeanFactory.getBean("tcSDHEJB",
				tcSDHExtended.class);
	}
}

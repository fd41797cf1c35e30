/*
 * Forwards row-style get, set and lifecycle calls to a remote tcSGKExtended reference, adding the
 * caller's wrapped context to each call and timing it. The reference comes from a JNDI lookup in
 * the JndiTemplate constructor, from settcSGK, or from SpringBeanFactory when an instance is
 * deserialized. It is the only field, so column values, table and key names and any other state
 * live behind it. Each forwarding method runs the same steps in order: make sure a context is
 * bound to the thread, wrap it into a string, call the method of the same name with an x suffix
 * passing that string last, and unwrap an EJBException whose cause is a RuntimeException. A
 * finally block then logs at FINE the method name, the nearest caller from a class whose name
 * contains .ui., the elapsed milliseconds and the arguments as text.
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

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcSGK by pure delegation and is Serializable so a delegate can sit inside a
 * serialized object graph. Only the class identity is written, because its single field is
 * transient and readObject rebuilds it. Nothing in the class synchronizes calls, so several
 * threads using one delegate all reach the same remote reference with no ordering imposed here.
 */
public class tcSGKDelegate implements tcSGK, Serializable {
	/**
	 * Target of every forwarding call. It is null after the no-arg constructor until settcSGK
	 * runs, set once by the JndiTemplate constructor, and refilled in readObject because transient
	 * fields come back null from a stream. A forwarding method called while it is null throws
	 * NullPointerException at the remote call, after context wrapping has already happened.
	 */
	private transient tcSGKExtended tcSGK;

	/**
	 * Builds a delegate with no remote reference, so settcSGK must supply one before any
	 * forwarding method is used. The throws clause matches the JNDI constructor, but this body
	 * contains nothing that raises NoSuchServiceException.
	 */
	public tcSGKDelegate() throws NoSuchServiceException {
		
	}

	/**
	 * Looks the remote object up once, at construction, and keeps it for the delegate's lifetime;
	 * no later method repeats the lookup. The JNDI name and the way the result is typed depend on
	 * the platform check below. A NamingException from either path surfaces as
	 * NoSuchServiceException, so callers handle one exception type whichever server they run on.
	 */
	public tcSGKDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {

		try {
			// On this platform the lookup uses the bare remote interface name and yields an
			// untyped object, which PortableRemoteObject.narrow converts to tcSGKExtended.
			// Narrowing is what RMI-IIOP stubs require; a plain Java cast on an unnarrowed IIOP
			// stub can fail with ClassCastException.
			if (OIMPlatformFactory.isWebSphere()) {
				tcSGK = ((tcSGKExtended) PortableRemoteObject
						.narrow(
								jndiTemplate
										.lookup("com.selmedor.xl.ejb.interfaces.tcSGKRemote"),
								tcSGKExtended.class));
			} else {
				// Elsewhere the name joins the bean lookup name and the remote interface with a #
				// separator, and JndiTemplate.lookup with a required type checks the result
				// against tcSGKExtended itself, so no narrow step is needed on this path.
				tcSGK = jndiTemplate
						.lookup("ejb.stateful.tcSGK#com.selmedor.xl.ejb.interfaces.tcSGKRemote",
								tcSGKExtended.class);
			}
		} catch (NamingException e) {
			// The NamingException is kept as the cause, so the failing name and the root reason
			// stay visible to whoever catches NoSuchServiceException.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Serves as the template for every forwarding method below: the same steps appear in the same
	 * order in each, so a change to context handling, error unwrapping or timing has to be
	 * repeated in all of them to keep behaviour uniform. The boolean comes straight from
	 * getBooleanx for the given column, with no conversion or caching on the client side.
	 */
	public boolean getBoolean(String columnName) {
		// Wrapping needs a context on the current thread; when none is bound,
		// ClientContextSetter.setClientContext installs one first. A context that already exists
		// is left untouched, so a caller-set identity is what gets sent.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null so that, if wrapping fails below, the remote call still runs and receives
		// null as its context argument instead of the method stopping.
		String _encrypted_context_ = null;
		try {
			// Serializes the thread's context into a string, which the remote side receives as the
			// last argument of every x-suffixed method. It runs after the check above so that a
			// context is present to wrap.
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is only printed to standard error; the method carries on with a
			// null context and the caller gets no exception from this step.
			e.printStackTrace();
		}
		// The start time is taken after context setup, so the logged TIME covers only the remote
		// call and the catch handling, not the cost of setClientContext or wrapContext.
		long _sTime = System.currentTimeMillis();
		try {
			// Returning from inside try still runs the finally block, so the timing log is written
			// after the result is obtained and before it reaches the caller.
			return this.tcSGK.getBooleanx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			// An EJBException whose cause is a RuntimeException is replaced by that cause, so
			// callers see the unchecked exception the remote code raised, for example an
			// IllegalArgumentException rather than the container wrapper around it. A null cause
			// fails the instanceof test and falls through.
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			// Wrappers around checked exceptions, or with no cause, are rethrown unchanged;
			// exception types other than EJBException never enter this catch and propagate as they
			// are.
			throw _ex;
		} finally {
			// Runs on success and on failure alike, so a failing call is still timed and logged
			// before the exception reaches the caller. Logger.getLogger returns the same named
			// logger each time, so fetching it here on every call creates no new logger.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Everything below, including the stack capture, is skipped unless FINE is enabled, so
			// with this logging off the extra cost per call is the logger lookup and the first
			// clock read.
			if (logger.isLoggable(Level.FINE)) {
				// A new Exception is created only to capture the current stack and is never
				// thrown. Frame 0 is this method, whose class name has no .ui. segment, so the
				// scan cannot match the delegate itself.
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				// Stops at the first frame whose class name contains .ui., the nearest caller from
				// such a package. For frames tcSGKDelegate.getBoolean, a.ui.Panel.load,
				// b.ui.Main.run, element becomes a.ui.Panel.load and UI logs as [a.ui.Panel,load].
				// With no match both UI fields fall back to the NON-UI texts.
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// Placeholders 0 to 5 are: method name, "tcSGK", UI class, UI method, elapsed ms,
				// argument. MessageFormat groups numbers by locale, so 1234 ms shows as
				// TIME:[1,234] in an English locale. A null columnName is logged as the text
				// "null".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getBoolean", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Same sequence as getBoolean, returning the byte from getBytex. Being a primitive, the result
	 * cannot be null: the method either returns a byte or throws, so there is no null case for a
	 * caller to check.
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			// The context string is produced fresh on every call, so if the thread's context
			// changes between two calls on the same delegate, the second call sends the new one.
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// Elapsed time example: if _sTime is 1000 and the clock reads 1037 in the finally
			// block, TIME logs 37, whether getBytex returned or threw.
			return this.tcSGK.getBytex(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// The columnName argument goes in as "" + columnName, a String, so MessageFormat
				// prints it as text and applies no number or date formatting to it.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByte", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Forwards to getShortx with the wrapped context. The columnName is logged as arg0.
	 */
	public short getShort(String columnName) {
		// A short from the remote side is passed through as is; the delegate adds no widening or
		// range check, so the value is exactly what getShortx produced.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getShortx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			// If getShortx fails in the container with, say, a NullPointerException wrapped in
			// EJBException, this line throws the NullPointerException itself, and the finally
			// block logs the attempt while that exception propagates.
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getShort", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the int from getIntx for the named column, through the same context, unwrapping and
	 * timing steps as getBoolean.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// With tcSGK still null this line throws NullPointerException, which is not an
			// EJBException and so skips the catch; the finally block still logs the attempt with
			// its elapsed time.
			return this.tcSGK
					.getIntx(columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// A getter logs only its argument; the value it returns is not in the Object
				// array, so the log never shows what was read.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getInt", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the long from getLongx unchanged for the named column.
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getLongx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// The Object array, including the NON-UI fallback texts, is built only inside the
				// isLoggable check, so none of these strings or the Long for TIME are created when
				// FINE is off.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLong", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns getFloatx's float for the column with no rounding or conversion on this side.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getFloatx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getFloat", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Forwards the column name to getDoublex and returns its double. The log record holds the
	 * method name, caller frame, elapsed milliseconds and column name, but not the double itself.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getDoublex(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDouble", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Takes no column argument, so only the wrapped context travels to savex, and the boolean it
	 * returns is handed back as is. This delegate attaches no meaning to true or false and raises
	 * nothing extra for either. Values passed by earlier set calls are held behind the remote
	 * reference, not here, since the delegate has no field besides tcSGK.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// savex receives only the context string, so the TIME logged for save is the full
			// remote round trip for whatever work the remote side performs on this call.
			return this.tcSGK.savex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// With no arguments the pattern ends at ARGS: [] and the array holds five entries,
				// filling placeholders 0 through 4; adding an argument means adding both a {5}
				// placeholder and a sixth array element.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "save", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Sends the column name and value to setBooleanx; nothing is cached locally, so reading the
	 * value back takes another remote call.
	 */
	public void setBoolean(String columnName, boolean data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// The return ends the method right after a successful call; the finally block still
			// runs before control goes back to the caller.
			this.tcSGK.setBooleanx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// Setters log two arguments: setBoolean("ACTIVE", true) produces ARGS:
				// [arg0:ACTIVE  arg1:true  ], the value being turned into text by string
				// concatenation before formatting.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setBoolean", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Forwards a byte to setBytex. A byte is signed, so (byte) 0xFF arrives as -1 and is logged as
	 * arg1:-1.
	 */
	public void setByte(String columnName, byte data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setBytex(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByte", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Forwards the double to setDoublex. In the log, "" + data uses Double.toString, so 1.5 shows
	 * as 1.5, 1e10 as 1.0E10 and a NaN argument as NaN, with none of the locale formatting
	 * MessageFormat gives a raw Double.
	 */
	public void setDouble(String columnName, double data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setDoublex(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDouble", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Forwards the float to setFloatx. The logged text comes from Float.toString, so 0.1f prints
	 * as 0.1 although the binary float value is not exactly one tenth.
	 */
	public void setFloat(String columnName, float data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK
					.setFloatx(columnName, data, _encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setFloat", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Sends the int to setIntx. Because the value is concatenated into a String before logging,
	 * setInt("N", 1234567) logs arg1:1234567 with no grouping separators, unlike the TIME field.
	 */
	public void setInt(String columnName, int data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setIntx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setInt", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Passes the long to setLongx. Negative values log with a leading minus, for example arg1:-42,
	 * and Long.MIN_VALUE logs as its full decimal text, since concatenation uses Long.toString.
	 */
	public void setLong(String columnName, long data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setLongx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setLong", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Forwards a short to setShortx. A caller passing an int must cast, and (short) 40000 wraps to
	 * -25536 before the delegate sees it, so the logged arg1 shows the wrapped value.
	 */
	public void setShort(String columnName, short data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setShortx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setShort", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Calls deletex with only the context and returns its boolean unchanged. No table, key or row
	 * identifier is passed from here, so the call relies on whatever state the remote object
	 * already holds.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.deletex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "delete", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Passes a table name and key bytes to initializex together in one remote call. The delegate
	 * itself neither copies nor inspects the array before sending it.
	 */
	public void initialize(String tableName, byte[] keyData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.initializex(tableName, keyData,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				// keyData is logged through its default toString, which for a byte array is a type
				// marker and identity hash such as [B@1b6d3586, so the key bytes themselves do not
				// appear in the log; a null array logs as null.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "initialize", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + tableName, "" + keyData });
			}
		}
	}

	/**
	 * Forwards a java.sql.Timestamp to setTimestampx. In the log, Timestamp.toString gives the
	 * JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff in the local time zone, nanoseconds included;
	 * a null argument logs as null and is still sent on.
	 */
	public void setTimestamp(String columnName, Timestamp data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setTimestampx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTimestamp", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Forwards to getStringx. The parameter is named name here, and it is logged as arg0 like
	 * columnName elsewhere.
	 */
	public java.lang.String getString(String name) {
		// The String result is returned exactly as getStringx produced it; the delegate does not
		// trim it, default it or replace a null.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getStringx(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getString", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Returns a java.sql.Date from getDatex, a date-only JDBC type, passed through without
	 * conversion or time zone handling on this side.
	 */
	public Date getDate(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getDatex(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDate", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Returns getTimex's java.sql.Time for the named column without adjustment; the argument is
	 * logged as arg0 like the column name in other getters.
	 */
	public Time getTime(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getTimex(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTime", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Sends a java.sql.Time to setTimex. Its toString yields hh:mm:ss, so fractions of a second
	 * are absent from the logged arg1 even when the object carries milliseconds.
	 */
	public void setTime(String columnName, Time data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setTimex(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTime", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Returns getTimestampx's result unchanged. Timestamp keeps nanoseconds apart from its
	 * millisecond time, so whatever precision the remote side set is what the caller receives.
	 */
	public Timestamp getTimestamp(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getTimestampx(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTimestamp", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Forwards a java.sql.Date to setDatex. Date.toString renders yyyy-mm-dd in the default time
	 * zone, so the logged arg1 shows only the day even when the underlying millisecond value has a
	 * time part.
	 */
	public void setDate(String columnName, Date data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setDatex(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDate", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx with no copying, filtering or null replacement;
	 * the delegate reads neither its length nor its entries. It takes no argument, so its log line
	 * ends ARGS: [].
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getErrorsx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getErrors", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Forwards the column name and string value to setStringx. Concatenation turns a null value
	 * into the text null, so the log cannot tell setString("C", null) from setString("C", "null");
	 * both read arg1:null.
	 */
	public void setString(String columnName, String data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setStringx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setString", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Returns the int that getDataTypex gives for the named column; this class defines no
	 * constants for it and makes no check on its range.
	 */
	public int getDataType(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getDataTypex(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDataType", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Same shape as getErrors: a no-argument call returning getRejectionsx's tcError array
	 * untouched. The array is not part of the log record, only the call and its timing.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getRejectionsx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getRejections", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Returns the byte array from getByteArrayx. The delegate neither copies it nor logs its
	 * contents; only the column name appears in the log.
	 */
	public byte[] getByteArray(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getByteArrayx(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByteArray", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Calls getCurrentDatex rather than getDatex. The delegate passes the same kind of argument to
	 * both and distinguishes them only by which remote method it calls and the name it logs.
	 */
	public Date getCurrentDate(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentDatex(name,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDate", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + name });
			}
		}
	}

	/**
	 * Returns isNullx's boolean for the named column as is.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.isNullx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isNull", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Passes a boolean flag with the column name to setNullx unchanged; setNull("C", false) logs
	 * arg1:false just as true logs arg1:true.
	 */
	public void setNull(String columnName, boolean data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// The flag is not interpreted here, so a false value is sent to the remote side
			// exactly like true rather than being dropped.
			this.tcSGK.setNullx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setNull", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Sends pValue to setTableNamex. The delegate keeps no copy, so getTableName goes back to the
	 * remote side for the current value.
	 */
	public void setTableName(String pValue) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setTableNamex(pValue,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setTableName", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + pValue });
			}
		}
	}

	/**
	 * Fetches the table name from getTableNamex on every call; with nothing cached, each call
	 * costs a remote round trip and writes its own timing line when FINE is on.
	 */
	public java.lang.String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK
					.getTableNamex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getTableName", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Forwards keyName to setKeyNamex; like the table name, the key name is held only on the
	 * remote side.
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setKeyNamex(keyName,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyName", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + keyName });
			}
		}
	}

	/**
	 * Reads the key name back through getKeyNamex. Nothing but the wrapped context is sent, and
	 * the returned string is not logged.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK
					.getKeyNamex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getKeyName", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Calls getCurrentBooleanx, a separate remote method from getBooleanx; the delegate passes the
	 * same column name and context to either and adds no difference of its own.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentBooleanx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentBoolean", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns getCurrentBytex's byte for the column, with the same unwrapping and logging as the
	 * other getCurrent methods.
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentBytex(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByte", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Forwards to getCurrentByteArrayx. Only the columnName is logged.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		// The array result is handed back without a copy by this method, and a null from the
		// remote side reaches the caller as null.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentByteArrayx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByteArray", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Sends the column name and byte array to setByteArrayx. As in initialize, the logged arg1 is
	 * the array's identity text, not its bytes, so two calls with equal contents in different
	 * arrays log differently.
	 */
	public void setByteArray(String columnName, byte[] data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			this.tcSGK.setByteArrayx(columnName, data,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByteArray", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName, "" + data });
			}
		}
	}

	/**
	 * Returns the double from getCurrentDoublex; like every primitive getter here it has no null
	 * result.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// The argument order is column name first, context last, the same order every
			// x-suffixed call here uses.
			return this.tcSGK.getCurrentDoublex(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDouble", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns getCurrentFloatx's float for the column unchanged.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentFloatx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentFloat", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the int from getCurrentIntx; the int is not checked or converted here.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentIntx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentInt", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the long from getCurrentLongx unchanged.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentLongx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentLong", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns getCurrentShortx's short for the column; no widening happens on this side.
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentShortx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentShort", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the string from getCurrentStringx without trimming or null replacement.
	 */
	public java.lang.String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentStringx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentString", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the string getSqlTextx produces for the column. The delegate does not parse, escape
	 * or log the returned text; only the column name is logged.
	 */
	public java.lang.String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getSqlTextx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getSqlText", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Counterpart call to getSqlText that goes to getCurrentSqlTextx; its result is likewise
	 * returned unread and unlogged.
	 */
	public java.lang.String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentSqlTextx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentSqlText", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex without adjustment.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentTimex(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTime", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns getCurrentTimestampx's Timestamp unchanged, with whatever nanosecond part the remote
	 * side set.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.getCurrentTimestampx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTimestamp", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns isCurrentlyNullx's boolean for the named column as is.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.isCurrentlyNullx(
					columnName, _encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isCurrentlyNull", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * Returns hasColumnx's boolean for the given name. The name is sent and logged exactly as
	 * passed, with no case folding or trimming here.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// Like every other forwarder, this is a remote call each time; a caller testing a name
			// repeatedly pays one round trip per test.
			return this.tcSGK.hasColumnx(columnName,
					_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "hasColumn", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + columnName });
			}
		}
	}

	/**
	 * No-argument query forwarded to isInsertingx; the boolean comes back unchanged and only the
	 * context is sent.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.isInsertingx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isInserting", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * No-argument query forwarded to isUpdatingx, returned unchanged.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.isUpdatingx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isUpdating", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * No-argument query forwarded to isDeletingx, returned unchanged.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.isDeletingx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isDeleting", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Returns hasErrorx's boolean. The tcError arrays from getErrors come from a separate remote
	 * call, so this boolean and that array are read at different moments.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.hasErrorx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "hasError", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Sends a whole tcDataSetData object to loadDataSetDatax in one remote call. The log shows it
	 * through its toString, or null, and that text is built only when FINE is on.
	 */
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// The object is handed to the remote method as received; the delegate does not copy or
			// check it first.
			this.tcSGK
					.loadDataSetDatax(data, _encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "loadDataSetData", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + data });
			}
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces. Where loadDataSetData sends one
	 * object, this receives one, each in a single remote call rather than one call per column
	 * value.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK
					.extractDataSetDatax(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "extractDataSetData", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Forwards pValue to setSourceSystemx; the value is held on the remote side only.
	 */
	public void setSourceSystem(String pValue) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			// As with the other string setters, a null pValue is sent as null and logged as the
			// text null.
			this.tcSGK.setSourceSystemx(pValue,
					_encrypted_context_);return;
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setSourceSystem", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime), "" + pValue });
			}
		}
	}

	/**
	 * Reads the value back through getSourceSystemx on each call; the returned string is not
	 * logged.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK
					.getSourceSystemx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSourceSystem", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * No-argument query forwarded to okayToInsertx; the boolean is returned as received.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.okayToInsertx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToInsert", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * No-argument query forwarded to okayToUpdatex, returned as received.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.okayToUpdatex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToUpdate", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * No-argument query forwarded to okayToDeletex, returned as received.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK.okayToDeletex(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToDelete", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx; this class defines no constants for its values and
	 * checks no range.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String _encrypted_context_ = null;
		try {
			_encrypted_context_ = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long _sTime = System.currentTimeMillis();
		try {
			return this.tcSGK
					.getSqlOperationx(_encrypted_context_);
		} catch (javax.ejb.EJBException _ex) {
			if ((_ex.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) _ex.getCause());
			}
			throw _ex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement element = null;
				for (int i = 0; i < stackTrace.length && element == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						element = stackTrace[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSqlOperation", "tcSGK",
								element != null ? element.getClassName() : "NON-UI Class",
								element != null ? element.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - _sTime) });
			}
		}
	}

	/**
	 * Installs or replaces the remote reference with no null check or lookup, and is how a
	 * delegate made with the no-arg constructor gets a target. Replacing it sends every later
	 * forwarding call to the new object.
	 */
	public void settcSGK(tcSGKExtended value) {
		this.tcSGK = value;
	}

	/**
	 * Called by Java serialization while an instance is read back. The reference is fetched from
	 * SpringBeanFactory by the bean name tcSGKEJB, not through the constructor's JNDI path, so the
	 * platform check there plays no part after deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// defaultReadObject comes first so the stream is consumed in the default order it was
		// written; the bean lookup afterwards fills the transient field that this step leaves
		// null.
		in.defaultReadObject();

		// the remote reference is transient; obtain it again after deserialization
		this.tcSGK = SpringBeanFactory.getBean("tcSGKEJB",tcSGKExtended.class);
	}
}

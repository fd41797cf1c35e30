/*
 * Relays every call on the tcRAO row interface to a tcRAOExtended proxy kept in one transient
 * field. The proxy comes from a JNDI lookup in the constructor, from settcRAO, or from the Spring
 * bean factory when an instance is deserialized. Each interface method runs the same steps: make
 * sure a client context exists, wrap it into a string, call the matching x-suffixed proxy method
 * with that string as the last argument, and rethrow a RuntimeException cause found inside an
 * EJBException. A finally block then writes a FINE timing record to the client performance logger,
 * giving the method, the nearest caller in a .ui. package, the elapsed milliseconds and the
 * arguments as text. Apart from the proxy reference, nothing is kept between calls.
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
 * Implements tcRAO and Serializable. The only field is transient, so the serialized form carries
 * no proxy at all, and readObject has to supply one after deserialization.
 */
public class tcRAODelegate implements tcRAO, Serializable {
	/**
	 * Target of every forwarded call. It is null after the no-argument constructor until settcRAO
	 * runs. An interface method called while it is null fails with NullPointerException on the
	 * forwarding line, which the EJBException handler does not catch. The finally block still
	 * writes its log entry in that case.
	 */
	private transient tcRAOExtended tcRAO;

	/**
	 * Leaves the proxy unset, so the caller must supply it through settcRAO before using any
	 * interface method. The NoSuchServiceException in the signature is never raised by this empty
	 * body.
	 */
	public tcRAODelegate() throws NoSuchServiceException {
        }

	/**
	 * Fetches the proxy through the given JndiTemplate, choosing both the JNDI name and the lookup
	 * style by server platform. A NamingException from either branch is wrapped in
	 * NoSuchServiceException, so callers handle a single failure type for a failed lookup.
	 */
	public tcRAODelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// On WebSphere the looked-up object goes through PortableRemoteObject.narrow, the
			// RMI-IIOP way to turn a stub into the requested interface type. A stub that cannot be
			// narrowed raises ClassCastException, which this constructor does not catch.
			if (OIMPlatformFactory.isWebSphere()) {
				tcRAO = (tcRAOExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRAORemote"), tcRAOExtended.class);
			} else {
				// Elsewhere, the typed JndiTemplate lookup finds the object under the qualified
				// name and also checks its type. A type mismatch surfaces as a subclass of
				// NamingException, so it reaches the catch below.
				tcRAO = jndiTemplate.lookup("ejb.stateful.tcRAO#com.selmedor.xl.ejb.interfaces.tcRAORemote", tcRAOExtended.class);
			}
		} catch (NamingException e) {
			// The NamingException is kept as the cause, so the failing name and the detail of the
			// lookup error stay in the stack trace.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean that getBooleanx reports for columnName. This body is the template that
	 * every other interface method here repeats: context setup, context wrapping, the timed proxy
	 * call, unwrapping of exceptions, and a guarded FINE log in finally. Any change to that
	 * sequence has to be copied by hand into each of the others.
	 */
	@Override
	public boolean getBoolean(String columnName) {
		// Sets up a client context only when ContextManager has none, so an existing context is
		// reused unchanged. This step comes before wrapContext so that, on a first call, the
		// wrapped string is built from the context set up here.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null and stays null if wrapping fails. In that case the proxy call below still
		// runs and receives null as its context argument.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any failure while wrapping, checked or unchecked, is only printed to standard error,
			// and execution carries on.
			e.printStackTrace();
		}

		// Timing starts after the context work, so the reported figure covers the proxy call and
		// the log preparation in finally, but not the context setup.
		long debugStartTime = System.currentTimeMillis();

		try {
			// The wrapped context string is always the last argument to the x-suffixed method. The
			// column name is passed on untouched, null included.
			return tcRAO.getBooleanx(columnName, wrappedContext);
		} catch (EJBException e) {
			// EJBException is unchecked. If its cause is a RuntimeException, that cause is thrown
			// instead, so callers see the original type, for example an IllegalArgumentException
			// raised behind the proxy rather than its wrapper. A checked cause, or no cause at
			// all, fails the instanceof test, and the EJBException itself is rethrown.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The guard keeps the stack capture and string building off the normal path, so with
			// FINE disabled the finally block costs only the logger lookup and this check. Because
			// this runs in finally, an entry is written whether the call returned or threw, so an
			// entry does not mean the call succeeded.
			if (logger.isLoggable(Level.FINE)) {
				// The exception is created only so its stack can be read, and it is never thrown.
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				// Stays null unless the search below finds a match. Both caller slots then fall
				// back to the fixed NON-UI strings.
				StackTraceElement caller = null;
				// Picks the innermost frame whose class name contains ".ui.", that is, the nearest
				// caller whose package has a segment named ui. Frame 0 is this method in
				// com.selmedor.xl.ejb.interfaces, which never matches. If nothing matches, caller
				// stays null and the log shows "NON-UI Class" and "NON-UI Method". Example: for
				// the stack [tcRAODelegate.getBoolean, a.b.ui.Form.load, a.b.ui.Main.run], the
				// entry names Form.load, not Main.run.
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				// Slot layout shared by every method: {0} method name, {1} the fixed label tcRAO,
				// {2} and {3} caller class and method, {4} elapsed milliseconds, then one slot per
				// argument starting at {5}. Methods with one argument use 6 slots, methods with
				// two use 7, and methods with none use 5.
				Object[] args = new Object[6];
				// A literal that must be kept in step by hand if the method is renamed, since
				// nothing derives it from the code.
				args[0] = "getBoolean";
				args[1] = "tcRAO";
				// Only the class and method name of the matched frame are logged, not its line
				// number.
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				// Elapsed time is boxed as a Long rather than turned into text. When the record is
				// rendered through MessageFormat it therefore gets locale number formatting, so
				// 1234 milliseconds appears as 1,234 under an English locale.
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				// Each placeholder must match a slot in args. Adding an argument means extending
				// both this string and the array size, otherwise MessageFormat prints the
				// unmatched placeholder, such as {6}, literally.
				String argNames = "arg0:{5}  ";
				// Arguments are turned into text before logging so that MessageFormat inserts them
				// verbatim instead of formatting them. For a null column name the check yields the
				// text null, the same as plain concatenation would.
				args[5] = columnName != null ? columnName + "" : "null";
				// Worked example: getBoolean("COL_A") taking 15 ms, called from a.b.ui.Form.load,
				// renders as [PerfDebug]  API:[getBoolean,tcRAO]  UI:[a.b.ui.Form,load]  TIME:[15]
				// ARGS: [arg0:COL_A  ], with the double spaces kept.
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				// The pattern and the array are passed separately, so placeholder substitution is
				// left to whichever handler formats the record.
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the byte that getBytex reports for columnName, with the same context, timing and
	 * logging steps as getBoolean. Because the return type is primitive, a failure can only reach
	 * the caller as an exception, never as a null.
	 */
	@Override
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Taken after context wrapping, so a slow or failed wrapContext does not inflate the
		// logged figure.
		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getBytex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				// Same caller search as in getBoolean. A class such as com.x.uix.Panel does not
				// match, because the test needs dots on both sides of ui. A class in a top-level
				// package named ui does not match either, since it has no leading dot.
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getByte";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the short from getShortx for columnName. When the EJBException carries a checked
	 * cause, the EJBException itself propagates, so callers that catch only the underlying runtime
	 * types must also be ready for EJBException.
	 */
	@Override
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			// The declared return type is short, so the proxy result is returned with no widening
			// or narrowing here.
			return tcRAO.getShortx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getShort";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the int from getIntx for columnName. The log records the column name but never the
	 * returned value, because the finally block has no access to it.
	 */
	@Override
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The elapsed figure is wall-clock milliseconds from System.currentTimeMillis, so its
		// resolution is coarse. A fast call often logs TIME:[0].
		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getIntx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getInt";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the long from getLongx for columnName. Logging matches getInt except for the literal
	 * method name in slot {0}.
	 */
	@Override
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getLongx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// With FINE enabled, every call pays for a full stack capture and a scan of it. That
			// cost is part of what slot {4} measures, since the time is read after the scan.
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getLong";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the float from getFloatx for columnName. Nothing here checks the value, so NaN or an
	 * infinity from the proxy passes straight to the caller.
	 */
	@Override
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getFloatx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Runs after either a normal return or a thrown exception. A failed getFloatx
			// therefore still leaves a timing entry, and it looks the same as one for a successful
			// call.
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getFloat";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the double from getDoublex for columnName, unchecked, with the same surrounding
	 * steps as the other single-column getters.
	 */
	@Override
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Placed after the context work, so the logged time does not include any
		// ClientContextSetter cost on a first call.
		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getDoublex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getDouble";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Asks the proxy to persist through savex and returns its boolean result unchanged. Only the
	 * wrapped context is passed. This class keeps no copy of the values given to its setters, so
	 * save has to reach the same proxy that received those setter calls.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				// Takes no arguments, so there are 5 slots and an empty argument section, and the
				// entry ends with ARGS: [].
				Object[] args = new Object[5];
				args[0] = "save";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and value to setBooleanx. Being void, it reports failure only
	 * through exceptions, and the log entry in finally is written either way.
	 */
	@Override
	public void setBoolean(String columnName, boolean theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setBooleanx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setBoolean";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Concatenation turns the primitive into true or false. A primitive cannot be
				// null, so unlike columnName it needs no check.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and byte value to setBytex. The value reaches the proxy as a
	 * primitive, so no boxing or range check happens here.
	 */
	@Override
	public void setByte(String columnName, byte theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setBytex(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setByte";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// A negative byte such as -5 is logged as -5, because the conversion is to signed
				// decimal text.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and double value to setDoublex, with the same context, timing and
	 * exception steps as the other setters.
	 */
	@Override
	public void setDouble(String columnName, double theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setDoublex(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setDouble";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Double.toString produces the text, so values such as 1.0E10 or NaN appear in
				// that form. Converting first stops MessageFormat from grouping and rounding the
				// value, which it would do to a boxed Double, showing 1234.5678 as 1,234.568 under
				// an English locale.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and float value to setFloatx. The float is not widened to double
	 * before the proxy call.
	 */
	@Override
	public void setFloat(String columnName, float theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setFloatx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setFloat";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Float.toString keeps the shortest digits that identify the float, so 0.1f is
				// logged as 0.1 rather than its wider double expansion.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and int value to setIntx. Failures follow the same unwrapping rule
	 * as the getters.
	 */
	@Override
	public void setInt(String columnName, int theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setIntx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setInt";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Converted to text before logging, so 12345 shows as 12345. A boxed Integer would
				// be grouped by MessageFormat as 12,345 under an English locale.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and long value to setLongx, with the same template as the other
	 * setters.
	 */
	@Override
	public void setLong(String columnName, long theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setLongx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setLong";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Long.MAX_VALUE is logged as 9223372036854775807 with no separators, because the
				// value is already text when MessageFormat sees it.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and short value to setShortx, with the same template as the other
	 * setters.
	 */
	@Override
	public void setShort(String columnName, short theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setShortx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setShort";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Short values are logged as signed decimal, so -32768 appears as -32768.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards to deletex and returns its boolean result unchanged. Like save, it passes only the
	 * wrapped context, so this class adds nothing to the request beyond that string.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				// Takes no arguments, so 5 slots are used and the argument section of the entry is
				// empty.
				Object[] args = new Object[5];
				args[0] = "delete";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Passes the table name and schema bytes to initializex. The table name is logged as text, but
	 * the schema array is logged only as its identity string.
	 */
	@Override
	public void initialize(String tableName, byte[] schema) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.initializex(tableName, schema, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "initialize";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = tableName != null ? tableName + "" : "null";
				// Concatenating a byte array calls Object.toString, which gives [B@ followed by a
				// hex hash code. The log therefore shows neither the contents nor the length, and
				// a null array is logged as null.
				args[6] = schema + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and Timestamp to setTimestampx. A null Timestamp is passed on as
	 * null.
	 */
	@Override
	public void setTimestamp(String columnName, Timestamp theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setTimestampx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setTimestamp";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff, so
				// fractional seconds appear in the log. A null value is logged as null.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the String from getStringx for columnName as it comes back. A null from the proxy
	 * reaches the caller as null.
	 */
	@Override
	public String getString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			// Returned directly from inside try, so the finally block runs its log step after the
			// value has been computed but before the caller gets it.
			return tcRAO.getStringx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getString";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the java.sql.Date from getDatex for columnName as it comes back. Any null is passed
	 * to the caller.
	 */
	@Override
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getDatex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getDate";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the java.sql.Time from getTimex for columnName. The result is returned without any
	 * check.
	 */
	@Override
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getTimex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getTime";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and Time value to setTimex, with the same template as the other
	 * setters.
	 */
	@Override
	public void setTime(String columnName, Time theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setTimex(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setTime";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Time.toString gives hh:mm:ss, so any milliseconds held in the value do not show
				// in the log.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx for columnName as it comes back. Only the column
	 * name appears in the log entry.
	 */
	@Override
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getTimestampx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getTimestamp";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and java.sql.Date to setDatex, with the same template as the other
	 * setters.
	 */
	@Override
	public void setDate(String columnName, Date theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setDatex(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setDate";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// java.sql.Date.toString gives yyyy-mm-dd, so any time-of-day part in the
				// underlying millisecond value is left out of the log.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx. It is handed back with no copy and no null check,
	 * so the caller gets whatever the proxy returned, including null or an empty array.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				// Takes no arguments, so the entry has 5 slots and nothing about the returned
				// errors is logged.
				Object[] args = new Object[5];
				args[0] = "getErrors";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and String value to setStringx, with the same template as the other
	 * setters.
	 */
	@Override
	public void setString(String columnName, String theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setStringx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setString";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// theData has no explicit null check, but concatenation already yields null for a
				// null String, so the output matches. A long value is logged in full.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the int from getDataTypex for columnName unchanged. This class does not interpret
	 * the number.
	 */
	@Override
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getDataTypex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getDataType";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. Apart from the proxy method called, it is
	 * built exactly like getErrors.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "getRejections";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the byte array from getByteArrayx for columnName. Only the column name is logged, so
	 * the array's size never appears in the timing entry.
	 */
	@Override
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getByteArrayx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getByteArray";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentDatex rather than getDatex. Both take a column name and return
	 * java.sql.Date, and the proxy method called is the only difference shown here.
	 */
	@Override
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentDatex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentDate";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from isNullx for columnName. Like the value getters, it passes the
	 * column name to the proxy untouched, null included.
	 */
	@Override
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.isNullx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "isNull";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and the isNull flag to setNullx, with the same template as the
	 * other setters.
	 */
	@Override
	public void setNull(String columnName, boolean isNull) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setNullx(columnName, isNull, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setNull";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// The flag is logged as true or false in slot {6}.
				args[6] = isNull + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the name to setTableNamex. Its parameter is called name rather than columnName, and
	 * the log reads it under that name.
	 */
	@Override
	public void setTableName(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setTableNamex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "setTableName";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				// Null gives the text null. Any other value is logged as it stands.
				args[5] = name != null ? name + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the String from getTableNamex. It takes no arguments, so the entry has 5 slots.
	 */
	@Override
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "getTableName";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the name to setKeyNamex, with the same template as setTableName.
	 */
	@Override
	public void setKeyName(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setKeyNamex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "setKeyName";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = name != null ? name + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the String from getKeyNamex, which may be null. The entry ends with an empty
	 * argument section.
	 */
	@Override
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "getKeyName";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentBooleanx for columnName, where getBoolean calls getBooleanx. Context, timing
	 * and logging are otherwise identical.
	 */
	@Override
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentBooleanx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentBoolean";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentBytex for columnName and returns the primitive byte unchanged.
	 */
	@Override
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentBytex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentByte";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentByteArrayx for columnName. As with getByteArray, only the column name
	 * appears in the log.
	 */
	@Override
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentByteArrayx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentByteArray";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column name and byte array to setByteArrayx. The array is passed as the same
	 * reference this method received.
	 */
	@Override
	public void setByteArray(String columnName, byte[] theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setByteArrayx(columnName, theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "setByteArray";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				// Like the schema in initialize, the array is logged by identity, [B@ and a hex
				// hash code, never by content.
				args[6] = theData + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentDoublex for columnName and returns its double with no check.
	 */
	@Override
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentDoublex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentDouble";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentFloatx for columnName, with the same template as getFloat apart from the
	 * proxy method.
	 */
	@Override
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentFloatx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentFloat";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentIntx for columnName and returns its int unchanged.
	 */
	@Override
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentIntx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentInt";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentLongx for columnName, with the same template as getLong apart from the proxy
	 * method.
	 */
	@Override
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentLongx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentLong";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentShortx for columnName and returns its short unchanged.
	 */
	@Override
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentShortx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentShort";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentStringx for columnName. A null result is passed to the caller as it is.
	 */
	@Override
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentStringx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentString";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the String that getSqlTextx gives for columnName. The text is not logged, only the
	 * column name is.
	 */
	@Override
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getSqlTextx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getSqlText";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentSqlTextx for columnName, with the same template as getSqlText apart from the
	 * proxy method.
	 */
	@Override
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentSqlTextx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentSqlText";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentTimex for columnName and returns the java.sql.Time it gives.
	 */
	@Override
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentTimex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentTime";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Calls getCurrentTimestampx for columnName, with the same template as getTimestamp apart from
	 * the proxy method.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getCurrentTimestampx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "getCurrentTimestamp";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from isCurrentlyNullx for columnName, built the same way as isNull.
	 */
	@Override
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.isCurrentlyNullx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "isCurrentlyNull";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = columnName != null ? columnName + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from hasColumnx for the given name. A null name is passed through and
	 * logged as null.
	 */
	@Override
	public boolean hasColumn(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.hasColumnx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "hasColumn";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = name != null ? name + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from isInsertingx. It takes no arguments, so the entry has 5 slots.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "isInserting";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from isUpdatingx, with the same template as isInserting.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "isUpdating";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from isDeletingx, with the same template as isInserting.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "isDeleting";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from hasErrorx. It sends the proxy only the wrapped context.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "hasError";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the tcDataSetData to loadDataSetDatax. The object reference is passed as this
	 * method received it.
	 */
	@Override
	public void loadDataSetData(tcDataSetData theData) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.loadDataSetDatax(theData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "loadDataSetData";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				// A non-null tcDataSetData is logged through its own toString, whatever that
				// produces. Null becomes the text null, as concatenation alone would give.
				args[5] = theData != null ? theData + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. Nothing about the result is logged.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "extractDataSetData";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the name to setSourceSystemx, with the same template as setTableName.
	 */
	@Override
	public void setSourceSystem(String name) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setSourceSystemx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "setSourceSystem";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				args[5] = name != null ? name + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the String from getSourceSystemx. The entry has 5 slots and an empty argument
	 * section.
	 */
	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "getSourceSystem";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from okayToInsertx unchanged. This class makes no decision of its own.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "okayToInsert";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex, with the same template as okayToInsert.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "okayToUpdate";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the boolean from okayToDeletex, with the same template as okayToInsert.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "okayToDelete";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx unchanged. This class does not interpret the code.
	 */
	@Override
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

		long debugStartTime = System.currentTimeMillis();

		try {
			return tcRAO.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[5];
				args[0] = "getSqlOperation";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the array of names to setKeyNamesx. The array itself is passed, and its elements
	 * are not checked.
	 */
	@Override
	public void setKeyNames(String[] names) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.setKeyNamesx(names, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[6];
				args[0] = "setKeyNames";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  ";
				// The array is logged by identity, [Ljava.lang.String;@ followed by a hex hash
				// code, so the key names never appear in the log.
				args[5] = names != null ? names + "" : "null";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Forwards the column array and dateCols bytes to LinkDataObj_initializex. It has two
	 * arguments and so uses the 7-slot layout.
	 */
	@Override
	public void LinkDataObj_initialize(String[] columns, byte[] dateCols) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long debugStartTime = System.currentTimeMillis();

		try {
			tcRAO.LinkDataObj_initializex(columns, dateCols, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// log end of call
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e2 = new Exception();
				StackTraceElement[] stackTrace = e2.getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < stackTrace.length && caller == null; i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						caller = stackTrace[i];
				}

				Object[] args = new Object[7];
				args[0] = "LinkDataObj_initialize";
				args[1] = "tcRAO";
				args[2] = caller != null ? caller.getClassName() : "NON-UI Class";
				args[3] = caller != null ? caller.getMethodName() : "NON-UI Method";
				args[4] = new Long(System.currentTimeMillis() - debugStartTime);
				String argNames = "arg0:{5}  arg1:{6}  ";
				// Both arrays go into the log only as identity strings. Only columns gets the
				// explicit null check, but dateCols also logs as null when it is null.
				args[5] = columns != null ? columns + "" : "null";
				args[6] = dateCols + "";
				String formatString = "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argNames + "]";
				logger.log(Level.FINE, formatString, args);
			}
		}
	}

	/**
	 * Replaces the proxy used by every later call, with no null check. This is needed after the
	 * no-argument constructor, and later calls go to whichever proxy was set last.
	 */
	public void settcRAO(tcRAOExtended theTcRAO) {
		this.tcRAO = theTcRAO;
	}

	/**
	 * Called by Java serialization when an instance is read back. defaultReadObject comes first,
	 * to consume the stream's field data. The transient proxy is then taken from the Spring bean
	 * factory under the name tcRAOEJB instead of from the stream, so a deserialized delegate talks
	 * to whatever that lookup returns, not to the proxy the writing side held.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// If the bean lookup throws, deserialization fails, because nothing here catches it.
		tcRAO = SpringBeanFactory.getBean("tcRAOEJB", tcRAOExtended.class);
	}
}

/*
 * Client-side proxy that implements tcRML by forwarding every data call to a remote tcRMLExtended
 * bean, with a context string appended as the last argument. The bean reference is set in one of
 * three ways: by a JNDI lookup in the JndiTemplate constructor, through settcRML, or after
 * deserialization from the Spring bean factory in readObject. The no-argument constructor leaves
 * it unset. Each forwarding method makes sure a client context exists, wraps it into a string with
 * ContextManager and calls the bean method of the same name with an x suffix. It then rethrows a
 * RuntimeException cause of any EJBException and, in a finally block, may log a timing line naming
 * the innermost calling class whose name contains .ui.. The bean reference is the only state
 * between calls, so the delegate itself enforces no call order.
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
 * Serializable so an instance can be passed by value, but the remote reference is not written;
 * readObject rebuilds it on the receiving side. Every forwarding method repeats the same body:
 * context setup, remote call, EJBException unwrapping and perf logging. A change to any of these
 * steps has to be made in each method to keep behaviour consistent across the API.
 */
public class tcRMLDelegate implements tcRML, Serializable {
	/**
	 * Remote bean behind every forwarding call. It is transient because a live stub is not carried
	 * through Java serialization. It is null after the no-argument constructor, and null again
	 * right after defaultReadObject until readObject assigns it. A forwarding method called while
	 * it is null throws NullPointerException from inside the try; that is not an EJBException, so
	 * it passes straight through after the finally block has run.
	 */
	private transient tcRMLExtended tcRML = null;

	/**
	 * Leaves tcRML null, so the caller must supply the bean through settcRML before any forwarding
	 * method is used; nothing in this class checks for that.
	 */
	public tcRMLDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks the bean up once, at construction, and keeps the reference for the life of the object,
	 * so the forwarding methods never repeat the lookup. A NamingException from either branch
	 * becomes a NoSuchServiceException with the caught exception as its cause, so callers deal
	 * with one exception type whatever the lookup failure was.
	 */
	public tcRMLDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// Two lookup styles. When OIMPlatformFactory.isWebSphere() is true, the name looked up
			// is the class name of tcRMLRemote and the result is narrowed. Otherwise a fixed JNDI
			// name is looked up with a required type.
			if (OIMPlatformFactory.isWebSphere()) {
				// tcRMLRemote.class.getName() gives the fully qualified binary name of the remote
				// interface, so moving or renaming that interface changes the JNDI name used in
				// this branch.
				Object obj = jndiTemplate.lookup(tcRMLRemote.class.getName());
				// PortableRemoteObject.narrow is the RMI-IIOP way to turn a looked-up object into
				// the requested interface type, where a plain cast can fail on IIOP stubs. If the
				// object cannot be narrowed, narrow throws ClassCastException, which the
				// NamingException handler below does not catch. In the other branch, Spring's
				// JndiTemplate.lookup(String, Class) checks the type itself and reports a mismatch
				// as a NamingException subtype, which is converted below.
				this.tcRML = (tcRMLExtended) PortableRemoteObject.narrow(obj,
						tcRMLExtended.class);
			} else
				this.tcRML = jndiTemplate.lookup(
						"ejb.stateful.tcRML#com.selmedor.xl.ejb.interfaces.tcRMLRemote", tcRMLExtended.class);
		} catch (NamingException e) {

			// Wrapping keeps the constructor's declared failure to NoSuchServiceException while
			// the caught NamingException stays reachable through getCause for diagnosis.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean the remote bean reports for column by calling getBooleanx with the same
	 * column and the wrapped context. The steps below are the template that every forwarding
	 * method in this class repeats. The later methods differ only in the remote method called, the
	 * arguments passed and the values placed in the log line.
	 */
	public boolean getBoolean(String column)
			{
		// Makes sure a client context exists before it is wrapped.
		// ClientContextSetter.setClientContext is called only when getContext returns null, so a
		// context the caller already set is left as it is and is the one that gets wrapped.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Starts as null so that a failure in wrapContext still leaves a defined value. The
		// exception is printed to standard error, the method does not stop, and the remote call
		// goes ahead with null as its context string.
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The timer starts after context setup and wrapping, so TIME in the log covers the remote
		// call and exception handling but not the context work above.
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			// The return value is computed before the finally block runs, and the finally block
			// does not change it. Logging always happens after the remote call has either returned
			// or thrown.
			return this.tcRML.getBooleanx(column, contextString);
		} catch (EJBException ejbex) {
			// If the EJBException carries a RuntimeException as its cause, that cause is rethrown.
			// A caller therefore sees, for example, an IllegalArgumentException raised behind the
			// bean rather than the EJB wrapper. A null cause, a checked-exception cause or an
			// Error cause fails the instanceof test, and the EJBException itself is rethrown.
			// Exceptions that are not EJBException are not caught here and pass through unchanged.
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			// Runs on success and on every exception path. Logger.getLogger returns the same named
			// logger on each call. isLoggable(Level.FINE) guards all of the work that follows, so
			// the stack walk and message building are skipped entirely when FINE is not enabled
			// for the clientperf logger.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				// This Exception is created only to capture the current call stack and is never
				// thrown. Element 0 of its stack trace is this method, and the later elements are
				// its callers, moving outward.
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				// Finds the innermost caller whose class name contains .ui., and the root == null
				// condition stops the loop at the first match. Example: for the stack
				// [tcRMLDelegate.getBoolean, a.data.Loader.read, a.ui.Panel.refresh,
				// a.ui.Frame.run], the loop stops at index 2 with root = a.ui.Panel.refresh. If no
				// frame matches, or the JVM supplies an empty stack trace, root stays null and the
				// log shows NON-UI Class and NON-UI Method.
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// Parameters fill the pattern by index: {0} the method name, {1} the fixed label
				// tcRML, {2} and {3} the UI caller found above, {4} the elapsed milliseconds and
				// {5} the column. Example: a start of 1000 and an end of 1042 logs TIME 42. "" +
				// column turns a null column into the text null. When java.util.logging's
				// Formatter.formatMessage formats the record, the Long goes through MessageFormat,
				// so 1234 can appear as 1,234 in an English locale.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getBoolean", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getBytex with column and the wrapped context and returns the byte unchanged; the
	 * value is not range-checked or converted here. On failure no value is returned. A
	 * RuntimeException cause of an EJBException is thrown in its place, exactly as in getBoolean,
	 * and the timing line is still logged when FINE is on.
	 */
	public byte getByte(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getBytex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// Only arg0 is logged. The returned byte is not part of the log line, so a FINE
				// trace shows which column was read but not what came back.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByte", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getShortx and returns its short as is. wrapContext runs again on every call, so
	 * the context string sent reflects ContextManager's state at the moment of this call, not the
	 * state at construction.
	 */
	public short getShort(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getShortx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// The {0} method name is the literal getShort and is not derived from the stack. A
				// body copied for a new method needs this literal changed too, or the log will
				// report the wrong API name.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getShort", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getIntx and returns its int. Because the result is a primitive it can never be
	 * null, so any failure reaches the caller only as an exception thrown through the unwrapping
	 * below.
	 */
	public int getInt(String column) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getIntx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			// getCause is read a second time for the throw; the cast matches the instanceof test
			// on the line above, which checked the same cause.
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getInt", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getLongx and returns the long unchanged, so the full 64-bit range reaches the
	 * caller with no narrowing in this method.
	 */
	public long getLong(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getLongx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// Same one-argument pattern as the other getters; only {0} changes to getLong, so
				// FINE traces of different getters can be told apart only by that name.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLong", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getFloatx and returns the float as received. No check is made here, so NaN or an
	 * infinity returned by the bean reaches the caller as is.
	 */
	public float getFloat(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getFloatx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getFloat", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getDoublex and returns the double as received. Timing uses whole milliseconds
	 * from System.currentTimeMillis, so a call that finishes within the same millisecond tick logs
	 * TIME 0.
	 */
	public double getDouble(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getDoublex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDouble", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Calls savex with only the context string and returns its boolean. No row data is passed and
	 * this delegate holds none, so whatever save acts on has to be state kept on the bean side
	 * between calls made through the same tcRML reference.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			 return this.tcRML.savex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// This pattern ends at {4} and takes no ARGS placeholders, so the parameter array
				// has five entries. Adding an argument means extending both the pattern and the
				// array so their indexes match.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "save", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Passes column and value to setBooleanx with the wrapped context. Nothing is returned, so
	 * success shows only as the absence of an exception. The delegate caches nothing, so a
	 * following getBoolean asks the bean again.
	 */
	public void setBoolean(String column, boolean value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setBooleanx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// Setters log two arguments: {5} is the column and {6} is the value converted with
				// value + "", so a FINE trace shows both the target column and the value that was
				// sent.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setBoolean", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the byte to setBytex. In the log, value + "" prints the byte in signed
	 * decimal, so (byte) 0xFF appears as -1 in arg1; the bean receives the same bit pattern.
	 */
	public void setByte(String column, byte value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setBytex(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByte", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the double to setDoublex. The log uses Double.toString, so 0.1 logs as
	 * 0.1 and 1e20 logs as 1.0E20. This affects only the display, not the value sent to the bean.
	 */
	public void setDouble(String column, double value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setDoublex(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDouble", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the float to setFloatx. The float is passed as a float and is not
	 * widened here. The log uses Float.toString, so 0.1f logs as 0.1 even though its exact binary
	 * value differs slightly.
	 */
	public void setFloat(String column, float value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setFloatx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setFloat", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the int to setIntx. A failure surfaces only as a thrown exception, and
	 * it is thrown after the finally block has written the timing line.
	 */
	public void setInt(String column, int value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setIntx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setInt", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the long to setLongx. Example: setLong("amount", 9007199254740993L) logs
	 * arg0:amount and arg1:9007199254740993, because value + "" prints every digit of a long.
	 */
	public void setLong(String column, long value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setLongx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setLong", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards column and the short to setShortx. A short is signed, so a caller passing (short)
	 * 40000 sends -25536 (40000 minus 65536), and the log shows -25536. The narrowing happens in
	 * the caller's cast, not here.
	 */
	public void setShort(String column, short value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setShortx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setShort", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Calls deletex with only the context string and returns its boolean. As with save, nothing in
	 * the call identifies a record, so that has to be state held on the bean side. This method
	 * adds no confirmation or check of its own.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.deletex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// Logs no arguments, so a FINE trace of delete records only who called it and how
				// long the remote call took.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "delete", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Passes createSQLText and key to initializex with the wrapped context. The key array is
	 * handed to the stub as the same array object; how it is marshalled across the remote boundary
	 * is left to the stub and container.
	 */
	public void initialize(String createSQLText, byte[] key)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.initializex(createSQLText, key, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// createSQLText is logged in full as arg0, so long SQL text gives long log lines.
				// key goes through array string conversion, which yields a type tag and identity
				// hash such as [B@ followed by hex digits, not the byte contents.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "initialize", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + createSQLText,
								key + "" });
			}
		}
	}

	/**
	 * Forwards column and the Timestamp to setTimestampx. A null value is passed through unchanged
	 * and logs as null. A non-null value logs through Timestamp.toString in the form yyyy-mm-dd
	 * hh:mm:ss.fffffffff, fractional seconds included.
	 */
	public void setTimestamp(String column, Timestamp value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setTimestampx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTimestamp", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards to getStringx and returns whatever String reference the bean returns, null
	 * included. No trimming, defaulting or conversion is applied here.
	 */
	public String getString(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getStringx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getString", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getDatex and returns a java.sql.Date, the type imported above, not
	 * java.util.Date. java.sql.Date extends java.util.Date, so a caller can still use the result
	 * where a java.util.Date is expected.
	 */
	public Date getDate(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getDatex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDate", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getTimex and returns a java.sql.Time. Only the column is logged, so the time
	 * that was read does not appear in FINE output.
	 */
	public Time getTime(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getTimex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTime", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column and time to setTimex. The value fills arg1 through Time.toString, which
	 * prints hh:mm:ss, so milliseconds held in the Time are not visible in the log even though
	 * they are sent.
	 */
	public void setTime(String column, Time time)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setTimex(column, time, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTime", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								time + "" });
			}
		}
	}

	/**
	 * Forwards to getTimestampx and returns the Timestamp as received; any nanosecond precision is
	 * whatever the returned object carries, with no rounding here.
	 */
	public Timestamp getTimestamp(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getTimestampx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getTimestamp", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column and value to setDatex. In the log a java.sql.Date prints as yyyy-mm-dd, so
	 * any time-of-day part in its underlying milliseconds is not shown, although the object sent
	 * still carries it.
	 */
	public void setDate(String column, Date value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setDatex(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDate", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Calls getErrorsx with only the context string and returns its tcError array as received.
	 * Nothing here turns a null result into an empty array, so callers that iterate the result
	 * must handle both null and empty.
	 */
	public tcError[] getErrors()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getErrorsx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getErrors", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards column and value to setStringx. Both arguments are logged verbatim at FINE, so any
	 * text written through this method appears in the clientperf log whenever that level is
	 * enabled.
	 */
	public void setString(String column, String value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setStringx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setString", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards to getDataTypex and returns its int code as is. This class neither interprets the
	 * code nor maps it to constants.
	 */
	public int getDataType(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getDataTypex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getDataType", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Same shape as getErrors but forwards to getRejectionsx. The returned tcError array is passed
	 * through without copying or filtering, and it can be null if the bean returns null.
	 */
	public tcError[] getRejections()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getRejectionsx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getRejections", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards to getByteArrayx and returns the array reference obtained from the bean call; this
	 * method makes no copy of it.
	 */
	public byte[] getByteArray(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getByteArrayx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// The returned array is not logged, only the column name, so FINE output stays
				// small even for large byte values.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getByteArray", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentDatex, not to getDatex. The two getters reach different remote
	 * methods, so they must not be swapped or merged when editing.
	 */
	public Date getCurrentDate(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentDatex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDate", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to isNullx and returns its answer. A failure arrives as an exception, never as a
	 * default false.
	 */
	public boolean isNull(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.isNullx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isNull", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column and the boolean flag to setNullx. The flag is passed straight through, and
	 * no value is cleared locally because this class holds no row data.
	 */
	public void setNull(String column, boolean value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setNullx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setNull", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards name to setTableNamex. The delegate keeps no copy of the name, so getTableName
	 * makes its own remote call to read it back.
	 */
	public void setTableName(String name)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setTableNamex(name, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				// This pattern has only arg0, and {5} is filled from name rather than a column.
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setTableName", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + name });
			}
		}
	}

	/**
	 * Calls getTableNamex with only the context string. Each call is a separate remote round trip,
	 * so a caller that reads the name repeatedly pays that cost every time.
	 */
	public String getTableName()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getTableNamex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getTableName", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames further down sends an array through a
	 * different remote method instead.
	 */
	public void setKeyName(String name)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setKeyNamex(name, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyName", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + name });
			}
		}
	}

	/**
	 * Calls getKeyNamex and returns its String. As with getTableName, nothing is cached here, so
	 * each read reaches the bean.
	 */
	public String getKeyName()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getKeyNamex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getKeyName", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx. The return inside
	 * the try still triggers the finally block, so the timing line covers this call as well.
	 */
	public boolean getCurrentBoolean(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {

			return this.tcRML.getCurrentBooleanx(column, contextString);

		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentBoolean", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentBytex and returns its byte. The log names the call getCurrentByte,
	 * which is the label to search for when tracing it at FINE.
	 */
	public byte getCurrentByte(String column)
	{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentBytex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByte", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentByteArrayx and returns the array reference as received, or null if the
	 * bean returns null.
	 */
	public byte[] getCurrentByteArray(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentByteArrayx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByteArray", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column and the array to setByteArrayx. The log shows the array only in its default
	 * string form, so two calls with equal contents in different arrays log different arg1 text,
	 * and the contents themselves are never logged.
	 */
	public void setByteArray(String column, byte[] value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setByteArrayx(column, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByteArray", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column,
								value + "" });
			}
		}
	}

	/**
	 * Forwards to getCurrentDoublex and returns the double unchanged; it is a different remote
	 * method from getDoublex, which this class never calls in its place.
	 */
	public double getCurrentDouble(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentDoublex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDouble", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentFloatx and returns the float as received, NaN included if the bean
	 * returns it.
	 */
	public float getCurrentFloat(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentFloatx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentFloat", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentIntx and returns the int. A remote failure with a RuntimeException
	 * cause is rethrown as that cause.
	 */
	public int getCurrentInt(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentIntx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentInt", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentLongx and returns the full long value with no narrowing.
	 */
	public long getCurrentLong(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentLongx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentLong", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentShortx and returns its short; no widening or range check happens here.
	 */
	public short getCurrentShort(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentShortx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentShort", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentStringx and returns the String reference as received, null included.
	 */
	public String getCurrentString(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentStringx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentString", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column to getSqlTextx and returns the String. The column is logged but the returned
	 * text is not.
	 */
	public String getSqlText(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getSqlTextx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getSqlText", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column to getCurrentSqlTextx, which is distinct from getSqlTextx, and returns its
	 * String unchanged.
	 */
	public String getCurrentSqlText(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentSqlTextx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentSqlText", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimex and returns the java.sql.Time received.
	 */
	public Time getCurrentTime(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentTimex(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTime", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to getCurrentTimestampx and returns the Timestamp received, with its fractional
	 * seconds as the bean set them.
	 */
	public Timestamp getCurrentTimestamp(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getCurrentTimestampx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTimestamp", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards to isCurrentlyNullx, a different remote method from isNullx, and returns its
	 * boolean.
	 */
	public boolean isCurrentlyNull(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.isCurrentlyNullx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isCurrentlyNull", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Forwards column to hasColumnx and returns the answer. No local list of columns is kept, so
	 * every check is a remote call.
	 */
	public boolean hasColumn(String column)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.hasColumnx(column, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "hasColumn", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + column });
			}
		}
	}

	/**
	 * Calls isInsertingx with only the context string. isInserting, isUpdating and isDeleting
	 * reach three separate remote methods and share no local state, so any consistency between
	 * their answers comes from the bean.
	 */
	public boolean isInserting()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.isInsertingx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isInserting", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls isUpdatingx with only the context string and returns its boolean.
	 */
	public boolean isUpdating()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.isUpdatingx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isUpdating", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls isDeletingx with only the context string and returns its boolean.
	 */
	public boolean isDeleting()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.isDeletingx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isDeleting", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls hasErrorx and returns its boolean. It is a separate remote call from getErrors, so
	 * checking first and then fetching the errors takes two round trips.
	 */
	public boolean hasError()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.hasErrorx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "hasError", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Passes the tcDataSetData object to loadDataSetDatax. The log uses "" + dataSetData, which
	 * calls its toString, so the logged text depends on how tcDataSetData prints itself, and a
	 * null argument logs as null.
	 */
	public void loadDataSetData(tcDataSetData dataSetData)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.loadDataSetDatax(dataSetData, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "loadDataSetData", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + dataSetData });
			}
		}
	}

	/**
	 * Calls extractDataSetDatax and returns the tcDataSetData it produces; this method only relays
	 * it.
	 */
	public tcDataSetData extractDataSetData()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.extractDataSetDatax(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "extractDataSetData", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards name to setSourceSystemx. The name is logged as arg0 and is not kept locally.
	 */
	public void setSourceSystem(String name)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setSourceSystemx(name, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setSourceSystem", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + name });
			}
		}
	}

	/**
	 * Calls getSourceSystemx and returns the String from the bean, null included.
	 */
	public String getSourceSystem()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getSourceSystemx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSourceSystem", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls okayToInsertx with only the context string and returns its boolean; this class makes
	 * no local decision.
	 */
	public boolean okayToInsert()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.okayToInsertx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToInsert", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls okayToUpdatex and returns its boolean; as with okayToInsert, no arguments beyond the
	 * context string are sent.
	 */
	public boolean okayToUpdate()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.okayToUpdatex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToUpdate", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls okayToDeletex and returns its boolean. It is independent of delete, which makes its
	 * own remote call.
	 */
	public boolean okayToDelete()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.okayToDeletex(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "okayToDelete", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx without mapping it to named constants.
	 */
	public int getSqlOperation()
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			return this.tcRML.getSqlOperationx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getSqlOperation", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Forwards the names array to setKeyNamesx. The log uses "" + names, which prints the array's
	 * type and identity hash, not its elements, so the key names do not appear in the FINE trace.
	 */
	public void setKeyNames(String[] names)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.setKeyNamesx(names, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyNames", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + names });
			}
		}
	}

	/**
	 * Forwards names and value to LinkDataObj_initializex. Both arguments are arrays, so both log
	 * slots show default array text rather than contents, and a null array logs as null.
	 */
	public void LinkDataObj_initialize(String[] names, byte[] value)
			{
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.LinkDataObj_initializex(names, value, contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "LinkDataObj_initialize", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime), "" + names,
								value + "" });
			}
		}
	}

	/**
	 * Calls increasePriorityx with only the context string and returns nothing. This class keeps
	 * no counter of its own, so the effect exists only on the bean side.
	 */
	public void increasePriority() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.increasePriorityx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "increasePriority", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Calls decreasePriorityx with only the context string. It is a separate remote method from
	 * increasePriorityx, and neither is checked against the other here.
	 */
	public void decreasePriority() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long clientPerfStartTime = System.currentTimeMillis();
		try {
			this.tcRML.decreasePriorityx(contextString);
		} catch (EJBException ejbex) {
			Throwable cause = ejbex.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) ejbex.getCause());
			}
			throw ejbex;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				StackTraceElement root = null;
				for (int i = 0; (i < stackTrace.length) && (root == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						root = stackTrace[i];
					}
				}
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "decreasePriority", "tcRML",
								root != null ? root.getClassName()
										: "NON-UI Class",
								root != null ? root.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis()
										- clientPerfStartTime) });
			}
		}
	}

	/**
	 * Replaces the bean reference used by every later forwarding call. This is the only way, short
	 * of deserialization, to make an instance built with the no-argument constructor usable. Null
	 * is accepted and makes later forwarding calls throw NullPointerException.
	 */
	public void settcRML(tcRMLExtended tcRML) {
		this.tcRML = tcRML;
	}

	/**
	 * Deserialization hook that ObjectInputStream calls in place of default field restoration.
	 * defaultReadObject restores the non-transient fields, of which this class declares none. The
	 * transient tcRML is then fetched from SpringBeanFactory by bean name, so a deserialized copy
	 * uses whatever bean the factory supplies.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		// Runs after defaultReadObject, which leaves the transient field null, so this assignment
		// is what makes the object usable again. Any exception getBean throws escapes readObject
		// and fails the deserialization.
		tcRML = SpringBeanFactory.getBean("tcRMLEJB", tcRMLExtended.class);
	}
}

/*
 * Implements tcRGM on the client side by forwarding each call to a remote tcRGMExtended reference,
 * calling the method of the same name with an x suffix and passing a serialized context string as
 * its last argument. Every forwarding method runs the same steps in order: ensure ContextManager
 * holds a context, wrap that context into a string, note the start time, make the remote call,
 * unwrap an EJBException whose cause is a RuntimeException, and in a finally block write a FINE
 * performance entry. That entry names the API, the innermost caller from a class whose name
 * contains .ui., the elapsed milliseconds and the arguments as text. The only shared state is the
 * transient remote reference. It is set by JNDI lookup in the one-argument constructor, by
 * settcRGM, or from the Spring bean factory after deserialization, and it must be set before any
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
 * No serialVersionUID is declared, so serialization uses the value the JVM computes from the class
 * structure. Adding, removing or retyping members changes that value, and a stream written by a
 * differently shaped class then fails to deserialize with InvalidClassException.
 */
@SuppressWarnings("serial")
public class tcRGMDelegate implements tcRGM, Serializable {

	/**
	 * Every forwarding method calls through this reference. Because it is transient it is not
	 * written when the delegate is serialized, and readObject fills it again. After the
	 * no-argument constructor it stays null until settcRGM is called. A forwarding call before
	 * that throws NullPointerException from inside the try; the EJBException handler does not
	 * catch it, but the finally block still logs.
	 */
	private transient tcRGMExtended tcRGM;

	/**
	 * Leaves the remote reference null, so settcRGM must supply it before any forwarding method is
	 * used. The declared NoSuchServiceException is never thrown by this body.
	 */
	public tcRGMDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the remote bean through the given JndiTemplate under one of two JNDI names, chosen
	 * by what the platform factory reports. A change to the bean's binding has to be made in both
	 * branches. Any NamingException from either lookup is rethrown as NoSuchServiceException, with
	 * the original kept as its cause.
	 */
	public tcRGMDelegate(JndiTemplate _jndiTemplate) throws NoSuchServiceException {
		try {
			// When isWebSphere() reports true, the bound object is treated as an RMI-IIOP stub.
			// Such a stub must go through PortableRemoteObject.narrow before it is cast to a Java
			// interface, because a plain cast on it is not guaranteed to work.
			if (OIMPlatformFactory.isWebSphere()) {
				// narrow throws ClassCastException if the object cannot be converted to
				// tcRGMExtended. That exception is not a NamingException, so it leaves the
				// constructor unwrapped instead of as NoSuchServiceException.
				tcRGM = (tcRGMExtended) PortableRemoteObject.narrow(_jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcRGMRemote"), tcRGMExtended.class);
			} else {
				// Spring's typed lookup checks the bound object against tcRGMExtended itself and
				// throws a NamingException subclass on a mismatch, so no explicit cast appears
				// here. A wrong type therefore ends up as NoSuchServiceException through the catch
				// below.
				tcRGM = _jndiTemplate.lookup("ejb.stateful.tcRGM#com.selmedor.xl.ejb.interfaces.tcRGMRemote", tcRGMExtended.class);
			}

		} catch (NamingException e) {
			// Callers only ever see NoSuchServiceException from a lookup failure; the naming
			// problem stays reachable through getCause for diagnosis.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads a boolean field by forwarding to getBooleanx. Its body is the template that every
	 * forwarding method below repeats, changing only the remote method, the return type and the
	 * logged arguments. A change to context handling, error unwrapping or performance logging
	 * therefore has to be made in every copy to keep them consistent.
	 */
	public boolean getBoolean(String fieldName) {

		// When ContextManager reports no current context, one is set first, so that wrapping below
		// works on a context rather than on none. This check must come before wrapContext.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null. If wrapping throws, the remote call still goes ahead with a null context
		// argument, and the exception is only printed to standard error, never passed to the
		// caller.
		String serializedContext = null;
		try {
			// Turns the current context into a string so it can be sent as an ordinary argument of
			// the remote call.
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Taken just before the call, so the logged TIME covers the remote round trip plus the
		// unwrap and rethrow when the call fails. For example, a start at 1000 ms and a finally
		// block reached at 1042 ms log TIME 42.
		long beforeTime = System.currentTimeMillis();
		try {
			// The returned value is fixed before the finally block runs, so the logging work adds
			// delay but does not alter what the caller receives.
			return tcRGM.getBooleanx(fieldName, serializedContext);
		} catch (EJBException e) {
			// Remote failures arrive wrapped in EJBException. When the cause is a
			// RuntimeException, the cause itself is thrown, so callers catch the same unchecked
			// type the bean raised: an IllegalArgumentException wrapped by the container reaches
			// the caller as IllegalArgumentException. Any other EJBException, including one whose
			// cause is null or a checked exception, is rethrown unchanged.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Looked up on every call. Logger.getLogger returns the logger already registered
			// under this name if there is one, so the usual cost is a lookup rather than a new
			// logger.
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			// The stack walk and message building run only when FINE is enabled for this logger.
			// At the usual INFO level, this test is the only work the finally block does.
			if (perflogger.isLoggable(Level.FINE)) {
				// A new Exception is created only to read the current stack and is never thrown.
				// Index 0 is this method, and higher indexes are its callers, from innermost to
				// outermost.
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				// The ste == null test stops the loop at the first match, so the innermost caller
				// whose class name contains .ui. is reported. For example, with frames getBoolean,
				// then a service class, then a.ui.Form.load, the entry names a.ui.Form and load.
				// With no match, the placeholders NON-UI Class and NON-UI Method are logged.
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// MessageFormat fills {0} to {5} from the array in order: API name, the fixed
				// tcRGM label, UI class, UI method, elapsed milliseconds and field name.
				// Concatenating with "" turns a null field name into the text null instead of
				// leaving the slot empty.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getBoolean", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a byte field through getBytex using the getBoolean template. The byte is passed back
	 * exactly as the remote side returns it, with no range check or conversion here.
	 */
	public byte getByte(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;

		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getBytex(fieldName, serializedContext);
		} catch (EJBException e) {

			// Throwing the cause drops the EJBException layer, so the wrapper's own message and
			// stack trace never reach the caller; only the cause's are visible.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}

				}
				// Same entry layout as in getBoolean, with getByte as {0}. The elapsed time runs
				// up to the moment this finally block executes, whether the call returned or
				// threw.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByte", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Forwards to getShortx and returns the short unchanged. The order is fixed: the context check
	 * comes before wrapContext, because the wrap reads whatever context is current at that point.
	 */
	public short getShort(String fieldName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrap failure is reported only through the printed stack trace, and getShortx then
			// receives null for its context argument.
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getShortx(fieldName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}

				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getShort", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns an int field via getIntx. If the call fails with an EJBException that has an
	 * unchecked cause, that cause is thrown instead. The performance entry is still written either
	 * way because it sits in finally.
	 */
	public int getInt(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getIntx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getInt", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a long field via getLongx with the same context, error and logging handling as
	 * getBoolean; the long passes through untouched.
	 */
	public long getLong(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getLongx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLong", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a float field via getFloatx. Only the field name is logged, not the returned value,
	 * so the entry says nothing about what was read.
	 */
	public float getFloat(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getFloatx(fieldName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFloat", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a double field via getDoublex. A remote failure whose EJBException cause is
	 * unchecked surfaces as that cause; anything else surfaces as the EJBException itself.
	 */
	public double getDouble(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getDoublex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDouble", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Forwards a save to savex and returns its boolean. savex receives only the context string, so
	 * no field values travel with this call itself.
	 */
	public boolean save() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			// The result of savex is returned as is; this method adds no interpretation of true or
			// false and does not consult getErrors or getRejections.
			return tcRGM.savex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// This format has no argument slots after ARGS, so the array ends at index 4 with
				// the elapsed time as its last entry.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "save", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Sets a boolean field by passing name, value and context to setBooleanx. Being void, it
	 * signals failure only by a thrown exception, unwrapped from EJBException when the cause is
	 * unchecked.
	 */
	public void setBoolean(String fieldName, boolean value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setBooleanx(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// Two argument slots are logged: {5} is the field name and {6} the value as text.
				// Setting field F to false logs arg0:F arg1:false.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setBoolean", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets a byte field through setBytex. The byte is sent as given; the remote side decides what
	 * values it accepts.
	 */
	public void setByte(String fieldName, byte value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setBytex(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// A byte is concatenated as a signed decimal, so a byte holding -1 is logged as
				// arg1:-1.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByte", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets a double field through setDoublex, with the standard context, unwrap and timing steps
	 * around the call.
	 */
	public void setDouble(String fieldName, double value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setDoublex(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// Double-to-text conversion follows Double.toString, so 0.5 logs as 0.5 and ten
				// billion logs as 1.0E10.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDouble", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets a float field through setFloatx. As in every setter here, the value is logged in the
	 * finally block even when the remote call throws.
	 */
	public void setFloat(String fieldName, float value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setFloatx(fieldName, value, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFloat", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets an int field through setIntx. Nothing is returned, and no local copy of the value is
	 * kept in this delegate.
	 */
	public void setInt(String fieldName, int value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setIntx(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// The int value appears in {6} as plain decimal text, for example arg1:42 for 42.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setInt", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets a long field through setLongx, with the same context preparation and EJBException
	 * unwrapping as the other setters.
	 */
	public void setLong(String fieldName, long value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setLongx(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setLong", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Sets a short field through setShortx. The short is passed unchanged, and the value text in
	 * the log is its signed decimal form.
	 */
	public void setShort(String fieldName, short value) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setShortx(fieldName, value, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setShort", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Forwards a delete to deletex, sending only the context, and returns the boolean it gets
	 * back. Like save, its log entry has an empty ARGS list.
	 */
	public boolean delete() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.deletex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "delete", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Forwards a table name and a key byte array to initializex in that order. The array reference
	 * is handed to the remote call directly; this method neither checks it for null nor copies it.
	 */
	public void initialize(String tableteName, byte keyValue[]) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.initializex(tableteName, keyValue, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// For an array, "" + keyValue yields the array's type tag and identity hash, not
				// its bytes. Two calls with equal keys therefore log different text, and a null
				// array logs as null.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "initialize", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + tableteName, "" + keyValue });
			}
		}
	}

	/**
	 * Sets a timestamp field through setTimestampx, passing the java.sql.Timestamp and the context
	 * string.
	 */
	public void setTimestamp(String fieldName, Timestamp time) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setTimestampx(fieldName, time, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// Concatenation uses Timestamp.toString, which prints the date, the time and the
				// fractional seconds; a null timestamp logs as null.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTimestamp", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + time });
			}
		}
	}

	/**
	 * Returns a string field from getStringx. A null result from the remote side is returned as
	 * null; nothing here substitutes a default.
	 */
	public String getString(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;

		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getStringx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getString", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a java.sql.Date field from getDatex. The date object is handed back to the caller
	 * without any conversion.
	 */
	public Date getDate(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getDatex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDate", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a java.sql.Time field from getTimex. Only the field name is logged, in slot {5}.
	 */
	public Time getTime(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getTimex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTime", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Sets a time field through setTimex. The Time value is logged through its toString as hours,
	 * minutes and seconds.
	 */
	public void setTime(String fieldName, Time time) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setTimex(fieldName, time, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setTime", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + time });
			}
		}
	}

	/**
	 * Returns a java.sql.Timestamp field from getTimestampx, using the shared context, unwrap and
	 * timing sequence.
	 */
	public Timestamp getTimestamp(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getTimestampx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTimestamp", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Sets a date field through setDatex, passing the java.sql.Date and the context string.
	 */
	public void setDate(String fieldName, Date date) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setDatex(fieldName, date, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// {6} holds the date through Date.toString, year-month-day, so a date in March of
				// some year logs in the form yyyy-03-dd.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setDate", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + date });
			}
		}
	}

	/**
	 * Returns the tcError array that getErrorsx yields. Whether it can be empty or null is decided
	 * by the remote side; this method passes it through unchanged.
	 */
	public tcError[] getErrors() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getErrorsx(serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// No arguments are logged, so the entry shows only timing and the UI caller, not
				// how many errors came back.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getErrors", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Sets a string field through setStringx. A null value is sent as null and logged as the text
	 * null.
	 */
	public void setString(String fieldName, String value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setStringx(fieldName, value, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// The string value is logged in full in {6}, so long or sensitive values set
				// through this method appear verbatim in FINE output.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setString", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Returns the int that getDataTypex yields for the named field, passed through without
	 * interpretation here.
	 */
	public int getDataType(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getDataTypex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataType", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx, separate from the one returned by getErrors.
	 * It is passed through with no merging or copying.
	 */
	public tcError[] getRejections() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getRejectionsx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getRejections", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns a byte array field from getByteArrayx. The caller receives whatever array the remote
	 * call produced.
	 */
	public byte[] getByteArray(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getByteArrayx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getByteArray", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a java.sql.Date for the named field from getCurrentDatex, the current-value
	 * counterpart of getDate on the remote interface.
	 */
	public Date getCurrentDate(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentDatex(fieldName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDate", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the boolean from isNullx for the named field.
	 */
	public boolean isNull(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.isNullx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isNull", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Forwards the field name and a boolean flag to setNullx. The flag is logged as true or false
	 * in {6}.
	 */
	public void setNull(String fieldName, boolean value) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setNullx(fieldName, value, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setNull", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Passes a table name to setTableNamex. Only that name and the context string are sent.
	 */
	public void setTableName(String tableName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setTableNamex(tableName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setTableName", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + tableName });
			}
		}
	}

	/**
	 * Returns the table name string from getTableNamex; the log entry carries no arguments.
	 */
	public String getTableName() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getTableNamex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getTableName", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Passes a single key name to setKeyNamex. setKeyNames below sends an array of names through a
	 * separate remote method.
	 */
	public void setKeyName(String keyName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setKeyNamex(keyName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyName", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + keyName });
			}
		}
	}

	/**
	 * Returns the key name string from getKeyNamex unchanged.
	 */
	public String getKeyName() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getKeyNamex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getKeyName", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns a boolean from getCurrentBooleanx, a separate remote method from getBooleanx, with
	 * the same wrapper steps.
	 */
	public boolean getCurrentBoolean(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentBooleanx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentBoolean", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a byte from getCurrentBytex for the named field.
	 */
	public byte getCurrentByte(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentBytex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByte", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a byte array from getCurrentByteArrayx. As with getByteArray, no copy is made here.
	 */
	public byte[] getCurrentByteArray(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentByteArrayx(fieldName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentByteArray", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Sets a byte array field through setByteArrayx. The array reference goes to the remote call
	 * as given.
	 */
	public void setByteArray(String fieldName, byte value[]) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setByteArrayx(fieldName, value, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// As with initialize, "" + value logs the array's type tag and identity hash
				// rather than its contents or length.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setByteArray", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName, "" + value });
			}
		}
	}

	/**
	 * Returns a double from getCurrentDoublex for the named field.
	 */
	public double getCurrentDouble(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentDoublex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentDouble", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a float from getCurrentFloatx; the returned value itself is not logged.
	 */
	public float getCurrentFloat(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentFloatx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentFloat", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns an int from getCurrentIntx. A remote RuntimeException reaches the caller unwrapped.
	 */
	public int getCurrentInt(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentIntx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentInt", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a long from getCurrentLongx for the named field.
	 */
	public long getCurrentLong(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentLongx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentLong", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a short from getCurrentShortx for the named field.
	 */
	public short getCurrentShort(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentShortx(fieldName, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentShort", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a string from getCurrentStringx; null passes through as null.
	 */
	public String getCurrentString(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentStringx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentString", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the string getSqlTextx produces for the named field. No processing is done on it
	 * here.
	 */
	public String getSqlText(String fieldName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getSqlTextx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getSqlText", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the string from getCurrentSqlTextx, the current-value counterpart of getSqlText.
	 */
	public String getCurrentSqlText(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentSqlTextx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentSqlText", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a java.sql.Time from getCurrentTimex for the named field.
	 */
	public Time getCurrentTime(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentTimex(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTime", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns a java.sql.Timestamp from getCurrentTimestampx for the named field.
	 */
	public Timestamp getCurrentTimestamp(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getCurrentTimestampx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCurrentTimestamp", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the boolean from isCurrentlyNullx, the remote method paired with isNullx.
	 */
	public boolean isCurrentlyNull(String fieldName) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.isCurrentlyNullx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "isCurrentlyNull", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the boolean from hasColumnx for the given field name, with the full wrapper sequence
	 * even though only a flag comes back.
	 */
	public boolean hasColumn(String fieldName) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.hasColumnx(fieldName, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasColumn", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + fieldName });
			}
		}
	}

	/**
	 * Returns the flag from isInsertingx. It takes no field, so only the context string is sent
	 * and ARGS is logged empty.
	 */
	public boolean isInserting() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.isInsertingx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isInserting", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the flag from isUpdatingx, sending only the context string.
	 */
	public boolean isUpdating() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.isUpdatingx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isUpdating", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the flag from isDeletingx, sending only the context string.
	 */
	public boolean isDeleting() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.isDeletingx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "isDeleting", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the flag from hasErrorx. It is a separate remote call from getErrors, so the two
	 * results come from two distinct round trips.
	 */
	public boolean hasError() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.hasErrorx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "hasError", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Sends a tcDataSetData object to loadDataSetDatax. The object is passed as given, with no
	 * check for null.
	 */
	public void loadDataSetData(tcDataSetData dataSetData) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.loadDataSetDatax(dataSetData, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// "" + dataSetData uses the object's toString, or the text null, so what this slot
				// shows depends on how tcDataSetData renders itself.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "loadDataSetData", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + dataSetData });
			}
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax. It is not cached, so each call
	 * makes a fresh remote round trip.
	 */
	public tcDataSetData extractDataSetData() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.extractDataSetDatax(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "extractDataSetData", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Passes a source system string to setSourceSystemx; the value is logged in {5}.
	 */
	public void setSourceSystem(String system) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setSourceSystemx(system, serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setSourceSystem", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + system });
			}
		}
	}

	/**
	 * Returns the source system string from getSourceSystemx unchanged.
	 */
	public String getSourceSystem() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getSourceSystemx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSourceSystem", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. Only the context string is sent.
	 */
	public boolean okayToInsert() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.okayToInsertx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToInsert", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex. Only the context string is sent.
	 */
	public boolean okayToUpdate() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.okayToUpdatex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToUpdate", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the boolean from okayToDeletex. Only the context string is sent.
	 */
	public boolean okayToDelete() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.okayToDeletex(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "okayToDelete", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx. Its meaning is defined on the remote side, and this
	 * method does not map it to anything.
	 */
	public int getSqlOperation() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			return tcRGM.getSqlOperationx(serializedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSqlOperation", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime) });
			}
		}
	}

	/**
	 * Passes an array of key names to setKeyNamesx as given.
	 */
	public void setKeyNames(String key[]) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.setKeyNamesx(key, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// The key array is logged through its default toString, type tag and identity
				// hash, so the names themselves do not appear in the entry.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setKeyNames", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + key });
			}
		}
	}

	/**
	 * Forwards an array of key names and a key byte array to LinkDataObj_initializex in that
	 * order, with the usual context and timing steps.
	 */
	public void LinkDataObj_initialize(String keyNames[], byte keyValue[]) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String serializedContext = null;
		try {
			serializedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long beforeTime = System.currentTimeMillis();
		try {
			tcRGM.LinkDataObj_initializex(keyNames, keyValue, serializedContext);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				StackTraceElement sTE[] = new Exception().getStackTrace();
				StackTraceElement ste = null;
				for (int i = 0; i < sTE.length && ste == null; i++) {
					if (sTE[i].getClassName().contains(".ui.")) {
						ste = sTE[i];
					}
				}
				// Both array arguments are logged by identity only. Comparing two entries
				// therefore shows whether the same array objects were reused, not whether their
				// contents matched.
				perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "LinkDataObj_initialize", "tcRGM", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - beforeTime), "" + keyNames, "" + keyValue });
			}
		}
	}

	/**
	 * Replaces the remote reference used by every later forwarding call. There is no null check,
	 * so passing null returns the delegate to the state the no-argument constructor leaves. The
	 * method is not synchronized.
	 */
	public void settcRGM(tcRGMExtended newTcRGM) {
		tcRGM = newTcRGM;
	}

	/**
	 * Runs during deserialization. defaultReadObject must come first to consume the default fields
	 * from the stream in order. The reference is then taken from the Spring bean named tcRGMEJB,
	 * not from the JNDI names the constructor uses. Any exception from getBean ends
	 * deserialization with that exception.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// the remote reference is transient, so it is fetched again after deserialization
		tcRGM = SpringBeanFactory.getBean("tcRGMEJB", tcRGMExtended.class);
	}
}

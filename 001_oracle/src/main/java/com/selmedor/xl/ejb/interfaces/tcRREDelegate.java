/*
 * Client-side tcRRE implementation that forwards each interface call to a remote tcRREExtended
 * reference and passes the caller's platform context along as a String. The one shared field is
 * filled by the JNDI constructor, by settcRRE, or by readObject after deserialization, and every
 * forwarding method needs it set first. Each forwarding method takes the same path: ensure a
 * context exists, wrap it, time the matching x-suffixed remote method, and unwrap an EJBException
 * that carries a RuntimeException. A finally block then logs a FINE timing line with the nearest
 * ".ui." caller frame and the arguments.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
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
 * Serializable so the delegate can travel with whatever holds it. Its only state is the remote
 * reference, which is rebuilt on arrival rather than written out.
 */
public class tcRREDelegate implements tcRRE, Serializable {

	/**
	 * Remote reference that every forwarding method calls through. It is transient, so Java
	 * serialization skips it and readObject fetches it again. It stays null after the no-argument
	 * constructor until settcRRE assigns it.
	 */
	private transient tcRREExtended tcRRE;

	/**
	 * Leaves the remote reference unset. settcRRE or readObject must supply it before any
	 * forwarding method runs, because each of them dereferences the field.
	 */
	public tcRREDelegate() throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote object through the given JndiTemplate and stores it. Only a
	 * NamingException from the lookup is translated, so the caller sees it as
	 * NoSuchServiceException.
	 */
	public tcRREDelegate(JndiTemplate tES) throws NoSuchServiceException {

		try {

			// The lookup depends on the server. On WebSphere, the raw object bound under the plain
			// interface name is narrowed with PortableRemoteObject, because RMI-IIOP stubs are
			// converted that way rather than cast. Elsewhere, a typed lookup by the mapped name is
			// used.
			if (OIMPlatformFactory.isWebSphere()) {
				tcRRE = (tcRREExtended) PortableRemoteObject.narrow(
						tES.lookup("com.selmedor.xl.ejb.interfaces.tcRRERemote"),
						tcRREExtended.class);
			} else {
				// Spring's typed lookup checks the found object against tcREExtended's type,
				// tcRREExtended, and reports a mismatch as a NamingException subclass. A wrong
				// binding therefore also ends up as NoSuchServiceException below.
				tcRRE = tES
						.lookup(
								"ejb.stateful.tcRRE#com.selmedor.xl.ejb.interfaces.tcRRERemote",
								tcRREExtended.class);
			}

		} catch (NamingException e) {
			// Keeps the naming failure as the cause, so callers handle one service-missing type
			// whichever branch ran.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the getBooleanx result for arg0. This method sets the steps that every forwarding
	 * method below repeats: context check, context wrap, timer start, remote call, exception
	 * unwrap and a FINE timing log in finally. The later methods differ only in the remote method,
	 * the arguments and the names logged.
	 */
	public boolean getBoolean(java.lang.String arg0) {

		// Wrapping needs a current context, so ClientContextSetter is asked to set one when the
		// thread has none. This runs before the try block, so a failure here escapes without any
		// timing log.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null so that, if wrapping fails below, the remote call still runs and receives
		// null as its context argument.
		String context = null;
		try {
			// Produces the String form that every remote method takes as its last parameter.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is only printed to standard error. The call then goes on with a
			// null context instead of failing.
			e.printStackTrace();
		}

		// The timer starts after context handling, so the logged time covers the remote call
		// alone. Example: begin at 1000 and a clock of 1042 in finally log TIME:[42].
		long begin = System.currentTimeMillis();

		try {
			// The return value is computed before the finally block runs. The log is therefore
			// written after the remote call returns but before the caller gets the value, and the
			// value itself is never logged.
			return tcRRE.getBooleanx(arg0, context);
		} catch (EJBException e) {
			// Container wrapping is removed only for unchecked causes. An EJBException caused by
			// IllegalStateException reaches the caller as that IllegalStateException. One with a
			// checked cause or no cause is rethrown as it is. Exceptions other than EJBException
			// skip this catch entirely.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				// Covers checked causes, Errors and a null cause, since null instanceof
				// RuntimeException is false.
				throw e;
			}
		} finally {

			// Runs on normal return and on exception alike, so failed calls are timed too.
			// Logger.getLogger returns the same named logger each time, so looking it up per call
			// keeps no extra state here.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			// Keeps the stack capture and the argument strings off the normal path unless FINE is
			// enabled for this logger name.
			if (logger.isLoggable(Level.FINE)) {

				// Created only to read the current call stack and never thrown. Element 0 of its
				// trace is this method's own frame.
				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				// Picks the first, innermost frame whose class name contains ".ui." and stops
				// there. This class lives in com.selmedor.xl.ejb.interfaces, which has no ".ui."
				// segment, so its own frame never matches. Example: for a stack of this method,
				// then a.ui.Form.load, then b.ui.Shell.run, the result is a.ui.Form and load. With
				// no match, both UI fields print the NON-UI texts.
				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The standard java.util.logging formatters fill {0} to {5} from the array using
				// MessageFormat. Arguments are turned into Strings with "" + first, so they print
				// unformatted and a null name shows as null. The elapsed Long in {4} does get
				// locale number formatting: 12345 ms prints as 12,345 in an English locale.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getBoolean",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getBytex and returns the byte unchanged. The surrounding steps match
	 * getBoolean.
	 */
	public byte getByte(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// A RuntimeException the remote call throws directly, not wrapped in an EJBException,
			// passes straight through this catch. The finally block still logs the timing.
			return tcRRE.getBytex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				// The stack is captured inside getByte's own finally block, so the search below
				// starts at getByte and moves out toward its callers.
				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// For arg0 "code" the line ends in ARGS: [arg0:code  ]. The two spaces before the
				// bracket come from the pattern, not from the argument.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getByte",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getShortx and returns the short. If context wrapping failed, the call is
	 * still made, with a null context.
	 */
	public short getShort(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// If tcRRE is still null, this dereference throws NullPointerException. That happens
			// when the no-argument constructor ran and settcRRE was never called. It is not an
			// EJBException, so it escapes unchanged after the timing log.
			return tcRRE.getShortx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The six array entries match placeholders {0} to {5}. MessageFormat ignores extra
				// entries and prints a missing entry's placeholder literally, such as {5}.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getShort",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getIntx and returns the int exactly as received.
	 */
	public int getInt(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// When the remote call fails, the finally log still runs before the exception reaches
			// the caller. TIME then measures the time until the failure, not until a result.
			return tcRRE.getIntx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The method-name literal in {0} must be kept in step with the method by hand. It
				// is what tells these timing lines apart, since {1} is always tcRRE.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getInt",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getLongx and returns the long with no conversion.
	 */
	public long getLong(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Only this call sits inside the timed try. Context setup above it is neither timed
			// nor covered by the EJBException handling.
			return tcRRE.getLongx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A slow call of 1500 ms logs TIME:[1,500] in an English locale, because {4} holds
				// a Long that MessageFormat formats as a number.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getLong",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getFloatx and returns the float unchanged.
	 */
	public float getFloat(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The EJBException check looks only at the direct cause. A RuntimeException nested one
			// level deeper stays wrapped inside whatever the direct cause is.
			return tcRRE.getFloatx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// When no frame's class name contains ".ui.", {2} and {3} print NON-UI Class and
				// NON-UI Method.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getFloat",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getDoublex and returns the double unchanged.
	 */
	public double getDouble(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The exception is rethrown as the original object, not a copy, so its stack trace
			// still shows where the remote side threw it.
			return tcRRE.getDoublex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only the field name arg0 is logged for getters. The value fetched is never
				// included in the timing line.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
						new Object[] {
								"getDouble",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls savex with only the context and returns its boolean as received. This delegate
	 * attaches no meaning to true or false.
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

		long begin = System.currentTimeMillis();

		try {
			// Context wrapping runs before this call, so the context sent with savex reflects the
			// thread's context at the moment of the call.
			return tcRRE.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// With no method arguments, the pattern ends in ARGS: [] and the array has five
				// entries, for {0} to {4}.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"save",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin) });

			}
		}
	}

	/**
	 * Passes arg0 and arg1 with the context to setBooleanx. Nothing is returned, so the FINE log
	 * line is the only local trace of the call.
	 */
	public void setBoolean(java.lang.String arg0, boolean arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// This is a statement rather than a return, so normal completion falls through to the
			// finally block and then leaves the method.
			tcRRE.setBooleanx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The two-argument pattern fills {5} and {6} with arg0 and arg1 as Strings. arg0
				// "flag" and arg1 true give [arg0:flag  arg1:true  ].
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setBoolean",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the byte arg1 to setBytex with the context.
	 */
	public void setByte(java.lang.String arg0, byte arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The byte goes to the remote method as it is. Any range or type checks happen only on
			// the remote side, since none are made here.
			tcRRE.setBytex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A byte of -1 logs as arg1:-1, because "" + byte uses its signed decimal value.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setByte",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the double arg1 to setDoublex with the context.
	 */
	public void setDouble(java.lang.String arg0, double arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Unwrapping still happens when the remote method returns nothing, so the caller of a
			// setter sees the same exception types as the caller of a getter.
			tcRRE.setDoublex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// "" + double uses Double.toString, so 1.0E7 appears in scientific form and is not
				// grouped by MessageFormat.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setDouble",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the float arg1 to setFloatx with the context.
	 */
	public void setFloat(java.lang.String arg0, float arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The float stays a float all the way to the remote method. No widening to double
			// happens in this delegate.
			tcRRE.setFloatx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A float of 0.1f logs as arg1:0.1, the shortest text Float.toString gives for it.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setFloat",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the int arg1 to setIntx with the context.
	 */
	public void setInt(java.lang.String arg0, int arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// A null context from a failed wrap is passed here like any other value. This delegate
			// does no check on it before the remote call.
			tcRRE.setIntx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// An int of 12345 logs as 12345, not 12,345. It is already a String when
				// MessageFormat sees it, unlike the elapsed time in {4}.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setInt",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the long arg1 to setLongx with the context.
	 */
	public void setLong(java.lang.String arg0, long arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// An EJBException raised here with a RuntimeException cause is replaced by that cause.
			// The caller never sees the container wrapper.
			tcRRE.setLongx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Long.MIN_VALUE logs with its minus sign and all 19 digits, because string
				// concatenation uses Long.toString.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setLong",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the short arg1 to setShortx with the context.
	 */
	public void setShort(java.lang.String arg0, short arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The short is passed as a short, with no widening in this delegate.
			tcRRE.setShortx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The setter patterns read arg0 and arg1 by position, so the array must list arg0
				// before arg1 to keep the labels right.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setShort",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Calls deletex with only the context and returns its boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// Like save, this method has no arguments besides the context, so only the context
			// affects what is sent.
			return tcRRE.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Five array entries for five placeholders. Adding an argument to this method
				// would mean adding both {5} to the pattern and an entry to the array.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"delete",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 and the byte array arg1 to initializex with the context.
	 */
	public void initialize(java.lang.String arg0, byte[] arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The array reference is handed to the remote call untouched. This class neither
			// copies nor inspects its contents.
			tcRRE.initializex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// "" + arg1 on a byte[] gives the array's type-and-identity text, [B@ followed by
				// a hex hash, not its contents. The log never shows the bytes, and a null array
				// logs as null.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"initialize",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 and the Timestamp arg1 to setTimestampx with the context.
	 */
	public void setTimestamp(java.lang.String arg0, java.sql.Timestamp arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// A null Timestamp is passed on as null. Nothing here rejects it.
			tcRRE.setTimestampx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A Timestamp logs through Timestamp.toString in its yyyy-mm-dd hh:mm:ss.fffffffff
				// layout, with trailing zeros of the fraction trimmed.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setTimestamp",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 to getStringx and returns the String. A null from the remote side reaches the
	 * caller as null.
	 */
	public java.lang.String getString(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The returned reference is handed straight back. Nothing is trimmed or converted in
			// this delegate.
			return tcRRE.getStringx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only the requested name is logged. A long or sensitive value returned by
				// getStringx never appears in the timing line.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getString",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getDatex and returns the java.sql.Date as received.
	 */
	public java.sql.Date getDate(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Any RuntimeException thrown while the remote result comes back propagates unchanged,
			// unless it arrives wrapped in an EJBException.
			return tcRRE.getDatex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The ".ui." search runs again for each logged call. Nothing from an earlier
				// call's search is cached.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getDate",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getTimex and returns the java.sql.Time as received.
	 */
	public java.sql.Time getTime(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The remote call is the only step whose exceptions are translated. Failures in the
			// logging block are not caught.
			return tcRRE.getTimex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Because the log runs in finally, the line still appears when getTimex throws,
				// and TIME then shows how long the call took to fail.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getTime",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 and the Time arg1 to setTimex with the context.
	 */
	public void setTime(java.lang.String arg0, java.sql.Time arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The same context String form goes with every kind of value, so setters and getters
			// share one way of carrying context.
			tcRRE.setTimex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A java.sql.Time logs through Time.toString as hh:mm:ss, with no date part.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setTime",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 to getTimestampx and returns the Timestamp as received.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The remote result is not checked for null before it is returned.
			return tcRRE.getTimestampx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The pattern for single-argument getters is the same text as for getTimestamp's
				// neighbours. Only entry {0} changes between them.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getTimestamp",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 and the java.sql.Date arg1 to setDatex with the context.
	 */
	public void setDate(java.lang.String arg0, java.sql.Date arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The date is passed as a java.sql.Date object, so any time-of-day it carries is left
			// for the remote side to handle.
			tcRRE.setDatex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A java.sql.Date logs through Date.toString as yyyy-mm-dd.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setDate",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Calls getErrorsx with only the context and returns its tcError array as received, which may
	 * be null or empty.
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

		long begin = System.currentTimeMillis();

		try {
			// The array is returned as the remote side produced it. This delegate does not filter
			// or count its entries.
			return tcRRE.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Without method arguments, this line carries only the name, the UI frame and the
				// elapsed time.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getErrors",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 and the String arg1 to setStringx with the context.
	 */
	public void setString(java.lang.String arg0, java.lang.String arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Empty and null Strings are passed through alike. This delegate does not tell them
			// apart.
			tcRRE.setStringx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A null arg1 logs as arg1:null and an empty one as arg1: followed by the two
				// pattern spaces. The log text alone can tell them apart.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setString",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 to getDataTypex and returns the int code unchanged. This delegate gives the
	 * code no meaning.
	 */
	public int getDataType(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Codes are passed straight through, so any mapping from codes to types lives outside
			// this class.
			return tcRRE.getDataTypex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The logged line shows the name asked about, not the code returned.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getDataType",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls getRejectionsx with only the context and returns its tcError array as received.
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

		long begin = System.currentTimeMillis();

		try {
			// It shares the tcError return type with getErrors, but it goes to a separate remote
			// method with its own result.
			return tcRRE.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged as getRejections, so its timings stay apart from getErrors in the perf
				// output.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getRejections",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 to getByteArrayx and returns the byte array as received.
	 */
	public byte[] getByteArray(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// This method does no processing on the array and passes the reference back directly.
			return tcRRE.getByteArrayx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only the name is logged, so large arrays add nothing to the log line.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getByteArray",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentDatex and returns the java.sql.Date as received.
	 */
	public java.sql.Date getCurrentDate(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The getCurrent variants go to their own remote methods. Which stored value they read
			// is decided remotely, not here.
			return tcRRE.getCurrentDatex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentDate, separately from getDate, although both build the
				// same argument list.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentDate",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to isNullx and returns the boolean as received.
	 */
	public boolean isNull(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The answer comes from the remote side for each call. This delegate keeps no cache of
			// null flags.
			return tcRRE.isNullx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only arg0 is logged, so lines for isNull and for setNull with the same name
				// differ in their arg1 field.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"isNull",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 and the boolean arg1 to setNullx with the context.
	 */
	public void setNull(java.lang.String arg0, boolean arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// arg1 goes to the remote side as given. Nothing here changes the value or its
			// meaning.
			tcRRE.setNullx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Example: arg0 "note" with arg1 true logs [arg0:note  arg1:true  ].
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setNull",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
								(uiRelatedClass != null) ? uiRelatedClass
										.getMethodName() : "NON-UI Method",
										new Long(System.currentTimeMillis()
												- begin), "" + arg0, "" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 to setTableNamex with the context and returns nothing.
	 */
	public void setTableName(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The name is sent as given, with no trimming or case change, so whatever the remote
			// side stores is exactly arg0.
			tcRRE.setTableNamex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Same argument list as the other single-argument calls. Only the logged method
				// name marks this line.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"setTableName",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls getTableNamex with only the context and returns the String as received.
	 */
	public java.lang.String getTableName() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Any value set earlier through setTableName is kept on the remote side. This delegate
			// keeps no copy of it to return.
			return tcRRE.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments, so ARGS: [] ends the line.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getTableName",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 to setKeyNamex with the context and returns nothing.
	 */
	public void setKeyName(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// A null name is passed as null. This delegate adds no default.
			tcRRE.setKeyNamex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The key name appears in the log as given, or as null.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"setKeyName",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls getKeyNamex with only the context and returns the String as received.
	 */
	public java.lang.String getKeyName() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The result comes fresh from the remote side on each call, with no local caching.
			return tcRRE.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Five entries fill {0} to {4}, matching the no-argument pattern.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getKeyName",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentBooleanx and returns the boolean as received.
	 */
	public boolean getCurrentBoolean(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The translation of EJBException works here exactly as in getBoolean, so both getters
			// throw the same exception types.
			return tcRRE.getCurrentBooleanx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentBoolean, so it can be timed apart from getBoolean.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentBoolean",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentBytex and returns the byte as received.
	 */
	public byte getCurrentByte(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The byte is returned with no widening or masking.
			return tcRRE.getCurrentBytex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The UI frame fields fall back to the NON-UI texts when no caller's class name
				// contains ".ui.".
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentByte",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentByteArrayx and returns the array as received.
	 */
	public byte[] getCurrentByteArray(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The array reference goes back to the caller untouched. No copy is made in this
			// class.
			return tcRRE.getCurrentByteArrayx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only the name is logged, never the bytes returned.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentByteArray",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 and the byte array arg1 to setByteArrayx with the context.
	 */
	public void setByteArray(java.lang.String arg0, byte[] arg1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The reference is passed as it is, so changing the array after this call has no
			// effect through this delegate. Any retained copy would be on the remote side.
			tcRRE.setByteArrayx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// As in initialize, arg1 logs as [B@ and a hash, or null, never as its contents.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  arg1:{6}  ]",
								new Object[] {
								"setByteArray",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0,
														"" + arg1 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentDoublex and returns the double as received.
	 */
	public double getCurrentDouble(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// NaN and infinities are returned like any other double. This delegate makes no range
			// check.
			return tcRRE.getCurrentDoublex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Timing covers only the remote call, because begin was recorded after context
				// wrapping.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentDouble",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentFloatx and returns the float as received.
	 */
	public float getCurrentFloat(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The float return is passed back with no conversion to double.
			return tcRRE.getCurrentFloatx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentFloat, with arg0 as the only argument shown.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentFloat",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentIntx and returns the int as received.
	 */
	public int getCurrentInt(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// An EJBException whose cause is a checked exception reaches the caller still wrapped,
			// as an EJBException.
			return tcRRE.getCurrentIntx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// A 2000 ms call shows TIME:[2,000] in an English locale, since the elapsed Long
				// is number-formatted.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentInt",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentLongx and returns the long as received.
	 */
	public long getCurrentLong(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// This delegate never changes the value's sign or width on the way back.
			return tcRRE.getCurrentLongx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only the name asked about is logged, not the long returned.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentLong",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentShortx and returns the short as received.
	 */
	public short getCurrentShort(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The short is passed back with no widening.
			return tcRRE.getCurrentShortx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentShort with one argument, arg0.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentShort",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentStringx and returns the String as received, null included.
	 */
	public java.lang.String getCurrentString(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// No trimming or null-to-empty conversion is done here.
			return tcRRE.getCurrentStringx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The timing line never includes the String returned.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentString",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getSqlTextx and returns the String as received.
	 */
	public java.lang.String getSqlText(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The text is produced on the remote side. This delegate neither builds nor checks it.
			return tcRRE.getSqlTextx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only arg0 is logged, so the SQL text itself never reaches this perf logger.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getSqlText",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentSqlTextx and returns the String as received.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Like getSqlText, this passes the remote text straight back without looking at it.
			return tcRRE.getCurrentSqlTextx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentSqlText, kept apart from getSqlText in the perf output.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentSqlText",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentTimex and returns the java.sql.Time as received.
	 */
	public java.sql.Time getCurrentTime(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// A null Time from the remote side is returned as null.
			return tcRRE.getCurrentTimex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Log timing excludes the frame search itself, because the clock is read while the
				// array is built, after the search.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentTime",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to getCurrentTimestampx and returns the Timestamp as received.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// This delegate keeps the full nanosecond field of the result, since it returns the
			// remote object as it is.
			return tcRRE.getCurrentTimestampx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under getCurrentTimestamp with only arg0 shown.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"getCurrentTimestamp",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to isCurrentlyNullx and returns the boolean as received.
	 */
	public boolean isCurrentlyNull(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// This is answered remotely on each call, separately from isNull, which goes to
			// isNullx.
			return tcRRE.isCurrentlyNullx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// One argument logged, arg0, in the single-argument pattern.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"isCurrentlyNull",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Forwards arg0 to hasColumnx and returns the boolean as received.
	 */
	public boolean hasColumn(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// An unknown name gets whatever answer the remote side gives. No local list of names
			// is kept to check against.
			return tcRRE.hasColumnx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The column name asked about appears as arg0 in the log.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"hasColumn",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls isInsertingx with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// The state flag is read remotely on each call. This delegate stores no copy.
			return tcRRE.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments, so this line ends in ARGS: [].
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"isInserting",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls isUpdatingx with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// Unchecked failures reach the caller unwrapped, as in every other forwarding method
			// here.
			return tcRRE.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under isUpdating, with five array entries for the no-argument pattern.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"isUpdating",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls isDeletingx with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// This delegate does not reconcile the three is* flags. Each is a separate remote
			// query.
			return tcRRE.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments are logged, only the name, the UI frame and the elapsed time.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"isDeleting",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls hasErrorx with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// The flag comes from its own remote call, hasErrorx. It is not derived here from the
			// getErrors result.
			return tcRRE.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under hasError with no arguments.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"hasError",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Forwards the tcDataSetData arg0 to loadDataSetDatax with the context and returns nothing.
	 */
	public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The object is passed by reference to the remote call. Nothing is copied or checked
			// here.
			tcRRE.loadDataSetDatax(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// "" + arg0 calls tcDataSetData's own toString, so what the log shows depends on
				// that class, or reads null.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"loadDataSetData",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls extractDataSetDatax with only the context and returns the tcDataSetData as received.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The result object is returned directly, with no copy or check in this delegate.
			return tcRRE.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments, and the returned data set is not logged.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"extractDataSetData",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Forwards arg0 to setSourceSystemx with the context and returns nothing.
	 */
	public void setSourceSystem(java.lang.String arg0) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// The value is passed as given. Null and empty Strings both go through.
			tcRRE.setSourceSystemx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// The source-system value appears in the log as arg0.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[arg0:{5}  ]",
								new Object[] {
								"setSourceSystem",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin), "" + arg0 });

			}
		}
	}

	/**
	 * Calls getSourceSystemx with only the context and returns the String as received.
	 */
	public java.lang.String getSourceSystem() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long begin = System.currentTimeMillis();

		try {
			// Any value set through setSourceSystem is held remotely. This delegate keeps no copy
			// of it.
			return tcRRE.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments, so the line ends in ARGS: [].
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getSourceSystem",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls okayToInsertx with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// The decision is made on the remote side. This delegate adds no conditions of its
			// own.
			return tcRRE.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under okayToInsert with five array entries.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"okayToInsert",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls okayToUpdatex with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// As with the other okayTo methods, nothing is cached, so repeated calls each reach
			// the remote side.
			return tcRRE.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// No arguments, so only the name, the UI frame and the time are logged.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"okayToUpdate",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls okayToDeletex with only the context and returns the boolean as received.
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

		long begin = System.currentTimeMillis();

		try {
			// A RuntimeException carried in an EJBException surfaces here as that
			// RuntimeException.
			return tcRRE.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Logged under okayToDelete, with the no-argument pattern.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"okayToDelete",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Calls getSqlOperationx with only the context and returns the int as received. This delegate
	 * gives the number no meaning.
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

		long begin = System.currentTimeMillis();

		try {
			// The code passes through unchanged, so callers compare it against whatever values the
			// remote side defines.
			return tcRRE.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else {
				throw e;
			}
		} finally {

			Logger logger = Logger.getLogger("oracle.iam.clientperf");

			if (logger.isLoggable(Level.FINE)) {

				Exception ex = new Exception();
				StackTraceElement[] elements = ex.getStackTrace();
				StackTraceElement uiRelatedClass = null;

				for (int i = 0; i < elements.length && uiRelatedClass == null; i++) {
					if (elements[i].getClassName().contains(".ui.")) {
						uiRelatedClass = elements[i];
					}
				}

				// Only timing is logged, not the operation code returned.
				logger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
								+ "[]",
								new Object[] {
								"getSqlOperation",
								"tcRRE",
								(uiRelatedClass != null) ? uiRelatedClass
										.getClassName() : "NON-UI Class",
										(uiRelatedClass != null) ? uiRelatedClass
												.getMethodName() : "NON-UI Method",
												new Long(
														System.currentTimeMillis()
														- begin) });

			}
		}
	}

	/**
	 * Replaces the remote reference used by every later forwarding call. Any value is accepted,
	 * null included, and whatever is stored is what those calls dereference.
	 */
	public void settcRRE(tcRREExtended tcrre) {
		this.tcRRE = tcrre;
	}

	/**
	 * Private serialization hook, called by Java serialization while the object is read back.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Must run first to restore the default-serialized state. There is none here besides the
		// transient field, which it leaves null.
		in.defaultReadObject();
		// The reference is fetched again from the Spring bean tcRREEJB in the JVM that reads the
		// object. A deserialized delegate therefore talks to that bean, not necessarily to the
		// object it was serialized with.
		this.tcRRE = SpringBeanFactory.getBean("tcRREEJB",
				tcRREExtended.class);
	}

}

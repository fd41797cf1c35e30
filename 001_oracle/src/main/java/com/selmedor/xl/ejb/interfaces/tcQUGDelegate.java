/*
 * Implements tcQUG by forwarding each interface call to a remote tcQUGExtended bean, adding the
 * caller's wrapped context string as an extra trailing argument. Each forwarding method follows
 * one template: make sure a thread context exists, wrap it with ContextManager.wrapContext, call
 * the matching x-suffixed remote method, unwrap a RuntimeException cause out of an EJBException,
 * and in a finally block log elapsed time and arguments to the oracle.iam.clientperf logger at
 * FINE. The only state is the transient remote reference. It must be set before any forwarding
 * call, either by the JNDI constructor, by settcQUG, or by readObject after deserialization.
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
 * Serializable so the delegate can be passed around by value. The remote reference is not written
 * to the stream and is rebuilt by readObject instead.
 */
public class tcQUGDelegate implements tcQUG, Serializable {
	/**
	 * Every forwarding method dereferences this without a null check. It is null after the no-arg
	 * constructor until settcQUG runs, and it is skipped by default serialization because it is
	 * transient.
	 */
	private transient tcQUGExtended tcQUG;

	/**
	 * Leaves the remote reference null. A caller using this constructor must call settcQUG before
	 * any other method, otherwise the first forwarding call dereferences null and throws
	 * NullPointerException.
	 */
	public tcQUGDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote bean through the supplied JNDI template. The lookup name and the cast
	 * mechanism depend on the application server, and any naming failure surfaces as
	 * NoSuchServiceException.
	 */
	public tcQUGDelegate(JndiTemplate jndi) throws NoSuchServiceException {
		try {
			// On WebSphere the looked-up object is an RMI-IIOP stub, so it has to go through
			// PortableRemoteObject.narrow before it can be used as tcQUGExtended. A plain cast of
			// the raw stub could fail with ClassCastException.
			if (OIMPlatformFactory.isWebSphere()) {
				tcQUG = (tcQUGExtended) PortableRemoteObject.narrow(
						jndi.lookup("com.selmedor.xl.ejb.interfaces.tcQUGRemote"),
						tcQUGExtended.class);
			} else {
				// On other servers the binding name carries a "#interface" suffix. Spring's typed
				// JndiTemplate.lookup checks the result against tcQUGExtended and signals a
				// mismatch as a NamingException subtype, which the catch below also handles.
				tcQUG = jndi.lookup(
						"ejb.stateful.tcQUG#com.selmedor.xl.ejb.interfaces.tcQUGRemote",
												tcQUGExtended.class);
			}
		} catch (NamingException ne) {
			// Keeps the original NamingException as the cause, so a missing binding or a type
			// mismatch can still be told apart by callers that inspect getCause.
			throw new NoSuchServiceException(ne);
		}

	}

	/**
	 * Returns the remote getBooleanx result for arg0. This method is the reference copy of the
	 * template that every other forwarding method below repeats with only the remote call and the
	 * logged arguments changed.
	 */
	public boolean getBoolean(java.lang.String arg0) {
		// An existing thread context is reused as is. Only when none is bound does
		// ClientContextSetter install one, so the wrapContext call below never sees an empty
		// context slot.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null and stays null if wrapContext throws. The exception is only printed to
		// standard error and the remote call still goes ahead, with null as its context argument.
		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		// Taken after context setup, so TIME in the log covers the remote call and the
		// finally-block work up to the log statement, but not the wrapping.
		long entryTime = System.currentTimeMillis();


		try {
			// The wrapped context travels as the last argument of the x-suffixed remote method.
			// The primitive boolean is returned straight from inside try, so the finally block
			// runs before the caller receives it.
			return tcQUG.getBooleanx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			// The container wraps bean-side runtime failures in EJBException. Rethrowing the
			// RuntimeException cause lets callers catch the original type, for example
			// IllegalArgumentException. A null cause or a checked cause fails instanceof and falls
			// through to the rethrow below.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			// Rethrows the EJBException unchanged when its cause is absent, checked, or an Error.
			// Exceptions that are not EJBException are not caught here at all and propagate
			// directly, still passing through finally.
			throw ex;
		} finally {

			// Runs on success and on every exception path, so a failed call is still timed and
			// logged. Logger.getLogger hands back the same named logger on each call, so nothing
			// accumulates here.
			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			// The stack capture and the argument array below are only built when FINE is enabled
			// for this logger, which keeps the normal path to a single level check.
			if (pLogger.isLoggable(Level.FINE)) {


				// Created only to read the current call stack and never thrown. This ex is a fresh
				// local and is unrelated to the EJBException caught above.
				java.lang.Exception ex = new java.lang.Exception();

				// Index 0 is this method inside tcQUGDelegate, and higher indices are its callers
				// in order. The class's own package has no ".ui." segment, so frame 0 never
				// matches.
				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				// The loop stops at the first match because the condition also tests uiTrace ==
				// null, so the nearest UI caller wins. For the stack [tcQUGDelegate.getBoolean,
				// a.service.Foo.run, a.ui.Form.submit, a.ui.Main.main] it picks Form.submit at
				// index 2.
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					// Matches ".ui." anywhere in the fully qualified class name, with dots on both
					// sides. A package named "ui" qualifies, but a segment such as "guide" or a
					// class name ending in "ui" does not.
					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The args fill placeholders {0} to {5}: the method name, "tcQUG", the UI class
				// and method (or the NON-UI fallbacks), the elapsed milliseconds, and arg0.
				// Example: entry 1000 and now 1042 gives TIME:[42]. The elapsed Long is formatted
				// as a number, so 1234 shows grouped as 1,234 in an English locale, and a null
				// arg0 prints as "null".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getBoolean", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getBytex value for arg0 unchanged, wrapped by the same context, exception
	 * and timing steps as getBoolean.
	 */
	public byte getByte(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The byte result itself never reaches the log. Only the argument and the elapsed time
			// are recorded.
			return tcQUG.getBytex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			// Only an EJBException whose cause is a RuntimeException is unwrapped. For any other
			// cause the wrapper is kept, so callers can see either type from this method.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// arg0 is turned into a String before formatting, so the log formatter inserts it
				// verbatim rather than treating it as a number or a pattern.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getByte", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getShortx value for arg0. If the context could not be wrapped, the remote
	 * side receives null as the context argument.
	 */
	public short getShort(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// A short result lies in -32768..32767 and is passed through with no conversion.
			return tcQUG.getShortx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Same six-value layout as the other single-argument getters, with {0} set to
				// "getShort" so that log lines from different methods can be told apart.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getShort", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getIntx value for arg0 through the shared wrapper.
	 */
	public int getInt(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Any RuntimeException from the stub that is not an EJBException skips both catch
			// branches and goes straight to the caller, after the finally-block logging.
			return tcQUG.getIntx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// TIME is the only numeric placeholder. Because arg0 arrives as a String, it is
				// never grouped or localised.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getInt", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getLongx value for arg0. No caching happens here, so each call is a
	 * separate remote invocation and a separate log line.
	 */
	public long getLong(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The long comes back unboxed from the remote interface and is returned as is.
			return tcQUG.getLongx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// A logged call that threw still reports its elapsed time. Its log line looks the
				// same as a successful one, because the outcome is not part of the message.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getLong", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getFloatx value for arg0 through the shared wrapper.
	 */
	public float getFloat(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Floating-point results, including NaN and infinities, are returned exactly as the
			// remote method produced them.
			return tcQUG.getFloatx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Only arg0 is logged. The float result is not recorded anywhere on this side.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getFloat", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the remote getDoublex value for arg0 through the shared wrapper.
	 */
	public double getDouble(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The value is returned directly from within the try, so a failure in the logging code
			// in finally would replace it with that exception.
			return tcQUG.getDoublex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The stack capture runs before formatting, so with FINE enabled every getDouble
				// call pays for a full stack walk in addition to the remote call.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getDouble", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Takes no arguments and returns the boolean that the remote savex produces. It sends only the
	 * wrapped context, so the remote side works from whatever state earlier calls left on it.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// savex receives the context string as its single argument.
			return tcQUG.savex(wrappedCtx);
		} catch (EJBException ex) {
			// A save that fails with a bean-side runtime exception surfaces as that exception
			// type, not as EJBException.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The ARGS section is literally empty here. The trailing comma after the
				// elapsed-time element is legal Java and still leaves a five-element array for
				// placeholders {0} to {4}.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "save", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Pushes arg1 for arg0 to the remote setBooleanx. Nothing is returned, so the remote call is
	 * the only effect apart from logging.
	 */
	public void setBoolean(java.lang.String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The context string goes after both caller arguments, so the remote method takes
			// three parameters.
			tcQUG.setBooleanx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Two-argument layout: {5} is arg0 and {6} is arg1. The boolean prints as "true"
				// or "false" through string concatenation.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setBoolean", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the byte arg1 for arg0 to the remote setBytex through the shared wrapper.
	 */
	public void setByte(java.lang.String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The caller's byte is passed unchanged, so its sign is kept exactly as given.
			tcQUG.setBytex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// A byte is logged in signed decimal, so the bit pattern 0xFF appears as arg1:-1
				// and 0x7F as arg1:127.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByte", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the double arg1 for arg0 to the remote setDoublex.
	 */
	public void setDouble(java.lang.String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Any EJBException raised by this call is handled by the unwrap logic just below.
			tcQUG.setDoublex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Double.toString drives the text, so 0.1 logs as "0.1" while 1e10 logs as
				// "1.0E10". Because it is already a String, the formatter does not apply grouping
				// as it does for TIME.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDouble", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the float arg1 for arg0 to the remote setFloatx.
	 */
	public void setFloat(java.lang.String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// No widening happens here, and the remote method receives the float itself.
			tcQUG.setFloatx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Float.toString is used, so 1.5f logs as "1.5" and a NaN argument logs as "NaN".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setFloat", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the int arg1 for arg0 to the remote setIntx.
	 */
	public void setInt(java.lang.String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// If the stub throws a checked exception wrapped in EJBException, the wrapper is what
			// the caller sees.
			tcQUG.setIntx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// arg1 becomes plain digits with no grouping: 1234567 logs as "1234567", unlike
				// the grouped TIME value.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setInt", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the long arg1 for arg0 to the remote setLongx.
	 */
	public void setLong(java.lang.String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Nothing is returned. Any failure reaches the caller only as an exception after the
			// log line is written.
			tcQUG.setLongx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Large values stay ungrouped because they are pre-converted to String, so
				// 9000000000 logs exactly like that.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setLong", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the short arg1 for arg0 to the remote setShortx.
	 */
	public void setShort(java.lang.String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The value range -32768..32767 is enforced by the parameter type, not by any check
			// here.
			tcQUG.setShortx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The short is logged in signed decimal, for example arg1:-32768 at the lower
				// bound.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setShort", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Takes no arguments and returns the boolean produced by the remote deletex, sending only the
	 * wrapped context.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Returned from inside try, so the timing log in finally is written before the caller
			// sees the result.
			return tcQUG.deletex(wrappedCtx);
		} catch (EJBException ex) {
			// A bean-side runtime failure during delete is rethrown in its own type.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout with "ARGS: []". The trailing comma keeps the array at five
				// elements, matching placeholders {0} to {4}.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "delete", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Passes arg0 and the byte array arg1 to the remote initializex. The array is handed to the
	 * stub as given; whether it is copied in transit is up to the remote layer.
	 */
	public void initialize(java.lang.String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Both caller arguments come first, then the context string.
			tcQUG.initializex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Concatenating a byte[] uses the array's default toString, a "[B@" prefix
				// followed by a hash, so the log shows identity only, not the bytes or their
				// length. A null array logs as "null".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "initialize", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Pushes the Timestamp arg1 for arg0 to the remote setTimestampx.
	 */
	public void setTimestamp(java.lang.String arg0,
			java.sql.Timestamp arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// A null arg1 is passed through to the remote side, because nothing here checks for
			// it.
			tcQUG.setTimestampx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Timestamp.toString is used for {6}, giving the JDBC escape form yyyy-mm-dd
				// hh:mm:ss.fffffffff, and null logs as "null".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTimestamp", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getStringx for arg0. A null result is returned as
	 * null.
	 */
	public java.lang.String getString(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The returned String is not logged, so sensitive values read this way do not appear
			// in the FINE log line.
			return tcQUG.getStringx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Only arg0 appears under ARGS. The result has no placeholder in the message.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getString", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the java.sql.Date produced by the remote getDatex for arg0.
	 */
	public java.sql.Date getDate(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The Date object from the stub is returned directly, with no defensive copy on this
			// side.
			return tcQUG.getDatex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Same single-argument log layout, with {0} set to "getDate".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getDate", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the java.sql.Time produced by the remote getTimex for arg0.
	 */
	public java.sql.Time getTime(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Nothing is converted here. The time-of-day value is whatever the remote method
			// returned.
			return tcQUG.getTimex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The elapsed time in {4} measures the remote round trip for this read, in
				// milliseconds from System.currentTimeMillis.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getTime", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Pushes the java.sql.Time arg1 for arg0 to the remote setTimex.
	 */
	public void setTime(java.lang.String arg0, java.sql.Time arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Three-argument remote call: arg0, arg1, then the context string.
			tcQUG.setTimex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Time.toString renders {6} as hh:mm:ss, so any fractional seconds in the
				// underlying value do not appear in the log.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setTime", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Returns the Timestamp produced by the remote getTimestampx for arg0.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The Timestamp, including its nanosecond part, comes back exactly as the stub
			// delivered it.
			return tcQUG.getTimestampx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The returned timestamp is not logged, only the argument and the duration.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getTimestamp", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Pushes the java.sql.Date arg1 for arg0 to the remote setDatex.
	 */
	public void setDate(java.lang.String arg0, java.sql.Date arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The Date reference is handed to the stub. Later changes the caller makes to that
			// object do not flow back through this method.
			tcQUG.setDatex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Date.toString renders {6} in yyyy-mm-dd form.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setDate", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Returns the tcError array produced by the remote getErrorsx, sending only the wrapped
	 * context. An empty or null array is passed back unchanged.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The array comes straight from the stub, so its length and contents are decided
			// remotely.
			return tcQUG.getErrorsx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, so neither the error count nor the content appears in the
				// log.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getErrors", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Pushes the String arg1 for arg0 to the remote setStringx.
	 */
	public void setString(java.lang.String arg0, java.lang.String arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Both strings go to the remote side untouched: no trimming, and no null-to-empty
			// conversion.
			tcQUG.setStringx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Both strings are logged verbatim at FINE, so any value set through this method
				// appears in full in the clientperf log when that level is on.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setString", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Returns the int code produced by the remote getDataTypex for arg0. The meaning of the code
	 * is defined remotely and is not interpreted here.
	 */
	public int getDataType(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The int is passed back unchanged.
			return tcQUG.getDataTypex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged like the other single-argument getters, with {0} set to "getDataType".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getDataType", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the tcError array produced by the remote getRejectionsx, using the same flow as
	 * getErrors.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Only the context string is sent.
			return tcQUG.getRejectionsx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout. Rejections themselves are not written to the log.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getRejections", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the byte array produced by the remote getByteArrayx for arg0.
	 */
	public byte[] getByteArray(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The returned array is the one deserialized from the remote reply and is not cloned
			// here.
			return tcQUG.getByteArrayx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// arg0 is the only logged value, so the size of the returned array never appears.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getByteArray", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the Date produced by the remote getCurrentDatex for arg0, through the shared
	 * wrapper.
	 */
	public java.sql.Date getCurrentDate(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Any failure reaches the caller after finally has logged the attempt.
			return tcQUG.getCurrentDatex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentDate", so it can be told apart from plain
				// getDate in the timing output.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDate", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote isNullx for arg0.
	 */
	public boolean isNull(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The check happens remotely. This side adds no null logic of its own.
			return tcQUG.isNullx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout. The boolean answer is not part of the message.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "isNull", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Passes arg0 and the boolean flag arg1 to the remote setNullx.
	 */
	public void setNull(java.lang.String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The flag is forwarded as is. What true or false does is decided by the remote
			// method.
			tcQUG.setNullx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The flag prints as "true" or "false" in {6}.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setNull", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Sends arg0 to the remote setTableNamex through the shared wrapper.
	 */
	public void setTableName(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Nothing is stored on this side. getTableName will ask the remote bean again.
			tcQUG.setTableNamex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// arg0 appears verbatim in {5}, with null printing as "null".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "setTableName", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getTableNamex, sending only the context.
	 */
	public java.lang.String getTableName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// No local copy exists, so the answer always comes from the remote bean.
			return tcQUG.getTableNamex(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout with the five-element array.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getTableName", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Sends arg0 to the remote setKeyNamex through the shared wrapper.
	 */
	public void setKeyName(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Two-argument remote call: arg0, then the context.
			tcQUG.setKeyNamex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "setKeyName". Compare setKeyNames, which takes an array.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyName", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getKeyNamex, sending only the context.
	 */
	public java.lang.String getKeyName() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The returned value is passed straight through.
			return tcQUG.getKeyNamex(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getKeyName", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote getCurrentBooleanx for arg0. It uses the same
	 * template as getBoolean but a different remote method.
	 */
	public boolean getCurrentBoolean(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The remote method receives arg0 and the context string.
			return tcQUG.getCurrentBooleanx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentBoolean", which keeps its timings separate
				// from getBoolean.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentBoolean", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the byte produced by the remote getCurrentBytex for arg0.
	 */
	public byte getCurrentByte(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The signed byte is returned unchanged.
			return tcQUG.getCurrentBytex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout, with only arg0 in {5}.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByte", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the byte array produced by the remote getCurrentByteArrayx for arg0.
	 */
	public byte[] getCurrentByteArray(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The array from the reply is returned without cloning.
			return tcQUG.getCurrentByteArrayx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The returned bytes are not logged, only the key argument.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentByteArray", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Passes arg0 and the byte array arg1 to the remote setByteArrayx.
	 */
	public void setByteArray(java.lang.String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The array reference goes to the stub as is. A null array is forwarded without a
			// check.
			tcQUG.setByteArrayx(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// As in initialize, {6} shows the array's default "[B@" identity string rather
				// than its contents, or "null".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "setByteArray", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Returns the double produced by the remote getCurrentDoublex for arg0.
	 */
	public double getCurrentDouble(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// No rounding or conversion happens on this side.
			return tcQUG.getCurrentDoublex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentDouble".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentDouble", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the float produced by the remote getCurrentFloatx for arg0.
	 */
	public float getCurrentFloat(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The float is returned exactly as received.
			return tcQUG.getCurrentFloatx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentFloat", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the int produced by the remote getCurrentIntx for arg0.
	 */
	public int getCurrentInt(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// A failure arrives either as the unwrapped runtime cause or as the EJBException
			// itself.
			return tcQUG.getCurrentIntx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentInt".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentInt", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the long produced by the remote getCurrentLongx for arg0.
	 */
	public long getCurrentLong(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The value is passed back unchanged.
			return tcQUG.getCurrentLongx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout, with the result left out.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentLong", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the short produced by the remote getCurrentShortx for arg0.
	 */
	public short getCurrentShort(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The short is returned as received.
			return tcQUG.getCurrentShortx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentShort".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentShort", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getCurrentStringx for arg0. A null result is
	 * passed through.
	 */
	public java.lang.String getCurrentString(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The remote method receives arg0 and the context string.
			return tcQUG.getCurrentStringx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// The returned text is not logged.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentString", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getSqlTextx for arg0.
	 */
	public java.lang.String getSqlText(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The text is built remotely. This method only relays it.
			return tcQUG.getSqlTextx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Only arg0 is logged, not the returned text.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getSqlText", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getCurrentSqlTextx for arg0.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Relayed unchanged from the stub.
			return tcQUG.getCurrentSqlTextx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentSqlText".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentSqlText", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the java.sql.Time produced by the remote getCurrentTimex for arg0.
	 */
	public java.sql.Time getCurrentTime(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The Time object is returned directly.
			return tcQUG.getCurrentTimex(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTime", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the Timestamp produced by the remote getCurrentTimestampx for arg0.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String arg0)
			 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The nanosecond part survives as delivered, because nothing converts it here.
			return tcQUG.getCurrentTimestampx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "getCurrentTimestamp".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "getCurrentTimestamp", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote isCurrentlyNullx for arg0.
	 */
	public boolean isCurrentlyNull(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The decision is made entirely on the remote side.
			return tcQUG.isCurrentlyNullx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Single-argument layout. The boolean outcome is not recorded.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "isCurrentlyNull", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote hasColumnx for arg0.
	 */
	public boolean hasColumn(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Each check is a full remote round trip. Results are not cached, so repeated checks
			// for the same arg0 call out again.
			return tcQUG.hasColumnx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Logged with {0} set to "hasColumn".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "hasColumn", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote isInsertingx, sending only the context.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// No local state is consulted.
			return tcQUG.isInsertingx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "isInserting", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote isUpdatingx, sending only the context.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Passed back unchanged.
			return tcQUG.isUpdatingx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, with {0} set to "isUpdating".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "isUpdating", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote isDeletingx, sending only the context.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Passed back unchanged.
			return tcQUG.isDeletingx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, with {0} set to "isDeleting".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "isDeleting", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote hasErrorx. getErrors is the separate remote call
	 * that fetches the details.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Only the context string is sent.
			return tcQUG.hasErrorx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "hasError", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Hands the tcDataSetData arg0 to the remote loadDataSetDatax. Nothing comes back except
	 * possible exceptions.
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The object goes to the stub as given. A null value is not checked here.
			tcQUG.loadDataSetDatax(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// {5} uses whatever tcDataSetData.toString yields, or "null". Large data is
				// therefore only summarised in the log if that toString does so.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "loadDataSetData", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the tcDataSetData produced by the remote extractDataSetDatax, sending only the
	 * context.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The object deserialized from the reply is returned without copying.
			return tcQUG.extractDataSetDatax(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout. The extracted data is not logged.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "extractDataSetData", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Sends arg0 to the remote setSourceSystemx through the shared wrapper.
	 */
	public void setSourceSystem(java.lang.String arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Nothing is kept locally. getSourceSystem reads the value back remotely.
			tcQUG.setSourceSystemx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// arg0 appears verbatim in {5}.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "setSourceSystem", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Returns the String produced by the remote getSourceSystemx, sending only the context.
	 */
	public java.lang.String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Relayed unchanged, and null stays null.
			return tcQUG.getSourceSystemx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getSourceSystem", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote okayToInsertx, sending only the context.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The check is evaluated remotely.
			return tcQUG.okayToInsertx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, with {0} set to "okayToInsert".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "okayToInsert", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote okayToUpdatex, sending only the context.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Passed back unchanged.
			return tcQUG.okayToUpdatex(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, with {0} set to "okayToUpdate".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "okayToUpdate", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the boolean produced by the remote okayToDeletex, sending only the context.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Passed back unchanged.
			return tcQUG.okayToDeletex(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout, with {0} set to "okayToDelete".
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "okayToDelete", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Returns the int produced by the remote getSqlOperationx. The code's meaning is defined
	 * remotely.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Only the context string is sent.
			return tcQUG.getSqlOperationx(wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// No-argument layout.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: []",
						new Object[] { "getSqlOperation", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
						});


			}


		}
	}

	/**
	 * Sends the String array arg0 to the remote setKeyNamesx. An empty or null array is forwarded
	 * as is.
	 */
	public void setKeyNames(java.lang.String[] arg0) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// The array reference goes to the stub without copying.
			tcQUG.setKeyNamesx(arg0, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Concatenating a String[] gives its default identity text, "[Ljava.lang.String;@"
				// followed by a hash, so the individual names never appear in the log.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  ]",
						new Object[] { "setKeyNames", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0
						});


			}


		}
	}

	/**
	 * Passes the String array arg0 and the byte array arg1 to the remote LinkDataObj_initializex.
	 */
	public void LinkDataObj_initialize(java.lang.String[] arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String wrappedCtx = null;
		try {
			wrappedCtx =
					ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}


		long entryTime = System.currentTimeMillis();


		try {
			// Both arrays are forwarded untouched, followed by the context string.
			tcQUG.LinkDataObj_initializex(arg0, arg1, wrappedCtx);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}

			throw ex;
		} finally {

			Logger pLogger = Logger.getLogger("oracle.iam.clientperf");


			if (pLogger.isLoggable(Level.FINE)) {


				java.lang.Exception ex = new java.lang.Exception();

				StackTraceElement[] traces = ex.getStackTrace();

				StackTraceElement uiTrace = null;
				for (int i = 0; i < traces.length && uiTrace == null; i++) {


					if (traces[i].getClassName().contains(".ui.")) {
						uiTrace = traces[i];
					}
				}


				// Both {5} and {6} show array identity strings rather than contents, because plain
				// concatenation calls Object.toString on arrays.
				pLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  " +
                                                   "ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "LinkDataObj_initialize", "tcQUG",
							       uiTrace != null ? uiTrace.getClassName() :
									   "NON-UI Class", uiTrace != null ?  uiTrace.getMethodName() :
									   "NON-UI Method",
							       new Long(System.currentTimeMillis() - entryTime),
								"" + arg0,
								"" + arg1
						});


			}


		}
	}

	/**
	 * Injects the remote reference. This is required after the no-arg constructor, and it can also
	 * replace a reference obtained by JNDI lookup or deserialization.
	 */
	public void settcQUG(tcQUGExtended tcQUG) {
		// Replaces the reference for all later calls on this delegate, and the field is not
		// synchronised.
		this.tcQUG = tcQUG;
	}

    /**
     * Custom deserialization hook. It runs when a serialized delegate is read back, and it must
     * rebuild the transient remote reference.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Restores any non-transient fields first, which the stream format requires before custom
        // reading.
        ois.defaultReadObject();
        // Without this the field would be null after deserialization and every forwarding call
        // would fail. The lookup goes through the Spring bean named "tcQUGEJB" rather than JNDI,
        // so it depends on that bean factory being available in the receiving JVM.
        tcQUG = SpringBeanFactory.getBean("tcQUGEJB", tcQUGExtended.class);
    }


	
}

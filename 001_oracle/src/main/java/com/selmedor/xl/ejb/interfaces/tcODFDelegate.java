/*
 * Implements the tcODF interface on the client side by handing each call to a tcODFExtended
 * reference kept in a single transient field, adding a context id as an extra final argument. That
 * reference is set in one of three ways: a JNDI lookup in the JndiTemplate constructor, settcODF,
 * or, after deserialization, the "tcODFEJB" bean fetched in readObject. The no-argument
 * constructor leaves it null, so one of those must run before any delegate method. Each delegate
 * method runs the same steps: make sure a client context exists, get a context id from
 * ContextManager.wrapContext, call the matching x-suffixed method, unwrap an EJBException whose
 * cause is a RuntimeException, and, in a finally block, write a FINE timing record to the
 * "oracle.iam.clientperf" logger. Apart from the remote reference, the class keeps no state.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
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
 * Callers use the tcODF signatures. Each forwarded call goes to a tcODFExtended method with the
 * same name plus an x suffix and one extra trailing String. In the method bodies, the simple name
 * tcODF means the field, not the interface, because Java resolves a name used as a qualifier to a
 * variable before a type. The class is Serializable, and readObject restores its one transient
 * field.
 */
public class tcODFDelegate implements tcODF, Serializable {

	/**
	 * Because the field is transient, default serialization neither writes nor restores it, and
	 * readObject reassigns it after defaultReadObject. After the no-argument constructor it stays
	 * null until settcODF runs. Every delegate method uses it inside its try block, so a null
	 * value shows up as a NullPointerException. The EJBException handler does not touch that
	 * exception, and the finally block still logs.
	 */
	private transient tcODFExtended tcODF;

	/**
	 * Leaves tcODF null. An instance built this way needs settcODF, or a pass through
	 * deserialization, before any delegate method is called. The declared NoSuchServiceException
	 * is never thrown by this empty body.
	 */
	public tcODFDelegate() throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote reference once, at construction, through the given JndiTemplate. The two
	 * branches use different JNDI names, so a change to one binding must be matched in the branch
	 * that uses it. A NamingException from either branch is rethrown as NoSuchServiceException,
	 * with the original as its cause.
	 */
	public tcODFDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {

		try {
			// OIMPlatformFactory.isWebSphere() picks the branch. When true, the plain name is
			// looked up and passed through PortableRemoteObject.narrow. When false, the name with
			// the "ejb.stateful.tcODF#" prefix is looked up with a typed lookup.
			if (OIMPlatformFactory.isWebSphere()) {

				// narrow checks that the looked-up object can be used as tcODFExtended and throws
				// ClassCastException if it cannot. ClassCastException is not a NamingException, so
				// it passes the catch below unwrapped and never becomes a NoSuchServiceException.
				tcODF = (tcODFExtended) PortableRemoteObject.narrow(
						jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcODFRemote"), tcODFExtended.class);

			} else {

				// Spring's typed lookup checks the result against tcODFExtended itself. A mismatch
				// raises TypeMismatchNamingException, which is a NamingException subclass, so on
				// this branch a wrong type does end up wrapped in NoSuchServiceException.
				tcODF = jndiTemplate.lookup(
						"ejb.stateful.tcODF#com.selmedor.xl.ejb.interfaces.tcODFRemote",
						tcODFExtended.class);

			}
		} catch (NamingException e) {
			// Gives callers one exception type for a missing binding and, on the typed-lookup
			// branch, for a binding of the wrong type.
			throw new NoSuchServiceException(e);
		}

	}

	/**
	 * Returns the result of getBooleanx for the given name. The name is passed on unchanged, so a
	 * null or unknown name reaches the remote side as is, and that side decides the outcome. Every
	 * other delegate method repeats this body and differs only in the forwarded call and the
	 * logged arguments. A change to the sequence here therefore has to be repeated in each of
	 * them.
	 */
	public boolean getBoolean(java.lang.String name) {
		// Stays null if wrapContext throws. In that case the forwarded call receives null as its
		// context argument instead of the method failing early.
		String __uidTHOR_Implementation_UID = null;
		// Checked before wrapContext, so a thread with no context gets one from
		// ClientContextSetter first. An existing context is left as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Any Exception from wrapContext is caught and only printed through printStackTrace. The
		// call then goes ahead with a null id instead of passing the error to the caller.
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Taken after context setup, so the logged time leaves out ClientContextSetter and
		// wrapContext. It does include the stack capture and scan in the finally block, because
		// the difference is computed while the log parameters are built. Example: start 5000,
		// parameters built at 5037, so TIME shows 37.
		long __StartTime__ = System.currentTimeMillis();
		try {
			// The boolean is computed before the finally block runs, so logging cannot change the
			// returned value. Logging only delays the return.
			return tcODF.getBooleanx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			// An EJBException whose cause is a RuntimeException is replaced by that cause. Callers
			// therefore see, for example, an IllegalArgumentException from the remote side rather
			// than the container wrapper. If the cause is null or a checked exception, the
			// instanceof test fails and the EJBException itself is rethrown. Other exception
			// types, such as a NullPointerException from a null field, skip this handler.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			// Runs after success and after every exception path, so failed calls are logged with
			// their elapsed time as well. Logger.getLogger returns the existing logger of that
			// name when one is registered, so repeated lookups share one level setting.
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			// Everything below is skipped unless FINE is enabled for this logger, so normal runs
			// pay nothing for the stack capture or the string building.
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				// Created only to read the current call stack and never thrown. Index 0 of the
				// resulting array is this method's own frame, and higher indices are its callers,
				// moving outward.
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				// Scans outward from the innermost frame and stops at the first match, so the
				// nearest caller whose class name contains ".ui." is chosen. This delegate's own
				// class name lacks that text, so its frame never matches. Example: for the stack
				// [tcODFDelegate.getBoolean, pkg.model.Helper.read, pkg.ui.FormPanel.load], index
				// 2 is picked and the record shows UI:[pkg.ui.FormPanel,load].
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					// A plain substring test on the fully qualified class name. "pkg.ui.FormPanel"
					// and "pkg.ui.sub.Dialog" match. "pkg.uiext.Form" and a top-level "ui.Form" do
					// not, because a dot is required on both sides.
					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// The standard java.util.logging formatters fill the {n} placeholders from this
				// array, in order, using MessageFormat. {0} is the method label, {1} the fixed
				// label "tcODF", {2} and {3} the chosen caller's class and method or the NON-UI
				// fallbacks, {4} the elapsed milliseconds and {5} the name argument. MessageFormat
				// formats the Long with the locale's number format, so 1234 ms can appear as
				// 1,234.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getBoolean",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name and a new context id to getBytex and returns the byte it yields. The steps
	 * match getBoolean exactly; only the called method and the {0} label differ.
	 */
	public byte getByte(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getBytex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// The {0} label is a fixed string, not read from the stack. If this method is
				// renamed without editing "getByte" here, its traces keep the old name.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getByte",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getShortx's value for the name after the usual context setup. This method does no
	 * range checks or conversions of its own.
	 */
	public short getShort(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getShortx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			// Because of this unwrapping, an EJBException caught by callers of this method always
			// has either no cause or a checked-exception cause. A remote RuntimeException arrives
			// as itself.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getShort",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name and the context id to getIntx and returns the int unchanged. The return value
	 * does not show whether a context id was obtained, since a failed wrapContext is only printed.
	 */
	public int getInt(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getIntx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			// The same EJBException instance is rethrown, so its stack trace and cause stay as the
			// remote call produced them. Nothing new is allocated on this path.
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getInt",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getLongx's long for the name. The context id is fetched again from wrapContext on
	 * every call instead of being kept in a field, so each forwarded call carries the id current
	 * at that moment.
	 */
	public long getLong(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getLongx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				// Putting the found-element test in the loop condition stops the scan at the first
				// match. Without it, the assignment below would run again for each later match,
				// and the outermost UI frame would replace the nearest one.
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getLong",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name and the context id to getFloatx and returns the float exactly as received,
	 * including NaN or an infinity if one comes back.
	 */
	public float getFloat(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getFloatx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			// With FINE off, the finally block costs one logger lookup and one level check per
			// call. The level is checked on every call, so enabling FINE at runtime takes effect
			// from the next call.
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getFloat",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getDoublex's double for the name. Context setup, the forwarded call, EJBException
	 * unwrapping and the FINE timing record all follow the common sequence.
	 */
	public double getDouble(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getDoublex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				// The captured stack covers the whole current thread, and the scan finishes before
				// {4} is computed. Deep call chains therefore add their scan time to the logged
				// TIME.
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDouble",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends only the context id to savex and returns its boolean as is. With no caller arguments,
	 * the log pattern ends in an empty ARGS list and the parameter array has five entries, {0} to
	 * {4}.
	 */
	public boolean save() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			// If savex throws, the finally block still writes its record. A FINE line for save
			// with a TIME value therefore does not show that the save succeeded.
			return tcODF.savex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"save",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Passes the name, the value and the context id to setBooleanx. There is no result; the only
	 * effects here are the remote call, any rethrown exception and the optional trace record.
	 */
	public void setBoolean(java.lang.String name, boolean value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setBooleanx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Two-argument pattern: {5} holds the name and {6} the value, each already turned
				// into text through StringBuilder. So true appears as "true" and a null name as
				// "null".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setBoolean",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the byte value and the context id to setBytex, with the usual context setup
	 * before the call and the trace record after it.
	 */
	public void setByte(java.lang.String name, byte value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setBytex(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// StringBuilder has no byte overload, so the byte widens to int for {6} and is
				// logged in signed decimal. A byte with all bits set shows as -1, not 255.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setByte",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Passes the name, the double value and the context id to setDoublex unchanged. No rounding or
	 * validation happens here.
	 */
	public void setDouble(java.lang.String name, double value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setDoublex(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// append(double) uses Double.toString. So 0.1 logs as 0.1, 10000000.0 logs in
				// scientific form as 1.0E7, and NaN logs as NaN.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setDouble",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the float value and the context id to setFloatx, wrapped in the same
	 * context, unwrapping and trace steps as the other setters.
	 */
	public void setFloat(java.lang.String name, float value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setFloatx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// append(float) uses Float.toString, so 0.1f logs as 0.1, the float's shortest
				// decimal form. It does not log as 0.10000000149011612, which is what widening to
				// double would print.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setFloat",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the int value and the context id to setIntx.
	 */
	public void setInt(java.lang.String name, int value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setIntx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// MessageFormat applies number formatting only to Number arguments. The int is
				// already a String here, so {6} shows 1234 as 1234. The Long in {4} may show 1234
				// ms as 1,234 under a locale that groups digits.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setInt",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the long value and the context id to setLongx.
	 */
	public void setLong(java.lang.String name, long value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setLongx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// {6} shows the long in full decimal with no truncation or grouping. For example,
				// Long.MIN_VALUE logs as -9223372036854775808.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setLong",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the short value and the context id to setShortx. The remote call receives a
	 * short; only the log text widens it to int.
	 */
	public void setShort(java.lang.String name, short value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setShortx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Elapsed time comes from System.currentTimeMillis, which follows the wall clock.
				// If the system clock is adjusted during the call, TIME can come out negative or
				// too large.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setShort",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends only the context id to deletex and returns its boolean. Nothing here records that
	 * delete ran, so later calls on the same delegate are forwarded exactly as before.
	 */
	public boolean delete() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.deletex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// As with save, this record has no ARGS entries. Only the call label, the caller
				// frame and the elapsed time identify it in the trace.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"delete",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Passes tableName, the xlMetaData array and the context id to initializex. The array
	 * reference is passed on as given; this method makes no copy of it.
	 */
	public void initialize(java.lang.String tableName, byte xlMetaData[]) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.initializex(tableName, xlMetaData, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// {6} renders the byte array through Object.toString. The result is
				// type-and-identity text starting with [B@, never the array's contents, and a null
				// array logs as "null".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"initialize",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(
												tableName).toString(),
										(new StringBuilder()).append(
												xlMetaData).toString() });
			}
		}
	}

	/**
	 * Sends the name, the Timestamp value and the context id to setTimestampx. A null Timestamp is
	 * passed on as null.
	 */
	public void setTimestamp(java.lang.String name, java.sql.Timestamp value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setTimestampx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Timestamp.toString prints yyyy-mm-dd hh:mm:ss followed by up to nine fraction
				// digits, so nanosecond detail reaches the log. A null value logs as the text
				// "null".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setTimestamp",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Returns getStringx's String for the name. A null result is passed straight back to the
	 * caller.
	 */
	public java.lang.String getString(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getStringx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			// The level check sits inside finally, so a call that throws still reaches it. If
			// anything in this logging block threw, Java would drop the pending exception or
			// return value in favour of the new exception.
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getString",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the java.sql.Date that getDatex gives for the name, unchanged.
	 */
	public java.sql.Date getDate(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getDatex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				// Throwable.getStackTrace may return an empty array when the JVM omits frames. The
				// loop then runs zero times and {2} and {3} keep the NON-UI fallbacks.
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDate",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the java.sql.Time that getTimex gives for the name, unchanged.
	 */
	public java.sql.Time getTime(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getTimex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					// Nested classes in a UI package match too. A frame from pkg.ui.Form$Listener
					// contains ".ui." and is reported under its $-qualified name.
					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getTime",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the Time value and the context id to setTimex.
	 */
	public void setTime(java.lang.String name, java.sql.Time value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setTimex(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Time.toString prints only hh:mm:ss. Two values a few hundred milliseconds apart
				// therefore produce the same {6} text.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setTime",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Returns the Timestamp that getTimestampx gives for the name, unchanged.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getTimestampx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// When no frame matches, as in a job whose stack has no ".ui." package, {2} and
				// {3} become the fixed texts "NON-UI Class" and "NON-UI Method".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getTimestamp",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the Date value and the context id to setDatex.
	 */
	public void setDate(java.lang.String name, java.sql.Date value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setDatex(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Date.toString prints only yyyy-mm-dd, so any time of day held in the value's
				// milliseconds does not appear in {6}.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setDate",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx as received. Whether it is empty or null when
	 * nothing is reported is decided outside this class; nothing here normalises it.
	 */
	public tcError[] getErrors() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getErrorsx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// The returned array is not logged. No-argument methods record only the caller and
				// how long the call took.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getErrors",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends the name, the String value and the context id to setStringx.
	 */
	public void setString(java.lang.String name, java.lang.String value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setStringx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// A null value and the four-character string "null" both log as null in {6}, so
				// the trace cannot tell them apart.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setString",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Returns the int from getDataTypex for the name. This class gives the number no meaning and
	 * does no lookup of its own.
	 */
	public int getDataType(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getDataTypex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				// Only the first matching frame is kept. When UI code calls other UI code, the
				// innermost one, nearest this delegate, is the one reported.
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getDataType",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. It is obtained and passed back in the same
	 * way getErrors handles getErrorsx.
	 */
	public tcError[] getRejections() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getRejectionsx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// If the UI frame found is a constructor, StackTraceElement gives its method name
				// as <init>, so {3} shows <init> in that case.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getRejections",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns the array reference from getByteArrayx. No copy is made here, so the caller holds
	 * the same array the call returned.
	 */
	public byte[] getByteArray(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getByteArrayx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// The returned bytes never appear in the trace; arg0 is only the requested name.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getByteArray",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for the name. This is a separate remote
	 * method from getDatex, and the delegate does not relate the two.
	 */
	public java.sql.Date getCurrentDate(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentDatex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					// A frame from a package such as pkg.uitools does not match. The test needs
					// ".ui." with a dot on each side, so a package name that merely starts with ui
					// is skipped.
					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentDate",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns isNullx's boolean for the name, with no local check on the name first.
	 */
	public boolean isNull(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.isNullx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			// A RuntimeException wrapped in EJBException reaches callers of isNull as the
			// RuntimeException itself, so they catch its own type.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"isNull",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the boolean flag and the context id to setNullx. The flag is passed through
	 * here without interpretation.
	 */
	public void setNull(java.lang.String name, boolean value) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setNullx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// {6} shows the flag as the text "true" or "false", produced by append(boolean).
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setNull",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(value)
												.toString() });
			}
		}
	}

	/**
	 * Sends tableName and the context id to setTableNamex. No local copy of the name is kept, so
	 * getTableName asks the remote side again.
	 */
	public void setTableName(java.lang.String tableName) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setTableNamex(tableName, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// Single-argument pattern whose arg0 is the table name. A null name logs as
				// "null".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setTableName",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(
												tableName).toString() });
			}
		}
	}

	/**
	 * Returns the String from getTableNamex. The delegate has no cache, so each call is a separate
	 * forwarded call with its own context id and trace line.
	 */
	public java.lang.String getTableName() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getTableNamex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getTableName",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends keyName and the context id to setKeyNamex. As with the table name, nothing is stored
	 * locally.
	 */
	public void setKeyName(java.lang.String keyName) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setKeyNamex(keyName, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setKeyName",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(keyName)
												.toString() });
			}
		}
	}

	/**
	 * Returns getKeyNamex's String. Every call goes through the full sequence of context setup,
	 * forwarded call and trace.
	 */
	public java.lang.String getKeyName() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getKeyNamex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getKeyName",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns getCurrentBooleanx's boolean for the name. Here the Current-named getters differ
	 * from their plain counterparts only in which x method they call.
	 */
	public boolean getCurrentBoolean(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentBooleanx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentBoolean",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentBytex's byte for the name, unchanged.
	 */
	public byte getCurrentByte(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentBytex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentByte",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the array from getCurrentByteArrayx. As with getByteArray, the reference is handed
	 * back without a copy.
	 */
	public byte[] getCurrentByteArray(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentByteArrayx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentByteArray",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends the name, the byte array and the context id to setByteArrayx. The array reference is
	 * passed on as given, not copied.
	 */
	public void setByteArray(java.lang.String name, byte value[]) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setByteArrayx(name, value, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// {6} shows the array's type-and-identity text starting with [B@. Two different
				// arrays holding equal bytes therefore log differently.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"setByteArray",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString(),
										(new StringBuilder()).append(
												value).toString() });
			}
		}
	}

	/**
	 * Returns getCurrentDoublex's double for the name, unchanged.
	 */
	public double getCurrentDouble(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// printStackTrace writes to the standard error stream, not to the clientperf logger. A
		// wrapContext failure therefore never appears in the FINE trace.
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentDoublex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentDouble",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentFloatx's float for the name, unchanged.
	 */
	public float getCurrentFloat(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		// The check runs on every call. A thread whose context is cleared between calls gets a new
		// one from ClientContextSetter on the next call.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentFloatx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentFloat",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentIntx's int for the name, unchanged.
	 */
	public int getCurrentInt(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// What TIME covers, for example: a forwarded call of 40 ms plus 2 ms of stack scanning
		// logs 42. Time spent before this line, in context setup and wrapContext, is not counted.
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentIntx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentInt",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentLongx's long for the name, unchanged.
	 */
	public long getCurrentLong(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			// The long is returned only after the finally block has run. With FINE on, the caller
			// also waits while the trace record is built.
			return tcODF.getCurrentLongx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentLong",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentShortx's short for the name, unchanged.
	 */
	public short getCurrentShort(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentShortx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentShort",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns getCurrentStringx's String for the name. A null result passes through as null.
	 */
	public java.lang.String getCurrentString(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentStringx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// The arg0 text comes from the name argument, not from the returned String, so a
				// trace line shows which name was asked for but not the answer.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentString",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the String from getSqlTextx for the name. This class neither builds nor inspects
	 * SQL.
	 */
	public java.lang.String getSqlText(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getSqlTextx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getSqlText",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the String from getCurrentSqlTextx for the name. It is a separate remote method from
	 * getSqlTextx, and nothing here compares the two.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentSqlTextx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentSqlText",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for the name, unchanged.
	 */
	public java.sql.Time getCurrentTime(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentTimex(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentTime",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx for the name, unchanged.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getCurrentTimestampx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getCurrentTimestamp",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns isCurrentlyNullx's boolean for the name. It is forwarded separately from isNullx,
	 * and the delegate does not combine their answers.
	 */
	public boolean isCurrentlyNull(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.isCurrentlyNullx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"isCurrentlyNull",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Returns hasColumnx's boolean for the name. Nothing is cached, so every query is a forwarded
	 * call with its own trace line.
	 */
	public boolean hasColumn(java.lang.String name) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.hasColumnx(name, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"hasColumn",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(name)
												.toString() });
			}
		}
	}

	/**
	 * Sends only the context id to isInsertingx and returns its boolean. No local state stands in
	 * for the answer.
	 */
	public boolean isInserting() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.isInsertingx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// No-argument form with five parameters. Adding a caller argument would mean
				// extending both the pattern and the array while keeping the {n} numbering in
				// step.
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isInserting",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends only the context id to isUpdatingx and returns its boolean.
	 */
	public boolean isUpdating() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.isUpdatingx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isUpdating",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends only the context id to isDeletingx and returns its boolean.
	 */
	public boolean isDeleting() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.isDeletingx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"isDeleting",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns hasErrorx's boolean. The delegate does not compute it from getErrors, so the two are
	 * separate forwarded calls.
	 */
	public boolean hasError() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.hasErrorx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"hasError",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends the tcDataSetData object and the context id to loadDataSetDatax. The object reference
	 * is passed on as given.
	 */
	public void loadDataSetData(tcDataSetData data) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.loadDataSetDatax(data, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				// {5} comes from String.valueOf on the tcDataSetData object, so it shows whatever
				// that class's toString returns, or "null".
				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"loadDataSetData",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(data)
												.toString() });
			}
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax yields, handed back without a copy.
	 */
	public tcDataSetData extractDataSetData() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.extractDataSetDatax(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"extractDataSetData",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Sends sourceSystem and the context id to setSourceSystemx. Nothing is stored locally.
	 */
	public void setSourceSystem(java.lang.String sourceSystem) {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			tcODF.setSourceSystemx(sourceSystem, __uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"setSourceSystem",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__),
										(new StringBuilder()).append(
												sourceSystem).toString() });
			}
		}
	}

	/**
	 * Returns the String from getSourceSystemx. Because no value is kept locally, the result
	 * always comes from a new forwarded call.
	 */
	public java.lang.String getSourceSystem() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getSourceSystemx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getSourceSystem",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns okayToInsertx's boolean. Only the context id is sent, so any data the answer depends
	 * on must already be on the remote side.
	 */
	public boolean okayToInsert() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.okayToInsertx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToInsert",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns okayToUpdatex's boolean, with only the context id sent.
	 */
	public boolean okayToUpdate() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.okayToUpdatex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToUpdate",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns okayToDeletex's boolean, with only the context id sent.
	 */
	public boolean okayToDelete() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.okayToDeletex(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"okayToDelete",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}

	/**
	 * Returns the int from getSqlOperationx. This class does no mapping from the number to named
	 * operations.
	 */
	public int getSqlOperation() {
		String __uidTHOR_Implementation_UID = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			__uidTHOR_Implementation_UID = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __StartTime__ = System.currentTimeMillis();
		try {
			return tcODF.getSqlOperationx(__uidTHOR_Implementation_UID);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger __PerfDebugLal__ = Logger
					.getLogger("oracle.iam.clientperf");
			if (__PerfDebugLal__.isLoggable(Level.FINE)) {
				Exception __PerfDebugEx__ = new Exception();
				StackTraceElement[] __PerfDebugST__ = __PerfDebugEx__
						.getStackTrace();
				StackTraceElement __PerfDebugStackTraceElement__ = null;
				for (int x = 0; x < __PerfDebugST__.length
						&& __PerfDebugStackTraceElement__ == null; x++) {

					if (__PerfDebugST__[x].getClassName().contains(".ui.")) {
						__PerfDebugStackTraceElement__ = __PerfDebugST__[x];
					}
				}

				__PerfDebugLal__
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new Object[] {
										"getSqlOperation",
										"tcODF",
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getClassName() : "NON-UI Class"),
										(__PerfDebugStackTraceElement__ != null ? __PerfDebugStackTraceElement__
												.getMethodName() : "NON-UI Method"),
										new Long(System.currentTimeMillis()
												- __StartTime__) });
			}
		}
	}
	
    /**
     * Replaces the remote reference that every delegate method uses. There is no null check, so
     * passing null makes later delegate calls fail with NullPointerException inside their try
     * blocks. readObject also relies on this method to restore the transient field.
     */
    public void settcODF(tcODFExtended value) {
        tcODF = value;
    }

    /**
     * Called by Java serialization while a delegate is being deserialized. It runs only on that
     * path, never during normal calls.
     */
    private void readObject(ObjectInputStream inputStream)
            throws IOException, ClassNotFoundException {
        // Reads the default field data written for this class. It must come before any other read
        // from this stream.
        inputStream.defaultReadObject();
        // The transient reference arrives as null, so it is replaced with the "tcODFEJB" bean from
        // SpringBeanFactory, typed as tcODFExtended. A deserialized delegate therefore uses that
        // bean even if the serialized instance got its reference from a JndiTemplate lookup.
        this.settcODF(SpringBeanFactory.getBean("tcODFEJB", tcODFExtended.class));
    }

}

/*
 * Client-side proxy for the reconciliation operations API. Each API method passes its arguments
 * unchanged to a matching method on a ReconOperationsServiceExtended reference; that method's name
 * ends in x and takes one extra last argument, a wrapped context string. Every forwarding call
 * follows the same path: make sure a client context exists on the thread, wrap it into a string,
 * time the remote call, unwrap RuntimeException causes from EJBException, and in a finally block
 * write a FINE performance record that names the nearest calling frame whose class contains
 * ".ui.". The only state is the transient remote reference. It is set by the JNDI constructor, by
 * setReconOperationsService, or from a Spring bean after deserialization, and it must be set
 * before any forwarding method runs.
 */
package oracle.iam.reconciliation.api;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Delegates calls to its corresponding EJB implementation which is marked with
 * 'transient' keyword.
 * 
 *
 */
public class ReconOperationsServiceDelegate implements ReconOperationsService, Serializable {

	/**
	 * The remote service that every forwarding method calls. Because it is transient, Java
	 * serialization skips it and readObject looks it up again. With the no-argument constructor it
	 * stays null until setReconOperationsService runs, so a forwarding call made earlier throws
	 * NullPointerException when it dereferences this field.
	 */
	private transient ReconOperationsServiceExtended reconOperationsService = null;

	/**
	 * Leaves the remote reference null. The caller must supply it through
	 * setReconOperationsService, or deserialization supplies it through readObject. Nothing in
	 * this body throws, although NoSuchServiceException is declared.
	 */
	public ReconOperationsServiceDelegate() throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote EJB through the given {@code jndiTemplate}.
	 * 
	 * @param jndiTemplate
	 * @throws NoSuchServiceException
	 */
	public ReconOperationsServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		// A NamingException from either lookup is caught below and rethrown as
		// NoSuchServiceException, so callers get one checked type on every platform.
		try {
			// The lookup form depends on the platform that OIMPlatformFactory reports. Outside
			// WebSphere, the name joins the bean name and the remote interface with #, and the
			// template casts the result to the requested class. On WebSphere, the bare interface
			// name is looked up and the result is narrowed instead.
			if (!OIMPlatformFactory.isWebSphere()) {
				this.reconOperationsService = jndiTemplate.lookup("ejb.stateless.ReconOperationsService#oracle.iam.reconciliation.api.ReconOperationsServiceRemote",
						ReconOperationsServiceExtended.class);
			} else {
				// PortableRemoteObject.narrow converts the looked-up RMI-IIOP stub to
				// ReconOperationsServiceExtended where a plain cast would not do. If narrowing is
				// impossible it throws ClassCastException, which this catch does not handle, so it
				// is not turned into NoSuchServiceException.
				this.reconOperationsService = (ReconOperationsServiceExtended) PortableRemoteObject
						.narrow(jndiTemplate.lookup("oracle.iam.reconciliation.api.ReconOperationsServiceRemote"), ReconOperationsServiceExtended.class);
			}
		} catch (NamingException ne) {
			// The original NamingException is kept as the cause, so the JNDI name that failed
			// stays visible to the caller.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Every forwarding method below repeats this method's steps, so a change to the context,
	 * unwrap or logging steps usually belongs in all of them. It returns the boolean from
	 * ignoreEventx. Checked exceptions such as tcObjectNotFoundException are not caught anywhere
	 * here and reach the caller unchanged.
	 */
	@Override
	public boolean ignoreEvent(String resourceName, Map keyData) throws tcAPIException, tcObjectNotFoundException {
		// When no context is bound to the current thread, a client context is created first, so
		// that wrapContext below has something to wrap.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		// Starts as null and stays null if wrapping fails. The remote call then still goes ahead
		// with a null context string.
		String oimContext = null;
		try {
			// Converts the current context into the string passed as the last argument of the
			// remote call; this is how the caller's context travels with the call.
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is printed to standard error and not rethrown, so the call
			// continues instead of aborting.
			e.printStackTrace();
		}
		// Taken after context setup, so the logged time covers only the remote call and not the
		// wrapping steps above.
		long startTime = System.currentTimeMillis();
		try {
			// Returns the remote result unchanged. The resource name and key data are passed
			// through.
			return reconOperationsService.ignoreEventx(resourceName, keyData, oimContext);
		} catch (EJBException e) {
			// EJBException wraps failures raised inside the bean. If its cause is a
			// RuntimeException, the cause is thrown in its place so the caller sees the original
			// type. Otherwise the EJBException itself is rethrown; this covers a null cause and a
			// checked cause.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// The finally block runs on success and after any exception, so failed calls are
			// logged as well, with the time elapsed until the failure.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// The stack walk and the argument strings are built only when FINE is enabled for this
			// logger. With the level off, the only extra cost is this level check.
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				// A new Exception captures the current call stack. Its first frame is this method,
				// followed by its callers from nearest to farthest.
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				// The loop stops at the first frame whose class name contains ".ui.", which is the
				// one nearest to this method. For example, with the stack this delegate,
				// a.b.ui.Page, a.b.ui.Shell, uiElement becomes the a.b.ui.Page frame. This class's
				// own package has no ".ui." segment, so its own frames never match.
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// The placeholders {0} to {6} are filled in order: method name, a fixed service
				// label, the UI class and method (or the NON-UI placeholders), the elapsed
				// milliseconds, and then each argument. Each argument is turned into a string with
				// "" +, which gives "null" for a null value.
				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "ignoreEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + keyData });
			}
		}
	}

	/**
	 * Same pattern as the two-argument form, but it also sends a uniqueValue string to
	 * ignoreEventx. The log shows three args.
	 */
	public boolean ignoreEvent(String resourceName, Map keyData, String uniqueValue)
			throws tcObjectNotFoundException, tcAPIException {
		// The context setup matches the two-argument form: a missing thread context is created
		// before it is wrapped.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// uniqueValue is placed between keyData and the context string. The argument count
			// selects the four-argument ignoreEventx overload at compile time.
			return reconOperationsService.ignoreEventx(resourceName, keyData, uniqueValue, oimContext);
		} catch (EJBException e) {
			// The same unwrap rule applies: a RuntimeException cause replaces its EJBException,
			// and any other cause leaves the EJBException as thrown.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// The array has eight elements, {0} to {7}, and {7} carries uniqueValue, so the
				// pattern names arg0 to arg2.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "ignoreEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + keyData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Returns the long from createReconciliationEventx unchanged. No checked exceptions are
	 * declared, so every failure reaches the caller as a RuntimeException: either the unwrapped
	 * cause or the EJBException itself.
	 */
	public long createReconciliationEvent(String resourceName, Map primaryKey, EventAttributes eventAttributeRequestData) {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The EventAttributes object is sent as given. In the log it appears through its own
			// toString.
			return reconOperationsService.createReconciliationEventx(resourceName, primaryKey, eventAttributeRequestData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// {7} is eventAttributeRequestData as a string; the event key returned by the call
				// is not logged.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + primaryKey, "" + eventAttributeRequestData });
			}
		}
	}

	/**
	 * The immediateProcessing flag is passed through as given. The log prints it as "true" or "false".
	 */
	public long createReconciliationEvent(String resourceName, Map primaryKey, boolean immediateProcessing) throws tcAPIException {
		// Only tcAPIException is declared. Any other checked failure from the bean must therefore
		// arrive wrapped in a runtime exception.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The primitive immediateProcessing flag is passed in the third position. It
			// determines which createReconciliationEventx overload runs, as opposed to the
			// EventAttributes form above.
			return reconOperationsService.createReconciliationEventx(resourceName, primaryKey, immediateProcessing, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// Like every other log record in this file, this one records only the arguments
				// and the timing, not the long that the call returns.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + primaryKey, "" + immediateProcessing });
			}
		}
	}

	/**
	 * Adds the uniqueValue string to the immediateProcessing form. A null uniqueValue is passed through and logged
	 * as "null".
	 */
	public long createReconciliationEvent(String resourceName, Map primaryKey, boolean immediateProcessing, String uniqueValue) throws tcAPIException {
		// If no thread context exists, one is set before wrapping, exactly as in the other
		// overloads.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The argument order is resource name, primary key, flag, uniqueValue, context.
			// Reordering the two trailing strings would still compile, because both are String.
			return reconOperationsService.createReconciliationEventx(resourceName, primaryKey, immediateProcessing, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// Nine values fill {0} to {8}, so arg3 is uniqueValue.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + primaryKey, "" + immediateProcessing, "" + uniqueValue });
			}
		}
	}

	/**
	 * Takes an array of maps. String concatenation of an array yields its type and identity hash,
	 * so the logged multiAttributeData value does not show the map contents.
	 */
	public boolean ignoreEventAttributeData(String resourceName, Map keyData, String multiAttributeName, Map[] multiAttributeData, String uniqueValue)
			throws tcAPIException, tcObjectNotFoundException {
		// The context is established and wrapped before the remote call, in the same way as for
		// the other methods.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Six arguments reach ignoreEventAttributeDatax. The wrapped context string is always
			// last, after uniqueValue.
			return reconOperationsService.ignoreEventAttributeDatax(resourceName, keyData, multiAttributeName, multiAttributeData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// This record uses ten values, {0} to {9}, the largest count among the ignore
				// methods.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "ignoreEventAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + keyData, "" + multiAttributeName, "" + multiAttributeData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Same as the five-argument form without a uniqueValue. The Map[] argument is logged by
	 * identity, not by contents.
	 */
	public boolean ignoreEventAttributeData(String resourceName, Map keyData, String multiAttributeName, Map[] multiAttributeData) throws tcAPIException, tcObjectNotFoundException {
		// The context setup and the null-on-failure rule for oimContext are the same as in the
		// five-argument form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The boolean from ignoreEventAttributeDatax is returned unchanged. No default is
			// substituted for the missing uniqueValue; the four-argument overload is called
			// instead.
			return reconOperationsService.ignoreEventAttributeDatax(resourceName, keyData, multiAttributeName, multiAttributeData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// arg3 in this record is the Map[] argument.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "ignoreEventAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + keyData, "" + multiAttributeName, "" + multiAttributeData });
			}
		}
	}

	/**
	 * This form names the multi-attribute by a String multiAttributeName. The four-argument long
	 * form further down also takes a numeric parentEventKey. Nothing is returned, so only
	 * exceptions report failure.
	 */
	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, String multiAttributeName, List accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
		// Without a thread context, a client context is created so the wrap step can succeed.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The void remote call returns nothing, so normal completion means success, and
			// checked exceptions pass straight through.
			reconOperationsService.addDirectBulkMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// accountData is logged through List.toString, so a long list makes this record
				// long.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Here a numeric parentEventKey comes before the multi-attribute name. Unlike the String
	 * form, it can also fail with tcAttributeNotFoundException or tcInvalidAttributeException.
	 */
	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, List accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		// Context setup is the same as in the other bulk overloads.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The two long keys are sent in declaration order: event key first, parent key second.
			reconOperationsService.addDirectBulkMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + parentEventKey, "" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * The shortest bulk form: event key, multi-attribute name and list only. The list's toString is what
	 * the log shows.
	 */
	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, String multiAttributeName, List accountData) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
		// The context is prepared as in every other forwarding method.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// This is the four-argument remote overload: event key, name, list, context.
			reconOperationsService.addDirectBulkMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// Eight values fill {0} to {7}, so the record names three arguments.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * Combines the numeric parentEventKey and multi-attribute name with a uniqueValue string. The log carries all
	 * five arguments from {5} to {9}.
	 */
	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, List accountData, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		// Same context setup. A failed wrap leaves oimContext null and the call proceeds anyway.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Six arguments, with uniqueValue just before the context string.
			reconOperationsService.addDirectBulkMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// The timing measures from startTime to the end of the remote call, or to its
				// failure.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + parentEventKey, "" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The multi-attribute is given by name only. The next overload also takes a numeric
	 * parentEventKey. The isCreateDeleteType flag is passed through unchanged.
	 */
	public void providingAllMultiAttributeData(long reconciliationEventKey, String multiAttributeName, boolean isCreateDeleteType) throws tcAPIException {
		// If no context is bound, one is created before wrapping.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// isCreateDeleteType travels as a primitive boolean and is logged as "true" or
			// "false".
			reconOperationsService.providingAllMultiAttributeDatax(reconciliationEventKey, multiAttributeName, isCreateDeleteType, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "providingAllMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + multiAttributeName, "" + isCreateDeleteType });
			}
		}
	}

	/**
	 * Sends both parentEventKey and multiAttributeName. Whether the server relies on one or both is decided by
	 * providingAllMultiAttributeDatax, not here.
	 */
	public void providingAllMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, boolean isCreateDeleteType) throws tcAPIException {
		// The context setup is the same as in the name-only overload.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Five arguments: two long keys, name, flag, context.
			reconOperationsService.providingAllMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, isCreateDeleteType, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// {6} is the parent key, so the record tells apart calls that differ only in that
				// key.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "providingAllMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + parentEventKey, "" + multiAttributeName, "" + isCreateDeleteType });
			}
		}
	}

	/**
	 * A void forwarding call. Failure shows only as tcAPIException, tcEventNotFoundException,
	 * tcEventDataReceivedException, or a runtime exception from the unwrap step.
	 */
	public void finishReconciliationEvent(long reconciliationEventKey) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Only the event key and the wrapped context are sent.
			reconOperationsService.finishReconciliationEventx(reconciliationEventKey, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// With a single argument the pattern stops at {5}, the event key written in
				// decimal.
				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "finishReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey });
			}
		}
	}

	/**
	 * Forwards the event key to processReconciliationEventx. Only tcAPIException is declared, so
	 * other bean failures surface as runtime exceptions.
	 */
	public void processReconciliationEvent(long reconciliationEventKey) throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The call blocks until the remote method returns, and the logged time includes that
			// whole wait.
			reconOperationsService.processReconciliationEventx(reconciliationEventKey, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// The log record is written even when processReconciliationEventx throws, because this
			// is a finally block.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "processReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey });
			}
		}
	}

	/**
	 * Returns the long produced by addMultiAttributeDatax. The uniqueValue string is passed through as
	 * given.
	 */
	public long addMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcAttributeNotFoundException {
		// The thread context is created if missing, then wrapped.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The returned long is not logged; only the inputs appear in the record.
			return reconOperationsService.addMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addMultiAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The form without uniqueValue. The log therefore stops at arg2.
	 */
	public long addMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		// The context setup is the same as in the uniqueValue form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// This is the four-argument remote overload: event key, name, map, context.
			return reconOperationsService.addMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// accountData is a single Map here, so its entries appear in the log through
				// Map.toString.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "addMultiAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * Adds a parent event key ahead of the multi-attribute name. The argument order must match the remote
	 * signature, because both leading parameters are longs and the compiler cannot catch a swap.
	 */
	public long addMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException {
		// The context is established and wrapped before the remote call.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Six arguments in total; the long result is returned unchanged.
			return reconOperationsService.addMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "addMultiAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + parentEventKey, "" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The parent-event-key form without uniqueValue. It can additionally fail with
	 * tcInvalidAttributeException.
	 */
	public long addMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		// The context setup is the same as in the other addMultiAttributeData overloads.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Five arguments: event key, parent key, name, map, context.
			return reconOperationsService.addMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addMultiAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + parentEventKey, "" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * Returns the long from addDirectMultiAttributeDatax for the given event key, multi-attribute
	 * name, single account-data map and uniqueValue. Checked exceptions pass through unchanged.
	 */
	public long addDirectMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcAttributeNotFoundException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The wrapped context string goes last, after uniqueValue.
			return reconOperationsService.addDirectMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addDirectMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The form without uniqueValue. The log shows three arguments.
	 */
	public long addDirectMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcAttributeNotFoundException {
		// If no thread context exists, one is created before wrapping.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// This is the four-argument remote overload; no uniqueValue is sent.
			return reconOperationsService.addDirectMultiAttributeDatax(reconciliationEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "addDirectMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * reconciliationEventKey and parentEventKey are both longs and are sent in that order. Swapping them still
	 * compiles.
	 */
	public long addDirectMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException {
		// The context is prepared as in every other forwarding method.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Both long keys come first in the order declared here, then name, map, uniqueValue
			// and context.
			return reconOperationsService.addDirectMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "addDirectMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + parentEventKey, "" + multiAttributeName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The parent-event-key form without uniqueValue. It also declares tcInvalidAttributeException.
	 */
	public long addDirectMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		// The context setup is the same as in the uniqueValue form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Five arguments; the long result passes through unchanged.
			return reconOperationsService.addDirectMultiAttributeDatax(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "addDirectMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey, "" + parentEventKey, "" + multiAttributeName, "" + accountData });
			}
		}
	}

	/**
	 * Forwards the event key to closeReconciliationEventx. The method returns nothing, and only
	 * tcAPIException is declared.
	 */
	public void closeReconciliationEvent(long reconciliationEventKey) throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Only the key and the context string are sent.
			reconOperationsService.closeReconciliationEventx(reconciliationEventKey, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "closeReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey });
			}
		}
	}

	/**
	 * Returns the Set from provideDeletionDetectionDatax as received. The Map[] of instance keys
	 * is sent whole, and its log entry shows the array's type and identity hash rather than the
	 * maps.
	 */
	public Set provideDeletionDetectionData(String resourceName, Map[] resourceInstancekeys) throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The context string is the third argument, after the key array.
			return reconOperationsService.provideDeletionDetectionDatax(resourceName, resourceInstancekeys, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// {6} is the key array converted by "" +, which gives type and hash, not contents.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "provideDeletionDetectionData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + resourceInstancekeys });
			}
		}
	}

	/**
	 * Adds IDCStocof to the two-argument form. The IDCStocof map is logged through its
	 * toString, while the array still prints by identity.
	 */
	public Set provideDeletionDetectionData(String resourceName, Map[] trustedSourceKeyData, Map IDCStocof) throws tcAPIException, tcIDNotFoundException,
			tcMultipleMatchesFoundException {
		// A missing thread context is created before wrapping, as in the two-argument form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Four arguments: resource name, key array, map, context.
			return reconOperationsService.provideDeletionDetectionDatax(resourceName, trustedSourceKeyData, IDCStocof, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "provideDeletionDetectionData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + trustedSourceKeyData, "" + IDCStocof });
			}
		}
	}

	/**
	 * resourceName and objectSet are passed through unchanged, and the tcResultSet is returned as
	 * produced by the remote call.
	 */
	public tcResultSet getMissingAccounts(String resourceName, Set objectSet) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {
		// The context setup is the same as for the other query methods.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The tcResultSet is returned as given, without being read or copied here.
			return reconOperationsService.getMissingAccountsx(resourceName, objectSet, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "getMissingAccounts", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + objectSet });
			}
		}
	}

	/**
	 * Adds an IDCStocof map to the two-argument form. A null IDCStocof is passed through and logged as
	 * "null".
	 */
	public tcResultSet getMissingAccounts(String resourceName, Set deletionDetectionData, Map IDCStocof) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {
		// Context handling is the same as in the two-argument getMissingAccounts.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// This is the four-argument remote overload; deletionDetectionData takes the same
			// position as objectSet in the two-argument form.
			return reconOperationsService.getMissingAccountsx(resourceName, deletionDetectionData, IDCStocof, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "getMissingAccounts", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + deletionDetectionData, "" + IDCStocof });
			}
		}
	}

	/**
	 * Sends the whole tcResultSet to deleteDetectedAccountsx and returns the long[] it gives back.
	 * Only the argument is logged, not the result.
	 */
	public long[] deleteDetectedAccounts(tcResultSet accountTobeDeleted) throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The result set is passed as given; no rows are read or filtered here.
			return reconOperationsService.deleteDetectedAccountsx(accountTobeDeleted, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// One argument, so the pattern ends at {5}, the result set's toString.
				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "deleteDetectedAccounts", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + accountTobeDeleted });
			}
		}
	}

	/**
	 * Returns the key produced by createDeleteReconciliationEventx. resourceName is passed through as
	 * given.
	 */
	public long createDeleteReconciliationEvent(String resourceName, Map keyData) throws tcAPIException, tcObjectNotFoundException {
		// The context is created if missing, then wrapped.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The wrapped context string is the third argument.
			return reconOperationsService.createDeleteReconciliationEventx(resourceName, keyData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "createDeleteReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + keyData });
			}
		}
	}

	/**
	 * Same as the two-argument form, with uniqueValue passed through and logged as arg2.
	 */
	public long createDeleteReconciliationEvent(String resourceName, Map keyData, String uniqueValue) throws tcAPIException, tcObjectNotFoundException {
		// The context setup is the same as in the two-argument form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Four arguments: resource name, key data, uniqueValue, context.
			return reconOperationsService.createDeleteReconciliationEventx(resourceName, keyData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "createDeleteReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + resourceName,
								"" + keyData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Forwards both keys to linkEventToResourceInstanceForUserx. Both are long, so swapping them
	 * at a call site still compiles, and the order must stay event key, then resource instance
	 * key.
	 */
	public void linkEventToResourceInstanceForUser(long reconciliationEventKey, long resourceInstanceKey) throws tcAPIException, tcEventNotFoundException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// This void call succeeds by returning; failure comes as tcAPIException,
			// tcEventNotFoundException or a runtime exception.
			reconOperationsService.linkEventToResourceInstanceForUserx(reconciliationEventKey, resourceInstanceKey, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "linkEventToResourceInstanceForUser", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + resourceInstanceKey });
			}
		}
	}

	/**
	 * Forwards the event key and performerKey to linkEventToUserx. Both are long, so a swapped
	 * order still compiles. tcUserNotFoundException is declared in addition to the event and API
	 * exceptions.
	 */
	public void linkEventToUser(long reconciliationEventKey, long performerKey) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Three arguments: event key, performer key, context.
			reconOperationsService.linkEventToUserx(reconciliationEventKey, performerKey, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "linkEventToUser", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + reconciliationEventKey,
								"" + performerKey });
			}
		}
	}

	/**
	 * Passes query, multiAttributeName and multiAttributeData through unchanged. Nothing is returned, so failure
	 * shows only as an exception.
	 */
	public void deleteBulkMultiAttributeData(String resourceName, Map query, String multiAttributeName, List multiAttributeData) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcObjectNotFoundException {
		// If no context is bound, one is created before wrapping.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// resourceName and query are sent ahead of the multi-attribute name and list, with the
			// context string last.
			reconOperationsService.deleteBulkMultiAttributeDatax(resourceName, query, multiAttributeName, multiAttributeData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "deleteBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + query, "" + multiAttributeName, "" + multiAttributeData });
			}
		}
	}

	/**
	 * Same as the four-argument form, with uniqueValue passed through and logged as arg4.
	 */
	public void deleteBulkMultiAttributeData(String resourceName, Map query, String multiAttributeName, List multiAttributeData, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
		// The context setup is the same as in the four-argument form.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Six arguments, with uniqueValue just before the context string.
			reconOperationsService.deleteBulkMultiAttributeDatax(resourceName, query, multiAttributeName, multiAttributeData, uniqueValue, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "deleteBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + query, "" + multiAttributeName, "" + multiAttributeData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Forwards a batch to createReconciliationEventsx and returns its ReconciliationResult
	 * unchanged. No checked exceptions are declared, so failures come back as runtime exceptions.
	 */
	public ReconciliationResult createReconciliationEvents(BatchAttributes batchAttributes, InputData[] inputData) {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The InputData array is sent whole; no entry is inspected or split here.
			return reconOperationsService.createReconciliationEventsx(batchAttributes, inputData, oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// inputData is an array, so {6} shows its type and identity hash, not the entries
				// or their number.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "createReconciliationEvents", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + batchAttributes,
								"" + inputData });
			}
		}
	}

	/**
	 * Forwards only the wrapped context to callingEndOfJobAPIx; the method takes no arguments of
	 * its own.
	 */
	public void callingEndOfJobAPI() throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The remote call receives just the context string.
			reconOperationsService.callingEndOfJobAPIx(oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// The array has five elements, {0} to {4}, which matches the empty ARGS section in
				// the pattern.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "callingEndOfJobAPI", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime) });
			}
		}
	}

	/**
	 * Returns the String from getDefaultDateFormatx. Nothing is cached, so each call makes a new
	 * remote request and writes a new log record.
	 */
	public String getDefaultDateFormat() throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The format string is returned unchanged, and it is not included in the log record.
			return reconOperationsService.getDefaultDateFormatx(oimContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getDefaultDateFormat", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime) });
			}
		}
	}

	/**
	 * Setter method for Extended EJB implementation.
	 * 
	 * @param reconOperationsService
	 */
	public void setReconOperationsService(ReconOperationsServiceExtended reconOperationsService) {
		// Replaces the reference used by every later forwarding call, including one obtained
		// through the JNDI constructor. No check is made on the value.
		this.reconOperationsService = reconOperationsService;
	}

	/**
	 * Deserializes the object and restores the transient EJB reference from
	 * the Spring bean factory.
	 * 
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the non-transient state from the stream. The only instance field is transient, so
		// nothing of this class's own is restored here.
		in.defaultReadObject();
		// The EJB reference is not in the stream, so it is fetched again under the bean name
		// ReconOperationsServiceEJB. Without this step, every forwarding call on a deserialized
		// copy would dereference null.
		this.reconOperationsService = SpringBeanFactory.getBean("ReconOperationsServiceEJB",
				ReconOperationsServiceExtended.class);
	}

}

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
	 * Not serialized. After deserialization readObject refills it from the Spring bean factory, so
	 * whatever the JNDI constructor or the setter stored does not survive serialization. Every
	 * delegating method dereferences it without a null check.
	 */
	private transient ReconOperationsServiceExtended reconOperationsService = null;

	/**
	 * Leaves the service reference null, so setReconOperationsService must be called before any
	 * delegating method, or that method throws a NullPointerException on its remote call. The
	 * declared NoSuchServiceException is never thrown here.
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
		try {
			// The two branches use different JNDI names and different ways of obtaining a typed
			// reference, so a change to one name has no effect on the other platform.
			if (!OIMPlatformFactory.isWebSphere()) {
				// Outside WebSphere the global name has the form "bean#remote interface". The
				// typed lookup form of JndiTemplate checks the type itself, so the cast only
				// satisfies the compiler.
				this.reconOperationsService = jndiTemplate.lookup("ejb.stateless.ReconOperationsService#oracle.iam.reconciliation.api.ReconOperationsServiceRemote",
						ReconOperationsServiceExtended.class);
			} else {
				// On WebSphere the lookup returns an RMI-IIOP stub, so it must be narrowed through
				// PortableRemoteObject rather than cast directly. A plain cast can fail with
				// ClassCastException even when the bean exists.
				this.reconOperationsService = (ReconOperationsServiceExtended) PortableRemoteObject
						.narrow(jndiTemplate.lookup("oracle.iam.reconciliation.api.ReconOperationsServiceRemote"), ReconOperationsServiceExtended.class);
			}
		} catch (NamingException ne) {
			// A failed lookup keeps the NamingException as the cause, so the missing name is still
			// visible to the caller.
			throw new NoSuchServiceException(ne);
		}
	}

	@Override
	public boolean ignoreEvent(String recordKey, Map data) throws tcAPIException, tcObjectNotFoundException {
		// The remote calls need a context on the current thread. When none exists, a client
		// context is set first so that wrapContext below has something to wrap. The same guard
		// opens every delegating method in this class.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String oimContext = null;
		try {
			// The context travels as an explicit string argument to the x-suffixed remote method.
			// If wrapping throws, the exception is only printed and oimContext stays null, so the
			// remote call is still made, with a null context. Every method in this class behaves
			// this way.
			oimContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Taken after context setup, so the logged TIME covers only the remote call. For example,
		// a start of 1000 ms and an end of 1250 ms are logged as 250.
		long startTime = System.currentTimeMillis();
		try {
			// Returns the remote result unchanged. Here the record key, not a resource object
			// name, is passed through.
			return reconOperationsService.ignoreEventx(recordKey, data, oimContext);
		} catch (EJBException e) {
			// Unwraps server-side runtime failures so callers see the original unchecked exception
			// instead of the container wrapper. When the cause is null or checked, the
			// EJBException itself is rethrown. Declared checked exceptions are not EJBExceptions
			// and pass straight through. Every method repeats this rule.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		} finally {
			// Runs in finally, so a timing line is written whether the call returned or threw. The
			// same block ends every method.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// The guard keeps the stack walk and argument string building off the normal path.
			// They happen only when FINE is enabled for "oracle.iam.clientperf".
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement uiElement = null;
				// Determine the UI layer caller if available.
				Exception ex = new Exception();
				// The new exception is never thrown. It only captures the current thread's stack,
				// with frame 0 being this delegate method.
				StackTraceElement[] stackTraceElements = ex.getStackTrace();
				// Stops at the first match, so the nearest caller frame is reported. Because this
				// class's own package does not contain ".ui.", its frames never match. Moving it
				// into such a package would make it report itself.
				for (int elementIndex = 0; (elementIndex < stackTraceElements.length) && (uiElement == null); elementIndex++) {
					// A plain substring test. Any class whose fully qualified name contains ".ui."
					// counts as the UI caller, regardless of layer.
					if (stackTraceElements[elementIndex].getClassName().contains(".ui.")) {
						uiElement = stackTraceElements[elementIndex];
					}
				}

				// MessageFormat placeholders {0} to {4} are fixed, and the args follow from {5} in
				// parameter order. The TIME Long goes through number formatting, so 1234 ms prints
				// as "1,234" in a locale with grouping. The arguments are concatenated to strings
				// first, so null prints as "null" and keys print ungrouped.
				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "ignoreEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + recordKey, "" + data });
			}
		}
	}

	/**
	 * Same pattern as the two-argument form, but it sends a resource object name and a reason code
	 * to ignoreEventx instead of a record key. The log shows three args.
	 */
	public boolean ignoreEvent(String resourceObjName, Map data, String reasonCode)
			throws tcObjectNotFoundException, tcAPIException {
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
			return reconOperationsService.ignoreEventx(resourceObjName, data, reasonCode, oimContext);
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
						new Object[] { "ignoreEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceObjName, "" + data, "" + reasonCode });
			}
		}
	}

	/**
	 * Returns the key produced by createReconciliationEventx unchanged. The EventAttributes object
	 * appears in the log only through its toString. No checked exception is declared, so failures
	 * reach the caller as unchecked exceptions.
	 */
	public long createReconciliationEvent(String resourceObjName, Map data, EventAttributes attributes) {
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
			return reconOperationsService.createReconciliationEventx(resourceObjName, data, attributes, oimContext);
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
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceObjName, "" + data, "" + attributes });
			}
		}
	}

	/**
	 * The canBeCreated flag is passed through as given. The log prints it as "true" or "false".
	 */
	public long createReconciliationEvent(String resourceObjName, Map data, boolean canBeCreated) throws tcAPIException {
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
			return reconOperationsService.createReconciliationEventx(resourceObjName, data, canBeCreated, oimContext);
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
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceObjName, "" + data, "" + canBeCreated });
			}
		}
	}

	/**
	 * Adds the uniqueValue string to the canBeCreated form. A null uniqueValue is passed through and logged
	 * as "null".
	 */
	public long createReconciliationEvent(String resourceObjName, Map data, boolean canBeCreated, String uniqueValue) throws tcAPIException {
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
			return reconOperationsService.createReconciliationEventx(resourceObjName, data, canBeCreated, uniqueValue, oimContext);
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
						new Object[] { "createReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + resourceObjName, "" + data, "" + canBeCreated, "" + uniqueValue });
			}
		}
	}

	/**
	 * Takes an array of maps. String concatenation of an array yields its type and identity hash,
	 * so the logged data value does not show the map contents.
	 */
	public boolean ignoreEventAttributeData(String recordKey, Map relevantData, String resObjName, Map[] data, String reasonCode)
			throws tcAPIException, tcObjectNotFoundException {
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
			return reconOperationsService.ignoreEventAttributeDatax(recordKey, relevantData, resObjName, data, reasonCode, oimContext);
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
						new Object[] { "ignoreEventAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + recordKey, "" + relevantData, "" + resObjName, "" + data, "" + reasonCode });
			}
		}
	}

	/**
	 * Same as the five-argument form without a reason code. The Map[] argument is logged by
	 * identity, not by contents.
	 */
	public boolean ignoreEventAttributeData(String recordKey, Map relevantData, String resObjName, Map[] data) throws tcAPIException, tcObjectNotFoundException {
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
			return reconOperationsService.ignoreEventAttributeDatax(recordKey, relevantData, resObjName, data, oimContext);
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
						new Object[] { "ignoreEventAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + recordKey, "" + relevantData, "" + resObjName, "" + data });
			}
		}
	}

	/**
	 * This form identifies the record by a String uniqueData. The four-argument long form further
	 * down takes a numeric value and a resource name instead. Nothing is returned, so only
	 * exceptions report failure.
	 */
	public void addDirectBulkMultiAttributeData(long eventKey, String uniqueData, List accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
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
			reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, uniqueData, accountData, uniqueValue, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + uniqueData, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Here uniqueData is a long and the resource name is passed separately. Unlike the String
	 * form, it can also fail with tcAttributeNotFoundException or tcInvalidAttributeException.
	 */
	public void addDirectBulkMultiAttributeData(long eventKey, long uniqueData, String resourceName, List accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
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
			reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, uniqueData, resourceName, accountData, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + uniqueData, "" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * The shortest bulk form: event key, resource name and list only. The list's toString is what
	 * the log shows.
	 */
	public void addDirectBulkMultiAttributeData(long eventKey, String resourceName, List accountData) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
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
			reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, resourceName, accountData, oimContext);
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
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * Combines the numeric uniqueData and resource name with a uniqueValue string. The log carries all
	 * five arguments from {5} to {9}.
	 */
	public void addDirectBulkMultiAttributeData(long eventKey, long uniqueData, String resourceName, List accountData, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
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
			reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, uniqueData, resourceName, accountData, uniqueValue, oimContext);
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
						new Object[] { "addDirectBulkMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + uniqueData, "" + resourceName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The batch is given by name only. The next overload also takes a numeric batch id. The
	 * createEvents flag is passed through unchanged.
	 */
	public void providingAllMultiAttributeData(long eventKey, String batchName, boolean createEvents) throws tcAPIException {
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
			reconOperationsService.providingAllMultiAttributeDatax(eventKey, batchName, createEvents, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + batchName, "" + createEvents });
			}
		}
	}

	/**
	 * Sends both batchId and batchName. Whether the server relies on one or both is decided by
	 * providingAllMultiAttributeDatax, not here.
	 */
	public void providingAllMultiAttributeData(long eventKey, long batchId, String batchName, boolean createEvents) throws tcAPIException {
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
			reconOperationsService.providingAllMultiAttributeDatax(eventKey, batchId, batchName, createEvents, oimContext);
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
						new Object[] { "providingAllMultiAttributeData", "reconOperationsService",
								(uiElement != null ? uiElement.getClassName() : "NON-UI Class"), (uiElement != null ? uiElement.getMethodName() : "NON-UI Method"),
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + batchId, "" + batchName, "" + createEvents });
			}
		}
	}

	/**
	 * Only the event key is sent. The three declared checked exceptions come from the remote call
	 * and are not translated.
	 */
	public void finishReconciliationEvent(long eventKey) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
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
			reconOperationsService.finishReconciliationEventx(eventKey, oimContext);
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
						new Object[] { "finishReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey });
			}
		}
	}

	/**
	 * Same single-key shape as finishReconciliationEvent, but it declares only tcAPIException.
	 */
	public void processReconciliationEvent(long eventKey) throws tcAPIException {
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
			reconOperationsService.processReconciliationEventx(eventKey, oimContext);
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
						new Object[] { "processReconciliationEvent", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey });
			}
		}
	}

	/**
	 * Returns the long produced by addMultiAttributeDatax. The uniqueValue string is passed through as
	 * given.
	 */
	public long addMultiAttributeData(long eventKey, String resourceName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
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
			return reconOperationsService.addMultiAttributeDatax(eventKey, resourceName, accountData, uniqueValue, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + resourceName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The form without uniqueValue. The log therefore stops at arg2.
	 */
	public long addMultiAttributeData(long eventKey, String resourceName, Map accountData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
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
			return reconOperationsService.addMultiAttributeDatax(eventKey, resourceName, accountData, oimContext);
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
						new Object[] { "addMultiAttributeData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * Adds a batch key ahead of the resource name. The argument order must match the remote
	 * signature, because both leading parameters are longs and the compiler cannot catch a swap.
	 */
	public long addMultiAttributeData(long eventKey, long batchKey, String resourceName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException {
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
			return reconOperationsService.addMultiAttributeDatax(eventKey, batchKey, resourceName, accountData, uniqueValue, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + batchKey, "" + resourceName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The batch-key form without uniqueValue. It can additionally fail with
	 * tcInvalidAttributeException.
	 */
	public long addMultiAttributeData(long eventKey, long batchKey, String resourceName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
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
			return reconOperationsService.addMultiAttributeDatax(eventKey, batchKey, resourceName, accountData, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + batchKey, "" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * Returns the long from addDirectMultiAttributeDatax. Apart from the remote method name, it
	 * follows the same argument pattern as addMultiAttributeData.
	 */
	public long addDirectMultiAttributeData(long eventKey, String resourceName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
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
			return reconOperationsService.addDirectMultiAttributeDatax(eventKey, resourceName, accountData, uniqueValue, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + resourceName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The form without uniqueValue. The log shows three arguments.
	 */
	public long addDirectMultiAttributeData(long eventKey, String resourceName, Map accountData) throws tcAPIException, tcEventNotFoundException,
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
			return reconOperationsService.addDirectMultiAttributeDatax(eventKey, resourceName, accountData, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * eventKey and batchKey are both longs and are sent in that order. Swapping them still
	 * compiles.
	 */
	public long addDirectMultiAttributeData(long eventKey, long batchKey, String resourceName, Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException {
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
			return reconOperationsService.addDirectMultiAttributeDatax(eventKey, batchKey, resourceName, accountData, uniqueValue, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + batchKey, "" + resourceName, "" + accountData, "" + uniqueValue });
			}
		}
	}

	/**
	 * The batch-key form without uniqueValue. It also declares tcInvalidAttributeException.
	 */
	public long addDirectMultiAttributeData(long eventKey, long batchKey, String resourceName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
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
			return reconOperationsService.addDirectMultiAttributeDatax(eventKey, batchKey, resourceName, accountData, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + eventKey, "" + batchKey, "" + resourceName, "" + accountData });
			}
		}
	}

	/**
	 * Only the event key is sent, and nothing is returned. The log records that single argument.
	 */
	public void closeReconciliationEvent(long eventKey) throws tcAPIException {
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
			reconOperationsService.closeReconciliationEventx(eventKey, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey });
			}
		}
	}

	/**
	 * Returns the Set from provideDeletionDetectionDatax unchanged. The Map[] argument is logged
	 * by identity, not by contents.
	 */
	public Set provideDeletionDetectionData(String attribute, Map[] uniqueData) throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException {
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
			return reconOperationsService.provideDeletionDetectionDatax(attribute, uniqueData, oimContext);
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
						new Object[] { "provideDeletionDetectionData", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + attribute,
								"" + uniqueData });
			}
		}
	}

	/**
	 * Adds additionalData to the two-argument form. The additionalData map is logged through its
	 * toString, while the array still prints by identity.
	 */
	public Set provideDeletionDetectionData(String attribute, Map[] uniqueData, Map additionalData) throws tcAPIException, tcIDNotFoundException,
			tcMultipleMatchesFoundException {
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
			return reconOperationsService.provideDeletionDetectionDatax(attribute, uniqueData, additionalData, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + attribute,
								"" + uniqueData, "" + additionalData });
			}
		}
	}

	/**
	 * resourceName and deletionSet are passed through unchanged, and the tcResultSet is returned as
	 * produced by the remote call.
	 */
	public tcResultSet getMissingAccounts(String resourceName, Set deletionSet) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {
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
			return reconOperationsService.getMissingAccountsx(resourceName, deletionSet, oimContext);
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
								"" + deletionSet });
			}
		}
	}

	/**
	 * Adds a filter map to the two-argument form. A null filter is passed through and logged as
	 * "null".
	 */
	public tcResultSet getMissingAccounts(String resourceName, Set deletionSet, Map filter) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {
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
			return reconOperationsService.getMissingAccountsx(resourceName, deletionSet, filter, oimContext);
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
								"" + deletionSet, "" + filter });
			}
		}
	}

	/**
	 * Returns the long array from deleteDetectedAccountsx unchanged. The result set is logged only
	 * by its toString.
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
	public long createDeleteReconciliationEvent(String resourceName, Map additionalData) throws tcAPIException, tcObjectNotFoundException {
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
			return reconOperationsService.createDeleteReconciliationEventx(resourceName, additionalData, oimContext);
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
								"" + additionalData });
			}
		}
	}

	/**
	 * Same as the two-argument form, with uniqueValue passed through and logged as arg2.
	 */
	public long createDeleteReconciliationEvent(String resourceName, Map additionalData, String uniqueValue) throws tcAPIException, tcObjectNotFoundException {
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
			return reconOperationsService.createDeleteReconciliationEventx(resourceName, additionalData, uniqueValue, oimContext);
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
								"" + additionalData, "" + uniqueValue });
			}
		}
	}

	/**
	 * Both keys are longs and are sent in the order given. Swapping them still compiles.
	 */
	public void linkEventToResourceInstanceForUser(long eventKey, long resourceInstanceKey) throws tcAPIException, tcEventNotFoundException {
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
			reconOperationsService.linkEventToResourceInstanceForUserx(eventKey, resourceInstanceKey, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + resourceInstanceKey });
			}
		}
	}

	/**
	 * Sends the event key and user key. It declares tcUserNotFoundException in addition to the
	 * event lookup failure.
	 */
	public void linkEventToUser(long eventKey, long userKey) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException {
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
			reconOperationsService.linkEventToUserx(eventKey, userKey, oimContext);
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
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + eventKey,
								"" + userKey });
			}
		}
	}

	/**
	 * Passes query, recordField and dataRow through unchanged. Nothing is returned, so failure
	 * shows only as an exception.
	 */
	public void deleteBulkMultiAttributeData(String resourceName, Map query, String recordField, List dataRow) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcObjectNotFoundException {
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
			reconOperationsService.deleteBulkMultiAttributeDatax(resourceName, query, recordField, dataRow, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + query, "" + recordField, "" + dataRow });
			}
		}
	}

	/**
	 * Same as the four-argument form, with uniqueValue passed through and logged as arg4.
	 */
	public void deleteBulkMultiAttributeData(String resourceName, Map query, String recordField, List dataRow, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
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
			reconOperationsService.deleteBulkMultiAttributeDatax(resourceName, query, recordField, dataRow, uniqueValue, oimContext);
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
								new Long(System.currentTimeMillis() - startTime), "" + resourceName, "" + query, "" + recordField, "" + dataRow, "" + uniqueValue });
			}
		}
	}

	/**
	 * The InputData array is logged by identity, so the log does not show how many records were
	 * sent. The result object is returned unchanged. No checked exception is declared.
	 */
	public ReconciliationResult createReconciliationEvents(BatchAttributes batchAttributes, InputData[] data) {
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
			return reconOperationsService.createReconciliationEventsx(batchAttributes, data, oimContext);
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
						new Object[] { "createReconciliationEvents", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime), "" + batchAttributes,
								"" + data });
			}
		}
	}

	/**
	 * Sends only the wrapped context. The log line has an empty ARGS section.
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

				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "callingEndOfJobAPI", "reconOperationsService", (uiElement != null ? uiElement.getClassName() : "NON-UI Class"),
								(uiElement != null ? uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime) });
			}
		}
	}

	/**
	 * Returns the format string exactly as the remote call produced it. The wrapped context is the
	 * only value sent.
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
		// Accepts null without complaint. A null reference only shows up later as a
		// NullPointerException inside the next delegating call.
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
		// Must run before anything else reads fields, as the serialization contract requires. It
		// restores every non-transient field, and this class declares none.
		in.defaultReadObject();
		// Replaces the transient reference with the container bean named
		// "ReconOperationsServiceEJB". A deserialized delegate therefore always talks to that
		// bean, whatever it was wired to before it was written out.
		this.reconOperationsService = SpringBeanFactory.getBean("ReconOperationsServiceEJB",
				ReconOperationsServiceExtended.class);
	}

}

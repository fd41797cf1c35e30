/*
 * Client-side proxy for the reconciliation event-management service: each public method forwards
 * its arguments to a remote method of the same name with an x suffix, adding a wrapped
 * caller-context string as the last argument. Every forwarding method runs the same sequence:
 * install a client context on the thread if none exists, wrap it to a string, note the start time,
 * make the remote call, rethrow the runtime cause of an EJBException, and in a finally block write
 * a FINE trace to the clientperf logger. The remote reference comes from a JNDI lookup in one
 * constructor, from setEventMgmtService, or from a Spring bean after deserialization, since the
 * field holding it is transient. None of the methods checks or changes the arguments it forwards.
 */
package oracle.iam.reconciliation.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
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
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared as the public EventMgmtService type but backed by the wider EventMgmtServiceExtended,
 * whose x-suffixed methods take the extra context string. Instances are Serializable, yet the only
 * field is transient, so nothing of the service reference is written and readObject has to obtain
 * it again.
 */
public class EventMgmtServiceDelegate implements EventMgmtService, Serializable {
   /**
    * The one dependency every method calls. It is set by the JNDI constructor, by
    * setEventMgmtService, or by readObject after deserialization. The no-argument constructor
    * leaves it null.
    */
   private transient EventMgmtServiceExtended eventMgmtService; 

	/**
	 * Leaves eventMgmtService null. setEventMgmtService must be called before any forwarding
	 * method, or the first remote call dereferences null and throws NullPointerException. The body
	 * is empty, so the declared NoSuchServiceException does not arise here.
	 */
	public EventMgmtServiceDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the remote service through the given JndiTemplate, with the JNDI name chosen by
	 * platform. A failed lookup ends construction with an exception, so no instance is built
	 * without a lookup result.
	 */
	public EventMgmtServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// The WebSphere branch looks up the bare remote interface name and narrows the
			// returned stub with PortableRemoteObject. The other branch uses the
			// ejb.stateless...#interface name and lets JndiTemplate check the type. The two names
			// are independent, so editing one leaves the other platform as it was.
			if (OIMPlatformFactory.isWebSphere())
				// on WebSphere the looked-up remote stub has to be narrowed
				eventMgmtService = (EventMgmtServiceExtended) PortableRemoteObject
						.narrow(
								jndiTemplate
										.lookup("oracle.iam.reconciliation.api.EventMgmtServiceRemote"),
								EventMgmtServiceExtended.class);
			else
				eventMgmtService = jndiTemplate
						.lookup("ejb.stateless.EventMgmtService#oracle.iam.reconciliation.api.EventMgmtServiceRemote",
								EventMgmtServiceExtended.class);

		} catch (NamingException ne) {
			// Either branch's NamingException is wrapped, so callers see the service-level
			// exception with the naming failure as its cause.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Forwards a paged search. The arguments, including startIndex and pageSize, go to the service
	 * unchanged, so this method does not check them.
	 */
	public List search(ReconSearchCriteria criteria, Vector sortByColumns,
			boolean ascending, int startIndex, int pageSize) {
		// If the thread has no context, a client context is set so that wrapContext below has
		// something to serialize. Calls that already find a context skip this step.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Stays null if wrapContext throws. That failure is only printed to standard error, and
		// the remote call still goes ahead with a null context string.
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The timer starts after context preparation, so the traced time covers the remote call
		// and the exception handling, not context setup.
		long startTime = System.currentTimeMillis();
		try {
			// Same arguments plus the context string go to searchx. The returned list is handed
			// back as it is, with no copy, sort or paging applied here.
			return eventMgmtService.searchx(criteria, sortByColumns,
					ascending, startIndex, pageSize, strContext);
		} catch (EJBException e) {
			// Unwraps container failures. An EJBException whose cause is, for example, an
			// IllegalArgumentException rethrows that IllegalArgumentException itself. One with a
			// checked cause or no cause is rethrown unchanged. Exceptions other than EJBException
			// are not caught and pass straight through.
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			// Reached when the cause is not a RuntimeException, including a null cause. The
			// original EJBException keeps its own stack trace.
			throw e;
		} finally {
			// client performance trace: first UI caller found on the stack plus elapsed time
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			// The stack capture and message formatting run only when FINE is enabled, so at the
			// default level the finally block costs a single level check. Because this sits in
			// finally, a trace is written for failed calls as well as successful ones.
			if (loggerObj.isLoggable(Level.FINE)) {
				// Created only to read the current call stack; it is never thrown.
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				// Scans from the innermost frame and stops at the first class name containing
				// ".ui.". Frame 0 is this method, so for a stack of search in this delegate, then
				// load in some.ui.Page, then deeper callers, the loop picks load in some.ui.Page.
				// If no frame matches, sTrace stays null and the NON-UI placeholders are logged.
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// Positions 0 to 4 hold the method name, a fixed service label, the caller class,
				// the caller method and the elapsed milliseconds. The call arguments start at
				// position 5, so the argN slots in the pattern must stay in step with the array. A
				// start at 1000 and an end at 1250 prints TIME:[250]. Arguments are made into
				// strings by concatenation, so a null prints as null.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"search",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + criteria, "" + sortByColumns,
										"" + ascending, "" + startIndex,
										"" + pageSize });
			}
		}
	}

	/**
	 * Forwards the login name, global user id and organization name for one event to createUserx.
	 * Nothing is returned, so success shows only as the absence of an exception.
	 */
	public void createUser(long eventKey, String oimLoginName, String globalUserID,
			String orgName) throws EventManagementException {
		// Same context preparation as in search. It must come before wrapContext, which needs a
		// context to wrap.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The four parameters travel in declared order, followed by the context string.
			eventMgmtService.createUserx(eventKey, oimLoginName, globalUserID, orgName,
					strContext);
		} catch (EJBException e) {
			// Only an EJBException is inspected. Any other exception raised by createUserx,
			// including a declared EventManagementException, reaches the caller without passing
			// through this block.
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			// The trace pattern below has four argument slots, {5} to {8}, one for each parameter.
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"createUser",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + oimLoginName,
										"" + globalUserID, "" + orgName });
			}
		}
	}

	/**
	 * Forwards the link request; the keys and the account id go to the service as they are and are
	 * also written to the FINE trace.
	 */
	public void establishAccountLink(long eventKey, long usrKey,
			String orgKey, String serviceKey, String accountId)
			throws EventManagementException {
		// Context handling is the same as in the other forwarding methods. A missing context is
		// created rather than reported.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// usrKey is a long, while orgKey and serviceKey are strings. All five go over in
			// declared order, ahead of the context string.
			eventMgmtService.establishAccountLinkx(eventKey, usrKey,
					orgKey, serviceKey, accountId, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// Five argument slots, {5} to {9}, match the five parameters. Each value is logged
				// as its string form.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"establishAccountLink",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + usrKey,
										"" + orgKey, "" + serviceKey,
										"" + accountId });
			}
		}
	}

	/**
	 * Four-argument overload that also passes remarks; the three-argument form below calls a
	 * different remote overload without it.
	 */
	public void performBulkAction(String operation, HashMap context, List events,
			String remarks) throws EventManagementException {
		// The caller's HashMap named context is unrelated to the thread context handled here. Both
		// are sent, as separate arguments.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Goes to the five-argument performBulkActionx, with remarks placed just before the
			// context string.
			eventMgmtService.performBulkActionx(operation, context, events, remarks,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// The whole events list and context map are rendered through toString into the
				// trace, so large bulk calls produce long FINE lines.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"performBulkAction",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + operation, "" + context, "" + events,
										"" + remarks });
			}
		}
	}

	/**
	 * Overload with no remarks argument, so its trace has one slot fewer than the four-argument
	 * form.
	 */
	public void performBulkAction(String operation, HashMap context, List events)
			throws EventManagementException {
		// This overload does not delegate to the four-argument local form. It repeats the whole
		// sequence on its own.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Goes to the four-argument performBulkActionx, which has no remarks parameter.
			eventMgmtService.performBulkActionx(operation, context, events,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// Three argument slots, {5} to {7}, to match the missing remarks parameter.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new Object[] {
										"performBulkAction",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + operation, "" + context, "" + events });
			}
		}
	}

	/**
	 * Returns the total that getSearchCountx reports for the criteria. A caller can pair it with
	 * search's startIndex and pageSize to step through the results.
	 */
	public long getSearchCount(ReconSearchCriteria criteria) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The long is computed before the finally block runs, so the trace is written before
			// the value reaches the caller. A failure in the remote call still produces a trace,
			// with the elapsed time up to the failure.
			return eventMgmtService.getSearchCountx(criteria, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getSearchCount",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + criteria });
			}
		}
	}

	/**
	 * Forwards the link between an event and an object, together with the link type and
	 * comment.
	 */
	public void establishLink(long eventKey, long objectKey,
			String linkType, String comment) throws EventManagementException {
		// Same context preparation as the other forwarding methods. The link itself is not checked
		// locally.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// objectKey is a plain long key. linkType and comment are passed as free strings, with
			// no check here of which link types are allowed.
			eventMgmtService.establishLinkx(eventKey, objectKey,
					linkType, comment, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"establishLink",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + objectKey,
										"" + linkType, "" + comment });
			}
		}
	}

	/**
	 * Sends the whole ReconEvent object, not just a key, together with the context string. The raw
	 * List from getTargetAttrDetailsCollectionx is returned.
	 */
	public List getTargetAttrDetailsCollection(ReconEvent event) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getTargetAttrDetailsCollectionx(event,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// The event is traced through its toString, so how much detail the log shows
				// depends on that method.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getTargetAttrDetailsCollection",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + event });
			}
		}
	}

	/**
	 * Fetches the data object for one ReconEvent. Unlike the key-based getters that follow, its
	 * signature declares EventManagementException, which passes through untouched.
	 */
	public ReconEventData getReconEventData(ReconEvent event)
			throws EventManagementException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getReconEventDatax(event, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getReconEventData",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + event });
			}
		}
	}

	/**
	 * Returns the list that getMatchedUsersForEventx gives for the event key. The role, role
	 * member, role hierarchy, organization and account variants below repeat this shape, each
	 * calling its own x method.
	 */
	public List getMatchedUsersForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The key and the context string are the only arguments. The list is not copied or
			// filtered here.
			return eventMgmtService
					.getMatchedUsersForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getMatchedUsersForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Same pattern as getMatchedUsersForEvent, backed by getMatchedRolesForEventx.
	 */
	public List getMatchedRolesForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService
					.getMatchedRolesForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getMatchedRolesForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Same pattern, backed by getMatchedRoleMembersForEventx. The single trace argument is the
	 * event key.
	 */
	public List getMatchedRoleMembersForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getMatchedRoleMembersForEventx(eventKey,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getMatchedRoleMembersForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Same pattern, backed by getMatchedRoleHierarchiesForEventx.
	 */
	public List getMatchedRoleHierarchiesForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getMatchedRoleHierarchiesForEventx(
					eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getMatchedRoleHierarchiesForEvent",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey });
			}
		}
	}

	/**
	 * Same pattern, backed by getMatchedOrgsForEventx.
	 */
	public List getMatchedOrgsForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService
					.getMatchedOrgsForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getMatchedOrgsForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Same pattern, backed by getMatchedAccountsForEventx. It is the last of the list-returning
	 * match getters.
	 */
	public List getMatchedAccountsForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getMatchedAccountsForEventx(eventKey,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getMatchedAccountsForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Returns the single user that getLinkedUserForEventx reports for the event. Whatever comes
	 * back, including null, is passed on without a check.
	 */
	public User getLinkedUserForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedUserForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedUserForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Linked-organization counterpart of getLinkedUserForEvent, backed by getLinkedOrgForEventx.
	 */
	public Organization getLinkedOrgForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedOrgForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedOrgForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Linked-role counterpart, backed by getLinkedRoleForEventx. The result is returned unchecked.
	 */
	public Role getLinkedRoleForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedRoleForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedRoleForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Linked-role-member counterpart, backed by getLinkedRoleMemberForEventx.
	 */
	public RoleMember getLinkedRoleMemberForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedRoleMemberForEventx(eventKey,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedRoleMemberForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Linked-role-hierarchy counterpart, backed by getLinkedRoleHierarchyForEventx.
	 */
	public RoleHierarchy getLinkedRoleHierarchyForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedRoleHierarchyForEventx(eventKey,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedRoleHierarchyForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Linked-account counterpart, backed by getLinkedAccountForEventx. Like the other linked
	 * getters, it traces only the event key.
	 */
	public Account getLinkedAccountForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService.getLinkedAccountForEventx(eventKey,
					strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getLinkedAccountForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Returns the history list that getReconHistoryForEventx gives for the event key, unchanged.
	 */
	public List getReconHistoryForEvent(long eventKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return eventMgmtService
					.getReconHistoryForEventx(eventKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getReconHistoryForEvent",
								"eventMgmtService",
								sTrace != null ? sTrace.getClassName()
										: "NON-UI Class",
								sTrace != null ? sTrace.getMethodName()
										: "NON-UI Method",
								new Long(System.currentTimeMillis() - startTime),
								"" + eventKey });
			}
		}
	}

	/**
	 * Forwards the account creation, including status, unchanged.
	 */
	public void createAccount(long eventKey, long userKey,
			String orgKey, String roleKey, String serviceKey,
			String accountId, boolean status)
			throws EventManagementException {
		// Context preparation as elsewhere. A failure in wrapContext still lets the account
		// creation be sent, with a null context string.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Eight arguments go over: the seven parameters in declared order, status included,
			// followed by the context string.
			eventMgmtService.createAccountx(eventKey, userKey, orgKey,
					roleKey, serviceKey, accountId,
					status, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// serviceKey is the only argument altered for the trace. A non-null value shows as
				// a fixed mask and a null shows as the text null, so the key itself is not written
				// to the log. The other six parameters appear as their string forms in slots {5}
				// to {11}.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
								new Object[] {
										"createAccount",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + userKey,
										"" + orgKey, "" + roleKey,
										serviceKey != null ? "********" : "null",
										"" + accountId,
										"" + status });
			}
		}
	}

	/**
	 * Forwards the user link; principal goes over as a string with no parsing done
	 * here.
	 */
	public void establishUserLink(long eventKey, long userKey,
			String orgKey, String roleKey, String principal)
			throws EventManagementException {
		// Same context preparation as the other forwarding methods.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// principal is sent after roleKey and before the context string, without being parsed
			// or checked here.
			eventMgmtService.establishUserLinkx(eventKey, userKey,
					orgKey, roleKey, principal, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"establishUserLink",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + userKey,
										"" + orgKey, "" + roleKey,
										"" + principal });
			}
		}
	}

	/**
	 * Forwards the assignment and returns the boolean that assignEventx gives. assignType and
	 * objectKey are longs passed through without interpretation.
	 */
	public boolean assignEvent(long eventKey, String remarks, long assignType,
			long objectKey) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String strContext = null;
		try {
			strContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// The returned boolean is computed before the finally block writes the trace, so the
			// caller gets it after logging.
			return eventMgmtService.assignEventx(eventKey, remarks, assignType,
					objectKey, strContext);
		} catch (EJBException e) {
			if ((e instanceof EJBException)
					&& ((e.getCause() instanceof RuntimeException)))
				throw ((RuntimeException) e.getCause());
			throw e;
		} finally {
			Logger loggerObj = Logger.getLogger("oracle.iam.clientperf");
			if (loggerObj.isLoggable(Level.FINE)) {
				Exception exceptionObj = new Exception();
				StackTraceElement[] stackTraceElementArray = exceptionObj
						.getStackTrace();
				StackTraceElement sTrace = null;
				for (int j = 0; (j < stackTraceElementArray.length)
						&& (sTrace == null); ++j) {
					if (stackTraceElementArray[j].getClassName().contains(
							".ui.")) {
						sTrace = stackTraceElementArray[j];
					}
				}

				// Four argument slots, {5} to {8}. The remarks text is logged as given.
				loggerObj
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"assignEvent",
										"eventMgmtService",
										sTrace != null ? sTrace.getClassName()
												: "NON-UI Class",
										sTrace != null ? sTrace.getMethodName()
												: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime),
										"" + eventKey, "" + remarks,
										"" + assignType, "" + objectKey });
			}
		}
	}

	/**
	 * Injection point for instances built with the no-argument constructor. It replaces any
	 * reference obtained earlier. readObject does not use it and sets the field directly.
	 */
	public void setEventMgmtService(EventMgmtServiceExtended eventMgmtService) {
		this.eventMgmtService = eventMgmtService;
	}
	
	/**
	 * Custom deserialization hook. The non-transient state is read first, then the transient
	 * service is fetched from the Spring bean factory under the name EventMgmtServiceEJB. A
	 * deserialized copy therefore does not carry over the constructor's JNDI result or an injected
	 * reference.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		// Must run before anything else reads from the stream, as the default serialization
		// protocol expects. With no non-transient fields, it only consumes the default field data.
		stream.defaultReadObject();
		// the service reference is transient, so resolve it again after deserialization
		eventMgmtService = SpringBeanFactory
			    .getBean("EventMgmtServiceEJB",EventMgmtServiceExtended.class);
	}

}

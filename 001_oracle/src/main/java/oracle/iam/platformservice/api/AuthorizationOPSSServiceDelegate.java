/*
 * Forwards authorization checks from a client to a remote object of type
 * AuthorizationOPSSServiceExtended, and exposes them through the AuthorizationOPSSService
 * interface. Each of the nine check methods takes the same path. It makes sure a context is set
 * and turns it into a string with ContextManager.wrapContext. It then calls the matching remote
 * method whose name ends in x, with that string as the last argument, and unwraps a runtime cause
 * from any EJBException. Finally it logs the elapsed time to the oracle.iam.clientperf logger at
 * FINE. The remote reference lives in one transient field, filled by the JNDI constructor, by the
 * setter or by readObject after deserialization.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but only non-transient state is written to the stream; readObject rebuilds the
 * remote reference instead of reading it.
 */
public class AuthorizationOPSSServiceDelegate implements AuthorizationOPSSService, Serializable {
	/**
	 * Leaves the remote reference null, so setAuthorizationOPSSService has to be called before any
	 * check method, or the forwarding call dereferences null.
	 */
	public AuthorizationOPSSServiceDelegate() throws NoSuchServiceException {
	}

	/**
	 * Read by every check method and written only by the JNDI constructor, the setter and
	 * readObject; being transient, it is skipped when the delegate is serialized and must be
	 * restored by readObject.
	 */
	private transient AuthorizationOPSSServiceExtended authorizationOPSSService;

	/**
	 * Resolves the remote service through the given JndiTemplate once, at construction, so every
	 * later call reuses the same reference.
	 */
	public AuthorizationOPSSServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// On WebSphere the remote interface name is looked up and the result is narrowed with
			// PortableRemoteObject.narrow instead of a plain cast. On any other platform, a name
			// made of the bean name, '#' and the remote interface name is looked up with a typed
			// lookup.
			if (OIMPlatformFactory.isWebSphere()) {
				Object objectref = jndiTemplate
						.lookup("oracle.iam.platformservice.api.AuthorizationOPSSServiceRemote");
				this.authorizationOPSSService = (AuthorizationOPSSServiceExtended) PortableRemoteObject.narrow(
						objectref, AuthorizationOPSSServiceExtended.class);
			} else
				this.authorizationOPSSService = jndiTemplate.lookup(
						"ejb.stateless.AuthorizationOPSSService#oracle.iam.platformservice.api.AuthorizationOPSSServiceRemote",
						AuthorizationOPSSServiceExtended.class);
		} catch (NamingException e) {
			// A failed lookup aborts construction with a NoSuchServiceException wrapping the
			// NamingException, so no delegate is returned without a reference.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Asks whether id may perform action on resource. The answer comes wholly from the remote
	 * hasAccessx; this method adds only context passing, exception unwrapping and timing.
	 */
	public AuthorizationResult hasAccess(String id, PolicyConstants.Resources resource,
			PolicyConstants.Actions action) throws AccessDeniedException {
		// Sets up a client context only when none is current, so an existing context is kept and
		// wrapped as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// Stays null if wrapContext throws, because the exception is only printed; the call still
		// goes out with a null context string.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Taken after wrapping, so TIME covers the remote call plus the stack scan in finally, not
		// the context setup.
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.hasAccessx(id, resource, action, wrappedContext);
		} catch (EJBException e) {
			// EJBException is the container's wrapper, so rethrowing a RuntimeException cause lets
			// callers catch the original type. For example, an IllegalArgumentException raised
			// remotely arrives as itself. AccessDeniedException is not caught here and passes
			// straight through.
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			// A checked or null cause leaves the EJBException itself to propagate.
			throw e;
		} finally {
			// Runs after both a return and a throw, so failed calls are timed and logged too.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// All stack capture and formatting are skipped unless FINE is enabled for this logger,
			// which keeps the normal path cheap.
			if (perfLogger.isLoggable(Level.FINE)) {
				// Created only to read the current call stack; it is never thrown.
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				// Walks from index 0, which is this method, toward outer callers and stops at the
				// first class name containing ".ui.". For example, with frames [this delegate,
				// a.ui.Page.load, a.App.run] the UI fields become a.ui.Page and load. With no
				// match they read NON-UI Class and NON-UI Method.
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// The standard formatters fill {0}..{7} from the array via MessageFormat, so a
				// 1234 ms call prints TIME:[1,234] in an English locale. Each argument is joined
				// to "" first, so a null id prints null instead of failing.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "hasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + action });
			}
		}
	}

	/**
	 * Same flow as the first hasAccess, with a targetId passed between resource and action and
	 * logged as arg2.
	 */
	public AuthorizationResult hasAccess(String id, PolicyConstants.Resources resource,
			String targetId, PolicyConstants.Actions action) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			// Argument order must match the five-parameter hasAccessx in
			// AuthorizationOPSSServiceExtended, with wrappedContext last.
			return this.authorizationOPSSService.hasAccessx(id, resource, targetId, action,
					wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// The format string lists arg0..arg3 to match the four values after the time, {5}
				// through {8}.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "hasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetId, "" + action });
			}
		}
	}

	/**
	 * Variant that takes an OperationContext in place of an action; the object is passed through
	 * unchanged and logged by its toString.
	 */
	public AuthorizationResult hasAccess(String id, PolicyConstants.Resources resource,
			String targetId, OperationContext operationContext) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.hasAccessx(id, resource, targetId,
					operationContext, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "hasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetId, "" + operationContext });
			}
		}
	}

	/**
	 * Adds an attributes Map after the action. It is sent as given; an empty or null map is not
	 * checked here.
	 */
	public AuthorizationResult hasAccess(String id, PolicyConstants.Resources resource,
			String targetId, PolicyConstants.Actions action, Map attributes) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.hasAccessx(id, resource, targetId, action,
					attributes, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "hasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetId, "" + action, "" + attributes });
			}
		}
	}

	/**
	 * Checks one action for a list of targetIds in a single remote call and returns one
	 * AuthorizationResult for the whole list, not one per id.
	 */
	public AuthorizationResult bulkHasAccess(String id, PolicyConstants.Resources resource,
			List targetIds, PolicyConstants.Actions action) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.bulkHasAccessx(id, resource, targetIds, action,
					wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// The list is logged through its toString, so a long targetIds list makes the FINE
				// line equally long.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "bulkHasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetIds, "" + action });
			}
		}
	}

	/**
	 * Bulk variant with an attributes Map, forwarded as the fifth argument of the six-parameter
	 * bulkHasAccessx.
	 */
	public AuthorizationResult bulkHasAccess(String id, PolicyConstants.Resources resource, List targetIds,
			PolicyConstants.Actions action, Map attributes) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.bulkHasAccessx(id, resource, targetIds, action,
					attributes, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object[] { "bulkHasAccess",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetIds, "" + action, "" + attributes });
			}
		}
	}

	/**
	 * Checks action on targetId of resource together with relatedId of relatedResource. All six
	 * values are forwarded in this order, followed by wrappedContext.
	 */
	public AuthorizationResult hasAccessRelationship(String id, PolicyConstants.Resources resource,
			String targetId, PolicyConstants.Resources relatedResource, String relatedId,
			PolicyConstants.Actions action) throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.hasAccessRelationshipx(id, resource, targetId,
					relatedResource, relatedId, action, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// The six arguments fill {5}..{10] in the same order as the call: id, resource,
				// targetId, relatedResource, relatedId, action.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
						new Object[] { "hasAccessRelationship",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource, "" + targetId, "" + relatedResource, "" + relatedId,
								"" + action });
			}
		}
	}

	/**
	 * List form of hasAccessRelationship with an extra boolean flag, which this method passes on
	 * and logs without reading.
	 */
	public AuthorizationResult bulkHasAccessRelationship(String id,
			PolicyConstants.Resources resource, List targetIds, PolicyConstants.Resources relatedResource,
			List relatedIds, PolicyConstants.Actions action, boolean flag)
			throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.bulkHasAccessRelationshipx(id, resource, targetIds,
					relatedResource, relatedIds, action, flag, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// The seven arguments occupy {5}..{11}, with flag last.
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
								new Object[] { "bulkHasAccessRelationship",
										"authorizationOPSSService",
										uiElement != null ? ((StackTraceElement) uiElement).getClassName()
												: "NON-UI Class",
										uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
												: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
										"" + id,
										"" + resource, "" + targetIds, "" + relatedResource,
										"" + relatedIds, "" + action,
										"" + flag });
			}
		}
	}

	/**
	 * Returns the List produced by allowedActionsx for id on resource; this signature does not fix
	 * the element type.
	 */
	public List allowedActions(String id, PolicyConstants.Resources resource)
			throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.authorizationOPSSService.allowedActionsx(id, resource, wrappedContext);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception trace = new Exception();
				StackTraceElement[] stackTrace = trace.getStackTrace();
				Object uiElement = null;
				for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiElement = stackTrace[i];
					}
				}
				// Only two arguments are logged, so the format string stops at arg1:{6}.
				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "allowedActions",
								"authorizationOPSSService",
								uiElement != null ? ((StackTraceElement) uiElement).getClassName()
										: "NON-UI Class",
								uiElement != null ? ((StackTraceElement) uiElement).getMethodName()
										: "NON-UI Method", new Long(System.currentTimeMillis() - startTime),
								"" + id,
								"" + resource });
			}
		}
	}

	/**
	 * Replaces the shared remote reference. It is needed after the no-arg constructor and affects
	 * all later calls on this delegate.
	 */
	public void setAuthorizationOPSSService(AuthorizationOPSSServiceExtended authorizationOPSSService) {
		this.authorizationOPSSService = authorizationOPSSService;
	}

	/**
	 * Called by Java serialization. defaultReadObject must come first, to read the non-transient
	 * fields before the transient reference is restored.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// Fetches the reference again as the bean named AuthorizationOPSSServiceEJB, so a
		// deserialized delegate does not keep a null field. The JNDI path from the constructor is
		// not repeated.
		this.authorizationOPSSService = SpringBeanFactory.getBean(
				"AuthorizationOPSSServiceEJB", AuthorizationOPSSServiceExtended.class);
	}
}

/*
 * Client-side proxy for the entitlement service that forwards every call to a remote
 * EntitlementServiceExtended EJB. Each public method follows the same sequence. It makes sure a
 * platform context exists and turns it into a string with ContextManager.wrapContext. It then
 * calls the matching x-suffixed remote method with that string and unwraps an EJBException that
 * carries a RuntimeException. Finally it logs the elapsed time to the oracle.iam.clientperf logger
 * at FINE level. The remote reference is the only instance state; it is transient and is set by
 * the JNDI constructor, by setEntitlementService, or by readObject on deserialization.
 */
package oracle.iam.provisioning.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateEntitlementException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.FormFieldNotFoundException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.LookupValueNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.Entitlement;

import org.springframework.jndi.JndiTemplate;

/**
 * Remote delegate class for EntitlementService EJB.
 */
public class EntitlementServiceDelegate implements EntitlementService, Serializable {

	/**
	 * Not serialized; readObject fills it again from the Spring bean factory, so a deserialized
	 * delegate does not keep a reference obtained through JNDI. It stays null after the
	 * no-argument constructor until setEntitlementService is called, and every forwarding method
	 * dereferences it.
	 */
	private transient EntitlementServiceExtended entitlementService;

	/**
	 * Performs no lookup, so the caller must inject the remote reference with
	 * setEntitlementService before calling any service method; otherwise the forwarding call
	 * throws NullPointerException.
	 */
	public EntitlementServiceDelegate() throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote EJB once, at construction; the JNDI name and the lookup style depend on
	 * the application server platform.
	 */
	public EntitlementServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// On WebSphere the looked-up object is an RMI-IIOP stub. It must be narrowed with
			// PortableRemoteObject.narrow before it can be cast to the interface.
			if (OIMPlatformFactory.isWebSphere()) {
				entitlementService = (EntitlementServiceExtended) PortableRemoteObject.narrow(jndiTemplate
						.lookup("oracle.iam.provisioning.api.EntitlementServiceRemote"), EntitlementServiceExtended.class);
			} else {
				// On other platforms the typed JndiTemplate.lookup does the cast, using a name
				// that joins the bean name and the remote interface with '#'.
				entitlementService = jndiTemplate.lookup(
						"ejb.stateless.EntitlementService#oracle.iam.provisioning.api.EntitlementServiceRemote",
						EntitlementServiceExtended.class);
			}
		} catch (NamingException ne) {
			// A missing or unreachable binding surfaces as NoSuchServiceException wrapping the
			// NamingException, so construction fails instead of producing a delegate with a null
			// reference.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Pattern for all the forwarding methods below; they differ only in which remote method they
	 * call and which arguments they log.
	 */
	@Override
	public Entitlement addEntitlement(Entitlement entitlement) throws ITResourceNotFoundException, ObjectNotFoundException,
			DuplicateEntitlementException, GenericEntitlementServiceException, FormFieldNotFoundException,
			LookupValueNotFoundException, FormNotFoundException, AccessDeniedException {
		// Sets up a client context only when none exists, so an already established context is
		// never replaced.
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		// If wrapping throws, the stack trace is printed and the remote call still goes ahead with
		// a null context string.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		// Timing starts after context setup and ends inside the finally block after the stack
		// scan, so the logged time covers the remote call, exception handling and the scan.
		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			// Calls the x-suffixed remote method, which takes the wrapped context as an extra
			// trailing argument.
			return entitlementService.addEntitlementx(entitlement, wrappedContext);
		} catch (EJBException ex) {
			// The EJB container wraps unchecked exceptions in EJBException, so rethrowing the
			// RuntimeException cause gives callers the original unchecked exception. Checked
			// exceptions declared by the method pass through untouched, because only EJBException
			// is caught here.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			// An EJBException whose cause is not a RuntimeException, including one with a null
			// cause, is rethrown as is.
			throw ex;
		}

		finally {
			// Runs both on success and on any exception, so failed calls are also timed and
			// logged.
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			// All stack and timing work is skipped unless FINE is enabled, so normal calls pay
			// only for the logger lookup and the level check.
			if (log.isLoggable(Level.FINE)) {
				// This Exception is created only to capture the current call stack; it is never
				// thrown.
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				// Walks outward from this method and keeps the first frame whose class name
				// contains '.ui.', treating it as the calling screen; the current == null test
				// ends the loop at the first match. Example: for a stack of this delegate, then a
				// helper, then a class in a '.ui.' package, the third frame is chosen. If no frame
				// matches, the placeholders 'NON-UI Class' and 'NON-UI Method' are logged instead.
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				// Placeholders {0} to {5} take, in order, the API method name, the fixed service
				// label, the UI class, the UI method, the elapsed milliseconds and the argument's
				// string form. Example: start 1000 and end 1250 log TIME:[250].
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"addEntitlement", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + entitlement });
			}

		}

	}

	/**
	 * Follows the same forwarding sequence as addEntitlement, calling updateEntitlementx.
	 */
	@Override
	public Entitlement updateEntitlement(Entitlement entitlement) throws EntitlementNotFoundException,
			GenericEntitlementServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.updateEntitlementx(entitlement, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"updateEntitlement", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + entitlement });
			}

		}
	}

	/**
	 * Bulk update: forwards the whole list to updateEntitlementsx in one remote call and logs the
	 * list's string form as the single argument.
	 */
	@Override
	public List<Entitlement> updateEntitlements(List<Entitlement> entitlements) throws BulkException {
		if (ContextManager.getContext() == null) {
			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.updateEntitlementsx(entitlements, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"updateEntitlements", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + entitlements });
			}

		}
	}

	/**
	 * Forwards the key to deleteEntitlementx and returns its boolean unchanged; the key is logged
	 * as its decimal string.
	 */
	@Override
	public boolean deleteEntitlement(long key) throws GenericEntitlementServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.deleteEntitlementx(key, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"deleteEntitlement", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + key });
			}

		}
	}

	/**
	 * Bulk add through addEntitlementsx in a single remote call. The raw List that comes back is
	 * returned as List<Entitlement> without checking its elements.
	 */
	@Override
	public List<Entitlement> addEntitlements(List<Entitlement> entitlements) throws BulkException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.addEntitlementsx(entitlements, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"addEntitlements", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + entitlements });
			}

		}
	}

	/**
	 * Has no return value, so control leaves the try block after the remote call and falls through
	 * to the finally logging.
	 */
	@Override
	public void deleteEntitlements(long[] keys) throws BulkException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			entitlementService.deleteEntitlementsx(keys, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"deleteEntitlements", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + keys });
			}

		}
	}

	/**
	 * Forwards both the key and the OperationContext to the three-argument findEntitlementx; its
	 * log line adds a placeholder {6} for the context.
	 */
	@Override
	public Entitlement findEntitlement(long key, OperationContext operationContext) throws GenericEntitlementServiceException,
			EntitlementNotFoundException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.findEntitlementx(key, operationContext, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
						"findEntitlement", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + key,
						"" + operationContext });
			}

		}
	}

	/**
	 * Forwards to the two-argument findEntitlementx, which takes no OperationContext.
	 */
	@Override
	public Entitlement findEntitlement(long key) throws GenericEntitlementServiceException, EntitlementNotFoundException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.findEntitlementx(key, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
						"findEntitlement", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + key });
			}

		}
	}

	/**
	 * The remote search returns a raw List, which is returned here as List<Entitlement>. The
	 * criteria and the parameter map are both logged through their string forms.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<Entitlement> findEntitlements(SearchCriteria searchCriteria, HashMap<String, Object> contextParams)
			throws GenericEntitlementServiceException {
		if (ContextManager.getContext() == null) {

			// to support OIM client API
			ClientContextSetter.setClientContext();

		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception cbex) {
			cbex.printStackTrace();
		}

		Long start = null;
		Long end = null;
		StackTraceElement[] stack;
		StackTraceElement current = null;
		start = System.currentTimeMillis();
		try {
			return entitlementService.findEntitlementsx(searchCriteria, contextParams, wrappedContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

		finally {
			Logger log = Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(Level.FINE)) {
				Exception ex = new Exception();

				stack = ex.getStackTrace();
				for (int i = 0; i < stack.length && current == null; i++) {
					if (stack[i].getClassName().contains(".ui.")) {
						current = stack[i];
					}
				}
				end = System.currentTimeMillis();
				log.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
						"findEntitlements", "entitlementService", (current != null) ? current.getClassName() : "NON-UI Class",
						(current != null) ? current.getMethodName() : "NON-UI Method", new Long((end - start)), "" + searchCriteria,
						"" + contextParams });
			}

		}
	}

	/**
	 * Injection point for the remote reference, needed after the no-argument constructor; it also
	 * replaces any reference obtained by the JNDI constructor.
	 */
	public void setEntitlementService(EntitlementServiceExtended entitlementService) {
		this.entitlementService = entitlementService;
	}

	/**
	 * Custom deserialization hook: after the default fields are restored, it resolves the
	 * transient remote reference again, because that field is not written when the object is
	 * serialized.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Resolves the Spring bean named EntitlementServiceEJB rather than doing a JNDI lookup, so
		// a deserialized delegate depends on that bean and not on the constructor's JNDI names.
		entitlementService = SpringBeanFactory.getBean("EntitlementServiceEJB",
				EntitlementServiceExtended.class);
	}

}

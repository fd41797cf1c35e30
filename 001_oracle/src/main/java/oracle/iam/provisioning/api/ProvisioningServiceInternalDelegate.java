/*
 * Client-side implementation of ProvisioningServiceInternal that forwards each call to a
 * ProvisioningServiceInternalExtended remote bean, adding the caller's context as a wrapped
 * string. All four operations follow one order: ensure a context exists, wrap it, take a start
 * time, call the matching x method, unwrap a RuntimeException carried inside an EJBException, and
 * in a finally block write an optional timing line to the oracle.iam.clientperf logger. The remote
 * reference is the only state the methods share. It comes from a JNDI lookup in the one-argument
 * constructor, from setProvisioningServiceInternal, or from a Spring bean after deserialization.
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
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.GenericProvisioningException;

import org.springframework.jndi.JndiTemplate;

/**
 * The implementation of Provisioning Service Internal interface. This
 * implementation is not meant to be used by Oracle Identity Manager
 * clients.
 * 
 */
public class ProvisioningServiceInternalDelegate
		implements ProvisioningServiceInternal, Serializable {

	/**
	 * Transient, so it is not written when the delegate is serialized; readObject sets it again on
	 * the receiving side.
	 */
	private transient ProvisioningServiceInternalExtended provisioningServiceInternal;

	/**
	 * Leaves the remote reference null, so setProvisioningServiceInternal must be called before
	 * any operation is used.
	 */
	public ProvisioningServiceInternalDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote bean through JNDI. WebSphere needs the looked-up object narrowed with
	 * PortableRemoteObject, while other servers use a typed lookup under the mapped name.
	 */
	public ProvisioningServiceInternalDelegate(JndiTemplate jndi)
			throws NoSuchServiceException {
		try {
			if (OIMPlatformFactory.isWebSphere())
				this.provisioningServiceInternal = ((ProvisioningServiceInternalExtended) PortableRemoteObject
						.narrow(jndi
								.lookup("oracle.iam.provisioning.api.ProvisioningServiceInternalRemote"),
								ProvisioningServiceInternalExtended.class));
			else
				this.provisioningServiceInternal = jndi
						.lookup(
								"ejb.stateless.ProvisioningServiceInternal#oracle.iam.provisioning.api.ProvisioningServiceInternalRemote",
								ProvisioningServiceInternalExtended.class);
		} catch (NamingException e) {
			// Lookup failures reach callers as NoSuchServiceException with the NamingException as
			// cause.
			throw new NoSuchServiceException(e);
		}
	}

	public void updateAccountWithAppInstanceAndType(long accountId)
			throws GenericProvisioningException {
		String extCallerContext = null;
		// wrapContext needs a current context, so a client context is created when the thread has
		// none.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			// If wrapping throws, the trace is printed and extCallerContext stays null, and the
			// remote call below still runs with a null context.
			extCallerContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Timed from here, so the logged duration covers the remote call and exception unwrapping,
		// not context setup.
		long startTime = System.currentTimeMillis();
		try {
			this.provisioningServiceInternal
					.updateAccountWithAppInstanceAndTypex(accountId,
							extCallerContext);
		} catch (EJBException ee) {
			// Passes on the bean's own runtime exception instead of the container wrapper. Any
			// other cause, including a null cause, leaves the EJBException itself to be rethrown.
			if (ee.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) ee.getCause());
			}
			throw ee;
		} finally {
			// Runs in finally, so timing is logged on success and on failure alike, but only when
			// FINE is enabled for this logger.
			Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (clientPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiClassElement = null;
				// Finds the first stack frame whose class name contains ".ui.". For example, a
				// frame in com.x.ui.Page reports that class and its method; with no such frame the
				// log shows NON-UI Class and NON-UI Method.
				for (int i = 0; (i < stackTrace.length)
						&& (uiClassElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						uiClassElement = stackTrace[i];
				}
				clientPerfLogger
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"updateAccountWithAppInstanceAndType",
										"provisioningServiceInternal",
										uiClassElement != null ? uiClassElement
												.getClassName()
												: "NON-UI Class",
										uiClassElement != null ? uiClassElement
												.getMethodName()
												: "NON-UI Method",
										Long.valueOf(
												System.currentTimeMillis()
														- startTime),
										""
												+ accountId });
			}
		}
	}

	public List findEntitlementInstances(List entitlementInstanceIds)
			throws GenericProvisioningException {
		// Same context, remote call, unwrapping and logging sequence as
		// updateAccountWithAppInstanceAndType. The result list is returned from the remote
		// findEntitlementInstancesx unchanged.
		String extCallerContext = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			extCallerContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.provisioningServiceInternal.findEntitlementInstancesx(
					entitlementInstanceIds, extCallerContext);
		} catch (EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) ee.getCause());
			}
			throw ee;
		} finally {
			Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (clientPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiClassElement = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiClassElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						uiClassElement = stackTrace[i];
				}
				clientPerfLogger
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"findEntitlementInstances",
										"provisioningServiceInternal",
										uiClassElement != null ? uiClassElement
												.getClassName()
												: "NON-UI Class",
										uiClassElement != null ? uiClassElement
												.getMethodName()
												: "NON-UI Method",
										Long.valueOf(
												System.currentTimeMillis()
														- startTime),
										""
												+ entitlementInstanceIds });
			}
		}
	}

	/**
	 * Follows the same sequence, passing userIds and the extra query parameters through to
	 * findProvisionedAccountsx as given.
	 */
	public List findProvisionedAccounts(List userIds, HashMap additionalQueryParameters)
			throws GenericProvisioningException {
		String extCallerContext = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			extCallerContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.provisioningServiceInternal.findProvisionedAccountsx(
					userIds, additionalQueryParameters, extCallerContext);
		} catch (EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) ee.getCause());
			}
			throw ee;
		} finally {
			Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (clientPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiClassElement = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiClassElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						uiClassElement = stackTrace[i];
				}
				clientPerfLogger
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"findProvisionedAccounts",
										"provisioningServiceInternal",
										uiClassElement != null ? uiClassElement
												.getClassName()
												: "NON-UI Class",
										uiClassElement != null ? uiClassElement
												.getMethodName()
												: "NON-UI Method",
										Long.valueOf(
												System.currentTimeMillis()
														- startTime),
										""
												+ userIds,
										"" + additionalQueryParameters });
			}
		}
	}

	/**
	 * Forwards an API name, method name and argument array to invokeLegacyAPIx and returns
	 * whatever object it produces, adding AccessDeniedException to the declared exceptions.
	 */
	public Object invokeLegacyAPI(String api, String methodName,
			Object[] args) throws GenericProvisioningException,
			AccessDeniedException {
		String extCallerContext = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		try {
			extCallerContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.provisioningServiceInternal.invokeLegacyAPIx(
					api, methodName, args,
					extCallerContext);
		} catch (EJBException ee) {
			if (ee.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) ee.getCause());
			}
			throw ee;
		} finally {
			Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (clientPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiClassElement = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiClassElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui."))
						uiClassElement = stackTrace[i];
				}
				clientPerfLogger
						.log(
								Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new Object[] {
										"invokeLegacyAPI",
										"provisioningServiceInternal",
										uiClassElement != null ? uiClassElement
												.getClassName()
												: "NON-UI Class",
										uiClassElement != null ? uiClassElement
												.getMethodName()
												: "NON-UI Method",
										Long.valueOf(
												System.currentTimeMillis()
														- startTime),
										"" + api, "" + methodName,
										"" + args });
			}
		}
	}

	/**
	 * Supplies the remote reference directly, as needed after using the no-argument constructor.
	 */
	public void setProvisioningServiceInternal(
			ProvisioningServiceInternalExtended provisioningServiceInternal) {
		this.provisioningServiceInternal = provisioningServiceInternal;
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Reads the serialized non-transient state first, as custom readObject requires, before
		// restoring the transient reference.
		in.defaultReadObject();
		// Deserialized delegates take the Spring bean named ProvisioningServiceInternalEJB instead
		// of repeating the JNDI lookup.
		this.provisioningServiceInternal = SpringBeanFactory
				.getBean("ProvisioningServiceInternalEJB",
						ProvisioningServiceInternalExtended.class);
	}
}

/*
 * Forwards each RoleSODService call to a remote RoleSODServiceExtended bean and appends the
 * caller's wrapped context string as the last argument. Every public method takes the same path.
 * It makes sure a client context exists, wraps it, times the remote call and replaces an
 * EJBException by its cause when that cause is a RuntimeException. In a finally block it then logs
 * the elapsed time together with the first calling frame from a ".ui." package. The bean reference
 * is transient, so it is set by the JNDI constructor, by the setter, or by a Spring lookup after
 * deserialization.
 */
package oracle.iam.rolesod.api;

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
import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

import org.springframework.jndi.JndiTemplate;

public class RoleSODServiceDelegate implements RoleSODService, Serializable {
	/**
	 * Remote bean that every call goes through; it stays null until the JNDI constructor,
	 * setRoleSODService or readObject assigns it.
	 */
	private transient RoleSODServiceExtended roleSODService;

	/**
	 * Leaves the bean reference unset, so setRoleSODService must run before any service method.
	 */
	public RoleSODServiceDelegate() throws NoSuchServiceException {
	}

	public RoleSODServiceDelegate(JndiTemplate pJndiTemplate)
			throws NoSuchServiceException {
		try {
			// When OIMPlatformFactory.isWebSphere() is true, the object looked up under the remote
			// interface name is narrowed through PortableRemoteObject; otherwise a
			// bean-name#interface JNDI name is looked up and JndiTemplate checks the type.
			if (OIMPlatformFactory.isWebSphere())
				this.roleSODService = ((RoleSODServiceExtended) PortableRemoteObject
						.narrow(
								pJndiTemplate
										.lookup("oracle.iam.rolesod.api.RoleSODServiceRemote"),
								RoleSODServiceExtended.class));
			else
				this.roleSODService = pJndiTemplate
						.lookup("ejb.stateless.RoleSODService#oracle.iam.rolesod.api.RoleSODServiceRemote",
								RoleSODServiceExtended.class);
		} catch (NamingException namingException) {
			// A failed lookup surfaces as NoSuchServiceException wrapping the naming error, so the
			// constructor never completes without a bean.
			throw new NoSuchServiceException(namingException);
		}
	}

	public RoleSODConflict[] getSODConflicts(String id)
			throws RoleSODServiceException, AccessDeniedException {
		// A client context is set up only when ContextManager reports none, so an existing context
		// is reused as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			// The context is turned into a string that becomes the last remote argument; if
			// wrapping throws, the trace is printed and the call goes on with a null string.
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The start time is taken before the call, and logging runs in finally, so the logged time
		// covers failed calls too.
		long timeStamp = System.currentTimeMillis();
		try {
			String wrappedContext = contextString;

			return this.roleSODService.getSODConflictsx(id, wrappedContext);
		} catch (EJBException ejbException) {
			// A runtime cause is rethrown by itself so callers see the original unchecked
			// exception; any other cause leaves the EJBException to propagate as is.
			if ((ejbException.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbException.getCause());
			}
			throw ejbException;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

			// Stack walking and message building run only when FINE is enabled on the clientperf
			// logger.
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement calledStackTraceElement = null;

				// Picks the first frame, nearest this method, whose class name contains ".ui.";
				// for frames [RoleSODServiceDelegate, a.ui.Page, b.ui.Other] that is a.ui.Page.
				// With no match the log shows NON-UI Class and NON-UI Method.
				for (int i = 0; (i < stackTrace.length)
						&& (calledStackTraceElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						calledStackTraceElement = stackTrace[i];
					}
				}

				// Placeholders {0} to {5} take the method name, service name, UI class and method,
				// elapsed milliseconds and the id; "" + id prints a null id as null.
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new Object[] {
										"getSODConflicts",
										"roleSODService",
										calledStackTraceElement != null ? calledStackTraceElement
												.getClassName() : "NON-UI Class",
										calledStackTraceElement != null ? calledStackTraceElement
												.getMethodName() : "NON-UI Method",
										Long.valueOf(System.currentTimeMillis()
												- timeStamp), "" + id });
			}
		}
	}

	/**
	 * Same flow as the one-argument form; start and end are passed through unchanged and logged as
	 * arg1 and arg2.
	 */
	public RoleSODConflict[] getSODConflicts(String id, long startValue,
			long endValue) throws RoleSODServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long timeStamp = System.currentTimeMillis();
		try {
			long start = startValue;
			long end = endValue;
			String wrappedContext = contextString;

			return this.roleSODService.getSODConflictsx(id, start, end, wrappedContext);
		} catch (EJBException ejbException) {
			if ((ejbException.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbException.getCause());
			}
			throw ejbException;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement calledStackTraceElement = null;

				for (int i = 0; (i < stackTrace.length)
						&& (calledStackTraceElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						calledStackTraceElement = stackTrace[i];
					}
				}

				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new Object[] {
										"getSODConflicts",
										"roleSODService",
										calledStackTraceElement != null ? calledStackTraceElement
												.getClassName() : "NON-UI Class",
										calledStackTraceElement != null ? calledStackTraceElement
												.getMethodName() : "NON-UI Method",
										Long.valueOf(System.currentTimeMillis()
												- timeStamp), "" + id,
										"" + startValue, "" + endValue });
			}
		}
	}

	/**
	 * Same flow with no result; arg0 is "" + conflicts, which prints the array's type and identity
	 * hash, not its elements.
	 */
	public void storeSODConflicts(RoleSODConflict[] conflicts)
			throws RoleSODServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long timeStamp = System.currentTimeMillis();
		try {
			String wrappedContext = contextString;
			this.roleSODService.storeSODConflictsx(conflicts, wrappedContext);
		} catch (EJBException ejbException) {
			if ((ejbException.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbException.getCause());
			}
			throw ejbException;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement calledStackTraceElement = null;

				for (int i = 0; (i < stackTrace.length)
						&& (calledStackTraceElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						calledStackTraceElement = stackTrace[i];
					}
				}

				perfLogger.log(Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"storeSODConflicts",
								"roleSODService",
								calledStackTraceElement != null ? calledStackTraceElement
										.getClassName() : "NON-UI Class",
								calledStackTraceElement != null ? calledStackTraceElement
										.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis()
										- timeStamp), "" + conflicts });
			}
		}
	}

	/**
	 * Same flow; both the id and the full comment text appear in the FINE log.
	 */
	public void updateApproverComment(String id, String comment)
			throws RoleSODServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long timeStamp = System.currentTimeMillis();
		try {
			String idValue = id;
			String commentValue = comment;
			String wrappedContext = contextString;

			this.roleSODService.updateApproverCommentx(idValue, commentValue, wrappedContext);
		} catch (EJBException ejbException) {
			if ((ejbException.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbException.getCause());
			}
			throw ejbException;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception().getStackTrace();
				StackTraceElement calledStackTraceElement = null;

				for (int i = 0; (i < stackTrace.length)
						&& (calledStackTraceElement == null); i++) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						calledStackTraceElement = stackTrace[i];
					}
				}

				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"updateApproverComment",
										"roleSODService",
										calledStackTraceElement != null ? calledStackTraceElement
												.getClassName() : "NON-UI Class",
										calledStackTraceElement != null ? calledStackTraceElement
												.getMethodName() : "NON-UI Method",
										Long.valueOf(System.currentTimeMillis()
												- timeStamp), "" + id,
										"" + comment });
			}
		}
	}

	/**
	 * Sets the bean used by every later call; it is needed after the no-argument constructor.
	 */
	public void setRoleSODService(RoleSODServiceExtended roleSODService) {
		this.roleSODService = roleSODService;
	}

	/**
	 * Restores the transient bean after deserialization by fetching the RoleSODServiceEJB bean
	 * from Spring, so a deserialized delegate can make calls again.
	 */
	private void readObject(ObjectInputStream ois) throws IOException,
			ClassNotFoundException {
		ois.defaultReadObject();
		this.roleSODService = SpringBeanFactory
				.getBean("RoleSODServiceEJB", RoleSODServiceExtended.class);
	}
}

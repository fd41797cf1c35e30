package oracle.iam.certification.api;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Every public method here follows one pattern: make sure a client context exists, wrap it into a
 * string, forward the call to the matching "x" method of certificationService with that string as
 * the last argument, and log the timing in finally. The field is transient, so a deserialized copy
 * holds null until it is assigned again.
 */
public class CertificationServiceDelegate implements CertificationService,
		Serializable {

	/**
	 * Not serialized with the delegate. It must be set again before any method is called on a
	 * deserialized instance.
	 */
	private transient CertificationServiceExtended certificationService;

	public void certifyRemainingApplicationInstanceContent(Long applicationId,
			String userKey, SearchCriteria criteria, String comments)
			throws CertificationServiceException {

		// The context is set only when none exists, so a caller's existing context is kept as it
		// is. wrapContext below needs a context to wrap.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// If wrapping throws, the trace is printed and INWMConetxt stays null. The call still
			// goes ahead and passes null as the context argument.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The clock starts after the context is set up, so the logged TIME covers only the remote
		// call and its unwrapping.
		long startTime = System.currentTimeMillis();

		try {
			this.certificationService
					.certifyRemainingApplicationInstanceContentx(applicationId,
							userKey, criteria, comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			// Only EJBException is caught here. A CertificationServiceException from the service
			// is not caught and reaches the caller as it is.
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				// A runtime cause is rethrown in place of its EJB wrapper, so callers see the
				// original exception type.
				throw ((RuntimeException) t);
			}
			// A checked cause, or no cause at all, leaves the EJBException itself as what the
			// caller sees.
			throw e;
		} finally {
			// This runs after success, after a rethrown exception, and after a return value has
			// been computed. Failed calls are therefore timed and logged too.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack capture and string building below happen only when FINE is enabled on this
			// logger, so they cost nothing otherwise.
			if (logger.isLoggable(Level.FINE)) {
				// The throwaway Exception is never thrown. It is only a way to get the current
				// call stack.
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				// Frames run from innermost to outermost, so the first class name containing
				// ".ui." is the UI caller closest to this delegate. For example, a stack of this
				// delegate, then x.ui.Page.save, then y.ui.Shell.run gives "x.ui.Page" and "save".
				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Placeholders {0} to {4} are always API name, service label, UI class, UI method
				// and elapsed time. Arguments start at {5}, so n arguments use {5} to {4+n}, and
				// the array must have 5+n entries for every placeholder to be filled.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"certifyRemainingApplicationInstanceContent",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										applicationId + "",
										userKey + "",
										criteria + "",
										comments + "" });
			}
		}
	}

	/**
	 * This overload takes an explicit set of ids. The other overload selects by SearchCriteria.
	 * Both log the same API name, so only the ARGS text tells them apart.
	 */
	public void certifyApplicationInstances(Long applicationId, String userKey,
			Integer certificationAction, Set applicationIds,
			String certifyComments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.certificationService.certifyApplicationInstancesx(
					applicationId, userKey, certificationAction, applicationIds,
					certifyComments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// There are five arguments here, so the message uses {5} to {9} and the array has
				// ten entries.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"certifyApplicationInstances",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										applicationId + "",
										userKey + "",
										certificationAction + "",
										applicationIds + "",
										certifyComments + "" });
			}
		}
	}

	/**
	 * This overload selects instances by SearchCriteria instead of a set of ids. It logs under the
	 * same API name as the set-based overload.
	 */
	public void certifyApplicationInstances(Long applicationId, String userKey,
			Integer certificationAction, SearchCriteria criteria,
			String certifyComments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.certificationService.certifyApplicationInstancesx(
					applicationId, userKey, certificationAction, criteria,
					certifyComments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"certifyApplicationInstances",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										applicationId + "",
										userKey + "",
										certificationAction + "",
										criteria + "",
										certifyComments + "" });
			}
		}
	}

	/**
	 * There are eight arguments, the most of any method here. The message runs to {12}, so the
	 * array holds thirteen entries.
	 */
	public void certifyApplicationInstanceEntitlements(Long certificationId,
			String userKey, Long applicationInstanceId, Set entitlementIds,
			Set accountIds, Integer certificationAction, Date date,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.certificationService.certifyApplicationInstanceEntitlementsx(
					certificationId, userKey, applicationInstanceId, entitlementIds, accountIds,
					certificationAction, date, comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// date is logged through Date.toString, so a null date appears as "null".
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
								new Object[] {
										"certifyApplicationInstanceEntitlements",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long
												.valueOf(System
														.currentTimeMillis()
														- startTime),
										certificationId + "",
										userKey + "",
										applicationInstanceId + "",
										entitlementIds + "",
										accountIds + "",
										certificationAction + "",
										date + "",
										comments + "" });
			}
		}
	}

	/**
	 * This method passes only the comments along, with no certification action or date.
	 */
	public void updateApplicationInstanceEntitlementComments(Long certificationId,
			String userKey, Long applicationInstanceId, Set entitlementIds,
			Set accountIds, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.certificationService
					.updateApplicationInstanceEntitlementCommentsx(certificationId,
							userKey, applicationInstanceId, entitlementIds, accountIds,
							comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
								new Object[] {
										"updateApplicationInstanceEntitlementComments",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										applicationInstanceId + "",
										entitlementIds + "",
										accountIds + "",
										comments + "" });
			}
		}
	}

	/**
	 * The count comes straight from the service. The finally block still logs after the return
	 * value has been computed.
	 */
	public Long getFilteredApplicationInstanceCountByCertification(
			Long certificationId, String userKey, SearchCriteria criteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The returned value is passed through unchanged, and null is returned as it is.
			return this.certificationService
					.getFilteredApplicationInstanceCountByCertificationx(
							certificationId, userKey, criteria,
							INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new Object[] {
										"getFilteredApplicationInstanceCountByCertification",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										criteria + "" });
			}
		}
	}

	/**
	 * There are only two arguments, so the message stops at {6}.
	 */
	public RoleCertificationStats getRoleCertificationStats(Long certificationId,
			String userKey) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The stats object comes straight from the service, with no copy made here.
			return this.certificationService.getRoleCertificationStatsx(
					certificationId, userKey, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"getRoleCertificationStats",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "" });
			}
		}
	}

	public Long getRolePolicyEntitlementCount(Long certificationId,
			String userKey, Long roleId, SearchCriteria criteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			return this.certificationService.getRolePolicyEntitlementCountx(
					certificationId, userKey, roleId, criteria,
					INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"getRolePolicyEntitlementCount",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										roleId + "",
										criteria + "" });
			}
		}
	}

	/**
	 * paginationContext is forwarded as given. Its toString output is what appears in the log.
	 */
	public List getRoleMembersByBatch(Long certificationId,
			String userKey, Long roleId, PaginationContext paginationContext,
			SearchCriteria criteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The list is returned as it is and carries no element type at this level.
			return this.certificationService.getRoleMembersByBatchx(
					certificationId, userKey, roleId, paginationContext,
					criteria, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"getRoleMembersByBatch",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										roleId + "",
										paginationContext + "",
										criteria + "" });
			}
		}
	}

	/**
	 * This follows the same paging and filter argument order as getRoleMembersByBatch: pagination
	 * first, then criteria.
	 */
	public List getRolePolicyEntitlementsByBatch(Long certificationId,
			String userKey, Long roleId, PaginationContext paginationContext,
			SearchCriteria criteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			return this.certificationService
					.getRolePolicyEntitlementsByBatchx(certificationId, userKey,
							roleId, paginationContext,
							criteria, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"getRolePolicyEntitlementsByBatch",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										roleId + "",
										paginationContext + "",
										criteria + "" });
			}
		}
	}

	/**
	 * This count takes the same filter arguments as getRoleMembersByBatch, without pagination.
	 */
	public Long getRoleMemberCount(Long certificationId,
			String userKey, Long roleId, SearchCriteria criteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			return this.certificationService.getRoleMemberCountx(certificationId,
					userKey, roleId, criteria, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"getRoleMemberCount",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										roleId + "",
										criteria + "" });
			}
		}
	}

	/**
	 * The criteria select which members are updated. The action, date and comments are applied to
	 * all of them in one call.
	 */
	public void updateRoleMemberStatusWithFilter(Long certificationId,
			String userKey, Long roleId,
			SearchCriteria criteria, Integer certificationAction,
			Date date, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			this.certificationService.updateRoleMemberStatusWithFilterx(
					certificationId, userKey, roleId, criteria,
					certificationAction, date, comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// There are seven arguments, so the message uses {5} to {11} and the array has
				// twelve entries.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
								new Object[] {
										"updateRoleMemberStatusWithFilter",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										userKey + "",
										roleId + "",
										criteria + "",
										certificationAction + "",
										date + "",
										comments + "" });
			}
		}
	}
}

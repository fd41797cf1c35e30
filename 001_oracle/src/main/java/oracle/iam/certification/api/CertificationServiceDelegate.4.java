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
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Client-side delegate: every method repeats one pattern (ensure a context, wrap it, call the
 * matching "x" method on the extended service with the wrapped context appended, unwrap EJB
 * failures, log timing at FINE). A new method should keep all five steps in this order so remote
 * calls behave alike.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

	/**
	 * Transient, so it is not carried through serialization; after an instance is deserialized the
	 * field is null until something reassigns it, and any call would then fail with a
	 * NullPointerException.
	 */
	private transient CertificationServiceExtended certificationService = null;

	@Override
	public void updateRoleMemberCommentsWithFilter(Long certificationId,
			String reviewerId, Long roleId, SearchCriteria searchCriteria,
			String comments) throws CertificationServiceException {

		// A context must exist before wrapContext runs; without this, a caller with no context
		// would pass no identity to the service.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		// A failure to wrap is only printed, not rethrown, so the remote call still goes ahead
		// with a null jsonContext; what the service does with null is decided on its side.
		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Taken after the context work, so the logged TIME covers the remote call only, not
		// context setup.
		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateRoleMemberCommentsWithFilterx(certificationId,
					reviewerId, roleId, searchCriteria, comments, jsonContext);
		} catch (EJBException ejbe) {
			// Unwraps the container's EJBException so callers see the service's own
			// RuntimeException instead of the wrapper. A checked cause, or no cause at all, leaves
			// the EJBException to propagate unchanged. CertificationServiceException is declared
			// and passes through untouched.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			// Runs in finally, so timing is logged whether the call returned or threw; a throw
			// here would replace the original exception, so this block must not fail.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Guards the stack walk and string building, which are costly and done only when FINE
			// is on for this logger.
			if (logger.isLoggable(Level.FINE)) {
				// A fresh exception's stack trace gives the current call chain; it is used only to
				// find the calling UI frame, never thrown.
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				// Stops at the first frame whose class name contains ".ui.", which is the
				// innermost UI caller; with none, the log shows the "NON-UI" placeholders.
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Placeholders {0}-{4} are method name, service name, UI class, UI method and
				// elapsed ms; {5} onward are the arguments in declaration order. Each argument is
				// concatenated with "" so a null prints as "null" and never fails the format.
				// Adding a parameter means adding both a placeholder and an array entry; an
				// unmatched placeholder is printed as written.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateRoleMemberCommentsWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + searchCriteria,  "" + comments,  });
			}
		}

	}

	/**
	 * Sets one status, date and comment on the role members named by catalogIds, with the same
	 * delegate pattern as the rest of the class.
	 */
	@Override

	public void updateSelectedRoleMemberStatus(Long certificationId,
			String reviewerId, Long roleId, Set catalogIds, Integer status,
			Date date, String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateSelectedRoleMemberStatusx(certificationId,
					reviewerId, roleId, catalogIds, status, date, comments,
					jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Seven arguments, so the pattern runs to {11}: 5 fixed slots plus 7 arguments
				// gives 0 to 11.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  " + "]", new Object[] {
						"updateSelectedRoleMemberStatus",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + catalogIds,  "" + status,  "" + date,  "" + comments,  });
			}
		}

	}

	/**
	 * Comment-only counterpart of updateSelectedRoleMemberStatus for the members named by
	 * catalogIds.
	 */
	@Override

	public void updateSelectedRoleMemberComments(Long certificationId,
			String reviewerId, Long roleId, Set catalogIds, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateSelectedRoleMemberCommentsx(certificationId,
					reviewerId, roleId, catalogIds, comments, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateSelectedRoleMemberComments",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + catalogIds,  "" + comments,  });
			}
		}

	}

	/**
	 * Filter-based variant: rows are picked by searchCriteria on the service side rather than by
	 * explicit ids.
	 */
	@Override

	public void updateRolePolicyStatusWithFilter(Long certificationId,
			String reviewerId, Long roleId, SearchCriteria searchCriteria,
			Integer status, Date date, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateRolePolicyStatusWithFilterx(certificationId,
					reviewerId, roleId, searchCriteria, status, date, comments,
					jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  " + "]", new Object[] {
						"updateRolePolicyStatusWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + searchCriteria,  "" + status,  "" + date,  "" + comments,  });
			}
		}

	}

	/**
	 * Comment-only, filter-based counterpart of updateRolePolicyStatusWithFilter.
	 */
	@Override

	public void updateRolePolicyCommentsWithFilter(Long certificationId,
			String reviewerId, Long roleId, SearchCriteria searchCriteria,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateRolePolicyCommentsWithFilterx(certificationId,
					reviewerId, roleId, searchCriteria, comments, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateRolePolicyCommentsWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + searchCriteria,  "" + comments,  });
			}
		}

	}

	/**
	 * Both catalogIds and policyIds are passed through as given; no check for empty or null sets
	 * happens here.
	 */
	@Override

	public void updateSelectedRolePolicyStatus(Long certificationId,
			String reviewerId, Long roleId, Set catalogIds, Set policyIds,
			Integer status, Date date, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateSelectedRolePolicyStatusx(certificationId,
					reviewerId, roleId, catalogIds, policyIds, status, date,
					comments, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Eight arguments, so the placeholders run to {12}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  arg7:{12}  " + "]", new Object[] {
						"updateSelectedRolePolicyStatus",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + catalogIds,  "" + policyIds,  "" + status,  "" + date,  "" + comments,  });
			}
		}

	}

	/**
	 * Comment-only counterpart of updateSelectedRolePolicyStatus.
	 */
	@Override

	public void updateSelectedRolePolicyComments(Long certificationId,
			String reviewerId, Long roleId, Set catalogIds, Set policyIds,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			certificationService.updateSelectedRolePolicyCommentsx(certificationId,
					reviewerId, roleId, catalogIds, policyIds, comments,
					jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  " + "]", new Object[] {
						"updateSelectedRolePolicyComments",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + roleId,  "" + catalogIds,  "" + policyIds,  "" + comments,  });
			}
		}

	}

	/**
	 * Returns the service's list directly. Paging is described by pagingContext and applied by the
	 * service, not here.
	 */
	@Override

	public List getIDCRolesByBatch(Long certificationId, String reviewerId,
			PaginationContext pagingContext, SearchCriteria searchCriteria)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The return value is computed before the finally block runs, so the timing log
			// follows the call without changing the result.
			return certificationService.getIDCRolesByBatchx(certificationId,
					reviewerId, pagingContext, searchCriteria, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// The pagination context is logged through its toString, which decides how much of
				// it appears.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  " + "]", new Object[] {
						"getIDCRolesByBatch",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + pagingContext,  "" + searchCriteria,  });
			}
		}

	}

	/**
	 * Declares no checked exception, unlike its siblings, so only runtime failures can reach the
	 * caller.
	 */
	@Override

	public Long getFilteredRoleCountByCertification(Long certificationId,
			String reviewerId, SearchCriteria searchCriteria) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			return certificationService.getFilteredRoleCountByCertificationx(
					certificationId, reviewerId, searchCriteria, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  " + "]", new Object[] {
						"getFilteredRoleCountByCertification",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + searchCriteria,  });
			}
		}

	}

	/**
	 * Overload taking explicit items; the other overload selects rows by searchCriteria. Both log
	 * under the same name "certifyRoles", so only the ARGS part of the log tells them apart.
	 */
	@Override

	public void certifyRoles(Long certificationId, String reviewerId, List items,
			Integer status, String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Resolves to the List overload of certifyRolesx by the static type of items.
			certificationService.certifyRolesx(certificationId, reviewerId, items,
					status, comments, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"certifyRoles",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + items,  "" + status,  "" + comments,  });
			}
		}

	}

	/**
	 * Criteria-based overload of certifyRoles; it differs from the List form only in which
	 * certifyRolesx overload it calls.
	 */
	@Override

	public void certifyRoles(Long certificationId, String reviewerId,
			SearchCriteria searchCriteria, Integer status, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Resolves to the SearchCriteria overload of certifyRolesx.
			certificationService.certifyRolesx(certificationId, reviewerId,
					searchCriteria, status, comments, jsonContext);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"certifyRoles",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + reviewerId,  "" + searchCriteria,  "" + status,  "" + comments,  });
			}
		}

	}

}

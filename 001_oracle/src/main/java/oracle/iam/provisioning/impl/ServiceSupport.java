package oracle.iam.provisioning.impl;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import oracle.iam.exception.OIMError;
import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AdminRoleService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.__;

/**
 * What the application instance and entitlement services share: statements on the operational
 * database, the caller and his administrator roles, and the errors of bulk calls.
 */
final class ServiceSupport {

	private static final String[] ADMINISTRATOR_ROLES = { PolicyConstants.AdminRole.SYSTEM_ADMINISTRATOR.getAdminRoleName(),
			PolicyConstants.OrganizationScopingSecurityAttributes.APPLICATION_INSTANCE_ADMINISTRATOR_ORGS.getSecAdminRoleName() };

	private ServiceSupport() {
	}

	/**
	 * The key of the calling user, or null for a call made without one (internal work).
	 */
	static String callerKey() {
		Object key = ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		// An empty key is treated like a missing one.
		return key == null || key.toString().length() == 0 ? null : key.toString();
	}

	/**
	 * Whether the call is made in a request's context (by the request's actions and checks).
	 */
	static boolean inRequest() {
		return ContextManager.getContext() != null && ContextManager.getContextType() == ContextManager.ContextTypes.REQUEST;
	}

	/**
	 * Lets through a caller that is system or application instance administrator, and calls
	 * without a user.
	 */
	static void checkAdministrator(String className, String method) throws AccessDeniedException {
		String userKey = callerKey();
		// A call without a user key passes unchecked.
		if (userKey == null) {
			return;
		}
		AdminRoleService adminRoles = Platform.getService(AdminRoleService.class);
		// Membership in either role is enough. The roles are tried in array order and the first
		// hit returns.
		for (String role : ADMINISTRATOR_ROLES) {
			List<?> memberships = adminRoles.listUsersMembershipInternal(userKey, role, null, false);
			if (memberships != null && !memberships.isEmpty()) {
				return;
			}
		}
		// Reached only when neither role has a membership, and the same message key is both logged
		// and thrown.
		Serializable[] params = { className + "/" + method, userKey };
		__.LOGGER.logp(Level.SEVERE, className, method, "IAM-4067039", params);
		throw new AccessDeniedException("IAM-4067039", LRB.DEFAULT.getString("IAM-4067039", params), params, null);
	}

	/**
	 * Runs the query with its arguments (Long or String) and stands on its first row, if any.
	 */
	static tcDataSet query(String sql, Object... args) throws Exception {
		PreparedStatementUtil select = statement(sql, args);
		select.execute();
		tcDataSet rows = select.getDataSet();
		// An empty result is returned unpositioned, so callers must check the row count before
		// reading columns.
		if (rows.getRowCount() > 0) {
			rows.goToRow(0);
		}
		return rows;
	}

	/**
	 * The statement on the operational database with its arguments (Long, String or null) set.
	 */
	static PreparedStatementUtil statement(String sql, Object... args) {
		PreparedStatementUtil statement = new PreparedStatementUtil();
		statement.setStatement(XLDatabase.getInstance(), sql);
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof Long) {
				statement.setLong(i + 1, (Long) args[i]);
			} else {
				// Anything that is not a Long is cast to String, so a null binds as a string null
				// and an Integer or other type fails with a ClassCastException. Indices start at
				// 1, matching the argument order.
				statement.setString(i + 1, (String) args[i]);
			}
		}
		return statement;
	}

	/**
	 * A paging parameter (a number or its text); 0 when absent.
	 */
	static int number(Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		// Text is trimmed, so " 20 " gives 20. Non-numeric text throws NumberFormatException, and
		// a Number is truncated, so 2.9 gives 2.
		return value == null || value.toString().trim().length() == 0 ? 0 : Integer.parseInt(value.toString().trim());
	}

	static boolean blank(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * The key as a bound argument: null for 0 (none).
	 */
	static Long keyOrNull(long key) {
		// Negative keys count as none, the same as 0.
		return key > 0 ? Long.valueOf(key) : null;
	}

	/**
	 * " ORDER BY" the column, descending when the order says so.
	 */
	static String orderBy(String column, Object sortOrder) {
		// Any order not starting with "DESC" in any case, including null, sorts ascending. The
		// column is pasted into the SQL text, not bound.
		return " ORDER BY " + column + (sortOrder != null && sortOrder.toString().toUpperCase().startsWith("DESC") ? " DESC" : " ASC");
	}

	static OIMError error(Exception e) {
		// Only the first of several service errors is kept.
		if (e instanceof OIMServiceException && !((OIMServiceException) e).getErrors().isEmpty()) {
			return ((OIMServiceException) e).getErrors().get(0);
		}
		return new OIMError(e.getMessage());
	}

	/**
	 * One BulkException carrying the error of each failed item.
	 */
	static void failIfAny(List<OIMError> errors) throws BulkException {
		// An empty list throws nothing.
		if (!errors.isEmpty()) {
			BulkException bulk = new BulkException();
			bulk.setErrors(errors);
			throw bulk;
		}
	}
}

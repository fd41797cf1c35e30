/*
 * Wraps a raw SQL string in an EclipseLink ReadAllQuery and defines one such query for the admin
 * roles held by a user.
 */
package oracle.iam.platform.authopss.util;

import oracle.iam.platform.authopss.vo.AdminRole;

import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.SQLCall;

/**
 * Custom query wrapper that allows query to be completely specified using SQL.
 * 
 * 
 */
public class CustomQueryHelper {

	private final ReadAllQuery readQuery;

	/**
	 * With a null returnedClass the query has no target class; argument names are registered in
	 * array order to bind the #name placeholders.
	 */
	private CustomQueryHelper(Class returnedClass, String sql, String[] args) {
		SQLCall sqlCall = new SQLCall(sql);
		if (returnedClass != null) {
			readQuery = new ReadAllQuery(returnedClass, sqlCall);
		} else {
			readQuery = new ReadAllQuery(sqlCall);
		}

		if (args != null) {
			for (String arg : args) {
				readQuery.addArgument(arg);
			}
		}
	}

	public ReadAllQuery getQuery() {
		return readQuery;
	}

	/**
	 * Joins roles to memberships for the user bound to #user_id; DISTINCT keeps one row per role.
	 */
	public static final CustomQueryHelper GET_ADMIN_ROLES_FOR_USER =
			new CustomQueryHelper(AdminRole.class,
					"SELECT DISTINCT ar.* FROM ADMIN_ROLE ar, ADMIN_ROLE_MEMBERSHIP arm "+
					"WHERE ar.ROLE_ID=arm.ROLE_ID AND arm.USER_ID=#user_id", new String[] { "user_id" } );
}

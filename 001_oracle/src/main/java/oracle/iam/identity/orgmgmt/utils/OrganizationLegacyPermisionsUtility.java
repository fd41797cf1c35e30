/*
 * Computes legacy permissions on organizations for the logged-in user by querying the operational
 * database directly. A user holds CREATE if any of their groups, direct or nested through the
 * group hierarchy, has an insert-allowed row. Only such a user then receives UPDATE, ENABLE and
 * DISABLE for organizations whose group rows have write set, and DELETE where delete is set.
 * Database errors are logged rather than thrown, so a failure yields missing or empty permissions
 * instead of an exception.
 */
package oracle.iam.identity.orgmgmt.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.logging.SuperLogger;

public class OrganizationLegacyPermisionsUtility {

	/**
	 * Shared by every method here. printDebug writes to it at FINE and the catch blocks at SEVERE
	 * and WARNING.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();

	/**
	 * Not final, so it can be switched at runtime to echo debug messages to standard output as
	 * well.
	 */
	static boolean DEBUG = false;

	/**
	 * Enumeration of legacy organization permissions.
	 */
	public enum LegacyPermission {

		/**
		 * Each constant's name string equals its identifier, so toString and getName return, for
		 * example, "UPDATE".
		 */
		CREATE("CREATE"), UPDATE("UPDATE"), 
		ENABLE("ENABLE"), DISABLE("DISABLE"), 
		DELETE("DELETE");
		
		private final String name;

		private LegacyPermission(String s) {
			name = s;
		}

		public String getName() {
			return name;
		}

		public String toString() {
			return name;
		}
		
	}

	
	/**
	 * Return permissions on given organizations. 
	 * Return empty arrays if there are no permissions.
	 * 
	 * @param orgKeys Collection of keys for an organization
	 * @return Map<String, LegacyPermissione[]> list of permissions
	 */
	public static Map<String, LegacyPermission[]> getPermissionsForOrganizations(long [] orgKeys) {
		// The user key comes from the current request context as a String. Long.parseLong throws
		// NumberFormatException if it is null or not numeric.
		String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		return getUserPermissionsForOrganizations(Long.parseLong(loggedUserKey), orgKeys);
	}
	
	
	/**
	 * @param userKey key of the user whose permissions needs to be evaluated
	 * @param orgKeys Collection of keys for an organization
	 * @return Map<String, LegacyPermissione[]> list of permissions
	 */
	private static Map<String, LegacyPermission[]> getUserPermissionsForOrganizations(long userKey, long [] orgKeys) {
	
		printDebug("User : " + userKey + " Orgs: " + orgKeys);
		
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet = null;
		// Set only when the user holds CREATE. It gates every per-organization permission further
		// down.
		boolean DOBPermission = false;
		ArrayList<Long> writableOrgs= new ArrayList<Long>();
		ArrayList<Long> deletableOrgs= new ArrayList<Long>();
		HashMap<String, LegacyPermission[]> result = new HashMap<String, LegacyPermission[]>();
				
		// Check Organization Create permission.
		LegacyPermission createPermission = getCreatePermisisonForUser(userKey);
		
		// The key "-1" is outside the organization keys, which are written as their decimal
		// values, and carries the CREATE grant in the returned map.
		if (createPermission != null && createPermission == LegacyPermission.CREATE) {
				result.put("-1", new LegacyPermission[]{LegacyPermission.CREATE});
				DOBPermission = true;
		}
					 
		// With no organization keys, the map holds at most the "-1" CREATE entry and no query is
		// run.
		if (orgKeys == null || orgKeys.length < 1)
			return result;
		
		// Now get update/delete permissions.
		StringBuffer commaSeparatedOrgKeys = new StringBuffer();
		// Builds the IN list without a leading comma, for example {5, 9, 12} gives "5,9,12".
		boolean first = true;
		for(long key: orgKeys) {
			if (!first)
				commaSeparatedOrgKeys.append("," + key);
			else {
				first = false;
				commaSeparatedOrgKeys.append("" + key);
			}
		}
		
		printDebug("commaSeparatedKeys : " + commaSeparatedOrgKeys);
		
		try {
			DataSource dataSource = Platform.getOperationalDS();
			
			connection = dataSource.getConnection();
			statement = connection.createStatement();
			
			// Groups of the user, directly or through the nested group hierarchy
			String getPermissionsSQL = "SELECT  DISTINCT act.ACT_KEY , aad.AAD_WRITE, " +
					"aad.AAD_DELETE FROM AAD aad , ACT act " +
					"where aad.UGP_KEY in " +
					"(SELECT DISTINCT ugp.UGP_KEY FROM UGP ugp WHERE ugp.UGP_KEY IN " +
					"(SELECT usg.UGP_KEY from USG usg WHERE usg.USR_KEY = "+userKey+" ) " +
					"OR ugp.UGP_KEY IN " +
					"(SELECT ugp_key FROM gpg start WITH gpg_ugp_key IN (SELECT usg.UGP_KEY from USG usg WHERE usg.USR_KEY = "+userKey+" ) " +
					"CONNECT BY NOCYCLE prior ugp_key =  gpg_ugp_key)) " +
					"and aad.ACT_KEY in ("+commaSeparatedOrgKeys+") " +
					"and aad.ACT_KEY = act.ACT_KEY"; 
			
			printDebug("SQL :" + getPermissionsSQL.toString());
			// The query takes the user's direct groups from USG, adds nested groups by walking GPG
			// with CONNECT BY NOCYCLE so cycles in the hierarchy do not loop, and returns each
			// distinct organization and write/delete flag pair for the requested keys.
			statement.execute(getPermissionsSQL.toString());
						
			resultSet = statement.getResultSet();
			
			while (resultSet.next()) {
				long act_key = resultSet.getLong("ACT_KEY");
				String aad_write = resultSet.getString("AAD_WRITE");
				String aad_delete = resultSet.getString("AAD_DELETE");				
				// Only the string "1" counts as granted. An organization can appear in several
				// rows from different groups, so it may be added to a list more than once, which
				// contains() below tolerates.
				if (aad_write.equals("1"))
					writableOrgs.add(new Long(act_key));
				if (aad_delete.equals("1"))
					deletableOrgs.add(new Long(act_key));
			}
			resultSet.close();
		} catch (SQLException e1) {
			// The error is only logged. The lists keep whatever rows were read before the failure,
			// and the method still builds a result from them.
			LOGGER.logp(Level.SEVERE, "OrganizationLegacyPermisionsUtility.class",
					"getUserPermissionsForOrganizations()", e1.getMessage(), e1);
		} finally {
			// On the normal path the result set was already closed above, and closing it again has
			// no effect under JDBC.
			try {
				if (resultSet != null)
					resultSet.close();
				if (statement != null)
					statement.close();
				if (connection != null)
					connection.close();
				
			} catch (SQLException e) {
				LOGGER.logp(Level.WARNING, "OrganizationLegacyPermisionsUtility.class",
						"getUserPermissionsForOrganizations()", e.getMessage(), e);
			}
		}

		// Every requested key gets an entry. Example: with CREATE held, an organization that is
		// both writable and deletable maps to [UPDATE, ENABLE, DISABLE, DELETE], a write-only one
		// maps to [UPDATE, ENABLE, DISABLE], and without CREATE each key maps to an empty array
		// whatever the query returned.
		for(long key: orgKeys) {
			if(DOBPermission) {
				ArrayList<LegacyPermission> permissions = new ArrayList<LegacyPermission>();
				if (writableOrgs.contains(new Long(key))) {
					permissions.add(LegacyPermission.UPDATE);
					permissions.add(LegacyPermission.ENABLE);
					permissions.add(LegacyPermission.DISABLE);
				}
				if (deletableOrgs.contains(new Long(key))) {
					permissions.add(LegacyPermission.DELETE);
				}
				result.put(""+key, permissions.toArray(new LegacyPermission[0]));
			}
			else{
				result.put(""+key, new LegacyPermission[0]);
			}
		}
		return result;

	}
	


	/**
	 * Always logs at FINE, and prints to standard output as well only when DEBUG is true.
	 */
	private static void printDebug(String message) {
		if (DEBUG) {
			System.out.println("DEBUG -> " + message);
		}
		LOGGER.fine(message);		
	}
	
	/**
	 * Returns CREATE or null, never any other constant. Null means either no matching row or a
	 * logged database failure.
	 */
	private static LegacyPermission getCreatePermisisonForUser(long userKey) {
		LegacyPermission permission = null;
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet = null;
		
		try {
			DataSource dataSource = Platform.getOperationalDS();
			connection = dataSource.getConnection();
			statement = connection.createStatement();
			
			// Matches insert-allowed SEL rows for the named data object held by any of the user's
			// direct or nested groups, using the same group expansion as the organization query.
			String createPermissionQuery = "select DISTINCT sel.SEL_INSERT_ALLOW from SEL sel, DOB dob, UGP ugp" +
			                " where dob.DOB_KEY=sel.DOB_KEY and ugp.UGP_KEY = sel.UGP_KEY and sel.SEL_INSERT_ALLOW = '1' and " +
			                "dob.DOB_NAME = 'com.selmedor.xl.dataobj.tcACT' and (ugp.ugp_key in (SELECT DISTINCT ugp.UGP_KEY FROM UGP ugp WHERE ugp.UGP_KEY IN " +
			                "(SELECT usg.UGP_KEY from USG usg WHERE usg.USR_KEY = "+userKey+" ) " +
			                "OR ugp.UGP_KEY IN (SELECT ugp_key FROM gpg start WITH gpg_ugp_key IN " +
			                "(SELECT usg.UGP_KEY from USG usg WHERE usg.USR_KEY = "+userKey+" ) " +
			                "CONNECT BY NOCYCLE prior ugp_key =  gpg_ugp_key)) )";

			printDebug("SQL :" + createPermissionQuery.toString());
			statement.execute(createPermissionQuery.toString());
			
			resultSet = statement.getResultSet();
			
			// The query already filters to '1', so the presence of any row is enough to grant
			// CREATE.
			if (resultSet.next())
				permission =  LegacyPermission.CREATE;
			
		} catch (SQLException e1) {
			LOGGER.logp(Level.SEVERE, "OrganizationLegacyPermisionsUtility.class",
					"getUserPermissionsForOrganizations()", e1.getMessage(), e1);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
				if (statement != null)
					statement.close();
				if (connection != null)
					connection.close();
				
			} catch (SQLException e) {
				LOGGER.logp(Level.WARNING, "OrganizationLegacyPermisionsUtility.class",
						"getUserPermissionsForOrganizations()", e.getMessage(), e);
			}
		}
		
		return permission;
	}
	


}

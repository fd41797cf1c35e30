/*
 * Finds access-policy/resource-object rows in pop whose pop_revoke_object is '0' and sets that
 * column from a colon-separated line "pol_key:obj_key:pol_name:obj_name:flag". doUpgrade gets
 * these lines either from findRNLAUncheckedPolicies or from the file named by
 * "AccessPolicy.FileName", then passes each one to upgradeRN. For each line, upgradeRN updates
 * pop, commits, and, if the policy is marked retrofit, flags that policy's users for a policy
 * update. findRNLAUncheckedPoliciesReport writes the same lines to a file so they can be edited
 * and then fed back in. Each method takes the connection as a parameter.
 */
package oracle.iam.accesspolicy.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RNLAUncheckedAccessPolicyUpgrade {


    public static String POLNLA_PROPERTY = "Access Policy-Resource Objects.Revoke Objects";	

	private Connection con;
	

	/**
	 * Runs doUpgrade with an empty parameter map, so the database-query path is taken rather than
	 * the file path; any failure is logged at WARNING.
	 */
	public static void main(String[] args) {	
		try {			
			Class.forName("oracle.jdbc.OracleDriver").newInstance();
			Connection con = null;
			con = DriverManager.getConnection("jdbc:oracle:thin:@localhost:5521:iamview", "example_user","<password>");

			RNLAUncheckedAccessPolicyUpgrade upg = new RNLAUncheckedAccessPolicyUpgrade();	

			HashMap<String,String> map = new HashMap<String,String>();
			upg.doUpgrade(con,map,Logger.getAnonymousLogger());
			
		}
		catch(Exception e) {
			UpgradeLogs.LOGGER.log(Level.WARNING,"Main",e);
		}		
	}

	
	/**
	 * Each line commits on its own inside upgradeRN, and a failing line is logged and skipped, so
	 * earlier rows stay updated and later rows are still tried.
	 */
	public void doUpgrade(Connection con,Map<String,String> params,Logger logger) throws Exception  {
		
		Vector rnlaPops = null;		
		String inpFileName = params.get("AccessPolicy.FileName");
		if (inpFileName==null) {		
			// Lines built here always carry flag 2, so on this path every matched row is set to
			// '2'.
			rnlaPops = findRNLAUncheckedPolicies(con);
			for(int i=0;i< rnlaPops.size();i++) {
				String rnlaPop = (String)rnlaPops.elementAt(i);
				try {
					upgradeRN(con,rnlaPop);
				}
				catch(Exception e) {
					UpgradeLogs.LOGGER.log(Level.WARNING,"Unable to upgrade policy object:"+rnlaPop+":Cause:"+e.toString());
				}
			}	
		}
		else { 
				BufferedReader buf = new BufferedReader(new FileReader(inpFileName));
				String line = null;
				// A blank line does not start with '#', reaches upgradeRN with zero tokens and is
				// logged as a warning.
				while ((line=buf.readLine())!=null) {
					// Lines starting with '#' are comments
					if (!line.startsWith("#")) {
						try {
							upgradeRN(con,line);
						}
						catch(Exception e) {
							UpgradeLogs.LOGGER.log(Level.WARNING,"Unable to upgrade policy object:"+line+":Cause:"+e.toString());
						}
					}

				}
		}		
	}
	
	/**
	 * For example, "101:202:P:O:2" updates the pop row with pol_key 101 and obj_key 202 to
	 * pop_revoke_object '2'.
	 */
	private void upgradeRN(Connection con,String popInfo) throws Exception {
		
		try {
			
			// Expected format: pol_key:obj_key:pol_name:obj_name:revoke_flag
			StringTokenizer st = new StringTokenizer(popInfo,":");
			// StringTokenizer merges adjacent ':' separators. An empty name such as "101:202::O:2"
			// gives 4 tokens, and a name containing ':' gives more than 5, so both lines are
			// rejected.
			if (st.countTokens() != 5) 
				throw new Exception("Not enough tokens as part of the policy object");
			long pol_key = (new Long(st.nextToken())).longValue();
			long obj_key = (new Long(st.nextToken())).longValue();
			// The two names are skipped; they only make the line readable in a report file.
			st.nextToken();
			st.nextToken();
			String rnla = st.nextToken();
			
			// A flag of "0" leaves the row unchanged.
			if(!rnla.equals("0")) {
				
				PreparedStatement updateStmt = con.prepareStatement("update pop set pop_revoke_object=? where pop.pol_key="+pol_key+" and pop.obj_key="+obj_key);
				updateStmt.setString(1, rnla);

				updateStmt.execute();

				// The commit comes before the retrofit check, so the revoke update is kept even if
				// the user update below fails.
				con.commit();
				updateStmt.close();

				
				// Check if the policy is retrofit
				
				PreparedStatement pstmt = con.prepareStatement("select pol_retrofit_policy from pol where pol_key="+pol_key);

				ResultSet rs = pstmt.executeQuery();

				// If no pol row exists, the value stays "0" and no user is flagged.
				String retrofit_policy = "0";
				if (rs.next()) {
					retrofit_policy = (String) rs.getObject(1);
				}
				pstmt.close();
				rs.close();

				// trim lets a padded value such as "1 " still count as retrofit.
				if (retrofit_policy.trim().equals("1")) {
					Statement stmt = con.createStatement();

					// Flags every user who belongs, through usg, to a group that pog links to this
					// policy.
					stmt.execute("update usr set usr_policy_update = '1' where usr_key in (select usr.usr_key from usr usr, usg usg, pog pog where usr.usr_key=usg.usr_key and usg.ugp_key=pog.ugp_key and pog.pol_key="+pol_key+")");

					con.commit();
					stmt.close();
				}
			}
			else {
					UpgradeLogs.LOGGER.log(Level.FINEST,"Do NOT handle deletion of a resource object from access policy");
			}
			return;
		}
		catch(Exception e) {
			// Rethrows so that doUpgrade can log the failing line.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Writes the same lines doUpgrade would apply, one per line, so the file can be edited and fed
	 * back in through "AccessPolicy.FileName". Errors are printed and rethrown.
	 */
	public void findRNLAUncheckedPoliciesReport(Connection con,String fname) throws Exception {

		System.out.println("fname:"+fname);
		FileWriter fw = null;
		try {

			File outFile = new File(fname);
			fw = new FileWriter(outFile);
			
			Vector pols = findRNLAUncheckedPolicies(con);
				for(int i=0;i<pols.size();i++) {
					fw.write((String)pols.elementAt(i));
					fw.write("\n");
				}
		}
		catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
		finally {
			// Closing in finally releases the file even when the query or a write fails.
			if (fw!=null)
			fw.close();
		}
	}
	
	/**
	 * Throws if the first query fails, or returns a partial list if a later query fails; the next
	 * caller then proceeds with fewer rows.
	 */
	private Vector findRNLAUncheckedPolicies(Connection con)  {
		
		// results stays null until the first query succeeds; the catch below uses this to choose
		// between throwing and returning a partial list.
		Vector results = null;
		
		try {
			
			String query = "select pol.pol_key, pol.pol_name, pop.obj_key, obj.obj_name " +
					" from pol, pop, obj where pol.pol_key=pop.pol_key and pop.obj_key=obj.obj_key and pop.pop_revoke_object='0'";

			PreparedStatement pstmt = con.prepareStatement(query);

		    ResultSet rs = pstmt.executeQuery();

		    results = new Vector();
		    while(rs.next()) {
				
		    	// The cast expects numeric keys as BigDecimal; any other type throws, which the
		    	// catch below handles.
		    	long pol_key = ((java.math.BigDecimal)rs.getObject(1)).longValue();
		    	String pol_name = (String)rs.getObject(2);
		    	long obj_key = ((java.math.BigDecimal)rs.getObject(3)).longValue();
		    	String obj_name = (String)rs.getObject(4);
		    				    	
		    	// For example, pol 5 with name "P" and obj 9 with name "O" gives "5:9:P:O:2".
		    	results.add(pol_key+":"+obj_key+":"+pol_name+":"+obj_name+":"+2);
		    	
		    	// This query and the two after it only check whether conditional enable, disable
		    	// and revoke (undo) tasks exist for the object. They log at FINEST when none is
		    	// found and do not change results.
		    	String enableAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" +
						" from mil, tos, pkg, obj where mil.tos_key=tos.tos_key and mil_app_effect='ENABLE' " +
						"and mil.mil_conditional='1' " +
						"and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key " +
						"and obj.obj_key="+obj_key;
		    	
		    	PreparedStatement pstmt1 = con.prepareStatement(enableAdapterQuery);
		    	ResultSet rs1 = pstmt1.executeQuery();		    	
		    	if (!rs1.next())
		    		UpgradeLogs.LOGGER.log(Level.FINEST,"No enable task defined for resource object:"+obj_name);
		    	rs1.close();
		    	pstmt1.close();

		    	String disableAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" +
		    	" from mil, tos, pkg, obj where mil.tos_key=tos.tos_key and mil_app_effect='DISABLE' " +
		    	"and mil.mil_conditional='1' " +
		    	"and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key " +
		    	"and obj.obj_key="+obj_key;

		    	pstmt1 = con.prepareStatement(disableAdapterQuery);
		    	rs1 = pstmt1.executeQuery();		    	
		    	if (!rs1.next())
		    		UpgradeLogs.LOGGER.log(Level.FINEST,"No disable task defined for resource object:"+obj_name);
		    	rs1.close();
		    	pstmt1.close();

				
		    	String revokeAdapterQuery = "select mil.mil_key, mil.mil_name, evt_key" +
		    	" from mil, tos, pkg, obj, unm where mil.tos_key=tos.tos_key and mil.mil_key=unm.unm_undo_mil_key" +
		    	" and mil.mil_conditional='1' " +
		    	"and tos.pkg_key=pkg.pkg_key and pkg.obj_key=obj.obj_key " +
		    	"and obj.obj_key="+obj_key;

		    	pstmt1 = con.prepareStatement(revokeAdapterQuery);
		    	rs1 = pstmt1.executeQuery();		    	
		    	if (!rs1.next())
		    		UpgradeLogs.LOGGER.log(Level.FINEST,"No revoke task defined for resource object:"+obj_name);

		    	rs1.close();
		    	pstmt1.close();
		    		}
			
			return results;
		}
		catch(Exception e) {
			e.printStackTrace();
			// When the list already exists, the error is swallowed and the rows gathered so far
			// are returned.
			if (results == null)
				throw new RuntimeException(e);
		}
    	catch(Throwable e) {}
		return results;	
	}
    
}

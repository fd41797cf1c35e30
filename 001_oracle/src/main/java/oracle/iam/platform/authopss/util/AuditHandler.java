/*
 * Keeps an effective-dated history of admin role membership changes in ARM_AUD. audit() opens its
 * own connection from the operational data source, finds the membership's open row (highest id
 * with no end date), inserts a new open row for the action, then stamps the earlier row's end
 * date. Any failure is logged rather than thrown, and marks the caller's transaction rollback-only
 * when a TransactionStatus is supplied.
 */
package oracle.iam.platform.authopss.util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.impl.__;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.context.ContextManager;

import org.springframework.transaction.TransactionStatus;

public class AuditHandler {
	
	public static enum Action {CREATE,UPDATE,DELETE};
	
	/**
	 * The id comes from ARM_AUD_SEQ; ARM_AUD_EFF_TO_DATE is left unset, which makes the new row
	 * the open one.
	 */
	private static String SQL_ARM_AUD_INSERT= "INSERT INTO ARM_AUD(ARM_AUD_ID,MEMBERSHIP_ID,ROLE_ID,USER_ID,SCOPE_ID,INCLUDE_HIERARCHY,ARM_AUD_EFF_FROM_DATE,USR_ACTION,USR_LOGIN)  VALUES (ARM_AUD_SEQ.nextval,?,?,?,?,?,?,?,?)";
	private static String SQL_LAST_AUD_FOR_ARM_ID ="SELECT MAX(ARM_AUD_ID) max_aud_id FROM ARM_AUD WHERE MEMBERSHIP_ID = ? AND ARM_AUD_EFF_TO_DATE IS NULL";
	private static String SQL_UPDATE_LAST_RECORD_EFF_TO_DATE ="UPDATE ARM_AUD SET ARM_AUD_EFF_TO_DATE = ? WHERE ARM_AUD_ID = ?";
		
	public static void audit(TransactionStatus txStatus, AdminRoleMembership arm, Action action){
		
		// The membership id keys both the lookup and the insert, so an incomplete membership
		// returns here without touching the database.
		if(arm == null|| arm.getRoleMembershipId()==null){
				if(__.LOGGER.isLoggable(Level.INFO)){
				__.LOGGER.log(Level.INFO,"audit:: Unable to audit as object is not complete for action:"+action +", admin role membership ="+arm);
				}
				return;
		}
		
		Connection con = null;
		
		try{
			// The lookup must precede the insert; afterwards MAX(ARM_AUD_ID) could return the new
			// row and close it.
			con = Platform.getOperationalDS().getConnection();
			
			//Get last audit record for last audit entry.
			Long previousAuditId = getLastAuditForARMEntity(con,arm.getRoleMembershipId());
			
			//insert new audit record.
			insertNewAuditEntry(con,arm,action);
			
			//update last audit record effective to date
			if(previousAuditId !=null)
				updateLastAuditEntry(con,previousAuditId);
			
		} catch(Exception e){
			// Callers never see this exception; the rollback flag is their only signal of failure.
			__.LOGGER.log(Level.WARNING,"audit:: Unable to audit as error occurred while auditng admin role membership :"+arm,e);
			if(txStatus !=null)
				txStatus.setRollbackOnly();
		}
		finally{
			try{
				// A close failure is only logged, so it cannot replace an audit error already
				// handled.
				if(con!=null)con.close();
			}catch(Exception e){
				__.LOGGER.log(Level.WARNING,"audit:: Unable to close connection.",e);
			}
		}
		
	}
	
	private static void insertNewAuditEntry(Connection con, AdminRoleMembership arm, Action action) throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try{
			ps = con.prepareStatement(SQL_ARM_AUD_INSERT);

			int ctr=0;
			// Pre-increment fills placeholders 1 to 8 in the column order of SQL_ARM_AUD_INSERT;
			// the hierarchy flag is stored as 1 or 0.
			ps.setLong(++ctr,arm.getRoleMembershipId());
			ps.setLong(++ctr,arm.getAdminRoleId());
			ps.setString(++ctr,arm.getUserId());
			ps.setLong(++ctr,arm.getScopeIdAsLong());
			ps.setInt(++ctr,arm.isHierarchicalScope()?1:0);
			ps.setTimestamp(++ctr,new Timestamp(System.currentTimeMillis()));
			ps.setString(++ctr,action.toString());
			// USR_LOGIN records the user in the current context, not the membership's user.
			ps.setString(++ctr,ContextManager.getOIMUser());
			
			ps.executeUpdate();
		}finally{
			if(rs!=null)rs.close();
			if(ps!=null)ps.close();
		}
		
	}
	
	/**
	 * Returns the open audit row id for the membership, or null when none exists.
	 */
	private static Long getLastAuditForARMEntity(Connection con,Long roleMembershipId) throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		Long previousAuditId = null;
		
		try{
			ps = con.prepareStatement(SQL_LAST_AUD_FOR_ARM_ID);
			ps.setLong(1,roleMembershipId);
			
			rs= ps.executeQuery();
			if(rs.next()){
				// MAX always yields one row, holding null when nothing matches, for example before
				// a membership's first audit; null skips the update.
				Object returnValue = rs.getObject(1);
				if (returnValue != null)
				previousAuditId=((BigDecimal)rs.getObject(1)).longValueExact();
			}
		}finally{
			if(rs!=null)rs.close();
			if(ps!=null)ps.close();
		}
		return previousAuditId;
	}

	private static void updateLastAuditEntry(Connection con, Long previousAuditId) throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
		ps = con.prepareStatement(SQL_UPDATE_LAST_RECORD_EFF_TO_DATE);
		// This timestamp is read separately from the insert's, so the closed row may end slightly
		// after the new row starts.
		ps.setTimestamp(1,new Timestamp(System.currentTimeMillis()));
		ps.setLong(2,previousAuditId);
		ps.executeUpdate();
		}finally{
			if(rs!=null)rs.close();
			if(ps!=null)ps.close();
		}
	}


}

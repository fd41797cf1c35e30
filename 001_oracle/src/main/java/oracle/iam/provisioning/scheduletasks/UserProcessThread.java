/*
 * Processes one batch of user keys on its own thread. For each user it reads that user's accounts
 * that have no application instance, oldest first by OIU_CREATE, and asks the internal
 * provisioning service to fill in the application instance and type for each one. One database
 * connection is opened in the constructor, used for every lookup in run, and closed when run
 * finishes.
 */
package oracle.iam.provisioning.scheduletasks;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.provisioning.api.ProvisioningServiceInternal;
import oracle.iam.provisioning.exception.GenericProvisioningException;

public class UserProcessThread extends Thread {
	private ArrayList usrBatch = null;
	private Connection conn = null;
	
	/**
	 * The connection is obtained on the thread that builds this object, not in run; a failure is
	 * swallowed and conn stays null.
	 */
	public UserProcessThread(ArrayList usrBatch) {
		this.usrBatch = usrBatch;
        try {
            conn = Platform.getOperationalDS().getConnection();
        } catch (Exception e) {

        }
	}

	@Override
	public void run() {
		try {
			Iterator<Long> iter = usrBatch.iterator();
			ProvisioningServiceInternal provInternalSvc = Platform.getService(ProvisioningServiceInternal.class);
			while(iter.hasNext()){
				long usrkey = iter.next();
				ArrayList<Long> oiuKeys = getAccountKeysForUser(usrkey);
				for(int i=0;i<oiuKeys.size();i++){
					long oiuKey = oiuKeys.get(i);
					// A GenericProvisioningException for one account is logged, and the loop moves
					// on to the next account; other runtime exceptions end run, and the finally
					// block still closes the connection.
					try {
						provInternalSvc.updateAccountWithAppInstanceAndType(oiuKey);
					} catch (GenericProvisioningException gpe) {
						TaskLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "run", "IAM-4068001");
					}
				}
			}
		} finally {
			if(null!=conn) try { conn.close();} catch(Exception e1) {}
		}
	}
	
    /**
     * Returns the user's account keys that lack an application instance, in creation order. An
     * error, including a missing connection, is logged and yields the keys read so far, often an
     * empty list.
     */
    private ArrayList<Long> getAccountKeysForUser(long usrkey) {
    	PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList<Long> oiuKeys = new ArrayList<Long>();
        try {
        	pstmt = conn.prepareStatement("SELECT OIU_KEY FROM OIU WHERE APP_INSTANCE_KEY is NULL AND USR_KEY=? ORDER BY OIU_CREATE"); 
            pstmt.setLong(1, usrkey);
            rs = pstmt.executeQuery();
            while(rs.next()) {
            	oiuKeys.add(rs.getLong("OIU_KEY"));
            }
        } catch (Exception e) {
        	TaskLogger.LOGGER.logp(Level.SEVERE,this.getClass().getName(), "getAccountKeysForUser","IAM-4068002");
        } finally {
        	if(null!=pstmt) try { pstmt.close();} catch(Exception e1) {}
        	if(null!=rs) try { rs.close();} catch(Exception e1) {}
        }
        return oiuKeys;
    }
    
}

/*
 * Runs a batched, multithreaded pass over users who own accounts (oiu rows) with no application
 * instance, handing each group of user keys to a UserProcessThread that updates those accounts. In
 * each round, getUserBatchToProcess fetches up to threadsize batches of up to batchsize user keys,
 * moving forward in usr_key order with the usrKey field as a cursor. execute starts one thread per
 * batch and waits for all of them before it fetches the next round. Rounds stop when no keys
 * remain or when the running user count reaches usrsizelimit.
 */
package oracle.iam.provisioning.scheduletasks;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.vo.TaskSupport;

public class UpdateAccountWithAppInstanceTask extends TaskSupport {

    /**
     * These defaults are replaced in execute by the 'Thread Size' and 'Batch Size' parameters when
     * present; because of the casts, those parameters must be Long values.
     */
    long threadsize=1;
    long batchsize = 1000;
    /**
     * Checked before each round; with the default batch size, a single round of 10 or more users
     * ends the loop.
     */
    long usrsizelimit = 10;
    // last user key fetched; next batch starts after it
    long usrKey=0;

    public UpdateAccountWithAppInstanceTask() {
    }

    @Override
    public void execute(HashMap params) throws Exception {

        long usrcount=0;
        
        if (params.get("Batch Size")!=null)
        batchsize = (Long) params.get("Batch Size");

        if (params.get("Thread Size")!=null)
        threadsize = (Long) params.get("Thread Size");
        
        try {
            HashMap<Integer,ArrayList> usrKeyMap = getUserBatchToProcess(batchsize,threadsize);
            // usrcount grows by the size of each batch handed to a thread, so the limit is
            // compared against users dispatched, not against rounds.
            while (usrcount < usrsizelimit && !usrKeyMap.isEmpty()) {
                int currThreadCount = usrKeyMap.size();
                UserProcessThread[] usrThreads = new UserProcessThread[currThreadCount];

                // The map keys run from 0 to size-1, because getUserBatchToProcess fills them in
                // thread order and stops at the first empty query; so get(j) finds every batch.
                for (int j = 0; j < currThreadCount; j++) {
                    ArrayList usrBatch = usrKeyMap.get(j);
                    usrThreads[j] = new UserProcessThread(usrBatch);
                    usrcount+=usrBatch.size();
                }

                for (int j = 0; j < currThreadCount; j++)
                    usrThreads[j].start();

                // All threads of a round are joined before the next fetch, so one round's threads
                // never overlap the next round's.
                for (int j = 0; j < currThreadCount; j++) {
                    try {
                        usrThreads[j].join();
                    } catch (Exception e) {
                        TaskLogger.LOGGER.logp(Level.WARNING, this.getClass().getName(), "execute",
                                "IAM-4068003");
                    }
                }
                usrKeyMap = getUserBatchToProcess(batchsize,threadsize);
            }

        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }

    /**
     * Builds up to threadsize batches. Each iteration selects the next batchsize distinct user
     * keys above usrKey among accounts with no application instance, and stores the last key read
     * back into usrKey so the following batch, and the next call, continue after it. An empty
     * result returns the batches collected so far, possibly none. Example: threadsize 2, batchsize
     * 1000 and 1500 matching users give batch 0 with 1000 keys and batch 1 with 500, and the next
     * call returns an empty map. SQL errors are logged and rethrown.
     */
    public HashMap<Integer,ArrayList> getUserBatchToProcess(long batchsize,long threadsize) throws Exception {
        Statement stmt = null;
        ResultSet rs = null;
        Connection conn = null;

        HashMap<Integer,ArrayList> usrMap = new HashMap<Integer,ArrayList>();
        try {
            conn = Platform.getOperationalDS().getConnection();
            int usrcount = 0;

            for(int threadcount=0;threadcount<threadsize;threadcount++){
                ArrayList<Long> usrbatch = new ArrayList<Long>();
                stmt = conn.createStatement();
                // Oracle applies rownum before order by, so the ordering is done in an inner query
                // and rownum is applied outside it; each batch holds the lowest keys above usrKey.
                String sqlStr = "select usr_key from (select distinct usr_key from oiu where oiu.app_instance_key is null and usr_key > "+usrKey+" order by usr_key asc) where rownum <="+batchsize;
                rs = stmt.executeQuery(sqlStr);

                if(!rs.next()){
                    return usrMap;
                }
                do
                {
                    usrKey = rs.getLong(1);
                    usrbatch.add(usrKey);
                    usrcount++;
                } while (rs.next());

                usrMap.put(threadcount,usrbatch);
            }
            return usrMap;

        } catch (SQLException sqle) {
            TaskLogger.LOGGER.logp(Level.SEVERE,this.getClass().getName(), "getUserBatchToProcess", "IAM-4068004");
            throw sqle;
        } finally {
            if (null != rs) {
                try {
                    rs.close();
                } catch (SQLException totallyignore) {
                }
            }

            if (null != stmt) {
                try {
                    stmt.close();
                } catch (SQLException totallyignore) {
                }
            }
            if (null != conn) {
                try { conn.close();} catch (SQLException totallyignore) {}
            }
        }

    }
}

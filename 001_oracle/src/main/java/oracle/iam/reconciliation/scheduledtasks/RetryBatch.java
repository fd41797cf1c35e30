/*
 * Resubmits the reconciliation batches named in the Batch ID parameter. The comma-separated ids
 * are parsed, then the database narrows them to batches in Ready for Processing status, in
 * ascending order. Each one is submitted as its own asynchronous BATCH task, run under the
 * looked-up user key.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.impl.ActionTask;
import oracle.iam.reconciliation.impl.TaskType;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;

public class RetryBatch extends BaseSchedulerTask {

	/**
	 * Submits the given batches that are ready for processing.
	 * 
	 */

	@Override
	public void execute(HashMap params) { 
		AsyncService asyncService = Platform.getService(AsyncService.class); 

		String batchId = (String) params.get("Batch ID");
		EventMgmtDao dao= new EventMgmtDao();
		Long userId=dao.searchUserKey("xelsysadm"); 
		// A missing or blank parameter fails here, after the user key lookup has already run.
		if(null!=batchId && !"".equals(batchId.trim())){
			process(asyncService,getAllBatches(batchId),userId);	 
			
		}else{
			throw new SuperRuntimeException("No batch id specified.");			
		 }		
		
	}

	private void process(AsyncService asyncService,Long[] batchId,Long userId){
		 
		for(Long bid:batchId){
			// Checked before each submission, so stopping leaves the remaining batches
			// unsubmitted.
			if (isStop())
				return ;
						asyncService.submit(new ActionTask(TaskType.BATCH,userId,new Long[]{bid}));
		}
	 
	}
	private Long[] getAllBatches(String batchIdList) {

		String[] batchIds=batchIdList.split(",");
		ArrayList<Long> bIds=new ArrayList<Long>();
		for(String batchId:batchIds){
			// Blank entries are skipped, and a non-numeric entry throws NumberFormatException from
			// the Long constructor.
			if(null!=batchId && !"".equals(batchId.trim())) bIds.add(new Long(batchId.trim())); 
		}
		bIds=getValidBatchIds(bIds);
		return bIds.toArray(new Long[0]);

	}

	private ArrayList<Long> getValidBatchIds(ArrayList<Long> bIds) {
		StringBuilder idList = new StringBuilder();
		for (Long bId : bIds) {
			// Example: ids 12 and 7 yield ",12,7", and dropping the leading comma gives "12,7". If
			// only blanks were given, the list is empty and the task fails.
			idList.append(",").append(bId);
		}

		if (idList.length() > 0) {
			idList.deleteCharAt(0);
		} else {
			throw new SuperRuntimeException("At least one batch Id must be provided");
		}

		// Ids that do not exist or are not ready are left out without notice, so the result may be
		// shorter than the input.
		String sql = "select rb_key from recon_batches where rb_batch_status='Ready for Processing' and rb_key in ("
				+ idList.toString() + ") order by rb_key asc";

		return executeSql(sql);
	}

	public ArrayList<Long> executeSql(String sql) {
		return new DBAccessTemplate().executeQuery(sql,
				new QueryProcessor<ArrayList<Long>>() {

					@Override
					public ArrayList<Long> process(ResultSet rs)
							throws Exception {
						ArrayList<Long> batchIds = new ArrayList<Long>();
						while (rs.next()) {
							batchIds.add(rs.getLong(1));
						}
						return batchIds;
					}
				});
	}

}

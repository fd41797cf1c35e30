/*
 * Scheduler task that resubmits pending SoD checker provisioning tasks. execute asks the
 * provisioning API for open tasks with status "Pending" and a task name matching the SODCHECKER
 * filter. For each result row, resubmitUininitiatedProvisioningTask reads the process instance key
 * and task instance key and submits a SODAsyncProvisioningTask to AsyncService. A failure on one
 * row is logged and the loop moves on, and a stop request ends the loop before the next row.
 */
package oracle.iam.sod.scheduledtasks;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.sod.impl.SODAsyncProvisioningTask;
import oracle.iam.sod.impl.__;

public class ResubmitUninitiatedProvisioningSODChecks extends
		SchedulerBaseTask {

	/**
	 * Only tasks in this status are requested from findAllOpenProvisioningTasks.
	 */
	private static final String STATUS_PENDING = "Pending";
	/**
	 * Column names read from each row of the result set, plus the task-name filter key.
	 */
	private static final String SCH_KEY = "Process Instance.Task Details.Key";
	private static final String ORC_KEY = "Process Instance.Key";
	private static final String TASK_NAME = "Process Definition.Tasks.Task Name";
	private static final String className = "ResubmitUninitiatedProvisioningSODChecks";

	private void initialize() {
		String methodName = "initialize";
	}

	@Override
	public void execute() {
		String methodName = "execute";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		tcProvisioningOperationsIntf ioService = null;
		tcResultSet rs = null;
		Map attList = new HashMap();
		// Task-name filter sent to the provisioning API, using a trailing asterisk pattern.
		attList.put(TASK_NAME, "SODCHECKER*");
		String[] statuses = { STATUS_PENDING };
		//check if task is stopped
		if (isStopped()) {
			return;
		}
		try {
			// get instance of ioService
			ioService = Platform.getService(tcProvisioningOperationsIntf.class);
			// retrieve the pending SoD checker tasks
			rs = ioService.findAllOpenProvisioningTasks(attList, statuses);
		} catch (tcAPIException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040043", params);
		} finally {
			// Runs whether the lookup succeeded or not, so the service is closed before the rows
			// are read.
			ioService.close();
		}
		// Stays 0 if getRowCount fails, and then no rows are processed.
		int taskRowCount = 0;
		if (rs != null) {
			try {
				taskRowCount = rs.getRowCount();
			} catch (tcAPIException e) {
			}
			// Loop through all the pending tasks
			for (int taskIndex = 0; taskIndex < taskRowCount; taskIndex++) {
				// Catching here, per row, keeps one failing row from stopping the rows after it.
				try {
					//check if task is stopped
					if (isStopped()) {
						return;
					}
					resubmitUininitiatedProvisioningTask(rs, taskIndex);
				} catch (tcAPIException e) {
					params = new Object[] { e.getMessage(), e };
					__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
				} catch (RuntimeException e) {
					params = new Object[] { e.getMessage(), e };
					__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
				} catch (Exception e) {
					params = new Object[] { e.getMessage(), e };
					__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
				}
			}
		}
	}

	/**
	 * goToRow moves the result-set cursor to the given row before the two keys are read from it.
	 * The keys start at -1, and a missing column is logged without stopping the submission.
	 */
	private void resubmitUininitiatedProvisioningTask(tcResultSet rs,
			int taskIndex) throws tcAPIException {
		String methodName = "resubmitUininitiatedProvisioningTask";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		long orcKey = -1;
		long schKey = -1;
		//go to the pending task row
		rs.goToRow(taskIndex);
		try {
			//fetch the process and task instance key
			orcKey = rs.getLongValue(ORC_KEY);
			schKey = rs.getLongValue(SCH_KEY);
		} catch (tcColumnNotFoundException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040043", params);
		}
		// resubmit the sod check
		SODAsyncProvisioningTask asyncTask = new SODAsyncProvisioningTask(
				orcKey, schKey);
		AsyncService asyncService = Platform.getService(AsyncService.class);
		asyncService.submit(asyncTask);
	}
}

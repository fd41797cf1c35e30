/*
 * Declares provisioning operations on processes, objects and task instances. These cover reading
 * details and history, adding, retrying, updating, reassigning and completing tasks, listing tasks
 * assigned to a user, the user's managed users or subgroups, and searching objects. Most methods
 * identify records by long keys. Task reassignment and task update also come in overloads that
 * take row-version bytes and additionally declare tcStaleDataUpdateException. Several task
 * listings have a paged form as well.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcAwaitingApprovalDataCompletionException;
import Thor.API.Exceptions.tcAwaitingObjectDataCompletionException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcNotProvisionedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcProvisioningOperationsBean;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The annotation registers tcProvisioningOperationsBean as the implementation, with cmt and audit
 * set to true. Any signature change here has to be matched in that class.
 */
@Service(cmt = true, implementation = tcProvisioningOperationsBean.class, audit = true)
public interface tcProvisioningOperationsIntf extends tcUtilityOperationsIntf {
	/**
	 * Shares its parameter and exception list with the organization variant below. Both are keyed
	 * by an object instance key and declare tcNotProvisionedException.
	 */
	public tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	public tcResultSet getOrganizationProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	/**
	 * Keyed by a process instance key rather than an object instance key. It additionally declares
	 * tcNotAtomicProcessException.
	 */
	public tcResultSet getProcessDetail(long processInstanceKey) throws tcAPIException, tcNotAtomicProcessException,
			tcAPIException;

	/**
	 * Declares the data-access exception tcDataAccessException, so callers must handle it as well
	 * as tcAPIException.
	 */
	public tcResultSet getObjectDetail(long objectInstanceKey) throws tcAPIException, tcDataAccessException, tcAPIException;

	public long addProcessTaskInstance(long taskKey, long processInstanceKey) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	public String retryTask(long taskInstanceKey) throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	/**
	 * The raw Map means attribute key and value types are not checked at compile time. The two
	 * awaiting-completion exceptions are declared here and on the row-version overload.
	 */
	public void updateTask(long taskInstanceKey, Map attributes) throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException, tcAPIException;

	public boolean isTaskUpdatable(long processInstanceKey, long taskKey) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	public tcResultSet getProvisioningTaskDetails(long taskInstanceKey) throws tcAPIException, tcAPIException;

	/**
	 * The user-key, filter and statuses parameters recur in the managed-user and subgroup variants
	 * below. The subgroup forms add a recursive flag.
	 */
	public tcResultSet getAssignedProvisioningTasks(long userKey, Map filter, String[] statuses)
			throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getProvisioningTasksAssignedToManagedUsers(long userKey, Map filter,
			String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	/**
	 * Takes an array of task keys and declares tcBulkException alongside the single-item not-found
	 * exceptions.
	 */
	public void reassignTasksToUser(long[] taskInstanceKeys, long userKey) throws tcAPIException,
			tcUserNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException;

	public void reassignTasksToGroup(long[] taskInstanceKeys, long groupKey) throws tcAPIException,
			tcGroupNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException;

	/**
	 * Unlike retryTask, which returns a String for one task, this bulk form returns a raw Map and
	 * declares tcBulkException.
	 */
	public Map retryTasks(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException, tcAPIException,
			tcAPIException;

	/**
	 * Takes a statuses array, unlike getNumberOfOpenProvisioningTasksAssignedToUser, which takes
	 * only the user key.
	 */
	public int getNumberOfProvisioningTasksAssignedToUser(long userKey, String[] statuses)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public void setTasksCompletedManually(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException,
			tcAPIException, tcAPIException;

	public tcResultSet getResponsesForInstanceTask(long taskInstanceKey) throws tcAPIException, tcTaskNotFoundException,
			tcAPIException;

	public Date getProvisioingProcessOfflinedDate(long processInstanceKey) throws tcAPIException, tcAPIException;

	/**
	 * Overload that takes a byte[][] of row versions along with the task keys and adds
	 * tcStaleDataUpdateException. The group variant below follows the same pattern.
	 */
	public void reassignTasksToUser(long[] taskInstanceKeys, byte[][] rowVersions, long userKey)
			throws tcAPIException, tcUserNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	public void reassignTasksToGroup(long[] taskInstanceKeys, byte[][] rowVersions, long groupKey)
			throws tcAPIException, tcGroupNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	/**
	 * Single-task counterpart of the row-version overloads. It takes one byte[] and also declares
	 * tcStaleDataUpdateException.
	 */
	public void updateTask(long taskInstanceKey, byte[] rowVersion, Map attributes) throws tcTaskNotFoundException,
			tcAPIException, tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException,
			tcStaleDataUpdateException, tcAPIException;

	public tcResultSet getProvisioningTasksAssignedToSubgroups(long userKey, Map filter,
			String[] statuses, boolean recursive) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getTaskHistory(long processInstanceKey) throws tcAPIException, tcAPIException;

	public tcResultSet getTasksAvailableForUpdate(long processInstanceKey) throws tcAPIException, tcAPIException;

	/**
	 * Takes no user key, only a filter and statuses.
	 */
	public tcResultSet findAllOpenProvisioningTasks(Map filter, String[] statuses) throws tcAPIException,
			tcAPIException;

	public tcResultSet getAssignedOpenProvisioningTasks(long userKey, Map filter, String[] statuses)
			throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * Paged form of getAssignedOpenProvisioningTasks. It adds startRow, pageSize, orderBy, an
	 * ascending flag and a countAll flag, and the other Paged methods follow the same parameter
	 * order.
	 */
	public tcResultSet getAssignedOpenProvisioningTasksPaged(long userKey, Map filter,
			String[] statuses, int startRow, int pageSize, String[] orderBy,
			boolean ascending, boolean countAll) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(long userKey, Map filter,
			String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(long userKey, Map filter,
			String[] statuses, int startRow, int pageSize, String[] orderBy,
			boolean ascending, boolean countAll) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public int getNumberOfOpenProvisioningTasksAssignedToUser(long userKey) throws tcUserNotFoundException,
			tcAPIException, tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToSubgroups(long userKey, Map filter,
			String[] statuses, boolean recursive) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Identifies the user by login string instead of a key and returns a long.
	 */
	public long getTasksArchived(String userLogin) throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(long userKey, Map filter,
			String[] statuses, boolean recursive, int startRow, int pageSize,
			String[] orderBy, boolean ascending, boolean countAll) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * Declares only tcTaskNotFoundException and tcAPIException.
	 */
	public boolean isTaskNoteEncrypted(long taskInstanceKey) throws tcTaskNotFoundException, tcAPIException;

	/**
	 * This widest overload has seven parameters and is the only one with ignoreCase. The next two
	 * drop ignoreCase, then also the organizations and users arrays.
	 */
	public tcResultSet findObjects(String objectType, String[] objectNames, String status,
			String[] organizations, String[] users, Map filter, boolean ignoreCase)
			throws tcAPIException, tcAPIException;

	public tcResultSet findObjects(String objectType, String[] objectNames, String status,
			String[] organizations, String[] users, Map filter) throws tcAPIException,
			tcAPIException;

	public tcResultSet findObjects(String objectType, String[] objectNames, String status,
			Map filter) throws tcAPIException, tcAPIException;

	/**
	 * Takes process instance keys as a List of strings rather than longs, and declares only
	 * tcAPIException.
	 */
	public tcResultSet getProcessInstanceData(List<String> processInstanceKeys) throws tcAPIException;

	/**
	 * Declares tcInvalidAttributeException and tcProcessNotFoundException on top of
	 * tcAPIException.
	 */
	public void updateProcessDefinitionName(long processKey, Map attributes) throws tcAPIException,
			tcInvalidAttributeException, tcProcessNotFoundException, tcAPIException;

	/**
	 * Identifies its targets by task name and process definition name rather than by keys.
	 */
	public void cancelProvisioningTasks(String taskName, String processDefinitionName) throws tcAPIException, tcAPIException;

	/**
	 * Needs both the object instance key and the user key, and declares
	 * tcRevocationNotAllowedException with the not-found exceptions.
	 */
	public void revokeDisconnectedAccount(long objectInstanceKey, long userKey) throws tcAPIException,
			tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException;
}

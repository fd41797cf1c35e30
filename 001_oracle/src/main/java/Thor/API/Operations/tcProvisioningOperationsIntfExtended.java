/*
 * Declares an extended set of provisioning operations whose methods each end with a String
 * contextId parameter. The operations cover task updates and retries, reassigning tasks to users
 * or groups, task queries with optional paging, process and object lookups, and locale setters.
 * Results come back as tcResultSet, Map, counts, keys, a Date, a boolean or nothing. The methods
 * that take byte[] row versions are exactly the ones that declare tcStaleDataUpdateException. The
 * methods that take a long[] of task instance keys are exactly the ones that declare
 * tcBulkException. The interface keeps no state and fixes no call order.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface tcProvisioningOperationsIntfExtended {
	/**
	 * Both updateTaskx overloads declare tcTaskNotFoundException and the two
	 * awaiting-data-completion exceptions. Only the one with a byte[] rowVersion also declares
	 * tcStaleDataUpdateException.
	 */
	void updateTaskx(long taskInstanceKey, Map attributes, String contextId)
			throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException, tcAPIException;

	/**
	 * rowVersion sits between the task key and the attribute Map. A caller switching to this
	 * overload must also handle tcStaleDataUpdateException.
	 */
	void updateTaskx(long taskInstanceKey, byte[] rowVersion, Map attributes,
			String contextId) throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException,
			tcStaleDataUpdateException, tcAPIException;

	/**
	 * The three findObjectsx overloads differ only in whether organizations, users and ignoreCase are
	 * passed; all declare only tcAPIException.
	 */
	tcResultSet findObjectsx(String objectType,
			String[] objectNames, String status,
			String[] organizations, String[] users,
			Map filter, boolean ignoreCase, String contextId)
			throws tcAPIException, tcAPIException;

	tcResultSet findObjectsx(String objectType,
			String[] objectNames, String status,
			String[] organizations, String[] users,
			Map filter, String contextId) throws tcAPIException,
			tcAPIException;

	/**
	 * Leaves out both organizations and users, so filter moves from the sixth position to the
	 * fourth.
	 */
	tcResultSet findObjectsx(String objectType,
			String[] objectNames, String status,
			Map filter, String contextId) throws tcAPIException,
			tcAPIException;

	/**
	 * Returns a String for a single key. The array form below returns a Map and also declares
	 * tcBulkException.
	 */
	String retryTaskx(long taskInstanceKey, String contextId)
			throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	/**
	 * The returned Map is raw, so its key and value types are not fixed by the signature and
	 * entries must be cast.
	 */
	Map retryTasksx(long[] taskInstanceKeys, String contextId)
			throws tcTaskNotFoundException, tcBulkException, tcAPIException,
			tcAPIException;

	/**
	 * Has the same parameter list and exceptions as getAssignedProvisioningTasksx and
	 * getProvisioningTasksAssignedToManagedUsersx. Its Paged variant inserts startRow through
	 * countAll between statuses and contextId.
	 */
	tcResultSet getAssignedOpenProvisioningTasksx(long userKey,
			Map filter, String[] statuses, String contextId)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Identifies its targets by a task name string and a process definition name string, not by
	 * numeric keys. It returns nothing.
	 */
	void cancelProvisioningTasksx(String taskName, String processDefinitionName,
			String contextId) throws tcAPIException, tcAPIException;

	/**
	 * This method and the organization variant below have the same shape: an object instance key
	 * in, a tcResultSet out, and tcNotProvisionedException declared.
	 */
	tcResultSet getUserProvisioningProcessInformationx(long objectInstanceKey,
			String contextId) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	tcResultSet getOrganizationProvisioningProcessInformationx(
			long objectInstanceKey, String contextId) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	/**
	 * The only method in this interface that declares tcNotAtomicProcessException.
	 */
	tcResultSet getProcessDetailx(long processInstanceKey, String contextId)
			throws tcAPIException, tcNotAtomicProcessException,
			tcAPIException;

	/**
	 * The only method here that declares tcDataAccessException, which is imported from
	 * com.selmedor.xl.orb.dataaccess rather than Thor.API.Exceptions.
	 */
	tcResultSet getObjectDetailx(long objectInstanceKey, String contextId)
			throws tcAPIException, tcDataAccessException, tcAPIException;

	/**
	 * taskKey comes first and processInstanceKey second, which is the reverse of isTaskUpdatablex
	 * below. Both are long, so the compiler will not catch swapped arguments.
	 */
	long addProcessTaskInstancex(long taskKey, long processInstanceKey,
			String contextId) throws tcTaskNotFoundException,
			tcAPIException, tcAPIException;

	boolean isTaskUpdatablex(long processInstanceKey, long taskKey,
			String contextId) throws tcTaskNotFoundException,
			tcAPIException, tcAPIException;

	/**
	 * Keyed by a task instance key but, unlike getResponsesForInstanceTaskx, it declares no
	 * tcTaskNotFoundException.
	 */
	tcResultSet getProvisioningTaskDetailsx(long taskInstanceKey,
			String contextId) throws tcAPIException, tcAPIException;

	tcResultSet getAssignedProvisioningTasksx(long userKey,
			Map filter, String[] statuses, String contextId)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	tcResultSet getProvisioningTasksAssignedToManagedUsersx(long userKey,
			Map filter, String[] statuses, String contextId)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Of the two reassignTasksToUserx overloads, only the one that takes a byte[][] rowVersions
	 * next to the long[] of keys declares tcStaleDataUpdateException.
	 */
	void reassignTasksToUserx(long[] taskInstanceKeys, long userKey,
			String contextId) throws tcAPIException,
			tcUserNotFoundException, tcTaskNotFoundException,
			tcBulkException, tcAPIException;

	void reassignTasksToUserx(long[] taskInstanceKeys,
			byte[][] rowVersions, long userKey, String contextId)
			throws tcAPIException, tcUserNotFoundException,
			tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	/**
	 * Mirrors reassignTasksToUserx, with a groupKey and tcGroupNotFoundException in place of the
	 * user key and tcUserNotFoundException.
	 */
	void reassignTasksToGroupx(long[] taskInstanceKeys, long groupKey,
			String contextId) throws tcAPIException,
			tcGroupNotFoundException, tcTaskNotFoundException,
			tcBulkException, tcAPIException;

	void reassignTasksToGroupx(long[] taskInstanceKeys,
			byte[][] rowVersions, long groupKey, String contextId)
			throws tcAPIException, tcGroupNotFoundException,
			tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	/**
	 * Returns an int count narrowed by the statuses array.
	 * getNumberOfOpenProvisioningTasksAssignedToUserx takes no statuses argument.
	 */
	int getNumberOfProvisioningTasksAssignedToUserx(long userKey,
			String[] statuses, String contextId)
			throws tcUserNotFoundException, tcAPIException,
			tcAPIException;

	void setTasksCompletedManuallyx(long[] taskInstanceKeys,
			String contextId) throws tcTaskNotFoundException,
			tcBulkException, tcAPIException, tcAPIException;

	tcResultSet getResponsesForInstanceTaskx(long taskInstanceKey,
			String contextId) throws tcAPIException,
			tcTaskNotFoundException, tcAPIException;

	/**
	 * The return type is java.util.Date. The reconciliation interface uses java.sql.Date instead.
	 */
	Date getProvisioingProcessOfflinedDatex(long processInstanceKey,
			String contextId) throws tcAPIException, tcAPIException;

	/**
	 * Adds a recursive flag right after statuses. The open-task counterpart and its Paged form
	 * keep the flag in the same position.
	 */
	tcResultSet getProvisioningTasksAssignedToSubgroupsx(long userKey,
			Map filter, String[] statuses, boolean recursive,
			String contextId) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	/**
	 * This method and getTasksAvailableForUpdatex are keyed only by processInstanceKey and declare
	 * only tcAPIException.
	 */
	tcResultSet getTaskHistoryx(long processInstanceKey, String contextId)
			throws tcAPIException, tcAPIException;

	tcResultSet getTasksAvailableForUpdatex(long processInstanceKey,
			String contextId) throws tcAPIException, tcAPIException;

	/**
	 * Takes no userKey, so unlike the per-user task queries it declares neither
	 * tcUserNotFoundException nor tcAttributeNotFoundException.
	 */
	tcResultSet findAllOpenProvisioningTasksx(Map filter,
			String[] statuses, String contextId)
			throws tcAPIException, tcAPIException;

	/**
	 * Paged variants take startRow, pageSize, orderBy, ascending and countAll on top of the
	 * parameters of their unpaged counterparts.
	 */
	tcResultSet getAssignedOpenProvisioningTasksPagedx(long userKey,
			Map filter, String[] statuses, int startRow,
			int pageSize, String[] orderBy, boolean ascending,
			boolean countAll, String contextId) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	/**
	 * The unpaged form of the method below, which takes the same leading arguments.
	 */
	tcResultSet getOpenProvisioningTasksAssignedToManagedUsersx(
			long userKey, Map filter, String[] statuses,
			String contextId) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPagedx(
			long userKey, Map filter, String[] statuses,
			int startRow, int pageSize, String[] orderBy,
			boolean ascending, boolean countAll, String contextId)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Takes only the user key, with no statuses or filter.
	 */
	int getNumberOfOpenProvisioningTasksAssignedToUserx(long userKey,
			String contextId) throws tcUserNotFoundException,
			tcAPIException, tcAPIException;

	tcResultSet getOpenProvisioningTasksAssignedToSubgroupsx(
			long userKey, Map filter, String[] statuses,
			boolean recursive, String contextId) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	/**
	 * Identifies the user by a login string rather than the numeric userKey used elsewhere, and
	 * returns a long.
	 */
	long getTasksArchivedx(String userLogin, String contextId)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPagedx(
			long userKey, Map filter, String[] statuses,
			boolean recursive, int startRow, int pageSize,
			String[] orderBy, boolean ascending,
			boolean countAll, String contextId) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	boolean isTaskNoteEncryptedx(long taskInstanceKey, String contextId)
			throws tcTaskNotFoundException, tcAPIException;

	/**
	 * Takes a raw List of process instance keys, so the element type is not fixed by the
	 * signature.
	 */
	tcResultSet getProcessInstanceDatax(List processInstanceKeys, String contextId)
			throws tcAPIException;

	/**
	 * Takes a raw attribute Map and declares tcInvalidAttributeException and
	 * tcProcessNotFoundException.
	 */
	void updateProcessDefinitionNamex(long processKey, Map attributes,
			String contextId) throws tcAPIException,
			tcInvalidAttributeException, tcProcessNotFoundException,
			tcAPIException;

	/**
	 * The only method here that declares tcObjectNotFoundException and
	 * tcRevocationNotAllowedException. objectInstanceKey comes before userKey.
	 */
	void revokeDisconnectedAccountx(long objectInstanceKey, long userKey,
			String contextId) throws tcAPIException, tcObjectNotFoundException,
			tcRevocationNotAllowedException, tcUserNotFoundException;

	/**
	 * These five trailing methods match those of tcReconciliationOperationsIntfExtended. closex
	 * and the three setters declare no exceptions.
	 */
	String getNamex(String contextId) throws tcAPIException;

	void closex(String contextId);

	void setCountryx(String country, String contextId);

	void setLanguagex(String language, String contextId);

	void setVariantx(String variant, String contextId);
}

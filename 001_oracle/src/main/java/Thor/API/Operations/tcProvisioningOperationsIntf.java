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
 * The service implementation is tcProvisioningOperationsBean, with cmt and audit both set to true.
 */
@Service(cmt = true, implementation = tcProvisioningOperationsBean.class, audit = true)
public interface tcProvisioningOperationsIntf extends tcUtilityOperationsIntf {
	public tcResultSet getUserProvisioningProcessInformation(long paramLong) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	public tcResultSet getOrganizationProvisioningProcessInformation(long paramLong) throws tcAPIException,
			tcNotProvisionedException, tcAPIException;

	public tcResultSet getProcessDetail(long paramLong) throws tcAPIException, tcNotAtomicProcessException,
			tcAPIException;

	/**
	 * This is the only method here that declares tcDataAccessException.
	 */
	public tcResultSet getObjectDetail(long paramLong) throws tcAPIException, tcDataAccessException, tcAPIException;

	public long addProcessTaskInstance(long paramLong1, long paramLong2) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	public String retryTask(long paramLong) throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	public void updateTask(long paramLong, Map paramMap) throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException, tcAPIException;

	public boolean isTaskUpdatable(long paramLong1, long paramLong2) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	public tcResultSet getProvisioningTaskDetails(long paramLong) throws tcAPIException, tcAPIException;

	public tcResultSet getAssignedProvisioningTasks(long paramLong, Map paramMap, String[] paramArrayOfString)
			throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getProvisioningTasksAssignedToManagedUsers(long paramLong, Map paramMap,
			String[] paramArrayOfString) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	/**
	 * The bulk methods take an array of task keys and declare tcBulkException; the single-key
	 * methods do not.
	 */
	public void reassignTasksToUser(long[] paramArrayOfLong, long paramLong) throws tcAPIException,
			tcUserNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException;

	public void reassignTasksToGroup(long[] paramArrayOfLong, long paramLong) throws tcAPIException,
			tcGroupNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException;

	/**
	 * This is the bulk form of retryTask. It returns a Map rather than one String.
	 */
	public Map retryTasks(long[] paramArrayOfLong) throws tcTaskNotFoundException, tcBulkException, tcAPIException,
			tcAPIException;

	public int getNumberOfProvisioningTasksAssignedToUser(long paramLong, String[] paramArrayOfString)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public void setTasksCompletedManually(long[] paramArrayOfLong) throws tcTaskNotFoundException, tcBulkException,
			tcAPIException, tcAPIException;

	public tcResultSet getResponsesForInstanceTask(long paramLong) throws tcAPIException, tcTaskNotFoundException,
			tcAPIException;

	/**
	 * Callers must use this exact name, since it is the declared method name.
	 */
	public Date getProvisioingProcessOfflinedDate(long paramLong) throws tcAPIException, tcAPIException;

	/**
	 * This overload adds a byte array per call argument slot and also declares
	 * tcStaleDataUpdateException, which the overload without the arrays does not.
	 */
	public void reassignTasksToUser(long[] paramArrayOfLong, byte[][] paramArrayOfByte, long paramLong)
			throws tcAPIException, tcUserNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	/**
	 * This overload adds the byte arrays and tcStaleDataUpdateException, like the user variant
	 * above it.
	 */
	public void reassignTasksToGroup(long[] paramArrayOfLong, byte[][] paramArrayOfByte, long paramLong)
			throws tcAPIException, tcGroupNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException,
			tcBulkException, tcAPIException;

	/**
	 * Compared with updateTask(long, Map), this overload adds a byte array and may throw
	 * tcStaleDataUpdateException.
	 */
	public void updateTask(long paramLong, byte[] paramArrayOfByte, Map paramMap) throws tcTaskNotFoundException,
			tcAPIException, tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException,
			tcStaleDataUpdateException, tcAPIException;

	public tcResultSet getProvisioningTasksAssignedToSubgroups(long paramLong, Map paramMap,
			String[] paramArrayOfString, boolean paramBoolean) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getTaskHistory(long paramLong) throws tcAPIException, tcAPIException;

	public tcResultSet getTasksAvailableForUpdate(long paramLong) throws tcAPIException, tcAPIException;

	public tcResultSet findAllOpenProvisioningTasks(Map paramMap, String[] paramArrayOfString) throws tcAPIException,
			tcAPIException;

	public tcResultSet getAssignedOpenProvisioningTasks(long paramLong, Map paramMap, String[] paramArrayOfString)
			throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * The paged variant adds two ints, a second String array and two booleans. It declares the
	 * same exceptions as the unpaged getAssignedOpenProvisioningTasks.
	 */
	public tcResultSet getAssignedOpenProvisioningTasksPaged(long paramLong, Map paramMap,
			String[] paramArrayOfString1, int paramInt1, int paramInt2, String[] paramArrayOfString2,
			boolean paramBoolean1, boolean paramBoolean2) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(long paramLong, Map paramMap,
			String[] paramArrayOfString) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException,
			tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(long paramLong, Map paramMap,
			String[] paramArrayOfString1, int paramInt1, int paramInt2, String[] paramArrayOfString2,
			boolean paramBoolean1, boolean paramBoolean2) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public int getNumberOfOpenProvisioningTasksAssignedToUser(long paramLong) throws tcUserNotFoundException,
			tcAPIException, tcAPIException;

	public tcResultSet getOpenProvisioningTasksAssignedToSubgroups(long paramLong, Map paramMap,
			String[] paramArrayOfString, boolean paramBoolean) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public long getTasksArchived(String paramString) throws tcUserNotFoundException, tcAPIException, tcAPIException;

	/**
	 * In this paged variant the subgroup boolean comes before the two ints, unlike the other paged
	 * signatures.
	 */
	public tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(long paramLong, Map paramMap,
			String[] paramArrayOfString1, boolean paramBoolean1, int paramInt1, int paramInt2,
			String[] paramArrayOfString2, boolean paramBoolean2, boolean paramBoolean3) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public boolean isTaskNoteEncrypted(long paramLong) throws tcTaskNotFoundException, tcAPIException;

	/**
	 * This is the widest of the three findObjects overloads. The others drop the trailing boolean,
	 * then the two extra String arrays.
	 */
	public tcResultSet findObjects(String paramString1, String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3, Map paramMap, boolean paramBoolean)
			throws tcAPIException, tcAPIException;

	public tcResultSet findObjects(String paramString1, String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3, Map paramMap) throws tcAPIException,
			tcAPIException;

	public tcResultSet findObjects(String paramString1, String[] paramArrayOfString1, String paramString2,
			Map paramMap) throws tcAPIException, tcAPIException;

	/**
	 * The list holds Strings, not the long keys used elsewhere. The method declares only
	 * tcAPIException.
	 */
	public tcResultSet getProcessInstanceData(List<String> paramList) throws tcAPIException;

	public void updateProcessDefinitionName(long paramLong, Map paramMap) throws tcAPIException,
			tcInvalidAttributeException, tcProcessNotFoundException, tcAPIException;

	public void cancelProvisioningTasks(String paramString1, String paramString2) throws tcAPIException, tcAPIException;

	/**
	 * This is the only method here declaring tcObjectNotFoundException and
	 * tcRevocationNotAllowedException.
	 */
	public void revokeDisconnectedAccount(long paramLong1, long paramLong2) throws tcAPIException,
			tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException;
}

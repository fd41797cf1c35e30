/*
 * Declares queue operations that take no context argument. They cover searching queues and root
 * queues with a raw Map of search parameters, reading a queue's members, child queues and
 * administrators, and listing queues for a group or a member user. They also cover creating and
 * editing queues and adding, updating or deleting members and administrators with canEdit and
 * canDelete flags. The interface extends tcUtilityOperationsIntf.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcQueueOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The annotation names tcQueueOperationsBean as the implementation class and sets cmt and audit to
 * true.
 */
@Service(cmt=true, implementation=tcQueueOperationsBean.class, audit=true)
public interface tcQueueOperationsIntf extends tcUtilityOperationsIntf {
	
	/**
	 * searchParams is a raw Map, so the keys this method accepts are not fixed by the signature.
	 * getRootQueues takes the same kind of argument.
	 */
	public tcResultSet findQueues(Map searchParams) throws tcAPIException, tcAPIException;

	/**
	 * This method, getChildQueues, getAdministrators and getMemberUsersForQueue are all keyed by
	 * queueKey and declare tcQueueNotFoundException.
	 */
	public tcResultSet getMembers(long queueKey) throws tcAPIException, tcQueueNotFoundException, tcAPIException;

	public tcResultSet getChildQueues(long queueKey) throws tcAPIException, tcQueueNotFoundException, tcAPIException;

	public tcResultSet getAdministrators(long queueKey) throws tcAPIException, tcQueueNotFoundException, tcAPIException;

	/**
	 * This method and getQueuesForMemberUser take accessType and sortColumn as plain strings and
	 * declare tcInvalidPermissionsException.
	 */
	public tcResultSet getQueuesForGroup(long groupKey, String accessType, String sortColumn) throws tcAPIException, tcGroupNotFoundException, tcInvalidPermissionsException, tcAPIException;

	public tcResultSet getQueuesForMemberUser(long userKey, String accessType, String sortColumn) throws tcAPIException, tcUserNotFoundException, tcInvalidPermissionsException, tcAPIException;

	public tcResultSet getMemberUsersForQueue(long queueKey) throws tcAPIException, tcQueueNotFoundException, tcAPIException;

	/**
	 * Returns a long. It takes a parentQueueKey and declares tcInvalidParentException and
	 * tcDuplicateQueueException.
	 */
	public long createQueue(String queueName, String queueDescription, long parentQueueKey) throws tcAPIException, tcInvalidParentException, tcDuplicateQueueException, tcAPIException;

	public void editQueue(long queueKey, Map queueValues) throws tcAPIException, tcInvalidAttributeException, tcAPIException;

	/**
	 * addMember declares tcExistingMemberException, while updateMember and deleteMember declare
	 * tcNotExistingMemberException. The administrator methods below follow the same split.
	 */
	public void addMember(long queueKey, long userKey, boolean canEdit, boolean canDelete) throws tcAPIException, tcExistingMemberException, tcAPIException;

	public void updateMember(long queueKey, long userKey, boolean canEdit, boolean canDelete) throws tcAPIException, tcNotExistingMemberException, tcAPIException;

	public void deleteMember(long queueKey, long userKey) throws tcAPIException, tcNotExistingMemberException, tcAPIException;

	/**
	 * Takes the same queueKey, userKey, canEdit and canDelete arguments as addMember.
	 */
	public void addAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete) throws tcAPIException, tcExistingAdministratorException, tcAPIException;

	public void updateAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete) throws tcAPIException, tcNotExistingAdministratorException, tcAPIException;

	public void deleteAdministrator(long queueKey, long userKey) throws tcAPIException, tcNotExistingAdministratorException, tcAPIException;

	public tcResultSet getRootQueues(Map searchParams) throws tcAPIException, tcAPIException;
}

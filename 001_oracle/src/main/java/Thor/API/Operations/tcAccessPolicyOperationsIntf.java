/*
 * Declares the access-policy service. It reads the objects and groups that are assigned,
 * unassigned or assignable for a policy, creates and updates policies, assigns and removes objects
 * and groups in bulk, and keeps per-object resource data. It also searches policies and evaluates
 * a policy's effect on a user. Callers identify policies, objects, groups and users by long keys
 * and receive most lists as tcResultSet. The @Service annotation ties the interface to its
 * implementation bean, and the nested enum supplies the action type for two createAccessPolicy
 * overloads.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAlreadyMemberException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcAccessPolicyOperationsBean;
import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Names the implementation class and sets cmt and audit to true for whatever reads this
 * annotation.
 */
@Service(cmt=true, implementation=tcAccessPolicyOperationsBean.class, audit=true)
public interface tcAccessPolicyOperationsIntf extends tcUtilityOperationsIntf {

	/**
	 * Action values used by the enum-based createAccessPolicy overloads; the extended interface
	 * refers to this same nested type.
	 */
	public static enum PolicyNLAObjectActionType {
         REVOKE,
         DISABLE
	}

	
	
	/**
	 * This method retrieves the objects not assigned to a particular
	 * access policy
	 * 
	 * @return tcResultSet This result set contains the list of objects not
	 *         assigned to the policy
	 * @exception tcAPIException
	 *                Thrown is a general API error occurs
	 * @exception tcPolicyNotFoundException
	 *                Thrown if the specified Policy can not be found
	 */
	public tcResultSet getUnassignedObjects(long policyKey)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Takes no policy key, so its result cannot depend on a particular policy.
	 */
	public tcResultSet getAssignableObjects()
			throws tcAPIException, tcAPIException;

	public tcResultSet getAssignedObjects(long policyKey)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Group counterparts of the three object queries above, with the same key and exceptions.
	 */
	public tcResultSet getUnassignedGroups(long policyKey) throws  tcAPIException, tcPolicyNotFoundException, tcAPIException;
	public tcResultSet getAssignableGroups() throws tcAPIException, tcAPIException ;

	public tcResultSet getAssignedGroups(long policyKey) throws tcAPIException, tcPolicyNotFoundException, tcAPIException ;
	
	/**
	 * The four create overloads differ in two ways. The per-object action is given either as
	 * PolicyNLAObjectActionType values or as boolean flags, and the longer forms add
	 * AccessPolicyResourceData. Each returns a long, and only the forms with object data declare
	 * tcObjectNotAssignedException.
	 */
	public long createAccessPolicy(Map policyData,
			long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
			long[] groupKeys, long[] userKeys)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcAPIException, tcAPIException;
	public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag,
			long[] groupKeys, long[] userKeys) throws tcObjectNotFoundException,
			tcGroupNotFoundException, tcInvalidAttributeException,
			tcAPIException, tcAPIException;
	
	public long createAccessPolicy(Map policyData,
			long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
			long[] groupKeys, long[] userKeys, AccessPolicyResourceData[] objectData)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
	public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag,
			long[] groupKeys, long[] userKeys, AccessPolicyResourceData[] objectData)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException ;

	/**
	 * Takes the policy as a tcResultSet rather than a key, with the new values in a Map.
	 */
	public void updateAccessPolicy(tcResultSet policyData, Map policyValues)
			throws tcPolicyNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

	/**
	 * The assign and unassign methods act on arrays of keys and declare tcBulkException as well as
	 * tcPolicyNotFoundException; only assignObjects also takes a Map of values.
	 */
	public void assignObjects(long policyKey, long[] objectKeys, Map objectValues) throws tcPolicyNotFoundException, tcBulkException, tcInvalidAttributeException, tcAPIException, tcAPIException;

	public void assignGroups(long policyKey, long[] groupKeys)
			throws tcPolicyNotFoundException, tcBulkException, tcAPIException, tcAPIException ;
	
	public void unAssignObjects(long policyKey, long[] objectKeys)
			throws tcPolicyNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public void unAssignGroups(long policyKey, long[] groupKeys)
			throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException ;

	/**
	 * Search criteria are given as a Map.
	 */
	public tcResultSet findAccessPolicies(Map accessPolicyData) throws tcAPIException, tcAPIException ;

	/**
	 * Per-object data is addressed by policy key, object key and resource type together; the get,
	 * set, remove and update-all forms all share this addressing.
	 */
	public AccessPolicyResourceData getDataSpecifiedForObject(long policyKey,
			long objectKey, long rsrcType)
			throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException;

	public void setDataSpecifiedForObject(long policyKey, long objectKey,
			long rsrcType, AccessPolicyResourceData rsrcData)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException , tcAPIException;

	public tcResultSet getDataSpecifiedFor(long policyKey)
			throws tcPolicyNotFoundException, tcAPIException , tcAPIException;

	/**
	 * Takes the user key first and the policy key second, unlike the other methods, where the
	 * policy key comes first.
	 */
	public tcResultSet evaluatePolicyEffect(long userKey, long policyKey)
			throws tcUserNotFoundException, tcAPIException,
			tcAlreadyMemberException, tcAPIException;

	/**
	 * Returns an int rather than a key or a result set.
	 */
	public int getLowestPriority()
			throws tcAPIException, tcAPIException;

	/**
	 * Array forms: reading takes only a policy key, and writing takes a policy key plus an array
	 * of resource data.
	 */
	public AccessPolicyResourceData[] getDataSpecifiedForObjects(long policyKey)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException ;

	public void setDataSpecifiedForObjects(long policyKey, AccessPolicyResourceData[] rsrcData)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
	
	public void removeDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType)
			throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException , tcAPIException;

	public void updateAllDataSpecifiedForObject(long policyKey, long objectKey,
			long rsrcType, AccessPolicyResourceData rsrcData)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
			
	/**
	 * Looks policies up by resource name rather than by key, and declares
	 * tcObjectNotFoundException.
	 */
	public tcResultSet getAccessPolicyByResourceName(String resourceName)
			throws  tcAPIException, tcObjectNotFoundException, tcAPIException;
	/**
	 * Unlike the others, it takes boxed Long keys plus a String column name and entity type, and
	 * returns a boolean.
	 */
	public boolean removeEntitlementFromPolicy(Long aPolicyKey, Long aEntitlementKey, String aEntitlementchildKeyColumnName, String entityType)
			throws tcPolicyNotFoundException, tcAPIException;
}

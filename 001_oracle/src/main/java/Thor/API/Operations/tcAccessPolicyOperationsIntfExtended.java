/*
 * Mirrors each access-policy operation under the same name with an x suffix, taking the same
 * parameters plus the wrapped context string last. getNamex, closex, setCountryx, setLanguagex and
 * setVariantx carry the utility calls in the same way. A client delegate calls these in place of
 * the plain methods, in the pattern TaskDefinitionOperationsIntfDelegate uses with its extended
 * interface. The interface does not extend tcAccessPolicyOperationsIntf, so the two sets of
 * signatures have to be kept in step by hand.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Map;

/**
 * Server-side counterpart of tcAccessPolicyOperationsIntf: each method takes the same arguments
 * plus a trailing context, the caller context wrapped as a string.
 */
public interface tcAccessPolicyOperationsIntfExtended
{
    /**
     * context is always the last parameter; a client delegate fills it from
     * ContextManager.wrapContext.
     */
    public tcResultSet getUnassignedObjectsx(final long policyKey, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

    /**
     * The context is the only argument, matching the key-less getAssignableObjects.
     */
    public tcResultSet getAssignableObjectsx(String context)
			throws tcAPIException, tcAPIException;

    /**
     * The final modifiers on these parameters bind neither callers nor implementations, since Java
     * lets an implementing method drop them.
     */
    public tcResultSet getAssignedObjectsx(final long policyKey, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

    public tcResultSet getUnassignedGroupsx(final long policyKey, String context) throws  tcAPIException, tcPolicyNotFoundException, tcAPIException;

    public tcResultSet getAssignableGroupsx(String context) throws tcAPIException, tcAPIException ;

    public tcResultSet getAssignedGroupsx(final long policyKey, String context) throws tcAPIException, tcPolicyNotFoundException, tcAPIException ;
	
    /**
     * The action type is the nested enum of tcAccessPolicyOperationsIntf, so this interface needs
     * that one to compile; the context follows userKeys.
     */
    public long createAccessPolicyx(final Map policyData,
			final long[] objectActionsKeys, final tcAccessPolicyOperationsIntf.PolicyNLAObjectActionType[] nlaObjectActionTypes,
			final long[] groupKeys, final long[] userKeys, String context)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcAPIException, tcAPIException;
    public long createAccessPolicyx(final Map policyData, final long[] objectActionsKeys, final boolean [] objectActionsFlag,
			final long[] groupKeys, final long[] userKeys, String context) throws tcObjectNotFoundException,
			tcGroupNotFoundException, tcInvalidAttributeException,
			tcAPIException, tcAPIException;
	
    /**
     * In the forms with object data, the context comes after the AccessPolicyResourceData array
     * and is still last.
     */
    public long createAccessPolicyx(final Map policyData,
			final long[] objectActionsKeys, final tcAccessPolicyOperationsIntf.PolicyNLAObjectActionType[] nlaObjectActionTypes,
			final long[] groupKeys, final long[] userKeys, final AccessPolicyResourceData[] objectData, String context)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
    public long createAccessPolicyx(final Map policyData, final long[] objectActionsKeys, final boolean[] objectActionsFlag,
			final long[] groupKeys, final long[] userKeys, final AccessPolicyResourceData[] objectData, String context)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException ;

    /**
     * The context follows the Map of new values.
     */
    public void updateAccessPolicyx(final tcResultSet policyData, final Map policyValues, String context)
			throws tcPolicyNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

    /**
     * Argument order matches the plain interface, so a delegate can forward the arguments
     * unchanged and append the context.
     */
    public void assignObjectsx(final long policyKey, final long[] objectKeys, final Map objectValues, String context) throws tcPolicyNotFoundException, tcBulkException, tcInvalidAttributeException, tcAPIException, tcAPIException;

    public void assignGroupsx(final long policyKey, final long[] groupKeys, String context)
			throws tcPolicyNotFoundException, tcBulkException, tcAPIException, tcAPIException ;
	
    public void unAssignObjectsx(final long policyKey, final long[] objectKeys, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

    public void unAssignGroupsx(final long policyKey, final long[] groupKeys, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException ;

    public tcResultSet findAccessPoliciesx(final Map accessPolicyData, String context) throws tcAPIException, tcAPIException ;

    /**
     * Object key, resource type and context follow the policy key, in that order.
     */
    public AccessPolicyResourceData getDataSpecifiedForObjectx(final long policyKey,
			final long objectKey, final long rsrcType, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException;

    public void setDataSpecifiedForObjectx(final long policyKey, final long objectKey,
			final long rsrcType, final AccessPolicyResourceData rsrcData, String context)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException , tcAPIException;

    public tcResultSet getDataSpecifiedForx(final long policyKey, String context)
			throws tcPolicyNotFoundException, tcAPIException , tcAPIException;

    /**
     * Keeps the plain method's order, with the user first: userKey, then policyKey, then the
     * context.
     */
    public tcResultSet evaluatePolicyEffectx(final long userKey, final long policyKey, String context)
			throws tcUserNotFoundException, tcAPIException,
			tcAlreadyMemberException, tcAPIException;

    /**
     * Only the context is passed, and the result is an int.
     */
    public int getLowestPriorityx(String context)
			throws tcAPIException, tcAPIException;

    public AccessPolicyResourceData[] getDataSpecifiedForObjectsx(final long policyKey, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcAPIException ;

    public void setDataSpecifiedForObjectsx(final long policyKey, final AccessPolicyResourceData[] rsrcData, String context)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
	
    public void removeDataSpecifiedForObjectx(final long policyKey, final long objectKey, final long rsrcType, String context)
			throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException , tcAPIException;

    public void updateAllDataSpecifiedForObjectx(final long policyKey, final long objectKey,
			final long rsrcType, final AccessPolicyResourceData rsrcData, String context)
			throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;
			
    public tcResultSet getAccessPolicyByResourceNamex(final String resourceName, String context)
			throws  tcAPIException, tcObjectNotFoundException, tcAPIException;
    /**
     * Keeps the boxed Long keys of the plain method, so the x form accepts exactly the same
     * values, including null references.
     */
    public boolean removeEntitlementFromPolicyx(Long aPolicyKey, Long aEntitlementKey, String aEntitlementchildKeyColumnName, String entityType, String context)
			throws tcPolicyNotFoundException, tcAPIException;

    /**
     * These five carry the calls a delegate forwards from getName, close, setCountry, setLanguage
     * and setVariant, as the task-definition delegate does; only getNamex declares a checked
     * exception.
     */
    public String getNamex(String context) throws tcAPIException;
	
	/**
	 * Declares no checked exceptions, so a delegate's close needs no handler for them.
	 */
	public void closex(String context);


	/**
	 * Takes the value first and the context second, like every other method here.
	 */
	public void setCountryx(String country, String context);


	public void setLanguagex(String language, String context);


	/**
	 * Last of the locale setters; like the other two, it returns void and declares no checked
	 * exceptions.
	 */
	public void setVariantx(String variant, String context);
}

/*
 * Validates a modify-user request and trims it down to the real changes. For each target entity,
 * validate looks the user up by user key through the EntityManager and rejects the request if the
 * search fails or finds no user. Outside the approval stage it compares every requested attribute
 * with the user's stored value and removes those that equals reports as unchanged. The stored
 * value is looked up under the attribute reference from the request data set when there is one.
 * Request service and permission exceptions are logged and rethrown as
 * InvalidRequestDataException.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import static oracle.iam.requestactions.plugins.datavalidator.PluginLogger.LOGGER;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * 
 * Description : Checks that the target users exist and drops attributes whose requested
 *               values match the user's current values
 * 
 *
 */
public class ModifyUserDataValidator extends RequestUserDataValidator {
	
    @Override
    @SuppressWarnings({ "rawtypes","unchecked" })
	public void validate(RequestData reqData)
			throws InvalidRequestDataException {
    	final String METHOD_NAME = "validate";
    	try {
            // The EntityManager service is fetched once and reused to search the User entity for
            // every target entity.
            EntityManager matchedUsers = Platform.getService(EntityManager.class);
            List<RequestEntity> targetEntity = reqData.getTargetEntities();
            RequestDataSet requestDataSet = PluginUtil.getRequestDataSet(reqData);
            String USERID = UserManagerConstants.AttributeName.USER_LOGIN.getId();
            String USER_KEY = UserManagerConstants.AttributeName.USER_KEY.getId();
            String EMAIL = UserManagerConstants.AttributeName.EMAIL.getId();
            List<RequestEntityAttribute> unchangedAttributes = new ArrayList<RequestEntityAttribute>();
        	for (RequestEntity entity : targetEntity) {
        		String userKeyValue = entity.getEntityKey();
        		// Exact match on the user key taken from the request entity.
        		SearchCriteria searchCriteria = new SearchCriteria(
                        USER_KEY, userKeyValue, SearchCriteria.Operator.EQUAL);
        		Set<String> retAttrs = new HashSet<String> ();
        		retAttrs.add(USERID);
        		retAttrs.add(USER_KEY);
        		retAttrs.add(EMAIL);
        		List <Entity> maUser = null;
        		try {
        			maUser = matchedUsers.findEntities("User",searchCriteria, 
                    		null, 0L, 1L, null, null);
        		} catch (Exception e) {
        			// Any failure of the lookup becomes an InvalidRequestDataException whose error
        			// data holds the user key attribute id and the key value.
        			Object errorData[] = { USER_KEY, userKeyValue };
        			String message = LRB.DEFAULT.getString("IAM-2040027", errorData);
        			LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, message, e);
        			message = PluginUtil.getErrorMessage(message, "IAM-2040027", errorData);
        			throw new InvalidRequestDataException(message, e);
    	        }
        		// An empty result means no user has this key, so the request is rejected here,
        		// before maUser.get(0) is read below.
        		if(maUser != null && maUser.size() == 0) {
		            String  message = LRB.DEFAULT.getString("IAM-2040028");
		            LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, message);
		            message = PluginUtil.getErrorMessage(message, "IAM-2040028", null);
		            throw new InvalidRequestDataException(message);
		        }
        		List<RequestEntityAttribute> entityData = entity.getEntityData();
        		for (RequestEntityAttribute attribute : entityData) {
        			Object objValue = attribute.getValue();
        			// For multi-valued attributes the list of values replaces the single value, so
        			// equals receives a List.
        			if(attribute.isMultiValued()) {
                        objValue = (Object)attribute.getValues();
                    }
        			// An empty string counts as no value and the attribute itself is cleared, so a
        			// requested "" matches a stored null.
        			if(objValue != null && objValue.equals("")) {
        				objValue = null;
        				attribute.setValue(null);
        			}
        			AttributeReference attrRef = PluginUtil.getAttributeReference(attribute.getName(), requestDataSet);
        	        // The stored value is read under the data set's attribute reference when one
        	        // is defined, otherwise under the attribute's own name.
        	        String attrName = (attrRef == null) ? attribute.getName() : attrRef.getAttrRef();
        	        if(!Utils.isRequestInApprovalStage()) {//get the comparison only when in execution stage of request
	        			Object existingValue = maUser.get(0).getAttribute(attrName);
	        			if (equals(existingValue, objValue, attribute)) {
	        				unchangedAttributes.add(attribute);
	        			}
        			}
        		}
        		// Removal is done after the loop over entityData because removing inside that
        		// for-each would raise ConcurrentModificationException.
        		for (RequestEntityAttribute attr : unchangedAttributes) {
        			entityData.remove(attr);
        		}	
        	}
		} catch (RequestServiceException e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "validate", "IAM-2040049", e);
			String errMsg = LRB.DEFAULT.getString("IAM-2040049");
			errMsg = PluginUtil.getErrorMessage(errMsg, "IAM-2040049", null);
			throw new InvalidRequestDataException(errMsg, e);
		} catch (NoRequestPermissionException e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "validate", "IAM-2040050", e);
			String errMsg = LRB.DEFAULT.getString("IAM-2040050");
			errMsg = PluginUtil.getErrorMessage(errMsg, "IAM-2040050", null);
			throw new InvalidRequestDataException(errMsg, e);
		}
    }

    /**
     * Decides whether applying the requested value would leave the stored value as it is.
     */
    @SuppressWarnings({ "rawtypes","unchecked" })
	private boolean equals(Object existingValue, Object objValue,
			RequestEntityAttribute attribute) 
	{
    	boolean isEqual = false;
    	// Multi-valued values are compared as sets, so order and repeated entries do not matter.
    	if (attribute.isMultiValued()) {
    		Set newValues = new HashSet();
    		if (objValue != null) {
    			newValues.addAll((List)objValue);
    		}
    		Set<Serializable> oldValues = new HashSet<Serializable>();
    		if (existingValue != null && existingValue instanceof Collection) {
    			oldValues.addAll((Collection)existingValue);
    		}
    		else if (existingValue != null )
    			oldValues.add((Serializable)existingValue);
    		
    		RequestEntityAttribute.ACTION operation = attribute.getAction();
    		// For Add, the outcome is the union of the requested and stored values, which equals
    		// the stored set only if every requested value is already there. For example, stored
    		// {A,B} plus {B} gives {A,B}, which is equal.
    		if (operation != null && operation.equals(RequestEntityAttribute.ACTION.Add)) {
    			newValues.addAll(oldValues);
    		}
    		else if (operation != null && operation.equals(RequestEntityAttribute.ACTION.Delete)) {
    			// For Delete, the outcome is the stored values minus the requested ones. Stored
    			// {A,B} minus {C} leaves {A,B}, which is equal, while minus {A} leaves {B}, which
    			// is not. A copy is used so that oldValues stays intact for the comparison.
    			Set oldValuesClone = new HashSet(oldValues);
    			oldValuesClone.removeAll(newValues);
	    		newValues = oldValuesClone;
    		}
    		// With any other action, or a null action, the requested set is compared directly with
    		// the stored set.
    		isEqual =  newValues.equals(oldValues);
    		
    	}
    	else {
	    	// For single values, two nulls are equal and a null stored value never equals a
	    	// non-null request. Otherwise the stored value's equals decides.
	    	if (existingValue == null && objValue == null) {
	    		isEqual = true;
	    	}
	    	else {
	    		isEqual = (existingValue != null)? existingValue.equals(objValue) : false;
	    	}
    	}
		return isEqual;
	}
    

}

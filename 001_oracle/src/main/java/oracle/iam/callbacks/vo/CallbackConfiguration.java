package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups configured policies by entity and operation for quick lookup.
 */
public class CallbackConfiguration {
	
	// Instruction to the code to look up callbacks applicable to 
	// which stage in the provisioning process. 
	// This is only for information at this stage.
	public enum ProvisioningStep {
		VALIDATION, 
		PRE_PROCESS, 
		APPROVAL, 
		POST_PROCESS, 
		COMPLETION };		
		
	// The main map that contains the policy corresponding to a $Entity$ + $Operation$
	// combination.
	private HashMap<String,List<PolicyType>> map ; 
	/**
	 * Kept only so toString can walk the policies in their configured order.
	 */
	private CallbackConfigurationType type ; 
	
	/**
	 * Private so every instance goes through the map-building constructor.
	 */
	private CallbackConfiguration(){
		// We dont allow the code to create an empty object.  Hence this
		// constructor will never be used
	}
	
	/**
	 * A null type gives an empty map, so every lookup returns null.
	 */
	public CallbackConfiguration(CallbackConfigurationType type){
		this.type = type;
		map 	  = new HashMap<String,List<PolicyType>>();
		List<PolicyType> policies = (type==null) ? null : type.getPolicy();
		
		if( policies != null ){
			String entity = null; 
			String entityOp = null;	
			// Several policies may share one key; all are kept in list order, and duplicates are
			// not removed.
			for(PolicyType policy : policies){
				// Construct the key
				entity = policy.getEntityType();
				entityOp = policy.getOperation();
				// Keys ignore case, e.g. "User" and "create" give "USER+CREATE".
				String key = getMapKey(entity,entityOp);
				
				// Retrieve all policies associated this entity + operation combination
				List<PolicyType> opPols = map.get(key);
				
				// If there are none, create a new list
				if( opPols == null ){
					opPols = new ArrayList<PolicyType>();
					// And store it
					map.put(key,opPols);
				}
				// Store the policy
				opPols.add(policy);
			}			
			
			
		}
	}	
	
	// The heart of the class.
	// Returns the policies registered for the entity + operation combination,
	// or null if either is missing or nothing matches.
	public List<PolicyType> getApplicablePolicies(ProvisioningStep stepType, String entity, String operation){
		// stepType plays no part in the lookup; every step gets the same list.
		List<PolicyType> policies = null; 
		
		if( entity != null && operation != null ){
			String type = getMapKey(entity, operation);
			// The stored list itself is returned, so changes by the caller alter the map.
			policies = map.get(type);
		}
		return policies;
	}
	
	/**
	 * Debug dump; the header fields of one policy are run together with no separator between them.
	 */
	public String toString(){
		StringBuffer ret = new StringBuffer();
		
		if(type != null ){
			List<PolicyType> policies = type.getPolicy();
			
			if( policies != null ){
				String newline = System.getProperty("line.separator");
				StepsType steps;
				for(PolicyType pol : policies){
					ret.append("------------- Policy ------------------");
					ret.append("Name: "+ pol.getPolicyName());
					ret.append("Entity: " + pol.getEntityType());
					ret.append("Operation: " + pol.getOperation());
					ret.append("Descr: " + pol.getDescription());
					ret.append("CAttr: " + pol.getConstraintAttribute());
					ret.append("CAttrVal: " + pol.getConstraintAttributeValue());
					ret.append("InvokeOn: " + pol.getInvokeOnChange());
					ret.append("CallbackOnly: " + pol.isCallbackOnly());
					ret.append("Target ID Attr: " + pol.getTargetIDAttribute());
					ret.append("Role ID Attr: " + pol.getRoleIDAttribute());
					ret.append(newline);
					
					ret.append("--- Callbacks --------------------");
					ret.append(newline);
					// Throws NullPointerException if a policy has no provisioningSteps.
					steps = pol.getProvisioningSteps();
					ret.append("Validation:" + newline).append(addCallback( steps.getValidation(),newline) );
					ret.append("PreProcessing:" + newline).append(addCallback( steps.getPreProcessing() ,newline) );
					ret.append("Approval:" + newline).append(addCallback( steps.getApproval(),newline) );
					ret.append("PostProcessing:" + newline).append(addCallback( steps.getPostProcessing(),newline) );
					ret.append("Completion:" + newline).append(addCallback( steps.getCompletion(),newline) );
					ret.append("---------------------------------------");
					ret.append(newline);
					
				}
				
			}
			
		}
		return ret.toString();
	}
	
	// *************************************
	// **** Private Utility Methods ********
	// *************************************
	// Utility method to form the key
	private String getMapKey(String entity, String op){
		// A null part becomes the text "null", e.g. (null, "Create") gives "NULL+CREATE".
		return (entity+"+"+op).toUpperCase();
	}
	
	/**
	 * Lists sync steps, then async steps, one per line, with no mark telling them apart.
	 */
	private StringBuffer addCallback(PolicyStepsType pst, String newline){
		StringBuffer ret = new StringBuffer();
		if( pst != null ){
			List<CallbackType> sync  = pst.getSyncSteps();
			List<CallbackType> async = pst.getAsyncSteps();
			if(sync != null ){
				for( CallbackType ct : sync ){
					ret.append("--- " + ct.getStepName() + newline);
				}
			}
			if(async != null ){
				for( CallbackType ct : async ){
					ret.append("--- " + ct.getStepName() + newline);
				}
			}			
		}
		return ret;
	}
	
}

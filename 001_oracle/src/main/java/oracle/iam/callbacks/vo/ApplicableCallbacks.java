/*
 * Carries one policy's resolved callback settings, all set in a single constructor call. There are
 * no setters, and the getters return the stored collections rather than copies. Of those
 * collections, only invokeOnChange can be null.
 */
package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplicableCallbacks {
	
	private String policyName;
	private String targetIDAttributeName;
	private String roleIDAttributeName;
	private boolean callbackOnly;
	private String callbackTenantGUID = null;
	private String allowCreateCallbacks;
	/**
	 * Upper-cased attribute names. Stays null when the constructor got no list, so callers must
	 * test for null, not just emptiness.
	 */
	private Set<String> invokeOnChange;
	private List<CallbackType> asyncCallbacks;
	private List<CallbackType> syncCallbacks;
	
	private List<FilterAttribute> filter = null;
	private ResponseAttributes responseAttributes =null;
	
	public ApplicableCallbacks(String policy, 
			List<CallbackType> async, 
			List<CallbackType> sync, 
			String targetIDAttr, 
			String roleIDAttr, 
			List<String> invoke,
			boolean callbackOnly,
			String allowCreateCallbacks,
			String callbackTenantGUID,
			List<FilterAttribute> filter,
			ResponseAttributes response){
		
		policyName = policy;
		// A null list becomes an empty one, so getAsyncCallbacks and getSyncCallbacks never return
		// null. A non-null list is kept by reference, so the caller's later changes show here.
		asyncCallbacks =  (async==null) ? new ArrayList<CallbackType>() : async; 
		syncCallbacks =  (sync==null) ? new ArrayList<CallbackType>() : sync; 
		targetIDAttributeName  = targetIDAttr;
		roleIDAttributeName  = roleIDAttr;
		this.callbackOnly = callbackOnly;
		this.callbackTenantGUID = callbackTenantGUID;
		this.allowCreateCallbacks = allowCreateCallbacks;
		if( invoke != null ){
			invokeOnChange = new HashSet<String>(); 
			for(String attribute : invoke){
				// Upper-casing folds case, so "email" and "Email" collapse into the single set
				// entry "EMAIL".
				invokeOnChange.add(attribute.toUpperCase());
			}
		}	
		
		// Filters go into a fresh list, so later edits to the caller's list don't show here, and
		// getFilters returns an empty list rather than null.
		this.filter = new ArrayList<FilterAttribute>();
		if(filter != null)
			this.filter.addAll(filter);
		this.responseAttributes = response;
	}
	
	
	public String getPolicyName(){
		return policyName;
	}
	
	public String getAllowCreateCallbacks() {
		return allowCreateCallbacks;
	}
	
	public List<CallbackType> getAsyncCallbacks(){
		return asyncCallbacks;
	}
	
	public List<CallbackType> getSyncCallbacks(){
		return syncCallbacks;
	}
	
	public String getTargetIDAttributeName(){
		return targetIDAttributeName;
	}
	
	public String getRoleIDAttributeName(){
		return roleIDAttributeName;
	}
	
	public Set<String> getInvokeOnChange(){
		return invokeOnChange;
	}
	
	public boolean isCallbackOnly() {
		return callbackOnly;
	}

	public String getCallbackTenantGUID() {
		return callbackTenantGUID;
	}
	
	public List<FilterAttribute> getFilters(){
		return filter;
	}
	
	public ResponseAttributes getResponseAttributes(){
		return responseAttributes;
	}

}

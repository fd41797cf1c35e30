package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.requestactions.resources.LRB;

public class EventHandlerUtil {
	
	/** 
	 * This method will return the process instance key of the
	 * provisioned resource 
	 * @param provisioningOperationsIntf
	 * @param oiuKey
	 * @return
	 */
	public static long getProcessInstanceKey(tcProvisioningOperationsIntf provisioningOperationsIntf, long oiuKey) {
		long processInstanceKey = 0;
		Object[] params = {oiuKey};
        Log.LOGGER.entering("EventHandlerUtil", "getProcessInstanceKey", params);
        try{
        	  tcResultSet tcresultSet = provisioningOperationsIntf.getUserProvisioningProcessInformation(oiuKey);
        	  // Reads only row 0. An empty result set throws, and that throw is reported as
        	  // IAM-2040022 by the catch below.
        	  tcresultSet.goToRow(0); // since we are only fetching 1 row, we will not run the loop
              processInstanceKey = Long.parseLong(tcresultSet.getStringValue("Process Instance.Key"));
              // A key of zero or less is treated as not found, the same as a lookup failure.
              if (processInstanceKey <=0){
            	  Log.LOGGER.log(Level.SEVERE, "IAM-2040022");
            	  throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040022", params));
              }
              
              return processInstanceKey;
        }
        catch (Exception e){
        	Log.LOGGER.log(Level.SEVERE, "IAM-2040022", params);
      	  	throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040022", params), e);        	
        }
        
	}
	
	/**
	 * This method will return the SDK key for a process instance key
	 * @param formInstanceOperationsIntf
	 * @param processInstanceKey
	 * @return
	 */
	public static long getSDKKey(tcFormInstanceOperationsIntf formInstanceOperationsIntf, long processInstanceKey) {
		Log.LOGGER.entering("EventHandlerUtil", "getSDKKey", new Object[]{processInstanceKey});
		// Returns the form definition key, or 0 when the lookup throws. Unlike the other lookups,
		// this failure is logged but does not fail the event, so callers must check for 0.
		long sdkKey = -1;
		try{
			sdkKey = formInstanceOperationsIntf.getProcessFormDefinitionKey(processInstanceKey);
		}
		catch (Exception e){
			Object[] params = { processInstanceKey};
			Log.LOGGER.log(Level.SEVERE, "IAM-2040014", params);
			sdkKey = 0;
		}
		return sdkKey;		
	}
	

	/**
     * This method returns the  parent attribute map to populate
     * @param orchParameters
     * @param parentLabelFieldMap
     * @return
     */
    public static HashMap getParentAttributes(HashMap orchParameters, HashMap<String, String> parentLabelFieldMap) {
    	Log.LOGGER.entering("EventHandlerUtil", "getParentAttributes");
    	HashMap parentFieldValueMap = new HashMap();
    	Set orchParamKeySet = orchParameters.keySet();
    	Iterator iter = orchParamKeySet.iterator();
    	while(iter.hasNext()){
    		String key = (String)iter.next();
    		Object fieldValueFromDataSet = EventHandlerUtil.getValueForKey(key, orchParameters);
    		
    		if (parentLabelFieldMap.containsKey(key)){
    			String processFormFieldName =parentLabelFieldMap.get(key);
    			parentFieldValueMap.put(processFormFieldName, fieldValueFromDataSet);	
    		}
    	}
    	
    	return parentFieldValueMap;
    }
    
    /**
     * This method will get a hashmap of the parent form field label vs the field name
     * @param formDefIntf
     * @param sdkName
     * @param sdkKey
     * @param version
     * @return
     */
    public static HashMap<String, String> getParentFormLabelFieldMap(tcFormDefinitionOperationsIntf formDefIntf,
    															String sdkName, long sdkKey, int version) {
    
    	Log.LOGGER.entering("EventHandlerUtil", "getParentFormLabelFieldMap", new Object[]{sdkKey, version});
    	HashMap<String, String> parentLabelFieldMap = null;
    	try{
    		tcResultSet parentFieldsResultSet = formDefIntf.getFormFields(sdkKey,version);
    		int numOfParentColumn = parentFieldsResultSet.getRowCount();
    		parentLabelFieldMap = new HashMap<String, String>();
    		for (int i=0; i<numOfParentColumn; i++){
    			parentFieldsResultSet.goToRow(i);
    			String parentFieldLabel = parentFieldsResultSet.getStringValue("Structure Utility.Additional Columns.Field Label");
    			String parentFieldName = parentFieldsResultSet.getStringValue("Structure Utility.Additional Columns.Name");
    			parentLabelFieldMap.put(parentFieldLabel, parentFieldName);
    		}
    		return parentLabelFieldMap;
    	}
    	catch (Exception e){
    		Object[] paramsEx = {sdkName};
			Log.LOGGER.log(Level.SEVERE,"IAM-2040024", paramsEx);
			throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040024", paramsEx), e);
    	}
    }
    
    
    /**
     * This method will return a map of key = child field name/column name, value = value of the field
     * @param childTableDetail
     * @param childAttrMap
     * @return
     */
    public static HashMap getChildAttrMapToPopulate(HashMap childTableDetail, HashMap childAttrMap) {
    	Log.LOGGER.entering("EventHandlerUtil", "getChildAttrMapToPopulate");
    	HashMap updatedChildAttrMap = new HashMap();
    	Set keySet = childAttrMap.keySet();
    	Iterator iter = keySet.iterator();
    	while (iter.hasNext()){
    		String fieldLabel = (String)iter.next();
    		String fieldName = (String) childTableDetail.get(fieldLabel);
    		Object value = EventHandlerUtil.getValueForKey(fieldLabel, childAttrMap);
    		updatedChildAttrMap.put(fieldName, value);
    	}
    	return updatedChildAttrMap;
    }
    
    /**
     * This method will get the childform details(child form table name, child form column name) & the field label vs field name.
     * @param childFormsResultSet
     * @param formDefIntf
     * @param version
     * @return Map<String> key = childFormName, value = HashMap with childFormKey, childFormTableName & mapping between field label of column name vs column name
     */
    public static Map<String, HashMap> getChildFormDetails(tcResultSet childFormsResultSet,
    			tcFormDefinitionOperationsIntf formDefIntf, int version) {
    	Log.LOGGER.entering("EventHandlerUtil", "getChildFormDetails", new Object[]{version});
    	
    	Map<String, HashMap> childFormDetails = new HashMap<String, HashMap>();
    	try{
    		int numChildForms = childFormsResultSet.getRowCount();
    		for (int i=0; i<numChildForms; i++){
    			childFormsResultSet.goToRow(i);
    			HashMap<String, String> childFormDetail = new HashMap<String, String>();
    			long childFormKey = childFormsResultSet.getLongValue("Structure Utility.Child Tables.Child Key");
    			String childFormName = childFormsResultSet.getStringValue("Structure Utility.Table Name");
    			String childFormVersion = childFormsResultSet.getStringValue("Structure Utility.Child Tables.Child Version");
    			childFormDetail.put("childFormDefKey", childFormKey+"");
    			childFormDetail.put("childFormName", childFormName);
    			// The child version is stored as a String and must parse as an int. Otherwise the
    			// outer catch reports IAM-2040025.
    			tcResultSet childFieldsResultSet = formDefIntf.getFormFields(childFormKey, Integer.parseInt(childFormVersion));
    			int numChildFormColumns = childFieldsResultSet.getRowCount();
    			try{
	    			for (int j=0; j<numChildFormColumns; j++){
	       				childFieldsResultSet.goToRow(j);
	       				String childFieldLabel = childFieldsResultSet.getStringValue("Structure Utility.Additional Columns.Field Label");
	       				String childFieldName = childFieldsResultSet.getStringValue("Structure Utility.Additional Columns.Name");
	       				childFormDetail.put(childFieldLabel, childFieldName);
	       			}
    			}
    			catch (Exception e){
    				Object[] paramsEx = {childFormName};
    				Log.LOGGER.log(Level.SEVERE,"IAM-2040024", paramsEx);
    				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040024", paramsEx), e);    				
    			}
    			    			
    			// Keyed by table name, so a duplicate table name keeps only the last form.
    			childFormDetails.put(childFormName, childFormDetail);
    		}
    		
    		return childFormDetails;
    	}
    	catch (Exception e){
    		Log.LOGGER.log(Level.SEVERE,"IAM-2040025");
			throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040025"), e);
    	}
    }  
    
    
    /**
     * This method will return a boolean indicating whether parent form data needs to be updated or not
     * @param parentLabelFieldMap
     * @param orchParameters
     * @return
     */
    public static boolean isParentFormDataModified(HashMap parentLabelFieldMap, HashMap orchParameters){
    	Log.LOGGER.entering("EventHandlerUtil", "isParentFormDataModified");
    	Set keySet = parentLabelFieldMap.keySet();
    	Iterator parentLabels = keySet.iterator();
    	while (parentLabels.hasNext()){
    		String parentLabel = (String) parentLabels.next();
    		if (orchParameters.containsKey(parentLabel)){
    			return true;
    		}
    	}
    	return false;
    }
    
    
    /**
     * This method will return a boolean indicating whether child form data needs to be updated or not
     * @param childFormDetails
     * @param orchParameters
     * @return
     */
    public static boolean isChildFormDataModified(Map<String, HashMap> childFormDetails, HashMap orchParameters){
    	Log.LOGGER.entering("EventHandlerUtil", "isChildFormDataModified");
    	Set keySet = childFormDetails.keySet();
    	Iterator childFormNames = keySet.iterator();
    	while (childFormNames.hasNext()){
    		String  childFormName = (String) childFormNames.next();
    		if (orchParameters.containsKey(childFormName)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * This util method will return the value that is processable 
     * by the createForm & modifyForm methods
     * @param key
     * @param attrMap
     * @return
     */
	private static Object getValueForKey(String key, HashMap attrMap) {
		Log.LOGGER.entering("EventHandlerUtil", "getValueForKey");
		Object value = attrMap.get(key);
		if(value instanceof Boolean){
			value = (Boolean)value;
			if(!(Boolean)value) {
				value = "0";
			} 
			else {
				value = "1";
			}

		}
		if(value instanceof Byte) {
			value = (Byte)value;
			value = (value)+"";
		}
		if(value instanceof Double) {
			value = (Double)value;
			value = (value)+"";
		}
		if (value instanceof Integer){
			value = (Integer)value;
			value = (value)+"";
		}
		if (value instanceof String){
			value = (String)value;
		}
		if (value instanceof Short){
			value = (Short)value;
			value = (value)+"";
		}	
		if (value instanceof Long){
			value = (Long)value;
			value = (value)+"";
		}
		//in case of date, convert it to a string in this format yyyy-MM-dd 00:00:00.000000
		if (value instanceof Date){
			long date = ((Date)value).getTime();
			java.sql.Date sqlDate = new java.sql.Date(date);
			value =  sqlDate + " 00:00:00.000000";
		}
		return value;
	}

}

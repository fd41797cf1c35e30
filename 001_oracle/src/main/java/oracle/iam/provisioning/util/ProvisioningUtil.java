/*
 * Static helpers that provisioning code shares. They build localized exceptions from error codes
 * and look up user and entitlement keys through named queries resolved by
 * ProvisioningMechanismFactory. They also turn orchestration maps keyed by form-field labels into
 * maps keyed by process-form column names, convert values to stored string forms, and judge
 * configuration, provisioning window and primary-account status. Each database lookup builds a
 * PreparedStatementUtil on getDatabase(), binds one string key, executes and reads the first row.
 * convertOrchDataToProcessParentData first merges SoD attributes from the request held in
 * ContextManager into the parent data, then maps labels to names;
 * updateAccountWithSoDForEntitlement uses it to rewrite an existing account. The only shared state
 * is an unmodifiable set of account statuses.
 */
package oracle.iam.provisioning.util;

import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataSet;
import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.spi.DOBProvisioningMechanism;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;
import oracle.iam.provisioning.spi.ProvisioningMechanismFactory;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.provisioning.vo.FormField;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.sod.api.SODCheckService;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;

/**
 * 
 * Utility class for provisioning operations.
 */
public class ProvisioningUtil {
	
	/**
	 * isConfigurationValid compares this case-insensitively with the APPINST_TYPE entry.
	 */
	private static final String DISCONNECTED = "Disconnected";
	private static final String CLASS_NAME = ProvisioningUtil.class.getName();
	/**
	 * Holds upper-case status ids so getPrimaryAccountList can match account statuses after
	 * upper-casing them.
	 */
	private static final Set<String> validPrimaryAccountStatusSet = createValidPrimaryAccountStatusSet();

	/**
	 * Collects the upper-cased ids of PROVISIONED, ENABLED and DISABLED and wraps them
	 * unmodifiable, so the shared static set cannot change after class initialization.
	 */
	private static Set<String> createValidPrimaryAccountStatusSet()
	{
		Set<String> accountStatusSet = new HashSet<String> ();
		accountStatusSet.add(ProvisioningConstants.ObjectStatus.PROVISIONED.getId().toUpperCase());
		accountStatusSet.add(ProvisioningConstants.ObjectStatus.ENABLED.getId().toUpperCase());
		accountStatusSet.add(ProvisioningConstants.ObjectStatus.DISABLED.getId().toUpperCase());
		return Collections.unmodifiableSet(accountStatusSet);
	}
	// Exception helpers
	public static EventFailedException createEventFailedException(
			String errCode, String adlMessage, String eventName,
			Throwable cause, Object[] errData) {
		// The user-facing message is the LRB text for errCode, with errData used as format
		// arguments only when it is supplied.
		String message = null;
		if (errData != null) {
			message = LRB.DEFAULT.getString(errCode, errData);
		} else {
			message = LRB.DEFAULT.getString(errCode);
		}
		// When adlMessage is non-empty and a cause is present, the cause's message replaces it; in
		// every other case adlMessage is passed through as given.
		if (adlMessage == null || adlMessage.equals("") || cause == null) {
		} else {
			adlMessage = cause.getMessage();
		}
		EventFailedException efe = new EventFailedException(errCode, message,
				adlMessage, eventName, cause);
		// The raw arguments are also attached to the exception, so handlers can read them without
		// parsing the message.
		if (errData != null) {
			efe.setErrorData(errData);
		}
		return efe;
	}

	/**
	 * Shortcut with no additional message and no format arguments, so the message is the bare
	 * resource text for errCode.
	 */
	public static EventFailedException createEventFailedException(
			String errCode, String eventName, Throwable cause) {
		return createEventFailedException(errCode, null, eventName, cause, null);
	}

	public static ValidationFailedException createValidationFailedException(
			String errCode, String adlMessage, long processId, Throwable cause,
			Serializable[] errData) {
		// Message lookup works as in createEventFailedException, with the Serializable arguments
		// cast to Object[] for LRB.
		String message = null;
		if (errData != null) {
			message = LRB.DEFAULT.getString(errCode, (Object[]) errData);
		} else {
			message = LRB.DEFAULT.getString(errCode);
		}
		if (adlMessage == null || adlMessage.equals("") || cause == null) {
		} else {
			adlMessage = cause.getMessage();
		}
		ValidationFailedException vfe = new ValidationFailedException(message,
				cause);
		// A process id of zero means "none", so setProcessID is skipped for it.
		if (processId != 0L) {
			vfe.setProcessID(processId);
		}
		// The error code is set only when non-null, leaving the exception's own default otherwise.
		if (errCode != null) {
			vfe.setErrorCode(errCode);
		}
		if (errData != null) {
			vfe.setErrorData(errData);
		}
		return vfe;
	}

	public static ValidationFailedException createValidationFailedException(
			String errCode, long processId, Throwable cause) {
		// Shortcut with no additional message and no format arguments.
		return createValidationFailedException(errCode, null, processId, cause,
				null);
	}

	public static ArrayList<String> getFieldList(String formName,
			tcResultSet resultSet) {

		ArrayList<String> fields = new ArrayList<String>();
		// Keeps, in result-set order, every column name that starts with formName. It is a plain
		// prefix match, so "UD_X" matches both "UD_X_NAME" and "UD_XY_NAME". If nothing matches,
		// the list is empty.
		String[] allFields = resultSet.getColumnNames();
		for (int i = 0; i < allFields.length; i++) {
			if (allFields[i].startsWith(formName))
				fields.add(allFields[i]);
		}
		return fields;
	}

	/**
	 * Rolls back the transaction if it is not yet completed.
	 */

	public static void rollbackTransaction(
			PlatformTransactionManager platformTxMgr, TransactionStatus txStatus) {
		// Spring's transaction manager rejects a rollback of a status that is already completed,
		// so the check makes this call harmless after a commit or an earlier rollback.
		if (!txStatus.isCompleted()) {
			platformTxMgr.rollback(txStatus);
		}
	}

	/**
	 * Returns the printable stack trace for an exception.
	 */
	public static String getPrintableStackTrace(Exception e) {
		// Renders the trace into an in-memory string instead of writing it to standard error, so
		// it can be logged or embedded in a message.
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
	
    
    public static GenericProvisioningException throwGenericProvisioningException(
    		String className,String methodName,Serializable[] params, String errorCode, Exception exp){
    	// Despite the name, this only logs at SEVERE and returns the exception; the caller must
    	// throw it. The message is the LRB text for errorCode formatted with params.
    	__.LOGGER.logp(Level.SEVERE, className, methodName, errorCode, params);
		String errorMessage   = LRB.DEFAULT.getString(errorCode,(Object[])params);
		return new GenericProvisioningException(errorCode, errorMessage, params);
    }
    
	/**
	 * Returns the User Id for the account
	 * 
	 * @param accountId - Account Id
	 *            
	 * @return String - User Id
	 * @throws GenericProvisioningException
	 */
	public static String getUserIdFromAccountId(String accountId) throws GenericProvisioningException,AccountNotFoundException {
		
		// Used only in the error parameters, as "class/method", to locate the failure in logs.
		final String METHOD_NAME = "getUserIdFromAccountId(String accountId)";
		String usrKey = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();		
		// The SQL text is resolved by name from the factory; its single bind parameter is the
		// account key as a string.
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_OIU_RECORD_FOR_ACCOUNT_KEY");
		psUtil.setStatement(ProvisioningUtil.getDatabase(), query);
		psUtil.setString(1,accountId);
		try {
			psUtil.execute();
			ds = psUtil.getDataSet();
			// No matching row means the account does not exist. IAM-4067002 is logged and
			// localized with the parameters [class/method, accountId] and thrown as
			// AccountNotFoundException.
			if (ds.getRowCount() == 0) {
				Serializable[] params = new Serializable[] {
						ProvisioningUtil.class.getName() + "/" + METHOD_NAME, accountId };
				__.LOGGER.log(Level.SEVERE, "IAM-4067002", params);
				String errorMessage   = LRB.DEFAULT.getString("IAM-4067002",(Object[])params);
		        throw new AccountNotFoundException("IAM-4067002", errorMessage, params);
			}
			// Only the first row is read, and the user key comes from its usr_key column.
			ds.goToRow(0);
			usrKey = ds.getString("usr_key");
		} catch (AccountNotFoundException exp) {
		    throw exp; 
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}
		return usrKey;
	}

	/**
	 * Method to associate the UD table with Application instance and account type
	 * @param accountID  - UD_AppInst Table ID
	 * @throws Exception - if error occurred while updating
	 */
	
	public static void updateAccountWithAppInstanceAndType(long accountID)
			throws Exception {
		
		String METHOD_NAME = "updateAccountWithAppInstanceAndType";
		
		// The entering and exiting log records bracket the delegated update. An exception from
		// APIUtils skips the exiting record.
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		APIUtils.updateAccountWithAppInstanceAndType(getDatabase(),accountID);
		
		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		
	}

	/**
	 * Every query in this class runs against this single database instance.
	 */
	public static tcDataBase getDatabase() {
		return XLDatabase.getInstance();
	}

	

	/**
	 * Method to return ITResource field name on process form
	 *
	 * @param formKey
	 * @throws Exception
	 */
	public static String getITResourceFieldFromProcesssForm(long formKey)
			throws Exception {

		String itResourceField = null;
		// Callers such as convertOrchDataToProcessParentData treat a null or empty result as "the
		// form has no IT resource field".
		itResourceField = APIUtils.getITResourceFieldOnForm(getDatabase(), formKey);
		return itResourceField;

	}

	public static String getUserIdFromEntitlementInstanceKey(
			String entitlementInstanceKey) throws GenericProvisioningException,EntitlementInstanceNotFoundException {

		// Follows the same lookup pattern as getUserIdFromAccountId, but against the
		// entitlement-instance query, and reads usr_key from the first row.
		final String METHOD_NAME = "getUserIdFromEntitlementInstance(String entitlementInstanceKey)";
		String usrKey = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();		
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_INSTANCE_BY_KEY");
		psUtil.setStatement(ProvisioningUtil.getDatabase(), query);
		psUtil.setString(1,entitlementInstanceKey);
		try {
			psUtil.execute();
			ds = psUtil.getDataSet();
			// An unknown key is reported under IAM-4067026 with [class/method, key] as parameters.
			if (ds.getRowCount() == 0) {
				Serializable[] params = new Serializable[] {
						ProvisioningUtil.class.getName() + "/" + METHOD_NAME, entitlementInstanceKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067026", params);
				String errorMessage   = LRB.DEFAULT.getString("IAM-4067026",(Object[])params);
		        throw new EntitlementInstanceNotFoundException("IAM-4067026", errorMessage, params);
			}
			ds.goToRow(0);
			usrKey = ds.getString("usr_key");
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}
		return usrKey;
	}
	
	public static String getEntitlementKeyFromEntitlementInstanceKey(
			String entitlementInstanceKey) throws GenericProvisioningException {

		// Uses the same query as getUserIdFromEntitlementInstanceKey; only the column read
		// differs.
		final String METHOD_NAME = "getUserIdFromEntitlementInstance(String entitlementInstanceKey)";
		String entitlementKey = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();		
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_INSTANCE_BY_KEY");
		psUtil.setStatement(ProvisioningUtil.getDatabase(), query);
		psUtil.setString(1,entitlementInstanceKey);
		try {
			psUtil.execute();
			ds = psUtil.getDataSet();
			if (ds.getRowCount() == 0) {
				Serializable[] params = new Serializable[] {
						ProvisioningUtil.class.getName() + "/" + METHOD_NAME, entitlementInstanceKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067026", params);
				String errorMessage   = LRB.DEFAULT.getString("IAM-4067026",(Object[])params);
		        throw new EntitlementInstanceNotFoundException("IAM-4067026", errorMessage, params);
			}
			ds.goToRow(0);
			// The entitlement key is the ent_list_key column of the first matching row.
			entitlementKey = ds.getString("ent_list_key");

		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}
		return entitlementKey;
	}
	
	
	
	/**
	 * Updates the account's process form data from the orchestration
	 * parameters when the SoD check is enabled.
	 *
	 * @param accountId Account Id
	 * @param orchParameters Orchestration data information
	 * @throws Exception
	 */
	
	public static void updateAccountWithSoDForEntitlement(long accountId, HashMap orchParameters) throws Exception{
		// When the SoD check is disabled, the account is left untouched and nothing is queried.
		SODCheckService sodCheckService = Platform.getService(SODCheckService.class);
		boolean isSodEnabled = sodCheckService.isSODCheckEnabled();
		if(isSodEnabled){
			// The default mechanism is cast to DOBProvisioningMechanism to use its
			// getAccountDetails and modify methods.
			DOBProvisioningMechanism objDOBProvisioningMechanism = (DOBProvisioningMechanism) ProvisioningMechanismFactory.getInstance().getDefaultProvisioningMechanism();
			Account existingAccount = objDOBProvisioningMechanism.getAccountDetails(accountId);
			ApplicationInstance appInstance = existingAccount.getAppInstance();
			
			// Parent data comes back keyed by process-form column names, with SoD attributes from
			// the current request merged in and the IT resource field filled.
			HashMap<String,Object> parentData = ProvisioningUtil.convertOrchDataToProcessParentData(appInstance, orchParameters);
			// The new AccountData reuses the account form key and the existing UD table primary
			// key, so modify writes to the same process-form row instead of creating another.
			AccountData objAccountData = new AccountData(String.valueOf(existingAccount.getAppInstance().getAccountForm().getFormKey()), existingAccount.getAccountData().getUdTablePrimaryKey(), parentData);
			
			existingAccount.setAccountData(objAccountData);
			
			objDOBProvisioningMechanism.modify(existingAccount);
			
		}
	}
	
	/**
	 * Mutates orchParentData in place. For each attribute of the current request's first target
	 * entity, it resolves the data-set attribute reference and copies the value under that
	 * reference when the reference is in Constants.sodFieldSet. Without request data in
	 * ContextManager, the map is left unchanged.
	 */
	private static void updateOrchParentDataWithSODData(HashMap<String, Object> orchParentData) throws Exception{
        final String METHOD_NAME = "updateOrchParentDataWithSODData";
		HashMap<String, String> requestDataFromContext = null;
		String requestKey = "";
		String requestId = null;

		// Context values are ContextAware wrappers; each one's object value is cast to String when
		// copied into a plain map.
		HashMap<String, ContextAware> requestContext = (HashMap) ContextManager
				.getValue("requestData");

		if (requestContext != null) {
			requestDataFromContext = new HashMap();

			for (String name : requestContext.keySet()) {
				requestDataFromContext.put(name,
						(String) requestContext.get(name)
								.getObjectValue());
			}
		}

		// A request key in the context is the trigger; without one, no request lookup happens.
		if ((null != requestDataFromContext)
				&& (requestDataFromContext.containsKey("requestKey"))) {
			requestKey = requestDataFromContext.get("requestKey");
			requestId = requestDataFromContext.get("requestId");
			RequestService requestService = Platform
					.getService(RequestService.class);
			Request request = null;
			try {
				// The request id is preferred over the request key when both are present.
				if (requestId != null) {
					request = requestService.getBasicRequestData(requestId);
				} else {
					request = requestService.getBasicRequestData(requestKey);
				}
			} catch (Exception e) {
				// A failed lookup logs IAM-4067033 with [class/method, requestKey, cause message]
				// and is rethrown with the original exception as cause.
				Serializable[] params = new Serializable[] { ProvisioningUtil.class.getName() + "/" + METHOD_NAME,
						requestKey, e.getMessage() };
				__.LOGGER.log(Level.SEVERE, "IAM-4067033", params);
				String errorMessage = LRB.DEFAULT.getString("IAM-4067033", (Object[]) params);
				throw new GenericProvisioningException("IAM-4067033", errorMessage, params, e);
			}
			
			// Only the first beneficiary and its first target entity are examined; other
			// beneficiaries or entities contribute nothing.
			RequestBeneficiaryEntity entity = request
					.getBeneficiaries().get(0).getTargetEntities().get(0);
			List<RequestBeneficiaryEntityAttribute> entityDataAttributes = entity
					.getEntityData();

			RequestDataSet requestDataSet = requestService.getRequestDataSet(
					request.getRequestModelName(),
					entity.getEntitySubType());
			
			for (RequestBeneficiaryEntityAttribute entityDataAttribute : entityDataAttributes) {
				AttributeReference attrRef = PluginUtil.getAttributeReference(
						entityDataAttribute.getName(), requestDataSet);
				String attrRefValue = null;
				if (attrRef != null) {
					attrRefValue = attrRef.getAttrRef();
				}
				if(Constants.sodFieldSet.contains(attrRefValue)){
					// Attributes with child values are skipped. Simple values pass through
					// getEntityAttributeValue, which yields null for unsupported types.
					if(!entityDataAttribute.hasChild()){
						orchParentData.put(attrRefValue,
								getEntityAttributeValue(entityDataAttribute.getValue()));
					}
				}
			}
		}			
	}
	
	public static HashMap<String, Object> convertOrchDataToProcessParentData(ApplicationInstance objAppInstance, HashMap orchParameters) throws Exception {
		
		HashMap<String, Object> orchParentData = null;
		
		// A missing or null ParentData entry becomes an empty map, so SoD values can still be
		// merged and the IT resource field still set.
		if(orchParameters.containsKey("ParentData")){
			orchParentData = (HashMap<String, Object>) orchParameters.get("ParentData");
		}
		
		if(orchParentData==null){
			orchParentData = new HashMap<String, Object>();
		}
		
		updateOrchParentDataWithSODData(orchParentData);
		
		HashMap<String,ArrayList<ChildTableRecord>> orchChildData = (HashMap<String,ArrayList<ChildTableRecord>>) orchParameters.get("ChildData");
		
		FormInfo objFormInfo = objAppInstance.getAccountForm();

		long formKey = objFormInfo.getFormKey();
		List<FormField> formFields = objFormInfo.getFormFields();
		
		HashMap<String, Object> parentData = new HashMap<String, Object>();
		FormField formField = null;
		String label = "";
		// Each form field's label is looked up in the orchestration data, and a hit is stored
		// under the field's column name; keys that match no label are dropped. Example: a field
		// labelled "Login" named "UD_X_LOGIN" turns {"Login":"abc", "Other":1} into
		// {"UD_X_LOGIN":"abc"}.
		for(Iterator<FormField> iterator = formFields.iterator();iterator.hasNext();){
			formField = iterator.next();
			label = formField.getLabel();
			if(orchParentData.containsKey(label)){
				parentData.put(formField.getName(), orchParentData.get(label));
			}
			
		}//for parent fields ends here
		
		
		// When the form has an IT resource field, it is always set to the application instance's
		// IT resource key as a string. This overwrites any value mapped to that column above.
		String itResourceFieldName = ProvisioningUtil.getITResourceFieldFromProcesssForm(formKey);
		
		if(itResourceFieldName!=null && !itResourceFieldName.isEmpty()){
				parentData.put(itResourceFieldName, String.valueOf(objAppInstance.getItResourceKey()));
		}
		
		return parentData;
		
	}//sub method ends here
	
	/**
	 * Rewrites each ChildTableRecord in place so its data is keyed by child-form column names
	 * instead of labels. It returns null when the application instance has no child forms. Entries
	 * in orchChildData whose key names no child form are left as they were.
	 */
	public static HashMap<String, ArrayList<ChildTableRecord>> updateChildTableRecordDataMap(ApplicationInstance objAppInstance, HashMap<String, ArrayList<ChildTableRecord>> orchChildData){
		
		List<FormInfo> childForms = objAppInstance.getChildForms();
		FormInfo childForm = null;
		String childFormName = null;
		FormField childFormField = null;
		if(childForms==null || childForms.size()==0){
			orchChildData=null;
		}
		else{
			for(Iterator<FormInfo> iterator =childForms.iterator();iterator.hasNext();){
				
				childForm = iterator.next();
				childFormName = childForm.getName();
				List<FormField> childFormFields = childForm.getFormFields();
				
				
				if(orchChildData.containsKey(childFormName)){
					ArrayList<ChildTableRecord> childTableRecords = orchChildData.get(childFormName);
					for(Iterator<ChildTableRecord> itr = childTableRecords.iterator();itr.hasNext();){
						
						ChildTableRecord childTableRecord = itr.next();
						Map<String, Object> childRecordData =  childTableRecord.getChildData();
						
						// A fresh map replaces each record's data, so labels that match no field
						// of the child form are dropped from the record.
						HashMap<String, Object> singleRecordData = new HashMap<String, Object>();
						for(Iterator<FormField> childItr =childFormFields.iterator();childItr.hasNext();){
							childFormField = childItr.next();
							String childFieldLabel = childFormField.getLabel();
							String childFieldName = childFormField.getName();
							if(childRecordData.containsKey(childFieldLabel)){
								singleRecordData.put(childFieldName, childRecordData.get(childFieldLabel));
							}
						}
						
						childTableRecord.setChildData(singleRecordData);
					}//itr for child table records
				}//if condition
			} //iterator for child forms
		}
		
		return orchChildData;
	}
	
	public static Object getStringValueForAccountData(Object value, String variantType){
		
		// A null value with variant type "boolean" (any case) becomes "0"; a null with any other
		// variant type stays null.
		if (value == null && variantType != null
				&& variantType.equalsIgnoreCase("boolean")) {
			value = "0";
		} else if (value instanceof Boolean) {
			value = ((Boolean) value).booleanValue();
			if (!((Boolean) value).booleanValue()) {
				value = "0";
			} else {
				value = "1";
			}
		} else if (value instanceof java.util.Date) {
			long date = ((java.util.Date) value).getTime();
			java.sql.Date sqlDate = new java.sql.Date(date);
			value = sqlDate.toString() + " 00:00:00.000000";
		} else if (value instanceof Timestamp) {
			java.sql.Date sqlDate = new java.sql.Date(
					((Timestamp) value).getTime());
			value = sqlDate.toString() + " 00:00:00.000000";
		} else if (value instanceof Byte) {
			value = ((Byte) value);
			value = value + "";
		} else if (value instanceof Double) {
			value = ((Double) value);
			value = value + "";
		} else if (value instanceof Integer) {
			value = ((Integer) value);
			value = value + "";
		} else if (value instanceof String) {
			value = ((String) value);
		} else if (value instanceof Short) {
			value = ((Short) value);
			value = value + "";
		}  else if (value instanceof Long) {
			value = ((Long) value);
			value = value + "";
		}
		
		return value;
	}
	/**
	 * This function deletes system field entries from map
	 * @param tableNme
	 * @param data
	 * @return 
	 */
	public static Map<String, Object> deleteSystemFieldEntries(
			String tableNme, Map<String, Object> data) {

		// The nine system column names are built as tableNme plus a suffix and matched exactly and
		// case-sensitively. With tableNme "UD_X", "UD_X_KEY" is dropped but "ud_x_key" is kept.
		Set<String> excludeColumnSet = new HashSet<String>();
		excludeColumnSet.add(tableNme + "_KEY");
		excludeColumnSet.add(tableNme + "_UPDATE");
		excludeColumnSet.add(tableNme + "_UPDATEBY");
		excludeColumnSet.add(tableNme + "_CREATE");
		excludeColumnSet.add(tableNme + "_CREATEBY");
		excludeColumnSet.add(tableNme + "_VERSION");
		excludeColumnSet.add(tableNme + "_NOTE");
		excludeColumnSet.add(tableNme + "_ROWVER");
		excludeColumnSet.add(tableNme + "_DATA_LEVEL");

		// The result is a new map, so the caller's map is never modified.
		Map<String, Object> parentData = new HashMap<String, Object>();
		// Remove system fields
		Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> entry = (Map.Entry) it.next();
			String key = entry.getKey();
			Object value = entry.getValue();
			if (!excludeColumnSet.contains(key)) {
				parentData.put(key, value);
			}
		}
		return parentData;
	}
	
	public static Object getEntityAttributeValue(Object entityAttributeValue){
		
		// Byte, Double, Integer, String, Short, Long, java.sql.Date and Boolean values are
		// returned as they are.
		if(entityAttributeValue instanceof Byte){
			return entityAttributeValue;
		}
		else if(entityAttributeValue instanceof Double){
			return entityAttributeValue;
		}
		else if(entityAttributeValue instanceof Integer){
			return entityAttributeValue;
		}
	    else if(entityAttributeValue instanceof String){
			return entityAttributeValue;
		}
	    else if(entityAttributeValue instanceof Short){
			return entityAttributeValue;
		}
	    else if(entityAttributeValue instanceof Long){
			return entityAttributeValue;
		}
	    else if(entityAttributeValue instanceof java.util.Date){
	    	// Any java.util.Date, subclasses included, becomes a new java.sql.Date with the same
	    	// millisecond value.
	    	long date = ((java.util.Date) entityAttributeValue).getTime();
			return new java.sql.Date(date);
		}
	    else if(entityAttributeValue instanceof java.sql.Date){
	    	return entityAttributeValue;
		}
	    else if(entityAttributeValue instanceof Boolean){
	    	return entityAttributeValue;
		}
		else
			return null;
	}
	/**
     * This method is used to get the User's user login name
     * @return
     */
    public static String getUserLoginFromUserKey(String id){
    	try{
    		// Only the user-login attribute is requested. Any failure, including a missing user,
    		// is logged at WARNING and turned into a null return.
    		UserManagerInternal userManager = Platform.getService(UserManagerInternal.class);
    		Set<String> userAttributes = new HashSet<String>();
    		userAttributes.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
    		Identity user = userManager.getDetails(id, userAttributes, false);
    		return (String)user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId());
    	}catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "Error while getting user's name");
		}
    	return null;
    }
    
    /**
     * Returns the names of all roles that the user is a member.
     * @param userKey
     * @return
     */
    public static List<String> getUserMembershipRoleNames(String userKey){
    	// The result is never null. On failure the names collected so far, possibly none, are
    	// returned after a WARNING log.
    	List<String> roleNames  = new LinkedList<String>();
    	try{
    		RoleManager roleManager = Platform.getService(RoleManager.class);
    		List<oracle.iam.identity.rolemgmt.vo.Role> roles = roleManager.getUserMemberships(userKey, true);
    		if(roles!= null && !roles.isEmpty()){
    			for(oracle.iam.identity.rolemgmt.vo.Role r:roles){
    				String roleName = r.getName();
    				roleNames.add(roleName);
    			}
    		}
    	}catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "Error while getting user's membership roles");
		}
    	return roleNames;
    }
    
    public static boolean isConfigurationValid(HashMap<String, Object> configKeys) throws GenericProvisioningException {
		Long formKey = null;
		Long entKey = null;
		boolean isEntAttrSet = false;
		boolean isRFMSet = false;
		Serializable[] params = null;
		// APPINST_TYPE is required, since calling toString on a missing entry throws
		// NullPointerException. ENTITLEMENT_KEY and FORM_KEY values, when present, must be Long.
		String appInstType = configKeys.get("APPINST_TYPE").toString();
		String key = "";

		for (Iterator keyIterator = configKeys.keySet().iterator(); keyIterator
				.hasNext();) {
			key = (String) keyIterator.next();
			if (key.equalsIgnoreCase("ENTITLEMENT_KEY")) {
				entKey = (Long) configKeys.get("ENTITLEMENT_KEY");
			}
			if (key.equalsIgnoreCase("FORM_KEY")) {
				formKey = (Long) configKeys.get("FORM_KEY");
			}
		}
		Set<String> entSet = new HashSet<String>();
		Set<String> prfSet = new HashSet<String>();
		try {
			// The entitlement key takes priority for finding entitlement attributes; the form key
			// is used only when no entitlement key is given. Either lookup fills entSet.
			if (entKey != null) {
				isEntAttrSet = DOBProvisioningUtil.isEntitlementAttributeSet(
						entKey, entSet);
			} else if (formKey != null) {
				isEntAttrSet = DOBProvisioningUtil.getEntitlementAttrFromFormKey(formKey,entSet);
			}
			if (formKey != null) {
				// Recon field mappings can only be checked through a form key; the names found are
				// collected into prfSet.
				isRFMSet = DOBProvisioningUtil.isReconFieldMappingSet(formKey, prfSet);
			}

			// With neither entitlement attributes nor recon mappings, the configuration counts as
			// valid but IAM-4062079 is logged with the UD table name.
			if (!isRFMSet && !isEntAttrSet) {
				params = new Serializable[] { DOBProvisioningUtil.getUDTableName(formKey)   };
				__.LOGGER.log(Level.WARNING, "IAM-4062079", params);
				return true;
			}

			// Entitlement attributes without any recon field mapping are accepted only for a
			// disconnected application instance type.
			if (!isRFMSet && isEntAttrSet) {
				if (appInstType.equalsIgnoreCase(DISCONNECTED)) {
					return true;
				}
				return false;
			}

			// Identical attribute sets, or recon mappings without entitlement attributes, count as
			// valid.
			if ((entSet.equals(prfSet)) || (!isEntAttrSet && isRFMSet)) {
				return true;
			}

			Set keyFromEnt = entSet;
			Set keyFromPRF = prfSet;

			// retainAll cuts entSet down to the names shared with prfSet. The result is false only
			// when that changed the set and left it empty, meaning there was no overlap. Example:
			// {A,B} against {B,C} leaves {B}, so the method returns true; {A} against {C} leaves
			// nothing, so it returns false.
			boolean retainCommonKeys = keyFromEnt.retainAll(keyFromPRF);
			if ((retainCommonKeys) && (keyFromEnt.isEmpty())) {
				return false;
			}
		} catch (Exception e) {
			// Any failure in the DOBProvisioningUtil lookups surfaces as
			// GenericProvisioningException.
			throw new GenericProvisioningException(e);
		}
		return true;
	}
    /**
     * This method gets the service account from Orchestration parameter data
     * @param orchParameters
     * @return
     */
    public static boolean getServiceAccountFromOrchParameters(
			HashMap orchParameters) {
		// Returns the Boolean stored under ParentData's "serviceaccount" key. As a side effect it
		// removes that entry from the caller's map, so a second call on the same map returns
		// false. A non-Boolean or null value is left in place and gives false.
		boolean serviceAccount = false;
		HashMap<String, Object> parentData = null;
		if (orchParameters
				.containsKey("ParentData")
				&& orchParameters
						.get("ParentData") != null) {
			parentData = (HashMap<String, Object>) orchParameters
					.get("ParentData");
			if (parentData.containsKey("serviceaccount")
					&& parentData.get("serviceaccount") != null
					&& parentData.get("serviceaccount") instanceof Boolean) {
				serviceAccount = (Boolean) (parentData.get("serviceaccount"));
				parentData.remove("serviceaccount");
			}
		}
		return serviceAccount;
	}
    
    public static boolean isValidProvisioningWindow(String userKey) {

		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			// The query is bound to the user key, and its provisioning and deprovisioned dates are
			// read from the data set.
			pstmt.setStatement(getDatabase(), ProvisioningMechanismFactory
					.getInstance().getQueries("GET_PROVISIONING_WINDOW"));
			pstmt.setString(1, userKey);
			pstmt.execute();
			tcDataSet userProvWindowDS = pstmt.getDataSet();
			java.util.Date provisioningDate = userProvWindowDS
					.getDate("USR_PROVISIONING_DATE");
			java.util.Date deprovisionedDate = userProvWindowDS
					.getDate("USR_DEPROVISIONED_DATE");
			java.util.Date mdNow = new java.util.Date(System.currentTimeMillis());

			// A zero millisecond value means the date is unset. Any deprovisioned date makes the
			// window invalid.
			if (deprovisionedDate.getTime() != 0) {
				return false;
			}
			// A provisioning date later than now makes the window not yet open. An unset or past
			// date, with no deprovisioning, makes it valid.
			if (provisioningDate.getTime() != 0) {
				if (provisioningDate.after(mdNow))
					return false;
				else
					return true;
			} else
				return true;
		} catch (Exception e) {
			return false;
		}
	}
    
    /**
	 * This method just returns the list of accounts which are primary accounts.
	 * 
	 * @param accountList 
	 * @return
	 */
	public static List<Account> getPrimaryAccountList(List<Account> accountList){
		// Keeps, in input order, only accounts of type Primary whose upper-cased status is
		// PROVISIONED, ENABLED or DISABLED. A null status becomes "" and never matches.
		String accountStatus = "";
		List<Account> primaryAccountList = new ArrayList<Account>();
		for(Account account:accountList){
			accountStatus = (account.getAccountStatus()==null?"":account.getAccountStatus().toUpperCase());
			if(account.getAccountType().equals(Account.ACCOUNT_TYPE.Primary)){
				if(validPrimaryAccountStatusSet.contains(accountStatus)){
					primaryAccountList.add(account);
				}
			}
		}//for loop
		return primaryAccountList;
	}
	
	public static Request getRequestVOFromRequestKey(Long reqKey) {
		Request request = null;
		// Failures are logged at WARNING with the key and give a null return, so callers must
		// check for null.
		RequestRepository requestRepository = RequestRepository.getInstance();
		try {
			request = requestRepository.getRequestCloneWithTxn(reqKey);
		} catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "Request details from request key " +
					reqKey + " could not be fetched");
		}
		return request;
	}
	

}

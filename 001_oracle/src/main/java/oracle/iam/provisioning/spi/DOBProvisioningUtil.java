/*
 * Reads and changes provisioned accounts and entitlements through prepared statements and the form
 * services. Each statement's SQL comes by name from
 * ProvisioningMechanismFactory.getInstance().getQueries, and runs on the database returned by
 * getDatabase. Form rows are read and written through the form instance and form definition
 * services of the OIMInternalClient passed in. Account reads build their result rows through
 * populateAccountListWithResultSetOfAccount, and entitlement reads go through
 * populateEntitlementInstances. Adding an entitlement row to a child form is followed by an
 * ENT_ASSIGN record (assignEntitlement) and then a SoD check. Two static maps from
 * search-attribute ids to qualified column names are built lazily on first search and then shared
 * by all later calls.
 */
package oracle.iam.provisioning.spi;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.audit.engine.AuditEngine;
import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcUserProvisionObject;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningConfigException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ApplicationInstanceUtil;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.EntitlementUtil;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;
import oracle.iam.provisioning.vo.FormField;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.request.vo.Request;

/**
 * Utility class for provisioning accounts and entitlements directly through the data layer.
 *
 */
public class DOBProvisioningUtil {

	/**
	 * The three operation names are compared case-insensitively with ChildTableRecord action names
	 * in setChildData; an action matching none of them is skipped.
	 */
	private static final String OPERATION_ADD = "ADD";

	private static final String OPERATION_MODIFY = "MODIFY";

	private static final String OPERATION_DELETE = "DELETE";

	/**
	 * Used as the class part of the first message parameter in several log entries and error
	 * texts.
	 */
	private static final String CLASS_NAME = "oracle.iam.provisioning.spi.DOBProvisioningUtil";
	
	/**
	 * Null until the first getEntitlementsForUser call, which fills it once through
	 * initEntitlementFieldMap. After that it translates entitlement search-attribute ids into
	 * qualified column names, both for the WHERE clause and for the ORDER BY column.
	 */
	private static HashMap<String,String> entitlementFieldMap = null;
    
    /**
     * Null until the first getAccountsProvisionedToUser call, which fills it once through
     * initAppInstanceFieldMap. It translates account search-attribute ids into the qualified
     * columns used in the WHERE clause and in ORDER BY.
     */
    private static HashMap<String,String> appInstanceFieldMap = null;

	/**
	 * Creates user provision object - account
	 * 
	 * @param oimClient
	 * @param userKey
	 * @param account
	 * @return accountId
	 */
	public static long provisionObject(OIMInternalClient oimClient, String userKey, Account account) throws UserNotFoundException, GenericProvisioningException {

		// Holds the new account key once the save succeeds. Every failure path throws, so -1 is
		// never returned.
		long oiuKey = -1;

		tcUserProvisionObject provisioningDO = null;
		long objectKey = 0;
		long appInstanceKey = 0;
		String requestKey = null;
		// Collects the text of the first save error or rejection, which becomes the exception
		// message.
		StringBuffer dobErrorMsg = new StringBuffer();
		String strAddlMessage = "";
		Object[] params = null;
		boolean successfullyAudited = false;
		AuditEngine auditEngine = null;

		try {
			// A null app instance raises an exception here, and the catch below wraps it like any
			// other failure.
			appInstanceKey = account.getAppInstance().getApplicationInstanceKey();
			objectKey = account.getAppInstance().getObjectKey();
			boolean isServiceAccount = account.isServiceAccount();

			requestKey = account.getRequestKey();
			// The audit transaction starts before the data object is created. The finally block
			// ends it whether the save worked or not.
			auditEngine = AuditEngine.getAuditEngine(XLDatabase.getInstance());
			auditEngine.startTransaction("provisionObject", "oracle.iam.provisioning.spi.DOBProvisioningUtil", XLDatabase.getInstance());
			
			// The acting user key comes from the thread-local when a caller has set it, and
			// otherwise from the session's user-details preference.
			String loggedInUser = (String) APIUtils.loggedInUserThreadLocal.get();
			if(loggedInUser == null) {
				loggedInUser = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
			}
			
			// The reason is recorded against the user key parsed as a long, so a non-numeric or
			// missing key fails here and is wrapped by the catch.
			auditEngine.pushReason("API",Long.parseLong(loggedInUser));
			
			// A null or blank request key uses the constructor without a request. Any other value
			// must parse as a long, which ties the new account to that request.
			if(null == requestKey || requestKey.trim().equals("")) {
				provisioningDO = new tcUserProvisionObject(XLDatabase.getInstance(), null, null,  Long.toString(objectKey), userKey, new byte[0], new byte[0]);
			} else {
				provisioningDO = new tcUserProvisionObject(XLDatabase.getInstance(), null, null,  Long.toString(objectKey), userKey, new byte[0], new byte[0], Long.parseLong(requestKey) );
			}
			// The app instance key and the account value object are set on the data object before
			// save, so they are stored with the new row.
			provisioningDO.setLong("APP_INSTANCE_KEY", appInstanceKey);
			provisioningDO.setAccount(account);

			// save reports validation failures by returning false rather than throwing; the
			// details are in getErrors and getRejections.
			boolean blnProvSucess = provisioningDO.save();

			if (!blnProvSucess) {
				tcError[] objError = provisioningDO.getErrors();
				tcError[] objRejections = provisioningDO.getRejections();

				// Only the first entry is reported, and errors take precedence over rejections, in
				// the form "code: severity: description". With no errors and one rejection, the
				// message is built from that rejection; with neither, the message is empty.
				if (objError.length > 0) {
					dobErrorMsg = dobErrorMsg.append(objError[0].isCode + ": ").append(objError[0].isSeverity + ": ").append(objError[0].isDescription);
				} else if (objRejections.length > 0) {
					dobErrorMsg = dobErrorMsg.append(objRejections[0].isCode + ": ").append(objRejections[0].isSeverity + ": ").append(objRejections[0].isDescription);
				}

				strAddlMessage = dobErrorMsg.toString();
				params = new Object[] { DOBProvisioningUtil.class.getName(), userKey, objectKey, strAddlMessage };
				// This exception is caught by the catch below and wrapped again, so callers
				// receive it as the cause of a new GenericProvisioningException.
				throw new GenericProvisioningException(strAddlMessage);
			}

			// OIU_KEY is only filled in after a successful save; it is the key of the new account
			// that this method returns.
			oiuKey = provisioningDO.getLong("OIU_KEY");
			// The reason pop and the success flag come right after the save. The service-account
			// change below runs after the flag is set.
			auditEngine.popReason();
			successfullyAudited = true;
			
			// Service-account marking is a separate call to the user operations service, keyed by
			// the new account key, so the account exists before it is converted.
			if (isServiceAccount) {

				tcUserOperationsIntf userOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);

				userOperationsIntf.changeToServiceAccount(oiuKey);

			}

		} catch (Exception exp) {

			// Every exception, including the GenericProvisioningException thrown above for a
			// failed save, is wrapped in a new GenericProvisioningException.
			throw new GenericProvisioningException(exp);

		} finally {
			// Runs on every exit and commits or ends the audit with the success flag.
			auditEngine.finishTransaction(successfullyAudited, XLDatabase.getInstance());
		}
		return oiuKey;
	}

	/**
	 * Records the entitlement held through the child form row of the process instance's account
	 * (ENT_ASSIGN), provisioned through the API by the calling user.
	 */
	private static void assignEntitlement(long processInstKey, long entitlementKey, long childKey) throws Exception {
		// The provisioned-by user is the thread-local caller when set, and otherwise the session
		// user key (see the fallback below).
		String caller = (String) APIUtils.loggedInUserThreadLocal.get();
		PreparedStatementUtil psUtil = new PreparedStatementUtil();
		// The bind order must match the INSERT_ENTITLEMENT_ASSIGNMENT text: entitlement key, child
		// row key, mechanism "API", provisioned-by user, process instance key.
		psUtil.setStatement(getDatabase(), ProvisioningMechanismFactory.getInstance().getQueries("INSERT_ENTITLEMENT_ASSIGNMENT"));
		psUtil.setLong(1, entitlementKey);
		psUtil.setLong(2, childKey);
		psUtil.setString(3, "API");
		psUtil.setString(4, caller == null ? (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()) : caller);
		psUtil.setLong(5, processInstKey);
		// One assignment row is inserted per call, and nothing here checks for an existing one.
		// assignEntitlements avoids repeats by querying only unassigned entitlements, while
		// addChildFormData passes a child row it has just created.
		psUtil.executeUpdate();
	}

	/**
	 * Records the entitlements held through the child form's rows of the process instance that are
	 * not recorded yet: a row holds the entitlement whose code its entitlement field holds.
	 */
	private static void assignEntitlements(tcFormInstanceOperationsIntf formInstanceOperationsIntf, long processInstKey,
			long childFormKey, String childFormName) throws Exception {
		// Every child row of this form under the process instance is examined, not only the rows
		// changed by the caller.
		tcResultSet rows = formInstanceOperationsIntf.getProcessFormChildData(childFormKey, processInstKey);
		for (int i = 0; i < rows.getRowCount(); i++) {
			rows.goToRow(i);
			// The child primary-key column is the upper-cased form name plus "_KEY"; for a form
			// named ud_x that is UD_X_KEY.
			long childKey = rows.getLongValue(childFormName.toUpperCase() + "_KEY");
			PreparedStatementUtil psUtil = new PreparedStatementUtil();
			// For each row, the query returns the entitlements that could be held through this
			// form and row but have no assignment yet.
			psUtil.setStatement(getDatabase(), ProvisioningMechanismFactory.getInstance().getQueries("FIND_UNASSIGNED_ENTITLEMENTS_OF_CHILD_ROW"));
			psUtil.setLong(1, childFormKey);
			psUtil.setLong(2, childKey);
			psUtil.execute();
			tcDataSet entitlements = psUtil.getDataSet();
			for (int j = 0; j < entitlements.getRowCount(); j++) {
				entitlements.goToRow(j);
				// An entitlement is assigned only when its ent_code equals, case-sensitively, the
				// row's value in the field named by sdc_name. For example, if sdc_name is
				// ud_x_group and the row holds G1, only the entitlement whose code is G1 is
				// recorded.
				if (entitlements.getString("ent_code").equals(rows.getStringValue(entitlements.getString("sdc_name").toUpperCase()))) {
					assignEntitlement(processInstKey, entitlements.getLong("ent_list_key"), childKey);
				}
			}
		}
	}

	/**
	 * Gets Process Instance Key for an account (given the account key)
	 * 
	 * @param oiuKey
	 * @return processInstanceKey
	 * @throws AccountNotFoundException
	 *             , GenericProvisioningException
	 */
	public static long getProcessInstanceKey(long oiuKey) throws AccountNotFoundException, GenericProvisioningException {

		// Only used to build the first message parameter when the account is missing.
		final String METHOD_NAME = "getProcessInstanceKey(long oiuKey)";

		long processInstanceKey = -1;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();

		// The account key is bound as a string into FIND_PROCESS_INSTANCE_KEY.
		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_PROCESS_INSTANCE_KEY");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setString(1, oiuKey + "");

		try {
			psUtil.execute();

			ds = psUtil.getDataSet();

			// An empty result is logged and raised as AccountNotFoundException with IAM-4067002,
			// so callers can tell an unknown account from a database failure.
			if (ds.getRowCount() == 0) {
				Serializable[] msgParams = { CLASS_NAME + "/" + METHOD_NAME, oiuKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067002", msgParams);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067002", msgParams);
				throw new AccountNotFoundException("IAM-4067002", errorMessage, msgParams);
			}

			// Only the first row's orc_key is used; any further rows are ignored.
			ds.goToRow(0);
			processInstanceKey = ds.getLong("orc_key");
		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

		return processInstanceKey;
	}

	/**
	 * Gets Application Form SDK key (given process instance key)
	 * 
	 * @param oimClient
	 * @param processInstanceKey
	 * @return sdkKey
	 * @throws GenericProvisioningException
	 */
	public static long getSDKKey(OIMInternalClient oimClient, long processInstanceKey) throws GenericProvisioningException {
		// The returned key is the process form definition key for the instance, as reported by the
		// form instance service; failures are wrapped.
		long sdkKey = -1;
		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);

			sdkKey = formInstanceOperationsIntf.getProcessFormDefinitionKey((processInstanceKey));
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

		return sdkKey;
	}

	/**
	 * Sets process form data for the given process instance
	 * 
	 * @param oimClient
	 * @param sdkKey
	 * @param processInstKey
	 * @param data
	 * @throws GenericProvisioningException
	 */
	public static void setProcessFormData(OIMInternalClient oimClient, long sdkKey, long processInstKey, Map<String, Object> data) throws GenericProvisioningException {
		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			// The map keys are process form field names; setAccountPassword, for example, passes a
			// one-entry map keyed by the password field.
			formInstanceOperationsIntf.setProcessFormData((processInstKey), data);
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

	}

	/**
	 * Sets the child record data for the application instance provisioning
	 * form.
	 * 
	 * @param oimClient
	 * @param processInstKey
	 * @param objAppInstance
	 * @param childData
	 * @throws GenericProvisioningException
	 */
	public static void setChildData(OIMInternalClient oimClient, long processInstKey, ApplicationInstance objAppInstance, Map<String, ArrayList<ChildTableRecord>> childData)
		throws GenericProvisioningException {

		// A null or empty map returns without contacting any service, so nothing is assigned and
		// no SoD check runs.
		if (childData == null || childData.isEmpty()) {
			return;
		}
		String childFormName = null;
		tcFormInstanceOperationsIntf formInstanceOperationsIntf = null;
		try {
			formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);

			// Only child forms defined on the app instance are processed. A map key that names no
			// child form is ignored, because containsKey matches the exact form name.
			List<FormInfo> childForms = objAppInstance.getChildForms();

			if (childForms == null || childForms.size() == 0) {
				return;
			}

			for (FormInfo childForm : childForms) {

				childFormName = childForm.getName();
				long childFormKey = childForm.getFormKey();

				if (childData.containsKey(childFormName)) {
					
					// The form key and app instance type are validated before any row is written;
					// an invalid configuration raises IAM-4062080 naming the child form.
					HashMap<String, Object> configCheckMap = new HashMap<String, Object>();
					configCheckMap.put("FORM_KEY", childFormKey);
					configCheckMap.put("APPINST_TYPE", objAppInstance.getType());
					
					if (!ProvisioningUtil.isConfigurationValid(configCheckMap)) {
						Serializable[] params = new Serializable[] { childFormName };
						__.LOGGER.log(Level.SEVERE, "IAM-4062080", params);
						String errorMessage = LRB.DEFAULT.getString("IAM-4062080", params);
						throw new GenericProvisioningConfigException("IAM-4062080", errorMessage, params);
					}

					ArrayList<ChildTableRecord> childTableRecords = childData.get(childFormName);

					// A null or empty record list for a form skips both the entitlement assignment
					// and the SoD check for that form.
					if (childTableRecords != null && childTableRecords.size() != 0) {

						for (ChildTableRecord childTableRecord : childTableRecords) {
							// System fields are removed from each record's data before it is
							// written.
							Map<String, Object> childRecordData = ProvisioningUtil.deleteSystemFieldEntries(childFormName, childTableRecord.getChildData());
							// The action enum's name is compared with the three operation names.
							// An action matching none of them leaves the record unapplied without
							// an error.
							String operation = childTableRecord.getAction().name();
							if (OPERATION_ADD.equalsIgnoreCase(operation)) {
								formInstanceOperationsIntf.addProcessFormChildData(childFormKey, processInstKey, childRecordData, true, false);
								continue;
							}
							if (OPERATION_MODIFY.equalsIgnoreCase(operation)) {
								String childTableRecKey = childTableRecord.getRowKey();
								// For modify and delete, the record's row key must be a numeric
								// string; parsing fails otherwise, and the general catch wraps the
								// failure.
								formInstanceOperationsIntf.updateProcessFormChildData(childFormKey, Long.valueOf(childTableRecKey), childRecordData);
								continue;
							}
							if (OPERATION_DELETE.equalsIgnoreCase(operation)) {
								String childTableRecKey = childTableRecord.getRowKey();
								formInstanceOperationsIntf.removeProcessFormChildData(childFormKey, Long.valueOf(childTableRecKey));
								continue;
							}
						}

						// the entitlements that the form's rows hold are the account's
						assignEntitlements(formInstanceOperationsIntf, processInstKey, childFormKey, childFormName);

						// The SoD check runs once per form, after that form's rows are written and
						// its entitlements recorded.
						formInstanceOperationsIntf.executeSODCheck((processInstKey));

					}
				}
			}

		} catch (tcAPIException ex) {
			// A duplicate child row is reported as IAM-4065027 with the child form being
			// processed. That name is null if the failure happened before the loop set it.
			if ("duplicateChildFormData".equals(ex.getErrorCode())) {
				Serializable[] params = new Serializable[] { childFormName };
				String errorMessage = LRB.DEFAULT.getString("IAM-4065027", params);
				throw new GenericProvisioningException("IAM-4065027", errorMessage, params, ex);
			} else
				throw new GenericProvisioningException(ex);
		} catch (tcFormEntryNotFoundException e) {
			Serializable[] params = new Serializable[] { childFormName };
			String errorMessage = LRB.DEFAULT.getString("IAM-4065028", params);
			throw new GenericProvisioningException("IAM-4065028", errorMessage, params, e);
		}

		catch (GenericProvisioningException e) {

			// Rethrown unchanged so configuration and duplicate errors keep their codes instead of
			// being wrapped again.
			throw e;
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

	}

	/**
	 * Sets the entitlement data for the application instance provisioning form.
	 * 
	 * @param oimClient
	 * @param processInstKey
	 * @param entitlementMap
	 * @throws GenericProvisioningException
	 */
	public static void setEntitlementData(OIMInternalClient oimClient, long processInstKey, Map<Long, List<EntitlementInstance>> entitlementMap)
		throws GenericProvisioningException {
		tcFormInstanceOperationsIntf formInstanceOperationsIntf = null;
		tcFormDefinitionOperationsIntf formDefIntf = null;
		// A null map returns at once; an empty map just runs the loop zero times.
		if (entitlementMap == null) {
			return;
		}
		try {
			formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			formDefIntf = oimClient.getService(tcFormDefinitionOperationsIntf.class);			

			// Map keys are child form definition keys, and each value lists the rows to add,
			// modify or delete in that form.
			for (Iterator<Long> childNamesIter = entitlementMap.keySet().iterator(); childNamesIter.hasNext();) {

				Long childFormDefKey = childNamesIter.next();
				List<EntitlementInstance> listEntitlementInstance = entitlementMap.get(childFormDefKey);

				// The row values are written as given. Unlike setChildData, this path neither
				// strips system fields nor records ENT_ASSIGN rows.
				for (EntitlementInstance entitlementInstance : listEntitlementInstance) {

					Map<String, String> childFormValues = entitlementInstance.getChildFormValues();
					EntitlementInstance.ACTION action = entitlementInstance.getAction();
					// The stored child row key is used by modify and delete; add ignores it and
					// lets the service create a new row.
					long childTablePrimaryKey = entitlementInstance.getChildTablePrimaryKey();
					if (EntitlementInstance.ACTION.Add.equals(action)) {
						
						formInstanceOperationsIntf.addProcessFormChildData(childFormDefKey.longValue(), processInstKey, childFormValues, true, false);
						continue;
					}
					if (EntitlementInstance.ACTION.Modify.equals(action)) {
						formInstanceOperationsIntf.updateProcessFormChildData(childFormDefKey, childTablePrimaryKey, childFormValues);
						continue;
					}
					if (EntitlementInstance.ACTION.Delete.equals(action)) {
						formInstanceOperationsIntf.removeProcessFormChildData(childFormDefKey, Long.valueOf(childTablePrimaryKey));
						continue;
					}
				}

				// One SoD check per form with a non-empty list, even when no instance in it
				// carried one of the three actions.
				if (listEntitlementInstance.size() > 0) {
					formInstanceOperationsIntf.executeSODCheck((processInstKey));
				}
			}

		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

	}

	/**
	 * Gets the active version of the provisioning form (SDK).
	 * 
	 * @param oimClient
	 * @param sdkKey
	 * @return activeFormVersion
	 * @throws GenericProvisioningException
	 */
	public static int getActiveFormVersion(OIMInternalClient oimClient, long sdkKey) throws GenericProvisioningException {
		int activeFormVersion = 0;
		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			// Returns the active version of the form definition, which getFormPasswordField and
			// the child-form reads use to pick field definitions.
			activeFormVersion = formInstanceOperationsIntf.getActiveVersion((sdkKey));
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

		return activeFormVersion;
	}

	/**
	 * Gets the name of the application instance form, given an SDK key
	 * 
	 * @param sdkKey
	 * @return formName
	 * @throws GenericProvisioningException
	 */
	public static String getFormName(long sdkKey) throws GenericProvisioningException {

		final String METHOD_NAME = "getFormName(long sdkKey)";
		Object[] params = null;
		// The empty default is never returned: a missing row throws, and otherwise sdk_name of the
		// first row is returned.
		String formName = "";
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();

		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_FORM_NAME");

		psUtil.setStatement(getDatabase(), query);
		// The form key is bound as a string into FIND_FORM_NAME.
		psUtil.setString(1, sdkKey + "");

		try {
			psUtil.execute();

			ds = psUtil.getDataSet();

			// The tcFormNotFoundException thrown here is caught by the general catch just below,
			// so callers receive it wrapped in GenericProvisioningException.
			if (ds.getRowCount() == 0) {
				params = new Object[] { CLASS_NAME + "/" + METHOD_NAME, sdkKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067003", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067003", params);
				throw new tcFormNotFoundException(errorMessage);
			}

			ds.goToRow(0);
			formName = ds.getString("sdk_name");

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return formName;
	}

	/**
	 * Returns dataset for SDK from the provided process instance key.
	 * 
	 * @param processInstanceKey
	 * @return
	 * @throws GenericProvisioningException
	 */
	public static tcDataSet getFormDetailsFromProcessInstanceKey(long processInstanceKey) throws GenericProvisioningException {

		final String METHOD_NAME = "getFormDetailsFromProcessInstanceKey(long processInstanceKey)";
		PreparedStatementUtil psUtil = null;
		// This empty dataset is replaced by the query result; it is never returned as is.
		tcDataSet ds = new tcDataSet();
		psUtil = new PreparedStatementUtil();

		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_FORM_DETAILS");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setString(1, processInstanceKey + "");

		try {
			psUtil.execute();

			ds = psUtil.getDataSet();

			// The IAM-4067004 exception raised here is caught by the catch below and wrapped in
			// another GenericProvisioningException.
			if (ds.getRowCount() == 0) {
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, processInstanceKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067004", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067004", params);
				throw new GenericProvisioningException("IAM-4067004", errorMessage, params);
			}

			// The whole result is returned with its cursor where execute left it; callers position
			// it themselves.
			return ds;

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
	}

	/**
	 * Returns the name of the form's password field: a password-type field
	 * whose AccountPassword property is true, or one named
	 * &lt;formName&gt;_PASSWORD. Returns an empty string if none is found.
	 * 
	 * @param oimClient
	 * @param sdkKey
	 * @param aciveFormVersion
	 * @throws GenericProvisioningException
	 */

	public static String getFormPasswordField(OIMInternalClient oimClient, long sdkKey, int aciveFormVersion) throws GenericProvisioningException {
		try {
			tcFormDefinitionOperationsIntf formDefIntf = oimClient.getService(tcFormDefinitionOperationsIntf.class);
			// Fields are read for the given version, so a field added in a later version is not
			// found.
			tcResultSet formFieldsResultSet = formDefIntf.getFormFields((sdkKey), aciveFormVersion);
			
			// The form name drives the fallback name match; getFormName throws if the form key has
			// no name.
			String  formName  = getFormName(sdkKey);
			
			
			if (formFieldsResultSet.getRowCount() > 0) {
				for (int i = 0; i < formFieldsResultSet.getRowCount(); i++) {
					formFieldsResultSet.goToRow(i);
					// Only fields of type passwordField are candidates, and the first one matching
					// either rule, in result order, is returned.
					if (formFieldsResultSet.getStringValue("sdc_field_type").equalsIgnoreCase("passwordField")) {						
						String sdcName = formFieldsResultSet.getStringValue("sdc_name");
						String sdpValue = "false";
						try {
							// The field key comes from the result column "Structure
							// Utility.Additional Columns.Key" and is used to look up the
							// AccountPassword property.
							long sdcKey = formFieldsResultSet.getLongValue("Structure Utility.Additional Columns.Key");
							sdpValue = formDefIntf.getFormFieldPropertyValue(sdcKey, "AccountPassword");
						} catch (tcPropertyNotFoundException e) {
						}
						if (sdpValue.equalsIgnoreCase("true")) {
							return sdcName;
						} else if(sdcName.equalsIgnoreCase(formName+"_PASSWORD")) {
							return sdcName;
						}
					}
				}
			}
			// No matching field, or no fields at all, gives an empty string rather than an
			// exception.
			return "";
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}
	}

	/**
	 * Sets the account password on the account's process form password field.
	 * 
	 * @param oimClient
	 * @param accountId
	 * @param strNewPassword
	 * @throws GenericProvisioningException
	 * @throws AccountNotFoundException
	 */

	public static void setAccountPassword(OIMInternalClient oimClient, long accountId, String strNewPassword) throws GenericProvisioningException, AccountNotFoundException {

		String passwordFieldName = "";

		try {
			// Lookup chain: account key, then process instance key, then process form key, then
			// active version, then the password field name; each step throws if its lookup fails.
			long processInstanceKey = getProcessInstanceKey(accountId);
			long processFormKey = getSDKKey(oimClient, processInstanceKey);

			Map<String, Object> data = new HashMap<String, Object>();
			// populate password field.
			getFormName(processFormKey);
			int activeFormVersion = getActiveFormVersion(oimClient, processFormKey);
			passwordFieldName = getFormPasswordField(oimClient, processFormKey, activeFormVersion);
			// When the form has no password field the map stays empty and is still passed to
			// setProcessFormData.
			if(!passwordFieldName.isEmpty())
			data.put(passwordFieldName, strNewPassword);

			setProcessFormData(oimClient, processFormKey, processInstanceKey, data);

		} catch (AccountNotFoundException exp) {
			// Kept unwrapped so an unknown account stays distinguishable from other failures.
			throw exp;
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

	}

	/**
	 * Checks whether the user exists in OIM or not. Returns true if user exists
	 * otherwise false.
	 * @param userId 
	 * @param onlyActive 
	 * @return
	 * @throws GenericProvisioningException
	 */
	public static boolean checkUserExists(String userId, boolean onlyActive) throws GenericProvisioningException {

		final String METHOD_NAME = "checkUserExists";
		// Starts as true; it only becomes false for a missing row here, or for an inactive user in
		// the private overload.
		boolean isUserExist = true;
		Object[] params = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();

		// The user id is bound as a string into CHECK_USER_EXISTS.
		String query = ProvisioningMechanismFactory.getInstance().getQueries("CHECK_USER_EXISTS");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setString(1, userId);

		try {
			psUtil.execute();

			ds = psUtil.getDataSet();

			// A missing user is logged with IAM-4067005 and reported as false rather than by an
			// exception.
			if (ds.getRowCount() == 0) {
				params = new Object[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userId };
				__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4067005", params);
				isUserExist = false;
				return isUserExist;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		// The status check reads from the same dataset, so the CHECK_USER_EXISTS result must carry
		// USR_STATUS.
		return checkUserExists(ds, userId, onlyActive);
	}

	/**
	 * Rules: a status of deleted or disabled (trimmed, any case) gives false when onlyActive is
	 * set and true otherwise, and the status is logged as IAM-4067028 in both cases. Any other
	 * status, or null, gives true. For example, " Disabled " with onlyActive false returns true.
	 */
	private static boolean checkUserExists(tcDataSet ds, String userId, boolean onlyActive) throws GenericProvisioningException {

		final String METHOD_NAME = "checkUserExists";
		boolean isUserExist = true;
		Object[] params = null;

		try {
			// The status is read from the dataset's current row; no goToRow is done here.
			String userStatus = ds.getString("USR_STATUS");

			if (userStatus != null && (userStatus.trim().equalsIgnoreCase("deleted") || userStatus.trim().equalsIgnoreCase("disabled"))) {

				params = new Object[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userId, userStatus };
				__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4067028", params);

				if (onlyActive) {
					isUserExist = false;
				} else {
					isUserExist = true;
				}
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return isUserExist;
	}

	/**
	 * Gets all provisioned accounts for a user
	 * 
	 * @param userId
	 * @return
	 * @throws GenericProvisioningException
	 */

	public static List<Account> getAccountsProvisionedToUser(OIMInternalClient oimClient, String userId,SearchCriteria criteria, HashMap<String, Object> configparams) throws GenericProvisioningException {

		// Filled by buildSearchWhereClause with the values for the placeholders it writes, in
		// placeholder order.
		List<String> pstmtArgs = new ArrayList<String>();
    	// The field map must exist before the sort lookup and the WHERE clause below use it.
    	initAppInstanceFieldMap();
    	// -1 means no paging; a paged query needs both STARTROW and ENDROW.
    	int startRow = -1;
		int endRow = -1;
		Searchable.SortOrder sortOrder=null;
		String sortBy=null;

		// Recognised keys are STARTROW and ENDROW (Integer), SORTORDER (Searchable.SortOrder) and
		// SORTEDBY (a search-attribute id).
		if(configparams!=null)
		{
			if (configparams.get("STARTROW")!=null)
				startRow = (Integer)configparams.get("STARTROW");
			if (configparams.get("ENDROW")!=null)
				endRow = (Integer)configparams.get("ENDROW");
			if(configparams.get("SORTORDER")!=null)
				sortOrder = (Searchable.SortOrder)configparams.get("SORTORDER");
			if(configparams.get("SORTEDBY")!=null)
			{
				// An id not in the map gives null, which falls back to the default ordering below.
				sortBy=appInstanceFieldMap.get(configparams.get("SORTEDBY")); 
            }
		}
		// The search condition is added in parentheses after the base query, so it narrows the
		// base result.
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ACCOUNTS_PROVISIONED_TO_USER")+" AND ("
		+ CommonUtil.buildSearchWhereClause(criteria, appInstanceFieldMap, pstmtArgs)+")";

		// The default order is by app instance key. ASC or DESC is appended only when a sort order
		// was given; for example, SORTEDBY set to the display-name id with DESCENDING ends the
		// query with "ORDER BY APP_INSTANCE.APP_INSTANCE_DISPLAY_NAME DESC".
		if(sortBy!=null && !sortBy.isEmpty()){
			query+=" ORDER BY "+sortBy;
		}else
		{
			query+=" ORDER BY APP_INSTANCE.APP_INSTANCE_KEY";	
		}
		if (sortOrder!=null && sortOrder.equals(Searchable.SortOrder.ASCENDING))
				query+=" ASC";
		else if(sortOrder!=null && sortOrder.equals(Searchable.SortOrder.DESCENDING))
				query+=" DESC";

		List<Account> accountList = null;
		PreparedStatementUtil psUtil = null;

		int count=1;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();

		psUtil.setStatement(getDatabase(), query);
		// The base query takes the user id at its first two placeholders, so search values start
		// at position 3.
		psUtil.setString(count++, userId);
		psUtil.setString(count++, userId);

		// Search values are bound only when the text has a placeholder after position 0, in the
		// order pstmtArgs holds them.
		if(query.indexOf('?') > 0)
        {
         for(int i=0;i<pstmtArgs.size();i++)
          {
        	  psUtil.setString(count++, pstmtArgs.get(i).toString());
          }
        }

		try {
			// Paged execution needs both bounds; if either is missing, all rows are fetched.
			if(startRow!=-1 && endRow!=-1)
				psUtil.executePaginated(startRow, endRow);
			else
				psUtil.execute();

			ds = psUtil.getDataSet();
			accountList = populateAccountListWithResultSetOfAccount(oimClient, ds);
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return accountList;
	}

	/**
	 * Every statement in this class runs against the database instance returned here.
	 */
	public static tcDataBase getDatabase() {
		return XLDatabase.getInstance();
	}

	/**
	 * Matches ignore case. A null type maps to Primary, and a string matching none of the known
	 * ids maps to Other.
	 */
	public static Account.ACCOUNT_TYPE getDBAccountType(String accountType) {

		Account.ACCOUNT_TYPE accountTypeEnum = null;
		if (accountType == null || accountType.equalsIgnoreCase(Account.ACCOUNT_TYPE.Primary.getId())) {
			accountTypeEnum = Account.ACCOUNT_TYPE.Primary;
		} else if (accountType.equalsIgnoreCase(Account.ACCOUNT_TYPE.Secondery.getId())) {
			accountTypeEnum = Account.ACCOUNT_TYPE.Secondery;
		} else if (accountType.equalsIgnoreCase(Account.ACCOUNT_TYPE.Admin.getId())) {
			accountTypeEnum = Account.ACCOUNT_TYPE.Admin;
		} else if (accountType.equalsIgnoreCase(Account.ACCOUNT_TYPE.ServiceAccount.getId())) {
			accountTypeEnum = Account.ACCOUNT_TYPE.ServiceAccount;
		} else if (accountType.equalsIgnoreCase(Account.ACCOUNT_TYPE.Unknown.getId())) {
			accountTypeEnum = Account.ACCOUNT_TYPE.Unknown;
		} else {
			accountTypeEnum = Account.ACCOUNT_TYPE.Other;
		}
		return accountTypeEnum;
	}

	/**
	 * Steps: find the field, check the configuration, reject duplicates, add the child row, record
	 * the assignment, run the SoD check. Returns the new child row key.
	 */
	public static long addChildFormData(OIMInternalClient oimClient, long processInstKey, Entitlement entitlement) throws GenericProvisioningException, EntitlementAlreadyProvisionedException {

		long childKey = 0;

		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);

			// The child row gets one value: the entitlement code under the entitlement's form
			// field name.
			String formfieldName = getFormFieldName(entitlement.getFormFieldKey());

			HashMap<String, String> childFormValues = new HashMap<String, String>();
			childFormValues.put(formfieldName, entitlement.getEntitlementCode());
			
			HashMap<String, Object> configCheckMap = new HashMap<String, Object>();
			// The type is an empty string when the object and IT resource keys do not give exactly
			// one app instance.
			String appInstanceType = getAppInstanceType(entitlement);
			configCheckMap.put("ENTITLEMENT_KEY", entitlement.getEntitlementKey());
			configCheckMap.put("FORM_KEY", entitlement.getFormKey());
			configCheckMap.put("APPINST_TYPE", appInstanceType);
			
			// An invalid configuration raises IAM-4062080 naming the field before anything is
			// written.
			if (!ProvisioningUtil.isConfigurationValid(configCheckMap)) {
				Serializable[] params = new Serializable[] { formfieldName };
				__.LOGGER.log(Level.SEVERE, "IAM-4062080", params);
				String errorMessage = LRB.DEFAULT.getString("IAM-4062080", params);
				throw new GenericProvisioningConfigException("IAM-4062080", errorMessage, params);
			}

			// The duplicate test runs before the insert; a hit raises IAM-4062062 with the
			// entitlement's display name.
			if (isDuplicateEntitlement(entitlement.getEntitlementKey(), processInstKey, entitlement.getFormKey(), childFormValues)) {
				Serializable[] params = new Serializable[] { entitlement.getDisplayName() };
				String errorMessage = LRB.DEFAULT.getString("IAM-4062062", params);
				throw new EntitlementAlreadyProvisionedException("IAM-4062062", errorMessage, params);
			}
			
			// The new child row key is needed by assignEntitlement, so the insert must come first.
			childKey = formInstanceOperationsIntf.addProcessFormChildData((entitlement.getFormKey()), (processInstKey), childFormValues, true, false);
			assignEntitlement(processInstKey, entitlement.getEntitlementKey(), childKey);
			formInstanceOperationsIntf.executeSODCheck((processInstKey));

		} catch (EntitlementAlreadyProvisionedException e) {
			throw e;
		} catch (tcAPIException e) {
			throw new GenericProvisioningException(e);
		} catch (GenericProvisioningException e) {
			throw e;
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return childKey;
	}

	/**
	 * Looks up the type by the entitlement's object key and IT resource key; failures are wrapped.
	 */
	private static String getAppInstanceType(Entitlement entitlement) throws Exception {
		
		String entAttrQuery = ProvisioningMechanismFactory.getInstance().getQueries("GET_APP_INSTANCE_TYPE");
		
		try {
			
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), entAttrQuery);
			pstmt.setLong(1, entitlement.getObjectKey());
			pstmt.setLong(2, entitlement.getItResourceKey());
			pstmt.execute();
			tcDataSet ds = pstmt.getDataSet();

			// Zero rows or more than one row both give an empty type instead of an error.
			if (ds.getRowCount() != 1) {
				return "";
			}
			ds.goToRow(0);

			return ds.getString("APP_INSTANCE_TYPE");

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
	}
	
	/**
	 * The result is false when the entitlement has no entitlement attribute. It is true, meaning
	 * duplicate, when every attribute value already has a row under this process instance. The first
	 * attribute value with no existing row makes it false.
	 */
	private static boolean isDuplicateEntitlement(long entitlementKey, long processInstKey, long formKey, Map<String, String> childTableValues) throws GenericProvisioningException {

		String codeValue = null;
		// The child table name is looked up from the form key; it is empty when the form key has
		// no row.
		String UDTableName = getUDTableName(formKey);
		Set<String> entSet = new HashSet<String>();
		try {

			// isEntitlementAttributeSet adds at most one key, and only when it returns true, so
			// the loop below runs at most once.
			boolean isEntAttrSet = isEntitlementAttributeSet(entitlementKey, entSet);
			if (isEntAttrSet) {

				Iterator entSetIterator = entSet.iterator();
				while (entSetIterator.hasNext()) {
					String SDCKey = (String) entSetIterator.next();
					// The attribute's field name is the column checked in the child table.
					String SDCName = getFormFieldName(Long.parseLong(SDCKey));
					// If the new values lack this field, codeValue stays null and null is bound.
					if (childTableValues.containsKey(SDCName)) {
						codeValue = childTableValues.get(SDCName);
					}
					// The table and column names are concatenated into the SQL text; the value and
					// the process instance key are bound.
					String dupQuery = "select * from " + UDTableName + " where " + SDCName + " =? and orc_key=?";
					PreparedStatementUtil pstmtFinal = new PreparedStatementUtil();
					pstmtFinal.setStatement(getDatabase(), dupQuery);
					pstmtFinal.setString(1, codeValue);
					pstmtFinal.setLong(2, processInstKey);
					pstmtFinal.execute();
					tcDataSet finalds = pstmtFinal.getDataSet();
					// No existing row with this value under the process instance means the
					// entitlement is not a duplicate.
					if (finalds.getRowCount() == 0) {
						return false;
					} else
						continue;

				}

			} else {
				return false;
			}
		} catch (Exception e) {

			throw new GenericProvisioningException(e);
		}
		return true;
	}

	/**
	 * Returns true and adds the attribute's sdc_key to entSet only when
	 * CHECK_ENTITLEMENT_ATTRIBUTE returns exactly one row. A key of zero returns false without
	 * querying. The Long is unboxed for that test, so it must be non-null.
	 */
	public static boolean isEntitlementAttributeSet(Long entitlementKey, Set<String> entSet) throws Exception {
		if (entitlementKey == 0) {
			return false;
		}
		
		String entAttrQuery = ProvisioningMechanismFactory.getInstance().getQueries("CHECK_ENTITLEMENT_ATTRIBUTE");

		try {
			PreparedStatementUtil pstmt1 = new PreparedStatementUtil();
			pstmt1.setStatement(getDatabase(), entAttrQuery);
			pstmt1.setLong(1, entitlementKey);
			pstmt1.execute();
			tcDataSet ds1 = pstmt1.getDataSet();

			// Two or more rows count as no attribute set: false is returned and the set is left
			// untouched.
			if (ds1.getRowCount() == 1) {
				ds1.goToRow(0);
				entSet.add(ds1.getString("sdc_key"));
				return true;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return false;
	}

	/**
	 * Adds every sdc_key returned for the form to the caller's set without clearing it first;
	 * returns true when at least one row exists.
	 */
	public static boolean isReconFieldMappingSet(long formKey, Set<String> prfSet) throws Exception {

		String rfmQuery = ProvisioningMechanismFactory.getInstance().getQueries("CHECK_RECON_FIELD_MAPPING");
		try {

			PreparedStatementUtil pstmt1 = new PreparedStatementUtil();
			pstmt1.setStatement(getDatabase(), rfmQuery);
			pstmt1.setLong(1, formKey);
			pstmt1.execute();
			tcDataSet ds1 = pstmt1.getDataSet();

			if (ds1.getRowCount() > 0) {
				for (int i = 0; i < ds1.getRowCount(); i++) {
					ds1.goToRow(i);
					prfSet.add(ds1.getString("sdc_key"));
				}
				return true;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return false;
	}

	/**
	 * Like isReconFieldMappingSet, but with GET_ENTITLEMENT_ATTRIBUTE_FROM_FORM_KEY: every SDC_KEY
	 * row is added to the caller's set, and the result is true when at least one row exists.
	 */
	public static boolean getEntitlementAttrFromFormKey(Long formKey, Set<String> entSet) throws GenericProvisioningException {

		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_ATTRIBUTE_FROM_FORM_KEY");
		try {

			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, formKey);
			pstmt.execute();
			tcDataSet ds1 = pstmt.getDataSet();

			if (ds1.getRowCount() > 0) {
				for (int i = 0; i < ds1.getRowCount(); i++) {
					ds1.goToRow(i);
					entSet.add(ds1.getString("SDC_KEY"));
				}
				return true;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return false;
	}

	/**
	 * Updates the child row in the entitlement's form with the instance's values. No ENT_ASSIGN
	 * record changes and no SoD check runs.
	 */
	public static void updateChildFormData(OIMInternalClient oimClient, EntitlementInstance entitlementInstance) throws GenericProvisioningException {
		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			formInstanceOperationsIntf.updateProcessFormChildData((entitlementInstance.getEntitlement().getFormKey()), (entitlementInstance.getChildTablePrimaryKey()), entitlementInstance.getChildFormValues());

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

	}

	/**
	 * Removes the child row and then the ENT_ASSIGN record for the same entitlement and child row
	 * key. If the removal fails, the assignment delete is not reached.
	 */
	public static void removeChildFormData(OIMInternalClient oimClient, EntitlementInstance entitlementInstance) throws GenericProvisioningException, EntitlementNotProvisionedException {
		try {
			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			formInstanceOperationsIntf.removeProcessFormChildData((entitlementInstance.getEntitlement().getFormKey()), (entitlementInstance.getChildTablePrimaryKey()));
			PreparedStatementUtil psUtil = new PreparedStatementUtil();
			psUtil.setStatement(getDatabase(), ProvisioningMechanismFactory.getInstance().getQueries("DELETE_ENTITLEMENT_ASSIGNMENT"));
			psUtil.setLong(1, entitlementInstance.getEntitlement().getEntitlementKey());
			psUtil.setLong(2, entitlementInstance.getChildTablePrimaryKey());
			psUtil.executeUpdate();

		} catch (Exception e) {
			// A missing child row becomes EntitlementNotProvisionedException with IAM-4065029 and
			// the entitlement's display name; all other failures are wrapped.
			if (e instanceof tcFormEntryNotFoundException) {
				Serializable[] params = new Serializable[] { entitlementInstance.getEntitlement().getDisplayName() };
				String errorMessage = LRB.DEFAULT.getString("IAM-4065029", params);
				throw new EntitlementNotProvisionedException("IAM-4065029", errorMessage, params);
			}
			throw new GenericProvisioningException(e);
		}

	}

	/**
	 * Returns SDC_NAME from the first row of FIND_FORM_FIELD_NAME for the field key; the row count
	 * is not checked first.
	 */
	public static String getFormFieldName(long formFieldKey) throws GenericProvisioningException {
		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_FORM_FIELD_NAME");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, formFieldKey);
			pstmt.execute();
			tcDataSet entDS = pstmt.getDataSet();
			entDS.goToRow(0);

			return entDS.getString("SDC_NAME");

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
	}

	/**
	 * Returns sdk_name of the first row (the loop returns on its first pass), or an empty string
	 * when the form key has no row.
	 */
	public static String getUDTableName(Long object) throws GenericProvisioningException {

		String getSdkName = ProvisioningMechanismFactory.getInstance().getQueries("GET_FORMNAME_FROM_KEY");
		try {
			PreparedStatementUtil pstmt1 = new PreparedStatementUtil();
			pstmt1.setStatement(getDatabase(), getSdkName);
			pstmt1.setLong(1, object);
			pstmt1.execute();
			tcDataSet ds1 = pstmt1.getDataSet();
			if (ds1.getRowCount() > 0)
				for (int i = 0; i < ds1.getRowCount(); i++) {
					ds1.goToRow(i);
					return ds1.getString("sdk_name");
				}
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return "";
	}

	/**
	 * True when FIND_ENTITLEMENT returns at least one row for the entitlement key.
	 */
	public static boolean isEntitlementValid(Entitlement entitlement) throws GenericProvisioningException {
		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, entitlement.getEntitlementKey());
			pstmt.execute();
			tcDataSet entDS = pstmt.getDataSet();
			if (entDS.getRowCount() <= 0) {
				return false;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return true;

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static List<Account> populateAccountListWithResultSetOfAccount(OIMInternalClient oimClient, tcDataSet ds) throws GenericProvisioningException {

		final String METHOD_NAME = "populateAccountListWithResultSetOfAccount";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<Account> accountList = new ArrayList<Account>();
		// Kept across rows. It is refreshed only when a row has a process form, and it is used
		// only when form data was read, which also needs a form key.
		int activeVersion = -1;

		String udTableRecordPrimaryKey = "";
		Map<String, Object> parentData = new HashMap<String, Object>();
		Date provisionedOnDate = null;
		String requestID = "";
		
		PreparedStatementUtil psUtil = null;
		tcResultSet parentProcessData = null;
		tcResultSet childFormDataRs = null;
		tcResultSet childFormRs = null;

		psUtil = new PreparedStatementUtil();

		try {

			tcFormInstanceOperationsIntf formInstanceOperationsIntf = oimClient.getService(tcFormInstanceOperationsIntf.class);
			tcFormDefinitionOperationsIntf formDefinitionOperationsIntf = oimClient.getService(tcFormDefinitionOperationsIntf.class);

			// An empty dataset gives an empty list; the services are already fetched by then.
			if (ds.getRowCount() == 0) {
				return accountList;
			}

			// Each dataset row becomes one Account; the query behind the dataset must supply every
			// column read below.
			int totalNumRows = ds.getRowCount();

			for (int i = 0; i < totalNumRows; i++) {

				ds.goToRow(i);

				parentProcessData = null;
				long appInstanceKey = ds.getLong("APP_INSTANCE_KEY");
				String accountType = ds.getString("ACCOUNT_TYPE");
				String accountKey = ds.getString("OIU_KEY");
				long processInstanceKey = ds.getLong("ORC_KEY");
				String userKey = ds.getString("USR_KEY");
				String policyKey = ds.getString("POL_KEY");
				String accountDescriptiveField = ds.getString("ORC_TOS_INSTANCE_KEY");
				boolean isServiceAccount = ds.getBoolean("OIU_SERVICEACCOUNT");
				long processFormKey = ds.getLong("PROCESSFORMKEY");
				String processFormName= ds.getString("PROCESSFORMNAME");
				// The active version is fetched per row because rows can belong to different
				// forms.
				if (processFormKey > 0) {
					activeVersion = getActiveFormVersion(oimClient, processFormKey);
				}
				String accountStatus = ds.getString("OST_STATUS");
				provisionedOnDate = ds.getDate("ORC_CREATE");
				String requestKey = ds.getString("REQUEST_KEY");
				// A numeric request key is turned into the request's public ID. A null or blank
				// key is stored as it is.
				if (null!=requestKey && !requestKey.equals("") ) {
					Request request = ProvisioningUtil.getRequestVOFromRequestKey(Long.valueOf(requestKey));
					if ( request != null ) requestID=request.getRequestID();
				} else {
					requestID=requestKey;
				}
				
				// The process instance key is stored on the account as a string.
				Account objAccount = new Account(accountKey, processInstanceKey + "", userKey);
				FormInfo parentForm =null;
				FormInfo childForm = null;
				List<FormInfo> childFormsList = new ArrayList<FormInfo>();
				ApplicationInstance appInst = null;

				// an account whose process has no form has no form data
				if (processInstanceKey > 0 && processFormKey > 0) {
					// Form data is read only when the row has both a process instance and a
					// process form.
					parentProcessData = formInstanceOperationsIntf.getProcessFormData((processInstanceKey));
				}
				if (appInstanceKey > 0l) {
					appInst = findAppInstance(appInstanceKey);
				}
				// the app instance may have been deleted
				if (appInst == null) {
					// A placeholder instance with key -1 is used, and the forms are found through
					// the account's object name instead.
					appInst = new ApplicationInstance(-1L);
					parentForm = CommonUtil.getParentFormInfo(getObjectName(accountKey));
					// a resource without a process form has no child forms
					if (parentForm != null) {
						childFormsList = CommonUtil.getChildFormInfo(parentForm.getFormKey());
					}
				} else {
					// With a known instance, its account form and child forms (attached by
					// findAppInstance) describe the data.
					parentForm = appInst.getAccountForm();
					childFormsList = appInst.getChildForms();
				}
				objAccount.setAppInstance(appInst);
				objAccount.setAccountType(getDBAccountType(accountType));
				objAccount.setServiceAccount(isServiceAccount);
				objAccount.setPolicyKey(policyKey);
				objAccount.setAccountStatus(accountStatus);
				objAccount.setProvisionedOnDate(provisionedOnDate);
				objAccount.setRequestKey(requestID);
				
				// The value of a form field marked AccountName is preferred; otherwise the
				// ORC_TOS_INSTANCE_KEY column from the dataset is used.
				String accDescriptiveField = null;
				if( parentProcessData != null ){
					accDescriptiveField = getAccountDescriptiveField(parentForm, parentProcessData);
				}
				if(accDescriptiveField !=null){
					objAccount.setAccountDescriptiveField(accDescriptiveField);
				}else {
				objAccount.setAccountDescriptiveField(accountDescriptiveField);
				}
				accountList.add(objAccount);

				if (parentProcessData != null) {
					List<Map<String, Object>> formData = getFormData(parentForm, parentProcessData);

					// An account whose form has no rows gets empty data.
					parentData = new HashMap<String, Object>();
					if (!formData.isEmpty()) {
						parentData = formData.get(0);
					}

					// The parent row key sits under the form name plus "_KEY" and may be null when
					// the form had no rows.
					udTableRecordPrimaryKey = (String) parentData.get(processFormName + "_KEY");
					AccountData objAccountData = new AccountData(processFormKey + "", udTableRecordPrimaryKey, parentData);
					objAccount.setAccountData(objAccountData);

					// Child form definitions are taken for the version fetched above, so the child
					// data matches the parent form's version.
					childFormRs = formInstanceOperationsIntf.getChildFormDefinition((processFormKey), activeVersion);


					Map<String, ArrayList<ChildTableRecord>> childData = new HashMap<String, ArrayList<ChildTableRecord>>();

					int childFormCount = childFormRs.getRowCount();

					for (int k = 0; k < childFormCount; k++) {
						childFormRs.goToRow(k);
						// The child form key and table name come from the "Structure Utility"
						// columns of the definition result.
						long childFormKey = childFormRs.getLongValue("Structure Utility.Child Tables.Child Key");
						String childFormName = childFormRs.getStringValue("Structure Utility.Table Name");
						childFormRs.getStringValue("Structure Utility.Child Tables.Child Version");
						childFormRs.getStringValue("Structure Utility.Description");

						// Each child form's rows for this account are read separately.
						childFormDataRs = formInstanceOperationsIntf.getProcessFormChildData((childFormKey), (processInstanceKey));
						// The child FormInfo is matched by name, ignoring case; without a match an
						// empty FormInfo is used.
						childForm = getFormInfo(childFormName,childFormsList);
						ArrayList<ChildTableRecord> childTableRecords = getChildData(childFormName, getFormData(childForm, childFormDataRs));
						// Child data is keyed by the table name from the definition, and each row
						// becomes one ChildTableRecord.
						childData.put(childFormName, childTableRecords);
					}

					objAccountData.setChildData(childData);
				}
			}

		} catch (Exception e) {
			// Every failure is logged and raised as IAM-4067001 carrying the original message and
			// cause.
			Serializable[] params = new Serializable[] { CLASS_NAME, e.getMessage() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067001", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067001", params);
			throw new GenericProvisioningException("IAM-4067001", errorMessage, params, e);
		}
		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return accountList;
	}


	/**
	 * @param accountId
	 * @return
	 * @throws GenericProvisioningException
	 */
	private static String getObjectName(String accountId) throws GenericProvisioningException {
		// Returns obj_name from the first row of GET_OBJECTNAME_IN_ACCOUNT for the account key;
		// the row count is not checked first.
		String objectName = null;
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_OBJECTNAME_IN_ACCOUNT");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setString(1, accountId);
			pstmt.execute();
			tcDataSet objDataset = pstmt.getDataSet();
			objDataset.goToRow(0);
			objectName = objDataset.getString("obj_name");
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return objectName;
	}

	private static ArrayList<ChildTableRecord> getChildData(String formName, List<Map<String, Object>> formData) {

		// One record per form row. The row key comes from the form name plus "_KEY", and the
		// HashMap cast holds because getFormData creates HashMaps.
		ArrayList<ChildTableRecord> childData = new ArrayList<ChildTableRecord>();

		for (Map<String, Object> data : formData) {

			ChildTableRecord childTableRecord = new ChildTableRecord();
			childTableRecord.setRowKey((String) data.get(formName + "_KEY"));
			childTableRecord.setChildData((HashMap<String, Object>) data);
			childData.add(childTableRecord);
		}

		return childData;

	}

	/**
	 * Name matching ignores case. No match returns a new empty FormInfo rather than null.
	 */
	private static FormInfo getFormInfo(String formName, List<FormInfo> forms) {

		for (FormInfo formInfo : forms) {

			if (formInfo.getName().equalsIgnoreCase(formName)) {
				return formInfo;
			}
		}
		return new FormInfo();
	}
	

	/**
	 * Only a single-row form result is examined. It returns the first field, in getFieldList
	 * order, whose FormField has the property AccountName equal to "true", ignoring case;
	 * otherwise null.
	 */
	private static String getAccountDescriptiveField(FormInfo formInfo, tcResultSet formDs) throws Exception {
		String processFormName = formInfo.getName();
		if (formDs.getRowCount() != 1) {
			return null;
		}

		formDs.goToRow(0);

		List<String> parentFields = ProvisioningUtil.getFieldList(processFormName, formDs);
		String value="";
		
		for (String parentField : parentFields) {
			FormField fld = formInfo.getFormField(parentField);
			// The value is read before the property test; only the returned field's value matters.
			value = formDs.getStringValue(parentField);
			if (fld != null) {
				HashMap properties = fld.getProperties();
				if (properties.containsKey("AccountName")
						&& ((String) properties.get("AccountName")).equalsIgnoreCase("true")) {
					return (value);
				}
			}
		}
		
		return null;
	}
	/**
	 * Builds one map per result row, keyed by field name. A field is kept only if its name starts
	 * with the form name (case-sensitive) and it has a FormField definition.
	 */
	private static List<Map<String, Object>> getFormData(FormInfo formInfo, tcResultSet formDs) throws Exception {

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		String processFormName = formInfo.getName();
		Object value=null;

		for (int i = 0; i < formDs.getRowCount(); i++) {
			formDs.goToRow(i);
			Map<String, Object> formData = new HashMap<String, Object>();
			List<String> formFields = ProvisioningUtil.getFieldList(processFormName, formDs);
			for (String formField : formFields) {
				if (formField.startsWith(processFormName)) {
					FormField fld = formInfo.getFormField(formField);
					value = formDs.getStringValue(formField);
					if (fld != null) {
						// DATE fields with a non-empty value become timestamps, and an empty DATE
						// value stays an empty string. BOOLEAN fields become booleans; all other
						// fields stay strings.
						if (fld.getVariantType().equalsIgnoreCase("DATE")
								&& !((String)value).isEmpty()) {
							value = formDs.getTimestamp(formField);
						} else if (fld.getVariantType().equalsIgnoreCase("BOOLEAN"))
						{
							value = formDs.getBooleanValue(formField);
						}
						// Password fields are blanked after the type conversion, so account reads
						// never return a stored password; for example, UD_X_PASSWORD comes back as
						// "".
						if(fld.getType().equalsIgnoreCase("passwordField")){
							value ="";	
						}
						formData.put(formField, value);
					}
				}
			}
			list.add(formData);
		}
		return list;
	}

	/**
	 * Returns the first instance FIND_APP_INSTANCE yields for the key, or null when there is none.
	 */
	private static ApplicationInstance findAppInstance(long key) throws GenericProvisioningException {
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		ApplicationInstance appInst = null;
		List<ApplicationInstance> appInstList = new ArrayList<ApplicationInstance>();
		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_APP_INSTANCE");
		try {

			psUtil = new PreparedStatementUtil();

			psUtil.setStatement(getDatabase(), query);
			psUtil.setLong(1, key);

			psUtil.execute();
			ds = psUtil.getDataSet();
			appInstList = ApplicationInstanceUtil.populateAppInstances(ds);
			if (!appInstList.isEmpty()) {
				appInst = appInstList.get(0);
				// the account's forms are read from the instance's
				appInst.setAccountForm(CommonUtil.getParentFormInfo(appInst.getObjectName()));
				if (appInst.getAccountForm() != null) {
					appInst.setChildForms(CommonUtil.getChildFormInfo(appInst.getAccountForm().getFormKey()));
				}
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return appInst;
	}

	/**
	 * Binds the app instance key and then the user id; no paging or sorting is applied.
	 */
	public static List<Account> getUserAccountDetailsInApplicationInstance(OIMInternalClient oimClient, String userId, long appInstanceKey) throws GenericProvisioningException {
		
		List<Account> accountList = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();
		
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ACCOUNTS_PROVISIONED_TO_USER_IN_APP_INSTANCE");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setLong(1, appInstanceKey);
		psUtil.setString(2, userId);
		
		try {
			psUtil.execute();
			ds = psUtil.getDataSet();
			
			accountList = populateAccountListWithResultSetOfAccount(oimClient, ds);
			
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return accountList;
	}
	
	/**
	 * The account key is bound to both placeholders of GET_ACCOUNT_DETAILS. A missing account is
	 * logged and raised as IAM-4067000; otherwise the first built account is returned.
	 */
	public static Account getAccountDetails(OIMInternalClient oimClient, long accountID) throws AccountNotFoundException, GenericProvisioningException  {
		
		final String METHOD_NAME = "getAccountDetails";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<Account> accountList = null;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();
		
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ACCOUNT_DETAILS");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setLong(1, accountID);
		psUtil.setLong(2, accountID);
		try {
			psUtil.execute();
			ds = psUtil.getDataSet();
			
			if (ds.getRowCount() == 0) {
				Serializable[] params = new Serializable[] { CLASS_NAME, accountID };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067000", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067000", params);
				throw new AccountNotFoundException("IAM-4067000", errorMessage, params);
			}
			
			accountList = populateAccountListWithResultSetOfAccount(oimClient, ds);
			
		} catch( AccountNotFoundException exp) {
			throw exp;
		}catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return accountList.get(0);
	}
	
	/**
	 * True when IS_ACCOUNT_VALID returns at least one row for the account key.
	 */
	public static boolean isAccountValid(long accountID) throws GenericProvisioningException {
		String query = ProvisioningMechanismFactory.getInstance().getQueries("IS_ACCOUNT_VALID");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, accountID);
			pstmt.execute();
			tcDataSet entDS = pstmt.getDataSet();
			if (entDS.getRowCount() <= 0) {
				return false;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return true;
	}
	/**
	 * Finds the account's user through GET_USR_STATUS_FOR_ACCOUNT and applies the same status rule
	 * as checkUserExists. A missing account raises IAM-4067029.
	 */
	public static boolean checkUserExistsForAccount(long accountID, boolean onlyActive) throws AccountNotFoundException, GenericProvisioningException {
		final String METHOD_NAME = "getUserIdFromAccountId";
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_USR_STATUS_FOR_ACCOUNT");
		String userId = null;
		tcDataSet ds = null;

		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, accountID);
			pstmt.execute();
			ds = pstmt.getDataSet();
			if (ds.getRowCount() == 0) {
				Serializable[] params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, accountID };
				__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4067029", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067029", params);
				throw new AccountNotFoundException("IAM-4067029", errorMessage, params);
			}
			userId = ds.getString("USR_KEY");
		} catch (AccountNotFoundException e) {
			throw e;
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		// The status check reads USR_STATUS from this dataset, so the query must return it along
		// with USR_KEY.
		return checkUserExists(ds, userId, onlyActive);
	}

	public static List<EntitlementInstance> getEntitlementsForUser( String userId,SearchCriteria criteria,HashMap<String, Object> configparams) throws UserNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "getEntitlementsForUser";
		Serializable[] params=null;
		
		// onlyActive is false, so deleted or disabled users pass; only a user with no row is
		// rejected.
		boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, false);
		if(!isUserExist) {
			//Get userLogin from key and return the UserNotFoundException. 
			String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
			if(userName != null) {
				params = new Serializable[]{DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userName };
				
			} else {
				params = new Serializable[]{DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userId };
			}
			__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4060025", params);
			String errorMessage = LRB.DEFAULT.getString("IAM-4060025", params);
			throw new UserNotFoundException("IAM-4060025", errorMessage, params);
		}
		
		// The field map must exist before the sort lookup and the WHERE clause below.
		initEntitlementFieldMap();
		
		List<String> pstmtArgs = new ArrayList<String>();

		int startRow = -1;
		int endRow = -1;
		Searchable.SortOrder sortOrder = null;
		String sortBy = null;

		// Same configuration keys and defaults as getAccountsProvisionedToUser.
		if (configparams != null) {
			if (configparams.get("STARTROW") != null)
				startRow = (Integer) configparams.get("STARTROW");
			if (configparams.get("ENDROW") != null)
				endRow = (Integer) configparams.get("ENDROW");
			if (configparams.get("SORTORDER") != null)
				sortOrder = (Searchable.SortOrder) configparams.get("SORTORDER");
			if (configparams.get("SORTEDBY") != null) {
				sortBy = entitlementFieldMap.get(configparams.get("SORTEDBY"));
			}
		}
		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT_PROVISIONED_TO_USER")
		+ " AND (" + CommonUtil.buildSearchWhereClause(criteria, entitlementFieldMap, pstmtArgs) + ")";

		if (sortBy != null && !sortBy.isEmpty()) {
			query += " ORDER BY " + sortBy;
		} else {
			// The default order is by entitlement key; direction is appended only when a sort
			// order was given.
			query += " ORDER BY ENT_LIST.ENT_LIST_KEY";
		}
		if (sortOrder != null && sortOrder.equals(Searchable.SortOrder.ASCENDING))
			query += " ASC";
		else if (sortOrder != null && sortOrder.equals(Searchable.SortOrder.DESCENDING))
			query += " DESC";
		
		int count = 1;
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			
			// The base query takes the user id once, so search values start at position 2.
			pstmt.setString(count++, userId);
			
			if (query.indexOf('?') > 0) {
				for (int i = 0; i < pstmtArgs.size(); i++) {
					pstmt.setString(count++, pstmtArgs.get(i).toString());
				}
			}
			
			// Paged execution only when both bounds are set.
			if (startRow != -1 && endRow != -1) {
				pstmt.executePaginated(startRow, endRow);
			} else {
				pstmt.execute();
			}
			
			tcDataSet ds = pstmt.getDataSet();
			return populateEntitlementInstances(ds);
			
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
	}
	
	/**
	 * Populates EntitlementInstance objects from the given entitlement dataset
	 * 
	 * @param ds
	 * @return
	 * @throws GenericProvisioningException
	 */
	private static List<EntitlementInstance> populateEntitlementInstances(tcDataSet ds) throws GenericProvisioningException {

		// Builds one EntitlementInstance per dataset row that has exactly one child row.
		ArrayList<EntitlementInstance> entInstanceList = new ArrayList<EntitlementInstance>();

		try {
			PreparedStatementUtil pstmt;
			for (int i = 0; i < ds.getRowCount(); i++) {
				ds.goToRow(i);

				String childTableName = ds.getString("SDK_NAME");
				long childTableKey = ds.getLong("SDK_KEY");
				long entitlementKey = ds.getLong("ENT_LIST_KEY");
				long childTablePrimaryKey = ds.getLong("UD_CHILD_KEY");
				String childTablePrimaryKeyName = childTableName + "_KEY";
				long accountKey = ds.getLong("OIU_KEY");
				long entitlementInstanceKey = ds.getLong("ENT_ASSIGN_KEY");
				String entProvMechanism = ds.getString("ENT_ASSIGN_PROV_MECHANISM");
				String entProvBy = ds.getString("ENT_ASSIGN_PROV_BY");

				// The child row is read with SQL built from the table name and the numeric row
				// key, for example "select * from UD_X where UD_X_KEY = 42".
				String query = "select * from " + childTableName + " where " +  childTablePrimaryKeyName + " = " + childTablePrimaryKey;

				pstmt = new PreparedStatementUtil();
				pstmt.setStatement(getDatabase(), query);
				pstmt.execute();
				tcDataSet childDataDs = pstmt.getDataSet();
				// A row whose child row is missing, or matches more than once, adds no instance
				// and raises no error.
				if (childDataDs.getRowCount() == 1) {

					// The child row's version column selects which field definitions apply to it.
					String udVersion = childDataDs.getString(childTableName + "_VERSION");

					long policyKey = childDataDs.getLong("POL_KEY");
					long requestKey= -1;
					// The request ID is looked up only for a positive key; otherwise it stays
					// empty.
					requestKey = childDataDs.getLong("REQUEST_KEY");
					long processInstanceKey= childDataDs.getLong("ORC_KEY");
					String requestID="";
					// Every field name of that form version is read from the child row as a string
					// and stored under its name.
					query = "select sdc_name from sdc where sdk_key= " + childTableKey + " and sdc_version = " + udVersion;

					pstmt = new PreparedStatementUtil();
					pstmt.setStatement(getDatabase(), query);
					pstmt.execute();

					tcDataSet childFormDs = pstmt.getDataSet();

					HashMap<String, String> childFormValues = new HashMap<String, String>();

					for (int j = 0; j < childFormDs.getRowCount(); j++) {
						childFormDs.goToRow(j);
						String sdcName = childFormDs.getString("SDC_NAME");
						String sdcValue = childDataDs.getString(sdcName);
						childFormValues.put(sdcName, sdcValue);
					}

					EntitlementInstance entInstance = new EntitlementInstance();
					entInstance.setChildFormValues(childFormValues);
					entInstance.setChildTablePrimaryKey(childTablePrimaryKey);
					entInstance.setPolicyKey(policyKey);
					if (requestKey > 0) {
						Request request = ProvisioningUtil.getRequestVOFromRequestKey(requestKey);
						if ( request != null ) requestID=request.getRequestID();
					}
					entInstance.setRequestKey(requestID);
					entInstance.setProcessInstanceKey(processInstanceKey);
					// The entitlement is looked up per row and may be null when FIND_ENTITLEMENT
					// returns nothing.
					entInstance.setEntitlement(findEntitlement(entitlementKey));
					entInstance.setAccountKey(accountKey);
					entInstance.setEntitlementInstanceKey(entitlementInstanceKey);
					entInstance.setProvisionedByMechanism(entProvMechanism);
					entInstance.setProvisionedBy(entProvBy);

					entInstanceList.add(entInstance);
				}

			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}

		return entInstanceList;
	}

	/**
	 * Returns the first entitlement FIND_ENTITLEMENT yields for the key, or null when there is
	 * none.
	 */
	private static Entitlement findEntitlement(long key) throws GenericProvisioningException {
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		Entitlement entitlement = null;
		List<Entitlement> entitlementList = new ArrayList<Entitlement>();

		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT");

		try {
			psUtil = new PreparedStatementUtil();

			psUtil.setStatement(getDatabase(), query);
			psUtil.setLong(1, key);

			psUtil.execute();
			ds = psUtil.getDataSet();
			entitlementList = EntitlementUtil.populateEntitlements(ds);
			if (!entitlementList.isEmpty()) {
				entitlement = entitlementList.get(0);
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return entitlement;
	}
	
	/**
	 * Fills the map once. Only display name and entitlement key can be searched or sorted; any
	 * other id maps to null.
	 */
	private static void initEntitlementFieldMap(){
		
		if(entitlementFieldMap==null)
		{
			entitlementFieldMap=new HashMap<String,String>();
			
		    entitlementFieldMap.put(ProvisioningConstants.EntitlementSearchAttribute.ENTITLEMENT_DISPLAYNAME.getId(), "ENT_LIST.ENT_DISPLAY_NAME");
		    entitlementFieldMap.put(ProvisioningConstants.EntitlementSearchAttribute.ENTITLEMENT_KEY.getId(),  "ENT_LIST.ENT_LIST_KEY");
		}
	}
	
	/**
	 * Fills the map once with five account search attributes: display name, object name, app
	 * instance key, account status and provisioned-on.
	 */
	private static void initAppInstanceFieldMap(){
		
		if(appInstanceFieldMap==null)
		{
			appInstanceFieldMap=new HashMap<String,String>();
			
			appInstanceFieldMap.put(ProvisioningConstants.AccountSearchAttribute.DISPLAY_NAME.getId(), "APP_INSTANCE.APP_INSTANCE_DISPLAY_NAME");
			appInstanceFieldMap.put(ProvisioningConstants.AccountSearchAttribute.OBJ_NAME.getId(), "OBJ.OBJ_NAME");
			appInstanceFieldMap.put(ProvisioningConstants.AccountSearchAttribute.APPINST_KEY.getId(), "OIU.APP_INSTANCE_KEY");
			appInstanceFieldMap.put(ProvisioningConstants.AccountSearchAttribute.ACCOUNT_STATUS.getId(), "OST.OST_STATUS");
			appInstanceFieldMap.put(ProvisioningConstants.AccountSearchAttribute.PROVISIONED_ON.getId(), "ORC.ORC_CREATE");
		}
	}
	
	/**
	 * Rejects missing users the way getEntitlementsForUser does, then binds the entitlement key
	 * and user id. True when at least one row exists.
	 */
	public static boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement) throws UserNotFoundException, GenericProvisioningException {
		
		Serializable[] params=null;
		final String METHOD_NAME="isEntitlementProvisionedToUser";
		boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, false);
		
		if(!isUserExist) {
			//Get userLogin from key and return the UserNotFoundException. 
			String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
			if(userName == null) {
				params = new Serializable[]{DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userId };
			} else {
				params = new Serializable[]{DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, userName };
			}
			__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4060025", params);
			String errorMessage = LRB.DEFAULT.getString("IAM-4060025", params);
			throw new UserNotFoundException("IAM-4060025", errorMessage, params );
		}
		
		String query = ProvisioningMechanismFactory.getInstance().getQueries("IS_ENTITLEMENT_PROVISIONED_TO_USER");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, entitlement.getEntitlementKey());
			pstmt.setString(2, userId);
			pstmt.execute();
			tcDataSet ds = pstmt.getDataSet();
			
			if (ds.getRowCount() <= 0) {
				return false;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return true;
	}
	
	/**
	 * There is no user-existence check here. User id and app instance key are bound as strings,
	 * and the result is true when at least one row exists.
	 */
	public static boolean isApplicationInstanceProvisionedToUser( String userId, String appInstKey) throws GenericProvisioningException {


		String query = ProvisioningMechanismFactory.getInstance().getQueries("IS_APP_INST_PROVISIONED_TO_USER");
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setString(1, userId);
			pstmt.setString(2, appInstKey);
			pstmt.execute();
			tcDataSet ds = pstmt.getDataSet();
			
			if (ds.getRowCount() <= 0) {
				return false;
			}

		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
		return true;
	}
	
	/**
	 * Delegates to ApplicationInstanceService. A missing instance is logged and raised as
	 * IAM-4067006 with the service's exception as cause; other failures are wrapped.
	 */
	public static void checkApplicationInstanceExists(long appInstancekey) throws ApplicationInstanceNotFoundException, GenericProvisioningException {
		ApplicationInstanceService appInstanceService =  Platform.getService(ApplicationInstanceService.class);
		final String METHOD_NAME = "checkApplicationInstanceExists";
		Serializable[] params=null;			
		try {
			appInstanceService.findApplicationInstanceByKey(appInstancekey);	
		} catch (ApplicationInstanceNotFoundException e) {
		
			__.LOGGER.log(Level.SEVERE, "IAM-4065026", e);
			
			params = new Serializable[] { DOBProvisioningUtil.class.getName(), appInstancekey  };
			__.LOGGER.logp(Level.SEVERE, DOBProvisioningUtil.class.getName(), METHOD_NAME, "IAM-4067006", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067006", params);
			throw new ApplicationInstanceNotFoundException("IAM-4067006", errorMessage, params, e);
		}
		catch(Exception e)
		{
			throw new GenericProvisioningException(e);
		}
	}
	
	/**
	 * Keys are turned into an IN clause on ENT_LIST.ENT_LIST_KEY that is appended to the query;
	 * nothing is bound.
	 */
	public static List<EntitlementInstance> findEntitlementInstances(List<String> entitlementKeys)  throws GenericProvisioningException {
		final String METHOD_NAME = "findEntitlementInstances";
		PreparedStatementUtil psUtil = new PreparedStatementUtil();
		tcDataSet ds = null;

		String query = ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT_PROVISIONED");
		query += APIUtils.getInClauseForString(entitlementKeys, "ENT_LIST.ENT_LIST_KEY", true, true);
		
		try {
			psUtil.setStatement(getDatabase(), query);
			psUtil.execute();

			ds = psUtil.getDataSet();

			return populateEntitlementInstances(ds);
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		}
	}

    /**
     * Validates first, then for a Primary target runs the demoting update before the account's own
     * type update. Each update failure has its own code, IAM-4067016 or IAM-4067017.
     */
    public static void changeAccountType(Account account, Account.ACCOUNT_TYPE newAccountType) throws GenericProvisioningException {
    	
		final String METHOD_NAME = "changeAccountType(Account account, Account.ACCOUNT_TYPE newAccountType)";
		PreparedStatementUtil psUtil = null;
		String query = null;
		validateChangeAccountType(account, newAccountType);
		
		if(Account.ACCOUNT_TYPE.Primary.equals(newAccountType)) {
			query = ProvisioningMechanismFactory.getInstance().getQueries("UPDATE_EXISTING_PRIMARY_ACCOUNT_FOR_USER");

			try {
				psUtil = new PreparedStatementUtil();
				psUtil.setStatement(getDatabase(), query);
				// Binds the Other id, user key, Primary id and app instance key in the order the
				// UPDATE_EXISTING_PRIMARY_ACCOUNT_FOR_USER placeholders expect.
				psUtil.setString(1, Account.ACCOUNT_TYPE.Other.getId());
				psUtil.setString(2, account.getUserKey());
				psUtil.setString(3, Account.ACCOUNT_TYPE.Primary.getId());
				psUtil.setLong(4, account.getAppInstance().getApplicationInstanceKey());
				psUtil.executeUpdate();	
			} catch (Exception e) {
				Serializable[] params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, Account.ACCOUNT_TYPE.Primary.getId(), Account.ACCOUNT_TYPE.Other.getId(), account.getUserKey(), query };
				__.LOGGER.log(Level.SEVERE, "IAM-4067016", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067016", params);
				throw new GenericProvisioningException("IAM-4067016", errorMessage, params, e);
			}
			
		}
			
		String accountType = newAccountType.getId();
		// UPDATE_ACCOUNT_TYPE takes the new type id and then the account id.
		query = ProvisioningMechanismFactory.getInstance().getQueries("UPDATE_ACCOUNT_TYPE");

		try {
			psUtil = new PreparedStatementUtil();
			psUtil.setStatement(getDatabase(), query);
			psUtil.setString(1, accountType);
			psUtil.setString(2, account.getAccountID());
			psUtil.executeUpdate();

		} catch (Exception e) {
			Serializable[] params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, newAccountType, account.getAccountID(), account.getUserKey(), query };
			__.LOGGER.log(Level.SEVERE, "IAM-4067017", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067017", params);
			throw new GenericProvisioningException("IAM-4067017", errorMessage, params, e);
		}

	}
    
	/**
	 * Checks, in order: same type (IAM-4065022), Revoked status (IAM-4065019), Provisioning status
	 * (IAM-4060026), leaving Primary, and service account to Primary. The first rule that fails
	 * throws.
	 */
	private static void validateChangeAccountType(Account objAccount, Account.ACCOUNT_TYPE newAccountType) throws GenericProvisioningException {
		final String METHOD_NAME = "validateChangeAccountType";
		Serializable[] params = null;
		
		String accountId = objAccount.getAccountID();
		String userKey = objAccount.getUserKey();
		long appInstanceKey = objAccount.getAppInstance().getApplicationInstanceKey();
		
		
		if(objAccount.getAccountType() != null && objAccount.getAccountType().equals(newAccountType)) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, newAccountType.getId(), accountId, objAccount.getAccountType().getId() };
			__.LOGGER.log(Level.SEVERE, "IAM-4065022", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4065022", params);
			throw new GenericProvisioningException("IAM-4065022", errorMessage, params);
		}
		
		if("Revoked".equalsIgnoreCase(objAccount.getAccountStatus()) ) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, newAccountType.getId(), accountId, objAccount.getAccountType().getId() };
			__.LOGGER.log(Level.SEVERE, "IAM-4065019", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4065019", params);
			throw new GenericProvisioningException("IAM-4065019", errorMessage, params);
		}

		if("Provisioning".equalsIgnoreCase(objAccount.getAccountStatus()) ) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, newAccountType.getId(), accountId };
			__.LOGGER.log(Level.SEVERE, "IAM-4060026", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4060026", params);
			throw new GenericProvisioningException("IAM-4060026", errorMessage, params);
		}

		

		// For example, a Primary account may change type when the user has two primary accounts in
		// the instance; with one, IAM-4065020 is raised. With none, the AccountNotFoundException
		// is wrapped.
		Account.ACCOUNT_TYPE originalAccountType = objAccount.getAccountType();

		// Case 1: If the account is primary, check whether there are multiple
		// primary accounts for this app instance or not.
		if(originalAccountType.equals(Account.ACCOUNT_TYPE.Primary)) {

			boolean hasMultiPrimaryAccount = false;
			try {
				hasMultiPrimaryAccount = checkMultiplePrimaryInAppInstance(userKey, appInstanceKey);
			} catch(AccountNotFoundException e) {
				throw new GenericProvisioningException(e);
			}
			
			if(!hasMultiPrimaryAccount) {
				params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, accountId, originalAccountType.getId(), newAccountType.getId() };
				__.LOGGER.log(Level.SEVERE, "IAM-4065020", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4065020", params);
				throw new GenericProvisioningException("IAM-4065020", errorMessage, params);
			}
		}

		
		// Case 2: A service account cannot be changed to Primary.
		if(Account.ACCOUNT_TYPE.Primary.equals(newAccountType) && objAccount.isServiceAccount()) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, newAccountType.getId(), accountId , newAccountType.getId() };
			__.LOGGER.log(Level.SEVERE, "IAM-4065021", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4065021", params);
			throw new GenericProvisioningException("IAM-4065021", errorMessage, params);
		}
	}
    
    
    /**
     * Compares the modified account with the stored one: the same app instance key, the same
     * process form key, and the same IT resource key when the modified data names that field. The
     * first mismatch throws.
     */
    public static void validateModifiedAccount(OIMInternalClient oimClient, Account modifiedAccount) throws NumberFormatException, AccountNotFoundException, GenericProvisioningException, Exception {
    	
    	
    	final String METHOD_NAME = "validateModifiedAccount";
		Serializable[] params = null;
		
		String modifiedAccountId = modifiedAccount.getAccountID();
		
		// The account id must be numeric; the stored account is loaded in full, form data
		// included.
		Account oldAccount = getAccountDetails(oimClient, Long.parseLong(modifiedAccountId));
		
		long oldAppInstanceKey = oldAccount.getAppInstance().getApplicationInstanceKey();
		long modifiedAppInstanceKey = modifiedAccount.getAppInstance().getApplicationInstanceKey();
		
		if(oldAppInstanceKey != modifiedAppInstanceKey) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, oldAccount.getAccountID(), oldAppInstanceKey, modifiedAppInstanceKey };
			__.LOGGER.log(Level.SEVERE, "IAM-4067018", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067018", params);
			throw new GenericProvisioningException("IAM-4067018", errorMessage, params);
		}
		
		
		// Both process instance keys must be numeric strings; each is turned into its form key.
		long oldProcessFormKey = getSDKKey(oimClient, Long.parseLong(oldAccount.getProcessInstanceKey()));
		long modifiedProcessFormKey = getSDKKey(oimClient, Long.parseLong(modifiedAccount.getProcessInstanceKey()));
		if(oldProcessFormKey != modifiedProcessFormKey) {
			params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, oldAccount.getAccountID(), oldProcessFormKey , modifiedProcessFormKey };
			__.LOGGER.log(Level.SEVERE, "IAM-4067019", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067019", params);
			throw new GenericProvisioningException("IAM-4067019", errorMessage, params);
		}
		
		String oldITResourceField = APIUtils.getITResourceFieldOnForm(getDatabase(), oldProcessFormKey);
		
		String modifiedITResourceField = APIUtils.getITResourceFieldOnForm(getDatabase(), modifiedProcessFormKey);
		
		Map<String, Object> oldParentData = oldAccount.getAccountData().getData();
		Map<String, Object> modifiedParentData = modifiedAccount.getAccountData().getData();

		long oldITResourceKey = -1;
		long modifiedITResourceKey = -1;
		
		// The IT resource is compared only when the modified data has the form's IT resource
		// field; otherwise that check is skipped.
		if(modifiedParentData != null && modifiedParentData.containsKey(modifiedITResourceField)) {
		
			oldITResourceKey = getITResourceKeyFromAccountData(oldParentData, oldITResourceField);
			Object modifiedITResourceObj = modifiedParentData.get(modifiedITResourceField);
			
			// A Long or numeric String is accepted. Any other type leaves -1. For example, a
			// stored "23" and a modified 23L match, while 24L raises IAM-4067020.
			if(modifiedITResourceObj instanceof Long) {
				modifiedITResourceKey = ((Long)modifiedITResourceObj).longValue();	
				
			} else if( modifiedITResourceObj instanceof String) {
				modifiedITResourceKey = Long.parseLong((String)modifiedITResourceObj);
			}
			
			if(modifiedITResourceKey != oldITResourceKey) {
				params = new Serializable[] { DOBProvisioningUtil.class.getName() + "/" + METHOD_NAME, oldAccount.getAccountID(), oldITResourceKey, modifiedITResourceKey };
				__.LOGGER.log(Level.SEVERE, "IAM-4067020", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067020", params);
				throw new GenericProvisioningException("IAM-4067020", errorMessage, params);
			}
		}
		
	}
    
    /**
     * Returns -1 when the map is null, lacks the field, or holds something other than a Long or
     * String; a non-numeric String fails to parse.
     */
    private static long getITResourceKeyFromAccountData(Map<String, Object> oldParentData, String oldITResourceField) {
    	long iTResourceKey = -1;
		if(oldParentData != null && oldParentData.containsKey(oldITResourceField)) {
		
			Object oldITResourceObj = oldParentData.get(oldITResourceField);
			
			if(oldITResourceObj instanceof Long) {
				iTResourceKey = ((Long)oldITResourceObj).longValue();	
				
			} else if( oldITResourceObj instanceof String) {
				iTResourceKey = Long.parseLong((String)oldITResourceObj);
			}
		}
		return iTResourceKey;
	}

    /**
     * Lists accounts for the given app instance keys, ordered by instance key, with optional
     * paging. Rows are built with a separate admin-logged client.
     */
    public static List<Account> findProvisionedAccounts(List<String> appInstanceKeys, HashMap<String, Object> configparams) throws GenericProvisioningException {
		
		final String METHOD_NAME ="findProvisionedAccounts";
		PreparedStatementUtil psUtil = new PreparedStatementUtil();

		tcDataSet ds = null;

		OIMInternalClient oimClient = new OIMInternalClient();

		int startRow = -1;
		int endRow = -1;

		if(configparams!=null)
		{
			if (configparams.get("STARTROW")!=null)
				startRow = (Integer)configparams.get("STARTROW");
			if (configparams.get("ENDROW")!=null)
				endRow = (Integer)configparams.get("ENDROW");
		}
		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ACCOUNTS_PROVISIONED");
		// The keys become an IN clause on APP_INSTANCE.APP_INSTANCE_KEY appended to the query;
		// nothing is bound.
		query += APIUtils.getInClauseForString(appInstanceKeys, "APP_INSTANCE.APP_INSTANCE_KEY", true, true);
		query +=" ORDER BY APP_INSTANCE.APP_INSTANCE_KEY";

		try {
			psUtil.setStatement(getDatabase(), query);
			
			if(startRow!=-1 && endRow!=-1) {
				psUtil.executePaginated(startRow, endRow);
			}
			else {
				psUtil.execute();
			}
			ds = psUtil.getDataSet();
			
			// The session user key is put in the thread-local before the admin login, so code that
			// reads the acting user there still sees the session user.
			String loggedInUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
			APIUtils.loggedInUserThreadLocal.set(loggedInUserKey);
			oimClient.loginAsAdmin();
			
			return populateAccountListWithResultSetOfAccount(oimClient, ds);
		} catch (Exception e) {
			throw new GenericProvisioningException(e);
		} finally {
			// The thread-local is cleared whenever it holds a value, and the client is logged out
			// on every exit.
			String loggedInUser=(String)APIUtils.loggedInUserThreadLocal.get();
			if (loggedInUser!=null)
			{
				APIUtils.loggedInUserThreadLocal.set(null);
			}
			oimClient.logout();		
		}
	}
    
    /**
     * Returns the first instance built for the key. If no row, or no usable child row, results,
     * get(0) fails and the failure is wrapped.
     */
    public static EntitlementInstance getEntitlementInstance(long entitlementInstanceKey) throws GenericProvisioningException {
    	
    	String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_INSTANCE_DETAILS");
    	try {
    		PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(getDatabase(), query);
			pstmt.setLong(1, entitlementInstanceKey);
			pstmt.execute();
			tcDataSet ds = pstmt.getDataSet();
			
			List<EntitlementInstance> entList = populateEntitlementInstances(ds);
			return entList.get(0);
    	} catch(Exception e) {
    		throw new GenericProvisioningException(e);
    	}
    }
    
    /**
	 * Checks whether the given account is service account or not.
	 * 
	 * @param accountId
	 * @return
	 * @throws GenericProvisioningException
	 * @throws AccountNotFoundException
	 */

	public static boolean isServiceAccount(String accountId) throws GenericProvisioningException, AccountNotFoundException {

		// Only used to build the first message parameter when the account is missing.
		final String METHOD_NAME = "isServiceAccount(String accountId)";
		String serviceAccount = null;
		boolean isServiceAccount = false;
		PreparedStatementUtil psUtil = null;
		tcDataSet ds = null;
		psUtil = new PreparedStatementUtil();

		String query = ProvisioningMechanismFactory.getInstance().getQueries("GET_OIU_RECORD_FOR_ACCOUNT_KEY");

		psUtil.setStatement(getDatabase(), query);
		psUtil.setString(1, accountId);

		try {
			psUtil.execute();

			ds = psUtil.getDataSet();

			// A missing account raises IAM-4067002, the same code used by getProcessInstanceKey.
			if (ds.getRowCount() == 0) {
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, accountId };
				__.LOGGER.log(Level.SEVERE, "IAM-4067002", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067002", params);
				throw new AccountNotFoundException("IAM-4067002", errorMessage, params);
			}

			ds.goToRow(0);
			serviceAccount = ds.getString("OIU_SERVICEACCOUNT");

			// Only a value of "1" after trimming means a service account; null or any other value
			// gives false.
			if (serviceAccount != null && serviceAccount.trim().equals("1")) {
				isServiceAccount = true;
			}

		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {
			throw new GenericProvisioningException(exp);
		}

		return isServiceAccount;
	}
	
	public static boolean checkMultiplePrimaryInAppInstance(String userKey, long appInstanceKey)
		throws GenericProvisioningException, AccountNotFoundException {

	// Counts the user's primary accounts in the instance. Zero raises IAM-4060037, more than one
	// returns true, and exactly one returns false.
	final String METHOD_NAME = "checkMultiplePrimaryInAppInstance(String userKey, long appInstanceKey)";
	Serializable[] params = null;
	boolean isMultiplePrimaryAccounts = false;
	PreparedStatementUtil psUtil = null;
	tcDataSet ds = null;
	psUtil = new PreparedStatementUtil();
	// The login is fetched before the query only to name the user in the error message.
	String userLogin = ProvisioningUtil.getUserLoginFromUserKey(userKey);

	String query = ProvisioningMechanismFactory.getInstance().getQueries("CHECK_MULTIPLE_PRIMARY_IN_APP_INSTANCE");

	psUtil.setStatement(getDatabase(), query);
	psUtil.setString(1, userKey);
	psUtil.setString(2, appInstanceKey + "");
	// The Primary id is bound upper-cased, so the query compares against the upper-case form.
	psUtil.setString(3, Account.ACCOUNT_TYPE.Primary.getId().toUpperCase());

	try {
		psUtil.execute();

		ds = psUtil.getDataSet();

		int primaryAccountCount = ds.getRowCount();

		if (primaryAccountCount == 0) {
			params = new Serializable[] { CLASS_NAME + "/" + METHOD_NAME, appInstanceKey, userLogin };
			__.LOGGER.log(Level.SEVERE, "IAM-4060037", params);

			String errorMessage = LRB.DEFAULT.getString("IAM-4060037", params);
			throw new AccountNotFoundException("IAM-4060037", errorMessage, params);
		}

		if (primaryAccountCount > 1) {
			isMultiplePrimaryAccounts = true;
		} else {
			isMultiplePrimaryAccounts = false;
		}

	} catch (AccountNotFoundException exp) {
		throw exp;
	} catch (Exception exp) {
		throw new GenericProvisioningException(exp);
	}

	return isMultiplePrimaryAccounts;
}
}

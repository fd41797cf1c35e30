/*
 * Hands a manual provisioning step to a BPEL workflow: invokeSOA works on an application-instance
 * account and invokeSOAForEntitlement on an entitlement grant or revoke. Each builds a
 * ManualProvisioningPayLoad from database queries keyed by the process instance (orcKey), the
 * request key in the thread's context and the requester's login. It then, outside any transaction,
 * registers the composite's human tasks once per composite name and initiates the composite with
 * the payload's XML. The entitlement path must run getEntitlementInformation first, because it
 * leaves the entitlement key and display name in instance fields that getPayLoadDetails reads.
 * Both entry points catch their failures and report the outcome as a status string.
 */
package oracle.iam.provisioning.adapters;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.tx.OIMTransactionResult;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.platform.workflowservice.api.WorkflowProvider;
import oracle.iam.platform.workflowservice.api.WorkflowRepository;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.platform.workflowservice.impl.WorkflowRepositoryImpl;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.spi.__;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class ManualProvisioning {
	/**
	 * Set to a new BPELProvider inside each transaction callback; it is instance state, so calls
	 * on one object share it.
	 */
	private WorkflowProvider provider;
	private final static Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Filled by getEntitlementInformation and read by getPayLoadDetails for the entitlement entity
	 * type; when that query finds no row, the value from the previous call (or "" initially)
	 * stays.
	 */
	private String entitlementKey = "";
	private String entitlementDisplayname = "";
	/**
	 * Static, so shared by all instances and threads: maps a composite name to true once its human
	 * tasks have been registered, letting registerDiscProvTask skip the repository update on later
	 * calls.
	 */
	private static final Hashtable<String, AtomicBoolean> blnRegisterDiscProvTaskTable = new Hashtable<String, AtomicBoolean>();

	/**
	 * The id strings are the status values the invoke methods return: Rejected by default and on
	 * failure, Completed or Suspended on success.
	 */
	private enum TaskResponses {
		REJECTED("Rejected"), 
		SUSPENDED("Suspended"), 
		COMPLETED("Completed");

		private String id;
		
		TaskResponses(String id) {
			this.id = id;
		}
		
		public String getId() {
			return id;
		}
	}

	/**
	 * Matched case-insensitively against the trimmed provOperation argument; only the revoke value
	 * changes the flow, by prefixing the operation key with the osi note.
	 */
	private enum ProvOperations {
		REVOKE_ENTITLEMENT("Revoke Entitlement"), 
		GRANT_ENTITLEMENT("Grant Entitlement");

		private String op;
		
		ProvOperations(String op) {
			this.op = op;
		}
		
		public String getOp() {
			return op;
		}
	}

	/**
	 * Chooses which key and name getPayLoadDetails puts into the payload; a type matching neither
	 * value leaves both empty.
	 */
	private enum EntityType {
		ENTITLEMENT("Entitlement"), 
		APP_INSTANCE("ApplicationInstance");

		private String et;
		
		EntityType(String et) {
			this.et = et;
		}
		
		public String getEt () {
			return et;
		}
	}

	/**
	 * Reads the account, user, object, app instance and IT resource of process instance orcKey
	 * through outer joins, so missing app instance or IT resource data yields empty strings
	 * instead of dropping the row. Returns null when orcKey matches no row. Any exception,
	 * including one from the helper lookups, is logged and rethrown wrapped with the localized
	 * IAM-4069001 message.
	 */
	private ManualProvisioningPayLoad getPayLoadDetails(
			tcDataProvider tcdataprovider, String orcKey, String provOperation,
			String compositeURL, String operationKey, String entityType) throws Exception{
		ManualProvisioningPayLoad payLoad = null;
		try {
			tcDataSet moQds = new tcDataSet();
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			String strQuery = "select orc.request_key,orc.orc_tos_instance_key,oiu.oiu_key,app_instance.app_instance_key,app_instance.app_instance_display_name,obj.obj_name,usr.usr_first_name, usr.usr_last_name,usr.usr_login,svr.svr_name from orc orc, obi obi,obj obj,usr usr,oiu oiu left outer join app_instance app_instance on oiu.app_instance_key=app_instance.app_instance_key left outer join svr svr on svr.svr_key = app_instance.itresource_key where oiu.usr_key=usr.usr_key and oiu.orc_key=orc.orc_key and oiu.obi_key=obi.obi_key and obi.obj_key=obj.obj_key and orc.orc_key= ?";
			pstmt.setStatement(tcdataprovider, strQuery);
			pstmt.setString(1, orcKey);
			pstmt.execute(1);
			moQds = pstmt.getDataSet();

			if (moQds.getRowCount() > 0) {
				String beneficaryFirstName = moQds.getString("usr_first_name");
				String beneficaryLastName = moQds.getString("usr_last_name");
				String beneficaryLogin = moQds.getString("usr_login");
				String appInstanceName = moQds
						.getString("app_instance_display_name") != null ? moQds
						.getString("app_instance_display_name") : "";
				String objectName = moQds.getString("obj_name") != null ? moQds
						.getString("obj_name") : "";
				// An empty account name from the process form falls back to the
				// orc_tos_instance_key column.
				String descriptiveField = getAccountName(tcdataprovider, orcKey);
				if ("".equalsIgnoreCase(descriptiveField)) {
					descriptiveField = moQds.getString("orc_tos_instance_key");
				}
				String itResourceName = moQds.getString("svr_name") != null ? moQds
						.getString("svr_name") : "";
				String accountID = moQds.getString("oiu_key");
				// requestKey is empty when the thread's context holds no request data, and then
				// requesterLogin is empty too.
				String requestKey = getRequestKeyFromContext();
				String requesterLogin = getRequesterLogin(tcdataprovider, requestKey);
				String url = getCallbackURL();
				String entityKey = "";
				String entityName = "";
				String appInstanceKey = moQds
						.getString("app_instance_key") != null ? moQds
						.getString("app_instance_key") : "";
				if (entityType.equalsIgnoreCase(EntityType.APP_INSTANCE.getEt())) {
						entityKey = appInstanceKey;
						entityName = appInstanceName;
				} else if (entityType.equalsIgnoreCase(EntityType.ENTITLEMENT.getEt())) {
						entityKey = entitlementKey;
						entityName = entitlementDisplayname;
				}
							
				payLoad = new ManualProvisioningPayLoad(accountID,
						appInstanceName, objectName, itResourceName,
						beneficaryLogin, beneficaryFirstName,
						beneficaryLastName, descriptiveField, provOperation,
						url, compositeURL, requestKey, requesterLogin,operationKey, entityKey, entityType, entityName );
			}
			return payLoad;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getPayLoadDetails", "IAM-4069001", orcKey);
			String errorMsg = LRB.DEFAULT.getString("IAM-4069001", orcKey);
			throw new Exception(errorMsg, e);
		} 

	}	

	/**
	 * Looks up the entitlement attached to the child-table row of provisioning task operationKey
	 * and stores the first row's key and display name in instance fields instead of returning
	 * them; it must run before getPayLoadDetails builds an entitlement payload.
	 */
	public void getEntitlementInformation(tcDataProvider tcdataprovider, String operationKey) throws Exception{
		String entListKey = null;
		try {
				PreparedStatementUtil pstmt = new PreparedStatementUtil();
				String strQuery = "select ent_list.ent_list_key,ent_list.ent_display_name from ent_list ent_list,ent_assign ent_assign,mil mil,sdk sdk,orc orc,oiu oiu,osi osi where  osi.sch_key =? and mil.mil_key = osi.mil_key and mil.mil_child_table_name = sdk.sdk_name and ent_assign.ud_child_key=osi.osi_child_table_key and ent_list.ent_list_key=ent_assign.ent_list_key and sdk.sdk_key =ent_list.sdk_key and osi.orc_key=orc.orc_key and oiu.orc_key=orc.orc_key and oiu.oiu_key=ent_assign.oiu_key";
				pstmt.setStatement(tcdataprovider, strQuery);			
				pstmt.setString(1, operationKey);
				pstmt.execute(1);
				tcDataSet moQds = pstmt.getDataSet();
				if (moQds.getRowCount() > 0 ) {
					moQds.goToRow(0);
					entitlementKey = moQds.getString("ent_list_key");
					entitlementDisplayname = moQds.getString("ent_display_name");
					return;
				}
			return;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getEntitlementInformation", "Error while getting entitlement information for operationKey=" + operationKey );
			throw e;			
		}
	}


	/**
	 * Resolves the account name in three queries: first the process form (sdk key and table name)
	 * for the process instance, then the field on the active form version whose AccountName
	 * property is TRUE in any letter case, then that field's value read from the form table for
	 * orcKey. Returns "" if any step finds nothing, and rethrows failures after logging.
	 */
	public String getAccountName(tcDataProvider tcdataprovider, String orcKey) throws Exception{
		String accountName = "", sdkName = "", sdkKey = "", accountFieldName = "";
		
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			String query1 = "select sdk.sdk_key, sdk.sdk_name from orc, tos, sdk " + 
					   " where orc.tos_key=tos.tos_key " +
					   " and tos.sdk_key=sdk.sdk_key " +
					   " and orc.orc_key=?";
			
			pstmt.setStatement(tcdataprovider, query1);
			pstmt.setString(1, orcKey);
			pstmt.execute(1);
			tcDataSet ds = pstmt.getDataSet();
			
			if( ds.getRowCount() > 0 ) {
				ds.goToRow(0);
				sdkKey = ds.getString("sdk_key");
				sdkName = ds.getString("sdk_name");
			}
			// An empty key or name from the first query ends the lookup, since the later queries
			// need both.
			if("".equalsIgnoreCase(sdkKey) || "".equalsIgnoreCase(sdkName)){
				return "";
			}
			
	      String query2 = "select sdc.sdc_name from sdk, sdc, sdp " + 
				   " where sdk.sdk_key=sdc.sdk_key " +
				   " and sdk.sdk_active_version=sdc.sdc_version " +
				   " and sdc.sdc_key=sdp.sdc_key " +
				   " and sdp.sdp_property_name = 'AccountName' " + 
				   " and upper(sdp.sdp_property_value) = 'TRUE' " + 
				   " and sdk.sdk_key=?";
			pstmt = new PreparedStatementUtil();
			
			pstmt.setStatement(tcdataprovider, query2);
			pstmt.setString(1, sdkKey);
			
			pstmt.execute(1);
			ds = pstmt.getDataSet();
			
			if( ds.getRowCount() > 0 ) {
				ds.goToRow(0);
				accountFieldName = ds.getString("sdc_name");
			}
			
			// Without a field marked as the account name there is no column to read, so the lookup
			// stops here.
			if("".equalsIgnoreCase(accountFieldName)){
				return "";
			}
			
			pstmt = new PreparedStatementUtil();
		    // The column and table names come from the two earlier queries and cannot be bound as
		    // JDBC parameters, so they are concatenated; only orcKey is bound.
		    String query3 = "select "  + accountFieldName + " as accountname from " + sdkName + " where " + sdkName + ".orc_key=?"; 
			
			pstmt.setStatement(tcdataprovider, query3);
			pstmt.setString(1, orcKey);
			
			pstmt.execute(1);
			ds = pstmt.getDataSet();
			
			if( ds.getRowCount() > 0 ) {
				ds.goToRow(0);
				accountName = ds.getString("accountname");
			}
		
		    return accountName;
		}catch(Exception e){
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getAccountName", "Error while getting account name for account with orcKey=" + orcKey);
			throw e;
		}
	}

	/**
	 * Appends the callback service path directly to the configured front-end URL, so a front-end
	 * URL ending in a slash produces a double slash.
	 */
	public String getCallbackURL(){
		String url = "";
		Configuration config = Platform.getConfiguration();
		DiscoveryConfig discoveryConfig = config.getDiscoveryConfig();
		String  oimFrontEndURL = discoveryConfig.getOimFrontEndURL();
		url = oimFrontEndURL + "/provisioning-callback/ProvisioningCallbackService";
		return url;
	}

	/**
	 * Returns the osi_note of the first row for task operationKey, or null when none exists, which
	 * invokeSOAForEntitlement treats as an error.
	 */
	private String getOSINoteData(tcDataProvider tcdataprovider, String operationKey) throws Exception {
		String retVal = null;
		try {
				PreparedStatementUtil pstmt = new PreparedStatementUtil();
				String strQuery = "select osi_note from osi where sch_key=? ";
				pstmt.setStatement(tcdataprovider, strQuery);			
				pstmt.setString(1, operationKey);
				pstmt.execute(1);
				tcDataSet moQds = pstmt.getDataSet();
				if (moQds.getRowCount() > 0 ) {
					moQds.goToRow(0);
					retVal = moQds.getString("osi_note");
				}					
			return retVal;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getOSINoteData", "Error getting osi_note value for operationKey " + operationKey );
			throw e;
		}
	}
	
	/**
	 * Finds the request by key through RequestService, takes the requester key of the last request
	 * the iterator returns, and maps it to usr_login. Returns "" for a null or empty requestKey,
	 * for no matching request and for no user row.
	 */
	public String getRequesterLogin(tcDataProvider tcdataprovider, String requestKey) throws Exception {
		String requesterLogin = "";
		if( requestKey == null || requestKey.equals("")){
			return requesterLogin;
		}

		String requesterKey = "";
		
		try {
			RequestService requestService = Platform.getService(RequestService.class);
			RequestSearchCriteria searchCr = new RequestSearchCriteria();
			searchCr.addExpression("reqKey", requestKey, RequestSearchCriteria.Operator.EQUAL);
		
			List<Request> requestList = requestService.search(searchCr, null, null);
			if( requestList != null ){
				Iterator i = requestList.iterator();
				while(i.hasNext()){
					Request r = (Request)i.next();
					requesterKey = r.getRequesterKey();
				}
				if(!requesterKey.equals("")) {
					tcDataSet moQds = new tcDataSet();
					PreparedStatementUtil pstmt = new PreparedStatementUtil();
					String strQuery = "select usr_login from usr where usr_key=? ";
					pstmt.setStatement(tcdataprovider, strQuery);
					pstmt.setString(1, requesterKey);
					pstmt.execute(1);
					moQds = pstmt.getDataSet();
					if (moQds.getRowCount() > 0 ) {
						requesterLogin = moQds.getString("usr_login");
					}
				}					
			} 
			return requesterLogin;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getRequesterLogin", "Error getting requester login");
			throw e;
		}
	}
		
	/**
	 * Sends an application-instance payload to the composite and returns Completed when the
	 * transaction callback raised nothing, otherwise Rejected. provOperation and compositeURL are
	 * trimmed before the try block, so they must not be null. A missing payload row, a lookup
	 * error or a workflow failure is logged and never thrown.
	 */
	public String invokeSOA(tcDataProvider tcdataprovider, String compositeName, String serviceName, String orcKey, String provOperation, String compositeURL) {
		String returnValue = TaskResponses.REJECTED.getId();  //default outcome
		String entityType = EntityType.APP_INSTANCE.getEt();
		provOperation = provOperation.trim();
		compositeURL = compositeURL.trim();

	  try {
			// An empty operationKey is passed because the application-instance payload carries no
			// task key.
			final ManualProvisioningPayLoad payLoad = getPayLoadDetails(tcdataprovider, orcKey, provOperation, compositeURL, "", entityType);
			if(payLoad == null){
				LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOA", "IAM-4069002", orcKey);
				return returnValue;
			}
			
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			// PROPAGATION_NOT_SUPPORTED runs the callback without a transaction, suspending any
			// current one, so the workflow call is not part of the caller's database transaction.
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
			
			OIMTransactionResult txResult = txManager.oimExecute(new OIMTransactionCallbackWithoutResult()
	    {
	      @Override
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable{
					provider = new BPELProvider();
					registerDiscProvTask(provider, compositeName.trim());
					provider.initiate(payLoad.toXML(), compositeName.trim(), serviceName.trim(), "process", "payload");
				}
			});
		
			// Errors raised in the callback are reported through the result rather than thrown, so
			// success is judged only by this being null.
			Throwable t = txResult.getException();
			
			if(t == null){ //Success
				returnValue = TaskResponses.COMPLETED.getId();
			}
			else {
				String errorMsg = LRB.DEFAULT.getString("IAM-4069000", orcKey);
				LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOA", errorMsg, t);
			}
		}catch (Exception e) {
				String errorMsg1 = LRB.DEFAULT.getString("IAM-4069001", orcKey);
				LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOA", errorMsg1,  e);
		}
				
		return returnValue;
	}
		
	
	/**
	 * Registers the composite's human task list in the workflow repository under the
	 * Disc_Provisioning category the first time a composite name is seen. A name is marked done
	 * only after updateHumanTaskURI succeeds, so an IAMWorkflowException is logged and the next
	 * call retries; other exceptions propagate to the callback.
	 */
	private void registerDiscProvTask(final WorkflowProvider provider, final String compositeName) {

		AtomicBoolean compURI = blnRegisterDiscProvTaskTable.get(compositeName);

		if ((compURI != null) && (compURI.get() == true)) {
			return;
		}
		
		final String METHOD_NAME = "registerDiscProvTask";
		try {
			String listOfTasks = provider.getAllHumanTasksForComposite(compositeName);
			WorkflowDefinition workflowDefinition = new WorkflowDefinition();
			workflowDefinition.setName(compositeName);
			workflowDefinition.setCategory("Disc_Provisioning");
			workflowDefinition.setProviderType("BPEL");
			workflowDefinition.setServiceName("ProvisioningService");
			workflowDefinition.setListOfTasks(listOfTasks);
			workflowDefinition.setEnabled(true);
			WorkflowRepository workflowRepositoryImpl = new WorkflowRepositoryImpl();
			workflowRepositoryImpl.updateHumanTaskURI(workflowDefinition);
			blnRegisterDiscProvTaskTable.put(compositeName, new AtomicBoolean(true));
		} catch (IAMWorkflowException e) {
			Serializable[] params = { this.getClass().getName() + "/"
					+ METHOD_NAME, e.getMessage() };
			String errorMessage = LRB.DEFAULT.getString("IAM-4065031", params);
			__.LOGGER.log(Level.SEVERE, errorMessage, e);
		}
	}

	/**
	 * Same flow as invokeSOA for one entitlement task, but success returns Suspended and the
	 * payload carries the entitlement key, name and an operation key.
	 */
	public String invokeSOAForEntitlement(tcDataProvider tcdataprovider, String compositeName, String serviceName, String orcKey, String provOperation, String compositeURL, String operationKey) {
		String returnValue = TaskResponses.REJECTED.getId();  //default outcome
		String entityType = EntityType.ENTITLEMENT.getEt();
		provOperation = provOperation.trim();
		compositeURL = compositeURL.trim();

		try {
			getEntitlementInformation(tcdataprovider, operationKey);
			// For a revoke, the operation key becomes the osi note, a colon and the original key;
			// for example an osi note of UD_GRP and task key 42 give UD_GRP:42. Any other
			// operation keeps the key unchanged.
			if(provOperation.equalsIgnoreCase(ProvOperations.REVOKE_ENTITLEMENT.getOp())){
				String opKey = operationKey;
				String osiNoteVal = getOSINoteData(tcdataprovider, operationKey);
				
				if(osiNoteVal == null) {
					throw new Exception("Could not determine child table information for entitlement from osi_note for operationKey " + operationKey); 
				}
				operationKey = osiNoteVal + ":" + opKey;
			}

			final ManualProvisioningPayLoad payLoad = getPayLoadDetails(tcdataprovider, orcKey, provOperation, compositeURL, operationKey, entityType);
			if(payLoad == null){
				LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOAForEntitlement", "IAM-4069002", orcKey);
				return returnValue;
			}
			
			OIMTransactionManager txManager = Platform.getOIMTransactionManager();
			txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_NOT_SUPPORTED);
			
			OIMTransactionResult txResult = txManager.oimExecute(new OIMTransactionCallbackWithoutResult()
	    {
	      @Override
				public void processWithoutResult(TransactionStatus txStatus) throws Throwable{
					provider = new BPELProvider();
					registerDiscProvTask(provider, compositeName.trim());
					provider.initiate(payLoad.toXML(), compositeName.trim(), serviceName.trim(), "process", "payload");
				}
			});
			
			Throwable t = txResult.getException();
			
			if(t == null){ //Success
				returnValue = TaskResponses.SUSPENDED.getId();
			}
			else {
				String errorMsg = LRB.DEFAULT.getString("IAM-4069000", orcKey);
				LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOAForEntitlement", errorMsg, t);
			}
		}catch (Exception e) {
			String errorMsg1 = LRB.DEFAULT.getString("IAM-4069001", orcKey);
			LOGGER.logp(Level.SEVERE, this.getClass().getName(), "invokeSOAForEntitlement", errorMsg1,  e);
		}
		
		return returnValue;
	}
	

	/**
	 * Reads the requestKey entry from the requestData map held by ContextManager and returns its
	 * value as text, or "" when the map or the entry is absent or null.
	 */
	private String getRequestKeyFromContext(){
		String requestKey ="";
		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
		if(requestContext != null 
		   && requestContext.containsKey("requestKey") 
		   && requestContext.get("requestKey")!=null) {
			requestKey = requestContext.get("requestKey").getObjectValue().toString();
		}
		return requestKey;
	}

}

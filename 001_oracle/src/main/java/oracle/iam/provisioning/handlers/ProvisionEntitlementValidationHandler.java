/*
 * Validates a request to provision an entitlement to a user, and stores what it finds in the
 * orchestration parameters: the loaded Entitlement, the application instance key and the primary
 * account ID. validate delegates to checkAccountExists, which runs guarded stages in order: load
 * the entitlement, find the application instance for its IT resource and object, pick the user's
 * single primary account there, check that account's status against the list filled by initialize,
 * and check the entitlement's form configuration. Each stage turns a failure into a
 * ValidationFailedException with its own message code, so the first failing stage ends validation.
 */
package oracle.iam.provisioning.handlers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.spi.__;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.FormInfo;

public class ProvisionEntitlementValidationHandler implements ValidationHandler {
    /**
     * Account statuses accepted by the status check; it is null until initialize fills it, and a
     * null list makes that check fail with IAM-4060022.
     */
    List<String> status;
    @Override
    public void initialize(HashMap<String,String> params) {
        // Builds a fresh list on each call, so repeated initialization does not add duplicates;
        // the params map is not read.
        status=new ArrayList<>();
        status.add("Provisioned");
        status.add("Enabled");
        status.add("Disabled");

    }

    /**
     * Returns normally only when every check in checkAccountExists passes; otherwise the
     * ValidationFailedException raised there propagates and the exiting log entry is skipped.
     */
    @Override
    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException,
                                                                                           ValidationFailedException {
        final String METHOD_NAME = "validate";
        __.LOGGER.entering(this.getClass().getName(), METHOD_NAME,
                               new Object[] { processId, eventId, orchestration });
            checkAccountExists(processId, eventId, orchestration);
                                                
        __.LOGGER.exiting(this.getClass().getName(), METHOD_NAME,
                              new Object[] { processId, eventId, orchestration });

            
    }
    
    /**
     * Bulk orchestrations are accepted without any check.
     */
    public void validate(long processId, long eventId, BulkOrchestration bulkOrchestration) throws ValidationException,
                                                                                                   ValidationFailedException {
    }
    
    /**
     * Writes three parameters back into the orchestration: "Entitlement", "AppInstanceKey" and
     * "AccountKey". Locals set inside one try block are used by later blocks; this compiles
     * because every catch block throws, so reaching a later stage means the earlier assignments
     * happened.
     */
    private void checkAccountExists(long processId, long eventId, Orchestration orchestration) {

        final String METHOD_NAME = "checkAccountExists";
        __.LOGGER.entering(this.getClass().getName(), METHOD_NAME,
                               new Object[] { processId, eventId, orchestration });        
        
        Serializable[] params = null;
              String entitlementId = "";
              String userId = "";
              long appInstanceKey;
              String childFormName ="";
              ApplicationInstance objAppInstance = null;
              Account primaryAccount = null;
              ApplicationInstanceService appInstanceService = Platform.getService(ApplicationInstanceService.class);
              EntitlementService entitlementService = Platform.getService(EntitlementService.class);
              ProvisioningService provisioningService=Platform.getService(ProvisioningService.class);
              long entitlementKey;
               Entitlement objEntitlement = null;
              HashMap orchParameters = orchestration.getParameters();
              try {
                
                  // Both keys are expected as strings; a missing key yields null, and a non-string
                  // value throws ClassCastException, which the catch below reports as IAM-4060005.
                  userId = (String)orchParameters.get("BeneficiaryKey");
                  entitlementId = (String)orchParameters.get("EntitlementKey");

            __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "entitlementId: " + entitlementId);
            // For example "1024" becomes 1024, while null, an empty string or "12a" throws
            // NumberFormatException and ends validation with IAM-4060005.
            entitlementKey = Long.parseLong(entitlementId);
              }catch(Exception e) {
                          params = new Serializable[] {this.getClass().getName(),entitlementId, e.getMessage()};
                          __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
                                  "IAM-4060005", params);
                          throw ProvisioningUtil.createValidationFailedException("IAM-4060005", null, processId, e, params);
              
              }
        
                      long objectKey;
                  long itResourceKey;
                  
                  try {       
                     
                      __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME,
                                     "Calling entitlementService/findEntitlement for entitlementKey: " +
                                     entitlementId);
                      
                      // Any exception while loading the entitlement or reading its keys is
                      // reported as IAM-4060006 with the entitlement ID.
                      objEntitlement = entitlementService.findEntitlement(entitlementKey);
                      
                      
                      objectKey = objEntitlement.getObjectKey();

                      __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME,
                                     "objectKey: " + objectKey);
                      
                      itResourceKey = objEntitlement.getItResourceKey();

                      __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME,
                                     "itResourceKey: " + itResourceKey);
                      
                      // Stores the loaded entitlement under "Entitlement" so that readers of the
                      // orchestration after this handler get the whole object.
                      orchestration.addParameter("Entitlement", objEntitlement);
            
                  }
                  catch( Exception e ){
                      params = new Serializable[]{this.getClass().getName(), entitlementId, e.getMessage()};
                      __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-4060006", params);
                      throw ProvisioningUtil.createValidationFailedException("IAM-4060006", null, processId, e, params);
                  }
                  
                  try {       
                      
                      //find the application instance for the entitlement's IT resource and object
                
                      SearchCriteria crit1 =
                      new SearchCriteria("itResourceKey", itResourceKey, SearchCriteria.Operator.EQUAL);
                      SearchCriteria crit2 =
                      new SearchCriteria("APP_INSTANCE.OBJECT_KEY", objectKey, SearchCriteria.Operator.EQUAL);
                      
                      // Joins the two equality conditions with AND, so an instance matches only
                      // when both its IT resource key and its object key equal the entitlement's.
                      SearchCriteria crit =
                          new SearchCriteria(crit1, crit2, SearchCriteria.Operator.AND);
                      
                      List<ApplicationInstance> objApplicationInstanceList =
                                              appInstanceService.findApplicationInstance(crit, null);
                            
                      // A null or empty result is turned into
                      // ApplicationInstanceNotFoundException, so the catch below reports it as
                      // IAM-4060007 with both keys.
                      if(objApplicationInstanceList == null || objApplicationInstanceList.size()==0){

                          throw new ApplicationInstanceNotFoundException();
                                                      
                      }
                      
                      // When several instances match, only the first in the returned order is
                      // used.
                      objAppInstance = objApplicationInstanceList.get(0);
                      appInstanceKey = objAppInstance.getApplicationInstanceKey();

                      __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME,
                                     "appInstanceKey: " + appInstanceKey);

                      
                      // Stored as a string, e.g. key 57 becomes "57".
                      orchestration.addParameter("AppInstanceKey", appInstanceKey+"");
                      
                  }
                  catch( Exception e ){
                      
                      // itResourceKey and objectKey are both assigned here, since the previous
                      // stage throws otherwise; they identify which lookup found nothing.
                      params = new Serializable[]{this.getClass().getName(), String.valueOf(itResourceKey),String.valueOf(objectKey), e.getMessage()};
                      __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,
                                     "IAM-4060007", params);
                      throw ProvisioningUtil.createValidationFailedException("IAM-4060007", null, processId, e, params);
                  }

                                        
                  String accountId;
                  
                  try {    

                      //Get the account id on the target
                      List<Account> accountList = provisioningService.getUserAccountDetailsInApplicationInstance(userId,appInstanceKey);
                      // The login name is used only in the error messages below.
                      String userLogin = ProvisioningUtil.getUserLoginFromUserKey(userId);

                       // With an empty account list primaryAccount stays null, and the null check
                       // below reports IAM-4060008.
                       if (accountList.size()>0) {
                          List<Account> primaryAccountList = ProvisioningUtil.getPrimaryAccountList(accountList);
                          int primaryAccountListSize = primaryAccountList.size();
                          // No primary account among the user's accounts in this instance gives
                          // IAM-4060008, with the entitlement display name, user login and
                          // instance name.
                          if(primaryAccountListSize==0){
                              String errorCode = "IAM-4060008";
                              params = new Serializable[] { objEntitlement.getDisplayName(), 
                                                            userLogin, 
                                                           objAppInstance.getApplicationInstanceName() };
                              __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, errorCode,
                                             params);
                              throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, null, params);
                          }
                          // More than one primary account fails with IAM-4060028; e.g. two
                          // primaries in an instance named "hr" report "HR" and the login twice.
                          if(primaryAccountListSize>1){
                              String errorCode = "IAM-4060028";
                              params = new Serializable[] { objEntitlement.getDisplayName(), 
                                                         userLogin, 
                                                       objAppInstance.getApplicationInstanceName().toUpperCase(), userLogin };
                              __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, errorCode,
                                             params);
                              throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, null, params);
                              
                          }
                          primaryAccount = primaryAccountList.get(0);
                      }    
      
                      // Covers the empty account list case, since only the non-empty branch above
                      // can set primaryAccount.
                      if (null == primaryAccount) {
                          String errorCode = "IAM-4060008";
                          params = new Serializable[] { objEntitlement.getDisplayName(), 
                                                           userLogin, 
                                                             objAppInstance.getApplicationInstanceName() };
                          __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, errorCode,
                                         params);
                          throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, null, params);
                      }
                    
                    // The account ID, not the account object, goes into the orchestration under
                    // "AccountKey".
                    accountId = primaryAccount.getAccountID();
                    __.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "accountId: " + accountId);
                
                      orchestration.addParameter("AccountKey", accountId);
                      
                  }
                  catch(ValidationFailedException vfe){
                            // Rethrows the specific failures raised above so the generic handler
                            // does not rewrap them as IAM-4060009.
                            throw vfe;
                      }catch(Exception e)
                  {
                      // appInstanceKey is set by the previous stage, which throws otherwise.
                      params = new Serializable[]{this.getClass().getName(), userId,appInstanceKey,e.getMessage()};
                      __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"IAM-4060009",params);
                      throw ProvisioningUtil.createValidationFailedException("IAM-4060009", null, processId, e, params);
                  }
          
                  try{
                         // Only listed statuses pass: an account with status "Enabled" goes on,
                         // while any other value, e.g. "Revoked", fails with IAM-4060023 naming
                         // the entitlement and that status.
                         if(primaryAccount!=null  && !status.contains(primaryAccount.getAccountStatus())){
                               String errorCode="IAM-4060023";
                               params = new Serializable[]{objEntitlement.getDisplayName(),primaryAccount.getAccountStatus()};
                               __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,  
                                              errorCode,params);
                               throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, null, params);
                           
                         }
                  }
                    catch(ValidationFailedException vfe){
                        throw vfe;
                    }catch(Exception e)
                     {
                        // Any other failure in the status check, including a status list that
                        // initialize never filled, is reported as IAM-4060022 with the account ID.
                        String errorCode="IAM-4060022";
                        params = new Serializable[]{accountId};
                        __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,  
                                          errorCode,params);
                        throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, e, params);

                    }
       
           // These three values, the entitlement key, form key and application instance type, are
           // what ProvisioningUtil.isConfigurationValid receives under fixed key names.
           HashMap<String, Object> configCheckMap = new HashMap<String, Object>();

           configCheckMap.put("ENTITLEMENT_KEY", objEntitlement.getEntitlementKey());
           configCheckMap.put("FORM_KEY", objEntitlement.getFormKey());
           configCheckMap.put("APPINST_TYPE", objAppInstance.getType());

         try {
      
            if (!ProvisioningUtil.isConfigurationValid(configCheckMap)) {

                // Looks up the child form whose key equals the entitlement's form key only to name
                // it in the error; if none matches, the message gets an empty name.
                List<FormInfo> childFormInfo = objAppInstance.getChildForms();
                for (FormInfo childForm : childFormInfo) {

                    if (childForm.getFormKey() == objEntitlement.getFormKey()) {
                        childFormName = childForm.getName();
                        break;
                    }
                }
                params = new Serializable[] { childFormName };
                __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-4062080", params);
                throw ProvisioningUtil.createValidationFailedException("IAM-4062080", null, processId, null, params);
            }

        } catch (ValidationFailedException vfe) {
            throw vfe;
        } catch (Exception e) {
            // Failures other than the invalid configuration are reported as IAM-4060021 with the
            // entitlement and user IDs.
            String errorCode = "IAM-4060021";
            params = new Serializable[] { entitlementId, userId, e.getMessage() };
           __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,  
                          errorCode,params);
            throw ProvisioningUtil.createValidationFailedException(errorCode, null, processId, e, params);
        }
         
        __.LOGGER.exiting(this.getClass().getName(), METHOD_NAME,
                                   new Object[] { processId, eventId, orchestration });
    }

}

/*
 * Validates a revoke request by confirming that the user named by "BeneficiaryKey" currently holds
 * the entitlement instance named by "EntitlementInstanceKey". checkEntitlementInstanceExists reads
 * both parameters, fetches the user's entitlement instances, searches them for the key, and stores
 * the match under "EntitlementInstance", where RevokeEntitlementActionHandler reads it. Each step
 * maps its failure to a ValidationFailedException with its own message code.
 */
package oracle.iam.provisioning.handlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.EntitlementInstance;

public class RevokeEntitlementValidationHandler implements ValidationHandler {

    public void initialize(HashMap<String,String> params) {
    }

    /**
     * Delegates to checkEntitlementInstanceExists; a failure there propagates and the exiting log
     * entry is skipped.
     */
    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException,
                                                                                           ValidationFailedException {
        String METHOD_NAME="validate";
        HandlerLogger.LOGGER.entering( this.getClass().getName(), METHOD_NAME,
                                new Object[] {processId,eventId,orchestration});
        
        //Check if entitlement has been provisioned or not
        checkEntitlementInstanceExists(processId, eventId, orchestration);
        HandlerLogger.LOGGER.exiting( this.getClass().getName(), METHOD_NAME, new Object[] {processId,eventId,orchestration});

        
    }

    /**
     * Bulk orchestrations pass without any check.
     */
    public void validate(long processId, long eventId, BulkOrchestration bulkOrchestration) throws ValidationException,
                                                                                                   ValidationFailedException {
    }
    
    /**
     * Runs three guarded steps in order, each ending in a ValidationFailedException on failure:
     * read the user key, parse the instance key, then find the instance among the user's
     * entitlements.
     */
    private void checkEntitlementInstanceExists(long processId, long eventId, Orchestration orchestration) {
        
        String METHOD_NAME="checkEntitlementInstanceExists";
        
        HandlerLogger.LOGGER.entering( this.getClass().getName(), METHOD_NAME,
                                   new Object[] { processId, eventId, orchestration });

        Serializable[] params = null;
        String entitlementInstanceId = "";
        String userId = "";
        ProvisioningService provisioningService = Platform.getService(ProvisioningService.class);
        EntitlementInstance objEntitlementInstance = null;
        long entitlementInstanceKey;

        HashMap orchParameters = orchestration.getParameters();
        // Only a non-string value can fail here, with a ClassCastException reported as
        // IAM-4060000; a missing key just leaves userId null.
        try{
          //Get user key from Orchestration parameters
          userId = (String)orchParameters.get("BeneficiaryKey");
          HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "userId: " +userId);
        }
        catch(Exception e){
            params = new Serializable[] {this.getClass().getName(),userId, e.getMessage()};
    
            HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-4060000", params);
    
            throw ProvisioningUtil.createValidationFailedException("IAM-4060000", null, processId, e, params);
        }
        
        try{
         //Get entitlementinstance key from Orchestration parameters   
            entitlementInstanceId = (String)orchParameters.get("EntitlementInstanceKey");
            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "entitlementInstanceId: " +entitlementInstanceId);
            
            // For example "3051" becomes 3051; null, "" or "x1" throws NumberFormatException,
            // reported as IAM-40600011.
            entitlementInstanceKey = Long.parseLong(entitlementInstanceId);
            
        }catch(Exception e)
        {
            
            params = new Serializable[] {this.getClass().getName(),entitlementInstanceId, e.getMessage()};
    
            HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-40600011", params);
    
            throw ProvisioningUtil.createValidationFailedException("IAM-40600011", null, processId, e, params);

                      
            
        }
        
        try{
        
            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "Calling provisioningService.getEntitlementsForUser for userId: " + userId);
            // The user's whole entitlement list is fetched and searched locally rather than
            // queried by instance key.
            List<EntitlementInstance> entitlementInstanceList = provisioningService.getEntitlementsForUser(userId);
            
            
            // A null or empty list means the user holds no entitlements at all, reported with
            // IAM-40600012.
            if (entitlementInstanceList==null || entitlementInstanceList.size() == 0) {
                
                params = new Serializable[] {this.getClass().getName(),entitlementInstanceId, userId};
    
                HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-40600012", params);
                
                // The message text comes from the LRB.DEFAULT bundle with the same parameters used
                // for the log entry.
                String errorMessage = LRB.DEFAULT.getString("IAM-40600012", params);
    
                throw new EntitlementNotProvisionedException("IAM-40600012", errorMessage, params);
            
            
            }
            
            for (EntitlementInstance entitlementInstance : entitlementInstanceList) {
                
                long entInstanceKey = entitlementInstance.getEntitlementInstanceKey();
                
                // Compares primitive longs; the loop stops at the first instance with this key.
                if (entInstanceKey == entitlementInstanceKey) {
                    
                    HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, 
                                               "Found EntitlementInstance for entitlementInstanceId: " + entitlementInstanceId);
                    
                    objEntitlementInstance = entitlementInstance;
                    break;
                   
                }
                        
            }
            

            // Still null means the user has entitlements but none with this instance key, reported
            // with IAM-40600013.
            if(objEntitlementInstance==null){

                params = new Serializable[] {this.getClass().getName(),entitlementInstanceId, userId};
    
                HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-40600013", params);
                
                String errorMessage = LRB.DEFAULT.getString("IAM-40600013", params);
    
                throw new EntitlementNotProvisionedException("IAM-40600013", errorMessage, params);
            }
            
            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "EntitlementInstance: " +objEntitlementInstance);
            
            // The whole instance is stored, so the action handler can read its account key without
            // another lookup.
            orchestration.addParameter("EntitlementInstance", objEntitlementInstance);

        }
        catch(Exception e){
            
            // Every exception in this step lands here, including the two
            // EntitlementNotProvisionedExceptions thrown above, so the caller always gets
            // IAM-40600014 with the original exception as its cause.
            params = new Serializable[] {this.getClass().getName(),entitlementInstanceId, userId};
    
            HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-40600014", params);
    
            throw ProvisioningUtil.createValidationFailedException("IAM-40600014", null, processId, e, params);
        }
        
        HandlerLogger.LOGGER.exiting( this.getClass().getName(), METHOD_NAME,
                                   new Object[] { processId, eventId, orchestration });

    }
}

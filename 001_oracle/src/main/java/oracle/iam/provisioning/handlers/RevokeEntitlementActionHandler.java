/*
 * Revokes one entitlement instance taken from the orchestration parameter "EntitlementInstance",
 * which RevokeEntitlementValidationHandler stores there. execute updates the account's SoD data
 * for the entitlement, revokes the instance, then updates the request status, and returns the
 * account key. An EntitlementNotProvisionedException is only logged as a warning; any other
 * failure becomes an event failure with IAM-40600015.
 */
package oracle.iam.provisioning.handlers;

import com.selmedor.xl.dataobj.APIUtils;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.EntitlementInstance;

public class RevokeEntitlementActionHandler implements ActionHandler {

    /**
     * Always returns false; compensate does nothing.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * Returns the account key wrapped in a ContextAwareNumber, also when revocation ends with an
     * EntitlementNotProvisionedException.
     */
    public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
        
        String METHOD_NAME="execute";
        HandlerLogger.LOGGER.entering( this.getClass().getName(), METHOD_NAME, new Object[] {processId,eventId,orchestration});
        Object[] params = null;
        String userId = "";
        long accountId = 0;
        ProvisioningService provisioningService = Platform.getService(ProvisioningService.class);
        EntitlementInstance objEntitlementInstance = null;
        HashMap orchParameters = orchestration.getParameters();
        try{
            objEntitlementInstance =  (EntitlementInstance)orchParameters.get("EntitlementInstance");
            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "objEntitlementInstance: " +objEntitlementInstance);
            accountId =  objEntitlementInstance.getAccountKey();
            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "accountId: " +accountId);

            HandlerLogger.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "Calling provisioningService/revokeEntitlement for accountId: " + accountId);
            // The SoD update runs before revokeEntitlement, with the full orchestration parameter
            // map, and a failure there stops the revocation.
            ProvisioningUtil.updateAccountWithSoDForEntitlement(accountId,orchParameters);            
            provisioningService.revokeEntitlement(objEntitlementInstance);

            // The request status is updated only after a successful revocation, since an exception
            // skips this call.
            APIUtils.updateOrchestrationParamForRequestStatus(processId,orchestration);
                                
        }catch(Exception e){
            
            // userId is never assigned in this method, so the message always carries an empty
            // string in that slot.
            params = new Object[] {this.getClass().getName(),objEntitlementInstance.getEntitlementInstanceKey(), userId,e.getMessage()};
    
            // An entitlement that is not provisioned is not an error here: it is logged as a
            // warning and execute still returns normally.
            if(!(e instanceof EntitlementNotProvisionedException)) {
                  
                HandlerLogger.LOGGER.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "IAM-40600015", params);
    
                throw ProvisioningUtil.createEventFailedException("IAM-40600015", null, this.getClass().getName(), e, params);
    
            }
            else
            {
                  HandlerLogger.LOGGER.logp(Level.WARNING, this.getClass().getName(), METHOD_NAME, e.getMessage());

              }
            
        }
        

        HandlerLogger.LOGGER.exiting(this.getClass().getName(), METHOD_NAME,
                               new Object[] { processId, eventId, orchestration });
        
        return new ContextAwareNumber(accountId);
    }

    /**
     * Bulk orchestrations are not handled and yield null.
     */
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return null;
    }

    public void initialize(HashMap<String,String> params) {
    }
}

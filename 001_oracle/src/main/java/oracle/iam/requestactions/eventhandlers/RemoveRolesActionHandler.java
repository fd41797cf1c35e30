/*
 * Removes users from groups for a revoke request. execute takes the request key from the
 * "requestData" context and loads the Request from the repository. For each beneficiary it then
 * removes that user from every group listed among the beneficiary's target entities, under an
 * ADMIN context that is popped in finally. Any exception becomes an EventFailedException carrying
 * only the original message, and the result wraps the request key as a string.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcGroupOperationsIntf;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

/**
 * This class will Remove Role from the beneficiary which was requested for revoke
 *
 */
public class RemoveRolesActionHandler implements ActionHandler{

    public RemoveRolesActionHandler() {
    }

    /**
     * This method is used to cancel the operation
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     * @return boolean
     */
    @Override
    public boolean cancel(long executionId, long operationId, AbstractGenericOrchestration orchestration) {
        return false;
    }
    /**
     * This method is used to compensate the operation
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     */
    @Override
    public void compensate(long executionId, long operationId, AbstractGenericOrchestration orchestration) {
    }
    /**
     * This method will Remove role from the beneficiary for which it is requested
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     * @return ContextAware
     */
    @Override
    public ContextAware execute(long executionId, long operationId, Orchestration orchestration) {
        long reqKey=0;
        try {
            OrchestrationTarget target = orchestration.getTarget();
            target.getType();

            orchestration.getOperation();
            target.getEntityId();
            Request request = null;
            HashMap<String, String> params = new HashMap<String, String>();
            // When there is no request context, params stays empty and the parse below fails on a
            // null key.
            HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
            if (requestContext != null) {
                for (String name : requestContext.keySet()) {
                    params.put(name, (String) (requestContext.get(name).getObjectValue()));
                }
            }
            // A missing or non-numeric "requestKey" throws NumberFormatException, which the outer
            // catch turns into EventFailedException with the parse message.
            reqKey=Long.parseLong(params.get("requestKey"));
            RequestRepository reqRepository=RequestRepository.getInstance();
            try {
                request = reqRepository.getRequest(reqKey);
                tcGroupOperationsIntf groupOperationsIntf=Platform.getService(tcGroupOperationsIntf.class);
                // The admin context is pushed only around the removal loop and is popped even if a
                // removal throws.
                ContextManager.pushContext(""+reqKey,ContextManager.ContextTypes.ADMIN,"RemoveRolesActionHandler");
                try {
                // The beneficiary list is fetched again from the request on each pass;
                // beneficiaries are processed in list order.
                for(int i=0; i<request.getBeneficiaries().size(); i++){
                    Beneficiary beneficiary = request.getBeneficiaries().get(i);
                    String beneficiaryID = beneficiary.getBeneficiaryKey();
                    // Beneficiary and entity keys arrive as strings and must be numeric. A bad key
                    // aborts the loop, and removals already made remain in effect.
                    long usr_key=Long.parseLong(beneficiaryID);
                    List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();
                    for (RequestBeneficiaryEntity attribute : entityData) {
                        long groupKey=Long.parseLong(attribute.getEntityKey());
                        // Each target entity key is used as a group key, and the beneficiary is
                        // removed from that group as a member user.
                        groupOperationsIntf.removeMemberUser(groupKey, usr_key);
                    }
                }
                } finally {
                    ContextManager.popContext();
                }
            }
            catch(Exception e) {
                // This exception is caught again by the outer handler and rewrapped with the same
                // message; the original exception is not attached as the cause at either level.
                throw new EventFailedException(e.getMessage());
            }
        }
        catch(Exception e) {
            throw new EventFailedException(e.getMessage());
        }
        return new ContextAwareString(""+reqKey);
    }
    @Override
    public void initialize(HashMap<String, String> parameters) {
    }
    @Override
    public BulkResult execute(long executionId, long operationId, BulkOrchestration orchestration) {
        // Bulk orchestrations are not handled by this handler, and null is returned.
        return null;
    }
}

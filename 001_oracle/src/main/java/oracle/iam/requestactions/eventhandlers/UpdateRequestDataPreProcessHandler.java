package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;
import oracle.iam.requestactions.plugins.PluginUtil;

/**
 * Update Request Data when one or more request provided values are changed in preprocess handler.
 */
public class UpdateRequestDataPreProcessHandler extends RequestEventHandler implements PreProcessHandler {

    /**
     * Cancel logic implementation.
     * 
     * @param pid process ID
     * @param eid execution ID
     * @param orchestration orchestration info
     * @return false when the cancellation failed, true when it succeeded
     */
    @Override
    public boolean cancel(final long pid, final long eid, final AbstractGenericOrchestration orchestration) {
        // Cancellation is always reported as successful, since the handler holds nothing to undo.
        return true; // We consider always success
    }

    /**
     * Compensate logic implementation.
     * 
     * @param pid process ID
     * @param eid execution ID
     * @param orch orchestration info
     */
    @Override
    public void compensate(long pid, long eid, AbstractGenericOrchestration orch) {
        // We don't implement compensation.
    }

    @Override
    public EventResult execute(long pid, long eid, Orchestration orch) {
        long reqKey = 0;
        try {
            RequestRepository requestRepository = RequestRepository.getInstance();

            // The request key comes from the current request context; it stays 0 in the error
            // message if reading it fails.
            reqKey = getRequestKeyFromContext();
            // A transactional clone is loaded so the orchestration values are applied to a copy
            // that is then written back.
            Request request = requestRepository.getRequestCloneWithTxn(Long.valueOf(reqKey));

            // Request data is updated in memory with the orchestration parameters before being
            // persisted.
            PluginUtil.updateRequestDataWithOrchestrationParameters(request, orch.getParameters());
            // Only the target entity data is written back.
            requestRepository.updateEntityData(request.getRequestID(), request.getTargetEntities());
            
        } catch (Exception e) {
            Object params[] = new Object[] { String.valueOf(reqKey), e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2040721", params);
            // Any failure is logged with the request key and rethrown as an event failure,
            // aborting the orchestration.
            throw new EventFailedException("IAM-2040721" + ":" + LRB.DEFAULT.getString("IAM-2040721", params), e);
        }

        EventResult result = new EventResult();
        return result;
    }

    @Override
    public void initialize(HashMap<String, String> parameters) {
    }

    @Override
    public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        // Bulk orchestrations are unsupported; calling this always throws.
        throw new RuntimeException("method not implemented");
    }
}

/*
 * Adds each beneficiary user of a request to the groups the request targets. execute reads the
 * request key from the "requestData" context map and loads the request from the repository. Under
 * a pushed ADMIN context, it calls the group-operations service once for each pair of beneficiary
 * and target entity. Any failure along the way ends as an EventFailedException. On success the
 * request key is returned as a context string, while cancel, compensate and initialize do nothing.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcGroupOperationsIntf;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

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

public class AssignRolesActionHandler implements ActionHandler{
    public AssignRolesActionHandler() {
        super();
    }
    
    @Override
      public void initialize(HashMap<String, String> params) {
     }
    
    @Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orch) {
            return false;

         }
    
    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration orch) {
    }
    
    @Override
    public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
       // Starts at 0 but is set from the context before any lookup, so a successful run returns
       // the real request key.
       long reqKey = 0;
       try {
            OrchestrationTarget target = orchestration.getTarget();
            target.getType();
            orchestration.getOperation();
            target.getEntityId();
            Request request=null;
            HashMap<String, String> params = new HashMap<String, String>();
            // Each context value is unwrapped with getObjectValue and cast to String, so a value
            // that is not a String throws ClassCastException, which the outer catch turns into an
            // EventFailedException.
            HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
            if (requestContext != null) {
                for (String name : requestContext.keySet()) {
                    params.put(name,(String)requestContext.get(name).getObjectValue());
                }
            }
            // Without a "requestKey" entry, get returns null and Long.parseLong throws
            // NumberFormatException, failing the event; a value of "1234" becomes 1234 and is
            // returned at the end as "1234".
            reqKey = Long.parseLong(params.get("requestKey"));
            RequestRepository reqRepository  = RequestRepository.getInstance();
            try{
              // The inner catch wraps failures from loading the request, looking up the service or
              // adding members, keeping only the message; the outer catch then logs that message
              // and wraps it again.
              request = reqRepository.getRequest(reqKey); 
              tcGroupOperationsIntf groupOperationsIntf=Platform.getService(tcGroupOperationsIntf.class);
                // An ADMIN context is pushed under the request key so the group calls run with it;
                // it is popped when the group calls finish, whether they succeed or fail.
                ContextManager.pushContext(""+ reqKey, ContextManager.ContextTypes.ADMIN, "AssignRolesActionHandler");
                try {
                // Beneficiaries are walked by index, calling getBeneficiaries on every pass; a
                // request with no beneficiaries adds no members.
                for(int i=0;i<request.getBeneficiaries().size();i++){
                    Beneficiary beneficiary = request.getBeneficiaries().get(i);
                    String beneficiaryID = beneficiary.getBeneficiaryKey();//beneficiary id
                    // The beneficiary key must parse as a long user key; a non-numeric key stops
                    // the loop, and memberships already added for earlier pairs stay in place.
                    long usr_key = Long.parseLong(beneficiaryID);
                    List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();
                    for (RequestBeneficiaryEntity beneficiaryEntity : entityData ) {
                       
                        long groupKey = Long.parseLong(beneficiaryEntity.getEntityKey());
                        
                        // One membership call per beneficiary and entity pair, with the entity key
                        // read as a group key: two beneficiaries with three target entities each
                        // give six calls.
                        groupOperationsIntf.addMemberUser(groupKey,usr_key);
                        
                    }
           }
           } finally {
           // Popping in finally keeps the context stack balanced even when a membership call
           // throws.
           ContextManager.popContext();
           }
            }
            catch(Exception e){ 
                throw new EventFailedException(e.getMessage());
            }                  
       } catch (Exception e) {
         //log the exception  
          __.LOGGER.log(Level.INFO,e.getMessage());   
            throw new EventFailedException(e.getMessage());           
       }
           return new ContextAwareString(reqKey + "");
       }
    
    
    
    @Override
    public BulkResult execute(long processId, long eventId, BulkOrchestration orch) {
        return null;
    }
}

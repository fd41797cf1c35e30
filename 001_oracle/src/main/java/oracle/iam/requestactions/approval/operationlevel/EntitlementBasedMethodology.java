/*
 * Resolves operation-level approval for entitlement requests. The evaluated entitlement key is
 * mapped to its application instance, and then policies scoped to that instance are matched. The
 * base class drives the flow and only the scoped lookup is replaced, so the unscoped and default
 * fallbacks still apply. Failures while resolving the application instance return the no-match
 * sentinel instead of throwing.
 */
package oracle.iam.requestactions.approval.operationlevel;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.impl.ApprovalPolicyManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.vo.ApprovalPolicy;

public class EntitlementBasedMethodology extends CommonAppInstanceEntilementBasedMethodology {
    
    private static final String ENTITLEMENT_KEY_PARAM = "EntitlementKey";
    
    public EntitlementBasedMethodology(){
        super(ENTITLEMENT_KEY_PARAM);
    }
    
    /**
     * Lets subclasses name a different methodology variable for the key expression.
     */
    public EntitlementBasedMethodology(String param) {
        super(param);
    }
    
    /**
     * Loads the entitlement, then searches for application instances with the same object key and
     * IT resource key, sorted by appInstanceName. One match is returned as is. Several matches log
     * a warning and the first in that order is used. No match, or a null list, gives null. A
     * non-numeric key makes the Long conversion throw.
     */
    private ApplicationInstance getApplicationInstanceByEntitlementKey(String entitlementKey) throws Exception {
        EntitlementService entitlementService = Platform.getService(EntitlementService.class);
        Entitlement entitlement = entitlementService.findEntitlement(new Long(entitlementKey).longValue());
        ApplicationInstanceService   applicationInstanceService = Platform.getService(ApplicationInstanceService.class);
        SearchCriteria searchCriteria1=new SearchCriteria("APP_INSTANCE.OBJECT_KEY",entitlement.getObjectKey(),SearchCriteria.Operator.EQUAL);
        SearchCriteria searchCriteria2=new SearchCriteria("itResourceKey",entitlement.getItResourceKey(),SearchCriteria.Operator.EQUAL);
        SearchCriteria totalSearchCriteria=new SearchCriteria(searchCriteria1,searchCriteria2,SearchCriteria.Operator.AND);
        HashMap<String,Object> configParams=new HashMap<String,Object>();
        configParams.put("SORTEDBY","appInstanceName");
        List<ApplicationInstance>  applicationInstanceLst=applicationInstanceService.findApplicationInstance(totalSearchCriteria,configParams);
        if (applicationInstanceLst != null) {
            if (applicationInstanceLst.size() == 1) {
                return applicationInstanceLst.get(0);
            } else if (applicationInstanceLst.size() > 1) {
                Object[] params = {  String.valueOf(entitlementKey) };
                RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050547", params);
                return applicationInstanceLst.get(0);
            } else if (applicationInstanceLst.size() == 0) {
                return null;               
            }
        }
        return null;
    }
    
    @Override
    protected String getApprovalProcessWithScope(String entitlementKey) throws ApprovalServiceException {
        String Approvalcomposite = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";        
        String applicationInstanceKey = null;
        try{
            ApplicationInstance applicationInstance = getApplicationInstanceByEntitlementKey(entitlementKey);
            // No application instance was found: a warning is logged and the sentinel is returned,
            // so the caller moves on to unscoped policies.
            if (applicationInstance == null)  {
                Object[] params = {entitlementKey  };
                RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050548", params);   
                return Approvalcomposite;
            }
            applicationInstanceKey = String.valueOf( applicationInstance.getApplicationInstanceKey() );            
        }catch(Exception e){
            Object[] params = { String.valueOf(reqKey), e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
            params = new Object[] { 
                    entitlementKey , e.getMessage()};
            RequestLogger.LOGGER.log(
                    Level.SEVERE, "IAM-2050549", params);
            return Approvalcomposite;
        }
        
        List<ApprovalPolicy> policyList = null;
        // Example: entitlement 17 maps to application instance 5, so policies whose approvalScope
        // is 5 are read, in priority order.
        policyList = getAppInstanceBasedApprovalPolicyApprovalPolicyList(applicationInstanceKey);
        if (policyList.size() >= 1) {
            try {
                Approvalcomposite = ApprovalPolicyManager.getInstance().getApprovalProcess(policyList, approvalData);
            } catch (ApprovalPolicyServiceException e) {
                Object[] params = { String.valueOf(reqKey), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
                params = new Object[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
                throw new ApprovalServiceException(e);
            }
        }
        return Approvalcomposite;
    }
}

package oracle.iam.accesspolicy.plugins;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.accesspolicy.impl.util.AccessPolicyRequestUtil;
import oracle.iam.accesspolicy.vo.TargetIdentifier;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareArrayList;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

/** 
 * Purpose of this plugin is to create an operation called ACCESS_POLICY_BASED_PROVISION
 * in request data set
 */
public class ProvisionAccountPlugin extends RequestOrchestration {	

	/**
	 * Builds the ACCESS_POLICY_BASED_PROVISION orchestration from the first beneficiary, its first
	 * target entity and the policy data that was stored in the context under $AccessPolicyData$.
	 */
	@Override
	public Orchestration createOrchestration(Request request) throws RequestServiceException {
		
		Orchestration provisionAction = null;
		
		// only the first beneficiary and its first target entity are used
		Beneficiary beneficiary = request.getBeneficiaries().get(0);
		// The beneficiary key must parse as a long below, or parseLong throws
		// NumberFormatException.
		String userKey = beneficiary.getBeneficiaryKey();
		
	    RequestBeneficiaryEntity requestBeneficiaryEntity = beneficiary.getTargetEntities().get(0);
	    TargetIdentifier targetIdentifer = null;
	    String objectKey = null;

	    try
	    {
	      // Any failure here comes back as a RequestServiceException, so callers see a single kind
	      // of exception.
	      targetIdentifer = AccessPolicyRequestUtil.getTargetIdentifierFromRequestBeneficiaryEntity(requestBeneficiaryEntity);
	      objectKey = AccessPolicyRequestUtil.getObjKeyFromRequestBeneficiaryEntity(requestBeneficiaryEntity); 
	    }
	    catch (Exception e)
	    {
	      throw new RequestServiceException(e);
	    }
	    
	    // The list is read by position: 0 is the policy key, 1 is the revoke flag and 2 is the
	    // provisioning type. Its order must match whatever stored it. If the context holds no
	    // policy data, getPolicyDetails returns null and the get below throws
	    // NullPointerException.
	    ArrayList<ContextAwareString> policyDetails = getPolicyDetails(targetIdentifer.toString());
	    String policyKey = (String)policyDetails.get(0).getObjectValue();
	    String revokeInapplicableAccount = (String)policyDetails.get(1).getObjectValue();
	    String provisioningType = (String)policyDetails.get(2).getObjectValue();
	    
		// This string equals Constants.ACCOUNT_ENTITY, and the operation name below equals
		// Constants.ACCOUNT_OPER_PROVISION; changes must keep each pair in step.
		OrchestrationTarget target = new EntityOrchestration("Resource");
		
		provisionAction = new Orchestration("ACCESS_POLICY_BASED_PROVISION", false, target);
		// The parameter names match the column constants: OIU_POLICY_REVOKE is
		// OBJACTION_INAPPLICABLE_ACCOUNT and POL_REQUEST is POLICY_PROVISIONED_WITH_REQUEST.
		provisionAction.addParameter("usr_key", new ContextAwareNumber(Long.parseLong(userKey)));
		provisionAction.addParameter("OBJ_KEY", new ContextAwareNumber(Long.parseLong(objectKey)));
		provisionAction.addParameter("POL_KEY", new ContextAwareString(policyKey));
	    provisionAction.addParameter("OIU_POLICY_REVOKE", new ContextAwareString(revokeInapplicableAccount));
	    provisionAction.addParameter("POL_REQUEST", new ContextAwareString(provisioningType));
	    	
		return provisionAction;
	}
	
	/**
	 * method retrieves policy details from context data set
	 * @param strTargetIdentifer the target identifier the policy details are stored under
	 * @return the policy key, revoke flag and provisioning type, or null if no policy data is in the context
	 */
	private ArrayList<ContextAwareString> getPolicyDetails(String strTargetIdentifer){
		
		ArrayList<ContextAwareString> policyDetails = null; 
		//Get the policy details from the contextManager
		
		HashMap<String, ContextAware> provPolicyDetails = (HashMap) ContextManager.getValue("$AccessPolicyData$"); 
		
		if(provPolicyDetails != null){
			// If the map holds no entry for this identifier, get returns null and this line throws
			// NullPointerException rather than returning null.
			policyDetails = (ArrayList<ContextAwareString>) ((ContextAwareArrayList)provPolicyDetails.get(strTargetIdentifer)).getObjectValue();
		}
		return policyDetails;
	}
}

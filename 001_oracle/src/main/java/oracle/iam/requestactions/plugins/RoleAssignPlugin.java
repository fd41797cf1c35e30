/*
 * Turns a role request into an orchestration on the RoleUser entity. It loads the request model to
 * pick the operation and takes the first beneficiary and its first target entity. It then scans
 * that entity's attributes for a policy name, a requester ID and operation data. The orchestration
 * it returns carries the user key, the role key and whichever optional values were found. The
 * requester ID goes into the platform context instead, before the orchestration is built.
 */
package oracle.iam.requestactions.plugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

public class RoleAssignPlugin extends RequestOrchestration {
	
	@Override
	public Orchestration createOrchestration(Request request) 
	throws RequestServiceException {
		PluginSupport.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[] { request });
		
		RequestService requestService = Platform.getService(RequestService.class);
		String modelName = request.getRequestModelName();
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
		// Requires at least one beneficiary, at least one target entity and non-null entity data;
		// any extra beneficiaries or entities are ignored.
		Beneficiary beneficiary = request.getBeneficiaries().get(0);
		RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities().get(0);
		List<RequestBeneficiaryEntityAttribute> entityAttrs = targetEntity.getEntityData(); 
		String policyName = null;
		String anyOpData = null;
		// Attributes are matched by exact name, and if a name repeats, the last non-null value
		// wins.
		for (RequestBeneficiaryEntityAttribute attr : entityAttrs) {
			if(attr.getName().equals("Policy Name") && attr.getValue() != null) {
				// Like the other attributes, "Policy Name" is skipped when its value is null.
				policyName = new String(attr.getValue().toString());
			}
			if(attr.getName().equals("RequestorID") && attr.getValue() != null) {
				// The requester ID is written to ContextManager under FAAuditContext as a
				// one-entry map, not added as an orchestration parameter.
				String requesterId = attr.getValue().toString();
				HashMap<String, ContextAwareString> contextMap = new HashMap<String, ContextAwareString>();
		        contextMap.put("RequestorID", new ContextAwareString(requesterId));
		        ContextManager.setValue("FAAuditContext", new ContextAwareHashMap(contextMap));
			}
			if(attr.getName().equals("FAOpData") && attr.getValue() != null) {
				anyOpData = attr.getValue().toString();
			}
		}
		String targetEntityKey = targetEntity.getEntityKey();
		
		OrchestrationTarget target = 
			new EntityOrchestration("RoleUser");
		
		String orchOperation = null;
		// Maps the operation by suffix: one ending in ASSIGNROLES becomes CREATE, one ending in
		// REMOVEROLES becomes DELETE, and any other is passed on unchanged.
		if(model.getOperation().endsWith("ASSIGNROLES")) {
			orchOperation = "CREATE";
		} else if(model.getOperation().endsWith("REMOVEROLES")) {
			orchOperation = "DELETE";
		} else {
			orchOperation = model.getOperation();
		}
		
		Orchestration orchChange = new Orchestration(orchOperation, false, target);
		String beneficiaryKey = beneficiary.getBeneficiaryKey();
		// userKeys is a list even though it holds only this beneficiary's key.
		ArrayList<String> l = new ArrayList<String>();
		l.add(beneficiaryKey);
		orchChange.addParameter("userKeys", l);
		orchChange.addParameter("roleKey", targetEntityKey);
		
		// Optional parameters are added only when found, and FAOpData is passed as a char array
		// rather than a String.
		if(policyName != null) {
			orchChange.addParameter("Policy Name", policyName);
		}
		if(anyOpData != null) {
			orchChange.addParameter("FAOpData", anyOpData.toCharArray());
		}

		return orchChange;	
	}
}

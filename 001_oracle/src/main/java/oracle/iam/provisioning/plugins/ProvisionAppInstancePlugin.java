/*
 * Turns a request to provision an application instance into a kernel orchestration.
 * createOrchestration reads the first beneficiary and its first target entity, resolves the
 * request model, and fetches the dataset by model name and entity subtype. It builds an
 * Orchestration with the model's operation aimed at that entity. It attaches the beneficiary key,
 * the parent request id, the instance key, and maps for parent attribute values and child-table
 * records, which ProvisioningPluginUtil then fills. updateOrchestrationParameters later reuses or
 * creates those maps inside an existing parameter map and fills them again. Every failure is
 * logged and rethrown as IAM-4064005.
 */
package oracle.iam.provisioning.plugins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ProvisioningPluginUtil;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;

public class ProvisionAppInstancePlugin extends RequestOrchestration {

	@Override
	public Orchestration createOrchestration(Request request)
			throws RequestServiceException {
		final String METHOD_NAME = "createOrchestration";

		__.LOGGER
				.entering(this.getClass().getName(), METHOD_NAME);

		RequestService requestService = null;
		ApplicationInstanceService appInstanceService = null;

		String modelName = null;
		RequestModel model = null;
		Beneficiary beneficiary = null;

		RequestBeneficiaryEntity targetEntity = null;
		// The keys start as "" so the error arguments are non-null strings even when a failure
		// happens before they are read.
		String targetEntityKey = "";
		OrchestrationTarget target = null;
		Orchestration orchChange = null;
		String beneficiaryKey = "";
		HashMap<String, Object> parameters =
				new HashMap<String, Object>();
		HashMap<String, ArrayList<ChildTableRecord>> childTablesData =
				new HashMap<String, ArrayList<ChildTableRecord>>();
		Serializable params[] = null;

		try {
			requestService = Platform.getService(RequestService.class);
			appInstanceService = Platform.getService(ApplicationInstanceService.class);
			modelName = request.getRequestModelName();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "modelName: "+modelName);
			model = PluginUtil.getRequestModel(requestService, modelName);
			// Only the first beneficiary and its first target entity are used. An empty list
			// throws IndexOutOfBoundsException, which becomes IAM-4064005.
			beneficiary = request.getBeneficiaries().get(0);
			targetEntity =
					beneficiary.getTargetEntities().get(0);
			List<RequestBeneficiaryEntityAttribute> entityAttributes =
					targetEntity.getEntityData();
			// The dataset is looked up by model name plus entity subtype; the update method uses
			// the same pair.
			RequestDataSet reqDataSet =
					requestService.getRequestDataSet(model.getName(),
							targetEntity.getEntitySubType());

			targetEntityKey = targetEntity.getEntityKey();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "targetEntityKey: "+targetEntityKey);
			target =
					new EntityOrchestration(targetEntity.getEntityType(),
							targetEntityKey);
			// The orchestration targets the entity's type and key, and its operation comes from
			// the request model rather than being fixed here.
			orchChange =	new Orchestration(model.getOperation(), false, target);
			beneficiaryKey = beneficiary.getBeneficiaryKey();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "beneficiaryKey: "+beneficiaryKey);

			orchChange.addParameter("BeneficiaryKey", beneficiaryKey);

			Request parentRequest = request.getParentRequest();
			// With no parent request, ParentRequestId is "" rather than null.
			String parentRequestId = "";
			if (parentRequest != null) {
				parentRequestId = parentRequest.getRequestID();
			}

			orchChange.addParameter("ParentRequestId", parentRequestId);
			// The target entity key is passed as AppInstanceKey here, whereas the modify plugin
			// passes it as AccountKey.
			orchChange.addParameter("AppInstanceKey", targetEntityKey);
			
			orchChange.addParameter("ParentData" , parameters);
			orchChange.addParameter("ChildData", childTablesData);
			// The maps are filled only after they are added as ParentData and ChildData, with the
			// last argument true here and false in the update path.
			ProvisioningPluginUtil.populateAccountDataInOrchastration(parameters, childTablesData, entityAttributes, reqDataSet, true);


		} catch (Exception exp) {
			// The arguments are the class name, target key, beneficiary key and cause message; a
			// key is still "" if the failure came early.
			params =
					new Serializable[] {this.getClass().getName(), targetEntityKey,beneficiaryKey,exp.getMessage()};
			__.LOGGER.logp(Level.SEVERE,
					this.getClass().getName(),
					METHOD_NAME,
					"IAM-4064005",
							params);
			final String errorMessage =
					LRB.DEFAULT.getString(
							"IAM-4064005",
									params);
			throw new RequestServiceException(
					"IAM-4064005",
							errorMessage, params, exp);
		}

		__.LOGGER.exiting(this.getClass().getName(), METHOD_NAME);
		return orchChange;
	}

	/**
	 * Refreshes ParentData and ChildData in orchParams from the current entity data. The caller's
	 * map is changed in place and nothing is returned.
	 */
	@Override
	public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams)
			throws RequestServiceException {
		final String METHOD_NAME = "updateOrchestrationParameters";

		__.LOGGER
				.entering(this.getClass().getName(), METHOD_NAME);

		// Unlike createOrchestration, this method neither fetches ApplicationInstanceService nor
		// builds a new orchestration.
		RequestService requestService = null;

		String modelName = null;
		RequestModel model = null;
		Beneficiary beneficiary = null;

		RequestBeneficiaryEntity targetEntity = null;
		String targetEntityKey = "";
		String beneficiaryKey = "";
		HashMap<String, Object> parameters = null;
		HashMap<String, ArrayList<ChildTableRecord>> childTablesData = null;

		Serializable params[] = null;

		try {
			requestService = Platform.getService(RequestService.class);
			modelName = request.getRequestModelName();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "modelName: "+modelName);
			model = PluginUtil.getRequestModel(requestService, modelName);
			beneficiary = request.getBeneficiaries().get(0);
			beneficiaryKey = beneficiary.getBeneficiaryKey();
			targetEntity = beneficiary.getTargetEntities().get(0);
			targetEntityKey = targetEntity.getEntityKey();
			List<RequestBeneficiaryEntityAttribute> entityAttributes =
					targetEntity.getEntityData();
			RequestDataSet reqDataSet =
					requestService.getRequestDataSet(model.getName(),
							targetEntity.getEntitySubType());

			// This cast is unchecked. A stored value of another type throws ClassCastException,
			// which is reported as IAM-4064005.
			parameters = (HashMap<String, Object>) orchParams.get("ParentData");

			if (parameters == null) {
				parameters = new HashMap<String, Object>();
			}

			childTablesData = (HashMap<String, ArrayList<ChildTableRecord>>) orchParams.get("ChildData");

			if (childTablesData == null) {
				childTablesData = new HashMap<String, ArrayList<ChildTableRecord>>();
			}

			// Storing both maps back makes sure that maps created above for missing keys end up in
			// orchParams.
			orchParams.put("ParentData", parameters);
			orchParams.put("ChildData", childTablesData);

			// Called with false, and the maps it fills are the instances now held in orchParams.
			ProvisioningPluginUtil.populateAccountDataInOrchastration(parameters, childTablesData, entityAttributes, reqDataSet, false);

		} catch (Exception exp) {
			// The arguments mirror createOrchestration's error arguments, so both paths produce
			// the same message layout.
			params =
					new Serializable[] {this.getClass().getName(), targetEntityKey,beneficiaryKey,exp.getMessage()};
			__.LOGGER.logp(Level.SEVERE,
					this.getClass().getName(),
					METHOD_NAME,
					"IAM-4064005",
							params);
			final String errorMessage =
					LRB.DEFAULT.getString(
							"IAM-4064005",
									params);
			throw new RequestServiceException(
					"IAM-4064005",
							errorMessage, params, exp);
		}
	}
}

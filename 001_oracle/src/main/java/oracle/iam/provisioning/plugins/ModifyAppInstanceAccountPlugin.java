/*
 * Turns a request to modify an application instance account into a kernel orchestration for that
 * account. createOrchestration reads the first beneficiary and its first target entity, resolves
 * the request model, and fetches the dataset by model name and entity subtype. It then builds an
 * Orchestration with the model's operation aimed at that entity. It attaches the beneficiary key,
 * the parent request id, the account key, and two maps, one for parent attribute values and one
 * for child-table records. ProvisioningPluginUtil fills both maps from the entity data and the
 * dataset. updateOrchestrationParameters keeps or creates the same two maps inside an existing
 * parameter map and fills them again. Every failure is logged and rethrown as IAM-4064005.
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

public class ModifyAppInstanceAccountPlugin extends RequestOrchestration {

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
			// Only index 0 of the beneficiaries and of the target entities is used. An empty list
			// throws IndexOutOfBoundsException, which the catch reports as IAM-4064005; any extra
			// entries are ignored.
			beneficiary = request.getBeneficiaries().get(0);
			targetEntity =
					beneficiary.getTargetEntities().get(0);
			List<RequestBeneficiaryEntityAttribute> entityAttributes =
					targetEntity.getEntityData();
			// The dataset is selected by the pair of model name and entity subtype. The update
			// method uses the same pair, so both fill their maps against the same dataset.
			RequestDataSet reqDataSet =
					requestService.getRequestDataSet(model.getName(),
							targetEntity.getEntitySubType());

			targetEntityKey = targetEntity.getEntityKey();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "targetEntityKey: "+targetEntityKey);
			target =
					new EntityOrchestration(targetEntity.getEntityType(),
							targetEntityKey);
			orchChange =	new Orchestration(model.getOperation(), false, target);
			beneficiaryKey = beneficiary.getBeneficiaryKey();
			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME, "beneficiaryKey: "+beneficiaryKey);

			orchChange.addParameter("BeneficiaryKey", beneficiaryKey);

			// A request without a parent gets "" as ParentRequestId, never null.
			Request parentRequest = request.getParentRequest();
			String parentRequestId = "";
			if (parentRequest != null) {
				parentRequestId = parentRequest.getRequestID();
			}

			orchChange.addParameter("ParentRequestId", parentRequestId);
			// The target entity key is passed as AccountKey; the provisioning plugin passes the
			// same value as AppInstanceKey instead.
			orchChange.addParameter("AccountKey", targetEntityKey);
			orchChange.addParameter("ParentData" , parameters);
			orchChange.addParameter("ChildData", childTablesData);
			// The maps are filled only after they are added under ParentData and ChildData. The
			// last argument is true here and false in updateOrchestrationParameters.
			ProvisioningPluginUtil.populateAccountDataInOrchastration(parameters, childTablesData, entityAttributes, reqDataSet, true);


		} catch (Exception exp) {
			// The arguments are the class name, account key, beneficiary key and cause message; a
			// key is still "" if the failure came before it was read.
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
	 * Refreshes ParentData and ChildData in orchParams from the request's current entity data.
	 * Nothing is returned; the result lives only in the maps stored in orchParams.
	 */
	@Override
	public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams)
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
		String targetEntityKey = "";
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
			beneficiary = request.getBeneficiaries().get(0);
			beneficiaryKey = beneficiary.getBeneficiaryKey();
			targetEntity = beneficiary.getTargetEntities().get(0);
			targetEntityKey = targetEntity.getEntityKey();
			List<RequestBeneficiaryEntityAttribute> entityAttributes =
					targetEntity.getEntityData();
			RequestDataSet reqDataSet =
					requestService.getRequestDataSet(model.getName(),
							targetEntity.getEntitySubType());

			// These casts are unchecked. A value of another type under this key throws
			// ClassCastException, which is reported as IAM-4064005.
			parameters = (HashMap<String, Object>) orchParams.get("ParentData");

			if (parameters == null) {
				parameters = new HashMap<String, Object>();
			}

			childTablesData = (HashMap<String, ArrayList<ChildTableRecord>>) orchParams.get("ChildData");

			if (childTablesData == null) {
				childTablesData = new HashMap<String, ArrayList<ChildTableRecord>>();
			}

			// Putting the maps back stores any map newly created above. For maps that were already
			// present, the same instances are stored again.
			orchParams.put("ParentData", parameters);
			orchParams.put("ChildData", childTablesData);

			// Called with false, unlike the true passed from createOrchestration, and the maps are
			// filled in place.
			ProvisioningPluginUtil.populateAccountDataInOrchastration(parameters, childTablesData, entityAttributes, reqDataSet, false);

		} catch (Exception exp) {
			// If the cause message is null, the last argument is null as well.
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

package oracle.iam.sod.impl.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import Thor.API.Exceptions.tcSODTopologyNotFoundException;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.grc.sod.vo.Violation;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.__;

/**
 * Helpers of the SoD checks of requests: the SoD topology a request is checked in, and the
 * recording of the check results on the request.
 */
public class sodUtil {

	/** The parameter of an IT resource that names the SoD topology of its application. */
	private static final String TOPOLOGY_PARAMETER = "TopologyName";

	/**
	 * The SoD topology of the request: the TopologyName parameter of the IT resource of the
	 * application instance the request is for (the first target entity of the first beneficiary).
	 */
	public static String getTopologyName(Request request) throws tcSODTopologyNotFoundException {
		tcITResourceInstanceOperationsIntf itResourceService = null;
		try {
			// The entity key must be the application instance key in decimal.
			RequestBeneficiaryEntity entity = request.getBeneficiaries().get(0).getTargetEntities().get(0);
			long itResourceKey = Platform.getService(ApplicationInstanceService.class)
					.findApplicationInstanceByKey(Long.parseLong(entity.getEntityKey())).getItResourceKey();
			itResourceService = Platform.getService(tcITResourceInstanceOperationsIntf.class);
			tcResultSet parameters = itResourceService.getITResourceInstanceParameters(itResourceKey);
			for (int i = 0; i < parameters.getRowCount(); i++) {
				parameters.goToRow(i);
				// The first TopologyName with a non-empty value wins. Empty values keep the scan
				// going.
				if (TOPOLOGY_PARAMETER.equals(parameters.getStringValue("IT Resources Type Parameter.Name"))) {
					String topologyName = parameters.getStringValue("IT Resources Type Parameter Value.Value");
					if (topologyName != null && topologyName.length() > 0) {
						return topologyName;
					}
				}
			}
		} catch (Exception e) {
			// Every lookup failure is logged and ends in the not-found exception below. This
			// covers empty lists, a non-numeric key and an unknown instance. Callers see one
			// exception type.
			__.LOGGER.log(Level.WARNING, e.getMessage(), e);
		} finally {
			if (itResourceService != null) {
				itResourceService.close();
			}
		}
		throw new tcSODTopologyNotFoundException(request.getRequestID());
	}

	/**
	 * Records the results of the SoD check on the request: the status (completed, or completed
	 * with error when an analysis did not complete), the result ("Passed" or the violated
	 * policies), the time, and the violations; the request stage follows the status. The request's
	 * orchestration, which waits at the SoD check event (InitiateSodCheck), then goes on.
	 */
	public static void updateRequestWithSODResults(Request request, SoDAnalysisResult[] results)
			throws SODRequestException {
		boolean complete = true;
		StringBuilder violations = new StringBuilder();
		for (SoDAnalysisResult result : results) {
			// One incomplete analysis marks the whole check completed with error. An empty results
			// array counts as complete.
			complete &= result.isComplete();
			if (result.isConflict() && result.getViolationList() != null) {
				for (Violation violation : result.getViolationList()) {
					if (violations.length() > 0) {
						violations.append(", ");
					}
					// A violation without a policy is named by its result's message. Names are
					// joined with ", ", e.g. "P1, P2".
					violations.append(violation.getPolicy() != null ? violation.getPolicy().getName() : result.getMessage());
				}
			}
		}
		String status = complete ? RequestStage.STAGE_SOD_CHECK_COMPLETE
				: RequestStage.STAGE_SOD_CHECK_COMPLETE_WITH_ERROR;
		String outcome = violations.length() == 0 ? RequestConstants.SODCHECK_RESULT_PASSED : violations.toString();

		List<RequestBeneficiaryEntityAttribute> attributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
		attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_STATUS, status,
				RequestBeneficiaryEntityAttribute.TYPE.String));
		attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_RESULT, outcome,
				RequestBeneficiaryEntityAttribute.TYPE.String));
		attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_TIMESTAMP, new Date(),
				RequestBeneficiaryEntityAttribute.TYPE.Date));
		// This holds an empty string when no violation names were collected.
		attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_VIOLATION,
				violations.toString(), RequestBeneficiaryEntityAttribute.TYPE.String));
		try {
			RequestEngine.getfeatureEngine().updateRequestBeneficiaryData(request.getRequestKey(), attributes);
			RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(), status);
			// The orchestration and event ids are read from the request as stored after the
			// updates, not from the request passed in.
			Request stored = RequestRepository.getInstance().getRequest(request.getRequestKey().longValue());
			// Setting the event result releases the orchestration waiting at the SoD check. It
			// runs only after the data and stage are stored.
			Platform.getService(OrchestrationEngine.class).setEventResult(stored.getOrchID(), stored.getEventID(),
					new EventResult());
		} catch (RequestServiceException e) {
			throw new SODRequestException(e.getMessage(), e);
		}
	}
}

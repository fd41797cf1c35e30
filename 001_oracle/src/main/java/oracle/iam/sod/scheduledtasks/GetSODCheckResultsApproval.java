/*
 * Scheduled task that collects asynchronous SoD check results for requests still waiting on them.
 * execute calls getPendingRequests, which searches for requests in "SoD check result pending"
 * status. For each request, readRequestDataset fills the shared fields sodCheckStatus and
 * sodCheckResult and returns the tracking id. When the dataset status is still pending, getResults
 * asks the SoD runtime engine for the result, and sodUtil writes it back to the request. The
 * fields hold values for the current request only, so readRequestDataset must run before they are
 * read.
 */
package oracle.iam.sod.scheduledtasks;

import Thor.API.Exceptions.tcSODTopologyNotFoundException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.grc.sod.SoDInvocationRuntimeEngine;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.platform.Platform;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;
import oracle.iam.sod.exception.GetSODCheckResultsException;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.__;
import oracle.iam.sod.impl.util.sodUtil;

/**
 * ScheduledTask implementation class
 * retrieves pending SOD results for requests with Approval integration.
 */
public class GetSODCheckResultsApproval extends TaskSupport {
	/**
	 * Passed as the first log parameter on method entry and exit.
	 */
	final String className = this.getClass().getName();
	/**
	 * Written by readRequestDataset and read by getPendingRequests right after it for the same
	 * request; both are cleared at the start of each read.
	 */
	String sodCheckStatus = "";
	String sodCheckResult = "";

	/**
	 * The task defines no attributes of its own; execute ignores the map it is given.
	 */
	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {		
	}

	@Override
	public void execute(HashMap attributes) throws Exception {
		// Get all the requests that are in sod pending status
		getPendingRequests();
	}
	
	/**
	 * Stops early if a stop is requested, either before the search or before any request. A
	 * RequestServiceException from the search becomes an SODRequestException. Exceptions from
	 * getResults are not caught here, so one failure ends the run for every remaining request.
	 */
	private void getPendingRequests() throws SODRequestException, tcSODTopologyNotFoundException,
			GetSODCheckResultsException {
		String methodName = "getPendingRequests";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		String referenceId = "";
		RequestService requestServiceImpl = Platform.getService(RequestService.class);
		List<Request> RequestList = null;
		try {
			// stop the task if it is currently running and stop was requested
			if (isStop()) {
				return;
			}
			// build the search criteria
			RequestSearchCriteria searchCr = new RequestSearchCriteria();
			// The conjunction has only one expression, so the search returns requests whose status
			// equals the pending text.
			searchCr.setConjunctionOp(RequestSearchCriteria.Operator.OR);
			searchCr.addExpression("requestStatus", "SoD check result pending",RequestSearchCriteria.Operator.EQUAL);
			__.LOGGER.log(Level.INFO, "IAM-4040026");
			// search for the requests
			RequestList = requestServiceImpl.search(searchCr, null, null);
		} catch (RequestServiceException e1) {
			params = new Object[] { e1.getMessage(), e1 };
			__.LOGGER.log(Level.SEVERE, "IAM-4040028", params);
			throw new SODRequestException(e1.getMessage(), e1);
		}
		// Used only in the log line for the current request.
		long reqKey = -1;
		if (RequestList != null) {
			// for each of the request
			for (Request request : RequestList) {
				// stop the task if it is currently running and stop
				// was requested
				if (isStop()) {
					return;
				}
				reqKey = request.getRequestKey();
				// Read the sod check status and reference id from the
				// request dataset
				referenceId = readRequestDataset(request);
				params = new Object[] { String.valueOf(reqKey), sodCheckStatus };
				__.LOGGER.log(Level.INFO, "IAM-4040027", params);
				// The dataset status is checked again, apart from the request status used in the
				// search; a request with any other dataset value is skipped.
				if ("SoD check result pending".equalsIgnoreCase(sodCheckStatus)) {
					__.LOGGER.log(Level.INFO, "Reference ID : " + referenceId);
					// a synchronous request has no tracking id in its dataset,
					// so there is no result to fetch for it
					if ("".equalsIgnoreCase(referenceId) && sodCheckResult.contains("Retry Interval:")) {
						__.LOGGER.log(Level.INFO, "The pending reqeust with key " + reqKey+ " is synchronous so no tracking id found in dataset");
						continue;
					}
					// A null return, from a failed topology lookup or from the engine, leaves the
					// request's dataset unchanged.
					SoDAnalysisResult[] sodResults = getResults(referenceId, request);
					if (sodResults != null) {
						// update the request dataset with sod results
						sodUtil.updateRequestWithSODResults(request,
                                            sodResults);
					}
				}
			}
		}
		params = new Object[] { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
	}
	
	
	/**
	 * Walks beneficiaries, then their target entities, then each entity's attributes, and matches
	 * names without regard to case. If several entities carry the same attribute, the last one
	 * visited wins. A null value becomes "", and with no beneficiaries all three results stay "".
	 */
	private String readRequestDataset(Request request) {
		String methodName = "readRequestDataset";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		List<RequestBeneficiaryEntityAttribute> targetEntityDataList;
		List<RequestBeneficiaryEntity> targetEntityList;
		List<Beneficiary> beneficiaryList;
		request.getTargetEntities();
		String referenceId = "";
		// Clearing first stops a value from the previous request from carrying over when this
		// request lacks the attribute.
		sodCheckStatus = "";
		sodCheckResult = "";
		beneficiaryList = request.getBeneficiaries();
		if (beneficiaryList.size() > 0)
			for (Beneficiary benef : beneficiaryList) {
				targetEntityList = benef.getTargetEntities();
				if (targetEntityList.size() > 0)
					for (RequestBeneficiaryEntity targetEntity : targetEntityList) {
						targetEntityDataList = targetEntity.getEntityData();
						for (RequestBeneficiaryEntityAttribute targetEntityData : targetEntityDataList) {
							String attributeName = targetEntityData.getName();
							Serializable s = targetEntityData.getValue();
							String attributeValue = "";
							if (s != null) {
								attributeValue = s.toString();
							}
							if ("SoDCheckStatus"
									.equalsIgnoreCase(attributeName)) {
								sodCheckStatus = attributeValue;
							} else if ("SoDCheckTrackingID"
									.equalsIgnoreCase(attributeName)) {
								referenceId = attributeValue;
							} else if ("SoDCheckResult"
									.equalsIgnoreCase(attributeName)) {
								sodCheckResult = attributeValue;
							}
						}
					}
			}
		params = new Object[] { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
		return referenceId;
	}

	/**
	 * Resolves the topology name from the request, reads the IDM and SoD registration ids from
	 * that topology, and asks the engine for the result of the one tracking id. A topology lookup
	 * failure is logged and gives null. The four SIL exception types are logged and rethrown as
	 * GetSODCheckResultsException.
	 */
	private SoDAnalysisResult[] getResults(String referenceId,
			Request request) throws tcSODTopologyNotFoundException,
			GetSODCheckResultsException {
		String methodName = "getResults";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		SoDAnalysisResult[] sodResults = null;
		String topologyName = sodUtil.getTopologyName(request);
		try {
			SILTopology topology = null;
			try {
				topology = SoDInvocationRuntimeEngine
						.getIdsFromTopology(topologyName);
			} catch (SILTopologyException e1) {
				__.LOGGER.log(Level.SEVERE, e1.getMessage());
				return null;
			}
			long idmCtxRegID = topology.getIdmId();
			long sodCtxRegID = topology.getSodId();
			// The engine takes an array of references; this call always sends exactly one, built
			// from referenceId.
			AsynchAnalysisReference[] intermediateReferences = new AsynchAnalysisReference[1];
			AsynchAnalysisReference intermediateReference = new AsynchAnalysisReference();
			intermediateReference.setReferenceId(referenceId);
			intermediateReferences[0] = intermediateReference;
			sodResults = SoDInvocationRuntimeEngine
					.getPreventiveAsynchConflictSimulationResult(
							intermediateReferences, idmCtxRegID, sodCtxRegID,
							null, false);
		} catch (SILException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040018");
			throw new GetSODCheckResultsException(e.getMessage(), e);
		} catch (SILInfrastructureException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040018");
			throw new GetSODCheckResultsException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040018");
			throw new GetSODCheckResultsException(e.getMessage(), e);
		} catch (SILServiceComponentException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040018");
			throw new GetSODCheckResultsException(e.getMessage(), e);
		}
		params = new Object[] { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
		return sodResults;
	}

}

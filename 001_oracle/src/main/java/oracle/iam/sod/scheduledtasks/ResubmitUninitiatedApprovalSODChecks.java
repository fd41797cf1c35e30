/*
 * Scheduled task that re-triggers SoD checks for approval requests whose check never started or
 * ended in error. execute calls getNotInitiatedRequests, which searches for requests in any of
 * three statuses. For each request, readRequestDataset sets the shared field sodCheckStatus from
 * the request's dataset. When that value is "SoD check not initiated" or "SoD check completed with
 * error", an SODAsyncTask for the request ID is handed to AsyncService. readRequestDataset must
 * run before sodCheckStatus is read for each request.
 */
package oracle.iam.sod.scheduledtasks;

import Thor.API.Exceptions.tcSODTopologyNotFoundException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;
import oracle.iam.sod.exception.ResubmitSoDChecksResultsException;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.SODAsyncTask;
import oracle.iam.sod.impl.__;

/**
 * ScheduledTask implementation class ResubmitUninitiatedApprovalSODChecks
 */
public class ResubmitUninitiatedApprovalSODChecks extends TaskSupport {
	/**
	 * These instance fields persist across requests and across runs of the same instance.
	 */
	String SODCHECK_PASSED = "Passed";
	String SODCHECK_FAILED = "Failed";
	/**
	 * Written by readRequestDataset and read right after it for the same request.
	 */
	String sodCheckStatus = "";
	boolean isComplete = false;
	boolean isConflict = false;
	StringBuffer violatingDuties = new StringBuffer();
	final String className = this.getClass().getName();
	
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
		//Get request in notInitiated status and retrigger SOD Check
		getNotInitiatedRequests();
	}
	
	/**
	 * Returns early if a stop is requested, either before the search or before any request. A
	 * RequestServiceException from the search becomes an SODRequestException. Submission errors
	 * are not caught here and end the run.
	 */
	private void getNotInitiatedRequests() throws SODRequestException,
			tcSODTopologyNotFoundException, ResubmitSoDChecksResultsException {
		String methodName = "getNotInitiatedRequests";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		String referenceId = "";
		RequestService requestServiceImpl = Platform
				.getService(RequestService.class);
		List<Request> RequestList = null;
		try {
			// stop the task if it is currently running and stop was requested
			if (isStop()) {
				return;
			}
			// build the search criteria
			RequestSearchCriteria searchCr = new RequestSearchCriteria();
			// With OR, a request in any one of the three statuses is returned. For example, a
			// request in "Obtaining Operation Approval" is included, and its dataset status then
			// decides whether it is resubmitted.
			searchCr.setConjunctionOp(RequestSearchCriteria.Operator.OR);
			searchCr.addExpression("requestStatus", "SoD check not initiated",
					RequestSearchCriteria.Operator.EQUAL);
			searchCr.addExpression("requestStatus", "Obtaining Request Approval",
					RequestSearchCriteria.Operator.EQUAL);
			searchCr.addExpression("requestStatus", "Obtaining Operation Approval",
					RequestSearchCriteria.Operator.EQUAL);
			__.LOGGER.log(Level.INFO, "IAM-4040026");
			// search for the requests
			RequestList = requestServiceImpl.search(searchCr, null, null);
		} catch (RequestServiceException e1) {
			params = new Object[] { e1.getMessage(), e1 };
			__.LOGGER.log(Level.SEVERE, "IAM-4040028", params);
			throw new SODRequestException(e1.getMessage(), e1);
		}
		long reqKey = -1;
		if (RequestList != null) {
			// for each of the request
			for (Request request : RequestList) {
				// stop the task if it is currently running and stop was requested
				if (isStop()) {
					return;
				}
				reqKey = request.getRequestKey();
				// Read the sod check status from the request dataset
				readRequestDataset(request);
				params = new Object[] { String.valueOf(reqKey), sodCheckStatus };
				__.LOGGER.log(Level.INFO, "IAM-4040027", params);
				// Only these two dataset values lead to resubmission, compared without regard to
				// case; a request with any other value, including "", is skipped.
				if ("SoD check not initiated".equalsIgnoreCase(sodCheckStatus) 
						|| "SoD check completed with error".equalsIgnoreCase(sodCheckStatus)) {
					// retrigger the sod check
					String reqId = request.getRequestID();
					// Schedule a task
					params = new Object[] { reqId };
					__.LOGGER.log(Level.INFO, "IAM-4040007",
							params);
					// The task is handed to AsyncService; this method neither waits for it nor
					// checks its outcome.
					SODAsyncTask asyncTask = new SODAsyncTask(
							request.getRequestID());
					AsyncService asyncService = Platform
							.getService(AsyncService.class);
					asyncService.submit(asyncTask);
					__.LOGGER.log(Level.INFO,
							"IAM-4040008");
				}
			}
		} 
	}
	
	/**
	 * Updates only sodCheckStatus; it is cleared first, so when the attribute is absent it stays
	 * empty.
	 */
	private void readRequestDataset(Request request) {
		String methodName = "readRequestDataset";
		Object[] params = { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		List<RequestBeneficiaryEntityAttribute> targetEntityDataList;
		List<RequestBeneficiaryEntity> targetEntityList;
		sodCheckStatus = "";
		List<Beneficiary> beneficiaryList;
		request.getTargetEntities();
		beneficiaryList = request.getBeneficiaries();
		// With no beneficiaries, or no target entities, sodCheckStatus stays "".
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
							}
						}
					}
			}
		params = new Object[] { className, methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
	}
}

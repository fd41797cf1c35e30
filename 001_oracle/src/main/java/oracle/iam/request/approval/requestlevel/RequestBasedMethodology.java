/*
 * Picks the approval process for a request from its request-level approval policies.
 * getApprovalProcess loads the request and its model, fills an ApprovalEvaluationData with
 * requester or new user data, and queries the policies for that model at "Request Level" ordered
 * by priority. ApprovalPolicyManager chooses among those policies. When no policy exists or none
 * matches, the default request approval composite from the BPEL configuration is returned.
 */
package oracle.iam.request.approval.requestlevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.ApprovalPolicyManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestEntity;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * This is the class used in approval process resolution for request based approval policies
 *
 */

public class RequestBasedMethodology implements ApprovalMethodology {
    private RequestRepository reqRepository;
    /**
     * One evaluation data object per methodology instance, so a second getApprovalProcess call on
     * the same instance reloads the request but reuses the maps filled by the first call.
     */
    private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();
    private Request request = null;
    private String requestModelName = null;
    private RequestModel model = null;

    public RequestBasedMethodology() {
        reqRepository = RequestRepository.getInstance();
    }

    @Override
    public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException,
            RequestServiceException {
        //Evaluate the request level approval policies and return approval process name
        long reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
        request = RequestRepository.getInstance().getRequest(reqKey);
        requestModelName = request.getRequestModelName();
        model = reqRepository.getRequestModel(requestModelName);
        // Has to follow loading the model, since setApprovalEvaluationMetadata reads the model and
        // model name fields.
        setApprovalEvaluationMetadata(reqKey);
        Session session = Platform.getToplinkSession();
        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression modelExpression = builder.get("modelName").equal(requestModelName);
        Expression levelExpression = builder.get("policyLevel").equal("Request Level");
        Expression expression = modelExpression.and(levelExpression);
        // Ascending ordering hands the policies to the manager lowest priority value first, for
        // example priorities 1, 5 and 10 in that order.
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);

        policylist = (List<ApprovalPolicy>) session.executeQuery(query);
        // Starts at the no-match marker so an empty policy list falls through to the default
        // composite below.
        String approvalProcess = ApprovalMethodology.APROVAL_POLICY_NO_MATCH_FOUND;
        if (policylist.size() >= 1) {
            try {
                approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvaldata);
            } catch (ApprovalPolicyServiceException e) {
                Serializable[] params = { String.valueOf(reqKey), e.getMessage() };

                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
                params = new Serializable[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                // A policy evaluation error is logged with the request key and message and
                // rethrown wrapped; no default composite is used in that case.
                throw new ApprovalServiceException(e);
            }
        }
        // Only the marker is swapped for the default; a null result from the manager is returned
        // as null.
        if ((approvalProcess != null) && approvalProcess.equals(ApprovalMethodology.APROVAL_POLICY_NO_MATCH_FOUND)) {
            String defaultRequestLevelApproval = getDefaultRequestApprovalComposite();
            approvalProcess = defaultRequestLevelApproval;
        }

        return approvalProcess;
    }

    /**
     * Used to set Approval evaluation metadata
     * @param requestKey
     * @throws ApprovalServiceException
     */
    private void setApprovalEvaluationMetadata(long requestKey) throws ApprovalServiceException {
        approvaldata.setRequest(requestKey);
        // Login-required models take requester data; otherwise only create requests for User
        // entities take the new user's entered values, and other models add no data here.
        boolean loginrequired = model.isLoginRequired();
        boolean createtype = model.isCreateRequest();
        // A model with no entity type is treated as User.
        String entitytype = model.getEntityType() == null ? "User" : model.getEntityType();
        try {
            if (loginrequired) {
                approvaldata.setRequesterData();
            } else if (entitytype.equals("User") && createtype) {
                RequestDataSet reqdataset = reqRepository.getRequestDataSet(requestModelName, entitytype);
                approvaldata.setTargetEntityNewData(approvaldata.getRequestData().getTargetEntities()
                        .get(0), reqdataset);
            }
        } catch (RequestServiceException rsex) {
            // A data set lookup failure is only logged as a warning, and evaluation goes on with
            // whatever data was gathered.
            Serializable[] params = { "request model", "Operation Level" };
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507", params);
        }
    }

    /**
     * Returns default request level approval BPEL name
     */
    private String getDefaultRequestApprovalComposite() {
        return Platform.getConfiguration().getBPELConfig().getDefaultRequestApprovalComposite();
    }
}

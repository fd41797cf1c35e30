/*
 * Picks the approval composite for an operation-level request on a role. getApprovalProcess loads
 * the request and its request model, fills the shared ApprovalEvaluationData with requester,
 * beneficiary, role attribute and catalog metadata, and evaluates the RoleName OGNL expression
 * against that data to get a role key. It then tries three sources in turn: operation-level role
 * policies scoped to that key, then role policies with no scope, then the platform's default
 * operation composite. The helpers read instance fields that getApprovalProcess sets first, so
 * they only work after it has loaded the request and model.
 */
package oracle.iam.requestactions.approval.operationlevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.ApprovalPolicyManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.requestactions.approval.util.CatalogMetaDataUtil;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class RoleBasedMethodology implements ApprovalMethodology {

    /**
     * Holds the evaluation data for the request. setApprovalEvaluationMetadata fills it,
     * getRoleKey evaluates OGNL against it, and both policy queries pass it to
     * ApprovalPolicyManager.
     */
    private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();
    /**
     * reqKey, request, requestModelname and model hold per-call state: getApprovalProcess
     * overwrites them on each call, and the helpers read them instead of taking parameters.
     */
    private long reqKey = 0;
    private Request request = null;
    private String requestModelname = null;
    private RequestModel model = null;
    private RequestRepository reqRepository = RequestRepository.getInstance();

    /**
     * This key's value in methodologyVariables is an OGNL expression, evaluated against
     * approvaldata to yield the role key; it is not a role name used directly.
     */
    private static String ROLE_PARAM = "RoleName";
    
    public RoleBasedMethodology() {
        super();
    }

    /**
     * Resolves the composite in up to three steps. A missing or non-numeric "reqKey" makes
     * Long.parseLong throw before anything is loaded.
     */
    @Override
    public String getApprovalProcess(
                                        HashMap<String, String> methodologyVariables) throws ApprovalServiceException,
                                                                                             RequestServiceException {
        String approvalProcess;
        //get request from key
        reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
        // The request is loaded first because the model name, and later the beneficiaries used for
        // catalog metadata, come from it.
        request = reqRepository.getRequest(reqKey);
        //request model of this request
        requestModelname = request.getRequestModelName();
        // The model is needed by setApprovalEvaluationMetadata, which reads its self-request flag.
        model = reqRepository.getRequestModel(requestModelname);
        //set data in evaluation metadata class
        setApprovalEvaluationMetadata();
        //get value from field to be evaluated
        String roleKey = getRoleKey(methodologyVariables.get(ROLE_PARAM));
        // The role key comes from OGNL over approvaldata, so the metadata must be populated before
        // it. Example: if no scoped policy exists for the key, this returns the no-match sentinel
        // and the unscoped query runs next.
        approvalProcess = getApprovalProcessWithScope(roleKey);
        // Only the sentinel triggers the next fallback; a real composite name or null is returned
        // unchanged.
        if (approvalProcess != null &&
            approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {
            //no match found, check for role policies without scope

            approvalProcess = getApprovalProcessWithAllScope();
            // The sentinel here means that neither scoped nor unscoped role policies matched.
            if (approvalProcess != null &&
                approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {
                //no approval policy matched, fall back to the default operation approval composite
                String defaultRequestLevelApproval =
                    Platform.getConfiguration().getBPELConfig().getDefaultOperationApprovalComposite();

                // The configured default composite replaces the sentinel, so callers never receive
                // the sentinel string itself.
                approvalProcess = defaultRequestLevelApproval;
            }
        }
        //return the approval composite
        return approvalProcess;
    }

    /**
     * Returns the sentinel unless some policy matches all four criteria: this model, "Operation
     * Level", the role scope type and an approvalScope equal to roleKey.
     */
    private String getApprovalProcessWithScope(String roleKey) throws ApprovalServiceException {
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        List<ApprovalPolicy> policyList = new ArrayList<ApprovalPolicy>();

        Session session = Platform.getToplinkSession();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression modelExpression =
            builder.get("modelName").equal(requestModelname);
        Expression levelExpression =
            builder.get("policyLevel").equal("Operation Level");
        Expression associationTypeExpression =
            builder.get("scopeType").equal(ApprovalPolicy.ROLE_SCOPETYPE);

        Expression associationIDExpression =
            builder.get("approvalScope").equal(roleKey);

        Expression expression =
            modelExpression.and(levelExpression).and(associationIDExpression).and(associationTypeExpression);

        // Ascending priority hands the policy manager the list ordered from the lowest priority
        // value upward.
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);
        policyList = (List) session.executeQuery(query);
        // With an empty result the manager is not called and the sentinel is kept.
        if (policyList.size() >= 1) {
            try {
                approvalProcess =
                        ApprovalPolicyManager.getInstance().getApprovalProcess(policyList,
                                                                               approvaldata);
            } catch (ApprovalPolicyServiceException e) {
                // A policy-manager failure logs the request key with the message, then the
                // exception, and is rethrown wrapped so that getApprovalProcess stops without
                // falling back.
                Object[] params =
                { String.valueOf(reqKey), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014",
                                         params);
                params = new Object[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534",
                                         params);
                throw new ApprovalServiceException(e);
            }

        }
        return approvalProcess;
    }

    /**
     * Same as the scoped lookup, except it matches role-scope policies whose approvalScope is
     * null, which are policies not tied to a specific role.
     */
    private String getApprovalProcessWithAllScope() throws ApprovalServiceException {
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        List<ApprovalPolicy> policyList = new ArrayList<ApprovalPolicy>();

        Session session = Platform.getToplinkSession();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression modelExpression =
            builder.get("modelName").equal(requestModelname);
        Expression levelExpression =
            builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression =
            builder.get("scopeType").equal(ApprovalPolicy.ROLE_SCOPETYPE);
        // isNull selects rows with no scope value, rather than comparing against a key.
        Expression scopeExpression =
            builder.get("approvalScope").isNull();

        Expression expression =
            modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);

        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);
        policyList = (List) session.executeQuery(query);
        if (policyList.size() >= 1) {
            try {
                approvalProcess =
                        ApprovalPolicyManager.getInstance().getApprovalProcess(policyList,
                                                                               approvaldata);
            } catch (ApprovalPolicyServiceException e) {
                Object[] params =
                { String.valueOf(reqKey), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014",
                                         params);
                params = new Object[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534",
                                         params);
                throw new ApprovalServiceException(e);
            }

        }
        return approvalProcess;
    }

    /**
     * Evaluates the expression with approvaldata as the OGNL root. A NullPointerException or an
     * OgnlException is logged as a warning and null is returned; a non-String result makes the
     * cast throw, and that is not caught here.
     */
    private String getRoleKey(
                              String expression) throws ApprovalServiceException {
        String roleKey = null;
        try {
            OgnlContext ognlContext = new OgnlContext();
            // Passing true allows OGNL to read non-public members of the root object.
            DefaultMemberAccess defaultMemberAccess =
                new DefaultMemberAccess(true);
            ognlContext.setMemberAccess(defaultMemberAccess);
            ognlContext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);
            roleKey =
                    (String) Ognl.getValue(expression, ognlContext, approvaldata);

        } catch (NullPointerException npe) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050503");
        } catch (OgnlException ex) {
            Object[] params =
            { expression };
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504",
                                     params);
        }

        return roleKey;
    }

    /**
     * Fills approvaldata in order: the request key, then requester data, then beneficiary data
     * unless the model marks a self request, then the role's current attributes and its catalog
     * metadata.
     */
    private void setApprovalEvaluationMetadata() throws ApprovalServiceException {
        //set requester data, and beneficiary data unless this is a self request
        approvaldata.setRequest(reqKey);
        approvaldata.setRequesterData();
        // A null self-request flag counts as false, so beneficiary data is loaded in that case.
        boolean selfRequest =
            model.isSelfRequest() == null ? false : model.isSelfRequest().booleanValue();
        if (!selfRequest) {
            approvaldata.setBeneficiaryData();
        }
        Map<String, Object> entityExistingData = null;
        // Uses the first beneficiary's first target entity as the role. Any failure, including
        // empty lists, is logged, entityExistingData stays null, and that null is still stored.
        try {
            entityExistingData =
                    getRoleData(approvaldata.getRequestData().getBeneficiaries().get(0).getTargetEntities().get(0).getEntityKey());
        } catch (Exception ex) {
            Object[] params =
            { ex };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",
                                     params);
        }
        approvaldata.setTargetEntityExistingData(entityExistingData);
        // This guard checks the request's own beneficiary list, not approvaldata's, before reading
        // the first target entity key.
        if (request.getBeneficiaries() != null &&
            (!request.getBeneficiaries().isEmpty()) &&
            (!request.getBeneficiaries().get(0).getTargetEntities().isEmpty())) {
            // Copies the role's catalog values, apart from excluded system columns, into the map
            // approvaldata exposes, so later OGNL and policy rules can read them.
            CatalogMetaDataUtil.setCatalogMetaDataAttribute(request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityKey(),
                                                            approvaldata.getCatalogMetaData(),
                                                            OIMType.Role);
        }
    }

    /**
     * Builds a map from every attribute name of the role to its value. On any failure it logs and
     * returns whatever was collected, which may be empty, so the result is never null.
     */
    private Map<String, Object> getRoleData(
                                            String roleKey) throws ApprovalServiceException {
        Map<String, Object> roleData = new HashMap<String, Object>();
        Map<String, String> searchCriteria = new HashMap<String, String>();
        searchCriteria.put("UGP_KEY", roleKey);
        try {
            RoleManager roleManager =
                    Platform.getService(RoleManager.class);
            // Passing null for the returned attributes is relied on to give an attribute set that
            // the loop below iterates in full.
            Role role = roleManager.getDetails(roleKey, null);
            for (Object attr : role.getAttributeNames()) {
                roleData.put((String)attr, role.getAttribute((String)attr));
            }
        } catch (Exception ex) {
            Object[] params =
            { roleKey };
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050512",
                                     params);
            params = new Object[] { ex };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",
                                     params);
        }

        return roleData;
    }
}

/*
 * Chooses the approval composite for an operation-level request by matching approval policies
 * whose scope is an application instance. getApprovalProcess loads the request and its model into
 * fields. It then lets setApprovalEvaluationMetadata fill the shared evaluation data and derive
 * targetEntityKey through an OGNL expression. Policies scoped to that key are tried first, then
 * policies with no scope, then the platform's default composite. Subclasses change which variable
 * holds the expression, how the evaluated key is translated, and how the scoped lookup is done.
 * Every step reads and writes instance fields, so the fields hold the state of the latest call.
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

public class CommonAppInstanceEntilementBasedMethodology implements ApprovalMethodology {
    
    /**
     * Evaluation data handed to the policy manager and used as the OGNL root object. It is filled
     * in setApprovalEvaluationMetadata.
     */
    protected ApprovalEvaluationData approvalData = new ApprovalEvaluationData();
    protected long reqKey = 0l;
    protected Request request = null;
    protected String requestModelname =null;
    protected RequestModel model = null;
    protected RequestRepository reqRepository = RequestRepository.getInstance();
    /**
     * Name of the methodology variable that holds the OGNL expression for the entity key. Each
     * subclass constructor sets it.
     */
    protected String KEY_PARAM = null;
    /**
     * Key derived from that expression. When it is null, the scoped lookup is skipped.
     */
    protected String targetEntityKey = null;
    
    public CommonAppInstanceEntilementBasedMethodology(String keyParam) {
        KEY_PARAM = keyParam;
    }
    
    @Override
    public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException, RequestServiceException {
        
        // reqKey must be numeric. A missing or non-numeric value throws NumberFormatException
        // here, before anything is loaded.
        reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
        request = reqRepository.getRequest(reqKey);
        requestModelname = request.getRequestModelName();
        model = reqRepository.getRequestModel(requestModelname);
        
        // This call reads request, model and requestModelname, so the assignments above must stay
        // before it.
        setApprovalEvaluationMetadata(methodologyVariables);
        
        // Sentinel meaning no policy matched. Each fallback step below runs only while the result
        // still equals it.
        String approvalProcess= "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        
        if (targetEntityKey != null) {
            approvalProcess = getApprovalProcessWithScope(targetEntityKey);
        }
        // Example: the scoped lookup finds no policy and neither does the all-scope lookup, so the
        // default operation approval composite from the BPEL configuration is returned. A null
        // result does not equal the sentinel, so it skips the fallbacks and is returned as is.
        if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {
            approvalProcess = getApprovalProcessWithAllScope();
            if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {                
                String defaultRequestLevelApproval = Platform.getConfiguration().getBPELConfig().getDefaultOperationApprovalComposite();
                approvalProcess = defaultRequestLevelApproval;
            }
        }
        return approvalProcess;   
    }
    
    /**
     * Returns the sentinel when no policy has this scope. Otherwise the policy manager picks among
     * the policies, which arrive in ascending priority order. Its failures are logged and rethrown
     * as ApprovalServiceException.
     */
    protected String getApprovalProcessWithScope(String appInstKey) throws ApprovalServiceException {
        String Approvalcomposite = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        List<ApprovalPolicy> policyList = null;
        policyList = getAppInstanceBasedApprovalPolicyApprovalPolicyList(appInstKey);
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
    
    /**
     * Reads policies for the current request model at Operation Level with the application
     * instance scope type. A non-empty key must match approvalScope exactly; for example, key 42
     * matches scope 42. A null or empty key matches only policies whose scope is null, and that is
     * how the all-scope lookup works. Results are sorted by ascending priority.
     */
    protected List<ApprovalPolicy> getAppInstanceBasedApprovalPolicyApprovalPolicyList(String appInstKey) {
        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
        Session session = Platform.getToplinkSession();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression;
        Expression modelExpression = builder.get("modelName").equal(requestModelname);
        Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.APP_INSTANCE_SCOPETYPE);
        Expression scopeExpression = null;
        if (appInstKey != null && !"".equals(appInstKey)) {
            scopeExpression = builder.get("approvalScope").equal(appInstKey);
        } else {
            scopeExpression = builder.get("approvalScope").isNull();
        }
        
        expression = modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);
        
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);
        policylist = (List<ApprovalPolicy>)session.executeQuery(query);
        
        return policylist;
    }
    
    /**
     * Same as the scoped lookup but over unscoped policies. Because it is private, subclasses
     * cannot change this fallback.
     */
    private String getApprovalProcessWithAllScope() throws ApprovalServiceException{
        String Approvalcomposite = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        List<ApprovalPolicy> policylist = null;
        policylist = getAppInstanceBasedApprovalPolicyApprovalPolicyList(null);
        if( policylist.size()>=1) {
            try {
                Approvalcomposite = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvalData);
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
    
    /**
     * Evaluates the OGNL expression with approvalData as the root object, using member access that
     * allows non-public members. A NullPointerException or OgnlException is logged as a warning
     * and yields null. That null then reaches getEvaluatedEntityKey.
     */
    private String getEntityExpressionValue(String expression) throws ApprovalServiceException {
        String expressionValue = null;
        try {
            OgnlContext ognlcontext = new OgnlContext();
            DefaultMemberAccess defaultmemberaccess = new DefaultMemberAccess(true);
            ognlcontext.setMemberAccess(defaultmemberaccess);
            ognlcontext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);
            expressionValue = (String)Ognl.getValue(expression, ognlcontext, approvalData);
        } catch (NullPointerException npe) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050503");
        } catch (OgnlException ex) {
            Object[] params = { expression};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504", params);
        
        }
        return expressionValue;
    }

    /**
     * Depends on reqKey, request and model being set by getApprovalProcess. If it is called on its
     * own, model is null and isSelfRequest throws.
     */
    protected void setApprovalEvaluationMetadata(Map<String, String> methodologyVariables) throws ApprovalServiceException {
        approvalData.setRequest(reqKey);
        approvalData.setRequesterData();
        // A null self-request flag counts as false, so beneficiary data is then loaded.
        boolean selfRequest = (model.isSelfRequest() == null ? false : model.isSelfRequest());
        if (!(selfRequest))
            approvalData.setBeneficiaryData();
        String applicationInstanceNm = approvalData.getEntitySubtype();
        // Stores the entity subtype under AppInstanceName. The application instance subclass reads
        // this value back for create requests.
        approvalData.getAppInstanceData().put("AppInstanceName", applicationInstanceNm);
        // The expression is evaluated first, and the result then passes through
        // getEvaluatedEntityKey, which subclasses override to translate it.
        targetEntityKey = getEvaluatedEntityKey(getEntityExpressionValue(methodologyVariables.get(KEY_PARAM)));
        // Expects at least one beneficiary with at least one target entity. The first entity's
        // type drives the catalog metadata.
        OIMType entityType = request.getBeneficiaries().get(0).getTargetEntities().get(0).getRequestEntityType();
        CatalogMetaDataUtil.setCatalogMetaDataAttribute(targetEntityKey, approvalData.getCatalogMetaData(), entityType);
    }
    
    /**
     * Returns its input unchanged by default. It is overridden where the evaluated value is not
     * yet the key used for the policy lookup.
     */
    protected String getEvaluatedEntityKey(String targetEntityKey) throws ApprovalServiceException {
        return targetEntityKey;
    }
}

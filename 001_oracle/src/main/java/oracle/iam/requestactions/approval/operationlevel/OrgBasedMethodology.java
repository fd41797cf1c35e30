package oracle.iam.requestactions.approval.operationlevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.OIMEnv;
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
 * Chooses an operation-level approval process by organization scope: policies scoped to the
 * entity's organization first, then each parent organization up the tree, then unscoped policies,
 * then the configured default composite. Instance fields carry per-call state, so one instance
 * should not serve concurrent requests.
 */
public class OrgBasedMethodology implements ApprovalMethodology {

    private Request request = null;
    private String requestModelname = null;
    private RequestModel model = null;
    private long reqKey = 0L;

    private RequestRepository reqRepository = RequestRepository.getInstance();
    private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();

    private static String ORG_PARAM = "OrgName";

    @Override
    public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException, RequestServiceException {

        // The "reqKey" variable must be present and numeric; a missing or non-numeric value makes
        // parseLong throw NumberFormatException before any lookup is done.
        reqKey = Long.parseLong(methodologyVariables.get("reqKey"));

        //Step 1, get the request
        request = reqRepository.getRequest(reqKey);

        // requestModelname is read by every policy query below, so it must be set before the
        // evaluation data or any scope is resolved.
        requestModelname = request.getRequestModelName();

        //Step 2, get the request model
        model = reqRepository.getRequestModel(requestModelname);

        //Step 3, get the approvaldata after setting the approvals evaluation metadata
        setApprovalEvaluationMetadata(reqKey);

        // The organization walk runs only under the DB data provider; otherwise only unscoped
        // policies and the default composite are considered.
        if (OIMEnv.isDBDataProvider()) {

            //- CALCULATING THE APPROVAL PROCESS

            //Step 4, get the entity organization key
            String orgkey = getEntityOrgKey(methodologyVariables.get(ORG_PARAM));

            //Step 5, get the organization or entity details
            return processApprovalPolicies(getOrgDetails(orgkey));
        } else {

            //Step 4, get the approval process without scope
            return findApprovalProcessWithAllScope();
                
        }

    }


    /**
     * This method process the approval policies with scope.
     *
     * @param orgmap
     *               Org details entitiy map
     *
     * @return the approval process
     * @throws ApprovalServiceException
     * @throws RequestServiceException
     */
    private String processApprovalPolicies(Map<String, Object> orgmap) throws ApprovalServiceException, RequestServiceException {

        // The scoped search already climbs the parent chain, so a no-match marker here means no
        // organization up to the root had a matching policy.
        String approvalProcess = getApprovalProcessWithScope(orgmap);

        // The marker string is the shared "no policy matched" sentinel used by both searches; a
        // null result is passed through as is rather than falling back.
        if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {

            approvalProcess = findApprovalProcessWithAllScope();

        }
        return approvalProcess;
    }
    
    /**
     * This method finds the approval process from the policies without scope,
     * falling back to the default operation approval composite.
     *
     * @throws ApprovalServiceException
     *
     * @return the approval process
     */
    private String findApprovalProcessWithAllScope() throws ApprovalServiceException {
        
        // Unlike the scoped search, this looks only at policies with no scope value, so it is the
        // common fallback for every organization.
        String approvalProcess = getApprovalProcessWithAllScope();

        if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {

            //Step 6, no matching approval policy was found, so get the default approval composite from the configuration
            String defaultRequestLevelApproval = Platform.getConfiguration().getBPELConfig().getDefaultOperationApprovalComposite();

            //Step 7, assign the approval process
            approvalProcess = defaultRequestLevelApproval;

        }
        
        // When the marker was replaced, the result is whatever the configuration holds, which may
        // itself be null.
        return approvalProcess;

    }

    /**
     * This method find the approval process with scope, walking up the
     * parent organizations when no policy matches.
     *
     * @param orgmap
     *               Org details entitiy map
     *
     * @throws ApprovalServiceException
     *
     * @return the approval process
     */
    private String getApprovalProcessWithScope(Map<String, Object> orgmap) throws ApprovalServiceException {

        // Starting from the sentinel means an empty policy list reads as "no match" to callers.
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";

        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();

        Session session = Platform.getToplinkSession();

        // On an empty map (failed org lookup) the key is null, and equal(null) is expected to
        // select policies with no scope value, matching the unscoped search.
        Long orgkey = (Long) orgmap.get(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
        String orgKey = orgkey != null ? orgkey.toString() : null;

        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);

        ExpressionBuilder builder = new ExpressionBuilder();

        Expression modelExpression = builder.get("modelName").equal(requestModelname);
        Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.ORGANIZATION_SCOPETYPE);
        // approvalScope holds the organization key as text, so the Long key is compared as its
        // decimal string, for example 42 becomes "42".
        Expression scopeExpression = builder.get("approvalScope").equal(orgKey);

        Expression expression = modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);

        // Policies are handed over lowest priority value first; ApprovalPolicyManager decides
        // which of them wins.
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);

        policylist = (List<ApprovalPolicy>) session.executeQuery(query);

        // A policy evaluation failure is logged twice (message, then stack) and rethrown, so it
        // aborts the whole lookup instead of climbing to a parent.
        if (policylist.size() >= 1) {

            try {
                approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvaldata);
            } catch (ApprovalPolicyServiceException e) {

                Object[] params = {String.valueOf(reqKey), e.getMessage()};
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);

                params = new Object[]{e};

                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);

                throw new ApprovalServiceException(e);
            }
        }

        // Climb to the parent both when no policy exists at this level and when policies exist but
        // none of their rules matched.
        if (policylist.size() == 0 || (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND"))) {

            //Step 8, get the parent organization key
            Long actKey = (Long) orgmap.get(OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId());

            // A null parent key marks the root organization, which ends the recursion and returns
            // the sentinel. A cycle in parent keys would recurse without end.
            if (actKey != null) {

                String parentkey = actKey.toString();

                //Step 9, get the approval process from the parent organization details
                approvalProcess = getApprovalProcessWithScope(getOrgDetails(parentkey));
            }
        }
        return approvalProcess;

    }

    /**
     * This method find the approval process from the policies without scope
     *
     * @throws ApprovalServiceException
     *
     * @return the approval process
     */
    private String getApprovalProcessWithAllScope() throws ApprovalServiceException {

        // Same sentinel contract as the scoped search: callers compare against this exact string.
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";

        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();

        Session session = Platform.getToplinkSession();

        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);

        ExpressionBuilder builder = new ExpressionBuilder();

        Expression modelExpression = builder.get("modelName").equal(requestModelname);
        Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.ORGANIZATION_SCOPETYPE);
        // Only policies with no scope value are read here, so scoped policies never take part in
        // the fallback.
        Expression scopeExpression = builder.get("approvalScope").isNull();

        Expression expression = modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);

        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);

        policylist = (List<ApprovalPolicy>) session.executeQuery(query);

        if (policylist.size() >= 1) {

            try {
                approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvaldata);
            } catch (ApprovalPolicyServiceException e) {

                Object[] params = {String.valueOf(reqKey), e.getMessage()};
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);

                params = new Object[]{e};

                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);

                throw new ApprovalServiceException(e);
            }
        }
        
        return approvalProcess;

    }

    /**
     * This method gets the entity organization key
     *
     * @param expression
     *                   the entity org key ognl expression
     *
     * @throws ApprovalServiceException
     *
     * @return the organization key, or an empty string if it could not be evaluated
     */
    private String getEntityOrgKey(String expression) throws ApprovalServiceException {

        // An empty string is returned when the expression fails or yields null; getOrgDetails then
        // searches by an empty key and typically yields an empty map.
        String orgkey = "";
        Long act_key = null;

        try {

            OgnlContext ognlcontext = new OgnlContext();
            // Member access is opened to non-public members so the expression can read fields of
            // the evaluation data directly.
            DefaultMemberAccess defaultmemberaccess = new DefaultMemberAccess(true);

            ognlcontext.setMemberAccess(defaultmemberaccess);
            ognlcontext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);

            // The expression must evaluate to a Long; any other type throws ClassCastException,
            // which is not caught here.
            act_key = (Long) Ognl.getValue(expression, ognlcontext, approvaldata);
        } 
        catch (NullPointerException npe) {
            // A null expression or a null step in the path ends up here and is only logged,
            // leaving the key empty.
            RequestLogger.LOGGER.log(Level.INFO, "IAM-2050503");
        }
        
        catch (OgnlException ex) {
            Object[] params = {expression};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504", params);
        }

        if (act_key != null) {
            orgkey = act_key.toString();
        }
        return orgkey;
    }

    /**
     * This method get the organization level details.
     *
     * @param conditionattrvalue
     *                           search attr value.
     *
     * @throws ApprovalServiceException
     *
     * @return map of attr values.
     */
    private Map<String, Object> getOrgDetails(Object conditionattrvalue) throws ApprovalServiceException {

        // Starts empty so every failure path returns an empty map rather than null; callers read
        // missing keys as null.
        Map<String, Object> entityattrvalue = new HashMap<String, Object>();

        OrganizationManagerInternal orgm = Platform.getService(OrganizationManagerInternal.class);

        Set<String> searchattrs = new HashSet<String>();

        searchattrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
        searchattrs.add(OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId());

        Identity org = null;

        SearchCriteria criteria = new SearchCriteria(OrganizationManagerConstants.AttributeName.ID_FIELD.getId(),
                                                     conditionattrvalue, SearchCriteria.Operator.EQUAL);
        try {
            // Only the key and parent key are fetched, since the walk needs nothing else. An empty
            // result leaves the map empty.
            List<? extends Identity> orgs = orgm.search(criteria, searchattrs, null);

            if (orgs != null && !orgs.isEmpty()) {
                org = orgs.get(0);

                entityattrvalue = org.getAttributes();
            }

        } catch (OrganizationManagerException ex) {
            Object[] params = {conditionattrvalue};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050508", params);
        } catch (AccessDeniedException ex) {
            Object[] params = {conditionattrvalue};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050508", params);
        }

        return entityattrvalue;
    }

    /**
     * This method sets the approval methodology evaluation data.
     *
     * @param requestKey
     *                   the request key
     *
     * @throws ApprovalServiceException
     */
    private void setApprovalEvaluationMetadata(long requestKey) throws ApprovalServiceException {
        // A RequestServiceException is logged and swallowed, so evaluation continues with whatever
        // data was set before the failure.
        try {
            //Step 1, set the request data
            approvaldata.setRequest(requestKey);

            boolean createtype = model.isCreateRequest();
            // A model without an entity type is treated as a User model for the data set lookup.
            String entitytype = model.getEntityType() == null ? "User" : model.getEntityType();
            String operation = model.getOperation();
            boolean selfrequest = model.isSelfRequest() == null ? false : model.isSelfRequest().booleanValue();
            boolean loginrequired = model.isLoginRequired();

            RequestDataSet reqdataset = reqRepository.getRequestDataSet(requestModelname, entitytype);

            if (loginrequired) {
                //Step 2, set the requester data
                approvaldata.setRequesterData();

                // Target entity data is taken from the first target entity only; a request with no
                // targets throws IndexOutOfBoundsException.
                if (createtype) {
                    //Step 2.1, set the targer entity new data
                    approvaldata.setTargetEntityNewData(approvaldata.getRequestData().getTargetEntities().get(0),
                                                        reqdataset);
                } else {

                    // getOperation must be non-null on non-create models, or this comparison
                    // throws NullPointerException.
                    if (operation.equalsIgnoreCase("MODIFY") || operation.equalsIgnoreCase("SELFMODIFY")) {
                        //Step 2.2, set the targer entity new data
                        approvaldata.setTargetEntityNewData(approvaldata.getRequestData().getTargetEntities().get(0),
                                                            reqdataset);
                    }

                    // Existing data is loaded only when the requester is not the target, since a
                    // self request has no separate existing entity to compare against.
                    if (!selfrequest) {
                        //Step 2.3, get the usr existing data
                        Map<String, Object> entityexistingdata =
                            getEntityExistingData(approvaldata.getRequestData().getTargetEntities().get(0).getEntityKey());

                        //Step 2.4, set the existing data
                        approvaldata.setTargetEntityExistingData(entityexistingdata);
                    }
                }

            } else if (entitytype.equals("User") && createtype) {
                //No login required: for a User create request, evaluate against the new entity data
                approvaldata.setTargetEntityNewData(approvaldata.getRequestData().getTargetEntities().get(0), reqdataset);
            }
        } catch (RequestServiceException rsex) {
            Object[] params = {"request model", "Operation Level"};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507", params);
        }
    }


    /**
     * This method get the existing data of the user
     *
     * @param entityKey
     *             entity key
     *
     * @throws ApprovalServiceException
     *
     * @return map of existing values.
     */
    private Map<String, Object> getEntityExistingData(String entityKey) throws ApprovalServiceException {

        //Step 1, get the user existing values
        return approvaldata.getUserAttributes(entityKey);

    }
}

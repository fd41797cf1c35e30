/*
 * Picks the approval process for an operation-level request by resource scope. getApprovalProcess
 * loads the request and its model, fills the shared evaluation data, evaluates the caller's OGNL
 * expression against that data to get a resource name, and looks up that resource's key. Policies
 * scoped to that key are tried first, then resource policies with no scope, then the configured
 * default composite. Each step passes the no-match marker string forward, so the next fallback
 * runs only while that exact marker is still the result.
 */
package oracle.iam.requestactions.approval.operationlevel;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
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
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * Instance fields are overwritten by every getApprovalProcess call and then read by the private
 * helpers, so the helpers depend on that call having set them first.
 */
public class ResourceBasedMethodology implements ApprovalMethodology {
    

    /**
     * Created once per instance and filled by setApprovalEvaluationMetadata; it is both the OGNL
     * root for the resource-name expression and the data the policy manager evaluates policies
     * against.
     */
    private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();    
    /**
     * reqKey is used in log parameters, and requestModelname drives both policy queries and the
     * data-set lookup.
     */
    private long reqKey = 0L;
    private Request request = null;
    private String requestModelname = null;
    private RequestModel model = null;
    private RequestRepository reqRepository = RequestRepository.getInstance();
    
    
    /**
     * Key in the methodology variables whose value is an OGNL expression, not a resource name.
     */
    private static String RES_PARAM = "ResourceName";
    
    /**
     * Requires a numeric "reqKey" entry; a missing or non-numeric value makes Long.parseLong throw
     * NumberFormatException before any lookup.
     */
    @Override
    public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException,
                                                                                                                                                                             RequestServiceException {
        
        //Step 1, initalize the request varaibles
        reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
        
        //Step 2, get the request
        request = reqRepository.getRequest(reqKey);
        
        requestModelname = request.getRequestModelName();
        
        //Step 3, get the request model
        model = reqRepository.getRequestModel(requestModelname);
        
        //Step 4, get the approvaldata after setting the approvals evaluation metadata
        setApprovalEvaluationMetadata();
        
        //- CALCULATING THE APPROVAL PROCESS
        
         //Step 5, get the resource name
        String resname = getEntityResName(methodologyVariables.get(RES_PARAM));
        
        //Step 6, get the resource key
        String resKey = getResourceKey(resname);
        
        //Step 7, get the approval process with scope
        String approvalProcess = getApprovalProcessWithScope(resKey);
        
        // Example: if no policy is scoped to resource key 42, the scoped query returns the marker,
        // the unscoped query runs next, and only if it also yields the marker is the default
        // composite used.
        if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {
            
            //Step 8, get the approval process without scope
            approvalProcess = getApprovalProcessWithAllScope();
            
            if (approvalProcess != null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND")) {
                
				//Step 9, get the default approval composite form the configuration
                String defaultRequestLevelApproval = Platform.getConfiguration()
                                                             .getBPELConfig()
                                                             .getDefaultOperationApprovalComposite();
                
				//Step 10, assign the approval process
                approvalProcess = defaultRequestLevelApproval;
                
            }
        }
        // A null from the policy manager skips both fallbacks, because each check needs a non-null
        // marker, and null is returned.
        return approvalProcess;
    }


    /**
     * This method find the approval process with scope.
     *
     * @param resKey
     *               the resource key value
     *
     * @throws ApprovalServiceException
     *
     * @return the approval process
     */
     
    private String getApprovalProcessWithScope(String resKey) throws ApprovalServiceException {
        
        // Starts as the no-match marker so an empty query result falls through to the caller's
        // fallback.
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        
        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
        
        Session session = Platform.getToplinkSession();
        
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        
        ExpressionBuilder builder = new ExpressionBuilder();
        
        Expression modelExpression = builder.get("modelName").equal(requestModelname);
        Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.RESOURCE_SCOPETYPE);
        // A null resKey, from a failed lookup, is passed into this equality unchanged.
        Expression scopeExpression = builder.get("approvalScope").equal(resKey);
        
        Expression expression =
            modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);
        
        // Ascending priority hands the policy manager the lowest priority value first.
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);
        
        policylist = (List<ApprovalPolicy>)session.executeQuery(query);
        
        // The policy manager is only consulted when at least one policy matched; otherwise the
        // marker is returned.
        if (policylist.size() >= 1) {
            
            try {
                approvalProcess =
                        ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvaldata);
            } catch (ApprovalPolicyServiceException e) {
                
                // The failure is logged twice, first with the request key and message, then with
                // the exception, before being rethrown as ApprovalServiceException.
                Object[] params = { String.valueOf(reqKey), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
                
                params = new Object[] { e };
                
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
                
                throw new ApprovalServiceException(e);
            }
        }
        return approvalProcess;
    }


    /**
     * This method find the approval process from the policies without scope.
     *
     * @throws ApprovalServiceException
     *
     * @return the approval process
     */
     
    private String getApprovalProcessWithAllScope() throws ApprovalServiceException {
        
        String approvalProcess = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
        
        List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
        
        Session session = Platform.getToplinkSession();
        
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
        
        ExpressionBuilder builder = new ExpressionBuilder();
        
        Expression modelExpression = builder.get("modelName").equal(requestModelname);
        Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
        Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.RESOURCE_SCOPETYPE);
        // Unscoped policies are those whose approvalScope is null.
        Expression scopeExpression = builder.get("approvalScope").isNull();
        
        // The conditions are joined in a different order than in the scoped query, but the AND
        // gives the same selection.
        Expression expression =
            modelExpression.and(levelExpression).and(scopeExpression).and(scopeTypeExpression);
        
        query.addAscendingOrdering("priority");
        query.setSelectionCriteria(expression);
        
        policylist = (List<ApprovalPolicy>)session.executeQuery(query);
        
        if (policylist.size() >= 1) {
            
            try {
                approvalProcess =
                        ApprovalPolicyManager.getInstance().getApprovalProcess(policylist, approvaldata);
            } catch (ApprovalPolicyServiceException e) {
                
                Object[] params = { String.valueOf(reqKey), e.getMessage() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
                
                params = new Object[] { e };
                
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
                
                throw new ApprovalServiceException(e);
            }
        }
        return approvalProcess;
    }


    /**
     * This method gets the entity resource name
     *
     * @param expression
     *                   the entity resource name ognl expression
     *
     * @throws ApprovalServiceException
     *
     * @return the resource name
     */
    private String getEntityResName(String expression) throws ApprovalServiceException {
        
       // Stays null if evaluation fails, which then flows into the resource-key lookup.
       String resname = null;
        
        try {

            OgnlContext ognlcontext = new OgnlContext();

            // Passing true lets the expression reach non-public members of the evaluation data.
            DefaultMemberAccess defaultmemberaccess = new DefaultMemberAccess(true);

            ognlcontext.setMemberAccess(defaultmemberaccess);
            ognlcontext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);
            
            // A non-String result throws ClassCastException, which neither catch below handles.
            resname = (String)Ognl.getValue(expression, ognlcontext, approvaldata);
        } 
        catch (NullPointerException npe) {
            // A null-pointer failure during evaluation is logged at WARNING and the method returns
            // null instead of failing.
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050503");
        }
        
        catch (OgnlException ex) {
            Object[] params = {expression};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504", params);
        }
        
        
        return resname;
    }

    /**
     * This method gets the resource key
     *
     * @param resname
     *                resource name
     *
     * @return the resource key
     */
    private String getResourceKey(String resname) throws ApprovalServiceException {
        
        String reskey = null;
        
        Map<String, String> objattrmap = new HashMap<String, String>();
        
        // Searches objects by name only; a null resname is placed in the filter as is.
        objattrmap.put("OBJ_NAME", resname);
        
        try {
            
            OIMInternalClient platform = new OIMInternalClient();
            
            // An admin context is pushed over the caller's and an admin login is used so the object
            // search is not limited by the caller's permissions; the caller's context is back on
            // the thread when this method returns.
            ContextManager.pushContext(null, ContextManager.ContextTypes.ADMIN, null);
            try {
            platform.loginAsAdmin();
            
            tcObjectOperationsIntf objops = platform.getService(tcObjectOperationsIntf.class);

            tcResultSet objresultset = objops.findObjects(objattrmap);            
            reskey = objresultset.getStringValue("Objects.Key");
            } finally {
                ContextManager.popContext();
            }
        } catch (tcAPIException tcapiex) {
            Object[] params = {resname};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050511", params);
        }
        
        catch (tcColumnNotFoundException tccolex) {
            Object[] params = {resname};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050511", params);
        }
        
        catch (Exception e) {
            // Any other failure, including one from the admin login, is logged with its message
            // and ends in a null key.
            Object[] params = {resname, e.getMessage()};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050533", params);
            
        }
        
        // Null means the key could not be found; the scoped query then runs with a null scope.
        return reskey;
    }


    /**
     * This method sets the approval methodology evaluation data.
     *
     * @throws ApprovalServiceException
     */
    private void setApprovalEvaluationMetadata() throws ApprovalServiceException {
        // Only RequestServiceException is caught here, so an ApprovalServiceException from a
        // helper still propagates.
        try {
            //Step 1, set the request data
            approvaldata.setRequest(reqKey);

            //Step 2, set the requester data
            approvaldata.setRequesterData();

            // setRequest and setRequesterData must run first, because the resource name and
            // request data read below come from the loaded request.
            boolean createtype = model.isCreateRequest();
            String resourcename = approvaldata.getResourceName();
            // A null self-request flag is treated as false, so beneficiary data is loaded.
            boolean selfrequest =
                model.isSelfRequest() == null ? false : model.isSelfRequest().booleanValue();

            if (!selfrequest) {

                //Step 3, set the beneficiary data
                approvaldata.setBeneficiaryData();
            }

            //Step 4, get the resource request data set.
            RequestDataSet reqdataset = reqRepository.getRequestDataSet(requestModelname, resourcename);
            
            RequestBeneficiaryEntity resourceentity = null;
            
            try {

                // Takes the first target entity of the first beneficiary; any failure here, such
                // as an empty list, leaves the entity null.
                resourceentity = approvaldata.getRequestData().getBeneficiaries().get(0).getTargetEntities().get(0);
                
            } catch (Exception ex) {

                //no beneficiary target entity; leave it null
            }

            // For create requests the new data is set even when resourceentity is null.
            if (createtype) {
                
                //Step 3.1, set the targer entity new data
                approvaldata.setTargetEntityNewData(resourceentity,
                                                    reqdataset);
            }
            
            // Resource data is only added when the request has a resource name; otherwise policies
            // see none.
            if (resourcename != null) {
                
                //Step 4.1, get the resource details
                approvaldata.setResourceData(getResourceDetails(resourcename));
            }
        } catch (RequestServiceException rsex) {
            // A repository failure is logged and swallowed, so evaluation continues with whatever
            // data was set before it.
            Object[] params = {"request model", "Operation Level"};
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507", params);
        }
    }

    /**
     * This method gets details of resource on search operation
     *
     * @param objsearch
     *                  search name
     *
     * @return the details of resource
     */
    public Map<String, String> getResourceDetails(String objsearch) {
        
        // Returned empty when no object matches or the search fails before the loop.
        Map<String, String> objmap = new HashMap<String, String>();
        Map<String, String> objattrmap = new HashMap<String, String>();       
        
        objattrmap.put("OBJ_NAME", objsearch);        
        tcResultSet objresultset = null;
                    
        try {
            
            tcObjectOperationsIntf objops = Platform.getService(tcObjectOperationsIntf.class);            
            objresultset = objops.findObjects(objattrmap);
            
            // Each row overwrites the same two keys, so with several matches only the last row's
            // name and type remain.
            for(int i = 0; i< objresultset.getTotalRowCount(); i++) {
                objresultset.goToRow(i);
                objmap.put("Objects.Name", objresultset.getStringValue("Objects.Name"));
                objmap.put("Objects.Type", objresultset.getStringValue("Objects.Type"));
            }
        } catch (tcAPIException tcapiex) {
            // Both exception types are logged and the partly filled map is still returned.
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050513", tcapiex);
        }
        
        catch (tcColumnNotFoundException tccolex) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050513", tccolex);
        }
        return objmap;
    }
}

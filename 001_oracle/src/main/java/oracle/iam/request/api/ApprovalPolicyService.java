/*
 * Declares the client-facing operations for approval policies: create, modify, search, delete and
 * read one or many. It also declares lookups for data set names and rule entities, and one call
 * that records an approval result. The delegate in this package implements it by forwarding each
 * call to a remote service together with a wrapped caller context.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

@Service
public interface ApprovalPolicyService {

    public String createApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException;


    /**
     * Besides the service exception, it may throw StaleDataException, which the delegate lets
     * through from the remote call.
     */
    public boolean modifyApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException, StaleDataException;


    public List<ApprovalPolicy> search(ApprovalPolicySearchCriteria searchCriteria) throws ApprovalPolicyServiceException;


    public boolean deleteApprovalPolicy(List<Long> approvalPolicyKeys) throws ApprovalPolicyServiceException;


    public List<ApprovalPolicy> getApprovalPolicies(String validationObjectKey) throws ApprovalPolicyServiceException;


    public ApprovalPolicy getApprovalPolicy(String validationObjectKey) throws ApprovalPolicyServiceException;

    List<String> getDatasetNames(String approvalPolicyKey) throws ApprovalPolicyServiceException;

    /**
     * Unlike the other operations, it declares the general Exception, so callers must handle any
     * checked exception.
     */
    void updateApprovalResult(String processInstanceKey, String requestID) throws Exception ;

    public List<String> getApprovalRuleEntity(String recipientType, String rolePrefix, boolean searchStatic)
            throws ApprovalPolicyServiceException;
}

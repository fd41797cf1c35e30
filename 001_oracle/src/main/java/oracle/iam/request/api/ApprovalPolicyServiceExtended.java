/*
 * Mirrors each ApprovalPolicyService operation as a method with a trailing context string. The
 * delegate calls these after wrapping the caller's context, and the remote EJB interface extends
 * this one.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

public interface ApprovalPolicyServiceExtended
{
    /**
     * The lists here are raw, so element types are unchecked at compile time. The contextStr may
     * arrive null when the delegate could not wrap the context.
     */
    List searchx(ApprovalPolicySearchCriteria searchCriteria,String contextStr) throws ApprovalPolicyServiceException;
    List getApprovalRuleEntityx(java.lang.String recipientType, java.lang.String rolePrefix, boolean searchStatic,String contextStr) throws ApprovalPolicyServiceException;
    boolean deleteApprovalPolicyx(List approvalPolicyKeys,String contextStr) throws ApprovalPolicyServiceException;
    java.lang.String createApprovalPolicyx(ApprovalPolicy approvalPolicy ,String contextStr) throws ApprovalPolicyServiceException;
    oracle.iam.request.vo.ApprovalPolicy getApprovalPolicyx(java.lang.String approvalPolicyId ,String contextStr) throws ApprovalPolicyServiceException;
    /**
     * Declares Exception, matching updateApprovalResult in the public interface.
     */
    void updateApprovalResultx(java.lang.String processInstanceKey, java.lang.String requestID,String contextStr) throws java.lang.Exception;
    boolean modifyApprovalPolicyx(ApprovalPolicy approvalPolicy,String contextStr) throws ApprovalPolicyServiceException,StaleDataException;
    List getDatasetNamesx(String approvalPolicyKey,String contextStr) throws ApprovalPolicyServiceException;
    List getApprovalPoliciesx(String validationObjectKey,String contextStr) throws ApprovalPolicyServiceException;
}

package oracle.iam.request.api;

import javax.ejb.Remote;

/**
 * Remote view of ApprovalPolicyServiceExtended that the delegate looks up. It adds no methods.
 */
@Remote
public interface ApprovalPolicyServiceRemote extends ApprovalPolicyServiceExtended{
//This is the remote interface exposed to clients.
}

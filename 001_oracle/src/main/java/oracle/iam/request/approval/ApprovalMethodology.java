package oracle.iam.request.approval;

import java.util.HashMap;

import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;

/**
 * The interface class bewteen the request engine and approval process definition BPEL.
 *
 */
public interface ApprovalMethodology {
    /**
     * request identifier variable name in BPEL
     */
    public String PARAM_NAME_REQUEST_KEY = "reqKey";
    
    /**
     * Return value in classic approval policies if no matched approval process name found.
     */
    public String APROVAL_POLICY_NO_MATCH_FOUND = "_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
    
    /**
     * this method is used in request engine to get approval process name.
     * @param methodologyVariables
     * @throws ApprovalServiceException
     * @throws RequestServiceException 
     */
    public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException, RequestServiceException;
}

/*
 * Modify-request counterpart of the create handler: after submission it runs the inherited
 * reservation logic with the modify operation name, which the base class passes on when deciding
 * whether the request is in its approval stage.
 */
package oracle.iam.requestactions.plugins.datahandler;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

public class ModifyUserPostSubmissionHandler extends UserPostSubmissionHandler {

    public void execute(String requestId, RequestData requestData)
    throws RequestServiceException
    {                        
        reserveAttributes(requestId, requestData, UserManagerConstants.Operations.MODIFY.toString()); 
                                                                                
    }
}

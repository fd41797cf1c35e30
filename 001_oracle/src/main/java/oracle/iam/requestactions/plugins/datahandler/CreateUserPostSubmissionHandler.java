/*
 * Create-request hook that, after submission, runs the inherited common-name and login reservation
 * with the create operation name.
 */
package oracle.iam.requestactions.plugins.datahandler;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

public class CreateUserPostSubmissionHandler extends UserPostSubmissionHandler {

    public void execute(String requestId, RequestData requesterData)
    throws RequestServiceException
    {
        reserveAttributes(requestId, requesterData, UserManagerConstants.Operations.CREATE.toString());
    }

}

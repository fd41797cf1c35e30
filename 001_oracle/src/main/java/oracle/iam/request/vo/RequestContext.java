/*
 * Mutable holder for a request ID and the logged-in user's ID and role, usable wherever an
 * OperationContext is expected.
 */
package oracle.iam.request.vo;

import oracle.iam.platform.authopss.vo.OperationContext;

public class RequestContext implements OperationContext{
        
    /**
     * Each field stays null until its setter runs, since the class has only the default
     * constructor.
     */
    private String requestId;
    private String loginUserId;
    private String loginUserRole;


    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserRole(String loginUserRole) {
        this.loginUserRole = loginUserRole;
    }

    public String getLoginUserRole() {
        return loginUserRole;
    }
}

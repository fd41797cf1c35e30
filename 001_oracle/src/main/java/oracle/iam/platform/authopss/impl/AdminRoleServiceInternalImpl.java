/*
 * Admin role service variant that inherits all behaviour from AdminRoleServiceImpl but reports
 * that no authorization check is required.
 */
package oracle.iam.platform.authopss.impl;

import oracle.iam.platform.authopss.api.AdminRoleServiceInternal;

public class AdminRoleServiceInternalImpl extends AdminRoleServiceImpl 
    implements AdminRoleServiceInternal {

    private static final long serialVersionUID = 1L;
    
    public boolean isAuthorizationRequired(){
        return false;
    }
}

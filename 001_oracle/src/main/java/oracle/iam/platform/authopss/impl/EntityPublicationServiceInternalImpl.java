/*
 * Entity publication service variant that inherits all behaviour from EntityPublicationServiceImpl
 * but reports that no authorization check is required.
 */
package oracle.iam.platform.authopss.impl;

import oracle.iam.platform.authopss.api.EntityPublicationServiceInternal;

public class EntityPublicationServiceInternalImpl extends EntityPublicationServiceImpl 
    implements EntityPublicationServiceInternal {

    private static final long serialVersionUID = 1L;
    
    public boolean isAuthorizationRequired(){
        return false;
    }
}

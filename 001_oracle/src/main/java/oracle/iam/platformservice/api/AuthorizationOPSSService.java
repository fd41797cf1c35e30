package oracle.iam.platformservice.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.api.AuthorizationService;

/**
 * Authorization service exposed as a service that does not require authentication.
 * 
 */
@Service(unauthenticated = true)
public interface AuthorizationOPSSService extends AuthorizationService {

}

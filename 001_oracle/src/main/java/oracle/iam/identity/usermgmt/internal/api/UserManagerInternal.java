package oracle.iam.identity.usermgmt.internal.api;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.platform.annotations.Service;

/**
 * Server-side view of the user manager, used by handlers, tasks and other services that run
 * inside the server.
 */
@Service
public interface UserManagerInternal extends UserManager {
}

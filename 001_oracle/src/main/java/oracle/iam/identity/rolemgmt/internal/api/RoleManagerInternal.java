package oracle.iam.identity.rolemgmt.internal.api;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.platform.annotations.Service;

/**
 * Server-side view of the role manager, used by handlers, tasks and other services that run
 * inside the server.
 */
@Service
public interface RoleManagerInternal extends RoleManager {
}

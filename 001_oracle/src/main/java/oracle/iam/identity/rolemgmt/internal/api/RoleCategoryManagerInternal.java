package oracle.iam.identity.rolemgmt.internal.api;

import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.platform.annotations.Service;

/**
 * Server-side view of the role category manager, used by other services that run inside the
 * server.
 */
@Service
public interface RoleCategoryManagerInternal extends RoleCategoryManager {
}

package oracle.iam.autoroles.impl;

import oracle.iam.autoroles.api.AutoRolesService;

/**
 * The automatic role management service. Its contract declares no operations, so the service only
 * has to be there: registered, it is handed out by the platform and bound for remote clients like
 * every other service.
 */
public class AutoRolesServiceImpl implements AutoRolesService {
}

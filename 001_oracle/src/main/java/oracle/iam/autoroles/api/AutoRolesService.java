/*
 * Empty service contract for auto roles, marked with the platform Service annotation.
 */
package oracle.iam.autoroles.api;

import oracle.iam.platform.annotations.Service;

@Service
public interface AutoRolesService {
}

/*
 * Same operations as AdminRoleService, marked to be retrieved with a local context.
 */
package oracle.iam.platform.authopss.api;

import oracle.iam.platform.annotations.Service;

@Service(local = true)
public interface AdminRoleServiceInternal extends AdminRoleService {

}

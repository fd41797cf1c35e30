package oracle.iam.identity.orgmgmt.internal.api;

import java.util.List;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.platform.annotations.Service;

/**
 * Server-side view of the organization manager, used by handlers, rules and other services that
 * run inside the server.
 */
@Service
public interface OrganizationManagerInternal extends OrganizationManager {

    /**
     * Returns the keys of the organizations above the given one, up its parent chain. The chain
     * need not contain the given organization itself.
     */
    public List<String> getOrganizationChainForOrg(String orgId);
}

/*
 * Declares how the attributes for a policy check are gathered: one method describes the target
 * resource, the other the requesting user.
 */
package oracle.iam.platform.authopss.plugin;

import java.util.Map;

import oracle.iam.platform.authopss.api.PolicyConstants;

public interface AttributeResolver {

    /**
     * Returns attributes keyed by name for one resource of the given type.
     */
    public Map<String, Object> resolveResourceAttributes(String userName,
                                                         PolicyConstants.Resources resourceType,
                                                         String resourceID)
        throws Exception;

    public Map<String, Object> resolveSubjectAttributes(String userName,
                                                        PolicyConstants.Resources resourceType)
        throws Exception;
}

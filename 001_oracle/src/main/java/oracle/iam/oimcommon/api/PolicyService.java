/*
 * Declares policy lookups: one policy by id, policies for a role or id under a certification
 * creation context, and a map from String keys to attribute definitions.
 */
package oracle.iam.oimcommon.api;

import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.oimcommon.vo.AttributeDefinition;
import oracle.iam.oimcommon.vo.Policy;
import oracle.iam.oimcommon.vo.Role;

public interface PolicyService {

	Policy getPolicyById(Long policyId);

	List<Policy> loadPoliciesByRole(Role role, CertificationCreationContext ctx);

	List<Policy> loadPolicy(Long policyId, CertificationCreationContext ctx);

	Map<String, AttributeDefinition> getAttributeMap(Long attrId, Long roleType);

}

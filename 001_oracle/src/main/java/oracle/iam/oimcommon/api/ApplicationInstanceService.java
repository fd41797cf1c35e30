/*
 * Declares application instance lookups: two filters that narrow a set of instance ids by item
 * risk, and a bulk fetch of instances by id.
 */
package oracle.iam.oimcommon.api;

import java.util.List;
import java.util.Set;

import oracle.iam.oimcommon.vo.ApplicationInstance;

public interface ApplicationInstanceService {
	
	public Set<Long> filterHighItemRiskEndpointIds (Set<Long> appInstToFilter);
	
	public Set<Long> filterHighItemRiskEntitlementEndpointIds (Set<Long> appInstToFilter);

	public List<ApplicationInstance> getApplicationInstancesByIds(List<Long> applicationInstanceIds);
					
}

/*
 * Supplies dependent entity IDs per parent entity ID, for many parents or for one, and names the
 * dependent entities' type.
 */
package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IDependentDataProvider extends Serializable {
	
	public Map<String, Set<String>> getDependentData(List<String> parentEntityIds);
	public Set<String> getDependentData(String parentEntityId);
	public PolicyConstants.Resources getDependentEntityType();
}

/*
 * Stores a map from parent entity ID to dependent IDs and a dependent entity type, set through the
 * setters and handed back by the lookup methods.
 */
package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BasicDependentDataProvider implements IDependentDataProvider, Serializable {
	private Map<String, Set<String>> dependentData;
	private PolicyConstants.Resources dependentEntityType;
	/**
	 * @param dependentData the dependentData to set
	 */
	public void setDependentData(Map<String, Set<String>> dependentData) {
		this.dependentData = dependentData;
	}
	/**
	 * @param dependentEntityType the dependentEntityType to set
	 */
	public final void setDependentEntityType(PolicyConstants.Resources dependentEntityType) {
		this.dependentEntityType = dependentEntityType;
	}
	@Override
	public Map<String, Set<String>> getDependentData(List<String> parentEntityIds) {
		
		// Ignores parentEntityIds and returns the whole stored map.
		return dependentData;
	}
	@Override
	public Set<String> getDependentData(String parentEntityId) {
		// setDependentData must be called first; a parent ID with no entry yields null.
		return dependentData.get(parentEntityId);
	}
	@Override
	public PolicyConstants.Resources getDependentEntityType() {
		return dependentEntityType;
	}
	
	
}

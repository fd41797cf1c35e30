/*
 * Mutable holder of role changes. rolesToAdd maps a Long to a set of Longs, and rolesToDelete maps
 * a Long to a single Long. Both start as empty HashMaps, and the getters hand back the live maps.
 */
package oracle.iam.autoroles.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RoleChanges {

	Map<Long, Set<Long>> rolesToAdd = new HashMap<Long, Set<Long>>();
	Map<Long, Long> rolesToDelete = new HashMap<Long, Long>();

	public Map<Long, Set<Long>> getRolesToAdd() {
		return rolesToAdd;
	}

	public void setRolesToAdd(Map<Long, Set<Long>> rolesToAdd) {
		this.rolesToAdd = rolesToAdd;
	}

	public Map<Long, Long> getRolesToDelete() {
		return rolesToDelete;
	}

	public void setRolesToDelete(Map<Long, Long> rolesToDelete) {
		this.rolesToDelete = rolesToDelete;
	}

}

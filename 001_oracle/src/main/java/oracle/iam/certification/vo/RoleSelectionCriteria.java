package oracle.iam.certification.vo;

/**
 * Search criteria for the selection of roles.
 */

public class RoleSelectionCriteria extends BasicSelectionCriteria {
	
	/**
	 * Fixes the criteria type to role; callers cannot choose another type.
	 */
	public RoleSelectionCriteria() {
		super (Constants.SELECTION_CRITERIA_TYPE_ROLE); 		
	}

}

/*
 * Selection criteria preset to the user type through the base-class constructor.
 */
package oracle.iam.certification.vo;

public class UserSelectionCriteria extends BasicSelectionCriteria {

	public UserSelectionCriteria() {
		super(Constants.SELECTION_CRITERIA_TYPE_USER);
	}
}

package oracle.iam.reconciliation.config.vo;

/**
 * Enumeration to indicate the Change types to be used
 * while entering data into staging table.
 * 
 */
public enum ChangeType {

	/**
	 * DELETE, REGULAR and CHANGELOG name the kinds of change made to staging table data.
	 */
	DELETE,
	REGULAR,
	CHANGELOG
}

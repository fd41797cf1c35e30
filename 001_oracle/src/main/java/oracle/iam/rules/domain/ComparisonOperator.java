/*
 * Tells an atomic element whether to test for equality or inequality.
 */
package oracle.iam.rules.domain;

public enum ComparisonOperator {
	EQUALS, NOT_EQUALS
}

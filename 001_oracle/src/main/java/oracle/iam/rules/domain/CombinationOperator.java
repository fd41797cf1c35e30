/*
 * How Rule joins its elements: AND needs all, OR needs one.
 */
package oracle.iam.rules.domain;

public enum CombinationOperator {
        AND, OR
}

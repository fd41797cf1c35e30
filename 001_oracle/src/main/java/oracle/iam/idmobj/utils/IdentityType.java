/*
 * Enumerates exactly two identity kinds, USER and ROLE, with no behavior.
 */
package oracle.iam.idmobj.utils;

public enum IdentityType {
	USER, ROLE
}

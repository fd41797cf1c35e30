/*
 * Shared string constants: an auto-role label and a key named NEW_USER_STATE.
 */
package oracle.iam.autoroles.utils;

public class Constants {

	public static final String AUTO_ROLES = "Auto Role Management";

	public static final String NEW_USER_STATE = "NEW_USER_STATE";

}

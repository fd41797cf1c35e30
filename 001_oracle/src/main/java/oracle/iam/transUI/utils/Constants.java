/*
 * Two string keys for old and new user state; the old key's value is CURRENT_USER.
 */
package oracle.iam.transUI.utils;

public class Constants {
  public static final String OLD_USER_STATE = "CURRENT_USER"; 
  public static final String NEW_USER_STATE = "NEW_USER_STATE";
}

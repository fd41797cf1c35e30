/*
 * Pairs a resource name with its ID, unchangeable after construction; PasswordPolicyDeterminer
 * falls back to the policy assignments of the OIM_RESOURCE name.
 */
package oracle.iam.passwordmgmt.domain.determination;

public class Resource {
  private String resourceID;
  private String resourceName;
  public static final String OIM_RESOURCE="Xellerate User" ;

  /**
   * Leaves both fields null, so toString prints "null" for each.
   */
  public Resource () {

  }

  public Resource (String resourceName, String resourceID) {
    this.resourceName = resourceName;
    this.resourceID = resourceID;
  }

  public String getName () {
    return resourceName;
  }

  public String getID () {
    return resourceID;
  }

  @Override
  public String toString () {
    return "RESOURCE_ID="+resourceID+",RESOURCE_NAME="+resourceName;
  }
}

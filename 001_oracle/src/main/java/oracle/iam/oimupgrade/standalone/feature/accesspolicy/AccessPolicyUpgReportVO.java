/*
 * Holds one row of the access policy upgrade report: the policy and resource object names, a DNLA
 * flag, and whether the revoke flag update ran.
 */
package oracle.iam.oimupgrade.standalone.feature.accesspolicy;

/**
 * Access Policy Report Value Object
 */

public class AccessPolicyUpgReportVO
{

  private String policyName = "";
  private String resourceObjectName = "";

  /*
   * Status of DNLA 0 : No Fix Needed 1: Fix Needed
   */
  private String dnlaFlag = "";

  /**
   * Stays "false" unless upgradeRN ran the database update for this policy object, so rows left
   * unchanged because their rnla was 0 keep it.
   */
  private String upgSuccess = "false";

  public String getPolicyName()
  {
    return policyName;
  }

  public void setPolicyName(String polName)
  {
    policyName = polName;
  }

  public String getResourceObjectName()
  {
    return resourceObjectName;
  }

  public void setResourceObjectName(String objName)
  {
    resourceObjectName = objName;
  }

  public String getDnlaFlag()
  {

    return dnlaFlag;
  }

  public void setDnlaFlag(String dnlaFlag)
  {
    this.dnlaFlag = dnlaFlag;
  }

  public String getUpgSuccess()
  {
    return upgSuccess;
  }

  public void setUpgSuccess(String upgSuccess)
  {
    this.upgSuccess = upgSuccess;
  }

}

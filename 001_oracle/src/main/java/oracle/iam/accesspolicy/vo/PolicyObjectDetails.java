package oracle.iam.accesspolicy.vo;

import java.util.Iterator;
import java.util.Set;

/**
 * Helper class for recording the details of the Policy-Object association
 */
public class PolicyObjectDetails
{
  // variables for policy details information of the object
  private String objectKey;
  private String objectName;
  private String objActionInapplicable;
  private String allowAllOrgs;
  private String allowMultipleInstance;
  private String deniedByPolicy;

  private String policyKey;
  private String policyName;
  private String priority;
  private String approvalRequired;
  private Set<String> discriminatorAttributes;

  /**
  * Complete constructor
  * @param policyKey               - Policy key
  * @param policyName              - Policy Name
  * @param policyPriority          - Policy Priority
  * @param approvalRequired        - Policy require approval
  * @param resActionInapplicable   - Policy Object Action Inapplicable
  * @param objKey                  - Object Identifier
  * @param objName                 - Object Name
  * @param allowOrgs               - Is Object allowed for all orgs
  * @param allowMultiple           - Does Object allow multiple instances
  * @param discriminatorAttributes - Discriminator attributes
  * @param deniedByPolicy          - Flag indicating if the object-policy assoc is denied
   */
  public PolicyObjectDetails(String policyKey, String policyName, String policyPriority, String approvalRequired,
                             String resActionInapplicable, String objKey, String objName, String allowOrgs, 
			     String allowMultiple, Set<String> discriminatorAttributes, String deniedByPolicy)
  {
    // The ten-argument constructor runs first, so the discriminator set is the only field this
    // constructor adds.
    this(policyKey, policyName, policyPriority, approvalRequired, resActionInapplicable, 
                    objKey, objName, allowOrgs, allowMultiple, deniedByPolicy);
    // The caller's set is stored as is, not copied, so later changes to it show through this
    // object.
    this.discriminatorAttributes = discriminatorAttributes;
  }

 /**
  * Constructor
  * @param policyKey - Policy Key
  * @param policyName - Policy Name
  * @param policyPriority - Policy Priority
  * @param approvalRequired - Policy Approval info
  * @param resActionInapplicable - Policy Object Action Inapplicable
  * @param objKey - object identifier
  * @param objName - Object Name
  * @param allowOrgs - Is Object allowed for all orgs
  * @param allowMultiple - Does Object allow multiple instances
  * @param deniedByPolicy - flag indicator if this object - policy association is denied
   */
  public PolicyObjectDetails(String policyKey, String policyName, String policyPriority, String approvalRequired,
                             String resActionInapplicable, String objKey, String objName, String allowOrgs, 
			     String allowMultiple, String deniedByPolicy)
  {
    // Every value is kept as the raw String passed in; nothing here parses flags or priority, and
    // null is accepted for any field.
    this.policyKey     = policyKey;
    this.policyName    = policyName;
    this.priority      = policyPriority;
    this.approvalRequired = approvalRequired;
    this.objActionInapplicable = resActionInapplicable;
    this.objectKey    = objKey;
    this.objectName    = objName;
    this.allowAllOrgs  = allowOrgs;
    this.allowMultipleInstance = allowMultiple;
    this.deniedByPolicy = deniedByPolicy;
  }

  /**
   * Getter for objectName variable
   * @return String - String holds the object name
   */
  public String getObjectName()
  {
    return objectName;
  }

  /**
   * Setter for objectName variable
   * @param objectName - String holds the object name
   */
  public void setObjectName(String objectName)
  {
    this.objectName = objectName;
  }

  /**
   * Getter for objActionInapplicable variable
   * @return String - String holds the Object Action Inapplicable
   */
  public String getObjActionInapplicable()
  {
    return objActionInapplicable;
  }

  /**
   * Setter for objActionInapplicable variable
   * @param objActionInapplicable - String holds the Object Action Inapplicable
   */
  public void setObjActionInapplicable(String objActionInapplicable)
  {
    this.objActionInapplicable = objActionInapplicable;
  }

  /**
   * Getter for allowAllOrgs variable
   * @return String - String holds the allowAllOrgs variable
   */
  public String getObjectAllowedForAllOrgs()
  {
    return allowAllOrgs;
  }

  /**
   * Setter for allowAllOrgs variable
   * @param allowAllOrgs - String holds the allowAllOrgs variable
   */
  public void setObjectAllowedForAllOrgs(String allowAllOrgs)
  {
    this.allowAllOrgs = allowAllOrgs;
  }

  /**
   * Getter for allowMultipleInstance variable
   * @return String - String holds the allowMultipleInstance variable
   */
  public String getAllowMultipleObjectInstances()
  {
    // This is stored from the allowMultiple constructor argument.
    return this.allowMultipleInstance;
  }

  /**
   * Setter for allowMultipleInstance variable
   * @param allowMultipleInstance - String holds the allowMultipleInstance variable
   */
  public void setAllowMultipleObjectInstances(String allowMultipleInstance)
  {
    this.allowMultipleInstance = allowMultipleInstance;
  }

  /**
   * Getter for policyKey variable
   * @return String - String holding the policyKey
   */
  public String getPolicyKey()
  {
    return this.policyKey;
  }

  /**
   * Setter for policyKey variable
   * @param policyKey - String holding the policyKey
   */
  public void setPolicyKey(String policyKey)
  {
    this.policyKey = policyKey;
  }

  /**
   * Getter for policyName variable
   * @return String - String holding the policyName
   */
  public String getPolicyName()
  {
    return policyName;
  }

  /**
   * Setter for policyName variable
   * @param policyName - String holding the policyName
   */
  public void setPolicyName(String policyName)
  {
    this.policyName = policyName;
  }

  /**
   * Getter for policyPriority variable
   * @return String-  String holding the policyPriority
   */
  public String getPolicyPriority()
  {
    // Priority stays a String, so any ordering between policies must parse it elsewhere.
    return this.priority;
  }

  /**
   * Setter for policyPriority variable
   * @param policyPriority - String holding the policyPriority
   */
  public void setPolicyPriority(String policyPriority)
  {
    this.priority = policyPriority;
  }

  /**
   * Getter for discriminatorAttributes
   * @return Set - Set holding the discriminator attributes
   */
  public Set getDiscriminatorAttributes()
  {
    // This returns the stored set itself, or null when the ten-argument constructor was used and
    // no setter was called.
    return discriminatorAttributes;
  }

  /**
   * Setter for discriminatorAttributes
   * @param discriminatorAttributes - Set holding the discriminator attributes
   */
  public void setDiscriminatorAttributes(Set<String> discriminatorAttributes)
  {
    this.discriminatorAttributes = discriminatorAttributes;
  }

  /**
   * Getter for object key
   * @return String - String holding the object Key
   */
  public String getObjectKey()
  {
    return this.objectKey;
  }


  /**
   * Setter for objectKey variable
   * @param objectKey - String holding the objectKey
   */
  public void setObjectKey(String objectKey)
  {
    this.objectKey = objectKey;
  }

  /**
   * Getter for approvalRequired variable
   * @return String - String holding approvalRequired details
   */
  public String getApprovalRequired()
  {
    return this.approvalRequired;
  }

  /**
   * Setter for approvalRequired variable
   * @param approvalRequired - String holding approvalRequired details
   */
  public void setApprovalRequired(String approvalRequired)
  {
    this.approvalRequired = approvalRequired;
  }

  /**
   * Getter for deniedByPolicy variable
   * @return String - String holding deniedByPolicy details
   */
  public String getDeniedByPolicy()
  {
    return this.deniedByPolicy;
  }

  /**
   * Setter for deniedByPolicy variable
   * @param deniedByPolicy - String holding deniedByPolicy details
   */
  public void setDeniedByPolicy(String deniedByPolicy)
  {
    this.deniedByPolicy = deniedByPolicy;
  }
  
  /**
   * Overrides the base class's method.
   */
  public String toString()
  {
    // Object key, approval and denial fields are left out of this text.
    StringBuffer buf = new StringBuffer();

    buf.append("OBJ_NAME=" + this.objectName + ", ");
    // objActionInapplicable is printed under the POP_REVOKE label, which differs from the field
    // name.
    buf.append("POP_REVOKE=" + this.objActionInapplicable + ", ");
    buf.append("OBJ_ALLOW_ALL=" + this.allowAllOrgs + ", ");
    buf.append("OBJ_ALLOW_MULTIPLE=" + this.allowMultipleInstance + ", ");
    buf.append("POL_KEY=" + this.policyKey + ", ");
    buf.append("POL_NAME=" + this.policyName + ", ");
    buf.append("POL-PRIORITY=" + this.priority + ", ");
    // The braces section is written only for a non-null, non-empty set; otherwise the text ends
    // with the priority and a trailing ", ".
    if ((discriminatorAttributes != null) && (discriminatorAttributes.size() > 0))
    {
      Iterator<String> it = discriminatorAttributes.iterator();
      String discAttribute ;
      buf.append("discriminatorFields = {");
      while (it.hasNext())
      {
        discAttribute = it.next();
        buf.append(discAttribute);
        // A comma goes only between elements, so {a,b} has no trailing separator. The order
        // follows the set's iterator.
        if (it.hasNext())
        {
          buf.append(",");
        }
      }
      buf.append("}");
    }
    return buf.toString();
  }
 

}

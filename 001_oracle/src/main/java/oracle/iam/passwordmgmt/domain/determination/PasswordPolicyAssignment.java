/*
 * Holds one password policy assignment: a policy ID, a rule ID and an integer priority. These are
 * set by the three-argument constructor and read through getters. The no-argument constructor
 * leaves the strings null and the priority 0. The natural ordering compares priority alone, so
 * sorting a list of assignments puts the lowest priority number first.
 */
package oracle.iam.passwordmgmt.domain.determination;

/**
 * This is POJO class representing the Password Assignment entity.
 */
public class PasswordPolicyAssignment
  implements Comparable<PasswordPolicyAssignment>
{
    /**-------------------------------------------------------------------------------------------------------------
     *     CLASS DATA MEMBERS
     ---------------------------------------------------------------------------------------------------------------*/

    private String passwordPolicyID;
    private String ruleID;
    private String resourceID;
    /**
     * Only compareTo orders by this value, and smaller numbers sort earlier.
     */
    private int    priority;

    /**-------------------------------------------------------------------------------------------------------------
     *     CLASS INITIALIZATION
     ---------------------------------------------------------------------------------------------------------------*/

    public PasswordPolicyAssignment()
    {

    }

    /**
     * resourceID is not set here, so it keeps its default of null.
     */
    public PasswordPolicyAssignment(String passwordPolicyID, String ruleID, int priority)
    {
        this.passwordPolicyID = passwordPolicyID;
        this.ruleID = ruleID;
        this.priority = priority;
    }

    /**-------------------------------------------------------------------------------------------------------------
     *     IMPLEMENTATION
     ---------------------------------------------------------------------------------------------------------------*/

    public String getPasswordPolicyID()
    {
        return passwordPolicyID;
    }

    public String getRuleID()
    {
        return ruleID;
    }

    public int getPriority()
    {
        return priority;
    }

    @Override
    public String toString()
    {
        return "PasswordPolicyAssignment [passwordPolicyID=" + passwordPolicyID + ", priority=" + priority + ", resourceID=" + resourceID + ", ruleID=" + ruleID + "]";
    }

   /**
    * Orders assignments by ascending priority.
    */
    @Override
    public int compareTo(PasswordPolicyAssignment other)
    {
        // Subtracting gives the sign of the order. For priorities 1 and 3 the result is -2, so the
        // priority-1 assignment sorts first. Equal priorities give 0, so compareTo treats them as
        // equal whatever their IDs.
        return this.priority - other.priority;
    }
}

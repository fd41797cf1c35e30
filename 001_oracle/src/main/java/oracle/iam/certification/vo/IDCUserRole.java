/*
 * Role line item under a user, adding a single Integer risk value for the user's role to what
 * IDCRole carries.
 */
package oracle.iam.certification.vo;

public class IDCUserRole extends IDCRole
{
    Integer userRoleItemRisk;

    public IDCUserRole()
    {

    }

    public void setUserRoleItemRisk(Integer risk)
    {
        userRoleItemRisk = risk;
    }

    public Integer getUserRoleItemRisk()
    {
        return userRoleItemRisk;
    }

}

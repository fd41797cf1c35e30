/*
 * Remote-side form of the seeding contract: each method mirrors a SeedOIMDataInLDAP operation with
 * an extra trailing String context. SeedOIMDataInLDAPDelegate fills that context from
 * ContextManager.wrapContext, so implementations receive the caller's serialized platform context.
 */
package oracle.iam.oimtoldap.api;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;

public abstract interface SeedOIMDataInLDAPExtended
{
  /**
   * The context argument is null when the client could not wrap its context.
   */
  public abstract void createUserInLDAPx(String userKey, boolean flag, String context)
    throws LDAPUserCreationException;

  public abstract void createRoleInLDAPx(String roleKey, boolean flag, String context)
    throws LDAPRoleCreationException;

  public abstract void addRoleMembershipInLDAPx(String memberKey, String roleKey, boolean flag, String context)
    throws LDAPRoleMembershipCreationException;

  public abstract void addRoleHierarchyInLDAPx(String roleKey, String relatedRoleKey, boolean flag, String context)
    throws LDAPRoleHierarchyCreationException;
}

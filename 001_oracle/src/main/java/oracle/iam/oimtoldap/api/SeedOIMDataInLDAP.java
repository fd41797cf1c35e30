/*
 * Declares a service contract for writing users, roles, role memberships and role hierarchy links
 * into LDAP, each identified by string keys plus a boolean flag. Each operation reports failure
 * through its own checked exception, so callers can tell which kind of seeding failed.
 */
package oracle.iam.oimtoldap.api;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.platform.annotations.Service;

@Service
public abstract interface SeedOIMDataInLDAP
{
  public abstract void createUserInLDAP(String userKey, boolean flag)
    throws LDAPUserCreationException;

  public abstract void createRoleInLDAP(String roleKey, boolean flag)
    throws LDAPRoleCreationException;

  /**
   * Links the member identified by memberKey to the role identified by roleKey; failure surfaces
   * as LDAPRoleMembershipCreationException.
   */
  public abstract void addRoleMembershipInLDAP(String memberKey, String roleKey, boolean flag)
    throws LDAPRoleMembershipCreationException;

  /**
   * Records a relation between two roles; the order of roleKey and relatedRoleKey is passed
   * through unchanged to implementations.
   */
  public abstract void addRoleHierarchyInLDAP(String roleKey, String relatedRoleKey, boolean flag)
    throws LDAPRoleHierarchyCreationException;
}

/*
 * Pairs one IDCUser with one IDCAccountAttributeAndRoleWrapper in a serializable domain object, so
 * the two can be passed around together. Both are stored as the references given, with no copying
 * and no check that the attribute and role data belong to that user.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;

import oracle.iam.certification.vo.base.AbstractDomainObject;

public class IDCUserAccountAttributeAndRoleWrapper extends AbstractDomainObject implements Serializable
{
  @SuppressWarnings("compatibility:-4923469150097373780")
  private static final long serialVersionUID = 1L;

  private IDCAccountAttributeAndRoleWrapper idcAccountAttributeAndRoleWrapper;
  private IDCUser idcUser;
  
  public IDCUserAccountAttributeAndRoleWrapper()
  {
    super();
  }

  public void setIdcAccountAttributeAndRoleWrapper(IDCAccountAttributeAndRoleWrapper idcAccountAttributeAndRoleWrapper)
  {
    this.idcAccountAttributeAndRoleWrapper = idcAccountAttributeAndRoleWrapper;
  }

  public IDCAccountAttributeAndRoleWrapper getIdcAccountAttributeAndRoleWrapper()
  {
    return idcAccountAttributeAndRoleWrapper;
  }

  public void setIdcUser(IDCUser idcUser)
  {
    this.idcUser = idcUser;
  }

  public IDCUser getIdcUser()
  {
    return idcUser;
  }
}

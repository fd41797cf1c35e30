/*
 * Declares access checks for a logged-in user. Enums name the entity kinds and the operations, and
 * two holder classes pair an entity with an operation, adding an attribute name for attribute
 * checks. Four boolean methods answer whether the user may act. Implementations such as DemoAcl
 * match the holders' fields by enum constant name against configured permissions.
 */
package oracle.iam.platform.utils.security;

/**
 * AccessControl is the interface which can be implemented to define the ACLs.
 */
public interface AccessControl {

  public enum ACLEntity{
      USER,
      GROUP,
      ORGANIZATION,
      TASKS,
      RESOURCE_ENTITY,
      ROLE_ENTITY}


  /**
   * Shares its constant names with ACLEntityOperation but in a different order; matching is done
   * by name, so ordinals do not affect results.
   */
  public enum ACLAttributeOperation{CREATE,
    VIEW,DELETE,
      SEARCH, FILTER, MODIFY,
      DISABLE, ENABLE, LOOKUP,
      STATUS, DEACTIVATE,
      ACTIVATE, SELECT,
      BROWSE, LISTUSERS,
      REVOKE_RESOURCE,
 VIEW_RESOURCE ,
PROVISION_RESOURCE,
 LOCK ,
 UNLOCK ,
 CHANGE_PASSWORD,
 ADD_ROLE,
 REMOVE_ROLE,
 BROWSE_USERS_BY_MANAGER,
 BROWSE_USERS_BY_ORGANIZATION_RESULT,
 BROWSE_ORGANIZATION_RESULT
}
  public enum ACLEntityOperation{
      CREATE,
      VIEW,
      MODIFY,
      DELETE,
      SEARCH, FILTER,
      DISABLE, ENABLE, LOOKUP,
      STATUS, DEACTIVATE,
      ACTIVATE, SELECT,
      BROWSE, LISTUSERS,
      REVOKE_RESOURCE,
 VIEW_RESOURCE ,
PROVISION_RESOURCE,
 LOCK ,
 UNLOCK ,
 CHANGE_PASSWORD,
 ADD_ROLE,
 REMOVE_ROLE,
 BROWSE_USERS_BY_MANAGER,
 BROWSE_USERS_BY_ORGANIZATION_RESULT,
 BROWSE_ORGANIZATION_RESULT
}
  /**
   * Fields are package-private, so only this package reads them; being nested in an interface, the
   * class is implicitly static and needs no enclosing instance.
   */
  public class ACLOperationOnEntity{
      ACLEntity entity;
      ACLEntityOperation operation;

    public ACLOperationOnEntity(ACLEntity e, ACLEntityOperation o){
        entity=e;
        operation=o;
    }
  }
  public class ACLOperationOnAttribute{
      String attr;
      ACLEntity entity;
      ACLAttributeOperation operation;

    public ACLOperationOnAttribute(ACLEntity e, ACLAttributeOperation o, String attr){
        this.attr=attr;
        entity=e;
        operation=o;
    }
  }
  public class Entity{}
  public boolean canManageService(String loggedInUser,  ACLEntity entity);
  public boolean isAllowedOperationOnEntity(String loggedInUser,ACLOperationOnEntity o);
  public boolean isAllowedOperationOnTargetEntity(String loggedInUser, String targetUser,ACLOperationOnEntity o);
  public boolean hasAccessOnAttribute(String loggedInUser, String targetUser,  ACLOperationOnAttribute o);
}

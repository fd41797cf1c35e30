package oracle.iam.identity.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.orgmgmt.impl.Result;
import oracle.iam.platform.utils.security.AccessControl;
import oracle.iam.platform.utils.security.DemoAcl;

/**
 The Class AccessUtils cover the check APIs used to perform access checks
 */
public class AccessUtils {
  
  /**
   Checks if is allowed operation on entity.
  
   @param requesterKey the requester key
   @param entityId the entity id
   @param oper the oper
  
   @return true, if is allowed operation on entity
   */
  public final static boolean checkOperationAccess(String requesterKey,
                                                   String entityId,
                                                   String oper){
    // Get the security context from the principal
    AccessControl acl = DemoAcl.getSecurityContext();
    
    // Specify the entity
    AccessControl.ACLEntity entity = null;
    
    // Matching is case-insensitive, so "user" and "User" both select USER. Any other value leaves
    // entity null, and that null is passed on into the ACL operation.
    if (entityId.equalsIgnoreCase("USER")){
      entity = AccessControl.ACLEntity.USER;
    } else if (entityId.equalsIgnoreCase("ORGANIZATION")){
      entity = AccessControl.ACLEntity.ORGANIZATION;
    }
    
    // Specify the operation
    AccessControl.ACLEntityOperation operation =
      AccessControl.ACLEntityOperation.valueOf(AccessControl.ACLEntityOperation.class,
                                               oper);
    
    // Build the ACL operation on an entity
    AccessControl.ACLOperationOnEntity aclOp =
      new AccessControl.ACLOperationOnEntity(entity,
                                             operation);
    
    // The result depends only on the requester, entity type and operation; no particular target
    // instance is checked here.
    return acl.isAllowedOperationOnEntity(requesterKey,
                                          aclOp);
  }
  
  /**
   Checks if is allowed attribute level.
  
   @param requesterKey the requester key
   @param oper the oper
   @param targetEntity the target entity
   @param attributes the attribute names
  
   @return the result
   */
    public final static Result checkAttributeAccess(String requesterKey, String oper, 
                                                    String targetEntity, 
                                                    HashMap<String, Object> attributes){
      // Only the map keys are checked; the values are ignored. An empty map yields a successful
      // Result with no failed attributes.
      Set<String>  attrs = attributes.keySet();
      return checkAttributeAccess(requesterKey, oper, 
              targetEntity, attrs);
  }

  /**
   Checks if is allowed operation on entity.
  
   @param requesterKey the requester key
   @param entityId the entity id
   @param target the target
   @param oper the operation
  
   @return true, if is allowed operation on entity
   */
  public final static boolean checkOperationAccessForUser(String requesterKey,
                                                          String entityId,
                                                          String target,
                                                          String oper){
    // Get the security context from the principal
    AccessControl acl = DemoAcl.getSecurityContext();
    
    // Specify the entity
    AccessControl.ACLEntity entity = null;
    
    // Same entity mapping as checkOperationAccess: case-insensitive, and anything other than USER
    // or ORGANIZATION leaves entity null.
    if (entityId.equalsIgnoreCase("USER")){
      entity = AccessControl.ACLEntity.USER;
    } else if (entityId.equalsIgnoreCase("ORGANIZATION")){
      entity = AccessControl.ACLEntity.ORGANIZATION;
    }
    
    // Specify the operation
    AccessControl.ACLEntityOperation operation =
      AccessControl.ACLEntityOperation.valueOf(AccessControl.ACLEntityOperation.class,
                                               oper);
    
    // Build the ACL operation on an entity
    AccessControl.ACLOperationOnEntity aclOp =
      new AccessControl.ACLOperationOnEntity(entity,
                                             operation);
    
    // Unlike checkOperationAccess, this check is scoped to the given target instance.
    return acl.isAllowedOperationOnTargetEntity(requesterKey,target,aclOp);
  }
  /**
   Checks if the logged in user is authorized to modify this attributes for user specified user key. 
   Returns a list containing the attributes for which the loggedin user does not have permissions. 
   A empty list if the modify is allowed on all attributes. 
  
   @param requesterKey the requester key
   @param entityId the entity id
   @param target the target
   @param oper the operation like, MODIFY
   @param attrs the set of attribute names
   * @return the attribute names for which the access is denied
  */
  public final static HashSet<String> checkAttributeAccess(String requesterKey, String entityId, 
      String target, 
      String oper,
      Set<String>  attrs){

    // Get the security context from the principal
    AccessControl acl = DemoAcl.getSecurityContext();

    // Specify the entity
    AccessControl.ACLEntity entity = null;

    // Case-insensitive match; an unrecognised entityId leaves entity null for every attribute
    // check below.
    if (entityId.equalsIgnoreCase("USER")){
      entity = AccessControl.ACLEntity.USER;
    } else if (entityId.equalsIgnoreCase("ORGANIZATION")){
      entity = AccessControl.ACLEntity.ORGANIZATION;
    }

    // Specify the operation
    AccessControl.ACLAttributeOperation operation =
    AccessControl.ACLAttributeOperation.valueOf(AccessControl.ACLAttributeOperation.class,oper);
    // Collects denied attribute names as the caller passed them, not in upper case. An empty attrs
    // set returns an empty set, meaning nothing was denied.
    HashSet<String> invalidAttrs = new HashSet<String>();
    boolean hasAccess = false;
    for(String attr: attrs){
    // The attribute name is upper-cased only for the ACL lookup, so "email" and "EMAIL" resolve to
    // the same rule.
    AccessControl.ACLOperationOnAttribute aclOpAttr =
    new AccessControl.ACLOperationOnAttribute(entity,operation,attr.toUpperCase());
    // returns whether logged in user is authorized on target entity and attribute
    hasAccess = acl.hasAccessOnAttribute(requesterKey,target,aclOpAttr);
    // Denied attributes are collected and the loop continues, so the caller gets every denied name
    // rather than only the first.
    if(hasAccess ==false) invalidAttrs.add(attr);
    }
    return invalidAttrs;
    
  }
  /**
   Checks if the logged in user is authorized to modify with the access operation for specified attribute for specified user key. 
  
   @param requesterKey the requester key
   @param entityId the entity id
   @param target the user key for whom this is to be checked.
   @param oper the operation like, MODIFY
   @param attr the attribute name to be checked for
   * @return the boolean value whether the privs on user global attribute are true or false.
  */
  public final static boolean checkAttributeAccess(String requesterKey, String entityId, 
      String target, 
      String oper,
      String  attr){

    // Get the security context from the principal
    AccessControl acl = DemoAcl.getSecurityContext();

    // Specify the entity
    AccessControl.ACLEntity entity = null;

    // Case-insensitive match; any other entityId leaves entity null in the attribute operation.
    if (entityId.equalsIgnoreCase("USER")){
      entity = AccessControl.ACLEntity.USER;
    } else if (entityId.equalsIgnoreCase("ORGANIZATION")){
      entity = AccessControl.ACLEntity.ORGANIZATION;
    }

    // Specify the operation
    AccessControl.ACLAttributeOperation operation =
    AccessControl.ACLAttributeOperation.valueOf(AccessControl.ACLAttributeOperation.class,oper);
    boolean hasAccess = false;
    // The attribute is upper-cased to match the set-based overload, so the two overloads agree for
    // any casing of the name.
    AccessControl.ACLOperationOnAttribute aclOpAttr =
    new AccessControl.ACLOperationOnAttribute(entity,operation,attr.toUpperCase());
    // returns whether logged in user is authorized on target entity and attribute
    hasAccess = acl.hasAccessOnAttribute(requesterKey,target,aclOpAttr);
    // True only if the requester holds the operation on this attribute of this target.
    return hasAccess;
    
  }
  /**
   * Checks Whether the currently logged in user is authorized to create user or organization
   * @param requesterKey - the logged in user for whom this check is to be performed.
   * @param entity - the constant representing entity type, USER or ORGANIZATION for which check is to be performed.
   * @return value whether the currently logged in user can create user or organization.
   */
  public final static boolean canManageService(String requesterKey, String entity){
    // Get the security context from the principal
    AccessControl acl = DemoAcl.getSecurityContext();
    
    // Specify the entity
    AccessControl.ACLEntity aclEntity =
    AccessControl.ACLEntity.valueOf(AccessControl.ACLEntity.class, entity);
    
    //check if the actor is allowed to create
  boolean  canManage = acl.canManageService(requesterKey, aclEntity);
    
    // The entity string must match an ACLEntity constant name exactly, with the same case, because
    // Enum.valueOf is case-sensitive. Any other value throws IllegalArgumentException before the
    // ACL is consulted.
    return canManage;
  }
  
  /**
   Checks if the logged in user is allowed to modify the specified list of attributes.
  
   @param requesterKey the requester key
   @param oper the operation that is being performed on the attribute
   @param targetEntity the target entity
   @param attributes the attribute names
  
   @return the Result object containing success or failure status for operation and also the list of failed attributes
   */
    public final static Result checkAttributeAccess(String requesterKey, String oper,String targetEntity, Set<String> attributes){
          // Get the security context from the principal
          AccessControl acl = DemoAcl.getSecurityContext();
          // Specify the entity
          AccessControl.ACLEntity entity = AccessControl.ACLEntity.ORGANIZATION;
          
          // Specify the operation
          AccessControl.ACLAttributeOperation attrOperation =
              AccessControl.ACLAttributeOperation.valueOf(AccessControl.ACLAttributeOperation.class,
                                                          oper);
          // The entity is always ORGANIZATION here, whatever targetEntity names. Unlike the other
          // overloads, attribute names are passed without upper-casing.
          AccessControl.ACLOperationOnAttribute aclOpAttr = null;
          Iterator<String> iter =  attributes.iterator();
          boolean allowed = false;
          Result result = null;
          // An empty attribute set is treated as allowed, with an empty failure list, and no ACL
          // call is made.
          if(attributes.size() ==0){
             result = new Result(true ,new ArrayList<String>());
          }else{
              List<String> attributesFailed = new ArrayList<String>();
              while(iter.hasNext()){
                  String attribute = iter.next();
                  aclOpAttr =
                      new AccessControl.ACLOperationOnAttribute(entity,
                                                                attrOperation,
                                                                attribute);
                  boolean attributeAllowed = acl.hasAccessOnAttribute(requesterKey,
                                                        targetEntity,
                                                        aclOpAttr);
                  if (!attributeAllowed){
                      attributesFailed.add(attribute);
                  }
              }
              // Allowed only when every attribute passed; the Result carries all failures in
              // iteration order.
              allowed = attributesFailed.isEmpty();
              result = new Result(allowed, attributesFailed);
          }
          return result;
  }
}

/*
 * Answers access checks from permissions loaded once from the SecurityContext.xml resource beside
 * this class. getSecurityContext builds the single instance, whose constructor collects three
 * kinds of permission element into one list. Each check walks that list in order and takes the
 * first permission whose operator equals the logged-in user, whose kind fits the check and whose
 * names match the request. It returns true only when that permission's grant is "Allow"; when
 * nothing matches, the answer is true.
 */
package oracle.iam.platform.utils.security;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import oracle.iam.platform.utils.Xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <pre>
 * AccessControl reference implementation
 * </pre>
 * Permissions are read from SecurityContext.xml; anything not covered by a
 * matching permission is allowed by default.
 */
public class DemoAcl implements AccessControl {
  List<Permission> permissions;
  private static DemoAcl inst=null;

  private DemoAcl(Element elem){
    Element permissionElem = Xml.getElement(elem, "Permissions", Element.class);
    // Elements with these three names become the matching Permission subclass, kept in document
    // order; the check methods depend on this order because the first match wins.
    permissions = Xml.getElements(permissionElem,
                          new String[] {"EntityTypePermission",
                                        "OperationTypePermission", "AttributePermission"},
                          new Class[] {EntityTypePermission.class,
                                        OperationTypePermission.class, AttributePermission.class});
  }

  /**
   * Lazy, synchronized singleton. A missing resource returns null without caching anything, so
   * later calls look again. Any failure while reading or parsing is rethrown unchecked and leaves
   * inst unset.
   */
  public static synchronized AccessControl getSecurityContext(){
    if(inst==null){
      Element elem = null;
      try{
        Class c = DemoAcl.class;
        URL url = c.getResource("SecurityContext.xml");
        if(url==null)
          return null;
        InputStream in = url.openStream();
        Document document = Xml.getDocument(in);
        // If no document comes back, elem stays null and is passed to the constructor as it is.
        if (document != null){
          elem = Xml.getElement(document.getDocumentElement(),
                                "SecurityContext", Element.class);
        }
        in.close();
      }catch(Exception e){
        throw new RuntimeException(e);
      }
      inst=new DemoAcl(elem);
    }
    return inst;
  }

  public boolean canManageService(String loggedInUser, ACLEntity entity) {
    for (Permission p:permissions ){
      if (p.getOperator().equals(loggedInUser)
          && p instanceof EntityTypePermission){
        EntityTypePermission entityTypePermission = ((EntityTypePermission)p);
        // Example: a permission with Operator admin, EntityType USER and Grant Deny makes
        // canManageService("admin", USER) return false, while GROUP finds no match and returns
        // true.
        if(entityTypePermission.getEntityType().equals(entity.toString())){
          return entityTypePermission.getGrant().equals("Allow");
        }
      }
    }

    return true;
  }

   public boolean isAllowedOperationOnEntity(String loggedInUser, ACLOperationOnEntity o){

     for (Permission p:permissions ){
       if (p.getOperator().equals(loggedInUser)
           && p instanceof OperationTypePermission){
         OperationTypePermission operationTypePermission =
           ((OperationTypePermission)p);
         if(equalsPermission(operationTypePermission, o)){
           // The grant comparison is exact, so "Deny", "allow" or any other value returns false.
           return operationTypePermission.getGrant().equals("Allow");
         }
       }
     }

     return true;
  }

  /**
   * Matching works the same way as in isAllowedOperationOnEntity, and target takes no part in the
   * result.
   */
  public boolean isAllowedOperationOnTargetEntity(String loggedInUser,
                                                  String target,ACLOperationOnEntity o){

    for (Permission p:permissions ){
      if (p.getOperator().equals(loggedInUser)
          && p instanceof OperationTypePermission){
        OperationTypePermission operationTypePermission =
          ((OperationTypePermission)p);
        if(equalsPermission(operationTypePermission, o)){
          return operationTypePermission.getGrant().equals("Allow");
        }
      }
    }

    return true;
  }

  public boolean hasAccessOnAttribute(String loggedInUser, String targetUser,
                                      ACLOperationOnAttribute o){
    for (Permission p:permissions ){
      if (p.getOperator().equals(loggedInUser)
          && p instanceof AttributePermission){
        AttributePermission attributePermission =
          ((AttributePermission)p);
        if(equalsPermission(attributePermission, o)){
          return attributePermission.getGrant().equals("Allow");
        }
      }
    }

    return true;
  }

  /**
   * Enum values are compared through toString, which for these enums is the constant name, so
   * configured Ids must match in case, e.g. CHANGE_PASSWORD.
   */
  private boolean equalsPermission(AttributePermission p, ACLOperationOnAttribute o){
    return (p.getAttribute().equals(o.attr)
            && p.getEntityType().equals(o.entity.toString())
            && p.getOperationType().equals(o.operation.toString()));
  }

  private boolean equalsPermission(OperationTypePermission p,
                                   ACLOperationOnEntity o){
    return (p.getEntityType().equals(o.entity.toString())
            && p.getOperationType().equals(o.operation.toString()));
  }
}

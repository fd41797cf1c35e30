/*
 * Holds a permission on a whole entity type, read from the Id child of the EntityType element.
 * DemoAcl.canManageService compares that Id with an enum constant name such as "ROLE_ENTITY".
 */
package oracle.iam.platform.utils.security;

import oracle.iam.platform.utils.Xml;
import oracle.iam.platform.utils.io.XmlPrintWriter;

import org.w3c.dom.Element;

/**
 * Represent Permission object associate with Specific Entity
 */
public class EntityTypePermission extends Permission {

  private String entity;

  public EntityTypePermission(Element elem){
     super(elem);
     Element e = Xml.getElement(elem, "EntityType", Element.class);
     entity = Xml.getElement(e, "Id");
  }

  String getEntityType(){
    return entity;
  }

  @Override
  protected void xprintb(
    XmlPrintWriter out){
    super.xprintb(out);
    out.xprint(getEntityType(),"EntityType");
  }
}

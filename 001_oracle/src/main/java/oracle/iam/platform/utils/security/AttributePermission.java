/*
 * Holds one permission for a single attribute of an entity type under one operation, on top of the
 * operator and grant that Permission reads. DemoAcl compares its three strings with an
 * ACLOperationOnAttribute.
 */
package oracle.iam.platform.utils.security;

import oracle.iam.platform.utils.Xml;
import oracle.iam.platform.utils.io.XmlPrintWriter;

import org.w3c.dom.Element;

/**
 *
 * Represent Permission object associate with Specific Attribute
 */

public class AttributePermission extends Permission {

  private String attribute;
  private String operation;
  private String entity;

  /**
   * Each value is the Id child of its container element, so an Attribute element whose Id is email
   * gives "email"; the entity and operation Ids must spell an enum constant name exactly to match.
   */
  public AttributePermission(Element elem){
     super(elem);
     Element e = Xml.getElement(elem, "Attribute", Element.class);
     attribute = Xml.getElement(e, "Id");
     e = Xml.getElement(elem, "OperationType", Element.class);
     operation = Xml.getElement(e, "Id");
     e = Xml.getElement(elem, "EntityType", Element.class);
     entity = Xml.getElement(e, "Id");
  }

  String getAttribute(){
    return attribute;
  }
  String getOperationType(){
    return operation;
  }
  String getEntityType(){
    return entity;
  }
  @Override
  protected void xprintb(
    XmlPrintWriter out){
    super.xprintb(out);
    out.xprint(getAttribute(),"Attribute");
    out.xprint(getOperationType(),"OperationType");
    out.xprint(getEntityType(),"EntityType");
  }
}

/*
 * Holds a permission for one operation on one entity type, each read from the Id child of its
 * container element. DemoAcl uses it for both entity-operation checks and matches both Ids against
 * enum constant names.
 */
package oracle.iam.platform.utils.security;

import oracle.iam.platform.utils.Xml;
import oracle.iam.platform.utils.io.XmlPrintWriter;

import org.w3c.dom.Element;

/**
 * Represent Permission object associate with Specific Entity Operation
 */
public class OperationTypePermission extends Permission {

  private String operation;
  private String entity;

  public OperationTypePermission(Element elem){
     super(elem);
     Element e = Xml.getElement(elem, "OperationType", Element.class);
     operation = Xml.getElement(e, "Id");
     e = Xml.getElement(elem, "EntityType", Element.class);
     entity = Xml.getElement(e, "Id");
  }

  String getOperationType(){
    return operation;
  }

  @Override
  protected void xprintb(
    XmlPrintWriter out){
    // The base operator and grant are printed before the operation and entity type.
    super.xprintb(out);
    out.xprint(getOperationType(),"OperationType");
    out.xprint(getEntityType(),"EntityType");
  }

  String getEntityType(){
    return entity;
  }
}

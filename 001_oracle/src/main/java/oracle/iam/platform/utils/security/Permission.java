/*
 * Base for every permission kind. It reads the Operator and Grant values that each DemoAcl check
 * uses: the operator selects permissions by logged-in user, and a Grant equal to "Allow" decides
 * the answer.
 */
package oracle.iam.platform.utils.security;

import oracle.iam.platform.utils.SuperObject;
import oracle.iam.platform.utils.Xml;
import oracle.iam.platform.utils.io.XmlPrintWriter;

import org.w3c.dom.Element;

/**
 * Represent Permission object associate with Specific Operator
 */
public class Permission extends SuperObject {
  private String operator;
  private String grant;

  public Permission(Element elem){
     operator = Xml.getElement(elem, "Operator");
     grant = Xml.getElement(elem, "Grant");
  }

  String getGrant(){
   return grant;
  }
  String getOperator(){
    return operator;
  }
  @Override
  protected void xprintb(
    XmlPrintWriter out){
    super.xprintb(out);
    out.xprint(getOperator(),"Operator");
    out.xprint(getGrant(),"Grant");
  }
}

/* Stand-in for the metadata store's AttributeCondition (outside code no registry serves): a test
   on an attribute of an element: "=" equal, "LIKE" matching a pattern (% any characters, _ one
   character); with a leading "~" ("~=", "~LIKE") regardless of case. */
package oracle.mds.query;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class AttributeCondition {
  private final QueryItem attribute;
  private final String operator;
  private final String value;

  AttributeCondition(QueryItem attribute, String operator, String value) {
    String op = operator.startsWith("~") ? operator.substring(1) : operator;
    if (!op.equals("=") && !op.equalsIgnoreCase("LIKE"))
      throw new IllegalArgumentException("Unknown attribute operator " + operator);
    this.attribute = attribute;
    this.operator = operator;
    this.value = value;
  }

  boolean matches(Element element) {
    Attr attr = element.getAttributeNodeNS(attribute.getNamespace(), attribute.getName());
    if (attr == null || value == null)
      return false;
    boolean ignoreCase = operator.startsWith("~");
    if (operator.endsWith("="))
      return ignoreCase ? attr.getValue().equalsIgnoreCase(value) : attr.getValue().equals(value);
    return Condition.like(attr.getValue(), value, ignoreCase);
  }
}

/* Stand-in for the metadata store's ElementCondition (outside code no registry serves): documents
   holding an element of the given name, and when an attribute condition is given, one whose
   attribute passes it. */
package oracle.mds.query;

import java.util.function.Supplier;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ElementCondition extends Condition {
  private final QueryItem element;
  private final AttributeCondition attribute;

  ElementCondition(QueryItem element, AttributeCondition attribute) {
    this.element = element;
    this.attribute = attribute;
  }

  boolean matches(String name, Supplier<Document> document) {
    Document doc = document.get();
    if (doc == null)
      return false;
    NodeList elements = doc.getElementsByTagNameNS(element.getNamespace() == null ? "*" : element.getNamespace(),
        element.getName());
    for (int i = 0; i < elements.getLength(); i++) {
      if (attribute == null || attribute.matches((Element) elements.item(i)))
        return true;
    }
    return false;
  }
}

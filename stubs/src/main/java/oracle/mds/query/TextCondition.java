/* Stand-in for the metadata store's TextCondition (outside code no registry serves): documents
   holding an element whose own text, without surrounding blanks, is the given text. */
package oracle.mds.query;

import java.util.function.Supplier;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TextCondition extends Condition {
  private final String text;

  TextCondition(String text) {
    this.text = text;
  }

  boolean matches(String name, Supplier<Document> document) {
    Document doc = document.get();
    if (doc == null)
      return false;
    NodeList elements = doc.getElementsByTagName("*");
    for (int i = 0; i < elements.getLength(); i++) {
      StringBuilder own = new StringBuilder();
      for (Node n = elements.item(i).getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
          own.append(n.getNodeValue());
      }
      if (own.toString().trim().equals(text))
        return true;
    }
    return false;
  }
}

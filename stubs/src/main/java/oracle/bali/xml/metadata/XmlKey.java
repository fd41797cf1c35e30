/* Stand-in for the XML grammar's XmlKey (outside code no registry serves): where an element sits
   in its document, as the names of the elements from the root down to it. */
package oracle.bali.xml.metadata;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public final class XmlKey {
  private final List<QualifiedName> path;

  public XmlKey(List<QualifiedName> path) {
    this.path = Collections.unmodifiableList(path);
  }

  @Override
  public String toString() {
    return path.toString();
  }
}

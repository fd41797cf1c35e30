/* Stand-in for the metadata store's MElementBase (outside code no registry serves): an element of
   a bean document, with its name and its simple text value. */
package oracle.mds.melement;

import org.w3c.dom.Node;

public abstract class MElementBase implements MNode {
  String namespaceURI;
  String localName;
  Object value;

  MElementBase(String namespaceURI, String localName) {
    this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
    this.localName = localName;
  }

  public short getNodeType() {
    return Node.ELEMENT_NODE;
  }

  public String _getLocalName() {
    return localName;
  }

  public String _getNamespaceURI() {
    return namespaceURI;
  }

  /** The element's value: a String, or the Boolean, Integer or Long its bean getter reads. */
  public Object _getElementValue() {
    return value;
  }
}

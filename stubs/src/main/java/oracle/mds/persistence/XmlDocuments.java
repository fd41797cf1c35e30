/* Part of the stand-in for the metadata store (outside code no registry serves): reads and writes
   the stored bytes of XML documents as namespace-aware DOM documents. */
package oracle.mds.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class XmlDocuments {
  private XmlDocuments() {
  }

  public static Document newDocument() {
    try {
      return builders().newDocumentBuilder().newDocument();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static Document parse(byte[] content, String name) throws MDSIOException {
    try {
      return builders().newDocumentBuilder().parse(new ByteArrayInputStream(content));
    } catch (Exception e) {
      throw new MDSIOException("Cannot read the XML document " + name, e);
    }
  }

  /** UTF-8 text of the document; indent is used for documents written from beans. */
  public static byte[] serialize(Document document, boolean indent) throws MDSIOException {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      if (indent) {
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      transformer.transform(new DOMSource(document), new StreamResult(out));
      return out.toByteArray();
    } catch (Exception e) {
      throw new MDSIOException("Cannot write the XML document", e);
    }
  }

  private static DocumentBuilderFactory builders() {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // A DOCTYPE's external DTD is not fetched: stored documents are read as they are.
    try {
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
    return factory;
  }
}

/* Stand-in for the process engine's XML helpers (outside code no registry serves): parsing the
 * process's templates and keeping every variable value in a document of its own. */
package com.collaxa.cube.engine.util;

import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class DOMUtil {

    private static final Map<String, Element> TEMPLATES = new ConcurrentHashMap<String, Element>();

    private DOMUtil() {
    }

    public static Document newDocument() {
        return builder().newDocument();
    }

    /** Parses XML text into the root element of a new document. */
    public static Element parse(String xml) {
        try {
            return builder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Not well-formed XML: " + xml, e);
        }
    }

    /** A fresh copy of the element the text parses to; each text is parsed once. */
    public static Element cachedElement(String xml) {
        Element template = TEMPLATES.get(xml);
        if (template == null) {
            template = parse(xml);
            TEMPLATES.put(xml, template);
        }
        synchronized (template) {
            return copy(template);
        }
    }

    /** A deep copy of the element as the root of a new document. */
    public static Element copy(Element element) {
        Document doc = newDocument();
        Element copy = (Element) doc.importNode(element, true);
        doc.appendChild(copy);
        return copy;
    }

    /** Replaces the target's attributes and children with copies of the source's. */
    public static void replaceContent(Element target, Element source) {
        while (target.getAttributes().getLength() > 0) {
            target.removeAttributeNode((org.w3c.dom.Attr) target.getAttributes().item(0));
        }
        while (target.getFirstChild() != null) {
            target.removeChild(target.getFirstChild());
        }
        Document doc = target.getOwnerDocument();
        NamedNodeMap attributes = source.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            target.setAttributeNodeNS((org.w3c.dom.Attr) doc.importNode(attributes.item(i), true));
        }
        for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling()) {
            target.appendChild(doc.importNode(child, true));
        }
    }

    /** The first child element with the given namespace and local name, or null. */
    public static Element child(Element parent, String namespace, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())
                && namespace.equals(n.getNamespaceURI())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static DocumentBuilder builder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package oracle.iam.platform.utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * XML helpers: reading documents, finding child elements, building objects from elements and
 * escaping text.
 */
public final class Xml {

    private Xml() {
    }

    /**
     * Reads the document of a class path resource.
     *
     * @param resource name of the resource, e.g. {@code META-INF/iam-config.xml}.
     * @return the document, or null if there is no such resource.
     */
    public static Document getDocument(String resource) {
        // The context class loader finds the resources of the deployed application; the loader of
        // this class is the fallback.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Xml.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(resource);
        if (in == null) {
            // A missing resource gives null, but a resource that fails to parse throws.
            return null;
        }
        try {
            return getDocument(in);
        } finally {
            // The stream is closed even when parsing fails. A failed close is only logged, so it
            // never hides the document or the parse error.
            try {
                in.close();
            } catch (IOException e) {
                __.LOGGER.log(java.util.logging.Level.FINE, resource, e);
            }
        }
    }

    /**
     * Parses a document.
     *
     * @throws SuperRuntimeException if the stream cannot be read or parsed.
     */
    public static Document getDocument(InputStream in) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness gives elements a local name without their prefix, which the
            // look-ups match on.
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in);
        } catch (ParserConfigurationException e) {
            throw new SuperRuntimeException(e);
        } catch (SAXException e) {
            throw new SuperRuntimeException(e);
        } catch (IOException e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Gets the text of the first child element of the given name.
     *
     * @return the trimmed text, or null if there is no such child.
     */
    public static String getElement(Element parent, String name) {
        return getElement(parent, name, String.class);
    }

    /**
     * Gets the first child element of the given name as the given type: the element itself, its
     * text, or an object built by the type's constructor that takes the element.
     *
     * @return the value, or null if there is no such child.
     */
    public static <T> T getElement(Element parent, String name, Class<T> type) {
        if (parent == null) {
            return null;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Matched by local name only, so the namespace is ignored, and only the first matching
            // child is used.
            if (node instanceof Element && name.equals(getLocalName(node))) {
                return toType((Element) node, type);
            }
        }
        return null;
    }

    /**
     * Builds an object of each child element whose name is one of the given names, by the
     * constructor that takes the element of the class at the same position.
     *
     * @return the objects, in document order.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getElements(Element parent, String[] names, Class[] types) {
        List<T> elements = new ArrayList<T>();
        if (parent == null) {
            return elements;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            String nodeName = getLocalName(node);
            // The first matching name decides the type, and types must be at least as long as
            // names.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(nodeName)) {
                    elements.add((T) toType((Element) node, types[i]));
                    break;
                }
            }
        }
        return elements;
    }

    private static String getLocalName(Node node) {
        // Nodes built without namespace support have no local name, so the node name is used,
        // prefix included.
        return (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
    }

    private static <T> T toType(Element element, Class<T> type) {
        if (type.isInstance(element)) {
            // A type the element already is, such as Element, returns the node itself.
            return type.cast(element);
        }
        if (type == String.class) {
            // The text of all descendants, joined and trimmed.
            return type.cast(element.getTextContent().trim());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(Element.class);
            // Allows private constructors. A missing constructor or an exception thrown inside it
            // arrives as a ReflectiveOperationException and is wrapped.
            constructor.setAccessible(true);
            return constructor.newInstance(element);
        } catch (ReflectiveOperationException e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Gets the element name for an object: the name of its class.
     */
    public static String getName(Object o) {
        return getName(o.getClass());
    }

    /**
     * Gets the element name for a class: its name without package, nested names joined by a dot;
     * an array class is named after its component with {@code Array} appended.
     */
    public static String getName(Class c) {
        if (c.isArray()) {
            // E.g. String[][] gives "StringArrayArray".
            return getName(c.getComponentType()) + "Array";
        }
        String name = c.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        // E.g. a.b.Outer$Inner gives "Outer.Inner".
        return name.replace('$', '.');
    }

    /**
     * Escapes the characters that XML text and attribute values may not hold as they are.
     */
    public static String escape(String text) {
        if (text == null) {
            return null;
        }
        // Sized for text with nothing to escape, and grows as entities are added.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '&':
                sb.append("&amp;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\'':
                sb.append("&apos;");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

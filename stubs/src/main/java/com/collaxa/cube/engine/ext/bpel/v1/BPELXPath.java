/* Stand-in for the process engine's XPath support (outside code no registry serves): XPath 1.0
 * (the JDK's javax.xml.xpath) with the prefixes the process registers, its variables as
 * $variable.part, and the functions its expressions call: bpws:getVariableData,
 * ora:getConversationId and ora:getPreference. */
package com.collaxa.cube.engine.ext.bpel.v1;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.util.DOMUtil;

public class BPELXPath {

    private static final String BPWS_NS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
    private static final String ORA_NS = "http://schemas.oracle.com/xpath/extension";

    private final Map<String, String> prefixes;
    private final CubeInstance instance;
    private final CubeNode at;

    /**
     * @param prefixes the namespace prefixes in force
     * @param instance the instance whose variables and functions expressions use, or null for plain queries
     * @param at the activity whose scope variables are looked up from
     */
    public BPELXPath(Map<String, String> prefixes, CubeInstance instance, CubeNode at) {
        this.prefixes = prefixes;
        this.instance = instance;
        this.at = at;
    }

    /** Evaluates an expression on an empty document; its result keeps its XPath type. */
    public XPathEvaluationResult<?> evaluate(String expression) throws XPathExpressionException {
        return newXPath().compile(decode(expression)).evaluateExpression(DOMUtil.newDocument());
    }

    /** Evaluates an expression on an empty document as an XPath boolean. */
    public boolean test(String expression) throws XPathExpressionException {
        return (Boolean) newXPath().compile(decode(expression)).evaluate(DOMUtil.newDocument(), XPathConstants.BOOLEAN);
    }

    /**
     * The first node an absolute query selects in the document the element is the root of, or null.
     */
    public Node select(Element root, String query) throws XPathExpressionException {
        return (Node) newXPath().evaluate(query, root.getOwnerDocument(), XPathConstants.NODE);
    }

    /** The XPath string value of a result. */
    public static String string(XPathEvaluationResult<?> result) {
        switch (result.type()) {
        case NODESET:
            Iterator<Node> nodes = ((XPathNodes) result.value()).iterator();
            return nodes.hasNext() ? nodes.next().getTextContent() : "";
        case NODE:
            return ((Node) result.value()).getTextContent();
        case NUMBER:
            double d = ((Number) result.value()).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return Double.isNaN(d) ? "NaN" : d > 0 ? "Infinity" : "-Infinity";
            }
            return d == 0 ? "0" : BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
        default:
            return String.valueOf(result.value());
        }
    }

    /** Expressions are written as in the process document's attributes: entities stand for quotes and markup. */
    private static String decode(String expression) {
        return expression.replace("&apos;", "'").replace("&quot;", "\"").replace("&lt;", "<")
            .replace("&gt;", ">").replace("&amp;", "&");
    }

    private XPath newXPath() {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                String namespace = prefix.isEmpty() ? null : prefixes.get(prefix);
                return namespace == null ? XMLConstants.NULL_NS_URI : namespace;
            }

            public String getPrefix(String namespace) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespace) {
                return Collections.emptyIterator();
            }
        });
        if (instance != null) {
            xpath.setXPathFunctionResolver(this::function);
            xpath.setXPathVariableResolver(this::variable);
        }
        return xpath;
    }

    private XPathFunction function(QName name, int arity) {
        // Only the three-argument form resolves in this stub, so a call with one or two arguments
        // finds no function and the expression fails. The BPEL 1.1 getVariableData also accepts a
        // variable alone, or a variable and a part.
        if (BPWS_NS.equals(name.getNamespaceURI()) && "getVariableData".equals(name.getLocalPart()) && arity == 3) {
            return args -> getVariableData(text(args, 0), text(args, 1), text(args, 2));
        }
        if (ORA_NS.equals(name.getNamespaceURI()) && "getConversationId".equals(name.getLocalPart()) && arity == 0) {
            return args -> instance.getConversationId();
        }
        if (ORA_NS.equals(name.getNamespaceURI()) && "getPreference".equals(name.getLocalPart()) && arity == 1) {
            return args -> {
                String value = instance.getPreference(text(args, 0));
                if (value == null) {
                    throw new XPathFunctionException("The process has no preference " + text(args, 0));
                }
                return value;
            };
        }
        return null;
    }

    /** The nodes a query selects in a part of a message variable. */
    private NodeList getVariableData(String variable, String part, String query) throws XPathFunctionException {
        try {
            Element value = ((CXMessageVariable) instance.lookup(at, variable)).get(part);
            return (NodeList) newXPath().evaluate(query, value.getOwnerDocument(), XPathConstants.NODESET);
        } catch (Exception e) {
            throw new XPathFunctionException(e);
        }
    }

    /** $variable is an element variable's value, $variable.part a message variable's part. */
    private Object variable(QName name) {
        String local = name.getLocalPart();
        int dot = local.indexOf('.');
        try {
            Object variable = instance.lookup(at, dot < 0 ? local : local.substring(0, dot));
            return dot < 0 ? ((CXElementVariable) variable).getValue()
                : ((CXMessageVariable) variable).get(local.substring(dot + 1));
        } catch (Exception e) {
            throw new IllegalArgumentException("Variable $" + local + ": " + e.getMessage(), e);
        }
    }

    private static String text(List<?> args, int i) {
        Object arg = args.get(i);
        if (arg instanceof NodeList) {
            NodeList nodes = (NodeList) arg;
            return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
        }
        return String.valueOf(arg);
    }
}

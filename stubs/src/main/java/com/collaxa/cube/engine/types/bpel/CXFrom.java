/* Stand-in for the process engine's copy source (outside code no registry serves): an expression,
 * a literal, or a variable with its part and a query into it. */
package com.collaxa.cube.engine.types.bpel;

import java.util.Iterator;

import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathNodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.ext.bpel.v1.BPELXPath;
import com.collaxa.cube.engine.util.DOMUtil;

public class CXFrom {

    private int lineNumber;
    private String expression;
    private String literalValue;
    private String variable;
    private String part;
    private String query;

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setLiteralValue(String literalValue) {
        this.literalValue = literalValue;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * The value to copy: a node, or the string an expression gives; null when nothing is selected.
     */
    Object value(CubeInstance instance, CubeNode at) throws Exception {
        if (literalValue != null) {
            return DOMUtil.parse(literalValue);
        }
        if (expression != null) {
            XPathEvaluationResult<?> result = instance.xpath(at).evaluate(expression);
            switch (result.type()) {
            case NODESET:
                Iterator<Node> nodes = ((XPathNodes) result.value()).iterator();
                return nodes.hasNext() ? nodes.next() : null;
            case NODE:
                return result.value();
            default:
                return BPELXPath.string(result);
            }
        }
        Element value = CXTo.variableValue(instance.lookup(at, variable), part);
        return query == null || value == null ? value : instance.xpath(at).select(value, query);
    }
}

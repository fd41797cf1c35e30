/* Stand-in for the process engine's copy target (outside code no registry serves): a variable with
 * its part and a query into it, or a partner link whose endpoint reference is set. */
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.util.DOMUtil;

public class CXTo {

    private int lineNumber;
    private String variable;
    private String part;
    private String query;
    private String partnerLink;
    private boolean contiguousXPath;

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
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

    public void setPartnerLink(String partnerLink) {
        this.partnerLink = partnerLink;
    }

    public void setContiguousXPath(boolean contiguousXPath) {
        this.contiguousXPath = contiguousXPath;
    }

    /**
     * Copies the value here: an element replaces the content of the target element (or the whole
     * value of a variable or part), any other value becomes the target's text.
     */
    void write(CubeInstance instance, CubeNode at, Object value) throws Exception {
        if (partnerLink != null) {
            if (!(value instanceof Element)) {
                throw new CubeException("Line " + lineNumber + ": partner link " + partnerLink
                    + " takes an endpoint reference element");
            }
            ((CXPartnerLink) instance.lookup(at, partnerLink)).getPartnerRole().setEndpointReference((Element) value);
            return;
        }
        Object holder = instance.lookup(at, variable);
        if (query == null && value instanceof Element) {
            if (holder instanceof CXMessageVariable) {
                ((CXMessageVariable) holder).put(part, (Element) value);
            } else {
                ((CXElementVariable) holder).setValue((Element) value);
            }
            return;
        }
        Element root = variableValue(holder, part);
        Node target = query == null ? root : root == null ? null : instance.xpath(at).select(root, query);
        if (target == null) {
            throw new CubeException("Line " + lineNumber + ": selectionFailure, " + variable
                + (part == null ? "" : "." + part) + (query == null ? "" : query) + " selects no node");
        }
        if (value instanceof Element && target instanceof Element) {
            DOMUtil.replaceContent((Element) target, (Element) value);
        } else {
            target.setTextContent(value instanceof Node ? ((Node) value).getTextContent() : (String) value);
        }
    }

    /** The element a variable holds, or the named part of a message variable. */
    static Element variableValue(Object holder, String part) {
        return holder instanceof CXMessageVariable ? ((CXMessageVariable) holder).get(part)
            : ((CXElementVariable) holder).getValue();
    }
}

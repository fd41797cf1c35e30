/* Stand-in for the process engine's element variable (outside code no registry serves): one
 * element, kept in a document of its own. */
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.engine.util.DOMUtil;

public class CXElementVariable {

    private String name;
    private QName element;
    private Element value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setElement(QName element) {
        this.element = element;
    }

    public Element getValue() {
        return value;
    }

    /** Sets a copy of the value. */
    public void setValue(Element value) {
        this.value = DOMUtil.copy(value);
    }
}

/* Stand-in for the process engine's message part declaration (outside code no registry serves):
 * a part name and the element it holds. */
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPart {

    private String name;
    private QName element;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setElement(QName element) {
        this.element = element;
    }
}

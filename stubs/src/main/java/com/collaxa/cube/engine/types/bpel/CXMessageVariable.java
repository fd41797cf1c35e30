/* Stand-in for the process engine's message variable (outside code no registry serves): a WSDL
 * message held as one element per declared part, each in a document of its own. */
package com.collaxa.cube.engine.types.bpel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.engine.util.DOMUtil;

public class CXMessageVariable {

    private String name;
    private QName messageType;
    private List<CXPart> parts = new ArrayList<CXPart>();
    private final Map<String, Element> values = new LinkedHashMap<String, Element>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QName getMessageType() {
        return messageType;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setParts(List<CXPart> parts) {
        this.parts = parts;
    }

    /** Sets a copy of the value as the named part, which the message type must declare. */
    public void put(String part, Element value) {
        for (CXPart declared : parts) {
            if (declared.getName().equals(part)) {
                values.put(part, DOMUtil.copy(value));
                return;
            }
        }
        throw new IllegalArgumentException("Message " + messageType + " of variable " + name + " has no part " + part);
    }

    public Element get(String part) {
        return values.get(part);
    }

    public Map<String, Element> getValues() {
        return Collections.unmodifiableMap(values);
    }
}

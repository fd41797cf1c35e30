/* Stand-in for the process engine's delivered message (outside code no registry serves): an
 * operation on a port type with its parts, waiting for the receive or on-message arm it is for. */
package com.collaxa.cube.engine;

import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class CubeMessage {

    private final QName portType;
    private final String operation;
    private final Map<String, Element> parts;

    public CubeMessage(QName portType, String operation, Map<String, Element> parts) {
        this.portType = portType;
        this.operation = operation;
        this.parts = parts;
    }

    public QName getPortType() {
        return portType;
    }

    public String getOperation() {
        return operation;
    }

    public Map<String, Element> getParts() {
        return parts;
    }
}

/* Stand-in for the process engine's property alias (outside code no registry serves): where a
 * correlation property sits in messages of one type - a part and a query into it. */
package com.collaxa.cube.engine.types.bpel;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.collaxa.cube.engine.ext.bpel.v1.BPELXPath;

public class CXPropertyAlias {

    private QName propertyName;
    private QName messageType;
    private String part;
    private String query;
    private final Map<String, String> nsPrefixes = new HashMap<String, String>();

    public QName getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(QName propertyName) {
        this.propertyName = propertyName;
    }

    public QName getMessageType() {
        return messageType;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setNSPrefix(String prefix, String namespace) {
        nsPrefixes.put(prefix, namespace);
    }

    /**
     * The property's value in a message of this alias's type, or null when the message lacks it.
     *
     * @param parts the message's parts by name
     */
    public String valueIn(Map<String, Element> parts) throws Exception {
        Element value = parts.get(part);
        Node node = value == null ? null : new BPELXPath(nsPrefixes, null, null).select(value, query);
        return node == null ? null : node.getTextContent();
    }
}

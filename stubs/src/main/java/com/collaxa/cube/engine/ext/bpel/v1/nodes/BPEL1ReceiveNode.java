/* Stand-in for the process engine's receive node (outside code no registry serves): waits for a
 * message of an operation on its port type, puts its parts into the variable and takes the
 * message's correlation properties. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.CubeMessage;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

public class BPEL1ReceiveNode extends CubeNode {

    private boolean createInstance;
    private String partnerLinkName;
    private String operationName;
    private String variableName;
    private QName inputMessageType;
    private QName portType;
    private String myRole;

    /** The node waits: the instance gives it its message. */
    public String[] execute(CubeInstance instance) {
        return null;
    }

    public boolean accepts(CubeMessage message) {
        return operationName.equals(message.getOperation()) && portType.equals(message.getPortType());
    }

    public void take(CubeInstance instance, CubeMessage message) throws Exception {
        CXMessageVariable variable = (CXMessageVariable) instance.lookup(this, variableName);
        for (Map.Entry<String, Element> part : message.getParts().entrySet()) {
            variable.put(part.getKey(), part.getValue());
        }
        instance.correlate(inputMessageType, variable.getValues());
    }

    public void setIsCreateInstance(boolean createInstance) {
        this.createInstance = createInstance;
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public QName getInputMessageType() {
        return inputMessageType;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setPortType(QName portType) {
        this.portType = portType;
    }

    public void setMyRole(String myRole) {
        this.myRole = myRole;
    }
}

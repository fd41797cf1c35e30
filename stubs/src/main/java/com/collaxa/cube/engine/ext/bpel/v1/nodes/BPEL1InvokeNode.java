/* Stand-in for the process engine's invoke node (outside code no registry serves): calls an
 * operation of a partner link's partner with the input variable, and puts a reply into the output
 * variable. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;

public class BPEL1InvokeNode extends CubeNode {

    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;
    private String outputVariableName;
    private QName outputMessageType;

    public String[] execute(CubeInstance instance) throws Exception {
        CXPartnerLink link = (CXPartnerLink) instance.lookup(this, partnerLinkName);
        CXMessageVariable input = (CXMessageVariable) instance.lookup(this, inputVariableName);
        Map<String, Element> reply = instance.invokePartner(link, operationName, input.getValues());
        if (outputVariableName != null) {
            if (reply == null) {
                throw new CubeException(this + ": " + operationName + " of " + partnerLinkName + " gave no reply");
            }
            CXMessageVariable output = (CXMessageVariable) instance.lookup(this, outputVariableName);
            for (Map.Entry<String, Element> part : reply.entrySet()) {
                output.put(part.getKey(), part.getValue());
            }
            instance.correlate(outputMessageType, output.getValues());
        }
        return getExitTokens();
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setOutputMessageType(QName outputMessageType) {
        this.outputMessageType = outputMessageType;
    }
}

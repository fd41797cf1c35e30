/* Stand-in for the process engine's on-message node (outside code no registry serves): one arm of
 * a pick, waiting like a receive; its exit tokens close the pick's decision block and start the
 * arm's activities. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import javax.xml.namespace.QName;

public class BPEL1OnMessageNode extends BPEL1ReceiveNode {

    private QName inputElementType;
    private boolean variableReadOnly;

    public void setInputElementType(QName inputElementType) {
        this.inputElementType = inputElementType;
    }

    public void setIsVariableReadOnly(boolean variableReadOnly) {
        this.variableReadOnly = variableReadOnly;
    }
}

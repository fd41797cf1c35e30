/* Stand-in for the process engine's compensate node (outside code no registry serves): compensates
 * the completed scopes inside the scope that owns its container block, latest first, then sends
 * its exit tokens. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;

public class BPEL1CompensateNode extends CubeNode {

    private String compensateContainerBlockId;

    public String[] execute(CubeInstance instance) {
        return instance.compensate(this, compensateContainerBlockId);
    }

    public void setCompensateContainerBlockId(String compensateContainerBlockId) {
        this.compensateContainerBlockId = compensateContainerBlockId;
    }
}

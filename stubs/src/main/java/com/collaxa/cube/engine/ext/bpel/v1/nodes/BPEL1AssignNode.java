/* Stand-in for the process engine's assign node (outside code no registry serves): runs its copy
 * operations in order. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import java.util.ArrayList;
import java.util.List;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;

public class BPEL1AssignNode extends CubeNode {

    private List<CXAssignFromToOp> operations = new ArrayList<CXAssignFromToOp>();

    public void setOperations(List<CXAssignFromToOp> operations) {
        this.operations = operations;
    }

    public String[] execute(CubeInstance instance) throws Exception {
        for (CXAssignFromToOp operation : operations) {
            operation.execute(instance);
        }
        return getExitTokens();
    }
}

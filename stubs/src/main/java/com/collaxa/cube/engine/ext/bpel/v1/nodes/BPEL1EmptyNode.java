/* Stand-in for the process engine's empty node (outside code no registry serves): does nothing and
 * sends its exit tokens. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;

public class BPEL1EmptyNode extends CubeNode {

    private boolean hidden;

    public String[] execute(CubeInstance instance) {
        return getExitTokens();
    }

    public void setIsHidden(boolean hidden) {
        this.hidden = hidden;
    }
}

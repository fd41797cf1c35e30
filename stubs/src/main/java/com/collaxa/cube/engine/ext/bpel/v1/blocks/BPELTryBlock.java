/* Stand-in for the process engine's try block (outside code no registry serves): the body of a
 * process or scope, with its fault and event handlers. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELTryBlock extends CubeBlock {

    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }
}

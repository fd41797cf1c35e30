/* Stand-in for the process engine's on-message block (outside code no registry serves): the
 * activities an on-message arm runs once its message is taken. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELOnMessageBlock extends CubeBlock {
}

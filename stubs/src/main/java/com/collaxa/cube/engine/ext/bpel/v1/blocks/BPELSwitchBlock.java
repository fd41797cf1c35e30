/* Stand-in for the process engine's switch block (outside code no registry serves): starts its
 * condition node, which starts the first branch whose condition holds. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELSwitchBlock extends CubeBlock {
}

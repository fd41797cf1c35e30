/* Stand-in for the process engine's pick block (outside code no registry serves): starts its
 * decision block, and closes when the arm taken is done. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELPickBlock extends CubeBlock {
}

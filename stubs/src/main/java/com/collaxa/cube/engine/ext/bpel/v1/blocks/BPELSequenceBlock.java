/* Stand-in for the process engine's sequence block (outside code no registry serves): runs its
 * activities one after another, each one's exit token starting the next. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELSequenceBlock extends CubeBlock {
}

/* Stand-in for the process engine's pick decision block (outside code no registry serves): starts
 * every on-message arm of a pick; the arm whose message comes first closes it, which ends the
 * others. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELPickDecisionBlock extends CubeBlock {
}

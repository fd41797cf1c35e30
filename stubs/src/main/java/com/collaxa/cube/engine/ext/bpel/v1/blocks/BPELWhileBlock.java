/* Stand-in for the process engine's while block (outside code no registry serves): starts its
 * condition node, whose exit tokens either start the body or close the loop. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELWhileBlock extends CubeBlock {
}

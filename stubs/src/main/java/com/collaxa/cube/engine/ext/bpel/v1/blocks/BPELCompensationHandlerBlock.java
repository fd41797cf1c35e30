/* Stand-in for the process engine's compensation handler block (outside code no registry serves):
 * what a completed scope runs when it is compensated; its exit token hands back to the scope. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELCompensationHandlerBlock extends CubeBlock {
}

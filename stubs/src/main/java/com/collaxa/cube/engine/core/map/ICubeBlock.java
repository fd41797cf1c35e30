/* Stand-in for the process engine's map block (outside code no registry serves): an activity that
 * holds others and starts them through its entry tokens. */
package com.collaxa.cube.engine.core.map;

public interface ICubeBlock extends ICubeNode {

    String[] getEntryTokens();
}

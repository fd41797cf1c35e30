/* Stand-in for the process engine's map activity (outside code no registry serves): one block or
 * node of a process map, placed by its id and its parent block's id. */
package com.collaxa.cube.engine.core.map;

public interface ICubeNode {

    String getId();

    void setId(String id);

    String getParentBlockId();

    void setParentBlockId(String parentBlockId);

    /** The tokens the activity sends when it is done: ids of the activities to start, or of its parent to close. */
    String[] getExitTokens();
}

/* Stand-in for the process engine's map of a BPEL 1.1 method (outside code no registry serves):
 * the blocks and nodes of one operation's process, by id. */
package com.collaxa.cube.engine.ext.bpel.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.core.map.ICubeNode;

public class BPELCubeMap {

    private final Map<String, CubeNode> nodes;

    /**
     * @param size the number of activities the map is built for
     */
    public BPELCubeMap(int size) {
        nodes = new LinkedHashMap<String, CubeNode>(size * 2);
    }

    /**
     * Adds an activity. One that sets no id of its own is a generated block class named after its
     * id, and takes its class name.
     */
    public void add(ICubeNode node) throws CubeException {
        if (node.getId() == null) {
            node.setId(node.getClass().getSimpleName());
        }
        if (nodes.containsKey(node.getId())) {
            throw new CubeException("Activity " + node.getId() + " is in the map twice");
        }
        nodes.put(node.getId(), (CubeNode) node);
    }

    public CubeNode get(String id) {
        return nodes.get(id);
    }

    public Collection<CubeNode> getNodes() {
        return nodes.values();
    }

    /** The process block: the one activity without a parent. */
    public CubeBlock getRoot() {
        for (CubeNode node : nodes.values()) {
            if (node.getParentBlockId() == null) {
                return (CubeBlock) node;
            }
        }
        return null;
    }

    /** The blocks from the activity's parent up to the process block. */
    public List<CubeBlock> getAncestors(CubeNode node) {
        List<CubeBlock> ancestors = new ArrayList<CubeBlock>();
        for (String id = node.getParentBlockId(); id != null; id = nodes.get(id).getParentBlockId()) {
            ancestors.add((CubeBlock) nodes.get(id));
        }
        return ancestors;
    }

    /** Whether the activity lies inside the block (at any depth). */
    public boolean isInside(CubeNode node, String blockId) {
        for (CubeBlock block : getAncestors(node)) {
            if (block.getId().equals(blockId)) {
                return true;
            }
        }
        return false;
    }
}

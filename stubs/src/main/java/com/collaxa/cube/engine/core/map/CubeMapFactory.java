/* Stand-in for the process engine's map factory (outside code no registry serves): readies a
 * built process map to run - sets up every activity and checks that each parent and token names
 * an activity of the map. */
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

public final class CubeMapFactory {

    private CubeMapFactory() {
    }

    public static BPELCubeMap create(BPELCubeMap map, ICubeContext context) throws CubeException {
        for (CubeNode node : map.getNodes()) {
            node.init();
        }
        for (CubeNode node : map.getNodes()) {
            String parent = node.getParentBlockId();
            if (parent != null && !(map.get(parent) instanceof CubeBlock)) {
                throw new CubeException(node + ": parent block " + parent + " is not in the map");
            }
            check(map, node, node.getExitTokens());
            if (node instanceof CubeBlock) {
                check(map, node, ((CubeBlock) node).getEntryTokens());
            }
        }
        if (map.getRoot() == null) {
            throw new CubeException("The map has no process block");
        }
        return map;
    }

    private static void check(BPELCubeMap map, CubeNode node, String[] tokens) throws CubeException {
        for (String token : tokens) {
            if (map.get(token) == null) {
                throw new CubeException(node + ": token " + token + " names no activity of the map");
            }
        }
    }
}

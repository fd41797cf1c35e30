/* Stand-in for the process engine's while condition node (outside code no registry serves): while
 * its condition holds it sends its first exit token (the body), else its second (the loop's
 * block, which closes). */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;

public class BPEL1WhileConditionNode extends CubeNode {

    private String xpathExprString;

    public String[] execute(CubeInstance instance) throws Exception {
        boolean holds = instance.xpath(this).test(xpathExprString);
        return new String[] { getExitTokens()[holds ? 0 : 1] };
    }

    public void setXPathExprString(String xpathExprString) {
        this.xpathExprString = xpathExprString;
    }
}

/* Stand-in for the process engine's switch condition node (outside code no registry serves):
 * starts the branch of the first condition that holds (a null condition is the otherwise branch),
 * or closes the switch when none does. */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import java.util.List;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;

public class BPEL1SwitchConditionNode extends CubeNode {

    private List<CXExprHolderImpl> conditions;
    private String[] targetTokens;

    public String[] execute(CubeInstance instance) throws Exception {
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i) == null || conditions.get(i).test(instance)) {
                return new String[] { targetTokens[i] };
            }
        }
        return new String[] { getParentBlockId() };
    }

    public void setConditions(List<CXExprHolderImpl> conditions) {
        this.conditions = conditions;
    }

    public void setTargetTokens(String[] targetTokens) {
        this.targetTokens = targetTokens;
    }
}

/* Stand-in for the process engine's expression holder (outside code no registry serves): an XPath
 * condition, evaluated in the scope and prefixes of the activity that holds it. */
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;

public class CXExprHolderImpl {

    private String expression;
    private CubeNode parentContext;

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setParentContext(CubeNode parentContext) {
        this.parentContext = parentContext;
    }

    public boolean test(CubeInstance instance) throws Exception {
        return instance.xpath(parentContext).test(expression);
    }
}

/* Stand-in for the process engine's assign operation (outside code no registry serves): one copy
 * from a source to a target, run for the assign activity that holds it. */
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeNode;

public class CXAssignFromToOp {

    /** The operation code of a copy. */
    public static final int COPY = 0;

    private int lineNumber;
    private int operation;
    private CXFrom from;
    private CXTo to;
    private boolean ignoreMissingFromData;
    private int insertMissingToData;
    private CubeNode parentContext;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setFrom(CXFrom from) {
        this.from = from;
    }

    public void setTo(CXTo to) {
        this.to = to;
    }

    public void setIgnoreMissingFromData(boolean ignoreMissingFromData) {
        this.ignoreMissingFromData = ignoreMissingFromData;
    }

    /** 0: a target that selects no node is a fault; nothing is inserted. */
    public void setInsertMissingToData(int insertMissingToData) {
        this.insertMissingToData = insertMissingToData;
    }

    public void setParentContext(CubeNode parentContext) {
        this.parentContext = parentContext;
    }

    public void execute(CubeInstance instance) throws Exception {
        if (operation != COPY || insertMissingToData != 0) {
            throw new CubeException("Line " + lineNumber + ": only plain copies run on this engine");
        }
        Object value = from.value(instance, parentContext);
        if (value == null) {
            if (ignoreMissingFromData) {
                return;
            }
            throw new CubeException("Line " + from.getLineNumber() + ": selectionFailure, the copy source selects no node");
        }
        to.write(instance, parentContext, value);
    }
}

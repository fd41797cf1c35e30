/* Stand-in for the process engine's map activity (outside code no registry serves): what every
 * block and node of a process map holds, and the step it takes when its token reaches it. */
package com.collaxa.cube.engine.core.map;

import javax.xml.namespace.QName;

import com.collaxa.cube.engine.CubeInstance;

public abstract class CubeNode implements ICubeNode {

    private static final String[] NONE = new String[0];

    private String id;
    private String parentBlockId;
    private int lineNumber;
    private String name;
    private String[] exitTokens = NONE;
    private QName annotationPatternName;

    /** Sets what a generated subclass sets up; the map factory calls it once for every activity. */
    protected void init() {
    }

    /**
     * Runs the activity for one instance.
     *
     * @return the tokens to send on, or null while the activity waits for a message
     */
    public abstract String[] execute(CubeInstance instance) throws Exception;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentBlockId() {
        return parentBlockId;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getExitTokens() {
        return exitTokens;
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void setAnnotationPatternName(QName annotationPatternName) {
        this.annotationPatternName = annotationPatternName;
    }

    public String toString() {
        return getClass().getSimpleName() + " " + id + (name == null ? "" : " (" + name + ")") + " at line " + lineNumber;
    }
}

/* Stand-in for the process engine's scope block (outside code no registry serves): each time it
 * starts it opens a new scope and declares its variables there (__initScope), and when its body is
 * done it is remembered for compensation through its compensation handler's token. */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeBlock;

public class BPELScopeBlock extends CubeBlock {

    private String scopeName;
    private String compensateToken;

    /** Declares the scope's own variables; a scope without variables declares nothing. */
    protected void __initScope(IScope scope, ICubeContext context) throws Exception {
    }

    public String[] execute(CubeInstance instance) throws Exception {
        __initScope(instance.openScope(this), instance);
        return getEntryTokens();
    }

    public String[] close(CubeInstance instance) throws Exception {
        return instance.scopeClosed(this);
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    /** The token that starts the scope's compensation handler. */
    public String getCompensateToken() {
        return compensateToken;
    }

    public void setCompensateToken(String compensateToken) {
        this.compensateToken = compensateToken;
    }
}

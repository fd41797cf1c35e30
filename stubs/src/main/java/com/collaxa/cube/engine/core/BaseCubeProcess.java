/* Stand-in for the process engine's compiled process base (outside code no registry serves): a
 * generated process sets itself up in init, builds one map per operation into mMethods, and
 * declares its process-level variables, partner links and correlation aliases in the root scope. */
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.util.DOMUtil;

public abstract class BaseCubeProcess {

    /** The maps of the process by operation name. */
    protected Map<String, BPELCubeMap> mMethods;
    private int flavor;
    private String compilerVersion;

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    protected void init() {
        mMethods = new HashMap<String, BPELCubeMap>();
    }

    /** Sets the process up and builds its maps, once, when it is deployed. */
    public final void load(ICubeContext context) throws CubeException {
        init();
        buildMaps(context);
    }

    public BPELCubeMap getMethod(String operationName) {
        return mMethods.get(operationName);
    }

    protected void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    protected void setCompilerVersion(String compilerVersion) {
        this.compilerVersion = compilerVersion;
    }

    public String toString() {
        return getClass().getName() + " (flavor " + flavor + ", compiler " + compilerVersion + ")";
    }

    /** A fresh copy of the element the XML text gives; each text is parsed once. */
    protected Element getCachedDOMElement(String xml) {
        return DOMUtil.cachedElement(xml);
    }
}

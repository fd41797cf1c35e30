/* Stand-in for the process engine's map block (outside code no registry serves): an activity that
 * starts its children through its entry tokens, stays open until a child's token closes it, and
 * registers the namespace prefixes the expressions inside it use. */
package com.collaxa.cube.engine.core.map;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.util.DOMUtil;

public abstract class CubeBlock extends CubeNode implements ICubeBlock {

    private String[] entryTokens = new String[0];
    private final Map<String, String> nsPrefixes = new LinkedHashMap<String, String>();

    /** Opening a block sends its entry tokens. */
    public String[] execute(CubeInstance instance) throws Exception {
        return entryTokens;
    }

    /**
     * Called when a token closes the block.
     *
     * @return the tokens to send on
     */
    public String[] close(CubeInstance instance) throws Exception {
        return getExitTokens();
    }

    public String[] getEntryTokens() {
        return entryTokens;
    }

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    public void registerNSPrefix(String prefix, String namespace) {
        nsPrefixes.put(prefix, namespace);
    }

    public Map<String, String> getNSPrefixes() {
        return nsPrefixes;
    }

    protected Element getCachedDOMElement(String xml) {
        return DOMUtil.cachedElement(xml);
    }
}

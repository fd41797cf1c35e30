/* Stand-in for the process engine's scope (outside code no registry serves): names declared in a
 * process or scope, looked up through the enclosing scopes. */
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.Map;

public class Scope implements IScope {

    private final Scope parent;
    private final Map<String, Object> values = new HashMap<String, Object>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public void declareAndSet(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent == null ? null : parent.get(name);
    }
}

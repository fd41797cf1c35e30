/* Stand-in for the process engine's scope (outside code no registry serves): the variables,
 * partner links and correlation aliases a process or scope declares. */
package com.collaxa.cube.engine.core;

public interface IScope {

    void declareAndSet(String name, Object value);

    /** The value of a name declared here or in an enclosing scope, or null. */
    Object get(String name);
}

/* Stand-in for the application server's runtime action (outside code no registry serves): one
 * action that an authorization query found allowed. */
package com.bea.security;

public class RuntimeAction {

    private final String action;

    public RuntimeAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return action;
    }
}

/* Stand-in for the process engine's checked exception (outside code no registry serves): what the
 * process's map building and the engine's runs throw. */
package com.collaxa.cube;

public class CubeException extends Exception {

    public CubeException(String message) {
        super(message);
    }

    public CubeException(String message, Throwable cause) {
        super(message, cause);
    }
}

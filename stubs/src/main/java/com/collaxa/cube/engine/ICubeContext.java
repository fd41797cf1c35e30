/* Stand-in for the process engine's context (outside code no registry serves): what a process is
 * built and run in - its deployment, and then each of its instances. */
package com.collaxa.cube.engine;

public interface ICubeContext {

    /** A preference (deployment property) of the process, or null when it has none of that name. */
    String getPreference(String name);
}

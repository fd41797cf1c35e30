/* Stand-in for the process engine's deployed composite (outside code no registry serves): a
 * composite's process, loaded by class name with its map built, its preferences, and the human
 * task definitions of the composite with the expiration each gives its tasks. */
package com.collaxa.cube.engine;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.InitiationInfo;

public class CubeDeployment implements ICubeContext {

    private final String compositeDN;
    private final BaseCubeProcess process;
    private final Map<String, String> preferences;
    private final Map<String, String> taskDefinitions = new LinkedHashMap<String, String>();
    private final Map<String, Duration> taskExpirations = new HashMap<String, Duration>();

    CubeDeployment(String compositeDN, BaseCubeProcess process, Map<String, String> preferences) {
        this.compositeDN = compositeDN;
        this.process = process;
        this.preferences = new HashMap<String, String>(preferences);
    }

    public String getCompositeDN() {
        return compositeDN;
    }

    public BaseCubeProcess getProcess() {
        return process;
    }

    public String getPreference(String name) {
        return preferences.get(name);
    }

    /** The name of the process: the name of the process block of the map its first operation runs. */
    public String getProcessName() {
        InitiationInfo first = process.getInitiationInfos()[0];
        return process.getMethod(first.getOperationName()).getRoot().getName();
    }

    /** Whether the composite offers the service: a partner link through which the process is started. */
    public boolean hasService(String serviceName) {
        for (InitiationInfo info : process.getInitiationInfos()) {
            if (info.getPartnerLinkName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /** Adds a human task component of the composite with the target namespace of its task definition. */
    public void addTaskDefinition(String componentName, String targetNamespace) {
        taskDefinitions.put(componentName, targetNamespace);
    }

    /**
     * Sets the expiration of a human task component's task definition: the tasks that the process
     * creates through the component expire that long after they are created (null: never).
     */
    public synchronized void setTaskExpiration(String componentName, Duration expiration) {
        taskExpirations.put(componentName, expiration);
    }

    /** The expiration of the tasks of the human task component, or null when they do not expire. */
    public synchronized Duration getTaskExpiration(String componentName) {
        return taskExpirations.get(componentName);
    }

    /** The human task components by name, with their task definitions' target namespaces. */
    public Map<String, String> getTaskDefinitions() {
        return taskDefinitions;
    }
}

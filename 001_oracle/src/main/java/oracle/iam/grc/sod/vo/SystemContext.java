/*
 * Describes one system taking part in an analysis: registration ID, name, SystemType, a parameter
 * map, a test-execution flag and an authentication handle. SoDAnalysisExecutionOper.initialize,
 * transformSoDAnalysisInput and transformSoDAnalysisResult each take a source and a target
 * instance.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.Map;

public class SystemContext implements Serializable
{
    private String registrationID;
    private String name;
    /**
     * Transient, so a serialized copy reads null here and the handle must be set again after
     * deserialization.
     */
    private transient Object authenticationHandle;
    private SystemType systemType;
    private Map params;
    /**
     * False on a new context until setTestExecution(true) is called.
     */
    private boolean testExecution;

    public Map getParams() {
        return params;
    }

    /**
     * Keeps the map reference it is given, so later changes by the caller show through getParams.
     */
    public void setParams(Map connParams) {
        this.params = connParams;
    }

    public Object getAuthenticationHandle() {
        return authenticationHandle;
    }

    public void setAuthenticationHandle(Object authenticationHandle) {
        this.authenticationHandle = authenticationHandle;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public SystemType getSystemType() {
        return systemType;
    }

    public void setSystemType(SystemType sodEngineType) {
        this.systemType = sodEngineType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTestExecution() {
        return testExecution;
    }

    public void setTestExecution(boolean testExecution) {
        this.testExecution = testExecution;
    }
}

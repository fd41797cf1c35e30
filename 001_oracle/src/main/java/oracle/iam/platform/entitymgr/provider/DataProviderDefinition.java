/*
 * Describes a data provider by type string, class name and a map of parameter definitions, all
 * fixed at construction and read back through getters.
 */
package oracle.iam.platform.entitymgr.provider;

import java.util.Map;

public class DataProviderDefinition {
    private String m_type;
    private String m_className;
    private Map<String,DataProviderParameterDefinition> m_params;

    public DataProviderDefinition(String type, String className, Map<String, DataProviderParameterDefinition> params) {
        m_type = type;
        m_className = className;
        m_params = params;
    }

    public String getProviderType() {
        return m_type;
    }

    public String getClassName() {
        return m_className;
    }

    public Map<String,DataProviderParameterDefinition> getParameters() {
        return m_params;
    }

    /**
     * Returns whatever m_params.get yields, which under the Map contract is null for a name with
     * no entry; m_params must be non-null.
     */
    public DataProviderParameterDefinition getParameterDefinition(String name) {
        return m_params.get(name);
    }
}

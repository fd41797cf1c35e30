package oracle.iam.platform.entitymgr;

import java.util.Map;

/**
 * A data type whose values are computed from the entity on read: the class is built with the
 * entity and these parameters.
 */
public class DerivedDataTypeDefinition {

    private String m_name;
    private String m_className;
    private Map<String, String> m_params;

    public DerivedDataTypeDefinition(String name, String className, Map<String, String> params) {
        m_name = name;
        m_className = className;
        m_params = params;
    }

    public String getName() {
        return m_name;
    }

    public String getClassName() {
        return m_className;
    }

    /**
     * The map given to the constructor, not a copy, so a change made through either reference
     * shows in the other.
     */
    public Map<String, String> getParams() {
        return m_params;
    }
}

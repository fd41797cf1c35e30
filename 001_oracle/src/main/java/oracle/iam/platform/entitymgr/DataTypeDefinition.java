package oracle.iam.platform.entitymgr;

/**
 * A configured data type: its name, the class that holds its values and the base type they are
 * stored as.
 */
public class DataTypeDefinition {

    private String m_name;
    private String m_className;
    private String m_baseType;

    /**
     * No argument is checked; a null name, class name or base type is stored as given.
     */
    public DataTypeDefinition(String name, String className, String baseType) {
        m_name = name;
        m_className = className;
        m_baseType = baseType;
    }

    public String getName() {
        return m_name;
    }

    public String getClassName() {
        return m_className;
    }
}

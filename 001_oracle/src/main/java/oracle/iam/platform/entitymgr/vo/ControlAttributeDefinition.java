package oracle.iam.platform.entitymgr.vo;

/**
 * A control attribute of an entity: a value passed to the provider with an operation instead of
 * being stored as a field. It belongs to no attribute group.
 */
public class ControlAttributeDefinition {

    private String m_name;
    private String m_type;
    private String m_desc;
    private boolean m_required;

    /**
     * The type is kept as a name and is not checked here. Required means the operation must be
     * given this value.
     */
    public ControlAttributeDefinition(String name, String type, String desc, boolean required) {
        m_name = name;
        m_type = type;
        m_desc = desc;
        m_required = required;
    }

    public String getName() {
        return m_name;
    }

    public String getType() {
        return m_type;
    }

    public String getDescription() {
        return m_desc;
    }

    public boolean isRequired() {
        return m_required;
    }
}

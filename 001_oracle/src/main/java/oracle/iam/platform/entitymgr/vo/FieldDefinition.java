package oracle.iam.platform.entitymgr.vo;

/**
 * A target field of the repository that entity attributes map to: its name, type and whether it
 * must be set.
 */
public class FieldDefinition {

    private String m_name;
    private String m_type;
    private boolean m_required;

    /**
     * The type is kept as a name and is not checked here.
     */
    public FieldDefinition(String name, String type, boolean required) {
        m_name = name;
        m_type = type;
        m_required = required;
    }

    public String getName() {
        return m_name;
    }

    public String getType() {
        return m_type;
    }

    public boolean isRequired() {
        return m_required;
    }
}

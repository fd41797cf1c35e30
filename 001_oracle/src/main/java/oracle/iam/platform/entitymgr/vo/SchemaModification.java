package oracle.iam.platform.entitymgr.vo;

/**
 * One change to the stored form of an entity: the field to add, change or drop, as the schema
 * operation passed with it says.
 */
public class SchemaModification {

    private FieldDefinition m_field;

    /**
     * Only the field is held here; whether it is added, changed or dropped comes with the
     * operation.
     */
    public SchemaModification(FieldDefinition field) {
        m_field = field;
    }

    public FieldDefinition getField() {
        return m_field;
    }
}

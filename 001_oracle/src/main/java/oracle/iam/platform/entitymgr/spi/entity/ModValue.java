package oracle.iam.platform.entitymgr.spi.entity;

/**
 * One modification of an attribute in a change log entry: the operation and the values it
 * applies, a single value or an Object[] of them; null for a DELETE of all values.
 */
public class ModValue {

    public enum Operation {
        ADD, DELETE, REPLACE
    }

    private Operation m_operation;
    private Object m_values;

    /**
     * A DELETE with null values drops all values; otherwise check for Object[] before reading a
     * single value.
     */
    public ModValue(Operation operation, Object values) {
        m_operation = operation;
        m_values = values;
    }

    public Operation getOperation() {
        return m_operation;
    }

    public Object getValues() {
        return m_values;
    }
}

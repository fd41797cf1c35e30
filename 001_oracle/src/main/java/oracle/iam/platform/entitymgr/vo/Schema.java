package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored form of an entity as its repository reports it: the table or container name and its
 * fields by name.
 */
public class Schema {

    private String m_name;
    private Map<String, FieldDefinition> m_fields = new HashMap<String, FieldDefinition>();

    public Schema(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /**
     * The live map: changes made through it change the schema.
     */
    public Map<String, FieldDefinition> getFields() {
        return m_fields;
    }

    public void addField(FieldDefinition def) {
        // A field with a name already present replaces the earlier one. The definition must not be
        // null, since its name is read.
        m_fields.put(def.getName(), def);
    }
}

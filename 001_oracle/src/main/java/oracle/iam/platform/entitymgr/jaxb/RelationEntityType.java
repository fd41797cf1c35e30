package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One participant of a relation: its entity type, the attribute that holds it in the relation,
 * the relation's attribute in the entity and the attribute group that one loads with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relation-entity-type", propOrder = {
})
public class RelationEntityType {

    // The empty propOrder above lets these four elements appear in any order. Each is marked
    // required in the schema.
    @XmlElement(name = "entity-type", required = true)
    protected String entityType;
    // No name is given, so the element is named after the field, "attribute".
    @XmlElement(required = true)
    protected String attribute;
    @XmlElement(name = "attribute-in-entity", required = true)
    protected String attributeInEntity;
    @XmlElement(name = "attribute-group", required = true)
    protected String attributeGroup;
}

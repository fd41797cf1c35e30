/*
 * JAXB fills both fields directly from the XML, since access is by field, and the empty propOrder
 * lets the two elements come in either order; the getters only read them.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps one entity (or relation) attribute to the target field that stores it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-map-definition-type", propOrder = {
})
public class AttributeMapDefinitionType {

    // Both elements are marked required, but if one is absent from the document its field stays
    // null.
    @XmlElement(name = "entity-attribute", required = true)
    protected String entityAttribute;
    @XmlElement(name = "target-field", required = true)
    protected String targetField;

    public String getEntityAttribute() {
        return entityAttribute;
    }

    public String getTargetField() {
        return targetField;
    }
}

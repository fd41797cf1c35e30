package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A target field of the repository: its name (an XML attribute), type and whether it must be set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field-definition-type", propOrder = {
})
public class FieldDefinitionType {

    @XmlElement(required = true)
    protected String type;
    // A primitive: an absent element reads as false, so the field is optional unless stated.
    protected boolean required;
    // Read from an XML attribute; type and required are child elements, in any order.
    @XmlAttribute
    protected String name;

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public String getName() {
        return name;
    }
}

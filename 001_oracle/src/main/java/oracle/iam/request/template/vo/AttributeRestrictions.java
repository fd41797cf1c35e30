package oracle.iam.request.template.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for attribute-restrictions complex type: the attributes of an entity type that a
 * request template restricts.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-restrictions", propOrder = {
    "attribute"
})
public class AttributeRestrictions implements Serializable {

    @XmlElement(name = "attribute")
    protected List<Attribute> attribute;

    /**
     * Gets the value of the attribute property: the live list, created on first access.
     *
     */
    public List<Attribute> getAttribute() {
        // The list is created lazily, and changes to it change this object. With no setter, an
        // absent element and an empty one both read back as an empty list.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

}

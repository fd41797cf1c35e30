package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A relation definition document: the relation type, its two participants, its attributes and
 * target fields, the provider that stores it and the map between attributes and fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relation-definition-type", propOrder = {
})
public class RelationDefinitionType {

    // Unlike an entity document, the attributes, target fields and maps are optional here. Their
    // getters return null when absent, so check before listing.
    @XmlElement(name = "relation-type", required = true)
    protected String relationType;
    // Both participants are required elements, in any order with the rest.
    @XmlElement(required = true)
    protected RelationEntityType entity1;
    @XmlElement(required = true)
    protected RelationEntityType entity2;
    @XmlElement(name = "relation-attributes")
    protected RelationAttributes relationAttributes;
    // Null when the relation declares no target fields; this is distinct from an empty list.
    @XmlElement(name = "target-fields")
    protected TargetFields targetFields;
    @XmlElement(name = "provider-instance", required = true)
    protected ProviderInstanceType providerInstance;
    // Null when the relation maps no attributes; check it before calling getAttributeMap.
    @XmlElement(name = "attribute-maps")
    protected AttributeMaps attributeMaps;

    public RelationAttributes getRelationAttributes() {
        return relationAttributes;
    }

    public TargetFields getTargetFields() {
        return targetFields;
    }

    public ProviderInstanceType getProviderInstance() {
        return providerInstance;
    }

    public AttributeMaps getAttributeMaps() {
        return attributeMaps;
    }

    // Anonymous nested type holding the attribute list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "attribute"
    })
    public static class RelationAttributes {

        protected List<AttributeDefinitionType> attribute;

        /**
         * The live list, created on first use.
         */
        public List<AttributeDefinitionType> getAttribute() {
            // Created on demand; unmarshalling and callers share this same list.
            if (attribute == null) {
                attribute = new ArrayList<AttributeDefinitionType>();
            }
            return this.attribute;
        }
    }

    // Anonymous nested type holding the field list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "field"
    })
    public static class TargetFields {

        protected List<FieldDefinitionType> field;

        /**
         * The live list, created on first use.
         */
        public List<FieldDefinitionType> getField() {
            if (field == null) {
                field = new ArrayList<FieldDefinitionType>();
            }
            return this.field;
        }
    }

    // Anonymous nested type holding the attribute map list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "attributeMap"
    })
    public static class AttributeMaps {

        // The XML elements are named attribute-map, which differs from the Java field name, so the
        // name is given here.
        @XmlElement(name = "attribute-map")
        protected List<AttributeMapDefinitionType> attributeMap;

        /**
         * The live list, created on first use.
         */
        public List<AttributeMapDefinitionType> getAttributeMap() {
            if (attributeMap == null) {
                attributeMap = new ArrayList<AttributeMapDefinitionType>();
            }
            return this.attributeMap;
        }
    }
}

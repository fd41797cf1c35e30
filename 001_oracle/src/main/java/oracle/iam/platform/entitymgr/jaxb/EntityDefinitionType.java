package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An entity definition document: the entity type, its attributes, child entity and control
 * attributes, container capability, target fields, the provider that stores it, the map between
 * attributes and fields, and attached metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity-definition-type", propOrder = {
})
public class EntityDefinitionType {

    // The empty propOrder leaves element order free. Unmarshalling without a schema does not
    // enforce required, so any getter here can still return null.
    @XmlElement(name = "entity-type", required = true)
    protected EntityType entityType;
    @XmlElement(name = "entity-attributes", required = true)
    protected EntityAttributes entityAttributes;
    // Optional: null when there is no child-entities element, so check before calling getEntity.
    @XmlElement(name = "child-entities")
    protected ChildEntities childEntities;
    // Optional: null when there is no control-attributes element.
    @XmlElement(name = "control-attributes")
    protected ControlAttributes controlAttributes;
    @XmlElement(name = "container-capability", required = true)
    protected ContainerDefinitionType containerCapability;
    @XmlElement(name = "target-fields", required = true)
    protected TargetFields targetFields;
    @XmlElement(name = "provider-instance", required = true)
    protected ProviderInstanceType providerInstance;
    @XmlElement(name = "attribute-maps", required = true)
    protected AttributeMaps attributeMaps;
    // Optional: null when the document attaches no metadata.
    @XmlElement(name = "metadata-attachment")
    protected MetadataAttachment metadataAttachment;

    public EntityType getEntityType() {
        return entityType;
    }

    public EntityAttributes getEntityAttributes() {
        return entityAttributes;
    }

    public ChildEntities getChildEntities() {
        return childEntities;
    }

    public ControlAttributes getControlAttributes() {
        return controlAttributes;
    }

    public ContainerDefinitionType getContainerCapability() {
        return containerCapability;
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

    public MetadataAttachment getMetadataAttachment() {
        return metadataAttachment;
    }

    /**
     * The entity type name as the element's text; the child-entity attribute marks a child entity
     * type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "value"
    })
    public static class EntityType {

        // The entity type name is the element's own text, not a child element.
        @XmlValue
        protected String value;
        // A Boolean, so it is null when the XML attribute is absent, which is distinct from false.
        @XmlAttribute(name = "child-entity")
        protected Boolean childEntity;

        public String getValue() {
            return value;
        }
    }

    // Anonymous nested type holding the attribute list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "attribute"
    })
    public static class EntityAttributes {

        protected List<AttributeDefinitionType> attribute;

        /**
         * The live list, created on first use.
         */
        public List<AttributeDefinitionType> getAttribute() {
            // Unmarshalling fills this same list; adding to the returned list changes this
            // document.
            if (attribute == null) {
                attribute = new ArrayList<AttributeDefinitionType>();
            }
            return this.attribute;
        }
    }

    /**
     * Child entity attributes; the type of each names the child entity type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "entity"
    })
    public static class ChildEntities {

        // The XML elements are named entity, yet each holds an attribute definition.
        protected List<AttributeDefinitionType> entity;

        /**
         * The live list, created on first use.
         */
        public List<AttributeDefinitionType> getEntity() {
            if (entity == null) {
                entity = new ArrayList<AttributeDefinitionType>();
            }
            return this.entity;
        }
    }

    // Anonymous nested type holding the control attribute list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "attribute"
    })
    public static class ControlAttributes {

        // Each XML element is named attribute, taken from the field name.
        protected List<Attribute> attribute;

        /**
         * The live list, created on first use.
         */
        public List<Attribute> getAttribute() {
            if (attribute == null) {
                attribute = new ArrayList<Attribute>();
            }
            return this.attribute;
        }

        /**
         * A control attribute: its name (an XML attribute), type, description and whether it
         * must be given.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        })
        public static class Attribute {

            // The only required element of a control attribute.
            @XmlElement(required = true)
            protected String type;
            // Optional: null when no description element is given.
            protected String description;
            // A primitive: an absent element reads as false, so a control attribute is optional
            // unless stated.
            protected boolean required;
            // Read from the name XML attribute, not from a child element.
            @XmlAttribute
            protected String name;

            public String getType() {
                return type;
            }

            public String getDescription() {
                return description;
            }

            public boolean isRequired() {
                return required;
            }

            public String getName() {
                return name;
            }
        }
    }

    // Anonymous nested type holding the field list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "field"
    })
    public static class TargetFields {

        // Each XML element is named field, taken from the field name.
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

    // Anonymous nested type holding the attachment list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "metadata"
    })
    public static class MetadataAttachment {

        // Each XML element is named metadata, taken from the field name.
        protected List<MetadataAttachmentType> metadata;

        /**
         * The live list, created on first use.
         */
        public List<MetadataAttachmentType> getMetadata() {
            if (metadata == null) {
                metadata = new ArrayList<MetadataAttachmentType>();
            }
            return this.metadata;
        }
    }
}

package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this class by its fields, not its getters, so renaming a field without keeping its
 * annotation changes the XML it maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-definition-type", propOrder = {
})
public class AttributeDefinitionType {

    // Marked required, so generated schema and validation expect a type element on every
    // attribute.
    @XmlElement(required = true)
    protected String type;
    protected String description;
    // Primitive booleans read as false when the element is absent; the boxed fields below can be
    // null to tell absent apart from false.
    protected boolean required;
    protected boolean searchable;
    // Boxed Boolean: null means the element was absent from the XML.
    @XmlElement(name = "multi-valued")
    protected Boolean multiValued;
    // The XML element is spelled MLS, so the getter and setter pair is isMLS and setMLS.
    @XmlElement(name = "MLS")
    protected Boolean mls;
    @XmlElement(name = "multi-represented")
    protected Boolean multiRepresented;
    @XmlElement(name = "default-value")
    protected String defaultValue;
    // Required by the binding even though the Java field itself may still be null.
    @XmlElement(name = "attribute-group", required = true)
    protected String attributeGroup;
    @XmlElement(name = "metadata-attachment")
    protected MetadataAttachment metadataAttachment;
    // Bound to an XML attribute, not a child element.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }
    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }
    /**
     * Gets the value of the required property.
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the searchable property.
     */
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Sets the value of the searchable property.
     */
    public void setSearchable(boolean value) {
        this.searchable = value;
    }

    /**
     * Gets the value of the multiValued property.
     */
    public Boolean isMultiValued() {
        return multiValued;
    }

    /**
     * Sets the value of the multiValued property.
     */
    public void setMultiValued(Boolean value) {
        this.multiValued = value;
    }

    /**
     * Gets the value of the mls property.
     */
    public Boolean isMLS() {
        return mls;
    }

    /**
     * Sets the value of the mls property.
     */
    public void setMLS(Boolean value) {
        this.mls = value;
    }

    /**
     * Gets the value of the multiRepresented property.
     */
    public Boolean isMultiRepresented() {
        return multiRepresented;
    }

    /**
     * Sets the value of the multiRepresented property.
     */
    public void setMultiRepresented(Boolean value) {
        this.multiRepresented = value;
    }

    /**
     * Gets the value of the defaultValue property.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the attributeGroup property.
     */
    public String getAttributeGroup() {
        return attributeGroup;
    }

    /**
     * Sets the value of the attributeGroup property.
     */
    public void setAttributeGroup(String value) {
        this.attributeGroup = value;
    }

    /**
     * Gets the value of the metadataAttachment property.
     */
    public MetadataAttachment getMetadataAttachment() {
        return metadataAttachment;
    }

    /**
     * Sets the value of the metadataAttachment property.
     */
    public void setMetadataAttachment(MetadataAttachment value) {
        this.metadataAttachment = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }


    // Anonymous nested type holding the attachment list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "metadata"
    })
    public static class MetadataAttachment {

        protected List<MetadataAttachmentType> metadata;

        // Returns the live list, creating it on first use, so there is no setter and callers add
        // items to the returned list; never returns null.
        public List<MetadataAttachmentType> getMetadata() {
            if (metadata == null) {
                metadata = new ArrayList<MetadataAttachmentType>();
            }
            return this.metadata;
        }

    }

}

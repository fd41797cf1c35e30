package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * View Object to represent a OIM Attribute. Represented in a User Profile Configuration.
 * 
 */
public class OIMAttribute extends Field {

    /**
     * The field type for the OIM Attribute.
     */
    @XmlAttribute(required = true)
    private Type fieldType;
    
    /**
     * The field name.
     */
    @XmlAttribute(required = true)
    private String fieldName;

    /**
     * Resource type.
     */
    @XmlAttribute(required = false)
    private ResourceType resourceType;

    /**
     * The type for the OIM Attribute.
     */
    @XmlAttribute(required = true)
    private Type type;
    
    /**
     * Default constructor.
     */
    OIMAttribute() {
        //Needed for JAXB2
    }
    
    /**
     * Constructor with values.
     * 
     * @param name the name
     * @param type the type
     * @param fieldName the field name
     * @param fieldType the field type
     */
    public OIMAttribute(String name, Type type, 
                        String fieldName, Type fieldType) {
        // Delegates with no resource type.
        this(name, type, fieldName, fieldType, null);
    }
    
    /**
     * Constructor with values.
     * 
     * @param name the name
     * @param type the type
     * @param fieldName the field name
     * @param fieldType the field type
     * @param resourceType the resource type
     */
    public OIMAttribute(String name, Type type, 
                        String fieldName, Type fieldType, ResourceType resourceType) {
        this.name = name;
        this.type = type;
        // The field name is stored upper-cased, and a null field name throws NullPointerException.
        this.fieldName = fieldName.toUpperCase();
        this.fieldType = fieldType;
        this.resourceType = resourceType;
    }
    
    /**
     * Gets the resource type.
     * 
     * @return resourceType
     */
    public ResourceType getResourceType() {
        return this.resourceType;
    }    
    
    /**
     * Gets the field type.
     * 
     * @return the fieldType
     */
    public Type getFieldType() {
        return fieldType;
    }
    
    /**
     * Gets the field name.
     * 
     * @return fieldName the fieldName
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Gets the type.
     * 
     * @return type the type
     */
    public Type getType() {
        return type;
    }

}

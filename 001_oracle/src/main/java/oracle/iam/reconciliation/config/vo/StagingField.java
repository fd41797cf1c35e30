package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * View Object to represent a staging field. This needs to be aligned with the fields present 
 * in the staging table.
 *  
 */
public class StagingField extends Field {

    /**
     * The indexed.
     */
    @XmlAttribute(required = false)
    private Boolean indexed;

    /**
     * The length.
     */
    @XmlAttribute(required = false)
    private Integer length;

    /**
     * The datatype of the field.
     */
    @XmlAttribute(required = true)
    private Type type;

    /**
     * The field precision.
     */
    @XmlAttribute(required = false)
    private Integer precision;
    
    /**
     * Default Constructor.
     */
    StagingField() {
        //needed for JAXB2
    }
    

    /**
     * Constructor with values.
     * 
     * @param name the field name
     * @param type the field type
     * @param length the field length
     */
    public StagingField(String name, Type type, Integer length) {
        this(name, type, length, null);
    }
    
    /**
     * Constructor with values.
     * 
     * @param name the field name
     * @param type the field type
     * @param length the field length
     * @param precision the field precision
     */
    public StagingField(String name, Type type, Integer length, Integer precision) {
        this(name, type, length, precision, null);
    }

    /**
     * Constructor with all values.
     * 
     * @param name the field name
     * @param type the field type
     * @param length the field length
     * @param precision the field precision
     * @param indexed whether the field is indexed 
     */
    public StagingField(String name, Type type, Integer length, Integer precision, 
                  Boolean indexed) {
        // The staging field name is upper-cased; a null name throws NullPointerException.
        this.name = name.toUpperCase();
        this.type = type;
        this.indexed = indexed;
        this.length = length;
        this.precision = precision;
    }

    /**
     * If the field is indexed.
     * 
     * @return indexed Indexed indicator
     */
    public boolean isIndexed() {
        // An unset indexed flag reads as false.
        return null == indexed ? false : indexed;
    }
    
    /**
     * The length to set
     * 
     * @param length the length to set
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * Gets the length of the field.
     * 
     * @return the length
     */
    public Integer getLength() {
        return length;
    }

    /**
     * Returns the precision of the field.
     * 
     * @return the precision
     */
    public Integer getPrecision() {
        return precision;
    }

    /**
     * Gets the data type of the field.
     * 
     * @return the data type
     */
    public Type getType() {
        return type;
    }
}

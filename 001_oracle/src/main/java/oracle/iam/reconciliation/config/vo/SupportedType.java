package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * The supported data types.
 * 
 */
@XmlTransient
public abstract class SupportedType implements Serializable {

    /**
     * Default size.
     */
    protected Integer defaultSize;
    
    /**
     * Data type.
     */
    protected String dataType;
    
    /**
     * EM datatype.
     */
    protected String emType;
    
    /**
     * Constructor to initialize, datatype, size.
     * 
     * @param dataType Data Type
     * @param defaultSize Default Size
     * @param emType EM Type
     */
    SupportedType(String dataType, Integer defaultSize, String emType) {
        // The default size may be null, as it is for dates.
        this.dataType = dataType;
        this.defaultSize = defaultSize;
        this.emType = emType;
    }
    
    /**
     * Returns the EM type.
     * 
     * @return EM Type
     */
    public String getEMType() {
        return this.emType;
    }    
    
    /**
     * Returns the data type.
     * 
     * @return Data Type 
     */
    public String getDataType() {
        return this.dataType;
    }
    
    /**
     * Returns the default size.
     * 
     * @return Default size 
     */
    public Integer getDefaultSize() {
        return this.defaultSize;
    }
    
    /**
     * Each subclass parses text into its own value type.
     */
    public abstract Serializable valueOf(String data);
}

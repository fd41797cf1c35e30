package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * View Object to represent a abstract target attribute.
 * 
 */
public class AbstractTargetAttribute extends Field {

    /**
     * The required indicator.
     */
    @XmlAttribute(required = false)
    protected Boolean required;

    
    /**
     * Verifies whether the target attribute is required ?
     * 
     * @return <code>true</code> if the target attribute is required, <code>false</code> otherwise
     */
    public boolean isRequired() {	
        // An unset required flag reads as false, so the attribute may be omitted from XML.
        return null == required ? false : required;
    }
}

package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * View Object representing a abstract field. Parent for other fields in the User Profile Configuration
 * framework.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Field implements Serializable {

	/**
     * The field name.
     */
    @XmlAttribute(required = true)
    protected String name;
    
    /**
     * Gets the field name.
     * 
     * @return the name
     */
    public String getName() {
        // The name is bound as a required XML attribute of every subclass.
        return name;
    }

}

package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A IT Resource Type.
 * 
 */
@XmlTransient
public class ITResourceType extends SupportedType {

    /**
     * Constructor with all values.
     */
    ITResourceType() {
        super("IT Resource", 19, "string");
    }

    @Override
    public String valueOf(String data) {
        // The text is returned unchanged.
        return data;
    }
}

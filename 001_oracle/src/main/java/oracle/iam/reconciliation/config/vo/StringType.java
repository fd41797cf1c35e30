package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A String Type.
 * 
 */
@XmlTransient
public class StringType extends SupportedType {
    /**
     * Constructor with all values.
     */
    StringType() {
        // The default size is 256.
        super("String", 256, "string");
    }

    @Override
    public String valueOf(String data) {
        // The text is returned unchanged.
        return data;
    }
}

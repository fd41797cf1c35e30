/*
 * Number type with default size 19; values parse to Long.
 */
package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A Number Type.
 * 
 */
@XmlTransient
public class NumberType extends SupportedType {

    /**
     * Constructor with all values.
     */
    NumberType() {
        super("Number", 19, "number");
    }

    @Override
    public Long valueOf(String data) {
        // Throws NumberFormatException on text like "12.5" or values beyond Long range.
        return Long.valueOf(data);
    }
}

package oracle.iam.reconciliation.config.vo;

/**
 * A Double Type.
 * 
 */
public class DoubleType extends SupportedType {

    /**
     * Constructor with all values.
     */
    DoubleType() {
        // The default size is 19, shown as "float".
        super("double", 19, "float");
    }

    @Override
    public Double valueOf(String data) {
        // Throws NumberFormatException on malformed text and NullPointerException on null.
        return Double.valueOf(data);
    }
}

package oracle.iam.platform.entitymgr;

/**
 * An attribute value is of the right type but cannot be read or converted.
 */
public class InvalidDataFormatException extends Exception {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public InvalidDataFormatException() {
        super();
    }
}

package oracle.iam.platform.entitymgr;

/**
 * An attribute value is not of the data type its definition declares; the message names the
 * attribute or describes the mismatch.
 */
public class InvalidDataTypeException extends Exception {

    /**
     * A fixed serial version keeps serialized instances compatible across recompiles of this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public InvalidDataTypeException() {
        super();
    }

    public InvalidDataTypeException(String message) {
        super(message);
    }
}

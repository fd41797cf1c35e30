package oracle.iam.platform.entitymgr;

/**
 * A value of a configured data type. The entity manager stores it in its base form, and to read
 * it back builds the type's class through a constructor that takes the base value.
 */
public interface AttributeDataType {

    /**
     * The value in the base data type it is stored as, e.g. a String.
     */
    public Object toBaseDataType() throws InvalidDataFormatException;
}

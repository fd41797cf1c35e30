package oracle.iam.platform.context;

/**
 * Wrapper object over {@link java.lang.Long}
 */

public class ContextAwareNumber implements ContextAware
{

    /**
     * Holds the value as a boxed Long. getObjectValue and wrap both return this same object.
     */
    Long value;

    /**
     * Creates a ContextAwareNumber
     *
     * @param value
     * takes in a number as an input
     */

    public ContextAwareNumber(long value)
    {
        this.value = value;
    }

    /**
     * Constructor that takes in a string and makes it to a number
     *
     * @param value
     * a numeric value represented in the string format
     */

    public ContextAwareNumber(String value)
    {
        // Reads the numeric-value text written from toString. Anything that is not a whole number
        // in long range, such as "12.5", throws NumberFormatException.
        this.value = Long.parseLong (value);
    }

    /**
     * Returns the underlying  object. This may rather than the wrapper
     *
     * @return the underlying object
     */

    public Object getObjectValue()
    {

        return value;
    }

    /**
     *  Method that returns a wrapper object that can be stored in the context dao. This method is called
     *  during serialization prior to the object being stored in the context database.
     *
     * @return the wrapped object
     */

    public Object wrap()
    {
        return value;
    }


    /**
     * Method that converts the wrapped object back to its java datastructure. This method is called when the object is retrieved from
     * the context database
     *
     * @param value
     *   the wrapped object
     */
    public void unwrap(Object value)
    {
        // The argument must be a Long. An Integer throws ClassCastException.
        this.value = (Long) value;
    }

    /**
     * Returns the type of the underlying object whioch is Number
     *
     * @return the type of the object
     */
    public ContextAware.Type getType()
    {
        return ContextAware.Type.INTEGER;
    }
}

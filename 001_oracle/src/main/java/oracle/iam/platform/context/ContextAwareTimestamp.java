package oracle.iam.platform.context;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Wrapper object for {@link Timestamp}
 */

public class ContextAwareTimestamp implements ContextAware
{
   private Timestamp value = null;

    /**
     * Creates a new ContextAwareTimestamp
     *
     * @param dateval
     * the time in milliseconds
     */
    public ContextAwareTimestamp(long dateval)
    {
       this.value = new Timestamp(dateval);

    }

    /**
     * Creates a new ContextAwareTimestamp
     *
     * @param timeStamp
     * takes in a time stamp as an input
     */
    public ContextAwareTimestamp(Timestamp timeStamp)
    {
        // Kept by reference, so later changes to the caller's Timestamp show through.
        this.value = timeStamp;
    }

    /**
     * Creates a new ContextAwareTimestamp
     *
     * @param date
     * takes in a date as an input
     */
    public ContextAwareTimestamp(Date date)
    {
        // Copies only the millisecond time. The caller's Date is not kept.
        this.value = new Timestamp(date.getTime());
    }

    /**
     * Constructor that takes in a string and makes it to a time stamp
     *
     * @param dateval
     * a date value represented in the string format
     */

    public ContextAwareTimestamp(String dateval)
    {
        // Accepts the Timestamp.valueOf form, which Timestamp.toString writes for DATE values.
        // Nanoseconds therefore survive a round trip, unlike in ContextAwareDate.
        Timestamp t = Timestamp.valueOf (dateval);
        value = t;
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
        this.value = (Timestamp)value;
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
     * Returns the type of the underlying object which is Date
     *
     * @return the type of the object
     */
    public ContextAware.Type getType()
    {
        // DATE makes ContextInfo cast wrap() to Timestamp, so wrap must keep returning a
        // Timestamp.
        return ContextAware.Type.DATE;
    }
}

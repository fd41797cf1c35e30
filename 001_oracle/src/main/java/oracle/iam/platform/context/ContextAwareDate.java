package oracle.iam.platform.context;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Wrapper object for {@link Date}
 */
  public class ContextAwareDate implements ContextAware
  {
        /**
         * Starts as the current time. The long, Timestamp and String constructors overwrite it
         * with setTime. The Date constructor keeps the caller's reference, so a later unwrap
         * changes the caller's Date.
         */
        Date value = new Date();

        public ContextAwareDate(Date dateval)
        {
            this.value = dateval;
        }

        public ContextAwareDate(long dateval)
        {
            value.setTime (dateval);
        }

        public ContextAwareDate(Timestamp t)
        {
            value.setTime (t.getTime ());
        }

        public ContextAwareDate(String dateval)
        {
            // Text must be in the Timestamp.valueOf form yyyy-[m]m-[d]d hh:mm:ss[.f...], which is
            // the form Timestamp.toString writes when a DATE value is saved.
            Timestamp t = Timestamp.valueOf (dateval);
            value.setTime (t.getTime ());
        }
 
        /**
       *  Method that returns a wrapper object that can be stored in the context dao. This method is called
       *  during serialization prior to the object being stored in the context database.
       *
       * @return the wrapped object
       */

      public Object wrap()
      {
          // A new Timestamp is made on each call. Only millisecond precision survives.
          return new Timestamp (value.getTime ());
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
          // The argument must be a Timestamp. Anything else throws ClassCastException.
          this.value.setTime (((Timestamp)value).getTime ());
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
      * Returns the type of the underlying object
      *
      * @return the type of the object
      */

      public ContextAware.Type getType()
      {
          return ContextAware.Type.DATE;
      }
 }

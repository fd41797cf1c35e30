package oracle.iam.platform.context;

/**
 * Wrapper for a {@link java.lang.String}
 */
public class ContextAwareString implements ContextAware
{
   String string;

   /**
    * Creates a new String wrapper
    *
    * @param string
    * the string value to be wrapped
    */

   public ContextAwareString(String string)
   {
       this.string = string;
   }
    /**
   * Returns the underlying  object. This may rather than the wrapper
   *
   * @return the underlying object
   */
   public Object getObjectValue()
   {
       return string;
   }

    /**
    * Returns the type of the underlying object
    *
    * @return the type of the object
    */
   public ContextAware.Type getType()
   {
       // STRING makes the writers cast wrap() to String and store it as a text node. The String
       // constructor reads that text back.
       return ContextAware.Type.STRING;
   }

   /**
    *  Method that returns a wrapper object that can be stored in the context dao. This method is called
    *  during serialization prior to the object being stored in the context database.
    *
    * @return the wrapped object
    */

   public Object wrap()
   {
       return string;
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
       // The argument must be a String. Any other type throws ClassCastException.
       this.string = (String)value;
   }
}

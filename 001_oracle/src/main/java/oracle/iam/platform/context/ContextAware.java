package oracle.iam.platform.context;

import java.io.Serializable;

/**
* Interface defining a mechanism to make a data structure context aware so that it can be stored and restored from the context dao at
* different times. Any data structure that needs to be passed as part of the java context needs to be made
* context aware using wrappers that implement this interface.
*
* A sample wrapper is provided for each of the base java types like string, date, numbers,
* ArrayList and HashMap that should be used to wrap your custom data transfer objects
*/
public interface ContextAware extends Serializable
{
 /**
  * The type picks how the list, map and context writers store a value: STRING as the String from
  * wrap(), CLOB as the root of the Document from wrap(), and DATE, INTEGER and BLOB as the text of
  * wrap().toString().
  */
 public static enum Type {
   STRING,DATE,CLOB,BLOB,INTEGER
 };

  /**
   *  Method that returns a wrapper object that can be stored in the context dao. This method is called
   *  during serialization prior to the object being stored in the context database.
   *
   * @return the wrapped object
   */
  Object wrap();

  /**
   * Method that converts the wrapped object back to its java datastructure. This method is called when the object is retrieved from
   * the context database
   *
   * @param value
   *   the wrapped object
   */
  void unwrap(Object value);


  /**
   * Returns the underlying  object. This may rather than the wrapper
   *
   * @return the underlying object
   */
  Object getObjectValue();

/**
 * Returns the type of the underlying object
 *
 * @return the type of the object
 */
  Type getType();

}

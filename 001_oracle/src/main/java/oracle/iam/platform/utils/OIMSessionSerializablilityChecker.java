package oracle.iam.platform.utils;

import java.util.logging.Level;

import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;

/**
 * The OIMSessionSerializablilityChecker implementation of a HttpSessionAttributeListener for OIM framework
 * objects.  Any non-serializable attribute will be logged with the name of the offending serializable.
 *
 */
public class OIMSessionSerializablilityChecker implements HttpSessionAttributeListener
{

  /**
   * Inspects an attribute that was added to the session for being serializable
   * or non-serializable.  Any non-serializable attribute is logged at the warning level.
   *
   */
  public void attributeAdded(HttpSessionBindingEvent e)
  {
      String name = e.getName();
      Object value = e.getValue();
      // Non-serializable values are only logged; the attribute stays in the session.
      if ( !(value instanceof java.io.Serializable)  ) 
      {
    	  __.LOGGER.warning("WARNING:ATTRIBUTE ADDED TO SESSION NOT SERIALIZABLE: " +
    				"ATTRIBUTE NAME:" + name + ",ATTRIBUTE VALUE "+value);
    	return;  
      }
      try
      {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(out);
        // A trial serialization catches nested fields that are not serializable even when the
        // top-level object declares Serializable.
        oos.writeObject(value);
        oos.close();
        if (out.toByteArray().length <= 0)
          
        {
          // nothing was written
        	 __.LOGGER.info("NOT SERIALIZABLE: "+ name +" " + value) ;
        }
      }
      catch (Exception ex)
      {
    	  __.LOGGER.warning("WARNING:ATTRIBUTE --" + name + "-- ADDED TO SESSION"+
    				" CANNOT BE SERIALIZED BECAUSE IT CONTAINS " + ex.getMessage()+" WHICH IS NOT SERIALIZABLE");
    	  // Failures whose message starts with oracle.iam or com.selmedor are logged with a
    	  // different message key than other classes; a null exception message here throws
    	  // NullPointerException.
    	  if(ex.getMessage().startsWith("oracle.iam")||ex.getMessage().startsWith("com.selmedor")){
    		  __.LOGGER.log(Level.SEVERE, "IAM-0078002",ex.getMessage());
    	  }
    	  else
    		  __.LOGGER.log(Level.SEVERE, "IAM-0078003",ex.getMessage());
      }

  }

  public void attributeRemoved(HttpSessionBindingEvent e)
  {
  }

  /**
   * A replaced value is checked the same way as a newly added one.
   */
  public void attributeReplaced(HttpSessionBindingEvent e)
  {    
      attributeAdded(e);
  }

}

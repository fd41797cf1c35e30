/*
 * JAXB value object for the ResponseAttributes schema type, holding a list of attribute strings
 * that JAXB reads and writes through the field.
 */
package oracle.iam.callbacks.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseAttributes", propOrder = {
    "attribute"
})
public class ResponseAttributes 
  implements Serializable
{

    protected List<String> attribute;

    public List<String> getAttribute()
    {
      // The list is created on first access, so callers add to the returned live list.
      if(attribute == null) {
    	  attribute = new ArrayList<String>();
      }
      return attribute;
    }

}

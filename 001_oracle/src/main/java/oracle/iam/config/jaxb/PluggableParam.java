/*
 * Stores one name/value pair as two required XML attributes bound to the fields; instances are
 * gathered in the list held by PluggableParams.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluggableParam")
public class PluggableParam {
   /**
    * Both attributes are marked required for the schema, yet a new instance starts with both null
    * and nothing here checks them.
    */
   @XmlAttribute(required = true)
   protected String parameterName;
   @XmlAttribute(required = true)
   protected String value;

   public String getParameterName() {
      return this.parameterName;
   }

   public void setParameterName(String value) {
      this.parameterName = value;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}

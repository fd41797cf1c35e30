/*
 * Wraps a single properties child element of type Properties, which JAXB reads and writes through
 * the field.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MiscellaneousConfig",
   propOrder = { "properties" })
public class MiscellaneousConfig {
   // Marked required for the schema, but the field is still null if the element is missing and
   // nothing validates it.
   @XmlElement(required = true)
   protected Properties properties;

   public Properties getProperties() {
      return this.properties;
   }

   public void setProperties(Properties value) {
      this.properties = value;
   }
}

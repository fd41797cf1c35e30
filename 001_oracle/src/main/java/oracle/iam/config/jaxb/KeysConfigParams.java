/*
 * Wraps a single KeyConfigParams child element, which JAXB fills through the field; the accessors
 * only expose it.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeysConfigParams",
      propOrder = { "keyConfigParams" })
public class KeysConfigParams {
   // required = true shapes the generated schema only; unmarshalling without schema validation
   // still leaves this null when the element is absent.
   @XmlElement(required = true)
   protected KeyConfigParams keyConfigParams;

   public KeyConfigParams getKeyConfigParams() {
      return this.keyConfigParams;
   }

   public void setKeyConfigParams(KeyConfigParams value) {
      this.keyConfigParams = value;
   }
}

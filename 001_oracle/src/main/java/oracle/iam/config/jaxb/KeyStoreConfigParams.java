/*
 * Carries a key store's type, provider and name as optional XML attributes that JAXB binds
 * straight to the fields, with plain accessors for other code.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyStoreConfigParams")
public class KeyStoreConfigParams {
   /**
    * None of the three attributes is marked required, so any of them can be null after
    * unmarshalling when the XML leaves it out.
    */
   @XmlAttribute
   protected String type;
   @XmlAttribute
   protected String provider;
   @XmlAttribute
   protected String name;

   public String getType() {
      return this.type;
   }

   public void setType(String value) {
      this.type = value;
   }

   public String getProvider() {
      return this.provider;
   }

   public void setProvider(String value) {
      this.provider = value;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String value) {
      this.name = value;
   }
}

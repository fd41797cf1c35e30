/*
 * Pairs a required storeType attribute with a nested PluginStoreConfig element, both bound through
 * the fields.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginConfig", propOrder = { "storeConfig" })
public class PluginConfig {
   @XmlElement(required = true)
   protected PluginStoreConfig storeConfig;
   // The store type is free text; nothing here checks it against the nested store config, so
   // keeping the two consistent falls to the code that reads them.
   @XmlAttribute(required = true)
   protected String storeType;

   public PluginStoreConfig getStoreConfig() {
      return this.storeConfig;
   }

   public void setStoreConfig(PluginStoreConfig value) {
      this.storeConfig = value;
   }

   public String getStoreType() {
      return this.storeType;
   }

   public void setStoreType(String value) {
      this.storeType = value;
   }
}

/*
 * Lists registered directories as repeated string elements and carries a reloading flag and
 * interval as required attributes. The directory list is created lazily and handed out live, while
 * the two attributes use plain accessors.
 */
package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginStoreConfig", propOrder = { "registeredDirs" })
public class PluginStoreConfig {
   // Without an annotation this list still maps to one registeredDirs element per entry; an empty
   // list writes no elements.
   protected List<String> registeredDirs;
   @XmlAttribute(required = true)
   protected boolean reloadingEnabled;
   // If the attribute is missing in XML that is not validated, the interval stays 0 and the
   // reloading flag stays false.
   @XmlAttribute(required = true)
   protected int reloadingInterval;

   public List<String> getRegisteredDirs() {
      if (this.registeredDirs == null) {
         this.registeredDirs = new ArrayList<>();
      }

      return this.registeredDirs;
   }

   public boolean isReloadingEnabled() {
      return this.reloadingEnabled;
   }

   public void setReloadingEnabled(boolean value) {
      this.reloadingEnabled = value;
   }

   public int getReloadingInterval() {
      return this.reloadingInterval;
   }

   public void setReloadingInterval(int value) {
      this.reloadingInterval = value;
   }
}

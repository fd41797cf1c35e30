/*
 * Holds a list of PluggableParam entries, each written as its own repeated PluggableParam element.
 */
package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluggableParams", propOrder = {"pluggableParam" })
public class PluggableParams {
   @XmlElement(name = "PluggableParam", required = true)
   protected List<PluggableParam> pluggableParam;

   // Creates the list on first access and returns the live list; with no setter, callers add
   // entries to it directly, while JAXB fills the field itself when reading.
   public List<PluggableParam> getPluggableParam() {
      if (this.pluggableParam == null) {
         this.pluggableParam = new ArrayList<>();
      }

      return this.pluggableParam;
   }
}

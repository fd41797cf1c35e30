/*
 * Binds a single boolean child element to the xeEnabled field, with plain accessors.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OAMConfig",
   propOrder = { "xeEnabled" })
public class OAMConfig {
  // The XML element is named XEEnabled while propOrder lists the field name xeEnabled; an absent
  // element leaves the value false.
  @XmlElement(name = "XEEnabled")
  protected boolean xeEnabled;

   public boolean isXEEnabled() {
      return this.xeEnabled;
   }

   public void setXEEnabled(boolean value) {
      this.xeEnabled = value;
   }
}

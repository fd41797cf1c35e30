/*
 * Maps connection and approval settings to child elements in propOrder sequence, read and written
 * directly through the fields. Five elements are marked required and the two approval composite
 * names are optional. Several carry default values in their mapping, but the getters return the
 * raw fields and add no fallback of their own.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SOAConfig", propOrder = { "username", "passwordKey", "type", "soapurl", "rmiurl", "defaultRequestApprovalComposite",
      "defaultOperationApprovalComposite" })
public class SOAConfig {
   // JAXB applies an element's defaultValue only when the element is present but empty; when it is
   // missing entirely the field stays null, so WEBLOGIC is not a general fallback.
   @XmlElement(required = true, defaultValue = "WEBLOGIC")
   protected String username;
   @XmlElement(required = true)
   protected String passwordKey;
   @XmlElement(required = true, defaultValue = "soap")
   protected String type;
   // soapurl and rmiurl are plain strings with no URL parsing here, and nothing in this class
   // picks one based on type.
   @XmlElement(required = true)
   protected String soapurl;
   @XmlElement(required = true)
   protected String rmiurl;
   // These composite defaults also fill only an empty element; a missing one makes the getter
   // return null, which callers have to handle.
   @XmlElement(defaultValue = "default/DefaultRequestApproval!2.0")
   protected String defaultRequestApprovalComposite;
   @XmlElement(defaultValue = "default/DefaultOperationalApproval!2.0")
   protected String defaultOperationApprovalComposite;

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String value) {
      this.username = value;
   }

   public String getPasswordKey() {
      return this.passwordKey;
   }

   public void setPasswordKey(String value) {
      this.passwordKey = value;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String value) {
      this.type = value;
   }

   public String getSoapurl() {
      return this.soapurl;
   }

   public void setSoapurl(String value) {
      this.soapurl = value;
   }

   public String getRmiurl() {
      return this.rmiurl;
   }

   public void setRmiurl(String value) {
      this.rmiurl = value;
   }

   public String getDefaultRequestApprovalComposite() {
      return this.defaultRequestApprovalComposite;
   }

   public void setDefaultRequestApprovalComposite(String value) {
      this.defaultRequestApprovalComposite = value;
   }

   public String getDefaultOperationApprovalComposite() {
      return this.defaultOperationApprovalComposite;
   }

   public void setDefaultOperationApprovalComposite(String value) {
      this.defaultOperationApprovalComposite = value;
   }
}

/*
 * Holds an email provider and an email sender as two optional XML attributes bound to the fields,
 * with plain accessors for callers.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationConfig")
public class NotificationConfig {
   /**
    * Both attributes use their field names in the XML and stay null when absent; nothing here
    * checks their format.
    */
   @XmlAttribute
   protected String emailProvider;
   @XmlAttribute
   protected String emailSender;

   public String getEmailProvider() {
      return this.emailProvider;
   }

   public void setEmailProvider(String value) {
      this.emailProvider = value;
   }

   public String getEmailSender() {
      return this.emailSender;
   }

   public void setEmailSender(String value) {
      this.emailSender = value;
   }
}

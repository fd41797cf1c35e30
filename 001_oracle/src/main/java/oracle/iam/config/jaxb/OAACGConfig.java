/*
 * Maps a group of connection settings to child elements that JAXB writes in the order given by
 * propOrder and reads straight into the fields. The getters and setters only copy values in and
 * out, so any parsing, defaults or validation are left to the code that uses this object.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder has to name every element-mapped field, including the unannotated responseTimeout and
 * sodEnabled, or JAXB refuses the class when building its context; changing the order changes the
 * element order in written XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OAACGConfig",
      propOrder = { "host", "port", "username", "passwordKey", "serviceURL", "responseTimeout", "fusionAdapterDatasourceName", "compositeName", "sodEnabled" })
public class OAACGConfig {
   @XmlElement(required = true)
   protected String host;
   // The port is kept as text, so no numeric or range check happens on reading; callers that need
   // a number must parse it.
   @XmlElement(required = true)
   protected String port;
   @XmlElement(required = true)
   protected String username;
   @XmlElement(required = true)
   protected String passwordKey;
   @XmlElement(required = true)
   protected String serviceURL;
   // Unannotated primitive fields are still mapped as elements under field access; when the
   // element is missing they keep their Java defaults, 0 here and false for sodEnabled.
   protected int responseTimeout;
   @XmlElement(required = true)
   protected String fusionAdapterDatasourceName;
   @XmlElement(required = true)
   protected String compositeName;
   protected boolean sodEnabled;

   public String getHost() {
      return this.host;
   }

   public void setHost(String value) {
      this.host = value;
   }

   public String getPort() {
      return this.port;
   }

   public void setPort(String value) {
      this.port = value;
   }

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

   public String getServiceURL() {
      return this.serviceURL;
   }

   public void setServiceURL(String value) {
      this.serviceURL = value;
   }

   public int getResponseTimeout() {
      return this.responseTimeout;
   }

   public void setResponseTimeout(int value) {
      this.responseTimeout = value;
   }

   public String getFusionAdapterDatasourceName() {
      return this.fusionAdapterDatasourceName;
   }

   public void setFusionAdapterDatasourceName(String value) {
      this.fusionAdapterDatasourceName = value;
   }

   public String getCompositeName() {
      return this.compositeName;
   }

   public void setCompositeName(String value) {
      this.compositeName = value;
   }

   public boolean isSodEnabled() {
      return this.sodEnabled;
   }

   public void setSodEnabled(boolean value) {
      this.sodEnabled = value;
   }
}

/*
 * Maps SSO settings to child elements written in propOrder sequence and bound directly through the
 * fields. Most are required strings, including the access server port held as text, while
 * napVersion and cookieExpiryInterval are ints and ssoEnabled is a boolean, all three mapped
 * without annotations. The getters and setters pass values straight through, so any defaults
 * beyond the mapping, and any validation, belong to callers.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSOConfig", propOrder = { "version", "accessServerHost", "accessServerPort", "accessGateID", "napVersion", "cookieDomain",
      "cookieExpiryInterval", "transferMode", "webgateType", "ssoEnabled", "tapEndpointUrl" })
public class SSOConfig {
   @XmlElement(required = true)
   protected String version;
   @XmlElement(required = true)
   protected String accessServerHost;
   // The port stays a string, so a value such as 8080 is not range-checked here and must be parsed
   // by whoever uses it.
   @XmlElement(required = true)
   protected String accessServerPort;
   @XmlElement(required = true)
   protected String accessGateID;
   // Unannotated int and boolean fields are still elements under field access; when missing they
   // keep 0 or false, so a missing cookieExpiryInterval reads as 0 rather than unset.
   protected int napVersion;
   @XmlElement(required = true)
   protected String cookieDomain;
   protected int cookieExpiryInterval;
   // transferMode and webgateType fall back to open and javaWebgate only when their element is
   // present but empty; absent elements leave null.
   @XmlElement(required = true, defaultValue = "open")
   protected String transferMode;
   @XmlElement(required = true, defaultValue = "javaWebgate")
   protected String webgateType;
   protected boolean ssoEnabled;
   // tapEndpointUrl is last in propOrder, so written XML places it after ssoEnabled; changing
   // propOrder changes that element order.
   @XmlElement(required = true)
   protected String tapEndpointUrl;

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String value) {
      this.version = value;
   }

   public String getAccessServerHost() {
      return this.accessServerHost;
   }

   public void setAccessServerHost(String value) {
      this.accessServerHost = value;
   }

   public String getAccessServerPort() {
      return this.accessServerPort;
   }

   public void setAccessServerPort(String value) {
      this.accessServerPort = value;
   }

   public String getAccessGateID() {
      return this.accessGateID;
   }

   public void setAccessGateID(String value) {
      this.accessGateID = value;
   }

   public int getNapVersion() {
      return this.napVersion;
   }

   public void setNapVersion(int value) {
      this.napVersion = value;
   }

   public String getCookieDomain() {
      return this.cookieDomain;
   }

   public void setCookieDomain(String value) {
      this.cookieDomain = value;
   }

   public int getCookieExpiryInterval() {
      return this.cookieExpiryInterval;
   }

   public void setCookieExpiryInterval(int value) {
      this.cookieExpiryInterval = value;
   }

   public String getTransferMode() {
      return this.transferMode;
   }

   public void setTransferMode(String value) {
      this.transferMode = value;
   }

   public String getWebgateType() {
      return this.webgateType;
   }

   public void setWebgateType(String value) {
      this.webgateType = value;
   }

   public boolean isSsoEnabled() {
      return this.ssoEnabled;
   }

   public void setSsoEnabled(boolean value) {
      this.ssoEnabled = value;
   }

   public String getTapEndpointUrl() {
      return this.tapEndpointUrl;
   }

   public void setTapEndpointUrl(String value) {
      this.tapEndpointUrl = value;
   }
}

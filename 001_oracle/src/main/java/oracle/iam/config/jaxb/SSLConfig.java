/*
 * Holds trust store settings as three optional attributes, with getters that substitute built-in
 * values whenever a field is null.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSLConfig")
public class SSLConfig {
  /**
   * The attribute names begin with a lowercase dB, so the XML must spell them dBTrustStore,
   * dBTrustStoreType and dBTrustStorePasswordKey.
   */
  @XmlAttribute(name = "dBTrustStore")
  protected String dbTrustStore;
  @XmlAttribute(name = "dBTrustStoreType")
  protected String dbTrustStoreType;
  @XmlAttribute(name = "dBTrustStorePasswordKey")
  protected String dbTrustStorePasswordKey;

   /**
    * The substitution happens only in the getter: with field access, marshalling an unset object
    * writes no attribute, even though this method returns default-keystore.jks.
    */
   public String getDBTrustStore() {
      return this.dbTrustStore == null ? "default-keystore.jks" : this.dbTrustStore;
   }

   public void setDBTrustStore(String value) {
      this.dbTrustStore = value;
   }

   public String getDBTrustStoreType() {
      return this.dbTrustStoreType == null ? "JKS" : this.dbTrustStoreType;
   }

   public void setDBTrustStoreType(String value) {
      this.dbTrustStoreType = value;
   }

   /**
    * When unset, this returns the same default-keystore.jks text that getDBTrustStore falls back
    * to.
    */
   public String getDBTrustStorePasswordKey() {
      return this.dbTrustStorePasswordKey == null ? "default-keystore.jks" : this.dbTrustStorePasswordKey;
   }

   public void setDBTrustStorePasswordKey(String value) {
      this.dbTrustStorePasswordKey = value;
   }
}

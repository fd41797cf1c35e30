/*
 * Describes a PKI provider as two required child elements, the key store settings and a
 * KeysConfigParams wrapper around one key's settings, plus three optional attributes for the
 * provider name and signature algorithm and provider. JAXB binds all five through the fields. A
 * caller reaches a key's alias through getKeysConfigParams and then getKeyConfigParams, and either
 * call can return null when the XML lacked that element.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PKIProviderConfigParams", propOrder = { "keyStoreConfigParams", "keysConfigParams" })
public class PKIProviderConfigParams {
   @XmlElement(required = true)
   protected KeyStoreConfigParams keyStoreConfigParams;
   // Unlike the key store element, this child is written with the capitalized name
   // KeysConfigParams, while propOrder still refers to the field name.
   @XmlElement(name = "KeysConfigParams", required = true)
   protected KeysConfigParams keysConfigParams;
   // The attribute is spelled pKIProviderName, which differs in case from both the field and the
   // getter, so XML must use exactly this spelling.
   @XmlAttribute(name = "pKIProviderName")
   protected String pkiProviderName;
   @XmlAttribute
   protected String signatureAlgorithm;
   @XmlAttribute
   protected String signatureProvider;

   public KeyStoreConfigParams getKeyStoreConfigParams() {
      return this.keyStoreConfigParams;
   }

   public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
      this.keyStoreConfigParams = value;
   }

   public KeysConfigParams getKeysConfigParams() {
      return this.keysConfigParams;
   }

   public void setKeysConfigParams(KeysConfigParams value) {
      this.keysConfigParams = value;
   }

   public String getPKIProviderName() {
      return this.pkiProviderName;
   }

   public void setPKIProviderName(String value) {
      this.pkiProviderName = value;
   }

   public String getSignatureAlgorithm() {
      return this.signatureAlgorithm;
   }

   public void setSignatureAlgorithm(String value) {
      this.signatureAlgorithm = value;
   }

   public String getSignatureProvider() {
      return this.signatureProvider;
   }

   public void setSignatureProvider(String value) {
      this.signatureProvider = value;
   }
}

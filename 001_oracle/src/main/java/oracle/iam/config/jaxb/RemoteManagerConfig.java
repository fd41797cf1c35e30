/*
 * Carries two required text elements, an SSL context algorithm name and a key manager factory
 * name, bound through the fields and written in propOrder sequence.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteManagerConfig",
      propOrder = { "sslContextAlgorithm", "keyManagerFactory" })
public class RemoteManagerConfig {
   // Both element names start with capitals, SSLContextAlgorithm and KeyManagerFactory, unlike the
   // field names that propOrder lists; the values are plain strings, so an unknown name only shows
   // up in the code that uses it.
   @XmlElement(name = "SSLContextAlgorithm",
         required = true)
   protected String sslContextAlgorithm;
   @XmlElement(name = "KeyManagerFactory",
         required = true)
   protected String keyManagerFactory;

   public String getSSLContextAlgorithm() {
      return this.sslContextAlgorithm;
   }

   public void setSSLContextAlgorithm(String value) {
      this.sslContextAlgorithm = value;
   }

   public String getKeyManagerFactory() {
      return this.keyManagerFactory;
   }

   public void setKeyManagerFactory(String value) {
      this.keyManagerFactory = value;
   }
}

/*
 * JAXB maps the CryptoConfigParams XML type onto this class, reading and writing its three child
 * elements in propOrder order. The hashing algorithm and PKI provider elements carry explicit
 * capitalised XML names, while the symmetric provider element takes its field's name.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Crypto settings: the hashing algorithm and the public-key and symmetric providers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoConfigParams", propOrder = {
    "hashingAlgorithm",
    "pkiProviderConfigParams",
    "symmetricProviderConfig"
})
public class CryptoConfigParams {

    // The XML element is HashingAlgorithm, not the field's name.
    @XmlElement(name = "HashingAlgorithm")
    protected String hashingAlgorithm;
    // The element is named PKIProviderConfigParams; its accessors follow that name rather than the
    // field's.
    @XmlElement(name = "PKIProviderConfigParams")
    protected PKIProviderConfigParams pkiProviderConfigParams;
    // The element is symmetricProviderConfig, even though its type is
    // SymmetricProviderConfigParams.
    @XmlElement
    protected SymmetricProviderConfigParams symmetricProviderConfig;

    public String getHashingAlgorithm() {
        return hashingAlgorithm;
    }

    public void setHashingAlgorithm(String value) {
        this.hashingAlgorithm = value;
    }

    public PKIProviderConfigParams getPKIProviderConfigParams() {
        return pkiProviderConfigParams;
    }

    public void setPKIProviderConfigParams(PKIProviderConfigParams value) {
        this.pkiProviderConfigParams = value;
    }

    public SymmetricProviderConfigParams getSymmetricProviderConfig() {
        return symmetricProviderConfig;
    }

    public void setSymmetricProviderConfig(SymmetricProviderConfigParams value) {
        this.symmetricProviderConfig = value;
    }
}

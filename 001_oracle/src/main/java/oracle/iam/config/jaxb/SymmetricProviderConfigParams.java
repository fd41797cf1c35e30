package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SymmetricProviderConfigParams complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SymmetricProviderConfigParams", propOrder = {
    "keyStoreConfigParams",
    "keysConfigParams"
})
public class SymmetricProviderConfigParams {

    // Marshalled before KeysConfigParams, as propOrder requires.
    @XmlElement(required = true)
    protected KeyStoreConfigParams keyStoreConfigParams;
    // The XML element name is capitalised ("KeysConfigParams") and differs from the field name.
    // The mapping depends on this name, so renaming the field alone changes nothing in the XML.
    @XmlElement(name = "KeysConfigParams", required = true)
    protected KeysConfigParams keysConfigParams;
    // Every attribute in this class is optional, so each one may be null after unmarshalling.
    @XmlAttribute
    protected String symmetricProviderName;
    @XmlAttribute
    protected String signatureAlgorithm;
    @XmlAttribute
    protected String signatureProvider;
    // A Boolean wrapper rather than boolean, so an absent attribute stays null and is distinct
    // from false. Unboxing it without a null check throws NullPointerException.
    @XmlAttribute
    protected Boolean verifySigner;

    /**
     * Gets the value of the keyStoreConfigParams property.
     * 
     * @return
     *     possible object is
     *     {@link KeyStoreConfigParams }
     *     
     */
    public KeyStoreConfigParams getKeyStoreConfigParams() {
        return keyStoreConfigParams;
    }

    /**
     * Sets the value of the keyStoreConfigParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyStoreConfigParams }
     *     
     */
    public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
        this.keyStoreConfigParams = value;
    }

    /**
     * Gets the value of the keysConfigParams property.
     * 
     * @return
     *     possible object is
     *     {@link KeysConfigParams }
     *     
     */
    public KeysConfigParams getKeysConfigParams() {
        return keysConfigParams;
    }

    /**
     * Sets the value of the keysConfigParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeysConfigParams }
     *     
     */
    public void setKeysConfigParams(KeysConfigParams value) {
        this.keysConfigParams = value;
    }

    /**
     * Gets the value of the symmetricProviderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSymmetricProviderName() {
        return symmetricProviderName;
    }

    /**
     * Sets the value of the symmetricProviderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSymmetricProviderName(String value) {
        this.symmetricProviderName = value;
    }

    /**
     * Gets the value of the signatureAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * Sets the value of the signatureAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignatureAlgorithm(String value) {
        this.signatureAlgorithm = value;
    }

    /**
     * Gets the value of the signatureProvider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignatureProvider() {
        return signatureProvider;
    }

    /**
     * Sets the value of the signatureProvider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignatureProvider(String value) {
        this.signatureProvider = value;
    }

    /**
     * Gets the value of the verifySigner property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVerifySigner() {
        return verifySigner;
    }

    /**
     * Sets the value of the verifySigner property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVerifySigner(Boolean value) {
        this.verifySigner = value;
    }

}

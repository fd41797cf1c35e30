package oracle.iam.platform.config;

/**
 * Settings for a PKI provider: the provider name, the signature algorithm and provider, and the
 * nested key store and keys settings. The implementation, PKIProviderConfigParamsImpl, is built by
 * ObjectFactory.createPKIProviderConfigParams or found by ObjectFactory.unmarshal. The nested
 * objects are separate beans, which ObjectFactory builds with createKeyStoreConfigParams and
 * createKeysConfigParams.
 */
public interface PKIProviderConfigParams
{


  /**
   * Sets the value of the pKIProviderName property.
   * 
   * @param value
   *          allowed object is {@link java.lang.String }
   * 
   */
  void setPKIProviderName(String value);

  /**
   * Gets the value of the pKIProviderName property.
   * 
   * @return possible object is {@link java.lang.String }
   * 
   */
  String getPKIProviderName();

  /**
   * Sets the value of the signatureAlgorithm property.
   * 
   * @param value
   *          allowed object is {@link java.lang.String }
   * 
   */
  void setSignatureAlgorithm(String value);

  /**
   * Gets the value of the signatureAlgorithm property.
   * 
   * @return possible object is {@link java.lang.String }
   * 
   */
  String getSignatureAlgorithm();

  /**
   * Sets the value of the signatureProvider property.
   * 
   * @param value
   *          allowed object is {@link java.lang.String }
   * 
   */
  void setSignatureProvider(String value);

  /**
   * Gets the value of the signatureProvider property.
   * 
   * @return possible object is {@link java.lang.String }
   * 
   */
  String getSignatureProvider();

  /**
   * Sets the value of the keyStoreConfigParams property.
   * 
   * @param value
   *          allowed object is {@link KeyStoreConfigParams }
   * 
   */
  void setKeyStoreConfigParams(KeyStoreConfigParams value);

  /**
   * Gets the value of the keyStoreConfigParams property.
   * 
   * @return possible object is {@link KeyStoreConfigParams }
   * 
   */
  KeyStoreConfigParams getKeyStoreConfigParams();

  /**
   * Sets the value of the keysConfigParams property.
   * 
   * @param value
   *          allowed object is {@link KeysConfigParams }
   * 
   */
  void setKeysConfigParams(KeysConfigParams value);

  /**
   * Gets the value of the keysConfigParams property.
   * 
   * @return possible object is {@link KeysConfigParams }
   * 
   */
  KeysConfigParams getKeysConfigParams();

}

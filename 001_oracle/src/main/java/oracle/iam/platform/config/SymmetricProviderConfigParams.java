/*
 * Declares signing settings for a symmetric provider as getter and setter pairs: a verify-signer
 * flag, the provider name, the signature algorithm and provider, and nested key store and keys
 * parameter objects.
 */
package oracle.iam.platform.config;

public interface SymmetricProviderConfigParams
{

  public void setVerifySigner(boolean value);

  public boolean isVerifySigner();

  public void setSymmetricProviderName(String value);

  public String getSymmetricProviderName();

  public void setSignatureAlgorithm(String value);

  public String getSignatureAlgorithm();

  public void setSignatureProvider(String value);

  public String getSignatureProvider();

  public void setKeyStoreConfigParams(KeyStoreConfigParams value);

  public KeyStoreConfigParams getKeyStoreConfigParams();

  public void setKeysConfigParams(KeysConfigParams value);

  public KeysConfigParams getKeysConfigParams();
}

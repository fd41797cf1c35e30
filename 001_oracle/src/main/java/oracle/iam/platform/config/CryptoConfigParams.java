/*
 * Declares a hashing algorithm name plus nested PKI and symmetric provider parameter objects, each
 * with a setter and a getter.
 */
package oracle.iam.platform.config;

public interface CryptoConfigParams
{

   public abstract void setHashingAlgorithm(String s);

   public abstract String getHashingAlgorithm();

   public abstract void setPKIProviderConfigParams(PKIProviderConfigParams pkiproviderconfigparams);

   public abstract PKIProviderConfigParams getPKIProviderConfigParams();

   public abstract void setSymmetricProviderConfig(SymmetricProviderConfigParams symmetricproviderconfigparams);

   public abstract SymmetricProviderConfigParams getSymmetricProviderConfig();
}

/*
 * Supplies crypto configuration without a server. The constructor fills the PKI and symmetric
 * slots with fresh default parameter objects, and hashing defaults to SHA-256. Container passwords
 * come from a credential provider that is created when the fields initialize. Callers read the
 * nested parameter objects through the getters and can swap any of them out through the setters.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;
import oracle.iam.platform.utils.config.CSFCredentialProvider;

public class StandAloneCryptoConfig implements CryptoConfig{
    public StandAloneCryptoConfig() {
        pkiProviderConfigParams = new StandAlonePKIProviderConfigParams();
        symmetricProviderConfigParams = new StandAloneSymmetricProviderConfigParams();
    }

    public PKIProviderConfigParams getPKIProviderConfigParams() {
        return pkiProviderConfigParams;
    }

    public SymmetricProviderConfigParams getSymmetricProviderConfig() {
        return symmetricProviderConfigParams;
    }

    public String getHashingAlgorithm() {
        return hashingAlgorithm;
    }

    public void setPKIProviderConfigParams(PKIProviderConfigParams value) {
        pkiProviderConfigParams = value;
    }

    public void setSymmetricProviderConfig(SymmetricProviderConfigParams value) {
        symmetricProviderConfigParams = value;
    }

    public void setHashingAlgorithm(String value) {
        hashingAlgorithm = value;
    }

    /**
     * Delegates straight to the credential provider, and any exception it raises passes through
     * unchanged.
     */
    public char[] getPassword(String sContainerName)throws Exception{
      return credentialProvider.getPassword(sContainerName);
   }

    private CSFCredentialProvider credentialProvider = new CSFCredentialProvider();
    private String hashingAlgorithm = "SHA-256";
    private PKIProviderConfigParams pkiProviderConfigParams;
    private SymmetricProviderConfigParams symmetricProviderConfigParams;

}

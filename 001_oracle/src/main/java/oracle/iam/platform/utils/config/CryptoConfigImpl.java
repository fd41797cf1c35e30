/*
 * Exposes the crypto section of the configuration. The hashing algorithm and the PKI and symmetric
 * provider settings are read from and written to the wrapped CryptoConfigParams. getPassword looks
 * a key up in the credential store through a CSFCredentialProvider owned by this instance, which
 * searches its default map.
 */
package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.CryptoConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

public class CryptoConfigImpl implements CryptoConfig {

    private CSFCredentialProvider credentialProvider = null;
    private CryptoConfigParams crytoConfigParams = null;

    public CryptoConfigImpl(CryptoConfigParams crytoConfigParams) {
        this.crytoConfigParams = crytoConfigParams;
        this.credentialProvider = new CSFCredentialProvider();
    }

    /**
     * Returns the password of a PasswordCredential, or the first value of a generic entry, or null
     * when there is none; store errors propagate.
     */
    public char[] getPassword(String key) throws Exception {
        return credentialProvider.getPassword(key);
    }

    public PKIProviderConfigParams getPKIProviderConfigParams() {

        return this.crytoConfigParams.getPKIProviderConfigParams();
    }

    public SymmetricProviderConfigParams getSymmetricProviderConfig() {
        return this.crytoConfigParams.getSymmetricProviderConfig();
    }

    public String getHashingAlgorithm() {
        return this.crytoConfigParams.getHashingAlgorithm();
    }

    /**
     * Each setter changes the parameter object passed to the constructor.
     */
    public void setPKIProviderConfigParams(PKIProviderConfigParams value) {
        this.crytoConfigParams.setPKIProviderConfigParams(value);

    }

    public void setSymmetricProviderConfig(SymmetricProviderConfigParams value) {
        this.crytoConfigParams.setSymmetricProviderConfig(value);

    }

    public void setHashingAlgorithm(String value) {
        this.crytoConfigParams.setHashingAlgorithm(value);

    }
}

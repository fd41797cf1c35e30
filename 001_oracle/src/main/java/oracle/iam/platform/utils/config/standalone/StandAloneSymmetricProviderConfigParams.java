/*
 * Bundles the symmetric encryption setup: the keystore and key descriptions, the class name of the
 * encryption implementation, a signature algorithm and provider, and a flag for verifying the
 * signer. The nested keystore and keys objects are created per instance when the fields
 * initialize, and they point at the symmetric-key defaults rather than the signing ones. Getters
 * return the stored values and setters overwrite them without checks.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.config.KeysConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;

public class StandAloneSymmetricProviderConfigParams  implements SymmetricProviderConfigParams
{
    public StandAloneSymmetricProviderConfigParams() {
    }

    public KeyStoreConfigParams getKeyStoreConfigParams() {
        return keystoreConfigParams;
    }

    public KeysConfigParams getKeysConfigParams() {
        return keysConfigParams;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public String getSignatureProvider() {
        return signatureProvider;
    }

    public String getSymmetricProviderName() {
        return symmetricProviderName;
    }

    public boolean isVerifySigner() {
        return verifySigner;
    }

    public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
        keystoreConfigParams = value;
    }

    public void setKeysConfigParams(KeysConfigParams value) {
        keysConfigParams = value;
    }

    public void setSignatureAlgorithm(String value) {
        signatureAlgorithm = value;
    }

    public void setSignatureProvider(String value) {
        signatureProvider = value;
    }

    public void setSymmetricProviderName(String value) {
        symmetricProviderName = value;
    }

    public void setVerifySigner(boolean value) {
        verifySigner = value;
    }
    public static boolean isJVMVendorIBM(){
       String vmvendor  = System.getProperty("java.vm.vendor");
       if(vmvendor.toUpperCase().contains("IBM")){
          return true;
       } else{
         return false;
       }
    }
    private KeyStoreConfigParams keystoreConfigParams = new StandAloneKeyStoreConfigParams();
    private KeysConfigParams keysConfigParams = new StandAloneKeysConfigParams();
    private String signatureProvider = "com.sun.crypto.provider.SunJCE";
    /**
     * These defaults differ from the PKI config: this one uses a DSA-based algorithm, named with
     * the same JCE provider class that serves the keystore.
     */
    private String signatureAlgorithm = "SHA1withDSA";
    private String symmetricProviderName = "com.selmedor.xl.crypto.tcDefaultDBEncryptionImpl";
    /**
     * Off by default, so isVerifySigner returns false unless a caller sets it.
     */
    private boolean verifySigner = false;

}

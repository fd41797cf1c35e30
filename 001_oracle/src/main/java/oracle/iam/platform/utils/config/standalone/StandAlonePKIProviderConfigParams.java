/*
 * Bundles the signing setup: the keystore and key descriptions, the class name of the signing
 * implementation, and the signature algorithm and provider. Each instance builds its own keystore
 * and keys parameter objects when its fields initialize, so changing one instance's nested objects
 * does not affect another instance. The standalone crypto config creates one of these in its
 * constructor. Setters replace a value outright with no checks, so a null that is set comes back
 * as null.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;
import oracle.iam.platform.config.KeysConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;

public class StandAlonePKIProviderConfigParams implements PKIProviderConfigParams
{
    private String signatureProvider = "sun.security.rsa.SunRsaSign";
    private KeyStoreConfigParams keyStoreConfigParams = new StandAlonePKIKeyStoreConfigParams();
    private KeysConfigParams keysConfigParams = new StandAlonePKIKeysConfigParams();
    private String pKIProviderName = "com.selmedor.xl.crypto.tcDefaultSignatureImpl";
    /**
     * Uses an RSA-based algorithm, which fits the RSA signing provider named in signatureProvider.
     */
    private String signatureAlgorithm = "SHA1withRSA";

    public StandAlonePKIProviderConfigParams() {
    }

    public KeyStoreConfigParams getKeyStoreConfigParams() {
        return keyStoreConfigParams;
    }

    public KeysConfigParams getKeysConfigParams() {
        return keysConfigParams;
    }

    public String getPKIProviderName() {
        return pKIProviderName;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public String getSignatureProvider() {
        return signatureProvider;
    }

    public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
        keyStoreConfigParams = value;
    }

    public void setKeysConfigParams(KeysConfigParams value) {
        keysConfigParams = value;
    }

    public void setPKIProviderName(String value) {
        pKIProviderName = value;
    }

    public void setSignatureAlgorithm(String value) {
        signatureAlgorithm = value;
    }

    public void setSignatureProvider(String value) {
        signatureProvider = value;
    }
    public static boolean isJVMVendorIBM(){
       String vmvendor  = System.getProperty("java.vm.vendor");
       if(vmvendor.toUpperCase().contains("IBM")){
          return true;
       } else{
         return false;
       }
    }
}

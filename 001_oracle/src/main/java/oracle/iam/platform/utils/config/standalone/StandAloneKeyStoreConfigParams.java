/*
 * Names the keystore, its provider class and its type for the symmetric key, with a JCEKS store as
 * the default; getters return these strings and setters replace them.
 */
package oracle.iam.platform.utils.config.standalone;

import oracle.iam.platform.config.KeyStoreConfigParams;

public class StandAloneKeyStoreConfigParams implements KeyStoreConfigParams{
    public StandAloneKeyStoreConfigParams() {
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public void setName(String value) {
        name = value;
    }

    public void setProvider(String value) {
        provider = value;
    }

    public void setType(String value) {
        type = value;
    }
    /**
     * Reads the java.vm.vendor system property, upper-cases it and reports whether it contains the
     * literal tested below.
     */
    public static boolean isJVMVendorIBM(){
       String vmvendor  = System.getProperty("java.vm.vendor");
       if(vmvendor.toUpperCase().contains("IBM")){
          return true;
       } else{
         return false;
       }
    }

    private String name = ".xldatabasekey";
    private String provider = "com.sun.crypto.provider.SunJCE";
    private String type = "JCEKS";

}

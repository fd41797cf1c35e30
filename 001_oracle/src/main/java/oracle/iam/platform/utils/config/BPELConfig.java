/*
 * Gives read access to the workflow connection settings. It takes the SOA and deployment sections
 * from a Configuration once, at construction, and answers each getter from those two objects. The
 * password is the exception: the configuration holds only its key, and getPassword resolves that
 * key through CSFCredentialProvider.
 */
package oracle.iam.platform.utils.config;

import java.util.logging.Level;

import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.UtilsLogger;

public class BPELConfig {

    private SOAConfig soaConfig = null;
    private DeploymentConfig deploymentConfig=null;

    private BPELConfig(Configuration config){
        this.soaConfig= config.getSOAConfig();
        this.deploymentConfig=config.getDeploymentConfig();
    }

    /**
     * Package-private factory called by the Configuration implementations; each call builds a new
     * instance.
     */
    static  BPELConfig getBPELConfig(Configuration config) {
        return new BPELConfig(config);
    }

    public String getSoapUrl() {
        return soaConfig.getSoapurl();
    }

    public String getRmiUrl() {
        return soaConfig.getRmiurl();
    }

    public String getUserName() {
        return soaConfig.getUsername();
    }

    /**
     * Any failure is logged at SEVERE and turns into a null result. That includes a missing entry:
     * getPassword then returns null, new String throws NullPointerException, and the catch handles
     * it.
     */
    public String getPassword() {
        CSFCredentialProvider credentialProvider = new CSFCredentialProvider();
        String key = soaConfig.getPasswordKey();
        try {
            return new String(credentialProvider.getPassword(key));
        } catch (Exception e) {
            UtilsLogger.LOGGER.log(Level.SEVERE,"IAM-0077005",e);
            return null;
        }
    }

    public String getFactory() {
        return deploymentConfig.getInitialContextFactory();
    }

    public String getType() {
        return soaConfig.getType();
    }

    public String getDefaultRequestApprovalComposite() {
        return soaConfig.getDefaultRequestApprovalComposite();
    }

    public String getDefaultOperationApprovalComposite() {
        return soaConfig.getDefaultOperationApprovalComposite();
    }
}

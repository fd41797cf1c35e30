/*
 * Serves the platform configuration from one XmlConfig bean, as ConfigurationImpl does, but loads
 * it from the MDS object /file/oim-config.xml and refuses to construct when loading fails. Getters
 * return sections of that bean. getDirectDBConfig and getCryptoConfig wrap their parameter
 * sections in new DirectDBConfigImpl and CryptoConfigImpl objects on each call, and getBPELConfig
 * builds a BPELConfig from this instance's getters. No credentials are read here; the wrappers and
 * BPELConfig fetch them from the credential store when asked.
 */
package oracle.iam.platform.utils.config;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.ADPClassLoaderConfig;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.config.CryptoConfigParams;
import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.DirectDBConfigParams;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.config.MiscellaneousConfig;
import oracle.iam.platform.config.NotificationConfig;
import oracle.iam.platform.config.OAACGConfig;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.config.RemoteManagerConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.config.SchedulerConfig;
import oracle.iam.platform.config.XmlConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.CryptoConfig;
import oracle.iam.platform.utils.DirectDBConfig;
import oracle.iam.platform.utils.UtilsLogger;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.MDSException;

public class StandAloneConfigurationImpl implements Configuration {

    /**
     * Assigned in the constructor; any exception before the assignment ends construction, so a
     * built instance has passed the getBean call.
     */
    private XmlConfig config = null;

    public StandAloneConfigurationImpl() {

        try {
            String xlHomeDir = System.getProperty("XL.HomeDir");
            MDSInstance mdsInstance = Platform.getMDSInstance();
            MDSSession session = mdsInstance.createSession(null, null);
            String moName = "/file/oim-config.xml";
            MOReference moRef = MOReference.create(moName);
            MetadataObject mdObject = session.getMutableMO(moRef);
            // Only MDSException is caught below; a ClassCastException from these casts leaves the
            // constructor as it is.
            BeanMetadataObject beanMO = (BeanMetadataObject) (Object) mdObject;
            config = (XmlConfig) beanMO.getBean();
            UtilsLogger.LOGGER.log(Level.FINE, "Xml Configuration instance is obtained from beanMO!!");

        } catch (MDSException e) {
            // On this path the constructor fails, since no getter can work without config.
            Throwable rootCause = e.getCause();
            // Only the cause is logged; the full MDSException travels as the cause of the
            // IllegalStateException thrown next.
            UtilsLogger.LOGGER.log(Level.WARNING, "Exception occured while reading the file", rootCause);
            throw new IllegalStateException(e);

        }
    }

    public CacheConfig getCacheConfig() {
        return config.getCacheConfig();
    }

    public PluginConfig getPluginConfig() {
        return config.getPluginConfig();
    }

    public SchedulerConfig getSchedulerConfig() {
        return config.getSchedulerConfig();
    }

    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        return config.getADPClassLoaderConfig();
    }

    public DeploymentConfig getDeploymentConfig() {
        return config.getDeploymentConfig();
    }


    public DirectDBConfig getDirectDBConfig() {

        // The DB parameters come from the discovery section of the bean.
        DirectDBConfigParams directDBConfigParams = config.getDiscoveryConfig().getDirectDBConfigParams();

        // A new wrapper on each call; its setters change the parameter object obtained above.
        DirectDBConfigImpl directDBConfig = new DirectDBConfigImpl(directDBConfigParams);

        return directDBConfig;
    }

    public CryptoConfig getCryptoConfig() {

        CryptoConfigParams crytoConfigParams = config.getCryptoConfigParams();

        // A new wrapper on each call, each with its own CSFCredentialProvider for password
        // lookups.
        CryptoConfigImpl cryptoConfig = new CryptoConfigImpl(crytoConfigParams);

        return cryptoConfig;
    }

    public DiscoveryConfig getDiscoveryConfig() {
        return config.getDiscoveryConfig();
    }

    public String getLoginMapper() {
        return config.getLoginMapper();
    }

    public String getRunAsUser() {
        return config.getRunAsUser();
    }

    public BPELConfig getBPELConfig() {
        // Passes this, so the BPELConfig reads getSOAConfig and getDeploymentConfig once, during
        // this call.
        return BPELConfig.getBPELConfig(this);
    }

    public MiscellaneousConfig getMiscellaneousConfig(){
       return config.getMiscellaneousConfig();
    }
    public SSOConfig getSSOConfig(){
        return config.getSsoConfig();

    }

    public RemoteManagerConfig getRemoteManagerConfig() {
        return config.getRemoteManagerConfig();  
    }

    public String getCallbackOwsmSecurityPolicy() {
        return config.getCallbackOwsmSecurityPolicy();
    }

    public SOAConfig getSOAConfig() {
        return config.getSOAConfig();
    }

    public OAACGConfig getOAACGConfig() {
        return config.getOaacgConfig();
    }

    public NotificationConfig getNotificationConfig() {
        return config.getNotificationConfig();
    }
}

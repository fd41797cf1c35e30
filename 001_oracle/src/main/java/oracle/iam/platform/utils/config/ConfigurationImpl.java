/*
 * Serves the platform configuration from one XmlConfig bean, which the constructor loads from the
 * MDS object /db/oim-config.xml through the mutable object of a new session. Most getters return
 * the matching section of that bean directly. getDirectDBConfig and getCryptoConfig wrap their
 * parameter sections in new DirectDBConfigImpl and CryptoConfigImpl objects, and getBPELConfig
 * builds a BPELConfig from this instance's own getters. Every getter reads the config field, so
 * each depends on the constructor having loaded it.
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

public class ConfigurationImpl implements Configuration {

    /**
     * Assigned once by the constructor; it stays null if loading fails.
     */
    private XmlConfig config = null;

    /**
     * Any Throwable during loading is caught and logged as a warning, so construction returns
     * normally even when config could not be read.
     */
    public ConfigurationImpl() {

        try {
            MDSInstance mdsInstance = Platform.getMDSInstance();
            MDSSession session = mdsInstance.createSession(null, null);
            String moName = "/db/oim-config.xml";
            MOReference moRef = MOReference.create(moName);
            MetadataObject mdObject = session.getMutableMO(moRef);
            // The cast through Object compiles whatever the static relation of the two types; a
            // wrong runtime type still throws ClassCastException, which the catch below absorbs.
            BeanMetadataObject beanMO = (BeanMetadataObject) (Object) mdObject;
            config = (XmlConfig) beanMO.getBean();

            UtilsLogger.LOGGER.log(Level.FINEST, "Xml Configuration instance is obtained from beanMO!!");

        } catch (Throwable e) {
            Throwable rootCause = e.getCause();
            // The exception itself is logged, so its cause chain is kept.
            UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0071000", e);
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

        // The DB parameters sit inside the discovery section of the bean, not at its top level.
        DirectDBConfigParams directDBConfigParams = config.getDiscoveryConfig().getDirectDBConfigParams();

        // A new wrapper on each call; its setters change the parameter object obtained on the line
        // above.
        DirectDBConfigImpl directDBConfigImpl = new DirectDBConfigImpl(directDBConfigParams);

        return directDBConfigImpl;
    }

    public CryptoConfig getCryptoConfig() {

        CryptoConfigParams crytoConfigParams = config.getCryptoConfigParams();

        // Each wrapper also gets its own CSFCredentialProvider, which its getPassword uses to
        // search the default map.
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

/*
 * Supplies the platform Configuration interface from an XmlConfig bean read out of MDS. The
 * constructor opens an MDS session, fetches the named metadata object as a mutable bean and keeps
 * its XmlConfig. Most getters return the matching section of that bean. getDirectDBConfig and
 * getCryptoConfig instead wrap parameter objects in new implementation instances, and
 * getBPELConfig returns null without reading the bean.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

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
import oracle.iam.platform.utils.config.BPELConfig;
import oracle.iam.platform.utils.config.CryptoConfigImpl;
import oracle.iam.platform.utils.config.DirectDBConfigImpl;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.MDSException;

public class ConfigurationImpl implements Configuration {

    /**
     * Set only by the constructor. It stays null if the metadata object could not be loaded, so
     * the delegating getters need a successful load.
     */
    private XmlConfig config = null;

    /**
     * moName is turned into an MOReference. The object found there must be a BeanMetadataObject
     * whose bean is an XmlConfig; otherwise the casts throw ClassCastException, which is not
     * caught here.
     */
    public ConfigurationImpl(String moName) {

        try {
            MDSInstance mdsInstance = Platform.getMDSInstance();
            MDSSession session = mdsInstance.createSession(null, null);
            MOReference moRef = MOReference.create(moName);
            MetadataObject mdObject = session.getMutableMO(moRef);
            BeanMetadataObject beanMO = (BeanMetadataObject) mdObject;
            config = (XmlConfig) beanMO.getBean();
            String msg = "";
            UtilsLogger.LOGGER.log(Level.FINE, msg);


        } catch (MDSException e) {
            Throwable rootCause = e.getCause();
            String msg = "";
            UtilsLogger.LOGGER.log(Level.WARNING, msg, rootCause);
        }
    }

    @Override
    public CacheConfig getCacheConfig() {
        return config.getCacheConfig();
    }

    @Override
    public PluginConfig getPluginConfig() {
        return config.getPluginConfig();

    }

    @Override
    public SchedulerConfig getSchedulerConfig() {
        return config.getSchedulerConfig();

    }

    @Override
    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        return config.getADPClassLoaderConfig();

    }

    @Override
    public DeploymentConfig getDeploymentConfig() {
        return config.getDeploymentConfig();
    }

    /**
     * Direct database settings live under the discovery section of the bean. Each call wraps them
     * in a new DirectDBConfigImpl, so callers never share one instance.
     */
    @Override
    public DirectDBConfig getDirectDBConfig() {
        DirectDBConfigParams directDBConfigParams =
            config.getDiscoveryConfig().getDirectDBConfigParams();
        DirectDBConfigImpl directDBConfig =
            new DirectDBConfigImpl(directDBConfigParams);
        return directDBConfig;
    }

    /**
     * Like getDirectDBConfig, each call builds a new CryptoConfigImpl around the bean's crypto
     * parameters.
     */
    @Override
    public CryptoConfig getCryptoConfig() {
        CryptoConfigParams crytoConfigParams =
            config.getCryptoConfigParams();
        CryptoConfigImpl cryptoConfig =
            new CryptoConfigImpl(crytoConfigParams);
        return cryptoConfig;
    }

    @Override
    public DiscoveryConfig getDiscoveryConfig() {
        return config.getDiscoveryConfig();
    }

    @Override
    public String getLoginMapper() {
        return config.getLoginMapper();
    }

    @Override
    public String getRunAsUser() {
        return config.getRunAsUser();
    }

    /**
     * Always null here; this configuration exposes no BPEL section.
     */
    @Override
    public BPELConfig getBPELConfig() {
        return null;
    }

    @Override
    public MiscellaneousConfig getMiscellaneousConfig() {
        return config.getMiscellaneousConfig();
    }

    @Override
    public SSOConfig getSSOConfig() {
        return config.getSsoConfig();
    }
    
    @Override
    public RemoteManagerConfig getRemoteManagerConfig()
    {
        return config.getRemoteManagerConfig();
    }
    
    @Override
    public String getCallbackOwsmSecurityPolicy()
    {
        return config.getCallbackOwsmSecurityPolicy();
    }

    @Override
    public SOAConfig getSOAConfig() {
        return config.getSOAConfig();
    }
    
    @Override
    public OAACGConfig getOAACGConfig()
    {
        return config.getOaacgConfig();
    }

    @Override
    public NotificationConfig getNotificationConfig()
    {
        return config.getNotificationConfig();
    }
}

/*
 * Declares the accessors an implementation must supply for platform configuration: one config
 * object per area, such as cache, plugins, scheduler, crypto, direct database, SOA, SSO and
 * notifications, plus a few plain string settings such as the login mapper and run-as user. Only
 * the contract is declared here; how values are loaded or kept is left to implementations.
 */
package oracle.iam.platform.utils;

import oracle.iam.platform.config.ADPClassLoaderConfig;
import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.config.MiscellaneousConfig;
import oracle.iam.platform.config.NotificationConfig;
import oracle.iam.platform.config.OAACGConfig;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.config.RemoteManagerConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.config.SchedulerConfig;
import oracle.iam.platform.utils.config.BPELConfig;

public interface Configuration {
    public CacheConfig getCacheConfig();

    public PluginConfig getPluginConfig();

    public SchedulerConfig getSchedulerConfig();

    public ADPClassLoaderConfig getADPClassLoaderConfig();

    public DeploymentConfig getDeploymentConfig();

    /**
     * CryptoConfig and DirectDBConfig are declared in this package; both expose getPassword
     * methods that return char arrays and may throw Exception.
     */
    public CryptoConfig getCryptoConfig();

    public DirectDBConfig getDirectDBConfig();

    public DiscoveryConfig getDiscoveryConfig();

    public String getLoginMapper();
    
    public String getRunAsUser();
    
    public BPELConfig getBPELConfig();
    
    public MiscellaneousConfig getMiscellaneousConfig();
    
    public SSOConfig getSSOConfig();
    
    public RemoteManagerConfig getRemoteManagerConfig();
    public String getCallbackOwsmSecurityPolicy();
    
    public SOAConfig getSOAConfig(); 

    public OAACGConfig getOAACGConfig();

    public NotificationConfig getNotificationConfig();

}

/*
 * Supplies one no-argument factory method for each configuration class listed below, and each
 * method just returns a new instance. The @XmlRegistry annotation lets JAXB find these methods
 * when a context is built for this package, so this class is where JAXB learns which types belong
 * to the package.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * When a context is built from the package name, JAXB starts from the types returned here and
 * follows their fields to further types, so a new top-level type needs its own create method.
 */
@XmlRegistry
public class ObjectFactory {
   public DiscoveryConfig createDiscoveryConfig() {
      return new DiscoveryConfig();
   }

   public RemoteManagerConfig createRemoteManagerConfig() {
      return new RemoteManagerConfig();
   }

   public KeysConfigParams createKeysConfigParams() {
      return new KeysConfigParams();
   }

   /**
    * The returned object holds no list yet; getPluggableParam creates it on first call.
    */
   public PluggableParams createPluggableParams() {
      return new PluggableParams();
   }

   /**
    * Both attributes are marked required in the mapping, yet the returned object starts with a
    * null name and a null value.
    */
   public PluggableParam createPluggableParam() {
      return new PluggableParam();
   }

   /**
    * All four attributes of the returned object are null until set.
    */
   public KeyConfigParams createKeyConfigParams() {
      return new KeyConfigParams();
   }

   public CryptoConfigParams createCryptoConfigParams() {
      return new CryptoConfigParams();
   }

   public CacheCategoriesConfig createCacheCategoriesConfig() {
      return new CacheCategoriesConfig();
   }

   public XLCacheProviderProps createXLCacheProviderProps() {
      return new XLCacheProviderProps();
   }

   public MiscellaneousConfig createMiscellaneousConfig() {
      return new MiscellaneousConfig();
   }

   public OAMConfig createOAMConfig() {
      return new OAMConfig();
   }

   public KeyStoreConfigParams createKeyStoreConfigParams() {
      return new KeyStoreConfigParams();
   }

   public XmlConfig createXmlConfig() {
      return new XmlConfig();
   }

   public DirectDBConfigParams createDirectDBConfigParams() {
      return new DirectDBConfigParams();
   }

   public SSOConfig createSSOConfig() {
      return new SSOConfig();
   }

   public ConnectionProperties createConnectionProperties() {
      return new ConnectionProperties();
   }

   public CacheCategoryConfig createCacheCategoryConfig() {
      return new CacheCategoryConfig();
   }

   public DeploymentConfig createDeploymentConfig() {
      return new DeploymentConfig();
   }

   public OAACGConfig createOAACGConfig() {
      return new OAACGConfig();
   }

   public Properties createProperties() {
      return new Properties();
   }

   public SchedulerConfig createSchedulerConfig() {
      return new SchedulerConfig();
   }

   public SOAConfig createSOAConfig() {
      return new SOAConfig();
   }

   public PKIProviderConfigParams createPKIProviderConfigParams() {
      return new PKIProviderConfigParams();
   }

   public NotificationConfig createNotificationConfig() {
      return new NotificationConfig();
   }

   public PluginConfig createPluginConfig() {
      return new PluginConfig();
   }

   /**
    * A new store config starts with reloading off, an interval of 0 and no directory list until
    * getRegisteredDirs is first called.
    */
   public PluginStoreConfig createPluginStoreConfig() {
      return new PluginStoreConfig();
   }

   /**
    * Even with every field null, the new object's getters report their built-in trust store
    * values.
    */
   public SSLConfig createSSLConfig() {
      return new SSLConfig();
   }

   public SymmetricProviderConfigParams createSymmetricProviderConfigParams() {
      return new SymmetricProviderConfigParams();
   }

   public Property createProperty() {
      return new Property();
   }

   public ADPClassLoaderConfig createADPClassLoaderConfig() {
      return new ADPClassLoaderConfig();
   }

   public CacheConfig createCacheConfig() {
      return new CacheConfig();
   }
}

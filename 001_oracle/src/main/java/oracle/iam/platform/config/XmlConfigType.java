package oracle.iam.platform.config;

/**
 * Accessors for each section of the platform configuration; every section is a single child
 * element.
 */
public interface XmlConfigType {
  //
  // ***************   get/set methods for element: DiscoveryConfig ***************
  //

  void setDiscoveryConfig(DiscoveryConfig value);

  DiscoveryConfig getDiscoveryConfig();

  //
  // ***************   get/set methods for element: CacheConfig ***************
  //

  void setCacheConfig(CacheConfig value);

  /**
   * Return values for CacheConfig. 
   */
  CacheConfig getCacheConfig();

  //
  // ***************   get/set methods for element: PluginConfig ***************
  //

  void setPluginConfig(PluginConfig value);

  PluginConfig getPluginConfig();

  //
  // ***************   get/set methods for element: SchedulerConfig ***************
  //

  void setSchedulerConfig(SchedulerConfig value);

  SchedulerConfig getSchedulerConfig();

  //
  // ***************   get/set methods for element: CryptoConfigParams ***************
  //

  void setCryptoConfigParams(CryptoConfigParams value);

  CryptoConfigParams getCryptoConfigParams();

  //
  // ***************   get/set methods for element: ADPClassLoaderConfig ***************
  //

  void setADPClassLoaderConfig(ADPClassLoaderConfig value);

  /**
   * Return values for ADPClassLoaderConfig. 
   */
  ADPClassLoaderConfig getADPClassLoaderConfig();

  //
  // ***************   get/set methods for element: NotificationConfig ***************
  //

  void setNotificationConfig(NotificationConfig value);

  NotificationConfig getNotificationConfig();

  //
  // ***************   get/set methods for element: loginMapper ***************
  //

  void setLoginMapper(String value);

  /**
   * Get the value of loginMapper.
   */
  String getLoginMapper();

  //
  // ***************   get/set methods for element: runAsUser ***************
  //

  void setRunAsUser(String value);

  /**
   * Get the value of runAsUser.
   */
  String getRunAsUser();

  //
  // ***************   get/set methods for element: DeploymentConfig ***************
  //

  void setDeploymentConfig(DeploymentConfig value);

  DeploymentConfig getDeploymentConfig();

  //
  // ***************   get/set methods for element: miscellaneousConfig ***************
  //

  void setMiscellaneousConfig(MiscellaneousConfig value);

  MiscellaneousConfig getMiscellaneousConfig();

  //
  // ***************   get/set methods for element: ssoConfig ***************
  //

  void setSsoConfig(SSOConfig value);

  SSOConfig getSsoConfig();

  //
  // ***************   get/set methods for element: callbackOwsmSecurityPolicy ***************
  //

  void setCallbackOwsmSecurityPolicy(String value);

  String getCallbackOwsmSecurityPolicy();

  //
  // ***************   get/set methods for element: SOAConfig ***************
  //

  void setSOAConfig(SOAConfig value);

  SOAConfig getSOAConfig();

  //
  // ***************   get/set methods for element: oaacgConfig ***************
  //

  void setOaacgConfig(OAACGConfig value);

  OAACGConfig getOaacgConfig();

  //
  // ***************   get/set methods for element: RemoteManagerConfig ***************
  //

  void setRemoteManagerConfig(RemoteManagerConfig value);

  RemoteManagerConfig getRemoteManagerConfig();

  //
  // ***************   get/set methods for element: OAMConfig ***************
  //

  void setOAMConfig(OAMConfig value);

  OAMConfig getOAMConfig();

}

package oracle.iam.platform.config;

/**
 * This is an object representation of the content in "ADPClassLoaderConfig" node in "xellerate-config.xml"
 *
 */
public interface ADPClassLoaderConfig {
    /**
   * Sets the value of the "adapterReloadingEnabled" attribute
   * @param adapterReloadingEnabled value of the attribute
   */
  void setAdapterReloadingEnabled(boolean adapterReloadingEnabled);

  /**
   * Gets the attribute value for "adapterReloadingEnabled", using the alias
   * @return the value
   */
  boolean isAdapterReloadingEnabled();

  /**
   * Sets the value of the "reloadingEnabled" attribute
   * @param reloadingEnabled value of the attribute
   */
  void setReloadingEnabled(boolean reloadingEnabled);

  /**
   * Gets the attribute value for "reloadingEnabled", using the alias
   * @return the value
   */
  boolean isReloadingEnabled();

  /**
   * Sets the value of the "reloadInterval" attribute
   * @param reloadInterval value of the attribute
   */
  void setReloadInterval(int reloadInterval);

  /**
   * Gets the attribute value for "reloadInterval", using the alias
   * @return the value
   */
  int getReloadInterval();

  /**
   * Sets the value of the "loadingStyle" attribute
   * @param loadingStyle value of the attribute
   */
  void setLoadingStyle(String loadingStyle);

  /**
   * Gets the attribute value for "loadingStyle", using the alias
   * @return the value
   */
  String getLoadingStyle();

  /**
   * Sets the child property "javaTaskDirectory"
   * @param javaTaskDirectory the javaTaskDirectory property
   */
  void setJavaTaskDirectory(String javaTaskDirectory);

  /**
    * Gets the child property "javaTaskDirectory"
    * @return the value
    */
  String getJavaTaskDirectory();

  /**
   * Sets the child property "thirdPartyDirectory"
   * @param thirdPartyDirectory the thirdPartyDirectory property
   */
  void setThirdPartyDirectory(String thirdPartyDirectory);

  /**
    * Gets the child property "thirdPartyDirectory"
    * @return the value
    */
  String getThirdPartyDirectory();

  /**
   * Sets the child property "scheduleTaskDirectory"
   * @param scheduleTaskDirectory the scheduleTaskDirectory property
   */
  void setScheduleTaskDirectory(String scheduleTaskDirectory);

  /**
    * Gets the child property "scheduleTaskDirectory"
    * @return the value
    */
  String getScheduleTaskDirectory();

  /**
   * Sets the child property "integrationsDirectory"
   * @param integrationsDirectory the integrationsDirectory property
   */
  void setIntegrationsDirectory(String integrationsDirectory);

  /**
    * Gets the child property "integrationsDirectory"
    * @return the value
    */
  String getIntegrationsDirectory();

  /**
   * Sets the child property "adapterDirectory"
   * @param adapterDirectory the adapterDirectory property
   */
  void setAdapterDirectory(String adapterDirectory);

  /**
    * Gets the child property "adapterDirectory"
    * @return the value
    */
  String getAdapterDirectory();

  /**
   * Sets the child property "eventHandlerDirectory"
   * @param eventHandlerDirectory the eventHandlerDirectory property
   */
  void setEventHandlerDirectory(String eventHandlerDirectory);

  /**
    * Gets the child property "eventHandlerDirectory"
    * @return the value
    */
  String getEventHandlerDirectory();

  /**
   * Sets the child property "icfIntgDirectory"
   * @param icfIntgDirectory the icfIntgDirectory property
   */
  void setIcfIntgDirectory(String icfIntgDirectory);

  /**
    * Gets the child property "icfIntgDirectory"
    * @return the value
    */
  String getIcfIntgDirectory();

  /**
   * Sets the child property "properties"
   * @param properties the properties property
   */
  void setProperties(Properties properties);

  /**
    * Gets the child property "properties"
    * @return the value
    */
  Properties getProperties();
}

package oracle.iam.platform.config;

/**
 * Settings for an XL cache provider: multicast attributes, a size and a nested properties element.
 */
public interface XLCacheProviderProps {
  //
  // ***************   get/set methods for attribute: multicastConfig ***************
  //

  void setMulticastConfig(String value);

  String getMulticastConfig();

  //
  // ***************   get/set methods for attribute: multicastAddress ***************
  //

  void setMulticastAddress(String value);

  String getMulticastAddress();

  //
  // ***************   get/set methods for attribute: size ***************
  //

  /**
   * set value for attribute size.
   */
  void setSize(int value);

  /**
   * Return values for attribute size. 
   */
  int getSize();

  //
  // ***************   get/set methods for child element: properties ***************
  //

  void setProperties(Properties value);

  Properties getProperties();

}

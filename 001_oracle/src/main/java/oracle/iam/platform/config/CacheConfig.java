package oracle.iam.platform.config;

/**
 * This is an object representation of the content in "cacheConfig" node in "xellerate-config.xml"
 */
public interface CacheConfig {
  /**
     * Sets the value of the "threadLocalCacheEnabled" attribute
     * @param threadLocalCacheEnabled value of the attribute
     */
    void setThreadLocalCacheEnabled(boolean threadLocalCacheEnabled);

    /**
     * Gets the attribute value for "threadLocalCacheEnabled", using the alias
     * @return the value
     */
    boolean isThreadLocalCacheEnabled();

    /**
     * Sets the value of the "enabled" attribute
     * @param enabled value of the attribute
     */
    void setEnabled(boolean enabled);

    /**
     * Gets the attribute value for "enabled", using the alias
     * @return the value
     */
    boolean isEnabled();

    /**
     * Sets the value of the "clustered" attribute
     * @param clustered value of the attribute
     */
    void setClustered(boolean clustered);

    /**
     * Gets the attribute value for "clustered", using the alias
     * @return the value
     */
    boolean isClustered();

    /**
     * Sets the value of the "expirationTime" attribute
     * @param expirationTime value of the attribute
     */
    void setExpirationTime(int expirationTime);

    /**
     * Gets the attribute value for "expirationTime", using the alias
     * @return the value
     */
    int getExpirationTime();

    /**
     * Sets the value of the "provider" attribute
     * @param provider value of the attribute
     */
    void setProvider(String provider);

    /**
     * Gets the attribute value for "provider", using the alias
     * @return the value
     */
    String getProvider();

    /**
     * Sets the child property "cacheCategoriesConfig"
     * @param cacheCategoriesConfig the cacheCategoriesConfig property
     */
    void setCacheCategoriesConfig(CacheCategoriesConfig cacheCategoriesConfig);

    /**
     * Gets the child property "cacheCategoriesConfig"
     * @return the value
     */
    CacheCategoriesConfig getCacheCategoriesConfig();

    /**
     * Sets the child property "XLCacheProviderProps"
     * @param xLCacheProviderProps the xLCacheProviderProps property
     */
    void setXLCacheProviderProps(XLCacheProviderProps xLCacheProviderProps);

    /**
     * Gets the child property "XLCacheProviderProps"
     * @return the value
     */
    XLCacheProviderProps getXLCacheProviderProps();
}

/*
 * Declares the settings for a direct database connection. These are strings for the driver, URL,
 * user name, pool name, connection factory class and password key; integers for pool sizes,
 * checkout limits and timeouts; flags for validation on borrow and SSL; and nested SSLConfig and
 * ConnectionProperties objects. Each setting has one setter and one getter, with boolean getters
 * named is.
 */
package oracle.iam.platform.config;

public interface DirectDBConfigParams
{

   public abstract void setValidateConnectionOnBorrow(boolean flag);

   public abstract boolean isValidateConnectionOnBorrow();

   public abstract void setMinConnections(int i);

   public abstract int getMinConnections();

   public abstract void setSslEnabled(boolean flag);

   public abstract boolean isSslEnabled();

   public abstract void setMaxConnections(int i);

   public abstract int getMaxConnections();

   public abstract void setUsername(String s);

   public abstract String getUsername();

   public abstract void setConnectionPoolName(String s);

   public abstract String getConnectionPoolName();

   public abstract void setMaxCheckout(int i);

   public abstract int getMaxCheckout();

   public abstract void setIdleTimeout(int i);

   public abstract int getIdleTimeout();

   public abstract void setDriver(String s);

   public abstract String getDriver();

   public abstract void setConnectionFactoryClassName(String s);

   public abstract String getConnectionFactoryClassName();

   public abstract void setCheckoutTimeout(int i);

   public abstract int getCheckoutTimeout();

   public abstract void setUrl(String s);

   public abstract String getUrl();

   public abstract void setSSLConfig(SSLConfig sslconfig);

   public abstract SSLConfig getSSLConfig();

   /**
    * Takes a nested ConnectionProperties object, whose entries are read as a List through its
    * getProperty method.
    */
   public abstract void setConnectionProperties(ConnectionProperties connectionproperties);

   public abstract ConnectionProperties getConnectionProperties();

   public abstract void setPasswordKey(String s);

   public abstract String getPasswordKey();
}

/*
 * Declares the scheduler settings as getter and setter pairs. String values cover the database
 * delegate, scheduler user, instance id, multicast address, implementation class, table prefix and
 * two JNDI URLs. There are boolean flags for clustering and start-on-deploy, and an int thread
 * pool size. The database pool size is a String, and two settings are nested PluggableParams and
 * Properties objects.
 */
package oracle.iam.platform.config;

public interface SchedulerConfig
{

  public void setDatabaseDelegate( String value );

  public String getDatabaseDelegate();

  public void setSchedulerUser( String value );

  public String getSchedulerUser();

  public void setClustered( boolean value );

  public boolean isClustered();

  public void setStartOnDeploy( boolean value );

  public boolean isStartOnDeploy();

  public void setInstanceID( String value );

  public String getInstanceID();

  public void setMulticastAddress( String value );

  public String getMulticastAddress();

  public void setDataBasePoolSize( String value );

  public String getDataBasePoolSize();

  public void setImplementationClass( String value );

  public String getImplementationClass();

  public void setThreadPoolSize( int value );

  public int getThreadPoolSize();

  public void setQuartzTablePrefix( String value );

  public String getQuartzTablePrefix();

  public void setPluggableParams( PluggableParams value );

  public PluggableParams getPluggableParams();

  public void setProperties( Properties value );

  public Properties getProperties();

  public void setNonTxnDSJndiURL( String value );

  public String getNonTxnDSJndiURL();

  public void setDSJndiURL( String value );

  public String getDSJndiURL();
}

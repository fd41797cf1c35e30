/*
 * Declares four string settings for a deployment, each with a getter and a setter: application
 * server name, initial context factory, database type and deployment mode.
 */
package oracle.iam.platform.config;

public interface DeploymentConfig
{

   public abstract void setAppServerName(String s);

   public abstract String getAppServerName();

   public abstract void setInitialContextFactory(String s);

   public abstract String getInitialContextFactory();

   public abstract void setDataBaseType(String s);

   public abstract String getDataBaseType();

   public abstract void setDeploymentMode(String s);

   public abstract String getDeploymentMode();
}

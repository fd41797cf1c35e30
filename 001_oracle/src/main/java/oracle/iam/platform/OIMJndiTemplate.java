/*
 * A Spring JndiTemplate whose initial context environment is chosen from system properties. If
 * setup.env is true, the factory and provider URL come from system properties. If XL.HomeDir is
 * unset, a default InitialContext is used, and otherwise both values come from the configuration
 * client. Static helpers give the same configuration or jndi.properties values to
 * OIMAuthJndiTemplate and OIMClientDC.
 */
package oracle.iam.platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.iam.platform.utils.ConfigurationClient;

import org.springframework.jndi.JndiTemplate;

public class OIMJndiTemplate extends JndiTemplate {

    /**
     * Used as the factory when the configuration has no factory entry.
     */
    private static final String DEFAULT_INITIAL_FACTORY = "weblogic.jndi.WLInitialContextFactory";

    @Override
    protected Context createInitialContext() throws NamingException {

        Context context = null;
        //If setup system property is set
        if(Boolean.getBoolean("setup.env")) {
            Hashtable configuredEnvironment = getConfiguredEnvironmentFromProperties();
            context = new InitialContext(configuredEnvironment);
        } else if(System.getProperty("XL.HomeDir") == null) {
            // A no-argument InitialContext builds its environment the standard JNDI way, from
            // system properties and jndi.properties resources.
            context = new InitialContext();
        } else { //load the JNDI environment from the configuration
            Hashtable configuredEnvironment = getEnvFromConfigFile();
            context = new InitialContext(configuredEnvironment);

        }
        return context;
    }


    /**
     * Hashtable does not accept null values, so if either system property is unset, the put throws
     * NullPointerException.
     */
    private Hashtable<String, String> getConfiguredEnvironmentFromProperties() {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, System.getProperty(Context.INITIAL_CONTEXT_FACTORY));
        env.put(Context.PROVIDER_URL, System.getProperty(Context.PROVIDER_URL));
        return env;
    }

    /**
     * With XL.HomeDir set the values come from configuration; without it they are read from a
     * jndi.properties file in the working directory.
     */
    public static Hashtable getLookupDetails() throws NamingException{

       if(System.getProperty("XL.HomeDir") != null)
            return getEnvFromConfigFile();

      return getLookupEnvFromJNDIProps();

    }
    /**
     * The provider URL defaults to null, so a configuration without that entry makes Hashtable.put
     * throw NullPointerException; the factory falls back to the WebLogic default.
     */
    public static Hashtable<String, String> getEnvFromConfigFile() {

        Hashtable<String, String> configuredEnv = new Hashtable<String, String>();
        ConfigurationClient config = ConfigurationClient.getConfigurationClient();
        String providerUrl = config.getString("Discovery.CoreServer.java.naming.provider.url",null);
        String initialFactory = config.getString("Discovery.CoreServer.java.naming.factory.initial",DEFAULT_INITIAL_FACTORY);
        configuredEnv.put(Context.INITIAL_CONTEXT_FACTORY, initialFactory);
        configuredEnv.put(Context.PROVIDER_URL, providerUrl);
        return configuredEnv;
    }

    /**
     * Reads "jndi.properties" as a file relative to the current working directory, not from the
     * classpath. An I/O failure becomes a NamingException with no message or cause, and a missing
     * key makes the later put throw NullPointerException.
     */
    private static Hashtable getLookupEnvFromJNDIProps()throws NamingException{
        Hashtable configuredEnv = new Hashtable();
        Properties jndiProperties = new Properties();
        InputStream propertyStream = null;
        try {
            propertyStream = new FileInputStream(new File("jndi.properties"));
            jndiProperties.load(propertyStream);
        }catch (IOException ie){
              //Don't set info in log
              throw new NamingException();
        }finally{
              // The stream is closed in the finally block so a failed load does not leave it open;
              // a failure to close is also reported as a NamingException.
              try{
                if(propertyStream != null)
                    propertyStream.close();
              }catch (IOException ie){
                   throw new NamingException();
              }
        }

        String providerUrl = jndiProperties.getProperty("java.naming.provider.url");
        String initialFactory = jndiProperties.getProperty("java.naming.factory.initial");

        Object info[] = {providerUrl, initialFactory};

        configuredEnv.put(Context.INITIAL_CONTEXT_FACTORY, initialFactory);
        configuredEnv.put(Context.PROVIDER_URL, providerUrl);
        return configuredEnv;
    }   
}

package oracle.iam.platform.utils;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;

import javax.naming.Context;

import oracle.adf.share.ADFContext;
import oracle.oimconnectionrt.OimBpelProvider;

/**
 * Front over the com.selmedor.xl ConfigurationClient that lets BPEL connection values from the ADF
 * connections context take priority in getString.
 */
public class ConfigurationClient{

    private com.selmedor.xl.util.config.ConfigurationClient configurationClient = com.selmedor.xl.util.config.ConfigurationClient.getConfigurationClient();
    /**
     * Shared by all instances; set again by resetConfig so the next construction reloads the
     * cache.
     */
    static boolean reloadMBeanAttributes = true;
    /**
     * Static cache keyed by setting name; the password is held as bytes, every other value as the
     * provider's object.
     */
    static HashMap<String,Object> mbeanAttributes = new HashMap<String,Object>();

    public static ConfigurationClient getConfigurationClient() {
        // Each call builds a new instance, which reloads the cache when a reload is pending.
        return new ConfigurationClient();
    }

    /**
     * Obtains the ConfigurationClient from the
     * com.selmedor.xl.util.config.ConfigurationClient class and reloads
     * the BPEL connection attributes when a reload is pending.
     */
    private ConfigurationClient() {
        // The flag is read without the lock, so two threads may both reload; the reload clears and
        // refills under the lock, so that is harmless.
        if(reloadMBeanAttributes)
            loadMBeanAttributes();
    }

    private static void loadMBeanAttributes(){
        synchronized(mbeanAttributes){
            // load BPEL connection settings from the ADF connections context
            mbeanAttributes.clear();
            try{
                Context ctx = ADFContext.getCurrent().getConnectionsContext();
                OimBpelProvider conn =(OimBpelProvider) ctx.lookup("OimBpelConnection");
                // The values are cached only when a non-blank SOAP URL exists; otherwise the cache
                // stays empty.
                if((conn.getSoapUrl() != null) && (!conn.getSoapUrl().trim().equals(""))){
                    mbeanAttributes.put("Discovery.BPELServer.java.naming.provider.url",conn.getSoapUrl());
                    mbeanAttributes.put("Discovery.BPELServer.java.naming.provider.url.rmi",conn.getRmiUrl());
                    mbeanAttributes.put("Discovery.BPELServer.java.naming.username",conn.getUserName());
                    // A null password from the provider throws here; the catch below logs it and
                    // the entries already put stay in the cache.
                    mbeanAttributes.put("Discovery.BPELServer.java.naming.password",conn.getPassword().getBytes());
                    mbeanAttributes.put("Discovery.BPELServer.java.naming.factory.initial",conn.getFactory());
                    mbeanAttributes.put("Discovery.BPELServer.client.type",conn.getType());
                }
            }catch(Exception e){
                __.LOGGER.logp(Level.FINE,"ConfigurationClient","loadMBeanAttributes",e.getMessage());
            }catch(NoClassDefFoundError adfClsError){
                __.LOGGER.logp(Level.FINE,"ConfigurationClient","loadMBeanAttributes",adfClsError.getMessage());    
            }
            // Cleared even after a failure, so a failed load is not retried until resetConfig is
            // called.
            reloadMBeanAttributes = false;
        }
    }

    public static void resetConfig(){
        // Reload is deferred to the next construction, not done here.
        reloadMBeanAttributes = true;
    }

    /**
     * Gets a ComplexSetting object for the given name.
     *
     * @param name the name of the complex setting
     *
     * @return ComplexSetting object
     */
    public ComplexSetting getComplexSetting(String name) {
        return new ComplexSetting(configurationClient.getComplexSetting(name));
    }
    
    /**
     * Gets a ComplexSetting object for the given name using a new
     * ConfigurationClient.
     *
     * @param name the name of the complex setting
     *
     * @return ComplexSetting object
     */
    public static ComplexSetting getComplexSettingByPath(String name) {
        // Goes through the constructor, so this also triggers a pending cache reload.
        ConfigurationClient c = new ConfigurationClient();
        return(c.getComplexSetting(name));
    }


    /**
     * Returns the configuration directory path defined by the
     * ConfigurationDirectory property in the configuration.properties file.
     * If the property is not valid, this method returns the default
     * 'HOME/config' directory.
     *
     * @return File a 'File' object representing the configuration directory
     */
    public File getConfigurationDirectory() {
        return configurationClient.getConfigurationDirectory();
    }

    /**
     * Returns the home directory path defined by the
     * HomeDirectory property in the configuration.properties file. The
     * configuration directory is the 'config' directory under the home
     * directory.
     *
     * @return File a 'File' object representing the home directory
     */
    public File getHomeDirectory() {
        return configurationClient.getHomeDirectory();
    }

    /**
     * Gets the int configuration value associated with the given
     * setting. If the setting cannot be found, the given default value
     * is returned.
     *
     * @param setting The setting used to determine which value to get.
     * @param def The default value in case the generated setting name is invalid.
     *
     * @return The setting value.
     */
    public int getInt(String setting, int def) {
        return configurationClient.getInt(setting, def);
    }

    /**
     * Gets the boolean configuration value associated with the given
     * setting. If the setting cannot be found, the given default value
     * is returned.
     *
     * @param setting The setting used to determine which value to get.
     * @param def The default value in case the generated setting name is invalid.
     *
     * @return The setting value.
     */
    public boolean getBoolean(String setting, boolean def) {
        return configurationClient.getBoolean(setting, def);
    }

    /**
     * Gets the double configuration value associated with the given
     * setting. If the setting cannot be found, the given default value
     * is returned.
     *
     * @param setting The setting used to determine which value to get.
     * @param def The default value in case the generated setting name is invalid.
     *
     * @return The setting value.
     */
    public double getDouble(String setting, double def) {
        return configurationClient.getDouble(setting, def);
    }

    /**
     * Gets the String configuration value associated with the given
     * setting. If the setting cannot be found, the given default value
     * is returned.
     *
     * @param setting The setting used to determine which value to get.
     * @param def The default value in case the generated setting name is invalid.
     *
     * @return The setting value.
     */
    public String getString(String setting, String def) {      
        String v=null;
        // A cached value wins over the delegate and def is then ignored; a null cached value falls
        // through to the delegate.
        if(mbeanAttributes != null && mbeanAttributes.get(setting) != null){
            // Any setting name ending in "password" is expected to be cached as bytes; another
            // type there throws ClassCastException.
            if(setting.endsWith("password")){
                byte[] passwd = (byte[]) mbeanAttributes.get(setting);
                // Bytes are decoded with the platform default charset, the same one getBytes used
                // to store them.
                v = new String(passwd);                
            }
            else{
                v=mbeanAttributes.get(setting).toString();
            }
        }else{
            v=configurationClient.getString(setting, def);
        }
        return v;
    }

    /**
     * Gets the configuration file
     *
     * @param setting The setting used to determine which file is used.
     * @param defaultname The default file name if the setting cannot be found
     *
     * @return The configuration file
     */
    public File getConfigurationFile(String setting, String defaultname) {
        return configurationClient.getConfigurationFile(setting, defaultname);
    }

    /**
     * Gets the directory name from the configuration
     *
     * @param setting The setting used to determine which directory should be used
     * @param defaultname The default directory name if the setting cannot be found
     *
     * @return The directory name
     */
    public File getDirectory(String setting, String defaultname) {
        return configurationClient.getDirectory(setting, defaultname);
    }

    /**
     * Represents collection of related start-up properties.
     */
    public class ComplexSetting {
        /**
         * Each wrapper delegates every call to this underlying setting.
         */
        com.selmedor.xl.util.config.ConfigurationClient.ComplexSetting complexSetting;

        public ComplexSetting(com.selmedor.xl.util.config.ConfigurationClient.ComplexSetting complexSetting) {
            this.complexSetting = complexSetting;
        }

        /**
         * Nested settings are wrapped again, so callers only see this type.
         */
        public ComplexSetting getComplexSetting(String name) {
            return new ComplexSetting(complexSetting.getComplexSetting(name));
        }

        public Properties getAllSettings() {
            return complexSetting.getAllSettings();
        }

        public int getInt(String setting, int def) {
            return complexSetting.getInt(setting, def);
        }

        public boolean getBoolean(String setting, boolean def) {
            return complexSetting.getBoolean(setting, def);
        }

        public double getDouble(String setting, double def) {
            return complexSetting.getDouble(setting, def);
        }

        public String getString(String setting, String def) {
            return complexSetting.getString(setting, def);
        }

        public File getConfigurationFile(String setting, String defaultname) {
            return complexSetting.getConfigurationFile(setting, defaultname);
        }

        public File getDirectory(String setting, String defaultname) {
            return complexSetting.getDirectory(setting, defaultname);
        }
    }
}

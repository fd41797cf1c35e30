/*
 * Reads the properties file once, when getConfigurationClient first runs, and keeps the
 * directories and entries fixed for the life of the process. The typed getters of the outer class
 * pass the name to a root ComplexSetting with an empty prefix. Each nested ComplexSetting shares
 * the same Properties, reads the key formed by its prefix plus the name, and trims the value. A
 * missing or unreadable file leaves the entries empty, so every getter returns its default.
 */
package com.selmedor.xl.util.config;

import com.selmedor.util.logging.Logger;

import com.selmedor.xl.util.logging.LoggerMessages;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the legacy layer: the entries of configuration.properties in the configuration
 * directory, named by dotted paths (for example Discovery.CoreServer.java.naming.provider.url).
 * The home directory is the XL.HomeDir system property (the working directory when unset); the
 * configuration directory is its "config" folder. The entries HomeDirectory and
 * ConfigurationDirectory of the file, when they name existing directories, take their place.
 */
public class ConfigurationClient
{
    private static Logger logger = Logger.getLogger("Xellerate.Server");

    private static final String CONFIGURATION_FILE = "configuration.properties";

    /**
     * Created lazily by getConfigurationClient and never replaced.
     */
    private static ConfigurationClient instance;

    private final File homeDirectory;
    private final File configurationDirectory;
    private final ComplexSetting root;

    private ConfigurationClient()
    {
        String home = System.getProperty("XL.HomeDir");
        File defaultHome = new File(home == null ? System.getProperty("user.dir") : home);
        Properties settings = new Properties();
        // The file is always read from the default home's config folder, so its own HomeDirectory
        // and ConfigurationDirectory entries never change where it is read from.
        File file = new File(new File(defaultHome, "config"), CONFIGURATION_FILE);
        if (file.isFile())
        {
            try
            {
                InputStream in = new FileInputStream(file);
                try
                {
                    settings.load(in);
                }
                finally
                {
                    // Closed in finally so the stream is released even when load throws.
                    in.close();
                }
            }
            catch (Exception e)
            {
                // A read error is logged and not rethrown, so construction still completes with
                // whatever entries the Properties hold.
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "ConfigurationClient/" + file.getPath(),
                        e.getMessage()), e);
            }
        }
        // Resolved before the configuration directory because that default is built from it: with
        // HomeDirectory=/opt/xl existing and no ConfigurationDirectory entry, the configuration
        // directory becomes /opt/xl/config.
        homeDirectory = existing(settings.getProperty("HomeDirectory"), defaultHome);
        configurationDirectory = existing(settings.getProperty("ConfigurationDirectory"),
                new File(homeDirectory, "config"));
        root = new ComplexSetting("", settings);
    }

    private static File existing(String path, File def)
    {
        // The trimmed path is taken only if it names an existing directory; a relative path is
        // checked against the working directory, and a missing path or a plain file falls back to
        // def.
        if (path != null && new File(path.trim()).isDirectory())
        {
            return new File(path.trim());
        }
        return def;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance.
     */
    public static synchronized ConfigurationClient getConfigurationClient()
    {
        if (instance == null)
        {
            instance = new ConfigurationClient();
        }
        return instance;
    }

    public File getHomeDirectory()
    {
        return homeDirectory;
    }

    public File getConfigurationDirectory()
    {
        return configurationDirectory;
    }

    /**
     * The settings below the dotted path name.
     */
    public ComplexSetting getComplexSetting(String name)
    {
        return root.getComplexSetting(name);
    }

    public int getInt(String setting, int def)
    {
        return root.getInt(setting, def);
    }

    public boolean getBoolean(String setting, boolean def)
    {
        return root.getBoolean(setting, def);
    }

    public double getDouble(String setting, double def)
    {
        return root.getDouble(setting, def);
    }

    public String getString(String setting, String def)
    {
        return root.getString(setting, def);
    }

    public File getConfigurationFile(String setting, String defaultname)
    {
        return root.getConfigurationFile(setting, defaultname);
    }

    public File getDirectory(String setting, String defaultname)
    {
        return root.getDirectory(setting, defaultname);
    }

    /**
     * The settings below one dotted path; names given to it are relative to that path.
     */
    public class ComplexSetting
    {
        private final String prefix;
        private final Properties settings;

        ComplexSetting(String prefix, Properties settings)
        {
            this.prefix = prefix;
            this.settings = settings;
        }

        private String value(String setting)
        {
            String v = settings.getProperty(prefix + setting);
            // Absent keys give null; a present but blank value gives an empty string, not null.
            return v == null ? null : v.trim();
        }

        public ComplexSetting getComplexSetting(String name)
        {
            // The trailing dot joins the levels:
            // getComplexSetting("Discovery").getComplexSetting("CoreServer") has prefix
            // "Discovery.CoreServer.", so getString("java.naming.provider.url") reads
            // Discovery.CoreServer.java.naming.provider.url.
            return new ComplexSetting(prefix + name + ".", settings);
        }

        /**
         * Every setting below this path, named relative to it.
         */
        public Properties getAllSettings()
        {
            Properties all = new Properties();
            for (String name : settings.stringPropertyNames())
            {
                if (name.startsWith(prefix))
                {
                    // A plain prefix match: with prefix "Discovery." the key
                    // Discovery.CoreServer.x is returned as CoreServer.x, and the root's empty
                    // prefix matches every key.
                    all.setProperty(name.substring(prefix.length()), settings.getProperty(name).trim());
                }
            }
            return all;
        }

        public String getString(String setting, String def)
        {
            String v = value(setting);
            return v == null ? def : v;
        }

        public int getInt(String setting, int def)
        {
            String v = value(setting);
            try
            {
                // A blank or non-numeric value such as "10x" returns def instead of throwing.
                return v == null ? def : Integer.parseInt(v);
            }
            catch (NumberFormatException e)
            {
                return def;
            }
        }

        public double getDouble(String setting, double def)
        {
            String v = value(setting);
            try
            {
                return v == null ? def : Double.parseDouble(v);
            }
            catch (NumberFormatException e)
            {
                return def;
            }
        }

        public boolean getBoolean(String setting, boolean def)
        {
            String v = value(setting);
            // Unlike getInt, a value other than a case-insensitive "true" gives false, not def.
            return v == null ? def : Boolean.parseBoolean(v);
        }

        /**
         * The file the setting names (defaultname when unset), relative to the configuration
         * directory unless absolute.
         */
        public File getConfigurationFile(String setting, String defaultname)
        {
            // Uses the outer instance's directories, fixed at construction.
            return resolve(getString(setting, defaultname), configurationDirectory);
        }

        /**
         * The directory the setting names (defaultname when unset), relative to the home
         * directory unless absolute.
         */
        public File getDirectory(String setting, String defaultname)
        {
            return resolve(getString(setting, defaultname), homeDirectory);
        }

        private File resolve(String name, File base)
        {
            if (name == null)
            {
                // Null only when the setting is absent and defaultname is null.
                return null;
            }
            File f = new File(name);
            // With home /opt/xl, "logs" resolves to /opt/xl/logs while "/var/log" is kept as is.
            return f.isAbsolute() ? f : new File(base, name);
        }
    }
}

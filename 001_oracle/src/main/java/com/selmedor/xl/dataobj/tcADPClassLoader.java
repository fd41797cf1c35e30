package com.selmedor.xl.dataobj;

import com.selmedor.util.logging.Logger;

import com.selmedor.xl.util.logging.LoggerMessages;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.ADPClassLoaderConfig;

/**
 * The class loader of the code that is deployed beside the server: the jars in the folders the
 * configuration names for Java tasks, third party code, scheduled tasks, integrations,
 * adapters, event handlers and connector bundles. Relative folders are taken from the home
 * directory (XL.HomeDir). The loader is made once; its parent is the server's class loader.
 */
public class tcADPClassLoader
{
    private static Logger logger = Logger.getLogger("Xellerate.Adapters");

    /**
     * Made on first use and kept afterwards, so later changes to the folders are not seen.
     */
    private static ClassLoader classLoader;

    /**
     * Synchronized so that two first callers cannot make two loaders.
     */
    public static synchronized ClassLoader getClassLoader()
    {
        if (classLoader == null)
        {
            classLoader = new URLClassLoader(getJars(), tcADPClassLoader.class.getClassLoader());
        }
        return classLoader;
    }

    private static URL[] getJars()
    {
        List<URL> jars = new ArrayList<URL>();
        ADPClassLoaderConfig config = Platform.getConfiguration().getADPClassLoaderConfig();
        if (config == null)
        {
            // With no configuration the loader has no jars and only delegates to its parent; it is
            // still cached.
            return new URL[0];
        }
        // XL.HomeDir, or the working directory when that property is not set.
        String home = System.getProperty("XL.HomeDir", System.getProperty("user.dir"));
        String[] folders = {config.getJavaTaskDirectory(), config.getThirdPartyDirectory(),
                config.getScheduleTaskDirectory(), config.getIntegrationsDirectory(),
                config.getAdapterDirectory(), config.getEventHandlerDirectory(), config.getIcfIntgDirectory()};
        for (String folder : folders)
        {
            if (folder == null || folder.trim().length() == 0)
            {
                continue;
            }
            File dir = new File(folder.trim());
            if (!dir.isAbsolute())
            {
                dir = new File(home, folder.trim());
            }
            File[] files = dir.listFiles();
            // A folder that does not exist or cannot be listed gives null and is skipped.
            if (files == null)
            {
                continue;
            }
            for (File file : files)
            {
                // Only jars directly in the folder are taken, with the extension in any case;
                // subfolders are not searched.
                if (file.isFile() && file.getName().toLowerCase().endsWith(".jar"))
                {
                    try
                    {
                        jars.add(file.toURI().toURL());
                    }
                    catch (Exception e)
                    {
                        // A file whose URL cannot be made is logged and left out; the other jars
                        // still load.
                        logger.warn(LoggerMessages.getMessage("ErrorMethodDebug", "tcADPClassLoader/" + file.getPath(),
                                e.getMessage()), e);
                    }
                }
            }
        }
        return jars.toArray(new URL[jars.size()]);
    }
}

package com.selmedor.util;

import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.JdkLogChute;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

/**
 * The Velocity engine of the server: templates are read from the class path by their path, for
 * example "oracle/iam/scheduler/converter/schedulermap.vm". It logs through java.util.logging, as
 * the server's other code does.
 */
public class VelocityUtils
{
    private static VelocityEngine engine;

    /**
     * Synchronized, so concurrent first calls build one engine, and every caller shares it.
     */
    public static synchronized VelocityEngine getVelocityEngine() throws Exception
    {
        if (engine == null)
        {
            VelocityEngine newEngine = new VelocityEngine();
            newEngine.setProperty(RuntimeConstants.RESOURCE_LOADER, "classpath");
            newEngine.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
            newEngine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, JdkLogChute.class.getName());
            newEngine.init();
            // Assigned only after init() succeeds. If init throws, engine stays null and the next
            // call tries again.
            engine = newEngine;
        }
        return engine;
    }
}

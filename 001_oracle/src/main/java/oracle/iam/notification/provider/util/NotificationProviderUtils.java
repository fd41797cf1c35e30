/*
 * Turns the platform's BPEL settings into JNDI connection values. getBPELConfig builds a new
 * Hashtable with the context factory, provider URL, principal and credentials from the
 * configuration, plus a dedicated-connection flag. getSOAProviderURL returns the configured SOAP
 * URL. The first call to either method caches the configuration in the shared static bpelConfig,
 * and later calls reuse it.
 */
package oracle.iam.notification.provider.util;

import java.util.Hashtable;

import javax.naming.Context;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.config.BPELConfig;

/**
 * This class contains utility functions to read the SOA JNDI config from the
 * platform configuration
 */

public class NotificationProviderUtils {
    private final static String BPEL_DEDICATED_CONNECTION_PROPERTY = "dedicated.connection";
    private final static String TRUE = "true";

    /**
     * Filled on first use by either method and never reloaded afterwards.
     */
    private static BPELConfig bpelConfig = null;

    private static String soaHost = null;
    private static String soaPort = null;

    public static Hashtable<String, String> getBPELConfig() {
        __.LOGGER.entering("NotificationProviderUtils", "getBPELConfig");

        if (null == bpelConfig) {
            bpelConfig = Platform.getConfiguration().getBPELConfig();
        }

        Hashtable<String, String> configuredEnv = new Hashtable<String, String>();

        String providerRMIUrl = bpelConfig.getRmiUrl();
        String initialFactory = bpelConfig.getFactory();
        String username = bpelConfig.getUserName();
        String password = bpelConfig.getPassword();

        // Hashtable rejects null values, so any missing setting makes put throw
        // NullPointerException.
        configuredEnv.put(Context.INITIAL_CONTEXT_FACTORY, initialFactory);

        configuredEnv.put(Context.PROVIDER_URL, providerRMIUrl);
        configuredEnv.put(Context.SECURITY_PRINCIPAL, username);
        configuredEnv.put(Context.SECURITY_CREDENTIALS, password);
        // The table holds only strings, so the flag is stored as the text "true".
        configuredEnv.put(BPEL_DEDICATED_CONNECTION_PROPERTY, TRUE);
        __.LOGGER.exiting("NotificationProviderUtils", "getBPELConfig");

        return configuredEnv;

    }

    public static String getSOAProviderURL() {
        String providerRMIUrl = null;

        if (null == bpelConfig) {
            bpelConfig = Platform.getConfiguration().getBPELConfig();
        }

        providerRMIUrl = bpelConfig.getSoapUrl();

        return providerRMIUrl;

    }

}

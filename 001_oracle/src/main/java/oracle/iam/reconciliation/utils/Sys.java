/*
 * Gathers static helpers that the reconciliation code calls for system properties, locales, admin
 * login, audit checks, a shared cache and plugin loading. Property reads go through
 * SystemConfigurationService first. If that call throws, they drop to a direct query on the PTY
 * table. The default locale is built from two such properties and then kept in the cache under a
 * fixed key. Checked exceptions from the platform are rethrown wrapped in SuperRuntimeException,
 * so callers only see unchecked failures.
 */
package oracle.iam.reconciliation.utils;

import java.sql.ResultSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.utils.LocaleOperationException;
import oracle.iam.platform.utils.LocaleUtil;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.reconciliation.config.vo.Profile;

public class Sys {
    
    /////////////////////////////////////////// Default Locale Processing ///////////////////////////////////////////////////////////////
    public static Locale getDefaultLocale() {
        // The locale is built once and then served from the cache. Calling removeFromCache with
        // this same key makes the next call reread the language and region properties.
        Locale defaultLocale = (Locale) getFromCache("Locale:DefaultLocale");
        if (null != defaultLocale) {
            return defaultLocale;
        }
        // Both user.language and user.region must resolve to non-null values here, because the
        // Locale constructor rejects null.
        defaultLocale = new Locale(getLanguage(), getRegion());
        putInCache("Locale:DefaultLocale", defaultLocale);
        return defaultLocale;
    }

    public static String getLanguage() {
        return getProperty("user.language");
    }

    public static String getRegion() {
        return getProperty("user.region");
    }

    public static String getDateFormat() {
        return getProperty("XL.DefaultDateFormat");
    }

    public static String getProperty(String property) {
        String value = null;
        // Check if we can load the Authenticated property
        try {
            // Any Throwable raised while getting the service or reading the property sends the
            // lookup to getUnAuthProperty instead. This includes a NullPointerException if the
            // service comes back null.
            SystemConfigurationService sysConf = Platform.getService(SystemConfigurationService.class);
            SystemProperty sysProp = sysConf.getSystemProperty(property);
            // A null property from the service leaves value null without trying the database; the
            // fallback runs only when the service path throws.
            if (null != sysProp)
                value = sysProp.getPtyValue();
        } catch (Throwable t) {
            // Fall back to reading the property directly from the database
            __.LOGGER.log(Level.FINE, "IAM-5010000", "Unable to load Authenticated property::" + property + " :: " + t.getMessage());
            __.LOGGER.log(Level.FINE, "IAM-5010000", "Going to load UnAuthenticated property::" + property);
            value = getUnAuthProperty(property);
        }

        return value;
    }
    
    public static String getUnAuthProperty(final String property) {
        // The keyword is matched case-insensitively through UPPER on both sides and is passed as a
        // bind parameter, so 'xl.defaultdateformat' finds the same row as 'XL.DefaultDateFormat'.
        String sql = "SELECT PTY_VALUE FROM PTY WHERE UPPER(PTY_KEYWORD) = UPPER(?)";

        return new DBAccessTemplate().executeQuery(sql, new Object[] { property }, new QueryProcessor<String>() {

            @Override
            public String process(ResultSet rs) throws Exception {
                String value = null;
                // Only PTY_VALUE of the first row is read. No matching row yields null, and any
                // further rows are ignored.
                if (rs.next())
                    value = rs.getString(1);
                return value;
            }
        });

    }
    
    public static boolean isMlsEnabled() {
        try {
            // Turns the checked LocaleOperationException into an unchecked SuperRuntimeException,
            // so callers need no throws clause.
            return LocaleUtil.isMLSEnabled();
        } catch (LocaleOperationException e) {
            throw new SuperRuntimeException(e);
        }
    }
    
     /**
      * Normalizes a code to a lower-case language and an upper-case region joined by a hyphen,
      * then checks it against allLocales, falling back to the bare language. Example: 'en_us'
      * splits to ['en','us'] and gives 'en-US'. If allLocales holds 'en' but not 'en-US', the
      * result is 'en'; if it holds neither, the call throws SuperRuntimeException.
      */
     public static String getOIMLocaleCode(String code, Set<String> allLocales) {
        String locale = null, lang = null;
        if (code.length() > 2) {
            // A code longer than two characters must contain '-' or '_', or reading index 1 throws
            // ArrayIndexOutOfBoundsException. Parts after the second are dropped, so 'zh-Hant-TW'
            // becomes 'zh-HANT'.
            String[] strArray = code.split("[-_]");
            lang = strArray[0].toLowerCase();
            locale = lang + "-" + strArray[1].toUpperCase();
        } else if (code.length() == 2) {
            locale = code.toLowerCase();
            lang = locale;
        }

        // check if the OIM is supporting this locale
        if (!allLocales.contains(locale)) {
            if (!allLocales.contains(lang)) {
                throw new SuperRuntimeException("Invalid Locale Code:" + locale);
            }
            locale = lang;
        }
        return locale;
    }
    
    public static Locale getDefaultLanguage() {
        try {
            // Builds a language-only Locale, with no region, from LocaleUtil's default language.
            return new Locale(LocaleUtil.getDefaultLanguage());
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }
    
    public static Set<String> getAllAvailableLocales(){
        try{
           // The returned codes can be passed straight to getOIMLocaleCode as allLocales.
           return LocaleUtil.getAvailableLocaleCodes();
        }catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////// Login ///////////////////////////////////////////////////////
    public static OIMInternalClient loginAsAdmin() {
        // Returns a client that is already logged in as administrator. A LoginException surfaces
        // as SuperRuntimeException, and no client is returned.
        OIMInternalClient oimClient = new OIMInternalClient();

        try {
            oimClient.loginAsAdmin();
        } catch (LoginException e) {
            throw new SuperRuntimeException(e);
        }
        return oimClient;
    }
    
    ////////////////////////////////////////////////////////////////////////////////// Audit ///////////////////////////////////////////////////////
    public static boolean doAccountAudit(Profile prof) {

        // Get Audit Level
        String auditData = getProperty("XL.UserProfileAuditDataCollection");

        // Audit only if enabled on the profile and the audit level is not none
        return (prof.isAuditEnabled() && (null != auditData) && (!("NONE".equalsIgnoreCase(auditData))));
    }
    
    ////////////////////////////////////////////////////////////////////////////////// Cache /////////////////////////////////////////////////
    public static Object getFromCache(String key) {
        Cache cache = Cache.getInstance();
        return cache.getFromCache(key);
    }

    public static void removeFromCache(String key) {
        Cache cache = Cache.getInstance();
        // Flushing 'Locale:DefaultLocale', for example, makes getDefaultLocale rebuild the locale
        // on its next call.
        cache.flushEntry(key);
    }

    public static void putInCache(String key, Object value) {
        Cache cache = Cache.getInstance();
        // Entries go into the 'Reconciliation' group, while getFromCache and removeFromCache
        // address them by key alone.
        cache.putInCache(key, value, "Reconciliation");
    }
    
    ///////////////////////////////////////////////////////////////////////////// General Infrastructure APIs //////////////////////////////////////////////////////////////////////////
    public static DocumentBuilder getDocumentBuilder(DocumentBuilderFactory factory) {
        try {
            // The builder follows whatever settings the caller put on the factory. A configuration
            // failure surfaces as SuperRuntimeException.
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new SuperRuntimeException(e);
        }
    }
    
    public static <T> T getObject(Class<T> clazz, String className) {
        try {
            PluginRegistry pluginReg = PluginFramework.getPluginRegistry();
            if (null == pluginReg) {
                throw new SuperRuntimeException("Plugin Registry is Null");
            }
            // The plugin is looked up by the full class name of clazz plus className. The cast is
            // unchecked, so a plugin of the wrong type only fails where the caller uses it as T.
            T t = (T) pluginReg.getPluginInstance(clazz.getName(), className);
            return t;
        } catch (Exception e) {
            // Every load failure is logged at INFO with both names before being rethrown wrapped.
            __.LOGGER.log(Level.INFO, "IAM-5010000", "Failed to load Plugin for " + clazz.getName() + " for " + className);
            throw new SuperRuntimeException(e);
        }
    }
    
    public static Long getLoggedInUserId(){
        // The user key is stored as a String user preference in the context. It must be a decimal
        // number, or the Long constructor throws NumberFormatException.
        return new Long(((String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey())));
    }
}

/*
 * Turns certification message keys into text, in the locale resolved from the current context, in
 * a given locale, or through the server-default bundle.
 */
package oracle.iam.certification.resources;

import java.util.Locale;
import java.util.TimeZone;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Logging resource bundle for certification messages.
 */
public final class LRB
        extends LoggingResourceBundle {

    public static final SuperResourceBundle DEFAULT = LoggingResourceBundle.getDefault();

    /**
     * Passes the context locale straight on, so it keeps the key-fallback behaviour of
     * getLocalizedStringByLocale.
     */
    public static String getLocalizedStringByContextLocale(String messageKey,
            final String[] messageArgs) {
        Locale locale = ContextManager.getResolvedLocale();

        final String localizedMessage = getLocalizedStringByLocale(locale,
                messageKey,
                messageArgs);

        return localizedMessage;
    }

    public static String getLocalizedStringByLocale(Locale locale,
            String messageKey,
            final String[] messageArgs) {
        final String baseName = "oracle.iam.certification.resources.Logging";
        String localizedMessage;
        try {
            // A new bundle is built on each call for the Logging base name, with the JVM default
            // time zone.
            SuperResourceBundle localizedBundle
                    = new SuperResourceBundle(
                            baseName,
                            locale,
                            TimeZone.getDefault());
            // The cast hands the String array over directly as the format arguments.
            localizedMessage = localizedBundle.getString(messageKey, (Object[]) messageArgs);
        } catch (final Exception e) {
            // Any exception falls back to the key itself; a null key comes back as the text null
            // via String.valueOf.
            localizedMessage = String.valueOf(messageKey);
        }
        return localizedMessage;
    }

    public static String getLocalizedStringByServerLocale(String messageKey,
            final String[] messageArgs) {
        // No exception handling here, unlike the locale variants, so a failed lookup in DEFAULT
        // reaches the caller.
        String localizedMessage = DEFAULT.getString(messageKey, (Object[]) messageArgs);
        return localizedMessage;
    }
}

/*
 * Looks up localized message text by the locale resolved from the current context, by a given
 * locale, or from the server default bundle held in DEFAULT.
 */
package oracle.iam.oimcommon.resources;

import java.util.Locale;
import java.util.TimeZone;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{

	public static final SuperResourceBundle DEFAULT = getDefault();

     public static String getLocalizedStringByContextLocale(String key, String[] parms)
     {
         Locale locale = ContextManager.getResolvedLocale();
         String s = getLocalizedStringByLocale(locale, key, parms);

         return s;
     }

     public static String getLocalizedStringByLocale(Locale locale, String key, String[] parms)
     {
    	 String s;
         String bMessage = "oracle.iam.certification.resources.Logging";
         try
         {
        	 // A new bundle is built on every call, using the JVM default time zone.
        	 SuperResourceBundle bundle = new SuperResourceBundle(bMessage, locale, TimeZone.getDefault()); 
        	 s = bundle.getString(key, (Object[]) parms);

         }
         catch (Exception x)
         {
        	 s=String.valueOf(key);
         }
         return s;
     }

     public static String getLocalizedStringByServerLocale(String key, String[] parms)
     {
         // No fallback here: unlike the locale variant, a failing lookup reaches the caller.
         String s = DEFAULT.getString(key, (Object[]) parms);
         return s;
     }

}

package oracle.iam.passwordmgmt.vo;

import java.util.Locale;

import oracle.iam.platform.utils.SuperResourceBundle;

/**
 * Turns a description key and its place holder value into text of the xlWebAdmin bundle, as the
 * rule description keys expect; a key without text there answers with the key and the value.
 */
public abstract class Localizer {

    private static final String XL_WEB_ADMIN_RESOURCE_BUNDLE = "xlWebAdmin";

    public static String localize(String resourceBundleKey, String placeHolderValue, Locale locale) {
        // A new bundle is built for the given locale on every call; nothing is cached here.
        SuperResourceBundle bundle = new SuperResourceBundle(XL_WEB_ADMIN_RESOURCE_BUNDLE, locale, null);
        // Without a value the text is taken as it stands, with no place holder filled.
        if (placeHolderValue == null)
            return bundle.getString(resourceBundleKey);
        return bundle.getString(resourceBundleKey, placeHolderValue);
    }
}

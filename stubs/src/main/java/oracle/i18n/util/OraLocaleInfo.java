/* Stand-in for the globalization library's locale helper (outside code no registry serves):
 * turns locale names such as "en_US", "en-us" or "fr" into java.util.Locale. */
package oracle.i18n.util;

import java.util.Locale;

public class OraLocaleInfo {

    private OraLocaleInfo() {
    }

    /**
     * Language, country and variant separated by '_' or '-'; the language is lower-cased, the
     * country upper-cased. A null or blank name gives the root locale.
     */
    public static Locale getLocaleFromString(String name) {
        if (name == null || name.trim().isEmpty()) {
            return Locale.ROOT;
        }
        String[] parts = name.trim().split("[_-]", 3);
        String language = parts[0].toLowerCase(Locale.ROOT);
        String country = parts.length > 1 ? parts[1].toUpperCase(Locale.ROOT) : "";
        String variant = parts.length > 2 ? parts[2] : "";
        return new Locale(language, country, variant);
    }
}

package oracle.iam.platform.utils;

import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * Message bundle that formats its texts with arguments for a locale and a time zone.
 * <p>
 * A bundle is built over the resource bundle of a given base name; a bundle named after a
 * {@code LRB} class reads the {@code Logging} bundle of that class' package. A key that has no
 * text answers with the key itself, followed by its arguments, so a missing text never fails a
 * message.
 */
public class SuperResourceBundle extends ResourceBundle {

    /** Suffix of the bundle classes whose texts live in the package's Logging bundle. */
    private static final String LRB_SUFFIX = ".LRB";

    /** The bundle holding the texts, or null when none could be found. */
    private final ResourceBundle texts;

    private final Locale locale;

    private final TimeZone timeZone;

    /** Set once by {@link #unmodifiable()}; the parent chain is fixed from then on. */
    private boolean unmodifiable = false;

    /**
     * Constructs the bundle of a {@code LoggingResourceBundle} subclass, whose parent is set by
     * that class.
     */
    protected SuperResourceBundle() {
        // With no texts, keys are looked up only in the parent set by the subclass.
        this.texts = null;
        this.locale = Locale.getDefault();
        this.timeZone = TimeZone.getDefault();
    }

    /**
     * Constructs a bundle over the resource bundle named {@code name}.
     *
     * @param name base name of the bundle, or the name of a {@code LRB} class.
     * @param locale locale of the texts and of the formatted arguments.
     * @param timeZone time zone of the formatted date arguments.
     */
    public SuperResourceBundle(String name, Locale locale, TimeZone timeZone) {
        // A null locale or time zone falls back to the default of the JVM.
        this.locale = (locale == null) ? Locale.getDefault() : locale;
        this.timeZone = (timeZone == null) ? TimeZone.getDefault() : timeZone;
        // Texts are loaded after the locale is resolved, so a null locale still finds the default
        // locale's texts.
        this.texts = loadTexts(name, this.locale);
    }

    private static ResourceBundle loadTexts(String name, Locale locale) {
        if (name == null) {
            return null;
        }
        String baseName = name;
        // E.g. "a.b.LRB" gives the base name "a.b.Logging".
        if (name.endsWith(LRB_SUFFIX)) {
            // The LRB class itself holds no texts: they are in the Logging bundle beside it.
            baseName = name.substring(0, name.length() - LRB_SUFFIX.length()) + ".Logging";
        }
        // The context class loader is tried first so that bundles of the deployed application are
        // found.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = SuperResourceBundle.class.getClassLoader();
        }
        try {
            return ResourceBundle.getBundle(baseName, locale, loader);
        } catch (MissingResourceException e) {
            // A missing bundle leaves texts null instead of failing construction. Every key then
            // answers with itself unless the parent has it.
            return null;
        }
    }

    /**
     * Fixes the parent chain of this bundle, so that a bundle shared as a default cannot be
     * changed by its users.
     */
    public void unmodifiable() {
        this.unmodifiable = true;
    }

    @Override
    protected void setParent(ResourceBundle parent) {
        // Once unmodifiable() has been called, every later setParent throws; the flag is never
        // cleared.
        if (this.unmodifiable) {
            throw new IllegalStateException(this.getClass().getName());
        }
        super.setParent(parent);
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * Looks the key up in the texts and then in the parent chain; a key found nowhere answers
     * with the key itself.
     */
    @Override
    protected Object handleGetObject(String key) {
        String text = this.findText(key);
        // Answering with the key keeps getObject and getString from throwing
        // MissingResourceException.
        return (text == null) ? key : text;
    }

    private String findText(String key) {
        if (key == null) {
            // A null key is rejected, as ResourceBundle requires.
            throw new NullPointerException();
        }
        // The bundle's own texts come before the parent's.
        if (this.texts != null && this.texts.containsKey(key)) {
            return this.texts.getString(key);
        }
        if (this.parent != null && this.parent.containsKey(key)) {
            return this.parent.getString(key);
        }
        return null;
    }

    @Override
    public Enumeration<String> getKeys() {
        // Only the keys of the texts are listed, not the parent's. So containsKey can be true for
        // a key that getKeys does not return.
        if (this.texts != null) {
            return this.texts.getKeys();
        }
        return Collections.emptyEnumeration();
    }

    @Override
    public boolean containsKey(String key) {
        // Uses findText, not handleGetObject, so a key answered only with itself counts as
        // missing.
        return this.findText(key) != null;
    }

    /**
     * Gets the text of the key with the arguments put in its place holders ({@code {0}},
     * {@code {1}} ...). A key without text answers with the key and its arguments.
     *
     * @param key message key.
     * @param args arguments of the message.
     * @return the formatted message.
     */
    public String getString(String key, Object... args) {
        String text = this.findText(key);
        if (text == null) {
            if (args == null || args.length == 0) {
                return key;
            }
            // E.g. key "X" with arguments 1 and 2 gives "X [1, 2]".
            return key + " " + Arrays.asList(args);
        }
        if (args == null || args.length == 0) {
            // Without arguments the text is not run through MessageFormat, so "it''s" stays with
            // both quotes and braces stay as written.
            return text;
        }
        MessageFormat messageFormat = new MessageFormat(text, this.locale);
        // Date formats get the bundle's time zone rather than the JVM default. Arguments without a
        // format come back as null, which instanceof passes over.
        for (Format format : messageFormat.getFormatsByArgumentIndex()) {
            if (format instanceof DateFormat) {
                ((DateFormat) format).setTimeZone(this.timeZone);
            }
        }
        return messageFormat.format(args);
    }

    /**
     * Same as {@link #getString(String, Object...)}.
     */
    public String format(String key, Object... args) {
        return this.getString(key, args);
    }
}

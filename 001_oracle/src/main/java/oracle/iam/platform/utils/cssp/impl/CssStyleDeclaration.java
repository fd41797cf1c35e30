/*
 * Holds the declarations of one CSS rule as a list of Property objects, in the order they were
 * added, and answers the DOM style declaration calls by name lookups over that list. Every lookup
 * goes through getProperty, which matches names without regard to case, so addProperty, the
 * getters, removeProperty and setProperty all agree on what counts as the same property. The text
 * form joins each property's own text, and the parent rule is fixed at construction.
 */
package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSStyleDeclaration;
import org.w3c.dom.css.CSSValue;

/**
 * Basic CSS style declaration implementation: the properties of a rule, in the order read.
 */
public class CssStyleDeclaration implements CSSStyleDeclaration, Serializable {

    /**
     * Parent rule.
     */
    private CSSRule parentRule = null;

    /**
     * Properties, in declaration order.
     */
    private final List<Property> properties = new ArrayList<Property>();

    /**
     * Constructor.
     *
     * @param parentRule
     *            Parent rule
     */
    public CssStyleDeclaration(final CSSRule parentRule) {
        this.parentRule = parentRule;
    }

    /**
     * Adds a property; a property of the same name is replaced.
     */
    public void addProperty(final Property property) {
        // A replaced property is removed and the new one appended, so it moves to the end: with
        // [color, margin], adding COLOR gives [margin, COLOR].
        final Property existing = getProperty(property.getName());
        if (existing != null) {
            this.properties.remove(existing);
        }
        this.properties.add(property);
    }

    private Property getProperty(final String name) {
        for (Property property : this.properties) {
            // Returns the first match; since addProperty is the only way in and keeps names unique
            // ignoring case, there is at most one.
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }

    /**
     * The properties in braces, e.g. "{color: red; margin: 0}".
     */
    public String getCssText() {
        final StringBuffer sbuf = new StringBuffer("{");
        for (int i = 0; i < this.properties.size(); i++) {
            if (i > 0) {
                sbuf.append("; ");
            }
            // Each entry is Property.toString, so two properties give e.g. {color: red; margin: 0
            // !important}.
            sbuf.append(this.properties.get(i));
        }
        return sbuf.append('}').toString();
    }

    public void setCssText(final String cssText) throws DOMException {
        // Declarations come from the parser only; their text is not parsed again.
        throw new DOMException(DOMException.NO_MODIFICATION_ALLOWED_ERR, cssText);
    }

    public String getPropertyValue(final String propertyName) {
        final Property property = getProperty(propertyName);
        return (property == null) ? "" : property.getValue().getCssText();
    }

    public CSSValue getPropertyCSSValue(final String propertyName) {
        final Property property = getProperty(propertyName);
        return (property == null) ? null : property.getValue();
    }

    public String removeProperty(final String propertyName) throws DOMException {
        final Property property = getProperty(propertyName);
        if (property == null) {
            return "";
        }
        this.properties.remove(property);
        return property.getValue().getCssText();
    }

    public String getPropertyPriority(final String propertyName) {
        final Property property = getProperty(propertyName);
        return (property != null && property.isImportant()) ? "important" : "";
    }

    public void setProperty(final String propertyName, final String value, final String priority)
            throws DOMException {
        final Property property = getProperty(propertyName);
        // Any priority other than important, in any case, including null, clears the flag.
        final boolean important = "important".equalsIgnoreCase(priority);
        if (property != null) {
            // Only existing properties can be set, and the value object is changed in place, so a
            // CSSValue taken earlier from getPropertyCSSValue shows the new text.
            property.getValue().setCssText(value);
            property.setImportant(important);
        } else {
            throw new DOMException(DOMException.NOT_FOUND_ERR, propertyName);
        }
    }

    public int getLength() {
        return this.properties.size();
    }

    public String item(final int index) {
        // An index out of range yields an empty string instead of an exception.
        return (index < 0 || index >= this.properties.size()) ? "" : this.properties.get(index).getName();
    }

    public CSSRule getParentRule() {
        return this.parentRule;
    }

    @Override
    public String toString() {
        return getCssText();
    }
}

package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;

import org.w3c.dom.css.CSSValue;

/**
 * A property of a CSS style declaration: its name, its value and whether it is marked
 * important.
 */
public class Property implements Serializable {

    private final String name;
    /**
     * Must be non-null before toString or the declaration's text methods are used.
     */
    private CSSValue value;
    private boolean important;

    public Property(final String name, final CSSValue value, final boolean important) {
        this.name = name;
        this.value = value;
        this.important = important;
    }

    public String getName() {
        return this.name;
    }

    public CSSValue getValue() {
        return this.value;
    }

    public void setValue(final CSSValue value) {
        this.value = value;
    }

    public boolean isImportant() {
        return this.important;
    }

    public void setImportant(final boolean important) {
        this.important = important;
    }

    /**
     * For example "color: red !important".
     */
    @Override
    public String toString() {
        // The name is printed with the case it was declared in. A null value throws here.
        return this.name + ": " + this.value.getCssText() + (this.important ? " !important" : "");
    }
}

/*
 * Holds one style rule: its parent sheet and rule, its SAC selector list, and a style declaration
 * set after construction. Text output joins the selectors with commas and appends the
 * declaration's toString, while both text setters throw instead of parsing.
 */
package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;

import org.w3c.css.sac.SelectorList;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSStyleDeclaration;
import org.w3c.dom.css.CSSStyleRule;
import org.w3c.dom.css.CSSStyleSheet;

/**
 * Basic CSS Style rule implementation.
 * 
 */
public class CssStyleRule implements CSSStyleRule, Serializable {

    /**
     * Parent style sheet.
     */
    private CSSStyleSheet parentStyleSheet = null;

    /**
     * Parent rule.
     */
    private CSSRule parentRule = null;

    /**
     * Selector List.
     */
    private SelectorList selectors = null;

    /**
     * CSS Style declaration.
     */
    private CSSStyleDeclaration style = null;

    /**
     * Constructor.
     * 
     * @param parentStyleSheet
     *            Parent style sheet
     * @param parentRule
     *            Parent rule
     * @param selectors
     *            Selector List
     */
    public CssStyleRule(final CSSStyleSheet parentStyleSheet, final CSSRule parentRule,
            final SelectorList selectors) {
        this.parentStyleSheet = parentStyleSheet;
        this.parentRule = parentRule;
        this.selectors = selectors;
    }

    public short getType() {
        return CSSRule.STYLE_RULE;
    }

    /**
     * Calls toString on the style, so setStyle must have supplied a non-null declaration first;
     * getSelectorText also needs a non-null selector list.
     */
    public String getCssText() {
        return getSelectorText() + " " + getStyle().toString();
    }

    public void setCssText(final String cssText) {
        throw new RuntimeException("setCssText Method not implmented...");
    }

    public CSSStyleSheet getParentStyleSheet() {
        return this.parentStyleSheet;
    }

    public CSSRule getParentRule() {
        return this.parentRule;
    }

    /**
     * For three selectors a, b, c the loop appends "a, " and "b, " and leaves i at 2, then the
     * tail step adds "c", giving "a, b, c"; with none the result is empty.
     */
    public String getSelectorText() {
        final StringBuffer sbuf = new StringBuffer();
        int i = 0;
        final int sz = this.selectors.getLength();
        for (i = 0; i < sz - 1; i++) {
            sbuf.append(this.selectors.item(i)).append(", ");
        }
        // When the list is empty the loop never runs and i stays 0, so without this check item(0)
        // would be read.
        if (sz > 0) {
            sbuf.append(this.selectors.item(i));
        }
        return sbuf.toString();
    }

    public void setSelectorText(final String selectorText) {
        throw new RuntimeException("setSelectorText Method not implmented...");
    }

    public CSSStyleDeclaration getStyle() {
        return this.style;
    }

    public void setStyle(final CSSStyleDeclaration style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return getCssText();
    }
}

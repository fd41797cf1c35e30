package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;

import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.css.CSSValue;

/**
 * Basic CSS value implementation: the text of a value as the parser read it.
 */
public class CssValue implements CSSValue, Serializable {

    /**
     * Text of the value.
     */
    private String cssText;

    /**
     * Value type: inherit, a single primitive value, or a list of values.
     */
    private short valueType;

    /**
     * Constructor.
     *
     * @param value
     *            lexical units of the value, as read by the parser
     */
    public CssValue(final LexicalUnit value) {
        this.cssText = toText(value);
        // Only the first unit decides inherit. Any other value of more than one unit, a comma
        // included, is a list; for example, "a, b" is a list.
        if (value != null && value.getLexicalUnitType() == LexicalUnit.SAC_INHERIT) {
            this.valueType = CSSValue.CSS_INHERIT;
        } else if (value != null && value.getNextLexicalUnit() != null) {
            this.valueType = CSSValue.CSS_VALUE_LIST;
        } else {
            // A null value also ends up here: empty text, typed as primitive.
            this.valueType = CSSValue.CSS_PRIMITIVE_VALUE;
        }
    }

    /**
     * Joins the units of a value with spaces, e.g. "1px solid red"; commas stay as they are.
     */
    private static String toText(final LexicalUnit value) {
        final StringBuffer sbuf = new StringBuffer();
        for (LexicalUnit unit = value; unit != null; unit = unit.getNextLexicalUnit()) {
            if (unit.getLexicalUnitType() == LexicalUnit.SAC_OPERATOR_COMMA) {
                sbuf.append(',');
                continue;
            }
            // A space goes between units but not after a comma. For example, the units Arial,
            // comma and serif give "Arial,serif".
            if (sbuf.length() > 0 && sbuf.charAt(sbuf.length() - 1) != ',') {
                sbuf.append(' ');
            }
            sbuf.append(unit.toString());
        }
        return sbuf.toString();
    }

    public String getCssText() {
        return this.cssText;
    }

    /**
     * Only the text changes; the value type set at construction stays.
     */
    public void setCssText(final String cssText) {
        this.cssText = cssText;
    }

    public short getCssValueType() {
        return this.valueType;
    }

    @Override
    public String toString() {
        return getCssText();
    }
}

package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSRuleList;
import org.w3c.dom.css.CSSStyleSheet;
import org.w3c.dom.stylesheets.MediaList;
import org.w3c.dom.stylesheets.StyleSheet;

/**
 * Basic CSS style sheet implementation: a parsed sheet, standing on its own (no owner node, no
 * parent sheet), holding its rules.
 */
public class CssStyleSheet implements CSSStyleSheet, Serializable {

    /**
     * Rules of the sheet.
     */
    private CssRuleList ruleList = new CssRuleList();

    /**
     * Whether the sheet is disabled.
     */
    private boolean disabled = false;

    /**
     * The list is kept, not copied, so later changes to it show in the sheet.
     */
    public void setRuleList(final CssRuleList ruleList) {
        this.ruleList = ruleList;
    }

    public String getType() {
        return "text/css";
    }

    public boolean getDisabled() {
        return this.disabled;
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * The sheet stands alone, so owner node, parent, href, title, media and owner rule are all
     * null.
     */
    public Node getOwnerNode() {
        return null;
    }

    public StyleSheet getParentStyleSheet() {
        return null;
    }

    public String getHref() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public MediaList getMedia() {
        return null;
    }

    public CSSRule getOwnerRule() {
        return null;
    }

    public CSSRuleList getCssRules() {
        return this.ruleList;
    }

    public int insertRule(final String rule, final int index) throws DOMException {
        // Rules come from the parser only; rule text is not parsed again.
        throw new DOMException(DOMException.NO_MODIFICATION_ALLOWED_ERR, rule);
    }

    /**
     * A bad index is reported as INDEX_SIZE_ERR, with the index as the message.
     */
    public void deleteRule(final int index) throws DOMException {
        if (index < 0 || index >= this.ruleList.size()) {
            throw new DOMException(DOMException.INDEX_SIZE_ERR, String.valueOf(index));
        }
        this.ruleList.remove(index);
    }

    /**
     * The rules, one a line.
     */
    @Override
    public String toString() {
        final StringBuffer sbuf = new StringBuffer();
        // Every rule is followed by a newline, the last one too; an empty sheet gives the empty
        // string.
        for (int i = 0; i < this.ruleList.getLength(); i++) {
            sbuf.append(this.ruleList.item(i)).append('\n');
        }
        return sbuf.toString();
    }
}

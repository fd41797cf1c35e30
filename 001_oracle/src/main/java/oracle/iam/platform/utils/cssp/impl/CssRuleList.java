/*
 * Exposes an ArrayList of rules through the DOM CSSRuleList interface.
 */
package oracle.iam.platform.utils.cssp.impl;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSRuleList;

/**
 * Basic css rule list implementation
 * 
 */
public class CssRuleList extends ArrayList<CSSRule> implements CSSRuleList, Serializable {
    @Override
    public int getLength() {
        return super.size();
    }

    @Override
    public CSSRule item(int index) {
        // An index out of range throws IndexOutOfBoundsException from ArrayList rather than
        // returning null.
        return super.get(index);
    }
}

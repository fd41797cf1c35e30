package oracle.iam.platform.utils.lookup.vo;

import java.io.Serializable;

/**
 * An attribute that a lookup query depends on: the place holder in the query's where clause, the
 * attribute whose value replaces it, and the attribute of the related object (requester,
 * organization ...) that the value is read from.
 */
public class DependentAttributeVO implements Serializable {

    /**
     * Kept fixed so that serialized copies stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    private String placeHolder;
    private String attributeName;
    private String filterAttributeName;

    /**
     * No argument is checked, so any of them may be null.
     */
    public DependentAttributeVO(String placeHolder, String attributeName, String filterAttributeName) {
        this.placeHolder = placeHolder;
        this.attributeName = attributeName;
        this.filterAttributeName = filterAttributeName;
    }

    /** The text in the where clause that the value replaces. */
    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getFilterAttributeName() {
        return filterAttributeName;
    }
}

package oracle.iam.platform.utils.lookup.vo;

/**
 * Class to hold Lookup query details with return fields
 *
 */
public class LookupQueryVO extends AbstractLookupQueryVO {

    /**
     * Constructor which takes lookup query and return fields
     *
     * @param lookupQueryString
     * @param displayFieldName
     * @param saveFieldName
     */
    public LookupQueryVO(String lookupQueryString, String displayFieldName, String saveFieldName) {

        super(lookupQueryString, displayFieldName, saveFieldName);
    }

    /**
     * Passes all four values straight to the parent; the three-argument form leaves the object key
     * null.
     */
    public LookupQueryVO(String lookupQueryString, String displayFieldName, String saveFieldName, String objectKey) {

        super(lookupQueryString, displayFieldName, saveFieldName, objectKey);
    }
}

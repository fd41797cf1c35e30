package oracle.iam.platform.utils.lookup.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Abstract class to hold Lookup query details with return fields
 *
 */
public abstract class AbstractLookupQueryVO implements Serializable {

    /**
     * Fields hold the plain values passed in; no setter or constructor checks for null or empty
     * strings.
     */
    private String lookupQueryString;
    private String displayFieldName;
    private String saveFieldName;
    private String objectKey;
    /**
     * Never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected Map<String, String> targetAttributes;

    /**
     * Constructor which takes lookup query and return fields
     *
     * @param lookupQueryString
     * @param displayFieldName
     * @param saveFieldName
     */
    public AbstractLookupQueryVO(String lookupQueryString, String displayFieldName, String saveFieldName) {

        this.lookupQueryString = lookupQueryString;
        this.displayFieldName = displayFieldName;
        this.saveFieldName = saveFieldName;
    }

    /**
     * Same as the three-argument form but also records the object key; the shorter form leaves
     * objectKey null.
     */
    public AbstractLookupQueryVO(String lookupQueryString, String displayFieldName, String saveFieldName,
                                 String objectKey) {

        this.lookupQueryString = lookupQueryString;
        this.displayFieldName = displayFieldName;
        this.saveFieldName = saveFieldName;
        this.objectKey = objectKey;
    }

    /**
     * Sets lookup query string
     *
     * @param lookupQueryString
     */
    public void setLookupQueryString(String lookupQueryString) {

        this.lookupQueryString = lookupQueryString;
    }

    /**
     * Gets lookup query string
     *
     * @return String
     */
    public String getLookupQueryString() {

        return lookupQueryString;
    }

    /**
     * Sets display field name
     *
     * @param displayFieldName
     */
    public void setDisplayFieldName(String displayFieldName) {

        this.displayFieldName = displayFieldName;
    }

    /**
     * Returns display field name
     *
     * @return String
     */
    public String getDisplayFieldName() {

        return displayFieldName;
    }

    /**
     * Sets save field name
     *
     * @param saveFieldName
     */
    public void setSaveFieldName(String saveFieldName) {

        this.saveFieldName = saveFieldName;
    }

    /**
     * Gets save field name
     *
     * @return String
     */
    public String getSaveFieldName() {

        return saveFieldName;
    }

    /**
     * Sets object key
     *
     * @param objectKey
     */
    public void setObjectKey(String objectKey) {

        // Replaces any key given to the four-argument constructor; null is accepted.
        this.objectKey = objectKey;
    }

    /**
     * Gets object key
     *
     * @return String
     */
    public String getObjectKey() {

        return objectKey;
    }
}

/*
 * Reserved staging-table attribute and column names. Form.getGeneratedAttribute writes the same
 * values as literals, so a change here must be repeated there.
 */
package oracle.iam.reconciliation.config.vo;

/**
 * Constants.
 * 
 */
public class ProfileConstants {

    // Staging table reserved field constants
    public static final String STGTABLE_MLS_LOCALE_CODE_ATTRIBUTE = "locale_code";
    public static final String STGTABLE_MLS_LOCALE_CODE_FIELD = "MLS_LOCALE_CODE";
    public static final String CHANGELOG_ATTRIB_AND_FIELD = "RECON_CHGLOGATTR_IDXLST";
    public static final String CHILDSTGTABLE_STATUS_ATTRIB="RECON_ATTR_STATUS";
    /**
     * Marked as primary key among generated attributes.
     */
    public static final String STAGINGTABLE_KEYFIELD="RECON_TABLE_KEY";
    public static final String RECONEVENTKEY_FIELD_AND_ATTRIB="re_key";
}

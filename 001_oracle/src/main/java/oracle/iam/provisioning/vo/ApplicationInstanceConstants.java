/*
 * Defines shared string keys for IT resource and object columns, a sort-order enum, and the
 * display names of the search parameters start row, end row, sort by and sort order.
 */
package oracle.iam.provisioning.vo;

/**
 * Class with constant variable values
 *
 */
public class ApplicationInstanceConstants {

    public static final String ITRESOURCE_KEY     = "SVR_KEY";
    public static final String ITRESOURCE_NAME    = "SVR_NAME";
    public static final String ITRESOURCE_DEFN_KEY = "SVD_KEY";
    public static final String OBJECT_KEY         = "OBJ_KEY";
    public static final String OBJECT_NAME        = "OBJ_NAME";
    public static final String OBJECT_ORDER_FOR   = "OBJ_ORDER_FOR";
    public static final String OBJECT_TYPE        = "OBJ_TYPE";

    public enum SortOrder {
	ASCENDING, DESCENDING
    }

    /**
     * Search parameter names
     */
    public static final String SEARCH_STARTROW  = "Start Row";
    public static final String SEARCH_ENDROW    = "End Row";
    public static final String SEARCH_SORTBY    = "Sort By";
    public static final String SEARCH_SORTORDER = "Sort Order";

}

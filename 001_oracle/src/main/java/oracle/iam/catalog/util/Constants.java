/*
 * Shared string and number constants for the catalog code: table and column names, SQL fragments
 * joined into full statements by concatenation, scheduled-job parameter names, date patterns and
 * template placeholders. Most fragments are incomplete SQL that only parse once a caller appends
 * the matching pieces, so any change to a fragment's leading or trailing text must be matched by
 * the code that joins it.
 */
package oracle.iam.catalog.util;

import oracle.iam.catalog.vo.CatalogConstants;

public interface Constants extends CatalogConstants {
	public String CATALOG_TABLE_NAME = "CATALOG";
	public String CATALOG_METADATA_ID = "CATALOG_METADATA_DEFN_ID";
	public String CATALOG_METADATA_DB_COLUMN_NAME = "DB_COLUMN_NAME";
	public String CATALOG_METADATA_DISPLAY_NAME = "DISPLAY_NAME";
	public String IS_CATALOG_METADATA_SEARCHABLE = "SEARCHABLE";
	public String IS_CATALOG_METADTA_SORTABLE = "SORTABLE";
	public String IS_CATALOG_METADTA_CERTIFIABLE = "CERTIFIABLE";
	public String IS_CATALOG_METADTA_UDF = "IS_UDF";
	public String CATALOG_METADATA_CREATEBY = "CMD_CREATEBY";
	public String CATALOG_METADATA_UPDATEBY = "CMD_UPDATEBY";
	public String CATALOG_METADATA_UPDATE_DATE = "CMD_UPDATE";
	public String CATALOG_METADATA_DESCRIPTION = "DESCRIPTION";
	public String CATALOG_METADATA_DEFINITION_TABLE = "CATALOG_METADATA_DEFINITION";
	/**
	 * Closes the quoted CATSEARCH text like the operator below it, but places ORDER BY CATEGORY
	 * inside the quotes.
	 */
	public  String ORDER_BY_CATEGORY = "ORDER BY CATEGORY')>0";
	/**
	 * Closes the quote and parenthesis left open by the CATSEARCH prefixes, keeping only rows
	 * where IS_DELETED is 0 and IS_REQUESTABLE is 1.
	 */
	public  String CAT_SEARCH_GREATER_OPERATOR ="')>0 AND IS_DELETED =0 AND IS_REQUESTABLE = 1";
	/**
	 * Leaves CATSEARCH(TAGS , open: a quoted search text and one of the closing fragments must
	 * follow.
	 */
	public String SEARCH_COUNT_QUERY = "SELECT count(ENTITY_KEY) from CATALOG WHERE CATSEARCH(TAGS ,";
	public String SELECT_ENTITY_KEY_AND_TYPE = "SELECT * FROM CATALOG WHERE CATSEARCH(TAGS ,";
	public  String SELECT_ALL_FROM_CATALOG = "SELECT * FROM CATALOG where (";
	public  String SELECT_GROUPBY_CATALOG =  "SELECT CATEGORY,COUNT(CATEGORY) count FROM CATALOG where (";
	/**
	 * Appended after the rownum clause below, it gives " WHERE rownum <= 100".
	 */
	public int STOP_COUNT = 100;
	public String SSI_PTY_PROPERTY = "SSI_ENABLED";
	/**
	 * A single space separates tags; APPEND_TAG is the same space written as a quoted SQL literal.
	 */
	public String TAG_DELIMITER = " ";
	/**
	 * Takes two binds in order, the lower bound for UGP_CREATE and the entity type, to pick roles
	 * created since that date that have no catalog row of that type.
	 */
	public String INSERT_CONDITION_ROLE = " FROM UGP WHERE UGP_CREATE >= ? AND UGP_KEY NOT IN (SELECT ENTITY_KEY FROM CATALOG WHERE ENTITY_TYPE= ?)";
	public int MAX_RECORD_TO_ENTITY_FOR_FILTERING = 5;
	public String CREATE_OPERATION = "CREATE";
	public String MODIFY_OPERATION = "MODIFY";
	public String DELETE_OPERATION = "DELETE";
	/**
	 * The next sequence value is aliased so it can be read back by the column name
	 * NEXT_CATALOG_KEY.
	 */
	public String SELECT_CATALOG_SEQ = "SELECT CATALOG_SEQ.NEXTVAL NEXT_CATALOG_KEY from DUAL";
	public String NEXT_CATALOG_KEY = "NEXT_CATALOG_KEY";
	public String CATALOG_SYNC_TASK_NAME = "Catalog Synchronization Task";
	public String CATALOG_SYNC_JOB_NAME = "Catalog Synchronization Job";
	/**
	 * Keys read from the scheduled job's parameter map; they must equal the names the job defines,
	 * spaces and case included.
	 */
	public String PARAM_MODE = "Mode";
	public String PARAM_FILEPATH = "File Path";
	public String PARAM_PROCESS_ROLE = "Process Roles";
	public String PARAM_PROCESS_ENTITLEMENT = "Process Entitlements";
	public String PARAM_PROCESS_APP_INSTANCE = "Process Application Instances";
	public String PARAM_UPDATED_DATE = "Updated Date";
	/**
	 * Parsed before the server pattern; the server pattern's length, 19, also serves as the
	 * expected input length for that second parse.
	 */
	public String DATE_FORMAT_UI = "MMM dd, yyyy";
	public String DATE_FORMAT_SERVER = "MM/dd/yyyy HH:mm:ss";
	public String ROLE_TABLE_NAME = "UGP";
	public String ROLE_CREATE_DATE = "UGP_CREATE";
	public String ROLE_UPDATE_DATE = "UGP_UPDATE";
	public String ROLE_KEY = "UGP_KEY";
	public String ROLE_ROLE_CATEGORY_KEY = "UGP_ROLE_CATEGORY_KEY";
	public String ROLE_CATEGORY_TABLE_NAME = "ROLE_CATEGORY";
	public String ROLE_CATEGORY_KEY = "ROLE_CATEGORY_KEY";
	public String ROLE_CATEGORY_NAME = "ROLE_CATEGORY_NAME";
	public String ENTITLEMENT_TABLE_NAME = "ENT_LIST";
	public String ENTITLEMENT_CREATE_DATE = "ENT_LIST_CREATE";
	public String ENTITLEMENT_UPDATE_DATE = "ENT_LIST_UPDATE";
	public String ENTITLEMENT_KEY = "ENT_LIST_KEY";
	public String ENTITLEMENT_OBJECT_KEY = "OBJ_KEY";
	public String ENTITLEMENT_IT_RES_KEY = "SVR_KEY";
	public String APP_INSTANCE_TABLE_NAME = "APP_INSTANCE";
	public String APP_INSTANCE_CREATE_DATE = "CREATE_DATE";
	public String APP_INSTANCE_UPDATE_DATE = "LAST_UPDATE_DATE";
	public String APP_INSTANCE_KEY = "APP_INSTANCE_KEY";
	public String APP_INSTANCE_OBJECT_KEY = "OBJECT_KEY";
	public String APP_INSTANCE_IT_RES_KEY = "ITRESOURCE_KEY";
	public String RESOURCE_TABLE_NAME = "OBJ";
	public String RESOURCE_KEY = "OBJ_KEY";
	public String IT_RES_TABLE_NAME = "SVR";
	public String IT_RES_KEY = "SVR_KEY";
	
	
	public String CATALOG_SEQUENCE_NAME = "CATALOG_SEQ";
	
	/**
	 * Pairs with INSERT_CATALOG: NEXTVAL, two binds, two sysdate values and two more binds fill
	 * its first seven columns in order, and both end in a comma so more columns can follow.
	 */
	public String INSERT_SELECT_ENTITY = "SELECT CATALOG_SEQ.NEXTVAL, ?, ?, sysdate, sysdate, ?, ?, ";
	public String APPEND_TAG = "' '";
	/**
	 * The opening of a multi-column UPDATE; UPDATE_SELECT supplies sysdate for CATALOG_UPDATE and
	 * a bind for CATALOG_UPDATEBY, in that order.
	 */
	public String UPDATE_CATALOG = "UPDATE CATALOG SET( CATALOG_UPDATE, CATALOG_UPDATEBY, ";
	public String UPDATE_SELECT = "(SELECT sysdate, ?, ";
	public String UPDATE_WHERE_EXISTS = "WHERE EXISTS (SELECT 1";
	public String UPDATE_APPEND_TAG = "CATALOG.USER_DEFINED_TAGS";
	public String INSERT_CATALOG = "insert into CATALOG (CATALOG_ID, ENTITY_TYPE, CATEGORY, CATALOG_CREATE, CATALOG_UPDATE, CATALOG_CREATEBY, CATALOG_UPDATEBY, ";
	public String CATALOG_METADATA_DEFINITION_SEQ = "CATALOG_METADATA_SEQ";
	/**
	 * Literal placeholder tokens; TEXT_GRAMMAR below holds {INPUT1} where the search text goes.
	 */
	public String INPUT1 ="{INPUT1}";
	public String INPUT2 ="{INPUT2}";
	public String INPUT3 ="{INPUT3}";
	public String INPUT4 ="{INPUT4}";
	public String INPUT5 ="{INPUT5}";
	public String INPUT6 ="{INPUT6}";
	public String INPUT7 ="{INPUT7}";
	public String INPUT8 ="{INPUT8}";
	public String INPUT9 ="{INPUT9}";
	public String INPUT10 ="{INPUT10}";
	
	/**
	 * Wraps search text in a query element that selects the CTXCAT grammar.
	 */
	public String TEXT_GRAMMAR ="<query> <textquery grammar=\"CTXCAT\">{INPUT1}</textquery></query>";
	public String DRG_CODE_PREFIX ="DRG";
	
	public String XML_CACHE_KEY ="CatalogEntities";
	public String CATALOG_METADATA_CACHE ="CATALOG_METADATAS";
	
	public String INPUT11 = "{INPUT11}";
	
	public String STOP_COUNT_WHERE_CLAUSE = " WHERE rownum <= ";
	public String APPROVER_USER="APPROVER_USER";
	public String CERTIFIER_USER="CERTIFIER_USER";
	public String FULLFILMENT_USER="FULLFILMENT_USER";
	

}

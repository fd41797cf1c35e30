/*
 * Holds the string keys for request template searches: one per searchable field, plus a general
 * search key and an operation key.
 */
package oracle.iam.requesttemplate.utils;

public class Constants {

	public static final String TEMPLATE_NAME = "TEMPLATE_NAME_SEARCH";
	public static final String MODEL_NAME = "MODEL_NAME_SEARCH";
	public static final String APPROVAL_PROCESS = "APPROVAL_PROCESS_SEARCH";
	public static final String DESCRIPTION = "DESCRIPTION_SEARCH";
	public static final String SEARCH = "SEARCH";
	public static final String OPERATION = "operation";
	
	
}

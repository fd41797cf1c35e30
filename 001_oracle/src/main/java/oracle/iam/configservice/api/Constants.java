/*
 * Gathers the string keys, enum vocabularies and fixed limits used by the configuration API.
 * Several enums map each constant to a string through a switch in an accessor, and return an empty
 * string or null for any constant the switch does not list. DataTypes fills three lists of enum
 * names once in a static block, and getValues returns those same list instances on every call.
 * Entity links each entity kind to a label, a config path and a table name. For USER and ROLE it
 * also links an LDAP-sync counterpart.
 */
package oracle.iam.configservice.api;

import java.util.ArrayList;
import java.util.List;

public class Constants {

	/**
	 * Each operation names the configuration key that holds the attribute list for its form.
	 */
	public enum Operation {

		CREATE, MODIFY, SIMPLE_SEARCH, ADVANCED_SEARCH, LOV, DERIVED_ATTRIBUTES;
		/**
		 * Builds the key by appending ".Attributes" to the form name, so CREATE gives "Create
		 * Form.Attributes". LOV gives "LOV.code" instead, and DERIVED_ATTRIBUTES gets no suffix at
		 * all.
		 */
		public String getKeyForFormAttributes() {
			switch (this) {
			case CREATE:
				return "Create Form"+".Attributes";
			case MODIFY:
				return "Modify Form"+".Attributes";
			case SIMPLE_SEARCH:
				return "Simple Search"+".Attributes";
			case ADVANCED_SEARCH:
				return "Advanced Search"+".Attributes";
			case LOV:
				return "LOV"+".code";
			case DERIVED_ATTRIBUTES:
				return "Derived Attributes";
			// Every current constant has a case, so this line runs only for a constant added later
			// without one.
			default:
				return "";
			}
		}

		/**
		 * Only ADVANCED_SEARCH has a separate results-form key, "Search Results.Attributes". Every
		 * other operation gets "", which marks that it has no results form.
		 */
		public String getKeyForResultFormAttribues() {
			switch (this) {
			case ADVANCED_SEARCH:
				return "Search Results"+".Attributes";
			default:
				return "";
			}
		}
	}

	/**
	 * Carries only the constant names; no message text or number is attached to them here.
	 */
	public enum ErrorCodes {
		ATTRIBUTE_EXISTS, ATTRIBUTE_NOT_EXISTS, INVALID_CATEGORY, ATTRIBUTE_MUST_REQUIRED, REQUIRED_AND_READONLY, SYSTEM_CONTROLLED_AND_READONLY, ATTRIBUTE_IN_FORM,
		OOTB_ATTRIBUTE_NO_DELETE, OOTB_ATTRIBUTE_CANNOT_MODIFY, CANNOT_UPDATE_TO_NOT_REQUIRED, 
		CANNOT_UPDATE_TO_REQUIRED, ENTITY_CANNOT_BE_NULL, ATTRIBUTE_SIZE_DECREASED, 
		SYSCONTROLLED_AND_BULKUPDATABLE_BOTH, DEFAULT_VALUE_NOT_IN_LOV, DEFAULT_VALUE_SHOULD_BE_NUMBER, 
		DEFAULT_VALUE_SHOULD_BE_TRUE_OR_FALSE, LOOKUP_QUERY_LOV_CANNOT_HAVE_DEFAULT_VALUE, INVALID_LOV_LOOKUP_CODE, 
		CANNOT_MODIFY_EXISTING_LOV_OPTIONS, INVALID_LOV_ATTRIBUTE_SIZE, UNABLE_TO_GET_COLUMN_SIZE,
		ATTRIBUTE_CANNOT_BE_CREATED_FOR_LOCALE_AND_TIMEZONE, 
		INVALID_LOV_LOOKUP_COLUMN_TO_SAVE, INVALID_LOV_LOOKUP_COLUMN_TO_DISPLAY, INVALID_LOV_LOOKUP_QUERY,
		ENCRYPTION_CANNOT_BE_CHANGED_FOR_ENCRYPTED_ATTRIBUTE, 
		LOOKUP_QUERY_NOT_SUPPORTED;
	}

	/**
	 * Names the attribute properties; getValue gives the string spelling of each one.
	 */
	public enum Properties {
		BULK_UPDATABLE, CATEGORY, DISPLAY_TYPE, ENTITY_TYPE, SUMMARY_ATTRS, ENCRYPTION, MAX_SIZE, 
		MULTI_VALUED, READ_ONLY, SYSTEM_CONTROLLED, VISIBLE, CUSTOM, BACKEND_NAME, BACKEND_TYPE, 
		BACKEND_REQUIRED,  DEFAULT_VALUE, MLS, MULTI_REPRESENTED, DESCRIPTION, TYPE, REQUIRED, 
		USER_SEARCHABLE, POSSIBLE_VALUES_CODE, LOOKUP_QUERY, LOOKUP_QUERY_DISPLAY_COLUMN, 
		LOOKUP_QUERY_SAVE_COLUMN, CERTIFIABLE;
		
		/**
		 * Most values are the constant name in lower case with hyphens for underscores.
		 * SUMMARY_ATTRS instead maps to "entity-type-attributes", and MLS stays upper case. All 27
		 * constants have a case, so the default is not reached today.
		 */
		public String getValue() {
			switch (this) {
			case BULK_UPDATABLE:
				return "bulk-updatable";
			case CATEGORY:
				return "category";
			case DISPLAY_TYPE:
				return "display-type";
			case ENTITY_TYPE:
				return "entity-type";
			case SUMMARY_ATTRS:
				return "entity-type-attributes";
			case ENCRYPTION:
				return "encryption";
			case VISIBLE:
				return "visible";
			case MAX_SIZE:
				return "max-size";
			case MULTI_VALUED:
				return "multi-valued";
			case READ_ONLY:
				return "read-only";
			case SYSTEM_CONTROLLED:
				return "system-controlled";
			case CUSTOM:
				return "custom";
			case BACKEND_NAME:
				return "backend-name";
			case BACKEND_TYPE:
				return "backend-type";
			case BACKEND_REQUIRED:
				return "backend-required";
			case DEFAULT_VALUE:
				return "default-value";
			case MLS:
				return "MLS";
			case MULTI_REPRESENTED:
				return "multi-represented";
			case DESCRIPTION:
				return "description";
			case TYPE:
				return "type";
			case REQUIRED:
				return "required";
			case USER_SEARCHABLE:
				return "user-searchable";
			case POSSIBLE_VALUES_CODE:
				return "possible-values-code";
			case LOOKUP_QUERY:
				return "lookup-query";
			case LOOKUP_QUERY_DISPLAY_COLUMN:
				return "lookup-query-display-column";
			case LOOKUP_QUERY_SAVE_COLUMN:
				return "lookup-query-save-column";
			case CERTIFIABLE:
				return "certifiable";
			default:
				return "";
			}
		}
	}

	public enum Categories {
		PROPERTIES, CATEGORIES, CATEGORIES_ORDER;

		/**
		 * CATEGORIES_ORDER is the only name with a dot, "categories.order", so it reads as a
		 * sub-key of "categories".
		 */
		public String getCategoryName() {
			switch (this) {
			case PROPERTIES:
				return "properties";
			case CATEGORIES:
				return "categories";
			case CATEGORIES_ORDER:
				return "categories.order";
			default:
				return "";
			}
		}
	}

	/**
	 * Cache keys: CACHE_CATEGORY maps to "UserConfig", and every other constant maps to its own
	 * name in lower case.
	 */
	public enum Cache {
		CACHE_CATEGORY, ATTRIBUTES, CATEGORIES, SEARCHABLE_ATTRIBUTES, SIMPLE_SEARCH_ATTRIBUTES, 
		ADVANCED_SEARCH_ATTRIBUTES, SEARCH_RESULTS_TABLE_ATTRIBUTES, LOV_CODES, ENTITY_KEY, 
		DERIVED_ATTRIBUTES;
		public String getValue() {
			switch (this) {
			case CACHE_CATEGORY:
				return "UserConfig";
			case ATTRIBUTES:
				return "attributes";
			case CATEGORIES:
				return "categories";
			case SEARCHABLE_ATTRIBUTES:
				return "searchable_attributes";
			case SIMPLE_SEARCH_ATTRIBUTES:
				return "simple_search_attributes";
			case ADVANCED_SEARCH_ATTRIBUTES:
				return "advanced_search_attributes";
			case SEARCH_RESULTS_TABLE_ATTRIBUTES:
				return "search_results_table_attributes";
			case LOV_CODES:
				return "lov_codes";
			case ENTITY_KEY:
				return "entity_key";
			case DERIVED_ATTRIBUTES:
				return "derived_attributes";
			default:
				return "";
			}
		}
	}

	/**
	 * ENTITY is declared here but left out of the display list that DataTypes builds.
	 */
	public enum DisplayType {
		TEXT, ENTITY, NUMBER, TEXTAREA, CHECKBOX, DOUBLE, DATE_ONLY, SECRET, LOCALE, TIME_ZONE, LOV;		
	}

	/**
	 * Front-end and back-end types share the same five names in the same order, so their lists in
	 * DataTypes match entry for entry.
	 */
	public enum FrontEndDataType {
		STRING, DATE, NUMBER, BOOLEAN, FLOAT
	}

	public enum BackEndDataType {
		STRING, DATE, NUMBER, BOOLEAN, FLOAT
	};

	/**
	 * Exposes the allowed names for display, front-end and back-end types as lists of strings.
	 */
	public enum DataTypes {
		DISPLAY_TYPE, FRONTEND_TYPE, BACKEND_TYPE;
		/**
		 * Static fields of an enum are set only after its constants exist. That order is fine here
		 * because no constructor reads these lists.
		 */
		static List < String > displayValues = new ArrayList < String > ();
		static List < String > frontendValues = new ArrayList < String > ();
		static List < String > backendValues = new ArrayList < String > ();
		static {
			// The display list keeps declaration order but has 10 of the 11 DisplayType names,
			// with ENTITY skipped.
			displayValues.add(DisplayType.TEXT.toString());
			displayValues.add(DisplayType.NUMBER.toString());
			displayValues.add(DisplayType.TEXTAREA.toString());
			displayValues.add(DisplayType.CHECKBOX.toString());
			displayValues.add(DisplayType.DOUBLE.toString());
			displayValues.add(DisplayType.DATE_ONLY.toString());
			displayValues.add(DisplayType.SECRET.toString());
			displayValues.add(DisplayType.LOCALE.toString());
			displayValues.add(DisplayType.TIME_ZONE.toString());
			displayValues.add(DisplayType.LOV.toString());
			frontendValues.add(FrontEndDataType.STRING.toString());
			frontendValues.add(FrontEndDataType.DATE.toString());
			frontendValues.add(FrontEndDataType.NUMBER.toString());
			frontendValues.add(FrontEndDataType.BOOLEAN.toString());
			frontendValues.add(FrontEndDataType.FLOAT.toString());
			backendValues.add(BackEndDataType.STRING.toString());
			backendValues.add(BackEndDataType.DATE.toString());
			backendValues.add(BackEndDataType.NUMBER.toString());
			backendValues.add(BackEndDataType.BOOLEAN.toString());
			backendValues.add(BackEndDataType.FLOAT.toString());
		}
		/**
		 * Returns the shared list itself rather than a fresh one, so every caller gets the same
		 * object.
		 */
		public List<String> getValues() {
			switch(this) {
			case DISPLAY_TYPE : 
				return displayValues;
			case FRONTEND_TYPE :
				return frontendValues;
			case BACKEND_TYPE : 
				return backendValues;
			}
			// Reached only by a constant with no case above; it yields a new empty list instead of
			// null.
			return new ArrayList<String>();
		}
	}

	public enum SearchResultType {
		SIMPLE_SEARCH_RESULT, FULL_SEARCH_RESULT
	}

	/**
	 * Unlike MAX_ATTR_SIZE below, this holds a key name as its value, not a number.
	 */
	public static final String MIN_ATTR_SIZE = "MIN_ATTR_SIZE";
	public static final String UTF_8 = "UTF-8";
	public static final String USER_MANAGEMENT_CONFIG = "USER_MANAGEMENT_CONFIG";
	public static final int MAX_ATTR_SIZE = 4000;
	public static final String UDF_BUNDLE_KEY_PREFIX = "global.udf.";
	public static final String LOV_DISPLAY_TYPE = "LOV";
	public static final String ORG_KEY = "act_key";
	public static final String USR_KEY = "usr_key";
	public static final String UGP_KEY = "ugp_key";
	public static final String NOTIFICATION_LANGUAGES = "Notification.Languages";
	/**
	 * Concatenates to "User Defined Field Definition.FormName", and the next line to "User Defined
	 * Field Definition.DataType".
	 */
	public static final String NOTIFICATION_FORMNAME = "User Defined Field Definition" + "." + "FormName";
	public static final String NOTIFICATION_DATATYPE = "User Defined Field Definition" + "." + "DataType";
	/**
	 * These language names use "~" where a space would go. Each one pairs with the locale code
	 * declared three lines below it, in the same order, for example "Simplified~Chinese" with
	 * "zh_CN".
	 */
	public static final String SIMP_CHINESE = "Simplified~Chinese";
	public static final String TRAD_CHINESE = "Traditional~Chinese";
	public static final String BRAZILIAN_PROTUGUESE = "Brazilian~Portuguese";
	public static final String LOCALE_SIMP_CHINESE = "zh_CN";
	public static final String LOCALE_TRAD_CHINESE = "zh_TW";
	public static final String LOCALE_BRAZILIAN_PROTUGUESE = "pt_BR";

	public static final String ENTITY_TYPE_USR = "User";
	public static final String ENTITY_TYPE_ROLE = "Role";
	public static final String ENTITY_TYPE_ORG = "Organization";
	/**
	 * Allows up to 21 digits, then an optional dot with any number of digits, for example "123.45"
	 * or "7.". There is no sign or exponent, so "-1" and "1e5" do not match.
	 */
	public static final String DOUBLE_FILTER_PATTERN = "[0-9]{0,21}(\\.[0-9]*)?";
	public static final String CONFIG_RESOURCE_BUNDLE = "oracle.iam.configservice.agentry.resources.Agent";
	
	/**
	 * Map key that LocaleUtil.getStringValue reads to take the base value out of a multilingual
	 * map.
	 */
	public static final String MLS_BASE_VALUE = "base";
	public enum TableColumns {
		LKU_KEY, LKV_KEY, LKV_ENCODED, LKV_DECODED, LKU_TYPE_STRING_KEY;
	}
	
	public enum SqlScripts {
		GET_LKU_KEY, GET_LKV_VALUES, GET_LKU_CODES;
	}
	
	/**
	 * Identity entities; each accessor returns "" or null for kinds it does not cover.
	 */
	public enum Entity {
		USER, ROLE, ROLE_CATEGORY, ORGANIZATION, LDAP_USER, LDAP_ROLE;
		public String getValue() {
			switch(this) {
			case USER:
				return "User";
			case ROLE:
				return "Role";
			case ROLE_CATEGORY:
				return "RoleCategory";
			case ORGANIZATION:
				return "Organization";
			case LDAP_USER:
				return "LDAPUser";
			case LDAP_ROLE:
				return "LDAPRole";
			default:
				return "";
			}
		}
		/**
		 * The USER path starts under "/file", ROLE, ROLE_CATEGORY and ORGANIZATION sit under
		 * "/db/identity/entity-definition", and the two LDAP kinds sit under "/metadata".
		 */
		public String getConfigPath() {
			switch(this) {
			case USER:
				return "/file/User.xml";
			case ROLE:
				return "/db/identity/entity-definition/Role.xml";
			case ROLE_CATEGORY:
				return "/db/identity/entity-definition/RoleCategory.xml";
			case ORGANIZATION:
				return "/db/identity/entity-definition/Organization.xml";
			case LDAP_USER:
				return "/metadata/iam-features-ldap-sync/LDAPUser.xml";
			case LDAP_ROLE:
				return "/metadata/iam-features-ldap-sync/LDAPRole.xml";
			default:
				return "";
			}
		}
		/**
		 * Only USER and ROLE have an LDAP counterpart. Every other kind gets null, including
		 * LDAP_USER and LDAP_ROLE themselves.
		 */
		public Entity getLDAPSyncEntity() {
			switch(this) {
			case USER:
				return LDAP_USER;
			case ROLE:
				return LDAP_ROLE;
			default:
				return null;
			}
		}
		/**
		 * LDAP_USER and LDAP_ROLE have no table here and fall through to "".
		 */
		public String getTable() {
			switch(this) {
			case USER:
				return "USR";
			case ROLE:
				return "UGP";
			case ROLE_CATEGORY:
				return "ROLE_CATEGORY";
			case ORGANIZATION:
				return "ACT";
			default:
				return "";
			}
		}
	}
	
	public enum Encryption {
		CLEAR, ENCRYPT;
	}
	
	/**
	 * Each privilege carries a fixed id string set through the constructor.
	 */
	public enum Privilege {
		/**
		 * The CREATE, UPDATE and DELETE ids end in "_ATTRIBUTE"; every other id equals its
		 * constant name.
		 */
		CREATE("CREATE_ATTRIBUTE"), 
		UPDATE("UPDATE_ATTRIBUTE"), 
		DELETE("DELETE_ATTRIBUTE"), 
		ADD_CATEGORY("ADD_CATEGORY"),
		DELETE_CATEGORY("DELETE_CATEGORY"),
		UPDATE_CATEGORY("UPDATE_CATEGORY"),
		SET_SEARCH_ATTRIBUTES("SET_SEARCH_ATTRIBUTES"),
		ADD_DERIVED_ATTRIBUTES("ADD_DERIVED_ATTRIBUTES");
		
		private String id;
		private Privilege(String id) {
			this.id = id;
		}
		
		public String getId() {
			return id;
		}
	}
	
	/**
	 * The MODIFY value is "MODIFY_ATTRIBUTE", while the matching privilege id is
	 * "UPDATE_ATTRIBUTE", so the two strings differ for the same kind of change.
	 */
	public enum AttributeOperation {
		CREATE, MODIFY, DELETE;
		public String getValue() {
			switch (this) {
			case CREATE: return "CREATE_ATTRIBUTE";
			case MODIFY: return "MODIFY_ATTRIBUTE";
			case DELETE: return "DELETE_ATTRIBUTE";
			}
			// Reached only by a constant with no case above, and returns null rather than "".
			return null;
		}
	}
}

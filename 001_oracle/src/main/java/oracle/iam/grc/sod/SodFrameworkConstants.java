/*
 * Holds the string constants shared across the framework: table and column names for the SIL
 * tables, service component names, keystore settings, JAXP parser property URIs, SoD analysis
 * type, status and result texts, cache names and module configuration values. Several cache names
 * are built by joining the SIL category with a service component name, so changing one of those
 * component names also changes its cache name. The one non-string member is a map that ties each
 * module name to its cache category. It is filled once, when the class is initialized.
 */
package oracle.iam.grc.sod;

import java.util.HashMap;

/**
 * This class is used to manage all the constants used across the framework
 */

public class SodFrameworkConstants {

    /**Table SIL_TYPES*/
    public static final String TABLE_TYPES = "SIL_TYPES";
    /**
     * The same column name SIL_TYPES_KEY is reused by TABLE_SYSTEM_TYPE_COL_TYPES_KEY and
     * TABLE_SERVICE_COMPONENT_COL_TYPES_KEY, so either constant names that column in a join.
     */
    public static final String TABLE_TYPES_COL_TYPES_KEY = "SIL_TYPES_KEY";
    public static final String TABLE_TYPES_COL_NAME = "SIL_TYPES_NAME";
    public static final String TABLE_TYPES_COL_TYPE_CATEGORY_KEY = "SIL_TYPE_CATEGORY_KEY";

    /**
     * Literal values of the SIL_TYPES name column, one for each kind of type; spelling and case
     * are kept exactly as the stored text.
     */
    public static final String TABLE_TYPES_COL_NAME_VALUE_IDM = "IdM System";
    public static final String TABLE_TYPES_COL_NAME_VALUE_SOD = "SoD Engine";
    public static final String TABLE_TYPES_COL_NAME_VALUE_SRC = "Sod Source DataStore";
    
    /**Table SIL_SYSTEM_TYPE*/
    public static final String TABLE_SYSTEM_TYPE = "SIL_SYSTEM_TYPE";
    /**
     * SIL_SYSTEM_TYPE_INFO_XML holds XML text for a system type, beside its key, name and type
     * link.
     */
    public static final String TABLE_SYSTEM_TYPE_COL_SYSTEM_TYPE_KEY = "SIL_SYSTEM_TYPE_KEY";
    public static final String TABLE_SYSTEM_TYPE_COL_NAME = "SIL_SYSTEM_TYPE_NAME";
    public static final String TABLE_SYSTEM_TYPE_COL_INFO_XML = "SIL_SYSTEM_TYPE_INFO_XML";
    public static final String TABLE_SYSTEM_TYPE_COL_TYPES_KEY = "SIL_TYPES_KEY";

    /**Table SIL_TYPE_CATEGORY*/
    public static final String TABLE_TYPE_CATEGORY = "SIL_TYPE_CATEGORY";
    public static final String TABLE_TYPE_CATEGORY_COL_TYPE_CATEGORY_KEY = "SIL_TYPE_CATEGORY_KEY";
    public static final String TABLE_TYPE_CATEGORY_COL_NAME = "SIL_TYPE_CATEGORY_NAME";

    /**Table SIL_SYSTEM */
    public static final String TABLE_SYSTEM = "SIL_SYSTEM";
    /**
     * The system-type column here has the same name as the key column of SIL_SYSTEM_TYPE.
     */
    public static final String TABLE_SYSTEM_COL_SYSTEM_KEY = "SIL_SYSTEM_KEY";
    public static final String TABLE_SYSTEM_COL_SYSTEM_NAME = "SIL_SYSTEM_NAME";
    public static final String TABLE_SYSTEM_COL_SYSTEM_TYPE_KEY = "SIL_SYSTEM_TYPE_KEY";
    
    /**Table SIL_PARAMETERS */
    public static final String TABLE_PARAMETERS = "SIL_PARAMETERS";
    public static final String TABLE_PARAMETERS_COL_PARAMETERS_KEY = "SIL_PARAMETERS_KEY";
    /**
     * Parameter rows name their system through a column that has the same name as SIL_SYSTEM's key
     * column, so each row is a name/value pair for one system.
     */
    public static final String TABLE_PARAMETERS_COL_SYSTEM_KEY = "SIL_SYSTEM_KEY";
    public static final String TABLE_PARAMETERS_COL_NAME = "SIL_PARAMETERS_NAME";
    public static final String TABLE_PARAMETERS_COL_VALUE = "SIL_PARAMETERS_VALUE";
    
    /**
     * Columns of SIL_SERVICE_COMP; the class column holds a class name, and the info column holds
     * XML as it does for system types.
     */
    public static final String TABLE_SERVICE_COMPONENT = "SIL_SERVICE_COMP";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_KEY  = "SIL_SERVICE_COMP_KEY";
    public static final String TABLE_SERVICE_COMPONENT_COL_TYPES_KEY  = "SIL_TYPES_KEY";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME  = "SIL_SERVICE_COMP_SERVICE_NAME";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_CLASS  = "SIL_SERVICE_COMP_CLASS";
    public static final String TABLE_SERVICE_COMPONENT_COL_INFO_XML  = "SIL_SERVICE_COMP_INFO_XML";

    /**
     * The four service component names; the cache names below reuse them as suffixes.
     */
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_SoDAnalysisExecutionOper  = "SoDAnalysisExecutionOper";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_CallBackIdMOper  = "CallBackIdMOper";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_IdMvsSoDDataTransformationOper  = "IdMvsSoDDataTransformationOper";
    public static final String TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_SoDDataValidationOper  = "SoDDataValidationOper";

    /**
     * Join table with one key column for a service component and one for a system type, so one
     * component can be linked to many system types and the reverse.
     */
    public static final String TABLE_SCOMP_SYSTYPE_JOIN = "SIL_SCO_STY_JOIN";
    public static final String TABLE_SCOMP_SYSTYPE_JOIN_COL_SERVICE_COMPONENT_KEY  = "SIL_SERVICE_COMP_KEY";
    public static final String TABLE_SCOMP_SYSTYPE_JOIN_COL_SYSTEM_TYPE_KEY  = "SIL_SYSTEM_TYPE_KEY";

    /**
     * Columns of SIL_ASYNCH_INFO, which records per system an IdM operation id, a SoD analysis id,
     * the analysis type, its result and its current status.
     */
    public static final String TABLE_SIL_ASYNCH_INFO  = "SIL_ASYNCH_INFO";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_KEY  = "SIL_ASYNCH_INFO_KEY";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_SYSTEM_KEY  = "SIL_SYSTEM_KEY";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_IDM_OPER_ID  = "SIL_ASYNCH_INFO_IDM_OPER_ID";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_SOD_ANL_ID  = "SIL_ASYNCH_INFO_SOD_ANL_ID";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_ANL_TYPE  = "SIL_ASYNCH_INFO_ANL_TYPE";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_ANL_RESULT  = "SIL_ASYNCH_INFO_ANL_RESULT";
    public static final String TABLE_SIL_ASYNCH_INFO_COL_SIL_ASYNCH_INFO_CURRENT_STA  = "SIL_ASYNCH_INFO_CURRENT_STA";

    /**The name space for sil xml tags*/
    public static final String SIL_XML_NAME_SPACE = "http://xmlns.oracle.com/oim/sil/registration";
    
    /***The base tag for sil xml*/
    public static final String SIL_XML_BASE_TAG = "SILRegistration";

    /**The Xml name space*/
    public static final String XML_NAME_SPACE = "XML_NAME_SPACE";
    
    /**The base xml tag*/
    public static final String XML_BASE_TAG = "XML_BASE_TAG";
    
    /**
     * Evaluated once at class initialization from the file.separator property, giving
     * "security/.silinternalkeystore" on Unix-like systems; the path is relative, so it resolves
     * against whatever base directory the caller uses.
     */
    public static final String INTERNAL_KSTORE_LOCATION = "security" + System.getProperty("file.separator") + ".silinternalkeystore";
    

    /**
     * JCEKS keystore type, with provider class names for the Sun JCE and for the IBM JCE.
     */
    public static final String KSTORE_TYPE = "JCEKS";
    public static final String KSTORE_PROVIDER = "com.sun.crypto.provider.SunJCE";
    public static final String KSTORE_PROVIDER_IBM = "com.ibm.crypto.provider.IBMJCE";
    public static final String KSTORE_DBSECRET_ALIAS="SILINTERNAL";
    /**
     * Block mode used with the key stored under the alias above.
     */
    public static final String KSTORE_DBSECRET_BLOCKMODE = "CBC";
    public static final String SECURITY_SYMM_PROVIDER = "oracle.iam.grc.sod.encryption.DefaultDBEncryptionImplInternal";

    /**USED BY DOM PARSER*/
    public static final String SIL_CONFIG_FILE_NAME = "SILConfig.xml";
    /**
     * Standard JAXP property names for schema validation: schemaLanguage is set to the W3C XML
     * Schema URI, and schemaSource points at the schema.
     */
    public static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    public static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    public static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    public static final String JAXP_PARSER_DOM_FACTORY = "javax.xml.parsers.DocumentBuilderFactory";
    
    /**
     * Values for the analysis type, preventive or detective.
     */
    public static final String SODANALYSIS_TYP_PREV  = "PREVENTIVE";

    public static final String SODANALYSIS_TYP_DET = "DETECTIVE";
    /**
     * The in-progress text ends in " : ", so a percentage can be appended, giving e.g. "SoD
     * Analysis in Progress, Percentage Completed : 40".
     */
    public static final String SODANALYSIS_STATUS_INPROGRESS = "SoD Analysis in Progress, Percentage Completed : ";
    public static final String SODANALYSIS_STATUS_COMPLETED = "SoD Analysis Completed";
    /**
     * Result texts for an analysis that found violations, found none, or did not finish.
     */
    public static final String SODANALYSIS_RESULT_VIOLATION = "SoD Violations present";
    public static final String SODANALYSIS_RESULT_SUCCESS = "No SoD Violations";
    public static final String SODANALYSIS_RESULT_INCOMPLETE = "SoD Analysis is Incomplete";

    public static final String SIL_CACHE_CATEGORY = "SIL";
    /**
     * Each evaluates to the category, a hyphen and the component name; for example
     * SIL_CACHE_DATATRANS is "SIL-IdMvsSoDDataTransformationOper".
     */
    public static final String SIL_CACHE_DATATRANS = SIL_CACHE_CATEGORY + "-" + TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_IdMvsSoDDataTransformationOper;
    public static final String SIL_CACHE_DATAVALID = SIL_CACHE_CATEGORY + "-" + TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_SoDDataValidationOper;
    public static final String SIL_CACHE_SODANL = SIL_CACHE_CATEGORY + "-" + TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_SoDAnalysisExecutionOper;
    public static final String SIL_CACHE_CALLBACKIDM = SIL_CACHE_CATEGORY + "-" + TABLE_SERVICE_COMPONENT_COL_SERVICE_COMPONENT_NAME_CallBackIdMOper;
    /**
     * Cache names with fixed suffixes, for system contexts and for service components.
     */
    public static final String SIL_CACHE_SYSCTX = SIL_CACHE_CATEGORY + "-SystemContext";
    public static final String SIL_CACHE_SCOMP = SIL_CACHE_CATEGORY + "-ServiceComponent";

    /**
     * Module names; these are the keys of the mapping below.
     */
    public static final String SIL_MODULENAME_REGISTRATION = "SIL.REGISTRATION";
    public static final String SIL_MODULENAME_SCOMP = "SIL.SERVICECOMP";
    
    /**Module Configuration Constants*/
    public static final String CONFIG_ENABLED = "TRUE";
    /**
     * Enabled and disabled flags are held as the strings "TRUE" and "FALSE", not as booleans.
     */
    public static final String CONFIG_DISABLED = "FALSE";
    /**
     * Namespace and root element name for the SIL configuration document, separate from the
     * registration namespace above.
     */
    public static final String SIL_DOC_ELEM = "http://xmlns.oracle.com/oim/sil/config";
    public static final String SIL_DOC_ELEM_NAME = "SIL";
    
    /**
     * Maps module names to their cache category
     */
    public static final HashMap CACHE_CATEGORY_MODULE_NAME_MAPPING = new HashMap()
    {  
        {
            // Double-brace initialization: an anonymous HashMap subclass whose instance
            // initializer runs these puts, so both module names map to "SIL".
            put(SIL_MODULENAME_REGISTRATION, SIL_CACHE_CATEGORY);
            put(SIL_MODULENAME_SCOMP, SIL_CACHE_CATEGORY);
        }
    };

}

/*
 * Reads registration data for systems and service components out of the SIL tables and turns it
 * into value objects: SystemContext, SystemType, and ServiceComponent with AttributeDefInSComp
 * arrays. getInstance builds a new engine through bootstrap. bootstrap reads the config flags,
 * sets up the optional cache and looks up SILService. Each public lookup fetches rows with
 * DatabaseOperations.findObjectsFromDB, matches names against the lists from
 * SILService.getSystemTypeData or getServiceCompData, and fills the objects from the matching
 * entry. Two pieces of state are shared: the cache reference with its category, used by
 * getSystemContextAndType, and a per-thread attribute array. A non-transformation component writes
 * that array when it is built, and a transformation component built later on the same thread reads
 * it back, so build order matters.
 */
package oracle.iam.grc.sod.scompregn;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;

import oracle.iam.grc.sod.SoDObjectFactory;
import oracle.iam.grc.sod.SodFrameworkConstants;
import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.impl.util.DatabaseOperations;
import oracle.iam.grc.sod.infrastructure.CacheReference;
import oracle.iam.grc.sod.infrastructure.CryptoOperations;
import oracle.iam.grc.sod.vo.AttributeDefInSComp;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.ServiceComponent;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.vo.SystemType;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;
import oracle.iam.platform.Platform;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;

public class RegistrationQueryEngine {
	/**
	 * Holds the engine most recently built by getInstance; each call replaces it and
	 * destroyInstance clears it.
	 */
	private static RegistrationQueryEngine instance = null;
	private Object databaseContext;
	private DatabaseOperations dbOperImpl;
	private String homeDirectory;
	private CryptoOperations cryptoOperImpl;
	/**
	 * Starts true and stays true unless bootstrap finds the config value exactly "FALSE". While it
	 * is false, cacheOperImpl is never assigned, so every cache call below first checks this flag.
	 */
	private boolean cacheEnabled = true;
	private boolean cryptoEnabled = true;
	private boolean loggerEnabled = true;
	/**
	 * Assigned only in bootstrap and only when caching is enabled; otherwise it stays null.
	 */
	private CacheReference cacheOperImpl;
	/**
	 * Either the category name mapped to "SIL.REGISTRATION", or the category the cache
	 * implementation chooses when it cannot add new categories. It is passed on every cache read
	 * and insert.
	 */
	private String cacheCategory;
	/**
	 * Filled lazily by getSILService. Every method that matches names against registered type or
	 * component data goes through this reference, so bootstrap must have completed first.
	 */
	private SILService silService;
	/**
	 * Per-thread slot for the attribute array of the last non-transformation component built on
	 * that thread. A transformation component built afterwards on the same thread takes its
	 * attribute definitions from here.
	 */
	private ThreadLocal attributesInfo = new ThreadLocal();

	private static Logger logger = Logger
			.getLogger("Xellerate.JavaClient");

	/**
	 * Looks up the SILService once and stores it in an instance variable for
	 * later use.
	 */
	private void getSILService() throws SILInfrastructureException {
		try {

			// The lookup runs only while the field is null, so a second call on the same engine
			// reuses the service already found.
			if (this.silService == null) {
				this.silService = Platform
						.getService(SILService.class);
			}
		} catch (Exception t) {
			// Any lookup failure is reduced to its message and rethrown as
			// SILInfrastructureException. bootstrap catches that type and wraps it again as
			// SILRegistrationException.
			logger.error("Error in getting SIL Service" + t.getMessage());

			throw new SILInfrastructureException(t.getMessage());
		}
	}

	/**
	 * All setup happens in bootstrap. If bootstrap throws, the constructor fails, and getInstance
	 * never stores a half-initialised engine.
	 */
	RegistrationQueryEngine(Object silDBCtx, Map connParams)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/RegistrationQueryEngine"));
		bootstrap(silDBCtx, connParams);
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/RegistrationQueryEngine"));
	}

	/**
	 * Every call discards the current engine and builds a new one from the present configuration,
	 * so callers keeping an older reference still use its old cache and service handles.
	 */
	public static RegistrationQueryEngine getInstance(Map connParams)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getInstance"));

		// The database context passed to the constructor is always null on this path.
		Object silDBCtx = null;

		// Holding the class lock makes the destroy-then-create pair one step, so two callers
		// cannot interleave the clearing and the assignment.
		synchronized (RegistrationQueryEngine.class) {
			try {
				// The old engine is dropped before construction. If construction then fails,
				// instance stays null instead of pointing to the previous engine.
				RegistrationQueryEngine.destroyInstance();
				instance = new RegistrationQueryEngine(silDBCtx, connParams);
			} catch (SILRegistrationException e) {
				logger.error(
						LoggerMessages.getMessage(
								"ErrorMethodDebug",
								"RegistrationQueryEngine/getInstance", e.getMessage()),
						e);
				logger.error("Provider Regsitration Query Intialization failure ");
				// The original exception is rethrown unchanged after logging, so callers see the
				// bootstrap cause.
				throw e;

			}
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getInstance"));
		return instance;
	}

	/**
	 * Sets up the engine in order: config registry and object factory, logging and caching flags,
	 * cache implementation and category, then the SIL service. A failure at any step undoes the
	 * factory singleton and surfaces as SILRegistrationException.
	 */
	private void bootstrap(Object _silDBCtx, Map _connParams)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/bootstrap"));

		// initialize SIL
		try {
			SILConfigXMLRegistry configRegistry = SILConfigXMLRegistry
					.getInstance();
			SoDObjectFactory objFactory = SoDObjectFactory
					.getInstance(configRegistry);

			// Only the exact string "FALSE" switches a feature off. A missing value (null) or any
			// other spelling such as "false" leaves the default true, because "FALSE".equals(null)
			// is false.
			if ("FALSE".equals(configRegistry
					.getConfigValue("Infrastructure.LoggingEnabled"))) {
				loggerEnabled = false;
			}
			if ("FALSE".equals(configRegistry
					.getConfigValue("Infrastructure.CachingEnabled"))) {
				cacheEnabled = false;
			}
			// get implementation of cache
			if (cacheEnabled) {
				// The cache implementation class is named by the configuration value
				// "Infrastructure.CachingImpl" and created through the object factory.
				this.cacheOperImpl = objFactory.getCacheReferenceImpl(
						configRegistry.getConfigValue("Infrastructure.CachingImpl"), null);
				
				// Starts from the category name mapped to "SIL.REGISTRATION". The branch below
				// either registers that name or replaces it.
				this.cacheCategory = (String) SodFrameworkConstants.CACHE_CATEGORY_MODULE_NAME_MAPPING
						.get("SIL.REGISTRATION");

				// If the cache can add categories, the mapped name is registered and used.
				// Otherwise the cache supplies an existing category for "SIL.REGISTRATION", which
				// overwrites the mapped name.
				if (this.cacheOperImpl.isNewCategoryAdditionSupported()) {
					this.cacheOperImpl.addCacheCategory(this.cacheCategory);
				} else {
					this.cacheCategory = this.cacheOperImpl
							.getAppropriateCacheCategory("SIL.REGISTRATION");
				}
			}

			// get SilService ejb
			getSILService();
		} catch (SILInfrastructureException e) {
			// Destroying the factory singleton on failure means the next bootstrap builds a fresh
			// factory from the registry instead of reusing one set up halfway.
			SoDObjectFactory.destroyInstance();
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/bootstrap", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (Exception e) {
			SoDObjectFactory.destroyInstance();
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/bootstrap", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/bootstrap"));

	}


	/**
	 * Only logs entry and exit; it releases no resources.
	 */
	@Override
	public void finalize() throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/finalize"));
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/finalize"));
	}

	/**
	 * @param system_type_key
	 * @return SystemTypevo in which system type info are stored .
	 */
	private SystemType getSystemTypeVo(String system_type_key)
			throws SILRegistrationException {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getSystemTypeVo"));
		// Filled step by step from the SIL_SYSTEM_TYPE row, the registered type entry with the
		// matching name, and the components joined to the type.
		SystemType systemType = new SystemType();
		try {
			// A key that is not a decimal number, including null, raises NumberFormatException.
			// The first catch below converts it to SILRegistrationException.
			Long key = new Long(system_type_key);
			long systemtypekey = key;
			Map systemtypeTableRow = getTableSystemType(systemtypekey);
			String typeskey = (String) systemtypeTableRow
					.get("SIL_SYSTEM_TYPE_KEY");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getSystemTypeVo",
					"System Type Key: " + typeskey));
			String sysTypeName = (String) systemtypeTableRow
					.get("SIL_SYSTEM_TYPE_NAME");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getSystemTypeVo",
					"System Type Name: " + sysTypeName));
			String sysType = "";
			// Each element of this list is itself a list whose first item is a map with keys such
			// as "name", "type", "statefulAuth" and "isSynch".
			List systemTypesList = this.silService.getSystemTypeData();
			Map systemTypeDataFromxml = new HashMap();
			Iterator it1 = systemTypesList.iterator();
			while (it1.hasNext()) {
				List sysTypeList = (ArrayList) it1.next();
				Map sysTypeMap = (Map) sysTypeList.get(0);
				// The loop does not stop at a match, so when several entries share the type name
				// the last one wins. With no match the map stays empty and every value read from
				// it below is null. Each entry must carry a "name", since equals is called on it.
				if (sysTypeMap.get("name").equals(sysTypeName)) {
					systemTypeDataFromxml = sysTypeMap;
				}
			}
			String type = (String) systemTypeDataFromxml.get("type");
			boolean isIdmSystem = false;
			boolean isSoDSystem = false;
			// Returns null when the join lookup yields no record list, which is why the block
			// below checks for null and for length zero.
			ServiceComponent[] scomps = getServiceComponents(typeskey);
			if (scomps != null && scomps.length > 0) {

				// The type must be non-null here and at the source-datastore check below, since
				// equals is called on it. For "IdM System" the first component with the callback
				// flag becomes the callback component; later ones are ignored.
				if (type.equals("IdM System")) {

					isIdmSystem = true;
					for (int i = 0; i < scomps.length; i++) {
						if (scomps[i].isCallBackIdMOper()) {
							systemType.setCallbackIdMSComp(scomps[i]);
							break;
						}
					}
				} else {
					isIdmSystem = false;
				}
				// For "SoD Engine" two independent scans run. The first analysis component and the
				// first transformation component are each kept, and they may come from different
				// positions in the array.
				if (type.equals("SoD Engine")) {
					isSoDSystem = true;
					for (int i = 0; i < scomps.length; i++) {
						if (scomps[i].isSoDAnalysisExecutionOper()) {
							systemType.setSoDAnalysisSComp(scomps[i]);
							break;
						}
					}
					for (int i = 0; i < scomps.length; i++) {
						if (scomps[i].isIdMvsSoDDataTransformationOper()) {
							systemType.setIdMvsSoDDataTransformationSComp(scomps[i]);
							break;
						}
					}
				} else {
					isSoDSystem = false;
				}
			}
			String isStateful = (String) systemTypeDataFromxml
					.get("statefulAuth");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getSystemTypeVo",
					"System Type is statefull?: " + isStateful));
			// Defaults to true when "statefulAuth" is absent. The test is case-sensitive, so
			// "TRUE" gives false here, while the isSynch test below ignores case and turns "TRUE"
			// into true.
			boolean isStatefull = true;
			if (isStateful != null) {
				if (isStateful.equals("true")) {
					isStatefull = true;
				} else {
					isStatefull = false;
				}
			}

			// True only for the exact type string "Sod Source DataStore"; every other type,
			// including "SoD Engine", gives false.
			boolean isSourceDatastore = true;
			if (type.equals("Sod Source DataStore")) {
				isSourceDatastore = true;
			} else {
				isSourceDatastore = false;
			}

			boolean isSynch = true;
			String isSynchString = (String) systemTypeDataFromxml.get("isSynch");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getSystemTypeVo",
					"System Type is synch string: " + isSynchString));
			if (isSynchString != null) {
				if (isSynchString.equalsIgnoreCase("true")) {
					isSynch = true;
				} else {
					isSynch = false;
				}
			}

			systemType.setStatefulAuthSupported(isStatefull);
			systemType.setIdmSystemType(isIdmSystem);
			systemType.setSoDEngineType(isSoDSystem);
			systemType.setName((String) systemTypeDataFromxml.get("name"));
			systemType.setIsSynch(isSynch);
			// The registration ID is the caller's string key unchanged, not the key read back from
			// the table row.
			systemType.setRegistrationID(system_type_key);
			systemType.setSourceDatastoreType(isSourceDatastore);
		} catch (NumberFormatException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemTypeVo", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (DOMException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemTypeVo", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemTypeVo", e.getMessage()), e);
			throw e;
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getSystemTypeVo"));
		return systemType;
	}

	/**
	 * @param ctxRegID System context key
	 * @return System Context info and System Type info stored in
	 *         SystemContextVo
	 */
	public SystemContext getSystemContextAndType(long ctxRegID)
			throws SILRegistrationException {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getSystemContextAndType"));
		SystemContext systemContext = null;
		logger.debug("entered method getSystemContextAndType");
		try {
			// The cache key is the prefix plus the decimal ID; for example, ID 42 gives
			// "SIL-SystemContext42". With caching off this step is skipped and the context is
			// built from the tables on every call.
			if (cacheEnabled) {
				systemContext = (SystemContext) this.cacheOperImpl
						.getObjectFromCache("SIL-SystemContext" + ctxRegID,
								this.cacheCategory);
			}

			// Runs on a cache miss or when caching is disabled. It chains the system row, the
			// system type, the parameters for the system key, and then the cache insert.
			if (systemContext == null) {
				systemContext = new SystemContext();
				// getTableSystem gives the system table rows and put it on map
				Map systemTableRow = getTableSystem(ctxRegID);
				// When no system row exists the map is empty, so the name is null and the null
				// type key then fails to parse in getSystemTypeVo, which surfaces as
				// SILRegistrationException.
				systemContext.setName((String) systemTableRow
						.get("SIL_SYSTEM_NAME"));
				// The registration ID is stored as the decimal string of the requested ID; the
				// cache key above uses the same form.
				systemContext.setRegistrationID(new Long(ctxRegID).toString());
				// get system type key from systemtable
				String systemTypeKey = (String) systemTableRow
						.get("SIL_SYSTEM_TYPE_KEY");
				// get systemkey from systemtable
				String systemKey = (String) systemTableRow.get("SIL_SYSTEM_KEY");
				// gets all system values for each system
				SystemType systemType = getSystemTypeVo(systemTypeKey);
				// put system values into each context
				systemContext.setSystemType(systemType);
				// convert the system key to a number
				Long systemKeyLong = new Long(systemKey);
				// get all parameters from parameter table for a system
				Map parametersTableData = getTableParameters(systemKeyLong);
				// set the parameters on the system context
				systemContext.setParams(parametersTableData);
				// set system type key to systemtype object in system context

				systemType.setRegistrationID(systemTypeKey);
				// The authentication handle is null in every context built here, including the
				// copies placed in the cache.
				systemContext.setAuthenticationHandle(null);

				// The insert happens only after every lookup has succeeded, so a failure partway
				// through leaves nothing in the cache for this ID.
				if (cacheEnabled) {
					this.cacheOperImpl.insertObjectIntoCache("SIL-SystemContext"
							+ ctxRegID, systemContext, this.cacheCategory);
				}
			}
		} catch (SILInfrastructureException e) {
			// Cache failures arrive as SILInfrastructureException and are wrapped. Registration
			// errors are rethrown as they are, and anything else, such as a missing first row, is
			// wrapped.
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemContextAndType",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemContextAndType",
					e.getMessage()), e);
			throw e;
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSystemContextAndType",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getSystemContextAndType"));
		return systemContext;
	}

	/**
	 * @return Set of system table rows are put on a sytemtable map
	 */
	public Map getTableSystem(long system_key) throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getTableSystem"));
		// The result holds three String values: system key, system name and system type key. All
		// are copied from the first matching row only.
		Map systemResult = new HashMap();
		Long system_key_long = new Long(system_key);
		String system_Key = system_key_long.toString();
		// get the filter to find the records from filterforsearch
		Map filterforsearch = new HashMap();
		// The long key is matched as its decimal string, so 7 becomes the filter value "7".
		filterforsearch.put("SIL_SYSTEM_KEY", system_Key);
		try {
			LookupResultSet systemResultlookup = DatabaseOperations
					.findObjectsFromDB("SIL_SYSTEM", filterforsearch);
			// returns the records from SIL_SYSTEM table after finding it from
			// database
			List records1 = systemResultlookup.getRecords();
			// A null record list returns the empty map. An empty list instead makes next() throw
			// NoSuchElementException, which this method does not catch.
			if (records1 != null) {
				Iterator it = records1.iterator();
				// Any further rows with the same key are ignored; only the first row feeds the
				// result.
				Map records = (Map) it.next();

				systemResult.put("SIL_SYSTEM_KEY",
						(String) records.get("SIL_SYSTEM_KEY"));
				systemResult.put("SIL_SYSTEM_NAME",
						(String) records.get("SIL_SYSTEM_NAME"));
				systemResult.put("SIL_SYSTEM_TYPE_KEY",
						(String) records.get("SIL_SYSTEM_TYPE_KEY"));
			}
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTableSystem", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTableSystem"));
		return systemResult;
	}

	/**
	 * @param systemtype_key
	 * @return mapped records
	 */

	public Map getTableSystemType(long systemtype_key)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getTableSystemType"));
		// Unlike getTableSystem there is no null check here. A null record list or an empty one
		// fails with a runtime error that passes out of this method unwrapped.
		Long system_type_key_long = new Long(systemtype_key);
		String system_type_Key = system_type_key_long.toString();
		Map Records = new HashMap();
		// get the filter to find the records from filterforsearch
		Map filterforsearch = new HashMap();
		filterforsearch.put("SIL_SYSTEM_TYPE_KEY", system_type_Key);
		try {
			LookupResultSet systemTypeResult = DatabaseOperations
					.findObjectsFromDB("SIL_SYSTEM_TYPE", filterforsearch);

			List records1 = systemTypeResult.getRecords();
			// returns the records from SIL_SYSTEM_TYPE table after finding it
			// from
			// database
			Iterator it = records1.iterator();
			Map records = (Map) it.next();
			Records.put("SIL_SYSTEM_TYPE_KEY",
					(String) records.get("SIL_SYSTEM_TYPE_KEY"));
			Records.put("SIL_SYSTEM_TYPE_NAME",
					(String) records.get("SIL_SYSTEM_TYPE_NAME"));
			Records.put("SIL_SYSTEM_TYPE_INFO_XML",
					(String) records.get("SIL_SYSTEM_TYPE_INFO_XML"));
			// Besides key and name, the row's info XML and its types key are also copied, but the
			// callers in this class only read the key and the name.
			Records.put("SIL_TYPES_KEY", (String) records.get("SIL_TYPES_KEY"));
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTableSystemType", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTableSystemType"));
		return Records;

	}

	/**
	 * @param type_key
	 * @return mapped records
	 */

	public Map getTableType(String type_key) throws SILRegistrationException {

		// Looks up a SIL_TYPES row by its string key and copies three columns from the first row.
		// A missing row fails at next() with NoSuchElementException.
		Map Records = new HashMap();
		// get the filter to find the records from filterforsearch
		Map filterforsearch = new HashMap();
		filterforsearch.put("SIL_TYPES_KEY", type_key);
		try {
			LookupResultSet typeResult = DatabaseOperations.findObjectsFromDB(
					"SIL_TYPES", filterforsearch);
			// returns the records from SIL_TYPES table after finding it
			// from
			// database
			List records1 = typeResult.getRecords();
			Iterator it = records1.iterator();
			Map records = (Map) it.next();
			Records.put("SIL_TYPES_KEY", (String) records.get("SIL_TYPES_KEY"));
			Records.put("SIL_TYPES_NAME",
					(String) records.get("SIL_TYPES_NAME"));
			Records.put("SIL_TYPE_CATEGORY_KEY",
					(String) records.get("SIL_TYPE_CATEGORY_KEY"));
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTableSystemType", e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTableSystemType"));
		return Records;

	}

	/**
	 * @param sYSTEM_key
	 * @return systemtype map containing parameter values
	 */
	private Map getTableParameters(long sYSTEM_key)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getTableParameters"));
		// Builds a name-to-value map of every parameter row for the system. If two rows share a
		// name, the one later in the result list overwrites the earlier.
		Long system_key_long = new Long(sYSTEM_key);
		String system_Key = system_key_long.toString();
		Map Records = new HashMap();
		// get the filter to find the records from filterforsearch
		Map filterforsearch = new HashMap();
		filterforsearch.put("SIL_SYSTEM_KEY", system_Key);
		try {
			LookupResultSet parametersResult = DatabaseOperations
					.findObjectsFromDB("SIL_PARAMETERS", filterforsearch);

			List parameterTablerecords = parametersResult.getRecords();
			// size() is called without a null check, so the lookup must return a record list; an
			// empty list yields an empty map.
			for (int x = 0; x < parameterTablerecords.size(); x++) {
				Map parameterTableRow = (Map) parameterTablerecords.get(x);
				String parametername = (String) parameterTableRow
						.get("SIL_PARAMETERS_NAME");
				String parametervalue = (String) parameterTableRow
						.get("SIL_PARAMETERS_VALUE");
				Records.put(parametername, parametervalue);
			}
		} catch (SILDBException e1) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTableParameters", e1.getMessage()),
					e1);
			throw new SILRegistrationException(e1.getMessage(), e1);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTableParameters"));
		return Records;

	}

	/**
	 * @param service_component_key
	 * @return service component map (the lookup result is not copied into
	 *         it, so it is always empty)
	 */
	private Map getTableServiceComponent(long service_component_key)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getTableServiceComponent"));
		// The key is turned into its decimal string before it is used as the filter value.
		Long service_componenet_key_long = new Long(service_component_key);
		String service_componenet_Key = service_componenet_key_long.toString();
		Map Records = new HashMap();
		// get the filter to find the records from filterforsearch
		Map filterforsearch = new HashMap();
		filterforsearch.put("SIL_SERVICE_COMP_KEY", service_componenet_Key);
		try {
			// The only effect that reaches the caller is a database failure, which is rewrapped as
			// SILRegistrationException.
			DatabaseOperations.findObjectsFromDB("SIL_SERVICE_COMP",
					filterforsearch);
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTableServiceComponent",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTableServiceComponent"));
		return Records;

	}

	/**
	 * Returns one component per join row of the system type, in row order, or null when the lookup
	 * has no record list. Each slot is built by getServiceComponentfromRegistrationXML.
	 */
	private ServiceComponent[] getServiceComponents(String systemTypeKey)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getServiceComponents"));

		Map filtertogetservicekey = new HashMap();
		filtertogetservicekey.put("SIL_SYSTEM_TYPE_KEY", systemTypeKey);
		LookupResultSet serSysTableResultforserkey = null;
		ServiceComponent[] scomps = null;
		try {
			String serviceKey = null;

			serSysTableResultforserkey = DatabaseOperations
					.findObjectsFromDB("SIL_SCO_STY_JOIN", filtertogetservicekey);
			// returns the records from SIL_SCO_STY_JOIN table after finding it
			// from
			// database
			List serSysTablerecordsforserkey = serSysTableResultforserkey
					.getRecords();

			if (serSysTablerecordsforserkey != null) {
				scomps = new ServiceComponent[serSysTablerecordsforserkey
						.size()];
				Iterator itforserkey = serSysTablerecordsforserkey.iterator();
				// The index grows with the iterator, so the array has no gaps: its length equals
				// the number of rows and every slot is filled.
				for (int i = 0; itforserkey.hasNext(); i++) {
					Map serSysTableRowforserkey = (Map) itforserkey.next();
					serviceKey = (String) serSysTableRowforserkey
							.get("SIL_SERVICE_COMP_KEY");
					// Each build may write the thread's attribute slot. A transformation component
					// later in this array therefore gets the attributes of the last
					// non-transformation component built before it.
					scomps[i] = getServiceComponentfromRegistrationXML(serviceKey);

				}
			}
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponents",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponents",
					e.getMessage()), e);
			throw e;
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getServiceComponents"));
		return scomps;
	}

	private ServiceComponent getServiceComponentfromRegistrationXML(
			String serviceComponentKey) throws SILRegistrationException {
		// Stays a blank component when no registered entry has the table's service name.
		ServiceComponent serviceComponent = new ServiceComponent();
		try {
			logger.debug(LoggerMessages
					.getMessage("EnteredMethodDebug",
							"RegistrationQueryEngine/getServiceComponentfromRegistrationXML"));
			// get the ServiceComponent name from ServiceComponent table
			Map filterServiceComponent = new HashMap();
			filterServiceComponent.put("SIL_SERVICE_COMP_KEY",
					serviceComponentKey);
			LookupResultSet servicecomponentResult = DatabaseOperations
					.findObjectsFromDB("SIL_SERVICE_COMP",
							filterServiceComponent);
			List servicecomponentrecords = servicecomponentResult.getRecords();

			Iterator it = servicecomponentrecords.iterator();
			// Only the first row for the key is used. An empty result makes next() throw
			// NoSuchElementException, which the catches here do not cover.
			Map firstRecord = (Map) it.next();

			String serviceComponenetName = (String) firstRecord
					.get("SIL_SERVICE_COMP_SERVICE_NAME");
			String info_xml = (String) firstRecord
					.get("SIL_SERVICE_COMP_INFO_XML");

			// Each entry is a list: item 0 holds name and type, item 1 holds "Impl-Class", item 5
			// holds the attribute maps, item 6 holds the transformation attribute maps, and item 7
			// holds the parameters.
			List serviceCompsList = this.silService.getServiceCompData();
			Iterator it1 = serviceCompsList.iterator();
			// The scan does not stop at a match, so an entry appearing later with the same name
			// rebuilds the component and replaces the earlier values.
			while (it1.hasNext()) {
				List sCompList = (ArrayList) it1.next();
				Map sCompMap = (Map) sCompList.get(0);
				if (sCompMap.get("name").equals(serviceComponenetName)) {
					serviceComponent.setName((String) sCompMap.get("name"));
					String type = (String) sCompMap.get("type");
					// Exactly one of the four operation flags ends up true for a known type. Any
					// other type string leaves all four flags untouched.
					if (type.equals("SoDAnalysisExecutionOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(true);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent
								.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("CallBackIdMOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(true);
						serviceComponent
								.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("IdMvsSoDDataTransformationOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent
								.setIdMvsSoDDataTransformationOper(true);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("SoDDataValidationOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent
								.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(true);
					}
					Map impl_class_map = (Map) sCompList.get(1);
					serviceComponent.setSCompImplClassName((String) impl_class_map
							.get("Impl-Class"));
					// Only non-transformation components read their own parameters and attributes.
					// A transformation component takes the attributes left in the thread slot
					// instead.
					if(!serviceComponent.isIdMvsSoDDataTransformationOper()){
					List paramsList = (ArrayList) sCompList.get(7);
					serviceComponent.setParams(paramsList);
					List attributesList = (ArrayList) sCompList.get(5);
					int attributeListSize = attributesList.size();
					// One slot per declared attribute. A slot is filled only inside the
					// transformation match below, so if no transformation entry is registered,
					// every slot stays null.
					AttributeDefInSComp[] attributeDefInSCompArray = new AttributeDefInSComp[attributeListSize];

					if (attributesList.size() > 0) {

						for (int attrobj = 0; attrobj < attributeListSize; attrobj++) {

							Map attributeMap = (Map) attributesList
									.get(attrobj);
							AttributeDefInSComp attributeDefInSComp = new AttributeDefInSComp();
							if (attributeMap.get("name") != null) {
								attributeDefInSComp
										.setName((String) attributeMap
												.get("name"));
							} else {
								attributeDefInSComp.setName(null);
							}
							// Only the exact string "true" marks a key; "TRUE", any other value,
							// or a missing value gives false.
							if (attributeMap.get("isKey") != null) {
								String iskeyString = (String) attributeMap
										.get("isKey");
								boolean isKey = false;
								if (iskeyString.equals("true")) {
									isKey = true;
								}
								attributeDefInSComp.setKey(isKey);
							} else {
								attributeDefInSComp.setKey(false);
							}
							// The same "type" value drives both the user test here and the duty
							// test below. "user" sets the user flag, "duty" sets the duty flag and
							// copies "dutyType" as the duty type name, and any other value sets
							// neither.
							if (attributeMap.get("type") != null) {
								String isUserTypeString = (String) attributeMap
										.get("type");
								boolean isUserType = false;
								if (isUserTypeString.equals("user")) {
									isUserType = true;
								}
								attributeDefInSComp.setUserType(isUserType);
							} else {
								attributeDefInSComp.setUserType(false);
							}
							if (attributeMap.get("type") != null) {
								String idutyTypeString = (String) attributeMap
										.get("type");
								boolean dutyType = false;
								if (idutyTypeString.equals("duty")) {
									dutyType = true;
								}
								attributeDefInSComp.setDutyType(dutyType);
								attributeDefInSComp
										.setDutyTypename((String) attributeMap
												.get("dutyType"));
							} else {
								// With no "type" value the user flag is cleared again and the duty
								// type name becomes null; the duty flag keeps its default.
								attributeDefInSComp.setUserType(false);
								attributeDefInSComp.setDutyTypename(null);
							}
							// The validation component name comes from the nested
							// "ValidationAttributes" map; when that map is absent the name is
							// null.
							if (attributeMap.get("ValidationAttributes") != null) {

								Map validationAttributeMap = (Map) attributeMap
										.get("ValidationAttributes");
								String validationSCompName = (String) validationAttributeMap
										.get("name");
								logger.debug(LoggerMessages
										.getMessage(
												"RegistrationQueryEngine/getServiceComponentfromRegistrationXML",
												"Service Component for validation: "
														+ validationSCompName));
								attributeDefInSComp
										.setValidationSCompName(validationSCompName);
							} else {
								attributeDefInSComp
										.setValidationSCompName(null);
							}
							String info_xml_datatransformation = getDataTransformationXml(serviceComponentKey);
							// The full registered component list is scanned again for each
							// attribute. Here every transformation-type entry is matched with no
							// name filter, unlike the SoD variant further down.
							List dataTransServiceCompList = this.silService
									.getServiceCompData();
							Iterator it2 = dataTransServiceCompList.iterator();
							while (it2.hasNext()) {
								List dataTransSCompList = (ArrayList) it2.next();
								Map dataTransSCompMap = (Map) dataTransSCompList
										.get(0);

								if (dataTransSCompMap.get("type").equals(
										"IdMvsSoDDataTransformationOper")) {
									// Item 6 of a transformation entry lists the maps to compare,
									// each possibly carrying "name", "type", "dutyType",
									// "ValidationAttributes", "sourceIdMAttrName" and
									// "isSourceKey".
									List dataTransFormationNode = (ArrayList) dataTransSCompList
											.get(6);
									int dataTransFormationNodeSize = dataTransFormationNode
											.size();
									AttributeDefInSComp[] datatransSodAttrArray = 
										new AttributeDefInSComp[dataTransFormationNodeSize];
									// A new list for each transformation entry. Source attributes
									// found in earlier transformation entries are therefore not
									// carried over.
									List sourceAttributes = new ArrayList();

									for (int datatransSodAttrSize = 0; datatransSodAttrSize < dataTransFormationNodeSize; datatransSodAttrSize++) {
										AttributeDefInSComp datatranssodattrobj = new AttributeDefInSComp();
										Map datatransattrsodattributes = (Map) dataTransFormationNode
												.get(datatransSodAttrSize);
										if (datatransattrsodattributes
												.get("name") != null) {
											datatranssodattrobj
													.setName((String) datatransattrsodattributes
															.get("name"));
										} else {
											datatranssodattrobj.setName(null);
										}
										if (datatransattrsodattributes
												.get("type") != null) {
											String isUserTypeString = (String) datatransattrsodattributes
													.get("type");
											boolean isUserType = false;
											if (isUserTypeString.equals("user")) {
												isUserType = true;
											}
											datatranssodattrobj
													.setUserType(isUserType);
										} else {
											datatranssodattrobj
													.setUserType(false);
										}
										if (datatransattrsodattributes
												.get("type") != null) {
											String idutyTypeString = (String) datatransattrsodattributes
													.get("type");
											boolean dutyType = false;
											if (idutyTypeString.equals("duty")) {
												dutyType = true;
											}

											datatranssodattrobj.setDutyType(dutyType);
											datatranssodattrobj
													.setDutyTypename((String) datatransattrsodattributes
															.get("dutyType"));
										} else {
											datatranssodattrobj
													.setUserType(false);
											datatranssodattrobj
													.setDutyTypename(null);
										}
										if (datatransattrsodattributes
												.get("ValidationAttributes") != null) {
											Map validationAttributeMap = (Map) datatransattrsodattributes
													.get("ValidationAttributes");
											String validationSCompName = (String) validationAttributeMap
													.get("name");
											logger.debug(LoggerMessages
													.getMessage(
															"RegistrationQueryEngine/getServiceComponentfromRegistrationXML",
															"Service Component for validation: "
																	+ validationSCompName));
											datatranssodattrobj
													.setValidationSCompName(validationSCompName);
										} else {
											datatranssodattrobj
													.setValidationSCompName(null);
										}
										
										// get source idm attributes
										datatranssodattrobj
												.setSourceIdMAttributes(null);
										String sourceAttrName = null;
										// Duty attributes match only when both the name and the
										// duty type name are equal. User attributes match on name
										// alone. Because & evaluates both equals calls, both names
										// on the transformation side must be non-null. Example: an
										// attribute named "Role" of duty type "X" matches a
										// transformation map with the same name and duty type, and
										// that map's sourceIdMAttrName becomes a duty-flagged
										// source attribute.
										if (datatranssodattrobj.isDutyType()
												&& (attributeDefInSComp
														.isDutyType())) {
											if (datatranssodattrobj.getName()
													.equals(attributeDefInSComp
															.getName())
													& datatranssodattrobj
															.getDutytypename()
															.equals(attributeDefInSComp
																	.getDutytypename())) {
												AttributeDefInSComp sourceAttribute = new AttributeDefInSComp();
												sourceAttrName = (String) datatransattrsodattributes
														.get("sourceIdMAttrName");
												sourceAttribute
														.setName(sourceAttrName);
												sourceAttribute
														.setDutyType(true);
												// The source attribute is a key only when
												// "isSourceKey" is exactly "true".
												if (datatransattrsodattributes
														.get("isSourceKey") != null) {
													String iskeyString = (String) datatransattrsodattributes
															.get("isSourceKey");
													boolean isKey = false;
													if (iskeyString
															.equals("true")) {
														isKey = true;
													}
													sourceAttribute
															.setKey(isKey);
												} else {
													sourceAttribute
															.setKey(false);
												}
												sourceAttributes
														.add(sourceAttribute);
											}
										} else if (datatranssodattrobj
												.isUserType()
												&& (attributeDefInSComp
														.isUserType())) {
											if (datatranssodattrobj.getName()
													.equals(attributeDefInSComp
															.getName())) {
												AttributeDefInSComp sourceAttribute = new AttributeDefInSComp();
												sourceAttrName = (String) datatransattrsodattributes
														.get("sourceIdMAttrName");
												sourceAttribute
														.setName(sourceAttrName);
												sourceAttribute
														.setUserType(true);
												if (datatransattrsodattributes
														.get("isSourceKey") != null) {
													String iskeyString = (String) datatransattrsodattributes
															.get("isSourceKey");
													boolean isKey = false;
													if (iskeyString
															.equals("true")) {
														isKey = true;
													}
													sourceAttribute
															.setKey(isKey);
												} else {
													sourceAttribute
															.setKey(false);
												}
												sourceAttributes
														.add(sourceAttribute);
											}
										}

									}
									// Copies the collected source attributes into an array in the
									// order they were found.
									AttributeDefInSComp srcAttribs[] = new AttributeDefInSComp[sourceAttributes
											.size()];
									int its = 0;
									for (Iterator itt = sourceAttributes
											.iterator(); itt.hasNext(); its++) {
										srcAttribs[its] = (AttributeDefInSComp) itt
												.next();

									}
									// Runs once per transformation entry, so with several such
									// entries the last one's source list replaces the earlier ones
									// on the same attribute object.
									attributeDefInSComp.setSourceIdMAttributes(srcAttribs);
									attributeDefInSCompArray[attrobj] = attributeDefInSComp;
								}
							}// end of it2			
							// Called on every pass of the attribute loop with the same array
							// object, so the component ends up holding the full array once the
							// loop finishes.
							serviceComponent
									.setAttributeDefns(attributeDefInSCompArray);
						}// end of attrobj
					}// end of attribute size
					// Stored even when the attribute list is empty, in which case a later
					// transformation component on this thread receives a zero-length array.
					attributesInfo.set(attributeDefInSCompArray);
				} else  {
					// transformation components reuse the attributes stored for this thread
					serviceComponent
							.setAttributeDefns((AttributeDefInSComp[])attributesInfo
									.get());
				}
				}
			}
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponentfromRegistrationXML",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (FactoryConfigurationError e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponentfromRegistrationXML",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e.getException());
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getServiceComponentfromRegistrationXML"));
		return serviceComponent;
	}

	/**
	 * Looks up a component by its service name and delegates to the builder with the key from the
	 * first row. No matching row makes next() throw NoSuchElementException, which neither catch
	 * here covers.
	 */
	public ServiceComponent getValidationSComponent(String name)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getValidationSComponent"));
		LookupResultSet servicecomponentResult;
		ServiceComponent serviceComponent = new ServiceComponent();
		logger.debug("entered method getValidationSComponent");
		// get the ServiceComponent key from ServiceComponent table
		Map filterServiceComponent = new HashMap();
		filterServiceComponent.put("SIL_SERVICE_COMP_SERVICE_NAME", name);
		try {
			servicecomponentResult = DatabaseOperations.findObjectsFromDB(
					"SIL_SERVICE_COMP", filterServiceComponent);
			List servicecomponentrecords = servicecomponentResult.getRecords();
			Iterator it = servicecomponentrecords.iterator();
			Map firstRecord = (Map) it.next();
			String serviceComponenetKey = (String) firstRecord
					.get("SIL_SERVICE_COMP_KEY");
			// The blank component created above is replaced by the built one, so the caller gets a
			// blank component only when the builder finds no registered entry.
			serviceComponent = getServiceComponentfromRegistrationXML(serviceComponenetKey);
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getValidationSComponent",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getValidationSComponent",
					e.getMessage()), e);
			throw e;
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getValidationSComponent"));
		return serviceComponent;
	}

	/**
	 * @param serviceComponenetKey
	 * @return info XML of another service component registered for the same
	 *         system type
	 */
	private String getDataTransformationXml(String serviceComponenetKey)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getDataTransformationXmlDoc"));
		LookupResultSet serSysTableResult;
		LookupResultSet serSysTableResultforserkey;
		List servicecomponentTablerecords;
		Document doc = null;
		String xmlForDatatransformation = null;
		// get the service key and system key records
		String serviceComponentKey = "";
		Map filterSerSysTable = new HashMap();
		try {
			filterSerSysTable.put("SIL_SERVICE_COMP_KEY", serviceComponenetKey);
			serSysTableResult = DatabaseOperations.findObjectsFromDB(
					"SIL_SCO_STY_JOIN", filterSerSysTable);
			List serSysTablerecords = serSysTableResult.getRecords();
			Iterator it = serSysTablerecords.iterator();
			while (it.hasNext()) {
				Map serSysTableRow = (Map) it.next();
				// get the records from filterSerSysTable which has equal
				// serviceComponenetKey as input from SIL_SCO_STY_JOIN
				// System key which is called as systemtypekey here
				String systemTypeKey = (String) serSysTableRow
						.get("SIL_SYSTEM_TYPE_KEY");
				// filter to find the other serviceComponenetkey which
				// built on the same system
				if (systemTypeKey != null) {
					Map filtertogetservicekey = new HashMap();
					filtertogetservicekey.put("SIL_SYSTEM_TYPE_KEY",
							systemTypeKey);
					serSysTableResultforserkey = DatabaseOperations
							.findObjectsFromDB("SIL_SCO_STY_JOIN",
									filtertogetservicekey);
					// returns the records from table after finding it from
					// database
					List serSysTablerecordsforserkey = serSysTableResultforserkey
							.getRecords();

					Iterator itforserkey = serSysTablerecordsforserkey
							.iterator();
					while (itforserkey.hasNext()) {
						Map serSysTableRowforserkey = (Map) itforserkey.next();
						String serviceKey = (String) serSysTableRowforserkey
								.get("SIL_SERVICE_COMP_KEY");
						// Every join row must carry a service key, since equals is called on it.
						// The last differing key wins: with rows A (the input), B and C for the
						// same type, C is chosen.
						if (!serviceKey.equals(serviceComponenetKey)) {
							serviceComponentKey = serviceKey;
						}

					}
				}
				// from service_componenet table get the info_xml
				Map filterServicecomponenetTable = new HashMap();
				filterServicecomponenetTable.put("SIL_SERVICE_COMP_KEY",
						serviceComponentKey);
				LookupResultSet servicecompTableresult = DatabaseOperations
						.findObjectsFromDB("SIL_SERVICE_COMP",
								filterServicecomponenetTable);
				servicecomponentTablerecords = servicecompTableresult
						.getRecords();
				Iterator itforsercomptablerow = servicecomponentTablerecords
						.iterator();
				// The result is overwritten only when a row exists, so over several join rows the
				// value from the last row that found a record is returned.
				if (itforsercomptablerow.hasNext()) {
					Map servicecomponentTableRow = (Map) itforsercomptablerow
							.next();
					xmlForDatatransformation = (String) servicecomponentTableRow
							.get("SIL_SERVICE_COMP_INFO_XML");
				}

			}
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getDataTransformationXmlDoc",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getDataTransformationXmlDoc"));
		return xmlForDatatransformation;
	}

	/**
	 * Resolves the type keys of the IdM, SoD and source systems, looks up the join row filtered on
	 * all three, and builds the component that row names. It returns a blank component when the
	 * name is not registered.
	 */
	public ServiceComponent getTransformationSComp(long idmSysCtxRegID,
			long sodCtxRegID, long srcCtxRegId)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getTransformationSComp"));
		ServiceComponent transformationScomp = new ServiceComponent();
		// system context for idmsystem
		try {
			Map idmSystemMap = new HashMap();
			// An unknown system ID gives an empty map, so its type key is null and goes into the
			// filter as null.
			idmSystemMap = getTableSystem(idmSysCtxRegID);
			String idmSystemTypeKey = (String) idmSystemMap
					.get("SIL_SYSTEM_TYPE_KEY");
			// get the sod engine table
			Map sodEngineMap = new HashMap();
			sodEngineMap = getTableSystem(sodCtxRegID);
			String sodEngineTypeKey = (String) sodEngineMap
					.get("SIL_SYSTEM_TYPE_KEY");
			// get the srcsystem table
			Map srcSystemMap = new HashMap();
			srcSystemMap = getTableSystem(srcCtxRegId);
			String srcSystemTypeKey = (String) srcSystemMap
					.get("SIL_SYSTEM_TYPE_KEY");
			// filter to get service component
			Map filterforsearch = new HashMap();
			filterforsearch.put("idmSystemType", idmSystemTypeKey);
			filterforsearch.put("sodEngineType", sodEngineTypeKey);
			filterforsearch.put("srcSystemType", srcSystemTypeKey);
			// get the servicecomponent key from joining of
			// sil_service_component and system types id join
			LookupResultSet servicecomponentjoinResult = DatabaseOperations
					.findObjectsFromDB("SIL_SCO_STY_JOIN",
							filterforsearch);
			List servicecomponentkeyrecords = servicecomponentjoinResult
					.getRecords();
			Iterator itkey = servicecomponentkeyrecords.iterator();
			// Takes the first join row. If none exists, next() throws NoSuchElementException,
			// which the general catch wraps as SILRegistrationException.
			Map firstkeyRecord = (Map) itkey.next();

			String serviceComponentKey = (String) firstkeyRecord
					.get("SIL_SERVICE_COMP_KEY");
			// get the ServiceComponent name from ServiceComponent table
			Map filter = new HashMap();
			filter.put("SIL_SERVICE_COMP_KEY", serviceComponentKey);
			// The component row is looked up again by the same key to get its service name, which
			// the registered-data scan below needs.
			LookupResultSet servicecomponentResult = DatabaseOperations
					.findObjectsFromDB("SIL_SERVICE_COMP",
							filter);
			List servicecomponentrecords = servicecomponentResult.getRecords();
			Iterator it = servicecomponentrecords.iterator();

			Map firstRecord = (Map) it.next();
			String serviceComponenetKey = (String) firstRecord
					.get("SIL_SERVICE_COMP_KEY");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getTransformationSComp",
					"Service Component Key: " + serviceComponenetKey));
			String serviceComponenetName = (String) firstRecord
					.get("SIL_SERVICE_COMP_SERVICE_NAME");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getTransformationSComp",
					"Service Component Name: " + serviceComponenetName));
			String info_xml = (String) firstRecord
					.get("SIL_SERVICE_COMP_INFO_XML");
			logger.debug(LoggerMessages.getMessage(
					"RegistrationQueryEngine/getTransformationSComp",
					"Service Component XML Info: " + info_xml));

			List serviceCompsList = this.silService.getServiceCompData();
			Iterator it1 = serviceCompsList.iterator();
			while (it1.hasNext()) {
				List sCompList = (ArrayList) it1.next();
				Map sCompMap = (Map) sCompList.get(0);
				// The component is built only if its name is registered, and each matching entry
				// rebuilds it. A transformation-type component built here takes its attributes
				// from the thread slot, that is, from the last non-transformation component built
				// on this thread.
				if (sCompMap.get("name").equals(serviceComponenetName)) {
					transformationScomp = getServiceComponentfromRegistrationXML(serviceComponenetKey);
				}
			}
		} catch (FactoryConfigurationError e) {
			// The general catch below also wraps runtime errors, such as the missing-row case, so
			// callers see only SILRegistrationException.
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTransformationSComp",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e.getException());
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTransformationSComp",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getTransformationSComp",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getTransformationSComp"));
		return transformationScomp;

	}

	/**
	 * @param sodCtxRegID
	 * @param idmSysCtxRegID
	 * @param srcCtxRegID
	 * @return system context of the SoD engine
	 * @throws SILRegistrationException
	 */
	public SystemContext getSodSystemContextAndType(long sodCtxRegID,
			long idmSysCtxRegID, long srcCtxRegID)
			throws SILRegistrationException {
		// Builds the SoD engine's context the same way as getSystemContextAndType, but without the
		// cache. It also resolves the transformation component for the given IdM, SoD and source
		// systems, so that the type can pick the matching transformation entry.
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getSodSystemContextAndType"));
		
		SystemContext systemContext = new SystemContext();
		try {
				// getTableSystem gives the system table rows and put it on map
				Map systemTableRow = getTableSystem(sodCtxRegID);
				// set name
				systemContext.setName((String) systemTableRow
						.get("SIL_SYSTEM_NAME"));
				//set regId
				systemContext.setRegistrationID(new Long(sodCtxRegID).toString());
				//get system type key
				String systemTypeKey = (String) systemTableRow
						.get("SIL_SYSTEM_TYPE_KEY");
				//get system key
				String systemKey = (String) systemTableRow.get("SIL_SYSTEM_KEY");
				// The transformation component is resolved before the type, because its name is
				// what getSodSystemTypeVo uses to select the transformation entry.
				ServiceComponent transformSComp = getTransformationSComp(
						idmSysCtxRegID, sodCtxRegID, srcCtxRegID);
				// gets all system values for each system
				SystemType systemType = getSodSystemTypeVo(systemTypeKey,transformSComp);
				// put system values into each context
				systemContext.setSystemType(systemType);
				//get systemkey
				Long systemKeyLong = new Long(systemKey);
				// get all parameters from parameter table for a system
				Map parametersTableData = getTableParameters(systemKeyLong);
				// Parameters are read by the numeric system key from the row; a missing or
				// non-numeric key fails earlier, at the Long parse.
				systemContext.setParams(parametersTableData);
				// set system type key
				systemType.setRegistrationID(systemTypeKey);
				// As in the cached path, the authentication handle is always left null here.
				systemContext.setAuthenticationHandle(null);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodSystemContextAndType",
					e.getMessage()), e);
			throw e;
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodSystemContextAndType",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getSodSystemContextAndType"));
		return systemContext;
	}

	/**
	 * @param system_type_key
	 * @param transformSComp
	 * @return system type
	 * @throws SILRegistrationException
	 */
	private SystemType getSodSystemTypeVo(String system_type_key,ServiceComponent transformSComp)
			throws SILRegistrationException {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getSodSystemTypeVo"));
		SystemType systemType = new SystemType();
		try {
			// A non-numeric or null key throws NumberFormatException, which the general catch
			// below converts to SILRegistrationException.
			Long key = new Long(system_type_key);
			long systemtypekey = key;
			Map systemtypeTableRow = getTableSystemType(systemtypekey);
			String typeskey = (String) systemtypeTableRow
					.get("SIL_SYSTEM_TYPE_KEY");
			String sysTypeName = (String) systemtypeTableRow
					.get("SIL_SYSTEM_TYPE_NAME");
			String xmlinfo = (String) systemtypeTableRow
					.get("SIL_SYSTEM_TYPE_INFO_XML");
			String sysType = "";
			List systemTypesList = this.silService.getSystemTypeData();
			Map systemTypeDataFromxml = new HashMap();
			Iterator it1 = systemTypesList.iterator();
			while (it1.hasNext()) {
				List sysTypeList = (ArrayList) it1.next();
				Map sysTypeMap = (Map) sysTypeList.get(0);
				// As in getSystemTypeVo, the last registered entry with the type name wins. With
				// no match, the stateful and synch flags keep their default of true and the name
				// becomes null.
				if (sysTypeMap.get("name").equals(sysTypeName)) {
					systemTypeDataFromxml = sysTypeMap;
				}
			}
			String type = (String) systemTypeDataFromxml.get("type");
			boolean isIdmSystem = false;
			boolean isSoDSystem = false;
			ServiceComponent[] scomps = getServiceComponentsSod(typeskey, transformSComp);
			// Slots left empty by the lookup are null and are skipped; each filled element is
			// tested only through its flags.
			for (int i = 0; i < scomps.length; i++) {
				if (scomps[i] == null) {
					continue;
				}

				// The array holds analysis components first and the transformation component after
				// them. A later element with the same flag replaces an earlier one on the type.
				if (scomps[i].isSoDAnalysisExecutionOper()) {
					systemType.setSoDAnalysisSComp(scomps[i]);

				} else if (scomps[i].isIdMvsSoDDataTransformationOper()) {
					systemType.setIdMvsSoDDataTransformationSComp(scomps[i]);
				}
			}
			String isStateful = (String) systemTypeDataFromxml
					.get("statefulAuth");
			boolean isStatefull = true;
			if (isStateful != null) {
				if (isStateful.equals("true")) {
					isStatefull = true;
				} else {
					isStatefull = false;
				}
			}

			boolean isSynch = true;
			String isSynchString = (String) systemTypeDataFromxml.get("isSynch");
			if (isSynchString != null) {
				if (isSynchString.equalsIgnoreCase("true")) {
					isSynch = true;
				} else {
					isSynch = false;
				}
			}

			systemType.setStatefulAuthSupported(isStatefull);
			// The type flags are fixed on this path: every type resolved here is marked as an SoD
			// engine, not an IdM system and not a source datastore, whatever its registered type
			// string.
			systemType.setIdmSystemType(false);
			systemType.setSoDEngineType(true);
			systemType.setName((String) systemTypeDataFromxml.get("name"));
			systemType.setIsSynch(isSynch);
			systemType.setRegistrationID(system_type_key);
			systemType
					.setSourceDatastoreType(false);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodSystemTypeVo",
					e.getMessage()), e);
			throw e;
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodSystemTypeVo",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getSodSystemTypeVo"));
		return systemType;
	}

	/**
	 * @param systemTypeKey
	 * @param transformSComp
	 * @return the analysis component followed by the matching transformation
	 *         component
	 * @throws SILRegistrationException
	 */
	private ServiceComponent[] getServiceComponentsSod(String systemTypeKey, ServiceComponent transformSComp)
			throws SILRegistrationException {
		// Returns a two-slot array: analysis components from the first pass, then the
		// transformation component whose name matches transformSComp. It returns null when the
		// join lookup has no record list.
		logger.debug(LoggerMessages
				.getMessage("EnteredMethodDebug",
						"RegistrationQueryEngine/getServiceComponentsSod"));
		 LookupResultSet serSysTableResultforserkey;
		ServiceComponent[] scomps = null;
		Map filtertogetservicekey = new HashMap();
		try {
			filtertogetservicekey.put("SIL_SYSTEM_TYPE_KEY", systemTypeKey);
			serSysTableResultforserkey = null;
			serSysTableResultforserkey = DatabaseOperations
					.findObjectsFromDB("SIL_SCO_STY_JOIN", filtertogetservicekey);

			List serSysTablerecordsforserkey = serSysTableResultforserkey
					.getRecords();
			if (serSysTablerecordsforserkey != null) {
				// The array has a fixed size of two. One analysis and one transformation gives
				// [analysis, transformation]; no analysis gives [transformation, null]. A third
				// match would overflow, and the resulting ArrayIndexOutOfBoundsException is
				// wrapped by the general catch.
				scomps = new ServiceComponent[2];
				Iterator itforanalysisserkey = serSysTablerecordsforserkey
						.iterator();
				int i = 0;
				while (itforanalysisserkey.hasNext()) {
					Map serSysTableRowforserkey = (Map) itforanalysisserkey
							.next();
					String serviceComponentKey = (String) serSysTableRowforserkey
							.get("SIL_SERVICE_COMP_KEY");
					// get the ServiceComponent name from ServiceComponent table
					Map filterServiceComponent = new HashMap();
					filterServiceComponent.put("SIL_SERVICE_COMP_KEY",serviceComponentKey);
					LookupResultSet servicecomponentResult = DatabaseOperations
							.findObjectsFromDB("SIL_SERVICE_COMP",filterServiceComponent);
					List servicecomponentrecords = servicecomponentResult.getRecords();
					Iterator it = servicecomponentrecords.iterator();
					// take the first matching record
					Map firstRecord = (Map) it.next();
					String serviceComponenetName = (String) firstRecord
							.get("SIL_SERVICE_COMP_SERVICE_NAME");
					String serviceComponentTypeKey = (String) firstRecord
							.get("SIL_TYPES_KEY");
					// find the key of the SoD analysis execution type
					Map filterTypes = new HashMap();
					// The key of the analysis type is looked up by name again for every join row.
					// A missing SIL_TYPES row makes next() throw NoSuchElementException, which is
					// wrapped below.
					filterTypes.put("SIL_TYPES_NAME", "SoDAnalysisExecutionOper");
					LookupResultSet typesResult = DatabaseOperations
							.findObjectsFromDB("SIL_TYPES", filterTypes);
					List typeRecords = typesResult.getRecords();
					Iterator it1 = typeRecords.iterator();
					Map typeRecord = (Map) it1.next();
					String typeKey = (String) typeRecord.get("SIL_TYPES_KEY");
					// The component row must carry a types key, since equals is called on it. Only
					// components whose type key equals the analysis type key are built in this
					// pass.
					if (serviceComponentTypeKey.equals(typeKey)) {
						// The analysis components are built first on purpose: building them stores
						// their attribute array in the thread slot, and the transformation
						// component built in the second pass reads that array.
						scomps[i] = getSodServiceComponentfromRegistrationXML(serviceComponentKey,transformSComp);
						i++;
					}
				}
				// A second, separate pass over the same join rows, so the transformation component
				// always lands after every analysis component.
				Iterator itfortransformserkey = serSysTablerecordsforserkey
						.iterator();
				while (itfortransformserkey.hasNext()) {
					Map serSysTableRowforserkey = (Map) itfortransformserkey
							.next();
					String serviceComponentKey = (String) serSysTableRowforserkey
							.get("SIL_SERVICE_COMP_KEY");
					// get the ServiceComponent name from ServiceComponent table
					Map filterServiceComponent = new HashMap();
					filterServiceComponent.put("SIL_SERVICE_COMP_KEY",serviceComponentKey);
					LookupResultSet servicecomponentResult = DatabaseOperations
							.findObjectsFromDB("SIL_SERVICE_COMP",filterServiceComponent);
					List servicecomponentrecords = servicecomponentResult.getRecords();
					Iterator it = servicecomponentrecords.iterator();
					// take the first matching record
					Map firstRecord = (Map) it.next();
					String serviceComponenetName = (String) firstRecord
							.get("SIL_SERVICE_COMP_SERVICE_NAME");
					String serviceComponentTypeKey = (String) firstRecord
							.get("SIL_TYPES_KEY");
					// find the key of the data transformation type
					Map filterTypes = new HashMap();
					filterTypes.put("SIL_TYPES_NAME",
							"IdMvsSoDDataTransformationOper");
					LookupResultSet typesResult = DatabaseOperations
							.findObjectsFromDB("SIL_TYPES", filterTypes);
					List typeRecords = typesResult.getRecords();
					Iterator it1 = typeRecords.iterator();
					Map typeRecord = (Map) it1.next();
					String typeKey = (String) typeRecord.get("SIL_TYPES_KEY");
					// Both conditions are evaluated because of &. The name test ignores case, and
					// a null name on transformSComp simply fails it, since equalsIgnoreCase(null)
					// returns false.
					if (serviceComponentTypeKey.equals(typeKey)
							& serviceComponenetName
									.equalsIgnoreCase(transformSComp.getName())) {
						scomps[i] = getSodServiceComponentfromRegistrationXML(serviceComponentKey,transformSComp);
						i++;
					}

				}
			}
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponentsSod",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		} catch (SILRegistrationException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponentsSod",
					e.getMessage()), e);
			throw e;
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getServiceComponentsSod",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getServiceComponentsSod"));
		return scomps;
	}

	/**
	 * Works like getServiceComponentfromRegistrationXML, but only the transformation entry named
	 * like transformSComp is used when attaching source IdM attributes to each attribute.
	 */
	private ServiceComponent getSodServiceComponentfromRegistrationXML(
			String serviceComponentKey, ServiceComponent transformSComp)
			throws SILRegistrationException {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML"));
		ServiceComponent serviceComponent = new ServiceComponent();
		try {
			Map filterServiceComponent = new HashMap();
			filterServiceComponent.put("SIL_SERVICE_COMP_KEY", serviceComponentKey);
			LookupResultSet servicecomponentResult = DatabaseOperations.findObjectsFromDB("SIL_SERVICE_COMP",filterServiceComponent);
			List servicecomponentrecords = servicecomponentResult.getRecords();

			Iterator it = servicecomponentrecords.iterator();
			// Only the first row for the key is used. An empty result throws
			// NoSuchElementException, which the catches here do not cover, so the caller's general
			// catch wraps it.
			Map firstRecord = (Map) it.next();

			String serviceComponenetName = (String) firstRecord.get("SIL_SERVICE_COMP_SERVICE_NAME");
			String info_xml = (String) firstRecord.get("SIL_SERVICE_COMP_INFO_XML");

			List serviceCompsList = this.silService.getServiceCompData();
			Iterator it1 = serviceCompsList.iterator();
			while (it1.hasNext()) {
				List sCompList = (ArrayList) it1.next();
				Map sCompMap = (Map) sCompList.get(0);
				if (sCompMap.get("name").equals(serviceComponenetName)) {
					serviceComponent.setName((String) sCompMap.get("name"));
					String type = (String) sCompMap.get("type");
					if (type.equals("SoDAnalysisExecutionOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(true);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("CallBackIdMOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(true);
						serviceComponent.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("IdMvsSoDDataTransformationOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent.setIdMvsSoDDataTransformationOper(true);
						serviceComponent.setSoDDataValidationOper(false);
					}
					if (type.equals("SoDDataValidationOper")) {
						serviceComponent.setSoDAnalysisExecutionOper(false);
						serviceComponent.setCallBackIdMOper(false);
						serviceComponent.setIdMvsSoDDataTransformationOper(false);
						serviceComponent.setSoDDataValidationOper(true);
					}

					Map impl_class_map = (Map) sCompList.get(1);
					serviceComponent.setSCompImplClassName((String) impl_class_map
							.get("Impl-Class"));
					// A transformation component skips its own parameters and attributes and takes
					// the thread slot instead. That slot holds the analysis component's attributes
					// when getServiceComponentsSod built the analysis component first.
					if(!serviceComponent.isIdMvsSoDDataTransformationOper()){
					List paramsList = (ArrayList) sCompList.get(7);
					serviceComponent.setParams(paramsList);
					List attributesList = (ArrayList) sCompList.get(5);
					int attributeListSize = attributesList.size();
					// Slots stay null unless the named transformation entry is found; with no such
					// entry every slot remains null.
					AttributeDefInSComp[] attributeDefInSCompArray = new AttributeDefInSComp[attributeListSize];

					if (attributesList.size() > 0) {

						for (int attrobj = 0; attrobj < attributeListSize; attrobj++) {

							Map attributeMap = (Map) attributesList.get(attrobj);
							AttributeDefInSComp attributeDefInSComp = new AttributeDefInSComp();
							if (attributeMap.get("name") != null) {
								attributeDefInSComp.setName((String) attributeMap.get("name"));
							} else {
								attributeDefInSComp.setName(null);
							}
							if (attributeMap.get("isKey") != null) {
								String iskeyString = (String) attributeMap.get("isKey");
								boolean isKey = false;
								if (iskeyString.equals("true")) {
									isKey = true;
								}
								attributeDefInSComp.setKey(isKey);
							} else {
								attributeDefInSComp.setKey(false);
							}
							if (attributeMap.get("type") != null) {
								String isUserTypeString = (String) attributeMap.get("type");
								boolean isUserType = false;
								if (isUserTypeString.equals("user")) {
									isUserType = true;
								}
								attributeDefInSComp.setUserType(isUserType);
							} else {
								attributeDefInSComp.setUserType(false);
							}
							if (attributeMap.get("type") != null) {
								String idutyTypeString = (String) attributeMap.get("type");
								boolean dutyType = false;
								if (idutyTypeString.equals("duty")) {
									dutyType = true;
								}
								attributeDefInSComp.setDutyType(dutyType);
								attributeDefInSComp.setDutyTypename((String) attributeMap
										.get("dutyType"));
							} else {
								attributeDefInSComp.setUserType(false);
								attributeDefInSComp.setDutyTypename(null);
							}
							if (attributeMap.get("ValidationAttributes") != null) {

								Map validationAttributeMap = (Map) attributeMap.get("ValidationAttributes");
								String validationSCompName = (String) validationAttributeMap.get("name");
								logger.debug(LoggerMessages.getMessage("RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML",
										"Service Component Validation Name: " + validationSCompName));
								attributeDefInSComp.setValidationSCompName(validationSCompName);
							} else {
								attributeDefInSComp.setValidationSCompName(null);
							}
							String info_xml_datatransformation = getDataTransformationXml(serviceComponentKey);
							List dataTransServiceCompList = this.silService.getServiceCompData();
							Iterator it2 = dataTransServiceCompList.iterator();
							while (it2.hasNext()) {
								List dataTransSCompList = (ArrayList) it2.next();
								Map dataTransSCompMap = (Map) dataTransSCompList.get(0);
								// Unlike the general builder, an entry counts only if its type is
								// the transformation type and its name equals the transformation
								// component's name exactly, with case mattering here.
								if ((dataTransSCompMap.get("type").equals("IdMvsSoDDataTransformationOper"))
										& (dataTransSCompMap.get("name").equals(transformSComp.getName()))) {
									List dataTransFormationNode = (ArrayList) dataTransSCompList.get(6);
									int dataTransFormationNodeSize = dataTransFormationNode.size();
									AttributeDefInSComp[] datatransSodAttrArray = new AttributeDefInSComp[dataTransFormationNodeSize];
									List sourceAttributes = new ArrayList();

									for (int datatransSodAttrSize = 0; datatransSodAttrSize < dataTransFormationNodeSize; datatransSodAttrSize++) {
										AttributeDefInSComp datatranssodattrobj = new AttributeDefInSComp();
										Map datatransattrsodattributes = (Map) dataTransFormationNode
												.get(datatransSodAttrSize);
										if (datatransattrsodattributes.get("name") != null) {
											datatranssodattrobj
													.setName((String) datatransattrsodattributes
															.get("name"));
										} else {
											datatranssodattrobj.setName(null);
										}
										if (datatransattrsodattributes.get("type") != null) {
											String isUserTypeString = (String) datatransattrsodattributes
													.get("type");
											boolean isUserType = false;
											if (isUserTypeString.equals("user")) {
												isUserType = true;
											}
											datatranssodattrobj.setUserType(isUserType);
										} else {
											datatranssodattrobj.setUserType(false);
										}
										if (datatransattrsodattributes.get("type") != null) {
											String idutyTypeString = (String) datatransattrsodattributes
													.get("type");
											boolean dutyType = false;
											if (idutyTypeString.equals("duty")) {
												dutyType = true;
											}

											datatranssodattrobj.setDutyType(dutyType);
											datatranssodattrobj
													.setDutyTypename((String) datatransattrsodattributes
															.get("dutyType"));
										} else {
											datatranssodattrobj.setUserType(false);
											datatranssodattrobj.setDutyTypename(null);
										}
										if (datatransattrsodattributes.get("ValidationAttributes") != null) {
											Map validationAttributeMap = (Map) datatransattrsodattributes
													.get("ValidationAttributes");
											String validationSCompName = (String) validationAttributeMap
													.get("name");
											logger.debug(LoggerMessages
													.getMessage(
															"RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML",
															"Service Component Validation Name: "
																	+ validationSCompName));
											datatranssodattrobj.setValidationSCompName(validationSCompName);
										} else {
											datatranssodattrobj.setValidationSCompName(null);
										}

										// get source idm attributes
										datatranssodattrobj.setSourceIdMAttributes(null);
										String sourceAttrName = null;
										// Matching follows the same rules as in the general
										// builder: duty attributes need equal names and equal duty
										// type names, user attributes need equal names only, and
										// the transformation-side names must be non-null.
										if (datatranssodattrobj.isDutyType()
												&& (attributeDefInSComp.isDutyType())) {
											if (datatranssodattrobj.getName()
													.equals(attributeDefInSComp.getName())
													& datatranssodattrobj.getDutytypename()
															.equals(attributeDefInSComp.getDutytypename())) {
												AttributeDefInSComp sourceAttribute = new AttributeDefInSComp();
												sourceAttrName = (String) datatransattrsodattributes
														.get("sourceIdMAttrName");
												sourceAttribute.setName(sourceAttrName);
												sourceAttribute.setDutyType(true);
												if (datatransattrsodattributes.get("isSourceKey") != null) {
													String iskeyString = (String) datatransattrsodattributes
															.get("isSourceKey");
													boolean isKey = false;
													if (iskeyString.equals("true")) {
														isKey = true;
													}
													sourceAttribute.setKey(isKey);
												} else {
													sourceAttribute.setKey(false);
												}
												sourceAttributes.add(sourceAttribute);
											}
										} else if (datatranssodattrobj.isUserType()
												&& (attributeDefInSComp.isUserType())) {
											if (datatranssodattrobj.getName().equals(
													attributeDefInSComp.getName())) {
												AttributeDefInSComp sourceAttribute = new AttributeDefInSComp();
												sourceAttrName = (String) datatransattrsodattributes
														.get("sourceIdMAttrName");
												logger.debug(LoggerMessages.getMessage("RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML",
														"sourceIdMAttrName: " + sourceAttrName));
												sourceAttribute.setName(sourceAttrName);
												sourceAttribute.setUserType(true);
												if (datatransattrsodattributes.get("isSourceKey") != null) {
													String iskeyString = (String) datatransattrsodattributes
															.get("isSourceKey");
													boolean isKey = false;
													if (iskeyString.equals("true")) {
														isKey = true;
													}
													sourceAttribute.setKey(isKey);
												} else {
													sourceAttribute.setKey(false);
												}
												sourceAttributes.add(sourceAttribute);
											}
										}

									}
									AttributeDefInSComp srcAttribs[] = new AttributeDefInSComp[sourceAttributes.size()];
									int its = 0;
									for (Iterator itt = sourceAttributes.iterator(); itt.hasNext(); its++) {
										srcAttribs[its] = (AttributeDefInSComp) itt.next();

									}
									// Only the single named transformation entry reaches this
									// point, so each attribute receives exactly that entry's
									// source list.
									attributeDefInSComp.setSourceIdMAttributes(srcAttribs);
									attributeDefInSCompArray[attrobj] = attributeDefInSComp;
								}
							}// end of it2			
							// The same array is reassigned on every pass of the attribute loop, so
							// the final state is the full array.
							serviceComponent.setAttributeDefns(attributeDefInSCompArray);
						}// end of attrobj
					}// end of attribute size
					// This write is what lets a transformation component built later on this
					// thread, in the second pass of getServiceComponentsSod, receive these
					// attributes.
					attributesInfo.set(attributeDefInSCompArray);
				} else  {
					// transformation components reuse the attributes stored for this thread
					serviceComponent
							.setAttributeDefns((AttributeDefInSComp[])attributesInfo
									.get());
				}
				}
			}
		} catch (FactoryConfigurationError e) {
			// The wrapped exception inside the Error, which may be null, becomes the cause of the
			// new SILRegistrationException.
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e.getException());
		} catch (SILDBException e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML",
					e.getMessage()), e);
			throw new SILRegistrationException(e.getMessage(), e);
		}
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/getSodServiceComponentfromRegistrationXML"));
		return serviceComponent;
	}

	
	/**
	 * Only clears the static reference. The factory singleton, the cache and the engine object
	 * itself are left as they are, so existing holders can keep using that engine.
	 */
	public static void destroyInstance() {
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"RegistrationQueryEngine/destroyInstance"));
		instance = null;
		logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
				"RegistrationQueryEngine/destroyInstance"));
	}

}

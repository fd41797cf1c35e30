/*
 * Keeps the SoD integration registry in the SIL tables and runs SoD analyses through the
 * components registered there. Registration reads SystemType and ServiceComponent elements of the
 * registration document and writes rows on a connection from the operational data source, taking
 * new keys from sequences and updating a row already found by name. The analysis methods turn each
 * system id into the SIL_TYPES category of its system type, so the ids sort into IdM system, SoD
 * engine and source data store. RegistrationQueryEngine then picks the service component, and
 * SoDObjectFactory builds its implementation. The class holds no instance state, and each method
 * that writes opens its own connection and closes it in a finally block.
 */
package oracle.iam.grc.sod.impl;

import com.selmedor.util.logging.Logger;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.grc.sod.SoDObjectFactory;
import oracle.iam.grc.sod.SodFrameworkConstants;
import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.impl.util.DatabaseOperations;
import oracle.iam.grc.sod.impl.util.XMLOperations;
import oracle.iam.grc.sod.scomp.intf.IdMvsSoDDataTransformationOper;
import oracle.iam.grc.sod.scomp.intf.SoDAnalysisExecutionOper;
import oracle.iam.grc.sod.scompregn.RegistrationQueryEngine;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILContext;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.ServiceComponent;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;
import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The SoD integration layer: the registration of system types, systems (IdM systems, SoD engines,
 * source data stores) and service components in the SIL tables, after the registration document
 * (SILRegistration of the metadata store), and the SoD analyses run through the service
 * components registered for a topology of SILConfig.
 * <p>
 * The system ids given to the analysis methods are told apart by the category of their
 * registered system type, so they may come in either order.
 */
public class SILServiceImpl implements SILService {

    /**
     * Shared by every method; SQL failures are logged here before they are rethrown, and close
     * failures are only logged.
     */
    private static Logger logger = Logger.getLogger("Xellerate.JavaClient");

    /**
     * The three category names must equal SIL_TYPES_NAME values, because bySystemKind keys its map
     * by that column and required looks the map up by these constants.
     */
    static final String IDM_SYSTEM = "IdM System";
    static final String SOD_ENGINE = "SoD Engine";
    static final String SOURCE_DATASTORE = "Sod Source DataStore";

    /** The elements of a service component, in the order of its entry in getServiceCompData. */
    private static final String[] SCOMP_VALUES = { "Impl-Class", "IdMSystemType", "SoDEngineType", "srcSystemType" };

    /**
     * The registered systems: system key and name with the name of their system type.
     */
    public LookupResultSet getSystemIds() throws SILDBException {
        // Declared outside the try so the finally block can close whatever was opened; close skips
        // the ones still null.
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            // Joins each system to its type so the type name comes back with it; ordering by
            // system key returns the records in ascending key order.
            statement = connection.prepareStatement("SELECT S.SIL_SYSTEM_KEY, S.SIL_SYSTEM_NAME, T.SIL_SYSTEM_TYPE_NAME"
                + " FROM SIL_SYSTEM S, SIL_SYSTEM_TYPE T WHERE S.SIL_SYSTEM_TYPE_KEY = T.SIL_SYSTEM_TYPE_KEY"
                + " ORDER BY S.SIL_SYSTEM_KEY");
            resultSet = statement.executeQuery();
            List records = new ArrayList();
            while (resultSet.next()) {
                Map record = new HashMap();
                // Columns are read by position, in the order of the SELECT list, and every value,
                // numeric keys included, is read as a string.
                record.put("SIL_SYSTEM_KEY", resultSet.getString(1));
                record.put("SIL_SYSTEM_NAME", resultSet.getString(2));
                record.put("SIL_SYSTEM_TYPE_NAME", resultSet.getString(3));
                records.add(record);
            }
            LookupResultSet result = new LookupResultSet();
            // The metadata names the map keys of each record, in the same order as the SELECT
            // list.
            result.setMetadata(new String[] { "SIL_SYSTEM_KEY", "SIL_SYSTEM_NAME", "SIL_SYSTEM_TYPE_NAME" });
            result.setRecords(records);
            return result;
        } catch (SQLException e) {
            // The message is logged, and the SQLException is kept as the cause of the thrown
            // SILDBException.
            logger.error("getSystemIds: " + e.getMessage());
            throw new SILDBException(e.getMessage(), e);
        } finally {
            close(connection, statement, resultSet);
        }
    }

    /**
     * One entry per SystemType of the registration: its attributes (name, type, isSynch ...), then
     * the attributes of each of its Parameters.
     */
    public List getSystemTypeData() throws SILRegistrationException {
        List systemTypes = new ArrayList();
        // elements searches all descendants of the root, so a SystemType element nested at any
        // depth is included.
        for (Element systemType : elements(registration().getDocumentElement(), "SystemType")) {
            List entry = new ArrayList();
            // Index 0 of each entry is the SystemType's attribute map, which isSynch reads; index
            // 1 is the list of Parameter attribute maps.
            entry.add(attributes(systemType));
            List parameters = new ArrayList();
            // Parameters are also collected from every descendant level of the SystemType, not
            // only from its direct children.
            for (Element parameter : elements(systemType, "Parameter")) {
                parameters.add(attributes(parameter));
            }
            entry.add(parameters);
            systemTypes.add(entry);
        }
        return systemTypes;
    }

    /**
     * One entry per ServiceComponent of the registration: 0 its attributes (name, type), 1 to 4 a
     * map of Impl-Class, IdMSystemType, SoDEngineType and srcSystemType to their text, 5 its SoD
     * attributes, 6 the SoD attributes of its DataTransformation, 7 its Params. An SoD attribute
     * maps the parameters of its Validation under "ValidationAttributes".
     */
    public List getServiceCompData() throws SILRegistrationException {
        List components = new ArrayList();
        // Each ServiceComponent at any depth produces one entry, in document order.
        for (Element component : elements(registration().getDocumentElement(), "ServiceComponent")) {
            List entry = new ArrayList();
            entry.add(attributes(component));
            // A map is added for each of the four names even when the element is missing, so the
            // positions stay fixed; a component without srcSystemType gets an empty map at index
            // 4.
            for (String name : SCOMP_VALUES) {
                Map value = new HashMap();
                List<Element> found = children(component, name);
                if (!found.isEmpty()) {
                    // Only the first child of the name counts, and its text is trimmed.
                    value.put(name, found.get(0).getTextContent().trim());
                }
                entry.add(value);
            }
            // Index 5 holds the component's own AttrSoD children, not those inside
            // DataTransformation.
            entry.add(sodAttributes(children(component, "AttrSoD")));
            List<Element> transformation = new ArrayList<Element>();
            // The AttrSoD children of every DataTransformation child are merged into one list,
            // which becomes index 6.
            for (Element dataTransformation : children(component, "DataTransformation")) {
                transformation.addAll(children(dataTransformation, "AttrSoD"));
            }
            entry.add(sodAttributes(transformation));
            List params = new ArrayList();
            for (Element param : children(component, "Param")) {
                params.add(attributes(param));
            }
            entry.add(params);
            components.add(entry);
        }
        return components;
    }

    /**
     * The SoD engine and IdM system ids may be passed in either order, because analysisService
     * sorts them by category.
     */
    public AsynchAnalysisReference[] executeAsynchronousSoDSimulation(SoDAnalysisInput[] soDAnalysisInputArray,
                                                                      long sodEngineID, long idmSystemID)
        throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException {
        return analysisService(sodEngineID, idmSystemID).startPreventiveAsynchConflictSimulation(soDAnalysisInputArray);
    }

    /**
     * Whether the SoD engine system of the id runs its analyses synchronously: the isSynch of its
     * system type in the registration, true when not given.
     */
    public boolean isSynch(long AnalysisInputID) throws SILException, SILRegistrationException {
        // The id is looked up as a SIL_SYSTEM key; its system type row then supplies the type name
        // that is matched against the registration document.
        Map system = system(AnalysisInputID);
        String typeName = (String) systemType((String) system.get("SIL_SYSTEM_TYPE_KEY")).get("SIL_SYSTEM_TYPE_NAME");
        // Runs a linear search over the registration's system types, comparing each SystemType
        // name attribute with the registered type name.
        for (Iterator it = getSystemTypeData().iterator(); it.hasNext();) {
            Map systemType = (Map) ((List) it.next()).get(0);
            if (typeName.equals(systemType.get("name"))) {
                String isSynch = (String) systemType.get("isSynch");
                // A missing isSynch counts as synchronous; any other value besides "true",
                // ignoring case (for example "yes"), counts as asynchronous.
                return isSynch == null || "true".equalsIgnoreCase(isSynch);
            }
        }
        // Reached when the type is registered in the tables but has no SystemType of that name in
        // the document.
        throw new SILRegistrationException("IAM-4040050", typeName);
    }

    /**
     * The SoD analysis inputs of the IdM data, made by the data transformation component
     * registered for the system types of the three systems.
     */
    public SoDAnalysisInput[] getDataTransformationInput(Map policyData, long sodSystemID, long idmSystemID,
                                                         long sodEngineID)
        throws SILRegistrationException, SILException, SILInfrastructureException {
        // The three ids may come in any order; when two share a category, the later one replaces
        // the earlier in the map, and the category left empty then fails in required.
        Map<String, Long> systems = bySystemKind(sodSystemID, idmSystemID, sodEngineID);
        long idm = required(systems, IDM_SYSTEM);
        long sod = required(systems, SOD_ENGINE);
        long source = required(systems, SOURCE_DATASTORE);
        // The transformation component is chosen by the keys of all three systems, sorted into
        // their categories.
        ServiceComponent transformation = queryEngine().getTransformationSComp(idm, sod, source);
        // A component returned without an implementation class is treated as not registered for
        // this SoD engine.
        if (transformation.getSCompImplClassName() == null) {
            throw new SILRegistrationException("IAM-4040051", String.valueOf(sod));
        }
        IdMvsSoDDataTransformationOper service = objectFactory().getDataTransformationService(transformation);
        try {
            // The transformation receives the SoD engine id, and a component failure is rethrown
            // as a SILException that keeps the cause.
            return service.transformInput(policyData, sod);
        } catch (SILServiceComponentException e) {
            throw new SILException(e.getMessage(), e);
        }
    }

    /**
     * Registers the service components of the registration document: each one under its name with
     * its type, implementation class and description, joined to the system type it serves (its
     * SoD engine type, else its IdM system type, else its source data store type), and recording
     * all three. Registering again updates the components.
     */
    public void registerScomps() throws SILRegistrationException {
        Document document = registration();
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            // Every component is written on this one connection, and this method makes no commit
            // or rollback call of its own.
            for (Element component : elements(document.getDocumentElement(), "ServiceComponent")) {
                String name = component.getAttribute("name");
                // The type attribute must name a SIL_TYPES row, or typesKey throws before anything
                // is written for this component.
                long typesKey = typesKey(connection, component.getAttribute("type"));
                String implClass = text(component, "Impl-Class");
                // A missing element gives a null name and so a null key, and a name with no
                // SIL_SYSTEM_TYPE row also gives null.
                Long idmType = systemTypeKey(connection, text(component, "IdMSystemType"));
                Long sodType = systemTypeKey(connection, text(component, "SoDEngineType"));
                Long sourceType = systemTypeKey(connection, text(component, "srcSystemType"));
                // The SoD engine type wins, then the IdM type, then the source type; a component
                // that names registered types X as SoDEngineType and Y as IdMSystemType is joined
                // to X's key.
                Long joined = sodType != null ? sodType : idmType != null ? idmType : sourceType;
                if (joined == null) {
                    throw new SILRegistrationException("IAM-4040052", name);
                }
                // The component's service name decides between an insert and an update.
                Long key = queryKey(connection,
                                    "SELECT SIL_SERVICE_COMP_KEY FROM SIL_SERVICE_COMP WHERE SIL_SERVICE_COMP_SERVICE_NAME = ?",
                                    name);
                if (key == null) {
                    // A new component takes its key from the sequence; the whole ServiceComponent
                    // element is stored as its info XML.
                    key = nextKey(connection, "SIL_SERVICE_COMP_SEQ");
                    update(connection, "INSERT INTO SIL_SERVICE_COMP (SIL_SERVICE_COMP_KEY, SIL_SERVICE_COMP_SERVICE_NAME,"
                           + " SIL_SERVICE_COMP_CLASS, SIL_SERVICE_COMP_INFO_XML, SIL_TYPES_KEY) VALUES (?, ?, ?, ?, ?)",
                           key, name, implClass, serialize(component), typesKey);
                } else {
                    // An update keeps the existing key and replaces the class, the stored XML and
                    // the category.
                    update(connection, "UPDATE SIL_SERVICE_COMP SET SIL_SERVICE_COMP_CLASS = ?, SIL_SERVICE_COMP_INFO_XML = ?,"
                           + " SIL_TYPES_KEY = ? WHERE SIL_SERVICE_COMP_KEY = ?", implClass, serialize(component), typesKey, key);
                    // Old join rows are removed first, so the insert below replaces the
                    // component's join rows instead of adding to them.
                    update(connection, "DELETE FROM SIL_SCO_STY_JOIN WHERE SIL_SERVICE_COMP_KEY = ?", key);
                }
                // The join row records the chosen system type and each of the three type keys,
                // storing null for those that are absent.
                update(connection, "INSERT INTO SIL_SCO_STY_JOIN (SIL_SCO_STY_JOIN_KEY, SIL_SERVICE_COMP_KEY, SIL_SYSTEM_TYPE_KEY,"
                       + " IDMSYSTEMTYPE, SODENGINETYPE, SRCSYSTEMTYPE) VALUES (?, ?, ?, ?, ?, ?)",
                       nextKey(connection, "SIL_SCO_STY_JOIN_SEQ"), key, joined, idmType, sodType, sourceType);
            }
        } catch (SQLException e) {
            logger.error("registerScomps: " + e.getMessage());
            // SQL failures are reported as registration errors, with the SQLException kept as the
            // cause.
            throw new SILRegistrationException(e.getMessage(), e);
        } finally {
            close(connection, null, null);
        }
    }

    /**
     * Registers the system type of the registration named infoXML in the category systemTypeInfo
     * (IdM System, SoD Engine or Sod Source DataStore), with its SystemType element; a type
     * registered before keeps its key.
     */
    public long registerSystemType(String systemTypeInfo, String infoXML) throws SILRegistrationException {
        // There is no break, so when several SystemType elements share the name, the last one in
        // document order is used.
        Element systemType = null;
        for (Element candidate : elements(registration().getDocumentElement(), "SystemType")) {
            if (candidate.getAttribute("name").equals(infoXML)) {
                systemType = candidate;
            }
        }
        if (systemType == null) {
            throw new SILRegistrationException("IAM-4040050", infoXML);
        }
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            // The category must exist in SIL_TYPES before any row is written.
            long typesKey = typesKey(connection, systemTypeInfo);
            // An existing type is found by name, and updating it keeps its key, so earlier systems
            // still point to it.
            Long key = systemTypeKey(connection, infoXML);
            if (key == null) {
                key = nextKey(connection, "SIL_SYSTEM_TYPE_SEQ");
                update(connection, "INSERT INTO SIL_SYSTEM_TYPE (SIL_SYSTEM_TYPE_KEY, SIL_SYSTEM_TYPE_NAME,"
                       + " SIL_SYSTEM_TYPE_INFO_XML, SIL_TYPES_KEY) VALUES (?, ?, ?, ?)", key, infoXML,
                       serialize(systemType), typesKey);
            } else {
                update(connection, "UPDATE SIL_SYSTEM_TYPE SET SIL_SYSTEM_TYPE_INFO_XML = ?, SIL_TYPES_KEY = ?"
                       + " WHERE SIL_SYSTEM_TYPE_KEY = ?", serialize(systemType), typesKey, key);
            }
            // Returns either the new sequence key or the key the type already had.
            return key.longValue();
        } catch (SQLException e) {
            logger.error("registerSystemType: " + e.getMessage());
            throw new SILRegistrationException(e.getMessage(), e);
        } finally {
            close(connection, null, null);
        }
    }

    /**
     * Registers a system of the system type with its connection parameters; the key returned is
     * the system's registration id (the ids of the topologies).
     */
    public long registerSystemContext(long systemTypeId, String systemName, Map connData)
        throws SILRegistrationException {
        // Null or blank names are rejected before any connection is opened, and String.valueOf
        // turns a null name into "null" for the message.
        if (systemName == null || systemName.trim().length() == 0) {
            throw new SILRegistrationException("IAM-4040053", String.valueOf(systemName));
        }
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            // The type id must match a SIL_SYSTEM_TYPE row, or registration stops before the
            // insert.
            if (queryKey(connection, "SELECT SIL_SYSTEM_TYPE_KEY FROM SIL_SYSTEM_TYPE WHERE SIL_SYSTEM_TYPE_KEY = ?",
                         Long.valueOf(systemTypeId)) == null) {
                throw new SILRegistrationException("IAM-4040050", String.valueOf(systemTypeId));
            }
            // Each call inserts a new system with no lookup by name, so registering the same name
            // twice gives two systems with different keys.
            long key = nextKey(connection, "SIL_SYSTEM_SEQ");
            update(connection, "INSERT INTO SIL_SYSTEM (SIL_SYSTEM_KEY, SIL_SYSTEM_NAME, SIL_SYSTEM_TYPE_KEY) VALUES (?, ?, ?)",
                   key, systemName, Long.valueOf(systemTypeId));
            if (connData != null) {
                // Each map entry becomes its own SIL_PARAMETERS row with its own sequence key;
                // {port=389} is stored as name "port" and value "389", and a null value is stored
                // as SQL null.
                for (Iterator it = connData.entrySet().iterator(); it.hasNext();) {
                    Map.Entry parameter = (Map.Entry) it.next();
                    update(connection, "INSERT INTO SIL_PARAMETERS (SIL_PARAMETERS_KEY, SIL_SYSTEM_KEY, SIL_PARAMETERS_NAME,"
                           + " SIL_PARAMETERS_VALUE) VALUES (?, ?, ?, ?)", nextKey(connection, "SIL_PARAMETERS_SEQ"), key,
                           String.valueOf(parameter.getKey()),
                           parameter.getValue() == null ? null : String.valueOf(parameter.getValue()));
                }
            }
            return key;
        } catch (SQLException e) {
            logger.error("registerSystemContext: " + e.getMessage());
            throw new SILRegistrationException(e.getMessage(), e);
        } finally {
            close(connection, null, null);
        }
    }

    /**
     * Fetches the results of the asynchronous analyses started with the same pair of systems; the
     * ids may be passed in either order.
     */
    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] asynchAnalysisReferenceArray,
                                                                           long sodEngineID, long idmSystemID)
        throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException {
        return analysisService(sodEngineID, idmSystemID).getPreventiveAsynchConflictSimulationResult(asynchAnalysisReferenceArray);
    }

    /**
     * Runs the analyses synchronously through the same component that analysisService selects.
     */
    public SoDAnalysisResult[] executeSynchronousSoDSimulation(SoDAnalysisInput[] soDAnalysisInputArray, long sodEngineID,
                                                               long idmSystemID)
        throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException {
        return analysisService(sodEngineID, idmSystemID).startPreventiveSynConflictSimulation(soDAnalysisInputArray);
    }

    /**
     * The topology of the name in SILConfig: the registration ids of its IdM system, SoD engine
     * and source data store.
     */
    public SILTopology getIdsFromTopology(String string) throws SILException, SILTopologyException {
        // Returns the first topology whose name equals the argument, so a null name never matches
        // and leads to the exception.
        for (Iterator it = SILConfigXMLRegistry.getInstance(this).getTopologies().iterator(); it.hasNext();) {
            SILTopology topology = (SILTopology) it.next();
            if (string != null && string.equals(topology.getName())) {
                return topology;
            }
        }
        // Thrown when SILConfig has no topology of that name.
        throw new SILTopologyException("IAM-4040054", String.valueOf(string));
    }

    /**
     * The analysis component of the SoD engine, set up with the contexts of both systems.
     */
    private SoDAnalysisExecutionOper analysisService(long first, long second)
        throws SILRegistrationException, SILInfrastructureException, SILException {
        // Both ids are sorted by category, and each of the IdM and SoD categories must be filled.
        Map<String, Long> systems = bySystemKind(first, second);
        RegistrationQueryEngine queryEngine = queryEngine();
        SystemContext idmContext = queryEngine.getSystemContextAndType(required(systems, IDM_SYSTEM));
        SystemContext sodContext = queryEngine.getSystemContextAndType(required(systems, SOD_ENGINE));
        // A SoD engine type that has no analysis component is a registration error that carries
        // the engine's registration id.
        if (sodContext.getSystemType().getSoDAnalysisSComp() == null) {
            throw new SILRegistrationException("IAM-4040051", sodContext.getRegistrationID());
        }
        // The home directory is set on the SILContext before the factory receives it together with
        // both system contexts.
        SILContext silContext = new SILContext();
        silContext.setHomeDirectory();
        return objectFactory().getSoDAnalysisService(idmContext, sodContext, silContext);
    }

    private RegistrationQueryEngine queryEngine() throws SILRegistrationException {
        // The query engine is obtained with a null argument on each call.
        return RegistrationQueryEngine.getInstance(null);
    }

    private SoDObjectFactory objectFactory() throws SILException, SILInfrastructureException {
        // The factory is built from the SILConfig registry of this service.
        return SoDObjectFactory.getInstance(SILConfigXMLRegistry.getInstance(this));
    }

    /**
     * The given system ids by the category of their system type (IdM System, SoD Engine, Sod
     * Source DataStore).
     */
    private Map<String, Long> bySystemKind(long... systemIds) throws SILRegistrationException {
        // Each id follows SIL_SYSTEM to SIL_SYSTEM_TYPE to SIL_TYPES; id 5 whose type falls in the
        // category "IdM System" gives the entry "IdM System" mapped to 5.
        Map<String, Long> systems = new HashMap<String, Long>();
        for (long systemId : systemIds) {
            Map systemType = systemType((String) system(systemId).get("SIL_SYSTEM_TYPE_KEY"));
            Map types = single("SIL_TYPES", "SIL_TYPES_KEY", (String) systemType.get("SIL_TYPES_KEY"));
            systems.put((String) types.get("SIL_TYPES_NAME"), Long.valueOf(systemId));
        }
        return systems;
    }

    /**
     * Throws a registration error naming the category when no given id fell into it.
     */
    private static long required(Map<String, Long> systems, String kind) throws SILRegistrationException {
        Long systemId = systems.get(kind);
        if (systemId == null) {
            throw new SILRegistrationException("IAM-4040055", kind);
        }
        return systemId.longValue();
    }

    private Map system(long systemId) throws SILRegistrationException {
        return single("SIL_SYSTEM", "SIL_SYSTEM_KEY", String.valueOf(systemId));
    }

    private Map systemType(String systemTypeKey) throws SILRegistrationException {
        return single("SIL_SYSTEM_TYPE", "SIL_SYSTEM_TYPE_KEY", systemTypeKey);
    }

    /**
     * The row of the table whose column has the value; a registration error when there is none.
     */
    private static Map single(String table, String column, String value) throws SILRegistrationException {
        // The filter matches a single column against the value; when several rows match, the first
        // record returned is used.
        Map filter = new HashMap();
        filter.put(column, value);
        try {
            List records = DatabaseOperations.findObjectsFromDB(table, filter).getRecords();
            if (records.isEmpty()) {
                throw new SILRegistrationException("IAM-4040056", table + "." + column + "=" + value);
            }
            return (Map) records.get(0);
        } catch (SILDBException e) {
            throw new SILRegistrationException(e.getMessage(), e);
        }
    }

    /**
     * The registration document of the metadata store.
     */
    private static Document registration() throws SILRegistrationException {
        try {
            // The registration document is read on each call; a read failure becomes a
            // registration error.
            return XMLOperations.getSoDXMLDoc(SodFrameworkConstants.SIL_XML_NAME_SPACE,
                                              SodFrameworkConstants.SIL_XML_BASE_TAG);
        } catch (SILException e) {
            throw new SILRegistrationException(e.getMessage(), e);
        }
    }

    /**
     * Each AttrSoD becomes its attribute map, and only its first Validation child supplies the
     * parameter name to value pairs stored under "ValidationAttributes".
     */
    private static List sodAttributes(List<Element> attrSoDs) {
        List list = new ArrayList();
        for (Element attrSoD : attrSoDs) {
            Map attributes = attributes(attrSoD);
            List<Element> validations = children(attrSoD, "Validation");
            if (!validations.isEmpty()) {
                Map validation = new HashMap();
                for (Element param : children(validations.get(0), "Param")) {
                    validation.put(param.getAttribute("name"), param.getAttribute("value"));
                }
                attributes.put("ValidationAttributes", validation);
            }
            list.add(attributes);
        }
        return list;
    }

    /**
     * Namespace declarations are skipped, and the other attributes are keyed by local name, so
     * sil:name is stored as "name".
     */
    private static Map attributes(Element element) {
        Map map = new HashMap();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            if (!attribute.getNodeName().startsWith("xmlns")) {
                map.put(localName(attribute), attribute.getNodeValue());
            }
        }
        return map;
    }

    private static String localName(Node node) {
        // Without a DOM local name, the greedy pattern strips everything up to the last colon, so
        // a:b:name becomes "name".
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName().replaceFirst("^.*:", "");
    }

    /** The descendant elements of the name, in document order. */
    private static List<Element> elements(Element root, String name) {
        List<Element> found = new ArrayList<Element>();
        // Matches the name in any namespace first, and falls back to matching the plain tag name
        // only when that finds nothing.
        NodeList nodes = root.getElementsByTagNameNS("*", name);
        if (nodes.getLength() == 0) {
            nodes = root.getElementsByTagName(name);
        }
        for (int i = 0; i < nodes.getLength(); i++) {
            found.add((Element) nodes.item(i));
        }
        return found;
    }

    /** The child elements of the name. */
    private static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<Element>();
        // Only direct element children are examined, compared by local name, so prefixed and
        // unprefixed elements of the same name both match.
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(child))) {
                found.add((Element) child);
            }
        }
        return found;
    }

    private static String text(Element parent, String name) {
        List<Element> found = children(parent, name);
        // Returns null when the child is missing; registerScomps relies on that null for absent
        // system types.
        return found.isEmpty() ? null : found.get(0).getTextContent().trim();
    }

    private static String serialize(Element element) throws SILRegistrationException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML declaration is omitted, so the stored text is just the element itself.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(element), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            throw new SILRegistrationException(e.getMessage(), e);
        }
    }

    /**
     * Resolves a category name to its SIL_TYPES key; an unknown or null name is a registration
     * error.
     */
    private static long typesKey(Connection connection, String typeName) throws SQLException, SILRegistrationException {
        Long key = queryKey(connection, "SELECT SIL_TYPES_KEY FROM SIL_TYPES WHERE SIL_TYPES_NAME = ?", typeName);
        if (key == null) {
            throw new SILRegistrationException("IAM-4040057", String.valueOf(typeName));
        }
        return key.longValue();
    }

    /**
     * A null name returns null without running a query.
     */
    private static Long systemTypeKey(Connection connection, String name) throws SQLException {
        return name == null ? null :
               queryKey(connection, "SELECT SIL_SYSTEM_TYPE_KEY FROM SIL_SYSTEM_TYPE WHERE SIL_SYSTEM_TYPE_NAME = ?", name);
    }

    /**
     * Reads the next value of the named sequence by selecting NEXTVAL from DUAL.
     */
    private static long nextKey(Connection connection, String sequence) throws SQLException {
        return queryKey(connection, "SELECT " + sequence + ".NEXTVAL FROM DUAL").longValue();
    }

    /**
     * Binds the values by position starting at 1, and returns the first column of the first row,
     * or null when no row comes back; JDBC getLong reads a SQL NULL as 0.
     */
    private static Long queryKey(Connection connection, String sql, Object... values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            ResultSet resultSet = statement.executeQuery();
            return resultSet.next() ? Long.valueOf(resultSet.getLong(1)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Binds the values by position and runs the statement, and the statement is closed even when
     * execution fails.
     */
    private static void update(Connection connection, String sql, Object... values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        } finally {
            statement.close();
        }
    }

    /**
     * Closes the result set, the statement and the connection in that order, and only logs an
     * SQLException so it does not replace an exception already thrown by the caller's try block.
     */
    private static void close(Connection connection, PreparedStatement statement, ResultSet resultSet) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            logger.error("close: " + e.getMessage());
        }
    }
}

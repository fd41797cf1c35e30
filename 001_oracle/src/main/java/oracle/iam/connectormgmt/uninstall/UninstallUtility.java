package oracle.iam.connectormgmt.uninstall;

import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.connectormgmt.resources.LRB;
import oracle.iam.platform.OIMClient;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.api.RequestTemplateService;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Does the work of ConnectorUninstall: reads from the properties file what to uninstall (a whole
 * connector, by ConnectorName and Release, or the objects of one ObjectType named in ObjectValues,
 * separated by ";"), checks it and deletes it. Resource objects, lookups and adapters are deleted
 * through a direct connection to the database (DBUrl, DBUser and the password typed in); scheduled
 * tasks, jobs, IT resources, requests and the connector's installation record are handled through
 * the server. A whole connector's objects are those its installation imported, named in its
 * connector xml by the kinds the import reads.
 * <p>
 * The delete methods answer "SUCCESS", "SUCCESS_NOTHING_TO_DELETE" when none of the named objects
 * exists, or the error met; a failed delete leaves the database as it was.
 */
public class UninstallUtility {

    /** Set by ConnectorUninstall once its log file is open. */
    static Logger logger;

    /**
     * The answers of the delete methods. checkResult compares them ignoring case, and any other
     * answer is an error message.
     */
    static final String SUCCESS = "SUCCESS";
    static final String NOTHING_TO_DELETE = "SUCCESS_NOTHING_TO_DELETE";

    /**
     * Read trimmed from the properties; an absent property gives an empty string, never null.
     */
    String connectObjectType;
    String objectValues;
    String connectorName;
    String connectorRelease;

    /**
     * Auto-commit is off, so each delete call commits or rolls back all its statements together.
     */
    private Connection connection;
    private OIMClient oimClient;
    private final ConnectorVO connectorVO = new ConnectorVO();
    /** The jobs and IT resources of the connector xml (the kinds that ConnectorVO does not hold). */
    private final List<String> jobs = new ArrayList<String>();
    private final List<String> itResources = new ArrayList<String>();
    /** Names of the objects deleted so far, by kind, for the summary report. */
    private final Map<String, List<String>> deleted = new HashMap<String, List<String>>();

    /**
     * The static logger must be set before construction, since failures are logged through it. The
     * database is connected first. If the login then fails, the connection is closed before the
     * exception is thrown.
     */
    public UninstallUtility(Properties properties, String passwordDB, String t3URLOIMServer, char[] passwordOIMAdmin,
            String usernameOIMAdmin, String contextFactory) throws ConnectorUninstallException {
        this.connectorName = property(properties, "ConnectorName");
        this.connectorRelease = property(properties, "Release");
        this.connectObjectType = property(properties, "ObjectType");
        this.objectValues = property(properties, "ObjectValues");
        String dbUrl = property(properties, "DBUrl");
        String dbUser = property(properties, "DBUser");
        // Only the URL is required; an empty DBUser is passed on as is.
        if (dbUrl.length() == 0) {
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110004"));
        }
        try {
            this.connection = DriverManager.getConnection(dbUrl, dbUser, passwordDB);
            // Needed for the all-or-nothing deletes.
            this.connection.setAutoCommit(false);
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110005", e.getMessage()));
        }
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, contextFactory);
        env.put(OIMClient.JAVA_NAMING_PROVIDER_URL, t3URLOIMServer);
        try {
            this.oimClient = new OIMClient(env);
            this.oimClient.login(usernameOIMAdmin, passwordOIMAdmin);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // not logged in: closeConnection has no session to log out of
            this.oimClient = null;
            closeConnection();
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110006", e.getMessage()));
        }
    }

    /**
     * Absent gives "", so later length checks need no null test.
     */
    private static String property(Properties properties, String name) {
        String value = properties.getProperty(name);
        return value == null ? "" : value.trim();
    }

    /**
     * Checks that a known object type and at least one object name are given.
     */
    public void validateObjectDeletion() throws ConnectorUninstallException {
        logger.debug(LRB.DEFAULT.getString("IAM-3110007", connectObjectType, objectValues));
        // Compared ignoring case, so "lookup" is accepted.
        if (!(connectObjectType.equalsIgnoreCase("ResourceObject") || connectObjectType.equalsIgnoreCase("ScheduleTask")
                || connectObjectType.equalsIgnoreCase("Lookup") || connectObjectType.equalsIgnoreCase("Adapter"))) {
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110008"));
        }
        // Only emptiness is checked here, so a value holding just ";" passes.
        if (objectValues.length() == 0) {
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110009"));
        }
    }

    public boolean isROListValid(List<String> objectList) throws ConnectorUninstallException {
        // count(*) returns exactly one row, so the first key read is the count.
        return allExist(objectList, "select count(*) from OBJ where OBJ_NAME = ?", "Resource object");
    }

    public boolean isLookUpListValid(List<String> objectList) throws ConnectorUninstallException {
        return allExist(objectList, "select count(*) from LKU where LKU_TYPE_STRING_KEY = ?", "Lookup");
    }

    public boolean isAdapterListValid(List<String> objectList) throws ConnectorUninstallException {
        return allExist(objectList, "select count(*) from ADP where ADP_NAME = ?", "Adapter");
    }

    /**
     * Tells whether every named object exists; the missing ones are reported.
     */
    private boolean allExist(List<String> objectList, String sql, String kind) throws ConnectorUninstallException {
        // An empty list is invalid. Every name is still checked after a miss, so all missing ones
        // are reported, not only the first.
        boolean valid = !objectList.isEmpty();
        for (String name : objectList) {
            if (queryKeys(sql, name).get(0).longValue() == 0) {
                String message = LRB.DEFAULT.getString("IAM-3110010", kind, name);
                System.out.println(message);
                logger.info(message);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Tells whether any of the resource objects is provisioned by an access policy; each such
     * policy is written to the log.
     */
    public boolean checkAccessPolicies(List<String> objectList) throws ConnectorUninstallException {
        // All names are checked and every policy is logged, rather than stopping at the first one
        // found.
        boolean found = false;
        String sql = "select POL.POL_NAME from POL, POP, OBJ where POL.POL_KEY = POP.POL_KEY and POP.OBJ_KEY = OBJ.OBJ_KEY and OBJ.OBJ_NAME = ?";
        for (String name : objectList) {
            try {
                // One statement per name, closed in finally even when the query fails.
                PreparedStatement stmt = connection.prepareStatement(sql);
                try {
                    stmt.setString(1, name);
                    ResultSet rs = stmt.executeQuery();
                    while (rs.next()) {
                        found = true;
                        logger.info(LRB.DEFAULT.getString("IAM-3110011", name, rs.getString(1)));
                    }
                } finally {
                    stmt.close();
                }
            } catch (SQLException e) {
                logger.error(e.getMessage(), e);
                throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110012", e.getMessage()));
            }
        }
        return found;
    }

    /**
     * Closes every request still open for the resource objects. Returns false when a request
     * could not be closed.
     */
    public boolean closeRequest(List<String> objectList) {
        try {
            RequestService requestService = oimClient.getService(RequestService.class);
            RequestSearchCriteria criteria = new RequestSearchCriteria(RequestSearchCriteria.Operator.AND);
            // Requests in these stages are finished. The AND of NOT_EQUAL conditions keeps only
            // the open ones.
            String[] finalStages = { RequestStage.STAGE_WITHDRAWN, RequestStage.STAGE_CLOSED,
                    RequestStage.STAGE_COMPLETED, RequestStage.STAGE_FAILED };
            for (String stage : finalStages) {
                criteria.addExpression(RequestConstants.REQUEST_STATUS, stage, RequestSearchCriteria.Operator.NOT_EQUAL);
            }
            List<String> objectKeys = new ArrayList<String>();
            for (String name : objectList) {
                // Keys are kept as strings because the request's entity key is compared against
                // them. A name without a resource object adds no key.
                for (Long key : queryKeys("select OBJ_KEY from OBJ where OBJ_NAME = ?", name)) {
                    objectKeys.add(String.valueOf(key));
                }
            }
            // All open requests are fetched and filtered here by their targets.
            List<Request> requests = requestService.search(criteria, null, null);
            for (Request request : requests) {
                if (targetsAny(request, objectKeys)) {
                    logger.debug(LRB.DEFAULT.getString("IAM-3110013", request.getRequestID()));
                    requestService.closeRequest(request.getRequestID());
                }
            }
            // Any failure, including the key lookup, gives false. Requests closed before the
            // failure stay closed.
            return true;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    private static boolean targetsAny(Request request, List<String> objectKeys) {
        // A request without target entities never matches.
        if (request.getTargetEntities() == null) {
            return false;
        }
        for (RequestEntity entity : request.getTargetEntities()) {
            // Only resource targets count; their type is compared ignoring case.
            if (RequestConstants.RESOURCE.equalsIgnoreCase(entity.getEntityType())
                    && objectKeys.contains(entity.getEntityKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the request templates that name the resource objects: they stay, and have to be
     * changed by hand.
     */
    public void checkAndPrintRequestTemplate(List<String> objectList) {
        try {
            RequestTemplateService templateService = oimClient.getService(RequestTemplateService.class);
            for (String name : objectList) {
                // Raw list; each element is cast to RequestTemplate.
                List templates = templateService.getTemplates(RequestConstants.RESOURCE, name);
                if (templates == null) {
                    continue;
                }
                for (Object template : templates) {
                    String message = LRB.DEFAULT.getString("IAM-3110022",
                            ((RequestTemplate) template).getTemplateName(),
                            name);
                    System.out.println(message);
                    logger.info(message);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Deletes the resource objects with their instances, user instances and process definitions.
     */
    public String deleteResource(List<String> objectList) {
        // Children go before parents. The OIU delete finds its rows through OBI, so it must run
        // before the OBI rows are gone. The OBJ row goes last.
        return delete(objectList, "ResourceObject", "select OBJ_KEY from OBJ where OBJ_NAME = ?", new String[] {
                "delete from OIU where OBI_KEY in (select OBI_KEY from OBI where OBJ_KEY = ?)",
                "delete from OBI where OBJ_KEY = ?",
                "delete from PKG where OBJ_KEY = ?",
                "delete from OBJ where OBJ_KEY = ?" });
    }

    /**
     * Deletes the lookups (by code) with their values.
     */
    public String deleteLookups(List<String> objectList) {
        // Values go before the lookup they belong to.
        return delete(objectList, "Lookup", "select LKU_KEY from LKU where LKU_TYPE_STRING_KEY = ?", new String[] {
                "delete from LKV where LKU_KEY = ?",
                "delete from LKU where LKU_KEY = ?" });
    }

    public String deleteAdapters(List<String> objectList) {
        return delete(objectList, "Adapter", "select ADP_KEY from ADP where ADP_NAME = ?", new String[] {
                "delete from ADP where ADP_KEY = ?" });
    }

    /**
     * Runs the delete statements for the key of each named object in one transaction.
     */
    private String delete(List<String> objectList, String kind, String keySql, String[] deletes) {
        // Names that had at least one key, i.e. that were found and deleted.
        List<String> done = new ArrayList<String>();
        try {
            for (String name : objectList) {
                // A name may give several keys, and each key gets every delete. A name with no key
                // is passed over without error.
                List<Long> keys = queryKeys(keySql, name);
                for (Long key : keys) {
                    for (String sql : deletes) {
                        PreparedStatement stmt = connection.prepareStatement(sql);
                        try {
                            stmt.setLong(1, key);
                            stmt.executeUpdate();
                        } finally {
                            stmt.close();
                        }
                    }
                }
                if (!keys.isEmpty()) {
                    done.add(name);
                }
            }
            // One commit for all names. Any failure rolls back this whole call, including names
            // handled before it.
            connection.commit();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            try {
                connection.rollback();
            } catch (SQLException re) {
                logger.error(re.getMessage(), re);
            }
            // The exception message becomes the answer, which callers treat as an error.
            return e.getMessage();
        }
        // No named object existed, so nothing was deleted.
        if (done.isEmpty()) {
            return NOTHING_TO_DELETE;
        }
        // Replaces an earlier entry of the same kind.
        deleted.put(kind, done);
        return SUCCESS;
    }

    /**
     * The name is bound as a parameter. The first column of every row is read as a long.
     */
    private List<Long> queryKeys(String sql, String name) throws ConnectorUninstallException {
        List<Long> keys = new ArrayList<Long>();
        try {
            PreparedStatement stmt = connection.prepareStatement(sql);
            try {
                stmt.setString(1, name);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    keys.add(rs.getLong(1));
                }
            } finally {
                stmt.close();
            }
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110014", e.getMessage()));
        }
        return keys;
    }

    /**
     * Deletes the scheduled tasks with their jobs, through the server. Returns what was done.
     */
    public String deleteTaskSchedulers(List<String> objectList) throws ConnectorUninstallException {
        // Runs through the server, outside the database transaction. Tasks deleted before a
        // failure stay deleted.
        SchedulerService schedulerService = oimClient.getService(SchedulerService.class);
        StringBuilder message = new StringBuilder();
        for (String taskName : objectList) {
            try {
                // A task's jobs are deleted before the task itself.
                JobDetails[] jobs = schedulerService.getJobsOfSchedulerTask(taskName);
                if (jobs != null) {
                    for (JobDetails job : jobs) {
                        schedulerService.deleteJob(job);
                        logger.debug(LRB.DEFAULT.getString("IAM-3110015", job.getName(), taskName));
                    }
                }
                schedulerService.deleteScheduledTask(taskName);
                // Per-task messages are joined by spaces; trim drops the last space.
                message.append(LRB.DEFAULT.getString("IAM-3110025", taskName)).append(' ');
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110016", taskName, e.getMessage()));
            }
        }
        return message.toString().trim();
    }

    /**
     * Deletes the jobs, through the server; a job that is not there is passed over.
     */
    public void deleteJobs(List<String> objectList) throws ConnectorUninstallException {
        SchedulerService schedulerService = oimClient.getService(SchedulerService.class);
        try {
            for (String jobName : objectList) {
                // A job that is not found (null) is passed over.
                JobDetails job = schedulerService.getJobDetail(jobName);
                if (job != null) {
                    schedulerService.deleteJob(job);
                }
            }
        } catch (Exception e) {
            // The first failure stops the loop; jobs deleted before it stay deleted.
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(e.getMessage());
        }
    }

    /**
     * Deletes the IT resources with their parameter values, through the server.
     */
    public void deleteITResources(List<String> objectList) throws ConnectorUninstallException {
        tcITResourceInstanceOperationsIntf resources = oimClient.getService(tcITResourceInstanceOperationsIntf.class);
        try {
            for (String name : objectList) {
                HashMap<String, String> filter = new HashMap<String, String>();
                filter.put("IT Resources.Name", name);
                tcResultSet rs = resources.findITResourceInstances(filter);
                // Every instance with the name is deleted, not only the first.
                for (int i = 0; i < rs.getRowCount(); i++) {
                    rs.goToRow(i);
                    resources.deleteITResourceInstance(rs.getLongValue("IT Resources.Key"));
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(e.getMessage());
        }
    }

    /**
     * Prints and logs the objects deleted.
     */
    public void getSummaryReport(List<String> objectList) {
        // Names deleted under no kind are reported as not found. removeAll drops every occurrence
        // of a deleted name.
        List<String> notFound = new ArrayList<String>(objectList);
        for (List<String> names : deleted.values()) {
            notFound.removeAll(names);
        }
        // The deleted map appears through its toString.
        String report = LRB.DEFAULT.getString("IAM-3110023", deleted, notFound);
        System.out.println(report);
        logger.info(report);
    }

    /**
     * Prints and logs the error met while deleting the objects.
     */
    public void getErrorReport(List<String> objectList, String message) {
        String report = LRB.DEFAULT.getString("IAM-3110024", objectList, message);
        System.out.println(report);
        logger.error(report);
    }

    /**
     * Checks that connector name and release are given and that the connector is installed.
     */
    public void validateDirectDeletion() throws ConnectorUninstallException {
        if (connectorName.length() == 0 || connectorRelease.length() == 0) {
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110017"));
        }
        String xml = getConnectorXML();
        // No active installation record for this name and release means the connector is not
        // installed.
        if (xml == null || xml.length() == 0) {
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110018", connectorName,
                    connectorRelease));
        }
    }

    /**
     * Uninstalls the whole connector: the resource objects, jobs, scheduled tasks (with their jobs),
     * IT resources, lookups and adapters that its installation imported; its installation record
     * is then marked uninstalled and inactive, so that it can be installed again.
     */
    public void executeDirectDeletion() throws ConnectorUninstallException, ConnectorAccessPoliciesException {
        // The objects to delete are taken from the xml kept with the installation record.
        readConnectorObjects(getConnectorXML());
        List<String> resources = connectorVO.getResourceList();
        // The access policy check comes first, so nothing is deleted when a policy uses a resource
        // object. Open requests are closed before the rows they target are deleted.
        if (!resources.isEmpty()) {
            if (checkAccessPolicies(resources)) {
                throw new ConnectorAccessPoliciesException();
            }
            if (!closeRequest(resources)) {
                throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110019"));
            }
            // checkResult throws on an error answer, so later kinds are not touched while earlier
            // kinds stay deleted.
            checkResult(deleteResource(resources), resources);
        }
        // Jobs go before the scheduled tasks; deleteTaskSchedulers also removes any jobs still on
        // each task.
        deleteJobs(jobs);
        if (!connectorVO.getScheduleTaskList().isEmpty()) {
            logger.info(deleteTaskSchedulers(connectorVO.getScheduleTaskList()));
        }
        deleteITResources(itResources);
        if (!connectorVO.getLookupList().isEmpty()) {
            checkResult(deleteLookups(connectorVO.getLookupList()), connectorVO.getLookupList());
        }
        if (!connectorVO.getAdapterList().isEmpty()) {
            checkResult(deleteAdapters(connectorVO.getAdapterList()), connectorVO.getAdapterList());
        }
        // Reached only when every delete succeeded. A failure leaves the record active, so
        // getConnectorXML still finds it on a later run.
        markUninstalled();
    }

    /** Marks the connector's active installation record uninstalled and inactive. */
    private void markUninstalled() throws ConnectorUninstallException {
        try {
            ConnectorInstallationOperationsIntf history = oimClient.getService(ConnectorInstallationOperationsIntf.class);
            // Every active record with this name and release is updated.
            tcResultSet rs = history.getConnectorInstallationHistory(activeInstallation());
            for (int i = 0; i < rs.getRowCount(); i++) {
                rs.goToRow(i);
                HashMap<String, String> values = new HashMap<String, String>();
                values.put("Connector History.Connector Installation Status", "uninstalled");
                values.put("Connector History.Inactive", "Inactive");
                history.updateConnectorInstallationHistory(rs.getLongValue("Connector History.Key"), values);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(e.getMessage());
        }
    }

    /** The filter of the connector's active installation record. */
    private HashMap<String, String> activeInstallation() {
        HashMap<String, String> filter = new HashMap<String, String>();
        filter.put("Connector History.Connector Name", connectorName);
        filter.put("Connector History.Connector Version", connectorRelease);
        // The Inactive column holds "Active" or "Inactive".
        filter.put("Connector History.Inactive", "Active");
        return filter;
    }

    private void checkResult(String message, List<String> objectList) throws ConnectorUninstallException {
        // Both answers are compared ignoring case; anything else is reported and thrown.
        if (!SUCCESS.equalsIgnoreCase(message) && !NOTHING_TO_DELETE.equalsIgnoreCase(message)) {
            getErrorReport(objectList, message);
            throw new ConnectorUninstallException(message);
        }
    }

    /**
     * The connector xml kept with the active installation record of the connector, or null.
     */
    private String getConnectorXML() throws ConnectorUninstallException {
        try {
            ConnectorInstallationOperationsIntf history = oimClient.getService(ConnectorInstallationOperationsIntf.class);
            tcResultSet rs = history.getConnectorInstallationHistory(activeInstallation());
            // No active record gives null.
            if (rs.getRowCount() == 0) {
                return null;
            }
            // Only the first record's xml is read when several match.
            rs.goToRow(0);
            return rs.getStringValue("Connector History.Connector xml");
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110020", e.getMessage()));
        }
    }

    /**
     * Fills the object lists from the elements directly under the root of the connector xml, by
     * the kinds that the import reads (see tcImportOperationsBean).
     */
    private void readConnectorObjects(String xml) throws ConnectorUninstallException {
        // Cleared first, so repeated calls do not add to earlier lists.
        connectorVO.reset();
        jobs.clear();
        itResources.clear();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // External entities and external DTD loading are turned off, so parsing the stored xml
            // reads nothing outside the string itself.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The xml string is parsed as UTF-8 bytes.
            Document doc = db.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            // Only direct children of the root are read; nested elements are ignored.
            for (Node child = doc.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element elem = (Element) child;
                // A missing name attribute gives "", which is added as an empty name.
                String name = elem.getAttribute("name");
                String type = elem.getTagName();
                // Tag names are matched case-sensitively; other tags are ignored.
                if (type.equals("Resource")) {
                    connectorVO.getResourceList().add(name);
                } else if (type.equals("scheduledTask")) {
                    connectorVO.getScheduleTaskList().add(name);
                } else if (type.equals("Job")) {
                    jobs.add(name);
                } else if (type.equals("ITResource")) {
                    itResources.add(name);
                } else if (type.equals("Lookup")) {
                    connectorVO.getLookupList().add(name);
                } else if (type.equals("Adapter")) {
                    connectorVO.getAdapterList().add(name);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new ConnectorUninstallException(LRB.DEFAULT.getString("IAM-3110021", e.getMessage()));
        }
    }

    /**
     * Closes the database connection and logs out of the server.
     */
    public void closeConnection() {
        // A failure closing the database is only logged, so the logout below still runs.
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
        }
        // Null when the login failed in the constructor.
        if (oimClient != null) {
            oimClient.logout();
        }
    }
}

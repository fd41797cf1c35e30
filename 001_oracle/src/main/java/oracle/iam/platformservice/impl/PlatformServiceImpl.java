/*
 * Serves server-side platform requests through five mechanisms: localizing messages from resource
 * bundles, registering plugins through the plugin framework's manager, keeping resource bundles as
 * rows of PLATFORM_RESOURCE_BUNDLE, deleting completed orchestrations in batches, and handing
 * event results to the OrchestrationEngine service. The class keeps no instance state; its fields
 * are all constants. Each database method takes its own connection from
 * Platform.getOperationalDS() and closes it in try-with-resources. The two writing methods turn
 * auto-commit off and roll back before rethrowing an SQLException.
 */
package oracle.iam.platformservice.impl;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginReader;
import oracle.iam.platform.utils.SuperException;
import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platformservice.api.PlatformService;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;
import oracle.iam.platformservice.resources.LRB;

/**
 * The platform service: messages of the server's bundles, plugins registered through the plugin
 * framework's manager (kept in its database store), resource bundles kept in the operational
 * database, clean-up of completed orchestrations and results of pending orchestration events.
 */
public class PlatformServiceImpl implements PlatformService {

    /**
     * Used only by CleanupOrchestrationData, which logs the number of orchestrations it removed.
     */
    private static final Logger LOGGER = Logger.getLogger(PlatformServiceImpl.class.getName());

    /** Status words of the tables returned by the ...AndReturnStatus methods. */
    static final String STATUS_REGISTERED = "registered";
    /**
     * Fills the last slot of every array that unRegisterPluginAndReturnStatus returns, after the
     * plugin id.
     */
    static final String STATUS_UNREGISTERED = "unregistered";

    /**
     * The locale parameter is always the pattern passed through locale(), so reads and writes of
     * the base bundle match on the same value.
     */
    private static final String SELECT_BUNDLE = "SELECT RB_KEY, RB_VALUE FROM PLATFORM_RESOURCE_BUNDLE WHERE RB_NAME = ? AND RB_LOCALE = ?";
    /**
     * Runs in the same transaction as INSERT_BUNDLE, so a bundle is replaced as a whole or not at
     * all.
     */
    private static final String DELETE_BUNDLE = "DELETE FROM PLATFORM_RESOURCE_BUNDLE WHERE RB_NAME = ? AND RB_LOCALE = ?";
    private static final String INSERT_BUNDLE = "INSERT INTO PLATFORM_RESOURCE_BUNDLE (RB_NAME, RB_LOCALE, RB_KEY, RB_VALUE) VALUES (?, ?, ?, ?)";

    /** The first groups of ORCHCLEANUP (one completed orchestration each), as many as asked for. */
    private static final String SELECT_GROUPS = "SELECT GRP_ID FROM (SELECT DISTINCT GRP_ID FROM ORCHCLEANUP ORDER BY GRP_ID) "
            + "WHERE ROWNUM <= ?";
    /**
     * Run in this order for each group: the first three statements find their ids through the
     * group's ORCHCLEANUP rows, so deleting ORCHCLEANUP earlier would leave them nothing to match.
     * Each statement takes one parameter, the group id.
     */
    private static final String[] DELETE_GROUP = {
        "DELETE FROM ORCHEVENTS WHERE ID IN (SELECT EID FROM ORCHCLEANUP WHERE GRP_ID = ?)",
        "DELETE FROM ORCHFAILEDEVENTS WHERE PROCESSID IN (SELECT ID FROM ORCHCLEANUP WHERE GRP_ID = ?)",
        "DELETE FROM ORCHPROCESS WHERE ID IN (SELECT ID FROM ORCHCLEANUP WHERE GRP_ID = ?)",
        "DELETE FROM ORCHCLEANUP WHERE GRP_ID = ?" };

    /**
     * Sorted by descending id so that the first row, the only one findEvent reads, is the latest
     * event of that name.
     */
    private static final String SELECT_EVENT_BY_NAME = "SELECT ID FROM ORCHEVENTS WHERE PROCESSID = ? AND NAME = ? ORDER BY ID DESC";

    public String getLocalizedMessage(String errorResourceId, Exception e, Object[] replaceableParms) {
        return getLocalizedMessage(Collections.singletonList(errorResourceId), e, replaceableParms);
    }

    /**
     * The key is the error code of the exception, else its message; a key no bundle of the list
     * holds answers with the key and its arguments.
     */
    public String getLocalizedMessage(List errorResourceIds, Exception e, Object[] replaceableParms) {
        // An OIMServiceException or SuperException supplies its error code as the key; any other
        // exception, or one whose code is null, falls back to getMessage(). For example, a
        // SuperException with a null code is looked up by its message text.
        String key = null;
        if (e instanceof OIMServiceException) {
            key = ((OIMServiceException) e).getErrorCode();
        } else if (e instanceof SuperException) {
            key = ((SuperException) e).getErrorCode();
        }
        if (key == null) {
            key = e.getMessage();
        }
        // The bundles are built anew on each call for the caller's resolved locale and tried in
        // list order; the first one holding the key formats it.
        Locale locale = ContextManager.getResolvedLocale();
        for (Object name : errorResourceIds) {
            SuperResourceBundle bundle = new SuperResourceBundle((String) name, locale, null);
            if (bundle.containsKey(key)) {
                return bundle.getString(key, replaceableParms);
            }
        }
        return LRB.DEFAULT.getString(key, replaceableParms);
    }

    public void registerPlugin(byte[] plugin) throws PlatformServiceAccessDeniedException, PluginException, IOException {
        PluginFramework.getPluginManager().registerPlugin(plugin);
    }

    /**
     * @return by plugin id: the plugin id, its version and its status.
     */
    public Hashtable registerPluginAndReturnStatus(byte[] plugin)
            throws PlatformServiceAccessDeniedException, PluginException, IOException {
        // The same bytes are parsed here to learn each plugin's id and version, because only the
        // keys of the manager's table are used. A plugin the manager did not report is left out;
        // if the archive holds plugins A and B and only A is stored, the result has A alone.
        List<Plugin> plugins = new PluginReader().readPlugins(plugin);
        Hashtable<String, String[]> stored = PluginFramework.getPluginManager().registerPluginAndReturnStatus(plugin);
        Hashtable<String, String[]> status = new Hashtable<String, String[]>();
        for (Plugin p : plugins) {
            if (stored.containsKey(p.getPluginID())) {
                status.put(p.getPluginID(), new String[] { p.getPluginID(), p.getVersion(), STATUS_REGISTERED });
            }
        }
        return status;
    }

    public void unRegisterPlugin(String classname) throws PlatformServiceAccessDeniedException, PluginException {
        PluginFramework.getPluginManager().deRegisterPlugin(classname);
    }

    public void unRegisterPlugin(String name, String version) throws PlatformServiceAccessDeniedException, PluginException {
        PluginFramework.getPluginManager().deRegisterPlugin(name, version);
    }

    /**
     * @return by plugin id: the plugin id and its status, for each plugin removed.
     */
    public Hashtable unRegisterPluginAndReturnStatus(String name)
            throws PlatformServiceAccessDeniedException, PluginException {
        Hashtable<String, String[]> status = new Hashtable<String, String[]>();
        // Only the ids are kept; the values of the manager's table are dropped.
        for (String id : PluginFramework.getPluginManager().deRegisterPluginAndReturnStatus(name).keySet()) {
            status.put(id, new String[] { id, STATUS_UNREGISTERED });
        }
        return status;
    }

    /**
     * @param pattern the locale of the bundle ("" or null for the base bundle).
     */
    public Properties LoadResourceBundleFromDB(String baseName, String pattern) throws Exception {
        // A bundle or locale with no rows gives empty Properties rather than an error.
        Properties properties = new Properties();
        try (Connection connection = Platform.getOperationalDS().getConnection();
                PreparedStatement stmt = connection.prepareStatement(SELECT_BUNDLE)) {
            stmt.setString(1, baseName);
            stmt.setString(2, locale(pattern));
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    properties.setProperty(rs.getString(1), rs.getString(2));
                }
            }
        }
        return properties;
    }

    /**
     * Replaces the entries kept for the bundle and locale by those of the properties.
     */
    public void LoadResourceBundleToDB(Properties prop, String baseName, String pattern) throws Exception {
        try (Connection connection = Platform.getOperationalDS().getConnection()) {
            // The delete and all inserts commit together. On an SQLException the old entries are
            // restored and the exception goes to the caller.
            connection.setAutoCommit(false);
            try {
                try (PreparedStatement stmt = connection.prepareStatement(DELETE_BUNDLE)) {
                    stmt.setString(1, baseName);
                    stmt.setString(2, locale(pattern));
                    stmt.executeUpdate();
                }
                try (PreparedStatement stmt = connection.prepareStatement(INSERT_BUNDLE)) {
                    // Keys and values are written through String.valueOf. An empty Properties
                    // leaves the bundle with no entries.
                    for (Map.Entry<Object, Object> entry : prop.entrySet()) {
                        stmt.setString(1, baseName);
                        stmt.setString(2, locale(pattern));
                        stmt.setString(3, String.valueOf(entry.getKey()));
                        stmt.setString(4, String.valueOf(entry.getValue()));
                        stmt.executeUpdate();
                    }
                }
                connection.commit();
            } catch (SQLException e) {
                connection.rollback();
                throw e;
            }
        }
    }

    /**
     * Maps null to "", so null and "" both address the base bundle.
     */
    private static String locale(String pattern) {
        return (pattern == null) ? "" : pattern;
    }

    /**
     * Removes the completed orchestrations recorded in ORCHCLEANUP (their processes, events and
     * failed events), batch by batch, each batch in its own transaction.
     *
     * @param batchSize number of orchestrations removed in one batch.
     * @param deleteJustOneBatch stop after the first batch; else go on until none is left.
     */
    public void CleanupOrchestrationData(long batchSize, boolean deleteJustOneBatch) throws OrchDataCleanupException {
        try (Connection connection = Platform.getOperationalDS().getConnection()) {
            connection.setAutoCommit(false);
            int deleted = 0;
            List<Long> groups;
            // Each pass selects up to batchSize of the lowest group ids, deletes them and commits.
            // With 250 groups and a batchSize of 100, the passes remove 100, 100 and 50; a fourth
            // pass finds none and stops, so deleted ends at 250. With deleteJustOneBatch the loop
            // stops after the first pass.
            do {
                groups = new ArrayList<Long>();
                try (PreparedStatement stmt = connection.prepareStatement(SELECT_GROUPS)) {
                    // Bound to ROWNUM. A batchSize of zero or less selects no group, so the loop
                    // ends after one empty pass.
                    stmt.setLong(1, batchSize);
                    try (ResultSet rs = stmt.executeQuery()) {
                        while (rs.next()) {
                            groups.add(rs.getLong(1));
                        }
                    }
                }
                try {
                    for (Long group : groups) {
                        for (String sql : DELETE_GROUP) {
                            try (PreparedStatement stmt = connection.prepareStatement(sql)) {
                                stmt.setLong(1, group);
                                stmt.executeUpdate();
                            }
                        }
                    }
                    // The commit is made per batch: a failure rolls back only the current batch,
                    // and batches already committed stay deleted.
                    connection.commit();
                } catch (SQLException e) {
                    connection.rollback();
                    throw e;
                }
                // Counts groups selected, which is the number of orchestrations removed in this
                // pass.
                deleted += groups.size();
            } while (!deleteJustOneBatch && !groups.isEmpty());
            LOGGER.log(Level.FINE, "IAM-1070053", deleted);
        } catch (SQLException e) {
            // Any SQLException, including one from getConnection or a rollback, reaches the caller
            // as OrchDataCleanupException.
            throw new OrchDataCleanupException(e.getMessage(), e);
        }
    }

    public void setEventResult(long processKey, long eventKey, EventResult result)
            throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException {
        Platform.getService(OrchestrationEngine.class).setEventResult(processKey, eventKey, result);
    }

    /**
     * @param stage the name of the process' event the result is for.
     */
    public void setEventResult(long processKey, String stage, EventResult result)
            throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException {
        // The stage name is resolved to an event id with its own connection before the engine is
        // called. An unknown name fails before anything is set.
        Platform.getService(OrchestrationEngine.class).setEventResult(processKey, findEvent(processKey, stage), result);
    }

    public void setEventResult(long processKey, String stage, EventFailedException failure)
            throws PlatformServiceAccessDeniedException, ProcessNotInPrePostStageException {
        // Takes the same path as the EventResult overload, but hands the engine the failure
        // instead of a result.
        Platform.getService(OrchestrationEngine.class).setEventResult(processKey, findEvent(processKey, stage), failure);
    }

    /** The id of the latest event of that name of the process. */
    private static long findEvent(long processKey, String eventName) throws ProcessNotInPrePostStageException {
        // Both a database error and a missing event end in ProcessNotInPrePostStageException with
        // 0 as its second argument. A missing event gets a message formatted with the event name,
        // and a database error keeps the SQLException's message.
        try (Connection connection = Platform.getOperationalDS().getConnection();
                PreparedStatement stmt = connection.prepareStatement(SELECT_EVENT_BY_NAME)) {
            stmt.setLong(1, processKey);
            stmt.setString(2, eventName);
            try (ResultSet rs = stmt.executeQuery()) {
                // Only the first row is read, which is the highest id because of the query's
                // ordering.
                if (rs.next()) {
                    return rs.getLong(1);
                }
            }
        } catch (SQLException e) {
            throw new ProcessNotInPrePostStageException(processKey, 0, e.getMessage(), e);
        }
        throw new ProcessNotInPrePostStageException(processKey, 0,
                oracle.iam.platform.kernel.resources.LRB.DEFAULT.getString("IAM-0080022", eventName));
    }

    public boolean isSSOEnabled() {
        SSOConfig sso = Platform.getConfiguration().getSSOConfig();
        // A configuration without an SSO section counts as SSO disabled.
        return sso != null && sso.isSsoEnabled();
    }
}

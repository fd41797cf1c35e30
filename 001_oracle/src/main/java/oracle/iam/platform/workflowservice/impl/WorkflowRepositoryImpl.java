/*
 * Saves and loads workflow definitions over JDBC, taking one connection from the operational data
 * source per call and closing it in finally. Saving is an upsert: an existing row gets only its
 * task list updated, and a full row is inserted only when no row matched. Loading maps the ten
 * selected columns back into a definition, the first nine through the array constructor and
 * ENABLED as 1 for true. Any SQLException becomes an IAMWorkflowException carrying the definition
 * name.
 */
package oracle.iam.platform.workflowservice.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.workflowservice.api.WorkflowRepository;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * Keeps the workflow definitions in the WF_DEFINITION table, one row per definition, keyed by its
 * name (DEFINITIONID).
 */
public class WorkflowRepositoryImpl implements WorkflowRepository {

    private static final String SELECT =
        "SELECT DEFINITIONID, CATEGORY, PROVIDERTYPE, SERVICENAME, DOMAINNAME, VERSION, PAYLOADID, OPERATIONID, LISTOFTASKS, ENABLED"
        + " FROM WF_DEFINITION WHERE DEFINITIONID = ?";

    private static final String UPDATE_TASKS = "UPDATE WF_DEFINITION SET LISTOFTASKS = ? WHERE DEFINITIONID = ?";

    private static final String INSERT =
        "INSERT INTO WF_DEFINITION (DEFINITIONID, CATEGORY, PROVIDERTYPE, SERVICENAME, DOMAINNAME, VERSION, PAYLOADID, OPERATIONID, LISTOFTASKS, ENABLED)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * When the row exists only LISTOFTASKS changes; category, service, version and the enabled
     * flag are written only on first insert, so changing them here on an existing definition has
     * no effect.
     */
    public void updateHumanTaskURI(WorkflowDefinition definition) throws IAMWorkflowException {
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            PreparedStatement update = connection.prepareStatement(UPDATE_TASKS);
            int updated;
            try {
                update.setString(1, definition.getListOfTasks());
                update.setString(2, definition.getName());
                updated = update.executeUpdate();
            } finally {
                update.close();
            }
            // Zero rows updated means no definition has this name yet, so a new name takes the
            // insert path.
            if (updated == 0) {
                PreparedStatement insert = connection.prepareStatement(INSERT);
                try {
                    insert.setString(1, definition.getName());
                    insert.setString(2, definition.getCategory());
                    insert.setString(3, definition.getProviderType());
                    insert.setString(4, definition.getServiceName());
                    insert.setString(5, definition.getDomainName());
                    insert.setString(6, definition.getVersion());
                    insert.setString(7, definition.getPayLoadID());
                    insert.setString(8, definition.getOperationID());
                    insert.setString(9, definition.getListOfTasks());
                    // ENABLED is stored as 1 or 0; reading compares with 1, so any other stored
                    // value reads as disabled.
                    insert.setInt(10, definition.isEnabled() ? 1 : 0);
                    insert.executeUpdate();
                } finally {
                    insert.close();
                }
            }
        } catch (SQLException e) {
            throw new IAMWorkflowException(definition.getName(), e);
        } finally {
            close(connection);
        }
    }

    public WorkflowDefinition getWorkflowDefinition(String name) throws IAMWorkflowException {
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            PreparedStatement select = connection.prepareStatement(SELECT);
            try {
                select.setString(1, name);
                ResultSet rs = select.executeQuery();
                // An unknown name gives null rather than an exception; WorkflowServiceImpl turns
                // that null into an error.
                if (!rs.next()) {
                    return null;
                }
                // The SELECT column order matches the order the array constructor expects, so
                // reordering the column list needs the same change here.
                WorkflowDefinition definition = new WorkflowDefinition(new String[] {
                    rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
                    rs.getString(6), rs.getString(7), rs.getString(8), rs.getString(9) });
                definition.setEnabled(rs.getInt(10) == 1);
                return definition;
            } finally {
                select.close();
            }
        } catch (SQLException e) {
            throw new IAMWorkflowException(name, e);
        } finally {
            close(connection);
        }
    }

    private static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                // A close failure is only logged at FINE, so it does not replace the result or an
                // exception already thrown.
                oracle.iam.platform.workflowservice.__.LOGGER.log(java.util.logging.Level.FINE, e.getMessage(), e);
            }
        }
    }
}

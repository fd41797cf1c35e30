package oracle.iam.platformservice.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.workflowservice.__;
import oracle.iam.platform.workflowservice.api.WorkflowProvider;
import oracle.iam.platform.workflowservice.api.WorkflowRepository;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.platform.workflowservice.impl.WorkflowRepositoryImpl;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

/**
 * Registers, lists, enables and disables the workflow definitions of the platform's workflow
 * service (table WF_DEFINITION, one row per definition named "domain/composite!version"). A
 * definition is read and stored through the workflow repository and found through the workflow
 * service; only listing and switching a definition on or off are done here.
 */
public class WorkflowRegistrationServiceImpl implements WorkflowRegistrationService {

    private static final String SELECT_NAMES = "SELECT DEFINITIONID FROM WF_DEFINITION ORDER BY DEFINITIONID";

    private static final String UPDATE_ENABLED = "UPDATE WF_DEFINITION SET ENABLED = ? WHERE DEFINITIONID = ?";

    private final WorkflowRepository repository = new WorkflowRepositoryImpl();

    private final WorkflowProvider provider = new BPELProvider();

    /**
     * Registers the definition and maps it to the human tasks its composite has on the workflow
     * engine: the tasks the engine names ("composite/task", comma separated) are stored as the
     * definition's list of tasks; when the engine knows none, the given list is kept.
     *
     * @throws IAMWorkflowException if a definition of that name is registered already or the
     * engine or database cannot be reached.
     */
    public void registerWorkFlowDefinition(WorkflowDefinition definition) throws IAMWorkflowException {
        if (repository.getWorkflowDefinition(definition.getName()) != null) {
            throw new IAMWorkflowException(definition.getName());
        }
        String tasks = provider.getAllHumanTasksForComposite(definition.getName());
        // An empty answer from the engine counts as none, so the given list of tasks is kept.
        if (tasks != null && tasks.length() > 0) {
            definition.setListOfTasks(tasks);
        }
        repository.updateHumanTaskURI(definition);
    }

    /**
     * @return true if the definition was enabled and is now disabled, false if it was disabled
     * already.
     * @throws IAMWorkflowException if no definition of that name is registered.
     */
    public boolean disableWorkflowDefinition(String name) throws IAMWorkflowException {
        WorkflowDefinition definition = getWorkflowService().getWorkflowDefinition(name);
        // An already disabled definition is left unwritten.
        if (!definition.isEnabled()) {
            return false;
        }
        setEnabled(name, false);
        return true;
    }

    public List<WorkflowDefinition> getAllWorkflowDefinitions() {
        try {
            // With no name and no version, every registered definition matches.
            return getDefinitions(null, null);
        } catch (IAMWorkflowException e) {
            // Wrapped because this method declares no checked exception.
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * @throws IAMWorkflowException if no definition of that name is registered.
     */
    public void enableWorkFlowDefinition(String name) throws IAMWorkflowException {
        getWorkflowService().getWorkflowDefinition(name);
        setEnabled(name, true);
    }

    /**
     * Stores the definition as given.
     *
     * @throws IAMWorkflowException if a definition of that name is registered already.
     */
    public void registerWFDefinitionNoMapping(WorkflowDefinition definition) throws IAMWorkflowException {
        if (repository.getWorkflowDefinition(definition.getName()) != null) {
            throw new IAMWorkflowException(definition.getName());
        }
        repository.updateHumanTaskURI(definition);
    }

    /**
     * The definitions of the composite of the given name and version, matched against the parts
     * of the definition name "domain/name!version".
     */
    public List<WorkflowDefinition> getWorkflowDefinitions(String name, String version) throws IAMWorkflowException {
        return getDefinitions(name, version);
    }

    private List<WorkflowDefinition> getDefinitions(String name, String version) throws IAMWorkflowException {
        List<String> ids = new ArrayList<String>();
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            PreparedStatement select = connection.prepareStatement(SELECT_NAMES);
            try {
                ResultSet rs = select.executeQuery();
                while (rs.next()) {
                    ids.add(rs.getString(1));
                }
            } finally {
                select.close();
            }
        } catch (SQLException e) {
            throw new IAMWorkflowException(e);
        } finally {
            // close logs a failure instead of throwing, so it cannot replace the query's exception
            // or hide its result.
            close(connection);
        }
        List<WorkflowDefinition> definitions = new ArrayList<WorkflowDefinition>();
        for (String id : ids) {
            // Ids are split on the last '!' and then the last '/'. For example,
            // "default/Approval!1.0" gives the composite "Approval" and the version "1.0". An id
            // without '!' is matched only when no version is asked for, and an id without '/'
            // keeps its whole composite part.
            int bang = id.lastIndexOf('!');
            String composite = bang < 0 ? id : id.substring(0, bang);
            composite = composite.substring(composite.lastIndexOf('/') + 1);
            if ((name == null || name.equals(composite))
                && (version == null || (bang >= 0 && version.equals(id.substring(bang + 1))))) {
                WorkflowDefinition definition = repository.getWorkflowDefinition(id);
                // Ids the repository returns no definition for are left out of the list.
                if (definition != null) {
                    definitions.add(definition);
                }
            }
        }
        return definitions;
    }

    private static void setEnabled(String name, boolean enabled) throws IAMWorkflowException {
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            PreparedStatement update = connection.prepareStatement(UPDATE_ENABLED);
            try {
                // ENABLED is stored as 1 or 0.
                update.setInt(1, enabled ? 1 : 0);
                update.setString(2, name);
                update.executeUpdate();
            } finally {
                update.close();
            }
        } catch (SQLException e) {
            throw new IAMWorkflowException(name, e);
        } finally {
            close(connection);
        }
    }

    private static WorkflowService getWorkflowService() {
        return Platform.getService(WorkflowService.class);
    }

    private static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                __.LOGGER.log(Level.FINE, e.getMessage(), e);
            }
        }
    }
}

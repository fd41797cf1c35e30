/* Stand-in for the human workflow services' client (outside code no registry serves), answered by
 * this JVM's stand-in process engine: logins go through the JNDI factory and URL of the client's
 * settings; task views are kept for the life of the JVM; task definitions are those of the
 * composites deployed on the engine. */
package oracle.bpel.services.workflow.client;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants.CONNECTION_PROPERTY;
import oracle.bpel.services.workflow.metadata.ITaskMetadataService;
import oracle.bpel.services.workflow.metadata.taskattributes.model.TaskAttribute;
import oracle.bpel.services.workflow.metadata.taskdefinition.model.TaskDefinition;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.repos.Column;
import oracle.bpel.services.workflow.user.IUserMetadataService;
import oracle.bpel.services.workflow.user.model.UserViewDetail;
import oracle.bpel.services.workflow.user.model.UserViewList;
import oracle.bpel.services.workflow.user.model.ViewSummaryType;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

import com.collaxa.cube.engine.CubeDeployment;
import com.collaxa.cube.engine.CubeEngine;

/**
 * One object serves as the client and as its query, user metadata and task metadata services, so
 * each getter returns itself. A login opens and closes a naming context built from the settings'
 * factory and URL with the user's name and password, and later calls accept any context of its own
 * login type. Task views sit in one static map shared by every client and locked on that map; a
 * new view gets a random id, and an update must name a stored one. A task definition id must equal
 * a deployment's composite DN, a slash and a task key.
 */
class WorkflowServiceClient implements IWorkflowServiceClient, ITaskQueryService, IUserMetadataService, ITaskMetadataService {

    private static final String STANDARD_VIEW = "STANDARD_VIEW";
    private static final Map<String, UserViewDetail> VIEWS = new LinkedHashMap<String, UserViewDetail>();

    private final Map<CONNECTION_PROPERTY, String> properties;

    /** A user logged in through the query service. */
    private static final class WorkflowContext implements IWorkflowContext {
        private final String user;

        WorkflowContext(String user) {
            this.user = user;
        }

        public String getUser() {
            return user;
        }
    }

    WorkflowServiceClient(Map<CONNECTION_PROPERTY, String> properties) {
        this.properties = properties;
    }

    public ITaskQueryService getTaskQueryService() {
        return this;
    }

    public IUserMetadataService getUserMetadataService() {
        return this;
    }

    public ITaskMetadataService getTaskMetadataService() {
        return this;
    }

    /** Logs the user in to the server of the client's settings. */
    public IWorkflowContext authenticate(String user, char[] password, String identityContext) throws WorkflowException {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, properties.get(CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY));
        env.put(Context.PROVIDER_URL, properties.get(CONNECTION_PROPERTY.EJB_PROVIDER_URL));
        env.put(Context.SECURITY_PRINCIPAL, user);
        env.put(Context.SECURITY_CREDENTIALS, new String(password));
        try {
            new InitialContext(env).close();
        } catch (NamingException e) {
            throw new WorkflowException("Login of " + user + " failed: " + e.getMessage(), e);
        }
        return new WorkflowContext(user);
    }

    public UserViewList getStandardTaskViewList(IWorkflowContext context) throws WorkflowException {
        loggedIn(context);
        UserViewList list = new UserViewList();
        synchronized (VIEWS) {
            for (UserViewDetail view : VIEWS.values()) {
                if (STANDARD_VIEW.equals(view.getViewType())) {
                    ViewSummaryType summary = new ViewSummaryType();
                    summary.setId(view.getViewId());
                    summary.setName(view.getName());
                    list.getView().add(summary);
                }
            }
        }
        return list;
    }

    public UserViewDetail getUserTaskViewDetails(IWorkflowContext context, String viewId) throws WorkflowException {
        loggedIn(context);
        synchronized (VIEWS) {
            UserViewDetail view = VIEWS.get(viewId);
            if (view == null) {
                throw new WorkflowException("No task view " + viewId);
            }
            return view;
        }
    }

    public void createUserTaskView(IWorkflowContext context, UserViewDetail view) throws WorkflowException {
        loggedIn(context);
        view.setViewId(UUID.randomUUID().toString());
        synchronized (VIEWS) {
            VIEWS.put(view.getViewId(), view);
        }
    }

    public void updateUserTaskView(IWorkflowContext context, UserViewDetail view) throws WorkflowException {
        loggedIn(context);
        synchronized (VIEWS) {
            if (view.getViewId() == null || !VIEWS.containsKey(view.getViewId())) {
                throw new WorkflowException("No task view " + view.getViewId() + " to update");
            }
            VIEWS.put(view.getViewId(), view);
        }
    }

    public List<TaskAttribute> getTaskAttributes(IWorkflowContext context) throws WorkflowException {
        loggedIn(context);
        List<TaskAttribute> attributes = new ArrayList<TaskAttribute>();
        for (String name : Column.getColumnNames()) {
            TaskAttribute attribute = new TaskAttribute();
            attribute.setAttributeColumn(name);
            attributes.add(attribute);
        }
        return attributes;
    }

    public TaskDefinition getTaskDefinitionById(IWorkflowContext context, String taskDefinitionId) throws WorkflowException {
        loggedIn(context);
        for (CubeDeployment deployment : CubeEngine.getEngine().getDeployments()) {
            for (Map.Entry<String, String> task : deployment.getTaskDefinitions().entrySet()) {
                if (taskDefinitionId.equals(deployment.getCompositeDN() + "/" + task.getKey())) {
                    TaskDefinition definition = new TaskDefinition();
                    definition.setTargetNamespace(task.getValue());
                    return definition;
                }
            }
        }
        throw new WorkflowException("No task definition " + taskDefinitionId);
    }

    private static void loggedIn(IWorkflowContext context) throws WorkflowException {
        if (!(context instanceof WorkflowContext)) {
            throw new WorkflowException("The request needs a workflow context from a login");
        }
    }
}

/* Stand-in for the human workflow task service (outside code no registry serves), answered by the
 * stand-in process engine: initiateTask (called by processes through their task service partner
 * link) creates a task and answers with it and its task id; the changes of a task (reassigned,
 * escalated, delegated, completed with an outcome, expired) go back to the process that created
 * it as onTaskAssigned, onTaskUpdated and onTaskCompleted callbacks. A task given an expiration
 * expires by itself when it passes, unless it ended before. */
package oracle.bpel.services.workflow.task;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.bpel.services.workflow.WorkflowException;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.util.DOMUtil;

public class TaskService implements CubeEngine.PartnerHandler {

    public static final String TASK_SERVICE_NS = "http://xmlns.oracle.com/bpel/workflow/taskService";
    public static final String TASK_NS = "http://xmlns.oracle.com/bpel/workflow/task";
    private static final String COMMON_NS = "http://xmlns.oracle.com/bpel/workflow/common";

    /** The port type processes call the service on. */
    public static final QName PORT_TYPE = new QName(TASK_SERVICE_NS, "TaskService");
    /** The port type the service calls processes back on. */
    public static final QName CALLBACK_PORT_TYPE = new QName(TASK_SERVICE_NS, "TaskServiceCallback");

    public static final String ASSIGNED = "ASSIGNED";
    public static final String COMPLETED = "COMPLETED";
    public static final String EXPIRED = "EXPIRED";

    private static final Logger LOGGER = Logger.getLogger(TaskService.class.getName());

    /** Expires tasks when their expiration passes. */
    private static final ScheduledExecutorService EXPIRY = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "task-expiry");
        thread.setDaemon(true);
        return thread;
    });

    private final CubeEngine engine;
    private final Map<String, Element> tasks = new LinkedHashMap<String, Element>();

    public TaskService(CubeEngine engine) {
        this.engine = engine;
    }

    public Map<String, Element> invoke(String address, String operation, Map<String, Element> input) throws WorkflowException {
        return invoke(operation, input, null);
    }

    /** Serves an operation for a process whose task definition gives its tasks the expiration (null: none). */
    public Map<String, Element> invoke(String operation, Map<String, Element> input, Duration expiration)
        throws WorkflowException {
        if (!"initiateTask".equals(operation)) {
            throw new WorkflowException("The task service has no operation " + operation);
        }
        return Collections.singletonMap("payload", initiateTask(input.get("payload"), expiration));
    }

    /**
     * Creates an assigned task from the task of an initiateTask request; a task id given in its
     * system attributes is kept.
     *
     * @param expiration how long after its creation the task expires, or null when it does not
     * @return the initiateTaskResponse with the task and the workflow context
     */
    public synchronized Element initiateTask(Element request, Duration expiration) throws WorkflowException {
        Element given = request == null ? null : DOMUtil.child(request, TASK_NS, "task");
        if (given == null) {
            throw new WorkflowException("initiateTask needs a task");
        }
        Element task = DOMUtil.copy(given);
        Element givenId = DOMUtil.child(systemAttributes(task), TASK_NS, "taskId");
        String taskId = givenId == null ? UUID.randomUUID().toString() : givenId.getTextContent();
        setSystemAttribute(task, "taskId", taskId);
        setSystemAttribute(task, "state", ASSIGNED);
        OffsetDateTime created = OffsetDateTime.now();
        setSystemAttribute(task, "createdDate", created.toString());
        tasks.put(taskId, task);
        if (expiration != null) {
            setSystemAttribute(task, "expirationDate", created.plus(expiration).toString());
            EXPIRY.schedule(() -> expireWhenOpen(taskId), expiration.toMillis(), TimeUnit.MILLISECONDS);
        }

        Element response = DOMUtil.parse("<initiateTaskResponse xmlns=\"" + TASK_SERVICE_NS + "\"/>");
        Document doc = response.getOwnerDocument();
        response.appendChild(doc.importNode(task, true));
        response.appendChild(doc.createElementNS(COMMON_NS, "workflowContext"));
        return response;
    }

    /** A copy of the task, or null when there is none of that id. */
    public synchronized Element getTask(String taskId) {
        Element task = tasks.get(taskId);
        return task == null ? null : DOMUtil.copy(task);
    }

    /** Assigns the task to another user; the process hears onTaskAssigned. */
    public void reassignTask(String taskId, String user) throws WorkflowException {
        Element message;
        synchronized (this) {
            Element task = openTask(taskId);
            setAssignee(task, user);
            message = wrap("taskAssignedMessage", task);
        }
        callback("onTaskAssigned", message);
    }

    /** Escalates the task to a user; the process hears onTaskUpdated with the substate ESCALATED. */
    public void escalateTask(String taskId, String user) throws WorkflowException {
        Element message;
        synchronized (this) {
            Element task = openTask(taskId);
            setAssignee(task, user);
            setSystemAttribute(task, "substate", "ESCALATED");
            message = wrap("taskUpdatedMessage", task);
        }
        callback("onTaskUpdated", message);
    }

    /**
     * Delegates the task to a user, keeping the assignee it had as the original one; the process
     * hears onTaskUpdated with the substate DELEGATED.
     */
    public void delegateTask(String taskId, String user) throws WorkflowException {
        Element message;
        synchronized (this) {
            Element task = openTask(taskId);
            setSystemAttribute(task, "originalAssigneeUser", assignee(task));
            setAssignee(task, user);
            setSystemAttribute(task, "substate", "DELEGATED");
            message = wrap("taskUpdatedMessage", task);
        }
        callback("onTaskUpdated", message);
    }

    /** Completes the task with an outcome; the process hears onTaskCompleted. */
    public void updateTaskOutcome(String taskId, String user, String outcome) throws WorkflowException {
        Element message;
        synchronized (this) {
            Element task = openTask(taskId);
            setSystemAttribute(task, "outcome", outcome);
            setSystemAttribute(task, "updatedBy", user);
            setSystemAttribute(task, "state", COMPLETED);
            message = DOMUtil.copy(task);
        }
        callback("onTaskCompleted", message);
    }

    /** Ends the task as expired, as its expiration does; the process hears onTaskCompleted. */
    public void expireTask(String taskId) throws WorkflowException {
        Element message;
        synchronized (this) {
            Element task = openTask(taskId);
            setSystemAttribute(task, "state", EXPIRED);
            message = DOMUtil.copy(task);
        }
        callback("onTaskCompleted", message);
    }

    /** Expires the task whose expiration passed, unless it ended before. */
    private void expireWhenOpen(String taskId) {
        synchronized (this) {
            if (!ASSIGNED.equals(state(tasks.get(taskId)))) {
                return;
            }
        }
        try {
            expireTask(taskId);
        } catch (WorkflowException e) {
            LOGGER.log(Level.WARNING, "Task " + taskId + " did not expire", e);
        }
    }

    private Element openTask(String taskId) throws WorkflowException {
        Element task = tasks.get(taskId);
        if (task == null) {
            throw new WorkflowException("No task " + taskId);
        }
        String state = state(task);
        if (!ASSIGNED.equals(state)) {
            throw new WorkflowException("Task " + taskId + " is " + state);
        }
        return task;
    }

    /** Calls the process back outside the service's lock, as the process may call the service meanwhile. */
    private void callback(String operation, Element payload) throws WorkflowException {
        try {
            engine.deliver(CALLBACK_PORT_TYPE, operation, Collections.singletonMap("payload", payload));
        } catch (CubeException e) {
            throw new WorkflowException(operation + " failed in the process: " + e.getMessage(), e);
        }
    }

    private static String state(Element task) {
        return systemAttributes(task).getElementsByTagNameNS(TASK_NS, "state").item(0).getTextContent();
    }

    /** A callback payload of the task service's namespace holding a copy of the task. */
    private static Element wrap(String name, Element task) {
        Element message = DOMUtil.parse("<" + name + " xmlns=\"" + TASK_SERVICE_NS + "\"/>");
        message.appendChild(message.getOwnerDocument().importNode(task, true));
        return message;
    }

    private static String assignee(Element task) {
        Element users = DOMUtil.child(systemAttributes(task), TASK_NS, "assigneeUsers");
        Element id = users == null ? null : DOMUtil.child(users, TASK_NS, "id");
        return id == null ? "" : id.getTextContent();
    }

    private static void setAssignee(Element task, String user) {
        Element users = DOMUtil.child(systemAttributes(task), TASK_NS, "assigneeUsers");
        if (users == null) {
            users = (Element) systemAttributes(task).appendChild(task.getOwnerDocument().createElementNS(TASK_NS, "assigneeUsers"));
        }
        Element id = DOMUtil.child(users, TASK_NS, "id");
        if (id == null) {
            id = (Element) users.appendChild(task.getOwnerDocument().createElementNS(TASK_NS, "id"));
        }
        id.setTextContent(user);
    }

    private static void setSystemAttribute(Element task, String name, String value) {
        Element attributes = systemAttributes(task);
        Element attribute = DOMUtil.child(attributes, TASK_NS, name);
        if (attribute == null) {
            attribute = (Element) attributes.appendChild(task.getOwnerDocument().createElementNS(TASK_NS, name));
        }
        attribute.setTextContent(value);
    }

    private static Element systemAttributes(Element task) {
        Element attributes = DOMUtil.child(task, TASK_NS, "systemAttributes");
        if (attributes == null) {
            attributes = (Element) task.appendChild(task.getOwnerDocument().createElementNS(TASK_NS, "systemAttributes"));
        }
        return attributes;
    }
}

/*
 * Implements the workflow provider over the BPEL engine by two channels: composite lookups and
 * message posting go through a management Locator built from the platform's BPEL configuration,
 * while task updates, expiry and title reads go to the task service from CubeEngine.getEngine().
 * Each method that uses a locator creates its own and closes it in a finally block, logging rather
 * than throwing close failures. Failures are rethrown as IAMWorkflowException carrying the
 * composite name or task id as the message.
 */
package oracle.iam.platform.workflowservice.impl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.naming.Context;
import javax.xml.parsers.DocumentBuilderFactory;

import com.collaxa.cube.engine.CubeEngine;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.task.TaskService;
import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.NormalizedMessageImpl;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.config.BPELConfig;
import oracle.iam.platform.workflowservice.api.WorkflowProvider;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.soa.management.facade.Component;
import oracle.soa.management.facade.Locator;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.util.ComponentFilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Workflow provider of the BPEL process engine: workflows are composites deployed on the engine,
 * reached through the engine's server as configured for BPEL; human tasks are those of the
 * engine's task service.
 */
public class BPELProvider implements WorkflowProvider {

    /**
     * Message property holding the same conversation id that initiate returns.
     */
    private static final String CONVERSATION_ID = "tracking.conversationId";

    public String initiate(String payload, String compositeName, String serviceName, String operationName,
            String payloadID) throws IAMWorkflowException {
        Locator locator = null;
        try {
            DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
            // The payload is encoded as UTF-8 and parsed into a DOM; a payload that is not
            // well-formed XML fails here and reaches the caller wrapped with the composite name.
            Document doc = factory.newDocumentBuilder().parse(
                new ByteArrayInputStream(payload.getBytes(StandardCharsets.UTF_8)));
            NormalizedMessage message = new NormalizedMessageImpl();
            message.getPayload().put(payloadID, doc.getDocumentElement());
            // The id is generated here rather than by the engine and set on the message, so the
            // posted instance carries the id that is returned.
            String conversationId = UUID.randomUUID().toString();
            message.getProperties().put(CONVERSATION_ID, conversationId);
            locator = createLocator();
            // Any exception from locating the composite or service, or from posting, is caught
            // below and wrapped.
            locator.lookupComposite(compositeName).getService(serviceName).post(operationName, message);
            return conversationId;
        } catch (Exception e) {
            throw new IAMWorkflowException(compositeName, e);
        } finally {
            // The locator is still null if parsing or createLocator failed; close skips null.
            close(locator);
        }
    }

    public void updateTask(String taskId, String user, String outcome) throws IAMWorkflowException {
        try {
            // Only WorkflowException is wrapped; runtime exceptions from the task service pass
            // through unchanged.
            getTaskService().updateTaskOutcome(taskId, user, outcome);
        } catch (WorkflowException e) {
            throw new IAMWorkflowException(taskId, e);
        }
    }

    /**
     * Ends the task as the engine ends a task that is no longer wanted: expired.
     */
    public void close(String taskId) throws IAMWorkflowException {
        try {
            getTaskService().expireTask(taskId);
        } catch (WorkflowException e) {
            throw new IAMWorkflowException(taskId, e);
        }
    }

    public String getTaskTitle(String taskId) throws IAMWorkflowException {
        Element task = getTaskService().getTask(taskId);
        // A null task means no task of that id; unlike getTaskTitles, this is an error.
        if (task == null) {
            throw new IAMWorkflowException(taskId);
        }
        return Tasks.getTitle(task);
    }

    public Map<String, String> getTaskTitles(List<String> taskIds) throws IAMWorkflowException {
        Map<String, String> titles = new LinkedHashMap<String, String>();
        TaskService taskService = getTaskService();
        for (String taskId : taskIds) {
            Element task = taskService.getTask(taskId);
            // Unknown ids are skipped, so the map can be smaller than the list; the LinkedHashMap
            // keeps input order, and a repeated id keeps one entry.
            if (task != null) {
                titles.put(taskId, Tasks.getTitle(task));
            }
        }
        return titles;
    }

    /**
     * @return the human tasks of the composite, as "composite/task" ids, comma separated.
     */
    public String getAllHumanTasksForComposite(String compositeName) throws IAMWorkflowException {
        Locator locator = null;
        try {
            locator = createLocator();
            ComponentFilter filter = new ComponentFilter();
            filter.setEngineType("workflow");
            filter.setCompositeDN(compositeName);
            StringBuilder tasks = new StringBuilder();
            for (Component component : locator.getComponents(filter)) {
                if (tasks.length() > 0) {
                    tasks.append(',');
                }
                // Each entry is composite DN, slash, component name, e.g.
                // domain/composite!version/ApprovalTask; with no components the result is an empty
                // string.
                tasks.append(component.getCompositeDN()).append('/').append(component.getName());
            }
            return tasks.toString();
        } catch (Exception e) {
            throw new IAMWorkflowException(compositeName, e);
        } finally {
            close(locator);
        }
    }

    static TaskService getTaskService() {
        return CubeEngine.getEngine().getTaskService();
    }

    private static Locator createLocator() throws Exception {
        BPELConfig config = Platform.getConfiguration().getBPELConfig();
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, config.getFactory());
        env.put(Context.PROVIDER_URL, config.getRmiUrl());
        env.put(Context.SECURITY_PRINCIPAL, config.getUserName());
        String password = config.getPassword();
        // Credentials are set only when a password is configured; a Hashtable rejects null values,
        // so putting a null password would throw.
        if (password != null) {
            env.put(Context.SECURITY_CREDENTIALS, password);
        }
        return LocatorFactory.createLocator(env);
    }

    private static void close(Locator locator) {
        if (locator != null) {
            try {
                locator.close();
            } catch (Exception e) {
                // Close failures are logged at FINE and swallowed, so they never replace the
                // method's result or an exception already thrown from its try block.
                oracle.iam.platform.workflowservice.__.LOGGER.log(java.util.logging.Level.FINE, e.getMessage(), e);
            }
        }
    }
}

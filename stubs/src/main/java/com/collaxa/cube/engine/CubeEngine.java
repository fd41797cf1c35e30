/* Stand-in for the process engine (outside code no registry serves): deploys compiled processes
 * (loaded by class name), starts instances with a message, hands the partner calls of instances
 * to the handlers registered for the partners' port types (the human task service is built in),
 * and brings callback messages to the instance they correlate with. A composite that is not
 * deployed runs as a plain approval process: its message's request (RequestID) gets an approval
 * task for the approver, and the task's completion calls the application's approval callback
 * (approvalCompleted with the instance's conversation id, the request id and the task's outcome). */
package com.collaxa.cube.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.bpel.services.workflow.task.TaskService;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.util.DOMUtil;

public class CubeEngine {

    /** A partner service that instances call through a partner link. */
    public interface PartnerHandler {

        /**
         * @param address the endpoint address assigned to the partner link, or null
         * @return the parts of the reply by name, or null for a one-way operation
         */
        Map<String, Element> invoke(String address, String operation, Map<String, Element> input) throws Exception;
    }

    private static final CubeEngine ENGINE = new CubeEngine();

    /** The port type of the application's callback that plain approval processes call. */
    public static final QName APPROVAL_CALLBACK_PORT_TYPE = new QName("http://ws.request.iam.oracle/", "ApprovalCallback");

    private final Map<String, CubeDeployment> deployments = new LinkedHashMap<String, CubeDeployment>();
    private final Map<QName, PartnerHandler> handlers = new HashMap<QName, PartnerHandler>();
    private final Map<String, CubeInstance> instances = new LinkedHashMap<String, CubeInstance>();
    private final TaskService taskService;
    private final Map<String, String[]> approvals = new HashMap<String, String[]>();
    private long lastInstanceId;

    public CubeEngine() {
        taskService = new TaskService(this);
        handlers.put(TaskService.PORT_TYPE, taskService);
    }

    /** The engine of this JVM. */
    public static CubeEngine getEngine() {
        return ENGINE;
    }

    /**
     * Deploys a composite: loads its process class by name and builds the process's maps.
     *
     * @param preferences the process's preferences (ora:getPreference)
     */
    public synchronized CubeDeployment deploy(String compositeDN, String processClassName, Map<String, String> preferences)
        throws CubeException {
        BaseCubeProcess process;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            process = (BaseCubeProcess) Class.forName(processClassName, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new CubeException("Cannot load process class " + processClassName, e);
        }
        CubeDeployment deployment = new CubeDeployment(compositeDN, process, preferences);
        process.load(deployment);
        deployments.put(compositeDN, deployment);
        return deployment;
    }

    public synchronized CubeDeployment getDeployment(String compositeDN) {
        return deployments.get(compositeDN);
    }

    public synchronized Collection<CubeDeployment> getDeployments() {
        return new ArrayList<CubeDeployment>(deployments.values());
    }

    /** Registers the partner that serves a port type; calls to it from any instance go there. */
    public synchronized void registerHandler(QName portType, PartnerHandler handler) {
        handlers.put(portType, handler);
    }

    /** The instances started on the engine, open and ended, in the order they started. */
    public synchronized Collection<CubeInstance> getInstances() {
        return new ArrayList<CubeInstance>(instances.values());
    }

    public TaskService getTaskService() {
        return taskService;
    }

    /**
     * Starts an instance of a deployed composite with a message to one of its services.
     *
     * @param conversationId the conversation the instance belongs to, or null for a new one
     */
    public synchronized CubeInstance post(String compositeDN, String serviceName, String operation,
                                          Map<String, Element> parts, String conversationId) throws CubeException {
        CubeDeployment deployment = deployments.get(compositeDN);
        if (deployment == null) {
            throw new CubeException("Composite " + compositeDN + " is not deployed");
        }
        for (InitiationInfo info : deployment.getProcess().getInitiationInfos()) {
            if (info.getPartnerLinkName().equals(serviceName) && info.getOperationName().equals(operation)) {
                String id = String.valueOf(++lastInstanceId);
                CubeInstance instance = new CubeInstance(this, deployment, deployment.getProcess().getMethod(operation), id,
                                                         conversationId == null ? UUID.randomUUID().toString() : conversationId);
                instances.put(id, instance);
                instance.start(new CubeMessage(info.getPortType(), operation, parts));
                return instance;
            }
        }
        throw new CubeException("Operation " + operation + " of service " + serviceName + " starts no process of " + compositeDN);
    }

    /**
     * Starts a plain approval process: a task assigned to the approver, titled with the request
     * that the message's payload names (its RequestID); the task's id is the instance's
     * conversation id.
     */
    public synchronized void startApproval(String compositeDN, Map<String, Element> parts, String conversationId,
                                             String approver) throws CubeException {
        String requestId = null;
        for (Element payload : parts.values()) {
            NodeList ids = payload.getElementsByTagNameNS("*", "RequestID");
            if (ids.getLength() > 0) {
                requestId = ids.item(0).getTextContent();
            }
        }
        if (requestId == null) {
            throw new CubeException("The message to " + compositeDN + " names no request");
        }
        Element request = DOMUtil.parse("<initiateTask xmlns=\"" + TaskService.TASK_SERVICE_NS + "\"><task xmlns=\""
            + TaskService.TASK_NS + "\"><title/><systemAttributes><taskId/><assigneeUsers><id/></assigneeUsers></systemAttributes>"
            + "</task></initiateTask>");
        request.getElementsByTagNameNS(TaskService.TASK_NS, "title").item(0).setTextContent(compositeDN + " " + requestId);
        request.getElementsByTagNameNS(TaskService.TASK_NS, "id").item(0).setTextContent(approver);
        String taskId = conversationId == null ? UUID.randomUUID().toString() : conversationId;
        request.getElementsByTagNameNS(TaskService.TASK_NS, "taskId").item(0).setTextContent(taskId);
        try {
            taskService.initiateTask(request, null);
            approvals.put(taskId, new String[] { taskId, requestId });
        } catch (Exception e) {
            throw new CubeException("The approval task of " + compositeDN + " was not created", e);
        }
    }

    /**
     * Brings a callback message to the open instance it correlates with; a completed task of a
     * plain approval process goes to the application's approval callback.
     *
     * @return false when no instance takes it
     */
    public synchronized boolean deliver(QName portType, String operation, Map<String, Element> parts) throws CubeException {
        if (TaskService.CALLBACK_PORT_TYPE.equals(portType) && "onTaskCompleted".equals(operation)) {
            Element task = parts.get("payload");
            String[] approval = approvals.remove(task.getElementsByTagNameNS(TaskService.TASK_NS, "taskId").item(0).getTextContent());
            if (approval != null) {
                NodeList outcome = task.getElementsByTagNameNS(TaskService.TASK_NS, "outcome");
                Element call = DOMUtil.parse("<approvalCompleted xmlns=\"" + APPROVAL_CALLBACK_PORT_TYPE.getNamespaceURI()
                    + "\"><arg0/><arg1/><arg2/></approvalCompleted>");
                call.getElementsByTagNameNS("*", "arg0").item(0).setTextContent(approval[0]);
                call.getElementsByTagNameNS("*", "arg1").item(0).setTextContent(approval[1]);
                call.getElementsByTagNameNS("*", "arg2").item(0).setTextContent(outcome.getLength() == 0 ? ""
                    : outcome.item(0).getTextContent());
                PartnerHandler handler = handlers.get(APPROVAL_CALLBACK_PORT_TYPE);
                if (handler == null) {
                    throw new CubeException("No partner serves port type " + APPROVAL_CALLBACK_PORT_TYPE);
                }
                try {
                    handler.invoke(null, "approvalCompleted", Collections.singletonMap("payload", call));
                } catch (Exception e) {
                    throw new CubeException("approvalCompleted failed in the application: " + e.getMessage(), e);
                }
                return true;
            }
        }
        CubeMessage message = new CubeMessage(portType, operation, parts);
        for (CubeInstance instance : new ArrayList<CubeInstance>(instances.values())) {
            if (instance.isOpen() && instance.correlates(message)) {
                instance.post(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the partner of a partner link of a deployment's instance; the handler registered for
     * the partner role's port type answers. A human task component's link (COMPONENT.TaskService_n)
     * initiates tasks with the expiration of the component's task definition.
     */
    Map<String, Element> call(CubeDeployment deployment, CXPartnerLink link, String operation, Map<String, Element> input)
        throws Exception {
        QName portType = link.getPartnerRole().getPortType();
        PartnerHandler handler;
        synchronized (this) {
            handler = handlers.get(portType);
        }
        if (handler == null) {
            throw new CubeException("No partner serves port type " + portType + " of partner link " + link.getName());
        }
        if (handler == taskService) {
            String component = link.getName().substring(0, Math.max(0, link.getName().indexOf('.')));
            return taskService.invoke(operation, input, deployment.getTaskExpiration(component));
        }
        return handler.invoke(link.getPartnerRole().getAddress(), operation, input);
    }
}

/* Stand-in for the process engine (outside code no registry serves): deploys compiled processes
 * (loaded by class name), starts instances with a message, hands the partner calls of instances
 * to the handlers registered for the partners' port types (the human task service is built in),
 * and brings callback messages to the instance they correlate with. */
package com.collaxa.cube.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import oracle.bpel.services.workflow.task.TaskService;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;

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

    private final Map<String, CubeDeployment> deployments = new LinkedHashMap<String, CubeDeployment>();
    private final Map<QName, PartnerHandler> handlers = new HashMap<QName, PartnerHandler>();
    private final Map<String, CubeInstance> instances = new LinkedHashMap<String, CubeInstance>();
    private final TaskService taskService;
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
     * Brings a callback message to the open instance it correlates with.
     *
     * @return false when no instance takes it
     */
    public synchronized boolean deliver(QName portType, String operation, Map<String, Element> parts) throws CubeException {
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

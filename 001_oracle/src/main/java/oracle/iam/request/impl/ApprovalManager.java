/*
 * Decides whether a request needs approval and, if so, starts it. A methodology class, named by a
 * constant or by the request model, is loaded by reflection and asked for an approval process name
 * from a map of variables. A null name means no approval is needed, and both initiate methods then
 * return false. Otherwise startApproval initiates a BPEL instance with an XML payload, records a
 * Pending approval, and registers the workflow instance in a transaction. Only after that does the
 * request move to its approval stage.
 */
package oracle.iam.request.impl;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platform.workflowservice.vo.WorkflowInstance;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.Parameter;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.payload.ObjectDetails;
import oracle.iam.request.payload.OtherDetails;
import oracle.iam.request.payload.Process;
import oracle.iam.request.payload.UserDetails;
import oracle.iam.request.plugins.RequestPayloadFieldGenerator;
import oracle.iam.request.repository.ApprovalRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.ApprovalConstants;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStage;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * Starts the approvals of requests: the approval methodology names the approval process (a
 * workflow composite) of the request, which is then started with the request payload and
 * recorded as a pending approval of the request.
 */
public class ApprovalManager {

    /**
     * Status given to every newly recorded approval. The next two constants are the stage labels
     * that tell request-level approvals from operation-level ones.
     */
    private static final String APPROVAL_PENDING = "Pending";
    private static final String REQUEST_LEVEL = "Request Level";
    private static final String OPERATION_LEVEL = "Operation Level";

    /**
     * Eager singleton; the class holds only constants, so one instance serves every caller.
     */
    private static final ApprovalManager INSTANCE = new ApprovalManager();

    private ApprovalManager() {
    }

    public static ApprovalManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the request-level approval of the request (by the request approval policies).
     * Returns false when no approval is needed (auto approval).
     */
    public boolean initiateRequestLevelApproval(Request request) throws RequestServiceException {
        // At request level the map carries only the request key, so the methodology must derive
        // everything else from that key.
        HashMap<String, String> variables = new HashMap<String, String>();
        variables.put(ApprovalMethodology.PARAM_NAME_REQUEST_KEY, String.valueOf(request.getRequestKey()));
        String process = getApprovalProcess(ApprovalConstants.REQUEST_BASED_METHODOLOGY, variables);
        // A null process means auto approval, so the request stage is left untouched.
        if (process == null) {
            return false;
        }
        // The stage changes only after startApproval returns; if starting the workflow throws, the
        // request stays in its current stage.
        startApproval(request, process, REQUEST_LEVEL);
        RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(),
                                                  RequestStage.STAGE_OBTAIN_REQ_APPROVAL);
        return true;
    }

    /**
     * Starts the operation-level approval of the request by the approval methodology of its model,
     * given the model's methodology parameters. Returns false when the model has no approval or
     * no approval is needed.
     */
    public boolean initiateOperationLevelApproval(Request request, RequestModel model) throws RequestServiceException {
        // A model without an approval block or a methodology class skips approval without loading
        // any class.
        if (model.getApproval() == null || model.getApproval().getMethodology() == null) {
            return false;
        }
        HashMap<String, String> variables = new HashMap<String, String>();
        if (model.getApproval().getMethodologyParams() != null) {
            // Model parameters go in first, and a later parameter with a duplicate name overwrites
            // an earlier one. For example, parameters {a→x} with request key 42 give {a→x,
            // request-key name→"42"}.
            for (Parameter parameter : model.getApproval().getMethodologyParams().getParameter()) {
                variables.put(parameter.getName(), parameter.getExpression());
            }
        }
        // Put last, so a model parameter that reuses the request key name is always overwritten.
        variables.put(ApprovalMethodology.PARAM_NAME_REQUEST_KEY, String.valueOf(request.getRequestKey()));
        String process = getApprovalProcess(model.getApproval().getMethodology(), variables);
        if (process == null) {
            return false;
        }
        startApproval(request, process, OPERATION_LEVEL);
        RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(),
                                                  RequestStage.STAGE_OBTAIN_OP_APPROVAL);
        return true;
    }

    private String getApprovalProcess(String methodologyClass, HashMap<String, String> variables)
        throws RequestServiceException {
        try {
            // The class needs an accessible no-argument constructor and must implement
            // ApprovalMethodology. A fresh instance is made on each call, so no instance is shared
            // between calls.
            ApprovalMethodology methodology =
                (ApprovalMethodology)Class.forName(methodologyClass).getDeclaredConstructor().newInstance();
            return methodology.getApprovalProcess(variables);
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            Serializable[] params = { methodologyClass };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
            throw new RequestServiceException("IAM-2050014", LRB.DEFAULT.getString("IAM-2050014", params), params, e);
        }
    }

    /**
     * Starts the workflow of the approval process with the request payload and records the
     * started instance as a pending approval of the request.
     */
    private void startApproval(final Request request, String compositeName, final String stage)
        throws RequestServiceException {
        final String instanceId;
        try {
            // If no definition is found for the composite, the next line throws
            // NullPointerException, which is wrapped as IAM-2050015.
            WorkflowDefinition definition = Platform.getService(WorkflowService.class).getWorkflowDefinition(compositeName);
            // getPayload runs inside this try, so failures in generator plugins or in JAXB
            // marshalling are also reported as IAM-2050015.
            instanceId = new BPELProvider().initiate(getPayload(request), compositeName, definition.getServiceName(),
                                                     definition.getOperationID(), definition.getPayLoadID());
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            Serializable[] params = { request.getRequestID(), compositeName };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050015", params);
            throw new RequestServiceException("IAM-2050015", LRB.DEFAULT.getString("IAM-2050015", params), params, e);
        }
        // The approval record is built only after the workflow has started, so a failed start
        // leaves no Pending approval for the request.
        ApprovalData approval = new ApprovalData();
        approval.setApprovalInstanceID(instanceId);
        approval.setStatus(APPROVAL_PENDING);
        approval.setStage(stage);
        approval.setRequestKey(request.getRequestKey().longValue());
        ApprovalRepository.getInstance().createApprovalData(approval, request.getRequestKey().longValue());
        // The workflow instance is registered in a transaction of its own, run by the transaction
        // manager after the approval record is created.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.execute(new OIMTransactionCallbackWithoutResult() {
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                // registerNewObject marks the instance for insert, and commit writes it within the
                // manager's transaction.
                UnitOfWork unit = Platform.getToplinkSession().acquireUnitOfWork();
                WorkflowInstance instance = new WorkflowInstance();
                instance.setInstanceID(instanceId);
                unit.registerNewObject(instance);
                unit.commit();
            }
        });
    }

    /**
     * The payload the approval process starts with: the request, its model and target, with the
     * fields the payload field generator plugins add.
     */
    private String getPayload(Request request) throws Exception {
        Process process = new Process();
        process.setRequestID(request.getRequestID());
        process.setRequestModel(request.getRequestModelName());
        // Only the first target entity's type is used; a null or empty list gives "". For example,
        // targets of types Role then User give "Role".
        process.setRequestTarget(request.getTargetEntities() != null && !request.getTargetEntities().isEmpty() ?
                                 request.getTargetEntities().get(0).getEntityType() : "");
        // Empty objects and an empty url are set because JAXB leaves out null elements. This way
        // the payload always has these elements, even when they are empty.
        process.setRequesterDetails(new UserDetails());
        process.setBeneficiaryDetails(new UserDetails());
        process.setObjectDetails(new ObjectDetails());
        process.setUrl("");
        process.setOtherDetails(new OtherDetails());
        PluginRegistry registry = PluginFramework.getPluginRegistry();
        // A null result means no generators are registered. All generators share one RequestData
        // wrapper and fill the same Process in list order, so a later one can overwrite fields set
        // by an earlier one.
        List<Plugin> generators = registry.getPlugins(RequestPayloadFieldGenerator.class.getName());
        if (generators != null) {
            RequestData requestData = new RequestData(request);
            for (Plugin plugin : generators) {
                ((RequestPayloadFieldGenerator)registry.getPluginInstance(plugin)).populateAdditionalPayloadFields(requestData,
                                                                                                                   process);
            }
        }
        StringWriter writer = new StringWriter();
        // A new JAXBContext is built for every payload; the returned XML text is what initiate
        // receives.
        Marshaller marshaller = JAXBContext.newInstance(Process.class).createMarshaller();
        marshaller.marshal(process, writer);
        return writer.toString();
    }
}

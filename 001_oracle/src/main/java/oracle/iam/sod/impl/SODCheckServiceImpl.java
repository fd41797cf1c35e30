package oracle.iam.sod.impl;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import Thor.API.Operations.tcProvisioningOperationsIntf;

import oracle.iam.grc.sod.SoDInvocationRuntimeEngine;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.OAACGConfig;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.sod.api.SODCheckService;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.util.sodUtil;
import oracle.iam.sod.resources.LRB;

/**
 * The SoD checks of requests: the request's application instance names the SoD topology (the
 * TopologyName of its IT resource), whose IdM system, SoD engine and source data store the SIL
 * runs the check with. A synchronous engine answers at once and the results go on the request; an
 * asynchronous one gives tracking ids, kept on the request until the results job reads them.
 */
public class SODCheckServiceImpl implements SODCheckService {

    /** The IdM data of a request given to the data transformation. */
    static final String REQUEST_ID = "RequestID";
    /**
     * idmData puts the entity attributes into the same map after these keys, so an attribute with
     * one of these names replaces the value.
     */
    static final String BENEFICIARY_KEY = "BeneficiaryKey";
    static final String ENTITY_TYPE = "EntityType";
    static final String ENTITY_KEY = "EntityKey";

    /**
     * Whether SoD checks are on: the sodEnabled of the SoD settings of the server's configuration.
     */
    public boolean isSODCheckEnabled() {
        OAACGConfig config = Platform.getConfiguration().getOAACGConfig();
        // When there are no SoD settings at all, checks count as off.
        return config != null && config.isSodEnabled();
    }

    /**
     * Whether the request is checked: it exists and its application instance names a topology
     * that the SoD configuration knows.
     */
    public boolean isSODCheckApplicableForRequest(String RequestKey) {
        try {
            // Only whether this throws matters. An unknown request, a missing TopologyName or a
            // topology the SoD configuration lacks all give false, logged at FINE.
            SoDInvocationRuntimeEngine.getIdsFromTopology(sodUtil.getTopologyName(request(RequestKey)));
            return true;
        } catch (Exception e) {
            __.LOGGER.log(Level.FINE, "IAM-4040009", new Object[] { RequestKey, e.getMessage() });
            return false;
        }
    }

    /**
     * Runs the SoD check of the request in its topology; with the results of a synchronous engine
     * on the request, its orchestration goes on. A failure leaves the request "completed with
     * error", which the resubmit job takes up again.
     */
    public void initiateSODCheck(String RequestKey) {
        Request request;
        try {
            // An unknown request is the caller's error. It is thrown rather than recorded, since
            // there is no request to mark.
            request = request(RequestKey);
        } catch (RequestServiceException e) {
            __.LOGGER.log(Level.SEVERE, "IAM-4040002", new Object[] { e });
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        try {
            SILTopology topology = SoDInvocationRuntimeEngine.getIdsFromTopology(sodUtil.getTopologyName(request));
            long idm = topology.getIdmId();
            long sod = topology.getSodId();
            SoDAnalysisInput[] inputs =
                SoDInvocationRuntimeEngine.getDataTransformationInput(idmData(request), idm, sod, topology.getSDSId(), null);
            // A synchronous engine gives results now, and they resume the orchestration. An
            // asynchronous one gives only references, and the request waits in the pending stage.
            if (SoDInvocationRuntimeEngine.isSynch(sod, null)) {
                SoDAnalysisResult[] results =
                    SoDInvocationRuntimeEngine.executeSynchronousSoDSimulation(inputs, idm, sod, null, false);
                sodUtil.updateRequestWithSODResults(request, results);
            } else {
                AsynchAnalysisReference[] references =
                    SoDInvocationRuntimeEngine.executeAsynchronousSoDSimulation(inputs, idm, sod, null, false);
                StringBuilder trackingIds = new StringBuilder();
                for (AsynchAnalysisReference reference : references) {
                    // Ids are joined by commas without spaces, e.g. references 101 and 102 give
                    // "101,102".
                    if (trackingIds.length() > 0) {
                        trackingIds.append(',');
                    }
                    trackingIds.append(reference.getReferenceId());
                }
                updateRequest(request, RequestStage.STAGE_SOD_CHECK_RESULT_PENDING, trackingIds.toString());
            }
            __.LOGGER.log(Level.INFO, "IAM-4040008");
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-4040018", new Object[] { e.getMessage(), e });
            try {
                // With null tracking ids, a tracking id stored earlier is left as it is.
                updateRequest(request, RequestStage.STAGE_SOD_CHECK_COMPLETE_WITH_ERROR, null);
            } catch (SODRequestException e1) {
                // If this update fails too, the request keeps its previous stage, and the error is
                // only logged.
                __.LOGGER.log(Level.SEVERE, "IAM-4040022", new Object[] { e1.getMessage(), e1 });
            }
        }
    }

    /**
     * Keeps the callback string of the workflow that waits for the SoD check of the process task
     * (replacing one kept before).
     */
    public void putBPELCallbackStringToDB(String processKey, String taskKey, String callbackString) throws SQLException {
        Connection connection = Platform.getOperationalDS().getConnection();
        try {
            // There is at most one row per process and task key. A second call for the same pair
            // replaces the string and its creation time.
            PreparedStatement statement = connection.prepareStatement("MERGE INTO SOD_BPEL_CALLBACK (SOD_PROCESS_KEY,"
                + " SOD_TASK_KEY, SOD_CALLBACK_STRING, SOD_CALLBACK_CREATE) KEY (SOD_PROCESS_KEY, SOD_TASK_KEY) VALUES (?, ?, ?, ?)");
            try {
                statement.setString(1, processKey);
                statement.setString(2, taskKey);
                statement.setString(3, callbackString);
                statement.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
                statement.executeUpdate();
            } finally {
                statement.close();
            }
        } finally {
            connection.close();
        }
    }

    /**
     * Calls the waiting workflow back: the SoD checker task of the process runs again, now with
     * the SoD results at hand, and the callback kept for it is used up. The callback string given
     * must be the one kept for the task, when one is kept.
     */
    public void callbackBPEL(String processKey, String taskKey, String callbackString, String callbackFunction) {
        __.LOGGER.log(Level.INFO, "IAM-4040007", new Object[] { processKey, taskKey, callbackFunction });
        tcProvisioningOperationsIntf provisioningService = null;
        try {
            String kept = callbackString(processKey, taskKey);
            // The strings are compared only when both exist. A pair with no kept row, or a null
            // string given, lets the retry go ahead.
            if (kept != null && callbackString != null && !kept.equals(callbackString)) {
                throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-4040059", processKey, taskKey));
            }
            provisioningService = Platform.getService(tcProvisioningOperationsIntf.class);
            // taskKey must be a decimal long. A NumberFormatException is a RuntimeException and is
            // rethrown unchanged.
            provisioningService.retryTask(Long.parseLong(taskKey));
            // The row is removed only after the retry succeeded. A failed retry leaves the
            // callback for a later call.
            removeCallback(processKey, taskKey);
        } catch (RuntimeException e) {
            // Runtime exceptions such as a mismatch or a bad task key pass through as they are.
            // Only checked ones such as SQLException are logged and wrapped.
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-4040044", new Object[] { e.getMessage(), e });
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            // The handle is null when the failure came before the service was obtained.
            if (provisioningService != null) {
                provisioningService.close();
            }
        }
    }

    /**
     * The SoD check result of the request (Passed, or the violated policies); while there is none,
     * the status of its SoD check.
     */
    public String getResultForSynchronousSoDCheck(String requestKey) {
        Request request;
        try {
            request = request(requestKey);
        } catch (RequestServiceException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        String status = null;
        // A non-null result anywhere ends the search at once. A status found in a later entity
        // overwrites an earlier one. The method returns null when neither is set.
        for (Beneficiary beneficiary : request.getBeneficiaries()) {
            for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                    if (attribute.getValue() == null) {
                        continue;
                    }
                    if (RequestConstants.SODCHECK_RESULT.equalsIgnoreCase(attribute.getName())) {
                        return attribute.getValue().toString();
                    }
                    if (RequestConstants.SODCHECK_STATUS.equalsIgnoreCase(attribute.getName())) {
                        status = attribute.getValue().toString();
                    }
                }
            }
        }
        return status;
    }

    /**
     * The request of the id, or of the key when there is no request of that id.
     */
    private static Request request(String requestId) throws RequestServiceException {
        RequestRepository repository = RequestRepository.getInstance();
        try {
            return repository.getRequest(requestId);
        } catch (RequestServiceException e) {
            // The method falls back to the key only for an id of digits alone, e.g. "1234". For
            // null, an empty id or other text, the first failure is rethrown. More than 19 digits
            // overflow long and throw NumberFormatException.
            if (requestId == null || !requestId.matches("\\d+")) {
                throw e;
            }
            return repository.getRequest(Long.parseLong(requestId));
        }
    }

    /**
     * The IdM data of the request for the SoD check: the request, the first beneficiary and target
     * entity, and the data of that entity by attribute name.
     */
    private static HashMap<String, Serializable> idmData(Request request) {
        HashMap<String, Serializable> data = new HashMap<String, Serializable>();
        data.put(REQUEST_ID, request.getRequestID());
        // Only the first beneficiary and target entity are sent. An empty list throws
        // IndexOutOfBoundsException.
        Beneficiary beneficiary = request.getBeneficiaries().get(0);
        RequestBeneficiaryEntity entity = beneficiary.getTargetEntities().get(0);
        data.put(BENEFICIARY_KEY, beneficiary.getBeneficiaryKey());
        data.put(ENTITY_TYPE, entity.getEntityType());
        data.put(ENTITY_KEY, entity.getEntityKey());
        for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
            // Null values are left out of the map, so the map has no entry for them.
            if (attribute.getValue() != null) {
                data.put(attribute.getName(), attribute.getValue());
            }
        }
        return data;
    }

    /**
     * Sets the SoD check status (and the tracking ids, when given) of the request and moves it to
     * that stage.
     */
    private static void updateRequest(Request request, String status, String trackingIds) throws SODRequestException {
        List<RequestBeneficiaryEntityAttribute> attributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
        attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_STATUS, status,
                                                             RequestBeneficiaryEntityAttribute.TYPE.String));
        attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_TIMESTAMP, new Date(),
                                                             RequestBeneficiaryEntityAttribute.TYPE.Date));
        // Without tracking ids, the tracking id already stored is not touched.
        if (trackingIds != null) {
            attributes.add(new RequestBeneficiaryEntityAttribute(RequestConstants.SODCHECK_TRACKING_ID, trackingIds,
                                                                 RequestBeneficiaryEntityAttribute.TYPE.String));
        }
        try {
            // The status attributes are written before the stage changes. A failure in either
            // becomes a SODRequestException.
            RequestEngine.getfeatureEngine().updateRequestBeneficiaryData(request.getRequestKey(), attributes);
            RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(), status);
        } catch (RequestServiceException e) {
            throw new SODRequestException(e.getMessage(), e);
        }
    }

    /**
     * The callback string kept for the pair, or null when none is kept.
     */
    private static String callbackString(String processKey, String taskKey) throws SQLException {
        Connection connection = Platform.getOperationalDS().getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement(
                "SELECT SOD_CALLBACK_STRING FROM SOD_BPEL_CALLBACK WHERE SOD_PROCESS_KEY = ? AND SOD_TASK_KEY = ?");
            try {
                statement.setString(1, processKey);
                statement.setString(2, taskKey);
                ResultSet resultSet = statement.executeQuery();
                return resultSet.next() ? resultSet.getString(1) : null;
            } finally {
                statement.close();
            }
        } finally {
            connection.close();
        }
    }

    /**
     * Deleting a pair that has no row is not an error.
     */
    private static void removeCallback(String processKey, String taskKey) throws SQLException {
        Connection connection = Platform.getOperationalDS().getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement(
                "DELETE FROM SOD_BPEL_CALLBACK WHERE SOD_PROCESS_KEY = ? AND SOD_TASK_KEY = ?");
            try {
                statement.setString(1, processKey);
                statement.setString(2, taskKey);
                statement.executeUpdate();
            } finally {
                statement.close();
            }
        } finally {
            connection.close();
        }
    }
}

package oracle.iam.api.impl;

import java.io.Serializable;
import java.util.List;

import oracle.iam.api.OIMService;
import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.Platform;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.impl.RequestOperations;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.vo.OperationResult;

/**
 * The operation API over the request service. With the REQUEST or ANY intent the data is submitted
 * as a request (which is carried out at once when it needs no approval and is due): the result
 * names the request and its stage. With DIRECT the data is checked as a request's would be and its
 * model's operation is carried out without a request: the result names the entity acted on, with
 * the status COMPLETED.
 */
public class OIMServiceImpl implements OIMService {

    public static final String COMPLETED = "COMPLETED";

    public OperationResult doOperation(RequestData profileData, Intent intent) throws OIMServiceException {
        // Null data is rejected before any service is looked up.
        if (profileData == null) {
            throw new OIMServiceException("IAM-4070001", "IAM-4070001", (Serializable[])null);
        }
        RequestService requestService = Platform.getService(RequestService.class);
        OperationResult result = new OperationResult();
        try {
            // Every intent other than DIRECT, null included, submits a request. Validation comes
            // first so bad data fails before the operation runs.
            if (intent == Intent.DIRECT) {
                requestService.validateRequestData(profileData);
                RequestRepository repository = RequestRepository.getInstance();
                // The model comes from the first beneficiary's first target entity, or else from
                // the first request-level target entity.
                String modelName = RequestUtil.getInstance().getRequestType(entityType(profileData), operation(profileData));
                BasicRequest request = new BasicRequest(profileData);
                request.setRequestModelName(modelName);
                result.setEntityId(RequestOperations.execute(request, repository.getRequestModel(modelName)));
                result.setOperationStatus(COMPLETED);
            } else {
                String requestId = requestService.submitRequest(profileData);
                Request request = RequestRepository.getInstance().getRequest(requestId);
                result.setRequestID(requestId);
                // The stage is read just after submission, so it may already show the request
                // carried out.
                result.setOperationStatus(RequestRepository.getInstance().getRequestStageNameFromKey(request.getRequestStage()));
            }
        } catch (OIMServiceException e) {
            throw e;
        } catch (Exception e) {
            OIMServiceException failure = new OIMServiceException(e.getMessage(), e);
            failure.copyErrorInfo(e);
            throw failure;
        }
        return result;
    }

    private static String entityType(RequestData data) {
        RequestBeneficiaryEntity entity = firstBeneficiaryEntity(data);
        // With no beneficiary entity and no target entities this throws, and the caller's catch
        // reports it as an OIMServiceException.
        return entity != null ? entity.getEntityType() : data.getTargetEntities().get(0).getEntityType();
    }

    private static String operation(RequestData data) {
        RequestBeneficiaryEntity entity = firstBeneficiaryEntity(data);
        return entity != null ? entity.getOperation() : data.getTargetEntities().get(0).getOperation();
    }

    private static RequestBeneficiaryEntity firstBeneficiaryEntity(RequestData data) {
        List<Beneficiary> beneficiaries = data.getBeneficiaries();
        if (beneficiaries == null || beneficiaries.isEmpty()) {
            return null;
        }
        List<RequestBeneficiaryEntity> entities = beneficiaries.get(0).getTargetEntities();
        return entities == null || entities.isEmpty() ? null : entities.get(0);
    }
}

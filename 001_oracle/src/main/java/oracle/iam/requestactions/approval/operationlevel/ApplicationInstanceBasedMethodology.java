/*
 * Builds operation-level approval data for requests keyed by application instance. The shared base
 * class resolves the policies, and this subclass adds target-entity data for create requests.
 */
package oracle.iam.requestactions.approval.operationlevel;

import java.util.Map;
import java.util.logging.Level;

import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

public class ApplicationInstanceBasedMethodology extends CommonAppInstanceEntilementBasedMethodology {
  /**
   * Name of the methodology variable whose value is the OGNL expression that is evaluated to get
   * the application instance key.
   */
  private static String APP_INSTANCE_KEY_PARAM = "ApplicationInstanceKey";

  public ApplicationInstanceBasedMethodology() {
    super(APP_INSTANCE_KEY_PARAM);
  }

  @Override
  protected void setApprovalEvaluationMetadata(Map<String, String> methodologyVariables)
    throws ApprovalServiceException {
    try {
      // Must run first, because it stores the app instance name read below and sets
      // targetEntityKey.
      super.setApprovalEvaluationMetadata(methodologyVariables);

      if (model.isCreateRequest()) {
        RequestDataSet reqDataSet =
          reqRepository.getRequestDataSet(requestModelname, approvalData.getAppInstanceData().get("AppInstanceName"));

        RequestBeneficiaryEntity resourceEntity = null;

        // Any exception thrown while walking these lists is caught here. Only the first target
        // entity of the first beneficiary is ever used.
        try {
          resourceEntity =
              approvalData.getRequestData().getBeneficiaries().get(0).getTargetEntities().get(0);
        } catch (Exception ex) {
          // no target entity available; new data is set without one
        }
        approvalData.setTargetEntityNewData(resourceEntity, reqDataSet);
      }
    } catch (RequestServiceException rsex) {
      Object[] params = { "request model", "Operation Level" };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050507", params);
    }
  }
}

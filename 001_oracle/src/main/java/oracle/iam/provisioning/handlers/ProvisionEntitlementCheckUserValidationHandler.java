/*
 * Rejects an orchestration whose beneficiary user fails the check done by
 * DOBProvisioningUtil.checkUserExists. The single-orchestration validate reads BeneficiaryKey from
 * the parameters and runs that check. Any failure, including a missing user, is raised as a
 * ValidationFailedException tied to the process ID. The bulk variant performs no checks.
 */
package oracle.iam.provisioning.handlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;
import oracle.iam.provisioning.spi.__;
import oracle.iam.provisioning.util.ProvisioningUtil;

public class ProvisionEntitlementCheckUserValidationHandler
  implements ValidationHandler
{
  List<String> status;

  public void initialize(HashMap<String, String> params)
  {
  }

  public void validate(long processId, long eventId, Orchestration prcOrchestration)
    throws ValidationException, ValidationFailedException
  {
    String METHOD_NAME = "validate";

    __.LOGGER.entering(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), prcOrchestration });

    checkUserExists(processId, eventId, prcOrchestration);

    __.LOGGER.exiting(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), prcOrchestration });
  }

  /**
   * Bulk orchestrations pass without any check.
   */
  public void validate(long processId, long eventId, BulkOrchestration prcOrchestration)
    throws ValidationException, ValidationFailedException
  {
  }

  private void checkUserExists(long processId, long eventId, Orchestration orchestration)
  {
    String METHOD_NAME = "checkUserExists";
    __.LOGGER.entering(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });

    Serializable[] params = null;
    String userId = "";
    HashMap orchParameters = orchestration.getParameters();
    try
    {
      // A non-String BeneficiaryKey fails the cast and is reported as IAM-4060000. A missing key
      // leaves userId null and goes on to the existence check.
      userId = (String)orchParameters.get("BeneficiaryKey");
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName(), userId, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060000", params);
      throw ProvisioningUtil.createValidationFailedException("IAM-4060000", null, processId, e, params);
    }

    try
    {
      boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, true);

      // When the user is missing, the login is looked up to build a readable IAM-4060025 message.
      if (!isUserExist) {
        String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
        Serializable[] input = { getClass().getName() + "/" + METHOD_NAME, userName };

        __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060025", input);

        String errorMessage = LRB.DEFAULT.getString("IAM-4060025", input);

        // This exception is thrown inside the try, so the catch below wraps it. It reaches the
        // caller as IAM-4060024 with UserNotFoundException as the cause.
        throw new UserNotFoundException("IAM_4060025", errorMessage, input);
      }
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060024", params);
      throw ProvisioningUtil.createValidationFailedException("IAM-4060024", null, processId, e, params);
    }

    __.LOGGER.exiting(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });
  }
}

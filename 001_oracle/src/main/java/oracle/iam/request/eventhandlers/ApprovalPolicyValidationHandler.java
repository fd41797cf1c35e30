/*
 * Validation handler that rejects a single orchestration when the shared approval policy manager
 * judges its parameter map invalid, while bulk orchestrations and initialization parameters are
 * left unexamined.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.ApprovalPolicyManager;

public class ApprovalPolicyValidationHandler
implements ValidationHandler
{
  public void validate(long processId, long eventId, Orchestration orchestration)
    throws ValidationException, ValidationFailedException
  {
    // The whole parameter map goes to the singleton manager, and the exception carries no message
    // or error code, so callers learn only that validation failed.
    if (!ApprovalPolicyManager.getInstance().isValid(orchestration.getParameters())) {
      throw new ValidationFailedException();
    }
  }

  public void validate(long processId, long eventId, BulkOrchestration orchestration) throws ValidationException, ValidationFailedException
  {
  }

  public void initialize(HashMap<String, String> mapParams)
  {
  }
}

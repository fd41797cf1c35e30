/*
 * Validation handler that, for child requests only, checks the request's first beneficiary against
 * the authorization rules of the request's model. When access is denied, validation fails with a
 * localized, coded message naming the beneficiary, model and target entity. isApplicable gates
 * validate: it loads the request by the key held in the invocation context and excludes requests
 * with no parent, with no beneficiaries, or whose first target entity has type Resource. Both
 * methods read the same context key through the inherited helper, so validate works on the request
 * shape that isApplicable already checked.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

/**
 * This event handler checks if the current user has access to the beneficiary
 * referenced by this child request for its request model; if not, validation
 * fails.
 * 
 */
public class ChildRequestValidationHandler
    extends RequestEventHandler
    implements ValidationHandler
{

  public void validate(long processId, long eventId, Orchestration orchestration)
      throws ValidationFailedException
  {
    // Key of the request being validated, read from the invocation context; it is also the only
    // detail logged if loading fails.
    long reqKey = getRequestKeyFromContext();
    try
    {
      RequestRepository requestRepository = RequestRepository.getInstance();
      Request request = requestRepository.getRequest(reqKey);
      List<Beneficiary> beneficiaries = request.getBeneficiaries();
      RequestEngine engine = RequestEngine.getfeatureEngine();
      RequestModel model = engine.getRequestModel(request.getRequestModelName());
      // Only the first beneficiary is checked; isApplicable has already required a non-null,
      // non-empty list, so get(0) is reached only when an element exists.
      RequestEngine.AuthzResult authzResult =
        engine.performAuthzCheckForBeneficiary(beneficiaries.get(0), model);
      // Only NO_ACCESS fails validation; any other authorization outcome lets the request pass
      // unchanged.
      if (authzResult.equals(RequestEngine.AuthzResult.NO_ACCESS))
      {
        RequestUtil requestUtil = RequestUtil.getInstance();
        String beneficiaryKey =
          beneficiaries.get(0).getBeneficiaryKey();
        String beneficiaryDisplayName =
          requestUtil.getUserDisplayName(beneficiaryKey);
        // Type and key come from the first target entity of the first beneficiary, the same
        // element isApplicable inspected for the Resource type.
        String beneficiaryEntityType = beneficiaries.get(0).getTargetEntities().get(0).getEntityType();
        String beneficiaryEntityKey = beneficiaries.get(0).getTargetEntities().get(0).getEntityKey();  
        String beneficiaryEntityName = requestUtil.getBeneficiaryEntityName(beneficiaryEntityType, beneficiaryEntityKey);
        // The same four-element array fills the log entry, the localized message and the
        // exception's error data, so all three carry display name, model name, entity type and
        // entity name in that order.
        Serializable[] params = new Serializable[4];
        params[0] = beneficiaryDisplayName;
        params[1] = model.getName();
        params[2] = beneficiaryEntityType;
        params[3] = beneficiaryEntityName;
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050144", params);
        ValidationFailedException vfe = new ValidationFailedException(LRB.DEFAULT.getString("IAM-2050144",params));
        // The code and raw parameters travel with the exception, alongside the formatted text.
        vfe.setErrorCode("IAM-2050144");
        vfe.setErrorData(params);
        throw vfe;
      }
    } catch (RequestServiceException e)
    {
      // Lookup failures are logged with only the request key and rethrown as validation failures
      // that wrap the cause.
      Serializable[] params = new Serializable[1];
      params[0] = reqKey;   
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050147", params);
      throw new ValidationFailedException(e);
    } catch (OIMServiceException e)
    {
      Serializable[] params = new Serializable[1];
      params[0] = reqKey;   
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050147", params);
      throw new ValidationFailedException(e);
    }
  }
  
  @Override
  public void validate(long processId, long eventId,
      BulkOrchestration orchestration)
  {
    
  }

  @Override
  public void initialize(HashMap<String, String> mapParams)
  {
  }

  @Override
  public boolean isApplicable(AbstractGenericOrchestration orch)
  {
    long reqKey = getRequestKeyFromContext();
    // A zero key means no request data is in the context, so the handler is skipped rather than
    // failing.
    if(reqKey == 0) {
      return false; //No request objects - fail
    }
    try {
      RequestRepository requestRepository = RequestRepository.getInstance();
      Request request = requestRepository.getRequest(reqKey);
      //Parent request is set for operation level requests with their ancestors. We only need
      //to allow this handler for these level of requests
      //If parent request is null, then this NOT a child request.
      if(request.getParentRequest() == null) {
        //Not a child request
        return false;
      }
      // Excluding null and empty beneficiary lists here is what lets validate index the first
      // beneficiary without checking.
      if(request.getBeneficiaries() ==null) {
        return false;
      }
      if(request.getBeneficiaries().size() <= 0) {
        return false;
      }
      
      // don't check for resource requests 
      if((request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityType() != null) && request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityType().equalsIgnoreCase("Resource"))
      {
        // A first target entity typed Resource, compared ignoring case, skips this check; a null
        // type falls through to applicable.
        return false;
      }
      
      return true;
    }catch(RequestServiceException e) {
      // A repository failure makes the handler inapplicable instead of failing the orchestration;
      // only the key is logged.
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050113", reqKey);      
      return false;
    }
  }
}

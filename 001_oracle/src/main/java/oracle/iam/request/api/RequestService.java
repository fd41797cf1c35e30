/*
 * Public request service contract covering submission and validation, search and counts, models
 * and data sets, prefilling of values, comments, history, and status changes. Each of its 44
 * methods has a counterpart in RequestServiceExtended with an x suffix. The counterpart takes the
 * same arguments plus a trailing clientContext string and declares the same exceptions. Six
 * methods are deprecated, and each of them names or takes a template.
 */
package oracle.iam.request.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

@Service
public abstract interface RequestService
{
  /**
   * Returns a String for the submitted data and declares five exception types, including the two
   * bulk add exceptions, so callers must handle all of them.
   */
  public abstract String submitRequest(RequestData requestData)
    throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;

  /**
   * Takes the same RequestData as submitRequest but returns nothing and declares only
   * InvalidRequestDataException and RequestServiceException.
   */
  public abstract void validateRequestData(RequestData requestData)
    throws InvalidRequestDataException, RequestServiceException;

  @Deprecated
  public abstract List<String> getTemplateNames()
    throws RequestServiceException;

  /**
   * Looks up a data set by its name and entity type; getRequestDataSetName goes the other way,
   * taking an entity key and type and returning a name.
   */
  public abstract RequestDataSet getRequestDataSet(String dataSetName, String entityType)
    throws RequestServiceException;

  public abstract String getRequestDataSetName(String entityKey, String entityType)
    throws RequestServiceException;

  /**
   * This method and getChildRequests are the only ones here that declare
   * NoRequestPermissionException.
   */
  public abstract Request getBasicRequestData(String requestId)
    throws RequestServiceException, NoRequestPermissionException;

  /**
   * configParams is typed HashMap rather than Map, so callers must pass a HashMap; the same holds
   * for the Me, ForUser and certification listings.
   */
  public abstract List<Request> search(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
    throws RequestServiceException;

  public abstract RequestModel getModel(String modelName)
    throws RequestServiceException;

  /**
   * getModel takes only a name, while this overload-like sibling also takes an entity type.
   */
  public abstract RequestModel getRequestModel(String modelName, String entityType)
    throws RequestServiceException;

  @Deprecated
  public abstract RequestModel getModelForTemplate(String templateName)
    throws RequestServiceException;

  @Deprecated
  public abstract RequestDataSet getRestrictedDataSet(String templateName, String dataSetName)
    throws RequestServiceException;

  public abstract List<RequestHistory> getRequestHistory(String requestId)
    throws RequestServiceException;

  /**
   * Four prePopulate overloads take a field name, an entity, a beneficiary entity, or a child form
   * plus field name. The entity forms return the type they are given, and the field forms return a
   * Serializable; all four also take the data set and the request data.
   */
  public abstract Serializable prePopulate(String fieldName, RequestDataSet dataSet, RequestData requestData)
    throws RequestServiceException;

  public abstract RequestEntity prePopulate(RequestEntity entity, RequestDataSet dataSet, RequestData requestData)
    throws RequestServiceException;

  public abstract RequestBeneficiaryEntity prePopulate(RequestBeneficiaryEntity beneficiaryEntity, RequestDataSet dataSet, RequestData requestData)
    throws RequestServiceException;

  public abstract Serializable prePopulate(String childFormName, String fieldName, RequestDataSet dataSet, RequestData requestData)
    throws RequestServiceException;

  /**
   * getModelNames is overloaded with and without an entity type, and getAllModelNames is a
   * separate method with no arguments.
   */
  public abstract List<String> getModelNames()
    throws RequestServiceException;

  public abstract List<String> getAllModelNames()
    throws RequestServiceException;

  public abstract List<String> getModelNames(String entityType)
    throws RequestServiceException;

  /**
   * Both user counts take a numeric userKey, whereas getRequestsForUser and
   * getCertificationRequests take a String userId.
   */
  public abstract long getNumberOfRequestsCreatedByUser(long userKey, RequestSearchCriteria criteria)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsCreatedForUser(long userKey, RequestSearchCriteria criteria)
    throws RequestServiceException;

  public abstract List<Request> getChildRequests(String requestId)
    throws RequestServiceException, NoRequestPermissionException;

  @Deprecated
  public abstract RequestTemplate getTemplate(String templateName)
    throws RequestServiceException;

  /**
   * Returns an array rather than a List, unlike the other multi-valued reads here.
   */
  public abstract RequestStatusSummary[] getRequestStatusSummary(String requestId)
    throws RequestServiceException;

  /**
   * Returns a long count for the same criteria type that search takes, with no returnAttrs or
   * configParams.
   */
  public abstract long getSearchResultCount(RequestSearchCriteria criteria)
    throws RequestServiceException;

  public abstract void addRequestComment(String requestId, RequestComment comment)
    throws RequestServiceException;

  /**
   * Overloaded with an added comment type, and with a stage name plus type; each overload maps to
   * its own getRequestCommentsx overload.
   */
  public abstract List<RequestComment> getRequestComments(String requestId)
    throws RequestServiceException;

  public abstract List<RequestComment> getRequestComments(String requestId, RequestComment.TYPE type)
    throws RequestServiceException;

  public abstract List<RequestComment> getRequestComments(String requestId, String stageName, RequestComment.TYPE type)
    throws RequestServiceException;

  /**
   * withdrawRequest and closeRequest are the only methods here that declare AccessDeniedException.
   */
  public abstract void withdrawRequest(String requestId)
    throws RequestServiceException, AccessDeniedException;

  public abstract void closeRequest(String requestId)
    throws RequestServiceException, AccessDeniedException;

  /**
   * The Me listings take no user argument, unlike getRequestsForUser.
   */
  public abstract List<Request> getRequestsRaisedForMe(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
    throws RequestServiceException;

  public abstract List<Request> getRequestsRaisedByMe(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
    throws RequestServiceException;

  /**
   * The counting forms of the two listings above take only the criteria.
   */
  public abstract long getNumberOfRequestsRaisedForMe(RequestSearchCriteria criteria)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsRaisedByMe(RequestSearchCriteria criteria)
    throws RequestServiceException;

  public abstract List<Request> getRequestsForUser(String userId, RequestSearchCriteria criteria, HashMap<String, Object> configParams)
    throws RequestServiceException;

  public abstract List<Request> getCertificationRequests(String userId, RequestSearchCriteria criteria, HashMap<String, Object> configParams)
    throws RequestServiceException;

  public abstract List<String> getRequestStageNames()
    throws RequestServiceException;

  public abstract RequestError getRequestError(String requestId)
    throws RequestServiceException;

  /**
   * Takes the same parameters as updateRequestData, but only updateRequestData declares
   * InvalidRequestDataException.
   */
  public abstract void updateApproverOnlyData(String requestId, List<RequestBeneficiaryEntity> beneficiaryEntities, List<RequestEntity> entities)
    throws RequestServiceException;

  public abstract void updateRequestData(String requestId, List<RequestBeneficiaryEntity> beneficiaryEntities, List<RequestEntity> entities)
    throws RequestServiceException, InvalidRequestDataException;

  @Deprecated
  public abstract List<String> getTemplateNamesForSelf()
    throws RequestServiceException;

  /**
   * The same signature is also declared in RequestInternalService.
   */
  public abstract void updateRequestStatus(String requestId, String status)
    throws RequestServiceException;

  /**
   * The only method here that takes configParams as a plain Map.
   */
  @Deprecated
  public abstract List<RequestTemplate> getRequestTemplates(RequestTemplateSearchCriteria criteria, Set<String> returnAttrs, Map<String, Object> configParams)
    throws RequestServiceException;
}

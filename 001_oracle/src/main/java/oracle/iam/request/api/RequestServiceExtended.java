/*
 * Context-carrying form of RequestService. For each of its methods there is one here with an x
 * suffix, the same arguments in the same order, a trailing clientContext string, and the same
 * declared exceptions. Collections are raw (List, Set, HashMap, Map) where RequestService uses
 * generic types, so element types are not checked across this boundary. The methods appear in a
 * different order from RequestService, so a counterpart is matched by name and parameter list, not
 * by position.
 */
package oracle.iam.request.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

public abstract interface RequestServiceExtended
{
  /**
   * Where search declares List<Request>, this declares a raw List, and configParams stays a
   * HashMap.
   */
  public abstract List searchx(RequestSearchCriteria criteria, Set returnAttrs, HashMap configParams, String clientContext)
    throws RequestServiceException;

  /**
   * Counterpart of getTemplate, which is deprecated in RequestService but not marked deprecated
   * here; the same holds for getRestrictedDataSetx, getTemplateNamesx, getModelForTemplatex,
   * getTemplateNamesForSelfx and getRequestTemplatesx.
   */
  public abstract RequestTemplate getTemplatex(String templateName, String clientContext)
    throws RequestServiceException;

  /**
   * Keeps NoRequestPermissionException, as getBasicRequestData does.
   */
  public abstract Request getBasicRequestDatax(String requestId, String clientContext)
    throws RequestServiceException, NoRequestPermissionException;

  public abstract RequestModel getModelx(String modelName, String clientContext)
    throws RequestServiceException;

  /**
   * All three parameters are Strings, so swapped arguments still compile; the order must be data
   * set name, entity type, then context.
   */
  public abstract RequestDataSet getRequestDataSetx(String dataSetName, String entityType, String clientContext)
    throws RequestServiceException;

  /**
   * The two getModelNamesx overloads differ only by an entityType in front of clientContext, so
   * getModelNamesx(ctx) matches getModelNames() and getModelNamesx(type, ctx) matches
   * getModelNames(type).
   */
  public abstract List getModelNamesx(String clientContext)
    throws RequestServiceException;

  public abstract List getModelNamesx(String entityType, String clientContext)
    throws RequestServiceException;

  /**
   * Model name, entity type and context are all Strings; only their position tells them apart.
   */
  public abstract RequestModel getRequestModelx(String modelName, String entityType, String clientContext)
    throws RequestServiceException;

  public abstract RequestDataSet getRestrictedDataSetx(String templateName, String dataSetName, String clientContext)
    throws RequestServiceException;

  public abstract List getRequestStageNamesx(String clientContext)
    throws RequestServiceException;

  public abstract List getAllModelNamesx(String clientContext)
    throws RequestServiceException;

  /**
   * The only x method that takes configParams as a Map instead of a HashMap.
   */
  public abstract List getRequestTemplatesx(RequestTemplateSearchCriteria criteria, Set returnAttrs, Map configParams, String clientContext)
    throws RequestServiceException;

  /**
   * Declares the same five exception types as submitRequest.
   */
  public abstract String submitRequestx(RequestData requestData, String clientContext)
    throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;

  public abstract void addRequestCommentx(String requestId, RequestComment comment, String clientContext)
    throws RequestServiceException;

  /**
   * Four prePopulatex overloads. For example, prePopulatex("f", ds, rd, ctx) matches the field
   * form, and prePopulatex("c", "f", ds, rd, ctx) matches the child form field.
   */
  public abstract Serializable prePopulatex(String fieldName, RequestDataSet dataSet, RequestData requestData, String clientContext)
    throws RequestServiceException;

  public abstract RequestEntity prePopulatex(RequestEntity entity, RequestDataSet dataSet, RequestData requestData, String clientContext)
    throws RequestServiceException;

  public abstract RequestBeneficiaryEntity prePopulatex(RequestBeneficiaryEntity beneficiaryEntity, RequestDataSet dataSet, RequestData requestData, String clientContext)
    throws RequestServiceException;

  public abstract Serializable prePopulatex(String childFormName, String fieldName, RequestDataSet dataSet, RequestData requestData, String clientContext)
    throws RequestServiceException;

  /**
   * Like closeRequestx, it keeps AccessDeniedException.
   */
  public abstract void withdrawRequestx(String requestId, String clientContext)
    throws RequestServiceException, AccessDeniedException;

  /**
   * Three overloads; the second puts RequestComment.TYPE before the context, and the third puts a
   * stage name and then the type before it.
   */
  public abstract List getRequestCommentsx(String requestId, String clientContext)
    throws RequestServiceException;

  public abstract List getRequestCommentsx(String requestId, RequestComment.TYPE type, String clientContext)
    throws RequestServiceException;

  public abstract List getRequestCommentsx(String requestId, String stageName, RequestComment.TYPE type, String clientContext)
    throws RequestServiceException;

  /**
   * Raw List where getRequestHistory declares List<RequestHistory>.
   */
  public abstract List getRequestHistoryx(String requestId, String clientContext)
    throws RequestServiceException;

  /**
   * Keeps NoRequestPermissionException, as getChildRequests does.
   */
  public abstract List getChildRequestsx(String requestId, String clientContext)
    throws RequestServiceException, NoRequestPermissionException;

  public abstract RequestError getRequestErrorx(String requestId, String clientContext)
    throws RequestServiceException;

  public abstract void validateRequestDatax(RequestData requestData, String clientContext)
    throws InvalidRequestDataException, RequestServiceException;

  public abstract List getTemplateNamesx(String clientContext)
    throws RequestServiceException;

  /**
   * Entity key, entity type and context are all Strings, so their order is not checked by the
   * compiler.
   */
  public abstract String getRequestDataSetNamex(String entityKey, String entityType, String clientContext)
    throws RequestServiceException;

  public abstract RequestModel getModelForTemplatex(String templateName, String clientContext)
    throws RequestServiceException;

  /**
   * The userKey stays a long, as in RequestService.
   */
  public abstract long getNumberOfRequestsCreatedByUserx(long userKey, RequestSearchCriteria criteria, String clientContext)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsCreatedForUserx(long userKey, RequestSearchCriteria criteria, String clientContext)
    throws RequestServiceException;

  /**
   * Returns an array, as in RequestService.
   */
  public abstract RequestStatusSummary[] getRequestStatusSummaryx(String requestId, String clientContext)
    throws RequestServiceException;

  public abstract long getSearchResultCountx(RequestSearchCriteria criteria, String clientContext)
    throws RequestServiceException;

  public abstract void closeRequestx(String requestId, String clientContext)
    throws RequestServiceException, AccessDeniedException;

  /**
   * Like searchx, these listings take a raw Set and a HashMap.
   */
  public abstract List getRequestsRaisedByMex(RequestSearchCriteria criteria, Set returnAttrs, HashMap configParams, String clientContext)
    throws RequestServiceException;

  public abstract List getRequestsRaisedForMex(RequestSearchCriteria criteria, Set returnAttrs, HashMap configParams, String clientContext)
    throws RequestServiceException;

  /**
   * The counts return a primitive long and take only criteria and context.
   */
  public abstract long getNumberOfRequestsRaisedByMex(RequestSearchCriteria criteria, String clientContext)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsRaisedForMex(RequestSearchCriteria criteria, String clientContext)
    throws RequestServiceException;

  public abstract List getRequestsForUserx(String userId, RequestSearchCriteria criteria, HashMap configParams, String clientContext)
    throws RequestServiceException;

  /**
   * The lists are raw, whereas RequestService types them as RequestBeneficiaryEntity and
   * RequestEntity lists; only updateRequestDatax adds InvalidRequestDataException.
   */
  public abstract void updateApproverOnlyDatax(String requestId, List beneficiaryEntities, List entities, String clientContext)
    throws RequestServiceException;

  public abstract void updateRequestDatax(String requestId, List beneficiaryEntities, List entities, String clientContext)
    throws RequestServiceException, InvalidRequestDataException;

  public abstract List getTemplateNamesForSelfx(String clientContext)
    throws RequestServiceException;

  /**
   * Request id, status and context are all Strings, in that order.
   */
  public abstract void updateRequestStatusx(String requestId, String status, String clientContext)
    throws RequestServiceException;

  /**
   * Takes a String userId, as getRequestsForUserx does.
   */
  public abstract List getCertificationRequestsx(String userId, RequestSearchCriteria criteria, HashMap configParams, String clientContext)
    throws RequestServiceException;
}

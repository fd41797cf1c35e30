/*
 * Declares lookup query operations on an attribute of an entity type: the query elements, the
 * filtered results and the dependent attribute values.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public abstract interface LookupQueryService
{
  public abstract Map<String, List<String>> getQueryElements(String entityType, String attributeName);

  /**
   * Criteria, form data and other values go into the query together; each result row is a map
   * keyed by String.
   */
  public abstract List<Map<String, Object>> getResults(String entityType, String attributeName, List<SearchCriteria> criteria, Map<String, Object> formData, Map<String, Object> otherValues);

  public abstract Map<String, Object> getDependantAttrValuesExceptFormData(String entityType, String attributeName, Map<String, String> resourceObjects);
}

package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Client contract for lookup query forms. It covers query elements, search results and dependent
 * attribute values.
 */
@Service
public abstract interface LookupQueryService
{
  /**
   * Maps each key to a list of strings for the given pair of string arguments.
   */
  public abstract Map<String, List<String>> getQueryElements(String paramString1, String paramString2);

  public abstract List<Map<String, Object>> getResults(String paramString1, String paramString2, List<SearchCriteria> paramList, Map<String, Object> paramMap1, Map<String, Object> paramMap2);

  public abstract Map<String, Object> getDependantAttrValuesExceptFormData(String paramString1, String paramString2, Map<String, String> paramMap);
}

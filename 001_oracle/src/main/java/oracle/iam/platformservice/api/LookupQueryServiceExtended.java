package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

/**
 * Server-side form of LookupQueryService. Each method takes the wrapped caller context string as
 * its last parameter.
 */
public abstract interface LookupQueryServiceExtended
{
  public abstract Map getQueryElementsx(String paramString1, String paramString2, String paramString3);

  public abstract List getResultsx(String paramString1, String paramString2, List paramList, Map paramMap1, Map paramMap2, String paramString3);

  public abstract Map getDependantAttrValuesExceptFormDatax(String paramString1, String paramString2, Map paramMap, String paramString3);
}

/*
 * Server-side lookup query operations with raw types, matching the client ones with the wrapped
 * context string added as the last parameter.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

public abstract interface LookupQueryServiceExtended
{
  public abstract Map getQueryElementsx(String entityType, String attributeName, String context);

  public abstract List getResultsx(String entityType, String attributeName, List criteria, Map formData, Map otherValues, String context);

  public abstract Map getDependantAttrValuesExceptFormDatax(String entityType, String attributeName, Map resourceObjects, String context);
}

/*
 * Declares two lookups that return string-to-string maps and may throw any Exception.
 */
package oracle.iam.identity.rolemgmt.api;

import java.util.Map;

public abstract interface RoleEntityAttributeMapping
{
  public abstract Map<String, String> map_columnCode_to_entityName()
    throws Exception;

  public abstract Map<String, String> map_entityName_to_columnCode()
    throws Exception;
}

/*
 * Mirrors the three tcITResourceDefinitionOperationsIntf methods with x appended to each name. It
 * adds getNamex, closex, setCountryx, setLanguagex and setVariantx. getNamex declares
 * tcAPIException, while closex and the setters declare no checked exceptions.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote side of tcITResourceDefinitionOperationsIntfDelegate: each method takes the wrapped
 * client context string as an extra last argument.
 */
public interface tcITResourceDefinitionOperationsIntfExtended
{
  public abstract tcResultSet getITResourceDefinitionx(Map parametersMap, String context)
    throws tcAPIException;

  public abstract tcResultSet getITResourceDefinitionParametersx(long definitionKey, String context)
    throws tcITResourceDefinitionNotFoundException, tcAPIException;

  /**
   * Keeps the same three checked exceptions as updateITResourceDefinitionName, so a remote caller
   * handles the same failures as a local one.
   */
  public abstract void updateITResourceDefinitionNamex(long definitionKey, Map updateDefinitionInfo, String context)
    throws tcITResourceDefinitionNotFoundException, tcInvalidAttributeException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String countryCode, String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setVariantx(String variantCode, String context);
}

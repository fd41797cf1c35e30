/*
 * Declares connector installation operations: locale setters, name lookup and close, DOM-based XML
 * cloning, merging and object collection, a pre-upgrade check over a list of names, and create,
 * update and query of installation history records. Every method except collectObjectsFromXMLx
 * takes a trailing String context argument after its own parameters.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public abstract interface ConnectorInstallationOperationsIntfExtended
{
  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void updateXMLforCloningOperationx(Document exportXML, ArrayList sdkImportObjectsList, String connectorName, String context)
    throws tcAPIException, tcAPIException;

  public abstract void mergeXMLforUpgradeOperationx(Document exportXML1, Document exportXML2, ArrayList objectsToMerge, String connectorName, String context)
    throws tcAPIException, tcAPIException;

  public abstract Map validateConnectorBeforeUpgradex(List connectorNames, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Returns a long key, and it is the only method here that also declares
   * tcInvalidAttributeException besides tcAPIException.
   */
  public abstract long createConnectorInstallationHistoryx(Map columnValues, String context)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  public abstract void updateConnectorInstallationHistoryx(long historyKey, Map columnValues, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getConnectorInstallationHistoryx(Map criteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract void softDeleteITResInstanceParameterx(String connectorName, String uniqueId, String context)
    throws tcAPIException;

  /**
   * Takes no context string, unlike every other method here, and returns a raw ArrayList from the
   * given DOM document and the tag and attribute names passed in.
   */
  public abstract ArrayList collectObjectsFromXMLx(Document xmlDOM, String sdkAttributeName, String xmlElementName, String elementTagName, String attributeName, String userSpecifiedNodeXMLTag)
    throws tcAPIException, tcAPIException;
}

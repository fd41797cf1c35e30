package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.Collection;

/**
 * The operations that tcExportOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface tcExportOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract Collection findObjects(String value, String otherValue)
    throws tcAPIException;

  public abstract Collection getExportView()
    throws tcAPIException;

  public abstract String getExportXML(Collection collection, String value)
    throws tcAPIException;

  public abstract Collection getDependencies(Collection collection)
    throws tcAPIException;

  public abstract Collection retrieveCategories()
    throws tcAPIException;

  public abstract Collection retrieveChildren(Collection collection)
    throws tcAPIException;

  public abstract Collection retrieveDependencyTree(Collection collection)
    throws tcAPIException;

  public abstract Collection arrangeSelectionAsATree(Collection collection)
    throws tcAPIException;
}

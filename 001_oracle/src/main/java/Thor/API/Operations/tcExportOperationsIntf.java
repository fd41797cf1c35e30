/*
 * Declares the export operations, with tcExportOperationsBean named in the Service annotation as
 * the implementation and its cmt and audit flags set. The methods take and return raw Collection
 * values, except getExportXML, which returns a String. Every method declares only tcAPIException,
 * so callers get no finer failure types to catch.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.ejb.beansimpl.tcExportOperationsBean;

import java.util.Collection;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcExportOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=tcExportOperationsBean.class, audit=true)
public interface tcExportOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract Collection findObjects(String value, String otherValue)
    throws tcAPIException;

  public abstract Collection getExportView()
    throws tcAPIException;

  /**
   * The only method here that returns a String; it takes a raw Collection plus one String
   * argument.
   */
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

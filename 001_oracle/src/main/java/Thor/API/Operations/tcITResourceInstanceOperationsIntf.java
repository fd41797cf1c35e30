/*
 * Declares the contract for IT resource instances, each identified by a long key. It covers
 * searches, reading and writing instance parameters, and creating, updating and deleting
 * instances. It also manages the administrator groups of an instance, where each group carries
 * read, write and delete flags. @Service names tcITResourceInstanceOperationsBean as the
 * implementation, and extending tcUtilityOperationsIntf means implementations also carry that
 * interface's members. All Map and HashMap types here are raw, so their keys and values are not
 * type-checked at compile time.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcITResourceInstanceOperationsBean;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcITResourceInstanceOperationsIntfDelegate offers its callers and forwards
 * to the server.
 */
@Service(cmt=true, implementation=tcITResourceInstanceOperationsBean.class, audit=true)
public interface tcITResourceInstanceOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The only checked exception declared is tcAPIException, so filter problems cannot surface as a
   * more specific declared type.
   */
  public abstract tcResultSet findITResourceInstances(Map filter)
    throws tcAPIException;

  public abstract tcResultSet getITResourceInstanceParameters(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException;

  /**
   * The throws clause keeps an unknown instance key separate from a rejected attribute in the
   * parameters map.
   */
  public abstract void updateITResourceInstanceParameters(long instanceKey, Map parameters)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException;

  /**
   * This overload works from an instance key. The overload below takes a filter map, and both
   * declare the same two exceptions.
   */
  public abstract tcResultSet getAdministrators(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException;

  public abstract tcResultSet getAdministrators(Map filter)
    throws tcAPIException, tcITResourceNotFoundException;

  /**
   * This is the only method here that takes a name String, and the only one that returns a raw
   * HashMap instead of a tcResultSet.
   */
  public abstract HashMap getITResourceInstances(String resourceName)
    throws tcAPIException;

  /**
   * It has the same shape as findITResourceInstances: a raw Map filter in, a tcResultSet out, and
   * only tcAPIException declared.
   */
  public abstract tcResultSet findITResourceInstancesAnonymous(Map filter)
    throws tcAPIException;

  /**
   * An unknown definition key is declared as tcITResourceDefinitionNotFoundException, a different
   * type from the instance-level not-found exception.
   */
  public abstract tcResultSet findITResourceInstancesByDefinition(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesByRemoteManager(long remoteManagerKey)
    throws tcRemoteManagerNotFoundException, tcAPIException;

  /**
   * This is the only search that also takes a String array, and the only search that declares
   * tcInvalidAttributeException.
   */
  public abstract tcResultSet findITResourceInstancesByRemoteManagerFiltered(Map filter, String[] attributes)
    throws tcAPIException, tcInvalidAttributeException;

  public abstract void updateITResourceInstance(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException;

  /**
   * Returns a long. The throws clause separates missing, duplicate and invalid attributes into
   * distinct exception types.
   */
  public abstract long createITResourceInstance(Map attributes)
    throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException;

  /**
   * This overload is keyed by instance. The Map overload below declares the same exceptions in a
   * different order, which has no effect on callers.
   */
  public abstract tcResultSet getUnassignedAdministrators(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(Map filter)
    throws tcAPIException, tcITResourceNotFoundException;

  /**
   * Takes one long array and three boolean arrays. It is the only method declaring
   * tcAdminGroupInvalidException, and one of three administrator batch methods declaring
   * tcBulkException.
   */
  public abstract void addAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException;

  /**
   * Takes the same array arguments as addAdministrators but leaves tcAdminGroupInvalidException
   * out of its throws clause.
   */
  public abstract void updateAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException;

  /**
   * Takes group keys only, with no access-flag arrays.
   */
  public abstract void removeAdministrators(long instanceKey, long[] groupKeys)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException;

  public abstract void deleteITResourceInstance(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException;
}

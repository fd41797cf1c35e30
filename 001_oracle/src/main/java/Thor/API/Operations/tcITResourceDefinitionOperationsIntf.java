/*
 * Declares three IT resource definition operations, with tcITResourceDefinitionOperationsBean
 * named in the Service annotation as the implementation. By signature, they are a Map-driven
 * lookup, a parameter listing by definition key, and a Map-driven name update. Only the two keyed
 * methods declare tcITResourceDefinitionNotFoundException; the lookup declares just
 * tcAPIException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcITResourceDefinitionOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcITResourceDefinitionOperationsIntfDelegate offers its callers and forwards
 * to the server.
 */
@Service(cmt=true, implementation=tcITResourceDefinitionOperationsBean.class, audit=true)
public interface tcITResourceDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getITResourceDefinition(Map parametersMap)
    throws tcAPIException;

  public abstract tcResultSet getITResourceDefinitionParameters(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException;

  /**
   * Also declares tcInvalidAttributeException, so an invalid attribute is reported through its own
   * type, apart from a missing definition.
   */
  public abstract void updateITResourceDefinitionName(long definitionKey, Map updateDefinitionInfo)
    throws tcITResourceDefinitionNotFoundException, tcInvalidAttributeException, tcAPIException;
}

/*
 * Declares email-definition calls: searching definitions by a criteria Map, building a
 * provisioning body and sender from a definition key plus an instance key, reading a subject by
 * definition key alone, and getting a group's address. The @Service annotation names
 * tcEmailOperationsBean as the implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcEmailOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcEmailOperationsIntfDelegate offers its callers and forwards to the server.
 */
@Service(cmt=true, implementation=tcEmailOperationsBean.class, audit=true)
public interface tcEmailOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet findEmailDefinition(Map searchCriteria)
    throws tcAPIException;

  /**
   * Only the body call declares tcInvalidEmailTypeException.
   */
  public abstract String getProvisioningEmailBody(long emailDefinitionKey, long instanceKey)
    throws tcAPIException, tcInvalidEmailTypeException;

  public abstract String getEmailSubject(long emailDefinitionKey)
    throws tcAPIException;

  public abstract String getProvisioningEmailFrom(long emailDefinitionKey, long instanceKey)
    throws tcAPIException;

  /**
   * The group lookup alone declares tcNoEmailAddressException.
   */
  public abstract String getEmailAddressForGroup(long groupKey)
    throws tcAPIException, tcNoEmailAddressException;
}

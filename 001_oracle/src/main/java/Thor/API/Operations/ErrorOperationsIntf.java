/*
 * Declares a service, bound by its @Service annotation to ErrorOperationsBean with cmt and audit
 * set, that returns the details for an error code as a tcResultSet.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.ErrorOperationsBean;

import oracle.iam.platform.annotations.Service;

@Service(implementation=ErrorOperationsBean.class, cmt=true, audit=true)
public abstract interface ErrorOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getErrorDetails(String errorCode)
    throws tcAPIException, tcAPIException;
}

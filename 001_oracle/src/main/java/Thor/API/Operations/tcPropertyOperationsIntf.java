/*
 * Declares a one-operation property contract, with @Service naming tcPropertyOperationsBean as its
 * implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

import com.selmedor.xl.ejb.beansimpl.tcPropertyOperationsBean;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcPropertyOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=tcPropertyOperationsBean.class, audit=true)
public interface tcPropertyOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Returns a String. A name with no match and a name with several matches get separate declared
   * exceptions.
   */
  public abstract String getPropertyValue(String propertyName)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException;
}

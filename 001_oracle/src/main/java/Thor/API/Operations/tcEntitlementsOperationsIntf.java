/*
 * Declares entitlement calls: finding entitlements by a criteria Map, creating them from a List
 * (returning a long array) or from a single Map (returning one long), and changing a list together
 * with a tcDataSet. The @Service annotation names tcEntitlementsOperationsBean as the
 * implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.beansimpl.tcEntitlementsOperationsBean;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcEntitlementsOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=tcEntitlementsOperationsBean.class, audit=true)
public interface tcEntitlementsOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet findEntitlements(Map mapHashMap)
    throws tcAPIException;

  /**
   * The two createEntitlementList overloads differ only by List versus Map. A HashMap argument
   * therefore resolves to the Map form, and an ArrayList to the List form.
   */
  public abstract long[] createEntitlementList(List listArrayList)
    throws tcInvalidAttributeException, tcAPIException;

  public abstract long createEntitlementList(Map mapHashMap)
    throws tcInvalidAttributeException, tcAPIException;

  public abstract void modfiyEntitlementlist(List listArrayList, tcDataSet Dataset)
    throws tcAPIException;
}

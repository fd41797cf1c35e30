/*
 * Declares a single permission check that takes an array of Operation values and returns an
 * OperationPermissions result; the annotation names tcPermissionOperationsBean as the
 * implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.ejb.beansimpl.tcPermissionOperationsBean;
import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

import oracle.iam.platform.annotations.Service;

@Service( cmt=true, implementation=tcPermissionOperationsBean.class ,audit=true)
public abstract interface tcPermissionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract OperationPermissions hasPermission( Operation[] operations )
    throws tcAPIException, tcAPIException;
}

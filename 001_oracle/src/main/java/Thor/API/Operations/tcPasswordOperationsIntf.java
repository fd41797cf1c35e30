/*
 * Declares the remote operations for setting a user's password, setting one password across
 * several object instances, and reading password policies, either as tcResultSet rows or as
 * description maps keyed by user, object, object instance or process. The annotation names
 * tcPasswordOperationsBean as the implementation and sets its cmt and audit flags.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcPasswordOperationsBean;

import java.util.HashMap;

import oracle.iam.platform.annotations.Service;

@Service( cmt=true, implementation=tcPasswordOperationsBean.class ,audit=true)
public abstract interface tcPasswordOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void setXelleratePassword( long userKey, String password )
    throws tcAPIException, tcPolicyFailedException, tcAPIException;

  /**
   * Overload that adds a boolean; its effect is left to the implementation.
   */
  public abstract void setXelleratePassword( long userKey, String password, boolean option )
       throws tcAPIException, tcPolicyFailedException, tcAPIException;

  /**
   * Pairs one user key and one password with an array of object instance keys.
   */
  public abstract void setObjectPasswords( long userKey, long[] objectInstanceKeys, String password )
    throws tcAPIException, tcPolicyFailedException, tcAPIException;

  public abstract tcResultSet getObjectPasswordPolicy( long objectKey )
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserPasswordPolicy( long userKey )
       throws tcAPIException, tcAPIException;

  /**
   * Returns a raw HashMap, so the key and value types are not fixed by this contract.
   */
  public abstract HashMap getUserPasswordPolicyDescription( long userKey )
       throws tcAPIException, tcAPIException;

  public abstract HashMap getObjectInstancePasswordPolicyDescription( long objectInstanceKey )
       throws tcAPIException, tcAPIException;

  public abstract HashMap getObjectPasswordPolicyDescription( long objectKey )
       throws tcAPIException, tcAPIException;

  /**
   * Overload that adds a user key to the object lookup.
   */
  public abstract HashMap getObjectPasswordPolicyDescription( long objectKey, long userKey )
       throws tcAPIException, tcAPIException;

  public abstract HashMap getProcessPasswordPolicyDescription( long processKey )
       throws tcAPIException, tcAPIException;
}

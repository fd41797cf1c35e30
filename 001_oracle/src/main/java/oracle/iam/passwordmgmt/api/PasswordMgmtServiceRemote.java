/*
 * EJB remote marker for PasswordMgmtServiceExtended; declares no methods of its own.
 */
package oracle.iam.passwordmgmt.api;

import javax.ejb.Remote;

@Remote
public abstract interface PasswordMgmtServiceRemote extends PasswordMgmtServiceExtended
{
}

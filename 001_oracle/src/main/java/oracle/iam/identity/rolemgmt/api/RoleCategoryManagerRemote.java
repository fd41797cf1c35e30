/*
 * Marks the extended role category contract as an EJB remote interface.
 */
package oracle.iam.identity.rolemgmt.api;

import javax.ejb.Remote;

@Remote
public abstract interface RoleCategoryManagerRemote extends RoleCategoryManagerExtended
{
}

/*
 * Exposes every OrganizationManagerExtended method as an EJB remote business interface and adds no
 * members.
 */
package oracle.iam.identity.orgmgmt.api;

import javax.ejb.Remote;

@Remote
public abstract interface OrganizationManagerRemote
      extends OrganizationManagerExtended
{
}

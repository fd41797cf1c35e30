/*
 * Marks the extended seeding contract as an EJB remote business interface.
 */
package oracle.iam.oimtoldap.api;

import javax.ejb.Remote;

@Remote
public abstract interface SeedOIMDataInLDAPRemote extends SeedOIMDataInLDAPExtended
{
}

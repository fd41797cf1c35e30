/*
 * Marks the extended catalog operations as an EJB remote business interface.
 */
package oracle.iam.catalog.api;

import javax.ejb.Remote;

@Remote
public abstract interface CatalogServiceRemote
  extends CatalogServiceExtended
{
}

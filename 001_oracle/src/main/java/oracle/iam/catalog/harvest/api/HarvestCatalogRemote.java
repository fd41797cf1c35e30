/*
 * Remote EJB view of HarvestCatalogExtended, which HarvestCatalogDelegate looks up through JNDI.
 */
package oracle.iam.catalog.harvest.api;

import javax.ejb.Remote;

@Remote
public abstract interface HarvestCatalogRemote extends
		HarvestCatalogExtended {

}

/*
 * Back-end form of HarvestCatalog in which each operation takes an extra context string, the
 * wrapped caller context built by HarvestCatalogDelegate, and types travel as plain arrays.
 */
package oracle.iam.catalog.harvest.api;

import java.util.Date;
import java.util.List;

import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.utils.vo.OIMType;

public abstract interface HarvestCatalogExtended {
	public abstract List harvestCatalogDatax(Mode mode, Date date,
			OIMType[] catalogType, String contextString);

	public abstract Result seedCatalogMetadatax(Mode mode,
			String applicationName, String contextString);

	public abstract List recalculateTagsx(OIMType[] catalogType,
			String contextString);
}

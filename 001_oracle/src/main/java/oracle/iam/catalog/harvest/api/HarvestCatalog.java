/*
 * Service contract for catalog harvesting: harvest data for one or more catalog types by mode and
 * date, seed metadata for an application, and recalculate tags per type.
 */
package oracle.iam.catalog.harvest.api;

import java.util.Date;
import java.util.List;

import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.utils.vo.OIMType;

@Service
public abstract interface HarvestCatalog {

	public abstract List<Result> harvestCatalogData(Mode mode, Date date, OIMType...catalogType);

	public abstract Result seedCatalogMetadata(Mode mode, String applicationName);
	
	 public List<Result> recalculateTags(OIMType...catalogType);
}

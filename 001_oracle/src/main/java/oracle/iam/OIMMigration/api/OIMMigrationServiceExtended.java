/*
 * Mirrors each OIMMigrationService operation with an x-suffixed method that takes one extra final
 * argument: the wrapped caller context string that OIMMigrationServiceDelegate supplies. Parameter
 * and return types here are raw.
 */
package oracle.iam.OIMMigration.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public abstract interface OIMMigrationServiceExtended {
	public abstract ArrayList listDatax(String subDir,
			String contextString);

	public abstract void importPackagex(
			HashMap attrs,
			String contextString);

	public abstract HashMap getExportListx(
			HashMap params, String contextString);

	public abstract List exportJarsx(SearchCriteria searchCriteria,
			String path, String contextString);

	public abstract List exportPluginsx(
			SearchCriteria searchCriteria, String path,
			String contextString);

	public abstract void importPluginsx(
			HashMap attrs,
			String contextString);

	public abstract List exportResourceBundlesx(
			SearchCriteria searchCriteria, String path,
			String contextString);

	public abstract void importResourceBundlesx(
			HashMap attrs,
			String contextString);

	/**
	 * With no other arguments, the context string is all printErrorReportx receives.
	 */
	public abstract void printErrorReportx(String contextString);
}

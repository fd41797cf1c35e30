/*
 * Declares the migration operations: listing export candidates, exporting jars, plugins and
 * resource bundles to a path as MigrationDO lists, importing packages, plugins and bundles from
 * maps of such lists, listing a subdirectory's data and printing an error report.
 */
package oracle.iam.OIMMigration.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public interface OIMMigrationService {

	HashMap<String, List<String>> getExportList(HashMap params);

	List<MigrationDO> exportJars(SearchCriteria searchCriteria, String path);

	void importPlugins(HashMap<String, List<MigrationDO>> attrs);

	List<MigrationDO> exportPlugins(SearchCriteria searchCriteria, String path);

	List<MigrationDO> exportResourceBundles(SearchCriteria searchCriteria,
			String path);

	void importResourceBundles(HashMap<String, List<MigrationDO>> attrs);

	void importPackage(HashMap<String, List<MigrationDO>> attrs);

	ArrayList<String> listData(String subDir);

	void printErrorReport();
}

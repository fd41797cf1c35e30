package oracle.iam.OIMMigration.impl.util;

import oracle.iam.idmobj.vo.MigrationConstants;

/**
 * Names of the migration package: the folders of jars (schedule tasks, Java tasks, plugins, third
 * party) and resource bundles (custom, connector), the entity types, the search keys of the
 * configuration file with the attribute names they stand for, and the package zip. The names are
 * those of MigrationConstants, which the export and import handlers share; exportPackage names the
 * zip built from the package folder (importPackage).
 */
public class OIMMigrationConstants extends MigrationConstants {

	/**
	 * The zip takes the package folder's name with ".zip" added, so renaming importPackage renames
	 * both.
	 */
	public static String exportPackage = importPackage + ".zip";
}

package oracle.iam.oimupgrade.standalone.feature.authorization;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the policy files copied into the migration directory: the XML files whose names start
 * with "jazn-data" (jazn-data-oim.xml, jazn-data-self.xml).
 */
public class JaznFileNameFilter implements FilenameFilter {

	/**
	 * The dir argument is ignored. The match is case-sensitive, so JAZN-DATA-oim.xml or
	 * jazn-data.XML is rejected.
	 */
	public boolean accept(File dir, String name) {
		return name.startsWith("jazn-data") && name.endsWith(".xml");
	}
}

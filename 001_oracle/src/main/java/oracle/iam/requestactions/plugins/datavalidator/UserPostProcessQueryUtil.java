/*
 * Loads the plugin's named SQL queries once, when the class is initialized, from a
 * properties-format classpath resource. It also hands out the shared database handle that callers
 * pair with those queries.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;
import java.util.logging.Level;

public class UserPostProcessQueryUtil {
	
	private final static String USR_PWD_POLICY_QUERIES = "META-INF/UserPostProcessQueries.sql";
	private static Properties queries = null;
	
	static {
		try {
			InputStream queriesIS = UserPostProcessQueryUtil.class.getClassLoader().getResourceAsStream(USR_PWD_POLICY_QUERIES);
			queries = new Properties();
			// Keys are query names such as GET_RULE_DETAILS. If loading throws an IOException, the
			// error is logged and getQuery returns null for any key that was not loaded.
			queries.load(queriesIS);
			queriesIS.close();
		} catch(IOException e) {
			PluginLogger.LOGGER.log(Level.SEVERE, "IAM-4052000", getStackTrace(e));
		}
	}
	
	private static String getStackTrace(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	public static String getQuery(final String queryKey) {
		return queries.getProperty(queryKey);
	}

	public static tcDataBase getDatabase() {
		return XLDatabase.getInstance();
	}
}

/*
 * Command-line tool that logs in to the identity server and asks its platform utilities service to
 * purge each cache category named in the arguments. The admin credentials and the server URL are
 * read from the console. The JNDI naming factory comes from the NAMING_FACTORY environment
 * variable. Categories the service rejects as invalid are reported apart from those it purged.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;

public class PurgeCache {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {

		if (args.length == 0) {
			System.out.println("Usage: PurgeCache <cache category> . . .");
			System.exit(1);
		}

		Console cons = System.console();

		// System.console() is null when no terminal is attached, and every prompt below needs it.
		if (cons == null) {
			System.err.println("No console found so exiting...");
			System.exit(1);
		}

		String username = cons.readLine("[%s]", "Enter the admin username:");
		char[] password = cons.readPassword("[%s]", "Enter the admin password:");
		String serverURL = cons.readLine(
						"[%s]",
						"Enter the service url : (i.e.: t3://oimhostname:oimportno for weblogic or corbaloc:iiop:oimhostname:oimportno for websphere)");

		System.out.println(System.getenv("NAMING_FACTORY"));
		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial",
				System.getenv("NAMING_FACTORY"));
		env.put("java.naming.provider.url", serverURL);

		OIMClient oimClient = new OIMClient(env);
		oimClient.login(username, password);

		List<String> success = new ArrayList<String>();
		List<String> failure = new ArrayList<String>();

		System.out.println("PurgeCache Login Success...");
		PlatformUtilsService service = oimClient
				.getService(PlatformUtilsService.class);
		for (int j = 0; j < args.length; j++) {
			// Each category is counted as a success before the call and moved to failure only on
			// InvalidCacheCategoryException. Any other exception ends main without logout.
			success.add(args[j]);
			try {
				service.purgeCache(args[j]);
			} catch (InvalidCacheCategoryException e) {

				success.remove(args[j]);
				failure.add(args[j]);
			}
		}
		
		if (success.size() > 0) {
			System.out.println("Purging the cache categories:"
					+ success + " is successful");
		}
		if (failure.size() > 0) {
			System.out.println("Purging the cache categories:"
					+ failure + " failed");
		}

		oimClient.logout();
		// Exits with status 0 even when some categories failed.
		System.exit(0);
	}

}

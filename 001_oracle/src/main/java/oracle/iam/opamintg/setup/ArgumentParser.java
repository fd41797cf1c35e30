/*
 * Reads the setup tool's settings from command-line pairs of the form -name value, then prompts on
 * the console, in a fixed order, for any value still missing or empty. Four static tables filled
 * once in the static block drive everything: option names with their bundle descriptions, optional
 * names with defaults, the prompt order, and the names read without echo. parseArgs returns a map
 * holding every option name as a key. usage prints the same tables and ends the process.
 */
package oracle.iam.opamintg.setup;

import java.io.Console;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.opamintg.resources.LRB;

public class ArgumentParser {

	/**
	 * Maps each accepted option name to its description from the resource bundle; its key set is
	 * exactly what isOption accepts.
	 */
	private static Map<String, String> options = new HashMap<String, String>();
	/**
	 * Options that may be left empty at the prompt, with the value used instead; only ctxFactory
	 * is listed.
	 */
	private static Map<String, String> optionalParams = new HashMap<String, String>();
	/**
	 * Order in which missing values are prompted and usage lines are printed; it holds every key
	 * of options.
	 */
	private static ArrayList<String> optionsOrder = new ArrayList<String>();
	/**
	 * Names whose prompts use readPassword, so the typed input is not echoed.
	 */
	private static List<String> passwords = new ArrayList<String>();

	public static String OIM_URL = "oimUrl";
	public static String OIM_USER = "oimUser";
	public static String OIM_PASSWORD = "oimPassword";
	public static String OPAM_IT_RESOURCE = "opamItResource";
	public static String OPAM_SERVER = "opamServer";
	public static String OPAM_PORT = "opamPort";
	public static String OPAM_USER = "opamUser";
	public static String OPAM_PASSWORD = "opamPassword";
	public static String ID_STORE_IT_RESOURCE = "idStoreItResource";
	public static String CTX_FACTORY = "ctxFactory";

	static {
		options.put(OPAM_IT_RESOURCE, getLrbString("IAM-8011017"));
		options.put(OIM_URL, getLrbString("IAM-8011018"));
		options.put(OIM_USER, getLrbString("IAM-8011019"));
		options.put(OIM_PASSWORD, getLrbString("IAM-8011020"));
		options.put(OPAM_SERVER, getLrbString("IAM-8011021"));
		options.put(OPAM_PORT, getLrbString("IAM-8011022"));
		options.put(OPAM_USER, getLrbString("IAM-8011023"));
		options.put(OPAM_PASSWORD, getLrbString("IAM-8011024"));
		options.put(ID_STORE_IT_RESOURCE, getLrbString("IAM-8011025"));
		options.put(CTX_FACTORY, getLrbString("IAM-8011026"));
		
		optionalParams.put(CTX_FACTORY, "weblogic.jndi.WLInitialContextFactory");

		passwords.add(OIM_PASSWORD);
		passwords.add(OPAM_PASSWORD);

		optionsOrder.add(0, OIM_URL);
		optionsOrder.add(1, OIM_USER);
		optionsOrder.add(2, OIM_PASSWORD);
		optionsOrder.add(3, OPAM_IT_RESOURCE);
		optionsOrder.add(4, OPAM_SERVER);
		optionsOrder.add(5, OPAM_PORT);
		optionsOrder.add(6, OPAM_USER);
		optionsOrder.add(7, OPAM_PASSWORD);
		optionsOrder.add(8, ID_STORE_IT_RESOURCE);
		optionsOrder.add(9, CTX_FACTORY);

	}

	public static Map<String, String> parseArgs(String[] args) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		// Every known option starts as null so that the prompt loop below treats it as missing.
		for (String param : options.keySet()) {
			params.put(param, null);
		}
		
		String arg = null;
		for (int i = 0; i < args.length; i++) {
			arg = args[i];
			// usage exits the process, so -help ends parsing wherever it appears, even after other
			// pairs.
			if (arg.equals("-help")) {
				usage();
			}
			
			// A name position must hold '-' plus a known option name; '-foo' or a bare word fails
			// here.
			if (!isOption(arg)) {
				LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011015", arg);
				throw new Exception();
			}
			
			String optionName = optionName(arg);
			
			if (args.length <= i + 1) {
				LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011000", arg);
				throw new Exception();
			}
			
			// Example: -opamPort 5001 stores "5001" under opamPort and skips past it. A value that
			// is itself a known option, as in -opamPort -oimUser, is rejected, but an unknown dash
			// word is accepted as a value.
			String value = args[++i];
			if (isOption(value)) {
				LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011000", arg);
				throw new Exception();
			}
			
			params.put(optionName, value);
		}
		
		Console cons = System.console();
		for (String param : optionsOrder) {
			// keep prompting until a non-empty value is given
			while ((params.get(param) == null) || "".equals(params.get(param))) {
				boolean optional = optionalParams.containsKey(param);
				String text = getLrbString("IAM-8011016", 
						new String[]{options.get(param)});
				if(optional){
					text = text + "[" + optionalParams.get(param) + "] ";
				}
				String value = "";
				if (passwords.contains(param)) {
					// A null read, such as end of input, leaves value empty and is handled like an
					// empty answer.
					char[] val = cons.readPassword("%s", new Object[] { text });
					if (val != null) {
						value = new String(val);
					}
				} else {
					String val = cons.readLine("%s", new Object[] { text });
					if (val != null) {
						value = val;
					}
				}
				// Empty input for an optional name takes its default, so the loop ends after one
				// prompt; for a required name the while loop prompts again.
				if("".equals(value) && optional){
					value = optionalParams.get(param);
				}
				params.put(param, value);
			}
		}

		return params;
	}
	
	public static void usage() {
		System.err.print("Usage: opamSetup ");
		boolean firstParam = true;
		for (String param : optionsOrder) {
			if (firstParam) {
				firstParam = false;
			} else {
				System.out.print("                 ");
			}
			boolean optional = optionalParams.containsKey(param);
			if(optional){
				System.out.print("[");
			}
			System.out.print("-" + param + " <" + options.get(param) + ">");
			if(optional){
				System.out.print("]");
			}
			System.out.println();
		}
		System.out.println("                 [-help]");
		System.exit(0);
	}

	private static String optionName(String arg) {
		// Drops only the leading '-', so '-oimUrl' gives 'oimUrl'.
		return arg.substring(1);
	}

	private static boolean isOption(String arg) {
		boolean res = false;
		if (arg.startsWith("-")) {
			res = options.containsKey(optionName(arg));
		}
		return res;
	}

	private static String getLrbString(String messageId, Object[] arguments) {
		return LRB.DEFAULT.getString(messageId, arguments);
	}

	private static String getLrbString(String messageId) {
		return LRB.DEFAULT.getString(messageId);
	}

}

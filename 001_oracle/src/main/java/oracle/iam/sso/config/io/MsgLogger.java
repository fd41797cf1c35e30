package oracle.iam.sso.config.io;

import java.io.IOException;
import java.io.PrintStream;

import oracle.iam.sso.config.OPERATIONS;
import oracle.iam.sso.resources.LRB;

/**
 * Console output of the configuration tool: messages for the user, errors and warnings, and
 * information shown only with the debug option.
 */
public class MsgLogger {

	/**
	 * Shared by the whole tool, since every method here is static; set once from the debug option.
	 */
	private static boolean debugLog = false;

	private static PrintStream out = System.out;

	public static void setDebugLogOn() {
		debugLog = true;
	}

	public static void setDebugLogOff() {
		debugLog = false;
	}

	public static void displayMsg(String msg) {
		out.println(msg);
	}

	public static void lineBreak() {
		out.println();
	}

	/**
	 * Shown only with the debug option.
	 */
	public static void logInfo(String msg) {
		// Only this method and the stack trace in logError depend on the flag.
		if (debugLog)
			out.println("INFO: " + msg);
	}

	public static void logWarning(String msg) {
		out.println("WARNING: " + msg);
	}

	public static void logError(String msg) {
		// Errors go to System.err, not to out, so they still reach the console when standard
		// output is redirected.
		System.err.println("ERROR: " + msg);
	}

	/**
	 * The cause's message is shown; its stack trace only with the debug option.
	 */
	public static void logError(String msg, Throwable cause) {
		// The cause is printed with its toString, which is its class name and message.
		System.err.println("ERROR: " + msg + " " + cause);
		if (debugLog)
			cause.printStackTrace();
	}

	public static void printSectionHeading(String heading) {
		lineBreak();
		displayMsg("**** " + heading + " ****");
	}

	public static void endSection() {
		displayMsg("**** ****");
		lineBreak();
	}

	public static void printUsage() throws IOException {
		StringBuilder usage = new StringBuilder("Usage: OimCfgTool <operation> [debug]\n\nOperations:\n");
		// One line per OPERATIONS value, in declaration order.
		for (OPERATIONS op : OPERATIONS.values())
			usage.append("  ").append(op.displayName()).append(" - ").append(op.getDescription()).append('\n');
		out.print(usage);
		// PrintStream never throws IOException; checkError flushes and reports whether any earlier
		// write failed.
		if (out.checkError())
			throw new IOException(LRB.DEFAULT.getString("IAM-3130009"));
	}
}

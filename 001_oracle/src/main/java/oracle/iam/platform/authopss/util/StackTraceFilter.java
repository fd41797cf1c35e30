package oracle.iam.platform.authopss.util;

import java.util.HashSet;
import java.util.Set;

/**
 * This is a class that filters the stack trace elements based on required
 * logic/algorithm* This comes as a handy api or util in the cases where a
 * certain policy has to be abided by the components/modules for logging
 * purposes
 */
public class StackTraceFilter {
	/**
	 * A set containing list of packages to be included
	 */
	private Set<String> packageIncludeList = new HashSet<String>();

	/**
	 * A set containing list of packages to be excluded.
	 */
	private Set<String> packageExcludeList = new HashSet<String>();

	/**
	 * A flag to enable or disable the filter
	 */
	private boolean filterEnabled = true;

	/**
	 * Constructor that takes two parameters
	 * 
	 * @param packageIncludeList
	 *            A set containing list of packages to be included
	 * @param packageExcludeList
	 *            A set containing list of packages to be excluded.
	 */
	public StackTraceFilter(Set<String> packageIncludeList,
			Set<String> packageExcludeList) {
		// These sets replace the defaults, so "oracle.iam" is not included unless the caller adds
		// it.
		this.packageIncludeList = packageIncludeList;
		this.packageExcludeList = packageExcludeList;
	}

	/**
	 * Constructor that takes single parameter and calls the zero argument
	 * constructor
	 * 
	 * @param filterEnabled
	 *            This is a flag to enable or disable the filter
	 */
	public StackTraceFilter(boolean filterEnabled) {
		this();
		this.filterEnabled = filterEnabled;
	}

	/**
	 * The Parameterless constructor that will be used as default constructor.
	 * It initializes the package lists.
	 */
	public StackTraceFilter() {
		// Only this constructor path adds the "oracle.iam" include prefix.
		initFilterLists();
	}

	private void initFilterLists() {
		/*
		 * Developers can invoke the constructor having two parameters to
		 * initialize package lists at runtime. This logic ensures that only
		 * the OIM stack traces are logged.
		 */
		this.packageIncludeList.add("oracle.iam");
	}

	/**
	 * This method gives the appropriate stack trace for the current thread Both
	 * package includes and excludes are implemented for package level filter
	 * functionality along with repeated chunks.of.packages filter
	 * functionalities
	 * 
	 * @return the filtered stack trace of the current thread
	 */
	public String getFilteredStackTrace() {
		// index is 1-based, so the check for index == length matches the last frame.
		int index = 0;

		int skippedCount = 0;

		String prevStackTraceEleAsString = null;
		StringBuilder sb = new StringBuilder();
		StackTraceElement[] stackTraceEleArr = Thread.currentThread()
				.getStackTrace();

		int stackTraceEleArrLength = stackTraceEleArr.length;

		sb.insert(0, "\n");
		sb.insert(1, "---Stack Trace Begins[[This is not an exception. For debugging purposes]]---");

		for (StackTraceElement stackTraceEle : stackTraceEleArr) {

			index++;

			// The frame 0 is "Thread.getStackTrace()" and frame 1 is
			// "this.getFilteredStackTrace()". That why we need to skip it.
			if (index <= 2) {
				continue;
			}

			if (!filterEnabled) {
				/*
				 * Filter is disabled. So need to print the stack trace as it
				 * is.
				 */
				sb.append("\n ").append(stackTraceEle);
				// Do not execute further code.
				continue;
			}

			boolean shouldIncludeEle;

			// The first frame shown and the outermost frame are always printed, whatever the
			// package lists say.
			if (index == 3 || index == stackTraceEleArrLength) {
				// first frame(3rd) at the top of the current frame and last
				// element(caller element or last element(Thread.run())
				// should always be included or logged
				shouldIncludeEle = true;
			} else {
				shouldIncludeEle = shouldIncludeElementAsPerPkgList(stackTraceEle);
			}

			if (shouldIncludeEle) {

				// A single skipped frame is printed in place of a count; for example, one skipped
				// frame shows as "... frame" while three show as "... 3 lines skipped..".
				if (skippedCount > 0) {

					if (skippedCount > 1) {
						sb.append("\n ... ").append(skippedCount)
								.append(" lines skipped..");
					} else if (prevStackTraceEleAsString != null) {
						sb.append("\n ... ").append(prevStackTraceEleAsString);
						prevStackTraceEleAsString = null;
					}
				}
				// An element was printed, so the skipped run ends here.
				skippedCount = 0;
				sb.append("\n ").append(stackTraceEle.toString());

			} else {
				// so that we could handle case this the next stack trace
				// element could be greater than one.
				prevStackTraceEleAsString = stackTraceEle.toString();
				skippedCount++;
			}
		}
		sb.append("\n");
		sb.append("---Stack Tracefor this call Ends---");

		return sb.toString();
	}

	/**
	 * This method checks if a stack trace element has to shown if it is present
	 * in any of the include list and exclude list provided. Current version
	 * checks if the stack trace element starts with any of the prefixes (ex.
	 * package=oracle.iam.platform.authopss) present in the include list and then
	 * checks the exclude list also that way, the fully qualified packages to be
	 * included or excluded can be beneficial. Exact match is also possible.
	 * 
	 * @param stackTraceEle
	 *            the stack trace element to check
	 * @return true if the element should be shown
	 */
	private boolean shouldIncludeElementAsPerPkgList(
			StackTraceElement stackTraceEle) {
		// An element is shown only if its class name starts with an include prefix and with no
		// exclude prefix; with an empty include set nothing between the first and last frames is
		// shown.
		boolean shouldIncludeEle = false;

		String className = stackTraceEle.getClassName();

		for (String pkg : packageIncludeList) {
			if (className.startsWith(pkg)) {
				shouldIncludeEle = true;
				break;
			}
		}

		// if include filter is not matching then we may skip the exclude filter
		// also. So that logs would be reduced :)
		if (shouldIncludeEle) {
			for (String pkg : packageExcludeList) {
				if (className.startsWith(pkg)) {
					shouldIncludeEle = false;
					break;
				}
			}
		}
		return shouldIncludeEle;
	}
}

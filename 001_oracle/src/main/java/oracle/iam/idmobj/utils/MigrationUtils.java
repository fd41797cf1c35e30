package oracle.iam.idmobj.utils;

import java.util.logging.Level;

import oracle.iam.idmobj.impl.__;
import oracle.iam.platform.utils.SuperRuntimeException;

public class MigrationUtils {

	/**
	 * A null, empty or lone "*" pattern matches everything; other patterns turn each "*" into ".*"
	 * and must match the whole string, so "ab*" matches "abc" but not "xabc".
	 */
	public static boolean isStringMatchingPattern(String string,
			String searchPattern) {
		if (searchPattern == null || "".equals(searchPattern)
				|| "*".equals(searchPattern))
			return true;

		// Only "*" is translated; other regex characters such as "." or "(" keep their regex
		// meaning.
		searchPattern = searchPattern.replace("*", ".*");

		if (string.matches(searchPattern))
			return true;

		return false;
	}

	/**
	 * Instantiates the class with the given name. Any failure is logged and
	 * rethrown as a SuperRuntimeException.
	 * 
	 * @param returnType
	 *            type the new instance is returned as
	 * @param className
	 *            fully qualified name of the class to instantiate
	 * @return the new instance
	 */
	public static <T> T getObject(Class<T> returnType, String className) {
		try {
			__.LOGGER.log(Level.INFO, "IAM-7860008", new Object[] { className });
			// Needs a public no-argument constructor; the cast is unchecked, so a wrong type
			// surfaces only where the result is used.
			T entity = (T) Class.forName(className).newInstance();
			return entity;
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-7860009", new Object[] { className });
			__.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
			throw new SuperRuntimeException(e);
		}
	}
}

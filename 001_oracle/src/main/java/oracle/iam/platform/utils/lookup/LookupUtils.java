package oracle.iam.platform.utils.lookup;

import java.util.logging.Level;

import oracle.iam.platform.utils.InvalidLookupQueryException;

/**
 * Checks of the queries behind lookup fields.
 */
public final class LookupUtils {

    private LookupUtils() {
    }

    /**
     * Accepts a single SELECT statement: the query must start with SELECT and must hold no
     * statement separator and no comment, which could end or hide part of it.
     *
     * @throws InvalidLookupQueryException if the query is not such a statement.
     */
    public static void validateLookupQuery(String query) throws InvalidLookupQueryException {
        String trimmed = (query == null) ? "" : query.trim();
        // Needs exactly "select" followed by one whitespace character, ignoring case. "SELECT\tid
        // FROM t" passes, while "select*" and "selection" fail.
        String start = trimmed.length() >= 7 ? trimmed.substring(0, 7).toLowerCase() : "";
        if (!(start.equals("select ") || start.equals("select\n") || start.equals("select\t") || start.equals("select\r"))
            || trimmed.indexOf(';') >= 0 || trimmed.contains("--") || trimmed.contains("/*")) {
            // The raw query is logged, null included; the exception itself carries no message.
            LookupLog.LOGGER.log(Level.FINE, "IAM-0091118", query);
            throw new InvalidLookupQueryException();
        }
    }
}

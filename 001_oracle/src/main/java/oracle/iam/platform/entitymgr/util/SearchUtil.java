package oracle.iam.platform.entitymgr.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.iam.platform.entitymgr.InvalidSearchCriteriaException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Turns a search criteria into the condition of an SQL where clause, for repositories that query
 * their tables directly. The first argument of a comparison is a column name; values are written
 * into the condition as literals, strings quoted with their quotes doubled, or taken as parameters. A "*" in an EQUAL or
 * NOT_EQUAL value is a wildcard.
 * <p>
 * A column can hold resource bundle keys that users see by their localized text. With a bundle
 * given, a comparison also matches the rows whose key has matching text, and marks itself in the
 * flag buffer; removeDbKeyIfPresentInResBundle then drops the rows that matched only by their key.
 */
public class SearchUtil {

    /** Flag of a comparison that was widened by the resource bundle. */
    private static final String BUNDLE_USED = "1";
    private static final String BUNDLE_NOT_USED = "0";
    private static final String FLAG_SEPARATOR = "~";

    /**
     * Column names go into the condition unquoted, so only letters, digits, "_" and "." (for a
     * table prefix) are accepted.
     */
    private static final Pattern COLUMN = Pattern.compile("[A-Za-z0-9_.]+");

    /**
     * Holds static methods only.
     */
    private SearchUtil() {
    }

    /**
     * The condition for the criteria. For each comparison, left to right, a flag is appended to
     * resBundleFlag, followed by "~": "1" when resBundle took part, else "0".
     *
     * @param resBundle localized text by key, or null
     * @throws InvalidSearchCriteriaException for a column name that is not a plain name, an
     *         operator without an SQL form, or AND/OR/NOT without nested criteria
     */
    public static String searchcriteria(SearchCriteria criteria, Map<String, Object> resBundle,
            StringBuffer resBundleFlag) throws InvalidSearchCriteriaException {
        // Without a params list every value is written into the condition as a literal.
        return searchcriteria(criteria, resBundle, resBundleFlag, null);
    }

    /**
     * The condition for the criteria with a "?" in place of each value, the values appended to
     * params in their order, for a query that takes them as parameters.
     */
    public static String searchcriteria(SearchCriteria criteria, List<Object> params)
            throws InvalidSearchCriteriaException {
        // No bundle is given, so every flag is "0"; the buffer is discarded.
        return searchcriteria(criteria, null, new StringBuffer(), params);
    }

    private static String searchcriteria(SearchCriteria criteria, Map<String, Object> resBundle,
            StringBuffer resBundleFlag, List<Object> params) throws InvalidSearchCriteriaException {
        Object arg1 = criteria.getFirstArgument();
        Object arg2 = criteria.getSecondArgument();
        SearchCriteria.Operator op = criteria.getOperator();
        // Both sides are required. The pair is wrapped in parentheses so that nesting keeps its
        // grouping whatever the SQL precedence of and/or.
        if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
            if (!(arg1 instanceof SearchCriteria) || !(arg2 instanceof SearchCriteria)) {
                throw new InvalidSearchCriteriaException(String.valueOf(criteria));
            }
            // The left side is built before the right side, so flags are appended in leaf order,
            // left to right. collectLeaves walks the tree in the same order.
            return "(" + searchcriteria((SearchCriteria) arg1, resBundle, resBundleFlag, params)
                    + (op == SearchCriteria.Operator.AND ? " and " : " or ")
                    + searchcriteria((SearchCriteria) arg2, resBundle, resBundleFlag, params) + ")";
        }
        // Only the first argument is used. The leaves under NOT still append their flags, so the
        // flag positions stay aligned with collectLeaves.
        if (op == SearchCriteria.Operator.NOT) {
            if (!(arg1 instanceof SearchCriteria)) {
                throw new InvalidSearchCriteriaException(String.valueOf(criteria));
            }
            return "(not " + searchcriteria((SearchCriteria) arg1, resBundle, resBundleFlag, params) + ")";
        }
        // The op null check comes after the column check, so a null operator on a valid column is
        // rejected here rather than in comparison.
        if (!(arg1 instanceof String) || !COLUMN.matcher((String) arg1).matches() || op == null) {
            throw new InvalidSearchCriteriaException(String.valueOf(criteria));
        }
        String column = (String) arg1;
        String condition = comparison(column, arg2, op, params);
        // Only string values are looked up in the bundle. A flag is written for every comparison,
        // so each leaf has exactly one flag.
        if (resBundle != null && arg2 instanceof String) {
            resBundleFlag.append(BUNDLE_USED).append(FLAG_SEPARATOR);
            // A negative comparison is flagged but not widened: OR-ing in keys cannot express
            // "text differs". keep checks it again row by row.
            if (!isNegative(op)) {
                List<Object> keys = new ArrayList<Object>();
                for (Map.Entry<String, Object> e : resBundle.entrySet()) {
                    // Entries with a null text are skipped.
                    if (e.getValue() != null && matches(String.valueOf(e.getValue()), arg2, op)) {
                        keys.add(e.getKey());
                    }
                }
                if (!keys.isEmpty()) {
                    // Example: NAME EQUAL "Adm*" with bundle {k1: "Admin"} gives ((NAME like
                    // 'Adm%' escape '\') or NAME in ('k1')).
                    condition = "(" + condition + " or " + column + " in " + list(keys, params) + ")";
                }
            }
        } else {
            resBundleFlag.append(BUNDLE_NOT_USED).append(FLAG_SEPARATOR);
        }
        return condition;
    }

    /**
     * Drops from rows (maps of column to value, as a query returns them) those that met the
     * criteria only through a resource bundle key: a flagged comparison is checked again against
     * the localized text of the row's value. Comparisons under NOT, and those not flagged, are
     * taken as met.
     *
     * @param flags the flags written by searchcriteria, split at "~"
     * @param index the index in flags of the last comparison
     */
    public static void removeDbKeyIfPresentInResBundle(Vector<?> rows, Map<String, Object> resBundle,
            SearchCriteria criteria, String[] flags, int index) throws InvalidSearchCriteriaException {
        // A null rows, bundle or criteria leaves rows untouched.
        if (rows == null || resBundle == null || criteria == null) {
            return;
        }
        List<SearchCriteria> leaves = new ArrayList<SearchCriteria>();
        collectLeaves(criteria, leaves);
        // There must be at least as many flags up to index as the criteria has leaves.
        if (index + 1 < leaves.size()) {
            throw new InvalidSearchCriteriaException(String.valueOf(criteria));
        }
        // This criteria's flags are the last leaves.size() entries ending at index. For example,
        // index 4 with 3 leaves uses flags[2] to flags[4].
        int first = index + 1 - leaves.size();
        Iterator<?> i = rows.iterator();
        while (i.hasNext()) {
            Object row = i.next();
            // Rows that are not maps are kept.
            if (row instanceof Map && !keep((Map<?, ?>) row, criteria, leaves, flags, first, resBundle)) {
                i.remove();
            }
        }
    }

    private static boolean keep(Map<?, ?> row, SearchCriteria sc, List<SearchCriteria> leaves, String[] flags,
            int first, Map<String, Object> resBundle) {
        SearchCriteria.Operator op = sc.getOperator();
        if (op == SearchCriteria.Operator.AND) {
            // AND and OR are evaluated as in the query, so a row is dropped only when the whole
            // criteria fails on localized text.
            return keep(row, (SearchCriteria) sc.getFirstArgument(), leaves, flags, first, resBundle)
                    && keep(row, (SearchCriteria) sc.getSecondArgument(), leaves, flags, first, resBundle);
        }
        if (op == SearchCriteria.Operator.OR) {
            return keep(row, (SearchCriteria) sc.getFirstArgument(), leaves, flags, first, resBundle)
                    || keep(row, (SearchCriteria) sc.getSecondArgument(), leaves, flags, first, resBundle);
        }
        // A NOT is kept without looking inside it. An unflagged leaf stands as the database
        // evaluated it.
        if (op == SearchCriteria.Operator.NOT || !BUNDLE_USED.equals(flags[first + leaves.indexOf(sc)])) {
            return true;
        }
        Object value = columnValue(row, (String) sc.getFirstArgument());
        // A missing or null value meets only a negative comparison.
        if (value == null) {
            return isNegative(op);
        }
        // The value's localized text when the value is a bundle key, else the value itself.
        String text = resBundle.containsKey(String.valueOf(value)) ? String.valueOf(resBundle.get(String.valueOf(value)))
                : String.valueOf(value);
        return matches(text, sc.getSecondArgument(), op);
    }

    private static void collectLeaves(SearchCriteria sc, List<SearchCriteria> leaves) {
        Object arg1 = sc.getFirstArgument();
        Object arg2 = sc.getSecondArgument();
        if (arg1 instanceof SearchCriteria) {
            collectLeaves((SearchCriteria) arg1, leaves);
        }
        if (arg2 instanceof SearchCriteria) {
            collectLeaves((SearchCriteria) arg2, leaves);
        }
        // A leaf is a criteria with no nested criteria in either argument.
        if (!(arg1 instanceof SearchCriteria) && !(arg2 instanceof SearchCriteria)) {
            leaves.add(sc);
        }
    }

    /**
     * The row's value of the column, its name matched ignoring case and any table prefix.
     */
    private static Object columnValue(Map<?, ?> row, String column) {
        // The first matching entry wins. For example, "USR.NAME" matches a key "NAME", and the
        // reverse also matches. A missing column reads as null.
        for (Map.Entry<?, ?> e : row.entrySet()) {
            String key = String.valueOf(e.getKey());
            if (key.equalsIgnoreCase(column) || key.toUpperCase().endsWith("." + column.toUpperCase())
                    || column.toUpperCase().endsWith("." + key.toUpperCase())) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String comparison(String column, Object value, SearchCriteria.Operator op, List<Object> params)
            throws InvalidSearchCriteriaException {
        switch (op) {
        case EQUAL:
        case NOT_EQUAL:
            // SQL "= null" matches no row, so null is compared with "is null" instead.
            if (value == null) {
                return "(" + column + (op == SearchCriteria.Operator.EQUAL ? " is null)" : " is not null)");
            }
            // LIKE wildcards are escaped before "*" becomes "%", so only "*" acts as a wildcard.
            // For example, "a_b*" becomes "a\_b%".
            if (value instanceof String && ((String) value).indexOf('*') >= 0) {
                return like(column, op == SearchCriteria.Operator.NOT_EQUAL,
                        escapeLike((String) value).replace('*', '%'), params);
            }
            return "(" + column + (op == SearchCriteria.Operator.EQUAL ? " = " : " <> ") + literal(value, params) + ")";
        case GREATER_THAN:
            return "(" + column + " > " + literal(value, params) + ")";
        case GREATER_EQUAL:
            return "(" + column + " >= " + literal(value, params) + ")";
        case LESS_THAN:
            return "(" + column + " < " + literal(value, params) + ")";
        case LESS_EQUAL:
            return "(" + column + " <= " + literal(value, params) + ")";
        case BEGINS_WITH:
        case DOES_NOT_BEGIN_WITH:
            return like(column, op == SearchCriteria.Operator.DOES_NOT_BEGIN_WITH, escapeLike(String.valueOf(value)) + "%", params);
        case ENDS_WITH:
        case DOES_NOT_END_WITH:
            return like(column, op == SearchCriteria.Operator.DOES_NOT_END_WITH, "%" + escapeLike(String.valueOf(value)), params);
        case CONTAINS:
        case DOES_NOT_CONTAIN:
            return like(column, op == SearchCriteria.Operator.DOES_NOT_CONTAIN,
                    "%" + escapeLike(String.valueOf(value)) + "%", params);
        case IN:
            // An empty list is rejected, since "in ()" is not valid SQL.
            if (!(value instanceof Collection) || ((Collection<?>) value).isEmpty()) {
                throw new InvalidSearchCriteriaException(column + " " + op + " " + value);
            }
            return "(" + column + " in " + list((Collection<?>) value, params) + ")";
        default:
            throw new InvalidSearchCriteriaException(column + " " + op + " " + value);
        }
    }

    private static String like(String column, boolean negate, String pattern, List<Object> params) {
        // The escape clause declares the backslash that escapeLike puts in. It stays literal even
        // when the pattern is a parameter.
        return "(" + column + (negate ? " not like " : " like ") + literal(pattern, params) + " escape '\\')";
    }

    /**
     * Escapes the LIKE wildcards of a value, so they match themselves.
     */
    private static String escapeLike(String value) {
        // Backslashes are doubled first; otherwise the ones added for "%" and "_" would be doubled
        // too. For example, "50%_x" becomes "50\%\_x".
        return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    private static String list(Collection<?> values, List<Object> params) {
        StringBuilder sb = new StringBuilder("(");
        for (Object v : values) {
            // A length above 1 means a value already follows the "(".
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(literal(v, params));
        }
        return sb.append(")").toString();
    }

    /**
     * Numbers as they are, dates as timestamp literals, booleans as '1' or '0', all else as a
     * quoted string; with params given, a "?" whose value is appended to params.
     */
    private static String literal(Object value, List<Object> params) {
        if (params != null) {
            // Booleans and dates are converted the same way as their literal forms below, so both
            // modes compare alike.
            params.add(value instanceof Boolean ? (((Boolean) value).booleanValue() ? "1" : "0")
                    : value instanceof Date ? new java.sql.Timestamp(((Date) value).getTime()) : value);
            return "?";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Date) {
            // A new formatter is made on each call because SimpleDateFormat is not thread safe. It
            // formats in the JVM's default time zone.
            return "TIMESTAMP '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format((Date) value) + "'";
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue() ? "'1'" : "'0'";
        }
        // Single quotes are doubled, so "O'Neil" becomes 'O''Neil'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    private static boolean isNegative(SearchCriteria.Operator op) {
        // Operators that match by exclusion. These are not widened by the bundle, and a null value
        // meets them.
        return op == SearchCriteria.Operator.NOT_EQUAL || op == SearchCriteria.Operator.DOES_NOT_BEGIN_WITH
                || op == SearchCriteria.Operator.DOES_NOT_END_WITH || op == SearchCriteria.Operator.DOES_NOT_CONTAIN;
    }

    /**
     * Whether a text meets a comparison, as the database would compare it.
     */
    private static boolean matches(String text, Object value, SearchCriteria.Operator op) {
        String v = String.valueOf(value);
        switch (op) {
        case EQUAL:
        case NOT_EQUAL:
            // As in comparison, "*" is a wildcard only for EQUAL and NOT_EQUAL. All text tests
            // here are case sensitive.
            boolean equal = (v.indexOf('*') >= 0) ? wildcard(v).matcher(text).matches() : text.equals(v);
            return equal == (op == SearchCriteria.Operator.EQUAL);
        case BEGINS_WITH:
            return text.startsWith(v);
        case DOES_NOT_BEGIN_WITH:
            return !text.startsWith(v);
        case ENDS_WITH:
            return text.endsWith(v);
        case DOES_NOT_END_WITH:
            return !text.endsWith(v);
        case CONTAINS:
            return text.contains(v);
        case DOES_NOT_CONTAIN:
            return !text.contains(v);
        // Ordering uses String.compareTo, comparing UTF-16 code units.
        case GREATER_THAN:
            return text.compareTo(v) > 0;
        case GREATER_EQUAL:
            return text.compareTo(v) >= 0;
        case LESS_THAN:
            return text.compareTo(v) < 0;
        case LESS_EQUAL:
            return text.compareTo(v) <= 0;
        case IN:
            // A value that is not a collection matches nothing.
            if (value instanceof Collection) {
                for (Object o : (Collection<?>) value) {
                    if (text.equals(String.valueOf(o))) {
                        return true;
                    }
                }
            }
            return false;
        default:
            return false;
        }
    }

    private static Pattern wildcard(String value) {
        StringBuilder regex = new StringBuilder();
        // The -1 limit keeps trailing empty parts, so "a*" ends with ".*". Each part is quoted, so
        // "a*b" means "a", then anything, then "b". DOTALL lets "*" span line breaks.
        for (String part : value.split("\\*", -1)) {
            if (regex.length() > 0) {
                regex.append(".*");
            }
            regex.append(Pattern.quote(part));
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }
}

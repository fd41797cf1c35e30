/*
 * Provides stateless string helpers: building chunked SQL IN or NOT IN conditions, joining arrays
 * and collections with a separator, rendering a stack trace as text, and deriving database column
 * names capped at 30 characters.
 */
package oracle.iam.reconciliation.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Iterator;

public class Utility {
    /**
     * Splits the values into groups of at most limit, joining the groups with OR for 'in' and with
     * AND for 'not in'. Example: values 1,2,3 with column id, operator in and limit 2 give ' ( id
     * in (1,2)  or id in  (3) )'. A null collection gives ' ( id in (0) )', and an empty one gives
     * ' ( id in (0 ) )'.
     */
    public static <T> String getInClause(Collection<T> set, String columnName, String operator, int limit) {
        StringBuilder buf = new StringBuilder();
        String concatOperator = null;
        if (operator.trim().equalsIgnoreCase("not in"))
            concatOperator = " and ";
        else if (operator.trim().equalsIgnoreCase("in"))
            concatOperator = " or ";
        if (set == null) {
            buf.append(" ( ").append(columnName).append(" ").append(operator).append(" (0) )");
            return buf.toString();
        } else {
            buf.append(" ( ").append(columnName).append(" ").append(operator).append(" (");
        }
        int i = 0;

        Iterator<T> it = set.iterator();
        while (it.hasNext()) {

            T object = it.next();
            if (i > 0) {
                // limit must be positive once there are two or more values, since i % 0 throws
                // ArithmeticException.
                if (i % limit == 0) {
                    buf.append(") ").append(concatOperator).append(columnName).append(" ").append(operator).append("  (");

                } else {

                    buf.append(",");
                }

            }

            // Each value is written through its toString output, without quotes.
            buf.append(object);
            i++;
        }

        if (i != 0) {
            buf.append(") )");
        } else {
            buf.append("0 ) )");
        }
        return buf.toString();

    }
    
    /**
     * Appends a separator after every element, then cuts at the last separator. Example: {"a","b"}
     * with "," builds "a,b," and returns "a,b". A null array gives an empty string, and a null
     * separator gives plain concatenation.
     */
    public static String ArrayToString(String[] alist, String separator) {
        StringBuilder buf = new StringBuilder(0);
        if (null == alist) {
            return buf.toString();
        }
        for (String str : alist) {
            buf.append(str);
            if (null != separator) {
                buf.append(separator);
            }
        }
        if (buf.length() > 0 && null != separator) {
            return buf.substring(0, buf.lastIndexOf(separator));
        }
        return buf.toString();
    }

    /**
     * Applies the same joining rule as ArrayToString to any Collection, in its iteration order.
     */
    public static String listToString(Collection<String> alist, String separator) {
        StringBuilder buf = new StringBuilder(0);
        if (null == alist) {
            return buf.toString();
        }
        for (String str : alist) {
            buf.append(str);
            if (null != separator) {
                buf.append(separator);
            }
        }
        if (buf.length() > 0 && null != separator) {
            return buf.substring(0, buf.lastIndexOf(separator));
        }
        return buf.toString();
    }
    
    public static String getExceptionTrace(Throwable t) {
        if (null == t) {
            return "";
        }
        StringWriter sw = new StringWriter();
        // printStackTrace writes the full trace, causes included, into the StringWriter rather
        // than to standard error.
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
    
    /**
     * Joins prefix and fldName and strips every character that is not a letter, digit or
     * underscore. If anything was stripped or the name exceeded 30 characters, it appends a hex
     * hash of fldName, first cutting the name so the total fits in 30. The result is upper-cased.
     */
    public static String getUniqueNameForDB(String fldName, String prefix) {

        StringBuilder colName = new StringBuilder(prefix);
        colName.append(fldName);
        int maxLen = 30;
        // A name over 30 characters counts as changed even when every character is valid.
        boolean hasChanges = (colName.length() > maxLen);

        // Remove characters that are not letters, digits or underscores
        for (int i = 0; i < colName.length(); i++) {
            char c = colName.charAt(i);
            // Character.isLetterOrDigit also accepts non-ASCII letters and digits, so those are
            // kept.
            if (Character.isLetterOrDigit(c) || ('_' == c))
                continue;
            colName.replace(i, i + 1, "");
            // Deleting shifts the next character into position i, so i steps back to check it too.
            i--;
            hasChanges = true;
        }

        if (hasChanges) {
            // The hash covers fldName only, not the prefix, and is at most 8 hex characters.
            // Example: a cleaned name of 28 characters plus an 8-character hash makes 36, so 6
            // characters are cut from the end of the name, giving exactly 30.
            String hashCode = Integer.toHexString(fldName.hashCode());
            int len = colName.length();
            if ((len + hashCode.length()) > maxLen)
                colName.delete(len - ((len + hashCode.length()) - maxLen), len);
            colName.append(hashCode);
        }
        // Upper-casing also applies to the letters of the hex hash.
        return colName.toString().toUpperCase();
    }
}

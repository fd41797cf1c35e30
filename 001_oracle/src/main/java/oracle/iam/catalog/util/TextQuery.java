package oracle.iam.catalog.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import oracle.iam.catalog.resources.LRB;

/**
 * The text search functions that the catalog's SQL calls on the TAGS column, CATSEARCH (search)
 * and CONTAINS (finder), declared as functions in the schema. A query is a CTXCAT query document
 * (Constants.TEXT_GRAMMAR) or its plain text. Its terms are compared with the words of the text
 * without regard to case: every term must occur, "a | b" is met by either term, a term with a
 * leading "-" must not occur and one with a trailing "*" matches the words it begins. A function
 * answers 1 for a match and 0 otherwise.
 */
public final class TextQuery {

    /**
     * "*" is not a separator, so prefix terms survive splitting. Example: "Sales-Role*" gives
     * "sales" and "role*".
     */
    private static final String WORD_SEPARATORS = "[^\\p{L}\\p{N}_*]+";

    private TextQuery() {
    }

    /**
     * The catalog's SQL gives its structured conditions (category, type) as plain predicates, so
     * the structured query must be empty.
     */
    public static int catsearch(String text, String query, String structuredQuery) {
        // A null or blank structured query is accepted.
        if (structuredQuery != null && structuredQuery.trim().length() > 0) {
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-7130608", structuredQuery));
        }
        return contains(text, query);
    }

    public static int contains(String text, String query) {
        // Null text or query never matches.
        if (text == null || query == null) {
            return 0;
        }
        Set<String> words = new HashSet<String>(split(text));
        List<String> tokens = new ArrayList<String>();
        // Spaces are put around "|", so "a|b" splits into "a", "|", "b".
        for (String token : textOf(query).replace("|", " | ").trim().split("\\s+")) {
            if (token.length() > 0) {
                tokens.add(token);
            }
        }
        // A query with no terms matches nothing.
        if (tokens.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < tokens.size(); i++) {
            List<String> alternatives = new ArrayList<String>();
            alternatives.add(tokens.get(i));
            // Example: "a | b c" gives the groups [a, b] and [c], met by (a or b) and c. A "|"
            // with no term after it forms a group of its own that nothing meets, so the query
            // answers 0.
            while (i + 2 < tokens.size() && "|".equals(tokens.get(i + 1))) {
                alternatives.add(tokens.get(i + 2));
                i += 2;
            }
            boolean met = false;
            for (String term : alternatives) {
                if ("|".equals(term)) {
                    continue;
                }
                // A lone "-" is a plain term; it splits into no words and so is always met.
                boolean negated = term.startsWith("-") && term.length() > 1;
                boolean occurs = occurs(negated ? term.substring(1) : term, words);
                // A negated term is met when its words do not occur.
                if (negated != occurs) {
                    met = true;
                    break;
                }
            }
            if (!met) {
                return 0;
            }
        }
        return 1;
    }

    /** A term of several words (e.g. "a.b") occurs when each of its words does. */
    private static boolean occurs(String term, Set<String> words) {
        List<String> parts = split(term.replace("\"", ""));
        if (parts.isEmpty()) {
            return true;
        }
        for (String part : parts) {
            boolean found = false;
            if (part.endsWith("*")) {
                // Inner "*" are dropped. Example: "rol*" matches "role"; a bare "*" matches any
                // word but no empty text.
                String prefix = part.substring(0, part.length() - 1).replace("*", "");
                for (String word : words) {
                    if (word.startsWith(prefix)) {
                        found = true;
                        break;
                    }
                }
            } else {
                found = words.contains(part);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static List<String> split(String text) {
        List<String> words = new ArrayList<String>();
        // Locale.ROOT keeps lower casing independent of the default locale.
        for (String word : text.toLowerCase(Locale.ROOT).split(WORD_SEPARATORS)) {
            if (word.length() > 0) {
                words.add(word);
            }
        }
        return words;
    }

    /** The content of the textquery element of a query document, or the query itself. */
    private static String textOf(String query) {
        int start = query.indexOf("<textquery");
        if (start < 0) {
            return query;
        }
        // Without a closing tag, the rest of the query is read.
        start = query.indexOf('>', start) + 1;
        int end = query.indexOf("</textquery>", start);
        String text = end < 0 ? query.substring(start) : query.substring(start, end);
        // "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }
}

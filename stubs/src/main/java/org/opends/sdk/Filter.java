/* Stand-in for the directory SDK's search filter (outside code no registry serves): parses the
 * string form of LDAP search filters (RFC 4515), prints it back, and hands its parts to a
 * visitor. */
package org.opends.sdk;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable. valueOf also takes a filter without its outer parentheses ("cn=a"); malformed text
 * throws IllegalArgumentException.
 */
public final class Filter {

    private enum Kind {
        AND, OR, NOT, EQUALITY, APPROX, GREATER_OR_EQUAL, LESS_OR_EQUAL, PRESENT, SUBSTRINGS, EXTENSIBLE
    }

    private final Kind kind;
    private final List<Filter> subFilters;
    private final String attribute;
    private final String value;
    private final String initial;
    private final List<String> any;
    private final String fin;
    private final String matchingRule;
    private final boolean dnAttributes;

    private Filter(Kind kind, List<Filter> subFilters, String attribute, String value, String initial,
                   List<String> any, String fin, String matchingRule, boolean dnAttributes) {
        this.kind = kind;
        this.subFilters = subFilters;
        this.attribute = attribute;
        this.value = value;
        this.initial = initial;
        this.any = any;
        this.fin = fin;
        this.matchingRule = matchingRule;
        this.dnAttributes = dnAttributes;
    }

    private static Filter simple(Kind kind, String attribute, String value) {
        return new Filter(kind, null, attribute, value, null, null, null, null, false);
    }

    public static Filter valueOf(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No filter given");
        }
        String s = text.trim();
        if (!s.startsWith("(")) {
            s = "(" + s + ")";
        }
        int[] pos = { 0 };
        Filter filter = parse(s, pos);
        if (pos[0] != s.length()) {
            // Malformed filters throw a plain IllegalArgumentException in this stub, whereas the
            // directory SDK throws its LocalizedIllegalArgumentException subclass.
            throw new IllegalArgumentException("Unexpected text after the filter at " + pos[0] + " in " + text);
        }
        return filter;
    }

    private static Filter parse(String s, int[] pos) {
        expect(s, pos, '(');
        if (pos[0] >= s.length()) {
            throw new IllegalArgumentException("Filter ends early: " + s);
        }
        char c = s.charAt(pos[0]);
        Filter filter;
        if (c == '&' || c == '|') {
            pos[0]++;
            List<Filter> list = new ArrayList<Filter>();
            while (pos[0] < s.length() && s.charAt(pos[0]) == '(') {
                list.add(parse(s, pos));
            }
            filter = new Filter(c == '&' ? Kind.AND : Kind.OR, Collections.unmodifiableList(list), null, null, null,
                null, null, null, false);
        } else if (c == '!') {
            pos[0]++;
            filter = new Filter(Kind.NOT, Collections.singletonList(parse(s, pos)), null, null, null, null, null,
                null, false);
        } else {
            int end = itemEnd(s, pos[0]);
            filter = item(s.substring(pos[0], end));
            pos[0] = end;
        }
        expect(s, pos, ')');
        return filter;
    }

    /** The index of the ')' closing an item; values may not hold an unescaped ')'. */
    private static int itemEnd(String s, int from) {
        for (int i = from; i < s.length(); i++) {
            if (s.charAt(i) == ')') {
                return i;
            } else if (s.charAt(i) == '(') {
                break;
            }
        }
        throw new IllegalArgumentException("Filter item not closed: " + s.substring(from));
    }

    private static void expect(String s, int[] pos, char c) {
        if (pos[0] >= s.length() || s.charAt(pos[0]) != c) {
            throw new IllegalArgumentException("Expected '" + c + "' at " + pos[0] + " in filter " + s);
        }
        pos[0]++;
    }

    private static Filter item(String item) {
        int eq = item.indexOf('=');
        if (eq <= 0) {
            throw new IllegalArgumentException("Filter item without attribute and '=': " + item);
        }
        char before = item.charAt(eq - 1);
        String raw = item.substring(eq + 1);
        if (before == ':') {
            String[] parts = item.substring(0, eq - 1).split(":", -1);
            String attribute = parts[0].isEmpty() ? null : parts[0];
            boolean dn = false;
            String rule = null;
            for (int i = 1; i < parts.length; i++) {
                if (parts[i].equalsIgnoreCase("dn")) {
                    dn = true;
                } else if (!parts[i].isEmpty()) {
                    rule = parts[i];
                }
            }
            if (attribute == null && rule == null) {
                throw new IllegalArgumentException("Extensible filter without attribute or rule: " + item);
            }
            return new Filter(Kind.EXTENSIBLE, null, attribute, unescape(raw), null, null, null, rule, dn);
        }
        if (before == '~' || before == '>' || before == '<') {
            String attribute = attribute(item.substring(0, eq - 1));
            Kind kind = before == '~' ? Kind.APPROX : before == '>' ? Kind.GREATER_OR_EQUAL : Kind.LESS_OR_EQUAL;
            return simple(kind, attribute, unescape(raw));
        }
        String attribute = attribute(item.substring(0, eq));
        if (raw.equals("*")) {
            return simple(Kind.PRESENT, attribute, null);
        }
        if (raw.indexOf('*') < 0) {
            return simple(Kind.EQUALITY, attribute, unescape(raw));
        }
        String[] pieces = raw.split("\\*", -1);
        List<String> any = new ArrayList<String>();
        for (int i = 1; i < pieces.length - 1; i++) {
            if (pieces[i].isEmpty()) {
                throw new IllegalArgumentException("Empty substring between '*' in " + item);
            }
            any.add(unescape(pieces[i]));
        }
        String first = pieces[0].isEmpty() ? null : unescape(pieces[0]);
        String last = pieces[pieces.length - 1].isEmpty() ? null : unescape(pieces[pieces.length - 1]);
        return new Filter(Kind.SUBSTRINGS, null, attribute, null, first, Collections.unmodifiableList(any), last,
            null, false);
    }

    private static String attribute(String text) {
        String a = text.trim();
        if (a.isEmpty() || !a.matches("[A-Za-z0-9][A-Za-z0-9.;-]*")) {
            throw new IllegalArgumentException("Bad attribute description in filter: '" + text + "'");
        }
        return a;
    }

    /** Resolves \XX escapes; the bytes are read as UTF-8. */
    private static String unescape(String raw) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '\\') {
                if (i + 2 >= raw.length()) {
                    throw new IllegalArgumentException("Incomplete escape in filter value " + raw);
                }
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*' || c == '(' || c == ')' || c == '\\' || c == 0) {
                sb.append('\\').append(String.format("%02x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public <R, P> R accept(FilterVisitor<R, P> visitor, P p) {
        switch (kind) {
        case AND:
            return visitor.visitAndFilter(p, subFilters);
        case OR:
            return visitor.visitOrFilter(p, subFilters);
        case NOT:
            return visitor.visitNotFilter(p, subFilters.get(0));
        case EQUALITY:
            // In this stub the visitor gets each assertion value as decoded text, whereas the
            // directory SDK's filter visitor takes assertion values as ByteString.
            return visitor.visitEqualityMatchFilter(p, attribute, value);
        case APPROX:
            return visitor.visitApproxMatchFilter(p, attribute, value);
        case GREATER_OR_EQUAL:
            return visitor.visitGreaterOrEqualFilter(p, attribute, value);
        case LESS_OR_EQUAL:
            return visitor.visitLessOrEqualFilter(p, attribute, value);
        case PRESENT:
            return visitor.visitPresentFilter(p, attribute);
        case SUBSTRINGS:
            return visitor.visitSubstringsFilter(p, attribute, initial, any, fin);
        default:
            return visitor.visitExtensibleMatchFilter(p, matchingRule, attribute, value, dnAttributes);
        }
    }

    /** The RFC 4515 string form, values escaped. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        switch (kind) {
        case AND:
        case OR:
        case NOT:
            sb.append(kind == Kind.AND ? '&' : kind == Kind.OR ? '|' : '!');
            for (Filter f : subFilters) {
                sb.append(f);
            }
            break;
        case EQUALITY:
            sb.append(attribute).append('=').append(escape(value));
            break;
        case APPROX:
            sb.append(attribute).append("~=").append(escape(value));
            break;
        case GREATER_OR_EQUAL:
            sb.append(attribute).append(">=").append(escape(value));
            break;
        case LESS_OR_EQUAL:
            sb.append(attribute).append("<=").append(escape(value));
            break;
        case PRESENT:
            sb.append(attribute).append("=*");
            break;
        case SUBSTRINGS:
            sb.append(attribute).append('=');
            if (initial != null) {
                sb.append(escape(initial));
            }
            sb.append('*');
            for (String a : any) {
                sb.append(escape(a)).append('*');
            }
            if (fin != null) {
                sb.append(escape(fin));
            }
            break;
        default:
            if (attribute != null) {
                sb.append(attribute);
            }
            if (dnAttributes) {
                sb.append(":dn");
            }
            if (matchingRule != null) {
                sb.append(':').append(matchingRule);
            }
            sb.append(":=").append(escape(value));
        }
        return sb.append(')').toString();
    }
}

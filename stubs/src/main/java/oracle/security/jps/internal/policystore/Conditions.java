/* Part of the stand-in for the policy store (outside code no registry serves): evaluates a policy
 * rule's condition against the request environment. */
package oracle.security.jps.internal.policystore;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A condition is terms joined by "&&" and "||" ("&&" binds tighter), a term is
 * <ul>
 * <li>{@code a} - true when a is Boolean true, the text "true", a non-empty collection or any
 * other non-null value; {@code !a} the opposite,</li>
 * <li>{@code a == b}, {@code a != b} - the values as sets of texts are (not) equal,</li>
 * <li>{@code a in b} - the values share at least one text.</li>
 * </ul>
 * An operand in quotes ('x' or "x") is a literal text, true and false are the booleans, any other
 * operand names an environment attribute (absent means null). An empty condition holds.
 */
final class Conditions {

    private Conditions() {
    }

    static boolean holds(String condition, Map<String, ?> env) {
        if (condition == null || condition.trim().isEmpty()) {
            return true;
        }
        for (String disjunct : condition.split("\\|\\|")) {
            boolean all = true;
            for (String term : disjunct.split("&&")) {
                if (!term(term.trim(), env)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean term(String term, Map<String, ?> env) {
        String[] ops = { "==", "!=", " in " };
        for (String op : ops) {
            int at = term.indexOf(op);
            if (at > 0) {
                Set<String> left = texts(operand(term.substring(0, at).trim(), env));
                Set<String> right = texts(operand(term.substring(at + op.length()).trim(), env));
                if (op.equals("==")) {
                    return left.equals(right);
                } else if (op.equals("!=")) {
                    return !left.equals(right);
                }
                for (String s : left) {
                    if (right.contains(s)) {
                        return true;
                    }
                }
                return false;
            }
        }
        if (term.startsWith("!")) {
            return !truthy(operand(term.substring(1).trim(), env));
        }
        return truthy(operand(term, env));
    }

    private static Object operand(String text, Map<String, ?> env) {
        if (text.length() >= 2 && (text.startsWith("'") && text.endsWith("'")
            || text.startsWith("\"") && text.endsWith("\""))) {
            return text.substring(1, text.length() - 1);
        } else if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        return env == null ? null : env.get(text);
    }

    private static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            return "true".equalsIgnoreCase((String) value);
        } else if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        return value != null;
    }

    private static Set<String> texts(Object value) {
        if (value == null) {
            return Collections.emptySet();
        }
        Set<String> texts = new HashSet<String>();
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) {
                texts.add(String.valueOf(o));
            }
        } else {
            texts.add(String.valueOf(value));
        }
        return texts;
    }
}

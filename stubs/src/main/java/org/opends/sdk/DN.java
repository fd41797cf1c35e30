/* Stand-in for the directory SDK's distinguished name (outside code no registry serves): parses
 * the string form of DNs (RFC 4514) and prints it back in its plain form. */
package org.opends.sdk;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable; a list of RDNs, each one or more attribute=value pairs. Printing joins them with ","
 * (and "+" within an RDN), without the spaces the input may have had around separators, and
 * escapes what RFC 4514 requires. Malformed text throws IllegalArgumentException.
 */
public final class DN {

    /** Per RDN, its pairs as {type, value}; a value starting with '#' stays in its hex form. */
    private final List<List<String[]>> rdns;

    private DN(List<List<String[]>> rdns) {
        this.rdns = rdns;
    }

    public static DN valueOf(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No DN given");
        }
        List<List<String[]>> rdns = new ArrayList<List<String[]>>();
        String s = text.trim();
        int i = 0;
        List<String[]> rdn = new ArrayList<String[]>();
        while (i < s.length()) {
            int eq = s.indexOf('=', i);
            if (eq < 0) {
                // Malformed text throws a plain IllegalArgumentException in this stub, whereas the
                // directory SDK throws its LocalizedIllegalArgumentException subclass, so a catch
                // of that subclass alone catches nothing here.
                throw new IllegalArgumentException("RDN without '=' in DN " + text);
            }
            String type = s.substring(i, eq).trim();
            if (type.isEmpty() || !type.matches("[A-Za-z0-9][A-Za-z0-9.-]*")) {
                throw new IllegalArgumentException("Bad attribute type '" + type + "' in DN " + text);
            }
            i = eq + 1;
            while (i < s.length() && s.charAt(i) == ' ') {
                i++;
            }
            StringBuilder value = new StringBuilder();
            if (i < s.length() && s.charAt(i) == '#') {
                int start = i;
                while (i < s.length() && ",;+".indexOf(s.charAt(i)) < 0) {
                    i++;
                }
                value.append(s.substring(start, i).trim());
            } else if (i < s.length() && s.charAt(i) == '"') {
                i++;
                while (i < s.length() && s.charAt(i) != '"') {
                    if (s.charAt(i) == '\\' && i + 1 < s.length()) {
                        i++;
                    }
                    value.append(s.charAt(i++));
                }
                if (i >= s.length()) {
                    throw new IllegalArgumentException("Quoted value not closed in DN " + text);
                }
                i++;
                while (i < s.length() && s.charAt(i) == ' ') {
                    i++;
                }
            } else {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int lastKept = 0;
                while (i < s.length() && ",;+".indexOf(s.charAt(i)) < 0) {
                    char c = s.charAt(i);
                    if (c == '\\') {
                        if (i + 1 >= s.length()) {
                            throw new IllegalArgumentException("Escape at the end of DN " + text);
                        }
                        char next = s.charAt(i + 1);
                        if (isHex(next) && i + 2 < s.length() && isHex(s.charAt(i + 2))) {
                            bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                            i += 3;
                        } else {
                            write(bytes, next);
                            i += 2;
                        }
                        lastKept = bytes.size();
                    } else {
                        write(bytes, c);
                        if (c != ' ') {
                            lastKept = bytes.size();
                        }
                        i++;
                    }
                }
                byte[] b = bytes.toByteArray();
                value.append(new String(b, 0, lastKept, StandardCharsets.UTF_8));
            }
            rdn.add(new String[] { type, value.toString() });
            if (i < s.length()) {
                char sep = s.charAt(i++);
                if (sep != '+') {
                    rdns.add(Collections.unmodifiableList(rdn));
                    rdn = new ArrayList<String[]>();
                }
                while (i < s.length() && s.charAt(i) == ' ') {
                    i++;
                }
                if (i >= s.length()) {
                    throw new IllegalArgumentException("DN ends with a separator: " + text);
                }
            }
        }
        if (!rdn.isEmpty()) {
            rdns.add(Collections.unmodifiableList(rdn));
        }
        return new DN(Collections.unmodifiableList(rdns));
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    private static void write(ByteArrayOutputStream bytes, char c) {
        byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
        bytes.write(b, 0, b.length);
    }

    private static String escape(String value) {
        if (value.startsWith("#") && value.length() > 1
            && value.substring(1).chars().allMatch(ch -> isHex((char) ch))) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            boolean edge = (i == 0 && (c == ' ' || c == '#')) || (i == value.length() - 1 && c == ' ');
            if (edge || ",+\"\\<>;".indexOf(c) >= 0) {
                sb.append('\\').append(c);
            } else if (c == 0) {
                sb.append("\\00");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (List<String[]> rdn : rdns) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            for (int j = 0; j < rdn.size(); j++) {
                if (j > 0) {
                    sb.append('+');
                }
                sb.append(rdn.get(j)[0]).append('=').append(escape(rdn.get(j)[1]));
            }
        }
        return sb.toString();
    }
}

/* Stand-in for the directory SDK's LDAP URL (outside code no registry serves): parses LDAP URLs
 * (RFC 4516) into base DN, scope and filter, and prints them back. */
package org.opends.sdk;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * ldap[s]://[host[:port]]/[dn[?[attributes][?[scope][?[filter][?extensions]]]]]. The scope
 * defaults to base, the filter to (objectClass=*). %XX escapes are resolved; a '%' not followed
 * by two hex digits, or a '?' inside the filter's parentheses, is taken as it is, so filters
 * written without escaping still read. Malformed URLs throw IllegalArgumentException.
 */
public final class LDAPUrl {

    private final boolean secure;
    private final String host;
    private final int port;
    private final DN name;
    private final List<String> attributes;
    private final SearchScope scope;
    private final Filter filter;
    private final String extensions;

    private LDAPUrl(boolean secure, String host, int port, DN name, List<String> attributes, SearchScope scope,
                    Filter filter, String extensions) {
        this.secure = secure;
        this.host = host;
        this.port = port;
        this.name = name;
        this.attributes = attributes;
        this.scope = scope;
        this.filter = filter;
        this.extensions = extensions;
    }

    public static LDAPUrl valueOf(String url) {
        if (url == null) {
            throw new IllegalArgumentException("No LDAP URL given");
        }
        String lower = url.toLowerCase();
        boolean secure = lower.startsWith("ldaps://");
        if (!secure && !lower.startsWith("ldap://")) {
            // Malformed URLs throw a plain IllegalArgumentException in this stub, whereas the
            // directory SDK throws its LocalizedIllegalArgumentException subclass.
            throw new IllegalArgumentException("Not an LDAP URL: " + url);
        }
        String rest = url.substring(secure ? 8 : 7);
        int slash = rest.indexOf('/');
        String hostPort = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        String host = hostPort;
        int port = secure ? 636 : 389;
        int colon = hostPort.lastIndexOf(':');
        if (colon >= 0 && hostPort.indexOf(']', colon) < 0) {
            host = hostPort.substring(0, colon);
            try {
                port = Integer.parseInt(hostPort.substring(colon + 1));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Bad port in LDAP URL " + url, e);
            }
        }
        String[] parts = split(path);
        DN name = DN.valueOf(decode(parts[0]));
        List<String> attributes = parts[1].isEmpty() ? Collections.<String>emptyList()
            : Collections.unmodifiableList(Arrays.asList(decode(parts[1]).split("\\s*,\\s*")));
        SearchScope scope = SearchScope.BASE_OBJECT;
        if (!parts[2].isEmpty()) {
            scope = SearchScope.forName(decode(parts[2]));
            if (scope == null) {
                throw new IllegalArgumentException("Bad scope '" + parts[2] + "' in LDAP URL " + url);
            }
        }
        Filter filter = Filter.valueOf(parts[3].isEmpty() ? "(objectClass=*)" : decode(parts[3]));
        return new LDAPUrl(secure, decode(host), port, name, attributes, scope, filter,
            parts[4].isEmpty() ? null : decode(parts[4]));
    }

    /** dn, attributes, scope, filter, extensions; '?' inside parentheses belongs to the filter. */
    private static String[] split(String path) {
        String[] parts = { "", "", "", "", "" };
        int part = 0;
        int depth = 0;
        StringBuilder sb = new StringBuilder();
        for (char c : path.toCharArray()) {
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            }
            if (c == '?' && depth <= 0 && part < 4) {
                parts[part++] = sb.toString();
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }
        parts[part] = sb.toString();
        return parts;
    }

    private static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
                && Character.digit(s.charAt(i + 2), 16) >= 0) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Percent-escapes what may not stand as it is in a URL part, '?' included. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c < 0x80 && (Character.isLetterOrDigit(c) || "-._~!$&'()*+,;=:@/".indexOf(c) >= 0)) {
                sb.append(c);
            } else {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }

    public DN getName() {
        return name;
    }

    public SearchScope getScope() {
        return scope;
    }

    public Filter getFilter() {
        return filter;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(secure ? "ldaps://" : "ldap://");
        sb.append(encode(host));
        if (!host.isEmpty() && port != (secure ? 636 : 389)) {
            sb.append(':').append(port);
        }
        sb.append('/').append(encode(name.toString()));
        sb.append('?').append(encode(String.join(",", attributes)));
        sb.append('?').append(scope);
        sb.append('?').append(encode(filter.toString()));
        if (extensions != null) {
            sb.append('?').append(encode(extensions));
        }
        return sb.toString();
    }
}

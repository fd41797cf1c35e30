package oracle.iam.platform.entitymgr.provider.ldap;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.ModValue;

/**
 * Directory helpers of the LDAP data provider: the JNDI calls it makes, DN and filter value
 * handling, case-insensitive lookups in attribute maps and collections, language subtypes, and
 * the parsing of change log entries. DNs are passed to JNDI as one-component composite names, so a
 * "/" in a DN is taken literally.
 */
public class LDAPUtil {

    private static final String LANG_PREFIX = "lang-";

    private LDAPUtil() {
    }

    /**
     * The DN in one form for comparing and storing: attribute types in lower case, no blanks
     * between the parts, values escaped the standard way and otherwise kept as they are. A null or
     * unparsable DN comes back trimmed or unchanged.
     */
    public static String OIMNormalizeDN(String dn) {
        if (dn == null) {
            return null;
        }
        try {
            LdapName name = new LdapName(dn);
            StringBuilder sb = new StringBuilder();
            // LdapName keeps the RDNs right to left, so the leftmost one has the highest index.
            for (int i = name.size() - 1; i >= 0; i--) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                Attributes parts = name.getRdn(i).toAttributes();
                NamingEnumeration<? extends Attribute> e = parts.getAll();
                boolean first = true;
                while (e.hasMore()) {
                    Attribute part = e.next();
                    if (!first) {
                        sb.append('+');
                    }
                    sb.append(part.getID().toLowerCase()).append('=').append(Rdn.escapeValue(part.get()));
                    first = false;
                }
            }
            return sb.toString();
        } catch (NamingException e) {
            return dn.trim();
        }
    }

    /**
     * The directory's explanation of the failure, for a result's error text.
     */
    public static String parseLDAPError(Exception e) {
        String msg = null;
        if (e instanceof NamingException) {
            msg = ((NamingException) e).getExplanation();
        }
        if (msg == null) {
            msg = e.getMessage();
        }
        return (msg != null) ? msg : e.toString();
    }

    /**
     * The DN of the entry below searchBase whose idAttribute has the given value.
     *
     * @throws NameNotFoundException when there is no such entry
     */
    public static String getDNFromID(DirContext ctx, String id, String idAttribute, String searchBase)
            throws NamingException {
        SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
        sc.setReturningAttributes(new String[0]);
        NamingEnumeration<SearchResult> answer =
                search(ctx, searchBase, "(" + idAttribute + "=" + escapeIDValue(id) + ")", sc);
        try {
            if (answer.hasMore()) {
                return answer.next().getNameInNamespace();
            }
        } finally {
            answer.close();
        }
        throw new NameNotFoundException(idAttribute + "=" + id);
    }

    /**
     * The value of the entry's idAttribute, or null when the entry has none.
     */
    public static String getIDFromDN(DirContext ctx, String dn, String idAttribute) throws NamingException {
        Attributes attrs = ctx.getAttributes(toName(dn), new String[] { idAttribute });
        Attribute attr = attrs.get(idAttribute);
        if (attr == null || attr.size() == 0) {
            return null;
        }
        return String.valueOf(attr.get());
    }

    public static boolean containsIgnoreCase(Collection<String> values, String value) {
        if (values != null) {
            for (String v : values) {
                if (equalsIgnoreCase(v, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsIgnoreCase(Map<String, ?> map, String key) {
        return findKey(map, key) != null || (key == null && map != null && map.containsKey(null));
    }

    /**
     * The value of the key that equals the given one ignoring case; null when there is none or the
     * map is null.
     */
    public static Object getIgnoreCase(Map<String, ?> map, String key) {
        if (map == null) {
            return null;
        }
        if (map.containsKey(key)) {
            return map.get(key);
        }
        String k = findKey(map, key);
        return (k != null) ? map.get(k) : null;
    }

    /**
     * Removes every key equal to the given one ignoring case.
     */
    public static void removeIgnoreCase(Map<String, ?> map, String key) {
        if (map == null) {
            return;
        }
        Iterator<String> i = map.keySet().iterator();
        while (i.hasNext()) {
            if (equalsIgnoreCase(i.next(), key)) {
                i.remove();
            }
        }
    }

    public static DirContext createSubcontext(DirContext ctx, Name name, Attributes attrs) throws NamingException {
        return ctx.createSubcontext(name, attrs);
    }

    public static void destroySubcontext(DirContext ctx, Name name) throws NamingException {
        ctx.destroySubcontext(name);
    }

    public static void modifyAttributes(DirContext ctx, Name name, ModificationItem[] mods) throws NamingException {
        ctx.modifyAttributes(name, mods);
    }

    public static Attributes getAttributes(DirContext ctx, Name name, String[] attrIds) throws NamingException {
        return ctx.getAttributes(name, attrIds);
    }

    public static void rename(DirContext ctx, Name oldName, Name newName) throws NamingException {
        ctx.rename(oldName, newName);
    }

    public static void rename(DirContext ctx, String oldDn, String newDn) throws NamingException {
        ctx.rename(toName(oldDn), toName(newDn));
    }

    public static NamingEnumeration<SearchResult> search(DirContext ctx, String base, String filter,
            SearchControls controls) throws NamingException {
        return ctx.search(toName(base), filter, controls);
    }

    public static NamingEnumeration<SearchResult> search(DirContext ctx, Name base, String filter,
            SearchControls controls) throws NamingException {
        return ctx.search(base, filter, controls);
    }

    public static void setRequestControls(LdapContext ctx, Control[] controls) throws NamingException {
        ctx.setRequestControls(controls);
    }

    public static Control[] getResponseControls(LdapContext ctx) throws NamingException {
        return ctx.getResponseControls();
    }

    /**
     * Escapes a value for an LDAP search filter (RFC 4515): backslash, parentheses and NUL. An
     * asterisk is kept, so a value can hold wildcards.
     */
    public static String escapeFilterValue(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                sb.append("\\5c");
                break;
            case '(':
                sb.append("\\28");
                break;
            case ')':
                sb.append("\\29");
                break;
            case '\u0000':
                sb.append("\\00");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The LDAP language subtype of a locale, e.g. "lang-en-US" for "en_US".
     */
    public static String getLDAPSubTypeFromLocale(String locale) {
        if (locale == null || locale.regionMatches(true, 0, LANG_PREFIX, 0, LANG_PREFIX.length())) {
            return locale;
        }
        return LANG_PREFIX + locale.replace('_', '-');
    }

    /**
     * The locale of an LDAP language subtype, e.g. "en_US" for "lang-en-us". Other subtypes come
     * back unchanged.
     */
    public static String getLocaleFromLDAPSubType(String subType) {
        if (subType == null || !subType.regionMatches(true, 0, LANG_PREFIX, 0, LANG_PREFIX.length())) {
            return subType;
        }
        String[] parts = subType.substring(LANG_PREFIX.length()).split("-");
        StringBuilder sb = new StringBuilder(parts[0].toLowerCase());
        for (int i = 1; i < parts.length; i++) {
            sb.append('_').append(parts[i].toUpperCase());
        }
        return sb.toString();
    }

    /**
     * The object classes, in lower case, of the entry with the given ID when it lies in the scope
     * of the entity: below base, matching includeEntriesFilter and not of excludeObjectClass. An
     * empty set when there is no such entry; null when the directory could not be asked.
     */
    public static Object getOCsForFilterEntries(DirContext ctx, String id, String idAttribute, String base,
            String includeEntriesFilter, String excludeObjectClass) {
        try {
            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(new String[] { "objectclass" });
            String searchBase;
            String filter;
            if (idAttribute.equals("dn")) {
                searchBase = id;
                sc.setSearchScope(SearchControls.OBJECT_SCOPE);
                filter = "(objectclass=*)";
            } else {
                searchBase = base;
                sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
                filter = "(" + idAttribute + "=" + escapeIDValue(id) + ")";
            }
            if (includeEntriesFilter != null && includeEntriesFilter.trim().length() > 0) {
                String include = includeEntriesFilter.trim();
                if (!include.startsWith("(")) {
                    include = "(" + include + ")";
                }
                filter = "(&" + filter + include + ")";
            }
            if (excludeObjectClass != null && excludeObjectClass.length() > 0) {
                filter = "(&" + filter + "(!(objectclass=" + escapeIDValue(excludeObjectClass) + ")))";
            }
            Set<String> ocs = new HashSet<String>();
            NamingEnumeration<SearchResult> answer = search(ctx, searchBase, filter, sc);
            try {
                if (answer.hasMore()) {
                    Attribute oc = answer.next().getAttributes().get("objectclass");
                    for (int i = 0; oc != null && i < oc.size(); i++) {
                        ocs.add(String.valueOf(oc.get(i)).toLowerCase());
                    }
                }
            } finally {
                answer.close();
            }
            return ocs;
        } catch (NameNotFoundException e) {
            return new HashSet<String>();
        } catch (NamingException e) {
            __.LOGGER.log(Level.WARNING, "IAM-0042016", e);
            return null;
        }
    }

    /**
     * Writes the IDs of a search result to the log at FINEST.
     */
    public static void traceResults(String operation, LDAPDataProviderSearchResult result) {
        if (__.LOGGER.isLoggable(Level.FINEST) && result.getResultSet() != null) {
            List<String> ids = new ArrayList<String>();
            for (DataProviderResult r : result.getResultSet()) {
                ids.add(r.getId());
            }
            __.LOGGER.log(Level.FINEST, "{0}: {1}", new Object[] { operation, ids });
        }
    }

    /**
     * Turns the LDIF text of a change log entry into attribute data, keyed case-insensitively.
     * For an added entry (and the full snapshot of ADDRMODIFY) each attribute maps to its value,
     * or to an Object[] of its values. For a modification each attribute maps to a ModValue, or to
     * a ModValue[] when it was changed several times; a rename shows as a REPLACE of "dn" and of
     * the new RDN attribute. A delete carries no data.
     *
     * @param attrs the attributes to keep, or null for all
     * @param mlAttrs the attributes whose language subtypes ("cn;lang-fr") are kept, or null to
     *        keep every subtype
     * @param datetimeAttrs attributes (lower case) whose values are read as dates with dateFormat
     */
    public static HashMap<String, Object> parseChangelog(String changes, String changeType, String targetDn,
            Set<String> attrs, Set<String> mlAttrs, Set<String> datetimeAttrs, SimpleDateFormat dateFormat) {
        HashMap<String, Object> data = new CaseInsensitiveKeysMap<String, Object>();
        if (changes == null || changeType.equalsIgnoreCase("DELETE")) {
            return data;
        }
        List<String[]> lines = parseLdif(changes);
        if (changeType.equalsIgnoreCase("ADD") || changeType.equalsIgnoreCase("ADDRMODIFY")) {
            Map<String, List<Object>> values = new HashMap<String, List<Object>>();
            List<String> order = new ArrayList<String>();
            for (String[] line : lines) {
                if (keep(line[0], attrs, mlAttrs)) {
                    String key = findKey(values, line[0]);
                    if (key == null) {
                        key = line[0];
                        values.put(key, new ArrayList<Object>());
                        order.add(key);
                    }
                    values.get(key).add(toValue(line[0], line[1], datetimeAttrs, dateFormat));
                }
            }
            for (String key : order) {
                data.put(key, single(values.get(key)));
            }
        } else if (changeType.equalsIgnoreCase("MODRDN") || changeType.equalsIgnoreCase("MODDN")) {
            parseRename(lines, targetDn, attrs, data);
        } else {
            parseModify(lines, attrs, mlAttrs, datetimeAttrs, dateFormat, data);
        }
        return data;
    }

    /**
     * "op: attr" starts a modification, the "attr: value" lines that follow give its values, and
     * "-" ends it.
     */
    private static void parseModify(List<String[]> lines, Set<String> attrs, Set<String> mlAttrs,
            Set<String> datetimeAttrs, SimpleDateFormat dateFormat, HashMap<String, Object> data) {
        ModValue.Operation op = null;
        String attr = null;
        List<Object> values = new ArrayList<Object>();
        for (String[] line : lines) {
            if (line[0].equals("-")) {
                addModValue(data, attr, op, values, attrs, mlAttrs);
                op = null;
                attr = null;
                values = new ArrayList<Object>();
            } else if (op == null) {
                op = toOperation(line[0]);
                attr = (op != null) ? line[1] : null;
            } else if (attr != null && attr.equalsIgnoreCase(line[0])) {
                values.add(toValue(line[0], line[1], datetimeAttrs, dateFormat));
            }
        }
        addModValue(data, attr, op, values, attrs, mlAttrs);
    }

    private static void addModValue(HashMap<String, Object> data, String attr, ModValue.Operation op,
            List<Object> values, Set<String> attrs, Set<String> mlAttrs) {
        if (op == null || attr == null || !keep(attr, attrs, mlAttrs)) {
            return;
        }
        ModValue mv = new ModValue(op, values.isEmpty() ? null : single(values));
        Object old = data.get(attr);
        if (old instanceof ModValue) {
            data.put(attr, new ModValue[] { (ModValue) old, mv });
        } else if (old instanceof ModValue[]) {
            ModValue[] olds = (ModValue[]) old;
            ModValue[] all = new ModValue[olds.length + 1];
            System.arraycopy(olds, 0, all, 0, olds.length);
            all[olds.length] = mv;
            data.put(attr, all);
        } else {
            data.put(attr, mv);
        }
    }

    /**
     * A rename gives the entry a new RDN ("newrdn") and possibly a new parent ("newsuperior").
     */
    private static void parseRename(List<String[]> lines, String targetDn, Set<String> attrs,
            HashMap<String, Object> data) {
        String newRdn = null;
        String newSuperior = null;
        for (String[] line : lines) {
            if (line[0].equalsIgnoreCase("newrdn")) {
                newRdn = line[1];
            } else if (line[0].equalsIgnoreCase("newsuperior")) {
                newSuperior = line[1];
            }
        }
        if (newRdn == null) {
            return;
        }
        try {
            if (newSuperior == null && targetDn != null) {
                LdapName parent = new LdapName(targetDn);
                parent.remove(parent.size() - 1);
                newSuperior = parent.toString();
            }
            String newDn = (newSuperior == null || newSuperior.length() == 0) ? newRdn : newRdn + "," + newSuperior;
            data.put("dn", new ModValue(ModValue.Operation.REPLACE, OIMNormalizeDN(newDn)));
            Rdn rdn = new Rdn(newRdn);
            if (keep(rdn.getType(), attrs, null)) {
                data.put(rdn.getType(), new ModValue(ModValue.Operation.REPLACE, String.valueOf(rdn.getValue())));
            }
        } catch (InvalidNameException e) {
            __.LOGGER.log(Level.WARNING, "IAM-0042016", e);
        }
    }

    /**
     * Splits LDIF text into (name, value) pairs, joining folded lines (those starting with a blank)
     * and decoding base64 values ("name:: value"). A "-" line becomes the pair ("-", null).
     */
    private static List<String[]> parseLdif(String text) {
        List<String> unfolded = new ArrayList<String>();
        for (String raw : text.replace("\r", "").split("\n")) {
            if (raw.startsWith(" ") && !unfolded.isEmpty()) {
                int last = unfolded.size() - 1;
                unfolded.set(last, unfolded.get(last) + raw.substring(1));
            } else {
                unfolded.add(raw.replace("\u0000", ""));
            }
        }
        List<String[]> lines = new ArrayList<String[]>();
        for (String line : unfolded) {
            if (line.trim().equals("-")) {
                lines.add(new String[] { "-", null });
                continue;
            }
            int pos = line.indexOf(':');
            if (pos <= 0 || line.startsWith("#")) {
                continue;
            }
            String name = line.substring(0, pos).trim();
            String value = line.substring(pos + 1);
            if (value.startsWith(":")) {
                value = new String(Base64.getMimeDecoder().decode(value.substring(1).trim()), StandardCharsets.UTF_8);
            } else {
                value = value.trim();
            }
            lines.add(new String[] { name, value });
        }
        return lines;
    }

    private static ModValue.Operation toOperation(String name) {
        if (name.equalsIgnoreCase("add")) {
            return ModValue.Operation.ADD;
        } else if (name.equalsIgnoreCase("delete")) {
            return ModValue.Operation.DELETE;
        } else if (name.equalsIgnoreCase("replace")) {
            return ModValue.Operation.REPLACE;
        }
        return null;
    }

    /**
     * Whether the attribute is asked for, and for a language subtype whether its base attribute
     * keeps subtypes.
     */
    private static boolean keep(String attr, Set<String> attrs, Set<String> mlAttrs) {
        int pos = attr.indexOf(';');
        String base = (pos > 0) ? attr.substring(0, pos) : attr;
        if (pos > 0 && mlAttrs != null && !mlAttrs.contains(base.toLowerCase())) {
            return false;
        }
        return attrs == null || containsIgnoreCase(attrs, base) || containsIgnoreCase(attrs, attr);
    }

    private static Object toValue(String attr, String value, Set<String> datetimeAttrs, SimpleDateFormat dateFormat) {
        int pos = attr.indexOf(';');
        String base = ((pos > 0) ? attr.substring(0, pos) : attr).toLowerCase();
        if (datetimeAttrs != null && dateFormat != null && datetimeAttrs.contains(base)) {
            try {
                synchronized (dateFormat) {
                    return dateFormat.parse(value);
                }
            } catch (Exception e) {
                return value;
            }
        }
        return value;
    }

    private static Object single(List<Object> values) {
        return (values.size() == 1) ? values.get(0) : values.toArray();
    }

    private static String findKey(Map<String, ?> map, String key) {
        if (map == null || key == null) {
            return null;
        }
        for (String k : map.keySet()) {
            if (key.equalsIgnoreCase(k)) {
                return k;
            }
        }
        return null;
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return (a == null) ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * A value of an exact match filter: escaped like escapeFilterValue, and with the asterisk
     * escaped too, so it cannot act as a wildcard.
     */
    private static String escapeIDValue(String value) {
        return escapeFilterValue(value).replace("*", "\\2a");
    }

    /**
     * An empty or null DN names the context itself.
     */
    private static Name toName(String dn) throws InvalidNameException {
        CompositeName name = new CompositeName();
        if (dn != null && dn.length() > 0) {
            name.add(dn);
        }
        return name;
    }
}

/* Stand-in for the directory utility library's LDIF loader (outside code no registry serves):
 * reads an LDIF file, fills in its placeholders and applies each record to a directory. */
package oracle.ldap.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * Loads LDIF (RFC 2849) records: adds (plain entries or "changetype: add"), "modify" with
 * add/replace/delete groups ended by "-", "delete", and "modrdn"/"moddn" renames.
 * <p>
 * Substitutions come as a vector of name/value pairs (even index name, odd index value); each
 * "%name%" in the file is replaced by its value before the records are read.
 */
public class LDIFLoader {

    private final DirContext ctx;
    private final String fileName;
    private final Vector substitutions;

    public LDIFLoader(DirContext ctx, String fileName, Vector substitutions) {
        this.ctx = ctx;
        this.fileName = fileName;
        this.substitutions = substitutions;
    }

    public void load() throws UtilException {
        load(false, null);
    }

    /** With verbose set, each record's change type and DN is printed to out before it is applied. */
    public void load(boolean verbose, PrintStream out) throws UtilException {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UtilException("Cannot read LDIF file " + fileName, e);
        }
        if (substitutions != null) {
            for (int i = 0; i + 1 < substitutions.size(); i += 2) {
                text = text.replace("%" + substitutions.get(i) + "%", String.valueOf(substitutions.get(i + 1)));
            }
        }
        for (List<String[]> record : records(text)) {
            apply(record, verbose, out);
        }
    }

    /** Splits the text into records of unfolded (name, value) lines, comments and version left out. */
    private List<List<String[]>> records(String text) throws UtilException {
        List<List<String[]>> records = new ArrayList<List<String[]>>();
        List<String> lines = new ArrayList<String>();
        for (String line : text.split("\r?\n", -1)) {
            if (line.startsWith(" ") && !lines.isEmpty()) {
                int last = lines.size() - 1;
                lines.set(last, lines.get(last) + line.substring(1));
            } else {
                lines.add(line);
            }
        }
        List<String[]> record = new ArrayList<String[]>();
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                if (!record.isEmpty()) {
                    records.add(record);
                    record = new ArrayList<String[]>();
                }
            } else if (line.startsWith("#")) {
                continue;
            } else if (line.equals("-")) {
                record.add(new String[] { "-", null });
            } else {
                String[] pair = parseLine(line);
                if (!(record.isEmpty() && pair[0].equalsIgnoreCase("version"))) {
                    record.add(pair);
                }
            }
        }
        if (!record.isEmpty()) {
            records.add(record);
        }
        return records;
    }

    /** "name: text", "name:: base64" or "name:< url"; the value comes back as text. */
    private String[] parseLine(String line) throws UtilException {
        int colon = line.indexOf(':');
        if (colon <= 0) {
            throw new UtilException("Not an LDIF line in " + fileName + ": " + line);
        }
        String name = line.substring(0, colon).trim();
        String rest = line.substring(colon + 1);
        String value;
        if (rest.startsWith(":")) {
            // The decoded bytes always become UTF-8 text, so a binary value such as a certificate
            // is not passed on as its bytes, as LDIF intends.
            value = new String(Base64.getMimeDecoder().decode(rest.substring(1).trim()), StandardCharsets.UTF_8);
        } else if (rest.startsWith("<")) {
            try (InputStream in = new URL(rest.substring(1).trim()).openStream()) {
                value = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UtilException("Cannot read the value of " + name + " from " + rest.substring(1).trim(), e);
            }
        } else {
            value = rest.startsWith(" ") ? rest.substring(1) : rest;
        }
        return new String[] { name, value };
    }

    private void apply(List<String[]> record, boolean verbose, PrintStream out) throws UtilException {
        if (!record.get(0)[0].equalsIgnoreCase("dn")) {
            throw new UtilException("LDIF record without dn in " + fileName + ": " + record.get(0)[0]);
        }
        String dn = record.get(0)[1];
        int next = 1;
        String changeType = "add";
        if (record.size() > 1 && record.get(1)[0].equalsIgnoreCase("changetype")) {
            changeType = record.get(1)[1].trim().toLowerCase();
            next = 2;
        }
        if (verbose && out != null) {
            out.println(changeType + ": " + dn);
        }
        try {
            if (changeType.equals("add")) {
                BasicAttributes attributes = new BasicAttributes(true);
                for (String[] line : record.subList(next, record.size())) {
                    Attribute attribute = attributes.get(line[0]);
                    if (attribute == null) {
                        attributes.put(new BasicAttribute(line[0], line[1]));
                    } else {
                        attribute.add(line[1]);
                    }
                }
                ctx.createSubcontext(dn, attributes);
            } else if (changeType.equals("delete")) {
                ctx.destroySubcontext(dn);
            } else if (changeType.equals("modify")) {
                ctx.modifyAttributes(dn, modifications(record.subList(next, record.size())));
            } else if (changeType.equals("modrdn") || changeType.equals("moddn")) {
                String newRdn = null;
                String newSuperior = null;
                for (String[] line : record.subList(next, record.size())) {
                    if (line[0].equalsIgnoreCase("newrdn")) {
                        newRdn = line[1];
                    } else if (line[0].equalsIgnoreCase("newsuperior")) {
                        newSuperior = line[1];
                    }
                }
                if (newRdn == null) {
                    throw new UtilException("LDIF " + changeType + " without newrdn for " + dn);
                }
                String parent = newSuperior != null ? newSuperior : parentOf(dn);
                // A deleteoldrdn line is ignored, unlike LDIF, where deleteoldrdn 0 keeps the old
                // RDN value; the rename follows the context's own setting.
                ctx.rename(dn, parent.isEmpty() ? newRdn : newRdn + "," + parent);
            } else {
                throw new UtilException("Unknown LDIF changetype " + changeType + " for " + dn);
            }
        } catch (NamingException e) {
            throw new UtilException("Cannot apply LDIF " + changeType + " of " + dn + ": " + e.getMessage(), e);
        }
    }

    private ModificationItem[] modifications(List<String[]> lines) throws UtilException {
        List<ModificationItem> items = new ArrayList<ModificationItem>();
        int i = 0;
        while (i < lines.size()) {
            String[] head = lines.get(i++);
            int op;
            if (head[0].equalsIgnoreCase("add")) {
                op = DirContext.ADD_ATTRIBUTE;
            } else if (head[0].equalsIgnoreCase("replace")) {
                op = DirContext.REPLACE_ATTRIBUTE;
            } else if (head[0].equalsIgnoreCase("delete")) {
                op = DirContext.REMOVE_ATTRIBUTE;
            } else {
                throw new UtilException("Unknown LDIF modify operation " + head[0]);
            }
            BasicAttribute attribute = new BasicAttribute(head[1].trim());
            while (i < lines.size() && !lines.get(i)[0].equals("-")) {
                attribute.add(lines.get(i++)[1]);
            }
            i++;
            items.add(new ModificationItem(op, attribute));
        }
        return items.toArray(new ModificationItem[0]);
    }

    /** The DN after its first unescaped comma. */
    private static String parentOf(String dn) {
        for (int i = 0; i < dn.length(); i++) {
            char c = dn.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == ',') {
                return dn.substring(i + 1).trim();
            }
        }
        return "";
    }
}

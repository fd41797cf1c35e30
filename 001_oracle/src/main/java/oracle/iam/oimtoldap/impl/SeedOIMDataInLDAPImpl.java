package oracle.iam.oimtoldap.impl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.ldapsync.impl.repository.LDAPConnection;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.oimtoldap.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.ldap.util.LDIFLoader;
import oracle.ldap.util.UtilException;

/**
 * Writes users, roles, role memberships and role hierarchies into the directory of the "Directory
 * Server" IT resource (its Server URL, Admin Login and Admin Password). A user is the entry
 * cn=(common name, else login) in the user container, a role the entry cn=(role name) in the role
 * container, the containers as the LDAP container mapper gives them. Each change is written as an
 * LDIF record to a temporary file and loaded into the directory with the LDIF loader. The boolean
 * of each method tells whether an entry or member that the directory holds already is taken as
 * done (seeding runs again over what it wrote before) rather than as a failure.
 */
public class SeedOIMDataInLDAPImpl implements SeedOIMDataInLDAP {

    /**
     * These are parameter names of the Directory Server IT resource. They must match its parameter
     * names exactly.
     */
    private static final String SERVER_URL = "Server URL";
    private static final String ADMIN_LOGIN = "Admin Login";
    private static final String ADMIN_PASSWORD = "Admin Password";

    /** LDAP result codes: attribute or value exists, entry already exists. */
    private static final int VALUE_EXISTS = 20;
    private static final int ENTRY_EXISTS = 68;

    public void createUserInLDAP(String userKey, boolean ignoreExisting) throws LDAPUserCreationException {
        try {
            User user = getUser(userKey);
            StringBuilder ldif = new StringBuilder();
            // The dn line must come first in an LDIF record.
            line(ldif, "dn", userDN(user));
            line(ldif, "objectclass", "top");
            line(ldif, "objectclass", "person");
            line(ldif, "objectclass", "organizationalPerson");
            line(ldif, "objectclass", "inetOrgPerson");
            // cn repeats the value of the dn's RDN, because an entry must hold its own naming
            // value.
            line(ldif, "cn", commonName(user));
            line(ldif, "uid", user.getLogin());
            Object lastName = user.getAttribute(AttributeName.LASTNAME.getId());
            // The person object class requires sn, so the login stands in when no last name is
            // set.
            line(ldif, "sn", lastName != null ? lastName : user.getLogin());
            // line() skips null and empty values, so an unset first name or mail leaves that
            // attribute out.
            line(ldif, "givenName", user.getAttribute(AttributeName.FIRSTNAME.getId()));
            line(ldif, "mail", user.getAttribute(AttributeName.EMAIL.getId()));
            load(ldif, ignoreExisting);
        } catch (Exception e) {
            // Lookup, container and LDAP failures all end here. They are logged, then rethrown
            // with the original as cause.
            __.LOGGER.log(Level.SEVERE, "IAM-3090001", new Object[] { userKey, e });
            throw new LDAPUserCreationException(LRB.DEFAULT.getString("IAM-3090006", userKey, e.getMessage()), e);
        }
    }

    public void createRoleInLDAP(String roleKey, boolean ignoreExisting) throws LDAPRoleCreationException {
        try {
            Role role = getRole(roleKey);
            StringBuilder ldif = new StringBuilder();
            line(ldif, "dn", roleDN(role));
            line(ldif, "objectclass", "top");
            // groupOfUniqueNames keeps members as uniquemember values, which addMember adds.
            line(ldif, "objectclass", "groupOfUniqueNames");
            line(ldif, "cn", role.getAttribute(RoleManagerConstants.ROLE_NAME));
            line(ldif, "description", role.getAttribute(RoleManagerConstants.ROLE_DESCRIPTION));
            load(ldif, ignoreExisting);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-3090002", new Object[] { roleKey, e });
            throw new LDAPRoleCreationException(LRB.DEFAULT.getString("IAM-3090007", roleKey, e.getMessage()), e);
        }
    }

    /**
     * Adds the user memberKey as unique member of the role roleKey.
     */
    public void addRoleMembershipInLDAP(String memberKey, String roleKey, boolean ignoreExisting)
            throws LDAPRoleMembershipCreationException {
        try {
            // Both DNs are built from freshly looked-up attributes, so they match what
            // createUserInLDAP and createRoleInLDAP wrote.
            load(addMember(roleDN(getRole(roleKey)), userDN(getUser(memberKey))), ignoreExisting);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-3090003", new Object[] { memberKey, roleKey, e });
            throw new LDAPRoleMembershipCreationException(LRB.DEFAULT.getString("IAM-3090008", memberKey, roleKey,
                    e.getMessage()), e);
        }
    }

    /**
     * Adds the role relatedRoleKey (a sub-role) as unique member of the role roleKey.
     */
    public void addRoleHierarchyInLDAP(String roleKey, String relatedRoleKey, boolean ignoreExisting)
            throws LDAPRoleHierarchyCreationException {
        try {
            load(addMember(roleDN(getRole(roleKey)), roleDN(getRole(relatedRoleKey))), ignoreExisting);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-3090004", new Object[] { roleKey, relatedRoleKey, e });
            // The message takes the sub-role key before the parent role key.
            throw new LDAPRoleHierarchyCreationException(LRB.DEFAULT.getString("IAM-3090009", relatedRoleKey, roleKey,
                    e.getMessage()), e);
        }
    }

    private User getUser(String userKey) throws Exception {
        return Platform.getService(UserManager.class).getDetails(userKey, null, false);
    }

    private Role getRole(String roleKey) throws Exception {
        return Platform.getService(RoleManager.class).getDetails(roleKey, null);
    }

    private static String commonName(User user) {
        Object commonName = user.getAttribute(AttributeName.COMMONNAME.getId());
        // An empty common name counts as unset, so cn falls back to the login.
        return commonName != null && commonName.toString().length() > 0 ? commonName.toString() : user.getLogin();
    }

    private static String userDN(User user) throws Exception {
        String container = new LDAPContainer(LDAPContainer.Type.USER, user.getAttributes()).toString();
        // Escaping keeps commas and plus signs inside the value. E.g. "Smith, Ann" becomes
        // "cn=Smith\, Ann," followed by the container.
        return "cn=" + Rdn.escapeValue(commonName(user)) + "," + container;
    }

    private static String roleDN(Role role) throws Exception {
        String container = new LDAPContainer(LDAPContainer.Type.ROLE, new HashMap<String, Object>(role.getAttributes())).toString();
        // String.valueOf turns the role name into text whatever type it is stored as.
        return "cn=" + Rdn.escapeValue(String.valueOf(role.getAttribute(RoleManagerConstants.ROLE_NAME))) + "," + container;
    }

    private static StringBuilder addMember(String groupDN, String memberDN) {
        StringBuilder ldif = new StringBuilder();
        line(ldif, "dn", groupDN);
        // This is a modify record that adds one uniquemember value. The "-" line ends the change.
        line(ldif, "changetype", "modify");
        line(ldif, "add", "uniquemember");
        line(ldif, "uniquemember", memberDN);
        ldif.append("-\n");
        return ldif;
    }

    /**
     * Appends "name: value", the value in base64 ("name:: ...") where LDIF does not allow it as
     * plain text; a null value adds nothing.
     */
    private static void line(StringBuilder ldif, String name, Object value) {
        // Empty text is skipped like null, so no attribute line is written without a value.
        if (value == null || value.toString().length() == 0) {
            return;
        }
        String text = value.toString();
        // LDIF does not allow a plain value that starts with a space, ":" or "<", or ends with a
        // space. Such values go out as base64.
        boolean safe = !text.startsWith(" ") && !text.startsWith(":") && !text.startsWith("<") && !text.endsWith(" ");
        for (int i = 0; safe && i < text.length(); i++) {
            char c = text.charAt(i);
            // Only printable ASCII stays plain. E.g. a "ü" or a line break anywhere makes the
            // whole value base64.
            safe = c >= 0x20 && c < 0x7f;
        }
        if (safe) {
            ldif.append(name).append(": ").append(text).append('\n');
        } else {
            ldif.append(name).append(":: ")
                    .append(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))).append('\n');
        }
    }

    /**
     * Loads the LDIF record into the directory through a temporary file; with ignoreExisting an
     * existing entry or member is no failure.
     */
    private void load(StringBuilder ldif, boolean ignoreExisting) throws NamingException, UtilException, IOException {
        // The connection is opened before the file is made, so a missing Server URL fails before
        // anything is written.
        LDAPConnection connection = openDirectory();
        File file = File.createTempFile("seed", ".ldif");
        try {
            Files.write(file.toPath(), ldif.toString().getBytes(StandardCharsets.UTF_8));
            // The loader reads a path, which is why the record goes through a temporary file.
            new LDIFLoader(connection.getContext(), file.getPath(), null).load();
        } catch (UtilException e) {
            // Only entry-exists and value-exists errors are passed over, and only with
            // ignoreExisting. Every other error propagates.
            if (!(ignoreExisting && exists(e))) {
                throw e;
            }
            __.LOGGER.log(Level.FINE, "IAM-3090005", e.getMessage());
        } finally {
            // This runs on every outcome, so the file is removed and the connection closed even
            // when loading throws.
            file.delete();
            connection.close();
        }
    }

    private static boolean exists(UtilException e) {
        // Only a NamingException cause carries an LDAP result code. Any other cause counts as a
        // real failure.
        if (e.getCause() instanceof NamingException) {
            int code = UtilException.getLDAPErrorCode((NamingException) e.getCause());
            return code == ENTRY_EXISTS || code == VALUE_EXISTS;
        }
        return false;
    }

    /**
     * The connection to the directory of the Directory Server IT resource.
     */
    private LDAPConnection openDirectory() throws NamingException {
        String url;
        Hashtable<String, Object> environment = new Hashtable<String, Object>();
        try {
            url = LDAPSyncUtil.getITResourceParamValue(SERVER_URL);
            putIfSet(environment, Context.SECURITY_PRINCIPAL, LDAPSyncUtil.getITResourceParamValue(ADMIN_LOGIN));
            putIfSet(environment, Context.SECURITY_CREDENTIALS, LDAPSyncUtil.getITResourceParamValue(ADMIN_PASSWORD));
        } catch (Exception e) {
            // Any failure reading the IT resource becomes a NamingException, with the original
            // kept as root cause.
            NamingException ne = new NamingException(LRB.DEFAULT.getString("IAM-3090010"));
            ne.setRootCause(e);
            throw ne;
        }
        // The URL is required. Login and password are only left out of the environment when they
        // are unset.
        if (url == null || url.length() == 0) {
            throw new NamingException(LRB.DEFAULT.getString("IAM-3090011"));
        }
        environment.put(Context.PROVIDER_URL, url);
        return new LDAPConnection(environment);
    }

    private static void putIfSet(Hashtable<String, Object> environment, String name, String value) {
        // Empty values are left out rather than passed as empty principal or credentials.
        if (value != null && value.length() > 0) {
            environment.put(name, value);
        }
    }
}

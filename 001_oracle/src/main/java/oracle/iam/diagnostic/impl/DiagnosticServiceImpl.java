package oracle.iam.diagnostic.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;

import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.diagnostic.api.DiagnosticService;
import oracle.iam.diagnostic.utils.SPMLBase;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.ldapsync.impl.repository.LDAPConnection;
import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;

/**
 * The server's set-up checks. User name generation and the user and role checks go through the
 * user and role managers; the provisioning web service checks through the SPML port that SPMLBase
 * sets up from oracle/iam/diagnostic/data/spml-srg.properties; the directory checks through the
 * LDAP connection of the IT resource named there. A check that cannot be made throws.
 */
public class DiagnosticServiceImpl implements DiagnosticService {

    /**
     * Namespace and local part must match the port in the service's WSDL, or createDispatch
     * rejects the port.
     */
    private static final QName SPML_PORT = new QName("http://xmlns.oracle.com/idm/identity/webservice/SPMLService",
            "SPMLServiceProviderSoap");

    /**
     * The policies of the user manager, each with a name generated from sample first and last
     * names, or with why it could not generate one.
     */
    public Map generateUserName() {
        Map<String, String> names = new HashMap<String, String>();
        UserManager userManager = Platform.getService(UserManager.class);
        Map<String, String> reqData = new HashMap<String, String>();
        // Fixed sample names, so every policy gets the same input and the results compare.
        reqData.put(AttributeName.FIRSTNAME.getId(), "Diagnostic");
        reqData.put(AttributeName.LASTNAME.getId(), "User");
        try {
            for (Map<String, String> policy : userManager.getAllUserNamePolicies(Locale.getDefault())) {
                String policyName = policy.get("name");
                try {
                    names.put(policyName, userManager.generateUserName(policyName, reqData));
                } catch (Exception e) {
                    names.put(policyName, e.toString());
                }
            }
        } catch (Exception e) {
            // Only listing the policies can fail here; its error goes under the null key, which
            // HashMap allows.
            names.put(null, e.toString());
        }
        return names;
    }

    /** The user attributes a provisioning request must give: name to backend name. */
    public Map getSPMLOIMAttrMap() {
        Map<String, String> attrs = new HashMap<String, String>();
        try {
            Map<String, AttributeDefinition> required = new Checks().getMandatoryAttributes();
            if (required != null) {
                for (Map.Entry<String, AttributeDefinition> e : required.entrySet()) {
                    attrs.put(e.getKey(), e.getValue().getBackendName());
                }
            }
        } catch (Exception e) {
            // Unchecked, since the method declares no exception. A null map of required attributes
            // gives an empty result.
            throw new IllegalStateException(e);
        }
        return attrs;
    }

    /** The service description the web service at the address publishes. */
    public String getWSDL(String address) throws Exception {
        // Compared upper-cased, so an address ending in ?wsdl is kept as is; any other gets ?WSDL
        // appended.
        String url = address.toUpperCase().endsWith("?WSDL") ? address : address + "?WSDL";
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 only at end of stream and otherwise at least one byte, so the loop
            // stops only at the end.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8 whatever encoding the document declares.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Sets the user's credentials on the secured SPML port and reports the header it will send. */
    public String testOwsmHeader(String userName, char[] password) throws Exception {
        Checks checks = new Checks();
        checks.credentials(userName, password);
        // Read back after the credentials are set, so the report shows what the port will send,
        // not the argument.
        Map<String, Object> ctx = ((BindingProvider) checks.port()).getRequestContext();
        return "policy=" + checks.policy() + " user=" + ctx.get(BindingProvider.USERNAME_PROPERTY);
    }

    /** Sends the SPML request document as the user and returns the response document. */
    public String testSpmlOimReqInvocation(String request, String userName, char[] password) throws Exception {
        Checks checks = new Checks();
        Service service = checks.service();
        // Payload mode: the request text is the SOAP body content, and the response is body
        // content too.
        Dispatch<Source> dispatch = service.createDispatch(SPML_PORT, Source.class, Service.Mode.PAYLOAD);
        dispatch.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
        dispatch.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, new String(password));
        Source response = dispatch.invoke(new StreamSource(new StringReader(request)));
        StringWriter out = new StringWriter();
        // Identity transform, to turn the response Source into text.
        TransformerFactory.newInstance().newTransformer().transform(response, new StreamResult(out));
        return out.toString();
    }

    /** Names and descriptions of the user name policies. */
    public String getUserNameGenPolicy() throws Exception {
        List<Map<String, String>> policies = Platform.getService(UserManager.class)
                .getAllUserNamePolicies(Locale.getDefault());
        return String.valueOf(policies);
    }

    /** Creates and deletes a user with a random login, signed in as the user given. */
    public String testUserCreate(String userName, char[] password) throws Exception {
        // The manager comes from a client signed in as the given user, so creation runs with that
        // user's rights.
        UserManager userManager = login(userName, password).getService(UserManager.class);
        Checks checks = new Checks();
        String login = checks.getRandomUserID();
        User user = new User(null);
        user.setAttribute(AttributeName.USER_LOGIN.getId(), login);
        user.setAttribute(AttributeName.FIRSTNAME.getId(), login);
        user.setAttribute(AttributeName.LASTNAME.getId(), login);
        String key = userManager.create(user).getEntityId();
        // If delete throws, the created user stays and the exception reaches the caller.
        userManager.delete(key, false);
        return "created and deleted user " + login + " (" + key + ")";
    }

    /** Creates and deletes a role with a random name, signed in as the user given. */
    public String testRoleCreate(String userName, char[] password) throws Exception {
        RoleManager roleManager = login(userName, password).getService(RoleManager.class);
        String name = new Checks().getRandomUserID();
        Role role = new Role(null);
        role.setAttribute(RoleManagerConstants.ROLE_NAME, name);
        String key = roleManager.create(role).getEntityId();
        roleManager.delete(key);
        return "created and deleted role " + name + " (" + key + ")";
    }

    /** Opens the directory connection and names the directory it reached. */
    public String testOvdConnect() throws Exception {
        LdapContext ctx = new Checks().ldapContext();
        return String.valueOf(ctx.getEnvironment().get(javax.naming.Context.PROVIDER_URL));
    }

    /** The user container the directory keeps, once it is found to be readable. */
    public String testLdapUserReserveContainer() throws Exception {
        Checks checks = new Checks();
        return checks.reserveContainer(checks.containerDn("user"));
    }

    /**
     * Connects to the directory the environment (provider URL, principal, credentials) names and
     * reads the entry baseDn of the connector itResourceName, appending what it found to report.
     */
    public boolean testConnector(HashMap environment, String itResourceName, String baseDn, StringBuffer report)
            throws Exception {
        // Copied into a Hashtable for LDAPConnection; the caller's map is not changed.
        LDAPConnection connection = new LDAPConnection(new Hashtable<String, Object>(environment));
        try {
            DirContext ctx = connection.getContext();
            report.append(itResourceName).append(": connected to ")
                    .append(environment.get(javax.naming.Context.PROVIDER_URL)).append('\n');
            // With a null baseDn only the connection is checked.
            if (baseDn != null) {
                report.append(baseDn).append(": ").append(ctx.getAttributes(baseDn)).append('\n');
            }
            return true;
        } catch (Exception e) {
            report.append(itResourceName).append(": ").append(e).append('\n');
            return false;
        } finally {
            connection.close();
        }
    }

    private static OIMInternalClient login(String userName, char[] password) throws Exception {
        OIMInternalClient client = new OIMInternalClient(new Hashtable());
        client.login(userName, password);
        return client;
    }

    /** Opens SPMLBase's set-up to this service. */
    private static class Checks extends SPMLBase {

        Checks() throws Exception {
            super();
        }

        void credentials(String userName, char[] password) {
            setCredentials(userName, password);
        }

        Object port() {
            return port;
        }

        Service service() {
            return service;
        }

        String policy() {
            return getOwsmPolicy();
        }

        LdapContext ldapContext() throws Exception {
            return getLdapContext();
        }

        String containerDn(String entity) throws Exception {
            return getContainerDn(entity);
        }

        String reserveContainer(String dn) throws Exception {
            return testLdapReserveContainer(dn);
        }

        /**
         * Overridden only so the enclosing class may call it: a protected member of SPMLBase,
         * declared in another package, is otherwise not reachable there.
         */
        @Override
        protected Map<String, AttributeDefinition> getMandatoryAttributes() {
            return super.getMandatoryAttributes();
        }
    }
}

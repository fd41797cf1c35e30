/* Part of the stand-in for the policy store (outside code no registry serves): the policy store
 * kept in an XML file, with the decisions taken on its policies. */
package oracle.security.jps.internal.policystore;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.security.jps.internal.XmlFiles;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyDomainManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.AttributeAssignment;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.BasicResourceActionsEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.ObligationEntry;
import oracle.security.jps.service.policystore.info.OpssString;
import oracle.security.jps.service.policystore.info.PolicyDomainEntry;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;
import oracle.security.jps.service.policystore.search.ResourceTypeSearchQuery;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file reads:
 * <pre>
 * &lt;policy-store&gt;
 *   &lt;application name="App"&gt;
 *     &lt;app-role name="Admins" display-name="..."&gt;
 *       &lt;member principal="a group or user name"/&gt; &lt;member app-role="Other role"/&gt;
 *     &lt;/app-role&gt;
 *     &lt;resource-type name="User" display-name="..."&gt;
 *       &lt;action name="view"/&gt; &lt;attribute name="..."/&gt;
 *     &lt;/resource-type&gt;
 *     &lt;policy .../&gt;                        (policies outside any domain)
 *     &lt;policy-domain name="Domain"&gt;
 *       &lt;policy name="P" display-name="..."&gt;
 *         &lt;principal name="Admins"/&gt;
 *         &lt;resource-actions resource-type="User" resource=".*"&gt;
 *           &lt;action name="view"/&gt;
 *         &lt;/resource-actions&gt;
 *         &lt;rule name="r" condition="..."/&gt;
 *         &lt;obligation name="O"&gt;
 *           &lt;assignment name="x" value="fixed"/&gt; &lt;assignment name="y" attribute="envAttribute"/&gt;
 *         &lt;/obligation&gt;
 *       &lt;/policy&gt;
 *     &lt;/policy-domain&gt;
 *   &lt;/application&gt;
 * &lt;/policy-store&gt;
 * </pre>
 * "resource" is a regular expression over resource names. While the file does not exist, the
 * store holds the seed document from the class path, if one is given; changes are written to the
 * file. A change made to the file by another process is read in before the next use.
 * <p>
 * Decisions (see {@link #decide}): a request by principals to do an action on
 * "application/resource type/resource name" is permitted when a policy of the application
 * grants it - one of its principals is held (a principal name of the request, or an application
 * role one of whose members, directly or through roles, is held), one of its resource-actions
 * selects the resource and names the action, and it has no rules or one whose condition holds
 * (see Conditions).
 */
public class XmlPolicyStore implements PolicyStore {

    private static final Map<File, XmlPolicyStore> STORES = new ConcurrentHashMap<File, XmlPolicyStore>();

    private final File file;
    private final String seed;
    private final Map<String, App> apps = new LinkedHashMap<String, App>();
    private long loadedStamp = -1;

    private XmlPolicyStore(File file, String seed) {
        this.file = file;
        this.seed = seed;
    }

    /** The one store of the file; seed names a class path document, or is null. */
    public static XmlPolicyStore inFile(File file, String seed) {
        return STORES.computeIfAbsent(file.getAbsoluteFile(), f -> new XmlPolicyStore(f, seed));
    }

    /** A permit or deny, with the obligations of the permitting policies by obligation name. */
    public static final class Decision {
        public final boolean allowed;
        public final Map<String, Map<String, String>> obligations;

        Decision(boolean allowed, Map<String, Map<String, String>> obligations) {
            this.allowed = allowed;
            this.obligations = obligations;
        }
    }

    private static final class App {
        final String name;
        final Map<String, AppRoleEntry> roles = new LinkedHashMap<String, AppRoleEntry>();
        /** Per role: members as {"app-role" or "principal", name}. */
        final Map<String, List<String[]>> members = new LinkedHashMap<String, List<String[]>>();
        final Map<String, ResourceTypeEntry> resourceTypes = new LinkedHashMap<String, ResourceTypeEntry>();
        final List<PolicyEntry> policies = new ArrayList<PolicyEntry>();
        final Map<String, List<PolicyEntry>> domains = new LinkedHashMap<String, List<PolicyEntry>>();

        App(String name) {
            this.name = name;
        }

        List<PolicyEntry> allPolicies() {
            List<PolicyEntry> all = new ArrayList<PolicyEntry>(policies);
            for (List<PolicyEntry> domain : domains.values()) {
                all.addAll(domain);
            }
            return all;
        }
    }

    public synchronized List<ApplicationPolicy> getApplicationPolicies(ApplicationPolicySearchQuery query)
        throws PolicyStoreException {
        refresh();
        List<ApplicationPolicy> found = new ArrayList<ApplicationPolicy>();
        for (App app : apps.values()) {
            if (query == null || query.matches(app.name)) {
                found.add(new AppView(app.name));
            }
        }
        return found;
    }

    public synchronized ApplicationPolicy getApplicationPolicy(String applicationName) throws PolicyStoreException {
        app(applicationName);
        return new AppView(applicationName);
    }

    /**
     * Decides a request; the resource is "application/resource type/resource name", the
     * environment gives the attributes that conditions test and obligations take values from
     * (an absent attribute gives the text "null").
     */
    public synchronized Decision decide(Collection<String> principalNames, String action, String resource,
                                        Map<String, ?> env) throws PolicyStoreException {
        refresh();
        Map<String, Map<String, String>> obligations = new LinkedHashMap<String, Map<String, String>>();
        String[] parts = resource == null ? new String[0] : resource.split("/", 3);
        App app = parts.length == 3 ? apps.get(parts[0]) : null;
        if (app == null) {
            return new Decision(false, obligations);
        }
        Set<String> held = held(app, principalNames);
        boolean allowed = false;
        for (PolicyEntry policy : app.allPolicies()) {
            if (grants(policy, held, parts[1], parts[2], action, env)) {
                allowed = true;
                for (ObligationEntry obligation : policy.getObligations()) {
                    Map<String, String> values = new LinkedHashMap<String, String>();
                    for (AttributeAssignment<? extends DataType> a : obligation.getAttributeAssignments()) {
                        Object value = a.getAttribute() != null
                            ? (env == null ? null : env.get(a.getAttribute().getName())) : a.getValue();
                        values.put(a.getName(), String.valueOf(value));
                    }
                    obligations.putIfAbsent(obligation.getName(), values);
                }
            }
        }
        return new Decision(allowed, allowed ? obligations : new LinkedHashMap<String, Map<String, String>>());
    }

    /** The principal names and every application role that one of them holds, directly or through roles. */
    private static Set<String> held(App app, Collection<String> principalNames) {
        Set<String> held = new HashSet<String>(principalNames);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Map.Entry<String, List<String[]>> role : app.members.entrySet()) {
                if (held.contains(role.getKey())) {
                    continue;
                }
                for (String[] member : role.getValue()) {
                    if (held.contains(member[1])) {
                        held.add(role.getKey());
                        grown = true;
                        break;
                    }
                }
            }
        }
        return held;
    }

    private static boolean grants(PolicyEntry policy, Set<String> held, String type, String name, String action,
                                  Map<String, ?> env) {
        boolean principal = false;
        for (PrincipalEntry p : policy.getPrincipals()) {
            principal |= held.contains(p.getName());
        }
        if (!principal) {
            return false;
        }
        boolean resource = false;
        for (ResourceActionsEntry ra : policy.getResourceActions()) {
            resource |= ra.getResourceNameExpression().matches(type, name) && ra.getActionList().contains(action);
        }
        if (!resource) {
            return false;
        }
        if (policy.getRules().isEmpty()) {
            return true;
        }
        for (PolicyRuleEntry rule : policy.getRules()) {
            if (Conditions.holds(rule.getCondition(), env)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the applications of the other store, replacing roles, resource types and policies of the same name. */
    public void importFrom(XmlPolicyStore source) throws PolicyStoreException {
        List<App> sourceApps;
        synchronized (source) {
            source.refresh();
            sourceApps = new ArrayList<App>(source.apps.values());
        }
        synchronized (this) {
            refresh();
            for (App from : sourceApps) {
                App to = apps.computeIfAbsent(from.name, App::new);
                to.roles.putAll(from.roles);
                to.members.putAll(from.members);
                to.resourceTypes.putAll(from.resourceTypes);
                merge(to.policies, from.policies);
                for (Map.Entry<String, List<PolicyEntry>> domain : from.domains.entrySet()) {
                    merge(to.domains.computeIfAbsent(domain.getKey(), d -> new ArrayList<PolicyEntry>()),
                        domain.getValue());
                }
            }
            save();
        }
    }

    private static void merge(List<PolicyEntry> to, List<PolicyEntry> from) {
        for (PolicyEntry policy : from) {
            to.removeIf(p -> p.getName().equals(policy.getName()));
            to.add(policy.copy());
        }
    }

    private App app(String name) throws PolicyStoreException {
        refresh();
        App app = apps.get(name);
        if (app == null) {
            throw new PolicyStoreException("The policy store " + file + " has no application " + name);
        }
        return app;
    }

    private final class AppView implements ApplicationPolicy {
        private final String name;

        AppView(String name) {
            this.name = name;
        }

        public String getApplicationName() {
            return name;
        }

        public AppRoleManager getAppRoleManager() {
            return new AppRoleManager() {
                public List<AppRoleEntry> getAppRoles(AppRoleSearchQuery query) throws PolicyStoreException {
                    synchronized (XmlPolicyStore.this) {
                        List<AppRoleEntry> found = new ArrayList<AppRoleEntry>();
                        for (AppRoleEntry role : app(name).roles.values()) {
                            if (query == null || query.matches(role.getDisplayName())) {
                                found.add(role);
                            }
                        }
                        return found;
                    }
                }

                public <T> List<T> getAllAppRoleMembers(Class<T> memberType, String appRoleName)
                    throws PolicyStoreException {
                    synchronized (XmlPolicyStore.this) {
                        App app = app(name);
                        if (!app.roles.containsKey(appRoleName)) {
                            throw new PolicyStoreException("Application " + name + " has no role " + appRoleName);
                        }
                        List<T> found = new ArrayList<T>();
                        Set<String> seen = new HashSet<String>();
                        List<String> pending = new ArrayList<String>();
                        pending.add(appRoleName);
                        while (!pending.isEmpty()) {
                            for (String[] member : app.members.get(pending.remove(0))) {
                                if (!seen.add(member[0] + ":" + member[1])) {
                                    continue;
                                }
                                if (member[0].equals("app-role") && app.roles.containsKey(member[1])) {
                                    pending.add(member[1]);
                                    if (memberType.isAssignableFrom(AppRoleEntry.class)) {
                                        found.add(memberType.cast(app.roles.get(member[1])));
                                    }
                                } else if (member[0].equals("principal")
                                    && memberType.isAssignableFrom(PrincipalEntry.class)) {
                                    found.add(memberType.cast(new PrincipalEntry(member[1])));
                                }
                            }
                        }
                        return found;
                    }
                }
            };
        }

        public ResourceTypeManager getResourceTypeManager() {
            return new ResourceTypeManager() {
                public List<ResourceTypeEntry> getResourceTypes(ResourceTypeSearchQuery query)
                    throws PolicyStoreException {
                    synchronized (XmlPolicyStore.this) {
                        List<ResourceTypeEntry> found = new ArrayList<ResourceTypeEntry>();
                        for (ResourceTypeEntry type : app(name).resourceTypes.values()) {
                            if (query == null || query.matches(type.getDisplayName())) {
                                found.add(type);
                            }
                        }
                        return found;
                    }
                }

                public ResourceTypeEntry getResourceType(String typeName) throws PolicyStoreException {
                    synchronized (XmlPolicyStore.this) {
                        return app(name).resourceTypes.get(typeName);
                    }
                }
            };
        }

        public PolicyDomainManager getPolicyDomainManager() {
            return new PolicyDomainManager() {
                public PolicyDomainEntry getPolicyDomain(String domain) throws PolicyStoreException {
                    synchronized (XmlPolicyStore.this) {
                        if (!app(name).domains.containsKey(domain)) {
                            throw new PolicyStoreException("Application " + name + " has no policy domain " + domain);
                        }
                        return new PolicyDomainEntry(domain, new Policies(name, domain));
                    }
                }
            };
        }

        public PolicyManager getPolicyManager() {
            return new Policies(name, null);
        }
    }

    /** The policies of an application's domain, or outside its domains when the domain is null. */
    private final class Policies implements PolicyManager {
        private final String appName;
        private final String domain;

        Policies(String appName, String domain) {
            this.appName = appName;
            this.domain = domain;
        }

        private List<PolicyEntry> list() throws PolicyStoreException {
            App app = app(appName);
            if (domain == null) {
                return app.policies;
            }
            List<PolicyEntry> list = app.domains.get(domain);
            if (list == null) {
                throw new PolicyStoreException("Application " + appName + " has no policy domain " + domain);
            }
            return list;
        }

        public List<PolicyEntry> getPolicies(PolicySearchQuery query) throws PolicyStoreException {
            synchronized (XmlPolicyStore.this) {
                List<PolicyEntry> found = new ArrayList<PolicyEntry>();
                for (PolicyEntry policy : list()) {
                    boolean match = query == null;
                    if (!match && query.getProperty() == PolicySearchQuery.SEARCH_PROPERTY.RESOURCE_TYPE) {
                        for (ResourceActionsEntry ra : policy.getResourceActions()) {
                            match |= query.matches(ra.getResourceNameExpression().getResourceType());
                        }
                    } else if (!match) {
                        match = query.matches(policy.getDisplayName());
                    }
                    if (match) {
                        found.add(policy.copy());
                    }
                }
                return found;
            }
        }

        public PolicyEntry getPolicy(String policyName) throws PolicyStoreException {
            synchronized (XmlPolicyStore.this) {
                for (PolicyEntry policy : list()) {
                    if (policy.getName().equals(policyName)) {
                        return policy.copy();
                    }
                }
                throw new PolicyStoreException("Application " + appName + " has no policy " + policyName);
            }
        }

        public void modifyPolicy(PolicyEntry policy) throws PolicyStoreException {
            synchronized (XmlPolicyStore.this) {
                List<PolicyEntry> list = list();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(policy.getName())) {
                        list.set(i, policy.copy());
                        save();
                        return;
                    }
                }
                throw new PolicyStoreException("Application " + appName + " has no policy " + policy.getName());
            }
        }
    }

    /** Reads the file (or, while there is none, the seed) when it changed since it was last read or written. */
    private void refresh() throws PolicyStoreException {
        long stamp = file.exists() ? file.lastModified() : 0;
        if (stamp == loadedStamp) {
            return;
        }
        apps.clear();
        try {
            Document document = null;
            if (stamp != 0) {
                document = XmlFiles.read(file);
            } else if (seed != null) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                InputStream in =
                    (loader != null ? loader : XmlPolicyStore.class.getClassLoader()).getResourceAsStream(seed);
                if (in != null) {
                    try {
                        document = XmlFiles.read(in);
                    } finally {
                        in.close();
                    }
                }
            }
            if (document != null) {
                for (Element a : XmlFiles.children(document.getDocumentElement(), "application")) {
                    apps.put(a.getAttribute("name"), readApp(a));
                }
            }
        } catch (Exception e) {
            apps.clear();
            throw new PolicyStoreException("Cannot read the policy store " + (stamp != 0 ? file : seed) + ": "
                + e.getMessage(), e);
        }
        loadedStamp = stamp;
    }

    /**
     * This reads the stub's own layout, shown in the class comment. It does not read the
     * system-jazn-data.xml schema that the file-based OPSS policy store reads.
     */
    private static App readApp(Element a) {
        App app = new App(a.getAttribute("name"));
        for (Element r : XmlFiles.children(a, "app-role")) {
            String name = r.getAttribute("name");
            app.roles.put(name, new AppRoleEntry(name, XmlFiles.attribute(r, "display-name")));
            List<String[]> members = new ArrayList<String[]>();
            for (Element m : XmlFiles.children(r, "member")) {
                members.add(m.hasAttribute("app-role") ? new String[] { "app-role", m.getAttribute("app-role") }
                    : new String[] { "principal", m.getAttribute("principal") });
            }
            app.members.put(name, members);
        }
        for (Element t : XmlFiles.children(a, "resource-type")) {
            List<String> actions = new ArrayList<String>();
            for (Element action : XmlFiles.children(t, "action")) {
                actions.add(action.getAttribute("name"));
            }
            List<AttributeEntry<? extends DataType>> attributes = new ArrayList<AttributeEntry<? extends DataType>>();
            for (Element attribute : XmlFiles.children(t, "attribute")) {
                attributes.add(new AttributeEntry<OpssString>(attribute.getAttribute("name")));
            }
            app.resourceTypes.put(t.getAttribute("name"),
                new ResourceTypeEntry(t.getAttribute("name"), XmlFiles.attribute(t, "display-name"), actions,
                    attributes));
        }
        for (Element p : XmlFiles.children(a, "policy")) {
            app.policies.add(readPolicy(p));
        }
        for (Element d : XmlFiles.children(a, "policy-domain")) {
            List<PolicyEntry> policies = new ArrayList<PolicyEntry>();
            for (Element p : XmlFiles.children(d, "policy")) {
                policies.add(readPolicy(p));
            }
            app.domains.put(d.getAttribute("name"), policies);
        }
        return app;
    }

    private static PolicyEntry readPolicy(Element p) {
        List<PrincipalEntry> principals = new ArrayList<PrincipalEntry>();
        for (Element e : XmlFiles.children(p, "principal")) {
            principals.add(new PrincipalEntry(e.getAttribute("name")));
        }
        List<ResourceActionsEntry> resourceActions = new ArrayList<ResourceActionsEntry>();
        for (Element e : XmlFiles.children(p, "resource-actions")) {
            List<String> actions = new ArrayList<String>();
            for (Element action : XmlFiles.children(e, "action")) {
                actions.add(action.getAttribute("name"));
            }
            resourceActions.add(new BasicResourceActionsEntry(
                new ResourceNameExpression(e.getAttribute("resource-type"), e.getAttribute("resource")), actions));
        }
        List<PolicyRuleEntry> rules = new ArrayList<PolicyRuleEntry>();
        for (Element e : XmlFiles.children(p, "rule")) {
            rules.add(new PolicyRuleEntry(e.getAttribute("name"), XmlFiles.attribute(e, "condition")));
        }
        List<ObligationEntry> obligations = new ArrayList<ObligationEntry>();
        for (Element e : XmlFiles.children(p, "obligation")) {
            List<AttributeAssignment<? extends DataType>> assignments =
                new ArrayList<AttributeAssignment<? extends DataType>>();
            for (Element as : XmlFiles.children(e, "assignment")) {
                assignments.add(as.hasAttribute("attribute")
                    ? new AttributeAssignment<OpssString>(as.getAttribute("name"),
                        new AttributeEntry<OpssString>(as.getAttribute("attribute")))
                    : new AttributeAssignment<OpssString>(as.getAttribute("name"),
                        new OpssString(as.getAttribute("value"))));
            }
            obligations.add(new ObligationEntry(e.getAttribute("name"), assignments));
        }
        return new PolicyEntry(p.getAttribute("name"), XmlFiles.attribute(p, "display-name"), principals,
            resourceActions, rules, obligations);
    }

    private void save() throws PolicyStoreException {
        try {
            Document document = XmlFiles.newDocument();
            Element root = document.createElement("policy-store");
            document.appendChild(root);
            for (App app : apps.values()) {
                Element a = XmlFiles.append(root, "application", "name", app.name);
                for (AppRoleEntry role : app.roles.values()) {
                    Element r = XmlFiles.append(a, "app-role", "name", role.getName(), "display-name",
                        role.getDisplayName().equals(role.getName()) ? null : role.getDisplayName());
                    for (String[] member : app.members.get(role.getName())) {
                        XmlFiles.append(r, "member", member[0], member[1]);
                    }
                }
                for (ResourceTypeEntry type : app.resourceTypes.values()) {
                    Element t = XmlFiles.append(a, "resource-type", "name", type.getName(), "display-name",
                        type.getDisplayName().equals(type.getName()) ? null : type.getDisplayName());
                    for (String action : type.getValidActions()) {
                        XmlFiles.append(t, "action", "name", action);
                    }
                    for (AttributeEntry<? extends DataType> attribute : type.getValidResourceAttributes()) {
                        XmlFiles.append(t, "attribute", "name", attribute.getName());
                    }
                }
                for (PolicyEntry policy : app.policies) {
                    writePolicy(a, policy);
                }
                for (Map.Entry<String, List<PolicyEntry>> domain : app.domains.entrySet()) {
                    Element d = XmlFiles.append(a, "policy-domain", "name", domain.getKey());
                    for (PolicyEntry policy : domain.getValue()) {
                        writePolicy(d, policy);
                    }
                }
            }
            XmlFiles.write(document, file);
            loadedStamp = file.lastModified();
        } catch (Exception e) {
            loadedStamp = -1;
            throw new PolicyStoreException("Cannot write the policy store " + file + ": " + e.getMessage(), e);
        }
    }

    private static void writePolicy(Element parent, PolicyEntry policy) {
        Element p = XmlFiles.append(parent, "policy", "name", policy.getName(), "display-name",
            policy.getDisplayName().equals(policy.getName()) ? null : policy.getDisplayName());
        for (PrincipalEntry principal : policy.getPrincipals()) {
            XmlFiles.append(p, "principal", "name", principal.getName());
        }
        for (ResourceActionsEntry ra : policy.getResourceActions()) {
            Element e = XmlFiles.append(p, "resource-actions", "resource-type",
                ra.getResourceNameExpression().getResourceType(), "resource",
                ra.getResourceNameExpression().getExpression());
            for (String action : ra.getActionList()) {
                XmlFiles.append(e, "action", "name", action);
            }
        }
        for (PolicyRuleEntry rule : policy.getRules()) {
            XmlFiles.append(p, "rule", "name", rule.getName(), "condition", rule.getCondition());
        }
        for (ObligationEntry obligation : policy.getObligations()) {
            Element o = XmlFiles.append(p, "obligation", "name", obligation.getName());
            for (AttributeAssignment<? extends DataType> a : obligation.getAttributeAssignments()) {
                if (a.getAttribute() != null) {
                    XmlFiles.append(o, "assignment", "name", a.getName(), "attribute", a.getAttribute().getName());
                } else {
                    XmlFiles.append(o, "assignment", "name", a.getName(), "value", String.valueOf(a.getValue()));
                }
            }
        }
    }
}

/* Stand-in for the security services' authorization request factory (outside code no registry
 * serves): decides requests on the policies of the default context's policy store. */
package oracle.security.jps.openaz.pep;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;

import com.bea.security.RuntimeAction;

import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.policystore.XmlPolicyStore;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;

import org.openliberty.openaz.azapi.constants.PepRequestQueryType;
import org.openliberty.openaz.azapi.pep.Obligation;
import org.openliberty.openaz.azapi.pep.PepRequest;
import org.openliberty.openaz.azapi.pep.PepRequestFactory;
import org.openliberty.openaz.azapi.pep.PepResponse;

/**
 * The subject's principal names are the principals of the request. A query asks for each of its
 * actions (all valid actions of the resource's type when it names none) and answers with those
 * allowed. Failing to reach the policy store throws IllegalStateException.
 */
public class PepRequestFactoryImpl implements PepRequestFactory {

    private static final PepRequestFactoryImpl INSTANCE = new PepRequestFactoryImpl();
    private static final Pattern SCOPE_KEY = Pattern.compile("(resource|actions|searchscope)\\s*=\\s*");

    private PepRequestFactoryImpl() {
    }

    public static PepRequestFactory getPepRequestFactory() {
        return INSTANCE;
    }

    public PepRequest newPepRequest(final Subject subject, final String action, final String resource,
                                    final Map<String, Object> environment) {
        return new PepRequest() {
            public PepResponse decide() {
                return decideAll(subject, Collections.singletonList(action), resource, environment);
            }
        };
    }

    public PepRequest newQueryPepRequest(final Subject subject, final Map<String, Object> environment,
                                         final String scope, PepRequestQueryType queryType) {
        return new PepRequest() {
            public PepResponse decide() {
                Map<String, String> parts = new LinkedHashMap<String, String>();
                Matcher m = SCOPE_KEY.matcher(scope);
                String key = null;
                int from = 0;
                while (m.find()) {
                    if (key != null) {
                        parts.put(key, trimValue(scope.substring(from, m.start())));
                    }
                    key = m.group(1);
                    from = m.end();
                }
                if (key != null) {
                    parts.put(key, trimValue(scope.substring(from)));
                }
                String resource = parts.get("resource");
                if (resource == null) {
                    throw new IllegalArgumentException("The query scope names no resource: " + scope);
                }
                List<String> actions = parts.get("actions") == null ? validActions(resource)
                    : Arrays.asList(parts.get("actions").split("\\s*,\\s*"));
                return decideAll(subject, actions, resource, environment);
            }
        };
    }

    private static String trimValue(String value) {
        String v = value.trim();
        return v.endsWith(",") ? v.substring(0, v.length() - 1).trim() : v;
    }

    private static XmlPolicyStore store() {
        try {
            PolicyStore store =
                JpsContextFactory.getContextFactory().getContext().getServiceInstance(PolicyStore.class);
            // This stub decides only with a file-based XmlPolicyStore of the default context and
            // throws IllegalStateException for any other store, unlike the security services,
            // which also decide with policy stores kept in a directory server or a database.
            if (!(store instanceof XmlPolicyStore)) {
                throw new IllegalStateException("The security context has no policy store");
            }
            return (XmlPolicyStore) store;
        } catch (JpsException e) {
            throw new IllegalStateException("Cannot reach the policy store: " + e.getMessage(), e);
        }
    }

    /** The valid actions of the type named by "application/type/name". */
    private static List<String> validActions(String resource) {
        String[] parts = resource.split("/", 3);
        if (parts.length < 2) {
            return Collections.emptyList();
        }
        try {
            ApplicationPolicy app = store().getApplicationPolicy(parts[0]);
            ResourceTypeEntry type = app.getResourceTypeManager().getResourceType(parts[1]);
            return type == null ? Collections.<String>emptyList() : type.getValidActions();
        } catch (JpsException e) {
            throw new IllegalStateException("Cannot read resource type " + parts[1] + ": " + e.getMessage(), e);
        }
    }

    private static PepResponse decideAll(Subject subject, List<String> actions, String resource,
                                         Map<String, Object> environment) {
        Set<String> principals = new LinkedHashSet<String>();
        if (subject != null) {
            for (Principal p : subject.getPrincipals()) {
                principals.add(p.getName());
            }
        }
        final List<RuntimeAction> allowed = new ArrayList<RuntimeAction>();
        final Map<String, Obligation> obligations = new LinkedHashMap<String, Obligation>();
        XmlPolicyStore store = store();
        for (String action : actions) {
            XmlPolicyStore.Decision decision;
            try {
                decision = store.decide(principals, action, resource, environment);
            } catch (JpsException e) {
                throw new IllegalStateException("Cannot decide on " + resource + ": " + e.getMessage(), e);
            }
            if (decision.allowed) {
                allowed.add(new RuntimeAction(action));
                for (Map.Entry<String, Map<String, String>> o : decision.obligations.entrySet()) {
                    final Map<String, String> values = Collections.unmodifiableMap(o.getValue());
                    obligations.putIfAbsent(o.getKey(), new Obligation() {
                        public Map<String, String> getStringValues() {
                            return values;
                        }
                    });
                }
            }
        }
        return new PepResponse() {
            public boolean allowed() {
                return !allowed.isEmpty();
            }

            public Map<String, Obligation> getObligations() {
                return obligations;
            }

            public Object getAction() {
                return allowed;
            }
        };
    }
}

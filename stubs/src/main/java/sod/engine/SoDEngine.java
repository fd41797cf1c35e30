/* Stand-in for an outside segregation-of-duties (SoD) engine (outside code no registry serves): it
 * is given its policies, each a set of duties that no one may hold together, and analyses the
 * duties of a person: the policies whose duties are all held are violated. An analysis is answered
 * at once, or submitted and its result fetched later by the reference it was given. */
package sod.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SoDEngine {

    /** The analyses submitted and not fetched yet, by reference: their violated policies. */
    private static final Map<String, List<String>> SUBMITTED = new ConcurrentHashMap<String, List<String>>();

    private final Map<String, Set<String>> policies = new LinkedHashMap<String, Set<String>>();

    /**
     * @param policies the duties of each policy, by the policy's name
     */
    public SoDEngine(Map<String, ? extends Collection<String>> policies) {
        for (Map.Entry<String, ? extends Collection<String>> policy : policies.entrySet()) {
            this.policies.put(policy.getKey(), new HashSet<String>(policy.getValue()));
        }
    }

    /** The names of the policies whose duties are all among the given ones, in the policies' order. */
    public List<String> analyze(Collection<String> duties) {
        List<String> violated = new ArrayList<String>();
        for (Map.Entry<String, Set<String>> policy : policies.entrySet()) {
            if (!policy.getValue().isEmpty() && duties.containsAll(policy.getValue())) {
                violated.add(policy.getKey());
            }
        }
        return violated;
    }

    /** Submits an analysis; its result is fetched with the reference answered. */
    public String submit(Collection<String> duties) {
        String reference = UUID.randomUUID().toString();
        SUBMITTED.put(reference, analyze(duties));
        return reference;
    }

    /**
     * The violated policies of a submitted analysis, which is then forgotten; null for a reference
     * the engine does not know.
     */
    public static List<String> fetch(String reference) {
        return SUBMITTED.remove(reference);
    }
}

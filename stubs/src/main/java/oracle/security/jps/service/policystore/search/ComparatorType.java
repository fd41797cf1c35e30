/* Stand-in for the policy store's search comparators (outside code no registry serves). */
package oracle.security.jps.service.policystore.search;

public enum ComparatorType {
    EQUALITY
}

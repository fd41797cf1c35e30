/* Stand-in for the directory SDK's filter visitor (outside code no registry serves): one method
 * per kind of LDAP search filter; Filter.accept calls the one for its kind. */
package org.opends.sdk;

import java.util.List;

/** Assertion values come as text, escapes resolved. */
public interface FilterVisitor<R, P> {

    R visitAndFilter(P p, List<Filter> subFilters);

    R visitOrFilter(P p, List<Filter> subFilters);

    R visitNotFilter(P p, Filter subFilter);

    R visitEqualityMatchFilter(P p, String attributeDescription, String assertionValue);

    R visitApproxMatchFilter(P p, String attributeDescription, String assertionValue);

    R visitGreaterOrEqualFilter(P p, String attributeDescription, String assertionValue);

    R visitLessOrEqualFilter(P p, String attributeDescription, String assertionValue);

    R visitPresentFilter(P p, String attributeDescription);

    /** initialSubstring and finalSubstring are null when the pattern has none. */
    R visitSubstringsFilter(P p, String attributeDescription, String initialSubstring, List<String> anySubstrings,
                            String finalSubstring);

    /** matchingRule and attributeDescription are null when the filter has none. */
    R visitExtensibleMatchFilter(P p, String matchingRule, String attributeDescription, String assertionValue,
                                 boolean dnAttributes);
}

/* Stand-in for the authorization API's request factory (outside code no registry serves): makes
 * decision requests - may a subject do an action on a resource - and query requests - which
 * actions may it do within a scope. */
package org.openliberty.openaz.azapi.pep;

import java.util.Map;

import javax.security.auth.Subject;

import org.openliberty.openaz.azapi.constants.PepRequestQueryType;

public interface PepRequestFactory {

    PepRequest newPepRequest(Subject subject, String action, String resource, Map<String, Object> environment);

    /** The scope reads "resource = name, actions = a,b, searchscope = immediate"; actions are optional. */
    PepRequest newQueryPepRequest(Subject subject, Map<String, Object> environment, String scope,
                                  PepRequestQueryType queryType);
}

/* Stand-in for the authorization API's response (outside code no registry serves): the decision
 * on a request, with obligations and the allowed actions. */
package org.openliberty.openaz.azapi.pep;

import java.util.Map;

public interface PepResponse {

    boolean allowed();

    /** The obligations of a permit by obligation id; empty for a deny. */
    Map<String, Obligation> getObligations();

    /** The allowed actions, a List of com.bea.security.RuntimeAction. */
    Object getAction();
}

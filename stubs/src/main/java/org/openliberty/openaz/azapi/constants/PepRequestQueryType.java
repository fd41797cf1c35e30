/* Stand-in for the authorization API's query types (outside code no registry serves): which
 * results a query request answers with. */
package org.openliberty.openaz.azapi.constants;

public enum PepRequestQueryType {
    RETURN_ONLY_ALLOWED_RESULTS
}

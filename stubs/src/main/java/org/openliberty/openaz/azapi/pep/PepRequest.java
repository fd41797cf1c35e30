/* Stand-in for the authorization API's request (outside code no registry serves): a question to
 * the decision point, answered by decide. */
package org.openliberty.openaz.azapi.pep;

public interface PepRequest {

    PepResponse decide();
}

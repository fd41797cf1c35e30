/* Stand-in for the authorization API's obligation (outside code no registry serves): named
 * values a permit comes with, which the caller must honour. */
package org.openliberty.openaz.azapi.pep;

import java.util.Map;

public interface Obligation {

    /** The obligation's values by name, as text. */
    Map<String, String> getStringValues();
}

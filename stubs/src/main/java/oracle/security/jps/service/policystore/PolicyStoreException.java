/* Stand-in for the policy store's exception (outside code no registry serves): the policy store
 * could not be read or changed, or lacks what was asked for. */
package oracle.security.jps.service.policystore;

import oracle.security.jps.JpsException;

public class PolicyStoreException extends JpsException {

    private static final long serialVersionUID = 1L;

    public PolicyStoreException(String message) {
        super(message);
    }

    public PolicyStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}

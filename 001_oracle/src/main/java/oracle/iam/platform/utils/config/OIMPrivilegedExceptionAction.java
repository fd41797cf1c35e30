/*
 * Fetches one credential from a given CredentialStore by map and key, packaged as a
 * PrivilegedExceptionAction so callers can run the lookup under AccessController.doPrivileged. The
 * constructor only stores its arguments; the lookup happens in run.
 */
package oracle.iam.platform.utils.config;

import java.security.PrivilegedExceptionAction;
import java.util.logging.Logger;

import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialStore;

class OIMPrivilegedExceptionAction<Credential> implements PrivilegedExceptionAction<Credential> {

    private static final Logger logger = Logger.getLogger(OIMPrivilegedExceptionAction.class.getName());
    private String key = null;
    private String map = null;
    private CredentialStore cs = null;

    public OIMPrivilegedExceptionAction(String map, String key, CredentialStore cs) {
        this.key = key;
        this.map = map;
        this.cs = cs;

    }

    /**
     * Checks containsCredential before calling getCredential, so an absent entry returns null
     * instead of reaching getCredential; store failures leave as CredStoreException.
     */
    public Credential run() throws CredStoreException {

        boolean containsCred = cs.containsCredential(map, key);
        if (containsCred) {
            return (Credential) cs.getCredential(map, key);
        } else {
            logger.finest("Not able to find the credential for the given map: " + map + "\t" +
                    " key : " + key);
            return null;
        }

    }
}

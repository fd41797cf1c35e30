/*
 * Wraps a credential-store lookup as a PrivilegedExceptionAction so a caller can run it in a
 * privileged block. The map and key given at construction pick the entry, and run() returns it
 * cast to the type parameter, letting CredStoreException pass out to the caller.
 */
package oracle.iam.notification.provider;

import static oracle.iam.notification.provider.ProviderLog.DEBUG;
import static oracle.iam.notification.provider.ProviderLog.LOGGER;

import java.security.PrivilegedExceptionAction;

import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialStore;

class OIMPrivilegedExceptionAction<Credential> implements PrivilegedExceptionAction<Credential> {

    private String key = null;

    private String map = null;

    private CredentialStore credentialStore = null;

    /**
     * The map names the store's credential map and the key the entry in it; both go unchanged to
     * getCredential in run().
     */
    public OIMPrivilegedExceptionAction(String map, String key, CredentialStore credentialStore) {
        super();
        this.key = key;
        this.map = map;
        this.credentialStore = credentialStore;
    }

    /** {@inheritDoc} */
    @Override
    public Credential run() throws CredStoreException {
        if (DEBUG)
            LOGGER.entering("OIMPrivilegedExceptionAction", "run");
        Credential pc;

        if (DEBUG) {
            LOGGER.exiting("OIMPrivilegedExceptionAction", "run");
        }

        pc = (Credential) this.credentialStore.getCredential(map, key);
        return pc;
    }

}

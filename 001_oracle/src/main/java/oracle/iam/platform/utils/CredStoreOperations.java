/*
 * Reads and writes one username/password pair in the JPS credential store, addressed by a map name
 * and a key name. The constructor looks up the CredentialStore service from the current
 * JpsContext; the two-argument form then fixes the map and key and starts with an empty username
 * and password. Callers either call populateFromCredentialStore to copy the stored pair into the
 * fields, or set the fields and call updateCredentialStore, which writes only when the stored
 * entry differs. Store reads and writes run inside AccessController.doPrivileged.
 */
package oracle.iam.platform.utils;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.Platform;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

public class CredStoreOperations {

    /**
     * Static, so every constructor call replaces the one store reference used by all instances.
     */
    private static CredentialStore store;
    private String mapName;
    private String keyName;
    private String userName;
    private String password;
    private static final Logger logger = Logger.getLogger(Platform.class.getName());

    public CredStoreOperations() {
        super();
        try {
            //initialize the Credential Store
            JpsContextFactory ctxFactory = JpsContextFactory.getContextFactory();
            JpsContext ctx = ctxFactory.getContext();
            store = ctx.getServiceInstance(CredentialStore.class);

        } catch (Exception ex) {
            // A lookup failure is only logged; store then keeps whatever value it had before,
            // possibly null.
            logger.log(Level.SEVERE, "IAM-0077001", ex);
        }
    }

    public CredStoreOperations(String map, String key) {
        this();
        this.mapName = map;
        this.keyName = key;
        this.userName = "";
        this.password = "";
    }

    public void populateFromCredentialStore() throws Exception {
        Credential cred = getCredentialFromCredentialStore();
        // A null or non-password credential leaves userName and password as they were.
        if (cred instanceof PasswordCredential) {
            PasswordCredential pc1 = (PasswordCredential)cred;
            userName = pc1.getName();
            password = new String(pc1.getPassword());
        }
    }

    public void updateCredentialStore() throws Exception {
        final String appidMapName = mapName;
        final String appidKeyName = keyName;
        final String appID = userName;
        final String appIDPassword = password;
        Credential cred = getCredentialFromCredentialStore();

        if (cred == null)
            logger.log(Level.FINEST, "No credential found in CS for " +
                       appidMapName + "::" +
                       appidKeyName);
        else if (cred instanceof PasswordCredential) {
            PasswordCredential pc1 = (PasswordCredential)cred;
            logger.log(Level.FINEST, "Existing credential found in CS for " +
                       appidMapName + "::" +
                       appidKeyName);
            // Names compare case-insensitively, so a stored ADMIN matches a userName of admin;
            // only when the password characters also match does the method return without writing,
            // otherwise control falls through to the update below.
            if (pc1.getName().equalsIgnoreCase(appID)) {
                if (Arrays.equals(pc1.getPassword(),
                                  appIDPassword.toCharArray())) {
                    logger.log(Level.FINEST,
                               "Password also matches. Returning from updateCredentialStore");
                    return;
                }
            } else {
                logger.log(Level.FINEST,
                           "Username does not match so updating credential");
            }
        }
        // Reached when no credential exists, when the name or password differs, or when the stored
        // credential is not a PasswordCredential.
        updateCredentialStore(cred, appID, appIDPassword);
    }

    private Credential getCredentialFromCredentialStore() throws Exception {
        final String appidMapName = mapName;
        final String appidKeyName = keyName;

        Credential cred =
            AccessController.doPrivileged(new PrivilegedExceptionAction<Credential>() {
                public Credential run() {
                    Credential cred = null;
                    try {
                        // A missing entry returns null here, and any exception from the store is
                        // logged and also leaves cred null.
                        if (!store.containsCredential(appidMapName,
                                                      appidKeyName))
                            return null;
                        cred = store.getCredential(appidMapName, appidKeyName);

                    } catch (Exception ex) {
                        logger.log(Level.SEVERE, "IAM-0077000", ex);
                    }
                    return cred;
                }
            });
        return cred;
    }

    private void updateCredentialStore(final Credential existingCred,
                                       final String appID,
                                       final String appIDPassword) throws Exception {
        final String appidMapName = mapName;
        final String appidKeyName = keyName;
        final Credential cred = existingCred;
        final PasswordCredential pc =
            CredentialFactory.newPasswordCredential(appID,
                                                    appIDPassword.toCharArray());
        AccessController.doPrivileged(new PrivilegedExceptionAction<Credential>() {
                public Credential run() throws Exception {
                    // An existing entry is deleted before setCredential, so a credential of any
                    // kind under the same key is replaced.
                    if (cred != null)
                        store.deleteCredential(appidMapName, appidKeyName);
                    store.setCredential(appidMapName, appidKeyName, pc);
                    return null;
                }
            });
        logger.log(Level.FINEST,
                   "Credential store updated for appID = " + appID);
    }

    public void setPassword(String pass) {
        this.password = pass;
    }

    public void setUserName(String user) {
        this.userName = user;
    }

    public String getUserName() {
        return this.userName;
    }

}

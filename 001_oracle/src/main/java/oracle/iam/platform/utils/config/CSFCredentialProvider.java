/*
 * Reads and writes credentials in the JPS credential store. Each lookup method gets the current
 * JPS context and its CredentialStore, then runs an OIMPrivilegedExceptionAction under
 * AccessController.doPrivileged with a null context to fetch the entry for this.map and the
 * caller's key. It interprets the result by its type and returns null when the entry is missing or
 * of an unexpected kind. PrivilegedActionException and JpsException are logged at SEVERE with a
 * message id specific to the method and then rethrown. Writing goes through setCSFPassword, which
 * takes its map as an argument.
 */
package oracle.iam.platform.utils.config;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Key;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.GenericCredential;
import oracle.security.jps.service.credstore.PasswordCredential;

public class CSFCredentialProvider {

    /**
     * Credential map searched by the three lookup methods; it starts as "oim" and only setMap
     * changes it.
     */
    private String map = "oim";

    private static final Logger logger = Logger.getLogger(CSFCredentialProvider.class.getName());

    public char[] getPassword(String key) throws Exception {

        CredentialStore cs = null;
        PasswordCredential passwordCS = null;
        GenericCredential genericCS = null;
        JpsContext ctx = null;
        Credential cred = null;
        try {
            // Snapshot of the map for this call, so the action and the log line below use the same
            // value.
            final String map = this.map;
            final String CSFKey = key;
            ctx = JpsContextFactory.getContextFactory().getContext();
            cs = ctx.getServiceInstance(CredentialStore.class);

            OIMPrivilegedExceptionAction<Credential> o = new OIMPrivilegedExceptionAction<Credential>(map, CSFKey, cs);
            // A missing entry comes back as null, which matches neither instanceof test and
            // reaches the final else branch, so the method returns null rather than throwing.
            cred = AccessController.doPrivileged(o, null);

            if (cred instanceof PasswordCredential) {
                passwordCS = (PasswordCredential) cred;
                return passwordCS.getPassword();
            } else if (cred instanceof GenericCredential) {

                // A generic credential holds a map; the first entry's value is taken as the password
                genericCS = (GenericCredential) cred;
                // An empty map skips the if and falls through to return null; a non-String value
                // makes the cast throw ClassCastException, which no catch here handles, so it
                // escapes unlogged.
                Map m = (Map) genericCS.getCredential();
                Iterator it = m.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String value = (String) entry.getValue();
                    return value.toCharArray();
                }

            } else {
                logger.finest("Unknown Credential type to find the password for the given map : " + map + "\t" +
                        " key : " + key);
            }

        } catch (PrivilegedActionException e) {
            logger.log(Level.SEVERE, "IAM-0077002", e);
            throw e;
        } catch (JpsException e) {
            logger.log(Level.SEVERE, "IAM-0077002", e);
            throw e;
        }

        return null;
    }

    /**
     * Returns the payload only when the entry is a GenericCredential whose credential object is a
     * java.security.Key. A generic entry holding anything else, another credential type or a
     * missing entry each give null.
     */
    public Object getGenericCredential(String key) throws Exception {

        CredentialStore cs = null;
        GenericCredential genericCred = null;
        JpsContext ctx = null;
        Credential cred = null;
        try {
            final String map = this.map;
            final String CSFKey = key;
            ctx = JpsContextFactory.getContextFactory().getContext();
            cs = ctx.getServiceInstance(CredentialStore.class);

            OIMPrivilegedExceptionAction<Credential> o = new OIMPrivilegedExceptionAction<Credential>(map, CSFKey, cs);
            cred = AccessController.doPrivileged(o, null);

            if (cred instanceof GenericCredential) {
                genericCred = (GenericCredential) cred;
                if (genericCred.getCredential() instanceof Key)
                    return genericCred.getCredential();
                else {
                    logger.finest("Unknown Credential object returned from map : " + map + "\t" +
                            " for key : " + key);
                }
            } else {
                logger.finest("Unknown Credential type returned from map : " + map + "\t" +
                        " for key : " + key);
            }

        } catch (PrivilegedActionException e) {
            logger.log(Level.SEVERE, "IAM-0077003", e);
            throw e;
        } catch (JpsException e) {
            logger.log(Level.SEVERE, "IAM-0077003", e);
            throw e;
        }

        return null;
    }

    /**
     * Returns the name stored on a PasswordCredential entry, the counterpart of the password
     * getPassword returns for the same map and key; any other type or a missing entry gives null.
     */
    public String getUser(String key) throws Exception {

        CredentialStore cs = null;
        PasswordCredential passwordCS = null;
        JpsContext ctx = null;
        Credential cred = null;
        try {
            final String map = this.map;
            final String CSFKey = key;
            ctx = JpsContextFactory.getContextFactory().getContext();
            cs = ctx.getServiceInstance(CredentialStore.class);
            OIMPrivilegedExceptionAction<Credential> o = new OIMPrivilegedExceptionAction<Credential>(map, CSFKey, cs);
            cred = AccessController.doPrivileged(o, null);

            if (cred instanceof PasswordCredential) {
                passwordCS = (PasswordCredential) cred;
                return passwordCS.getName();
            }
            else {
                logger.finest("Unknown Credential type to find the password for the given map : " + map + "\t" +
                         " key : " + key);
            }

        } catch (PrivilegedActionException e) {
            logger.log(Level.SEVERE, "IAM-0077004", e);
            throw e;
        } catch (JpsException e) {
            logger.log(Level.SEVERE, "IAM-0077004", e);
            throw e;

        }

        return null;
    }

    /**
     * Affects only the lookup methods; setCSFPassword names its map explicitly and ignores this
     * field.
     */
    public void setMap(String map) {
        this.map = map;
    }

    /**
     * Stores password under key in the given map as a new PasswordCredential whose name is the key
     * itself. The store work runs in a privileged action with a null context; checked exceptions
     * from it arrive wrapped in PrivilegedActionException and are logged and rethrown below.
     */
    public void setCSFPassword(final String map, final String key, final char[] password) throws Exception {
        try {
            final String mapName = map;
            JpsContext ctx = JpsContextFactory.getContextFactory().getContext();
            final CredentialStore cs = ctx.getServiceInstance(CredentialStore.class);
            final char[] pwd = password;
            final String keyVal = key;

            // Replaces any existing credential under the same map and key
            Credential cred =
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Credential>() {
                        public Credential run() throws CredStoreException {
                            Credential c = null;
                            Credential existingCred = null;
                            try {
                                // If creating the credential fails here, existingCred is still
                                // null, so the catch below has nothing to restore.
                                c = (Credential) CredentialFactory.newPasswordCredential(keyVal, pwd);
                                existingCred = cs.getCredential(mapName, keyVal);
                                if (existingCred != null) {
                                    // The old entry is removed first but kept in existingCred, so
                                    // it can be written back if the new one is rejected.
                                    cs.deleteCredential(mapName, keyVal);
                                }
                                cs.setCredential(mapName, keyVal, c);
                            } catch (CredentialInvalidException e) {
                                // An invalid credential is printed, the previous entry is put
                                // back, and the exception is thrown to the caller.
                                e.printStackTrace();
                                if (existingCred != null) {
                                    cs.setCredential(mapName, keyVal, existingCred);
                                }
                                throw e;
                            }
                            catch (AccessControlException e) {
                                // AccessControlException is unchecked, so doPrivileged passes it
                                // through unwrapped and neither outer catch logs it.
                                e.printStackTrace();
                                throw e;
                            }
                            return c;
                        }
                    }, null);

        } catch (PrivilegedActionException e) {
            logger.log(Level.SEVERE, "IAM-0077005", e);
            throw e;
        } catch (JpsException e) {
            logger.log(Level.SEVERE, "IAM-0077005", e);
            throw e;
        }
    }
}

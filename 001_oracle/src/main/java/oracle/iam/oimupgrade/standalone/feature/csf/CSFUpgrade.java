/*
 * Copies administrator credentials into the platform credential store during an upgrade. doUpgrade
 * first sets the JPS configuration system properties, then reads and decrypts the XELSYSADM
 * password from the usr table, and then calls the two seedCSFCredentials overloads, which each
 * obtain a JPS context and write a PasswordCredential into a named map. The WebLogic admin user
 * and password come from the input map and are written under a separate key. The logger and msg
 * fields are shared by every method, and doUpgrade must assign the logger before any helper runs,
 * because the helpers call logger.log without a null check.
 */
package oracle.iam.oimupgrade.standalone.feature.csf;

import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

public class CSFUpgrade implements OIMUpgradable {
    /**
     * Holds the text of the last notification or error; each failure path overwrites it just
     * before logging and throwing it.
     */
    String msg = "";
    /**
     * Assigned only in doUpgrade; the private helpers dereference it directly, so calling them
     * first would throw NullPointerException.
     */
    Logger logger = null;
    /**
     * Filled from the "adminPassword" map entry in doUpgrade and read only there.
     */
    String wlsAdminPassWord = null;

    @Override
    public void doUpgrade(Connection connection, Map<String, String> map,
                          Logger loggerCSF) throws OIMUpgradeException {
        logger = loggerCSF;

        try {
            String jpsContextFile = "";
            String domainHome = map.get("domainHome");
            String migrationDir =
                map.get("migrationDir");
            String AdminPassWord = null;
            // The config directory depends on whether the was.env system property is set. For
            // example, domainHome "/u01/d" gives "/u01/d/fmwconfig/jps-config-jse.xml" and also
            // sets CELL_CONFIG_DIR; without the property, the file is taken from migrationDir
            // instead.
            if (null != System.getProperties().getProperty("was.env")) {
                String configDir = domainHome + "/fmwconfig";
                System.getProperties().setProperty("CELL_CONFIG_DIR",
                                                   configDir);
                jpsContextFile = configDir + "/jps-config-jse.xml";
            } else {
                jpsContextFile =
                        migrationDir + "/jps-config-jse.xml";
            }
            logger.log(ODLLevel.INFO, "Domain Home:" + domainHome);
            // These properties are set before any seeding call, because both seedCSFCredentials
            // overloads build their context from JpsContextFactory.getContextFactory() afterwards.
            System.getProperties().setProperty("oracle.security.jps.config",
                                               jpsContextFile);
            System.getProperties().setProperty("DOMAIN_HOME",
                                               domainHome);
            logger.log(ODLLevel.INFO,
                       "DOMAIN_HOME:" + domainHome);
            // A decryption or query failure here throws, so neither the administrator entries nor
            // the WebLogic entry is written.
            AdminPassWord = getAdminPassWord(connection);
            String wlsAdminUserName =
                map.get("adminUsername");
            wlsAdminPassWord =
                    map.get("adminPassword");
            // Seeds two entries from the same decrypted password: key "OIMAdmin" in map
            // "oracle.wsm.security" with user "xelsysadm", and key "sysadmin" in map "oim", whose
            // user name is the key itself. An empty password only logs a notification and does not
            // stop the WebLogic step below.
            if (!"".equals(AdminPassWord) &&
                AdminPassWord != null) {
                seedCSFCredentials("OIMAdmin", "oracle.wsm.security",
                                   "xelsysadm", AdminPassWord);
                seedCSFCredentials("sysadmin", AdminPassWord, "oim");
            } else {
                msg = "Error while creating the JPS context";
                logger.log(ODLLevel.NOTIFICATION, msg);
            }

            // The WebLogic entry is written only when both the user name and the password are
            // non-empty; otherwise a notification is logged and doUpgrade returns normally.
            if (!"".equals(wlsAdminUserName) &&
                wlsAdminUserName != null &&
                !"".equals(wlsAdminPassWord) &&
                wlsAdminPassWord != null) {
                System.out.println("Seeding WLS cred...>>>>>>>>>>>> ");
                seedCSFCredentials("Notification.Provider.Key",
                                   "oracle.wsm.security", wlsAdminUserName,
                                   wlsAdminPassWord);
            } else {
                msg =
                        "Weblogic Name or Weblogic Password not present";
                logger.log(ODLLevel.NOTIFICATION, msg);
            }
        } catch (Throwable e) {
            // Any Throwable, including OIMUpgradeException from the helpers, is logged in full and
            // wrapped once more, so callers always receive an OIMUpgradeException.
            WriteLog.write(logger, e);
            throw new OIMUpgradeException(e);
        }
    }

    /**
     * Four-argument overload: writes a credential with an explicit user name into mapName under
     * key, and also passes key as the third argument of newPasswordCredential. It is used for the
     * "OIMAdmin" and WebLogic entries.
     */
    private void seedCSFCredentials(String key, String mapName,
                                    String userName,
                                    String password) throws OIMUpgradeException {
        try {
            logger.log(ODLLevel.NOTIFICATION,
                       "Entering seedCSFCredentials() for Notification ...");
            // gets the credential store instance
            JpsContextFactory jpsContextFactory =
                JpsContextFactory.getContextFactory();
            JpsContext jpsContext =
                jpsContextFactory.getContext();
            // The OIMUpgradeException thrown here is not a JpsException, so the final catch
            // (Throwable) below catches it and wraps it again, leaving msg set to the "Unknown
            // error" text with this exception as the cause.
            if (null == jpsContext) {
                msg =
                        "Error while obtaining JPS context. Unable to perform CSF seeding for Notification.";
                logger.log(ODLLevel.INCIDENT_ERROR, msg);
                throw new OIMUpgradeException(msg);
            } else
                logger.log(ODLLevel.NOTIFICATION,
                           "JPS context created for Notification :" +
                           jpsContext);
            CredentialStore credentialStore =
                jpsContext.getServiceInstance(CredentialStore.class);
            // populate the credential store
            try {

                // If key or password is null or empty, nothing is written and the method still
                // logs its exit messages without raising an error.
                if (isValidString(key) && isValidString(password)) {
                    char[] passwordChars = password.toCharArray();

                    PasswordCredential newPwdCred =
                        CredentialFactory.newPasswordCredential(userName,
                                                                passwordChars,
                                                                key);
                    credentialStore.resetCredential(mapName, key,
                                                         newPwdCred);
                }
                logger.log(ODLLevel.NOTIFICATION,
                           "Exiting populateCredentialStore() for Notification.");
            } catch (CredentialInvalidException credentialInvalidException) {
                msg =
                        "Error while populating CSF.Invalid credentials found for Notification";
                logger.log(ODLLevel.INCIDENT_ERROR, msg,
                           credentialInvalidException);
                throw new OIMUpgradeException(msg,
                                              credentialInvalidException);
            } catch (CredStoreException credStoreException) {
                msg =
                        "Error while populating CSF.Invalid credential store for Notification";
                logger.log(ODLLevel.INCIDENT_ERROR, msg,
                           credStoreException);
                throw new OIMUpgradeException(msg,
                                              credStoreException);
            }

            logger.log(ODLLevel.NOTIFICATION,
                       "Exiting seedCSFCredentials() for Notification.");
        } catch (JpsException jpsException) {
            msg =
                    "Error while creating the JPS context for Notification";
            logger.log(ODLLevel.INCIDENT_ERROR, msg, jpsException);
            throw new OIMUpgradeException(msg, jpsException);
        } catch (Throwable jpsThrowable) {
            msg =
                    "Unknown error while populating CSF for Notification";
            logger.log(ODLLevel.INCIDENT_ERROR, msg, jpsThrowable);
            throw new OIMUpgradeException(msg, jpsThrowable);
        }
    }

    /**
     * Three-argument overload: performs the same context lookup and null check as the
     * four-argument version, then delegates the write to populateCredentialStore. Errors are
     * wrapped in the same way, including the rewrapping of its own OIMUpgradeException by catch
     * (Throwable).
     */
    private void seedCSFCredentials(String key, String password,
                                    String mapName) throws OIMUpgradeException {

        try {

            logger.log(ODLLevel.NOTIFICATION,
                       "Entering seedCSFCredentials()...");

            // gets the credential store instance
            JpsContextFactory jpsContextFactory =
                JpsContextFactory.getContextFactory();
            JpsContext jpsContext = jpsContextFactory.getContext();
            if (null == jpsContext) {
                msg =
                        "Error while obtaining JPS context. Unable to perform CSF seeding.";
                logger.log(ODLLevel.INCIDENT_ERROR, msg);
                throw new OIMUpgradeException(msg);
            } else
                logger.log(ODLLevel.NOTIFICATION,
                           "JPS context created :" + jpsContext);

            CredentialStore credentialStore =
                jpsContext.getServiceInstance(CredentialStore.class);


            // populate the credential store
            populateCredentialStore(credentialStore, key, password,
                                    mapName);
            logger.log(ODLLevel.NOTIFICATION,
                       "Exiting seedCSFCredentials().");
        } catch (JpsException jpsException) {
            msg = "Error while creating the JPS context";
            logger.log(ODLLevel.INCIDENT_ERROR, msg, jpsException);
            throw new OIMUpgradeException(msg, jpsException);
        } catch (Throwable jpsThrowable) {
            msg =
                    "Unknown error while populating CSF";
            logger.log(ODLLevel.INCIDENT_ERROR, msg, jpsThrowable);
            throw new OIMUpgradeException(msg, jpsThrowable);
        }
    }

    /**
     * Builds the credential with key as its user name. For example, key "sysadmin" and map "oim"
     * store user "sysadmin" under oim/sysadmin. Store exceptions are turned into
     * OIMUpgradeException here, and the caller then wraps them again.
     */
    private void populateCredentialStore(CredentialStore credentialStore,
                                         String key, String password,
                                         String mapName) throws OIMUpgradeException {
        logger.log(ODLLevel.NOTIFICATION,
                   "Entering populateCredentialStore()...");
        try {

            if (isValidString(key) && isValidString(password)) {
                char[] passwordChars = password.toCharArray();

                PasswordCredential newPwdCred =
                    CredentialFactory.newPasswordCredential(key, passwordChars);
                credentialStore.resetCredential(mapName, key, newPwdCred);
            }
            logger.log(ODLLevel.NOTIFICATION,
                       "Exiting populateCredentialStore().");
        } catch (CredentialInvalidException credentialInvalidException) {
            msg =
                    "Error while populating CSF.Invalid credentials found";
            logger.log(ODLLevel.INCIDENT_ERROR, msg,
                       credentialInvalidException);
            throw new OIMUpgradeException(msg,
                                          credentialInvalidException);
        } catch (CredStoreException credStoreException) {
            msg =
                    "Error while populating CSF.Invalid credential store";
            logger.log(ODLLevel.INCIDENT_ERROR, msg,
                       credStoreException);
            throw new OIMUpgradeException(msg,
                                          credStoreException);
        }
    }


    /**
     * Returns the decrypted usr_password of the XELSYSADM row. If the query returns several rows,
     * the last one read wins. The stored value is trimmed and then decrypted by tcCryptoUtil using
     * "DBSecretKey".
     */
    private String getAdminPassWord(Connection connection) throws OIMUpgradeException {
        String AdminPass = "";
        try {
            Statement stmt = connection.createStatement();
            ResultSet AdminPassSet =
                stmt.executeQuery("select usr_password from usr where usr_login='XELSYSADM'");
            while (AdminPassSet.next()) {
                AdminPass = AdminPassSet.getString("usr_password").trim();
            }
            if (null != AdminPass) {
                try {
                    AdminPass =
                            tcCryptoUtil.decrypt(AdminPass, "DBSecretKey");
                } catch (tcCryptoException tcce) {
                    msg = "Error in decrypting the system password";
                    logger.log(ODLLevel.ERROR, msg, tcce);
                    throw new OIMUpgradeException(msg, tcce);
                }
            }
        } catch (Exception tcae) {
            msg =
"Error while retreiving Admin Password";
            logger.log(ODLLevel.INCIDENT_ERROR, msg, tcae);
            throw new OIMUpgradeException(msg, tcae);
        }
        return AdminPass;
    }

    /**
     * Returns true for any non-null, non-empty string, so a whitespace-only value such as " "
     * counts as valid.
     */
    private boolean isValidString(String string) {
        if (null != string && !"".equals(string) &&
            (string.length() > 0))
            return true;
        return false;
    }

}

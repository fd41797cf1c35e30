/*
 * Runs the metadata namespace step of an upgrade when ValidatorUpgradeUtil.performNamespaceUpgrade
 * approves the parameter map. doUpgrade copies version and MDS connection values from the map into
 * static fields, then picks a path by source and target version. Each path ends in
 * updateNamespaces, which builds a MetadataSync from those same static fields and runs either the
 * general namespace update or the notification-event one. Because the fields are static and
 * shared, the public updateNamespaces methods only see values set by an earlier doUpgrade call.
 */
package oracle.iam.oimupgrade.standalone.feature.namespace;

import java.sql.Connection;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.MetadataSync;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class OIMNamespaceUpgrade implements OIMUpgradable {
    private static String msg = "";
    private static Logger m_logger = null;
    private static String oimMDSUserName = null;
    private static String oimMDSJDBCUrl = null;
    private static String oimMDSApplicationName = null;
    private static String oimMDSSchemaPassword = null;
    private static String sourceVersion = null;
    private static String targetVersion = null;


    @Override
    public void doUpgrade(Connection connection, Map<String, String> map,
                          Logger logger) throws OIMUpgradeException {
        // Stored statically so the static updateNamespaces methods log through the same logger.
        m_logger = logger;
        if (ValidatorUpgradeUtil.performNamespaceUpgrade(map)) {
            try {
                getParamsFromMap(map);
                // The three checks are independent, not else-if. Source 11.1.1.3.0 with target
                // 11.1.2.0.0 takes the first, and with target 11.1.1.5.0 the second; source
                // 11.1.1.5.0 takes the third whatever the target; any other pair does nothing.
                if ("11.1.1.3.0".equals(sourceVersion) &&
                    "11.1.2.0.0".equals(targetVersion)) {
                    upgradeDWToPS2();
                }
                if ("11.1.1.3.0".equals(sourceVersion) &&
                    "11.1.1.5.0".equals(targetVersion)) {
                    upgradeDWToPS1();
                }
                if ("11.1.1.5.0".equals(sourceVersion)) {
                    upgradePS1ToPS2();
                }
            } catch (OIMUpgradeException e) {
                WriteLog.write(m_logger, e);
                throw e;
            }
        }
    }

    private void upgradeDWToPS1() throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
                        "Performing DW to PS1 upgrade");
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
                        "upgrade namespace");
        updateNamespaces();

        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
                              "namespace upgrade is successful.");
    }

    private void upgradeDWToPS2() throws OIMUpgradeException {
        updateNamespaces();
    }

    private void upgradePS1ToPS2() throws OIMUpgradeException {
        updateNamespaces("Events");
    }

    public static void updateNamespaces() throws OIMUpgradeException {
        updateNamespaces(null);
    }

    /**
     * Only an artifact name equal to "Events", ignoring case, selects the notification-event
     * update; null or any other name runs the general update. Any exception, including one from
     * building MetadataSync, is logged and wrapped in an OIMUpgradeException that carries msg.
     */
    public static void updateNamespaces(String artifactName) throws OIMUpgradeException {
        try {
            MetadataSync metaDataSync =
                new MetadataSync(oimMDSUserName, oimMDSSchemaPassword,
                                 oimMDSJDBCUrl, oimMDSApplicationName,
                                 m_logger);
            if (artifactName != null && artifactName.equalsIgnoreCase("Events")) {
                metaDataSync.updateNotificationEventNameSpace();
            } else{
                metaDataSync.updateNameSpace();
            }
        } catch (Exception e) {
            msg = "Error in updating the  Name spaces";
            WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(msg, e);
        }
    }

    /**
     * Overwrites all six shared fields on every call; a key absent from the map leaves its field
     * null.
     */
    private void getParamsFromMap(Map<String, String> map) {
        sourceVersion = map.get("sourceVersion");
        targetVersion = map.get("targetVersion");
        oimMDSUserName = map.get("MDSSchemaOwner");
        oimMDSJDBCUrl = map.get("MDSConnectionString");
        oimMDSApplicationName = map.get("schemaConnectionString");
        oimMDSSchemaPassword = map.get("MDSSchemaPassword");
    }

}

/*
 * Runs the database encryption step of the upgrade, but only when
 * ValidatorUpgradeUtil.performDbEncryptionUpgrade accepts the input map. It takes domainHome from
 * the map, rejects an empty domain home or a null connection, and sets the DOMAIN_HOME and JPS
 * configuration system properties. It then hands the logger and the connection to
 * DBEncryptionUtil, whose static startEncryption does the per-row work.
 */
package oracle.iam.oimupgrade.standalone.feature.dbencryption;

import java.sql.Connection;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class OIMDbEncryptionUpgrade implements OIMUpgradable {


    private String domainHome;

    /**
     * Static, and replaced on every doUpgrade call, so all instances share the logger from the
     * latest call.
     */
    private static Logger m_logger = null;

    public OIMDbEncryptionUpgrade() {
        super();
    }

    @Override
    public void doUpgrade(Connection con, Map<String, String> map, Logger logger) throws OIMUpgradeException {
        m_logger = logger;
        // When the validator returns false, the method returns without logging anything or
        // touching the connection.
        if (ValidatorUpgradeUtil.performDbEncryptionUpgrade(map)) {
            try {
                getParamsFromMap(map);
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "--------------------------------------------------------------------");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Starting DB Encryption..");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "[" + new Date().toString() + "]");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "--------------------------------------------------------------------");

                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryption.doUpgrade start");
                // A null or empty domainHome is rejected before the connection is checked.
                if (domainHome == null || (domainHome != null && domainHome.equals(""))) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Domain home is not set properly.");
                    throw new OIMUpgradeException("Domain home is not set properly.");
                }
                if (con == null) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Database connection is null");
                    throw new OIMUpgradeException("Database connection is null");
                }
                System.getProperties().setProperty("DOMAIN_HOME", domainHome);
                // For example, domainHome "/u01/d" gives
                // "/u01/d/config/fmwconfig/jps-config-jse.xml". The property is set before
                // encryption starts.
                System.getProperties().setProperty("oracle.security.jps.config", domainHome + "/config/fmwconfig/jps-config-jse.xml");
                // init must run before startEncryption so that the encryption step logs through
                // this call's logger and not an earlier one.
                DBEncryptionUtil.init(m_logger);
                DBEncryptionUtil.startEncryption(con);
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryption.doUpgrade end");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "--------------------------------------------------------------------");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DB Encryption end..");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "--------------------------------------------------------------------");

            } catch (OIMUpgradeException e) {
                WriteLog.write(m_logger, e);
                throw e;
            }
        }
    }

    private void getParamsFromMap(Map<String, String> map) {
        domainHome = map.get("domainHome");
    }

}

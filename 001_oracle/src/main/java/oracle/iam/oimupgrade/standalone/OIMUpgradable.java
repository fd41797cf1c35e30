package oracle.iam.oimupgrade.standalone;

import java.sql.Connection;
import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

/**
 * OIMUpgradable interface defining the {@code doUpgrade} method to be
 * implemented by all the contributing plugins.
 *
 */

public interface OIMUpgradable {

    /**
     * Upgrade method to be implemented by the plugins.
     * @param conn Database connection obtained from the upgrade tool.
     * @param upgProperties Map object which stores the property values.
     * @param logger ODLLogger object that passes the logger obtained from the host upgrade tool.
     * @throws OIMUpgradeException
     */
    public void doUpgrade(Connection conn,
                          Map<String, String> upgProperties,
                          Logger logger) throws OIMUpgradeException;
}

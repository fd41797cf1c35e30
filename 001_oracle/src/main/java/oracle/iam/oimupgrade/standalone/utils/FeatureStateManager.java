/*
 * Runs its SQL on a Connection that the caller owns. It closes only its own statements and result
 * sets, and it neither commits nor closes the connection, so whether an update persists depends on
 * that connection's commit mode. isUpgraded only reads; updateFeatureStatus changes rows that
 * already exist and never inserts one. SQL failures are logged and rethrown as OIMUpgradeException
 * naming the feature.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.resources.LRB;

/**
 * Reads and records the upgrade state of the features in UPGRADE_FEATURE_STATE, one row per
 * feature and source version.
 */
public class FeatureStateManager {

    /**
     * Supplied and owned by the caller; nothing in this class closes it.
     */
    private final Connection conn;
    private final Logger m_logger;

    public FeatureStateManager(Connection conn, Logger logger) {
        this.conn = conn;
        this.m_logger = logger;
    }

    /**
     * True when a row of the feature is marked upgraded (IS_FEATURE_UPGRADED 'Y').
     */
    public boolean isUpgraded(String featureId) throws OIMUpgradeException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // Filters by feature only, so a 'Y' row for any source version counts.
            ps = conn.prepareStatement("select count(1) from UPGRADE_FEATURE_STATE where FEATURE_ID=? and IS_FEATURE_UPGRADED=?");
            ps.setString(1, featureId);
            ps.setString(2, "Y");
            rs = ps.executeQuery();
            // A count query returns a single row, so the answer is count > 0; the next() check
            // only guards against an empty result.
            return rs.next() && rs.getInt(1) > 0;
        } catch (SQLException e) {
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140006", featureId), e);
        } finally {
            // Runs after the return value has been computed, and also when the query fails.
            close(rs, ps);
        }
    }

    /**
     * Records the outcome of upgrading the feature from sourceVersion: its status, the
     * IS_FEATURE_UPGRADED flag, when the upgrade started and ended, the target version and a
     * comment (may be null).
     */
    public void updateFeatureStatus(String featureId, String status, String isUpgraded, Timestamp startTime,
            Timestamp endTime, String sourceVersion, String targetVersion, String comments)
            throws OIMUpgradeException {
        PreparedStatement ps = null;
        try {
            // Matches on both the feature and the source version. No row is created when none
            // matches.
            ps = conn.prepareStatement("update UPGRADE_FEATURE_STATE set FEATURE_STATUS=?, IS_FEATURE_UPGRADED=?, "
                    + "UPGRADE_START_TIME=?, UPGRADE_END_TIME=?, OIM_TARGET_VERSION=?, FEATURE_COMMENTS=? "
                    + "where FEATURE_ID=? and OIM_SOURCE_VERSION=?");
            ps.setString(1, status);
            ps.setString(2, isUpgraded);
            ps.setTimestamp(3, startTime);
            ps.setTimestamp(4, endTime);
            ps.setString(5, targetVersion);
            ps.setString(6, comments);
            ps.setString(7, featureId);
            ps.setString(8, sourceVersion);
            int rows = ps.executeUpdate();
            // Zero rows is not treated as an error: it is logged as a notification and the method
            // returns normally, so the caller gets no signal.
            if (rows == 0) {
                WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
                        LRB.DEFAULT.getString("IAM-3140010", featureId, sourceVersion));
            }
        } catch (SQLException e) {
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140007", featureId), e);
        } finally {
            close(null, ps);
        }
    }

    /**
     * Closes the result set before its statement. Close errors are logged, not thrown, so they
     * cannot hide the caller's result or exception.
     */
    private void close(ResultSet rs, PreparedStatement ps) {
        try {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
        } catch (SQLException e) {
            WriteLog.write(m_logger, e);
        }
    }
}

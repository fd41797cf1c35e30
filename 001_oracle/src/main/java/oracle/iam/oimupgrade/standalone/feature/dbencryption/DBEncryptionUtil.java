/*
 * Encrypts, one by one, the database values listed in UPGRADE_CONVERSION_DATA. startEncryption
 * reads every row with UPGRADED = 0; each row names a table, a column, a primary-key column and a
 * key value. For each complete row, encryptTableData reads the current cell, encrypts it with
 * tcCryptoUtil and passes it to updateEncryptedDataAndUpgradedStatus, which writes the cell, sets
 * UPGRADED = 1 and commits both together. The connection and logger are static fields: the logger
 * must be set through init or the constructor, and startEncryption stores the connection before
 * the helpers use it. Because commit and rollback are called explicitly, the connection needs
 * auto-commit off for each row's two updates to stay paired.
 */
package oracle.iam.oimupgrade.standalone.feature.dbencryption;

import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class DBEncryptionUtil {

    /**
     * Set by startEncryption and read by both private helpers; it is static, so every caller and
     * instance shares it.
     */
    private static Connection dbConn = null;
    /**
     * Static and overwritten by both init and the constructor, so the logger set most recently
     * applies to all later calls.
     */
    private static Logger m_logger = null;

    public static void init(Logger logger) {
        m_logger = logger;
    }

    /**
     * Only sets the shared static logger; the instance holds no state of its own.
     */
    public DBEncryptionUtil(Logger logger) {
        m_logger = logger;
    }

    public static void startEncryption(Connection conn) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryptionUtil.startEncryption start");
        // A null connection is rejected before dbConn is touched, so dbConn keeps whatever value a
        // previous call left in it.
        if (conn == null) {
            WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Database connection is null");
            throw new OIMUpgradeException("Database connection is null");
        }

        dbConn = conn;
        // Selecting only UPGRADED = 0 makes a rerun pick up where the last one stopped. Each
        // processed row is flagged in the same commit as its encrypted cell, so no row is
        // encrypted twice.
        String selectStr = "Select * from UPGRADE_CONVERSION_DATA where UPGRADED = 0";
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Featching data from UPGRADE_CONVERSION_DATA table");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, selectStr);
        try {
            Statement selectStmt = dbConn.createStatement();
            ResultSet result = selectStmt.executeQuery(selectStr);
            boolean recordFound = false;
            while (result.next()) {
                recordFound = true;
                Integer upgradeTableKey = result.getInt("ID");

                String tableName = result.getString("ENTITY_NAME");
                String tableColumnName = result.getString("ENTITY_COLUMN_NAME");
                String tablePKColumnName = result.getString("ENTITY_PK_COLUMN_NAME");
                String tablePKColumnValue = result.getString("ENTITY_PK_COLUMN_VALUE");
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                      "Picking next value from UPGRADE_CONVERSION_DATA table");
                // A row with any null or empty locator field is logged and skipped. Its UPGRADED
                // flag stays 0, so it is selected again on every later run.
                if ((tableName == null || tableName.equalsIgnoreCase("")) ||
                    (tableColumnName == null || tableColumnName.equalsIgnoreCase("")) ||
                    (tablePKColumnName == null || tablePKColumnName.equalsIgnoreCase("")) ||
                    (tablePKColumnValue == null || tablePKColumnValue.equalsIgnoreCase(""))) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                          "NULL value found in UPGRADE_CONVERSION_DATA for ID =" +
                                          upgradeTableKey);
                } else {
                    // Only SQLException is caught below, so an OIMUpgradeException from this call
                    // ends the loop, while rows committed earlier stay encrypted and flagged.
                    encryptTableData(tableName, tableColumnName, tablePKColumnName,
                                     tablePKColumnValue, upgradeTableKey);
                }
            }
            // An empty selection is not an error; it is only logged.
            if (!recordFound) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                      "No record found in UPGRADE_CONVERSION_DATA table to update encryption data");
            }
        } catch (SQLException e) {
            String msg =
                "Problem in featchin data from UPGRADE_CONVERSION_DATA table";
            throw new OIMUpgradeException(msg, e);
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryptionUtil.startEncryption end");
    }

    /**
     * Reads the current cell for one key value and encrypts and writes back every non-null value
     * returned. A null cell is left as it is, so its conversion row stays UPGRADED = 0.
     */
    private static void encryptTableData(String tableName, String tableColumnName,
                                         String tablePKColumnName, String tablePKColumnValue,
                                         Integer upgradeTableKey) throws OIMUpgradeException {

        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryptionUtil.encryptTableData start");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "encrypting for Table Name: " + tableName +
                              "  Table Column Name:" + tableColumnName +
                              "  Table PK Column Name:" + tablePKColumnName +
                              "  Table PK Column Value:" + tablePKColumnValue +
                              "  Upgrade Table Key:" + upgradeTableKey);
        String selectQuery =
            getSelectQuery(tableName, tableColumnName, tablePKColumnName);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Featching decrypted value from schema table");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "selectQuery" + selectQuery);
        // Only the key value is bound as a parameter; the table and column names taken from
        // UPGRADE_CONVERSION_DATA are concatenated into the SQL text by getSelectQuery.
        try (PreparedStatement updateS = dbConn.prepareStatement(selectQuery)) {
            updateS.setString(1, tablePKColumnValue);
            ResultSet result = updateS.executeQuery();
            while (result.next()) {
                // The value is read by column name, so tableColumnName must match the selected
                // column as the driver reports it.
                String dataToBeEncrypt = result.getString(tableColumnName);
                if (null != dataToBeEncrypt) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                          "Encrypting value for Upgrade Table Key: " + upgradeTableKey);
                    try {
                        String encryptedValue =
                            tcCryptoUtil.encrypt(dataToBeEncrypt, "DBSecretKey");
                        updateEncryptedDataAndUpgradedStatus(tableName,
                                                             tableColumnName,
                                                             tablePKColumnName,
                                                             tablePKColumnValue,
                                                             encryptedValue,
                                                             upgradeTableKey);
                    } catch (tcCryptoException e) {
                        WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
                                              "Error while encrypting value for Upgrade Table Key: " +
                                              upgradeTableKey);
                        WriteLog.write(m_logger, e);
                        throw new OIMUpgradeException(e);
                    }
                }
            }
        } catch (SQLException e) {
            String msg = "Problem in fetching decrypted data from schema table";
            WriteLog.writeMessage(m_logger, ODLLevel.ERROR, msg);
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(e);
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "DBEncryptionUtil.encryptTableData end");
    }

    /**
     * Updates the cell and marks the conversion row upgraded, then commits both together. A failed
     * status update rolls back the cell update before throwing; a failed cell update throws
     * before the commit flag is checked and skips both the commit and the rollback.
     */
    private static void updateEncryptedDataAndUpgradedStatus(String tableName,
                                                             String tableColumnName,
                                                             String tablePKColumnName,
                                                             String tablePKColumnValue,
                                                             String encryptedValue,
                                                             Integer upgradeTableKey) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "DBEncryptionUtil.updateEncryptedDataAndUpgradedStatus start");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "updating encrpted data for Table Name:" +
                              tableName + "  Table Column Name:" +
                              tableColumnName + "  Table PK Column Name:" +
                              tablePKColumnName + "  Table PK Column Value:" +
                              tablePKColumnValue + "  Upgrade Table Key:" +
                              upgradeTableKey);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Updating encrypted data in the table schema");

        String updateQuery =
            getUpdateQuery(tableName, tableColumnName, tablePKColumnName);
        String updateUpgradeTableQuery = getUpdateUpgradeTableQuery();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, updateQuery);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "updating status of upgraded column in UPGRADE_CONVERSION_DATA for key " +
                              upgradeTableKey);
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "updateUpgradeTableQuery");
        boolean commit = true;
        // The cell update and the status update below run on the same connection, so the single
        // commit further down makes both visible together.
        try (PreparedStatement updateEncryptedData =
                dbConn.prepareStatement(updateQuery)) {
            updateEncryptedData.setString(1, encryptedValue);
            updateEncryptedData.setString(2, tablePKColumnValue);
            updateEncryptedData.executeUpdate();
        } catch (SQLException e) {
            commit = false;
            String msg = "encrypted data update in schema table failed.";
            throw new OIMUpgradeException(msg, e);
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Updating status of upgraded column in UPGRADE_CONVERSION_DATA");
        try (PreparedStatement updateStatusInUpgradeTable =
                dbConn.prepareStatement(updateUpgradeTableQuery)) {
            updateStatusInUpgradeTable.setInt(1, upgradeTableKey);
            updateStatusInUpgradeTable.executeUpdate();
        } catch (SQLException e) {
            commit = false;
            String msg =
                "updated status update in UPGRADE_CONVERSION_DATA failed for key " +
                upgradeTableKey;
            try {
                // Rolling back undoes this row's cell update, so the stored value and its UPGRADED
                // flag stay consistent. A rollback failure is only logged, and the original SQL
                // error is the one thrown.
                dbConn.rollback();
            } catch (SQLException re) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Rollback failed");
            }
            throw new OIMUpgradeException(msg, e);
        }
        if (commit) {
            try {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Commit start");
                dbConn.commit();
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Commit end");
            } catch (SQLException e) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Commit failed");
                throw new OIMUpgradeException("Commit failed", e);
            }
        } else {
            try {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                      "Rollback Start");
                dbConn.rollback();
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Rollback end");
            } catch (SQLException e) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Rollback failed");
                throw new OIMUpgradeException("Rollback failed", e);
            }
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "DBEncryptionUtil.updateEncryptedDataAndUpgradedStatus end");
    }

    /**
     * Flags one conversion row by its ID, which is bound as the only parameter.
     */
    private static String getUpdateUpgradeTableQuery() {
        return "update UPGRADE_CONVERSION_DATA set " +
               "UPGRADED = 1 where ID = ?";
    }

    // The primary key value is bound as the second parameter
    private static String getUpdateQuery(String tableName,
                                         String tableColumnName,
                                         String tablePKColumnName) {
        // For example, table T, column C and key column K give "update T set C = ? where K = ?",
        // with the encrypted value bound first.
        return "update " + tableName + " set " + tableColumnName + " = ? " +
               "where " + tablePKColumnName + " = ?";
    }

    // The primary key value is bound as the only parameter
    private static String getSelectQuery(String tableName,
                                         String tableColumnName,
                                         String tablePKColumnName) {
        // For example, table T, column C and key column K give "select C from T where K = ?".
        return "select " + tableColumnName + " from " + tableName +
               " where " + tablePKColumnName + " = ?";
    }
}
